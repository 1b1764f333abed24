package unnamed;

public final class ProtoDefaultMessage extends LiteMessage {

  private int bitField0;

  private boolean enabled;

  public final boolean isEnabled() {
    return this.enabled;
  }


  @Override
  public final Object dynamicMethod(int i) {
    int i2 = i - 1;
    if (i2 != 0) {
      if (i2 != 2) {
        if (i2 != 3) {
          if (i2 != 4) {
            if (i2 != 5) {
              if (i2 != 6) {
                throw null;
              }
              MessageParser parser = PARSER;
              if (parser == null) {
                synchronized (ProtoDefaultMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                    InstanceParser instanceParser = new InstanceParser(DEFAULT_INSTANCE);
                    PARSER = instanceParser;
                    parser = instanceParser;
                  }
                }
              }
              return parser;
            }
            return DEFAULT_INSTANCE;
          }
          return new MessageBuilder(DEFAULT_INSTANCE);
        }
        return new ProtoDefaultMessage();
      }
      Object[] objArr = new Object[]{"", ""};
      return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
    }
    return (byte) 1;
  }

  private static final ProtoDefaultMessage DEFAULT_INSTANCE;


  private static volatile MessageParser PARSER;

  static {
    ProtoDefaultMessage defaultInstance = new ProtoDefaultMessage();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(ProtoDefaultMessage.class, defaultInstance);
  }

  public static ProtoDefaultMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
