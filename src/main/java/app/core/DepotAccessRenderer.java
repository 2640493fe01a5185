/*
 * Fills the depot access settings detail screen for one selected depot. invoke receives the depot
 * and records it on the fragment. It then writes the name, formatted number, provider icon, bank
 * name, TAN-mode visibility, PIN click handler and PIN title into the fragment's views. The views
 * are visited in a fixed nested order, and the first one found null stops the work by throwing a
 * message, so every later view stays untouched. Only after all views are set does it read the
 * status held by the lazily resolved service locator and, if present, pass status and depot to the
 * fragment's static bindDepotDetails.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

import java.util.Arrays;

/**
 * Implements Transformer through invoke, which takes one argument and either returns
 * Defaults2.INSTANCE or throws on every path. The fragment and the lazy locator are fixed at
 * construction and shared across calls.
 */
public final class DepotAccessRenderer extends we2 implements Transformer {
    /**
     * Resolved only at the end of invoke via getValue, after every view has been bound. Its
     * statusData may hold null, in which case detail binding is skipped.
     */
    public final kotlin.Lazy<DepotServiceLocator> code;
    /**
     * The fragment owns every view written here and receives the selected depot. The renderer
     * keeps no state of its own beyond these two fields.
     */
    public final DepotAccessSettingsDetailFragment fragment;

    /**
     * The ViewModelLazy is stored without calling getValue, so the view model is not resolved
     * while the renderer is constructed.
     */
    public DepotAccessRenderer(final DepotAccessSettingsDetailFragment fragment, final androidx.lifecycle.ViewModelLazy lazyViewModel) {
        super(1);
        this.fragment = fragment;
        this.code = lazyViewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        // The argument is cast to Invoice unchecked, so any other type fails with
        // ClassCastException before the null check. selectedDepot is set before any view is
        // touched, so it is updated even when a later view check throws.
        final Invoice depot = (Invoice) o;
        Checks.checkNotNull(depot);
        this.fragment.selectedDepot = depot;
        // Each view field is read from the fragment right before use. Every null field has its own
        // throw branch, placed after the matching if block further down.
        final TextView depotNameView = this.fragment.depotNameView;
        if(depotNameView != null) {
            String displayName = DepotAccounts.getDisplayName(depot);
            depotNameView.setText(displayName);
            // Hides the name view with 8 (View.GONE) when w84.v0 returns true for the display
            // name, otherwise shows it with 0 (View.VISIBLE).
            int visibility = w84.v0(displayName) ? 8 : 0;
            depotNameView.setVisibility(visibility);
            TextView depotNumberView = this.fragment.depotNumberView;
            if(depotNumberView != null) {
                // The resource text serves as a format pattern with one argument. For example,
                // with a postcode of 12345 the view shows the title with 12345 in place of its
                // placeholder.
                String title = this.fragment.getString(R.string.fragment_depot_access_settings_detail_depot_number_title);
                char[] chars = new char[14];
                chars[4] = (char) (0x7215 ^ 0x7261);
                chars[3] = (char) (chars[4] ^ 0x27);
                chars[7] = (char) (chars[4] ^ 0x1a);
                chars[10] = (char) (chars[3] ^ 0x7d);
                chars[5] = (char) (chars[7] ^ 0x1c);
                chars[9] = (char) (chars[7] ^ 0x46);
                chars[11] = (char) (chars[9] ^ 6);
                chars[12] = (char) (chars[5] ^ 0x5c);
                chars[6] = (char) (chars[9] ^ 0x41);
                chars[13] = (char) (chars[7] ^ 0x47);
                chars[1] = (char) (chars[13] ^ 0x4c);
                chars[8] = (char) (chars[1] ^ 2);
                chars[2] = (char) (chars[13] ^ 0x5d);
                chars[0] = (char) (chars[3] ^ 0x34);
                // The title is checked for null before formatting, with a label string assembled
                // from character codes as the second argument.
                Checks.checkNotNullNamed(title, new String(chars).intern());
                // Arrays.copyOf yields a one-element argument array holding depot.postcode, which
                // String.format substitutes into the title.
                String depotNumber = String.format(title, Arrays.copyOf(new Object[]{depot.postcode}, 1));
                char[] chars2 = new char[21];
                chars2[19] = (char) (0xffff963f ^ 0xffff964c);
                chars2[1] = (char) (chars2[19] ^ 0x1c);
                chars2[3] = (char) (chars2[19] ^ 0x1e);
                chars2[8] = (char) (chars2[3] ^ 2);
                chars2[9] = (char) (chars2[8] ^ 0x1d);
                chars2[17] = (char) (chars2[3] ^ 0x1f);
                chars2[12] = (char) (chars2[3] ^ 0x19);
                chars2[10] = (char) (chars2[17] ^ 0x1f);
                chars2[13] = (char) (chars2[12] ^ 0x58);
                chars2[20] = (char) (chars2[12] ^ 0x5d);
                chars2[11] = (char) (chars2[8] ^ 0xe);
                chars2[18] = (char) (chars2[3] ^ 0xa);
                chars2[0] = (char) (chars2[9] ^ 0x14);
                chars2[4] = (char) (chars2[17] ^ 0x13);
                chars2[2] = (char) (chars2[11] ^ 0x13);
                chars2[15] = (char) (chars2[3] ^ 0x47);
                chars2[16] = (char) (chars2[11] ^ 0);
                chars2[6] = (char) (chars2[2] ^ 0x5a);
                chars2[5] = (char) (chars2[10] ^ 0x19);
                chars2[7] = (char) (chars2[19] ^ 0x15);
                chars2[14] = (char) (chars2[20] ^ 9);
                // The formatted result is checked the same way before it is written to the number
                // view.
                Checks.checkNotNullNamed(depotNumber, new String(chars2).intern());
                depotNumberView.setText(depotNumber);
                ImageView depotLogo = this.fragment.depotLogo;
                if(depotLogo != null) {
                    // The provider icon depends on both the resolved depot type and
                    // depot.recipient.
                    ProviderIcons.setProviderIcon(depotLogo, DepotAccounts.resolveDepotType(depot), depot.recipient);
                    TextView bankNameView = this.fragment.bankNameView;
                    if(bankNameView != null) {
                        // The bank name comes from depot.city and is set without any visibility
                        // change, unlike the name view.
                        bankNameView.setText(depot.city);
                        View tanModeContainer = this.fragment.tanModeContainer;
                        if(tanModeContainer != null) {
                            // The TAN-mode row is shown only for HBCI depot types. For any other
                            // type it is set to 8 (View.GONE), so a reused view hides it again.
                            int tanVisibility = DepotAccounts.resolveDepotType(depot).isHbci() ? 0 : 8;
                            tanModeContainer.setVisibility(tanVisibility);
                            View pinItem = this.fragment.pinItem;
                            if(pinItem != null) {
                                // Tapping the PIN item runs DepotClickHandler with mode 0 and the
                                // current depot. Each invoke installs a new listener, replacing
                                // the previous one so it does not refer to an earlier depot.
                                pinItem.setOnClickListener(new DepotClickHandler(this.fragment, depot, 0));
                                TextView pinTitle = this.fragment.pinTitle;
                                if(pinTitle != null) {
                                    // Chooses the PIN title in three cases. HBCI types get the
                                    // hbci text. Non-HBCI types other than BEVESTOR and
                                    // DEKA_CONNECT_PLUS_PRODUCT get the others text. BEVESTOR or
                                    // DEKA_CONNECT_PLUS_PRODUCT, when not HBCI, get the bevestor
                                    // text. resolveDepotType is called again for each test, so it
                                    // must give the same type for the same depot.
                                    int titleRes = DepotAccounts.resolveDepotType(depot).isHbci()
                                            ? R.string.fragment_depot_access_settings_reset_password_title_hbci
                                            : DepotAccounts.resolveDepotType(depot) != DepotType.BEVESTOR
                                            && DepotAccounts.resolveDepotType(depot) != DepotType.DEKA_CONNECT_PLUS_PRODUCT
                                            ? R.string.fragment_depot_access_settings_reset_password_title_others
                                            : R.string.fragment_depot_access_settings_reset_password_title_bevestor;
                                    // getString resolves the chosen id without format arguments,
                                    // unlike the number title.
                                    pinTitle.setText(this.fragment.getString(titleRes));
                                    // Ordered last so that detail binding runs only once every
                                    // view check above has passed. A null status skips it while
                                    // still returning normally.
                                    Node status = (Node) this.code.getValue().statusData.getValue();
                                    if(status != null) {
                                        DepotAccessSettingsDetailFragment.bindDepotDetails(this.fragment, status, depot);
                                    }

                                    // Defaults2.INSTANCE is the result of a successful pass.
                                    return Defaults2.INSTANCE;
                                }

                                // Reached when pinTitle is null. The message is assembled from
                                // character codes and thrown through Checks.throwWithMessage, and
                                // pinItem has already received its click listener at this point.
                                char[] chars3 = new char[21];
                                chars3[14] = (char) (0xffff8bfe ^ 0xffff8b9b);
                                chars3[13] = (char) (chars3[14] ^ 0x31);
                                chars3[6] = (char) (chars3[13] ^ 0x26);
                                chars3[7] = (char) (chars3[6] ^ 0x16);
                                chars3[0] = (char) (chars3[7] ^ 0x14);
                                chars3[15] = (char) (chars3[0] ^ 8);
                                chars3[1] = (char) (chars3[0] ^ 0x11);
                                chars3[2] = (char) (chars3[13] ^ 0x27);
                                chars3[17] = (char) (chars3[15] ^ 0x2e);
                                chars3[19] = (char) (chars3[17] ^ 0x33);
                                chars3[16] = (char) (chars3[2] ^ 7);
                                chars3[12] = (char) (chars3[14] ^ 0);
                                chars3[5] = (char) (chars3[13] ^ 0x3b);
                                chars3[11] = (char) (chars3[16] ^ 0x18);
                                chars3[18] = (char) (chars3[2] ^ 0x1a);
                                chars3[9] = (char) (chars3[5] ^ 6);
                                chars3[8] = (char) (chars3[2] ^ 0x27);
                                chars3[10] = (char) (chars3[0] ^ 4);
                                chars3[20] = (char) (chars3[10] ^ 3);
                                chars3[3] = (char) (chars3[7] ^ 0x17);
                                chars3[4] = (char) (chars3[9] ^ 0x1e);
                                Checks.throwWithMessage(new String(chars3).intern());
                                // The throw null ends the branch for Java's flow analysis, so
                                // control cannot fall through to the code below.
                                throw null;
                            }

                            // Reached when pinItem is null; the TAN-mode visibility has already
                            // been applied at that point.
                            char[] chars3 = new char[17];
                            chars3[9] = (char) (0xffffc11b ^ 0xffffc174);
                            chars3[7] = (char) (chars3[9] ^ 0xb);
                            chars3[8] = (char) (chars3[9] ^ 0x2c);
                            chars3[12] = (char) (chars3[8] ^ 0x22);
                            chars3[4] = (char) (chars3[12] ^ 0x16);
                            chars3[6] = (char) (chars3[12] ^ 0x13);
                            chars3[13] = (char) (chars3[12] ^ 8);
                            chars3[15] = (char) (chars3[4] ^ 0x12);
                            chars3[14] = (char) (chars3[8] ^ 0x2d);
                            chars3[5] = (char) (chars3[7] ^ 0xb);
                            chars3[16] = (char) (chars3[14] ^ 0x1c);
                            chars3[3] = (char) (chars3[14] ^ 0x1d);
                            chars3[1] = (char) (chars3[4] ^ 0x16);
                            chars3[11] = (char) (chars3[12] ^ 0x15);
                            chars3[2] = (char) (chars3[11] ^ 7);
                            chars3[10] = (char) (chars3[5] ^ 1);
                            chars3[0] = (char) (chars3[12] ^ 0x11);
                            Checks.throwWithMessage(new String(chars3).intern());
                            throw null;
                        }

                        // Reached when tanModeContainer is null, after the bank name has been
                        // written.
                        char[] chars3 = new char[16];
                        chars3[8] = (char) (0x4113 ^ 0x417c);
                        chars3[3] = (char) (chars3[8] ^ 0x22);
                        chars3[15] = (char) (chars3[8] ^ 0x1d);
                        chars3[12] = (char) (chars3[15] ^ 0x1b);
                        chars3[10] = (char) (chars3[3] ^ 0x39);
                        chars3[14] = (char) (chars3[10] ^ 0x11);
                        chars3[4] = (char) (chars3[3] ^ 0x22);
                        chars3[9] = (char) (chars3[4] ^ 1);
                        chars3[5] = (char) (chars3[10] ^ 0x10);
                        chars3[6] = (char) (chars3[14] ^ 0);
                        chars3[11] = (char) (chars3[9] ^ 0xf);
                        chars3[7] = (char) (chars3[4] ^ 0x2c);
                        chars3[1] = (char) (chars3[7] ^ 0x22);
                        chars3[13] = (char) (chars3[15] ^ 0x1c);
                        chars3[2] = (char) (chars3[3] ^ 0x23);
                        chars3[0] = (char) (chars3[4] ^ 0x1b);
                        Checks.throwWithMessage(new String(chars3).intern());
                        throw null;
                    }

                    // Reached when bankNameView is null; the provider icon is already set.
                    char[] chars3 = new char[25];
                    chars3[24] = (char) (0xffff998d ^ 0xffff99fa);
                    chars3[19] = (char) (chars3[24] ^ 0xf);
                    chars3[5] = (char) (chars3[19] ^ 0x3c);
                    chars3[18] = (char) (chars3[24] ^ 0x12);
                    chars3[14] = (char) (chars3[5] ^ 0x25);
                    chars3[17] = (char) (chars3[19] ^ 0x2c);
                    chars3[21] = (char) (chars3[19] ^ 0x2e);
                    chars3[6] = (char) (chars3[5] ^ 0x25);
                    chars3[11] = (char) (chars3[18] ^ 0xb);
                    chars3[3] = (char) (chars3[5] ^ 0x2b);
                    chars3[13] = (char) (chars3[5] ^ 0xa);
                    chars3[0] = (char) (chars3[6] ^ 5);
                    chars3[4] = (char) (chars3[21] ^ 0x22);
                    chars3[22] = (char) (chars3[11] ^ 7);
                    chars3[15] = (char) (chars3[21] ^ 0x3b);
                    chars3[8] = (char) (chars3[13] ^ 0x2f);
                    chars3[1] = (char) (chars3[15] ^ 8);
                    chars3[7] = (char) (chars3[4] ^ 0);
                    chars3[23] = (char) (chars3[5] ^ 0x21);
                    chars3[12] = (char) (chars3[17] ^ 0x3f);
                    chars3[10] = (char) (chars3[6] ^ 0);
                    chars3[20] = (char) (chars3[19] ^ 0xc);
                    chars3[16] = (char) (chars3[10] ^ 4);
                    chars3[9] = (char) (chars3[16] ^ 0x27);
                    chars3[2] = (char) (chars3[24] ^ 7);
                    Checks.throwWithMessage(new String(chars3).intern());
                    throw null;
                }

                // Reached when depotLogo is null, after the number view already has its text.
                char[] chars3 = new char[22];
                chars3[14] = (char) (0x4282 ^ 0x42ef);
                chars3[20] = (char) (chars3[14] ^ 8);
                chars3[4] = (char) (chars3[14] ^ 0x19);
                chars3[19] = (char) (chars3[4] ^ 0x1d);
                chars3[0] = (char) (chars3[20] ^ 1);
                chars3[21] = (char) (chars3[4] ^ 3);
                chars3[11] = (char) (chars3[21] ^ 0x10);
                chars3[3] = (char) (chars3[4] ^ 0x1b);
                chars3[10] = (char) (chars3[0] ^ 0xb);
                chars3[17] = (char) (chars3[10] ^ 0xa);
                chars3[16] = (char) (chars3[21] ^ 0x10);
                chars3[9] = (char) (chars3[10] ^ 0x23);
                chars3[7] = (char) (chars3[11] ^ 0x13);
                chars3[8] = (char) (chars3[17] ^ 4);
                chars3[12] = (char) (chars3[8] ^ 0xe);
                chars3[2] = (char) (chars3[17] ^ 0x15);
                chars3[18] = (char) (chars3[16] ^ 0x31);
                chars3[5] = (char) (chars3[17] ^ 0x21);
                chars3[1] = (char) (chars3[18] ^ 0x33);
                chars3[15] = (char) (chars3[12] ^ 0xe);
                chars3[13] = (char) (chars3[0] ^ 0x2d);
                chars3[6] = (char) (chars3[19] ^ 8);
                Checks.throwWithMessage(new String(chars3).intern());
                throw null;
            }

            // Reached when depotNumberView is null, though the name view already shows the display
            // name.
            char[] chars = new char[28];
            chars[12] = (char) (0x2c2a ^ 0x2c45);
            chars[21] = (char) (chars[12] ^ 0xa);
            chars[5] = (char) (chars[12] ^ 0x2b);
            chars[23] = (char) (chars[12] ^ 0x1b);
            chars[20] = (char) (chars[23] ^ 0x20);
            chars[22] = (char) (chars[5] ^ 0x3c);
            chars[26] = (char) (chars[20] ^ 0x31);
            chars[10] = (char) (chars[12] ^ 0xa);
            chars[19] = (char) (chars[21] ^ 0x17);
            chars[14] = (char) (chars[19] ^ 0x3c);
            chars[9] = (char) (chars[19] ^ 0x36);
            chars[25] = (char) (chars[9] ^ 0x2d);
            chars[16] = (char) (chars[19] ^ 0x1f);
            chars[4] = (char) (chars[12] ^ 0x1b);
            chars[7] = (char) (chars[5] ^ 0x30);
            chars[13] = (char) (chars[12] ^ 0x1b);
            chars[3] = (char) (chars[16] ^ 2);
            chars[0] = (char) (chars[19] ^ 0x16);
            chars[24] = (char) (chars[19] ^ 0x24);
            chars[27] = (char) (chars[5] ^ 0x33);
            chars[11] = (char) (chars[0] ^ 0x14);
            chars[6] = (char) (chars[9] ^ 0x25);
            chars[18] = (char) (chars[20] ^ 0x31);
            chars[1] = (char) (chars[22] ^ 0x1d);
            chars[15] = (char) (chars[26] ^ 0x10);
            chars[8] = (char) (chars[25] ^ 8);
            chars[2] = (char) (chars[16] ^ 0x1d);
            chars[17] = (char) (chars[0] ^ 6);
            Checks.throwWithMessage(new String(chars).intern());
            throw null;
        }

        // Reached when the fragment has no depotNameView; only selectedDepot has changed by then.
        char[] chars = new char[26];
        chars[21] = (char) (0xffff8c99 ^ 0xffff8ced);
        chars[25] = (char) (chars[21] ^ 3);
        chars[15] = (char) (chars[21] ^ 1);
        chars[22] = (char) (chars[21] ^ 0x22);
        chars[7] = (char) (chars[21] ^ 0);
        chars[9] = (char) (chars[25] ^ 0x3e);
        chars[12] = (char) (chars[21] ^ 0);
        chars[1] = (char) (chars[21] ^ 0x11);
        chars[23] = (char) (chars[1] ^ 0xc);
        chars[24] = (char) (chars[15] ^ 0x10);
        chars[4] = (char) (chars[1] ^ 0x11);
        chars[16] = (char) (chars[12] ^ 0);
        chars[3] = (char) (chars[24] ^ 0xa);
        chars[20] = (char) (chars[25] ^ 0xf);
        chars[5] = (char) (chars[20] ^ 0x3c);
        chars[17] = (char) (chars[15] ^ 0x10);
        chars[11] = (char) (chars[17] ^ 0x16);
        chars[10] = (char) (chars[20] ^ 0x16);
        chars[19] = (char) (chars[9] ^ 0x2c);
        chars[2] = (char) (chars[4] ^ 4);
        chars[6] = (char) (chars[3] ^ 0xe);
        chars[0] = (char) (chars[7] ^ 0x10);
        chars[18] = (char) (chars[11] ^ 0x27);
        chars[8] = (char) (chars[1] ^ 4);
        chars[13] = (char) (chars[15] ^ 0x1c);
        chars[14] = (char) (chars[12] ^ 0);
        Checks.throwWithMessage(new String(chars).intern());
        throw null;
    }
}
