/*
 * Fills a MenuItem2 with texts from the PortfolioFragment's resources when invoked with it. The
 * argument is cast directly, so any other type throws ClassCastException, and getString needs the
 * fragment to be attached to a context or it throws. The resolved message becomes subtitle and the
 * OK string becomes label, each passed with a locally built name to h62.e first.
 */
package de.jaldavik.sdepot.feature.portfolio.implementation;

import app.core.MenuItem2;
import app.core.UnitType;
import app.core.dh1;
import app.core.h62;
import app.core.we2;

/**
 * One-argument callback that fills a MenuItem2 with the deleted-depots error text and an OK label.
 * It then returns UnitType.UNIT.
 */
public final class PortfolioErrorBinder extends we2 implements dh1 {
    /**
     * Source of the resources; the callback keeps it for as long as it lives.
     */
    public final PortfolioFragment fragment;

    public PortfolioErrorBinder(PortfolioFragment portfolioFragment) {
        // Arity 1 matches the single argument j takes.
        super(1);
        this.fragment = portfolioFragment;
    }

    @Override
    public final Object j(Object value) {
        MenuItem2 item = (MenuItem2) value;
        char[] chars = new char[19];
        chars[0] = (char) (0x54c2 ^ 0x54e6);
        chars[14] = (char) (chars[0] ^ 0x50);
        chars[9] = (char) (chars[0] ^ 0x53);
        chars[8] = (char) (chars[0] ^ 0x4b);
        chars[17] = (char) (chars[14] ^ 0x1a);
        chars[4] = (char) (chars[0] ^ 0x57);
        chars[12] = (char) (chars[4] ^ 0x16);
        chars[1] = (char) (chars[17] ^ 0x1a);
        chars[2] = (char) (chars[8] ^ 7);
        chars[3] = (char) (chars[8] ^ 6);
        chars[6] = (char) (chars[3] ^ 0x1a);
        chars[15] = (char) (chars[3] ^ 0x21);
        chars[16] = (char) (chars[12] ^ 0xc);
        chars[11] = (char) (chars[1] ^ 0x18);
        chars[5] = (char) (chars[16] ^ 0x4d);
        chars[18] = (char) (chars[17] ^ 0x1a);
        chars[13] = (char) (chars[15] ^ 0x3a);
        chars[7] = (char) (chars[11] ^ 4);
        chars[10] = (char) (chars[0] ^ 0x65);
        h62.f(item, new String(chars).intern());
        PortfolioFragment portfolioFragment = this.fragment;
        // Resolved at call time, so it follows the configuration in effect when the callback runs.
        String message = portfolioFragment.getString(com.jaldavik.mobile.android.invest.R.string.error_bevestor_deleted_depots);
        char[] chars2 = new char[14];
        chars2[7] = (char) (0x589f ^ 0x58f1);
        chars2[3] = (char) (chars2[7] ^ 0x3d);
        chars2[12] = (char) (chars2[7] ^ 0x40);
        chars2[10] = (char) (chars2[3] ^ 0x7d);
        chars2[9] = (char) (chars2[12] ^ 6);
        chars2[1] = (char) (chars2[7] ^ 0xb);
        chars2[6] = (char) (chars2[12] ^ 0x47);
        chars2[11] = (char) (chars2[7] ^ 0x40);
        chars2[13] = (char) (chars2[10] ^ 7);
        chars2[0] = (char) (chars2[6] ^ 0xe);
        chars2[8] = (char) (chars2[1] ^ 2);
        chars2[5] = (char) (chars2[7] ^ 0x1c);
        chars2[2] = (char) (chars2[8] ^ 0x13);
        chars2[4] = (char) (chars2[3] ^ 0x27);
        // chars2 is built once and reused for the label check below.
        h62.e(message, new String(chars2).intern());
        item.subtitle = message;
        String okLabel = portfolioFragment.getString(com.jaldavik.mobile.android.invest.R.string.button_positive_ok);
        h62.e(okLabel, new String(chars2).intern());
        // Both fields are overwritten, so invoking twice on one item leaves the same texts.
        item.label = okLabel;
        return UnitType.UNIT;
    }
}
