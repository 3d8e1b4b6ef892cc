/*
 * Holds one shared Settings object that is created at class load and never replaced, so its fields
 * act as process-wide switches.
 */
package app.dp.sdk.internal.core.settings;

public final class SettingManager {
    private static final SettingManager INSTANCE = new SettingManager();

    public final Settings settings = new Settings();

    public static SettingManager getInstance() {
        return INSTANCE;
    }

    public static class Settings {
        /** 1: report the comment page when the sheet is dismissed. */
        public int commentReportMode;
    }
}
