/*
 * Implements android.view.Menu on top of a WrappedMenu, forwarding each call to it. Items the
 * delegate returns are passed through wrapItem, and the removal methods and clear keep the
 * menuItems cache in step. Sub-menus are returned from the delegate without wrapping.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class MenuWrapper extends MenuWrapperBase implements Menu {
    /**
     * This field is never null; the constructor rejects null before assigning it.
     */
    public final WrappedMenu wrapped;

    public MenuWrapper(Context context, WrappedMenu wrapped) {
        super(context);
        if (wrapped == null) {
            Errors2.reportError("Wrapped Object can not be null.");
            // Throwing null raises a NullPointerException once the error has been reported.
            throw null;
        }
        this.wrapped = wrapped;
    }

    @Override
    public final MenuItem add(CharSequence charSequence) {
        // A title-only add uses group, id and order 0 through addInternal.
        return wrapItem(wrapped.addInternal(0, 0, 0, charSequence));
    }

    @Override
    public final int addIntentOptions(int i, int i2, int i3, ComponentName componentName, Intent[] intentArr, Intent intent, int i4, MenuItem[] menuItemArr) {
        // The delegate fills a scratch array of the caller's length with its own items. Each entry
        // is then wrapped back into the caller's array; a null output array skips both steps.
        MenuItem[] menuItemArr2;
        if (menuItemArr != null) {
            menuItemArr2 = new MenuItem[menuItemArr.length];
        } else {
            menuItemArr2 = null;
        }
        int addIntentOptions = wrapped.addIntentOptions(i, i2, i3, componentName, intentArr, intent, i4, menuItemArr2);
        if (menuItemArr2 != null) {
            for (int i5 = 0; i5 < menuItemArr2.length; i5++) {
                menuItemArr[i5] = wrapItem(menuItemArr2[i5]);
            }
        }
        return addIntentOptions;
    }

    @Override
    public final SubMenu addSubMenu(CharSequence charSequence) {
        // Sub-menus are handed back raw, unlike items.
        return wrapped.addSubMenu(0, 0, 0, charSequence);
    }

    @Override
    public final void clear() {
        // The cache may never have been created, so it is cleared only when present, before the
        // delegate is cleared.
        IndexedMap items = (IndexedMap) this.menuItems;
        if (items != null) {
            items.clear();
        }
        wrapped.clear();
    }

    @Override
    public final void close() {
        wrapped.close();
    }

    @Override
    public final MenuItem findItem(int i) {
        return wrapItem(wrapped.findItem(i));
    }

    @Override
    public final MenuItem getItem(int i) {
        return wrapItem(wrapped.getItem(i));
    }

    @Override
    public final boolean hasVisibleItems() {
        return wrapped.hasVisibleItems();
    }

    @Override
    public final boolean isShortcutKey(int i, KeyEvent keyEvent) {
        return wrapped.isShortcutKey(i, keyEvent);
    }

    @Override
    public final boolean performIdentifierAction(int i, int i2) {
        return wrapped.performIdentifierAction(i, i2);
    }

    @Override
    public final boolean performShortcut(int i, KeyEvent keyEvent, int i2) {
        return wrapped.performShortcut(i, keyEvent, i2);
    }

    @Override
    public final void removeGroup(int i) {
        if (((IndexedMap) this.menuItems) != null) {
            int i2 = 0;
            while (true) {
                IndexedMap items = (IndexedMap) this.menuItems;
                // The size is read again on each pass because removals shrink the map.
                if (i2 >= items.size) {
                    break;
                } else if (((MenuItemWrapper) items.valueAt(i2)).getGroupId() == i) {
                    ((IndexedMap) this.menuItems).removeAt(i2);
                    // Stepping back after removeAt makes the next pass check the entry that
                    // shifted into this slot. For cached groups [5, 5, 7] and group 5, both 5s are
                    // removed and 7 stays.
                    i2--;
                }
                i2++;
            }
        }
        wrapped.removeGroup(i);
    }

    @Override
    public final void removeItem(int i) {
        if (((IndexedMap) this.menuItems) != null) {
            int i2 = 0;
            while (true) {
                IndexedMap items = (IndexedMap) this.menuItems;
                if (i2 >= items.size) {
                    break;
                } else if (((MenuItemWrapper) items.valueAt(i2)).getItemId() == i) {
                    ((IndexedMap) this.menuItems).removeAt(i2);
                    // Only the first cached item with the matching id is dropped, and the loop
                    // stops there.
                    break;
                } else {
                    i2++;
                }
            }
        }
        wrapped.removeItem(i);
    }

    @Override
    public final void setGroupCheckable(int i, boolean z, boolean z2) {
        wrapped.setGroupCheckable(i, z, z2);
    }

    @Override
    public final void setGroupEnabled(int i, boolean z) {
        wrapped.setGroupEnabled(i, z);
    }

    @Override
    public final void setGroupVisible(int i, boolean z) {
        wrapped.setGroupVisible(i, z);
    }

    @Override
    public final void setQwertyMode(boolean z) {
        wrapped.setQwertyMode(z);
    }

    @Override
    public final int size() {
        // The count comes from the delegate, not from the wrapper cache.
        return wrapped.size();
    }

    @Override
    public final SubMenu addSubMenu(int i) {
        return wrapped.addSubMenu(i);
    }

    @Override
    public final SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        return wrapped.addSubMenu(i, i2, i3, charSequence);
    }

    @Override
    public final SubMenu addSubMenu(int i, int i2, int i3, int i4) {
        return wrapped.addSubMenu(i, i2, i3, i4);
    }

    @Override
    public final MenuItem add(int i) {
        return wrapItem(wrapped.add(i));
    }

    @Override
    public final MenuItem add(int i, int i2, int i3, CharSequence charSequence) {
        return wrapItem(wrapped.addInternal(i, i2, i3, charSequence));
    }

    @Override
    public final MenuItem add(int i, int i2, int i3, int i4) {
        return wrapItem(wrapped.add(i, i2, i3, i4));
    }
}
