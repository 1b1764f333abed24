/*
 * Node interface that binds a layer to a ContentDrawScope; onAttach does nothing unless
 * overridden.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface ViewListener extends ViewNode {
    void bindLayer(ContentDrawScope layerHost);

    default void onAttach() {
    }
}
