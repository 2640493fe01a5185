/*
 * Outline provider that clips a view to a rounded rectangle. The radius is the bottom sheet's
 * dimension resource, read once in pixels when the provider is constructed.
 */
package app.core;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.jaldavik.mobile.android.invest.R;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int cornerRadius;

    public RoundedOutlineProvider(SupportBottomSheet bottomSheet) {
        // getDimensionPixelSize turns the dimension into a whole number of pixels.
        this.cornerRadius = bottomSheet.requireActivity().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_radius);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        char[] cs = new char[4];
        cs[2] = (char) (0x1f3 ^ 0x196);
        cs[0] = (char) (cs[2] ^ 0x13);
        cs[3] = (char) (cs[2] ^ 0x12);
        cs[1] = (char) (cs[2] ^ 0xc);
        h62.f(view, new String(cs).intern());
        char[] cs1 = new char[7];
        cs1[6] = (char) (0x58d9 ^ 0x58bc);
        cs1[0] = (char) (cs1[6] ^ 0xa);
        cs1[2] = (char) (cs1[6] ^ 0x11);
        cs1[5] = (char) (cs1[2] ^ 0x1a);
        cs1[4] = (char) (cs1[5] ^ 7);
        cs1[1] = (char) (cs1[5] ^ 0x1b);
        cs1[3] = (char) (cs1[5] ^ 2);
        h62.f(outline, new String(cs1).intern());
        // Without clipping, the outline would affect only the shadow and the content would still
        // draw over the rounded corners.
        view.setClipToOutline(true);
        // The outline extends below the view so only the top corners are rounded.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + this.cornerRadius, (float) this.cornerRadius);
    }
}
