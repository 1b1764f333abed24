@file:JvmName("PurchaseSuccessParts")

package unnamed

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The part of the purchase-success sheet (PurchaseSuccessKt) that its callers name but no file
 * held: the sheet's body (y15 kind 6). Its filled button (zt4.e) is FilledLabelButton.
 */

/**
 * The body of the purchase-success sheet (PurchaseSuccessKt.PurchaseSuccessSheet): its content with
 * the date the purchase is valid until (none when [validUntil] is null), centred where the window
 * is wider than a phone held upright. Its button hides the sheet ([sheetState], in [scope]) and
 * then runs [onContinue].
 */
@Composable
fun PurchaseSuccessSheetBody(
    validUntil: LocalDate?,
    scope: CoroutineScope,
    sheetState: SheetState,
    onContinue: Function0<*>,
) {
    val centered = FormFactors.current(currentComposer) != FormFactor.PhonePortrait
    val onClick: () -> Unit = remember(scope, sheetState, onContinue) {
        { scope.launch { sheetState.hide() }.invokeOnCompletion { onContinue.invoke() } }
    }
    PurchaseSuccessKt.PurchaseSuccessContent(
        formatActivationLabel(emptyList(), validUntil), centered, onClick, currentComposer, 0,
    )
}
