/*
 * Fills the single MenuItem2 argument with texts read from the fragment's string resources. Each
 * text returned by getString is null-checked before it is assigned. onRefresh gets a new
 * NoticeRefreshAction bound to the same fragment, so a refresh goes back through that fragment.
 */
package app.core;

import de.jaldavik.sdepot.feature.depot.overview.setup.implementation.direct_bank.DepotSetupDepotTypeDirectBankFragment;

public final class DirectBankNoticeAction extends ArityFunction implements Transformer {
    public final DepotSetupDepotTypeDirectBankFragment fragment;

    public DirectBankNoticeAction(DepotSetupDepotTypeDirectBankFragment fragment) {
        // Passes 1, matching the single parameter of invoke.
        super(1);
        this.fragment = fragment;
    }

    /**
     * Turns the item into a finished (not loading) notice with a title, a subtitle, an OK label and a refresh
     * action; it always returns Defaults2.INSTANCE.
     */
    @Override
    public final Object invoke(Object item) {
        // A null item passes this cast and is stopped by the check below. An item of another type
        // throws ClassCastException here, before anything is changed.
        MenuItem2 menuItem = (MenuItem2) item;
        char[] chars = new char[19];
        chars[4] = (char) (27995 ^ 27944);
        chars[17] = (char) (chars[4] ^ 29);
        chars[5] = (char) (chars[4] ^ 87);
        chars[13] = (char) (chars[4] ^ 1);
        chars[12] = (char) (chars[5] ^ 65);
        chars[7] = (char) (chars[12] ^ 13);
        chars[2] = (char) (chars[7] ^ 0);
        chars[18] = (char) (chars[12] ^ 17);
        chars[1] = (char) (chars[5] ^ 80);
        chars[8] = (char) (chars[5] ^ 75);
        chars[0] = (char) (chars[2] ^ 76);
        chars[16] = (char) (chars[18] ^ 29);
        chars[14] = (char) (chars[17] ^ 26);
        chars[15] = (char) (chars[0] ^ 108);
        chars[10] = (char) (chars[1] ^ 53);
        chars[6] = (char) (chars[7] ^ 27);
        chars[9] = (char) (chars[17] ^ 25);
        chars[3] = (char) (chars[7] ^ 1);
        chars[11] = (char) (chars[3] ^ 5);
        // This runs before any field is written, so a rejected call leaves the item untouched.
        Checks.requireNonNullParam(menuItem, new String(chars).intern());
        DepotSetupDepotTypeDirectBankFragment fragmentLocal = this.fragment;
        // The field is read once and the same fragment serves every lookup and the refresh action.
        String text = fragmentLocal.getString(com.jaldavik.mobile.android.invest.R.string.notice);
        char[] checkChars = new char[14];
        checkChars[10] = (char) (32491 ^ 32453);
        checkChars[3] = (char) (checkChars[10] ^ 125);
        checkChars[1] = (char) (checkChars[10] ^ 75);
        checkChars[9] = (char) (checkChars[10] ^ 6);
        checkChars[6] = (char) (checkChars[3] ^ 58);
        checkChars[4] = (char) (checkChars[10] ^ 90);
        checkChars[11] = (char) (checkChars[1] ^ 75);
        checkChars[13] = (char) (checkChars[3] ^ 122);
        checkChars[8] = (char) (checkChars[9] ^ 79);
        checkChars[7] = (char) (checkChars[4] ^ 26);
        checkChars[0] = (char) (checkChars[6] ^ 14);
        checkChars[5] = (char) (checkChars[1] ^ 23);
        checkChars[2] = (char) (checkChars[1] ^ 17);
        checkChars[12] = (char) (checkChars[1] ^ 75);
        // One message text serves all three checks, so a failure does not say which resource came
        // back null.
        String checkText = new String(checkChars).intern();
        Checks.checkNotNullNamed(text, checkText);
        menuItem.title = text;
        // The item stops loading. Beyond that, only the texts and onRefresh are set.
        menuItem.loading = false;
        text = fragmentLocal.getString(com.jaldavik.mobile.android.invest.R.string.import_data_no_valid_bevestor_note);
        Checks.checkNotNullNamed(text, checkText);
        menuItem.subtitle = text;
        text = fragmentLocal.getString(com.jaldavik.mobile.android.invest.R.string.button_positive_ok);
        Checks.checkNotNullNamed(text, checkText);
        menuItem.label = text;
        // Each call creates a new action, so items do not share refresh objects.
        menuItem.onRefresh = new NoticeRefreshAction(fragmentLocal);
        return Defaults2.INSTANCE;
    }
}
