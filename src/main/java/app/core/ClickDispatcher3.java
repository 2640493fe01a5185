/*
 * Routes a view click to one of four actions chosen by kind, using target and payload as untyped
 * slots whose real types depend on that kind. Kind 0 hands a list item to an adapter's click
 * callback. Kind 1 navigates from an asset view's content layout with a string. Kind 2 toggles a
 * view's visibility from a mutable flag. Any other kind navigates to a depot contact screen for a
 * bank item. Each branch casts its slots, passes them to null checks with names built at click
 * time, then acts.
 */
package app.core;

import android.view.View;
import android.widget.RelativeLayout;

import de.jaldavik.sdepot.feature.asset_detail.content.implementation.ui.AssetView;
import de.jaldavik.sdepot.feature.settings.communication_protocols.ProtocolDetailFragment;

public final class ClickDispatcher3 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value takes
     * the bank-item path.
     */
    public final int kind;

    /**
     * Receiver of the action; its runtime class must match kind, or the cast in onClick throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Second value for the action, cast per kind in the same way as target.
     */
    public final Object payload;

    /**
     * Stores the three values without checks, so a wrong pairing of kind and types shows up only
     * when the view is clicked.
     */
    public ClickDispatcher3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        // Builds a short name from one seed character through chained XOR steps. Later characters
        // are derived from earlier ones, so the order of assignments matters. The result is reused
        // as the name in several null checks below.
        char[] chars = new char[6];
        chars[1] = (char) (0xffffc64b ^ 0xffffc623);
        chars[2] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[1] ^ 0x1c);
        chars[5] = (char) (chars[2] ^ 0x59);
        chars[3] = (char) (chars[5] ^ 0x43);
        chars[4] = (char) (chars[2] ^ 0x4d);
        String tag = new String(chars).intern();
        Object payload = this.payload;
        Object target = this.target;
        // The clicked view v is not read by any branch; every action works only on target and
        // payload.
        switch (kind) {
            case 0: {
                ContactListAdapter adapter = (ContactListAdapter) target;
                TitledItem item = (TitledItem) payload;
                // The adapter check reuses the shared name, while the item's check gets its own
                // name built from a separate array.
                Checks.requireNonNullParam(adapter, tag);
                char[] chars1 = new char[25];
                chars1[20] = (char) (0x194c ^ 0x1938);
                chars1[22] = (char) (chars1[20] ^ 0x1a);
                chars1[2] = (char) (chars1[20] ^ 1);
                chars1[21] = (char) (chars1[20] ^ 0x3d);
                chars1[16] = (char) (chars1[2] ^ 0x16);
                chars1[15] = (char) (chars1[16] ^ 0);
                chars1[4] = (char) (chars1[2] ^ 5);
                chars1[8] = (char) (chars1[20] ^ 0x39);
                chars1[14] = (char) (chars1[4] ^ 0x31);
                chars1[11] = (char) (chars1[4] ^ 5);
                chars1[10] = (char) (chars1[15] ^ 7);
                chars1[7] = (char) (chars1[21] ^ 0x3d);
                chars1[0] = (char) (chars1[16] ^ 0x47);
                chars1[19] = (char) (chars1[2] ^ 0x1b);
                chars1[13] = (char) (chars1[10] ^ 1);
                chars1[1] = (char) (chars1[22] ^ 0x1d);
                chars1[12] = (char) (chars1[16] ^ 0xf);
                chars1[5] = (char) (chars1[1] ^ 0x1c);
                chars1[6] = (char) (chars1[22] ^ 0x1c);
                chars1[24] = (char) (chars1[16] ^ 0xc);
                chars1[3] = (char) (chars1[24] ^ 0x1f);
                chars1[17] = (char) (chars1[10] ^ 0xb);
                chars1[18] = (char) (chars1[10] ^ 0x11);
                chars1[9] = (char) (chars1[18] ^ 0x1a);
                chars1[23] = (char) (chars1[3] ^ 0x16);
                Checks.requireNonNullParam(item, new String(chars1).intern());
                // Hands the item to the adapter's onItemClick function; its return value is
                // ignored.
                adapter.onItemClick.invoke(item);
                return;
            }
            case 1: {
                AssetView assetView = (AssetView) target;
                String str = (String) payload;
                Checks.requireNonNullParam(assetView, tag);
                // Navigation is looked up from the binding's content layout rather than from the
                // clicked view, and that layout is checked before the lookup.
                View view = assetView.getBinding().contentLayout;
                char[] chars1 = new char[12];
                chars1[8] = (char) (0x7fc6 ^ 0x7fe8);
                chars1[1] = (char) (chars1[8] ^ 0x4b);
                chars1[9] = (char) (chars1[1] ^ 0x4b);
                chars1[4] = (char) (chars1[9] ^ 0x41);
                chars1[7] = (char) (chars1[8] ^ 6);
                chars1[11] = (char) (chars1[9] ^ 7);
                chars1[10] = (char) (chars1[9] ^ 0);
                chars1[2] = (char) (chars1[8] ^ 0x5a);
                chars1[6] = (char) (chars1[1] ^ 0x11);
                chars1[5] = (char) (chars1[7] ^ 0x47);
                chars1[3] = (char) (chars1[9] ^ 0x7c);
                chars1[0] = (char) (chars1[1] ^ 2);
                Checks.checkNotNullNamed(view, new String(chars1).intern());
                // navigate is then called on the MessageQueue obtained for this layout.
                MessageQueue menuController = MessageQueues.forView(view);
                char[] chars2 = new char[25];
                chars2[15] = (char) (0x25b4 ^ 0x25dd);
                chars2[12] = (char) (chars2[15] ^ 0x1a);
                chars2[13] = (char) (chars2[12] ^ 0x16);
                chars2[24] = (char) (chars2[15] ^ 0x1d);
                chars2[23] = (char) (chars2[12] ^ 0xb);
                chars2[17] = (char) (chars2[24] ^ 3);
                chars2[16] = (char) (chars2[15] ^ 7);
                chars2[6] = (char) (chars2[23] ^ 0x16);
                chars2[18] = (char) (chars2[24] ^ 0x11);
                chars2[14] = (char) (chars2[18] ^ 0x2d);
                chars2[4] = (char) (chars2[17] ^ 3);
                chars2[11] = (char) (chars2[23] ^ 0xa);
                chars2[10] = (char) (chars2[16] ^ 0x1b);
                chars2[2] = (char) (chars2[14] ^ 0x26);
                chars2[5] = (char) (chars2[24] ^ 0x15);
                chars2[9] = (char) (chars2[24] ^ 0x1f);
                chars2[3] = (char) (chars2[14] ^ 0x3b);
                chars2[7] = (char) (chars2[10] ^ 0x11);
                chars2[19] = (char) (chars2[3] ^ 0x1a);
                chars2[21] = (char) (chars2[5] ^ 0x35);
                chars2[22] = (char) (chars2[19] ^ 0xc);
                chars2[1] = (char) (chars2[12] ^ 0x1a);
                chars2[0] = (char) (chars2[21] ^ 0x31);
                chars2[20] = (char) (chars2[3] ^ 0);
                chars2[8] = (char) (chars2[20] ^ 0);
                // The string is checked before it is wrapped in the navigation action.
                Checks.requireNonNullParam(str, new String(chars2).intern());
                menuController.navigate(new EinstandskurseHinweisAction(str));
                return;
            }
            case 2: {
                View view2 = (View) target;
                // The flag object lives beyond a single click, so its value carries state from one
                // click to the next.
                FlagHolder arguments = (FlagHolder) payload;
                int i = ProtocolDetailFragment.ProtocolEntryAdapter.EntryViewHolder.viewType;
                char[] chars1 = new char[5];
                chars1[3] = (char) (0x6f99 ^ 0x6ffc);
                chars1[4] = (char) (chars1[3] ^ 0x12);
                chars1[2] = (char) (chars1[3] ^ 0xc);
                chars1[0] = (char) (chars1[2] ^ 0x4d);
                chars1[1] = (char) (chars1[4] ^ 1);
                // Both the view and the flag holder are checked before the flag is read or
                // changed.
                Checks.requireNonNullParam(view2, new String(chars1).intern());
                char[] chars2 = new char[9];
                chars2[5] = (char) (0x1daf ^ 0x1dc1);
                chars2[6] = (char) (chars2[5] ^ 0xa);
                chars2[1] = (char) (chars2[5] ^ 0xb);
                chars2[8] = (char) (chars2[1] ^ 1);
                chars2[7] = (char) (chars2[6] ^ 1);
                chars2[3] = (char) (chars2[6] ^ 0x14);
                chars2[4] = (char) (chars2[5] ^ 0xf);
                chars2[2] = (char) (chars2[5] ^ 0x16);
                chars2[0] = (char) (chars2[8] ^ 0x40);
                Checks.requireNonNullParam(arguments, new String(chars2).intern());
                // Visibility follows the flag as it is before the flip: VISIBLE shows the view and
                // GONE hides it. The flag is then inverted, so consecutive clicks alternate.
                view2.setVisibility(arguments.enabled ? View.VISIBLE : View.GONE);
                arguments.enabled = !arguments.enabled;
                return;
            }
            // Any kind other than 0, 1 or 2 lands here, so an unexpected kind value fails at the
            // BankItem cast rather than being ignored.
            default: {
                BankItem bankItem = (BankItem) target;
                BankContactAdapter.BankViewHolder bankViewHolder = (BankContactAdapter.BankViewHolder) payload;
                int i2 = BankContactAdapter.BankViewHolder.viewType;
                char[] chars1 = new char[12];
                chars1[4] = (char) (0x35d4 ^ 0x35a0);
                chars1[1] = (char) (chars1[4] ^ 0x17);
                chars1[11] = (char) (chars1[4] ^ 0x15);
                chars1[9] = (char) (chars1[1] ^ 2);
                chars1[6] = (char) (chars1[11] ^ 2);
                chars1[10] = (char) (chars1[6] ^ 0x17);
                chars1[7] = (char) (chars1[11] ^ 0x15);
                chars1[0] = (char) (chars1[10] ^ 0x50);
                chars1[3] = (char) (chars1[10] ^ 0x1a);
                chars1[2] = (char) (chars1[10] ^ 0x1b);
                chars1[5] = (char) (chars1[10] ^ 0x15);
                chars1[8] = (char) (chars1[10] ^ 0x30);
                Checks.requireNonNullParam(bankItem, new String(chars1).intern());
                // The view holder's check reuses the shared name built at the start of onClick.
                Checks.requireNonNullParam(bankViewHolder, tag);
                // Only the bank item's depot id goes into the navigation arguments.
                DepotContactArgs depotContactArgs = new DepotContactArgs(bankItem.depotId);
                RelativeLayout yearInReview2023FragmentRootContainer = bankViewHolder.binding.container;
                char[] chars2 = new char[4];
                chars2[1] = (char) (0x12ac ^ 0x12c3);
                chars2[0] = (char) (chars2[1] ^ 0x1d);
                chars2[2] = (char) (chars2[1] ^ 0);
                chars2[3] = (char) (chars2[2] ^ 0x1b);
                Checks.checkNotNullNamed(yearInReview2023FragmentRootContainer, new String(chars2).intern());
                // The controller is looked up from the holder's container view, which is checked
                // first, and then receives the depot contact arguments.
                MessageQueue menuController2 = MessageQueues.forView(yearInReview2023FragmentRootContainer);
                menuController2.navigate(depotContactArgs);
                return;
            }
        }
    }
}
