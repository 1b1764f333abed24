package unnamed;

import java.util.Currency;

public class CurrencyTypeAdapter extends vs9 {
    @Override
    public final Object read(mr4 in) {
        String targetCurrencyCode = in.nextString();
        // An unknown currency code becomes sq4 carrying the code and JSON path, with the original
        // exception kept as cause.
        try {
            return Currency.getInstance(targetCurrencyCode);
        } catch (IllegalArgumentException e) {
            throw new sq4("Failed parsing '" + targetCurrencyCode + "' as Currency; at path " + in.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(es4 out, Object object) {
        out.M0(((Currency) object).getCurrencyCode());
    }
}
