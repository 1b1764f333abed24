package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** The My Plan screen's web-editor card: its spacing and its primary action. */
public final class PlanCardDefaults {
    private PlanCardDefaults() {
    }

    /** The link the card's primary action copies (as ContextTask's copy action labels it). */
    public static final String WEB_LINK_LABEL = "photoeditor.example";

    /** The card's start and end padding, in dp. */
    public static final float horizontalPadding = 16.0F;

    /** The card's bottom padding, in dp. */
    public static final float bottomPadding = 32.0F;

    /** The space between the card's items, in dp. */
    public static final float itemSpacing = 16.0F;

    /** The card's filled action button, running onClick. */
    public static void PrimaryAction(Function0 onClick, Composer composer, int changed) {
        ComposeLambda5Widgets.planPrimaryAction(onClick, composer, 0);
    }
}
