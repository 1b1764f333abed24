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
}
