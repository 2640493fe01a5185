/*
 * Draws a horizontal divider drawable beneath every attached child of a RecyclerView except the
 * last one, spanning the full width of the list. The constructor resolves the drawable once
 * through ColorResolver2 and keeps it in a field. onDraw then reuses that single Drawable for
 * every row, moving its bounds before each draw call. Each argument and looked-up object is handed
 * to a Checks method together with a label string before it is used.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

/**
 * An ItemDecoration whose onDraw runs before the item views are drawn, so the dividers are painted
 * underneath the children rather than over them.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * One shared Drawable instance for every row; its bounds are overwritten on each draw call, so
     * the drawable must not be shared with other code that relies on its bounds.
     */
    public final Drawable divider;

    /**
     * Requires a non-null context; the divider resource is resolved here once, not on every frame.
     */
    public DividerDecoration(Context context) {
        // The label string for the null check is assembled at runtime, one character at a time;
        // each element is XORed from an element set before it, so the assignments must keep this
        // order or later characters come out wrong.
        char[] contextName = new char[7];
        contextName[6] = (char) (0xffffe587 ^ 0xffffe5f3);
        contextName[4] = (char) (contextName[6] ^ 0x11);
        contextName[2] = (char) (contextName[4] ^ 0xb);
        contextName[1] = (char) (contextName[4] ^ 0xa);
        contextName[3] = (char) (contextName[4] ^ 0x11);
        contextName[0] = (char) (contextName[6] ^ 0x17);
        contextName[5] = (char) (contextName[0] ^ 0x1b);
        Checks.requireNonNullParam(context, new String(contextName).intern());
        Object lock = ColorResolver2.lock;
        Drawable drawable = ColorResolver2.Drawables.getDrawable(context, R.drawable.tan_selection_divider);
        // The field is assigned only after this check, so divider is never left holding an
        // unchecked lookup result.
        Checks.checkNotNull(drawable);
        this.divider = drawable;
    }

    /**
     * Receives the canvas, list and state from RecyclerView on every frame; all three are passed
     * to null checks before any drawing starts.
     */
    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // Single-character label for the canvas null check, built the same way as the other
        // labels.
        char[] canvasName = {(char) (0x3d10 ^ 0x3d73)};
        Checks.requireNonNullParam(canvas, new String(canvasName).intern());
        // The label for the list check is built by the same chained XOR scheme, so each assignment
        // depends on the ones before it.
        char[] recyclerViewName = new char[6];
        recyclerViewName[0] = (char) (0x3d76 ^ 0x3d06);
        recyclerViewName[3] = (char) (recyclerViewName[0] ^ 0x15);
        recyclerViewName[1] = (char) (recyclerViewName[0] ^ 0x11);
        recyclerViewName[2] = (char) (recyclerViewName[1] ^ 0x13);
        recyclerViewName[5] = (char) (recyclerViewName[0] ^ 4);
        recyclerViewName[4] = (char) (recyclerViewName[2] ^ 0x1c);
        Checks.requireNonNullParam(recyclerView, new String(recyclerViewName).intern());
        // Label for the state null check; state itself is not used in the drawing.
        char[] stateName = new char[5];
        stateName[3] = (char) (0xfffffd20 ^ 0xfffffd54);
        stateName[2] = (char) (stateName[3] ^ 0x15);
        stateName[1] = (char) (stateName[2] ^ 0x15);
        stateName[4] = (char) (stateName[1] ^ 0x11);
        stateName[0] = (char) (stateName[4] ^ 0x16);
        Checks.requireNonNullParam(state, new String(stateName).intern());
        // The divider runs from x = 0 to the list's full width, so left and right padding are not
        // subtracted from it.
        int width = recyclerView.getWidth() - 0;
        // Only attached children are visited, so dividers appear just for rows that are currently
        // laid out on screen.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Skips the last attached child. With 5 attached children, indices 0 to 3 get a
            // divider and index 4 gets none. This is the last attached view, not necessarily the
            // last adapter item.
            if (i != recyclerView.getChildCount() - 1) {
                View childAt = recyclerView.getChildAt(i);
                // Label for the child-view null check, assembled by the same order-dependent XOR
                // chain.
                char[] childName = new char[15];
                childName[9] = (char) (0xffff964c ^ 0xffff9638);
                childName[12] = (char) (childName[9] ^ 0x5a);
                childName[5] = (char) (childName[9] ^ 0x1d);
                childName[1] = (char) (childName[9] ^ 0x11);
                childName[13] = (char) (childName[1] ^ 0x4b);
                childName[3] = (char) (childName[9] ^ 0x37);
                childName[8] = (char) (childName[12] ^ 0x6f);
                childName[11] = (char) (childName[3] ^ 0x6d);
                childName[10] = (char) (childName[13] ^ 6);
                childName[7] = (char) (childName[10] ^ 0x4c);
                childName[14] = (char) (childName[11] ^ 7);
                childName[0] = (char) (childName[9] ^ 0x13);
                childName[4] = (char) (childName[0] ^ 0xf);
                childName[6] = (char) (childName[11] ^ 0x42);
                childName[2] = (char) (childName[5] ^ 0x1d);
                Checks.checkNotNullNamed(childAt, new String(childName).intern());
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                // A 91-character message for the layout-params null check, built in the same way;
                // each element depends on one assigned earlier, so reordering these lines would
                // change the text.
                char[] castMessage = new char[91];
                castMessage[51] = (char) (0xffffb592 ^ 0xffffb5fe);
                castMessage[86] = (char) (castMessage[51] ^ 0xd);
                castMessage[39] = (char) (castMessage[86] ^ 5);
                castMessage[71] = (char) (castMessage[86] ^ 0xd);
                castMessage[74] = (char) (castMessage[51] ^ 0x3a);
                castMessage[43] = (char) (castMessage[51] ^ 8);
                castMessage[0] = (char) (castMessage[74] ^ 0x38);
                castMessage[78] = (char) (castMessage[86] ^ 0x4f);
                castMessage[80] = (char) (castMessage[74] ^ 0x37);
                castMessage[9] = (char) (castMessage[0] ^ 1);
                castMessage[76] = (char) (castMessage[78] ^ 0x4b);
                castMessage[20] = (char) (castMessage[9] ^ 0x1b);
                castMessage[50] = (char) (castMessage[76] ^ 6);
                castMessage[18] = (char) (castMessage[20] ^ 0);
                castMessage[1] = (char) (castMessage[80] ^ 0x14);
                castMessage[24] = (char) (castMessage[20] ^ 0x1b);
                castMessage[62] = (char) (castMessage[0] ^ 9);
                castMessage[60] = (char) (castMessage[20] ^ 0x1d);
                castMessage[77] = (char) (castMessage[62] ^ 0x10);
                castMessage[31] = (char) (castMessage[71] ^ 0x4c);
                castMessage[4] = (char) (castMessage[76] ^ 0x45);
                castMessage[83] = (char) (castMessage[78] ^ 0x5b);
                castMessage[46] = (char) (castMessage[71] ^ 0x1e);
                castMessage[6] = (char) (castMessage[9] ^ 0xe);
                castMessage[90] = (char) (castMessage[74] ^ 0x25);
                castMessage[47] = (char) (castMessage[71] ^ 9);
                castMessage[11] = (char) (castMessage[43] ^ 0x44);
                castMessage[81] = (char) (castMessage[90] ^ 0xa);
                castMessage[61] = (char) (castMessage[86] ^ 5);
                castMessage[3] = (char) (castMessage[31] ^ 0x4c);
                castMessage[79] = (char) (castMessage[11] ^ 0x6c);
                castMessage[40] = (char) (castMessage[61] ^ 0x16);
                castMessage[26] = (char) (castMessage[83] ^ 0x58);
                castMessage[42] = (char) (castMessage[74] ^ 0x3f);
                castMessage[22] = (char) (castMessage[77] ^ 0x57);
                castMessage[13] = (char) (castMessage[43] ^ 1);
                castMessage[58] = (char) (castMessage[80] ^ 0x4f);
                castMessage[30] = (char) (castMessage[22] ^ 0x4c);
                castMessage[28] = (char) (castMessage[13] ^ 0x10);
                castMessage[64] = (char) (castMessage[86] ^ 0x15);
                castMessage[29] = (char) (castMessage[58] ^ 0x42);
                castMessage[87] = (char) (castMessage[43] ^ 0x16);
                castMessage[10] = (char) (castMessage[86] ^ 0x15);
                castMessage[59] = (char) (castMessage[31] ^ 0x57);
                castMessage[12] = (char) (castMessage[77] ^ 0x15);
                castMessage[45] = (char) (castMessage[26] ^ 3);
                castMessage[55] = (char) (castMessage[90] ^ 0x1a);
                castMessage[15] = (char) (castMessage[83] ^ 0x16);
                castMessage[16] = (char) (castMessage[28] ^ 0x14);
                castMessage[52] = (char) (castMessage[42] ^ 0xc);
                castMessage[37] = (char) (castMessage[18] ^ 0x15);
                castMessage[65] = (char) (castMessage[30] ^ 0x42);
                castMessage[72] = (char) (castMessage[60] ^ 0xc);
                castMessage[34] = (char) (castMessage[64] ^ 4);
                castMessage[21] = (char) (castMessage[51] ^ 3);
                castMessage[19] = (char) (castMessage[64] ^ 0x54);
                castMessage[5] = (char) (castMessage[39] ^ 7);
                castMessage[33] = (char) (castMessage[47] ^ 0x1c);
                castMessage[75] = (char) (castMessage[34] ^ 0x19);
                castMessage[68] = (char) (castMessage[30] ^ 0xf);
                castMessage[14] = (char) (castMessage[3] ^ 0x4c);
                castMessage[48] = (char) (castMessage[9] ^ 0xc);
                castMessage[44] = (char) (castMessage[46] ^ 0xa);
                castMessage[70] = (char) (castMessage[4] ^ 0x43);
                castMessage[2] = (char) (castMessage[86] ^ 0xd);
                castMessage[54] = (char) (castMessage[43] ^ 0x12);
                castMessage[73] = (char) (castMessage[60] ^ 0x1b);
                castMessage[8] = (char) (castMessage[76] ^ 0xb);
                castMessage[49] = (char) (castMessage[87] ^ 0xb);
                castMessage[84] = (char) (castMessage[78] ^ 0x5a);
                castMessage[35] = (char) (castMessage[60] ^ 0xc);
                castMessage[23] = (char) (castMessage[76] ^ 0xb);
                castMessage[57] = (char) (castMessage[20] ^ 3);
                castMessage[7] = (char) (castMessage[23] ^ 0);
                castMessage[32] = (char) (castMessage[47] ^ 0x11);
                castMessage[41] = (char) (castMessage[90] ^ 0x1c);
                castMessage[36] = (char) (castMessage[35] ^ 0x45);
                castMessage[69] = (char) (castMessage[75] ^ 0x10);
                castMessage[88] = (char) (castMessage[6] ^ 0);
                castMessage[17] = (char) (castMessage[68] ^ 0x10);
                castMessage[67] = (char) (castMessage[16] ^ 4);
                castMessage[66] = (char) (castMessage[42] ^ 0x3b);
                castMessage[89] = (char) (castMessage[45] ^ 0x43);
                castMessage[53] = (char) (castMessage[15] ^ 0x11);
                castMessage[85] = (char) (castMessage[22] ^ 0x70);
                castMessage[63] = (char) (castMessage[3] ^ 9);
                castMessage[82] = (char) (castMessage[31] ^ 0x4f);
                castMessage[25] = (char) (castMessage[89] ^ 3);
                castMessage[56] = (char) (castMessage[13] ^ 0);
                castMessage[27] = (char) (castMessage[64] ^ 0x1a);
                castMessage[38] = (char) (castMessage[75] ^ 7);
                Checks.checkNotNullWithMessage(layoutParams, new String(castMessage).intern());
                // The cast assumes the children carry RecyclerView.LayoutParams and throws
                // ClassCastException otherwise. The divider top sits below the child's bottom
                // margin: a child bottom of 120 with a bottomMargin of 8 gives 128.
                int bottom = childAt.getBottom() + ((RecyclerView.LayoutParams) layoutParams).bottomMargin;
                // The bounds are reset for each row because the drawable is shared. With top 128
                // and an intrinsic height of 2, the divider covers y 128 to 130 across the whole
                // width.
                this.divider.setBounds(0, bottom, width, this.divider.getIntrinsicHeight() + bottom);
                this.divider.draw(canvas);
            }
        }
    }
}
