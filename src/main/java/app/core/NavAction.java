package app.core;

import android.os.Bundle;

import com.jaldavik.mobile.android.invest.R;

/**
 * Navigation from the main settings to the licences screen; carries the screen title.
 */
public final class NavAction implements BundleProvider {
    public final String title;

    public NavAction(String title) {
        this.title = title;
    }

    @Override
    public final int getCode() {
        return R.id.action_settingsMainFragment_to_licencesFragment;
    }

    @Override
    public final Bundle getBundle() {
        // Plainest form of the screen's argument: the title under the key "title".
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        return bundle;
    }
}
