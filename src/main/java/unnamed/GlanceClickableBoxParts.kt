@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.glance.BackgroundModifier
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.CornerRadiusModifier
import androidx.glance.layout.HeightModifier
import androidx.glance.layout.WidthModifier

/**
 * The tests on one glance modifier element that MultiCaseFunction's clickable-box case (25) asks
 * a modifier chain with any: [T] finds a background, [U] an action (a clickable).
 */
class tm private constructor(private val kind: Int) : (GlanceModifier.Element) -> Boolean {
    override fun invoke(element: GlanceModifier.Element): Boolean =
        if (kind == 0) element is BackgroundModifier else element is ActionModifier

    companion object {
        @JvmField val T = tm(0)
        @JvmField val U = tm(1)
    }
}

/**
 * The folds that take one element kind out of a glance modifier chain, as a pair of the element
 * found (the last one, when there are several) and the chain of all other elements, in order:
 * [S] takes the background, [T] the action. The fold starts from (null, GlanceModifier).
 */
class wb1 private constructor(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? {
        acc as Pair<*, *>
        val rest = acc.second as GlanceModifier
        val taken = if (kind == 0) element is BackgroundModifier else element is ActionModifier
        return if (taken) Pair(element, rest) else Pair(acc.first, rest.then(element as GlanceModifier))
    }

    companion object {
        @JvmField val S = wb1(0)
        @JvmField val T = wb1(1)
    }
}

/** A glance modifier chain split in two: its size and corner-radius elements ([a]) and the rest ([b]). */
class ez2(@JvmField val a: GlanceModifier, @JvmField val b: GlanceModifier) {
    /**
     * Bit 1 of [mask] leaves [a] empty and bit 2 [b]; [modifier] fills the part not left empty
     * (so (chain, 1) is "nothing of size, the rest is chain", and (null, 3) two empty parts).
     */
    constructor(modifier: GlanceModifier?, mask: Int) : this(
        if (mask and 1 != 0) GlanceModifier else modifier ?: GlanceModifier,
        if (mask and 2 != 0) GlanceModifier else modifier ?: GlanceModifier,
    )
}

/** Fold step (yb3 kind 21): counts the action (clickable) elements of a glance modifier chain. */
fun glanceCountActions(count: Any?, element: Any?): Any? =
    if (element is ActionModifier) (count as Int) + 1 else count

/**
 * Fold step (yb3 kind 22): puts a width, height or corner-radius element (as MultiCaseFunction's
 * case 27 tells them) on the size part of an [ez2], any other on the rest.
 */
fun glanceSplitSizeAndCorner(acc: Any?, element: Any?): Any? {
    acc as ez2
    element as GlanceModifier.Element
    return if (element is WidthModifier || element is HeightModifier || element is CornerRadiusModifier) {
        ez2(acc.a.then(element), acc.b)
    } else {
        ez2(acc.a, acc.b.then(element))
    }
}
