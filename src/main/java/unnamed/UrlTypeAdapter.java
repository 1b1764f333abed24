/*
 * Gson adapter that converts between URL objects and their external string form, reading both JSON
 * null and the text null as null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.net.URL;

public class UrlTypeAdapter extends TypeAdapter {

   @Override
   public final Object read(JsonReader in) {
      try {
         if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
         } else {
            String path = in.nextString();
            // The literal text null is treated like a JSON null, so it never reaches the URL
            // constructor.
            if (path.equals("null")) {
               return null;
            } else {
               return new URL(path);
            }
         }
      } catch (Throwable thrown) {
         // A malformed URL or an I/O error escapes unchecked, since read declares no exception.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      URL url = (URL) value;
      // A null value writes a JSON null; otherwise the URL's external form is written.
      out.value(url == null ? null : url.toExternalForm());
   }

   // Rethrows any exception, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
