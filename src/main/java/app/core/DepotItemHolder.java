/*
 * Inflates one row of the depot settings list and binds its child views into a holder of final
 * fields. create looks the children up one after another and updates the remembered id before each
 * lookup. It returns a holder only when every lookup succeeds. On the first lookup that finds
 * nothing, it throws a NullPointerException whose message ends with that view's resource name.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.ui.core.toggleswitch.NBFSwitch;

public final class DepotItemHolder {
    public final ImageView bankLogo;
    public final TextView depotName;
    public final NBFSwitch depotSwitch;
    public final TextView depotNumberAndOwner;
    /**
     * The inflated row's root view itself rather than a child found by id; create casts the root
     * to RelativeLayout.
     */
    public final RelativeLayout container;

    public DepotItemHolder(ImageView bankLogo, TextView depotName,
                           NBFSwitch depotSwitch, TextView depotNumberAndOwner,
                           RelativeLayout container) {
        this.bankLogo = bankLogo;
        this.depotName = depotName;
        this.depotSwitch = depotSwitch;
        this.depotNumberAndOwner = depotNumberAndOwner;
        this.container = container;
    }

    /**
     * Passing parent with attachToRoot false lets the parent supply layout parameters without
     * adding the row to it, leaving attachment to the RecyclerView.
     */
    public static DepotItemHolder create(LayoutInflater layoutInflater, RecyclerView parent) {
        final View view = layoutInflater.inflate(R.layout.depot_settings_item,
                                                 parent, false);
        // Tracks the id of the first view that is missing from the layout.
        int missingId = R.id.bankLogo;
        final ImageView bankLogo = (ImageView) ViewFinder.findChildViewById(view, R.id.bankLogo);
        if (bankLogo != null) {
            missingId = R.id.banklogo_container;
            // The bank logo container must exist for creation to succeed, but it is only checked
            // and is not kept in the holder.
            if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.banklogo_container) != null) {
                missingId = R.id.depotName;
                final TextView depotName = (TextView) ViewFinder.findChildViewById(view, R.id.depotName);
                if (depotName != null) {
                    missingId = R.id.depotSwitch;
                    final NBFSwitch depotSwitch = (NBFSwitch) ViewFinder.findChildViewById(view, R.id.depotSwitch);
                    if (depotSwitch != null) {
                        missingId = R.id.depotnumberAndOwner;
                        final TextView depotNumberAndOwner = (TextView) ViewFinder.findChildViewById(view,
                                                                                                   R.id.depotnumberAndOwner);
                        if (depotNumberAndOwner != null) {
                            // Reached only when all five lookups returned non-null; the root cast
                            // throws ClassCastException if the layout root is not a
                            // RelativeLayout.
                            return new DepotItemHolder(
                                    bankLogo, depotName, depotSwitch, depotNumberAndOwner, (RelativeLayout) view);
                        }
                    }
                }
            }
        }
        // missingId holds the id whose lookup failed, e.g. R.id.depotName when the logo and its
        // container were found but the name was not; getResourceName gives its package:type/entry
        // form.
        final String viewName = view.getResources().getResourceName(missingId);
        char[] cs = new char[31];
        cs[30] = (char) (0x5dc7 ^ 0x5de7);
        cs[7] = (char) (cs[30] ^ 0);
        cs[20] = (char) (cs[7] ^ 0x57);
        cs[0] = (char) (cs[30] ^ 0x6d);
        cs[28] = (char) (cs[0] ^ 9);
        cs[4] = (char) (cs[30] ^ 0x49);
        cs[9] = (char) (cs[30] ^ 0x45);
        cs[11] = (char) (cs[9] ^ 0x10);
        cs[21] = (char) (cs[11] ^ 0x55);
        cs[8] = (char) (cs[9] ^ 0x17);
        cs[14] = (char) (cs[28] ^ 0x21);
        cs[26] = (char) (cs[14] ^ 0x45);
        cs[15] = (char) (cs[26] ^ 0x44);
        cs[17] = (char) (cs[9] ^ 0x13);
        cs[25] = (char) (cs[14] ^ 0xd);
        cs[24] = (char) (cs[20] ^ 3);
        cs[19] = (char) (cs[7] ^ 0x45);
        cs[13] = (char) (cs[15] ^ 0x16);
        cs[22] = (char) (cs[25] ^ 0x1f);
        cs[29] = (char) (cs[25] ^ 0x52);
        cs[27] = (char) (cs[22] ^ 0x3e);
        cs[23] = (char) (cs[25] ^ 1);
        cs[2] = (char) (cs[27] ^ 0x3a);
        cs[1] = (char) (cs[0] ^ 0x24);
        cs[5] = (char) (cs[23] ^ 7);
        cs[18] = (char) (cs[2] ^ 0x1a);
        cs[10] = (char) (cs[23] ^ 0x18);
        cs[12] = (char) (cs[27] ^ 0x20);
        cs[16] = (char) (cs[26] ^ 0);
        cs[6] = (char) (cs[19] ^ 2);
        cs[3] = (char) (cs[13] ^ 1);
        // The fixed 31-character text from cs comes first, and the missing view's resource name is
        // appended after it.
        final String message = new String(cs).intern().concat(viewName);
        throw new NullPointerException(message);
    }
}
