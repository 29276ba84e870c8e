// Stand-in for the game and Fabric Loader: starts the mod, then plays the client on commands from stdin.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import me.shedaniel.clothconfig2.api.ConfigScreen;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class Main {
    /**
     * Unlike Minecraft's Main, which starts the game window, this main loads the client and Mod
     * Menu entrypoints named in fabric.mod.json and then plays stdin commands. It fires the
     * end-tick listeners once per counted tick and prints yaw and pitch only after the last one.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        List<ModMenuApi> menus = new ArrayList<>();
        for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
            menus.add((ModMenuApi) create(name));
        }
        class_310 client = new class_310();
        ConfigScreen screen = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 2);
            String arg = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "press" -> {
                    class_304.onKey(key(arg), true);
                    class_304.onKey(key(arg), false);
                }
                case "hold" -> class_304.onKey(key(arg), true);
                case "release" -> class_304.onKey(key(arg), false);
                case "mouse" -> {
                    client.field_1729.x = Double.parseDouble(arg.split(" ")[0]);
                    client.field_1729.y = Double.parseDouble(arg.split(" ")[1]);
                }
                case "tick" -> {
                    for (int i = Integer.parseInt(arg); i > 0; i--) {
                        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(client));
                    }
                    System.out.printf("yaw %.4f pitch %.4f%n", client.field_1724.method_36454(), client.field_1724.method_36455());
                }
                case "menu" -> {
                    for (ModMenuApi menu : menus) {
                        screen = (ConfigScreen) menu.getModConfigScreenFactory().create(new class_437());
                        screen.entries.forEach(entry -> System.out.println(entry.title + " = " + entry.value));
                    }
                }
                case "set" -> screen.entries.stream().filter(entry -> arg.startsWith(entry.title + "="))
                        .forEach(entry -> entry.set(arg.substring(arg.indexOf('=') + 1)));
                case "save" -> screen.save();
                default -> System.out.println("commands: press K, hold K, release K, mouse X Y, tick N, menu, set TITLE=VALUE, save");
            }
        }
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static int key(String name) {
        return Character.isLetter(name.charAt(0)) ? Character.toUpperCase(name.charAt(0)) : Integer.parseInt(name);
    }
}
