/*
 * Handles a button click for one of two dialogs, chosen by the mode fixed at construction. With
 * mode 0 the fragment is the PIN dialog: its waiting continuation is resumed with a failure and
 * the dialog is dismissed. With any other mode the fragment is the depot access settings screen: a
 * lazily built view model is prepared for it, and a second dialog opens where the current user
 * name can be edited and saved. The fragment's real class must match the mode, or the cast in that
 * branch throws ClassCastException.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

/**
 * Dialog click listener shared by two screens; {@link #mode} selects whether it fails the
 * pending result of the PIN dialog or opens the user name editor of the depot access settings.
 */
public final class AccessDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 selects the PIN dialog branch; every other value, negative ones included, falls to
     * the settings branch.
     */
    public final int mode;
    /**
     * Held as the base Fragment type and cast per branch, so one listener class serves both
     * screens.
     */
    public final androidx.fragment.app.Fragment fragment;

    public AccessDialogClickListener(int i, androidx.fragment.app.Fragment fragment) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Builds, from XOR-derived characters, the name reported by the null checks in both
        // branches; it is built on every click, before the mode is read.
        char[] chars = new char[6];
        chars[5] = (char) (0xffffcd2a ^ 0xffffcd1a);
        chars[1] = (char) (chars[5] ^ 0x58);
        chars[2] = (char) (chars[1] ^ 1);
        chars[3] = (char) (chars[1] ^ 0x1b);
        chars[0] = (char) (chars[2] ^ 0x1d);
        chars[4] = (char) (chars[5] ^ 0x14);
        String paramName = new String(chars).intern();
        switch (this.mode) {
            case 0:
                PinPasswordDialogFragment pinPasswordDialogFragment = (PinPasswordDialogFragment) this.fragment;
                // The null check runs after the cast, so a null fragment passes the cast and is
                // caught here instead.
                Checks.requireNonNullParam(pinPasswordDialogFragment, paramName);
                // The failure value is built from a fresh Exception and handed to resumeWith, so
                // whatever waits on the PIN result gets an error instead of a PIN.
                Object failure = FintsCodec.createFailure(new Exception());
                pinPasswordDialogFragment.continuation.resumeWith(failure);
                // Dismissal comes after resuming, so the continuation is completed even though the
                // dialog closes.
                dialogInterface.dismiss();
                return;
            default:
                DepotAccessSettingsDetailFragment depotAccessSettingsDetailFragment = (DepotAccessSettingsDetailFragment) this.fragment;
                int phase = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
                Checks.requireNonNullParam(depotAccessSettingsDetailFragment, paramName);
                // The view model is built lazily with LazyMode.NONE, scoped to the settings
                // fragment, and kept in createFactory so the save button can reach it later.
                OwnerProducer ownerProducer = new OwnerProducer(depotAccessSettingsDetailFragment);
                LazyRef provideServiceLocator = FintsCodec.createCodec(LazyMode.NONE, new OwnerLazyProducer(ownerProducer));
                androidx.lifecycle.ViewModelLazy createFactory = ViewModelLazies.createFactory(depotAccessSettingsDetailFragment,
                        ServiceRegistry.wrap(DepotServiceLocator.class),
                        new ProviderLambda(provideServiceLocator), new DefaultViewModelFactoryLambda(provideServiceLocator),
                        new DepotAccessStoreProvider(depotAccessSettingsDetailFragment, provideServiceLocator));
                // A null userNameValue skips the editor and falls through to the exception thrown
                // after this block.
                TextView textView = depotAccessSettingsDetailFragment.userNameValue;
                if (textView != null) {
                    // The text currently shown is copied into the editor, so the user starts from
                    // the saved name rather than an empty field.
                    CharSequence text = textView.getText();
                    ChangeInputBinding inflate = ChangeInputBinding.inflate(depotAccessSettingsDetailFragment.getLayoutInflater());
                    AppCompatEditText appCompatEditText = (AppCompatEditText) inflate.context;
                    // Builds the name reported if the inflated binding's edit text is null.
                    char[] chars1 = new char[19];
                    chars1[15] = (char) (0x4d85 ^ 0x4dd1);
                    chars1[7] = (char) (chars1[15] ^ 0x3a);
                    chars1[2] = (char) (chars1[15] ^ 0x35);
                    chars1[10] = (char) (chars1[7] ^ 0x1a);
                    chars1[8] = (char) (chars1[2] ^ 0x11);
                    chars1[3] = (char) (chars1[10] ^ 0x1a);
                    chars1[12] = (char) (chars1[2] ^ 5);
                    chars1[4] = (char) (chars1[7] ^ 9);
                    chars1[18] = (char) (chars1[8] ^ 4);
                    chars1[5] = (char) (chars1[7] ^ 0xb);
                    chars1[0] = (char) (chars1[2] ^ 2);
                    chars1[14] = (char) (chars1[3] ^ 0x1a);
                    chars1[9] = (char) (chars1[18] ^ 1);
                    chars1[6] = (char) (chars1[3] ^ 0x27);
                    chars1[1] = (char) (chars1[6] ^ 0x21);
                    chars1[17] = (char) (chars1[9] ^ 0xd);
                    chars1[16] = (char) (chars1[14] ^ 0x11);
                    chars1[11] = (char) (chars1[3] ^ 0x2b);
                    chars1[13] = (char) (chars1[8] ^ 0x19);
                    Checks.checkNotNullNamed(appCompatEditText, new String(chars1).intern());
                    appCompatEditText.setText(text);
                    MaterialAlertBuilder materialAlertBuilder = new MaterialAlertBuilder(depotAccessSettingsDetailFragment.requireContext());
                    materialAlertBuilder.setTitle(R.string.fragment_depot_access_settings_username);
                    ConstraintLayout context = (ConstraintLayout) inflate.state;
                    materialAlertBuilder.setView(context);
                    // The save listener gets the edit text and the view model holder;
                    // BiometricDialogClickListener's third argument, 1, picks its save behaviour.
                    materialAlertBuilder.setPositiveButton(R.string.fragment_depot_access_settings_save, new BiometricDialogClickListener(appCompatEditText, createFactory, 1));
                    // A null listener means Cancel only closes the dialog, and the name shown on
                    // screen stays unchanged.
                    materialAlertBuilder.setNegativeButton(R.string.fragment_depot_access_settings_cancel, (DialogInterface.OnClickListener) null);
                    materialAlertBuilder.show();
                    return;
                }
                // Builds the message for the failure raised when the user name view is not
                // available.
                char[] chars2 = new char[26];
                chars2[23] = (char) (0xfffff180 ^ 0xfffff1e9);
                chars2[16] = (char) (chars2[23] ^ 4);
                chars2[12] = (char) (chars2[16] ^ 8);
                chars2[2] = (char) (chars2[23] ^ 0xa);
                chars2[3] = (char) (chars2[2] ^ 6);
                chars2[0] = (char) (chars2[3] ^ 4);
                chars2[22] = (char) (chars2[3] ^ 0x33);
                chars2[25] = (char) (chars2[0] ^ 0x16);
                chars2[15] = (char) (chars2[0] ^ 0);
                chars2[6] = (char) (chars2[22] ^ 0x12);
                chars2[18] = (char) (chars2[25] ^ 0x23);
                chars2[24] = (char) (chars2[18] ^ 0x31);
                chars2[8] = (char) (chars2[6] ^ 0x30);
                chars2[9] = (char) (chars2[22] ^ 0x37);
                chars2[5] = (char) (chars2[15] ^ 0x12);
                chars2[7] = (char) (chars2[5] ^ 0x12);
                chars2[17] = (char) (chars2[18] ^ 0x31);
                chars2[1] = (char) (chars2[3] ^ 6);
                chars2[20] = (char) (chars2[12] ^ 0x1d);
                chars2[19] = (char) (chars2[7] ^ 4);
                chars2[4] = (char) (chars2[8] ^ 7);
                chars2[13] = (char) (chars2[24] ^ 0x17);
                chars2[21] = (char) (chars2[3] ^ 0x11);
                chars2[14] = (char) (chars2[5] ^ 0x3d);
                chars2[11] = (char) (chars2[7] ^ 0x12);
                chars2[10] = (char) (chars2[12] ^ 0x30);
                Checks.throwWithMessage(new String(chars2).intern());
                throw null;
        }
    }

}
