package unnamed;

import java.math.BigInteger;

public class BigIntegerAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        // A JSON null is consumed and read as a null BigInteger.
        if (reader.peek() == JsonTokenType.NULL) {
            reader.nextNull();
            return null;
        }
        String nextString = reader.nextString();
        try {
            PreviewRefresher.validateNumber(nextString);
            return new BigInteger(nextString);
        } catch (NumberFormatException e) {
            // The message keeps the raw text and reader path, and the NumberFormatException is
            // kept as the cause.
            throw new JsonParseException("Failed parsing '" + nextString + "' as BigInteger; at path " + reader.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) {
        jsonWriter.writeNumber((BigInteger) obj);
    }
}
