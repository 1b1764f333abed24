package unnamed;

public final class SettingsSwitchStyle extends SoundEffect {

    public static final SettingsSwitchStyle settingsSwitch = new SettingsSwitchStyle("settings_switch", 0L, 0f, 0f, 126);

    public SettingsSwitchStyle(String soundId, long priority, float volume, float pan, int flags) {
        super(soundId, priority, volume, pan, flags);
    }
}
