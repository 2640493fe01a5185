/*
 * Shows one communication protocol as a header plus a vertical list of its logged entries, and
 * offers copy and share actions from the options menu. The protocol is chosen by the id in the
 * fragment's navigation arguments. onAttach registers an activity-result launcher, and
 * onCreateView inflates and binds the layout and registers the fragment as its own menu provider.
 * onViewCreated then fills the header and list from the DepotSummaryViewModel repository, and
 * onDestroyView drops the binding. Copy puts the repository's serialized protocol on the clipboard
 * and shows a snackbar; share writes the same text to a cache file, offers it through a chooser
 * and subscribes a FileDeleter to the launcher's results.
 */
package de.jaldavik.sdepot.feature.settings.communication_protocols;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import de.jaldavik.sdepot.feature.shared.platform.DepotFileProvider;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import app.core.AccountType;
import androidx.fragment.app.FragmentActivity;
import app.core.AppUtils;
import app.core.AppUtils2;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import app.core.Checks;
import app.core.ClickDispatcher3;
import app.core.CryptoUtils;
import app.core.DepotPosition3;
import app.core.DepotSummaryViewModel;
import app.core.Defaults2;
import app.core.FlagHolder;
import app.core.FragmentUiKt;
import app.core.IdArgs;
import androidx.activity.result.ActivityResultLauncher;
import app.core.Publisher;
import app.core.IntentLauncherContract;
import app.core.MenuCallbacks;
import app.core.ProtocolDetailBinding;
import app.core.ProtocolEntryBinding;
import app.core.RepositoryKey;
import app.core.ServiceRegistry;
import app.core.StringBuilderFactory;
import app.core.TextCharsets;
import app.core.TrackInfo;
import app.core.ClassRef;
import androidx.navigation.NavArgsLazy;

/**
 * The fragment is its own menu provider: onCreateMenu inflates the items and onMenuItemSelected
 * acts on them. binding is populated only between onCreateView and onDestroyView, and launcher
 * only after onAttach. View setup and the share action therefore rely on the order onAttach,
 * onCreateView, onViewCreated.
 */
public final class ProtocolDetailFragment extends Fragment implements MenuCallbacks {
    /**
     * View binding for the root scroll view, header and list. It is assigned in onCreateView and
     * reset to null in onDestroyView, so every read goes through Checks.checkNotNull and is valid
     * only while the view exists.
     */
    public ProtocolDetailBinding binding;
    /** Results of the share chooser; the share action subscribes its file deleter here. */
    public final Publisher resultCallbacks = new Publisher();
    /**
     * Assigned in onAttach. The share action checks it for null, and when it is null it neither
     * subscribes the deleter nor opens the chooser.
     */
    public ActivityResultLauncher launcher;
    /**
     * Lazily resolves this fragment's IdArgs navigation arguments. Their value is the protocol id
     * that both onViewCreated and onMenuItemSelected look up in the repository config, so both see
     * the same protocol.
     */
    public final NavArgsLazy viewModelLazy = new NavArgsLazy<>(ServiceRegistry.wrap(IdArgs.class), new FragmentArgumentsRequired(this));

    /**
     * Produces the 26 chars of the share intent's action. Only slot 0 uses the seed, XORed with a
     * constant; every other slot is the XOR of a slot already set and a literal, so the seed
     * determines the whole result. The line order matters: each line reads a slot written above
     * it, and moving a line earlier would read an unset zero char and change the output.
     */
    private char[] buildActionChars(int seed) {
        char[] cs = new char[26];
        cs[0] = (char) (0xfffff090 ^ seed);
        cs[18] = (char) (cs[0] ^ 8);
        cs[1] = (char) (cs[0] ^ 0xf);
        cs[12] = (char) (cs[18] ^ 7);
        cs[21] = (char) (cs[1] ^ 0x40);
        cs[20] = (char) (cs[0] ^ 0xf);
        cs[19] = (char) (cs[12] ^ 1);
        cs[11] = (char) (cs[20] ^ 0xb);
        cs[9] = (char) (cs[1] ^ 0);
        cs[15] = (char) (cs[9] ^ 0xf);
        cs[8] = (char) (cs[19] ^ 6);
        cs[14] = (char) (cs[21] ^ 0);
        cs[25] = (char) (cs[20] ^ 0x2a);
        cs[22] = (char) (cs[21] ^ 0x7d);
        cs[7] = (char) (cs[19] ^ 0x41);
        cs[3] = (char) (cs[11] ^ 0x17);
        cs[2] = (char) (cs[21] ^ 0x4a);
        cs[4] = (char) (cs[9] ^ 1);
        cs[13] = (char) (cs[22] ^ 0x27);
        cs[24] = (char) (cs[20] ^ 0x20);
        cs[5] = (char) (cs[15] ^ 8);
        cs[23] = (char) (cs[4] ^ 0x2a);
        cs[16] = (char) (cs[11] ^ 6);
        cs[17] = (char) (cs[25] ^ 0x30);
        cs[6] = (char) (cs[3] ^ 0x16);
        cs[10] = (char) (cs[13] ^ 0);
        return cs;
    }

    /**
     * Same scheme with 27 chars, giving the extra key under which the shared file's content URI is
     * stored. Slot 11 is the only one taken from the seed and the rest follow from it through the
     * XOR chain. Both the caller's seed expression and the order of these lines must stay as they
     * are.
     */
    private char[] buildExtraKeyChars(int seed) {
        char[] cs = new char[27];
        cs[11] = (char) (0x6e6a ^ seed);
        cs[15] = (char) (cs[11] ^ 0);
        cs[16] = (char) (cs[11] ^ 0x1d);
        cs[0] = (char) (cs[15] ^ 4);
        cs[13] = (char) (cs[15] ^ 0x11);
        cs[20] = (char) (cs[11] ^ 0x4b);
        cs[3] = (char) (cs[13] ^ 6);
        cs[18] = (char) (cs[13] ^ 6);
        cs[26] = (char) (cs[15] ^ 0x28);
        cs[12] = (char) (cs[13] ^ 0x1a);
        cs[24] = (char) (cs[15] ^ 0x20);
        cs[6] = (char) (cs[3] ^ 0x16);
        cs[9] = (char) (cs[3] ^ 0x1c);
        cs[19] = (char) (cs[20] ^ 0x4f);
        cs[14] = (char) (cs[16] ^ 0x56);
        cs[7] = (char) (cs[14] ^ 0);
        cs[5] = (char) (cs[26] ^ 0x24);
        cs[1] = (char) (cs[18] ^ 0x1c);
        cs[8] = (char) (cs[14] ^ 0x47);
        cs[21] = (char) (cs[7] ^ 0x7d);
        cs[23] = (char) (cs[21] ^ 1);
        cs[4] = (char) (cs[11] ^ 0xa);
        cs[22] = (char) (cs[5] ^ 0x3d);
        cs[10] = (char) (cs[13] ^ 0);
        cs[17] = (char) (cs[22] ^ 0x20);
        cs[2] = (char) (cs[4] ^ 0xb);
        cs[25] = (char) (cs[6] ^ 0x25);
        return cs;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        try {
            // Eight-char parameter name for the null check below. Slot 1 comes from the two
            // literals and every other slot is XORed from a slot already set, so the line order
            // cannot change.
            char[] cs = new char[8];
            cs[1] = (char) (0xb27 ^ 0xb42);
            cs[7] = (char) (cs[1] ^ 8);
            cs[3] = (char) (cs[7] ^ 0x18);
            cs[2] = (char) (cs[1] ^ 0xb);
            cs[0] = (char) (cs[2] ^ 3);
            cs[6] = (char) (cs[1] ^ 0);
            cs[4] = (char) (cs[7] ^ 0x24);
            cs[5] = (char) (cs[0] ^ 0x19);
            // The item is checked before anything else, so a null item stops the method before any
            // view model or file work starts.
            Checks.requireNonNullParam(item, new String(cs).intern());
            FragmentActivity activity = requireActivity();
            // The factory, store and saved-state producers are all constructed with the host
            // activity, and ViewModelLazy combines them. ViewModelLazy keeps the first instance it
            // creates, so the later getValue calls in both branches return the same
            // DepotSummaryViewModel object.
            ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(activity);
            ClassRef viewModelClass = ServiceRegistry.wrap(DepotSummaryViewModel.class);
            ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(activity);
            SavedStateRegistryProvider extrasProducer = new SavedStateRegistryProvider(activity);
            ViewModelLazy viewModels = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
            DepotSummaryViewModel viewModel = (DepotSummaryViewModel) viewModels.getValue();
            // Reads the protocol id from the navigation arguments. onViewCreated does the same
            // lookup for the header, so while the config is unchanged, the shown protocol and the
            // copied or shared one match.
            long protocolId = ((IdArgs) viewModelLazy.getValue()).value;
            // A null result means the id no longer maps to a protocol. The method then reports the
            // click as handled without copying or sharing.
            TrackInfo protocol = viewModel.getRepository().config.getById(protocolId);
            if (protocol == null) {
                return true;
            }
            int itemId = item.getItemId();
            int zero = 0;
            // Dispatch on the item id. The copy id skips this block and continues with the
            // clipboard code after it, the share id runs the block below, and any other id returns
            // false.
            if (itemId != com.jaldavik.mobile.android.invest.R.id.protocol_detail_copy) {
                if (itemId != com.jaldavik.mobile.android.invest.R.id.protocol_detail_share) {
                    return false;
                }
                // Writes the protocol to a cache file and shares it through the file provider.
                DepotFileProvider provider = new DepotFileProvider();
                // The authority is the package name with the provider's lookupKey appended.
                // FileProvider.getUriForFile further down resolves the file against this
                // authority, so it must equal the authority the provider is declared under, or the
                // URI lookup throws.
                String authority = StringBuilderFactory.create(requireContext().getPackageName()).append(provider.lookupKey).toString();
                DepotSummaryViewModel shareViewModel = (DepotSummaryViewModel) viewModels.getValue();
                // The cache directory comes from the application context, reached through the view
                // model's application value cast to DepotApplication; that cast fails if the value
                // has another Application type.
                File cacheDir = ((DepotApplication) shareViewModel.application.getValue()).getApplicationContext().getCacheDir();
                // The file name comes from formatEntry(protocol), so sharing the same protocol
                // twice reuses one path and the second write replaces the first.
                String fileName = DepotSummaryViewModel.formatEntry(protocol);
                File file = new File(cacheDir, fileName);
                // Marks the file for deletion when the JVM exits. This is the fallback for the
                // case where no chooser result arrives and the FileDeleter never runs.
                file.deleteOnExit();
                File absoluteFile = file.getAbsoluteFile();
                // The append flag is false, so any older content at this path is truncated before
                // writing.
                FileOutputStream stream = new FileOutputStream(absoluteFile, false);
                try {
                    // The payload is exactly the repository's serialize(protocol) text, the same
                    // text the copy action puts on the clipboard, encoded with
                    // TextCharsets.defaultCharset.
                    byte[] bytes = shareViewModel.getRepository().serialize(protocol).getBytes(TextCharsets.defaultCharset);
                    // Message for the non-null check on the encoded bytes. Its 43 slots are filled
                    // by an XOR chain that starts from slot 14, and each line reads only slots
                    // already written.
                    char[] bytesMessage = new char[43];
                    bytesMessage[14] = (char) (0x1966 ^ 0x1907);
                    bytesMessage[29] = (char) (bytesMessage[14] ^ 0x23);
                    bytesMessage[42] = (char) (bytesMessage[29] ^ 0x6b);
                    bytesMessage[4] = (char) (bytesMessage[14] ^ 0x41);
                    bytesMessage[26] = (char) (bytesMessage[14] ^ 6);
                    bytesMessage[10] = (char) (bytesMessage[14] ^ 0x17);
                    bytesMessage[8] = (char) (bytesMessage[26] ^ 0xd);
                    bytesMessage[18] = (char) (bytesMessage[8] ^ 0x39);
                    bytesMessage[33] = (char) (bytesMessage[26] ^ 0x14);
                    bytesMessage[31] = (char) (bytesMessage[26] ^ 0x13);
                    bytesMessage[39] = (char) (bytesMessage[26] ^ 0x14);
                    bytesMessage[27] = (char) (bytesMessage[42] ^ 0x4c);
                    bytesMessage[9] = (char) (bytesMessage[26] ^ 6);
                    bytesMessage[5] = (char) (bytesMessage[14] ^ 0);
                    bytesMessage[1] = (char) (bytesMessage[31] ^ 0x1c);
                    bytesMessage[13] = (char) (bytesMessage[4] ^ 0x4c);
                    bytesMessage[20] = (char) (bytesMessage[13] ^ 0x1e);
                    bytesMessage[24] = (char) (bytesMessage[29] ^ 0x6b);
                    bytesMessage[16] = (char) (bytesMessage[13] ^ 0xb);
                    bytesMessage[6] = (char) (bytesMessage[24] ^ 0x5a);
                    bytesMessage[2] = (char) (bytesMessage[20] ^ 0x1b);
                    bytesMessage[35] = (char) (bytesMessage[31] ^ 0x17);
                    bytesMessage[19] = (char) (bytesMessage[16] ^ 0x13);
                    bytesMessage[32] = (char) (bytesMessage[4] ^ 0x45);
                    bytesMessage[37] = (char) (bytesMessage[5] ^ 0);
                    bytesMessage[36] = (char) (bytesMessage[27] ^ 0xd);
                    bytesMessage[28] = (char) (bytesMessage[26] ^ 0x13);
                    bytesMessage[15] = (char) (bytesMessage[27] ^ 0xb);
                    bytesMessage[25] = (char) (bytesMessage[13] ^ 0x42);
                    bytesMessage[22] = (char) (bytesMessage[27] ^ 0xb);
                    bytesMessage[11] = (char) (bytesMessage[15] ^ 0xf);
                    bytesMessage[3] = (char) (bytesMessage[20] ^ 1);
                    bytesMessage[0] = (char) (bytesMessage[37] ^ 0x15);
                    bytesMessage[30] = (char) (bytesMessage[25] ^ 0x57);
                    bytesMessage[17] = (char) (bytesMessage[2] ^ 0x47);
                    bytesMessage[40] = (char) (bytesMessage[14] ^ 4);
                    bytesMessage[41] = (char) (bytesMessage[40] ^ 0x11);
                    bytesMessage[21] = (char) (bytesMessage[29] ^ 0x2b);
                    bytesMessage[7] = (char) (bytesMessage[22] ^ 0x4e);
                    bytesMessage[12] = (char) (bytesMessage[26] ^ 0x49);
                    bytesMessage[38] = (char) (bytesMessage[17] ^ 0x5c);
                    bytesMessage[23] = (char) (bytesMessage[16] ^ 0);
                    bytesMessage[34] = (char) (bytesMessage[40] ^ 0x4d);
                    Checks.checkNotNullExpressionValue(bytes, new String(bytesMessage).intern());
                    // On success the bytes are written and the stream is closed here. The
                    // closeQuietly call after the try then acts on an already closed stream, and
                    // closing a closed FileOutputStream has no effect.
                    stream.write(bytes);
                    stream.close();
                    Defaults2 result = Defaults2.INSTANCE;
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        AppUtils.closeQuietly(stream, error);
                    }
                }
                AppUtils.closeQuietly(stream, null);
                // The seed is an int expression evaluated with Java's wrapping 32-bit arithmetic.
                // Its result feeds slot 0 of buildActionChars, so it must stay exactly as written
                // for the action to come out unchanged.
                char[] actionChars = buildActionChars(-60 - 1502591543 ^ 0xa841b57c);
                String action = new String(actionChars).intern();
                // The intent carries only the action at this point; the MIME type, the URI extra
                // and the read flag are added in the following steps.
                Intent intent = new Intent(action);
                // MIME type of the shared file, 14 chars derived from slot 7 through XORs with
                // literals. setType stores it on the intent so receiving apps can be matched
                // against it.
                char[] typeChars = new char[14];
                typeChars[7] = (char) (0xfffff6ef ^ 0xfffff6c0);
                typeChars[11] = (char) (typeChars[7] ^ 0x17);
                typeChars[0] = (char) (typeChars[11] ^ 0x55);
                typeChars[9] = (char) (typeChars[7] ^ 0x49);
                typeChars[13] = (char) (typeChars[7] ^ 0x1d);
                typeChars[5] = (char) (typeChars[9] ^ 1);
                typeChars[12] = (char) (typeChars[5] ^ 0x55);
                typeChars[2] = (char) (typeChars[12] ^ 0x41);
                typeChars[8] = (char) (typeChars[0] ^ 0x1f);
                typeChars[3] = (char) (typeChars[2] ^ 0);
                typeChars[10] = (char) (typeChars[7] ^ 0x4c);
                typeChars[4] = (char) (typeChars[8] ^ 0x13);
                typeChars[6] = (char) (typeChars[10] ^ 6);
                typeChars[1] = (char) (typeChars[5] ^ 2);
                intent.setType(new String(typeChars).intern());
                // The same wrapping-arithmetic rule applies to this seed for the extra key.
                // getUriForFile maps the cache file to a content URI under the authority built
                // above, and throws IllegalArgumentException if the file lies outside the paths
                // the provider is configured for.
                char[] extraKeyChars = buildExtraKeyChars(2130613542 - 1959536519 + 112);
                intent.putExtra(new String(extraKeyChars).intern(), FileProvider.getUriForFile(requireContext(), authority, file));
                // Grants receivers temporary read access to the content URI. Without this flag the
                // target app could not open the file behind it.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Wraps the intent in a system chooser titled with protocol_menu_share_title, so
                // the user picks the target app each time.
                Intent chooser = Intent.createChooser(intent,
                        getString(com.jaldavik.mobile.android.invest.R.string.protocol_menu_share_title));
                // Message for the chooser null check, 18 slots built outward from slot 2, each
                // line reading a slot set above it.
                char[] chooserMessage = new char[18];
                chooserMessage[2] = (char) (0xffff8487 ^ 0xffff84e2);
                chooserMessage[11] = (char) (chooserMessage[2] ^ 0);
                chooserMessage[10] = (char) (chooserMessage[2] ^ 0x16);
                chooserMessage[1] = (char) (chooserMessage[11] ^ 0x17);
                chooserMessage[4] = (char) (chooserMessage[11] ^ 0x11);
                chooserMessage[7] = (char) (chooserMessage[4] ^ 0x1c);
                chooserMessage[16] = (char) (chooserMessage[7] ^ 0x46);
                chooserMessage[8] = (char) (chooserMessage[16] ^ 0x41);
                chooserMessage[13] = (char) (chooserMessage[1] ^ 0x5a);
                chooserMessage[6] = (char) (chooserMessage[7] ^ 0x2b);
                chooserMessage[14] = (char) (chooserMessage[7] ^ 0x46);
                chooserMessage[12] = (char) (chooserMessage[1] ^ 0);
                chooserMessage[3] = (char) (chooserMessage[6] ^ 0x22);
                chooserMessage[5] = (char) (chooserMessage[14] ^ 0x4b);
                chooserMessage[15] = (char) (chooserMessage[14] ^ 0);
                chooserMessage[0] = (char) (chooserMessage[7] ^ 0xb);
                chooserMessage[17] = (char) (chooserMessage[4] ^ 0x5d);
                chooserMessage[9] = (char) (chooserMessage[2] ^ 0xa);
                Checks.checkNotNullExpressionValue(chooser, new String(chooserMessage).intern());
                // The deleter is subscribed to resultCallbacks before launch, so it is in place
                // when the chooser's result comes back. With a null launcher nothing is subscribed
                // or launched, yet the item is still reported as handled and the file stays until
                // deleteOnExit applies.
                FileDeleter fileDeleter = new FileDeleter(file);
                ActivityResultLauncher launcher = this.launcher;
                if (launcher != null) {
                    resultCallbacks.subscribe(fileDeleter, true);
                    launcher.launch(chooser);
                }
                return true;
            }
            // Copy path: the host activity serves as the context for the system service lookup.
            Context context = requireActivity();
            // Nine-char service name for getSystemService, built from slot 2 onward. The object it
            // returns is cast to ClipboardManager after the null check.
            char[] serviceChars = new char[9];
            serviceChars[2] = (char) (0xffffce33 ^ 0xffffce5a);
            serviceChars[8] = (char) (serviceChars[2] ^ 0xd);
            serviceChars[7] = (char) (serviceChars[8] ^ 0x16);
            serviceChars[3] = (char) (serviceChars[7] ^ 2);
            serviceChars[0] = (char) (serviceChars[7] ^ 0x11);
            serviceChars[5] = (char) (serviceChars[7] ^ 0x1d);
            serviceChars[1] = (char) (serviceChars[8] ^ 8);
            serviceChars[6] = (char) (serviceChars[2] ^ 8);
            serviceChars[4] = (char) (serviceChars[0] ^ 1);
            Object systemService = context.getSystemService(new String(serviceChars).intern());
            // Message handed to checkNotNullWithMessage together with the service object. Its 69
            // slots are chained from slot 17, so this block must run in its written order.
            char[] castMessage = new char[69];
            castMessage[17] = (char) (0xffffa9a8 ^ 0xffffa9db);
            castMessage[48] = (char) (castMessage[17] ^ 7);
            castMessage[47] = (char) (castMessage[17] ^ 0x1d);
            castMessage[9] = (char) (castMessage[47] ^ 1);
            castMessage[66] = (char) (castMessage[47] ^ 9);
            castMessage[0] = (char) (castMessage[66] ^ 9);
            castMessage[19] = (char) (castMessage[9] ^ 0x4f);
            castMessage[57] = (char) (castMessage[48] ^ 0x16);
            castMessage[44] = (char) (castMessage[0] ^ 0x40);
            castMessage[7] = (char) (castMessage[48] ^ 0x1a);
            castMessage[32] = (char) (castMessage[0] ^ 0x1a);
            castMessage[39] = (char) (castMessage[48] ^ 0x10);
            castMessage[20] = (char) (castMessage[66] ^ 0x13);
            castMessage[25] = (char) (castMessage[39] ^ 0xa);
            castMessage[55] = (char) (castMessage[20] ^ 0x1d);
            castMessage[41] = (char) (castMessage[17] ^ 0x1c);
            castMessage[53] = (char) (castMessage[7] ^ 0x2d);
            castMessage[4] = (char) (castMessage[44] ^ 0xe);
            castMessage[62] = (char) (castMessage[41] ^ 0x22);
            castMessage[68] = (char) (castMessage[41] ^ 0x1d);
            castMessage[63] = (char) (castMessage[48] ^ 0x15);
            castMessage[1] = (char) (castMessage[68] ^ 7);
            castMessage[36] = (char) (castMessage[63] ^ 0x41);
            castMessage[6] = (char) (castMessage[1] ^ 0x14);
            castMessage[15] = (char) (castMessage[66] ^ 4);
            castMessage[65] = (char) (castMessage[25] ^ 0xf);
            castMessage[43] = (char) (castMessage[15] ^ 7);
            castMessage[58] = (char) (castMessage[62] ^ 0x22);
            castMessage[2] = (char) (castMessage[39] ^ 8);
            castMessage[23] = (char) (castMessage[43] ^ 0xa);
            castMessage[22] = (char) (castMessage[15] ^ 0x43);
            castMessage[45] = (char) (castMessage[1] ^ 0x16);
            castMessage[18] = (char) (castMessage[1] ^ 1);
            castMessage[5] = (char) (castMessage[43] ^ 7);
            castMessage[34] = (char) (castMessage[18] ^ 4);
            castMessage[14] = (char) (castMessage[68] ^ 0x52);
            castMessage[8] = (char) (castMessage[39] ^ 0xa);
            castMessage[61] = (char) (castMessage[36] ^ 0x44);
            castMessage[40] = (char) (castMessage[5] ^ 0x11);
            castMessage[26] = (char) (castMessage[19] ^ 0xd);
            castMessage[28] = (char) (castMessage[39] ^ 0x11);
            castMessage[54] = (char) (castMessage[63] ^ 0xd);
            castMessage[49] = (char) (castMessage[61] ^ 1);
            castMessage[11] = (char) (castMessage[48] ^ 0x54);
            castMessage[24] = (char) (castMessage[57] ^ 0xd);
            castMessage[37] = (char) (castMessage[68] ^ 0x13);
            castMessage[38] = (char) (castMessage[63] ^ 0xf);
            castMessage[52] = (char) (castMessage[18] ^ 0x5a);
            castMessage[50] = (char) (castMessage[28] ^ 0x1b);
            castMessage[64] = (char) (castMessage[58] ^ 1);
            castMessage[51] = (char) (castMessage[15] ^ 0x17);
            castMessage[56] = (char) (castMessage[22] ^ 0x50);
            castMessage[42] = (char) (castMessage[65] ^ 8);
            castMessage[16] = (char) (castMessage[65] ^ 0);
            castMessage[33] = (char) (castMessage[63] ^ 0x18);
            castMessage[13] = (char) (castMessage[14] ^ 0x45);
            castMessage[59] = (char) (castMessage[50] ^ 0xf);
            castMessage[29] = (char) (castMessage[47] ^ 2);
            castMessage[3] = (char) (castMessage[51] ^ 0x18);
            castMessage[10] = (char) (castMessage[4] ^ 0x54);
            castMessage[35] = (char) (castMessage[58] ^ 0xa);
            castMessage[31] = (char) (castMessage[64] ^ 0x4e);
            castMessage[12] = (char) (castMessage[44] ^ 0x4c);
            castMessage[46] = (char) (castMessage[68] ^ 0x1d);
            castMessage[67] = (char) (castMessage[29] ^ 9);
            castMessage[60] = (char) (castMessage[42] ^ 0x1b);
            castMessage[30] = (char) (castMessage[23] ^ 2);
            castMessage[27] = (char) (castMessage[4] ^ 0x4e);
            castMessage[21] = (char) (castMessage[48] ^ 0x1b);
            // After the check, the service is cast and given a plain-text clip labelled
            // protocol_detail_label. The clip's text is a fresh serialize(protocol) call, so for
            // an unchanged protocol the clipboard and a shared file carry identical text.
            Checks.checkNotNullWithMessage(systemService, new String(castMessage).intern());
            ((ClipboardManager) systemService)
                    .setPrimaryClip(ClipData.newPlainText(getString(com.jaldavik.mobile.android.invest.R.string.protocol_detail_label),
                    ((DepotSummaryViewModel) viewModels.getValue()).getRepository().serialize(protocol)));
            // getView() returns null once the fragment's view is gone. In that case no snackbar is
            // shown, and the method still returns true because the clip has already been set.
            View view = getView();
            if (view != null) {
                // Confirmation text shown in the snackbar when a parent is found.
                String message = getString(com.jaldavik.mobile.android.invest.R.string.protocol_clipboard);
                // Finds a parent for the snackbar and queues it with the snackbar manager.
                ViewGroup group = null;
                // Walks up from the fragment view. A CoordinatorLayout ends the search and is
                // used, and so does a FrameLayout with id android.R.id.content (break found falls
                // through to the assignment below). Any other FrameLayout is remembered and the
                // walk continues, and a non-View parent stops the walk with the last remembered
                // FrameLayout. The fragment root is a NestedScrollView, itself a FrameLayout, so
                // it is the first fallback and is replaced by any FrameLayout higher up. Example:
                // root, then a plain FrameLayout, then a CoordinatorLayout gives the
                // CoordinatorLayout.
                while (true) {
                    found: {
                        if (!(view instanceof CoordinatorLayout)) {
                            if (view instanceof FrameLayout) {
                                if (view.getId() == android.R.id.content) {
                                    break found;
                                }
                                group = (ViewGroup) view;
                            }
                            ViewParent parent = view.getParent();
                            if (parent instanceof View) {
                                view = (View) parent;
                            } else {
                                view = null;
                            }
                            if (view == null) {
                                break;
                            }
                            continue;
                        }
                    }
                    group = (ViewGroup) view;
                    break;
                }
                // A non-null group means either a preferred parent or a fallback FrameLayout was
                // found; the snackbar is attached to it and the item counts as handled.
                if (group != null) {
                    // 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(group, message, Snackbar.LENGTH_LONG).show();
                    return true;
                }
                // Reached only when the walk met neither a CoordinatorLayout nor any FrameLayout.
                // It builds a 74-char message from slot 68 onward and throws
                // IllegalArgumentException, which the outer catch passes on unchanged.
                char[] errorChars = new char[74];
                errorChars[68] = (char) (0xffff928b ^ 0xffff92ab);
                errorChars[26] = (char) (errorChars[68] ^ 0x52);
                errorChars[72] = (char) (errorChars[68] ^ 0x57);
                errorChars[37] = (char) (errorChars[68] ^ 0x45);
                errorChars[38] = (char) (errorChars[72] ^ 0x19);
                errorChars[47] = (char) (errorChars[26] ^ 0x1e);
                errorChars[66] = (char) (errorChars[37] ^ 0xc);
                errorChars[3] = (char) (errorChars[72] ^ 4);
                errorChars[60] = (char) (errorChars[3] ^ 0x53);
                errorChars[40] = (char) (errorChars[66] ^ 0x1f);
                errorChars[10] = (char) (errorChars[60] ^ 0x45);
                errorChars[30] = (char) (errorChars[72] ^ 3);
                errorChars[63] = (char) (errorChars[37] ^ 0x13);
                errorChars[50] = (char) (errorChars[10] ^ 0x16);
                errorChars[69] = (char) (errorChars[40] ^ 0);
                errorChars[24] = (char) (errorChars[60] ^ 0);
                errorChars[6] = (char) (errorChars[24] ^ 0x54);
                errorChars[12] = (char) (errorChars[40] ^ 6);
                errorChars[21] = (char) (errorChars[3] ^ 6);
                errorChars[61] = (char) (errorChars[38] ^ 0xf);
                errorChars[43] = (char) (errorChars[10] ^ 0x12);
                errorChars[33] = (char) (errorChars[47] ^ 0x4c);
                errorChars[48] = (char) (errorChars[43] ^ 0x12);
                errorChars[13] = (char) (errorChars[72] ^ 0x16);
                errorChars[53] = (char) (errorChars[66] ^ 0x19);
                errorChars[71] = (char) (errorChars[24] ^ 0x45);
                errorChars[11] = (char) (errorChars[53] ^ 0x50);
                errorChars[20] = (char) (errorChars[60] ^ 0x4f);
                errorChars[73] = (char) (errorChars[40] ^ 0x58);
                errorChars[57] = (char) (errorChars[68] ^ 0x49);
                errorChars[45] = (char) (errorChars[40] ^ 0x56);
                errorChars[41] = (char) (errorChars[26] ^ 0x1b);
                errorChars[25] = (char) (errorChars[57] ^ 0xf);
                errorChars[64] = (char) (errorChars[61] ^ 0);
                errorChars[29] = (char) (errorChars[66] ^ 0x49);
                errorChars[44] = (char) (errorChars[6] ^ 0x5a);
                errorChars[59] = (char) (errorChars[45] ^ 0x45);
                errorChars[0] = (char) (errorChars[71] ^ 0x2b);
                errorChars[2] = (char) (errorChars[37] ^ 0x45);
                errorChars[58] = (char) (errorChars[25] ^ 2);
                errorChars[19] = (char) (errorChars[61] ^ 7);
                errorChars[34] = (char) (errorChars[63] ^ 0x11);
                errorChars[42] = (char) (errorChars[48] ^ 0);
                errorChars[49] = (char) (errorChars[25] ^ 7);
                errorChars[23] = (char) (errorChars[49] ^ 5);
                errorChars[8] = (char) (errorChars[30] ^ 0x16);
                errorChars[32] = (char) (errorChars[68] ^ 0x45);
                errorChars[36] = (char) (errorChars[38] ^ 0x18);
                errorChars[9] = (char) (errorChars[44] ^ 0x42);
                errorChars[55] = (char) (errorChars[23] ^ 0xb);
                errorChars[28] = (char) (errorChars[34] ^ 0xa);
                errorChars[35] = (char) (errorChars[21] ^ 0x1c);
                errorChars[62] = (char) (errorChars[53] ^ 0x50);
                errorChars[7] = (char) (errorChars[64] ^ 0);
                errorChars[18] = (char) (errorChars[47] ^ 0x4c);
                errorChars[27] = (char) (errorChars[55] ^ 0);
                errorChars[14] = (char) (errorChars[37] ^ 0x17);
                errorChars[16] = (char) (errorChars[49] ^ 0xf);
                errorChars[22] = (char) (errorChars[33] ^ 0x4e);
                errorChars[5] = (char) (errorChars[64] ^ 8);
                errorChars[15] = (char) (errorChars[68] ^ 0x45);
                errorChars[17] = (char) (errorChars[19] ^ 0x12);
                errorChars[46] = (char) (errorChars[60] ^ 0x70);
                errorChars[39] = (char) (errorChars[0] ^ 0x6e);
                errorChars[31] = (char) (errorChars[26] ^ 0x1a);
                errorChars[70] = (char) (errorChars[64] ^ 8);
                errorChars[51] = (char) (errorChars[35] ^ 0xc);
                errorChars[52] = (char) (errorChars[30] ^ 0x54);
                errorChars[67] = (char) (errorChars[12] ^ 0x14);
                errorChars[56] = (char) (errorChars[41] ^ 0x1f);
                errorChars[1] = (char) (errorChars[62] ^ 0x4f);
                errorChars[4] = (char) (errorChars[60] ^ 0x55);
                errorChars[54] = (char) (errorChars[3] ^ 1);
                errorChars[65] = (char) (errorChars[47] ^ 0);
                String errorMessage = new String(errorChars).intern();
                throw new IllegalArgumentException(errorMessage);
            }
            // Reached when the view was already null, after the clipboard was set.
            return true;
        } catch (Throwable thrown) {
            // rethrow always throws, so nothing is returned here. The throw keyword in front only
            // lets the method end on this path without a return value.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Four-char parameter name for the view null check, derived from slot 2.
        char[] cs = new char[4];
        cs[2] = (char) (0x312e ^ 0x314b);
        cs[3] = (char) (cs[2] ^ 0x12);
        cs[0] = (char) (cs[3] ^ 1);
        cs[1] = (char) (cs[2] ^ 0xc);
        Checks.requireNonNullParam(view, new String(cs).intern());
        // Runs the base class behaviour before this fragment's setup.
        super.onViewCreated(view, bundle);
        // Same activity-based view model lookup as in onMenuItemSelected. The lazy wrapper is
        // local to this call, and both getValue calls on it return the one instance it holds.
        FragmentActivity activity = requireActivity();
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(activity);
        ClassRef viewModelClass = ServiceRegistry.wrap(DepotSummaryViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(activity);
        SavedStateRegistryProvider extrasProducer = new SavedStateRegistryProvider(activity);
        ViewModelLazy viewModels = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        DepotSummaryViewModel viewModel = (DepotSummaryViewModel) viewModels.getValue();
        IdArgs args = (IdArgs) viewModelLazy.getValue();
        TrackInfo protocol = viewModel.getRepository().config.getById(args.value);
        DepotSummaryViewModel entriesViewModel = (DepotSummaryViewModel) viewModels.getValue();
        // Falls back to -1 when the protocol is missing, so the entry query still runs with a
        // number rather than failing on a null protocol.
        long id = protocol != null ? protocol.id : -1L;
        // Entries for the protocol in the order listByTimestamp returns them. The adapter keeps
        // this very list.
        ArrayList list = entriesViewModel.getRepository().store.listByTimestamp(id);
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means not reversed, so the
        // first list element appears at the top.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), 1, false);
        ProtocolEntryAdapter adapter = new ProtocolEntryAdapter(list);
        ProtocolDetailBinding currentBinding = this.binding;
        // Throws if the binding is missing, which happens only if onCreateView did not run first
        // or onDestroyView already cleared it.
        Checks.checkNotNull(currentBinding);
        RecyclerView recyclerView = currentBinding.recyclerView;
        // Declares that changes to the adapter contents do not change the RecyclerView's own size.
        // The list is set once here and not modified afterwards in this code.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The header is written only for an existing protocol; otherwise it keeps whatever text
        // the layout gives it.
        if (protocol != null) {
            ProtocolDetailBinding headerBinding = this.binding;
            Checks.checkNotNull(headerBinding);
            TextView header = (TextView) headerBinding.header;
            // protocol_placeholder is a format string taking two arguments in order: the protocol
            // title and the duration formatted by AppUtils2.formatMillis.
            String placeholder = getString(com.jaldavik.mobile.android.invest.R.string.protocol_placeholder);
            // Message for the non-null check on the placeholder, 14 slots chained from slot 0.
            char[] placeholderMessage = new char[14];
            placeholderMessage[0] = (char) (0xffffda3c ^ 0xffffda5b);
            placeholderMessage[12] = (char) (placeholderMessage[0] ^ 0x49);
            placeholderMessage[10] = (char) (placeholderMessage[0] ^ 0x49);
            placeholderMessage[6] = (char) (placeholderMessage[10] ^ 0x47);
            placeholderMessage[3] = (char) (placeholderMessage[10] ^ 0x7d);
            placeholderMessage[4] = (char) (placeholderMessage[3] ^ 0x27);
            placeholderMessage[9] = (char) (placeholderMessage[0] ^ 0x4f);
            placeholderMessage[1] = (char) (placeholderMessage[0] ^ 2);
            placeholderMessage[13] = (char) (placeholderMessage[3] ^ 0x7a);
            placeholderMessage[7] = (char) (placeholderMessage[10] ^ 0x40);
            placeholderMessage[11] = (char) (placeholderMessage[3] ^ 0x7d);
            placeholderMessage[2] = (char) (placeholderMessage[10] ^ 0x5a);
            placeholderMessage[5] = (char) (placeholderMessage[12] ^ 0x5c);
            placeholderMessage[8] = (char) (placeholderMessage[4] ^ 0x13);
            Checks.checkNotNullExpressionValue(placeholder, new String(placeholderMessage).intern());
            Object[] formatArgs = new Object[2];
            String date = AppUtils2.formatMillis(protocol.duration);
            formatArgs[0] = protocol.title;
            formatArgs[1] = date;
            // Arrays.copyOf with length 2 passes the two arguments as the varargs array. A
            // placeholder with fewer specifiers ignores the extra argument, and one needing more
            // throws MissingFormatArgumentException.
            String text = String.format(placeholder, Arrays.copyOf(formatArgs, 2));
            // Message for the non-null check on the formatted header text, 21 slots built from
            // slot 17.
            char[] textMessage = new char[21];
            textMessage[17] = (char) (0xec4 ^ 0xeb6);
            textMessage[5] = (char) (textMessage[17] ^ 6);
            textMessage[9] = (char) (textMessage[17] ^ 0);
            textMessage[0] = (char) (textMessage[17] ^ 0x14);
            textMessage[14] = (char) (textMessage[17] ^ 0x52);
            textMessage[20] = (char) (textMessage[17] ^ 0x5b);
            textMessage[19] = (char) (textMessage[20] ^ 0x5a);
            textMessage[16] = (char) (textMessage[14] ^ 0x41);
            textMessage[11] = (char) (textMessage[19] ^ 0x12);
            textMessage[15] = (char) (textMessage[5] ^ 0x5e);
            textMessage[1] = (char) (textMessage[19] ^ 0x1c);
            textMessage[13] = (char) (textMessage[9] ^ 0x5e);
            textMessage[3] = (char) (textMessage[0] ^ 0xb);
            textMessage[4] = (char) (textMessage[19] ^ 0x12);
            textMessage[10] = (char) (textMessage[3] ^ 0);
            textMessage[7] = (char) (textMessage[3] ^ 0xb);
            textMessage[6] = (char) (textMessage[19] ^ 0x5b);
            textMessage[12] = (char) (textMessage[10] ^ 0x19);
            textMessage[18] = (char) (textMessage[1] ^ 8);
            textMessage[8] = (char) (textMessage[16] ^ 0xe);
            textMessage[2] = (char) (textMessage[3] ^ 0x1f);
            Checks.checkNotNullExpressionValue(text, new String(textMessage).intern());
            header.setText(text);
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        // Parameter names for the two null checks, each a short XOR chain that starts from one
        // pair of literals.
        char[] cs = new char[4];
        cs[1] = (char) (0xffffa2b6 ^ 0xffffa2d3);
        cs[2] = (char) (cs[1] ^ 0xb);
        cs[3] = (char) (cs[2] ^ 0x1b);
        cs[0] = (char) (cs[3] ^ 0x18);
        Checks.requireNonNullParam(menu, new String(cs).intern());
        char[] inflaterMessage = new char[12];
        inflaterMessage[5] = (char) (0x451d ^ 0x4573);
        inflaterMessage[0] = (char) (inflaterMessage[5] ^ 3);
        inflaterMessage[8] = (char) (inflaterMessage[5] ^ 0xf);
        inflaterMessage[2] = (char) (inflaterMessage[0] ^ 3);
        inflaterMessage[10] = (char) (inflaterMessage[2] ^ 0xb);
        inflaterMessage[7] = (char) (inflaterMessage[5] ^ 2);
        inflaterMessage[11] = (char) (inflaterMessage[2] ^ 0x1c);
        inflaterMessage[3] = (char) (inflaterMessage[11] ^ 7);
        inflaterMessage[1] = (char) (inflaterMessage[3] ^ 0x10);
        inflaterMessage[6] = (char) (inflaterMessage[5] ^ 8);
        inflaterMessage[4] = (char) (inflaterMessage[2] ^ 0x27);
        inflaterMessage[9] = (char) (inflaterMessage[5] ^ 0x1a);
        Checks.requireNonNullParam(inflater, new String(inflaterMessage).intern());
        inflater.inflate(com.jaldavik.mobile.android.invest.R.menu.protocol_detail_menu, menu);
    }

    @Override
    public final void onAttach(Context context) {
        // Seven-char parameter name for the context null check, built from slot 1.
        char[] cs = new char[7];
        cs[1] = (char) (0xffffe57c ^ 0xffffe513);
        cs[6] = (char) (cs[1] ^ 0x1b);
        cs[4] = (char) (cs[6] ^ 0x11);
        cs[3] = (char) (cs[6] ^ 0);
        cs[5] = (char) (cs[3] ^ 0xc);
        cs[2] = (char) (cs[1] ^ 1);
        cs[0] = (char) (cs[5] ^ 0x1b);
        Checks.requireNonNullParam(context, new String(cs).intern());
        super.onAttach(context);
        IntentLauncherContract contract = new IntentLauncherContract();
        launcher = registerForActivityResult(contract, new RepositoryKey(resultCallbacks));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Eight-char parameter name for the inflater null check; every slot is derived from slot
        // 0.
        char[] cs = new char[8];
        cs[0] = (char) (0x1d16 ^ 0x1d7f);
        cs[5] = (char) (cs[0] ^ 0x1d);
        cs[4] = (char) (cs[0] ^ 8);
        cs[2] = (char) (cs[0] ^ 0xf);
        cs[7] = (char) (cs[0] ^ 0x1b);
        cs[1] = (char) (cs[2] ^ 8);
        cs[3] = (char) (cs[2] ^ 0xa);
        cs[6] = (char) (cs[0] ^ 0xc);
        Checks.requireNonNullParam(inflater, new String(cs).intern());
        View view = getLayoutInflater().inflate(com.jaldavik.mobile.android.invest.R.layout.fragment_protocol_detail, group, false);
        int missingId = com.jaldavik.mobile.android.invest.R.id.header;
        TextView header = (TextView) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.header);
        if (header != null) {
            missingId = com.jaldavik.mobile.android.invest.R.id.recyclerViewProtocol;
            RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInChildren(view,
                    com.jaldavik.mobile.android.invest.R.id.recyclerViewProtocol);
            if (recyclerView != null) {
                // The inflated root must be a NestedScrollView, otherwise this cast throws
                // ClassCastException.
                NestedScrollView root = (NestedScrollView) view;
                this.binding = new ProtocolDetailBinding(root, header, recyclerView);
                // Registers this fragment as its own menu provider; the same object is passed as
                // both arguments, connecting onCreateMenu and onMenuItemSelected to the host's
                // menu.
                FragmentUiKt.addMenuProvider(this, this);
                ProtocolDetailBinding currentBinding = this.binding;
                Checks.checkNotNull(currentBinding);
                NestedScrollView rootView = (NestedScrollView) currentBinding.root;
                // Message for the non-null check on the root view, 12 slots from slot 11.
                char[] rootMessage = new char[12];
                rootMessage[11] = (char) (0x11c8 ^ 0x11e1);
                rootMessage[5] = (char) (rootMessage[11] ^ 0x46);
                rootMessage[7] = (char) (rootMessage[11] ^ 1);
                rootMessage[0] = (char) (rootMessage[11] ^ 0x4e);
                rootMessage[10] = (char) (rootMessage[0] ^ 0x49);
                rootMessage[1] = (char) (rootMessage[11] ^ 0x4c);
                rootMessage[8] = (char) (rootMessage[10] ^ 0);
                rootMessage[6] = (char) (rootMessage[7] ^ 0x5c);
                rootMessage[4] = (char) (rootMessage[1] ^ 0xa);
                rootMessage[9] = (char) (rootMessage[7] ^ 6);
                rootMessage[3] = (char) (rootMessage[11] ^ 0x7b);
                rootMessage[2] = (char) (rootMessage[6] ^ 0);
                Checks.checkNotNullExpressionValue(rootView, new String(rootMessage).intern());
                return rootView;
            }
        }
        // getResourceName returns the full name of the missing id. The prefix built below is
        // concatenated with it and thrown as NullPointerException.
        String resourceName = view.getResources().getResourceName(missingId);
        // 31-slot prefix of that error message, chained from slot 0.
        char[] missingMessage = new char[31];
        missingMessage[0] = (char) (0xfffffe49 ^ 0xfffffe04);
        missingMessage[14] = (char) (missingMessage[0] ^ 0x28);
        missingMessage[30] = (char) (missingMessage[0] ^ 0x6d);
        missingMessage[12] = (char) (missingMessage[30] ^ 0x49);
        missingMessage[4] = (char) (missingMessage[12] ^ 0);
        missingMessage[18] = (char) (missingMessage[0] ^ 0x24);
        missingMessage[23] = (char) (missingMessage[4] ^ 0);
        missingMessage[7] = (char) (missingMessage[14] ^ 0x45);
        missingMessage[17] = (char) (missingMessage[30] ^ 0x56);
        missingMessage[5] = (char) (missingMessage[23] ^ 7);
        missingMessage[16] = (char) (missingMessage[4] ^ 0x49);
        missingMessage[11] = (char) (missingMessage[17] ^ 3);
        missingMessage[29] = (char) (missingMessage[14] ^ 0x5f);
        missingMessage[9] = (char) (missingMessage[7] ^ 0x45);
        missingMessage[19] = (char) (missingMessage[18] ^ 0xc);
        missingMessage[21] = (char) (missingMessage[11] ^ 0x55);
        missingMessage[20] = (char) (missingMessage[4] ^ 0x1e);
        missingMessage[2] = (char) (missingMessage[11] ^ 6);
        missingMessage[13] = (char) (missingMessage[29] ^ 0x48);
        missingMessage[6] = (char) (missingMessage[12] ^ 0xe);
        missingMessage[22] = (char) (missingMessage[11] ^ 2);
        missingMessage[10] = (char) (missingMessage[2] ^ 2);
        missingMessage[28] = (char) (missingMessage[23] ^ 0x2d);
        missingMessage[15] = (char) (missingMessage[18] ^ 0xd);
        missingMessage[8] = (char) (missingMessage[28] ^ 0x36);
        missingMessage[27] = (char) (missingMessage[18] ^ 0x20);
        missingMessage[3] = (char) (missingMessage[10] ^ 2);
        missingMessage[25] = (char) (missingMessage[20] ^ 0x1f);
        missingMessage[1] = (char) (missingMessage[13] ^ 0x1b);
        missingMessage[24] = (char) (missingMessage[19] ^ 0x11);
        missingMessage[26] = (char) (missingMessage[4] ^ 0x49);
        String message = new String(missingMessage).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Throws the given Throwable itself, not a wrapper. T is inferred at the call site and the
     * cast to T is unchecked, so checked exceptions pass through without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adapter over the entries list with one kind of row holder. Each row shows a direction icon
     * and status line, a counter built from its position and the total, and the entry text,
     * shortened by a regex rewrite for very long texts.
     */
    public static final class ProtocolEntryAdapter extends RecyclerView.Adapter {
        public final List<DepotPosition3> entries;

        /**
         * Keeps the passed list itself, so item count and binding follow that list. Nothing here
         * notifies the adapter of later changes to it.
         */
        public ProtocolEntryAdapter(List<DepotPosition3> entries) {
            super();
            // Five-char parameter name for the null check on the list, from slot 4.
            char[] cs = new char[5];
            cs[4] = (char) (0xffff9e13 ^ 0xffff9e60);
            cs[1] = (char) (cs[4] ^ 7);
            cs[3] = (char) (cs[1] ^ 0x19);
            cs[0] = (char) (cs[4] ^ 0x1a);
            cs[2] = (char) (cs[1] ^ 0x11);
            Checks.requireNonNullParam(entries, new String(cs).intern());
            this.entries = entries;
        }

        @Override
        public final int getItemCount() {
            // The row count is the list size, so an empty list produces no rows.
            return entries.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            EntryViewHolder entryHolder = (EntryViewHolder) holder;
            DepotPosition3 entry = entries.get(position);
            int count = getItemCount();
            // Parameter name for the entry null check, five slots from slot 3.
            char[] cs = new char[5];
            cs[3] = (char) (0xffffd422 ^ 0xffffd450);
            cs[0] = (char) (cs[3] ^ 0x17);
            cs[4] = (char) (cs[3] ^ 0xb);
            cs[2] = (char) (cs[4] ^ 0xd);
            cs[1] = (char) (cs[0] ^ 0xb);
            Checks.requireNonNullParam(entry, new String(cs).intern());
            ProtocolEntryBinding binding = entryHolder.binding;
            Context context = binding.root.getContext();
            // The ordinal of entry.type selects the row style. Ordinal 0 gets the protocol_request
            // text and ic_call_made, and 1 gets protocol_response and ic_call_received. For any
            // other ordinal, neither the status nor the icon is set here.
            int ordinal = entry.type.ordinal();
            TextView status = binding.status;
            // The entry category matters only inside buildDescription, where ERROR adds the error
            // prefix and every other value does not.
            AccountType accountType = entry.category;
            int iconRes;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    Checks.checkNotNull(context);
                    status.setText(EntryViewHolder.buildDescription(com.jaldavik.mobile.android.invest.R.string.protocol_response, accountType, context));
                    iconRes = com.jaldavik.mobile.android.invest.R.drawable.ic_call_received;
                    binding.icon.setImageResource(iconRes);
                }
            } else {
                Checks.checkNotNull(context);
                status.setText(EntryViewHolder.buildDescription(com.jaldavik.mobile.android.invest.R.string.protocol_request, accountType, context));
                iconRes = com.jaldavik.mobile.android.invest.R.drawable.ic_call_made;
                binding.icon.setImageResource(iconRes);
            }
            // protocol_number takes two integers, the 1-based position and the total. Example: the
            // third of five entries (position 2) passes 3 and 5.
            String numberFormat = context.getString(com.jaldavik.mobile.android.invest.R.string.protocol_number);
            // Message for the non-null check on the format string, 14 slots from slot 12.
            char[] formatMessage = new char[14];
            formatMessage[12] = (char) (0x353e ^ 0x3510);
            formatMessage[11] = (char) (formatMessage[12] ^ 0);
            formatMessage[1] = (char) (formatMessage[11] ^ 0x4b);
            formatMessage[8] = (char) (formatMessage[12] ^ 0x49);
            formatMessage[9] = (char) (formatMessage[12] ^ 6);
            formatMessage[3] = (char) (formatMessage[12] ^ 0x7d);
            formatMessage[10] = (char) (formatMessage[3] ^ 0x7d);
            formatMessage[6] = (char) (formatMessage[11] ^ 0x47);
            formatMessage[2] = (char) (formatMessage[1] ^ 0x11);
            formatMessage[4] = (char) (formatMessage[2] ^ 0);
            formatMessage[0] = (char) (formatMessage[11] ^ 0x49);
            formatMessage[13] = (char) (formatMessage[4] ^ 0x5d);
            formatMessage[5] = (char) (formatMessage[10] ^ 0x5c);
            formatMessage[7] = (char) (formatMessage[13] ^ 0x47);
            Checks.checkNotNullExpressionValue(numberFormat, new String(formatMessage).intern());
            String counterText = String.format(numberFormat,
                    Arrays.copyOf(new Object[]{Integer.valueOf(position + 1), Integer.valueOf(count)}, 2));
            // Message for the non-null check on the counter text, 21 slots from slot 19.
            char[] counterMessage = new char[21];
            counterMessage[19] = (char) (0x29d8 ^ 0x29ab);
            counterMessage[16] = (char) (counterMessage[19] ^ 0x12);
            counterMessage[3] = (char) (counterMessage[19] ^ 0x1e);
            counterMessage[14] = (char) (counterMessage[19] ^ 0x53);
            counterMessage[0] = (char) (counterMessage[3] ^ 0xb);
            counterMessage[10] = (char) (counterMessage[19] ^ 0x1e);
            counterMessage[13] = (char) (counterMessage[10] ^ 0x41);
            counterMessage[17] = (char) (counterMessage[3] ^ 0x1f);
            counterMessage[4] = (char) (counterMessage[10] ^ 0xc);
            counterMessage[7] = (char) (counterMessage[0] ^ 0);
            counterMessage[1] = (char) (counterMessage[0] ^ 9);
            counterMessage[11] = (char) (counterMessage[16] ^ 0);
            counterMessage[20] = (char) (counterMessage[11] ^ 0x48);
            counterMessage[9] = (char) (counterMessage[17] ^ 0);
            counterMessage[2] = (char) (counterMessage[11] ^ 0x13);
            counterMessage[12] = (char) (counterMessage[16] ^ 0x15);
            counterMessage[6] = (char) (counterMessage[12] ^ 0x5c);
            counterMessage[15] = (char) (counterMessage[13] ^ 6);
            counterMessage[8] = (char) (counterMessage[19] ^ 0x1c);
            counterMessage[18] = (char) (counterMessage[0] ^ 1);
            counterMessage[5] = (char) (counterMessage[2] ^ 6);
            Checks.checkNotNullExpressionValue(counterText, new String(counterMessage).intern());
            binding.counter.setText(counterText);
            String content = entry.name;
            // Only texts of 8000 chars or more are rewritten; shorter ones are shown as stored.
            // Example: a 7999-char text skips the block, while an 8000-char one goes through the
            // replacement.
            if (content.length() >= 8000) {
                kotlin.text.RegexOption[] patterns = kotlin.text.RegexOption.values();
                // Regex source, 19 slots derived from slot 17, each line reading a slot set above
                // it.
                char[] regexChars = new char[19];
                regexChars[17] = (char) (0x6663 ^ 0x665e);
                regexChars[15] = (char) (regexChars[17] ^ 0x52);
                regexChars[10] = (char) (regexChars[15] ^ 0x47);
                regexChars[6] = (char) (regexChars[17] ^ 0x15);
                regexChars[7] = (char) (regexChars[17] ^ 0x13);
                regexChars[2] = (char) (regexChars[15] ^ 0xe);
                regexChars[12] = (char) (regexChars[6] ^ 0x5d);
                regexChars[4] = (char) (regexChars[6] ^ 0x4d);
                regexChars[11] = (char) (regexChars[7] ^ 0x4c);
                regexChars[8] = (char) (regexChars[2] ^ 0x4a);
                regexChars[1] = (char) (regexChars[12] ^ 0x18);
                regexChars[18] = (char) (regexChars[6] ^ 1);
                regexChars[16] = (char) (regexChars[2] ^ 0xf);
                regexChars[14] = (char) (regexChars[2] ^ 0x15);
                regexChars[9] = (char) (regexChars[15] ^ 0x46);
                regexChars[0] = (char) (regexChars[10] ^ 0x41);
                regexChars[13] = (char) (regexChars[15] ^ 0x1b);
                regexChars[5] = (char) (regexChars[14] ^ 0x49);
                regexChars[3] = (char) (regexChars[0] ^ 0xe);
                // Flag 8 is Pattern.MULTILINE, so ^ and $ in the pattern match at every line
                // break, not only at the ends of the whole text.
                Pattern pattern = Pattern.compile(new String(regexChars).intern(), 8);
                // Message for the non-null check on the compiled pattern, 49 slots chained from
                // slot 12.
                char[] patternMessage = new char[49];
                patternMessage[12] = (char) (0xffffc9a4 ^ 0xffffc9c1);
                patternMessage[6] = (char) (patternMessage[12] ^ 0);
                patternMessage[18] = (char) (patternMessage[12] ^ 0xb);
                patternMessage[20] = (char) (patternMessage[6] ^ 0x10);
                patternMessage[37] = (char) (patternMessage[20] ^ 1);
                patternMessage[33] = (char) (patternMessage[18] ^ 0xb);
                patternMessage[43] = (char) (patternMessage[37] ^ 0x15);
                patternMessage[9] = (char) (patternMessage[43] ^ 0);
                patternMessage[4] = (char) (patternMessage[33] ^ 0xc);
                patternMessage[46] = (char) (patternMessage[37] ^ 0x11);
                patternMessage[7] = (char) (patternMessage[12] ^ 0x4d);
                patternMessage[19] = (char) (patternMessage[7] ^ 0x5b);
                patternMessage[15] = (char) (patternMessage[7] ^ 4);
                patternMessage[10] = (char) (patternMessage[37] ^ 0);
                patternMessage[28] = (char) (patternMessage[6] ^ 1);
                patternMessage[16] = (char) (patternMessage[7] ^ 8);
                patternMessage[25] = (char) (patternMessage[10] ^ 0x1d);
                patternMessage[24] = (char) (patternMessage[9] ^ 0xf);
                patternMessage[26] = (char) (patternMessage[10] ^ 0x17);
                patternMessage[27] = (char) (patternMessage[26] ^ 0xc);
                patternMessage[44] = (char) (patternMessage[19] ^ 0x1f);
                patternMessage[2] = (char) (patternMessage[20] ^ 0x18);
                patternMessage[38] = (char) (patternMessage[19] ^ 0x1a);
                patternMessage[5] = (char) (patternMessage[9] ^ 0xd);
                patternMessage[36] = (char) (patternMessage[27] ^ 0x1f);
                patternMessage[48] = (char) (patternMessage[10] ^ 0x5d);
                patternMessage[3] = (char) (patternMessage[36] ^ 0);
                patternMessage[35] = (char) (patternMessage[24] ^ 1);
                patternMessage[32] = (char) (patternMessage[26] ^ 0x10);
                patternMessage[47] = (char) (patternMessage[20] ^ 0x5c);
                patternMessage[1] = (char) (patternMessage[48] ^ 0x46);
                patternMessage[29] = (char) (patternMessage[37] ^ 0x11);
                patternMessage[8] = (char) (patternMessage[7] ^ 0x58);
                patternMessage[0] = (char) (patternMessage[2] ^ 0xe);
                patternMessage[45] = (char) (patternMessage[46] ^ 0x10);
                patternMessage[11] = (char) (patternMessage[36] ^ 4);
                patternMessage[21] = (char) (patternMessage[37] ^ 6);
                patternMessage[39] = (char) (patternMessage[45] ^ 0x1a);
                patternMessage[13] = (char) (patternMessage[47] ^ 0x5b);
                patternMessage[31] = (char) (patternMessage[7] ^ 0x49);
                patternMessage[17] = (char) (patternMessage[29] ^ 0);
                patternMessage[34] = (char) (patternMessage[47] ^ 1);
                patternMessage[41] = (char) (patternMessage[36] ^ 0x5e);
                patternMessage[30] = (char) (patternMessage[3] ^ 0x33);
                patternMessage[42] = (char) (patternMessage[35] ^ 0x19);
                patternMessage[23] = (char) (patternMessage[27] ^ 0x3a);
                patternMessage[22] = (char) (patternMessage[44] ^ 9);
                patternMessage[40] = (char) (patternMessage[17] ^ 0xb);
                patternMessage[14] = (char) (patternMessage[41] ^ 0x40);
                Checks.checkNotNullExpressionValue(pattern, new String(patternMessage).intern());
                // Replacement text, 48 slots from slot 46. replaceAll reads dollar signs and
                // backslashes in it as group references and escapes, not as literal chars.
                char[] replacementChars = new char[48];
                replacementChars[46] = (char) (0xfffff366 ^ 0xfffff35b);
                replacementChars[45] = (char) (replacementChars[46] ^ 0x53);
                replacementChars[21] = (char) (replacementChars[46] ^ 9);
                replacementChars[43] = (char) (replacementChars[46] ^ 0x49);
                replacementChars[11] = (char) (replacementChars[43] ^ 0x13);
                replacementChars[47] = (char) (replacementChars[43] ^ 0x54);
                replacementChars[27] = (char) (replacementChars[46] ^ 0x58);
                replacementChars[20] = (char) (replacementChars[47] ^ 0x16);
                replacementChars[17] = (char) (replacementChars[21] ^ 0x55);
                replacementChars[37] = (char) (replacementChars[46] ^ 0x17);
                replacementChars[3] = (char) (replacementChars[37] ^ 0x4d);
                replacementChars[5] = (char) (replacementChars[47] ^ 0x1d);
                replacementChars[35] = (char) (replacementChars[21] ^ 0x50);
                replacementChars[25] = (char) (replacementChars[5] ^ 0x5c);
                replacementChars[24] = (char) (replacementChars[37] ^ 0x47);
                replacementChars[39] = (char) (replacementChars[20] ^ 0x16);
                replacementChars[31] = (char) (replacementChars[21] ^ 0x59);
                replacementChars[4] = (char) (replacementChars[3] ^ 2);
                replacementChars[14] = (char) (replacementChars[46] ^ 0x44);
                replacementChars[2] = (char) (replacementChars[14] ^ 0x18);
                replacementChars[12] = (char) (replacementChars[47] ^ 0x41);
                replacementChars[7] = (char) (replacementChars[14] ^ 0x53);
                replacementChars[8] = (char) (replacementChars[24] ^ 0x47);
                replacementChars[40] = (char) (replacementChars[46] ^ 0x5f);
                replacementChars[30] = (char) (replacementChars[20] ^ 0x53);
                replacementChars[15] = (char) (replacementChars[47] ^ 0x7f);
                replacementChars[13] = (char) (replacementChars[24] ^ 0xe);
                replacementChars[44] = (char) (replacementChars[3] ^ 8);
                replacementChars[34] = (char) (replacementChars[21] ^ 0x51);
                replacementChars[42] = (char) (replacementChars[20] ^ 0x42);
                replacementChars[16] = (char) (replacementChars[31] ^ 0xf);
                replacementChars[10] = (char) (replacementChars[30] ^ 0);
                replacementChars[0] = (char) (replacementChars[13] ^ 0xa);
                replacementChars[36] = (char) (replacementChars[40] ^ 0x48);
                replacementChars[22] = (char) (replacementChars[8] ^ 0x75);
                replacementChars[23] = (char) (replacementChars[43] ^ 0x1d);
                replacementChars[29] = (char) (replacementChars[22] ^ 0x2d);
                replacementChars[18] = (char) (replacementChars[10] ^ 0x16);
                replacementChars[19] = (char) (replacementChars[3] ^ 2);
                replacementChars[1] = (char) (replacementChars[17] ^ 0xc);
                replacementChars[41] = (char) (replacementChars[45] ^ 0x1b);
                replacementChars[28] = (char) (replacementChars[30] ^ 0x3a);
                replacementChars[32] = (char) (replacementChars[19] ^ 0xa);
                replacementChars[38] = (char) (replacementChars[29] ^ 0x5e);
                replacementChars[33] = (char) (replacementChars[16] ^ 0x14);
                replacementChars[26] = (char) (replacementChars[39] ^ 0x47);
                replacementChars[9] = (char) (replacementChars[3] ^ 0xb);
                replacementChars[6] = (char) (replacementChars[11] ^ 0x47);
                String replacement = new String(replacementChars).intern();
                // Every match in the long text is replaced in one pass. Only the local display
                // copy changes; entry.name keeps the stored text.
                content = pattern.matcher(content).replaceAll(replacement);
                // Message for the non-null check on the rewritten text, 50 slots chained from slot
                // 23.
                char[] contentMessage = new char[50];
                contentMessage[23] = (char) (0xffff8a5a ^ 0xffff8a34);
                contentMessage[39] = (char) (contentMessage[23] ^ 0xb);
                contentMessage[30] = (char) (contentMessage[23] ^ 2);
                contentMessage[45] = (char) (contentMessage[23] ^ 3);
                contentMessage[6] = (char) (contentMessage[23] ^ 0x3e);
                contentMessage[17] = (char) (contentMessage[6] ^ 0x33);
                contentMessage[12] = (char) (contentMessage[39] ^ 0xb);
                contentMessage[2] = (char) (contentMessage[6] ^ 0x24);
                contentMessage[42] = (char) (contentMessage[2] ^ 0x15);
                contentMessage[47] = (char) (contentMessage[23] ^ 0);
                contentMessage[43] = (char) (contentMessage[12] ^ 0xd);
                contentMessage[9] = (char) (contentMessage[12] ^ 0x1a);
                contentMessage[49] = (char) (contentMessage[12] ^ 0x47);
                contentMessage[0] = (char) (contentMessage[2] ^ 0x1a);
                contentMessage[22] = (char) (contentMessage[23] ^ 7);
                contentMessage[26] = (char) (contentMessage[22] ^ 0x47);
                contentMessage[14] = (char) (contentMessage[47] ^ 3);
                contentMessage[33] = (char) (contentMessage[26] ^ 0x4b);
                contentMessage[41] = (char) (contentMessage[17] ^ 0xf);
                contentMessage[15] = (char) (contentMessage[47] ^ 0xf);
                contentMessage[27] = (char) (contentMessage[39] ^ 0x17);
                contentMessage[1] = (char) (contentMessage[6] ^ 0x31);
                contentMessage[16] = (char) (contentMessage[22] ^ 0x1d);
                contentMessage[37] = (char) (contentMessage[16] ^ 0x5c);
                contentMessage[3] = (char) (contentMessage[45] ^ 4);
                contentMessage[40] = (char) (contentMessage[1] ^ 0x11);
                contentMessage[18] = (char) (contentMessage[39] ^ 0xd);
                contentMessage[10] = (char) (contentMessage[18] ^ 0xd);
                contentMessage[44] = (char) (contentMessage[41] ^ 9);
                contentMessage[24] = (char) (contentMessage[44] ^ 0x2043);
                contentMessage[28] = (char) (contentMessage[49] ^ 0x4c);
                contentMessage[48] = (char) (contentMessage[39] ^ 0x11);
                contentMessage[8] = (char) (contentMessage[40] ^ 4);
                contentMessage[32] = (char) (contentMessage[49] ^ 0x4a);
                contentMessage[31] = (char) (contentMessage[39] ^ 4);
                contentMessage[13] = (char) (contentMessage[27] ^ 0x5c);
                contentMessage[46] = (char) (contentMessage[26] ^ 0x4b);
                contentMessage[7] = (char) (contentMessage[30] ^ 0xd);
                contentMessage[19] = (char) (contentMessage[37] ^ 0x4d);
                contentMessage[20] = (char) (contentMessage[42] ^ 0x13);
                contentMessage[34] = (char) (contentMessage[23] ^ 0x2f);
                contentMessage[11] = (char) (contentMessage[13] ^ 0x5c);
                contentMessage[4] = (char) (contentMessage[49] ^ 0x5f);
                contentMessage[35] = (char) (contentMessage[13] ^ 0x42);
                contentMessage[5] = (char) (contentMessage[10] ^ 0);
                contentMessage[21] = (char) (contentMessage[10] ^ 0x4d);
                contentMessage[25] = (char) (contentMessage[20] ^ 0x5b);
                contentMessage[29] = (char) (contentMessage[14] ^ 0x1d);
                contentMessage[38] = (char) (contentMessage[39] ^ 0x17);
                contentMessage[36] = (char) (contentMessage[29] ^ 0x1c);
                Checks.checkNotNullExpressionValue(content, new String(contentMessage).intern());
            }
            TextView contentView = binding.content;
            contentView.setText(content);
            // A fresh enabled flag is created for each bind. It is passed with the content view
            // and the literal 2 to ClickDispatcher3, which becomes the click listener of the whole
            // row root.
            FlagHolder flag = new FlagHolder();
            flag.enabled = true;
            ClickDispatcher3 listener = new ClickDispatcher3(2, contentView, flag);
            binding.root.setOnClickListener(listener);
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Six-char parameter name for the parent null check, all slots derived from slot 0.
            char[] cs = new char[6];
            cs[0] = (char) (0x313b ^ 0x314b);
            cs[2] = (char) (cs[0] ^ 2);
            cs[5] = (char) (cs[0] ^ 4);
            cs[4] = (char) (cs[0] ^ 0x1e);
            cs[3] = (char) (cs[2] ^ 0x17);
            cs[1] = (char) (cs[2] ^ 0x13);
            Checks.requireNonNullParam(parent, new String(cs).intern());
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(com.jaldavik.mobile.android.invest.R.layout.view_holder_protocol_detail_entry, parent,
                    false);
            int missingId = com.jaldavik.mobile.android.invest.R.id.content;
            TextView content = (TextView) AppUtils.findViewInChildren(itemView, com.jaldavik.mobile.android.invest.R.id.content);
            if (content != null) {
                missingId = com.jaldavik.mobile.android.invest.R.id.counter;
                TextView counter = (TextView) AppUtils.findViewInChildren(itemView, com.jaldavik.mobile.android.invest.R.id.counter);
                if (counter != null) {
                    missingId = com.jaldavik.mobile.android.invest.R.id.icon;
                    ImageView icon = (ImageView) AppUtils.findViewInChildren(itemView, com.jaldavik.mobile.android.invest.R.id.icon);
                    if (icon != null) {
                        missingId = com.jaldavik.mobile.android.invest.R.id.icon_frame;
                        if ((LinearLayout) AppUtils.findViewInChildren(itemView, com.jaldavik.mobile.android.invest.R.id.icon_frame) != null) {
                            missingId = com.jaldavik.mobile.android.invest.R.id.status;
                            TextView status = (TextView) AppUtils.findViewInChildren(itemView, com.jaldavik.mobile.android.invest.R.id.status);
                            if (status != null) {
                                LinearLayout root = (LinearLayout) itemView;
                                ProtocolEntryBinding binding = new ProtocolEntryBinding(root, content, counter, icon, status);
                                return new EntryViewHolder(binding);
                            }
                        }
                    }
                }
            }
            // Full resource name of the first missing view, appended to a 31-slot prefix built
            // from slot 17 and thrown as NullPointerException, the same failure shape as the
            // fragment's onCreateView.
            String resourceName = itemView.getResources().getResourceName(missingId);
            char[] missingMessage = new char[31];
            missingMessage[17] = (char) (0xc0 ^ 0xb6);
            missingMessage[16] = (char) (missingMessage[17] ^ 0x56);
            missingMessage[29] = (char) (missingMessage[17] ^ 0x4c);
            missingMessage[14] = (char) (missingMessage[29] ^ 0x5f);
            missingMessage[1] = (char) (missingMessage[29] ^ 0x53);
            missingMessage[25] = (char) (missingMessage[1] ^ 1);
            missingMessage[15] = (char) (missingMessage[1] ^ 0xd);
            missingMessage[27] = (char) (missingMessage[16] ^ 0x69);
            missingMessage[13] = (char) (missingMessage[25] ^ 0x1a);
            missingMessage[4] = (char) (missingMessage[25] ^ 1);
            missingMessage[22] = (char) (missingMessage[16] ^ 0x57);
            missingMessage[12] = (char) (missingMessage[14] ^ 0xc);
            missingMessage[19] = (char) (missingMessage[17] ^ 0x13);
            missingMessage[6] = (char) (missingMessage[15] ^ 3);
            missingMessage[0] = (char) (missingMessage[17] ^ 0x3b);
            missingMessage[5] = (char) (missingMessage[25] ^ 6);
            missingMessage[9] = (char) (missingMessage[1] ^ 0xc);
            missingMessage[23] = (char) (missingMessage[12] ^ 0);
            missingMessage[28] = (char) (missingMessage[9] ^ 0x21);
            missingMessage[8] = (char) (missingMessage[9] ^ 0x17);
            missingMessage[24] = (char) (missingMessage[1] ^ 0x1d);
            missingMessage[11] = (char) (missingMessage[13] ^ 7);
            missingMessage[18] = (char) (missingMessage[5] ^ 7);
            missingMessage[2] = (char) (missingMessage[4] ^ 0x1a);
            missingMessage[21] = (char) (missingMessage[25] ^ 0x48);
            missingMessage[20] = (char) (missingMessage[21] ^ 0x57);
            missingMessage[10] = (char) (missingMessage[8] ^ 3);
            missingMessage[30] = (char) (missingMessage[0] ^ 0x6d);
            missingMessage[3] = (char) (missingMessage[6] ^ 0x14);
            missingMessage[7] = (char) (missingMessage[10] ^ 0x51);
            missingMessage[26] = (char) (missingMessage[17] ^ 0x56);
            String message = new String(missingMessage).intern().concat(resourceName);
            throw new NullPointerException(message);
        }

        /**
         * Holds the row binding and passes the row root view to the base class as the item view,
         * so the holder and its binding always refer to the same inflated row.
         */
        public static final class EntryViewHolder extends RecyclerView.ViewHolder {
            public static final int viewType;
            public final ProtocolEntryBinding binding;

            static {
                viewType = 0;
            }

            public EntryViewHolder(ProtocolEntryBinding binding) {
                super(binding.root);
                this.binding = binding;
            }

            /**
             * Puts CryptoUtils.buildErrorMessage in front of the resource string and parses the
             * combination as HTML; the error flag is true only for the ERROR category. Flag 63 is
             * Html.FROM_HTML_MODE_COMPACT, which separates block elements with single line breaks.
             * Example: a response entry with category ERROR passes true and protocol_response.
             */
            public static Spanned buildDescription(int resId, AccountType accountType, Context context) {
                Spanned spanned = Html.fromHtml(CryptoUtils.buildErrorMessage(context, accountType == AccountType.ERROR) + context.getString(resId), 63);
                // Message for the non-null check on the parsed text, 13 slots from slot 11.
                char[] cs = new char[13];
                cs[11] = (char) (0xffffcf21 ^ 0xffffcf0f);
                cs[6] = (char) (cs[11] ^ 0x43);
                cs[0] = (char) (cs[6] ^ 0xb);
                cs[1] = (char) (cs[0] ^ 0x14);
                cs[2] = (char) (cs[6] ^ 2);
                cs[5] = (char) (cs[2] ^ 0x1b);
                cs[12] = (char) (cs[1] ^ 0x5b);
                cs[7] = (char) (cs[5] ^ 0x18);
                cs[9] = (char) (cs[0] ^ 0x48);
                cs[8] = (char) (cs[2] ^ 0x47);
                cs[3] = (char) (cs[1] ^ 0x1f);
                cs[4] = (char) (cs[8] ^ 0x60);
                cs[10] = (char) (cs[9] ^ 0);
                Checks.checkNotNullExpressionValue(spanned, new String(cs).intern());
                return spanned;
            }
        }
    }
}
