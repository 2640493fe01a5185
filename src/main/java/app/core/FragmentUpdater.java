/*
 * Delivers a loaded list to one of two screens, chosen by the mode given at construction. Mode 0
 * treats the fragment as the order book and the result as its entries: it installs a new adapter,
 * stops the refresh spinner and shows the empty view only when the list is empty. Any other mode
 * treats it as the contacts settings screen and puts the list into that fragment's existing
 * adapter. The mode must match the fragment's actual type, or the cast throws ClassCastException.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.jaldavik.sdepot.feature.order.book.implementation.OrderBookAdapter;
import de.jaldavik.sdepot.feature.order.book.implementation.OrderBookFragment;
import de.jaldavik.sdepot.feature.settings.implementation.ContactsSettingsFragment;

import java.util.List;

public final class FragmentUpdater

  implements Callback6
{
  public final int mode;
  public final Fragment fragment;

  public FragmentUpdater(int mode, Fragment fragment) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onResult(Object result) {
    // Builds the parameter name reported by the null checks on the fragment in both branches.
    char[] chars = new char[6];
    chars[0] = (char) (0xffffdebb ^ 0xffffdecf);
    chars[4] = (char) (chars[0] ^ 80);
    chars[2] = (char) (chars[4] ^ 77);
    chars[1] = (char) (chars[0] ^ 28);
    chars[5] = (char) (chars[0] ^ 68);
    chars[3] = (char) (chars[4] ^ 87);
    String message = new String(chars).intern();
    int mode = this.mode;
    Fragment fragment = this.fragment;
    switch (mode) {
      case 0: {
        OrderBookFragment orderBookFragment = (OrderBookFragment) fragment;
        List orderBookContainers = (List) result;
        int defaultIndex = OrderBookFragment.defaultIndex;
        String s = message;
        Checks.requireNonNullParam(orderBookFragment, s);
        Checks.checkNotNull(orderBookContainers);
        RefreshListBinding viewRefs = orderBookFragment.binding;
        Checks.checkNotNull(viewRefs);

        // A fresh adapter is built around the new list instead of updating the old one.
        viewRefs.recycler.setAdapter(new OrderBookAdapter(orderBookContainers));

        // The binding is read again and checked before each view access instead of being kept from
        // the first read.
        viewRefs = orderBookFragment.binding;

        Checks.checkNotNull(viewRefs);
        SwipeRefreshLayout secondView = (SwipeRefreshLayout) viewRefs.swipeRefresh;
        // Stops the pull-to-refresh spinner now that the data has arrived.
        secondView.setRefreshing(false);

        viewRefs = orderBookFragment.binding;

        Checks.checkNotNull(viewRefs);
        View titleView = (TextView) viewRefs.emptyView;

        // Builds the name reported if the empty view is null.
        char[] chars3 = new char[18];
        chars3[14] = (char) (0x7be0 ^ 0x7bb6);
        chars3[11] = (char) (chars3[14] ^ 38);
        chars3[1] = (char) (chars3[11] ^ 2);
        chars3[7] = (char) (chars3[11] ^ 31);
        chars3[3] = (char) (chars3[7] ^ 10);
        chars3[0] = (char) (chars3[3] ^ 10);
        chars3[17] = (char) (chars3[1] ^ 5);
        chars3[16] = (char) (chars3[0] ^ 10);
        chars3[5] = (char) (chars3[1] ^ 48);
        chars3[15] = (char) (chars3[16] ^ 12);
        chars3[9] = (char) (chars3[11] ^ 53);
        chars3[12] = (char) (chars3[7] ^ 27);
        chars3[13] = (char) (chars3[11] ^ 9);
        chars3[6] = (char) (chars3[9] ^ 42);
        chars3[4] = (char) (chars3[1] ^ 0);
        chars3[2] = (char) (chars3[3] ^ 1);
        chars3[8] = (char) (chars3[2] ^ 15);
        chars3[10] = (char) (chars3[12] ^ 25);
        String titleText = new String(chars3).intern();

        s = titleText;
        Checks.checkNotNullNamed(titleView, s);

        // An empty list gives VISIBLE, so the placeholder shows; a list of three entries gives
        // GONE.
        int visibility = !orderBookContainers.isEmpty() ? View.GONE : View.VISIBLE;
        titleView.setVisibility(visibility);

        break;
      }
      default:
        ContactsSettingsFragment contactsSettingsFragment = (ContactsSettingsFragment) fragment;
        List bankContacts = (List) result;
        int currentOrder = ContactsSettingsFragment.initialPosition;

        String s = message;
        Checks.requireNonNullParam(contactsSettingsFragment, s);
        Checks.checkNotNull(bankContacts);
        BankContactAdapter bankContactAdapter = contactsSettingsFragment.adapter;

        // getClass throws NullPointerException when the adapter is null, before its items are
        // replaced.
        bankContactAdapter.getClass();
        bankContactAdapter.items = bankContacts;
        // The whole list is replaced at once, so a full data-set change is signalled to redraw
        // every row.
        bankContactAdapter.notifyDataSetChanged();
    }
  }
}
