package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (EmptyModifier) under the name some screens give it. */
public interface BaseModifier extends Modifier {
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
    EmptyModifier empty = EmptyModifier.INSTANCE;
}
