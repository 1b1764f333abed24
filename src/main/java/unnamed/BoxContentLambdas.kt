package unnamed

/*
 * The actions BoxContent's dialogs remember for their buttons.
 */

/** DeleteImagesDialog's confirm ([kind] 0): runs [onConfirm], then closes the dialog with [onDismiss]. */
class DeleteConfirmLambda(
    private val onConfirm: Function0<*>,
    private val onDismiss: Function0<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                onConfirm.invoke()
                onDismiss.invoke()
            }
            else -> throw IllegalStateException("No delete action of kind $kind")
        }
    }
}

/**
 * An action of OptionDialogRow's dialog: hands the dialog's [content] to [action]; [kind] 0 is
 * its onConfirm, 1 its onOptionSelected.
 */
class OptionLambda(
    private val action: Function1<Any?, *>,
    private val content: OptionDialogSpec,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> action.invoke(content)
            else -> throw IllegalStateException("No option action of kind $kind")
        }
    }
}
