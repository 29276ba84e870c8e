// Stand-in for Minecraft's game options: the key bindings at their default keys.
package net.minecraft;

import static net.minecraft.class_3675.class_307.field_1668;
import static net.minecraft.class_3675.class_307.field_1672;
import static org.lwjgl.glfw.GLFW.*;

/**
 * Only eight movement and mouse-button bindings exist here; Minecraft's options also hold many
 * others, such as inventory and chat.
 */
public class class_315 {
    public class_304 field_1894 = new class_304("key.forward", field_1668, GLFW_KEY_W, "key.categories.movement");
    public class_304 field_1881 = new class_304("key.back", field_1668, GLFW_KEY_S, "key.categories.movement");
    public class_304 field_1913 = new class_304("key.left", field_1668, GLFW_KEY_A, "key.categories.movement");
    public class_304 field_1849 = new class_304("key.right", field_1668, GLFW_KEY_D, "key.categories.movement");
    public class_304 field_1903 = new class_304("key.jump", field_1668, GLFW_KEY_SPACE, "key.categories.movement");
    public class_304 field_1832 = new class_304("key.sneak", field_1668, GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
    public class_304 field_1886 = new class_304("key.attack", field_1672, GLFW_MOUSE_BUTTON_LEFT, "key.categories.gameplay");
    public class_304 field_1904 = new class_304("key.use", field_1672, GLFW_MOUSE_BUTTON_RIGHT, "key.categories.gameplay");
}
