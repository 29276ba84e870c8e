/*
 * Holds the shared logger that ConfigManager reports read and save errors through.
 */
package MileTix.afk_camera_drift_v2_fabric;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Afk_camera_drift_v2_fabric {
    public static final Logger LOGGER = LoggerFactory.getLogger("afk_camera_drift");
}
