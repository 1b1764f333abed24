package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.NumberLimits;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.math.BigDecimal;

/**
 * Type adapter for BigDecimal values; reads them from strings.
 */
public class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            String string = reader.nextString();
            Object result;
            try {
                result = NumberLimits.parseBigDecimal(string);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException("Failed parsing '" + string + "' as BigDecimal; at path " + reader.getPreviousPath(), e);
            }

            return result;
        }
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        writer.value((BigDecimal)object);
    }
}
