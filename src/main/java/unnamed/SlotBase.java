package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A slot of the tools' panel host, picked by its index: the two styles (composable blocks) it
 * shows and the view model of its tool, each resolved in the composition at hand.
 */
public abstract class SlotBase {
    /** The slot's main block: the tool's panel. */
    public abstract CompositionCache getPrimaryStyle(Composer composer);

    /** The slot's second block: the tool's title. */
    public abstract CompositionCache getSecondaryStyle(Composer composer);

    /** The slot's tool view model, from the ViewModelStoreOwner current in the composition. */
    public abstract BaseViewModel createViewModel(Composer composer);
}
