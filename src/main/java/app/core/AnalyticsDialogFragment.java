/*
 * Shows a non-cancelable analytics consent dialog and records the user's choice in an
 * AnalyticsViewModel obtained from the host activity. onCreateView inflates the layout, checks
 * that each required child view exists, stores them in a binding, and wires click listeners on the
 * yes, no and close controls. submitAndDismiss resets the session's network state, stores the
 * tracking flag and closes the dialog. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavik.mobile.android.invest.R;

public final class AnalyticsDialogFragment extends FullWidthDialogFragment {
    public static final int stability = 0;
    /**
     * Holds the views found in onCreateView; it is null before inflation and after onDestroyView,
     * so code reading it must run while the view exists.
     */
    public AssetDetailSavingsPlanItemBinding binding;

    public final void submitAndDismiss(boolean enabled) {
        FragmentActivity activity = requireActivity();
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(activity);
        // The ViewModel is resolved through the activity's store, factory and creation extras, so
        // it is tied to the host activity rather than to this dialog.
        androidx.lifecycle.ViewModelLazy viewModelLazy = new androidx.lifecycle.ViewModelLazy(ServiceRegistry.wrap(AnalyticsViewModel.class), new ViewModelStoreProvider(activity), factoryProvider, new CreationExtrasProvider(activity));
        DepotTrackingReporter session = ((AnalyticsViewModel) viewModelLazy.getValue()).getSession();
        // The network state is reset before the new tracking flag is stored.
        session.networkState.reset();
        // ViewModelLazy caches its first result, so this second getValue returns the same instance
        // used above.
        AnalyticsViewModel analyticsViewModel = (AnalyticsViewModel) viewModelLazy.getValue();
        analyticsViewModel.setTrackingEnabled(enabled);
        // getDialog can be null once the dialog is gone, hence the check before dismissing.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public AnalyticsDialogFragment() {
        // Back presses and outside taps don't close the dialog, so it closes only through an
        // explicit dismiss.
        setCancelable(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_fragment_analytics, container, false);
        // Tracks the id currently being looked up, so a failed lookup can report which view was
        // missing.
        int i = R.id.analyticsDialogMessage;
        // Each required view is looked up in turn; the first one not found stops the chain and
        // falls through to the exception below.
        TextView textView = (TextView) AppUtils.findViewInChildren(inflate, R.id.analyticsDialogMessage);
        if (textView != null) {
            i = R.id.analyticsDialogTitle;
            TextView textView2 = (TextView) AppUtils.findViewInChildren(inflate, R.id.analyticsDialogTitle);
            if (textView2 != null) {
                i = R.id.btn_close;
                ImageView imageView = (ImageView) AppUtils.findViewInChildren(inflate, R.id.btn_close);
                if (imageView != null) {
                    i = R.id.btn_no;
                    Button button = (Button) AppUtils.findViewInChildren(inflate, R.id.btn_no);
                    if (button != null) {
                        i = R.id.btn_yes;
                        Button button2 = (Button) AppUtils.findViewInChildren(inflate, R.id.btn_yes);
                        if (button2 != null) {
                            // The inflated root itself is the RelativeLayout kept as the binding's
                            // root view.
                            RelativeLayout relativeLayout = (RelativeLayout) inflate;
                            this.binding = new AssetDetailSavingsPlanItemBinding(relativeLayout, textView2, imageView, button, button2);
                            // Each listener receives this fragment plus a numeric selector that
                            // the listener class uses to pick its action.
                            button2.setOnClickListener(new ActionClickListener2(this, 4));
                            AssetDetailSavingsPlanItemBinding assetDetailSavingsPlanItemBinding = this.binding;
                            ((Button) assetDetailSavingsPlanItemBinding.secondary).setOnClickListener(new ClickListener3(this, 7));
                            AssetDetailSavingsPlanItemBinding assetDetailSavingsPlanItemBinding2 = this.binding;
                            assetDetailSavingsPlanItemBinding2.editIcon.setOnClickListener(new DepotSetupClickListener2(4, this));
                            AssetDetailSavingsPlanItemBinding assetDetailSavingsPlanItemBinding3 = this.binding;
                            return (RelativeLayout) assetDetailSavingsPlanItemBinding3.rootView;
                        }
                    }
                }
            }
        }
        // i still holds the id of the first view that wasn't found, and its resource name is
        // appended to the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // Message prefix is assembled at runtime
        char[] messageChars = new char[31];
        // Each character is derived from ones already filled in, so the order of these assignments
        // must be kept.
        messageChars[8] = (char) (0xfffff99d ^ 0xfffff9ef);
        messageChars[20] = (char) (messageChars[8] ^ 5);
        messageChars[27] = (char) (messageChars[8] ^ 0x3b);
        messageChars[26] = (char) (messageChars[20] ^ 0x57);
        messageChars[12] = (char) (messageChars[26] ^ 0x49);
        messageChars[13] = (char) (messageChars[26] ^ 0x52);
        messageChars[16] = (char) (messageChars[26] ^ 0);
        messageChars[4] = (char) (messageChars[26] ^ 0x49);
        messageChars[2] = (char) (messageChars[16] ^ 0x53);
        messageChars[17] = (char) (messageChars[12] ^ 0x1f);
        messageChars[23] = (char) (messageChars[26] ^ 0x49);
        messageChars[11] = (char) (messageChars[8] ^ 7);
        messageChars[6] = (char) (messageChars[11] ^ 0x12);
        messageChars[7] = (char) (messageChars[17] ^ 0x56);
        messageChars[25] = (char) (messageChars[4] ^ 1);
        messageChars[19] = (char) (messageChars[6] ^ 2);
        messageChars[29] = (char) (messageChars[7] ^ 0x1a);
        messageChars[1] = (char) (messageChars[17] ^ 0x1f);
        messageChars[5] = (char) (messageChars[8] ^ 0x1c);
        messageChars[3] = (char) (messageChars[29] ^ 0x49);
        messageChars[30] = (char) (messageChars[3] ^ 0x53);
        messageChars[14] = (char) (messageChars[4] ^ 0xc);
        messageChars[0] = (char) (messageChars[8] ^ 0x3f);
        messageChars[21] = (char) (messageChars[19] ^ 0x45);
        messageChars[24] = (char) (messageChars[14] ^ 0x11);
        messageChars[9] = (char) (messageChars[8] ^ 0x17);
        messageChars[18] = (char) (messageChars[24] ^ 0x1d);
        messageChars[10] = (char) (messageChars[1] ^ 0x18);
        messageChars[28] = (char) (messageChars[21] ^ 0x64);
        messageChars[22] = (char) (messageChars[24] ^ 3);
        messageChars[15] = (char) (messageChars[23] ^ 0xd);
        // A missing required view is treated as a fatal layout error rather than returning a
        // partly usable view.
        throw new NullPointerException(new String(messageChars).intern().concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        this.binding = null;
    }
}
