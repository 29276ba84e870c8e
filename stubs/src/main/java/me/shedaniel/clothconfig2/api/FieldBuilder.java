// Stand-in for a Cloth Config entry and its builder.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;
import net.minecraft.class_2561;

public class FieldBuilder<T> {
    public final class_2561 title;
    public T value;
    private final Function<String, T> parser;
    private Consumer<T> saveConsumer;

    FieldBuilder(class_2561 title, T value, Function<String, T> parser) {
        this.title = title;
        this.value = value;
        this.parser = parser;
    }

    /**
     * Default and tooltip are dropped in this stub; Cloth Config keeps them for the reset button
     * and the hover text.
     */
    public FieldBuilder<T> setDefaultValue(T defaultValue) {
        return this;
    }

    public FieldBuilder<T> setTooltip(class_2561 tooltip) {
        return this;
    }

    public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public FieldBuilder<T> build() {
        return this;
    }

    public void set(String text) {
        value = parser.apply(text);
    }

    void save() {
        saveConsumer.accept(value);
    }
}
