package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model {@link ViewModelFactory} creates: it takes one flag (the factory passes true),
 * unlike {@link ScreenViewModel}, which takes its repositories.
 */
public final class FlaggedScreenViewModel extends ViewModel {

    public final boolean flag;

    public FlaggedScreenViewModel(boolean flag) {
        this.flag = flag;
    }
}
