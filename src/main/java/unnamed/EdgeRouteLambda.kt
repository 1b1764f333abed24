/*
 * Places each non-null entry of one of two owner arrays on the scope, at a position computed by
 * owner.a.b.a. Kind 0 reads c, e and g from the owner; any other kind reads b, d and f. For each
 * entry, its a and b and the two owner ints are packed into two longs and passed with Ltr. The
 * returned long is then split into x and y for wy6.h.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EdgeRouteLambda(
    private val owner: uq,
    private val kind: Int,
) : Lambda<Unit>(1), Function1<wy6, Unit> {
    override fun invoke(scope: wy6) {
        when (kind) {
            0 -> {
                val sources = owner.c
                val targets = owner.e
                val extra = owner.g
                for (index in sources.indices) {
                    val srcPos = sources[index]
                    if (srcPos == null) continue
                    // Masking the low half stops a negative int from setting the upper 32 bits.
                    val packed = owner.a.b.a(
                        (srcPos.a.toLong() shl 32) or (srcPos.b.toLong() and 0xFFFFFFFFL),
                        (targets.toLong() shl 32) or (extra.toLong() and 0xFFFFFFFFL),
                        mx4.Ltr
                    )
                    val x = (packed shr 32).toInt()
                    val y = (packed and 0xFFFFFFFFL).toInt()
                    wy6.h(scope, srcPos, x, y)
                }
            }

            else -> {
                val sources = owner.b
                val targets = owner.d
                val extra = owner.f
                for (index in sources.indices) {
                    val srcPos = sources[index]
                    if (srcPos == null) continue
                    val packed = owner.a.b.a(
                        (srcPos.a.toLong() shl 32) or (srcPos.b.toLong() and 0xFFFFFFFFL),
                        (targets.toLong() shl 32) or (extra.toLong() and 0xFFFFFFFFL),
                        mx4.Ltr
                    )
                    val x = (packed shr 32).toInt()
                    val y = (packed and 0xFFFFFFFFL).toInt()
                    wy6.h(scope, srcPos, x, y)
                }
            }
        }
    }
}
