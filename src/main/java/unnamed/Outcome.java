package unnamed;

/**
 * A call's outcome as the lowered code holds it (the shape of kotlin.Result): its value, which is
 * an OutcomeFailure when the call failed. Companion is where the lowered code makes outcomes from.
 */
public final class Outcome<T> {
    public static final OutcomeCompanion Companion = new OutcomeCompanion();

    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
