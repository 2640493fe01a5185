/*
 * One-argument Transformer that fills a MenuItem2 for the deleted-depots error and returns
 * Defaults2.INSTANCE. It null-checks the item, then sets the item's subtitle to the localized
 * error text and its label to the localized OK text. Both texts come from the owning
 * MainActivity's resources, and each is null-checked before it is stored on the item.
 */
package de.jaldavik.sdepot.launch;

import android.content.Context;

import app.core.Checks;
import app.core.Defaults2;
import app.core.Lambda;
import app.core.MenuItem2;
import app.core.Transformer;

public final class ErrorDialogBuilder extends Lambda implements Transformer {

    /**
     * Used as the Context for both resource lookups, so the activity stays reachable as long as
     * this builder does.
     */
    public final MainActivity activity;

    public ErrorDialogBuilder(MainActivity mainActivity) {
        // Arity 1, matching transform's single argument.
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object transform(Object obj) {
        MenuItem2 menuItem2 = (MenuItem2) obj;
        // The parameter name for the null check is assembled in place, each element XORed from one
        // set earlier, so the assignments only work in this order.
        char[] itemName = new char[19];
        itemName[7] = (char) (0x5fa4 ^ 0x5fcc);
        itemName[15] = (char) (itemName[7] ^ 0x20);
        itemName[12] = (char) (itemName[7] ^ 0xd);
        itemName[2] = (char) (itemName[12] ^ 0xd);
        itemName[0] = (char) (itemName[15] ^ 0x6c);
        itemName[18] = (char) (itemName[0] ^ 0x50);
        itemName[17] = (char) (itemName[0] ^ 0x4a);
        itemName[14] = (char) (itemName[15] ^ 0x3c);
        itemName[3] = (char) (itemName[17] ^ 7);
        itemName[4] = (char) (itemName[12] ^ 0x16);
        itemName[16] = (char) (itemName[0] ^ 0x4d);
        itemName[13] = (char) (itemName[4] ^ 1);
        itemName[11] = (char) (itemName[3] ^ 5);
        itemName[1] = (char) (itemName[16] ^ 0x1d);
        itemName[10] = (char) (itemName[15] ^ 9);
        itemName[5] = (char) (itemName[10] ^ 0x65);
        itemName[6] = (char) (itemName[18] ^ 7);
        itemName[8] = (char) (itemName[1] ^ 0x1b);
        itemName[9] = (char) (itemName[7] ^ 0x1f);
        // Fails before any resource is read if the item is null.
        Checks.requireNonNullParam(menuItem2, new String(itemName).intern());

        Context context = this.activity;
        String string = context.getString(com.jaldavik.mobile.android.invest.R.string.error_bevestor_deleted_depots);
        // A second label is built the same way and reused as the expression name for both string
        // checks below.
        char[] valueName = new char[14];
        valueName[1] = (char) (0x2627 ^ 0x2642);
        valueName[8] = (char) (valueName[1] ^ 2);
        valueName[13] = (char) (valueName[1] ^ 0x4c);
        valueName[11] = (char) (valueName[8] ^ 0x49);
        valueName[12] = (char) (valueName[8] ^ 0x49);
        valueName[9] = (char) (valueName[12] ^ 6);
        valueName[0] = (char) (valueName[8] ^ 0);
        valueName[5] = (char) (valueName[1] ^ 0x17);
        valueName[2] = (char) (valueName[12] ^ 0x5a);
        valueName[6] = (char) (valueName[5] ^ 0x1b);
        valueName[7] = (char) (valueName[8] ^ 9);
        valueName[4] = (char) (valueName[1] ^ 0x11);
        valueName[3] = (char) (valueName[6] ^ 0x3a);
        valueName[10] = (char) (valueName[8] ^ 0x49);
        String expressionName = new String(valueName).intern();
        // Guards against a null from getString before it reaches the item.
        Checks.checkNotNullNamed(string, expressionName);
        menuItem2.subtitle = string;
        String string1 = context.getString(com.jaldavik.mobile.android.invest.R.string.button_positive_ok);
        Checks.checkNotNullNamed(string1, expressionName);
        // Subtitle and label are set independently, and a failed check on the second string leaves
        // the subtitle already written.
        menuItem2.label = string1;
        return Defaults2.INSTANCE;
    }
}
