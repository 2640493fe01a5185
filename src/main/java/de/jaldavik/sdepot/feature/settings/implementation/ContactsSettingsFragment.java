/*
 * Shows the bank contacts in a vertical RecyclerView backed by a BankContactAdapter. onCreateView
 * inflates the layout, checks that the list and its header exist and stores them in the binding.
 * onViewCreated relies on that binding, wires the adapter, gets DepotContacts scoped to the
 * activity, observes its items and fills them. The items come from the repository's pending depots
 * after deduplication, each mapped together with the artifact found for its reference.
 * onDestroyView clears the binding, so the binding is set only between onCreateView and
 * onDestroyView.
 */
package de.jaldavik.sdepot.feature.settings.implementation;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;

import androidx.fragment.app.FragmentActivity;
import app.core.AppUtils;
import app.core.BankContactAdapter;
import androidx.fragment.app.Fragment;
import app.core.ChangeNotifyingLiveData;
import app.core.Checks;
import app.core.Coordinate;
import app.core.DepotAccounts;
import app.core.DepotContacts;
import app.core.DepotMapper;
import app.core.DepotRepository;
import app.core.EntryLookup;
import app.core.FragmentUpdater;
import app.core.Invoice;
import app.core.IterableSizes;
import app.core.ClassRef;
import app.core.RecyclerViewHolder;
import app.core.ServiceRegistry;

public final class ContactsSettingsFragment extends Fragment {
    public static final int initialPosition = 0;
    /**
     * Created once per fragment instance and kept across view recreations; each new view only sets
     * it on its recycler again.
     */
    public final BankContactAdapter adapter = new BankContactAdapter();
    /**
     * Set in onCreateView and cleared in onDestroyView; it is non-null only while the fragment has
     * a view.
     */
    public RecyclerViewHolder binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Builds the parameter name for the null check from XOR steps before anything else runs.
        char[] cs = new char[4];
        cs[2] = (char) (0x23d6 ^ 0x23b3);
        cs[3] = (char) (cs[2] ^ 0x12);
        cs[0] = (char) (cs[3] ^ 1);
        cs[1] = (char) (cs[0] ^ 0x1f);
        Checks.requireNonNullParam(view, new String(cs).intern());
        super.onViewCreated(view, savedInstanceState);

        RecyclerViewHolder recyclerViewHolder = this.binding;
        // Fails here if onCreateView did not store a binding.
        Checks.checkNotNull(recyclerViewHolder);
        requireContext();

        // Orientation 1 is LinearLayoutManager.VERTICAL; false keeps the normal top-to-bottom
        // order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);

        recyclerViewHolder.recyclerView.setLayoutManager(layoutManager);
        RecyclerViewHolder b = this.binding;
        Checks.checkNotNull(b);

        BankContactAdapter adapter = this.adapter;
        b.recyclerView.setAdapter(adapter);

        FragmentActivity activity = this.requireActivity();
        // Scoped to the activity, so every fragment of this activity that asks for DepotContacts
        // gets the same instance.
        ViewModelStoreSupplier store = new ViewModelStoreSupplier(activity);
        ClassRef kClass = ServiceRegistry.wrap(DepotContacts.class);
        ViewModelFactorySupplier factory = new ViewModelFactorySupplier(activity);
        CreationExtrasSupplier extras = new CreationExtrasSupplier(activity);
        // ViewModelLazy takes (class, store producer, factory producer, extras producer), so the
        // supplier named for factories fills the store slot and the supplier named for stores
        // fills the factory slot, each matching what its invoke returns.
        ViewModelLazy lazy = new ViewModelLazy<>(kClass, factory, store, extras);

        DepotContacts contacts = (DepotContacts) lazy.getValue();
        ChangeNotifyingLiveData itemsLiveData = contacts.itemsLiveData;
        // Observes with the view's lifecycle owner, so the observer lives only as long as this
        // view and not the whole fragment.
        itemsLiveData.observe(getViewLifecycleOwner(), new FragmentUpdater(1, this));

        // ViewModelLazy caches its first value, so this second getValue returns the same
        // DepotContacts.
        contacts = (DepotContacts) lazy.getValue();
        ChangeNotifyingLiveData liveData = contacts.itemsLiveData;
        DepotRepository repository = (DepotRepository) contacts.registryService.getValue();
        Iterable depots = DepotAccounts.deduplicateDepots(repository.getPending());
        // Size hint for the list; 10 is used when sizeOrDefault cannot take a size from depots.
        int size = IterableSizes.sizeOrDefault(depots, 10);
        ArrayList contactList = new ArrayList<>(size);

        for (Invoice invoice : (Iterable<Invoice>) depots) {
            EntryLookup lookup = (EntryLookup) contacts.settingsService.getValue();
            String reference = invoice.reference;
            if (reference == null) {
                // A null reference is looked up as the empty string instead of being passed as
                // null.
                reference = "";
            }
            Coordinate coordinate = lookup.findEntry(reference);
            // When no entry is found, the invoice is still mapped, with a null artifact, so the
            // list keeps one item per deduplicated depot.
            contactList.add(DepotMapper.map(invoice, coordinate != null ? coordinate.artifact : null));
        }

        // Replaces the LiveData value with the complete list at once, after the loop, and not item
        // by item.
        liveData.setValue(contactList);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[5] = (char) (0x10d6 ^ 0x10a2);
        cs[3] = (char) (cs[5] ^ 0x18);
        cs[4] = (char) (cs[5] ^ 0x15);
        cs[6] = (char) (cs[3] ^ 9);
        cs[1] = (char) (cs[6] ^ 0xb);
        cs[7] = (char) (cs[4] ^ 0x13);
        cs[0] = (char) (cs[3] ^ 5);
        cs[2] = (char) (cs[4] ^ 7);
        Checks.requireNonNullParam(inflater, new String(cs).intern());

        // Inflates with the fragment's own inflater rather than the parameter, which is checked
        // only for null; attachToRoot is false because the fragment manager attaches the view.
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView = layoutInflater.inflate(
            R.layout.fragment_contacts_settings, container, false);

        // id always holds the view being looked up, so the error below names the first view that
        // was not found.
        int id = R.id.contacts_list;
        RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInChildren(rootView, id);
        if (recyclerView != null) {
            // Example: if the list exists but the header does not, id now holds
            // contacts_list_header and the exception names the header.
            id = R.id.contacts_list_header;
            TextView textView = (TextView) AppUtils.findViewInChildren(rootView, R.id.contacts_list_header);
            if (textView != null) {
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                RecyclerViewHolder holder = new RecyclerViewHolder(relativeLayout, recyclerView);
                this.binding = holder;
                RelativeLayout rootViewLocal = (RelativeLayout) rootView;
                return rootViewLocal;
            }
        }

        // Reached only when one of the two views is missing; the message is the prefix built below
        // followed by the resource name.
        Resources resources = rootView.getResources();
        String resourceName = resources.getResourceName(id);
        char[] cs1 = new char[31];
        cs1[0] = (char) (0x408a ^ 0x40c7);
        cs1[15] = (char) (cs1[0] ^ 0x29);
        cs1[24] = (char) (cs1[0] ^ 0x39);
        cs1[11] = (char) (cs1[24] ^ 1);
        cs1[19] = (char) (cs1[24] ^ 0x11);
        cs1[6] = (char) (cs1[15] ^ 3);
        cs1[25] = (char) (cs1[0] ^ 0x25);
        cs1[13] = (char) (cs1[19] ^ 0x17);
        cs1[16] = (char) (cs1[0] ^ 0x6d);
        cs1[20] = (char) (cs1[15] ^ 0x13);
        cs1[29] = (char) (cs1[19] ^ 0x5f);
        cs1[26] = (char) (cs1[11] ^ 0x55);
        cs1[1] = (char) (cs1[11] ^ 0x1c);
        cs1[17] = (char) (cs1[20] ^ 1);
        cs1[22] = (char) (cs1[11] ^ 2);
        cs1[5] = (char) (cs1[22] ^ 0x19);
        cs1[4] = (char) (cs1[20] ^ 0x1e);
        cs1[10] = (char) (cs1[24] ^ 5);
        cs1[2] = (char) (cs1[0] ^ 0x3e);
        cs1[3] = (char) (cs1[11] ^ 6);
        cs1[7] = (char) (cs1[10] ^ 0x51);
        cs1[14] = (char) (cs1[17] ^ 0x13);
        cs1[9] = (char) (cs1[29] ^ 0x5f);
        cs1[18] = (char) (cs1[13] ^ 0x1b);
        cs1[12] = (char) (cs1[20] ^ 0x1e);
        cs1[27] = (char) (cs1[11] ^ 0x3c);
        cs1[28] = (char) (cs1[25] ^ 0x2c);
        cs1[8] = (char) (cs1[26] ^ 0x52);
        cs1[21] = (char) (cs1[20] ^ 0x57);
        cs1[30] = (char) (cs1[17] ^ 0x56);
        cs1[23] = (char) (cs1[16] ^ 0x49);
        throw new NullPointerException(new String(cs1).intern().concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding, so the destroyed view hierarchy is no longer held while the fragment
        // instance lives on.
        this.binding = null;
    }
}
