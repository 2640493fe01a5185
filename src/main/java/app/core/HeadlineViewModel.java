/*
 * Backs a banner-style view through observable holders. Each setter rejects a null argument,
 * optionally turns HTML into a Spanned, and writes one or two holders. Each getter hands back the
 * matching holder for binding. Setters and getters pair by field, not by name: setTitle feeds
 * getDescription and getActionState, setDescription feeds getTitle and getVisibilityState,
 * setSubtitle feeds getIconUrl and getClickAction, and setIconUrl feeds getSubtitle and
 * getDismissAction. All holders are final and created in the constructor, so observers can
 * subscribe once and keep their subscription.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HeadlineViewModel implements BannerPresenter {
    /**
     * Builds the icon state from a RequestConfig3 that wraps the value passed to
     * setOnClickListener.
     */
    public final Transformer<RequestConfig3, Toggleable2> detailFactory;

    /**
     * Turns each ActionItem built in setActionButton into the element appended to itemList.
     */
    public final Transformer<ActionItem, SessionListener2> itemMapper;

    /**
     * Converts tag-stripped text into a Spanned when a setter is told its text is HTML.
     */
    public final SpannedConverter textFormatter;

    public final ObservableValue<Toggleable2> resultData;
    public final ObservableValue<CharSequence> titleData;
    /**
     * Holds a style resource id, not a progress amount: setDescription stores Text_Headline or
     * Text_HeadlineHtml here.
     */
    public final ProgressModel titleStyle;
    public final ObservableValue<CharSequence> descriptionData;
    /**
     * Holds the style resource id set by setTitle, either Text_Description or
     * Text_Description_Html.
     */
    public final ProgressModel descriptionStyle;
    public final ObservableValue<String> actionLabelData;
    public final ObservableFlag actionEnabledData;
    public final ObservableValue<String> errorMessageData;
    public final ObservableFlag errorVisibleData;
    public final ObservableFlag loadingVisibleData;
    public final androidx.databinding.ObservableArrayList itemList;

    public static final class HtmlStripper {
        /**
         * Removes every match of a regular expression, built at runtime, by replacing each match
         * with the empty string. Nothing else in the text changes. The pattern is compiled again
         * on every call. A null argument is rejected by Checks.requireNonNullParam before any
         * work, and an empty input comes back as an empty string.
         */
        public static String strip(CharSequence htmlText) {
            char[] cArr = new char[6];
            cArr[3] = (char) (0xffffa161 ^ 0xffffa108);
            cArr[2] = (char) (cArr[3] ^ 1);
            cArr[0] = (char) (cArr[2] ^ 0x54);
            cArr[5] = (char) (cArr[2] ^ 0x56);
            cArr[1] = (char) (cArr[5] ^ 0x4a);
            cArr[4] = (char) (cArr[1] ^ 7);
            String str = new String(cArr).intern();
            Checks.requireNonNullParam(htmlText, str);
            char[] cArr2 = new char[12];
            cArr2[10] = (char) (0xffffcbea ^ 0xffffcbc1);
            cArr2[0] = (char) (cArr2[10] ^ 0x48);
            cArr2[9] = (char) (cArr2[0] ^ 0x14);
            cArr2[11] = (char) (cArr2[9] ^ 0x4c);
            cArr2[2] = (char) (cArr2[10] ^ 0x47);
            cArr2[5] = (char) (cArr2[11] ^ 1);
            cArr2[8] = (char) (cArr2[11] ^ 0x67);
            cArr2[7] = (char) (cArr2[9] ^ 0x54);
            cArr2[6] = (char) (cArr2[11] ^ 0x1b);
            cArr2[4] = (char) (cArr2[8] ^ 0x2e);
            cArr2[1] = (char) (cArr2[7] ^ 0x4c);
            cArr2[3] = (char) (cArr2[10] ^ 0x44);
            String str2 = new String(cArr2).intern();
            // The checkNotNullNamed call below only confirms that compile returned a Pattern
            // before matching.
            Pattern pattern = Pattern.compile(str2);
            char[] cArr3 = new char[16];
            cArr3[1] = (char) (0xffff9508 ^ 0xffff9567);
            cArr3[3] = (char) (cArr3[1] ^ 0x1f);
            cArr3[4] = (char) (cArr3[3] ^ 0x19);
            cArr3[8] = (char) (cArr3[3] ^ 0);
            cArr3[2] = (char) (cArr3[4] ^ 4);
            cArr3[6] = (char) (cArr3[4] ^ 0xc);
            cArr3[9] = (char) (cArr3[3] ^ 0x11);
            cArr3[11] = (char) (cArr3[4] ^ 0x1d);
            cArr3[5] = (char) (cArr3[2] ^ 1);
            cArr3[0] = (char) (cArr3[2] ^ 0xe);
            cArr3[10] = (char) (cArr3[2] ^ 0x19);
            cArr3[12] = (char) (cArr3[1] ^ 0xa);
            cArr3[14] = (char) (cArr3[1] ^ 1);
            cArr3[15] = (char) (cArr3[0] ^ 0x4a);
            cArr3[7] = (char) (cArr3[6] ^ 0x4d);
            cArr3[13] = (char) (cArr3[3] ^ 2);
            Checks.checkNotNullNamed(pattern, new String(cArr3).intern());
            Matcher matcher = pattern.matcher(htmlText);
            char[] cArr4 = new char[0];
            // The empty replacement deletes matches outright, so text on either side of a match is
            // joined with nothing between.
            String stripped = matcher.replaceAll(new String(cArr4).intern());
            char[] cArr5 = new char[50];
            cArr5[16] = (char) (0xcc3 ^ 0xcb7);
            cArr5[45] = (char) (cArr5[16] ^ 0x19);
            cArr5[20] = (char) (cArr5[16] ^ 6);
            cArr5[10] = (char) (cArr5[20] ^ 0x17);
            cArr5[32] = (char) (cArr5[20] ^ 0x11);
            cArr5[30] = (char) (cArr5[10] ^ 9);
            cArr5[31] = (char) (cArr5[30] ^ 0xd);
            cArr5[7] = (char) (cArr5[31] ^ 0);
            cArr5[0] = (char) (cArr5[31] ^ 0xf);
            cArr5[38] = (char) (cArr5[0] ^ 0x1c);
            cArr5[40] = (char) (cArr5[20] ^ 2);
            cArr5[27] = (char) (cArr5[40] ^ 2);
            cArr5[21] = (char) (cArr5[27] ^ 0x5a);
            cArr5[15] = (char) (cArr5[10] ^ 4);
            cArr5[35] = (char) (cArr5[20] ^ 0x1e);
            cArr5[5] = (char) (cArr5[0] ^ 0xb);
            cArr5[44] = (char) (cArr5[45] ^ 8);
            cArr5[47] = (char) (cArr5[7] ^ 0xf);
            cArr5[23] = (char) (cArr5[21] ^ 0x46);
            cArr5[46] = (char) (cArr5[38] ^ 0x17);
            cArr5[12] = (char) (cArr5[7] ^ 0xf);
            cArr5[13] = (char) (cArr5[40] ^ 0x5e);
            cArr5[24] = (char) (cArr5[15] ^ 0x2047);
            cArr5[49] = (char) (cArr5[35] ^ 0x45);
            cArr5[9] = (char) (cArr5[12] ^ 0x1a);
            cArr5[41] = (char) (cArr5[40] ^ 0x1c);
            cArr5[2] = (char) (cArr5[49] ^ 0x5d);
            cArr5[22] = (char) (cArr5[31] ^ 8);
            cArr5[34] = (char) (cArr5[12] ^ 0x2f);
            cArr5[8] = (char) (cArr5[27] ^ 6);
            cArr5[28] = (char) (cArr5[10] ^ 0);
            cArr5[19] = (char) (cArr5[13] ^ 0x4b);
            cArr5[36] = (char) (cArr5[21] ^ 0x44);
            cArr5[37] = (char) (cArr5[38] ^ 0x5a);
            cArr5[25] = (char) (cArr5[28] ^ 0x4c);
            cArr5[14] = (char) (cArr5[5] ^ 8);
            cArr5[43] = (char) (cArr5[22] ^ 0xa);
            cArr5[18] = (char) (cArr5[13] ^ 0x46);
            cArr5[4] = (char) (cArr5[19] ^ 0x13);
            cArr5[3] = (char) (cArr5[41] ^ 5);
            cArr5[42] = (char) (cArr5[16] ^ 0x15);
            cArr5[1] = (char) (cArr5[36] ^ 0xd);
            cArr5[26] = (char) (cArr5[27] ^ 0x5c);
            cArr5[17] = (char) (cArr5[25] ^ 0x4a);
            cArr5[6] = (char) (cArr5[12] ^ 0x3e);
            cArr5[29] = (char) (cArr5[24] ^ 0x2056);
            cArr5[48] = (char) (cArr5[46] ^ 0x11);
            cArr5[33] = (char) (cArr5[20] ^ 0x17);
            cArr5[11] = (char) (cArr5[49] ^ 0x5b);
            cArr5[39] = (char) (cArr5[43] ^ 6);
            // The result is checked for null before it is returned, so callers can pass it
            // straight to textFormatter.
            Checks.checkNotNullNamed(stripped, new String(cArr5).intern());
            return stripped;
        }
    }

    /**
     * Stores the three collaborators and creates every holder empty. No holder gets a value from
     * this class until a setter runs.
     */
    public HeadlineViewModel(Transformer<RequestConfig3, Toggleable2> detailFactory, Transformer<ActionItem, SessionListener2> itemMapper, SpannedConverter converter) {
        this.detailFactory = detailFactory;
        this.itemMapper = itemMapper;
        this.textFormatter = converter;
        this.resultData = new ObservableValue<>();
        this.titleData = new ObservableValue<>();
        this.titleStyle = new ProgressModel();
        this.descriptionData = new ObservableValue<>();
        this.descriptionStyle = new ProgressModel();
        this.actionLabelData = new ObservableValue<>();
        this.actionEnabledData = new ObservableFlag();
        this.errorMessageData = new ObservableValue<>();
        this.errorVisibleData = new ObservableFlag();
        this.loadingVisibleData = new ObservableFlag();
        this.itemList = new androidx.databinding.ObservableArrayList<>();
    }

    @Override
    public final ObservableValue<Toggleable2> getIconState() {
        return this.resultData;
    }

    /**
     * Passing StampedValue.Absent.EMPTY clears the icon state to null. Any other value is wrapped
     * in a RequestConfig3 and run through detailFactory, and the result replaces the current
     * state.
     */
    @Override
    public final void setOnClickListener(StampedValue stampedValue) {
        char[] cArr = new char[5];
        cArr[1] = (char) (0x7c97 ^ 0x7cfa);
        cArr[4] = (char) (cArr[1] ^ 8);
        cArr[3] = (char) (cArr[1] ^ 10);
        cArr[0] = (char) (cArr[3] ^ 14);
        cArr[2] = (char) (cArr[0] ^ 8);
        String str = new String(cArr).intern();
        // The parameter name used in the null-check message is assembled just above.
        Checks.requireNonNullParam(stampedValue, str);
        Toggleable2 value;
        if (Checks.nullSafeEquals(stampedValue, StampedValue.Absent.EMPTY)) {
            value = null;
        } else {
            value = this.detailFactory.transform(new RequestConfig3(stampedValue));
        }
        this.resultData.setValue(value);
    }

    /**
     * Filled by setDescription.
     */
    @Override
    public final ObservableValue<CharSequence> getTitle() {
        return this.titleData;
    }

    @Override
    public final ProgressModel getVisibilityState() {
        return this.titleStyle;
    }

    /**
     * Writes descriptionData and descriptionStyle, not the title holders. For HTML, HtmlStripper
     * removes the markup and textFormatter turns the rest into a Spanned; plain text is stored as
     * given. The style id is stored before the text, so the style is already in place when the
     * text changes.
     */
    @Override
    public final void setTitle(CharSequence text, boolean isHtml) {
        char[] cArr = new char[4];
        cArr[3] = (char) (0x2630 ^ 0x2644);
        cArr[2] = (char) (cArr[3] ^ 12);
        cArr[0] = (char) (cArr[3] ^ 0);
        cArr[1] = (char) (cArr[0] ^ 17);
        String str = new String(cArr).intern();
        Checks.requireNonNullParam(text, str);
        int i = isHtml ? R.style.Text_Description_Html : R.style.Text_Description;
        if (isHtml) {
            text = this.textFormatter.toSpanned(HtmlStripper.strip(text));
        }
        this.descriptionStyle.setProgress(i);
        this.descriptionData.setValue(text);
    }

    /**
     * Exposes the label written by setIconUrl.
     */
    @Override
    public final ObservableValue<String> getSubtitle() {
        return this.actionLabelData;
    }

    @Override
    public final ProgressModel getActionState() {
        return this.descriptionStyle;
    }

    /**
     * Stores the text in errorMessageData and turns errorVisibleData on only when
     * TextChecks.isBlank reports the text as not blank. Blank text is still stored, but the flag
     * stays off.
     */
    @Override
    public final void setSubtitle(String text) {
        char[] cArr = new char[5];
        cArr[2] = (char) (0xffff8f52 ^ 0xffff8f30);
        cArr[3] = (char) (cArr[2] ^ 7);
        cArr[0] = (char) (cArr[2] ^ 14);
        cArr[4] = (char) (cArr[2] ^ 14);
        cArr[1] = (char) (cArr[4] ^ 13);
        String str = new String(cArr).intern();
        Checks.requireNonNullParam(text, str);
        this.errorMessageData.setValue(text);
        this.errorVisibleData.setEnabled(!TextChecks.isBlank(text));
    }

    @Override
    public final ObservableFlag getClickAction() {
        return this.errorVisibleData;
    }

    /**
     * Follows the same pattern as setSubtitle, but on actionLabelData and actionEnabledData. The
     * label is stored as given, and the enabled flag follows whether it is non-blank.
     */
    @Override
    public final void setIconUrl(String text) {
        char[] cArr = new char[7];
        cArr[4] = (char) (0xffffd876 ^ 0xffffd817);
        cArr[3] = (char) (cArr[4] ^ 18);
        cArr[6] = (char) (cArr[4] ^ 4);
        cArr[1] = (char) (cArr[6] ^ 0);
        cArr[2] = (char) (cArr[4] ^ 18);
        cArr[0] = (char) (cArr[3] ^ 30);
        cArr[5] = (char) (cArr[1] ^ 2);
        String str = new String(cArr).intern();
        Checks.requireNonNullParam(text, str);
        this.actionLabelData.setValue(text);
        this.actionEnabledData.setEnabled(!TextChecks.isBlank(text));
    }

    @Override
    public final ObservableFlag getDismissAction() {
        return this.actionEnabledData;
    }

    /**
     * Only label is null-checked; searchItem and onClick pass into the ActionItem as given. Each
     * call appends one mapped item, and nothing in this class removes entries, so calling this
     * again for the same action adds a second item.
     */
    @Override
    public final void setActionButton(SearchItem searchItem, String label, ResultTask onClick) {
        char[] cArr = new char[5];
        cArr[0] = (char) (0x4f15 ^ 0x4f79);
        cArr[1] = (char) (cArr[0] ^ 13);
        cArr[4] = (char) (cArr[1] ^ 13);
        cArr[3] = (char) (cArr[4] ^ 9);
        cArr[2] = (char) (cArr[4] ^ 14);
        String str = new String(cArr).intern();
        Checks.requireNonNullParam(label, str);
        this.itemList.add(this.itemMapper.transform(new ActionItem(searchItem, label, onClick)));
    }

    /**
     * Exposes the text written by setSubtitle, not by setIconUrl.
     */
    @Override
    public final ObservableValue<String> getIconUrl() {
        return this.errorMessageData;
    }

    /**
     * Sets loadingVisibleData directly, with no text attached.
     */
    @Override
    public final void setVisible(boolean isVisible) {
        this.loadingVisibleData.setEnabled(isVisible);
    }

    @Override
    public final ObservableFlag getPrimaryAction() {
        return this.loadingVisibleData;
    }

    @Override
    public final androidx.databinding.ObservableArrayList getDataBinding() {
        return this.itemList;
    }

    /**
     * Mirrors setTitle for the title holders. It picks Text_HeadlineHtml or Text_Headline, strips
     * and converts HTML input, then stores the style id in titleStyle before the text in
     * titleData.
     */
    @Override
    public final void setDescription(CharSequence text, boolean isHtml) {
        char[] cArr = new char[5];
        cArr[0] = (char) (0x6850 ^ 0x6824);
        cArr[4] = (char) (cArr[0] ^ 17);
        cArr[1] = (char) (cArr[0] ^ 29);
        cArr[2] = (char) (cArr[4] ^ 17);
        cArr[3] = (char) (cArr[4] ^ 9);
        String str = new String(cArr).intern();
        Checks.requireNonNullParam(text, str);
        int i = isHtml ? R.style.Text_HeadlineHtml : R.style.Text_Headline;
        if (isHtml) {
            text = this.textFormatter.toSpanned(HtmlStripper.strip(text));
        }
        this.titleStyle.setProgress(i);
        this.titleData.setValue(text);
    }

    /**
     * Filled by setTitle.
     */
    @Override
    public final ObservableValue<CharSequence> getDescription() {
        return this.descriptionData;
    }
}
