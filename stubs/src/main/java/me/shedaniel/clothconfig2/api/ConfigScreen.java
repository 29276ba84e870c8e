// Stand-in for the Cloth Config screen: its entries in order, saved together.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    public final List<FieldBuilder<?>> entries = new ArrayList<>();
    Runnable savingRunnable;

    public void save() {
        entries.forEach(FieldBuilder::save);
        savingRunnable.run();
    }
}
