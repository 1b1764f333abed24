package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ProtoMessage4 extends GeneratedMessageLite {
   private static volatile MessageParser PARSER;
   private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
   // field names are resolved reflectively by the message schema
   private int zzb;
   private long zzh;
   private ProtoMapField zzi = ProtoMapField.EMPTY;
   private String zze = "";
   private SharedStorageSecret zzf = SharedStorageSecret.EMPTY;
   private String zzg = "";

   static {
      GeneratedMessageLite.o(ProtoMessage4.class, DEFAULT_INSTANCE);
   }

   public static ProtoMessage4 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ProtoMessage4 parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws ProtoParseException {
      GeneratedMessageLite message = DEFAULT_INSTANCE.i();
      try {
         MessageSchema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
         CodedInputReader reader = (CodedInputReader)input.c;
         schema.mergeFrom(message, reader == null ? new CodedInputReader(input) : reader, registry);
         schema.makeImmutable(message);
      } catch (ProtoParseException e) {
         if (e.thrownFromInputStream) {
            throw new ProtoParseException(e.getMessage(), e);
         }
         throw e;
      } catch (UninitializedMessageError e) {
         throw e.asProtoParseException();
      } catch (IOException e) {
         if (e.getCause() instanceof ProtoParseException) {
            throw (ProtoParseException)e.getCause();
         }
         throw new ProtoParseException(e.getMessage(), e);
      } catch (RuntimeException e) {
         if (e.getCause() instanceof ProtoParseException) {
            throw (ProtoParseException)e.getCause();
         }
         throw e;
      }

      GeneratedMessageLite.r(message);
      return (ProtoMessage4)message;
   }

   @Override
   public final Object s(int method) {
      int index = method - 1;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     }

                     MessageParser parser = PARSER;
                     if (parser == null) {
                        MessageParser created;
                        synchronized (ProtoMessage4.class) {
                           created = PARSER;
                           if (created == null) {
                              created = new DefaultInstanceParser(DEFAULT_INSTANCE);
                              PARSER = created;
                           }
                        }
                        return created;
                     }
                     return parser;
                  }
                  return DEFAULT_INSTANCE;
               }
               return new ProtoMessage4Builder(DEFAULT_INSTANCE);
            }
            return new ProtoMessage4();
         }
         Object[] objects = {"", "", "", "", "", "", AttributesDefaultEntry.INSTANCE};
         ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance,
               "",
               objects);
      }
      return (byte) 1;
   }

   public final String getName() {
      return this.zze;
   }

   public final SharedStorageSecret getPayload() {
      return this.zzf;
   }

   public final String getLabel() {
      return this.zzg;
   }

   public final long getTimestamp() {
      return this.zzh;
   }

   public final int getAttributesCount() {
      return this.zzi.size();
   }

   public final Map getAttributesMap() {
      return Collections.unmodifiableMap(this.zzi);
   }
}
