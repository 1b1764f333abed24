/*
 * Resolves exactly one modifier-local property, the one held in binding, to the current value of
 * binding's state; asking for any other property fails a check. binding must be set before either
 * method is used.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocal;

public final class SwipeBinding extends PropertyResolver {
    public BoundProperty binding;

    @Override
    public final boolean isTarget(ModifierLocal property) {
        return property == this.binding.property;
    }

    @Override
    public final Object getBoundValue(ModifierLocal property) {
        if (property != this.binding.property) {
            ThrowUtils.illegalState("Check failed.");
        }
        return this.binding.state.getValue();
    }
}
