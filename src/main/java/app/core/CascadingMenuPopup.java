/*
 * Adds hover and arrow-key handling to a spinner-style popup that shows menu items. createListView
 * builds a HoverListPopupView and registers the popup as its hover listener. Hovering reports the
 * item the pointer leaves through onItemSelected and the item it enters through onMenuChanged, and
 * the popup forwards both to its own listener. A static block looks up a boolean-taking
 * PopupWindow method by reflection, but only on API level 28 or lower. Small nested helpers
 * forward layout-direction, touch-modal and transition calls straight to the platform.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.transition.Transition;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.e;
import androidx.appcompat.view.menu.f;
import androidx.appcompat.view.menu.h;

import java.lang.reflect.Method;

public final class CascadingMenuPopup extends SpinnerPopup implements MenuCallback {

    /**
     * Set once in the static block. It stays null above API 28, or when the lookup throws
     * NoSuchMethodException.
     */
    public static final Method popupWindowMethod;
    /**
     * May be null, in which case both callbacks are silently dropped.
     */
    public MenuCallback listener;

    public CascadingMenuPopup(Context context, int themeResId, int defStyleAttr) {
        super(context, null, themeResId, defStyleAttr);
    }

    @Override
    public final void onItemSelected(f menu, MenuItem item) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        MenuCallback menuCallback = this.listener;
        if (menuCallback != null) {
            menuCallback.onItemSelected(menu, item);
        }
    }

    @Override
    public final void onMenuChanged(f menu, h item) {
        MenuCallback menuCallback = this.listener;
        if (menuCallback != null) {
            menuCallback.onMenuChanged(menu, item);
        }
    }

    @Override // app.core.SpinnerPopup
    public final PopupListView createListView(Context context, boolean hijackFocus) {
        HoverListPopupView hoverPopupListView = new HoverListPopupView(context, hijackFocus);
        hoverPopupListView.setHoverListener(this);
        return hoverPopupListView;
    }


    public static final class HoverListPopupView extends PopupListView {

        /**
         * In right-to-left layouts these swap, so the expand key always points toward where a
         * submenu would open.
         */
        public final int expandKeyCode;
        public final int collapseKeyCode;
        public MenuCallback hoverListener;
        /**
         * Identity of the last item under the pointer, compared by reference. It is null when the
         * pointer is outside any item or has left the list.
         */
        public h hoveredItem;

        
        /**
         * Kept as a plain wrapper so the configuration lookup stays in one place.
         */
        public static final class LayoutDirectionCompat {
            public static int getLayoutDirection(Configuration configuration) {
                return configuration.getLayoutDirection();
            }
        }

        public HoverListPopupView(Context context, boolean hijackFocus) {
            super(context, hijackFocus);
            Configuration resources = context.getResources().getConfiguration();
            // Configuration.getLayoutDirection returns 1 for right-to-left. In that case DPAD_LEFT
            // (21) expands and DPAD_RIGHT (22) collapses, and otherwise the two are reversed.
            if (1 == LayoutDirectionCompat.getLayoutDirection(resources)) {
                this.expandKeyCode = 21;
                this.collapseKeyCode = 22;
                return;
            }
            this.expandKeyCode = 22;
            this.collapseKeyCode = 21;
        }

        public void setHoverListener(MenuCallback listener) {
            this.hoverListener = listener;
        }

        @Override // android.view.View
        public final boolean onHoverEvent(MotionEvent event) {
            h selectedMenuItem;
            int position;
            if (this.hoverListener != null) {
                ListAdapter adapter = getAdapter();
                int headersCount;
                e menuAdapter;
                // Header views shift list positions, so their count is kept to convert a list
                // position into an adapter index. Either way the adapter is cast to e, so any
                // other adapter type throws ClassCastException.
                if (adapter instanceof HeaderViewListAdapter) {
                    HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
                    headersCount = headerAdapter.getHeadersCount();
                    menuAdapter = (e) headerAdapter.getWrappedAdapter();
                } else {
                    menuAdapter = (e) adapter;
                    headersCount = 0;
                }
                // Action 10 is ACTION_HOVER_EXIT, and -1 is the invalid position when no row is
                // under the point. Both count as hovering nothing.
                if (event.getAction() == 10 || (position = pointToPosition((int) event.getX(), (int) event.getY())) == -1) {
                    selectedMenuItem = null;
                } else {
                    // With 2 headers, list position 5 becomes adapter index 3, and position 1
                    // becomes -1, which maps to null.
                    int i = position - headersCount;
                    selectedMenuItem = (i < 0 || i >= menuAdapter.getCount()) ? null : menuAdapter.getItem(i);
                }
                h oldItem = this.hoveredItem;
                if (oldItem != selectedMenuItem) {
                    // The menu passed to both callbacks is taken from the adapter's a field.
                    f menu = menuAdapter.a;
                    // The old item is reported before hoveredItem is overwritten, and only then is
                    // the new one reported. Listeners therefore see the leave before the enter.
                    if (oldItem != null) {
                        this.hoverListener.onItemSelected(menu, oldItem);
                    }
                    this.hoveredItem = selectedMenuItem;
                    if (selectedMenuItem != null) {
                        this.hoverListener.onMenuChanged(menu, selectedMenuItem);
                    }
                }
            }
            return super.onHoverEvent(event);
        }

        @Override // android.widget.ListView, android.view.KeyEvent.Callback
        public final boolean onKeyDown(int keyCode, KeyEvent event) {
            ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
            if (listMenuItemView == null || keyCode != this.expandKeyCode) {
                if (listMenuItemView == null || keyCode != this.collapseKeyCode) {
                    return super.onKeyDown(keyCode, event);
                }
                // The selection is cleared before the menu call, so no row stays highlighted
                // afterwards.
                setSelection(-1);
                ListAdapter adapter = getAdapter();
                e menuAdapter = adapter instanceof HeaderViewListAdapter ? (e) (((HeaderViewListAdapter) adapter).getWrappedAdapter()) : (e) adapter;
                menuAdapter.a.c(false);
                return true;
            } else if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                // Clicking the selected row through the normal item-click path lets the existing
                // click handling open the submenu.
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
                return true;
            } else {
                // The expand key is consumed even with no submenu, so ListView's default handling
                // of that key does not run.
                return true;
            }
        }
    }

    static {
        // A local is used so the final static field is assigned exactly once, after the try.
        Method method = null;
        try {
            // On newer API levels the lookup is skipped entirely and the field stays null.
            if (Build.VERSION.SDK_INT <= 28) {
                char[] cArr = new char[13];
                cArr[8] = (char) (16231 ^ 16170);
                cArr[2] = (char) (57 ^ cArr[8]);
                cArr[0] = (char) (7 ^ cArr[2]);
                cArr[3] = (char) (32 ^ cArr[2]);
                cArr[10] = (char) (48 ^ cArr[3]);
                cArr[12] = (char) (8 ^ cArr[10]);
                cArr[5] = (char) (1 ^ cArr[2]);
                cArr[7] = (char) (28 ^ cArr[2]);
                cArr[1] = (char) (17 ^ cArr[2]);
                cArr[6] = (char) (16 ^ cArr[0]);
                cArr[11] = (char) (53 ^ cArr[3]);
                cArr[4] = (char) (3 ^ cArr[12]);
                cArr[9] = (char) (0 ^ cArr[4]);
                // Looks up a declared PopupWindow method that takes a single primitive boolean,
                // with its name assembled from the char array above.
                method = PopupWindow.class.getDeclaredMethod(new String(cArr).intern(), Boolean.TYPE);
            }
        } catch (NoSuchMethodException unused) {
            // A missing method is not fatal: a tag and message are built, logged at info level,
            // and the field stays null.
            char[] cArr2 = new char[15];
            cArr2[12] = (char) (3368 ^ 3404);
            cArr2[1] = (char) (cArr2[12] ^ 1);
            cArr2[8] = (char) (21 ^ cArr2[1]);
            cArr2[2] = (char) (30 ^ cArr2[8]);
            cArr2[10] = (char) (13 ^ cArr2[12]);
            cArr2[6] = (char) (20 ^ cArr2[12]);
            cArr2[13] = (char) (31 ^ cArr2[6]);
            cArr2[0] = (char) (61 ^ cArr2[6]);
            cArr2[11] = (char) (10 ^ cArr2[12]);
            cArr2[4] = (char) (62 ^ cArr2[2]);
            cArr2[9] = (char) (50 ^ cArr2[1]);
            cArr2[5] = (char) (0 ^ cArr2[13]);
            cArr2[14] = (char) (25 ^ cArr2[2]);
            cArr2[7] = (char) (27 ^ cArr2[11]);
            cArr2[3] = (char) (37 ^ cArr2[4]);
            String intern = new String(cArr2).intern();
            char[] cArr3 = new char[62];
            cArr3[56] = (char) (0xfffff623 ^ 0xfffff603);
            cArr3[6] = (char) (78 ^ cArr3[56]);
            cArr3[25] = (char) (58 ^ cArr3[6]);
            cArr3[44] = (char) (85 ^ cArr3[56]);
            cArr3[54] = (char) (111 ^ cArr3[56]);
            cArr3[13] = (char) (43 ^ cArr3[54]);
            cArr3[33] = (char) (5 ^ cArr3[13]);
            cArr3[37] = (char) (65 ^ cArr3[33]);
            cArr3[20] = (char) (68 ^ cArr3[56]);
            cArr3[2] = (char) (33 ^ cArr3[25]);
            cArr3[47] = (char) (73 ^ cArr3[56]);
            cArr3[45] = (char) (80 ^ cArr3[56]);
            cArr3[23] = (char) (21 ^ cArr3[45]);
            cArr3[1] = (char) (26 ^ cArr3[44]);
            cArr3[49] = (char) (68 ^ cArr3[37]);
            cArr3[43] = (char) (25 ^ cArr3[47]);
            cArr3[18] = (char) (72 ^ cArr3[37]);
            cArr3[10] = (char) (19 ^ cArr3[44]);
            cArr3[19] = (char) (11 ^ cArr3[49]);
            cArr3[5] = (char) (111 ^ cArr3[54]);
            cArr3[57] = (char) (2 ^ cArr3[2]);
            cArr3[7] = (char) (26 ^ cArr3[44]);
            cArr3[58] = (char) (16 ^ cArr3[2]);
            cArr3[48] = (char) (10 ^ cArr3[20]);
            cArr3[46] = (char) (54 ^ cArr3[33]);
            cArr3[26] = (char) (11 ^ cArr3[13]);
            cArr3[0] = (char) (37 ^ cArr3[10]);
            cArr3[24] = (char) (35 ^ cArr3[46]);
            cArr3[32] = (char) (17 ^ cArr3[44]);
            cArr3[34] = (char) (76 ^ cArr3[37]);
            cArr3[55] = (char) (14 ^ cArr3[10]);
            cArr3[35] = (char) (93 ^ cArr3[2]);
            cArr3[12] = (char) (8 ^ cArr3[10]);
            cArr3[3] = (char) (3 ^ cArr3[19]);
            cArr3[41] = (char) (62 ^ cArr3[12]);
            cArr3[30] = (char) (37 ^ cArr3[18]);
            cArr3[15] = (char) (61 ^ cArr3[41]);
            cArr3[36] = (char) (121 ^ cArr3[41]);
            cArr3[59] = (char) (8 ^ cArr3[32]);
            cArr3[14] = (char) (78 ^ cArr3[48]);
            cArr3[28] = (char) (23 ^ cArr3[24]);
            cArr3[11] = (char) (13 ^ cArr3[13]);
            cArr3[21] = (char) (78 ^ cArr3[48]);
            cArr3[31] = (char) (34 ^ cArr3[30]);
            cArr3[29] = (char) (6 ^ cArr3[48]);
            cArr3[42] = (char) (9 ^ cArr3[10]);
            cArr3[27] = (char) (34 ^ cArr3[46]);
            cArr3[61] = (char) (66 ^ cArr3[3]);
            cArr3[22] = (char) (22 ^ cArr3[58]);
            cArr3[17] = (char) (84 ^ cArr3[56]);
            cArr3[40] = (char) (65 ^ cArr3[33]);
            cArr3[38] = (char) (7 ^ cArr3[18]);
            cArr3[4] = (char) (76 ^ cArr3[35]);
            cArr3[50] = (char) (14 ^ cArr3[33]);
            cArr3[51] = (char) (31 ^ cArr3[55]);
            cArr3[16] = (char) (22 ^ cArr3[22]);
            cArr3[39] = (char) (33 ^ cArr3[54]);
            cArr3[52] = (char) (14 ^ cArr3[5]);
            cArr3[60] = (char) (27 ^ cArr3[57]);
            cArr3[53] = (char) (14 ^ cArr3[61]);
            cArr3[8] = (char) (27 ^ cArr3[50]);
            cArr3[9] = (char) (76 ^ cArr3[59]);
            Log.i(intern, new String(cArr3).intern());
        }
        popupWindowMethod = method;
    }


    /**
     * A one-line forwarder to PopupWindow.setTouchModal.
     */
    public static final class TouchModalCompat {
        public static void setTouchModal(PopupWindow popupWindow, boolean z) {
            popupWindow.setTouchModal(z);
        }
    }

    /**
     * Forwards enter and exit transitions to the PopupWindow unchanged.
     */
    public static final class TransitionCompat {
        public static void setEnterTransition(PopupWindow popupWindow, Transition transition) {
            popupWindow.setEnterTransition(transition);
        }

        public static void setExitTransition(PopupWindow popupWindow, Transition transition) {
            popupWindow.setExitTransition(transition);
        }
    }
}
