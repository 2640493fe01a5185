/*
 * Sets the host activity's toolbar title to a BannerItem2's label, as a one-argument function
 * bound to an MVVMJetpackFragment. The activity is looked up at call time. Nothing changes when
 * the fragment has no activity, when that activity is not an AppCompatActivity, or when the layout
 * has no view with the toolbar id. Defaults2.INSTANCE is returned in every case.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import de.jaldavik.sdepot.feature.shared.ui.navigator.jetpack.arch.mvvm.platform.MVVMJetpackFragment;
import de.jaldavik.ui.core.toolbar.NBFNavigation;

public final class ToolbarTitleUpdater extends Lambda implements Transformer {
    public final MVVMJetpackFragment fragment;

    public ToolbarTitleUpdater(MVVMJetpackFragment mVVMJetpackFragment) {
        super(1);
        this.fragment = mVVMJetpackFragment;
    }

    @Override
    public final Object transform(Object obj) {
        BannerItem2 bannerItem2 = (BannerItem2)obj;
        char[] chars = new char[13];
        chars[3] = (char)((0x7972) ^ (0x791e));
        chars[1] = (char)((chars[3]) ^ 0x3);
        chars[0] = (char)((chars[3]) ^ 0x18);
        chars[12] = (char)((chars[0]) ^ 0x13);
        chars[5] = (char)((chars[3]) ^ 0xd);
        chars[11] = (char)((chars[5]) ^ 0x8);
        chars[6] = (char)((chars[3]) ^ 0x1e);
        chars[9] = (char)((chars[5]) ^ 0xf);
        chars[8] = (char)((chars[0]) ^ 0x1b);
        chars[4] = (char)((chars[1]) ^ 0xd);
        chars[7] = (char)((chars[3]) ^ 0x2f);
        chars[2] = (char)((chars[6]) ^ 0x1d);
        chars[10] = (char)((chars[3]) ^ 0xa);
        String name = new String(chars).intern();
        Checks.requireNonNullParam(bannerItem2, name);
        // Read on each call, so a fragment that currently has no activity gets null here and skips
        // the update.
        FragmentActivity host = this.fragment.getActivity();
        AppCompatActivity activity;
        if (host instanceof AppCompatActivity) {
            activity = (AppCompatActivity)host;
        } else {
            activity = null;
        }
        if (activity != null) {
            // findViewById returns null when the current layout lacks this id, which the next
            // check handles.
            NBFNavigation navigation = (NBFNavigation)activity.findViewById(com.jaldavik.mobile.android.invest.R.id.invest_toolbar);
            if (navigation != null) {
                navigation.getToolbar().setTitle(bannerItem2.label);
            }
        }
        return Defaults2.INSTANCE;
    }
}
