/*
 * RecyclerView adapter that shows a list of SessionRecord entries in the error_dialog_item layout.
 * onCreateViewHolder inflates a row, looks up six child views by id and wraps five of them, with
 * the root layout, in an ErrorDialogItemBinding inside an OutcomeViewHolder. onBindViewHolder
 * fills the headline, subtitle, description, logo, status label and message from the record at the
 * given position. The list is stored as passed in, so the count and contents reflect whatever it
 * holds when each call is made.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

public final class OutcomeLogAdapter extends RecyclerView.Adapter {

    /**
     * Set by the constructor without the null check that items gets.
     */
    public final LayoutInflater inflater;
    public final List<SessionRecord> items;

    @Override
    public final int getItemCount() {
        // Reads the list's size on every call; no count is cached.
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        char[] cs = new char[6];
        cs[1] = (char) (0x52d9 ^ 0x52b8);
        cs[3] = (char) (cs[1] ^ 4);
        cs[5] = (char) (cs[3] ^ 0x11);
        cs[0] = (char) (cs[3] ^ 0x15);
        cs[4] = (char) (cs[5] ^ 0x1a);
        cs[2] = (char) (cs[0] ^ 2);
        Checks.requireNonNullParam(parent, new String(cs).intern());
        // With attachToRoot false, the parent only supplies layout parameters, and RecyclerView
        // attaches the row itself.
        View itemView = this.inflater.inflate(R.layout.error_dialog_item, parent, false);
        // missingId moves to the next id after each successful lookup, so when a lookup fails it
        // names the view that was absent. For example, if errorHeadline is missing, control
        // reaches the throw with missingId equal to errorHeadline.
        int missingId = R.id.errorDescription;
        TextView descriptionView = (TextView) ViewFinder.findChild(itemView, R.id.errorDescription);
        if (descriptionView != null) {
            missingId = R.id.errorDivider;
            // The divider is only checked for presence; it is not passed to the binding.
            if (ViewFinder.findChild(itemView, R.id.errorDivider) != null) {
                missingId = R.id.errorHeadline;
                TextView headlineView = (TextView) ViewFinder.findChild(itemView, R.id.errorHeadline);
                if (headlineView != null) {
                    missingId = R.id.errorMessage;
                    TextView messageView = (TextView) ViewFinder.findChild(itemView, R.id.errorMessage);
                    if (messageView != null) {
                        missingId = R.id.errorStatus;
                        TextView statusView = (TextView) ViewFinder.findChild(itemView, R.id.errorStatus);
                        if (statusView != null) {
                            missingId = R.id.errorSubtitle;
                            TextView subtitleView = (TextView) ViewFinder.findChild(itemView, R.id.errorSubtitle);
                            if (subtitleView != null) {
                                missingId = R.id.logo;
                                ImageView logoView = (ImageView) ViewFinder.findChild(itemView, R.id.logo);
                                if (logoView != null) {
                                    // The cast assumes the inflated layout's root is a
                                    // ConstraintLayout.
                                    ConstraintLayout layout = (ConstraintLayout) itemView;
                                    ErrorDialogItemBinding binding = new ErrorDialogItemBinding(layout, descriptionView,
                                            headlineView, messageView, statusView, subtitleView, logoView);
                                    return new OutcomeViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here: the missing id's resource name is appended to a fixed
        // prefix and thrown as a NullPointerException.
        String resourceName = itemView.getResources().getResourceName(missingId);
        char[] cs1 = new char[31];
        cs1[27] = (char) (0xfffff3e9 ^ 0xfffff3a0);
        cs1[6] = (char) (cs1[27] ^ 0x2e);
        cs1[13] = (char) (cs1[6] ^ 0x15);
        cs1[8] = (char) (cs1[6] ^ 0x15);
        cs1[3] = (char) (cs1[13] ^ 1);
        cs1[15] = (char) (cs1[8] ^ 0x16);
        cs1[11] = (char) (cs1[8] ^ 7);
        cs1[28] = (char) (cs1[27] ^ 0xd);
        cs1[25] = (char) (cs1[6] ^ 0xf);
        cs1[10] = (char) (cs1[25] ^ 0x19);
        cs1[5] = (char) (cs1[10] ^ 0x1f);
        cs1[26] = (char) (cs1[13] ^ 0x52);
        cs1[22] = (char) (cs1[28] ^ 0x33);
        cs1[20] = (char) (cs1[3] ^ 4);
        cs1[17] = (char) (cs1[22] ^ 1);
        cs1[14] = (char) (cs1[8] ^ 0x17);
        cs1[24] = (char) (cs1[25] ^ 0x1c);
        cs1[23] = (char) (cs1[22] ^ 0x1e);
        cs1[0] = (char) (cs1[15] ^ 0x29);
        cs1[7] = (char) (cs1[23] ^ 0x49);
        cs1[30] = (char) (cs1[26] ^ 0);
        cs1[21] = (char) (cs1[30] ^ 0);
        cs1[29] = (char) (cs1[6] ^ 0x5d);
        cs1[1] = (char) (cs1[3] ^ 0x1a);
        cs1[2] = (char) (cs1[8] ^ 1);
        cs1[9] = (char) (cs1[14] ^ 0);
        cs1[18] = (char) (cs1[21] ^ 0x49);
        cs1[4] = (char) (cs1[7] ^ 0x49);
        cs1[12] = (char) (cs1[1] ^ 0);
        cs1[19] = (char) (cs1[9] ^ 0);
        cs1[16] = (char) (cs1[3] ^ 0x53);
        String message = new String(cs1).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OutcomeViewHolder viewHolder = (OutcomeViewHolder) holder;
        // position must be valid for the current list; otherwise get throws
        // IndexOutOfBoundsException.
        SessionRecord item = this.items.get(position);

        viewHolder.headlineView.setText(item.headline);
        viewHolder.subtitleView.setText(item.subtitle);

        // Builds the three-character separator placed between descriptionStart and descriptionEnd.
        char[] cs = new char[3];
        cs[2] = (char) (0x5b94 ^ 0x5bb4);
        cs[1] = (char) (cs[2] ^ 0xd);
        cs[0] = (char) (cs[2] ^ 0);
        String location = item.descriptionStart + new String(cs).intern() + item.descriptionEnd;
        viewHolder.descriptionView.setText(location);

        // The icon is set only when both depot and its depotType are non-null; otherwise the logo
        // view is left as it was.
        if (item.depot != null) {
            if (item.depot.depotType != null) {
                ProviderIcons.setProviderIcon(viewHolder.logoView, item.depot.depotType, item.depot.depotId);
            }
        }

        int label;
        // Maps the kind's ordinal in declaration order: 0 success, 1 error, 2 warning, 3 abort.
        // Any other ordinal throws SdkException, so a new kind constant needs a new case here.
        switch (item.kind.ordinal()) {
            case 0:
                label = R.string.outcome_log_status_success;
                break;
            case 1:
                label = R.string.outcome_log_status_error;
                break;
            case 2:
                label = R.string.outcome_log_status_warning;
                break;
            case 3:
                label = R.string.outcome_log_status_abort;
                break;
            default:
                throw new SdkException();
        }

        // label is a string resource id, so the setText(int) overload is used.
        viewHolder.statusView.setText(label);
        viewHolder.messageView.setText(item.tag);
    }

    public OutcomeLogAdapter(List<SessionRecord> item, LayoutInflater parent) {
        super();
        char[] cs = new char[9];
        cs[8] = (char) (0x711a ^ 0x716e);
        cs[7] = (char) (cs[8] ^ 7);
        cs[4] = (char) (cs[7] ^ 1);
        cs[2] = (char) (cs[7] ^ 1);
        cs[6] = (char) (cs[4] ^ 0x1b);
        cs[5] = (char) (cs[4] ^ 0x3e);
        cs[1] = (char) (cs[2] ^ 0);
        cs[0] = (char) (cs[2] ^ 0x17);
        cs[3] = (char) (cs[2] ^ 0x1d);
        // Only the list is null-checked; the inflater is stored as given.
        Checks.requireNonNullParam(item, new String(cs).intern());
        this.items = item;
        this.inflater = parent;
    }

}
