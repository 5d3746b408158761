// Stand-in for NeoForge's RegisterEvent: posted once; each attached DeferredRegister then registers its entries.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
