package unnamed;

/**
 * An id with a running number: SuspendTaskRunner kind 10 keeps a numbered id only while its number
 * is not above the other's.
 */
public final class NumberedId extends IdHolder {
    public final int number;

    public NumberedId(int code, int number) {
        super(code);
        this.number = number;
    }
}
