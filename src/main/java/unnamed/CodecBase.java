// Used by BaseMediaCodec (the base it extends, built with (0, 0, 0, null, null)).
package unnamed;

/**
 * Keeps the three ints and two objects its subclass builds it with.
 */
public abstract class CodecBase {
    public final int first;
    public final int second;
    public final int third;
    public final Object fourth;
    public final Object fifth;

    protected CodecBase(int first, int second, int third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
