/*
 * Parses a system property string into an int, giving back the caller's default whenever the text
 * does not form a whole number.
 */
package app.system;

import app.device.SystemPropertyUtils;
import lib.quickapp.base.core.runtime.AppEnvironment;

/** Integer system properties, read through SystemPropertyUtils. */
public class SystemProperties {

    public static int getInt(String key, int def) {
        String value = SystemPropertyUtils.getSystemProperty(AppEnvironment.getInstance().getContext(), key);
        try {
            // Trimming first lets a value such as " 42 " parse as 42 instead of falling back to
            // def.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
