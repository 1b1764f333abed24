// Stand-ins for androidx.xr.compose's subspace layout node and a child's subspace layout coordinates, which no registry
// here serves; LambdaDispatcher case 25 hands them to the MovableNode stand-in (which moves nothing: this is no XR device).
package unnamed

/** The subspace layout node a movable modifier is on (androidx.xr.compose). */
class MeasuredSubspaceNode

/** A child's placement (its layout coordinates) in subspace (androidx.xr.compose). */
class Placeable0
