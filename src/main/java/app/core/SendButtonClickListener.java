/*
 * Handles a click that either leaves an alternate view or runs a presenter's close handler. It
 * first checks that the binding, both buttons and the presenter are non-null. If the binding's
 * container is visible, it resets both button labels, clears and hides the container, and shows
 * the root layout again. It then enables the send button only when the entered text has at least
 * four characters. If the container is not visible, it runs the presenter's close handler instead.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class SendButtonClickListener implements View.OnClickListener {
    /**
     * Button whose label is reset to the back text when the container is left.
     */
    public final NBFPrimaryButton backText;
    /**
     * Its onCloseHandler runs on clicks made while the container is not visible.
     */
    public final HtmlDialogPresenter fallbackAction;
    public final SimpleTextInputBinding form;
    /**
     * Button relabelled to send, and enabled or disabled by text length, when the container is
     * left.
     */
    public final NBFPrimaryButton sendText;

    public SendButtonClickListener(SimpleTextInputBinding simpleTextInputBinding, NBFPrimaryButton sendButton, NBFPrimaryButton backButton, HtmlDialogPresenter htmlDialogPresenter) {
        this.form = simpleTextInputBinding;
        this.sendText = sendButton;
        this.backText = backButton;
        this.fallbackAction = htmlDialogPresenter;
    }

    @Override
    public void onClick(View view) {
        CharSequence charSequence;
        // Characters are XOR-derived from one constant pair and then from earlier entries, so the
        // assignment order must stay as is; the string is the name given with the form binding to
        // its null check.
        char[] formNameChars = new char[29];
        formNameChars[13] = (char) (0xffffdc36 ^ 0xffffdc5a);
        formNameChars[7] = (char) (formNameChars[13] ^ 2);
        formNameChars[25] = (char) (formNameChars[13] ^ 8);
        formNameChars[22] = (char) (formNameChars[13] ^ 0x2e);
        formNameChars[1] = (char) (formNameChars[13] ^ 0x18);
        formNameChars[15] = (char) (formNameChars[25] ^ 5);
        formNameChars[14] = (char) (formNameChars[1] ^ 0x16);
        formNameChars[4] = (char) (formNameChars[22] ^ 9);
        formNameChars[5] = (char) (formNameChars[13] ^ 9);
        formNameChars[11] = (char) (formNameChars[15] ^ 0);
        formNameChars[3] = (char) (formNameChars[4] ^ 0x25);
        formNameChars[20] = (char) (formNameChars[14] ^ 7);
        formNameChars[6] = (char) (formNameChars[15] ^ 0x13);
        formNameChars[26] = (char) (formNameChars[22] ^ 0x2b);
        formNameChars[28] = (char) (formNameChars[22] ^ 0x25);
        formNameChars[16] = (char) (formNameChars[20] ^ 6);
        formNameChars[2] = (char) (formNameChars[25] ^ 5);
        formNameChars[21] = (char) (formNameChars[6] ^ 0x1f);
        formNameChars[23] = (char) (formNameChars[25] ^ 0xd);
        formNameChars[27] = (char) (formNameChars[13] ^ 2);
        formNameChars[9] = (char) (formNameChars[3] ^ 2);
        formNameChars[10] = (char) (formNameChars[4] ^ 8);
        formNameChars[0] = (char) (formNameChars[4] ^ 0x6f);
        formNameChars[17] = (char) (formNameChars[27] ^ 5);
        formNameChars[8] = (char) (formNameChars[21] ^ 8);
        formNameChars[12] = (char) (formNameChars[13] ^ 0);
        formNameChars[19] = (char) (formNameChars[8] ^ 0x11);
        formNameChars[18] = (char) (formNameChars[16] ^ 0x2a);
        formNameChars[24] = (char) (formNameChars[17] ^ 5);
        // Each field is read into a local once, and the local serves both the check and the work
        // below.
        SimpleTextInputBinding simpleTextInputBinding = this.form;
        Checks.checkNotNullNamed(simpleTextInputBinding, new String(formNameChars).intern());
        // Same scheme as above, building the name used in the send button's null check.
        char[] sendNameChars = new char[9];
        sendNameChars[1] = (char) (0x1869 ^ 0x1806);
        sendNameChars[3] = (char) (sendNameChars[1] ^ 0x2d);
        sendNameChars[7] = (char) (sendNameChars[1] ^ 0);
        sendNameChars[0] = (char) (sendNameChars[3] ^ 0x66);
        sendNameChars[4] = (char) (sendNameChars[3] ^ 0x37);
        sendNameChars[5] = (char) (sendNameChars[4] ^ 1);
        sendNameChars[2] = (char) (sendNameChars[7] ^ 4);
        sendNameChars[6] = (char) (sendNameChars[0] ^ 0x50);
        sendNameChars[8] = (char) (sendNameChars[4] ^ 0x1b);
        NBFPrimaryButton sendButton = this.sendText;
        Checks.checkNotNullNamed(sendButton, new String(sendNameChars).intern());
        // Builds the name for the back button's null check the same way.
        char[] backNameChars = new char[13];
        backNameChars[5] = (char) (0x3bc6 ^ 0x3ba3);
        backNameChars[6] = (char) (backNameChars[5] ^ 9);
        backNameChars[2] = (char) (backNameChars[5] ^ 4);
        backNameChars[1] = (char) (backNameChars[6] ^ 0xf);
        backNameChars[9] = (char) (backNameChars[1] ^ 0x17);
        backNameChars[8] = (char) (backNameChars[5] ^ 0x10);
        backNameChars[11] = (char) (backNameChars[9] ^ 0x1b);
        backNameChars[4] = (char) (backNameChars[6] ^ 0xf);
        backNameChars[3] = (char) (backNameChars[11] ^ 1);
        backNameChars[12] = (char) (backNameChars[9] ^ 0x1a);
        backNameChars[7] = (char) (backNameChars[8] ^ 0x37);
        backNameChars[0] = (char) (backNameChars[3] ^ 0x4a);
        backNameChars[10] = (char) (backNameChars[7] ^ 0x36);
        NBFPrimaryButton backButton = this.backText;
        Checks.checkNotNullNamed(backButton, new String(backNameChars).intern());
        // Builds the name for the presenter's null check.
        char[] presenterNameChars = new char[6];
        presenterNameChars[0] = (char) (0xfffff525 ^ 0xfffff551);
        presenterNameChars[3] = (char) (presenterNameChars[0] ^ 7);
        presenterNameChars[5] = (char) (presenterNameChars[0] ^ 0x44);
        presenterNameChars[4] = (char) (presenterNameChars[3] ^ 0x57);
        presenterNameChars[1] = (char) (presenterNameChars[3] ^ 0x1b);
        presenterNameChars[2] = (char) (presenterNameChars[0] ^ 0x1d);
        HtmlDialogPresenter htmlDialogPresenter = this.fallbackAction;
        Checks.checkNotNullNamed(htmlDialogPresenter, new String(presenterNameChars).intern());
        FrameLayout objectDropdownIcon = simpleTextInputBinding.container;
        // Only VISIBLE counts as the alternate view being shown; INVISIBLE and GONE both fall
        // through to the close handler.
        if (objectDropdownIcon.getVisibility() == View.VISIBLE) {
            sendButton.setText(R.string.button_send);
            backButton.setText(R.string.button_negative_back);
            // The container is emptied and hidden, and root takes its place on screen,
            // which restores the text-entry layout.
            objectDropdownIcon.removeAllViews();
            objectDropdownIcon.setVisibility(View.GONE);
            simpleTextInputBinding.root.setVisibility(View.VISIBLE);
            // A null text is treated as empty, so its length is 0 and send ends up disabled.
            CharSequence text = simpleTextInputBinding.textInput.getTextInputEditText().getText();
            if (text != null) {
                charSequence = text;
            } else {
                charSequence = "";
            }
            // Four characters is the minimum: "abc" (length 3) disables send, while "abcd" (length
            // 4) enables it.
            sendButton.setEnabled(charSequence.length() >= 4);
            // Returning here keeps this same click from also running the close handler.
            return;
        }
        htmlDialogPresenter.onCloseHandler.invoke();
    }
}
