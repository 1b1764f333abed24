/*
 * Each class keeps the arguments one BoxContent composable was called with, plus that call's
 * changed flags. Its invoke calls the same composable again with the composer it is given. The
 * flags passed on are always the stored changed value with bit 0 set, run through
 * ComposeChangedFlags.updateChangedFlags. The incoming force argument is never read. Classes
 * shared by several dialogs keep untyped fields and a kind, cast the fields to that kind's
 * parameter types, and throw IllegalStateException for any kind they have no branch for.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

/*
 * The blocks that recompose BoxContent's dialogs with the arguments they last ran with.
 */

/** Recomposes BoxContent.ProgressDialog with the same progress, texts, colours and action. */
class ProgressDialogRestart(
    private val progress: Float,
    private val titleRes: Int,
    private val imageRes: Int,
    private val modifier: Modifier?,
    private val options: DialogProperties?,
    private val text: String?,
    private val color: Long,
    private val trackColor: Long,
    private val onDismiss: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Arguments go back in the order the constructor took them, so the stored fields must keep
        // matching ProgressDialog's parameter order.
        BoxContent.ProgressDialog(progress, titleRes, imageRes, modifier, options, text, color, trackColor, onDismiss, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/**
 * Recomposes a dialog of BoxContent by [kind]: 0 ConfirmDialog (title, text, onDismiss), 3
 * InfoDialog (parent, failure, onDismiss), 4 TextHeader (alignment, progress, isSmall).
 */
class DialogRestart(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    /** ConfirmDialog's restart. */
    constructor(title: String, text: String, onDismiss: Function0<*>, changed: Int) : this(title, text, onDismiss, changed, 0)

    override fun invoke(composer: Composer, force: Int) {
        // The flags are computed once, before choosing the dialog, so every branch passes the same
        // value.
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        when (kind) {
            // The casts only hold when the kind matches the arguments it was built with. The
            // secondary constructor always pairs kind 0 with two Strings and a Function0. A
            // mismatched pairing built elsewhere fails with ClassCastException only here, at
            // recomposition.
            0 -> BoxContent.ConfirmDialog(first as String, second as String, third as Function0<*>, composer, flags)
            3 -> BoxContent.InfoDialog(first as AlignScope, second as BatchActionFailure, third as Function0<*>, composer, flags)
            // Kind 4 reads the third field as a one-argument function, not the Function0 that
            // kinds 0 and 3 take.
            4 -> BoxContent.TextHeader(first as AlignScope, second as ProgressSpec, third as Function1<*, *>, composer, flags)
            else -> throw IllegalStateException("No dialog of kind $kind")
        }
    }
}

/** Recomposes a two-action dialog of BoxContent by [kind]: 0 ShortcutsInfoDialog, 1 BatchRevertConfirmDialog. */
class ConfirmDialogRestart(
    private val onDismiss: Function0<*>,
    private val onConfirm: Function0<*>,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The flags are shared by both branches, as in DialogRestart.
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        when (kind) {
            // Both dialogs take onDismiss before onConfirm, so swapping the constructor's order
            // would swap the buttons' actions.
            0 -> BoxContent.ShortcutsInfoDialog(onDismiss, onConfirm, composer, flags)
            1 -> BoxContent.BatchRevertConfirmDialog(onDismiss, onConfirm, composer, flags)
            else -> throw IllegalStateException("No dialog of kind $kind")
        }
    }
}

/** Recomposes BoxContent.DeleteImagesDialog with the same count and actions. */
class DeleteImagesRestart(
    private val imagesCount: Int,
    private val includesCloudImages: Boolean,
    private val onDismiss: Function0<*>,
    private val onConfirm: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The count and the cloud flag go back unchanged, so the dialog shows the same text it
        // showed before.
        BoxContent.DeleteImagesDialog(imagesCount, includesCloudImages, onDismiss, onConfirm, composer,
            ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/**
 * Recomposes a one-action dialog of BoxContent by [kind]: 0 StorageFullDialog, 1
 * UnableToOpenPhotoDialog, 2 UnsupportedFormatDialog.
 */
class SimpleDialogRestart(
    private val changed: Int,
    @JvmField val kind: Int,
    private val onDismiss: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The kind is checked only here, at recomposition; the constructor accepts any value.
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        when (kind) {
            // All three dialogs take only the dismiss action, so one stored field serves every
            // kind.
            0 -> BoxContent.StorageFullDialog(onDismiss, composer, flags)
            1 -> BoxContent.UnableToOpenPhotoDialog(onDismiss, composer, flags)
            2 -> BoxContent.UnsupportedFormatDialog(onDismiss, composer, flags)
            else -> throw IllegalStateException("No dialog of kind $kind")
        }
    }
}

/** Recomposes BoxContent.OptionDialogRow ([kind] 1) with the same options and actions. */
class OptionDialogRestart(
    private val scope: AlignScope,
    private val content: OptionDialogSpec,
    private val onConfirm: Function1<*, *>,
    private val onOptionSelected: Function1<*, *>,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Kind 1 is the only kind handled; any other value throws, even though the fields would
        // fit.
        when (kind) {
            1 -> BoxContent.OptionDialogRow(scope, content, onConfirm, onOptionSelected, composer,
                ComposeChangedFlags.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No option dialog of kind $kind")
        }
    }
}

/** Recomposes BoxContent.CaptionText with the same text, style, colour and action. */
class CaptionTextRestart(
    private val text: String,
    private val modifier: Modifier,
    private val style: androidx.compose.ui.text.TextStyle,
    private val color: Long,
    private val onClick: Function0<*>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The modifier and style are stored non-null, so this restart never falls back to
        // CaptionText's defaults.
        BoxContent.CaptionText(text, modifier, style, color, onClick, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes BoxContent.ClickableRow (a box that hands its content its constraints) with the same arguments. */
class ClickableRowRestart(
    private val modifier: Modifier,
    private val alignment: ContentAlignment,
    private val useAlpha: Boolean,
    private val content: Function3<*, *, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only the changed flags are updated. The defaults mask passes through as stored, so the
        // same parameters that took their defaults before take them again.
        BoxContent.ClickableRow(modifier, alignment, useAlpha, content, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
    }
}
