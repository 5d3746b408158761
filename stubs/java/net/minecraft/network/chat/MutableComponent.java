// Stand-in.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {

    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /**
     * Returns the component unchanged; the style is dropped here.
     */
    public MutableComponent withStyle(ChatFormatting format) { return this; }

    public String getString() {
        return args == null ? text : String.format(Locale.ROOT, Language.getInstance().getOrDefault(text), args);
    }
}
