package unnamed

import androidx.compose.runtime.Composer

/*
 * The values CommonUtils2.kt keeps at the top level: its composable singletons' bodies, the unit
 * scale and five converter pairs. Nothing in the program reads these values or shows the bodies
 * of the kind-numbered lambdas, so each lambda fails plainly when it is run instead of doing
 * something made up (like ub1, yb1 and ac1).
 */

/**
 * Content bodies of CommonUtils2.kt's composable singletons, by kind (7 and 8). Not Dispatch's
 * ContentBlocks: that one's kind 8 is another singleton (another key).
 */
class ComposableContentBodies(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit =
        throw IllegalStateException("The content of kind $kind is not known")
}

/** Slot bodies (a scope, the composer and the changed flags) of the singletons, by kind (8). */
class ComposableSlotLambda(@JvmField val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Unit =
        throw IllegalStateException("The slot content of kind $kind is not known")
}

/** Item bodies (a scope, the item, the composer and the changed flags) of the singletons, by kind (20). */
class ComposableItemLambda(@JvmField val kind: Int) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, item: Any?, composer: Composer, changed: Int): Unit =
        throw IllegalStateException("The item content of kind $kind is not known")
}

/** A horizontal and a vertical scale factor (UNIT_SCALE is 1 by 1). */
data class ScalePair(@JvmField val scaleX: Float, @JvmField val scaleY: Float)

/**
 * A pair of conversions, [forward] and its inverse [backward], of the sort [kind] names (8 for all
 * five of CommonUtils2.kt's).
 */
class ConverterSpec(
    @JvmField val kind: Int,
    @JvmField val forward: Function1<Any?, Any?>,
    @JvmField val backward: Function1<Any?, Any?>,
)

/** The forward conversions of the converter pairs, by kind (27 to 29). */
class ForwardConverterLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        throw IllegalStateException("The forward conversion of kind $kind is not known")
}

/** The forward conversions past kind 29 (the next class of the set starts again at 0). */
class ExtraForwardConverterLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        throw IllegalStateException("The forward conversion of kind $kind (second set) is not known")
}

/** The backward conversions of the converter pairs, by kind (6 to 10). */
class BackwardConverterLambda(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        throw IllegalStateException("The backward conversion of kind $kind is not known")
}
