package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

/**
 * The {@link MenuPresenterSpec} for a {@link Toolbar}.
 */
public final class ToolbarMenuPresenter implements MenuPresenterSpec {

    public MenuModel menuBuilder;

    public MenuItemModel expandedItem;

    /**
     * Backreference to the Toolbar this Presenter is attached to.
     */
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(final Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void initForMenu(final Context context, final MenuModel menu) {
        if (this.menuBuilder != null && this.expandedItem != null) {
            this.menuBuilder.collapseItemActionView(this.expandedItem);
        }
        this.menuBuilder = menu;
    }

    @Override
    public final void updateMenuView() {
        if (this.expandedItem != null) {
            final var menu = this.menuBuilder;
            if (menu != null) {
                final var count = menu.items.size();
                for (int i = 0; i < count; i++) {
                    if (this.menuBuilder.getItem(i) == this.expandedItem) return;
                }
            }
            this.collapseItemActionView(this.expandedItem);
        }
    }

    @Override
    public final boolean onSubMenuSelected(final SubMenuModel subMenu) {
        return false;
    }

    @Override
    public final void onCloseMenu(
            final MenuModel menu, final boolean allMenusAreClosing
    ) {}

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandItemActionView(final MenuItemModel item) {
        final var toolbar = this.toolbar;

        toolbar.c();
        ViewParent parent = toolbar.i.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.i);
            }
            toolbar.addView(toolbar.i);
        }

        toolbar.q = item.getActionView();
        this.expandedItem = item;
        parent = toolbar.q.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.q);
            }
            final var lp = Toolbar.h();
            lp.gravity = 0x800003 | (toolbar.z & 0x70);
            lp.viewType = 2;
            toolbar.q.setLayoutParams(lp);
            toolbar.addView(toolbar.q);
        }

        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            final var child = toolbar.getChildAt(i);
            final var lp = (ToolbarLayoutParams) child.getLayoutParams();
            if (lp.viewType != 2 && child != toolbar.a) {
                toolbar.removeViewAt(i);
                toolbar.f0.add(child);
            }
        }

        toolbar.requestLayout();
        item.actionViewExpanded = true;
        item.menu.onItemsChanged(false);

        if (toolbar.q instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) toolbar.q).wrapped.onActionViewExpanded();
        }

        toolbar.v();

        return true;
    }

    @Override
    public final boolean collapseItemActionView(final MenuItemModel item) {
        final var toolbar = this.toolbar;

        if (toolbar.q instanceof CollapsibleView) {
            ((CollapsibleViewWrapper) toolbar.q).wrapped.onActionViewCollapsed();
        }

        toolbar.removeView(toolbar.q);
        toolbar.removeView(toolbar.i);

        toolbar.q = null;

        final var hiddenViews = toolbar.f0;
        for (int i = hiddenViews.size() - 1; i >= 0; i--) {
            final var view = (View) hiddenViews.get(i);
            toolbar.addView(view);
        }
        hiddenViews.clear();

        this.expandedItem = null;

        toolbar.requestLayout();
        item.actionViewExpanded = false;
        item.menu.onItemsChanged(false);
        toolbar.v();

        return true;
    }
}
