/*
 * Values live in items[0..top), with top always the next free slot; push, pushTriple and pushQuad
 * grow the array by doubling it once when space runs short. pop and peekOr read the slot just
 * below top. sortRange and swapTriples treat a run of the array as records of three ints addressed
 * by the index of each record's first int.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable stack of integers.
 *
 * Besides single values it can hold records of three or four ints inline, and
 * ranges of three-int records can be sorted by their first, then second value.
 */
public final class IntStack {

    /**
     * Backing array; slots at and above top hold stale or unset values.
     */
    public int[] items;
    public int top = 0;
    public final int mode;

    public IntStack(int initialCapacity, int mode) {
        this.mode = mode;
        items = new int[initialCapacity];
    }

    /**
     * Returns the value just below top without moving top, or fallback when the stack holds
     * nothing.
     */
    public int peekOr(int fallback) {
        int index = top - 1;
        if (index >= 0) {
            return items[index];
        }
        return fallback;
    }

    /**
     * Moves top down one slot and returns the value that was there; the slot itself is left as it
     * was.
     */
    public int pop() {
        int index = top;
        int[] values = items;
        int newTop = index - 1;
        top = newTop;
        return values[newTop];
    }

    public void push(int value) {
        int[] values = items;
        if (top >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            items = values;
        }
        values[top++] = value;
    }

    /**
     * Stores first and second shifted by offset, then offset itself, so the record keeps the shift
     * that was added to its first two values.
     */
    public void pushTriple(int first, int second, int offset) {
        int start = top;
        int[] values = items;
        int end = start + 3;
        // Growth starts when the record would reach the end exactly, so after this call top is
        // always below items.length.
        if (end >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            items = values;
        }
        values[start] = first + offset;
        values[start + 1] = second + offset;
        values[start + 2] = offset;
        top = end;
    }

    /**
     * Appends four ints unchanged as one record, growing with the same rule as pushTriple.
     */
    public void pushQuad(int first, int second, int third, int fourth) {
        int start = top;
        int[] values = items;
        int end = start + 4;
        if (end >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            items = values;
        }
        values[start] = first;
        values[start + 1] = second;
        values[start + 2] = third;
        values[start + 3] = fourth;
        top = end;
    }

    // Quicksort over three-int records; the record at high is the pivot.
    public void sortRange(int low, int high) {
        if (low < high) {
            int boundary = low - 3;
            for (int index = low; index < high; index += 3) {
                int[] values = items;
                int current = values[index];
                if (current < values[high] || (current == values[high] && values[index + 1] <= values[high + 1])) {
                    boundary += 3;
                    swapTriples(boundary, index);
                }
            }
            // Puts the pivot just after every record that orders at or below it; the recursive
            // calls then skip the pivot, which is why the second one starts at boundary + 6.
            swapTriples(boundary + 3, high);
            sortRange(low, boundary);
            sortRange(boundary + 6, high);
        }
    }

    /**
     * Exchanges all three ints of the records that start at first and second.
     */
    public void swapTriples(int first, int second) {
        int[] values = items;
        int temp = values[first];
        values[first] = values[second];
        values[second] = temp;
        temp = values[first + 1];
        values[first + 1] = values[second + 1];
        values[second + 1] = temp;
        temp = values[first + 2];
        values[first + 2] = values[second + 2];
        values[second + 2] = temp;
    }

    /**
     * Default capacity is 10 ints with mode 2.
     */
    public IntStack() {
        mode = 2;
        items = new int[10];
    }
}
