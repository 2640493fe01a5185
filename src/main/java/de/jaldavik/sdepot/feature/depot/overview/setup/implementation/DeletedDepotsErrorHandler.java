/*
 * Fills a MenuItem2 with the texts for the deleted-depots error, resolving them through the given
 * DepotSetupDepotTypeFragment. transform checks that the item is non-null, sets its subtitle to
 * the error message and its label to the positive OK button text, then returns Defaults2.INSTANCE.
 * Fragment.getString needs an attached context, so transform must run only while that fragment is
 * attached.
 */
package de.jaldavik.sdepot.feature.depot.overview.setup.implementation;

import com.jaldavik.mobile.android.invest.R;

import app.core.Checks;
import app.core.Defaults2;
import app.core.LambdaBase;
import app.core.MenuItem2;
import app.core.Transformer;

public final class DeletedDepotsErrorHandler extends LambdaBase implements Transformer {

    /**
     * Used only to look up string resources.
     */
    public final DepotSetupDepotTypeFragment depotTypeFragment;

    public DeletedDepotsErrorHandler(final DepotSetupDepotTypeFragment depotTypeFragment) {
        super(1);
        this.depotTypeFragment = depotTypeFragment;
    }

    @Override
    public Object transform(final Object o) {
        final MenuItem2 menuItem2 = (MenuItem2) o;
        // Assembles by XOR chaining the parameter name that the non-null check on the menu item
        // reports.
        char[] chars = new char[19];
        chars[4] = (char) (0xffffa549 ^ 0xffffa53a);
        chars[11] = (char) (chars[4] ^ 0x1f);
        chars[10] = (char) (chars[11] ^ 0x2d);
        chars[2] = (char) (chars[4] ^ 0x1b);
        chars[17] = (char) (chars[10] ^ 0x2f);
        chars[3] = (char) (chars[10] ^ 0x28);
        chars[8] = (char) (chars[17] ^ 1);
        chars[13] = (char) (chars[10] ^ 0x33);
        chars[16] = (char) (chars[3] ^ 0);
        chars[6] = (char) (chars[2] ^ 0x1b);
        chars[18] = (char) (chars[13] ^ 6);
        chars[7] = (char) (chars[17] ^ 6);
        chars[12] = (char) (chars[13] ^ 0x17);
        chars[15] = (char) (chars[11] ^ 0x24);
        chars[9] = (char) (chars[2] ^ 0x1f);
        chars[5] = (char) (chars[15] ^ 0x6c);
        chars[0] = (char) (chars[10] ^ 0x65);
        chars[14] = (char) (chars[16] ^ 0x1d);
        chars[1] = (char) (chars[15] ^ 0x3c);
        Checks.requireNonNullParam(menuItem2, new String(chars).intern());
        final String message = this.depotTypeFragment.getString(R.string.error_bevestor_deleted_depots);
        // Built once and reused as the reported name for both string null checks below.
        char[] chars1 = new char[14];
        chars1[10] = (char) (0xffffa237 ^ 0xffffa219);
        chars1[12] = (char) (chars1[10] ^ 0);
        chars1[0] = (char) (chars1[10] ^ 0x49);
        chars1[11] = (char) (chars1[0] ^ 0x49);
        chars1[4] = (char) (chars1[10] ^ 0x5a);
        chars1[7] = (char) (chars1[10] ^ 0x40);
        chars1[9] = (char) (chars1[10] ^ 6);
        chars1[1] = (char) (chars1[11] ^ 0x4b);
        chars1[8] = (char) (chars1[9] ^ 0x4f);
        chars1[13] = (char) (chars1[1] ^ 0x4c);
        chars1[5] = (char) (chars1[1] ^ 0x17);
        chars1[2] = (char) (chars1[4] ^ 0);
        chars1[6] = (char) (chars1[8] ^ 0xe);
        chars1[3] = (char) (chars1[10] ^ 0x7d);
        final String expressionName = new String(chars1).intern();
        Checks.checkNotNullNamed(message, expressionName);
        // The error message goes into the subtitle and the OK text into the label. These are the
        // only two fields written.
        menuItem2.subtitle = message;
        final String buttonText = this.depotTypeFragment.getString(R.string.button_positive_ok);
        Checks.checkNotNullNamed(buttonText, expressionName);
        menuItem2.label = buttonText;
        return Defaults2.INSTANCE;
    }
}
