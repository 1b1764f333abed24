/*
 * Gson adapter that converts JSON values to BigInteger and back. JSON null maps to Java null in
 * both directions.
 */
package unnamed;

import com.google.gson.JsonParseException;
import com.google.gson.internal.NumberLimits;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.math.BigInteger;

public class BigIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        String nextString = reader.nextString();
        try {
            // NumberLimits checks the text first and throws NumberFormatException on input it
            // rejects. Its return value is not used, and the string is then parsed by the
            // BigInteger constructor.
            NumberLimits.parseBigInteger(nextString);
            return new BigInteger(nextString);
        } catch (NumberFormatException e) {
            // Both the limit check and the parse failure end here, wrapped with the raw text and
            // the reader's JSON path.
            throw new JsonParseException("Failed parsing '" + nextString + "' as BigInteger; at path " + reader.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The value is cast to BigInteger, so any other type throws ClassCastException.
        jsonWriter.value((BigInteger) obj);
    }
}
