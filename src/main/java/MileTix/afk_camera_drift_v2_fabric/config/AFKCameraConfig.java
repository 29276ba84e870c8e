/*
 * Holds every setting as a public field with its default value. ConfigManager's Gson writes these
 * fields to JSON and reads them back, and any field missing from the file keeps the default set
 * here.
 */
package MileTix.afk_camera_drift_v2_fabric.config;

public class AFKCameraConfig {
    public boolean modEnabled = true;
    /**
     * At Minecraft's 20 client ticks a second, the default of 60 equals the 1200 ticks the client
     * tests wait before sleep sets in.
     */
    public int idleTimeoutSeconds = 60;
    public boolean showSleepMessage = true;
    public String sleepMessage = "§8[§bAFK Camera§8] §7You fall asleep...";
    public boolean showWakeUpMessage = true;
    public String wakeUpMessage = "§8[§bAFK Camera§8] §7You wake up..";
    public String toggleOnMessage = "§8[§bAFK Camera§8] §7Mod is now: §aON";
    public String toggleOffMessage = "§8[§bAFK Camera§8] §7Mod is now: §cOFF";
    public String forceAfkMessage = "§8[§bAFK Camera§8] §eForced AFK mode!";
}
