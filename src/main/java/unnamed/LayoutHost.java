package unnamed;

/**
 * A view that hosts a layout, such as BaseConstraintLayout.
 */
public interface LayoutHost {
}
