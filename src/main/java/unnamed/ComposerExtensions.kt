@file:JvmName("ComposerExtensions")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "NOTHING_TO_INLINE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MovableContent
import androidx.compose.ui.node.LayoutNode

/*
 * The Kotlin screens cast the composer they are handed to one of these names and call its members
 * by short or long names. The composer handed in is the runtime's own, so each name is the
 * runtime's Composer, and the members below hand each call to the Composer member that does it.
 * (The Java screens reach the same members through ComposerImpl.)
 */

/** The runtime's composer. */
typealias fm3 = Composer

/** The runtime's composer. */
typealias ComposerCore = Composer

/** The runtime's composer. */
typealias RuntimeComposer = Composer

/** The runtime's composer. */
typealias ComposerInternals = Composer

/** The runtime's composer. */
typealias SlotComposer = Composer

/** The runtime's composer. */
typealias AppComposer = Composer

/** The runtime's composer. */
typealias ActiveComposer = Composer

/** The runtime's composer. */
typealias ComposerImplementation = Composer

/** The runtime's composer. */
typealias ComposerState = Composer

/** The runtime's composer. */
typealias ComposerBackend = Composer

/** The runtime's composer. */
typealias ComposerInstance = Composer

/** The runtime's composer. */
typealias ComposerRuntime = Composer

/** The factory of the layout node that each Layout emits (ComposeUiNode.Constructor). */
internal val LayoutNode.Companion.p0: NodeFactory
    get() = NodeFactory.INSTANCE

/** Whether the composer is inserting new groups. */
val Composer.S: Boolean
    get() = inserting

/** The composite key hash of the current group. */
val Composer.T: Long
    get() = compositeKeyHashCode

/** Starts a restart group. */
fun Composer.g0(key: Int): Composer = startRestartGroup(key)

/** Ends the restart group; the scope to set the recompose block on, or null. */
fun Composer.u(): RestartScope? = RestartScope.of(endRestartGroup())

fun Composer.e0(key: Int) = startReplaceGroup(key)

fun Composer.f0(key: Int) = startReplaceableGroup(key)

fun Composer.b0(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** Ends the current node (isNode) or the current group. */
fun Composer.q(isNode: Boolean) = end(isNode)

/** Ends the current node (isNode) or the current group. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

fun Composer.endGroup(isNode: Boolean) = end(isNode)

fun Composer.endGroup() = endReplaceGroup()

fun Composer.startGroup(key: Int) = startReplaceGroup(key)

fun Composer.t() = endReplaceGroup()

fun Composer.s() = endNode()

fun Composer.Z() = startDefaults()

fun Composer.r() = endDefaults()

fun Composer.B(): Boolean = defaultsInvalid

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.getDefaultsInvalid(): Boolean = defaultsInvalid

fun Composer.X() = skipToGroupEnd()

/** shouldExecute(parametersChanged, flags), arguments in the order the screens pass them. */
fun Composer.U(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.shouldRecompose(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

fun Composer.E(): Boolean = skipping

fun Composer.isSkipping(): Boolean = skipping

fun Composer.i0() = startReusableNode()

fun Composer.c0() = startNode()

fun Composer.k(factory: () -> Any?) = createNode(factory)

fun Composer.r0() = useNode()

fun Composer.D(): Boolean = inserting

fun Composer.P(): Any? = rememberedValue()

fun Composer.o0(value: Any?) = updateRememberedValue(value)

fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.updateValue(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedFlag(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedRef(value: Any?): Boolean = changed(value)

fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

fun <T> Composer.read(local: CompositionLocal<T>): T = consume(local)

/** The composition locals in force here. */
fun Composer.l(): LocalMapValue = LocalMapValue.of(currentCompositionLocalMap)

fun Composer.z(): LocalMapValue = LocalMapValue.of(currentCompositionLocalMap)

fun Composer.currentCompositionLocalMap(): LocalMapValue = LocalMapValue.of(currentCompositionLocalMap)

fun Composer.currentLocalMap(): LocalMapValue = LocalMapValue.of(currentCompositionLocalMap)

fun Composer.currentLocals(): LocalMapValue = LocalMapValue.of(currentCompositionLocalMap)

fun Composer.currentCompositionLocalScope(): LocalMapValue = LocalMapValue.of(currentCompositionLocalMap)

/** Inserts movable content with its parameter (the locals in force are the composer's own). */
fun Composer.G(content: MovableContent<*>, locals: Any?, parameter: Any?, force: Boolean) =
    insertMovableContent(content, parameter)
