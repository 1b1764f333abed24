package unnamed;

/**
 * Used by DefaultSettings: makes the SettingValue of a named setting, which keeps its name and
 * gives the value it was made with as its current value.
 */
public final class SettingFactory {
    public static final SettingFactory shared = new SettingFactory();

    public SettingValue create(String name, Boolean value) {
        return new NamedSetting(name, value);
    }

    /** A setting's name and its value. */
    public static final class NamedSetting implements SettingValue {
        public final String name;
        public final Boolean value;

        public NamedSetting(String name, Boolean value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public Object current() {
            return value;
        }
    }
}
