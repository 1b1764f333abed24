package unnamed

/** Something that holds the rectangle an outline is drawn from. */
abstract class OutlineHolder {
    abstract val provider: LayoutRect
}
