package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/**
 * The content of actionBottomSheet's sheet (CommonUtils2.kt): the sheet's coroutine [scope], the
 * [value] it shows and its [onDismiss] and [onAction] callbacks. (SheetContent in the first commit;
 * that name is the sheets' texts object of MultiLambdaSheets.kt now.) Nothing calls
 * actionBottomSheet and the program does not show what its sheet holds, so composing it fails
 * plainly instead of drawing something made up.
 */
class ActionSheetContent(
    @JvmField val scope: CoroutineScope,
    @JvmField val value: Int,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val onAction: Function0<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int): Unit =
        throw IllegalStateException("The content of the action sheet ($value) is not known")
}
