package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** What the companion of FormFactor is, as some screens name its type. */
interface FormFactorCompanion

/**
 * The layout the app chose for the window (MainScreenContent picks it from the window's size and
 * posture): a phone held upright or on its side, a small window (Compact), a tablet upright or
 * on its side, or a foldable half open flat on a table (Tabletop).
 */
enum class FormFactor {
    PhonePortrait,
    PhoneLandscape,
    Compact,
    TabletPortrait,
    TabletLandscape,
    Tabletop;

    companion object : FormFactorCompanion {
        @JvmField
        val companion: FormFactorCompanion = this

        /** The widest layout, where screens put their parts side by side. */
        @JvmField
        val EXPANDED: FormFactor = TabletLandscape
    }
}

/** The chosen layout under the name MainScreenContent gives it. */
typealias LayoutMode = FormFactor

/** The layout chosen for the window, provided to the screens below the app's root. */
object FormFactors {
    /** The form factor in force; a phone held upright where none was provided. */
    @JvmField
    val local: ProvidableCompositionLocal<FormFactor> = staticCompositionLocalOf { FormFactor.PhonePortrait }

    /** The form factor in force here. */
    @JvmStatic
    fun current(composer: Composer): FormFactor = composer.consume(local)

    /** Whether the layout is a tablet's. */
    @JvmStatic
    fun isExpanded(formFactor: FormFactor): Boolean =
        formFactor == FormFactor.TabletPortrait || formFactor == FormFactor.TabletLandscape
}

/** Reads the layout chosen for the window; see FormFactors. */
object ScreenSizeProvider {
    @JvmStatic
    fun formFactor(composer: Composer): FormFactor = FormFactors.current(composer)

    @JvmStatic
    fun current(composer: Composer): FormFactor = FormFactors.current(composer)

    @JvmStatic
    fun currentFormFactor(composer: Composer): FormFactor = FormFactors.current(composer)

    @JvmStatic
    fun rememberFormFactor(composer: Composer): FormFactor = FormFactors.current(composer)

    @JvmStatic
    fun b(composer: Composer): FormFactor = FormFactors.current(composer)
}

/** Provides the chosen layout to content. */
object LayoutModeHost {
    @JvmStatic
    fun provide(mode: FormFactor, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        ComposeCalls.provide(FormFactors.local.provides(mode), content as Function2<Composer, Int, Unit>, composer, changed and 0x70)
    }
}

/** The window's size as the screens read it: the form factor chosen for it. */
typealias WindowSizeInfo = FormFactor

/** The window size in force, provided below the app's root (the form factor local). */
object WindowSizeLocals {
    @JvmField
    val local: ProvidableCompositionLocal<FormFactor> = FormFactors.local
}

/** Whether the window is a tablet's, wide enough to set parts side by side. */
fun FormFactor.isExpanded(): Boolean = FormFactors.isExpanded(this)

/** Whether the window is large (a tablet's), which takes more generous spacing. */
fun FormFactor.isLarge(): Boolean = FormFactors.isExpanded(this)
