package unnamed;

/** The JSON layer's reflection helpers: the shared record helper (see RecordHelper). */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static final RecordHelper a = new RecordHelper();
}
