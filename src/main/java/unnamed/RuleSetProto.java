package unnamed;

import java.util.Objects;

public final class RuleSetProto extends ProtoMessageBase {
   private static volatile ywa PARSER;
   private static final RuleSetProto DEFAULT_INSTANCE = new RuleSetProto();
   private int bitField0;
   private int count;
   private hrb configuration;
   private ova payload = ova.b;

   static {
      ProtoMessageBase.l(RuleSetProto.class, DEFAULT_INSTANCE);
   }

   public static ywa parser() {
      return (ywa)DEFAULT_INSTANCE.dynamicMethod(7);
   }

   public static RuleSetProto parseFrom(ova data, awa registry) throws nwa {
      return (RuleSetProto)ProtoMessageBase.h(DEFAULT_INSTANCE, data, registry);
   }

   public static void setPayload(RuleSetProto message, rva payload) {
      Objects.requireNonNull(payload);
      message.payload = payload;
   }

   public static void setConfiguration(RuleSetProto message, hrb configuration) {
      message.configuration = configuration;
      message.bitField0 |= 1;
   }

   public static arb newBuilder() {
      return (arb)DEFAULT_INSTANCE.o();
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (zqb.a[method - 1]) {
         case 1:
            return new RuleSetProto();
         case 2:
            return new arb(DEFAULT_INSTANCE);
         case 3: {
            Object[] objects = new Object[]{"", "", "", ""};
            return new cxa(DEFAULT_INSTANCE, "", objects);
         }
         case 4:
            return DEFAULT_INSTANCE;
         case 5: {
            ywa parser = PARSER;
            if (parser == null) {
               synchronized (RuleSetProto.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ewa();
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case 6:
            return (byte)1;
         default:
            throw null;
      }
   }

   public final int getCount() {
      return this.count;
   }

   public final hrb getConfiguration() {
      hrb current = this.configuration;
      hrb result = current;
      if (current == null) {
         result = hrb.w();
      }

      return result;
   }

   public final ova getPayload() {
      return this.payload;
   }
}
