package unnamed;

/**
 * An item the upload pipeline works on, as its suspend frame keeps it.
 */
public interface PipelineItem {
}
