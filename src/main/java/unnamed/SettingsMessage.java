package unnamed;

public final class SettingsMessage extends LiteMessage {
    private int bitField;
    private int mode;

    public final int getMode() {
        int number = this.mode;
        int result;
        switch (number) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            case 3:
                result = 4;
                break;
            case 4:
                result = 5;
                break;
            default:
                result = 0;
        }

        return result == 0 ? 1 : result;
    }

    public final void setMode(int value) {
        this.mode = value - 1;
        this.bitField |= 1;
    }

    private int layout;

    public final int getLayout() {
        int number = this.layout;
        int result;
        switch (number) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
            default:
                result = 0;
        }

        return result == 0 ? 1 : result;
    }

    public final void setLayout(int value) {
        this.layout = value - 1;
        this.bitField |= 2;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", EnumVerifiers.modeVerifier,
                        "", EnumVerifiers.layoutVerifier};
                RawMessageInfo info = new RawMessageInfo(defaultInstance, "", objects);
                return info;
            case 3:
                return new SettingsMessage();
            case 4:
                return new ProgressPresenter(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                MessageParser current = parser;
                if (current == null) {
                    synchronized (SettingsMessage.class) {
                        MessageParser created = parser;
                        if (created == null) {
                            created = new DefaultParser(defaultInstance);
                            parser = created;
                        }

                        return created;
                    }
                }

                return current;
            default:
                throw null;
        }
    }

    private static final SettingsMessage defaultInstance = new SettingsMessage();

    /** The message with every field at its default, as the messages that hold one read it. */
    public static SettingsMessage defaultInstance() {
        return defaultInstance;
    }
    private static volatile MessageParser parser;

    public static ProgressPresenter newBuilder() {
        return (ProgressPresenter) defaultInstance.createBuilder();
    }

    static {
        LiteMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }
}
