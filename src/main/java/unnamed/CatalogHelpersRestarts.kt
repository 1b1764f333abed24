/*
 * Each class here stores the arguments of one composable call and, when invoked with a Composer,
 * calls that composable again with them. The invocation casts the first argument to Composer and
 * ignores the second. It sets the lowest bit of the stored changed value and passes the result
 * through ComposeFunctions.updateChangedFlags. Classes that serve several composables pick one by
 * kind, and an unknown kind throws IllegalArgumentException.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

// ---- Restarts: each calls its composable again with the arguments it was first called with ----

/**
 * Restarts a round button: kind 1 RegenerateButton, 2 EraseButton, 3 DoneButton, 4 CloseButton (the
 * last two take a null modifier, their default, as their callers pass it).
 */
class d10(
    @JvmField val modifier: Modifier?,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The flags argument is not read; only the stored changed value feeds the restarted call, so
     * every restart of one instance passes the same flags.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        val f = ComposeFunctions.updateChangedFlags(changed or 1)
        when (kind) {
            // Kinds 1 and 2 need a modifier: a null one throws NullPointerException here. Kinds 3
            // and 4 pass it on as it is, null included.
            1 -> RegenerateButton(f, c, modifier!!, onClick)
            2 -> EraseButton(f, c, modifier!!, onClick)
            3 -> DoneButton(f, c, modifier, onClick)
            4 -> CloseButton(f, c, modifier, onClick)
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        // Unit is returned because the Function2 type needs a value, though the call only
        // recomposes.
        return Unit
    }
}

/** Restarts the history buttons: kind 0 UndoButton, 1 RedoButton. */
class gs2(
    @JvmField val modifier: Modifier,
    @JvmField val isActive: Boolean,
    @JvmField val isAlternate: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        val c = composer as Composer
        // The defaults mask is passed back unchanged, so parameters that took their defaults in
        // the first call take them again.
        val f = ComposeFunctions.updateChangedFlags(changed or 1)
        when (kind) {
            // UndoButton and RedoButton take the same argument order, so the kind alone decides
            // which button is rebuilt.
            0 -> UndoButton(modifier, isActive, isAlternate, onClick, c, f, defaults)
            1 -> RedoButton(modifier, isActive, isAlternate, onClick, c, f, defaults)
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        return Unit
    }
}

/** Restarts CatalogEmptyActionButton. */
class nu0(
    @JvmField val isPhonePortrait: Boolean,
    @JvmField val disabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * This class has no kind, so any instance restarts CatalogEmptyActionButton.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        CatalogEmptyActionButton(
            isPhonePortrait, disabled, onClick, composer as Composer, ComposeFunctions.updateChangedFlags(changed or 1)
        )
        return Unit
    }
}

/** Restarts CatalogEmptyAnimation (kind 0). */
class ou0(
    @JvmField val isPhone: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            // CatalogEmptyAnimation takes the flags and composer before the modifier and isPhone,
            // unlike the order of this class's fields.
            0 -> CatalogEmptyAnimation(
                ComposeFunctions.updateChangedFlags(changed or 1), composer as Composer, modifier, isPhone
            )
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        return Unit
    }
}

/** Restarts Dialog (kind 0). */
class dk(
    @JvmField val onDismissRequest: () -> Unit,
    @JvmField val properties: DialogProperties,
    @JvmField val content: pb1,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            // Dialog gets its stored content and defaults mask back, so the content shown is the
            // one first passed.
            0 -> Dialog(
                onDismissRequest, properties, content, composer as Composer,
                ComposeFunctions.updateChangedFlags(changed or 1), defaults
            )
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        return Unit
    }
}

/** Restarts SingleChildLayout (kind 0). */
class ek(
    @JvmField val modifier: Modifier,
    @JvmField val content: (Composer, Int) -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            // The content lambda is passed back as it was stored, so a restart composes the same
            // child content.
            0 -> SingleChildLayout(modifier, content, composer as Composer, ComposeFunctions.updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        return Unit
    }
}

/** Restarts a composable of three values: kind 2 ProvideWrappedContent, kind 26 AppUtils2.ScrollToSelectionEffect. */
class cn(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * The three values are cast by kind: values that don't match the kind's types throw
     * ClassCastException rather than falling to the else branch.
     */
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            2 -> ProvideWrappedContent(
                first as Modifier, second as td7, third as pb1, composer as Composer,
                ComposeFunctions.updateChangedFlags(changed or 1)
            )
            // For kind 26 the second and third values may be null; only the first must be a y05.
            26 -> AppUtils2.ScrollToSelectionEffect(
                first as y05, second as sa9?, third as (() -> Any?)?, composer as Composer,
                ComposeFunctions.updateChangedFlags(changed or 1)
            )
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
        return Unit
    }
}
