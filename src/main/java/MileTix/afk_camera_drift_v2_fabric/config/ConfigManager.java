/*
 * Keeps one shared settings object and moves it to and from a pretty-printed JSON file in the
 * Fabric config folder. loadConfig starts from defaults. It writes them out when the file is
 * missing and otherwise takes what Gson parses. getConfig hands out the live object, so callers
 * change it in place and then call saveConfig to persist it.
 */
package MileTix.afk_camera_drift_v2_fabric.config;

import MileTix.afk_camera_drift_v2_fabric.Afk_camera_drift_v2_fabric;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once, when the class loads.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("afk_camera_drift.json");
    private static AFKCameraConfig config = new AFKCameraConfig();

    public static void loadConfig() {
        // Reset first so that a failed read leaves defaults rather than values from an earlier
        // load; ConfigManagerTest checks this with a broken file.
        config = new AFKCameraConfig();
        if (!Files.exists(FILE)) {
            saveConfig();
            return;
        }
        try (Reader reader = Files.newBufferedReader(FILE)) {
            AFKCameraConfig loaded = GSON.fromJson(reader, AFKCameraConfig.class);
            // Gson gives null for an empty file, so the defaults stay in that case.
            if (loaded != null) config = loaded;
        } catch (IOException | JsonParseException e) {
            Afk_camera_drift_v2_fabric.LOGGER.error("Could not read " + FILE, e);
        }
    }

    public static AFKCameraConfig getConfig() {
        return config;
    }

    public static void saveConfig() {
        try {
            // Creates the config folder if it is absent; writeString then replaces any existing
            // file whole.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(config));
        } catch (IOException e) {
            Afk_camera_drift_v2_fabric.LOGGER.error("Could not save " + FILE, e);
        }
    }
}
