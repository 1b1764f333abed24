package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainer;

public final class FragmentViewFinder extends FragmentContainer {
    public final Fragment fragment;

    public FragmentViewFinder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View onFindViewById(int id) {
        // Lookups need the fragment's view. Call onHasView first to avoid the fail path when there
        // is no view.
        Fragment fragment = this.fragment;
        View view = fragment.getView();
        if (view != null) {
            return view.findViewById(id);
        }
        Errors2.fail(Logger2.concat("Fragment ", fragment, " does not have a view"));
        return null;
    }

    @Override
    public final boolean onHasView() {
        return this.fragment.getView() != null;
    }
}
