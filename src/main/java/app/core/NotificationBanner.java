/*
 * Card view that inflates a banner layout holding a description text and an icon. Three resource
 * ids passed to the constructor fix the text colour, the icon and the icon tint. The description
 * can come from an XML attribute when the view is built, and either setText overload can replace
 * it later.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

public abstract class NotificationBanner extends CardHost {
    /**
     * The description text view from the inflated layout, which both setText methods write to.
     */
    public final TextView descriptionView;

    /**
     * Uses i for the text colour, i3 for the icon drawable and i2 for the icon tint. All three are
     * resolved against the wrapper passed in, not the banner-styled context handed to super.
     */
    public NotificationBanner(ThemedContextWrapper materialThemeOverlayWrapper, AttributeSet attributeSet, int i, int i2, int i3) {
        // The super context wraps the given one with the NBFWidget_NotificationBanner style, so
        // the card's own attributes resolve through that style.
        super(new ThemedContextWrapper(materialThemeOverlayWrapper, R.style.NBFWidget_NotificationBanner), attributeSet, R.attr.materialCardViewStyle);
        View.inflate(getContext(), R.layout.nbf_notification_banner, this);
        String str = null;
        TextView textView = (TextView) findViewById(R.id.notification_textView_description);
        ImageView imageView = (ImageView) findViewById(R.id.notification_imageView_icon);
        this.descriptionView = textView;
        // Without XML attributes the description stays null, and the text view is given null text.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = super.getContext().obtainStyledAttributes(attributeSet, ResourceIds2.ATTR_GROUP_F);
            char[] chars = new char[27];
            chars[2] = (char) (0x61a2 ^ 0x61d6);
            chars[20] = (char) (chars[2] ^ 0x11);
            chars[13] = (char) (chars[2] ^ 0);
            chars[19] = (char) (chars[2] ^ 0);
            chars[23] = (char) (chars[19] ^ 0x5a);
            chars[7] = (char) (chars[20] ^ 0x11);
            chars[14] = (char) (chars[20] ^ 0x11);
            chars[22] = (char) (chars[20] ^ 0x4d);
            chars[3] = (char) (chars[2] ^ 0x15);
            chars[17] = (char) (chars[13] ^ 0x16);
            chars[8] = (char) (chars[17] ^ 0x1b);
            chars[15] = (char) (chars[3] ^ 0x13);
            chars[16] = (char) (chars[17] ^ 0xb);
            chars[25] = (char) (chars[14] ^ 0x5a);
            chars[11] = (char) (chars[7] ^ 0x10);
            chars[10] = (char) (chars[13] ^ 0x11);
            chars[18] = (char) (chars[10] ^ 0x10);
            chars[1] = (char) (chars[2] ^ 0x16);
            chars[12] = (char) (chars[3] ^ 0x20);
            chars[4] = (char) (chars[13] ^ 0x1d);
            chars[21] = (char) (chars[22] ^ 0x5b);
            chars[6] = (char) (chars[8] ^ 0x2a);
            chars[9] = (char) (chars[11] ^ 8);
            chars[0] = (char) (chars[10] ^ 0xa);
            chars[26] = (char) (chars[22] ^ 1);
            chars[5] = (char) (chars[20] ^ 0xb);
            chars[24] = (char) (chars[0] ^ 0x41);
            Checks.checkNotNullNamed(obtainStyledAttributes, new String(chars).intern());
            // Only index 0 of the styled array is read. recycle must come after that read, because
            // the TypedArray is given back for reuse.
            str = obtainStyledAttributes.getString(0);
            obtainStyledAttributes.recycle();
        }
        textView.setText(str);
        textView.setTextColor(CommonUtils.getColorStateList(materialThemeOverlayWrapper, i));
        Drawable loadDrawable = CommonUtils.loadDrawable(materialThemeOverlayWrapper, i3);
        ColorStateList loadColorStateList = CommonUtils.getColorStateList(materialThemeOverlayWrapper, i2);
        // The tint applies only when a drawable was loaded. A null drawable still reaches
        // setImageDrawable, which clears the icon.
        if (loadDrawable != null) {
            loadDrawable.setTintList(loadColorStateList);
        }
        imageView.setImageDrawable(loadDrawable);
    }

    /**
     * A null string is ignored and the current text is kept, whereas the Spanned overload rejects
     * null.
     */
    public final void setText(String str) {
        if (str != null) {
            TextView textView = this.descriptionView;
            if (textView != null) {
                textView.setText(str);
            }
        }
    }

    /**
     * A Spanned passed to TextView.setText keeps its spans. A null argument fails in
     * Checks.requireNonNullParam before the view is touched.
     */
    public final void setText(Spanned spanned) {
        char[] chars = new char[4];
        chars[2] = (char) (0xb45 ^ 0xb3d);
        chars[3] = (char) (chars[2] ^ 0xc);
        chars[1] = (char) (chars[2] ^ 0x1d);
        chars[0] = (char) (chars[3] ^ 0);
        Checks.requireNonNullParam(spanned, new String(chars).intern());
        TextView textView = this.descriptionView;
        if (textView != null) {
            textView.setText(spanned);
        }
    }
}
