/*
 * Tracks how long the player has been idle on the client and, after a timeout or a key press,
 * slowly sways the player's view until activity resumes. onTick runs at the end of every client
 * tick and works in order: it handles both key bindings, detects activity from values read from
 * field_1729 and from eight bindings polled on field_1690, counts idle ticks, then applies the
 * drift. The instance fields carry the AFK state from one tick to the next, and settings come from
 * ConfigManager.
 */
package MileTix.afk_camera_drift_v2_fabric;

import MileTix.afk_camera_drift_v2_fabric.config.ConfigManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class Afk_camera_drift_v2_fabricClient implements ClientModInitializer {

    private static class_304 toggleKeyBinding;
    private static class_304 forceAfkKeyBinding;
    
    /**
     * Counts ticks since the last detected action. It only grows while not AFK and is compared
     * against idleTimeoutSeconds * 20.
     */
    private int idleTicks = 0;
    private boolean isAFK = false;
    private double lastMouseX = 0;
    private double lastMouseY = 0;
    /**
     * Phase of the sway: it advances 0.03 per AFK tick and goes back to 0 whenever AFK starts or
     * ends.
     */
    private float driftTime = 0;
    /**
     * Ticks left during which activity detection is skipped after a forced AFK. It is set to 10
     * and drops by one per enabled tick.
     */
    private int forceAfkCooldown = 0;

    @Override
    public void onInitializeClient() {
        ConfigManager.loadConfig();

        toggleKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.afk_camera_drift.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "category.afk_camera_drift.main"
        ));

        forceAfkKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.afk_camera_drift.force",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_B,
                "category.afk_camera_drift.main"
        ));

        // Registered only after both bindings are assigned, so onTick never reads them as null.
        ClientTickEvents.END_CLIENT_TICK.register(this::onTick);
        
        Afk_camera_drift_v2_fabric.LOGGER.info("Client-side zainicjowany!");
    }

    private void onTick(class_310 client) {
        // Returns before any key handling, because the messages and the drift below all use
        // field_1724.
        if (client.field_1724 == null) return;

        // Each pass flips modEnabled and saves, so two passes in one tick leave the flag
        // unchanged.
        while (toggleKeyBinding.method_1436()) {
            ConfigManager.getConfig().modEnabled = !ConfigManager.getConfig().modEnabled;
            ConfigManager.saveConfig();
            
            String msg = ConfigManager.getConfig().modEnabled ? 
                ConfigManager.getConfig().toggleOnMessage : 
                ConfigManager.getConfig().toggleOffMessage;
            client.field_1724.method_7353(class_2561.method_43470(msg), false);
            
            // Disabling clears the AFK state, so the drift stops and idle counting restarts from
            // zero after re-enabling.
            if (!ConfigManager.getConfig().modEnabled) {
                resetAFK();
            }
        }

        while (forceAfkKeyBinding.method_1436()) {
            // Ignored while disabled or already AFK; like the timeout path, a chat message is sent.
            if (ConfigManager.getConfig().modEnabled && !isAFK) {
                isAFK = true;
                client.field_1724.method_7353(class_2561.method_43470(ConfigManager.getConfig().forceAfkMessage), false);
                driftTime = 0;
                // Sets the counter to the full timeout, for example 1200 for 60 seconds, to match
                // the AFK state it now reports.
                idleTicks = ConfigManager.getConfig().idleTimeoutSeconds * 20; 
                forceAfkCooldown = 10; 
            }
        }

        // While disabled, lastMouseX and lastMouseY are not updated, so after re-enabling, any
        // change since then counts as activity on the first tick.
        if (!ConfigManager.getConfig().modEnabled) return;

        if (forceAfkCooldown > 0) {
            // Right after forcing AFK, only resync the mouse position so the key press doesn't wake the player
            forceAfkCooldown--;
            lastMouseX = client.field_1729.method_1603();
            lastMouseY = client.field_1729.method_1604();
        } else {
            boolean actionDetected = false;
            
            double currentMouseX = client.field_1729.method_1603();
            double currentMouseY = client.field_1729.method_1604();
            
            // A change in either value counts as activity, and the stored pair is updated only
            // then.
            if (currentMouseX != lastMouseX || currentMouseY != lastMouseY) {
                actionDetected = true;
                lastMouseX = currentMouseX;
                lastMouseY = currentMouseY;
            }

            // Holding any of these bindings counts as activity even when the two values stay the
            // same.
            if (client.field_1690.field_1894.method_1434() ||
                client.field_1690.field_1881.method_1434() ||
                client.field_1690.field_1913.method_1434() ||
                client.field_1690.field_1849.method_1434() ||
                client.field_1690.field_1903.method_1434() ||
                client.field_1690.field_1832.method_1434() ||
                client.field_1690.field_1886.method_1434() ||
                client.field_1690.field_1904.method_1434()) {
                actionDetected = true;
            }

            if (actionDetected) {
                if (isAFK) {
                    resetAFK();

                    if (ConfigManager.getConfig().showWakeUpMessage) {
                        client.field_1724.method_7353(class_2561.method_43470(ConfigManager.getConfig().wakeUpMessage), false);
                    }
                }
                
                // Activity restarts the idle count whether or not the player was AFK.
                idleTicks = 0;
            }
        }

        // With 60 seconds, timeoutTicks is 1200, so AFK begins about 1200 ticks after the last
        // activity.
        if (!isAFK) {
            idleTicks++;
            int timeoutTicks = ConfigManager.getConfig().idleTimeoutSeconds * 20;
            
            if (idleTicks >= timeoutTicks) {
                isAFK = true;
                driftTime = 0;
                
                if (ConfigManager.getConfig().showSleepMessage) {
                    client.field_1724.method_7353(class_2561.method_43470(ConfigManager.getConfig().sleepMessage), false);
                }
            }
        }

        if (isAFK) {
            // The offsets are added every tick, so they act as per-tick rates. Yaw swings within
            // ±0.15 per tick over about 209 ticks (2π/0.03), and pitch within ±0.1 over about 299
            // ticks (2π/0.021). On the first tick yaw adds about 0.0045 and pitch almost 0.1.
            driftTime += 0.03f;
            float yawOffset = (float) Math.sin(driftTime) * 0.15f;
            float pitchOffset = (float) Math.cos(driftTime * 0.7f) * 0.1f;

            client.field_1724.method_36456(client.field_1724.method_36454() + yawOffset);
            client.field_1724.method_36457(client.field_1724.method_36455() + pitchOffset);
        }
    }

    /**
     * Shared exit from AFK, used on disabling and on waking. Zeroing driftTime makes the next sway
     * start from its beginning.
     */
    private void resetAFK() {
        this.isAFK = false;
        this.idleTicks = 0;
        this.driftTime = 0;
    }
}
