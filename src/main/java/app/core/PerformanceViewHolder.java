/*
 * Binds a LinearLayout row to its SmallPerformanceView. bind requires the row to contain both a
 * divider and the previous-day performance view; otherwise it throws NullPointerException naming
 * the resource that was not found.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.shared.ui.SmallPerformanceView;

public final class PerformanceViewHolder {
    public final LinearLayout layout;
    public final SmallPerformanceView performanceView;

    public PerformanceViewHolder(LinearLayout layout, SmallPerformanceView performanceView) {
        this.layout = layout;
        this.performanceView = performanceView;
    }

    public static PerformanceViewHolder bind(View view) {
        // The view itself must be a LinearLayout, or this cast throws ClassCastException before
        // any lookup.
        LinearLayout root = (LinearLayout) view;
        // viewId tracks the pending lookup, so after a failure it holds the missing id: divider if
        // no divider was found, otherwise the performance view's id.
        int viewId = R.id.divider;
        // The divider is only checked for presence; the view is not kept.
        if (AppUtils.findViewInChildren(view, R.id.divider) != null) {
            viewId = R.id.performanceView_previous_day;
            // The result is cast, so a view with this id but of another type throws
            // ClassCastException instead of taking the error path below.
            SmallPerformanceView performanceView = (SmallPerformanceView) AppUtils.findViewInChildren(view, R.id.performanceView_previous_day);
            if (performanceView != null) {
                return new PerformanceViewHolder(root, performanceView);
            }
        }
        // getResourceName turns the id into its full resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown.
        String name = view.getResources().getResourceName(viewId);
        // The message prefix is built one character at a time, each entry derived by XOR from an
        // entry set earlier, so these assignments must stay in this order.
        char[] cs = new char[31];
        cs[26] = (char) (0xfffffb64 ^ 0xfffffb44);
        cs[21] = (char) (cs[26] ^ 0);
        cs[19] = (char) (cs[21] ^ 0x45);
        cs[12] = (char) (cs[19] ^ 0xc);
        cs[24] = (char) (cs[19] ^ 0x11);
        cs[4] = (char) (cs[26] ^ 0x49);
        cs[23] = (char) (cs[4] ^ 0);
        cs[22] = (char) (cs[26] ^ 0x57);
        cs[16] = (char) (cs[19] ^ 0x45);
        cs[14] = (char) (cs[21] ^ 0x45);
        cs[6] = (char) (cs[4] ^ 0xe);
        cs[15] = (char) (cs[24] ^ 0x10);
        cs[20] = (char) (cs[14] ^ 0x12);
        cs[30] = (char) (cs[20] ^ 0x57);
        cs[28] = (char) (cs[20] ^ 0x33);
        cs[29] = (char) (cs[19] ^ 0x5f);
        cs[7] = (char) (cs[22] ^ 0x57);
        cs[1] = (char) (cs[7] ^ 0x49);
        cs[9] = (char) (cs[1] ^ 0xc);
        cs[8] = (char) (cs[4] ^ 0x1b);
        cs[27] = (char) (cs[26] ^ 0x69);
        cs[5] = (char) (cs[16] ^ 0x4e);
        cs[3] = (char) (cs[28] ^ 0x37);
        cs[18] = (char) (cs[1] ^ 0);
        cs[11] = (char) (cs[14] ^ 0x10);
        cs[13] = (char) (cs[27] ^ 0x3b);
        cs[10] = (char) (cs[15] ^ 0x15);
        cs[0] = (char) (cs[30] ^ 0x6d);
        cs[17] = (char) (cs[19] ^ 0x13);
        cs[25] = (char) (cs[0] ^ 0x25);
        cs[2] = (char) (cs[6] ^ 0x14);
        throw new NullPointerException(new String(cs).intern() + name);
    }
}
