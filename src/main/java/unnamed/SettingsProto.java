package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class SettingsProto extends GeneratedMessageLite<SettingsProto, SettingsProtoBuilder> {
  // Field names are resolved reflectively by the message schema
  private int zzb;
  private int zze;
  private boolean zzg;
  private String zzf = "";
  private Internal.ProtobufList<String> zzh = emptyProtobufList();

  private static volatile Parser<SettingsProto> PARSER;

  private static final SettingsProto DEFAULT_INSTANCE;
  static {
    SettingsProto defaultInstance = new SettingsProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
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
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 2:
      {
        Object[] objects = new Object[]{
            "", "", (Internal.EnumVerifier) number -> number >= 0 && number <= 6, "", "", ""
        };

        SettingsProto messageInfo = DEFAULT_INSTANCE;

        return newMessageInfo(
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
        Parser<SettingsProto> parser = PARSER;
        if (parser == null) {
          synchronized (SettingsProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<SettingsProto>(DEFAULT_INSTANCE);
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
  public final Internal.ProtobufList<String> getField6List() {
    return zzh;
  }
  public final int getField6Count() {
    return zzh.size();
  }

}
