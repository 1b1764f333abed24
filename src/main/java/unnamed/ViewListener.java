package unnamed;

public interface ViewListener extends ViewNode {
    void bindLayer(DrawTarget layerHost);

    /**
     * This does nothing by default, so implementers override it only when attaching needs work.
     */
    default void onAttach() {
    }
}
