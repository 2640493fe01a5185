/*
 * Hosts the support contacts screen. onCreateView inflates a fixed layout and keeps the
 * SupportContactScreenView found in it. onViewCreated hands the fragment to a Transformer looked
 * up by the fragment's argument string. deliver forwards result lists to the kept view. That view
 * reference is the only link between incoming results and the UI, so results that arrive before
 * onCreateView, or when the layout has no view with that id, are dropped.
 */
package de.jaldavik.mobile.modules.support.impl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.invest.R;

import java.util.LinkedHashMap;
import java.util.List;

import app.core.AppUtils2;
import app.core.Checks;
import app.core.LogoutStepAction;
import app.core.ResultCallback15;
import app.core.Transformer;
import app.core.TypedRegistry;

public class SupportContactsFragment extends Fragment implements ResultCallback15 {

    /**
     * Cleared in onDestroyView so entries do not outlive the view; nothing in this class adds to
     * it.
     */
    public final LinkedHashMap pendingRequests;
    public final int layoutId;
    public SupportContactScreenView screenView;

    public SupportContactsFragment() {
        pendingRequests = new LinkedHashMap();
        layoutId = R.layout.support_contacts_fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds, from XORed char values, the name passed with inflater to
        // Checks.requireNonNullParam; each char is derived from one set earlier, so the order of
        // the assignments matters.
        char[] cs = new char[8];
        cs[2] = (char) (0x21a3 ^ 0x21c5);
        cs[5] = (char) (cs[2] ^ 0x12);
        cs[0] = (char) (cs[2] ^ 0xf);
        cs[6] = (char) (cs[2] ^ 3);
        cs[1] = (char) (cs[2] ^ 8);
        cs[7] = (char) (cs[1] ^ 0x1c);
        cs[4] = (char) (cs[6] ^ 4);
        cs[3] = (char) (cs[4] ^ 0xd);
        Checks.requireNonNullParam(inflater, new String(cs).intern());

        // attachToRoot is false, so the fragment manager rather than this call adds the view to
        // container; the match-parent params set next make it fill that container.
        View view = inflater.inflate(layoutId, container, false);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.screenView = (SupportContactScreenView) view.findViewById(R.id.supportContactsScreenView);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        char[] cs = new char[4];
        cs[3] = (char) (0x394e ^ 0x3939);
        cs[1] = (char) (cs[3] ^ 0x1e);
        cs[0] = (char) (cs[3] ^ 1);
        cs[2] = (char) (cs[1] ^ 0xc);
        Checks.requireNonNullParam(view, new String(cs).intern());

        // If there is no argument string, or no Transformer is registered for it, setup stops here
        // without any error and transform is never called.
        String argument = AppUtils2.getArgumentString(this);
        if (argument == null) {
            return;
        }
        Transformer typeReader = TypedRegistry.defaultRegistry.get(argument);
        if (typeReader == null) {
            return;
        }
        typeReader.transform(this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.pendingRequests.clear();
    }

    @Override
    public final void deliver(List result, LogoutStepAction error) {
        char[] cs = new char[20];
        cs[1] = (char) (0xffffff34 ^ 0xffffff5b);
        cs[8] = (char) (cs[1] ^ 6);
        cs[3] = (char) (cs[8] ^ 0x1d);
        cs[4] = (char) (cs[8] ^ 8);
        cs[18] = (char) (cs[3] ^ 0x19);
        cs[19] = (char) (cs[4] ^ 0x12);
        cs[13] = (char) (cs[4] ^ 0x15);
        cs[2] = (char) (cs[3] ^ 0x1a);
        cs[17] = (char) (cs[19] ^ 0x16);
        cs[7] = (char) (cs[4] ^ 0x2d);
        cs[14] = (char) (cs[1] ^ 0xe);
        cs[10] = (char) (cs[1] ^ 0x1b);
        cs[11] = (char) (cs[2] ^ 0x2a);
        cs[0] = (char) (cs[3] ^ 0x17);
        cs[6] = (char) (cs[10] ^ 0);
        cs[15] = (char) (cs[2] ^ 0x27);
        cs[16] = (char) (cs[2] ^ 0x1a);
        cs[12] = (char) (cs[1] ^ 0xe);
        cs[5] = (char) (cs[2] ^ 0xd);
        cs[9] = (char) (cs[8] ^ 0x1a);
        Checks.requireNonNullParam(result, new String(cs).intern());

        // Read into a local once, so the null check and the forwarded call use the same reference.
        SupportContactScreenView screenView = this.screenView;
        if (screenView != null) {
            screenView.deliver(result, error);
        }
    }
}
