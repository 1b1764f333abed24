package unnamed;

public final class WebLicenseMessage extends ProtoMessageBase {
   private static final WebLicenseMessage DEFAULT_INSTANCE;

   static {
      WebLicenseMessage instance = new WebLicenseMessage();
      DEFAULT_INSTANCE = instance;
      ProtoMessageBase.registerDefault(WebLicenseMessage.class, instance);
   }

   public static WebLicenseMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Dispatches the generated-message operations by their index.
   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            WebLicenseMessage instance = DEFAULT_INSTANCE;
            return new RawInfo(instance, "\u0004\0", null);
         case 3:
            return new WebLicenseMessage();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }
}
