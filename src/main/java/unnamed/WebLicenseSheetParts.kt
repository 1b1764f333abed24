package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/*
 * The lambdas of the web licence sheet (WebLicenseSheet.LicenseSheet and LicenseSheetContent).
 */

/**
 * A bottom sheet's body, as [kind] says. 4: the web licence sheet's content, with [isLoading] and
 * [onOpenBrowserClick] (WebLicenseSheet.LicenseSheetContent).
 */
class SheetBodyLambda(
    @JvmField val isLoading: Boolean,
    @JvmField val onOpenBrowserClick: Function0<*>,
    @JvmField val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            4 -> {
                // Bit 0 forces a run; 16 alone means the scope is unchanged, so the body may skip.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    WebLicenseSheet.LicenseSheetContent(isLoading, onOpenBrowserClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalStateException("No sheet body of kind $kind")
        }
    }
}

/**
 * Restarts a sheet composable with the arguments it was called with, as [kind] says. 11: the web
 * licence sheet (WebLicenseSheet.LicenseSheet).
 */
class SheetCapture(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val onOpenBrowserClick: Function0<*>,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val isLoading: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            11 -> WebLicenseSheet.LicenseSheet(
                isLoading, onDismiss, onOpenBrowserClick, composer as Composer, ChangedFlags.update(changed or 1),
            )
            else -> throw IllegalStateException("No sheet restart of kind $kind")
        }
        return Unit
    }
}

/**
 * A draw block that paints with one colour ([color], a packed Compose colour), as [kind] says.
 * 14: fills the whole area behind the content (the web licence sheet's background).
 */
class ColorCapture(
    @JvmField val color: Long,
    @JvmField val kind: Int,
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            14 -> scope.drawRect(Color(color.toULong()))
            else -> throw IllegalStateException("No draw block of kind $kind")
        }
    }
}
