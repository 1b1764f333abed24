/*
 * Runs one of three layout actions on delegate, selected by id. Id 0 runs a measure pass over the
 * children of f.a, tracking before and after state for each child. Id 1 passes delegate.X to u on
 * the coordinator returned by f.a().i1(). Any other id places that coordinator through wy6.i with
 * delegate.M, in a placement scope chosen from the node's own state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.node.LayoutNode

public class LookaheadPlacementTask(@JvmField public val delegate: jg5, @JvmField public val id: Int) : Function0<Any?> {
    public override fun invoke(): Any? {
        when (id) {
            0 -> {
                val f = delegate.f
                // The counter and each child's q fields are reset before the A0 null check, so
                // they stay reset even when the pass then fails.
                f.h = 0
                val layoutNode = f.a
                val children = layoutNode.M()
                val content = children.a
                val count = children.c
                for (index in 0 until count) {
                    val q = (content[index] as LayoutNode).t().q!!
                    // Each child's previous q value is saved in i and q is set to Int.MAX_VALUE,
                    // so any child whose q is still Int.MAX_VALUE afterwards was not reassigned
                    // during the pass.
                    q.i = q.q
                    q.q = Int.MAX_VALUE
                    if (q.v == cy4.InLayoutBlock) {
                        q.v = cy4.NotUsed
                    }
                }
                val children2 = layoutNode.M()
                val content2 = children2.a
                val count2 = children2.c
                for (index in 0 until count2) {
                    val q = (content2[index] as LayoutNode).t().q!!
                    // Q.d is cleared here and copied into Q.e at the end, so Q.e reflects only
                    // what the pass set.
                    q.Q.d = false
                }
                val yc = delegate.e().A0
                if (yc != null) {
                    // Children whose lookahead delegate had the flag set before this pass
                    var markedChildren: q16? = null
                    val list = layoutNode.children
                    val size = list.size
                    for (index in 0 until size) {
                        val node = list[index]
                        val dg = node.outerCoordinator.i1()
                        if (dg != null) {
                            // Children whose flag was already set are recorded first, and only
                            // then is every child's flag overwritten with the parent's M, so the
                            // original values can be restored after B0().b().
                            if (dg.M) {
                                var element = markedChildren
                                if (element == null) {
                                    element = q16()
                                    markedChildren = element
                                }
                                element.g(node)
                            }
                            dg.M = yc.M
                        }
                    }
                    yc.B0().b()
                    val list1 = layoutNode.children
                    val size1 = list1.size
                    for (index in 0 until size1) {
                        val node = list1[index]
                        val element: eb6? = markedChildren
                        // A child is restored to true only if it was recorded before the pass (c
                        // returns a negative value when the node is absent); all others get false.
                        // The parent's flag therefore applies only while B0().b() runs.
                        val z = !(element == null || element.c(node) < 0)
                        val dg = node.outerCoordinator.i1()
                        if (dg != null) {
                            dg.M = z
                        }
                    }
                    val children3 = layoutNode.M()
                    val content3 = children3.a
                    val count3 = children3.c
                    for (index in 0 until count3) {
                        val q = (content3[index] as LayoutNode).t().q!!
                        val previous = q.i
                        val current = q.q
                        // p0(true) is called only for children whose q changed and stayed at the
                        // sentinel. For example, a previous value of 3 with a current value of
                        // Int.MAX_VALUE triggers it, while Int.MAX_VALUE before and after does
                        // not.
                        if (previous != current && current == Int.MAX_VALUE) {
                            q.p0(true)
                        }
                    }
                    val children4 = layoutNode.M()
                    val content4 = children4.a
                    val count4 = children4.c
                    for (index in 0 until count4) {
                        val q = (content4[index] as LayoutNode).t().q!!
                        val be1 = q.Q
                        be1.e = be1.d
                    }
                    return Unit
                }
                Errors.fail("Expected lookahead delegate")
                return null
            }

            1 -> {
                // The !! throws if f.a() has no i1() coordinator.
                val jo = delegate.f.a().i1()!!
                jo.u(delegate.X)
                return Unit
            }
        }
        val nodeCoordinator = delegate.f.a().i1()!!
        // The N scope comes from U itself when go4.q holds for the node or f.c is set, and
        // otherwise from U's i1(). If either is null, the placementScope from gy4.a is used
        // instead.
        var scope = if (go4.q(delegate.f.a) || delegate.f.c) delegate.f.a().U?.N else delegate.f.a().U?.i1()?.N
        if (scope == null) scope = gy4.a(delegate.f.a).placementScope
        wy6.i(scope, nodeCoordinator, delegate.M)
        return Unit
    }
}
