package unnamed;

/**
 * A kind of key event a key handler listens for, by Compose's KeyEventType value: 1 a key going
 * up, 2 a key going down (see AppUtils.withKeyEvents).
 */
public final class KeyEventFilter {
    public final int type;

    public KeyEventFilter(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyEventFilter && ((KeyEventFilter) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
