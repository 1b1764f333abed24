package unnamed;

public final class SettingsProto extends wpa {
  // Field names are resolved reflectively by the message schema
  private int zzb;
  private int zze;
  private boolean zzg;
  private String zzf = "";
  private iqa zzh = pra.e;

  private static volatile mra PARSER;

  private static final SettingsProto DEFAULT_INSTANCE;
  static {
    SettingsProto defaultInstance = new SettingsProto();
    DEFAULT_INSTANCE = defaultInstance;
    wpa.o(SettingsProto.class, DEFAULT_INSTANCE);
  }

  public static SettingsProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final int getTypeNumber()  {
    switch (zze) {
      case 0:   return 1;
      case 1:   return 2;
      case 2:   return 3;
      case 3:   return 4;
      case 4:   return 5;
      case 5:   return 6;
      case 6:   return 7;
      // unknown values fall back to the first constant
      default: return 1;
    }
  }

  @Override
  public final Object s(int method) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
      {
        Object[] objects = new Object[]{
            "", "", loa.d, "", "", ""
        };

        SettingsProto messageInfo = DEFAULT_INSTANCE;

        return new qra(
            messageInfo,
            "",
            objects);
      }
      case 3:
        return new SettingsProto();
      case 4:
        return new SettingsProtoBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
      {
        mra parser = PARSER;
        if (parser == null) {
          synchronized (SettingsProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new tpa(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw null;
    }
  }

  public final boolean hasField1() {
    return (zzb & 0x00000001) != 0;
  }
  public final boolean hasField2() {
    return (zzb & 0x00000002) != 0;
  }
  public final String getField3() {
    return zzf;
  }
  public final boolean hasField3() {
    return (zzb & 0x00000004) != 0;
  }
  public final boolean getField4() {
    return zzg;
  }
  public final iqa getField6List() {
    return zzh;
  }
  public final int getField6Count() {
    return zzh.size();
  }

}
