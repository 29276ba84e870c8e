// Stand-in for Cloth Config's entry builder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

/**
 * A plain class here; Cloth Config's is an interface obtained through create().
 */
public class ConfigEntryBuilder {
    public FieldBuilder<Boolean> startBooleanToggle(class_2561 title, boolean value) {
        return new FieldBuilder<>(title, value, Boolean::valueOf);
    }

    public FieldBuilder<Integer> startIntSlider(class_2561 title, int value, int min, int max) {
        return new FieldBuilder<>(title, value, text -> Math.max(min, Math.min(max, Integer.parseInt(text))));
    }

    public FieldBuilder<String> startStrField(class_2561 title, String value) {
        return new FieldBuilder<>(title, value, text -> text);
    }
}
