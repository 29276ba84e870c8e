// Stand-in for Minecraft's key binding: counts the presses of its key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> BY_KEY = new HashMap<>();
    private boolean pressed;
    private int timesPressed;

    public class_304(String name, class_3675.class_307 type, int key, String category) {
        // Unlike Minecraft, this drops the input type, so keys and mouse buttons sharing a code
        // collide.
        BY_KEY.put(key, this);
    }

    public static void onKey(int key, boolean down) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) {
            binding.pressed = down;
            if (down) binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }
}
