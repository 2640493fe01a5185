/*
 * Lists the protocol entries of one session as a preference screen, and offers a menu action that
 * packs the same entries into a zip archive and shares it through a chooser. The navigation
 * arguments read through getArgs supply the name and token that both paths pass to
 * DepotSummaryViewModel.findEntries, so the shared archive and the visible list come from the same
 * query. onAttach registers resultLauncher, and it must run before the share action, which only
 * launches the chooser when that launcher is non-null. onCreateView registers the fragment as its
 * own menu provider, which is what makes onCreateMenu and onMenuItemSelected run.
 */
package de.jaldavik.sdepot.feature.settings.communication_protocols;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import de.jaldavik.sdepot.feature.shared.platform.DepotFileProvider;
import de.jaldavik.sdepot.launch.DepotApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.core.AccountType;
import androidx.fragment.app.FragmentActivity;
import app.core.ActivityProvider2;
import app.core.AppUtils;
import app.core.AppUtils2;
import androidx.core.content.FileProvider;
import androidx.preference.PreferenceFragmentCompat;
import app.core.BundleArgs;
import app.core.Checks;
import app.core.Defaults2;
import app.core.DepotPosition3;
import app.core.DepotSummaryViewModel;
import app.core.IntentLauncherContract;
import app.core.MenuCallbacks;
import app.core.FragmentUiKt;
import app.core.ProtocolPreferenceListener2;
import app.core.CryptoUtils;
import app.core.ProtocolType;
import app.core.Publisher;
import app.core.RepositoryKey;
import app.core.SdkException;
import app.core.ServiceRegistry;
import app.core.StringBuilderFactory;
import app.core.TrackInfo;
import androidx.navigation.NavArgsLazy;
import app.core.ViewModelStoreFactory3;
import app.core.ViewModelStoreProvider17;
import androidx.activity.result.ActivityResultLauncher;
import app.core.AppCharset;
import app.core.ClassRef;

/**
 * Implements MenuCallbacks so that the FragmentUiKt.addMenuProvider call in onCreateView can pass
 * this fragment as the provider.
 */
public final class ProtocolSessionFragment extends PreferenceFragmentCompat
implements MenuCallbacks {

    public static final int DEFAULT_MODE;
    /**
     * Holds the BundleArgs navigation arguments rather than a view model. NavArgsLazy produces its
     * value on first access, so the fragment's arguments are read in getArgs, not here in the
     * constructor.
     */
    public final NavArgsLazy sessionViewModel;
    /** Results of the share chooser; the share action subscribes its file deleter here. */
    public final Publisher resultCallbacks = new Publisher();
    /**
     * Stays null until onAttach registers it; the share action checks for null before launching.
     */
    public ActivityResultLauncher resultLauncher;

    static {
        DEFAULT_MODE = 0;
    }

    public ProtocolSessionFragment() {
        // Only wires the lazy argument holder; no arguments bundle is touched at construction
        // time.
        this.sessionViewModel = new NavArgsLazy(
                ServiceRegistry.wrap(BundleArgs.class),
                new FragmentArgumentsRequired(this)
        );
    }

    /**
     * Returns a single char from the low 16 bits of the constant XOR key; onCreatePreferences uses
     * it as the separator between artist and duration in each summary.
     */
    private static char[] xorSingle(int key) {
        return new char[]{(char) (0xffffebd0 ^ key)};
    }

    /**
     * Builds the share intent's action. Only buf[2] depends on key directly, and every later line
     * XORs an element that an earlier line already set. Reordering these assignments would read a
     * still-zero slot and change the result.
     */
    private char[] resolveIntentAction(int key) {
        char[] buf = new char[26];
        buf[2] = (char) (0xffffda65 ^ key);
        buf[25] = (char) (buf[2] ^ 0x20);
        buf[22] = (char) (buf[25] ^ 0x17);
        buf[7] = (char) (buf[22] ^ 0x7d);
        buf[12] = (char) (buf[25] ^ 0x2a);
        buf[9] = (char) (buf[7] ^ 0x40);
        buf[3] = (char) (buf[9] ^ 0x1c);
        buf[6] = (char) (buf[9] ^ 0xa);
        buf[15] = (char) (buf[3] ^ 0x13);
        buf[23] = (char) (buf[25] ^ 0x01);
        buf[5] = (char) (buf[3] ^ 0x1b);
        buf[8] = (char) (buf[5] ^ 0);
        buf[16] = (char) (buf[7] ^ 0x4d);
        buf[11] = (char) (buf[6] ^ 0x01);
        buf[20] = (char) (buf[9] ^ 0);
        buf[0] = (char) (buf[25] ^ 0x25);
        buf[18] = (char) (buf[8] ^ 0);
        buf[24] = (char) (buf[8] ^ 0x27);
        buf[21] = (char) (buf[15] ^ 0x4f);
        buf[10] = (char) (buf[25] ^ 0x30);
        buf[14] = (char) (buf[0] ^ 0x4f);
        buf[19] = (char) (buf[22] ^ 0x3c);
        buf[13] = (char) (buf[8] ^ 0x1d);
        buf[4] = (char) (buf[12] ^ 0x01);
        buf[1] = (char) (buf[23] ^ 0x2b);
        buf[17] = (char) (buf[11] ^ 0x11);
        return buf;
    }

    /**
     * Builds the extra name under which the archive URI is stored. It uses the same chained
     * scheme: buf[23] comes from key, and each other slot is derived from a slot set above it, so
     * assignment order matters.
     */
    private char[] resolveExtraKey(int key) {
        char[] buf = new char[27];
        buf[23] = (char) (0xffffe77e ^ key);
        buf[12] = (char) (buf[23] ^ 0x3c);
        buf[21] = (char) (buf[12] ^ 0x3d);
        buf[2] = (char) (buf[23] ^ 0x36);
        buf[11] = (char) (buf[2] ^ 0x01);
        buf[17] = (char) (buf[2] ^ 0x10);
        buf[8] = (char) (buf[12] ^ 7);
        buf[5] = (char) (buf[11] ^ 0xc);
        buf[13] = (char) (buf[5] ^ 0x1d);
        buf[16] = (char) (buf[11] ^ 0x1d);
        buf[9] = (char) (buf[16] ^ 0x16);
        buf[14] = (char) (buf[8] ^ 0x47);
        buf[20] = (char) (buf[5] ^ 0x47);
        buf[10] = (char) (buf[20] ^ 0x5a);
        buf[15] = (char) (buf[20] ^ 0x4b);
        buf[6] = (char) (buf[15] ^ 0x01);
        buf[19] = (char) (buf[14] ^ 0x4f);
        buf[7] = (char) (buf[21] ^ 0x7d);
        buf[3] = (char) (buf[7] ^ 0x5c);
        buf[1] = (char) (buf[5] ^ 7);
        buf[18] = (char) (buf[13] ^ 0x06);
        buf[26] = (char) (buf[13] ^ 0x39);
        buf[24] = (char) (buf[20] ^ 0x6b);
        buf[4] = (char) (buf[19] ^ 0xe);
        buf[0] = (char) (buf[21] ^ 0x32);
        buf[25] = (char) (buf[3] ^ 0x33);
        buf[22] = (char) (buf[12] ^ 0x3a);
        return buf;

    }

    /**
     * Builds the name passed to Checks.checkNotNullNamed for the preference context. buf[4] comes
     * from key, and the other 14 slots are chained XORs of slots set before them.
     */
    private static char[] resolveCheckMessage(int key) {
        char[] buf = new char[15];
        buf[4] = (char) (0x7171 ^ key);
        buf[9] = (char) (buf[4] ^ 0x1b);
        buf[1] = (char) (buf[9] ^ 0x11);
        buf[6] = (char) (buf[1] ^ 0x11);
        buf[10] = (char) (buf[1] ^ 0x4d);
        buf[0] = (char) (buf[10] ^ 0x4f);
        buf[12] = (char) (buf[1] ^ 0x4b);
        buf[2] = (char) (buf[1] ^ 0x11);
        buf[7] = (char) (buf[1] ^ 0);
        buf[14] = (char) (buf[9] ^ 0x5d);
        buf[13] = (char) (buf[4] ^ 0x41);
        buf[5] = (char) (buf[13] ^ 0x40);
        buf[3] = (char) (buf[4] ^ 0x2c);
        buf[11] = (char) (buf[6] ^ 0x5a);
        buf[8] = (char) (buf[14] ^ 0x51);
        return buf;
    }

    /**
     * Handles only the share item and returns false for any other id, so other menu handlers can
     * still act. Checked exceptions such as the IOException from FileOutputStream are rethrown
     * through sneakyThrow because this override cannot declare them.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        try {
            // Builds the parameter name that Checks.requireNonNullParam reports for a null item.
            char[] chars = new char[8];
            chars[7] = (char) (0xffffb892 ^ 0xffffb8ff);
            chars[0] = (char) (chars[7] ^ 0);
            chars[2] = (char) (chars[0] ^ 3);
            chars[4] = (char) (chars[2] ^ 0x27);
            chars[3] = (char) (chars[0] ^ 0x18);
            chars[6] = (char) (chars[2] ^ 0xb);
            chars[5] = (char) (chars[7] ^ 0x19);
            chars[1] = (char) (chars[0] ^ 8);
            Checks.requireNonNullParam(item, new String(chars).intern());
            if (item.getItemId() == com.jaldavik.mobile.android.invest.R.id.protocol_detail_list_share) {
                FragmentActivity host = this.requireActivity();
                // The view model lazy is built on the host activity's store, factory and
                // saved-state registry, so its instance follows the activity's lifetime rather
                // than this fragment's.
                ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(host);
                ClassRef store = ServiceRegistry.wrap(DepotSummaryViewModel.class);
                ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(host);
                SavedStateRegistryProvider registryProvider = new SavedStateRegistryProvider(host);
                ViewModelLazy viewModelLazy = new ViewModelLazy(store, storeProvider, factoryProvider, registryProvider);
                // Runs the same name and token query as onCreatePreferences, so the archive holds
                // exactly the entries listed on screen.
                Iterable allProtocols = ((DepotSummaryViewModel) viewModelLazy.getValue()).findEntries(this.getArgs().name, this.getArgs().token);
                DepotFileProvider fileProvider = new DepotFileProvider();
                // The authority is the package name with fileProvider.lookupKey appended. It must
                // match a declared FileProvider authority, or getUriForFile below throws
                // IllegalArgumentException.
                String authority = StringBuilderFactory.create(this.requireContext().getPackageName()).append(fileProvider.lookupKey).toString();
                DepotSummaryViewModel summaryViewModel = (DepotSummaryViewModel) viewModelLazy.getValue();
                DepotApplication application = (DepotApplication) summaryViewModel.application.getValue();
                // The archive is one file in the app cache directory, named by
                // summaryViewModel.label, so each share reuses the same path.
                File cacheDir = new File(application.getApplicationContext().getCacheDir(), summaryViewModel.label);
                cacheDir.deleteOnExit();
                String zipFileName = cacheDir.getAbsolutePath();
                // Passing append=false truncates any archive left from an earlier share before the
                // new one is written.
                FileOutputStream fos = new FileOutputStream(zipFileName, false);
                ZipOutputStream zos = new ZipOutputStream(fos);
                try {
                    // Writes one zip entry per TrackInfo. If formatEntry gives two entries the
                    // same name, putNextEntry throws ZipException, and the whole share fails
                    // through the catch below.
                    for (TrackInfo protocol : (Iterable<TrackInfo>) allProtocols) {
                        String entryName = DepotSummaryViewModel.formatEntry(protocol);
                        zos.putNextEntry(new ZipEntry(entryName));
                        // HTML text is encoded with the charset AppCharset.UTF_8 before it is written.
                        byte[] htmlBytes = summaryViewModel.getRepository().serialize(protocol).getBytes(AppCharset.UTF_8);
                        // Builds the name that Checks.checkNotNullNamed reports if the serialized
                        // bytes are null.
                        char[] message = new char[43];
                        message[1] = (char) (0xffff8fb5 ^ 0xffff8fdd);
                        message[27] = (char) (message[1] ^ 0xd);
                        message[29] = (char) (message[27] ^ 0x27);
                        message[28] = (char) (message[27] ^ 0x11);
                        message[33] = (char) (message[29] ^ 0x31);
                        message[23] = (char) (message[33] ^ 0x14);
                        message[39] = (char) (message[29] ^ 0x31);
                        message[41] = (char) (message[1] ^ 0x1c);
                        message[42] = (char) (message[23] ^ 0x4e);
                        message[32] = (char) (message[42] ^ 0x4c);
                        message[18] = (char) (message[29] ^ 0x11);
                        message[12] = (char) (message[27] ^ 0x4b);
                        message[16] = (char) (message[29] ^ 0x25);
                        message[22] = (char) (message[27] ^ 0xb);
                        message[6] = (char) (message[16] ^ 0x14);
                        message[38] = (char) (message[16] ^ 0x15);
                        message[9] = (char) (message[41] ^ 0x15);
                        message[35] = (char) (message[39] ^ 0x10);
                        message[26] = (char) (message[35] ^ 4);
                        message[4] = (char) (message[38] ^ 0x52);
                        message[36] = (char) (message[6] ^ 0x1b);
                        message[10] = (char) (message[18] ^ 0x25);
                        message[11] = (char) (message[4] ^ 0x41);
                        message[20] = (char) (message[9] ^ 0x13);
                        message[21] = (char) (message[39] ^ 0x1a);
                        message[17] = (char) (message[36] ^ 0x46);
                        message[2] = (char) (message[17] ^ 0x47);
                        message[13] = (char) (message[26] ^ 0xb);
                        message[7] = (char) (message[39] ^ 0x53);
                        message[34] = (char) (message[29] ^ 0x6a);
                        message[0] = (char) (message[7] ^ 0x54);
                        message[30] = (char) (message[36] ^ 0x11);
                        message[40] = (char) (message[42] ^ 0x4c);
                        message[8] = (char) (message[35] ^ 9);
                        message[5] = (char) (message[32] ^ 4);
                        message[19] = (char) (message[11] ^ 0x15);
                        message[31] = (char) (message[27] ^ 0x11);
                        message[14] = (char) (message[26] ^ 6);
                        message[3] = (char) (message[11] ^ 0x12);
                        message[15] = (char) (message[8] ^ 4);
                        message[24] = (char) (message[18] ^ 0x7a);
                        message[25] = (char) (message[40] ^ 0x4b);
                        message[37] = (char) (message[16] ^ 6);
                        Checks.checkNotNullNamed(htmlBytes, new String(message).intern());
                        zos.write(htmlBytes);
                        // Each entry must be closed before the next putNextEntry call, so that the
                        // entry's data and sizes are finalized.
                        zos.closeEntry();
                    }

                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        AppUtils.closeQuietly(zos, error);
                    }
                }
                // Closing the zip stream writes the archive's central directory. This must happen
                // before the file is shared, or the receiver would get an incomplete archive.
                AppUtils.closeQuietly(zos, null);

                // Worked key: 284088161 - (-1694630560) + 0 = 1978718721, which fits in an int.
                // Only its low 16 bits affect the char cast in resolveIntentAction.
                char[] actionChars = this.resolveIntentAction(284088161 - -1694630560 + 0);
                String action = new String(actionChars).intern();
                Intent shareIntent = new Intent(action);
                // Builds the MIME type from a chained XOR sequence seeded by typeChars[2]; each
                // later slot reads one set earlier.
                char[] typeChars = new char[14];
                typeChars[2] = (char) (0x2c34 ^ 0x2c47);
                typeChars[1] = (char) (typeChars[2] ^ 0x16);
                typeChars[10] = (char) (typeChars[1] ^ 6);
                typeChars[6] = (char) (typeChars[10] ^ 6);
                typeChars[11] = (char) (typeChars[1] ^ 0x5d);
                typeChars[5] = (char) (typeChars[2] ^ 0x14);
                typeChars[3] = (char) (typeChars[5] ^ 0x14);
                typeChars[0] = (char) (typeChars[11] ^ 0x55);
                typeChars[4] = (char) (typeChars[11] ^ 0x59);
                typeChars[13] = (char) (typeChars[4] ^ 0x53);
                typeChars[7] = (char) (typeChars[5] ^ 0x48);
                typeChars[12] = (char) (typeChars[10] ^ 0x51);
                typeChars[9] = (char) (typeChars[6] ^ 3);
                typeChars[8] = (char) (typeChars[0] ^ 0x1f);
                shareIntent.setType(new String(typeChars).intern());
                // Maps the cache file to a content URI. getUriForFile throws
                // IllegalArgumentException if the file lies outside the paths configured for that
                // authority.
                Uri zipUri = FileProvider.getUriForFile(this.requireContext(), authority, cacheDir);
                // Worked key: 474676260 + 333245281 - 89 = 807921452.
                char[] extraKeyChars = this.resolveExtraKey(474676260 - -333245281 - 89);
                String extraKey = new String(extraKeyChars).intern();
                shareIntent.putExtra(extraKey, zipUri);
                // Grants the receiving app read access to the content URI, so the file itself
                // never needs to be readable by other apps.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(shareIntent, this.getString(com.jaldavik.mobile.android.invest.R.string.protocol_menu_share_title));
                // Builds the name that Checks.checkNotNullNamed reports for a null chooser intent.
                char[] chooserChars = new char[18];
                chooserChars[6] = (char) (0xffffdbdc ^ 0xffffdb9f);
                chooserChars[14] = (char) (chooserChars[6] ^ 0x6d);
                chooserChars[12] = (char) (chooserChars[14] ^ 0x5c);
                chooserChars[15] = (char) (chooserChars[12] ^ 0x5c);
                chooserChars[16] = (char) (chooserChars[12] ^ 0x5c);
                chooserChars[4] = (char) (chooserChars[14] ^ 0x5a);
                chooserChars[9] = (char) (chooserChars[4] ^ 0x1b);
                chooserChars[2] = (char) (chooserChars[14] ^ 0x4b);
                chooserChars[1] = (char) (chooserChars[9] ^ 0x1d);
                chooserChars[8] = (char) (chooserChars[16] ^ 0x41);
                chooserChars[17] = (char) (chooserChars[6] ^ 0x6a);
                chooserChars[0] = (char) (chooserChars[14] ^ 0x4d);
                chooserChars[7] = (char) (chooserChars[2] ^ 0x0d);
                chooserChars[5] = (char) (chooserChars[12] ^ 0x17);
                chooserChars[11] = (char) (chooserChars[6] ^ 0x26);
                chooserChars[10] = (char) (chooserChars[14] ^ 0x5d);
                chooserChars[13] = (char) (chooserChars[15] ^ 0x06);
                chooserChars[3] = (char) (chooserChars[7] ^ 9);
                Checks.checkNotNullNamed(chooser, new String(chooserChars).intern());
                // The zip file is removed once the chooser returns.
                FileDeleter onResult = new FileDeleter(cacheDir);
                // The deleter is subscribed before launch, so it is already registered when the
                // chooser result arrives. If the launcher is still null, nothing is launched and
                // the archive stays in the cache.
                ActivityResultLauncher launcher = this.resultLauncher;
                if (launcher != null) {
                    resultCallbacks.subscribe(onResult, true);
                    launcher.launch(chooser);
                }

                // Reports the item as handled even when no chooser was launched.
                return true;
            }

            return false;
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks both parameters, then inflates protocol_choice_menu, which supplies the share item
     * handled in onMenuItemSelected.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Builds the parameter name reported for a null menu.
        char[] menuChars = new char[4];
        menuChars[2] = (char) (0xffffed1f ^ 0xffffed71);
        menuChars[1] = (char) (menuChars[2] ^ 0xb);
        menuChars[0] = (char) (menuChars[1] ^ 8);
        menuChars[3] = (char) (menuChars[2] ^ 0x1b);
        Checks.requireNonNullParam(menu, new String(menuChars).intern());
        // Builds the parameter name reported for a null menuInflater.
        char[] inflaterChars = new char[12];
        inflaterChars[6] = (char) (0xfffffac5 ^ 0xfffffaa3);
        inflaterChars[3] = (char) (inflaterChars[6] ^ 0x13);
        inflaterChars[2] = (char) (inflaterChars[6] ^ 8);
        inflaterChars[0] = (char) (inflaterChars[6] ^ 0xb);
        inflaterChars[10] = (char) (inflaterChars[3] ^ 0x10);
        inflaterChars[5] = (char) (inflaterChars[6] ^ 8);
        inflaterChars[4] = (char) (inflaterChars[6] ^ 0x2f);
        inflaterChars[7] = (char) (inflaterChars[2] ^ 2);
        inflaterChars[8] = (char) (inflaterChars[6] ^ 7);
        inflaterChars[11] = (char) (inflaterChars[8] ^ 0x13);
        inflaterChars[9] = (char) (inflaterChars[4] ^ 0x3d);
        inflaterChars[1] = (char) (inflaterChars[6] ^ 3);
        Checks.requireNonNullParam(menuInflater, new String(inflaterChars).intern());
        menuInflater.inflate(com.jaldavik.mobile.android.invest.R.menu.protocol_choice_menu, menu);
    }

    @Override
    public final void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        Context context = this.getPreferenceManager().getContext();
        // The key is (0x749612de ^ 0x2216393) - 47; only its low 16 bits reach the char cast in
        // resolveCheckMessage.
        Checks.checkNotNullNamed(context, new String(resolveCheckMessage((0x749612de ^ 0x2216393) - 47)).intern());

        PreferenceScreen screen = new PreferenceScreen(context, null);
        // The screen created by the preference manager is the one filled below and installed at
        // the end.
        screen = this.getPreferenceManager().createPreferenceScreen(context);

        FragmentActivity host = this.requireActivity();
        ViewModelStoreFactory3 factoryProducer = new ViewModelStoreFactory3(host);
        // Activity-scoped view model lazy; nothing is resolved until getValue at the findEntries
        // call below.
        ViewModelLazy viewModelLazy = new ViewModelLazy(
                ServiceRegistry.wrap(DepotSummaryViewModel.class),
                new ViewModelStoreProvider17(host),
                factoryProducer,
                new ActivityProvider2(host)
        );

        PreferenceCategory category = new PreferenceCategory(context, null);
        // The category key is the session name from the arguments.
        category.setKey(this.getArgs().name);
        // ProtocolType.valueOf throws IllegalArgumentException when the token names no constant.
        // Ordinal 0 gets the session title and ordinal 1 the general title, both formatting
        // expiresAt; any further constant throws SdkException.
        switch (ProtocolType.valueOf(getArgs().token).ordinal()) {
            case 0:
                category.setTitle(getString(com.jaldavik.mobile.android.invest.R.string.protocol_session_title, AppUtils2.formatMillis(this.getArgs().expiresAt)));
                // The category is attached to the screen before any child is added, because
                // androidx preferences need the group in a hierarchy to attach children to the
                // preference manager.
                screen.addPreference(category);
                break;
            case 1:
                category.setTitle(getString(com.jaldavik.mobile.android.invest.R.string.protocol_general_title, AppUtils2.formatMillis(this.getArgs().expiresAt)));
                screen.addPreference(category);
                break;
            default:
                throw new SdkException();
        }

        // Each TrackInfo returned here becomes one clickable preference inside the category.
        Iterable list = ((DepotSummaryViewModel) viewModelLazy.getValue()).findEntries(this.getArgs().name, this.getArgs().token);
        Iterator entryIterator = list.iterator();

        while (entryIterator.hasNext()) {
            TrackInfo protocolPreference2 = (TrackInfo) entryIterator.next();
            Preference p = new Preference(context, null);
            // The custom row layout is shown with a chevron widget on each entry.
            p.setWidgetLayoutResource(com.jaldavik.mobile.android.invest.R.layout.preference_chevron_widget);
            p.setLayoutResource(com.jaldavik.mobile.android.invest.R.layout.preference_layout_custom);
            // The entry url serves as the preference key, so two entries with the same url share a
            // key.
            p.setKey(protocolPreference2.url);

            // Fetches the entry's positions by its id from the repository store; only their
            // category is read below.
            ArrayList positions = ((DepotSummaryViewModel) viewModelLazy.getValue()).getRepository().store.listByTimestamp(protocolPreference2.id);
            boolean any = false;

            // Flags the entry if any of its positions is in the error category.
            if (!(positions instanceof Collection) || !positions.isEmpty()) {
                // An empty list skips the loop and leaves any false; the loop stops at the first
                // position whose category is AccountType.ERROR.
                Iterator positionIterator = positions.iterator();
                while (positionIterator.hasNext()) {
                    if (((DepotPosition3) positionIterator.next()).category == AccountType.ERROR) {
                        any = true;
                        break;
                    }
                }
            }

            // The prefix returned by buildErrorMessage for the any flag is joined to the title,
            // and the result is parsed as HTML. The flag value 63 is Html.FROM_HTML_MODE_COMPACT.
            p.setTitle(Html.fromHtml(StringBuilderFactory.create(CryptoUtils.buildErrorMessage(this.requireContext(), any))
                    .append(protocolPreference2.title).toString(), 63));
            String durationText = AppUtils2.formatMillis(protocolPreference2.duration);
            String artist = protocolPreference2.artist;
            // Subtraction binds tighter than XOR, so the key is (93 - 393409184) ^ 0xeb50e667.
            char[] separator = xorSingle(93 - 393409184 ^ 0xeb50e667);
            // The summary is artist, separator, then the formatted duration; a null artist is
            // printed as the text "null" by string concatenation.
            p.setSummary(artist + new String(separator).intern() + durationText);
            p.setIconSpaceReserved(false);
            // The listener receives both the entry and this fragment, so a click can act on that
            // entry from this screen.
            p.setOnPreferenceClickListener(new ProtocolPreferenceListener2(protocolPreference2, this));
            category.addPreference(p);
        }

        // The screen is installed only after every entry has been added, so it appears fully
        // populated.
        this.setPreferenceScreen(screen);
    }

    /**
     * Callers invoke this several times per method; each call goes through the NavArgsLazy holder
     * built in the constructor.
     */
    public final BundleArgs getArgs() {
        return (BundleArgs) sessionViewModel.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        // Builds the parameter name reported for a null context.
        char[] chars = new char[7];
        chars[2] = (char) (0xfffff8ca ^ 0xfffff8a4);
        chars[0] = (char) (chars[2] ^ 0xd);
        chars[1] = (char) (chars[2] ^ 1);
        chars[3] = (char) (chars[0] ^ 0x17);
        chars[6] = (char) (chars[1] ^ 0x1b);
        chars[4] = (char) (chars[0] ^ 6);
        chars[5] = (char) (chars[0] ^ 0x1b);
        Checks.requireNonNullParam(context, new String(chars).intern());
        // super.onAttach runs first, and the launcher is registered here, early enough for
        // registerForActivityResult. Chooser results are handed to RepositoryKey, which wraps
        // resultCallbacks, where the share action's FileDeleter is subscribed.
        super.onAttach(context);
        IntentLauncherContract contract = new IntentLauncherContract();
        this.resultLauncher = this.registerForActivityResult(contract, new RepositoryKey(this.resultCallbacks));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the parameter name reported for a null inflater.
        char[] chars = new char[8];
        chars[3] = (char) (0xffffbe41 ^ 0xffffbe2d);
        chars[4] = (char) (chars[3] ^ 0x0d);
        chars[2] = (char) (chars[3] ^ 0x0a);
        chars[6] = (char) (chars[2] ^ 3);
        chars[1] = (char) (chars[2] ^ 8);
        chars[5] = (char) (chars[2] ^ 0x12);
        chars[7] = (char) (chars[2] ^ 0x14);
        chars[0] = (char) (chars[6] ^ 0x0c);
        Checks.requireNonNullParam(inflater, new String(chars).intern());
        // Registers this fragment as the menu provider on every view creation, then lets the
        // preference base class build the list view.
        FragmentUiKt.addMenuProvider(this, this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check, and the original throwable
        // propagates unchanged and unwrapped.
        throw (T) thrown;
    }
}
