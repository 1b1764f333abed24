package unnamed;

/**
 * Receives an image together with a layout node reference when a change occurs.
 */
public interface ChangeListener {
    void onChanged(ImageWrapper image, LayoutNodeRef node);

}
