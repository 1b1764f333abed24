/*
 * Five restart objects keep one composable call's arguments in public fields set at construction,
 * and their invoke replays that call. Control runs from invoke through the file-private forced
 * into the EraseComponents composable. invoke casts its first argument to Composer, ignores its
 * second and always returns Unit, as the two-argument function type expects. Where a kind field
 * exists it is stored, but no invoke reads it.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The restarts of EraseComponents' composables: each calls its composable again with the
 * arguments it was first given and the caller's changed flags marked as forced
 * (updateChangedFlags(changed | 1)). [kind] tells apart the restarts that share a class.
 */

private fun forced(changed: Int): Int = ComposeChangedFlags.updateChangedFlags(changed or 1)

/** Restarts EraseComponents.EraseControls (kind 4). */
class ControlsRefresh(
    @JvmField val eraseViewModel: EraseViewModel,
    @JvmField val eraseMaskHolder: EraseMaskHolder,
    @JvmField val showHint: Boolean,
    @JvmField val onApply: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // forced applies an or with 1 before updateChangedFlags, so stored flags of 0x48 go in as
        // 0x49. Flags with bit 0 already set pass the or unchanged.
        EraseComponents.EraseControls(eraseViewModel, eraseMaskHolder, showHint, onApply, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseComponents.EraseLayout. */
class EraseLayoutAction(
    @JvmField val styleMode: StyleMode,
    @JvmField val primeRequired: Boolean,
    @JvmField val onGetPrime: Function0<*>,
    @JvmField val modifier: Modifier,
    @JvmField val topContent: CompositionCache,
    @JvmField val bottomContent: CompositionCache,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The two CompositionCache slots are handed back as the same stored objects. The replay
        // therefore gets the top and bottom content it was first given.
        EraseComponents.EraseLayout(styleMode, primeRequired, onGetPrime, modifier, topContent, bottomContent, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseComponents.ErrorMessage (kind 17); no error (null) shows nothing. */
class ErrorMessageAction(
    @JvmField val errorType: GenerationErrorType?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier?,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The modifier field comes last in the constructor but goes in before the composer here.
        // It is nullable and passed as is, and kind is not passed.
        EraseComponents.ErrorMessage(errorType, modifier, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseComponents.EraseToolbar (kind 0). */
class EraseToolbarAction(
    @JvmField val errorType: GenerationErrorType?,
    @JvmField val showSecondaryAction: Boolean,
    @JvmField val modifier: Modifier,
    @JvmField val onClose: Function0<*>,
    @JvmField val onSecondaryAction: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        EraseComponents.EraseToolbar(errorType, showSecondaryAction, modifier, onClose, onSecondaryAction, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseComponents.EraseScreen (kind 0). */
class EraseScreenRefresh(
    @JvmField val eraseViewModel: EraseViewModel,
    @JvmField val showOriginalViewModel: ShowOriginalViewModel,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // EraseScreen takes the flags first and the composer last, unlike the other composables
        // here. So the forced value leads the argument list.
        EraseComponents.EraseScreen(forced(changed), eraseViewModel, showOriginalViewModel, composer as Composer)
        return Unit
    }
}
