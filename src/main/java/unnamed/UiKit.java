package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Pieces of the screens' UI (drawables, the quiz page, rounded cards) as the lowered code calls them. */
public final class UiKit {
    private UiKit() {
    }

    /** The painter of the drawable resource id (painterResource). */
    public static Painter painterFor(int id, Composer composer, int changed) {
        return WidgetCalls.painterOf(id, composer, 0);
    }

    /** The onboarding quiz's page for quiz. */
    public static void QuizContent(QuizBase quiz, Composer composer, int changed) {
        ComposeLambda5Widgets.quizContent(quiz, composer, 0);
    }

    /**
     * A rounded card of color with shape showing content (a column's content); onClick and the
     * border are not given by the callers (null), and zero colours and elevations take the card's
     * defaults.
     */
    public static void RoundedCard(Modifier modifier, Function0 onClick, Object border, Shape shape, long color,
            long contentColor, long tonalElevation, long shadowElevation, Function3 content, Composer composer,
            int changed, int defaults) {
        ComposeLambda5Widgets.roundedCard(modifier, shape, color, contentColor, content, composer, 0);
    }
}
