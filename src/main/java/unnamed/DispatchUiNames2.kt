@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import android.net.Uri
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope

// More names the shared Dispatch companion uses: the text's link scope and prefetch, the
// decorations, dialogs and menus its composables show, and the discardable editor's pieces.

/**
 * The links of a text (Compose's TextLinkScope): the layout they are measured against, whether
 * they are to be measured, the text with their styles applied, and their composables.
 */
class LinkScope(text: AnnotatedString) {
    private val scope = TextLinkScope(text)

    /** The text's current layout, as a state. */
    @JvmField
    val textLayoutResult: State<Any?> = object : State<Any?> {
        override val value: Any? get() = scope.textLayoutResult
    }

    fun setLayout(layout: TextLayoutResult) {
        scope.textLayoutResult = layout
    }

    fun shouldMeasureLinks(): Boolean = scope.shouldMeasureLinks.invoke()

    fun applyAnnotators(): AnnotatedString = scope.applyAnnotators()

    /** Emits the links' composables. */
    fun links(composer: Composer, changed: Int) {
        DispatchComposeCalls.links(scope, composer, changed)
    }

    companion object {
        /** The part of [range] the layout shows, or null when it starts past the last shown character. */
        @JvmStatic
        fun rangeInLayout(range: AnnotatedString.Range<*>, layout: TextLayoutResult): AnnotatedString.Range<*>? {
            val lastCharacter = layout.getLineEnd(layout.lineCount - 1)
            return if (range.start < lastCharacter) range.copy(end = minOf(range.end, lastCharacter)) else null
        }
    }
}

object TextPrefetch {
    /** The executor text is measured on in the background, when one is provided. */
    @JvmField
    val LOCAL_EXECUTOR = androidx.compose.foundation.text.LocalBackgroundTextMeasurementExecutor

    @JvmStatic
    fun shouldPrefetch(length: Int): Boolean = androidx.compose.foundation.text.shouldPrefetch(length)

    /** Measures the annotated text in the background once, ahead of its first layout. */
    @JvmStatic
    fun prefetch(
        text: AnnotatedString,
        style: TextStyle,
        fontResolver: FontFamily.Resolver,
        placeholders: List<*>?,
        softWrap: Boolean,
        composer: Composer,
    ) {
        DispatchComposeCalls.prefetch(text, style, fontResolver, placeholders, softWrap, composer)
    }
}

object InlineContents {
    /** No placeholders and no inline children. */
    @JvmField
    val EMPTY: Pair<List<Any?>, List<Any?>> = Pair(emptyList(), emptyList())

    /** Emits the inline children of [text]. */
    @JvmStatic
    fun inlineChildren(text: AnnotatedString, children: List<*>, composer: Composer, changed: Int) {
        DispatchComposeCalls.inlineChildren(text, children, composer, changed)
    }
}

object BoxMeasurePolicies {
    /** The box measure policy of [alignment], shared per alignment. */
    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object Decorations {
    /**
     * [content] in a popup above its anchor, horizontally centred on it. The label id, flags and
     * properties are passed through as given.
     */
    @JvmStatic
    fun anchoredPopup(
        @Suppress("UNUSED_PARAMETER") labelId: Int,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") mask: Int,
        content: Any?,
        position: PopupPosition,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") properties: Any?,
    ) {
        DispatchComposeCalls.popup(position == PopupPosition.ABOVE, content as Function2<Composer, Int, Unit>, composer)
    }

    /**
     * [modifier] with a shadow of [elevation] dp in [shape]; bit 3 of [mask] keeps the default
     * ambient colour, bit 4 the default spot colour.
     */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Any?, ambientColor: Long, spotColor: Long, mask: Int): Modifier {
        val resolvedShape = (shape as? ShapeValue)?.shape ?: shape as Shape
        val ambient = if (mask and 8 != 0) androidx.compose.ui.graphics.DefaultShadowColor else Color(ambientColor.toULong())
        val spot = if (mask and 16 != 0) androidx.compose.ui.graphics.DefaultShadowColor else Color(spotColor.toULong())
        return modifier.shadow(elevation.dp, resolvedShape, elevation > 0f, ambient, spot)
    }
}

/** The roles of the palette's colours. */
enum class ColorRole { SCRIM }

/** The app's palette: a colour for each role, packed as Compose packs colours. */
class Palette private constructor(private val colors: Map<ColorRole, Long>) {
    fun colorFor(role: ColorRole): Long = colors.getValue(role)

    companion object {
        @JvmField
        val DEFAULT = Palette(mapOf(ColorRole.SCRIM to Color.Black.copy(alpha = 0.32f).value.toLong()))
    }
}

object Dialogs {
    /** A full-size layer of [color] with [content] above it. */
    @JvmStatic
    fun scrim(color: Long, content: Any?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        DispatchComposeCalls.scrim(color, content as Function2<Composer, Int, Unit>, composer)
    }

    /**
     * A confirmation dialog shown while [visible]: its icon, title and subtitle, and the keep and
     * discard buttons calling their actions.
     */
    @JvmStatic
    fun confirmationDialog(
        visible: Boolean,
        onKeep: Function0<*>,
        onConfirm: Function0<*>,
        titleRes: Int,
        keepRes: Int,
        confirmRes: Int,
        @Suppress("UNUSED_PARAMETER") modifier: Modifier?,
        subtitleRes: Int,
        iconRes: Int,
        @Suppress("UNUSED_PARAMETER") iconTint: Any?,
        @Suppress("UNUSED_PARAMETER") color: Long,
        @Suppress("UNUSED_PARAMETER") mask: Int,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") changed1: Int,
    ) {
        DispatchComposeCalls.confirmationDialog(
            visible, onKeep as () -> Unit, onConfirm as () -> Unit, titleRes, keepRes, confirmRes, subtitleRes, iconRes, composer,
        )
    }
}

/** Whether a floating menu is shown, and the anchor it opens from. */
class MenuState(@JvmField val anchor: MutableState<Any?>)

object MenuStates {
    /** A menu state remembered in [composer]'s slot table. */
    @JvmStatic
    fun rememberMenuState(composer: Composer): MenuState {
        val slot = composer.rememberedValue()
        if (slot === Composer.Empty) {
            val state = MenuState(mutableStateOf(null))
            composer.updateRememberedValue(state)
            return state
        }
        return slot as MenuState
    }
}

object FloatingMenus {
    /** The floating button [fab] with [content] opening above it while [expanded]. */
    @JvmStatic
    fun expandableMenu(
        expanded: Boolean,
        fab: Any?,
        modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") label: Any?,
        content: Any?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        DispatchComposeCalls.expandableMenu(
            expanded, fab as Function2<Composer, Int, Unit>, modifier, content as Function2<Composer, Int, Unit>, composer,
        )
    }
}

/** A layer over the screen that calls onDismiss when tapped (kind 3). */
class DismissContent(@JvmField val kind: Int, private val onDismiss: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DispatchComposeCalls.dismissLayer(onDismiss as () -> Unit, composer)
    }
}

/** The import menu's floating button: a plus that turns with rotation, toggling the menu (kind 0). */
class FabContent(
    @Suppress("unused") private val anchor: Any?,
    private val onToggle: Function0<*>,
    @Suppress("unused") private val onDismiss: Function0<*>,
    private val rotation: State<*>,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DispatchComposeCalls.fab(onToggle as () -> Unit, rotation as State<Float>, composer)
    }
}

/**
 * The import menu's entries (kind 0): photos, a camera picture and documents, each launching its
 * launcher and closing the menu.
 */
class ImportMenuContent(
    @Suppress("unused") private val state: CatalogUiState,
    @Suppress("unused") private val anchor: Any?,
    private val launchers: ImportLaunchers,
    private val onDismiss: Function0<*>,
    private val visible: State<Any?>,
    @Suppress("unused") private val menuState: MenuState,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DispatchComposeCalls.importMenu(
            {
                launchers.pick.launch(
                    androidx.activity.result.PickVisualMediaRequest(
                        androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly,
                    ),
                )
            },
            { launchers.targetUri?.let { launchers.capture.launch(it) } },
            { launchers.documents.launch(arrayOf("image/*")) },
            {
                (visible as MutableState<Any?>).value = false
                onDismiss.invoke()
            },
            composer,
        )
    }
}

/** What the catalog's import menu reads: the place a camera picture is taken to. */
class CatalogUiState(@JvmField val importTarget: CatalogImportTarget?)

/** The place a camera picture is taken to. */
class CatalogImportTarget(@JvmField val uri: Uri?)

/** What the catalog's import menu does with imported photos. */
interface CatalogActions {
    fun onPhotoImported(uris: List<*>, placeType: Any?)
}

/**
 * A bound function reference that calls the method [name] of [receiver] with its two arguments
 * (as Kotlin's function references do).
 */
class BoundFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    private val method = owner.methods.first { it.name == name && it.parameterCount == arity }

    override fun invoke(p1: Any?, p2: Any?): Any? = method.invoke(boundReceiver, p1, p2)
}

/** A bound reference to a method of no arguments of [receiver]. */
class NoArgFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    private val method = owner.methods.first { it.name == name && it.parameterCount == 0 }

    override fun invoke(): Any? = method.invoke(boundReceiver)
}

// The discardable editor.

/** What leaves an editor: runs its navigation while the editor is shown. */
fun interface EditorNavigator {
    suspend fun navigate()
}

/** The editor's navigation, started once as the editor enters composition (kind 0). */
class NavigationEffect(
    private val navigator: EditorNavigator,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigator.navigate()
    }
}

/**
 * An editor's view model whose changes can be discarded: closing asks first while there are
 * changes; keeping editing dismisses the question, discarding closes the editor. The erase tool's
 * (EraseViewModel, whose question this is) plays its sounds through [BaseViewModel].
 */
abstract class DiscardableViewModel(soundManager: SoundManager, preloadSounds: Collection<SoundEffect>) :
    BaseViewModel(soundManager, preloadSounds) {
    /** Whether the discard question is shown. */
    @JvmField
    val showDiscardDialog: MutableState<Any?> = mutableStateOf(false)

    /** Whether there are changes that closing would lose. */
    abstract fun hasChanges(): Boolean

    /** Leaves the editor. */
    abstract fun close()

    /** The editor's layout: compact for narrow windows, else expanded. */
    abstract fun layout(compact: Boolean, navigator: EditorNavigator, composer: Composer, changed: Int)

    fun onCloseClick() {
        if (hasChanges()) {
            showDiscardDialog.value = true
        } else {
            close()
        }
    }

    fun onKeepEditing() {
        showDiscardDialog.value = false
    }

    fun onDiscard() {
        showDiscardDialog.value = false
        close()
    }
}

/** The discard question's actions: 0 keeps editing, 1 discards. */
class DiscardAction(private val viewModel: DiscardableViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.onKeepEditing()
            1 -> viewModel.onDiscard()
            else -> throw IllegalArgumentException("No discard action of kind $kind")
        }
    }
}

object CompactLayouts {
    @JvmStatic
    fun editor(changed: Int, viewModel: DiscardableViewModel, navigator: EditorNavigator, composer: Composer) {
        viewModel.layout(true, navigator, composer, changed)
    }
}

object ExpandedLayouts {
    @JvmStatic
    fun editor(changed: Int, viewModel: DiscardableViewModel, navigator: EditorNavigator, composer: Composer) {
        viewModel.layout(false, navigator, composer, changed)
    }
}

/** Window width classes, by Material's breakpoints (600 and 840 dp). */
enum class WidthClass { COMPACT, MEDIUM, EXPANDED }

object WindowSizes {
    @JvmStatic
    fun currentWidthClass(composer: Composer): WidthClass {
        val width = composer.consume(LocalConfiguration).screenWidthDp
        return when {
            width < 600 -> WidthClass.COMPACT
            width < 840 -> WidthClass.MEDIUM
            else -> WidthClass.EXPANDED
        }
    }
}

object BackHandlers {
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, mask: Int) {
        ComposeCalls.backHandler(enabled, onBack, composer, changed, mask)
    }
}

/** What a picker shows: the selected value and the range it is picked from. */
interface PickerState
