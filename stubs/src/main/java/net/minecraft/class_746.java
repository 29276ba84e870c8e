// Stand-in for Minecraft's client player: its chat and its yaw and pitch.
package net.minecraft;

public class class_746 {
    private float yaw;
    private float pitch;

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[chat] " + message);
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }
}
