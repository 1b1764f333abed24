package unnamed

import androidx.xr.runtime.math.Vector3

/**
 * A ray in 3D space.
 *
 * @property origin the origin of the ray
 * @property direction the direction of the ray
 */
public class Ray(public val origin: Vector3, public val direction: Vector3) {
     /**
      * Value equality on both vectors. hashCode combines the same two fields, so equal rays hash
      * alike.
      */
     public override fun equals(other: Any?): Boolean {
        if ((this === other)) return true
        if ((other !is Ray)) return false
        return this.origin == other.origin && this.direction == other.direction
    }

     public override fun hashCode(): Int {
        var result = this.origin.hashCode()
        // The factor 31 keeps swapped origin and direction from producing the same hash in most
        // cases.
        result = 31 * result + this.direction.hashCode()
        return result
    }

     public override fun toString(): String {
        return "[origin=${this.origin}, direction=${this.direction}]"
    }
}
