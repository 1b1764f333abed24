package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int index;

    public final Object param;

    public ItemClickHandler(Object param, int i) {
        this.index = i;
        this.param = param;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.index) {
            case 0:
                SpinnerPopup popup = (SpinnerPopup) this.param;
                AdapterView listView = popup.adapterView;
                listView.setSelection(i);
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, i, popup.listAdapter.getItemId(i));
                }
                popup.dismiss();
                return;
            default:
                AutoCompleteField autoComplete = (AutoCompleteField) this.param;
                PopupList helper = autoComplete.popup;
                Object item;
                if (i < 0) {
                    item = !helper.window.isShowing() ? null : helper.list.getSelectedItem();
                } else {
                    item = autoComplete.getAdapter().getItem(i);
                }
                autoComplete.setText(AutoCompleteField.selectionText(autoComplete, item), false);
                AdapterView.OnItemClickListener onItemClickListener = autoComplete.getOnItemClickListener();
                if (onItemClickListener != null) {
                    if (view == null || i < 0) {
                        view = !helper.window.isShowing() ? null : helper.list.getSelectedView();
                        i = !helper.window.isShowing() ? -1 : helper.list.getSelectedItemPosition();
                        j = !helper.window.isShowing() ? Long.MIN_VALUE : helper.list.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(helper.list, view, i, j);
                }
                helper.dismiss();
                return;
        }
    }
}
