/*
 * Marker interface that adds nothing to Density; implementers must supply Density's members.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
public interface LayoutMarker extends Density {}
