// Stand-in for Minecraft's client: the player, the mouse and the game options.
package net.minecraft;

public class class_310 {
    public class_746 field_1724 = new class_746();
    public class_312 field_1729 = new class_312();
    public class_315 field_1690 = new class_315();
}
