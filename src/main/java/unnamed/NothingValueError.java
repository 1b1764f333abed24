package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * The end of a lowered body whose last call never returns (it returns Nothing): reaching it is an
 * error, raised as Kotlin raises it.
 */
public final class NothingValueError {
    private NothingValueError() {
    }

    public static void raise() {
        throw new KotlinNothingValueException();
    }
}
