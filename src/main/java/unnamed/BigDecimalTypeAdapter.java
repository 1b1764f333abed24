package unnamed;

import java.math.BigDecimal;

/**
 * Type adapter for BigDecimal values; reads them from strings.
 */
public class BigDecimalTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(ValueReader reader) {
        if (reader.peek() == TokenKind.NULL) {
            reader.nextNull();
            return null;
        } else {
            String string = reader.nextString();
            Object result;
            try {
                result = RangeUtils.parseBigDecimal(string);
            } catch (NumberFormatException e) {
                throw new ParseFailure("Failed parsing '" + string + "' as BigDecimal; at path " + reader.getPreviousPath(), e);
            }

            return result;
        }
    }

    @Override
    public final void write(ValueWriter writer, Object object) {
        writer.writeBigDecimal((BigDecimal)object);
    }
}
