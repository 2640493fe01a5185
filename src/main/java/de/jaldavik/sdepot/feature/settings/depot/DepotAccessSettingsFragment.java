/*
 * Shows the pending depot entries in a list. onCreateView inflates the layout and keeps the root,
 * list and title views in binding. onViewCreated, which the framework calls afterwards, reads the
 * list from binding and attaches an adapter. onDestroyView clears binding, so views are held only
 * while the view exists, and use outside that window fails the null check.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.ArrayList;

import app.core.AppUtils;
import app.core.Checks;
import app.core.DepotRepository;
import app.core.FintsCodec;
import app.core.ItemAdapter2;
import app.core.MessageQueue;
import app.core.LazyMode;
import app.core.ListUtils;
import app.core.SecurityHelper;
import app.core.Triple;

public final class DepotAccessSettingsFragment extends Fragment {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The XOR-built string is the parameter name reported if view is null.
        char[] cs = new char[4];
        cs[3] = (char) (0xffff9c7c ^ 0xffff9c0b);
        cs[1] = (char) (cs[3] ^ 0x1e);
        cs[0] = (char) (cs[3] ^ 1);
        cs[2] = (char) (cs[1] ^ 0xc);
        Checks.requireNonNullParam(view, new String(cs).intern());
        // The repository comes through a synchronized lazy backed by DepotAccessProvider, and its
        // pending items are copied into an ArrayList for the adapter.
        ArrayList items = ListUtils.toArrayList(((DepotRepository) FintsCodec.createCodec(LazyMode.SYNCHRONIZED,
                new DepotAccessProvider(this)).getValue()).getPending());
        // binding.second is the RecyclerView stored by onCreateView; the adapter also gets a
        // MessageQueue built around this fragment's navigation controller.
        Triple vb = binding;
        // This check fails if binding was never set or was already cleared by onDestroyView.
        Checks.checkNotNull(vb);
        ((RecyclerView) vb.second).setAdapter(new ItemAdapter2(items, new MessageQueue(androidx.navigation.fragment.NavHostFragment.findNavController(this))));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        char[] cs = new char[8];
        cs[7] = (char) (0xffff8513 ^ 0xffff8561);
        cs[1] = (char) (cs[7] ^ 0x1c);
        cs[5] = (char) (cs[1] ^ 0x1a);
        cs[0] = (char) (cs[1] ^ 7);
        cs[6] = (char) (cs[5] ^ 0x11);
        cs[2] = (char) (cs[5] ^ 0x12);
        cs[3] = (char) (cs[7] ^ 0x1e);
        cs[4] = (char) (cs[2] ^ 7);
        // The string is built the same way and names inflater in the null-check message.
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        View view = inflater.inflate(R.layout.fragment_depot_access_management, container, false);

        // id of the view that was looked up last, reported if a required view is missing
        int id;
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInChildren(view, id);

            // id is updated before each lookup, so after a failure it names the first missing
            // view; a missing title, for example, leaves id at R.id.title.
            if (recyclerView != null) {
                id = R.id.title;
                TextView title = (TextView) AppUtils.findViewInChildren(view, id);

                if (title != null) {
                    // The cast assumes the layout root is a RelativeLayout; any other root throws
                    // ClassCastException.
                    RelativeLayout container2 = (RelativeLayout) view;
                    binding = new Triple(container2, recyclerView, title);
                    return container2;
                }
            }
        }

        // This point is reached only when a required view is missing: the resource name of that id
        // is appended to a fixed message and thrown as NullPointerException.
        String res = view.getResources().getResourceName(id);
        char[] cs1 = new char[31];
        cs1[16] = (char) (0x2e06 ^ 0x2e26);
        cs1[17] = (char) (cs1[16] ^ 0x56);
        cs1[15] = (char) (cs1[17] ^ 0x12);
        cs1[27] = (char) (cs1[17] ^ 0x3f);
        cs1[28] = (char) (cs1[16] ^ 0x64);
        cs1[29] = (char) (cs1[28] ^ 0x7e);
        cs1[7] = (char) (cs1[29] ^ 0x1a);
        cs1[26] = (char) (cs1[27] ^ 0x69);
        cs1[10] = (char) (cs1[28] ^ 0x35);
        cs1[22] = (char) (cs1[10] ^ 6);
        cs1[25] = (char) (cs1[26] ^ 0x48);
        cs1[19] = (char) (cs1[29] ^ 0x5f);
        cs1[11] = (char) (cs1[15] ^ 0x11);
        cs1[24] = (char) (cs1[22] ^ 3);
        cs1[18] = (char) (cs1[22] ^ 0x1e);
        cs1[5] = (char) (cs1[19] ^ 0xb);
        cs1[13] = (char) (cs1[7] ^ 0x52);
        cs1[1] = (char) (cs1[10] ^ 0x18);
        cs1[12] = (char) (cs1[16] ^ 0x49);
        cs1[21] = (char) (cs1[24] ^ 0x54);
        cs1[20] = (char) (cs1[29] ^ 0x4d);
        cs1[0] = (char) (cs1[28] ^ 9);
        cs1[2] = (char) (cs1[7] ^ 0x53);
        cs1[9] = (char) (cs1[27] ^ 0x2c);
        cs1[6] = (char) (cs1[13] ^ 0x15);
        cs1[23] = (char) (cs1[18] ^ 0);
        cs1[8] = (char) (cs1[22] ^ 5);
        cs1[3] = (char) (cs1[8] ^ 1);
        cs1[30] = (char) (cs1[1] ^ 0x49);
        cs1[14] = (char) (cs1[16] ^ 0x45);
        cs1[4] = (char) (cs1[8] ^ 0x1b);
        throw new NullPointerException(new String(cs1).intern().concat(res));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views after the view is destroyed.
        binding = null;
    }

    public Triple binding;
}
