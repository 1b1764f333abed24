package unnamed;

/** Sets of the given elements under the name ScreenHost gives them; see ArraySets. */
public final class ArrayHelpers extends ArraySets {
    private ArrayHelpers() {
    }
}
