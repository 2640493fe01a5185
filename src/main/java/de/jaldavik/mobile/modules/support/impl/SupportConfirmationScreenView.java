/*
 * Shows a support confirmation screen in either an error state or a success state inside a
 * FrameLayout. The constructor resolves which content layout to use, from an optional XML
 * attribute or the default, and calls inflateViews, which inflates that layout and caches the
 * error icon, title and message views in public fields. showAlert and showNotice then work on that
 * shared state: each hides the illustration shown last, reveals its own illustration, and sets the
 * title text and style. Each also sets the error icon's visibility and the message, using string
 * resources when the caller passes null. Both methods expect inflateViews to have cached the
 * content and text views first, and throw otherwise.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import java.util.LinkedHashMap;

import app.core.Checks;
import app.core.ContactStyleable;
import app.core.Defaults2;
import app.core.MessageListener3;
import app.core.ResultTask;

/**
 * Implements MessageListener3, so callers drive it through showAlert, showNotice and the CTA
 * methods, while setContentLayout lets them swap the content layout at runtime.
 */
public class SupportConfirmationScreenView extends FrameLayout implements MessageListener3 {
    /**
     * Layout inflated into this frame; the constructor may replace it from the XML attribute and
     * setContentLayout may replace it later, and inflateViews inflates nothing when it is zero or
     * negative.
     */
    public int contentLayoutId = R.layout.view_support_confirmation_content;
    /**
     * Holds what inflateViews gets back from inflate with attachToRoot true, which is this frame
     * itself, so every findViewById on it searches the whole inflated hierarchy; it stays null
     * until content has been inflated.
     */
    public View contentView;
    /**
     * The illustration that showAlert or showNotice made visible last; each of them hides it
     * before looking up its own, so that switching between the two states leaves only the current
     * state's illustration shown.
     */
    public ImageView headerIllu;
    /**
     * Found during inflation under supportValidationErrorIcon; showAlert makes it visible and
     * showNotice sets it to GONE, and when it is null both methods throw before touching the
     * message.
     */
    public View errorIcon;
    /**
     * Title view cached by inflateViews; both show methods set its text and swap its text
     * appearance between the error and success styles.
     */
    public TextView titleText;
    /**
     * Message view cached by inflateViews; written only after the error icon check in either show
     * method.
     */
    public TextView messageText;

    /**
     * Used when the view is inflated from XML or built in code, with attrs possibly null in the
     * latter case.
     */
    public SupportConfirmationScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Assembles the parameter name for the context check from a char array whose entries are
        // derived from one another with XOR, then interns it.
        char[] cs = new char[7];
        cs[3] = (char) (0xffffe0b6 ^ 0xffffe0c2);
        cs[4] = (char) (cs[3] ^ 17);
        cs[2] = (char) (cs[4] ^ 11);
        cs[5] = (char) (cs[4] ^ 29);
        cs[0] = (char) (cs[3] ^ 23);
        cs[6] = (char) (cs[5] ^ 12);
        cs[1] = (char) (cs[4] ^ 10);
        Checks.requireNonNullParam(context, new String(cs).intern());
        new LinkedHashMap<>();
        // A view built in code may pass null attrs, and then the default layout id is kept without
        // reading any styled attributes.
        if (attrs != null) {
            TypedArray a = null;
            try {
                // Index 0 in getResourceId refers to the first entry of the styleable attribute
                // array passed here.
                a = context.obtainStyledAttributes(attrs, ContactStyleable.supportConfirmationScreenViewAttrs);
                // If the attribute is absent from the XML, getResourceId returns the second
                // argument, so contentLayoutId stays at view_support_confirmation_content.
                this.contentLayoutId = a.getResourceId(0, this.contentLayoutId);
            } catch (Throwable ignored) {
                // attributes that cannot be read keep the default layout
            }
            // Recycling outside the try runs after success and after a caught failure alike; a is
            // still null if obtainStyledAttributes itself threw, hence the null test.
            if (a != null) a.recycle();
        }
        // Inflation happens only after the layout id is resolved, so a layout given in XML
        // replaces the default before anything is inflated.
        inflateViews();
    }

    /**
     * Replaces the content layout at runtime: the old children are discarded and inflateViews
     * looks up contentView, errorIcon, titleText and messageText again from the new layout.
     */
    public final void setContentLayout(int layId) {
        this.contentLayoutId = layId;
        // The new layout goes through the same named checks on the error icon, title and message
        // lookups as the constructor's layout.
        inflateViews();
    }

    @Override
    public final void refreshCta() {
    }

    @Override
    public void setCtaAction(ResultTask<Defaults2> listener) {
        char[] cs = new char[6];
        cs[0] = (char) (0x2263 ^ 0x2202);
        cs[4] = (char) (cs[0] ^ 14);
        cs[5] = (char) (cs[0] ^ 15);
        cs[3] = (char) (cs[4] ^ 6);
        cs[1] = (char) (cs[3] ^ 10);
        cs[2] = (char) (cs[3] ^ 29);
        String str = new String(cs).intern();
        Checks.requireNonNullParam(listener, str);
    }

    @Override
    public void setCtaEnabled(boolean enabled) {
    }

    /**
     * Puts the screen into the error state; note the parameter order, message first and title
     * second, with null for either meaning the matching support_confirmation_error string
     * resource. If a later check throws, the illustration and title changed earlier in the call
     * stay changed.
     */
    @Override
    public final void showAlert(String text, String title) {
        // Nothing is changed before this check, so when no content is inflated the method throws
        // with the screen untouched.
        View content = this.contentView;
        if (content != null) {
            // The error illustration is optional in the layout. It is looked up on every call and
            // stored in headerIllu, so that showNotice can later hide whichever illustration was
            // shown last.
            // The previously shown illustration is hidden first. 4 is View.INVISIBLE.
            ImageView prev = this.headerIllu;
            if (prev != null) {
                prev.setVisibility(View.INVISIBLE);
            }
            // Looked up on every call rather than cached at inflation, so a layout without the
            // error illustration simply leaves no illustration shown.
            ImageView iv = (ImageView) content.findViewById(R.id.supportErrorHeaderIllu);
            this.headerIllu = iv;
            if (iv != null) {
                iv.setVisibility(View.VISIBLE);
            }
            // A null title falls back to the localized error title resource.
            if (title == null) {
                title = getContext().getString(R.string.support_confirmation_error_title);
                // The name passed with the resource string to the named null check is assembled
                // from XOR-derived characters.
                char[] cs = new char[50];
                cs[21] = (char) (0xffffbf4b ^ 0xffffbf3f);
                cs[39] = (char) (cs[21] ^ 6);
                cs[42] = (char) (cs[39]);
                cs[49] = (char) (cs[39] ^ 91);
                cs[3] = (char) (cs[42] ^ 6);
                cs[44] = (char) (cs[21]);
                cs[12] = (char) (cs[44]);
                cs[41] = (char) (cs[39] ^ 29);
                cs[46] = (char) (cs[21]);
                cs[33] = (char) (cs[3]);
                cs[13] = (char) (cs[3] ^ 6);
                cs[15] = (char) (cs[46] ^ 26);
                cs[20] = (char) (cs[44] ^ 7);
                cs[35] = (char) (cs[13] ^ 29);
                cs[5] = (char) (cs[3] ^ 12);
                cs[11] = (char) (cs[15] ^ 61);
                cs[4] = (char) (cs[42] ^ 23);
                cs[1] = (char) (cs[44] ^ 27);
                cs[26] = (char) (cs[39] ^ 29);
                cs[6] = (char) (cs[12]);
                cs[10] = (char) (cs[35] ^ 27);
                cs[30] = (char) (cs[39]);
                cs[2] = (char) (cs[30] ^ 28);
                cs[31] = (char) (cs[4] ^ 8);
                cs[0] = (char) (cs[2] ^ 13);
                cs[36] = (char) (cs[44] ^ 26);
                cs[9] = (char) (cs[35] ^ 10);
                cs[23] = (char) (cs[42] ^ 27);
                cs[43] = (char) (cs[6] ^ 43);
                cs[8] = (char) (cs[21] ^ 19);
                cs[37] = (char) (cs[26] ^ 48);
                cs[25] = (char) (cs[5] ^ 27);
                cs[47] = (char) (cs[9] ^ 9);
                cs[24] = (char) (cs[30] ^ 8276);
                cs[40] = (char) (cs[5] ^ 10);
                cs[14] = (char) (cs[1] ^ 6);
                cs[32] = (char) (cs[6] ^ 21);
                cs[16] = (char) (cs[44] ^ 19);
                cs[27] = (char) (cs[43] ^ 49);
                cs[22] = (char) (cs[35] ^ 29);
                cs[48] = (char) (cs[40] ^ 23);
                cs[18] = (char) (cs[20] ^ 33);
                cs[34] = (char) (cs[37] ^ 54);
                cs[29] = (char) (cs[35] ^ 6);
                cs[19] = (char) (cs[13] ^ 92);
                cs[28] = (char) (cs[2] ^ 8);
                cs[7] = (char) (cs[24] ^ 8200);
                cs[38] = (char) (cs[47] ^ 9);
                cs[17] = (char) (cs[20] ^ 91);
                cs[45] = (char) (cs[17] ^ 65);
                Checks.checkNotNullNamed(title, new String(cs).intern());
            }
            TextView tv = this.titleText;
            // One message string built here serves both null checks of titleText below.
            char[] cs = new char[31];
            cs[14] = (char) (0x5c75 ^ 0x5c14);
            cs[15] = (char) (cs[14] ^ 21);
            cs[7] = (char) (cs[14] ^ 34);
            cs[10] = (char) (cs[14] ^ 7);
            cs[20] = (char) (cs[14] ^ 4);
            cs[1] = (char) (cs[15] ^ 1);
            cs[9] = (char) (cs[7] ^ 45);
            cs[3] = (char) (cs[15] ^ 4);
            cs[13] = (char) (cs[1] ^ 24);
            cs[26] = (char) (cs[10] ^ 50);
            cs[28] = (char) (cs[20] ^ 17);
            cs[2] = (char) (cs[20] ^ 21);
            cs[17] = (char) (cs[14] ^ 14);
            cs[12] = (char) (cs[28] ^ 6);
            cs[18] = (char) (cs[9]);
            cs[29] = (char) (cs[15] ^ 24);
            cs[16] = (char) (cs[3] ^ 25);
            cs[27] = (char) (cs[7] ^ 42);
            cs[5] = (char) (cs[26] ^ 38);
            cs[23] = (char) (cs[10] ^ 7);
            cs[4] = (char) (cs[29] ^ 3);
            cs[8] = (char) (cs[27] ^ 6);
            cs[19] = (char) (cs[16] ^ 36);
            cs[24] = (char) (cs[17] ^ 8);
            cs[22] = (char) (cs[5] ^ 1);
            cs[11] = (char) (cs[3] ^ 25);
            cs[0] = (char) (cs[1] ^ 6);
            cs[25] = (char) (cs[2] ^ 21);
            cs[30] = (char) (cs[25]);
            cs[21] = (char) (cs[13] ^ 30);
            cs[6] = (char) (cs[21] ^ 7);
            String s = new String(cs).intern();
            // If titleText is null the method stops here, after the illustration has already been
            // switched.
            if (tv == null) {
                Checks.throwWithMessage(s);
                // throw null guarantees control never continues even if throwWithMessage returns
                // normally; it then raises a NullPointerException.
                throw null;
            }
            tv.setText(title);
            // The field is read again before the style change, with the same failure message as
            // the first check.
            tv = this.titleText;
            if (tv == null) {
                Checks.throwWithMessage(s);
                throw null;
            }
            // The error text appearance replaces whatever style the success state left on the
            // title.
            tv.setTextAppearance(R.style.SupportConfirmationScreenTitleErrorTextAppearance);
            // The message is only written when the layout has an error icon; otherwise the else
            // branch throws after the title has already been updated.
            View view = this.errorIcon;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                // A null message falls back to the localized error message resource, resolved only
                // once the error icon is known to exist.
                if (text == null) {
                    text = getContext().getString(R.string.support_confirmation_error_message);
                    char[] cs2 = new char[50];
                    cs2[26] = (char) (0xffffc8a4 ^ 0xffffc8c2);
                    cs2[37] = (char) (cs2[26] ^ 20);
                    cs2[30] = (char) (cs2[37] ^ 19);
                    cs2[16] = (char) (cs2[30] ^ 6);
                    cs2[4] = (char) (cs2[16] ^ 2);
                    cs2[10] = (char) (cs2[26] ^ 18);
                    cs2[32] = (char) (cs2[30] ^ 8);
                    cs2[19] = (char) (cs2[37] ^ 92);
                    cs2[41] = (char) (cs2[26] ^ 57);
                    cs2[27] = (char) (cs2[19] ^ 71);
                    cs2[5] = (char) (cs2[32] ^ 17);
                    cs2[0] = (char) (cs2[27] ^ 10);
                    cs2[35] = (char) (cs2[27] ^ 54);
                    cs2[18] = (char) (cs2[19] ^ 124);
                    cs2[45] = (char) (cs2[5] ^ 11);
                    cs2[44] = (char) (cs2[19] ^ 93);
                    cs2[22] = (char) (cs2[32] ^ 27);
                    cs2[2] = (char) (cs2[10] ^ 26);
                    cs2[6] = (char) (cs2[4] ^ 17);
                    cs2[24] = (char) (cs2[16] ^ 8257);
                    cs2[40] = (char) (cs2[18] ^ 32);
                    cs2[36] = (char) (cs2[44] ^ 22);
                    cs2[34] = (char) (cs2[41] ^ 49);
                    cs2[42] = (char) (cs2[0] ^ 14);
                    cs2[20] = (char) (cs2[37] ^ 1);
                    cs2[43] = (char) (cs2[41] ^ 58);
                    cs2[23] = (char) (cs2[41] ^ 54);
                    cs2[29] = (char) (cs2[16] ^ 10);
                    cs2[31] = (char) (cs2[23] ^ 29);
                    cs2[25] = (char) (cs2[36] ^ 11);
                    cs2[14] = (char) (cs2[16] ^ 14);
                    cs2[38] = (char) (cs2[31] ^ 6);
                    cs2[47] = (char) (cs2[10] ^ 19);
                    cs2[13] = (char) (cs2[26] ^ 20);
                    cs2[11] = (char) (cs2[18] ^ 1);
                    cs2[46] = (char) (cs2[14] ^ 8);
                    cs2[8] = (char) (cs2[27] ^ 14);
                    cs2[3] = (char) (cs2[41] ^ 43);
                    cs2[17] = (char) (cs2[41] ^ 119);
                    cs2[12] = (char) (cs2[17] ^ 92);
                    cs2[49] = (char) (cs2[10] ^ 93);
                    cs2[7] = (char) (cs2[25] ^ 64);
                    cs2[15] = (char) (cs2[12] ^ 26);
                    cs2[28] = (char) (cs2[16] ^ 21);
                    cs2[9] = (char) (cs2[24] ^ 8259);
                    cs2[21] = (char) (cs2[49] ^ 93);
                    cs2[48] = (char) (cs2[46] ^ 4);
                    cs2[33] = (char) (cs2[7] ^ 65);
                    cs2[1] = (char) (cs2[28] ^ 29);
                    cs2[39] = (char) (cs2[14] ^ 6);
                    Checks.checkNotNullNamed(text, new String(cs2).intern());
                }
                // The message view is required here; its absence ends the call with a thrown
                // message instead of a skipped update.
                tv = this.messageText;
                if (tv != null) {
                    tv.setText(text);
                } else {
                    // Builds the failure message for a missing message view from XOR-derived
                    // characters.
                    char[] cs2 = new char[30];
                    cs2[0] = (char) (0x5bfc ^ 0x5b8f);
                    cs2[17] = (char) (cs2[0] ^ 28);
                    cs2[29] = (char) (cs2[0] ^ 7);
                    cs2[27] = (char) (cs2[29] ^ 17);
                    cs2[10] = (char) (cs2[0] ^ 21);
                    cs2[18] = (char) (cs2[27] ^ 11);
                    cs2[5] = (char) (cs2[27] ^ 23);
                    cs2[3] = (char) (cs2[17] ^ 31);
                    cs2[24] = (char) (cs2[17] ^ 8);
                    cs2[7] = (char) (cs2[17] ^ 44);
                    cs2[15] = (char) (cs2[5] ^ 6);
                    cs2[23] = (char) (cs2[7] ^ 34);
                    cs2[12] = (char) (cs2[10] ^ 20);
                    cs2[26] = (char) (cs2[15] ^ 32);
                    cs2[21] = (char) (cs2[5] ^ 1);
                    cs2[6] = (char) (cs2[3] ^ 4);
                    cs2[8] = (char) (cs2[23] ^ 14);
                    cs2[13] = (char) (cs2[3] ^ 29);
                    cs2[19] = (char) (cs2[7] ^ 14);
                    cs2[9] = (char) (cs2[0] ^ 29);
                    cs2[1] = (char) (cs2[10] ^ 19);
                    cs2[14] = (char) (cs2[3] ^ 17);
                    cs2[22] = (char) (cs2[12] ^ 1);
                    cs2[2] = (char) (cs2[21] ^ 3);
                    cs2[25] = (char) (cs2[13] ^ 8);
                    cs2[28] = (char) (cs2[24] ^ 31);
                    cs2[16] = (char) (cs2[1] ^ 28);
                    cs2[11] = (char) (cs2[28] ^ 17);
                    cs2[4] = (char) (cs2[7] ^ 44);
                    cs2[20] = (char) (cs2[15] ^ 17);
                    Checks.throwWithMessage(new String(cs2).intern());
                    // As above, throw null keeps the method from falling through.
                    throw null;
                }
            } else {
                // Reached when the layout has no error icon; the title is already set by this
                // point.
                char[] cs2 = new char[28];
                cs2[9] = (char) (0xffff82e0 ^ 0xffff828e);
                cs2[20] = (char) (cs2[9] ^ 7);
                cs2[7] = (char) (cs2[20] ^ 42);
                cs2[1] = (char) (cs2[9] ^ 27);
                cs2[5] = (char) (cs2[1] ^ 7);
                cs2[25] = (char) (cs2[7] ^ 32);
                cs2[16] = (char) (cs2[5] ^ 27);
                cs2[12] = (char) (cs2[20] ^ 27);
                cs2[4] = (char) (cs2[12] ^ 29);
                cs2[22] = (char) (cs2[25] ^ 15);
                cs2[18] = (char) (cs2[20] ^ 7);
                cs2[11] = (char) (cs2[9] ^ 7);
                cs2[24] = (char) (cs2[16] ^ 32);
                cs2[27] = (char) (cs2[4] ^ 1);
                cs2[17] = (char) (cs2[9] ^ 1);
                cs2[6] = (char) (cs2[12] ^ 6);
                cs2[23] = (char) (cs2[6] ^ 17);
                cs2[8] = (char) (cs2[17]);
                cs2[3] = (char) (cs2[24] ^ 57);
                cs2[13] = (char) (cs2[5] ^ 31);
                cs2[0] = (char) (cs2[17] ^ 28);
                cs2[10] = (char) (cs2[13] ^ 11);
                cs2[19] = (char) (cs2[13] ^ 57);
                cs2[26] = (char) (cs2[27] ^ 1);
                cs2[21] = (char) (cs2[6]);
                cs2[2] = (char) (cs2[16] ^ 25);
                cs2[14] = (char) (cs2[3] ^ 17);
                cs2[15] = (char) (cs2[1] ^ 1);
                // The failure message here is also assembled from XOR-derived characters.
                Checks.throwWithMessage(new String(cs2).intern());
                throw null;
            }
        } else {
            // Reached when contentView is null, which happens when no layout has been inflated
            // yet.
            char[] cs = new char[11];
            cs[3] = (char) (0xfffff213 ^ 0xfffff267);
            cs[7] = (char) (cs[3] ^ 34);
            cs[6] = (char) (cs[7] ^ 34);
            cs[2] = (char) (cs[3] ^ 26);
            cs[9] = (char) (cs[6] ^ 17);
            cs[1] = (char) (cs[3] ^ 27);
            cs[0] = (char) (cs[1] ^ 12);
            cs[4] = (char) (cs[3] ^ 17);
            cs[10] = (char) (cs[3] ^ 3);
            cs[5] = (char) (cs[1] ^ 1);
            cs[8] = (char) (cs[0] ^ 10);
            Checks.throwWithMessage(new String(cs).intern());
            throw null;
        }
    }

    /**
     * Puts the screen into the success state and mirrors showAlert, with message first, title
     * second and null meaning the matching support_confirmation_success string resource. One
     * difference: the previously shown illustration is hidden before the contentView check, so
     * even a failing call can leave no illustration visible.
     */
    @Override
    public final void showNotice(String noticeText, String noticeTitle) {
        char[] cs;
        // Runs ahead of the content check, so it happens even when the method then throws for a
        // missing contentView.
        ImageView imageView = this.headerIllu;
        if (imageView != null) {
            imageView.setVisibility(View.INVISIBLE);
        }
        View view = this.contentView;
        if (view != null) {
            // The success illustration is looked up afresh on each call, so a layout without it
            // shows no illustration.
            view = view
                    .findViewById(R.id.supportConfirmationHeaderIllu);
            // Stored so that a later showAlert can hide this illustration.
            headerIllu = (ImageView) view;
            if (headerIllu != null) {
                headerIllu.setVisibility(View.VISIBLE);
            }
            // A null title falls back to the localized success title resource.
            if (noticeTitle == null) {
                noticeTitle = getContext().getString(R.string.support_confirmation_success_title);
                // The name for the null check of the resource title is built from XOR-derived
                // characters.
                cs = new char[50];
                cs[35] = (char) (0xffffb97b ^ 0xffffb924);
                cs[24] = (char) (cs[35] ^ 8313);
                cs[40] = (char) (cs[24] ^ 8259);
                cs[46] = (char) (cs[35] ^ 43);
                cs[15] = (char) (cs[40] ^ 11);
                cs[18] = (char) (cs[24] ^ 8308);
                cs[32] = (char) (cs[18] ^ 59);
                cs[31] = (char) (cs[18] ^ 38);
                cs[34] = (char) (cs[24] ^ 8264);
                cs[2] = (char) (cs[32] ^ 7);
                cs[13] = (char) (cs[34] ^ 28);
                cs[36] = (char) (cs[46] ^ 7);
                cs[5] = (char) (cs[34] ^ 22);
                cs[1] = (char) (cs[46] ^ 27);
                cs[16] = (char) (cs[31] ^ 19);
                cs[25] = (char) (cs[40] ^ 11);
                cs[11] = (char) (cs[31] ^ 39);
                cs[42] = (char) (cs[18] ^ 33);
                cs[4] = (char) (cs[24] ^ 8259);
                cs[47] = (char) (cs[5] ^ 20);
                cs[49] = (char) (cs[2] ^ 71);
                cs[12] = (char) (cs[35] ^ 43);
                cs[48] = (char) (cs[47] ^ 9);
                cs[39] = (char) (cs[1] ^ 12);
                cs[41] = (char) (cs[13] ^ 1);
                cs[7] = (char) (cs[18] ^ 124);
                cs[45] = (char) (cs[47] ^ 5);
                cs[17] = (char) (cs[36] ^ 91);
                cs[43] = (char) (cs[42] ^ 44);
                cs[8] = (char) (cs[17] ^ 79);
                cs[27] = (char) (cs[45] ^ 0);
                cs[20] = (char) (cs[34] ^ 29);
                cs[10] = (char) (cs[36] ^ 7);
                cs[37] = (char) (cs[20] ^ 6);
                cs[44] = (char) (cs[47] ^ 24);
                cs[33] = (char) (cs[13] ^ 29);
                cs[3] = (char) (cs[20] ^ 7);
                cs[26] = (char) (cs[11] ^ 53);
                cs[30] = (char) (cs[3] ^ 21);
                cs[0] = (char) (cs[44] ^ 23);
                cs[19] = (char) (cs[39] ^ 77);
                cs[21] = (char) (cs[10]);
                cs[29] = (char) (cs[34] ^ 3);
                cs[9] = (char) (cs[16] ^ 2);
                cs[23] = (char) (cs[40] ^ 12);
                cs[28] = (char) (cs[7] ^ 92);
                cs[38] = (char) (cs[45] ^ 10);
                cs[14] = (char) (cs[17] ^ 65);
                cs[6] = (char) (cs[47] ^ 24);
                cs[22] = (char) (cs[11] ^ 33);
                Checks.checkNotNullNamed(noticeTitle, new String(cs).intern());
            }
            TextView textView = this.titleText;
            // One message string built here is reused by both null checks of titleText.
            char[] cs3 = new char[31];
            cs3[14] = (char) (0xffff96ff ^ 0xffff969e);
            cs3[24] = (char) (cs3[14] ^ 6);
            cs3[29] = (char) (cs3[14] ^ 13);
            cs3[10] = (char) (cs3[24] ^ 1);
            cs3[20] = (char) (cs3[29] ^ 9);
            cs3[16] = (char) (cs3[20] ^ 12);
            cs3[12] = (char) (cs3[24] ^ 21);
            cs3[19] = (char) (cs3[29] ^ 33);
            cs3[6] = (char) (cs3[24] ^ 19);
            cs3[13] = (char) (cs3[16] ^ 4);
            cs3[0] = (char) (cs3[14] ^ 18);
            cs3[18] = (char) (cs3[16] ^ 7);
            cs3[4] = (char) (cs3[24] ^ 8);
            cs3[28] = (char) (cs3[4] ^ 27);
            cs3[5] = (char) (cs3[16] ^ 27);
            cs3[27] = (char) (cs3[0] ^ 26);
            cs3[3] = (char) (cs3[29] ^ 28);
            cs3[1] = (char) (cs3[3] ^ 5);
            cs3[8] = (char) (cs3[24] ^ 8);
            cs3[9] = (char) (cs3[19] ^ 35);
            cs3[21] = (char) (cs3[4] ^ 28);
            cs3[11] = (char) (cs3[29] ^ 5);
            cs3[22] = (char) (cs3[27] ^ 26);
            cs3[23] = (char) (cs3[5] ^ 19);
            cs3[30] = (char) (cs3[16] ^ 12);
            cs3[26] = (char) (cs3[18] ^ 58);
            cs3[15] = (char) (cs3[30] ^ 17);
            cs3[2] = (char) (cs3[20] ^ 21);
            cs3[17] = (char) (cs3[2] ^ 31);
            cs3[7] = (char) (cs3[24] ^ 36);
            cs3[25] = (char) (cs3[22] ^ 22);
            cs = cs3;
            String s3 = new String(cs).intern();
            // A missing title view ends the call here, after the illustrations were already
            // switched.
            if (textView == null) {
                Checks.throwWithMessage(s3);
                throw null;
            }
            // Sets the caller's title or the success title resource.
            textView.setText(noticeTitle);
            textView = this.titleText;
            if (textView == null) {
                Checks.throwWithMessage(s3);
                throw null;
            }
            // The success text appearance replaces the error style that showAlert may have
            // applied.
            textView.setTextAppearance(R.style.SupportConfirmationScreenTitleSuccessTextAppearance);
            view = this.errorIcon;
            if (view != null) {
                // GONE rather than INVISIBLE, so the error icon takes no layout space in the
                // success state, while the illustrations only turn INVISIBLE and keep their space.
                view.setVisibility(View.GONE);
                // A null message falls back to the localized success message resource, resolved
                // only when the error icon exists.
                if (noticeText == null) {
                    noticeText = getContext().getString(R.string.support_confirmation_success_message);
                    // The name for this null check is again built from XOR-derived characters.
                    cs = new char[50];
                    cs[38] = (char) (0x63fd ^ 0x6398);
                    cs[0] = (char) (cs[38] ^ 6);
                    cs[16] = (char) (cs[0] ^ 4);
                    cs[49] = (char) (cs[16] ^ 78);
                    cs[17] = (char) (cs[38] ^ 77);
                    cs[15] = (char) (cs[38] ^ 11);
                    cs[8] = (char) (cs[17] ^ 79);
                    cs[28] = (char) (cs[16] ^ 6);
                    cs[34] = (char) (cs[17] ^ 91);
                    cs[23] = (char) (cs[0] ^ 10);
                    cs[37] = (char) (cs[49] ^ 74);
                    cs[48] = (char) (cs[16] ^ 2);
                    cs[7] = (char) (cs[48] ^ 75);
                    cs[31] = (char) (cs[49] ^ 70);
                    cs[42] = (char) (cs[49] ^ 68);
                    cs[21] = (char) (cs[49] ^ 93);
                    cs[26] = (char) (cs[21] ^ 6);
                    cs[10] = (char) (cs[15] ^ 26);
                    cs[4] = (char) (cs[7] ^ 75);
                    cs[29] = (char) (cs[21]);
                    cs[6] = (char) (cs[48] ^ 17);
                    cs[3] = (char) (cs[34] ^ 7);
                    cs[9] = (char) (cs[49] ^ 76);
                    cs[12] = (char) (cs[15] ^ 26);
                    cs[19] = (char) (cs[8] ^ 73);
                    cs[45] = (char) (cs[38] ^ 22);
                    cs[35] = (char) (cs[7] ^ 91);
                    cs[5] = (char) (cs[37] ^ 27);
                    cs[22] = (char) (cs[10] ^ 6);
                    cs[47] = (char) (cs[38] ^ 2);
                    cs[33] = (char) (cs[12] ^ 43);
                    cs[30] = (char) (cs[10] ^ 29);
                    cs[44] = (char) (cs[5] ^ 11);
                    cs[20] = (char) (cs[31] ^ 28);
                    cs[40] = (char) (cs[16] ^ 20);
                    cs[36] = (char) (cs[5] ^ 27);
                    cs[32] = (char) (cs[12] ^ 26);
                    cs[1] = (char) (cs[30] ^ 6);
                    cs[43] = (char) (cs[16] ^ 2);
                    cs[25] = (char) (cs[3] ^ 29);
                    cs[13] = (char) (cs[36] ^ 17);
                    cs[18] = (char) (cs[0] ^ 49);
                    cs[27] = (char) (cs[19] ^ 67);
                    cs[11] = (char) (cs[42] ^ 62);
                    cs[46] = (char) (cs[9] ^ 4);
                    cs[41] = (char) (cs[10] ^ 43);
                    cs[24] = (char) (cs[32] ^ 8264);
                    cs[2] = (char) (cs[33] ^ 49);
                    cs[39] = (char) (cs[11] ^ 32);
                    cs[14] = (char) (cs[23]);
                    Checks.checkNotNullNamed(noticeText, new String(cs).intern());
                }
                // The message view is required; without it the method throws after the title and
                // icon have been updated.
                textView = this.messageText;
                if (textView != null) {
                    textView.setText(noticeText);
                } else {
                    // Builds the failure message for a missing message view.
                    cs = new char[30];
                    cs[8] = (char) ((((0xffffa604) ^ 0xffffa66b)));
                    cs[13] = (char) (cs[8] ^ 2);
                    cs[22] = (char) (cs[13] ^ 30);
                    cs[3] = (char) (cs[22] ^ 3);
                    cs[1] = (char) (cs[8] ^ 26);
                    cs[9] = (char) (cs[3] ^ 30);
                    cs[25] = (char) (cs[8] ^ 10);
                    cs[21] = (char) (cs[25] ^ 22);
                    cs[14] = (char) (cs[1] ^ 20);
                    cs[29] = (char) (cs[14] ^ 21);
                    cs[28] = (char) (cs[3] ^ 8);
                    cs[20] = (char) (cs[3] ^ 21);
                    cs[19] = (char) (cs[25] ^ 40);
                    cs[4] = (char) (cs[22] ^ 28);
                    cs[2] = (char) (cs[19] ^ 61);
                    cs[16] = (char) (cs[9] ^ 7);
                    cs[10] = (char) (cs[22] ^ 21);
                    cs[27] = (char) (cs[8] ^ 10);
                    cs[15] = (char) (cs[9] ^ 26);
                    cs[17] = (char) (cs[13] ^ 2);
                    cs[18] = (char) (cs[16] ^ 7);
                    cs[7] = (char) (cs[27] ^ 38);
                    cs[12] = (char) (cs[8] ^ 29);
                    cs[11] = (char) (cs[8] ^ 6);
                    cs[0] = (char) (cs[3] ^ 3);
                    cs[5] = (char) (cs[14] ^ 19);
                    cs[26] = (char) (cs[12] ^ 38);
                    cs[24] = (char) (cs[0] ^ 20);
                    cs[23] = (char) (cs[14]);
                    cs[6] = (char) (cs[23] ^ 21);
                    Checks.throwWithMessage(new String(cs).intern());
                    throw null;
                }
            } else {
                // Reached when the layout lacks the error icon; the title is already updated at
                // this point.
                cs = new char[28];
                cs[15] = (char) (0xffffa097 ^ 0xffffa0e3);
                cs[3] = (char) (cs[15] ^ 4);
                cs[27] = (char) (cs[15] ^ 26);
                cs[24] = (char) (cs[15] ^ 61);
                cs[9] = (char) (cs[24] ^ 39);
                cs[16] = (char) (cs[27] ^ 7);
                cs[21] = (char) (cs[24] ^ 61);
                cs[12] = (char) (cs[21] ^ 6);
                cs[8] = (char) (cs[3] ^ 31);
                cs[14] = (char) (cs[8] ^ 14);
                cs[1] = (char) (cs[27] ^ 27);
                cs[26] = (char) (cs[27] ^ 1);
                cs[23] = (char) (cs[14] ^ 4);
                cs[7] = (char) (cs[12] ^ 49);
                cs[18] = (char) (cs[24] ^ 39);
                cs[0] = (char) (cs[16] ^ 26);
                cs[13] = (char) (cs[18] ^ 3);
                cs[20] = (char) (cs[8] ^ 6);
                cs[4] = (char) (cs[13] ^ 2);
                cs[5] = (char) (cs[0] ^ 1);
                cs[11] = (char) (cs[1] ^ 28);
                cs[17] = (char) (cs[26]);
                cs[6] = (char) (cs[17] ^ 27);
                cs[2] = (char) (cs[1] ^ 5);
                cs[22] = (char) (cs[6] ^ 24);
                cs[19] = (char) (cs[21] ^ 32);
                cs[25] = (char) (cs[26] ^ 12);
                cs[10] = (char) (cs[5] ^ 20);
                Checks.throwWithMessage(new String(cs).intern());
                throw null;
            }
        } else {
            // Reached when no content has been inflated; only the earlier hiding of the previous
            // illustration has taken effect.
            char[] cs2 = new char[11];
            cs2[10] = (char) ((((0x7c10) ^ 0x7c67)));
            cs2[1] = (char) (cs2[10] ^ 24);
            cs2[2] = (char) (cs2[1] ^ 1);
            cs2[5] = (char) (cs2[10] ^ 25);
            cs2[8] = (char) (cs2[10] ^ 30);
            cs2[9] = (char) (cs2[8] ^ 12);
            cs2[6] = (char) (cs2[2] ^ 26);
            cs2[0] = (char) (cs2[10] ^ 20);
            cs2[3] = (char) (cs2[9] ^ 17);
            cs2[4] = (char) (cs2[8] ^ 12);
            cs2[7] = (char) (cs2[8] ^ 63);
            Checks.throwWithMessage(new String(cs2).intern());
            throw null;
        }
    }

    /**
     * Rebuilds the frame's content from contentLayoutId and caches the views that showAlert and
     * showNotice need. The error icon, title and message lookups are each passed through a named
     * null check, and the title and message are cast to TextView, so a view of another type under
     * those ids raises a ClassCastException.
     */
    public final void inflateViews() {
        // Old children are removed first, so repeated calls from setContentLayout never stack
        // layouts on top of each other.
        removeAllViews();
        // Valid resource ids are positive, so 0 or a negative id leaves the frame empty and skips
        // every lookup, leaving the cached fields as they were.
        if (this.contentLayoutId > 0) {
            // With a non-null root and attachToRoot true, inflate adds the layout to this frame
            // and returns the root, not the layout's own top view.
            View inflated = LayoutInflater.from(getContext()).inflate(contentLayoutId, this, true);
            // The name for the inflation result check is assembled from XOR-derived characters and
            // interned.
            char[] cs = new char[48];
            cs[7] = (char) (0x631a ^ 0x6374);
            cs[22] = (char) (cs[7] ^ 13);
            cs[16] = (char) (cs[22] ^ 5);
            cs[46] = (char) (cs[7] ^ 11);
            cs[8] = (char) (cs[7] ^ 26);
            cs[34] = (char) (cs[22] ^ 23);
            cs[15] = (char) (cs[16] ^ 8);
            cs[17] = (char) (cs[16] ^ 10);
            cs[31] = (char) (cs[22] ^ 26);
            cs[29] = (char) (cs[17] ^ 32);
            cs[3] = (char) (cs[17] ^ 1);
            cs[43] = (char) (cs[3] ^ 25);
            cs[21] = (char) (cs[7] ^ 70);
            cs[32] = (char) (cs[34] ^ 27);
            cs[12] = (char) (cs[17] ^ 69);
            cs[41] = (char) (cs[21] ^ 4);
            cs[35] = (char) (cs[16] ^ 74);
            cs[9] = (char) (cs[32] ^ 10);
            cs[28] = (char) (cs[41] ^ 88);
            cs[25] = (char) (cs[9] ^ 17);
            cs[47] = (char) (cs[7] ^ 71);
            cs[2] = (char) (cs[41] ^ 67);
            cs[38] = (char) (cs[25] ^ 28);
            cs[13] = (char) (cs[12] ^ 7);
            cs[26] = (char) (cs[2] ^ 10);
            cs[40] = (char) (cs[9] ^ 22);
            cs[19] = (char) (cs[43]);
            cs[33] = (char) (cs[41] ^ 89);
            cs[44] = (char) (cs[3] ^ 31);
            cs[10] = (char) (cs[15] ^ 22);
            cs[39] = (char) (cs[34] ^ 29);
            cs[24] = (char) (cs[31] ^ 23);
            cs[1] = (char) (cs[2] ^ 29);
            cs[45] = (char) (cs[21] ^ 93);
            cs[23] = (char) (cs[1] ^ 29);
            cs[27] = (char) (cs[44] ^ 28);
            cs[11] = (char) (cs[24] ^ 26);
            cs[20] = (char) (cs[13] ^ 75);
            cs[30] = (char) (cs[2] ^ 14);
            cs[36] = (char) (cs[44] ^ 82);
            cs[14] = (char) (cs[43] ^ 29);
            cs[18] = (char) (cs[33] ^ 20);
            cs[4] = (char) (cs[19] ^ 92);
            cs[6] = (char) (cs[3] ^ 2);
            cs[0] = (char) (cs[31] ^ 31);
            cs[37] = (char) (cs[28]);
            cs[5] = (char) (cs[11] ^ 23);
            cs[42] = (char) (cs[30] ^ 65);
            String s = new String(cs).intern();
            Checks.checkNotNullNamed(inflated, s);
            // Stored before the lookups below, which read it back through the contentView field.
            contentView = inflated;
            // The error icon is searched for under the freshly inflated content before the
            // remaining views are looked up.
            View view = inflated.findViewById(R.id.supportValidationErrorIcon);

            // Builds the name used in the error icon's null check.
            char[] cs2 = new char[50];
            cs2[14] = (char) (0xffffad42 ^ 0xffffad2c);
            cs2[34] = (char) (cs2[14] ^ 10);
            cs2[36] = (char) (cs2[14] ^ 26);
            cs2[4] = (char) (cs2[34] ^ 1);
            cs2[41] = (char) (cs2[4] ^ 23);
            cs2[15] = (char) (cs2[34]);
            cs2[29] = (char) (cs2[14] ^ 26);
            cs2[19] = (char) (cs2[29] ^ 3);
            cs2[39] = (char) (cs2[15] ^ 10);
            cs2[47] = (char) (cs2[39] ^ 1);
            cs2[7] = (char) (cs2[36] ^ 34);
            cs2[17] = (char) (cs2[39] ^ 7);
            cs2[45] = (char) (cs2[47] ^ 38);
            cs2[44] = (char) (cs2[39] ^ 28);
            cs2[21] = (char) (cs2[4] ^ 28);
            cs2[28] = (char) (cs2[44]);
            cs2[6] = (char) (cs2[39] ^ 26);
            cs2[46] = (char) (cs2[29] ^ 23);
            cs2[0] = (char) (cs2[7] ^ 53);
            cs2[11] = (char) (cs2[15] ^ 74);
            cs2[24] = (char) (cs2[39] ^ 8264);
            cs2[1] = (char) (cs2[46] ^ 12);
            cs2[38] = (char) (cs2[4] ^ 10);
            cs2[5] = (char) (cs2[38] ^ 1);
            cs2[33] = (char) (cs2[41] ^ 27);
            cs2[43] = (char) (cs2[39] ^ 1);
            cs2[26] = (char) (cs2[7] ^ 38);
            cs2[9] = (char) (cs2[4]);
            cs2[35] = (char) (cs2[19] ^ 22);
            cs2[22] = (char) (cs2[24] ^ 8303);
            cs2[42] = (char) (cs2[19] ^ 5);
            cs2[49] = (char) (cs2[21] ^ 80);
            cs2[10] = (char) (cs2[46] ^ 20);
            cs2[12] = (char) (cs2[47] ^ 9);
            cs2[3] = (char) (cs2[1] ^ 27);
            cs2[2] = (char) (cs2[15] ^ 10);
            cs2[20] = (char) (cs2[6] ^ 54);
            cs2[30] = (char) (cs2[17] ^ 63);
            cs2[25] = (char) (cs2[34] ^ 20);
            cs2[40] = (char) (cs2[12] ^ 35);
            cs2[31] = (char) (cs2[39] ^ 15);
            cs2[18] = (char) (cs2[21] ^ 28);
            cs2[32] = (char) (cs2[46] ^ 15);
            cs2[13] = (char) (cs2[11] ^ 71);
            cs2[16] = (char) (cs2[44] ^ 36);
            cs2[37] = (char) (cs2[43] ^ 6);
            cs2[27] = (char) (cs2[37] ^ 6);
            cs2[48] = (char) (cs2[3] ^ 26);
            cs2[23] = (char) (cs2[25] ^ 20);
            cs2[8] = (char) (cs2[37]);
            String s2 = new String(cs2).intern();
            Checks.checkNotNullNamed(view, s2);
            // Cached for both show methods, which read its presence as a requirement for writing
            // the message.
            this.errorIcon = view;
            // The same contentName failure message is used for both reads of contentView that
            // follow.
            View content = this.contentView;
            char[] cs5 = new char[11];
            cs5[8] = (char) (0xffffdf9e ^ 0xffffdff7);
            cs5[0] = (char) (cs5[8] ^ 10);
            cs5[9] = (char) (cs5[0] ^ 6);
            cs5[10] = (char) (cs5[9] ^ 18);
            cs5[3] = (char) (cs5[9] ^ 17);
            cs5[1] = (char) (cs5[0] ^ 12);
            cs5[4] = (char) (cs5[1] ^ 10);
            cs5[6] = (char) (cs5[9] ^ 17);
            cs5[2] = (char) (cs5[9] ^ 11);
            cs5[7] = (char) (cs5[1] ^ 57);
            cs5[5] = (char) (cs5[1] ^ 1);
            String contentName = new String(cs5).intern();
            if (content == null) {
                Checks.throwWithMessage(contentName);
                throw null;
            }
            // The title view is found under its validation error title id, even though it serves
            // both states.
            View titleView = content.findViewById(R.id.supportSupportValidationErrorTitle);
            // Builds the name for the title lookup check from XOR-derived characters.
            char[] cs3 = new char[50];
            cs3[48] = (char) (0xffffe715 ^ 0xffffe770);
            cs3[34] = (char) (cs3[48] ^ 4);
            cs3[39] = (char) (cs3[48] ^ 32);
            cs3[6] = (char) (cs3[39] ^ 49);
            cs3[27] = (char) (cs3[6] ^ 6);
            cs3[26] = (char) (cs3[34] ^ 14);
            cs3[20] = (char) (cs3[27] ^ 48);
            cs3[31] = (char) (cs3[48] ^ 9);
            cs3[49] = (char) (cs3[26] ^ 70);
            cs3[28] = (char) (cs3[48] ^ 17);
            cs3[35] = (char) (cs3[28]);
            cs3[24] = (char) (cs3[34] ^ 8263);
            cs3[41] = (char) (cs3[28] ^ 6);
            cs3[15] = (char) (cs3[31] ^ 8);
            cs3[33] = (char) (cs3[41] ^ 22);
            cs3[4] = (char) (cs3[31] ^ 9);
            cs3[45] = (char) (cs3[26] ^ 6);
            cs3[10] = (char) (cs3[34] ^ 22);
            cs3[44] = (char) (cs3[10] ^ 35);
            cs3[29] = (char) (cs3[28] ^ 34);
            cs3[47] = (char) (cs3[31]);
            cs3[5] = (char) (cs3[33] ^ 10);
            cs3[32] = (char) (cs3[10] ^ 30);
            cs3[16] = (char) (cs3[31] ^ 58);
            cs3[37] = (char) (cs3[15] ^ 11);
            cs3[13] = (char) (cs3[24] ^ 8271);
            cs3[19] = (char) (cs3[16] ^ 33);
            cs3[46] = (char) (cs3[19] ^ 3);
            cs3[22] = (char) (cs3[26] ^ 38);
            cs3[25] = (char) (cs3[44] ^ 36);
            cs3[3] = (char) (cs3[24] ^ 8274);
            cs3[23] = (char) (cs3[48] ^ 1);
            cs3[9] = (char) (cs3[35] ^ 17);
            cs3[2] = (char) (cs3[15] ^ 10);
            cs3[1] = (char) (cs3[13] ^ 6);
            cs3[38] = (char) (cs3[29] ^ 56);
            cs3[17] = (char) (cs3[31] ^ 5);
            cs3[42] = (char) (cs3[31] ^ 3);
            cs3[7] = (char) (cs3[4] ^ 51);
            cs3[21] = (char) (cs3[16] ^ 47);
            cs3[12] = (char) (cs3[5] ^ 8);
            cs3[43] = (char) (cs3[3] ^ 6);
            cs3[18] = (char) (cs3[31] ^ 9);
            cs3[8] = (char) (cs3[1] ^ 6);
            cs3[11] = (char) (cs3[6] ^ 90);
            cs3[14] = (char) (cs3[48] ^ 11);
            cs3[0] = (char) (cs3[13] ^ 10);
            cs3[36] = (char) (cs3[37] ^ 6);
            cs3[40] = (char) (cs3[8] ^ 27);
            cs3[30] = (char) (cs3[45] ^ 8);
            String s3s = new String(cs3).intern();
            Checks.checkNotNullNamed(titleView, s3s);
            // The cast fails with a ClassCastException if the view under this id is not a
            // TextView.
            titleText = ((TextView) titleView);
            // contentView is read again before the message lookup, with the same null check as
            // before the title lookup.
            content = contentView;
            if (content == null) {
                Checks.throwWithMessage(contentName);
                throw null;
            }
            View messageView = content.findViewById(R.id.supportConfirmationMessageText);
            // Builds the name for the message lookup check.
            char[] cs4 = new char[50];
            cs4[29] = (char) ((((0xffffb2ec) ^ 0xffffb28a)));
            cs4[8] = (char) (cs4[29] ^ 15);
            cs4[43] = (char) (cs4[29] ^ 1);
            cs4[11] = (char) (cs4[43] ^ 73);
            cs4[35] = (char) (cs4[11] ^ 71);
            cs4[15] = (char) (cs4[8] ^ 13);
            cs4[13] = (char) (cs4[8]);
            cs4[27] = (char) (cs4[29] ^ 9);
            cs4[5] = (char) (cs4[43] ^ 9);
            cs4[14] = (char) (cs4[8] ^ 7);
            cs4[0] = (char) (cs4[14] ^ 13);
            cs4[23] = (char) (cs4[13] ^ 13);
            cs4[39] = (char) (cs4[29] ^ 3);
            cs4[24] = (char) (cs4[15] ^ 8258);
            cs4[38] = (char) (cs4[43] ^ 42);
            cs4[9] = (char) (cs4[11] ^ 75);
            cs4[3] = (char) (cs4[5] ^ 26);
            cs4[44] = (char) (cs4[13] ^ 12);
            cs4[19] = (char) (cs4[29] ^ 17);
            cs4[37] = (char) (cs4[27] ^ 1);
            cs4[28] = (char) (cs4[0] ^ 13);
            cs4[26] = (char) (cs4[35] ^ 42);
            cs4[21] = (char) (cs4[24] ^ 8287);
            cs4[47] = (char) (cs4[15] ^ 28);
            cs4[1] = (char) (cs4[26] ^ 44);
            cs4[48] = (char) (cs4[37] ^ 26);
            cs4[36] = (char) (cs4[14] ^ 1);
            cs4[45] = (char) (cs4[38] ^ 25);
            cs4[16] = (char) (cs4[1] ^ 57);
            cs4[33] = (char) (cs4[13] ^ 8);
            cs4[6] = (char) (cs4[43] ^ 19);
            cs4[46] = (char) (cs4[8] ^ 12);
            cs4[32] = (char) (cs4[26] ^ 46);
            cs4[7] = (char) (cs4[37] ^ 56);
            cs4[49] = (char) (cs4[44] ^ 76);
            cs4[20] = (char) (cs4[21] ^ 59);
            cs4[4] = (char) (cs4[13] ^ 12);
            cs4[18] = (char) (cs4[9] ^ 0);
            cs4[12] = (char) (cs4[33] ^ 7);
            cs4[42] = (char) (cs4[49] ^ 72);
            cs4[17] = (char) (cs4[28] ^ 7);
            cs4[34] = (char) (cs4[48] ^ 0);
            cs4[30] = (char) (cs4[28] ^ 7);
            cs4[10] = (char) (cs4[17] ^ 30);
            cs4[40] = (char) (cs4[28] ^ 29);
            cs4[41] = (char) (cs4[29] ^ 21);
            cs4[22] = (char) (cs4[47] ^ 49);
            cs4[2] = (char) (cs4[14] ^ 0);
            cs4[25] = (char) (cs4[5] ^ 26);
            cs4[31] = (char) (cs4[43] ^ 21);

            String s4s = new String(cs4).intern();
            Checks.checkNotNullNamed(messageView, s4s);
            // Cached for both show methods; like the title, the cast requires a TextView under
            // this id.
            messageText = ((TextView) messageView);
        }
    }
}
