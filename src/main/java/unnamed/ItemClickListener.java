/*
 * Item-click handler for two popup lists, selected by kind. Kind 0 selects the clicked row in an
 * AnchoredPopup's list, forwards the click to that list's own listener with the adapter's item id,
 * then dismisses the popup. Any other kind writes the chosen item's converted text into a
 * DropdownTextField, relays the click to the field's listener with the popup list as parent, then
 * dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final byte kind;
    public final Object target;

    public ItemClickListener(Object target, byte kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        switch (kind) {

            case 0 -> {
                AnchoredPopup popup = (AnchoredPopup) target;
                AdapterView<?> listView = popup.listView;
                listView.setSelection(position);
                // The click is forwarded only when the list has a listener, and it carries the
                // adapter's id for that position, not the id passed in.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                popup.dismiss();
            }

            default -> {
                DropdownTextField dropdownField = (DropdownTextField) target;
                MenuPresenter dropdownController = dropdownField.popup;
                // A negative position means no concrete row, so the item comes from the popup
                // list's current selection, or null when the popup is not showing.
                Object selectedItem = position < 0 ? (!dropdownController.popupWindow.isShowing() ? null : dropdownController.listView.getSelectedItem()) : dropdownField.getAdapter().getItem(position);

                dropdownField.setText(DropdownTextField.convertSelection(dropdownField, selectedItem), false);

                AdapterView.OnItemClickListener listener = dropdownField.getOnItemClickListener();
                if (listener != null) {
                    long itemId = id;
                    View selectedView = view;
                    int selectedPosition = position;

                    // When the view is missing or the position is negative, view, position and id
                    // all come from the popup list's selection; with the popup hidden they become
                    // null, -1 and Long.MIN_VALUE, the AdapterView invalid row id.
                    if (view == null || position < 0) {
                        selectedView = !dropdownController.popupWindow.isShowing()
                                ? null
                                : dropdownController.listView.getSelectedView();

                        selectedPosition = !dropdownController.popupWindow.isShowing()
                                ? -1
                                : dropdownController.listView.getSelectedItemPosition();
                        itemId = !dropdownController.popupWindow.isShowing()
                                ? Long.MIN_VALUE
                                : dropdownController.listView.getSelectedItemId();
                    }
                    listener.onItemClick(dropdownController.listView, selectedView, selectedPosition, itemId);
                }
                // Dismissing comes last because the fallback values above read isShowing() and the
                // list's selection, which a hidden popup would no longer supply.
                dropdownController.dismiss();
            }
        }
    }
}
