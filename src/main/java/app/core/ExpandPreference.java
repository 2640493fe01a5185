package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.ArrayList;

public final class ExpandPreference extends Preference {

    public final long order;

    public ExpandPreference(Context context, ArrayList<Preference> allPreferences, long order) {
        super(context, null);
        // The icon is kept both as a drawable and as a resource id (Preference.setIcon(int) stores
        // both); the drawable is only replaced when it differs.
        setLayoutResource(com.jaldavik.mobile.android.invest.R.layout.expand_button);
        setIcon(com.jaldavik.mobile.android.invest.R.drawable.ic_arrow_down_24dp);
        setTitle(getContext().getString(com.jaldavik.mobile.android.invest.R.string.expand_button_title));
        // A changed order lets the adapter re-sort (Preference.setOrder notifies the hierarchy
        // listener, which leaves exactly one re-sort queued).
        setOrder(999);
        setSummary(getSummary(allPreferences));
        // The offset keeps this id apart from the order passed in, e.g. 5 becomes 1000005.
        this.order = order + 1000000L;
    }

    // Preference.getId is package-private, so this stands beside it rather than overriding it.
    public final long getId() {
        return order;
    }

    /**
     * Joins the summaries of the given preferences, skipping everything below a group that has a summary of its own.
     */
    private CharSequence getSummary(ArrayList<Preference> allPreferences) {
        CharSequence summary = null;
        ArrayList<PreferenceGroup> summaryCategories = new ArrayList<>();
        for (Preference preference : allPreferences) {
            CharSequence preferenceSummary = preference.getSummary();
            // A group with its own summary stands in for its children.
            if (preference instanceof PreferenceGroup && !TextUtils.isEmpty(preferenceSummary)) {
                summaryCategories.add((PreferenceGroup) preference);
            }
            // Children of a recorded group are skipped, and nested groups are recorded too, so the
            // whole subtree is left out. This needs parents listed before their children.
            if (!summaryCategories.contains(preference.getParent())) {
                if (!TextUtils.isEmpty(preferenceSummary)) {
                    if(summary == null) {
                        summary = preferenceSummary;
                    } else {
                        // Each further summary is joined onto the text built so far.
                        summary = getContext().getString(com.jaldavik.mobile.android.invest.R.string.summary_collapsed_preference_list, summary, preferenceSummary);
                    }
                }
            } else if(preference instanceof PreferenceGroup) {
                summaryCategories.add((PreferenceGroup) preference);
            }
        }
        return summary;
    }

    @Override
    public final void onBindViewHolder(androidx.preference.PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.setDividerAllowedAbove(false);
    }

}
