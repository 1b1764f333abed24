/*
 * Static helpers that each throw a specific unchecked exception and never return normally.
 * illegalStateNull declares a Void result so it can be used where an expression value is required.
 */
package unnamed;

public abstract class ThrowUtils {
	public static final void illegalArgument(String message) {
		throw new IllegalArgumentException(message);
	}

	public static final void illegalState(String message) {
		throw new IllegalStateException(message);
	}

	public static final Void illegalStateNull(String message) {
		throw new IllegalStateException(message);
	}

	public static final void indexOutOfBounds(String message) {
		throw new IndexOutOfBoundsException(message);
	}

	public static final void noSuchElement() {
		throw new java.util.NoSuchElementException();
	}
}
