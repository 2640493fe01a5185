/*
 * Handles an action on an invoice's depot for the portfolio view model. The public constructor
 * hands the superclass the number 2, the view model, its class, two interned strings assembled by
 * buildSuperArgs, and 0. g takes an invoice and a view and casts the inherited receiver to
 * PortfolioViewModel. Unless that model is refreshing, g picks a branch from the invoice's
 * resolved depot type and reports through the portfolio notifier and the lazily obtained result
 * callback. Every path of g ends in UnitType.UNIT.
 */
package app.core;

import android.view.View;

import de.jaldavik.libsdepot.depots.DepotType;

public final class DepotActionHandler extends EntityKeyRef implements rh1 {
    /**
     * Java requires the superclass call to come first, so the arguments are built by a static
     * helper and handed to the private constructor, which unpacks them.
     */
    public DepotActionHandler(PortfolioViewModel portfolioViewModel) {
        this(portfolioViewModel, buildSuperArgs(portfolioViewModel));
    }

    /**
     * Unpacks the helper's array by position: the class at index 0 and the two strings at 1 and 2.
     * The last superclass argument is fixed at 0.
     */
    private DepotActionHandler(PortfolioViewModel portfolioViewModel, Object[] a) {
        super(2, portfolioViewModel, (Class) a[0], (String) a[1], (String) a[2], 0);
    }

    /**
     * Each string is filled entry by entry, and every assignment reads an entry set on an earlier
     * line. The lines must stay in this order, or a step would read an unset zero character and
     * every entry built from it would change.
     */
    private static Object[] buildSuperArgs(PortfolioViewModel portfolioViewModel) {
        Class<PortfolioViewModel> ownerClass = PortfolioViewModel.class;
        // Each character is derived from another one by XOR.
        char[] firstChars = new char[18];
        firstChars[9] = (char) (0xffffa393 ^ 0xffffa3f6);
        firstChars[8] = (char) (firstChars[9] ^ 0x11);
        firstChars[11] = (char) (firstChars[9] ^ 0x26);
        firstChars[0] = (char) (firstChars[9] ^ 0xa);
        firstChars[2] = (char) (firstChars[11] ^ 7);
        firstChars[7] = (char) (firstChars[11] ^ 0xa);
        firstChars[1] = (char) (firstChars[7] ^ 0x27);
        firstChars[12] = (char) (firstChars[2] ^ 0x28);
        firstChars[16] = (char) (firstChars[1] ^ 0xb);
        firstChars[17] = (char) (firstChars[1] ^ 0xa);
        firstChars[5] = (char) (firstChars[0] ^ 0);
        firstChars[10] = (char) (firstChars[12] ^ 1);
        firstChars[13] = (char) (firstChars[8] ^ 0x1d);
        firstChars[15] = (char) (firstChars[11] ^ 0x28);
        firstChars[3] = (char) (firstChars[12] ^ 9);
        firstChars[14] = (char) (firstChars[7] ^ 0x2a);
        firstChars[6] = (char) (firstChars[13] ^ 0x1d);
        firstChars[4] = (char) (firstChars[8] ^ 4);
        // Interning returns the pooled instance, so each construction of this handler passes the
        // same String object to the superclass.
        String first = new String(firstChars).intern();
        char[] secondChars = new char[78];
        secondChars[57] = (char) (0xfffffd4e ^ 0xfffffd02);
        secondChars[63] = (char) (secondChars[57] ^ 0x25);
        secondChars[25] = (char) (secondChars[57] ^ 0x2d);
        secondChars[59] = (char) (secondChars[25] ^ 0xf);
        secondChars[60] = (char) (secondChars[63] ^ 0xd);
        secondChars[20] = (char) (secondChars[59] ^ 0xa);
        secondChars[8] = (char) (secondChars[60] ^ 0x10);
        secondChars[26] = (char) (secondChars[59] ^ 0x1c);
        secondChars[31] = (char) (secondChars[25] ^ 0xf);
        secondChars[66] = (char) (secondChars[26] ^ 4);
        secondChars[23] = (char) (secondChars[8] ^ 7);
        secondChars[11] = (char) (secondChars[63] ^ 0x2a);
        secondChars[2] = (char) (secondChars[23] ^ 0x37);
        secondChars[22] = (char) (secondChars[26] ^ 0x5d);
        secondChars[35] = (char) (secondChars[11] ^ 0x2a);
        secondChars[3] = (char) (secondChars[23] ^ 0x16);
        secondChars[69] = (char) (secondChars[3] ^ 0x12);
        secondChars[24] = (char) (secondChars[66] ^ 2);
        secondChars[29] = (char) (secondChars[26] ^ 0x1c);
        secondChars[1] = (char) (secondChars[35] ^ 7);
        secondChars[48] = (char) (secondChars[29] ^ 0x1a);
        secondChars[18] = (char) (secondChars[11] ^ 0x6b);
        secondChars[68] = (char) (secondChars[48] ^ 0x11);
        secondChars[46] = (char) (secondChars[48] ^ 4);
        secondChars[27] = (char) (secondChars[26] ^ 0x14);
        secondChars[10] = (char) (secondChars[18] ^ 0x45);
        secondChars[56] = (char) (secondChars[63] ^ 0x52);
        secondChars[12] = (char) (secondChars[46] ^ 0x1c);
        secondChars[28] = (char) (secondChars[59] ^ 7);
        secondChars[76] = (char) (secondChars[20] ^ 0x4d);
        secondChars[0] = (char) (secondChars[60] ^ 0xb);
        secondChars[64] = (char) (secondChars[76] ^ 0x4d);
        secondChars[34] = (char) (secondChars[10] ^ 1);
        secondChars[70] = (char) (secondChars[10] ^ 0x42);
        secondChars[45] = (char) (secondChars[23] ^ 0x16);
        secondChars[52] = (char) (secondChars[64] ^ 1);
        secondChars[4] = (char) (secondChars[3] ^ 0x15);
        secondChars[15] = (char) (secondChars[11] ^ 0x28);
        secondChars[44] = (char) (secondChars[24] ^ 0x10);
        secondChars[33] = (char) (secondChars[70] ^ 0);
        secondChars[72] = (char) (secondChars[46] ^ 0x19);
        secondChars[6] = (char) (secondChars[22] ^ 0x5b);
        secondChars[30] = (char) (secondChars[45] ^ 4);
        secondChars[5] = (char) (secondChars[29] ^ 1);
        secondChars[41] = (char) (secondChars[70] ^ 0x40);
        secondChars[14] = (char) (secondChars[60] ^ 7);
        secondChars[37] = (char) (secondChars[28] ^ 0x1a);
        secondChars[65] = (char) (secondChars[5] ^ 0x40);
        secondChars[50] = (char) (secondChars[26] ^ 0x5d);
        secondChars[7] = (char) (secondChars[23] ^ 0x3a);
        secondChars[32] = (char) (secondChars[52] ^ 0x1f);
        secondChars[47] = (char) (secondChars[18] ^ 0x47);
        secondChars[21] = (char) (secondChars[60] ^ 1);
        secondChars[43] = (char) (secondChars[31] ^ 0x41);
        secondChars[53] = (char) (secondChars[30] ^ 0x11);
        secondChars[42] = (char) (secondChars[59] ^ 0x1a);
        secondChars[51] = (char) (secondChars[8] ^ 0x30);
        secondChars[62] = (char) (secondChars[32] ^ 0x15);
        secondChars[16] = (char) (secondChars[46] ^ 0x15);
        secondChars[40] = (char) (secondChars[70] ^ 0x5f);
        secondChars[13] = (char) (secondChars[5] ^ 6);
        secondChars[36] = (char) (secondChars[57] ^ 0x2e);
        secondChars[49] = (char) (secondChars[29] ^ 0x1d);
        secondChars[17] = (char) (secondChars[20] ^ 0);
        secondChars[74] = (char) (secondChars[15] ^ 0x1c);
        secondChars[77] = (char) (secondChars[62] ^ 0x39);
        secondChars[67] = (char) (secondChars[13] ^ 0);
        secondChars[38] = (char) (secondChars[66] ^ 0x12);
        secondChars[19] = (char) (secondChars[46] ^ 0x3c);
        secondChars[71] = (char) (secondChars[76] ^ 0x7f);
        secondChars[54] = (char) (secondChars[13] ^ 6);
        secondChars[73] = (char) (secondChars[36] ^ 7);
        secondChars[39] = (char) (secondChars[73] ^ 0);
        secondChars[58] = (char) (secondChars[73] ^ 4);
        secondChars[61] = (char) (secondChars[71] ^ 0x24);
        secondChars[9] = (char) (secondChars[66] ^ 0x13);
        secondChars[55] = (char) (secondChars[26] ^ 6);
        secondChars[75] = (char) (secondChars[62] ^ 0x54);
        // Index order is a contract with the private constructor: it casts a[0] to Class and a[1]
        // and a[2] to String, so reordering would throw ClassCastException.
        return new Object[]{ownerClass, first, new String(secondChars).intern()};
    }

    /**
     * Both arguments are cast without checks, so a caller passing other types gets a
     * ClassCastException before any branch runs.
     */
    @Override
    public final Object g(Object invoiceArg, Object viewArg) {
        Invoice invoice = (Invoice) invoiceArg;
        View view = (View) viewArg;
        char[] firstChars = new char[2];
        firstChars[0] = (char) (0x121b ^ 0x126b);
        firstChars[1] = (char) (firstChars[0] ^ 0x40);
        // Each argument goes to h62.f together with a two-character label built just before it.
        h62.f(invoice, new String(firstChars).intern());
        char[] secondChars = new char[2];
        secondChars[0] = (char) (0x1b4f ^ 0x1b3f);
        secondChars[1] = (char) (secondChars[0] ^ 0x41);
        h62.f(view, new String(secondChars).intern());
        PortfolioViewModel portfolioViewModel = (PortfolioViewModel) this.receiver;
        // Nothing happens while refreshing holds TRUE; every path returns UnitType.UNIT.
        if (!h62.a(portfolioViewModel.refreshing.getValue(), Boolean.TRUE)) {
            // The depot type is resolved once and reused by the branch tests, except the DekaLux
            // test below, which resolves it again.
            DepotType typeResolveDepotType = DepotAccounts.resolveDepotType(invoice);
            // Excluded depots are detached and reported to the result callback with false. No
            // other branch reports false.
            if (PortfolioViewModel.isExcludedDepot(typeResolveDepotType, invoice.lines)) {
                portfolioViewModel.getPortfolioNotifier().onDetach(invoice);
                ((ResultCallback11) portfolioViewModel.resultCallbackLazy.getValue()).onResult(invoice, false);
            } else if (typeResolveDepotType == DepotType.BEVESTOR_PRODUCT || typeResolveDepotType == DepotType.BEVESTOR
                    || typeResolveDepotType == DepotType.FYNDUS || typeResolveDepotType == DepotType.DEPOT_MAX) {
                // For these four types, an inactive interactor leads to onRemove followed by a
                // true result. An active one only attaches the invoice and reports no result.
                if (!portfolioViewModel.getPortfolioInteractor2().isActive()) {
                    portfolioViewModel.getPortfolioNotifier().onRemove(invoice);
                    ((ResultCallback11) portfolioViewModel.resultCallbackLazy.getValue()).onResult(invoice, true);
                } else {
                    portfolioViewModel.getPortfolioNotifier().onAttach(invoice);
                }
            } else {
                // Only a DekaLux type whose createError call yields a Right enters this block. Any
                // other type goes straight to the DEKA_CONNECT_PLUS_PRODUCT check below.
                if (DepotAccounts.resolveDepotType(invoice).isDekaLux()
                        && portfolioViewModel.getPortfolioInteractor2().createError(invoice).isRight()) {
                    // With an active interactor, the invoice is attached and the method returns at
                    // once, skipping the DEKA_CONNECT_PLUS_PRODUCT check.
                    if (portfolioViewModel.getPortfolioInteractor2().isActive()) {
                        portfolioViewModel.getPortfolioNotifier().onAttach(invoice);
                        return UnitType.UNIT;
                    }
                    // createError is called again and its result is matched. A Right carries the
                    // AuthToken that is bound to the view, followed by a true result. A Left
                    // reports nothing to the notifier or the callback.
                    Either<Throwable, AuthToken> authToken = portfolioViewModel.getPortfolioInteractor2().createError(invoice);
                    if (authToken instanceof Either.Right) {
                        AuthToken authToken2 = (AuthToken) ((Either.Right) authToken).value;
                        portfolioViewModel.getPortfolioNotifier().onBind(view, authToken2);
                        ((ResultCallback11) portfolioViewModel.resultCallbackLazy.getValue()).onResult(invoice, true);
                    } else {
                        // Either is matched on Left and Right only, so any other subtype ends in
                        // NoWhenBranchMatchedException.
                        if (!(authToken instanceof Either.Left)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Throwable error = (Throwable) ((Either.Left) authToken).value;
                    }
                }
                // Reached for every non-excluded type outside the four listed above, including
                // DekaLux types that did not return early. When the interactor is inactive, the
                // true result is reported before onSelect, the reverse of the notify-then-report
                // order used in the excluded and four-type branches.
                if (typeResolveDepotType == DepotType.DEKA_CONNECT_PLUS_PRODUCT) {
                    if (!portfolioViewModel.getPortfolioInteractor2().isActive()) {
                        ((ResultCallback11) portfolioViewModel.resultCallbackLazy.getValue()).onResult(invoice, true);
                        portfolioViewModel.getPortfolioNotifier().onSelect(invoice);
                    } else {
                        portfolioViewModel.getPortfolioNotifier().onAttach(invoice);
                    }
                }
            }
        }
        return UnitType.UNIT;
    }
}
