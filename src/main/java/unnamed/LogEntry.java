package unnamed;

import java.util.Objects;

public final class LogEntry extends ProtoMessageBase {
    private static volatile MessageParser PARSER;
    private static final LogEntry DEFAULT_INSTANCE;
    private int kind_;
    private int level_;
    private int scope_;
    private String text_ = "";

    static {
        LogEntry defaultInstance = new LogEntry();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(LogEntry.class, defaultInstance);
    }

    public static void setLevel(LogEntry entry, int i) {
        entry.level_ = i;
    }

    public static void setText(LogEntry entry, String str) {
        Objects.requireNonNull(str);
        entry.text_ = str;
    }

    public static void setScope(LogEntry entry, int i) {
        entry.scope_ = StringFormatter.toScopeNumber(i);
    }

    public static void setKind(LogEntry entry, int i) {
        entry.kind_ = StringFormatter.toKindNumber(i);
    }

    public static LogEntryBuilder newBuilder() {
        return (LogEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (LogEntrySwitchMap.METHOD[i - 1]) {
            case 1:
                return new LogEntry();
            case 2:
                return new LogEntryBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", ""};
                LogEntry defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
