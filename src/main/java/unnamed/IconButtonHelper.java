package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Dialog composables with the lowered callers' composer and flags (see FeedbackDialogs), and the work data check. */
public final class IconButtonHelper {
    private IconButtonHelper() {
    }

    /**
     * The rating survey's dialog (FeedbackDialogs.FeedbackDialog) at step, with the comment typed so
     * far and the survey's callbacks; defaults is the caller's mask of left-out arguments (none are
     * optional here).
     */
    public static void feedbackDialog(int step, Modifier modifier, Modifier contentModifier, String comment,
            Function1 onCommentChange, Function1 onRatingChosen, Function1 onSend, Function0 onClose,
            Function0 onFinish, boolean inSheet, Composer composer, int changed, int defaults) {
        FeedbackDialogs.FeedbackDialog(step, modifier, contentModifier, comment, onCommentChange, onRatingChosen,
                onSend, onClose, onFinish, inSheet, composer, changed);
    }

    /**
     * Checks that data fits in WorkManager's limit (Data.MAX_DATA_BYTES) by serializing it, as
     * Data.Builder.build does; throws IllegalStateException when it is too large.
     */
    public static byte[] validate(androidx.work.Data data) {
        return androidx.work.Data.toByteArrayInternalV1(data);
    }
}
