/*
 * A zero-argument function that shows a bottom sheet offering trading activation for an invoice.
 * It takes the current activity from the view model's activity callbacks and stops unless that
 * activity is an AppCompatActivity and the invoice has a reference. It then creates a
 * BottomSheetController on the activity's fragment manager, loads title, content and button
 * strings from the view model's resource provider, and wires the button to a DekaTradingLauncher.
 * The sheet is built before it is shown, and each return path yields Defaults2.INSTANCE.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;
import de.jaldavik.ui.core.button.NBFPrimaryButton;

public final class TradingActivationBottomSheet extends FunctionBase implements ResultTask {
    public final DepotViewModel owner;
    public final Invoice item;
    public final SfmConfiguration.BankCodeEntry bankCodeEntry;

    public TradingActivationBottomSheet(
            DepotViewModel owner,
            Invoice item,
            SfmConfiguration.BankCodeEntry bankCodeEntry) {
        super(0);
        this.owner = owner;
        this.item = item;
        this.bankCodeEntry = bankCodeEntry;
    }

    @Override
    public final Object invoke() {
        DepotViewModel owner = this.owner;
        // The callbacks value is cast without a check; any activity that isn't an
        // AppCompatActivity, including null, leaves host null.
        Activity activity = ((ActivityCallbacks) owner.activityCallbacks.getValue()).getCurrentActivity();
        AppCompatActivity host = null;
        if (activity instanceof AppCompatActivity) {
            host = (AppCompatActivity) activity;
        }
        if (host == null) {
            return Defaults2.INSTANCE;
        }
        Invoice item = this.item;
        // An invoice whose reference is null ends the call here, before any UI is created.
        if (item.reference == null) {
            return Defaults2.INSTANCE;
        }
        androidx.fragment.app.FragmentManager fragment = host.getSupportFragmentManager();
        // The name used by the null check below is assembled character by character at run time;
        // each entry is derived by XOR from an earlier one, so the assignment order must be kept.
        char[] nameChars = new char[30];
        nameChars[14] = (char) (0x59bf ^ 0x59d2);
        nameChars[23] = (char) (nameChars[14] ^ 8);
        nameChars[2] = (char) (nameChars[14] ^ 0x19);
        nameChars[17] = (char) (nameChars[23] ^ 0x11);
        nameChars[15] = (char) (nameChars[17] ^ 0x11);
        nameChars[29] = (char) (nameChars[2] ^ 0x5d);
        nameChars[13] = (char) (nameChars[2] ^ 0x13);
        nameChars[0] = (char) (nameChars[13] ^ 0);
        nameChars[25] = (char) (nameChars[29] ^ 1);
        nameChars[22] = (char) (nameChars[14] ^ 0xa);
        nameChars[16] = (char) (nameChars[23] ^ 0xb);
        nameChars[4] = (char) (nameChars[14] ^ 0x18);
        nameChars[10] = (char) (nameChars[16] ^ 0x28);
        nameChars[20] = (char) (nameChars[17] ^ 0x1a);
        nameChars[26] = (char) (nameChars[23] ^ 0x4b);
        nameChars[28] = (char) (nameChars[20] ^ 0x40);
        nameChars[11] = (char) (nameChars[26] ^ 0x5c);
        nameChars[1] = (char) (nameChars[16] ^ 0xb);
        nameChars[12] = (char) (nameChars[11] ^ 0x13);
        nameChars[27] = (char) (nameChars[25] ^ 6);
        nameChars[9] = (char) (nameChars[10] ^ 0x32);
        nameChars[21] = (char) (nameChars[29] ^ 0x48);
        nameChars[3] = (char) (nameChars[22] ^ 0x34);
        nameChars[18] = (char) (nameChars[29] ^ 0x64);
        nameChars[24] = (char) (nameChars[23] ^ 0x17);
        nameChars[19] = (char) (nameChars[24] ^ 0x13);
        nameChars[7] = (char) (nameChars[11] ^ 0x1d);
        nameChars[5] = (char) (nameChars[12] ^ 0x11);
        nameChars[6] = (char) (nameChars[3] ^ 0x23);
        nameChars[8] = (char) (nameChars[6] ^ 2);
        String screenName = new String(nameChars).intern();
        // Fails fast if the activity yielded no fragment manager, reporting it under the assembled
        // name.
        Checks.checkNotNullNamed(fragment, screenName);
        Context context = AppContextProvider.ContextHelper.getContext(owner.getResourceProvider());
        // Created before the launcher, which receives this same controller so the button action
        // can act on the sheet being shown.
        BottomSheetController mBottomSheet = new BottomSheetController(fragment, context, UnitLambda.INSTANCE, Integer.valueOf(3));
        // The context is fetched a second time and checked under its own run-time built name
        // before being themed.
        Context context2 = AppContextProvider.ContextHelper.getContext(owner.getResourceProvider());
        char[] contextChars = new char[7];
        contextChars[3] = (char) (0xffff995b ^ 0xffff992f);
        contextChars[4] = (char) (contextChars[3] ^ 0x11);
        contextChars[1] = (char) (contextChars[3] ^ 0x1b);
        contextChars[2] = (char) (contextChars[4] ^ 0xb);
        contextChars[0] = (char) (contextChars[2] ^ 0xd);
        contextChars[6] = (char) (contextChars[1] ^ 0x1b);
        contextChars[5] = (char) (contextChars[3] ^ 0xc);
        String param = new String(contextChars).intern();
        Checks.requireNonNullParam(context2, param);
        // Every sheet view is created from this wrapper, so each picks up the bottom-sheet dialog
        // theme overlay.
        ThemedContextWrapper themedContext = new ThemedContextWrapper(context2, R.style.ThemeOverlayBottomSheetDialog);
        String message = owner.getResourceProvider().getString(R.string.deka_trading_activation_bottomSheet_content);
        String title = owner.getResourceProvider().getString(R.string.deka_trading_activation_bottomSheet_title);
        String buttonText = owner.getResourceProvider().getString(R.string.deka_trading_activation_bottomSheet_button);
        // The launcher gets the view model, controller, invoice and bank code entry, and runs when
        // the button is clicked.
        DekaTradingLauncher listener = new DekaTradingLauncher(owner, mBottomSheet, item, bankCodeEntry);

        ViewStyle fullSheetStyle = ViewStyle.TITLE;
        ViewStyle contentStyle = ViewStyle.CONTENT;
        // The message and button text are null-checked against names built the same XOR-chained
        // way as above.
        char[] messageChars = new char[7];
        messageChars[0] = (char) (0xffff88e3 ^ 0xffff888e);
        messageChars[4] = (char) (messageChars[0] ^ 0xc);
        messageChars[2] = (char) (messageChars[0] ^ 0x1e);
        messageChars[5] = (char) (messageChars[4] ^ 6);
        messageChars[3] = (char) (messageChars[5] ^ 0x14);
        messageChars[6] = (char) (messageChars[4] ^ 4);
        messageChars[1] = (char) (messageChars[4] ^ 4);
        String messageParam = new String(messageChars).intern();
        Checks.requireNonNullParam(message, messageParam);
        char[] buttonChars = new char[18];
        buttonChars[4] = (char) (0xffffe333 ^ 0xffffe352);
        buttonChars[14] = (char) (buttonChars[4] ^ 0);
        buttonChars[1] = (char) (buttonChars[4] ^ 0x13);
        buttonChars[13] = (char) (buttonChars[14] ^ 0x2d);
        buttonChars[5] = (char) (buttonChars[4] ^ 0x13);
        buttonChars[9] = (char) (buttonChars[4] ^ 0x15);
        buttonChars[11] = (char) (buttonChars[14] ^ 0xe);
        buttonChars[0] = (char) (buttonChars[1] ^ 2);
        buttonChars[6] = (char) (buttonChars[9] ^ 0xd);
        buttonChars[3] = (char) (buttonChars[0] ^ 0x1d);
        buttonChars[2] = (char) (buttonChars[11] ^ 6);
        buttonChars[12] = (char) (buttonChars[5] ^ 0x1c);
        buttonChars[16] = (char) (buttonChars[14] ^ 4);
        buttonChars[10] = (char) (buttonChars[2] ^ 0x1d);
        buttonChars[8] = (char) (buttonChars[4] ^ 0x14);
        buttonChars[17] = (char) (buttonChars[12] ^ 2);
        buttonChars[7] = (char) (buttonChars[12] ^ 0x2c);
        buttonChars[15] = (char) (buttonChars[3] ^ 0xf);
        String buttonTextParam = new String(buttonChars).intern();
        Checks.requireNonNullParam(buttonText, buttonTextParam);
        ValueTextView contentView = new ValueTextView(themedContext, message, contentStyle);
        // Only the title may be missing: a null title leaves the title view null, while a null
        // message or button text already threw in the checks above.
        ValueTextView titleView = title == null ? null : new ValueTextView(themedContext, title, fullSheetStyle);
        NBFPrimaryButton button = new NBFPrimaryButton(themedContext, null);
        button.setText(buttonText);
        // Clicks reach the launcher through ActionClickListener.
        button.setOnClickListener(new ActionClickListener(listener, 4));
        // buildSheet binds the content view, optional title view and button before show is called.
        mBottomSheet.buildSheet(new ButtonBinder(contentView, titleView, button));
        mBottomSheet.show();
        return Defaults2.INSTANCE;
    }
}
