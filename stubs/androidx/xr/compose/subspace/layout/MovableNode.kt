// Stand-in for androidx.xr.compose's MovableNode (androidx.xr.compose.subspace.layout), which no registry here
// serves. This is no XR device: no subspace node is moved.
package androidx.xr.compose.subspace.layout

class MovableNode {
    companion object {
        @JvmStatic
        fun a(node: Any?, parent: MovableNode, childCoordinates: Any?) {
        }

        @JvmStatic
        fun b(node: MovableNode, entity: Any?) {
        }
    }
}
