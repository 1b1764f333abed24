package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Clickable cards (ContentViews ActionCard, ModelCard, ItemCard), for callers that hand on a composer.
 * The composer is the caller's; only the caller's force bit is handed on (the other bits of the
 * changed mask are the caller's own parameter order).
 */
public final class CardViews {
    private CardViews() {
    }

    /** A card: a click runs firstAction, a long click secondAction. */
    public static void ActionCard(Function0 firstAction, Function0 secondAction, Modifier modifier, Composer composer, int changed) {
        ContentViewsKt.ActionCard(firstAction, secondAction, modifier, composer, changed & 1);
    }

    /** A card showing the model's content; a click runs action. */
    public static void ModelCard(CardModel cardModel, Function0 action, Modifier modifier, Composer composer, int changed) {
        ContentViewsKt.ModelCard(cardModel, action, modifier, composer, changed & 1);
    }

    /** A card showing the item's title; a click runs action. */
    public static void ItemCard(CardItem cardItem, Function0 action, Modifier modifier, Composer composer, int changed) {
        ContentViewsKt.ItemCard(cardItem, action, modifier, composer, changed & 1);
    }

    /** The modifier clipped to shape (Modifier.clip). */
    public static Modifier clip(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }

    /** An action card in its box (see CardItemViews.actionCard). */
    public static void actionCard(androidx.compose.foundation.layout.BoxScope scope, ActionCardItem item, Function0 onAction,
            Composer composer, int changed) {
        CardItemViews.actionCard(scope, item, onAction, composer, changed);
    }

    /** A slider card in its box (see CardItemViews.sliderCard). */
    public static void sliderCard(androidx.compose.foundation.layout.BoxScope scope, SliderCardItem item,
            kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onFinish, Composer composer, int changed) {
        CardItemViews.sliderCard(scope, item, onValueChange, onFinish, composer, changed);
    }

    /** A toggle card in its box (see CardItemViews.toggleCard). */
    public static void toggleCard(androidx.compose.foundation.layout.BoxScope scope, ToggleCardItem item,
            kotlin.jvm.functions.Function1 onToggle, Composer composer, int changed) {
        CardItemViews.toggleCard(scope, item, onToggle, composer, changed);
    }
}
