/*
 * Fills in a MenuItem2 that is passed to transform. After a null check on the argument, it sets
 * the item's subtitle to the localized text for deleted depots and its label to the positive OK
 * button text. Both strings come from the wrapped DepotFragment's resources. The Lambda arity of 1
 * matches the single argument that transform takes. The result is always Unit.INSTANCE, so callers
 * use this only for its effect on the item.
 */
package de.jaldavik.sdepot.feature.depot.detail.implementation;

import com.jaldavik.mobile.android.invest.R;

import app.core.Checks;
import app.core.Lambda;
import app.core.MenuItem2;
import app.core.Transformer;
import app.core.Unit;

public final class DepotDeletedDialogConfigurator extends Lambda implements Transformer {
    /**
     * Source of the localized strings. getString needs the fragment to be attached to a context,
     * so transform should only run while it is attached.
     */
    public final DepotFragment fragment;

    public DepotDeletedDialogConfigurator(DepotFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object transform(Object obj) {
        // Any other argument type fails this cast with ClassCastException before the null check
        // runs. A null argument passes the cast and is then rejected by requireNonNullParam.
        MenuItem2 menuItem2 = (MenuItem2) obj;
        // The character array is put together at runtime into the parameter name that the null
        // check reports.
        char[] cs = new char[19];
        cs[6] = (char) (0xffffac29 ^ 0xffffac5a);
        cs[16] = (char) (cs[6] ^ 0x1a);
        cs[14] = (char) (cs[6] ^ 7);
        cs[2] = (char) (cs[16] ^ 1);
        cs[3] = (char) (cs[2] ^ 1);
        cs[0] = (char) (cs[14] ^ 0x50);
        cs[9] = (char) (cs[6] ^ 4);
        cs[13] = (char) (cs[6] ^ 1);
        cs[5] = (char) (cs[2] ^ 0x4c);
        cs[15] = (char) (cs[13] ^ 0x3a);
        cs[12] = (char) (cs[2] ^ 0xd);
        cs[11] = (char) (cs[15] ^ 0x24);
        cs[7] = (char) (cs[6] ^ 0x1b);
        cs[4] = (char) (cs[7] ^ 0x1b);
        cs[8] = (char) (cs[9] ^ 0x18);
        cs[17] = (char) (cs[13] ^ 0x1c);
        cs[18] = (char) (cs[12] ^ 0x11);
        cs[1] = (char) (cs[14] ^ 0);
        cs[10] = (char) (cs[2] ^ 0x29);
        Checks.requireNonNullParam(menuItem2, new String(cs).intern());
        String text = this.fragment.getString(R.string.error_bevestor_deleted_depots);
        // A second name is built at runtime and interned once, then reused for the checks on both
        // getString results.
        char[] cs1 = new char[14];
        cs1[12] = (char) (0xffffa3c1 ^ 0xffffa3ef);
        cs1[6] = (char) (cs1[12] ^ 0x47);
        cs1[0] = (char) (cs1[6] ^ 0xe);
        cs1[3] = (char) (cs1[6] ^ 0x3a);
        cs1[8] = (char) (cs1[12] ^ 0x49);
        cs1[10] = (char) (cs1[12] ^ 0);
        cs1[11] = (char) (cs1[0] ^ 0x49);
        cs1[4] = (char) (cs1[12] ^ 0x5a);
        cs1[9] = (char) (cs1[0] ^ 0x4f);
        cs1[5] = (char) (cs1[12] ^ 0x5c);
        cs1[1] = (char) (cs1[11] ^ 0x4b);
        cs1[2] = (char) (cs1[1] ^ 0x11);
        cs1[7] = (char) (cs1[0] ^ 9);
        cs1[13] = (char) (cs1[6] ^ 0x40);
        String intern = new String(cs1).intern();
        Checks.checkNotNullNamed(text, intern);
        // Each string is null-checked before it is assigned, so the item never receives a null
        // subtitle or label.
        menuItem2.subtitle = text;
        text = this.fragment.getString(R.string.button_positive_ok);
        Checks.checkNotNullNamed(text, intern);
        menuItem2.label = text;
        return Unit.INSTANCE;
    }
}
