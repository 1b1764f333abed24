/*
 * Global layout listener whose kind selects one of four targets. Kind 0 refreshes a dropdown's
 * text layout while its popup is closed, then unregisters itself. Kind 1 shows and updates a popup
 * only while its anchor is attached and partly on screen, and dismisses it otherwise. Kind 2
 * updates every item window of a menu while its anchor is shown. Any other kind does the same for
 * a StandardPopup's single list window. Kinds 1, 2 and the default never remove themselves, so
 * they keep running on each layout pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final int kind;
    public final Object target;

    public PopupLayoutListener(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout()
    {
        ViewTreeObserver viewTreeObserver;
        switch (kind)
        {
            case 0: {
                DropdownView dropdown = (DropdownView) target;
                if (!dropdown.getInternalPopup().isShowing())
                {
                    // Direction and alignment are applied only while the popup is closed.
                    dropdown.layoutHelper.updateLayout(dropdown.getTextDirection(), dropdown.getTextAlignment());
                }
                viewTreeObserver = dropdown.getViewTreeObserver();
                if (viewTreeObserver != null)
                {
                    // Removing itself makes kind 0 fire for just one layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            case 1: {
                PopupWindowView popup = (PopupWindowView) target;
                View anchorView = popup.anchorView;
                // getGlobalVisibleRect writes the anchor's visible area into anchorRect and
                // returns false when none of it is on screen.
                if (anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(popup.anchorRect))
                {
                    popup.show();
                    popup.update();
                }
                else {
                    popup.dismiss();
                }
                return;
            }
            case 2: {
                MenuPopup menu = (MenuPopup) target;
                ArrayList items = menu.items;
                // Only the first item's hidden flag decides whether the menu is treated as
                // visible.
                if (menu.isShowing() && items.size() > 0 && !((MenuItemHolder) items.get(0)).window.hidden)
                {
                    View view = menu.anchor;
                    if (view != null && view.isShown())
                    {
                        Iterator listIterator = items.iterator();
                        while (listIterator.hasNext()) {
                            ((MenuItemHolder) listIterator.next()).window.update();
                        }
                    }
                    else {
                        // An anchor that is gone or no longer shown dismisses the whole menu.
                        menu.dismiss();
                    }
                }
                return;
            }
            default: {
                // Any kind other than 0, 1 or 2 is treated as a StandardPopup.
                StandardPopup popup = (StandardPopup) target;
                PopupListWindow items = popup.items;
                if (popup.isShowing() && !items.hidden)
                {
                    View anchor = popup.anchor;
                    if (anchor != null && anchor.isShown())
                    {
                        items.update();
                    }
                    else {
                        popup.dismiss();
                    }
                }
            }
        }
    }
}
