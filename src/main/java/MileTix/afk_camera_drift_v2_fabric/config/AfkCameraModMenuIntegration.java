/*
 * Gives Mod Menu a factory that builds a Cloth Config settings screen for the mod. Each run reads
 * the config from ConfigManager and adds one entry per field, seeded with the field's current
 * value. Each entry's save consumer writes back into that same object, and the saving runnable
 * persists the object through ConfigManager.saveConfig. The screen is built with the caller's
 * parent screen set as its parent.
 */
package MileTix.afk_camera_drift_v2_fabric.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class AfkCameraModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            // This is read every time the screen opens, so the entries show current values,
            // including a modEnabled flipped by the toggle key. Every save consumer below writes
            // to this object.
            AFKCameraConfig config = ConfigManager.getConfig();

            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("AFK Camera Drift Settings"));
            
            // Saves through the same method the toggle key calls, so both paths persist the config
            // in the same way.
            builder.setSavingRunnable(ConfigManager::saveConfig);

            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // setDefaultValue only sets what this entry's reset restores on the screen. The loaded
            // values come from config.
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Mod Enabled"), config.modEnabled)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Enables or disables camera drifting."))
                    .setSaveConsumer(newValue -> config.modEnabled = newValue)
                    .build());

            // The slider keeps the timeout between 10 and 300 seconds. The client multiplies this
            // by 20, giving 200 to 6000 ticks, and the default of 60 gives 1200.
            general.addEntry(entryBuilder.startIntSlider(class_2561.method_43470("Idle Timeout (Seconds)"), config.idleTimeoutSeconds, 10, 300)
                    .setDefaultValue(60)
                    .setTooltip(class_2561.method_43470("Time in seconds without movement needed to activate AFK."))
                    .setSaveConsumer(newValue -> config.idleTimeoutSeconds = newValue)
                    .build());

            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Sleep Message"), config.showSleepMessage)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Whether to show a message when entering AFK state."))
                    .setSaveConsumer(newValue -> config.showSleepMessage = newValue)
                    .build());
            
            // The § sequences are Minecraft formatting codes kept inside the message text itself,
            // and they are stored as typed.
            general.addEntry(entryBuilder.startStrField(class_2561.method_43470("Sleep Message"), config.sleepMessage)
                    .setDefaultValue("§8[§bAFK Camera§8] §7You fall asleep...")
                    .setTooltip(class_2561.method_43470("Message displayed in chat upon sleeping."))
                    .setSaveConsumer(newValue -> config.sleepMessage = newValue)
                    .build());

            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Show Wake Up Message"), config.showWakeUpMessage)
                    .setDefaultValue(true)
                    .setTooltip(class_2561.method_43470("Whether to show a message upon waking up."))
                    .setSaveConsumer(newValue -> config.showWakeUpMessage = newValue)
                    .build());

            general.addEntry(entryBuilder.startStrField(class_2561.method_43470("Wake Up Message"), config.wakeUpMessage)
                    .setDefaultValue("§8[§bAFK Camera§8] §7You wake up..")
                    .setTooltip(class_2561.method_43470("Message displayed in chat upon waking up."))
                    .setSaveConsumer(newValue -> config.wakeUpMessage = newValue)
                    .build());
            
            // These three messages have no show flag. The toggle messages go out on every toggle,
            // and the force message goes out whenever a forced AFK takes effect.
            general.addEntry(entryBuilder.startStrField(class_2561.method_43470("Toggle ON Message"), config.toggleOnMessage)
                    .setDefaultValue("§8[§bAFK Camera§8] §7Mod is now: §aON")
                    .setSaveConsumer(newValue -> config.toggleOnMessage = newValue)
                    .build());

            general.addEntry(entryBuilder.startStrField(class_2561.method_43470("Toggle OFF Message"), config.toggleOffMessage)
                    .setDefaultValue("§8[§bAFK Camera§8] §7Mod is now: §cOFF")
                    .setSaveConsumer(newValue -> config.toggleOffMessage = newValue)
                    .build());

            general.addEntry(entryBuilder.startStrField(class_2561.method_43470("Force AFK Message"), config.forceAfkMessage)
                    .setDefaultValue("§8[§bAFK Camera§8] §eForced AFK mode!")
                    .setSaveConsumer(newValue -> config.forceAfkMessage = newValue)
                    .build());

            // Builds a new screen each time the factory is called.
            return builder.build();
        };
    }
}
