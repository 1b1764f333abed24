package unnamed

import androidx.compose.ui.Modifier

/*
 * The modifier elements CommonUtils2.kt's withConfiguredElement, withCompositeElement and
 * withSimpleElement add to a modifier. Nothing in the program calls those three or shows what
 * their elements do, so each element only carries its arguments (equal when they are equal, so a
 * recomposition with the same arguments keeps the chain unchanged) and the types of the arguments
 * have no members; layout and drawing pass them by.
 */

/** What withConfiguredElement's element is configured with. */
interface ElementConfig

/** What withConfiguredElement's element calls back. */
interface ElementCallback

/** The element withConfiguredElement adds: its [config] and [callback]. */
data class ConfiguredElement(
    @JvmField val config: ElementConfig,
    @JvmField val callback: ElementCallback,
) : Modifier.Element

/** The state withCompositeElement's element reads. */
interface ElementStateSpec

/** How withCompositeElement's element behaves. */
interface ElementBehavior

/** How withCompositeElement's element lays out. */
interface ElementLayout

/** The scope withCompositeElement's element works in. */
interface ElementScope

/** The element withCompositeElement adds: its [state], [behavior], [layout] and [scope]. */
data class CompositeModifierElement(
    @JvmField val state: ElementStateSpec,
    @JvmField val behavior: ElementBehavior,
    @JvmField val layout: ElementLayout,
    @JvmField val scope: ElementScope,
) : Modifier.Element

/** What withSimpleElement's element is made from. */
interface SimpleElementSpec

/** The element withSimpleElement adds: its [spec]. */
data class SimpleModifierElement(@JvmField val spec: SimpleElementSpec) : Modifier.Element
