package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewContainer {
    public final HostFragment fragment;

    public FragmentViewFinder(HostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View findView(int id) {
        // Lookups need the fragment's view. Call hasView first to avoid the fail path when there
        // is no view.
        HostFragment fragment = this.fragment;
        View view = fragment.view;
        if (view != null) {
            return view.findViewById(id);
        }
        Errors2.fail(Logger2.concat("Fragment ", fragment, " does not have a view"));
        return null;
    }

    @Override
    public final boolean hasView() {
        return this.fragment.view != null;
    }
}
