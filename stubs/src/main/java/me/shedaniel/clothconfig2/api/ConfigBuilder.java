// Stand-in for Cloth Config's screen builder.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private final ConfigScreen screen = new ConfigScreen();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    /**
     * The parent is ignored here; Cloth Config returns to it when the screen closes.
     */
    public ConfigBuilder setParentScreen(class_437 parent) {
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        return this;
    }

    public void setSavingRunnable(Runnable savingRunnable) {
        screen.savingRunnable = savingRunnable;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return new ConfigCategory(screen);
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public class_437 build() {
        return screen;
    }
}
