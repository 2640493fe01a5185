/*
 * Acts as one listener object for three unrelated callbacks, each of which casts the shared target
 * to the type it needs. Navigation bar selection needs a NavController, pull-to-refresh an
 * OrderBookFragment, and a preference change a kotlin.Lazy yielding an AnalyticsViewModel. A
 * dispatcher built around one kind of target works only for the matching callback; the other two
 * fail on their casts. Every callback first hands its inputs to Checks, each with a name assembled
 * from a char array.
 */
package app.core;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.jaldavik.sdepot.feature.order.book.implementation.OrderBookFragment;
import de.jaldavik.sdepot.feature.settings.implementation.PrivacySettingsFragment;

import com.google.android.material.navigation.NavigationBarView;

import java.io.Serializable;

public final class ScreenEventDispatcher implements SwipeRefreshLayout.OnRefreshListener, Preference.OnPreferenceChangeListener, NavigationBarView.OnItemSelectedListener {
    /**
     * Typed as Object so one class can fill all three roles; no callback checks the type before
     * casting.
     */
    public final Object target;

    public ScreenEventDispatcher(Object obj) {
        this.target = obj;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Throws ClassCastException unless target is a NavController.
        NavController drawerNavigationController = (NavController) this.target;
        // Assembles the name passed with the check one character at a time. Only chars[7] comes
        // from constants, and every other slot is XORed from a slot set earlier, so these
        // assignments cannot be reordered or dropped.
        char[] chars = new char[14];
        chars[7] = (char) (0x1b15 ^ 0x1b61);
        chars[0] = (char) (chars[7] ^ 0x50);
        chars[5] = (char) (chars[0] ^ 0x4b);
        chars[1] = (char) (chars[7] ^ 0x1a);
        chars[8] = (char) (chars[1] ^ 0x1c);
        chars[10] = (char) (chars[8] ^ 0x1e);
        chars[11] = (char) (chars[0] ^ 0x48);
        chars[4] = (char) (chars[7] ^ 0x37);
        chars[9] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[4] ^ 0x35);
        chars[2] = (char) (chars[1] ^ 0xf);
        chars[12] = (char) (chars[0] ^ 0x41);
        chars[13] = (char) (chars[12] ^ 0x17);
        chars[6] = (char) (chars[5] ^ 1);
        Checks.requireNonNullParam(drawerNavigationController, new String(chars).intern());
        // Same scheme, seeded by chars2[0], for the menu item's name.
        char[] chars2 = new char[4];
        chars2[0] = (char) (0xffffb64b ^ 0xffffb622);
        chars2[2] = (char) (chars2[0] ^ 0xc);
        chars2[1] = (char) (chars2[0] ^ 0x1d);
        chars2[3] = (char) (chars2[2] ^ 8);
        Checks.requireNonNullParam(menuItem, new String(chars2).intern());
        // Navigates first, then pops the back stack to the item's id.
        NavMenuUtils.navigateFromMenuItem(menuItem, drawerNavigationController);
        // inclusive false keeps the item's destination on the stack, and saveState false discards
        // the state of destinations popped above it; returning true makes the bar show the item as
        // selected.
        drawerNavigationController.popBackStack(menuItem.getItemId(), false, false);
        return true;
    }

    @Override
    public final void onRefresh() {
        // Throws ClassCastException unless target is an OrderBookFragment; each swipe reloads the
        // order book, and no refresh indicator is touched here.
        OrderBookFragment orderbookFragment = (OrderBookFragment) this.target;
        // Six-character name built the same way, seeded by chars[2].
        char[] chars = new char[6];
        chars[2] = (char) (0x726e ^ 0x7207);
        chars[3] = (char) (chars[2] ^ 0x1a);
        chars[0] = (char) (chars[3] ^ 7);
        chars[5] = (char) (chars[3] ^ 0x43);
        chars[1] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[1] ^ 0x4c);
        Checks.requireNonNullParam(orderbookFragment, new String(chars).intern());
        orderbookFragment.loadOrderBook();
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object serializableValue) {
        // Casting null succeeds, so a null value is not stopped here but passes on to the check
        // near the end.
        Serializable serializable = (Serializable) serializableValue;
        // Throws ClassCastException unless target is a kotlin.Lazy (the view model's lazy).
        kotlin.Lazy viewModelLazy = (kotlin.Lazy) this.target;
        // Name for the lazy's check: chars[26] is the only constant seed and all other slots chain
        // from it.
        char[] chars = new char[34];
        chars[26] = (char) (0xffffbf24 ^ 0xffffbf40);
        chars[27] = (char) (chars[26] ^ 1);
        chars[5] = (char) (chars[27] ^ 9);
        chars[17] = (char) (chars[5] ^ 5);
        chars[15] = (char) (chars[5] ^ 0x1f);
        chars[9] = (char) (chars[17] ^ 8);
        chars[18] = (char) (chars[15] ^ 0x16);
        chars[19] = (char) (chars[15] ^ 4);
        chars[16] = (char) (chars[19] ^ 0x21);
        chars[7] = (char) (chars[17] ^ 0x28);
        chars[1] = (char) (chars[15] ^ 0x14);
        chars[30] = (char) (chars[26] ^ 3);
        chars[0] = (char) (chars[5] ^ 0x48);
        chars[22] = (char) (chars[1] ^ 3);
        chars[21] = (char) (chars[9] ^ 0xe);
        chars[3] = (char) (chars[9] ^ 0xe);
        chars[10] = (char) (chars[3] ^ 3);
        chars[8] = (char) (chars[17] ^ 7);
        chars[14] = (char) (chars[16] ^ 0x35);
        chars[32] = (char) (chars[26] ^ 0x10);
        chars[12] = (char) (chars[16] ^ 0x22);
        chars[25] = (char) (chars[5] ^ 0x48);
        chars[28] = (char) (chars[3] ^ 3);
        chars[31] = (char) (chars[30] ^ 6);
        chars[2] = (char) (chars[14] ^ 0xc);
        chars[20] = (char) (chars[31] ^ 0x2c);
        chars[23] = (char) (chars[18] ^ 0);
        chars[24] = (char) (chars[31] ^ 0xd);
        chars[29] = (char) (chars[0] ^ 0x41);
        chars[11] = (char) (chars[14] ^ 0x1a);
        chars[13] = (char) (chars[11] ^ 0x10);
        chars[33] = (char) (chars[32] ^ 0x11);
        chars[6] = (char) (chars[7] ^ 0x24);
        chars[4] = (char) (chars[14] ^ 4);
        Checks.requireNonNullParam(viewModelLazy, new String(chars).intern());
        // Name for the preference's check, seeded by chars2[13].
        char[] chars2 = new char[23];
        chars2[13] = (char) (0xffffa3b3 ^ 0xffffa3c1);
        chars2[2] = (char) (chars2[13] ^ 0x1c);
        chars2[9] = (char) (chars2[2] ^ 0x1d);
        chars2[10] = (char) (chars2[9] ^ 0x53);
        chars2[21] = (char) (chars2[2] ^ 0x5e);
        chars2[18] = (char) (chars2[21] ^ 0x55);
        chars2[16] = (char) (chars2[21] ^ 0x55);
        chars2[7] = (char) (chars2[10] ^ 0x4f);
        chars2[4] = (char) (chars2[7] ^ 1);
        chars2[12] = (char) (chars2[10] ^ 0x41);
        chars2[20] = (char) (chars2[13] ^ 0x52);
        chars2[8] = (char) (chars2[4] ^ 0x1b);
        chars2[15] = (char) (chars2[2] ^ 3);
        chars2[22] = (char) (chars2[8] ^ 0x4b);
        chars2[14] = (char) (chars2[4] ^ 0xf);
        chars2[19] = (char) (chars2[15] ^ 0x1f);
        chars2[1] = (char) (chars2[14] ^ 0);
        chars2[0] = (char) (chars2[21] ^ 0xc);
        chars2[3] = (char) (chars2[0] ^ 0x53);
        chars2[11] = (char) (chars2[3] ^ 0x1f);
        chars2[17] = (char) (chars2[2] ^ 0x1a);
        chars2[6] = (char) (chars2[1] ^ 0xc);
        chars2[5] = (char) (chars2[0] ^ 0x45);
        Checks.requireNonNullParam(preference, new String(chars2).intern());
        // Message for the value's check, seeded by chars3[9].
        char[] chars3 = new char[51];
        chars3[9] = (char) (0x24cf ^ 0x24a0);
        chars3[46] = (char) (chars3[9] ^ 0);
        chars3[19] = (char) (chars3[9] ^ 0x4f);
        chars3[12] = (char) (chars3[46] ^ 0xd);
        chars3[23] = (char) (chars3[12] ^ 0xc);
        chars3[32] = (char) (chars3[9] ^ 0x1b);
        chars3[50] = (char) (chars3[12] ^ 0xc);
        chars3[44] = (char) (chars3[12] ^ 0x20);
        chars3[6] = (char) (chars3[19] ^ 0x41);
        chars3[16] = (char) (chars3[50] ^ 0xf);
        chars3[40] = (char) (chars3[23] ^ 2);
        chars3[41] = (char) (chars3[50] ^ 7);
        chars3[37] = (char) (chars3[9] ^ 4);
        chars3[47] = (char) (chars3[46] ^ 3);
        chars3[33] = (char) (chars3[40] ^ 0x15);
        chars3[11] = (char) (chars3[12] ^ 0x42);
        chars3[7] = (char) (chars3[19] ^ 0x4e);
        chars3[17] = (char) (chars3[6] ^ 0x12);
        chars3[43] = (char) (chars3[11] ^ 0xe);
        chars3[3] = (char) (chars3[17] ^ 0x1f);
        chars3[49] = (char) (chars3[12] ^ 3);
        chars3[45] = (char) (chars3[44] ^ 0x2d);
        chars3[42] = (char) (chars3[32] ^ 0x1a);
        chars3[24] = (char) (chars3[9] ^ 0);
        chars3[31] = (char) (chars3[33] ^ 0x59);
        chars3[25] = (char) (chars3[43] ^ 0x40);
        chars3[21] = (char) (chars3[7] ^ 1);
        chars3[2] = (char) (chars3[3] ^ 0);
        chars3[13] = (char) (chars3[44] ^ 0x27);
        chars3[38] = (char) (chars3[47] ^ 3);
        chars3[28] = (char) (chars3[17] ^ 6);
        chars3[4] = (char) (chars3[47] ^ 0x4c);
        chars3[18] = (char) (chars3[44] ^ 0x36);
        chars3[5] = (char) (chars3[24] ^ 0xc);
        chars3[27] = (char) (chars3[42] ^ 0);
        chars3[26] = (char) (chars3[37] ^ 0x46);
        chars3[15] = (char) (chars3[47] ^ 0xf);
        chars3[8] = (char) (chars3[32] ^ 0x1a);
        chars3[36] = (char) (chars3[2] ^ 0x4c);
        chars3[34] = (char) (chars3[19] ^ 0x50);
        chars3[1] = (char) (chars3[42] ^ 0x1b);
        chars3[35] = (char) (chars3[1] ^ 0x10);
        chars3[39] = (char) (chars3[9] ^ 0x1b);
        chars3[22] = (char) (chars3[34] ^ 0x50);
        chars3[14] = (char) (chars3[9] ^ 0x4f);
        chars3[10] = (char) (chars3[1] ^ 1);
        chars3[48] = (char) (chars3[15] ^ 6);
        chars3[29] = (char) (chars3[23] ^ 2);
        chars3[30] = (char) (chars3[5] ^ 0xf);
        chars3[20] = (char) (chars3[49] ^ 0x15);
        chars3[0] = (char) (chars3[43] ^ 0x40);
        // Runs after both argument checks and before the unboxing below.
        Checks.checkNotNullWithMessage(serializable, new String(chars3).intern());
        // Unboxing needs a Boolean, so any other Serializable throws ClassCastException. true sets
        // the view model's errorFlag to TRUE, while false calls setTrackingEnabled(false);
        // getValue creates the view model on first use and returns that one afterwards.
        if ((Boolean) serializable) {
            ((AnalyticsViewModel) viewModelLazy.getValue()).errorFlag.setValue(Boolean.TRUE);
        } else {
            ((AnalyticsViewModel) viewModelLazy.getValue()).setTrackingEnabled(false);
        }
        // Returning true lets the preference keep the new value in both branches.
        return true;
    }
}
