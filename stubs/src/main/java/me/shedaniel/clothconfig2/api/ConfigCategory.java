// Stand-in for Cloth Config's category.
package me.shedaniel.clothconfig2.api;

public class ConfigCategory {
    private final ConfigScreen screen;

    ConfigCategory(ConfigScreen screen) {
        this.screen = screen;
    }

    /**
     * Cloth Config's takes built entries, not builders.
     */
    public ConfigCategory addEntry(FieldBuilder<?> entry) {
        screen.entries.add(entry);
        return this;
    }
}
