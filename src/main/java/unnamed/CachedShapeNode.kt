/*
 * Wraps a shape source and, at construction, builds a path from it only when t3a.z(source) is
 * false, leaving path null otherwise. Equality and hashing use only source, so nodes over equal
 * sources compare equal even though each builds its own path.
 */
package unnamed

public class CachedShapeNode public constructor(@JvmField public val source: ht7) : ih6() {
    @JvmField
    public val path: hm?

    init {
        // A path is only built when the shape cannot be drawn without one
        var hm1: hm?
        if (!t3a.z(source)) {
            hm1 = km.a()
            qm6.c(hm1, source)
        } else {
            hm1 = null
        }
        path = hm1
    }

    public override fun a(): aj7 {
        return aj7(this.source.a, this.source.b, this.source.c, this.source.d)
    }

    public override fun equals(other: Any?): Boolean {
        if ((this === other)) return true
        if ((other !is CachedShapeNode)) return false
        return this.source == other.source
    }

    public override fun hashCode(): Int {
        return this.source.hashCode()
    }
}
