/*
 * Contract for an object with a CanvasHolder view and a readable, settable HostState.
 */
package unnamed;

import unnamed.subspace.CanvasHolder;

public interface StatefulHost {

   void setState(HostState state);

   CanvasHolder getView();

   HostState getState();
}
