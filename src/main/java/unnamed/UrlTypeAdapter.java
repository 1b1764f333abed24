package unnamed;

import java.net.URL;

public class UrlTypeAdapter extends ValueAdapter {

   @Override
   public final Object read(JsonInput in) {
      try {
         if (in.peek() == JsonTokenKind.NULL) {
            in.nextNull();
            return null;
         } else {
            String path = in.nextString();
            // The literal text "null" is also read back as a null URL.
            if (path.equals("null")) {
               return null;
            } else {
               // A malformed path's exception is rethrown unchanged through sneakyThrow, even
               // though read declares nothing.
               return new URL(path);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void write(JsonOutput out, Object value) {
      URL url = (URL) value;
      out.writeString(url == null ? null : url.toExternalForm());
   }

   // Rethrows any exception, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
