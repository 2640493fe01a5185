/*
 * A full-size FrameLayout that shows an image resource and, when given, a styled subtitle beneath
 * it for a bottom sheet. Its content view comes from a lazy holder built with a factory that
 * receives this view, and the constructor fills that content and then adds it as the only child.
 * The setters change only the stored fields and do not rebind views already built.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

@SuppressLint("ViewConstructor")
public final class BottomSheetItemView extends FrameLayout implements SheetIllustration {
    public ColoredValue subtitle;
    public int resourceId;
    public final LazyImpl contentLazy;
    public final ContextThemeWrapper themeWrapper;

    public BottomSheetItemView(final Context context, final ColoredValue subtitle, final int resourceId) {
        super(context, null, 0);
        int length = 7;
        char[] array = new char[length];
        // Builds a seven-character label by XOR from one seed value and passes it, with the
        // context, to the non-null check.
        final int first = 0xffffc3ff ^ 0xffffc38b;
        array[3] = (char) first;
        array[6] = (char) (array[3] ^ 0x0);
        array[1] = (char) (array[6] ^ 0x1B);
        array[5] = (char) (array[6] ^ 0xC);
        array[0] = (char) (array[6] ^ 0x17);
        array[2] = (char) (array[0] ^ 0xD);
        array[4] = (char) (array[2] ^ 0xB);
        Checks.requireNonNullParam(context, new String(array).intern());
        this.subtitle = subtitle;
        this.resourceId = resourceId;
        this.contentLazy = FintsCodec.createDefaultCodec(new BottomSheetImageFactory(this));
        this.themeWrapper = new ContextThemeWrapper(this.getContext(), R.style.ThemeOverlayBottomSheetDialog);
        // Both dimensions are -1, which is MATCH_PARENT, so the view fills its parent.
        this.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        final ImageView imageView = (ImageView)this.getContent().findViewById(R.id.bottomSheetImageView);
        imageView.setImageResource(this.getResourceIdentifier());
        final ColoredValue subtitle2 = this.getSubtitle();
        // With a null subtitle, nothing is added and the subtitle container keeps the visibility
        // the layout gives it.
        if (subtitle2 != null) {
            final ViewGroup viewGroup = (ViewGroup)this.getContent().findViewById(R.id.bottomSheetImageViewSubTitle);
            viewGroup.setVisibility(View.VISIBLE);
            final View view = AppHelpers.createView(subtitle2, context, ViewStyle.SUBTITLE);
            final Number colorId = subtitle2.getColorId();
            // A colour is applied only when a colour id exists and the created view is a TextView.
            // Otherwise the SUBTITLE style colour stays.
            if (colorId != null) {
                final int intValue = colorId.intValue();
                final TextView textView = (view instanceof TextView) ? ((TextView)view) : null;
                if (textView != null) {
                    final Object instance = ColorResolver2.INSTANCE;
                    textView.setTextColor(ColorResolver2.Companion.resolveColor(context, intValue));
                }
            }
            viewGroup.addView(view);
        }
        this.addView((View)this.getContent());
    }

    /**
     * The first call runs the factory, and later calls return the same instance held by the lazy
     * holder.
     */
    private final ViewGroup getContent() {
        return (ViewGroup)this.contentLazy.getValue();
    }

    @Override
    public int getResourceIdentifier() {
        return this.resourceId;
    }

    @Override
    public ColoredValue getSubtitle() {
        return this.subtitle;
    }

    /**
     * This changes only the stored id. The ImageView keeps the image set in the constructor.
     */
    public void setResourceIdentifier(final int resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * This changes only the stored value. Subtitle views already added are left as they are.
     */
    public void setSubtitle(final ColoredValue subtitle) {
        this.subtitle = subtitle;
    }
}
