package unnamed;

public final class DefaultSettings {
    public static final SettingValue emptyValue = SettingFactory.shared.create("", false);
}
