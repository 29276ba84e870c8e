/*
 * Round-trips the shared config through its JSON file. A missing file is created on load, and
 * saved changes survive a load that discards in-memory edits. A malformed file falls back to the
 * defaults rather than to the last good values.
 */
package MileTix.afk_camera_drift_v2_fabric.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class ConfigManagerTest {
    private static final Path FILE = Path.of("config/afk_camera_drift.json");

    @Test
    void configRoundTripsThroughTheFileAndABrokenFileKeepsTheDefaults() throws Exception {
        Files.deleteIfExists(FILE);
        ConfigManager.loadConfig();
        assertTrue(Files.exists(FILE));
        ConfigManager.getConfig().idleTimeoutSeconds = 15;
        ConfigManager.getConfig().sleepMessage = "zzz";
        ConfigManager.saveConfig();
        // Changed after saving so that the next load must bring 15 back from disk.
        ConfigManager.getConfig().idleTimeoutSeconds = 99;
        ConfigManager.loadConfig();
        assertEquals(15, ConfigManager.getConfig().idleTimeoutSeconds);
        assertEquals("zzz", ConfigManager.getConfig().sleepMessage);
        // The truncated JSON makes Gson throw; loadConfig logs this and keeps the fresh defaults
        // checked below.
        Files.writeString(FILE, "{\"idleTimeoutSeconds\": 15, oops");
        ConfigManager.loadConfig();
        assertEquals(60, ConfigManager.getConfig().idleTimeoutSeconds);
        assertEquals("§8[§bAFK Camera§8] §7You fall asleep...", ConfigManager.getConfig().sleepMessage);
    }
}
