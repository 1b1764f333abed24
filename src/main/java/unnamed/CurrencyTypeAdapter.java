/*
 * Gson adapter that reads a JSON string as a java.util.Currency by its ISO 4217 code and writes a
 * Currency back as that code string.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.util.Currency;

public class CurrencyTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        String targetCurrencyCode = in.nextString();
        try {
            return Currency.getInstance(targetCurrencyCode);
        } catch (IllegalArgumentException e) {
            throw new JsonSyntaxException("Failed parsing '" + targetCurrencyCode + "' as Currency; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        out.value(((Currency) object).getCurrencyCode());
    }
}
