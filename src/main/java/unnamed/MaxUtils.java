/*
 * Max helpers: maxOfArray returns initialMax for an empty array, and maxOf keeps first when the
 * two compare equal.
 */
package unnamed;

public class MaxUtils extends MaxUtilsBase {
    public MaxUtils() {
        super(0);
    }

    public static int maxOfArray(int[] numbers, int initialMax) {
        int max = initialMax;
        for (int number : numbers) {
            max = Math.max(max, number);
        }
        return max;
    }

    public static Comparable maxOf(Comparable first, Comparable second) {
        return first.compareTo(second) >= 0 ? first : second;
    }
}
