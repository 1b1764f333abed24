package unnamed

/** A 4x4 transform, column by column (androidx.xr's Matrix4). */
typealias do5 = androidx.xr.runtime.math.Matrix4
