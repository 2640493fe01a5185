/*
 * Builds bottom-sheet content views, all created from one themed context that the constructor
 * wraps once with the bottom-sheet dialog theme overlay. createSheet assembles an icon item view,
 * a title view, an optional subtitle view and a secondary button, and hands all four to a
 * ButtonBinder. createTitleView and createTextView are the shared text-view factories that
 * createSheet calls, and callers can also use them directly to add text views in the same theme.
 */
package app.core;

import android.content.Context;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFSecondaryButton;

public final class BottomSheetBuilder {
    /**
     * Every view this builder creates takes this wrapper as its context, so all of them pick up
     * the bottom-sheet theme overlay.
     */
    public final ThemedContextWrapper themedContext;

    /**
     * Rejects a null context through the Checks null guard before wrapping it, so a bad caller
     * fails here rather than later, when a view is built.
     */
    public BottomSheetBuilder(Context context) {
        char[] cArr = new char[7];
        cArr[5] = (char) (24587 ^ 24691);
        cArr[6] = (char) (cArr[5] ^ 12);
        cArr[0] = (char) (cArr[5] ^ 27);
        cArr[2] = (char) (cArr[5] ^ 22);
        cArr[1] = (char) (cArr[0] ^ 12);
        cArr[3] = (char) (cArr[5] ^ 12);
        cArr[4] = (char) (cArr[5] ^ 29);
        // The string built from cArr is only the label handed to the null check; it has no effect
        // on the created wrapper.
        Checks.requireNonNullParam(context, (new String(cArr)).intern());
        this.themedContext = new ThemedContextWrapper(context, R.style.ThemeOverlayBottomSheetDialog);
    }

    /**
     * Creates the sheet content: an item view with icon and color, a title view, an optional
     * subtitle view (absent when {@code subtitleText} is null) and a secondary button running
     * {@code action} on click.
     */
    public final ButtonBinder createSheet(String itemTitle, String subtitleText, String buttonText, int itemIcon,
                                          ColoredValue itemColor, Transformer action, ViewStyle subtitleStyle,
                                          ViewStyle titleStyle) {
        char[] cArr = new char[11];
        cArr[8] = (char) (61174 ^ 61076);
        cArr[7] = (char) (cArr[8] ^ 3);
        cArr[3] = (char) (cArr[8] ^ 22);
        cArr[10] = (char) (cArr[8] ^ 14);
        cArr[5] = (char) (cArr[7] ^ 15);
        cArr[4] = (char) (cArr[7] ^ 14);
        cArr[2] = (char) (cArr[7] ^ 21);
        cArr[6] = (char) (cArr[7] ^ 45);
        cArr[9] = (char) (cArr[3] ^ 17);
        cArr[1] = (char) (cArr[4] ^ 26);
        cArr[0] = (char) (cArr[6] ^ 46);
        Checks.requireNonNullParam(buttonText, (new String(cArr)).intern());
        char[] cArr2 = new char[10];
        cArr2[6] = (char) (43407 ^ 43515);
        cArr2[1] = (char) (cArr2[6] ^ 29);
        cArr2[4] = (char) (cArr2[1] ^ 12);
        cArr2[3] = (char) (cArr2[6] ^ 24);
        cArr2[8] = (char) (cArr2[6] ^ 24);
        cArr2[9] = (char) (cArr2[3] ^ 9);
        cArr2[2] = (char) (cArr2[8] ^ 24);
        cArr2[7] = (char) (cArr2[1] ^ 16);
        cArr2[5] = (char) (cArr2[3] ^ 63);
        cArr2[0] = (char) (cArr2[5] ^ 39);
        Checks.requireNonNullParam(subtitleStyle, (new String(cArr2)).intern());
        char[] cArr3 = new char[12];
        cArr3[9] = (char) (53805 ^ 53844);
        cArr3[5] = (char) (cArr3[9] ^ 30);
        cArr3[0] = (char) (cArr3[9] ^ 20);
        cArr3[8] = (char) (cArr3[5] ^ 19);
        cArr3[3] = (char) (cArr3[5] ^ 20);
        cArr3[11] = (char) (cArr3[9] ^ 28);
        cArr3[6] = (char) (cArr3[8] ^ 17);
        cArr3[4] = (char) (cArr3[0] ^ 12);
        cArr3[10] = (char) (cArr3[8] ^ 24);
        cArr3[7] = (char) (cArr3[8] ^ 39);
        cArr3[1] = (char) (cArr3[11] ^ 0);
        cArr3[2] = (char) (cArr3[5] ^ 20);
        Checks.requireNonNullParam(titleStyle, (new String(cArr3)).intern());
        // Copied once into a local so the item view and the button are built on the same themed
        // context.
        final ThemedContextWrapper themedContextWrapper = themedContext;
        BottomSheetItemView itemButton = new BottomSheetItemView(themedContextWrapper, itemColor, itemIcon);
        // The item title goes through createTitleView with titleStyle and no background; itemTitle
        // itself is not null-checked here.
        ValueTextView itemTitleView = createTitleView(itemTitle, titleStyle, null);
        // When subtitleText is null no view is built, and null is passed on as the ButtonBinder's
        // third view.
        ValueTextView titleView = subtitleText == null ? null : createTextView(subtitleText, subtitleStyle, null);
        NBFSecondaryButton sfButton = new NBFSecondaryButton(themedContextWrapper, null);
        sfButton.setText(buttonText);
        // Clicks on the button are routed through ClickDispatcher8, which holds the caller's
        // action.
        ClickDispatcher8 clickListener = new ClickDispatcher8(action, 3);
        sfButton.setOnClickListener(clickListener);
        return new ButtonBinder(itemButton, itemTitleView, titleView, sfButton);
    }

    /**
     * Creates a text view in the themed context and applies textRes as a background resource only
     * when it is non-null. The style argument must be non-null, but titleText is passed through
     * unchecked.
     */
    public final ValueTextView createTitleView(String titleText, ViewStyle subtitleStyle, Integer textRes) {
        char[] cArr = new char[13];
        cArr[10] = (char) (29610 ^ 29651);
        cArr[3] = (char) (cArr[10] ^ 13);
        cArr[1] = (char) (cArr[10] ^ 28);
        cArr[5] = (char) (cArr[10] ^ 16);
        cArr[11] = (char) (cArr[1] ^ 9);
        cArr[2] = (char) (cArr[1] ^ 29);
        cArr[7] = (char) (cArr[11] ^ 27);
        cArr[12] = (char) (cArr[10] ^ 28);
        cArr[4] = (char) (cArr[7] ^ 33);
        cArr[0] = (char) (cArr[2] ^ 12);
        cArr[8] = (char) (cArr[10] ^ 42);
        cArr[6] = (char) (cArr[4] ^ 51);
        cArr[9] = (char) (cArr[0] ^ 0);
        Checks.requireNonNullParam(subtitleStyle, (new String(cArr)).intern());
        final ValueTextView titleView = new ValueTextView(themedContext, titleText, subtitleStyle);
        if (textRes != null) {
            titleView.setBackgroundResource(textRes);
        }
        return titleView;
    }

    /**
     * Does the same as createTitleView but accepts any CharSequence, and it null-checks both the
     * text and the style before building the view. A non-null textRes is applied with
     * setBackgroundResource, so it must name a drawable or color resource, not a string.
     */
    public final ValueTextView createTextView(CharSequence text, ViewStyle viewStyle, Integer textRes) {
        char[] cArr = new char[5];
        cArr[4] = (char) (31687 ^ 31650);
        cArr[0] = (char) (cArr[4] ^ 17);
        cArr[2] = (char) (cArr[4] ^ 17);
        cArr[1] = (char) (cArr[0] ^ 29);
        cArr[3] = (char) (cArr[0] ^ 24);
        Checks.requireNonNullParam(text, (new String(cArr)).intern());
        char[] cArr2 = new char[10];
        cArr2[2] = (char) (16120 ^ 16012);
        cArr2[1] = (char) (cArr2[2] ^ 29);
        cArr2[0] = (char) (cArr2[1] ^ 29);
        cArr2[4] = (char) (cArr2[2] ^ 17);
        cArr2[5] = (char) (cArr2[2] ^ 39);
        cArr2[8] = (char) (cArr2[4] ^ 9);
        cArr2[6] = (char) (cArr2[4] ^ 17);
        cArr2[7] = (char) (cArr2[4] ^ 28);
        cArr2[3] = (char) (cArr2[4] ^ 9);
        cArr2[9] = (char) (cArr2[3] ^ 9);
        Checks.requireNonNullParam(viewStyle, (new String(cArr2)).intern());
        final ValueTextView view = new ValueTextView(themedContext, text, viewStyle);
        if (textRes != null) {
            view.setBackgroundResource(textRes);
        }
        return view;
    }

}
