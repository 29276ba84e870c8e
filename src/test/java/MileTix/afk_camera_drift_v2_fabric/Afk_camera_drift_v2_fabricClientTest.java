/*
 * Drives the whole client through the game's Main. play feeds newline-joined commands to Main on
 * stdin, captures stdout and returns its lines: chat messages and one yaw/pitch line after each
 * tick command. Each run first deletes the config file, so the mod starts without a saved config.
 * The assertions fix the idle timeout in ticks, which inputs wake the player, what the V and B
 * keys do, and that the settings screen both saves to disk and takes effect.
 */
package MileTix.afk_camera_drift_v2_fabric;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class Afk_camera_drift_v2_fabricClientTest {
    private static final Path FILE = Path.of("config/afk_camera_drift.json");
    private static final String SLEEP = "[chat] §8[§bAFK Camera§8] §7You fall asleep...";
    private static final String WAKE = "[chat] §8[§bAFK Camera§8] §7You wake up..";

    private static List<String> play(String... commands) throws Exception {
        Files.deleteIfExists(FILE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        // Main returns once every command line has been read, so all output is in out by now.
        Main.main(new String[0]);
        return out.toString(UTF_8).lines().toList();
    }

    @Test
    void toggleSavesAndEndsAfk() throws Exception {
        // After sleep sets in, out.get(1) is the first yaw line. Each toggle's yaw line must equal
        // it, so toggling moves the camera no further, and no wake message appears. The third
        // press leaves the mod off, which the saved file must show.
        List<String> out = play("tick 1200", "press V", "tick 1", "press V", "tick 1", "press V", "tick 1");
        assertEquals(List.of("[chat] §8[§bAFK Camera§8] §7Mod is now: §cOFF", out.get(1),
                "[chat] §8[§bAFK Camera§8] §7Mod is now: §aON", out.get(1)), out.subList(2, 6));
        assertTrue(Files.readString(FILE).contains("\"modEnabled\": false"));
    }

    @Test
    void forceKeyEntersAfkAndHoldsOffInputForTenTicks() throws Exception {
        // W is held from the start, yet ten ticks of drift still print and the wake message comes
        // only on the eleventh tick.
        assertEquals(List.of("[chat] §8[§bAFK Camera§8] §eForced AFK mode!", "yaw 0.2455 pitch 0.9915", WAKE),
                play("press B", "hold W", "tick 10", "tick 1").subList(0, 3));
        // With the mod toggled off (out.get(0) is the OFF message), the force key does nothing and
        // the camera stays at zero.
        assertEquals("yaw 0.0000 pitch 0.0000", play("press V", "press B", "tick 1").get(1));
    }

    @Test
    void idleTimeoutTripsOnItsTickThenDriftAddsUp() throws Exception {
        // The mouse move restarts the count, so 1199 more ticks stay awake and the next one sleeps
        // and drifts on that same tick. The second step of yaw, 0.0090, is twice the first,
        // 0.0045, so drift builds on itself.
        List<String> out = play("tick 1000", "mouse 1 0", "tick 1199", "tick 1", "tick 1");
        assertEquals(List.of("yaw 0.0000 pitch 0.0000", "yaw 0.0000 pitch 0.0000", SLEEP, "yaw 0.0045 pitch 0.1000",
                "yaw 0.0135 pitch 0.1999"), out);
    }

    @Test
    void mouseMoveAndHeldKeyWake() throws Exception {
        // The mouse move wakes the player. Key code 32, GLFW's space and the jump binding, wakes a
        // second sleep the same way; that sleep comes 1 + 1199 ticks after the first wake.
        List<String> out = play("tick 1200", "mouse 1 0", "tick 1", "tick 1199", "hold 32", "tick 1");
        assertEquals(List.of(SLEEP, "yaw 0.0045 pitch 0.1000", WAKE), out.subList(0, 3));
        assertEquals(List.of(SLEEP, "yaw 0.0090 pitch 0.2000", WAKE), out.subList(4, 7));
    }

    @Test
    void settingsScreenSavesAndApplies() throws Exception {
        // The menu prints nine entries, indices 0 to 8, with the force message last. After saving,
        // a 10-second timeout sleeps on tick 200 with the new message.
        List<String> out = play("menu", "set Idle Timeout (Seconds)=10", "set Sleep Message=nap", "save", "tick 199", "tick 1");
        assertEquals("Force AFK Message = §8[§bAFK Camera§8] §eForced AFK mode!", out.get(8));
        assertEquals(List.of("yaw 0.0000 pitch 0.0000", "[chat] nap"), out.subList(9, 11));
        assertTrue(Files.readString(FILE).contains("\"idleTimeoutSeconds\": 10"));
    }
}
