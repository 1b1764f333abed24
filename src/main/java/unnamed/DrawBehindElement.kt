/*
 * Creates a gg2 node that holds onDraw and, on update, reassigns onDraw on an existing node.
 * Equality uses the identity of onDraw, and inspection reports the name "drawBehind" with onDraw
 * as its one property.
 */
package unnamed

internal class DrawBehindElement(@JvmField public val onDraw: Function1<*, *>) : uw5() {
    public override fun equals(other: Any?): Boolean {
        if ((this === other)) return true
        if ((other === null) || (other !is DrawBehindElement)) return false
        return this.onDraw === other.onDraw
    }

    public override fun g(): hw5 {
        return gg2().apply {
            this.M = this@DrawBehindElement.onDraw
        }
    }

    public override fun i(hw: hw5) {
        (hw as gg2).M = this.onDraw
    }

    public override fun hashCode(): Int {
        return onDraw.hashCode()
    }

    public override fun h(fe: fe4) {
        fe.a = "drawBehind"
        fe.c.b("onDraw", onDraw)
    }
}
