/*
 * Holds an int array alongside a separately stored, final length.
 */
package unnamed;

public final class IntArrayBuffer {
    public final int length;
    public int[] values;

    public IntArrayBuffer(int[] values, int length) {
        this.length = length;
        this.values = values;
    }
}
