package unnamed;

/**
 * Attribute arrays the parsers read, under the names they read them by.
 */
public final class Styleables {
    /**
     * The motion attributes; AttributeParser's switch maps each of their indices to a field.
     */
    public static final int[] parserAttrs = androidx.constraintlayout.widget.R.styleable.Motion;

    /**
     * A size-change state list item: its one attribute, at index 0, is the item's width change.
     */
    public static final int[] STATE_ITEM = com.google.android.material.R.styleable.StateListSizeChange;

    private Styleables() {
    }
}
