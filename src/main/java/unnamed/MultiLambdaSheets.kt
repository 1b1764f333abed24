package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/*
 * The sheets MultiLambda shows: the export sheet (kind 8), the web and desktop sheets (kinds 17 and
 * 18), the editor's message panel (kind 15), the list panel (kind 21) and the account menu (kind 23).
 */

// ---- kinds 8 and 21: the screen's controller ----

/** What a screen's sheets hand their actions to. */
interface ScreenController {
    /** The scroll state of the screen's list panel. */
    fun listState(): LazyListState

    /** Adds the panel list's items. */
    fun listItems(scope: LazyListScope)

    /** Shares the photo from [context]. */
    fun share(context: Context)

    /** Shows the export options beyond sharing. */
    fun showMoreOptions()
}

/** The styles of a screen's sheets. */
class SheetStyles(@JvmField val cornerRadius: Float) {
    companion object {
        /** The sheets' rounding (10 dp at the top). */
        @JvmField
        val defaults = SheetStyles(10f)
    }
}

/** The panel list's items ([kind] 0): those the controller has. */
class ListContentLambda(@JvmField val controller: ScreenController, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        if (kind != 0) throw IllegalStateException("No list content of kind $kind")
        controller.listItems(scope as LazyListScope)
    }
}

/**
 * The list panel's placement ([kind] 20): once the panel is placed, its visible flag [state] is set. Kind 17: a double
 * tap on the photo at an offset switches the viewer [state] between fit-to-screen and 1:1 there. Kind 2, the catalog
 * header's placement: its height in pixels is kept in [state] (a jl6). Kind 26: a scroll delta goes to the handler [state] holds.
 */
class StateLambda(@JvmField val state: Any?, @JvmField val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?) {
        when (kind) {
            2 -> (state as jl6).floatValue = (coordinates as androidx.compose.ui.layout.LayoutCoordinates).size.height.toFloat()
            17 -> (state as ShowOriginalViewModel).toggleZoom((coordinates as androidx.compose.ui.geometry.Offset).packedValue)
            20 -> (state as androidx.compose.runtime.MutableState<Any?>).value = (coordinates as androidx.compose.ui.layout.LayoutCoordinates).isAttached
            26 -> ((state as androidx.compose.runtime.State<Any?>).value as (Any?) -> Any?)(coordinates)
            else -> throw IllegalStateException("No state callback of kind $kind")
        }
    }
}

/** An export option: the kind of export it runs and its label. */
class ExportOption(@JvmField val type: ExportType, @JvmField val titleRes: Int) {
    companion object {
        /** The options of the export sheet, in its order. */
        @JvmField
        val all: List<ExportOption> = listOf(ExportOption(ExportType.Share, R.string.share))
    }
}

/**
 * A remembered click of MultiLambda: [kind] 2 shares the photo through the controller [first]
 * from the context [second]; 3 selects the tab [second] of the tabs controller [first].
 */
class IndexedAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            2 -> (first as ScreenController).share(second as Context)
            3 -> (first as TabsController).select(second as TabEntry)
            else -> throw IllegalStateException("No action of kind $kind")
        }
    }
}

/** Option rows of a sheet. */
object OptionViews {
    /**
     * A row for [option] (its label), in [shape], running [onClick]; [selected] rows are bold.
     * Mask bits 1 and 3 leave [selected] and [elevation] at their defaults.
     */
    @JvmStatic
    fun optionRow(
        option: ExportOption, selected: Boolean, shape: Shape, elevation: Float, onClick: Function0<Unit>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        val bold = if (mask and 2 != 0) false else selected
        composeWith(composer, 1199310772) {
            androidx.compose.material3.Surface(
                onClick = { onClick.invoke() }, shape = shape, modifier = Modifier.fillMaxWidth(),
                tonalElevation = if (mask and 8 != 0) 0.dp else elevation.dp,
            ) {
                Text(
                    stringResource(option.titleRes), Modifier.padding(16.dp),
                    fontWeight = if (bold) FontWeight.Bold else null,
                )
            }
        }
    }

    /**
     * A box of [size] dp (24 by default) around [content], aligned by [alignment] (centred by
     * default); mask bits 0 to 2 leave modifier, size and alignment at their defaults.
     */
    @JvmStatic
    fun iconBox(modifier: Modifier?, size: Int, alignment: Int, content: Any, composer: Composer, changed: Int, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        val box = content as Function3<Any?, Composer, Int, Unit>
        composeWith(composer, 1620340916) {
            androidx.compose.foundation.layout.Box(
                (if (mask and 1 != 0 || modifier == null) Modifier else modifier).size(if (mask and 2 != 0) 24.dp else size.dp),
                contentAlignment = Alignment.Center,
            ) {
                box.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The export sheet's further options. */
object ExportViews {
    /** A "More" button showing the controller's further export options; mask bit 0 leaves the modifier at its default. */
    @JvmStatic
    fun moreOptions(modifier: Modifier?, controller: ScreenController, composer: Composer, changed: Int) {
        composeWith(composer, -1744590370) {
            TextButton(onClick = { controller.showMoreOptions() }, modifier = modifier ?: Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.more))
            }
        }
    }
}

// ---- kind 9: tabs ----

/** A tab of a tab row: its title. */
interface TabEntry {
    fun title(): String
}

/** The tabs of a tab row and the selection of one. */
interface TabsController {
    fun tabs(): List<TabEntry>

    fun select(tab: TabEntry)
}

/** The selected tab. */
class TabSelection(@JvmField val selected: TabEntry?)

// ---- kind 10: a badge ----

/** A badge's [text], or null for a badge without text. */
class BadgeInfo(@JvmField val text: String?)

// ---- kind 15: the editor's message panel ----

/**
 * The editor's message panel ([kind] 8): the message [panel] shows now, with a close button that
 * runs [onClose]. Guess: no file holds this content; the panel's message fields name what it shows.
 */
class PanelLambda(@JvmField val kind: Int, @JvmField val panel: PanelState, @JvmField val onClose: Function0<Unit>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind != 8) throw IllegalStateException("No panel of kind $kind")
        val message = panel.current.value
        composeWith(composer as Composer, 1457211431) {
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                message?.icon?.let { Icon(androidx.compose.ui.res.painterResource(it), null) }
                Text(message?.text ?: "", Modifier.weight(1f).padding(horizontal = 8.dp))
                if (message?.persistent != true) {
                    IconButton(onClick = { onClose.invoke() }) { Text("×") }
                }
            }
        }
        return Unit
    }
}

/** Animated showing and hiding. */
object AnimatedViews {
    /**
     * [content] (a composable of AnimatedVisibilityScope) shown while [visible], faded and
     * expanded in and out (AnimatedVisibility).
     */
    @JvmStatic
    fun visibility(visible: Boolean, fromTop: Boolean, fade: Boolean, content: Any, composer: Composer, changed: Int, mask: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function3<Any?, Composer, Int, Unit>
        composeWith(composer, -1032876433) {
            androidx.compose.animation.AnimatedVisibility(visible) { body.invoke(this, currentComposer, 0) }
        }
    }
}

// ---- kinds 17 and 18: the web and desktop sheets ----

/** Whether the web editor can be opened. */
interface WebStatus

/** The web editor is ready to open. */
object WebStatusReady : WebStatus

/** The web editor is not available yet; [message] says why. */
class WebStatusUnavailable(@JvmField val message: String) : WebStatus

/** The texts and badges of the sheets. */
object SheetContent {
    /** The badge beside the web sheet's title while the web editor is ready: "Web editor". Guess. */
    @JvmField
    val titleBadge: Int = R.string.Web_editor

    /** The desktop sheet's features. Guess: the strings that describe the desktop and web apps. */
    @JvmField val featureOne: Int = R.string.Professional_desktop_app
    @JvmField val featureTwo: Int = R.string.Edit_in_any_browser_002c_no_install_needed
    @JvmField val featureThree: Int = R.string.Powerful_AI_tools_for_Mobile_002c_Desktop_and_Web

    /** Provides [value] to [content] (CompositionLocalProvider). */
    @JvmStatic
    fun provideValue(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Unit>
        composeWith(composer, -1349405062) {
            CompositionLocalProvider(value) { body.invoke(currentComposer, 0) }
        }
    }
}

/** The items of the web and desktop sheets. */
object PlatformSheetItems {
    /** The sheet's [text] title, with the [badge] string beside it when [showBadge]; mask bit 2 leaves the badge out. */
    @JvmStatic
    fun title(text: String, showBadge: Boolean, badge: Int?, composer: Composer, changed: Int, mask: Int) {
        val badgeRes = if (mask and 4 != 0) null else badge
        composeWith(composer, 1981307126) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text, style = AppTheme.current.typography.headline)
                if (showBadge && badgeRes != null) {
                    Spacer(Modifier.size(8.dp))
                    Text(stringResource(badgeRes), style = AppTheme.current.typography.label)
                }
            }
        }
    }

    @JvmStatic
    fun description(text: String, composer: Composer, changed: Int) {
        composeWith(composer, 1095404563) {
            Text(text, style = AppTheme.current.typography.body)
        }
    }

    /** What keeps the web editor from opening, when it is not ready; nothing when it is. */
    @JvmStatic
    fun webStatus(status: WebStatus, composer: Composer, changed: Int) {
        composeWith(composer, -1189227020) {
            if (status is WebStatusUnavailable) {
                Text(status.message, style = AppTheme.current.typography.caption)
            }
        }
    }

    /** A feature line (the [text] string) with a bullet; mask bit 0 leaves the modifier at its default. */
    @JvmStatic
    fun feature(modifier: Modifier?, text: Int, composer: Composer, changed: Int, mask: Int) {
        composeWith(composer, 160207384) {
            Row(if (mask and 1 != 0 || modifier == null) Modifier else modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("•")
                Text(stringResource(text), style = AppTheme.current.typography.body)
            }
        }
    }
}

/** The buttons of the web and desktop sheets. */
object PlatformSheetButtons {
    @JvmStatic
    fun web(text: String, onClick: Function0<Unit>, composer: Composer, changed: Int) {
        composeWith(composer, -1370216337) {
            Button(onClick = { onClick.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(text) }
        }
    }

    /** The sheet's main button; mask bit 2 leaves the modifier at its default (full width). */
    @JvmStatic
    fun primary(text: String, onClick: Function0<Unit>, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {
        composeWith(composer, 1746113070) {
            Button(
                onClick = { onClick.invoke() },
                modifier = if (mask and 4 != 0 || modifier == null) Modifier.fillMaxWidth() else modifier,
            ) { Text(text) }
        }
    }

    /** The sheet's second button: the web editor alone. */
    @JvmStatic
    fun secondary(onClick: Function0<Unit>, composer: Composer, changed: Int) {
        composeWith(composer, 2019733905) {
            OutlinedButton(onClick = { onClick.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.Get_Luminar_Web))
            }
        }
    }
}

// ---- kinds 23 and 24: the account menu ----

/** The account's actions the account menu offers. */
interface AccountViewModel {
    fun signOut()

    /** Whether to offer the account merge (AutoMergeSuspendLambda). */
    val mergeRepository: MergeOfferRepository
    val analytics: AnalyticsReporter
    /** Whether the merge dialog shows. */
    val mergeDialogVisible: androidx.compose.runtime.MutableState<Boolean>
    val settings: AccountMergeSettings
}

/** The account menu's sign-out ([kind] 0). */
class AccountActionLambda(@JvmField val viewModel: AccountViewModel, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 0) throw IllegalStateException("No account action of kind $kind")
        viewModel.signOut()
    }
}

/** Shows the dialog whose flag is [state] ([kind] 17): the flag is switched. */
class StateToggleLambda(@JvmField val state: androidx.compose.runtime.MutableState<Any?>, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (kind != 17) throw IllegalStateException("No toggle of kind $kind")
        state.value = !(state.value as Boolean)
    }
}

/** Items of the account menu. */
object MenuItems {
    /** Whether the menu's items are drawn in their compact form (false inside a wide sheet). */
    @JvmField
    val localFlag = staticCompositionLocalOf { true }

    /**
     * A menu item labelled [text], running [onClick]; [destructive] items are red, [showDivider]
     * items have a divider under them. The other arguments ([modifier], [icon], [trailing]) are
     * left at their defaults by the mask.
     */
    @JvmStatic
    fun item(
        text: String, modifier: Modifier?, icon: Int?, onClick: Function0<Unit>, destructive: Boolean, showDivider: Boolean,
        trailing: Any?, composer: Composer, changed: Int, mask: Int,
    ) {
        composeWith(composer, -1497553553) {
            Column {
                TextButton(onClick = { onClick.invoke() }, modifier = (modifier ?: Modifier).fillMaxWidth()) {
                    Text(text, color = if (destructive) Color(0xFFE5484D) else Color.Unspecified, modifier = Modifier.fillMaxWidth())
                }
                if (showDivider) androidx.compose.material3.HorizontalDivider()
            }
        }
    }
}

/** The sized box's content ([kind] 2): [content], then [innerContent], each given the box's [width] (dp). */
class WidthContentLambda(
    @JvmField val content: ComposableBlock,
    @JvmField val width: Float,
    @JvmField val innerContent: ComposableBlock,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind != 2) throw IllegalStateException("No sized content of kind $kind")
        val c = composer as Composer
        if (c.shouldExecute(((changed as Int) and 3) != 2, changed and 1)) {
            content.invoke(width, c, 0)
            innerContent.invoke(width, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/**
 * The icon of a badge, in its icon box: the prime star. Guess: the star is the app's badge icon
 * elsewhere (the rating badges).
 */
class BadgeStarContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, -2026563421) {
            androidx.compose.foundation.Image(
                androidx.compose.ui.res.painterResource(R.drawable.prime_star), null, Modifier.size(16.dp),
            )
        }
        return Unit
    }
}
