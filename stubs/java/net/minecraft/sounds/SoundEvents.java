// Stand-in.
package net.minecraft.sounds;

import net.minecraft.core.*;

public class SoundEvents {

    public static final SoundEvent BUNDLE_INSERT = new SoundEvent();
    public static final SoundEvent ITEM_PICKUP = new SoundEvent();
    public static final SoundEvent WOOL_PLACE = new SoundEvent();
    public static final Holder.Reference<SoundEvent> NOTE_BLOCK_BELL = new Holder.Reference<>(new SoundEvent());
}
