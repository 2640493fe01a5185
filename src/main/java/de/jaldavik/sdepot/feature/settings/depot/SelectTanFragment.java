package de.jaldavik.sdepot.feature.settings.depot;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import app.core.DepotRepository;
import app.core.LazyFactory;
import app.core.LongPairArgs;
import app.core.Node;
import app.core.NoOpAction3;
import app.core.ServiceRegistry;
import app.core.TanAdapter;

/**
 * Lists the TAN modes of one depot access (the access id and the depot id come from the depot
 * access detail screen) and marks the one in use; a tap stores the chosen mode with the access.
 */
public final class SelectTanFragment extends Fragment {

    public SelectTanFragment() {
        super(R.layout.fragment_select_tan_mode);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LongPairArgs args = LongPairArgs.fromBundle(requireArguments());
        DepotRepository depots = (DepotRepository) LazyFactory.scopeOf(this).get(null, ServiceRegistry.wrap(DepotRepository.class), null);
        Node access = depots.getAccount(args.first);
        if (access == null) {
            return;
        }
        // The chosen mode becomes the access's owner (mask: every field kept but the owner).
        TanAdapter adapter = new TanAdapter(mode -> depots.persistAccount(Node.copyWith(depots.getAccount(args.first), null, mode, null, null, 0x1ff & ~8)));
        if (access.owner != null) {
            adapter.selected = access.owner;
        }
        RecyclerView list = view.findViewById(R.id.select_tan_mode_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        adapter.submitListWithCallback(access.children != null ? access.children : new java.util.ArrayList<>(), NoOpAction3.instance);
    }
}
