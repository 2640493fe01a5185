/*
 * Binds one RecyclerView list row: the constructor finds seven child views by id under the row's
 * root and, when every one exists, wraps them with the root cast to ConstraintLayout in a
 * ServiceFactory5 kept as binding. If any lookup fails, it throws a NullPointerException whose
 * message ends with the resource name of the first missing id.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

public final class NbfListItemHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned only when all seven views are found; otherwise the constructor throws before
     * finishing.
     */
    public final ServiceFactory5 binding;

    public NbfListItemHolder(View view) {
        super(view);
        // id of the view being looked up; named in the error when it is missing
        int id = R.id.nbfListItemDetailTextView;
        // Lookups run in a fixed order and stop at the first null, so id names the view that was
        // not found. For example, if the image is missing, id is nbfListItemImage and the later
        // views are never looked up.
        TextView textView = (TextView) AppUtils.findViewInChildren(view, R.id.nbfListItemDetailTextView);
        if (textView != null) {
            id = R.id.nbfListItemIconContainer;
            FrameLayout frameLayout = (FrameLayout) AppUtils.findViewInChildren(view, R.id.nbfListItemIconContainer);
            if (frameLayout != null) {
                id = R.id.nbfListItemImage;
                ImageView imageView = (ImageView) AppUtils.findViewInChildren(view, R.id.nbfListItemImage);
                if (imageView != null) {
                    id = R.id.nbfListItemSubTitleTextView;
                    TextView textView2 = (TextView) AppUtils.findViewInChildren(view, R.id.nbfListItemSubTitleTextView);
                    if (textView2 != null) {
                        id = R.id.nbfListItemTextViewContainer;
                        LinearLayout linearLayout = (LinearLayout) AppUtils.findViewInChildren(view, R.id.nbfListItemTextViewContainer);
                        if (linearLayout != null) {
                            id = R.id.nbfListItemTitleTextView;
                            TextView textView3 = (TextView) AppUtils.findViewInChildren(view, R.id.nbfListItemTitleTextView);
                            if (textView3 != null) {
                                id = R.id.nbfListItemTopDivider;
                                View divider = AppUtils.findViewInChildren(view, R.id.nbfListItemTopDivider);
                                if (divider != null) {
                                    // The root cast throws ClassCastException when the row's root
                                    // view is not a ConstraintLayout.
                                    this.binding = new ServiceFactory5((ConstraintLayout) view, textView, frameLayout, imageView, textView2, linearLayout, textView3, divider);
                                    // Returning here skips the error path below, which is reached
                                    // only after a failed lookup.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Builds the message prefix from XOR-derived characters, each computed from one set
        // earlier, so the statement order matters.
        char[] chars = new char[31];
        chars[8] = (char) (0xffffa075 ^ 0xffffa007);
        chars[15] = (char) (chars[8] ^ 0x16);
        chars[28] = (char) (chars[8] ^ 0x36);
        chars[22] = (char) (chars[28] ^ 0x33);
        chars[1] = (char) (chars[22] ^ 0x1e);
        chars[12] = (char) (chars[15] ^ 0xd);
        chars[10] = (char) (chars[12] ^ 0x18);
        chars[7] = (char) (chars[12] ^ 0x49);
        chars[14] = (char) (chars[10] ^ 0x14);
        chars[2] = (char) (chars[22] ^ 4);
        chars[3] = (char) (chars[28] ^ 0x37);
        chars[20] = (char) (chars[14] ^ 0x12);
        chars[0] = (char) (chars[7] ^ 0x6d);
        chars[25] = (char) (chars[20] ^ 0x1f);
        chars[13] = (char) (chars[8] ^ 0);
        chars[29] = (char) (chars[14] ^ 0x5f);
        chars[30] = (char) (chars[15] ^ 0x44);
        chars[19] = (char) (chars[20] ^ 0x12);
        chars[21] = (char) (chars[30] ^ 0);
        chars[18] = (char) (chars[14] ^ 0xc);
        chars[17] = (char) (chars[1] ^ 0x1f);
        chars[6] = (char) (chars[2] ^ 0x14);
        chars[4] = (char) (chars[12] ^ 0);
        chars[23] = (char) (chars[7] ^ 0x49);
        chars[26] = (char) (chars[30] ^ 0);
        chars[24] = (char) (chars[29] ^ 0x4e);
        chars[9] = (char) (chars[20] ^ 0x12);
        chars[5] = (char) (chars[10] ^ 0x1f);
        chars[11] = (char) (chars[22] ^ 2);
        chars[27] = (char) (chars[4] ^ 0x20);
        chars[16] = (char) (chars[21] ^ 0);
        String message = new String(chars).intern().concat(resourceName);
        throw new NullPointerException(message);
    }
}
