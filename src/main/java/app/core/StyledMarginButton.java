/*
 * MaterialButton subclass that decides once, at construction, whether to apply layout margins read
 * from its XML attributes. It resolves a themed context, preferring the theme's
 * materialButtonStyle resource over defStyleAttr. Margins are turned off when any of seven button
 * attributes is set, and stay on when there are no attributes at all. When they are on, it builds
 * MarginLayoutParams from that context and the attributes, and the setLayoutParams override copies
 * those stored margins into every later MarginLayoutParams it receives.
 */
package app.core;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.jaldavik.mobile.android.invest.R;

public abstract class StyledMarginButton extends MaterialButton {
    public final AttributeSet attrs;
    public boolean applyMargins;
    /**
     * Themed context used to read the margin params; it starts from defStyleAttr and is replaced
     * when the theme supplies a button style.
     */
    public ThemedContextWrapper layoutSize;
    /**
     * Stays null unless margins apply; setLayoutParams copies margins only when it is set.
     */
    public ViewGroup.MarginLayoutParams marginParams;

    public StyledMarginButton(ThemedContextWrapper context, AttributeSet attributeSet, int defStyleAttr) {
        // Passes 0, not defStyleAttr, as the default style attribute; defStyleAttr only feeds the
        // context wrapper below.
        super(context, attributeSet, 0);
        this.attrs = attributeSet;
        // With no attribute set there is nothing to turn margins off, so they apply.
        this.applyMargins = attributeSet == null;
        this.layoutSize = new ThemedContextWrapper(context, defStyleAttr);
        if (attributeSet != null) {
            this.applyMargins = attributeSet.getStyleAttribute() <= 0;
            TypedArray styleArray = super.getContext().obtainStyledAttributes(attributeSet, new int[]{R.attr.materialButtonStyle});
            // label for the null checks is assembled at runtime
            char[] labelChars = new char[27];
            labelChars[25] = (char) (0xffff9362 ^ 0xffff934c);
            labelChars[21] = (char) (labelChars[25] ^ 0x5d);
            labelChars[20] = (char) (labelChars[25] ^ 0x4b);
            labelChars[22] = (char) (labelChars[20] ^ 0x4d);
            labelChars[15] = (char) (labelChars[25] ^ 0x5c);
            labelChars[16] = (char) (labelChars[15] ^ 0x1b);
            labelChars[1] = (char) (labelChars[15] ^ 0x10);
            labelChars[10] = (char) (labelChars[15] ^ 0x17);
            labelChars[23] = (char) (labelChars[20] ^ 0x4b);
            labelChars[12] = (char) (labelChars[25] ^ 0x6f);
            labelChars[17] = (char) (labelChars[15] ^ 0x10);
            labelChars[8] = (char) (labelChars[20] ^ 0x1c);
            labelChars[13] = (char) (labelChars[21] ^ 7);
            labelChars[4] = (char) (labelChars[23] ^ 0x47);
            labelChars[2] = (char) (labelChars[23] ^ 0x5a);
            labelChars[7] = (char) (labelChars[17] ^ 0x16);
            labelChars[5] = (char) (labelChars[2] ^ 0x1a);
            labelChars[9] = (char) (labelChars[22] ^ 0x44);
            labelChars[3] = (char) (labelChars[25] ^ 0x4f);
            labelChars[24] = (char) (labelChars[5] ^ 0x40);
            labelChars[14] = (char) (labelChars[9] ^ 0x18);
            labelChars[6] = (char) (labelChars[23] ^ 0x7d);
            labelChars[26] = (char) (labelChars[9] ^ 0x45);
            labelChars[11] = (char) (labelChars[15] ^ 0x16);
            labelChars[19] = (char) (labelChars[1] ^ 0x16);
            labelChars[0] = (char) (labelChars[8] ^ 0x16);
            labelChars[18] = (char) (labelChars[0] ^ 0x1a);
            String checkLabel = new String(labelChars).intern();
            Checks.checkNotNullNamed(styleArray, checkLabel);
            // Index 0 is the one requested attribute; -1 comes back when the theme does not set
            // it.
            int resourceId = styleArray.getResourceId(0, -1);
            // Recycled right after reading, since a recycled TypedArray must not be read again.
            styleArray.recycle();
            if (resourceId != -1) {
                this.layoutSize = new ThemedContextWrapper(context, resourceId);
            }
            // Only whether any of these is set matters, so the order just decides how early the
            // loop can stop; e.g. if index 4 is set, the loop ends on its second pass.
            int[] attrIndices = {0, 4, 6, 1, 3, 5, 2};
            TypedArray buttonAttrs = getContext().obtainStyledAttributes(attributeSet, ResourceIds2.ATTR_GROUP_B);
            Checks.checkNotNullNamed(buttonAttrs, checkLabel);
            // margins apply only when none of these attributes is set
            boolean found = false;
            for (int index = 0; index < 7; index++) {
                found = buttonAttrs.hasValue(attrIndices[index]);
                if (found) {
                    break;
                }
            }
            buttonAttrs.recycle();
            // Overrides the earlier style-attribute choice: margins apply only when none of the
            // seven indices has a value.
            this.applyMargins = !found;
        }
        if (this.applyMargins) {
            // Reads the layout size and margins from the saved attributes through the themed
            // context.
            this.marginParams = new ViewGroup.MarginLayoutParams(this.layoutSize, this.attrs);
            // Goes through the override below; marginParams is already set, so its margins are
            // copied onto itself before reaching the View.
            setLayoutParams(this.marginParams);
        }
    }

    @Override // android.view.View
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        ViewGroup.MarginLayoutParams marginLayoutParams = this.marginParams;
        // Copies only into MarginLayoutParams and only while margins apply. For example, a
        // parent's params with left margin 0 leave here with the stored left margin, say 16. Plain
        // LayoutParams pass through unchanged.
        if (marginLayoutParams != null && (params instanceof ViewGroup.MarginLayoutParams) && this.applyMargins) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
        }
        super.setLayoutParams(params);
    }
}
