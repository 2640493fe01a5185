package androidx.appcompat.widget;

/**
 * Accessor of our own (not part of androidx) for ListPopupWindow's package-private drop-down list,
 * which app code's item-selection listener shows the list selection on again.
 */
public final class ListPopupWindowAccess {
    private ListPopupWindowAccess() {
    }

    /** False when the popup has no drop-down list yet; else shows its list selection again. */
    public static boolean showListSelection(ListPopupWindow popup) {
        DropDownListView list = popup.mDropDownList;
        if (list == null) {
            return false;
        }
        list.setListSelectionHidden(false);
        return true;
    }
}
