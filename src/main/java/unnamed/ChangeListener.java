/*
 * Single-method callback that receives an image wrapper and a focus target node.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

public interface ChangeListener {
    void onChanged(ImageWrapper image, FocusTargetNode node);

}
