/*
 * Shows a banner inside a list item that invites the user to identify a device, and handles the
 * callbacks that flow needs. bindItem acts only when the item is an ItemGroup and the binding is a
 * BannerBinding. It picks the group's node with the lowest version, formats a singular or plural
 * string resource with that version, renders it as HTML into the banner and attaches a
 * DeviceRefreshClickListener. onCallbackData starts a ComponentInstance built from a
 * CallbackAction2. onResult shows a PinPasswordDialogFragment on the FragmentManager stored at
 * construction. The lazy viewModel is read later by SubmitDeviceIdentificationsCoroutine as a
 * ViewStateStore.
 */
package app.core;

import android.text.Spanned;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.mobile.android.invest.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DeviceIdentificationWidgetViewHolder extends BindingLifecycleObserver implements BindingProvider, ResultCallbackReceiver, KoinHost {
    /**
     * Set to 0 in the static block below, and read from UpdateWidgetCoroutine through the class.
     */
    public static final int INITIAL_INDEX;
    public String title;
    public String description;
    public final ViewDataBinding binding;
    public final androidx.fragment.app.FragmentManager activity;
    /**
     * Synchronized lazy reference that builds its value through ViewModelInitializer the first
     * time getValue is called, so later readers share the one instance.
     */
    public final LazyRef viewModel;
    /**
     * Built by CommonUtils.newRange(0, null, 7); updatesFlow is assigned the same object, so both
     * fields always refer to one TaskRequest.
     */
    public final TaskRequest updates;
    public final TaskRequest updatesFlow;

    static {
        INITIAL_INDEX = 0;
    }

    public DeviceIdentificationWidgetViewHolder(ViewDataBinding binding, androidx.fragment.app.FragmentManager activity) {
        super(binding, activity);
        // The string built here is only the message handed to Checks.requireParameter with
        // binding; the same pattern guards activity below.
        char[] cs = new char[7];
        cs[5] = (char) (0x1fd9 ^ 0x1fb7);
        cs[0] = (char) (cs[5] ^ 0xc);
        cs[1] = (char) (cs[5] ^ 7);
        cs[3] = (char) (cs[5] ^ 0xa);
        cs[4] = (char) (cs[5] ^ 7);
        cs[2] = (char) (cs[0] ^ 0xc);
        cs[6] = (char) (cs[0] ^ 5);
        Checks.requireParameter(binding, new String(cs).intern());
        char[] cs1 = new char[15];
        cs1[7] = (char) (0x2d53 ^ 0x2d27);
        cs1[0] = (char) (cs1[7] ^ 0x12);
        cs1[1] = (char) (cs1[0] ^ 0x14);
        cs1[10] = (char) (cs1[0] ^ 8);
        cs1[14] = (char) (cs1[7] ^ 6);
        cs1[12] = (char) (cs1[14] ^ 0x15);
        cs1[5] = (char) (cs1[10] ^ 0xb);
        cs1[13] = (char) (cs1[10] ^ 0xb);
        cs1[4] = (char) (cs1[10] ^ 3);
        cs1[6] = (char) (cs1[14] ^ 0x1c);
        cs1[11] = (char) (cs1[14] ^ 0x13);
        cs1[2] = (char) (cs1[13] ^ 4);
        cs1[9] = (char) (cs1[1] ^ 0x13);
        cs1[8] = (char) (cs1[1] ^ 0x3f);
        cs1[3] = (char) (cs1[13] ^ 2);
        Checks.requireParameter(activity, new String(cs1).intern());
        this.binding = binding;
        this.activity = activity;
        // The view model is not created here; nothing is built until some caller first reads
        // viewModel.getValue().
        viewModel = LazyFactory.createCodec(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this));
        updates = CommonUtils.newRange(0, null, 7);
        updatesFlow = updates;
    }

    /**
     * Each of these helpers derives a fixed-length char array from its int argument; callers turn
     * it into an interned String that serves only as the message for a Checks call.
     */
    private static char[] callbackNodeChars(int i) {
        char[] cs = new char[11];
        cs[3] = (char) (0xffffa145 ^ i);
        cs[8] = (char) (cs[3] ^ 0xa);
        cs[5] = (char) (cs[8] ^ 0x24);
        cs[0] = (char) (cs[8] ^ 1);
        cs[2] = (char) (cs[3] ^ 0x1f);
        cs[9] = (char) (cs[2] ^ 3);
        cs[10] = (char) (cs[8] ^ 0x16);
        cs[1] = (char) (cs[0] ^ 1);
        cs[6] = (char) (cs[9] ^ 0x10);
        cs[4] = (char) (cs[0] ^ 0x10);
        cs[7] = (char) (cs[10] ^ 0x10);
        return cs;
    }

    private static char[] formattedTextChars(int i) {
        char[] cs = new char[19];
        cs[18] = (char) (0x253 ^ i);
        cs[10] = (char) (cs[18] ^ 0x5a);
        cs[16] = (char) (cs[18] ^ 0x4e);
        cs[4] = (char) (cs[18] ^ 0x48);
        cs[13] = (char) (cs[4] ^ 0x4b);
        cs[7] = (char) (cs[10] ^ 7);
        cs[1] = (char) (cs[7] ^ 0x1b);
        cs[17] = (char) (cs[1] ^ 0x1c);
        cs[3] = (char) (cs[1] ^ 2);
        cs[15] = (char) (cs[7] ^ 6);
        cs[8] = (char) (cs[17] ^ 0x1b);
        cs[2] = (char) (cs[3] ^ 0x1f);
        cs[12] = (char) (cs[10] ^ 0x53);
        cs[5] = (char) (cs[10] ^ 7);
        cs[14] = (char) (cs[5] ^ 0x15);
        cs[6] = (char) (cs[12] ^ 8);
        cs[0] = (char) (cs[12] ^ 0x46);
        cs[11] = (char) (cs[10] ^ 0x5f);
        cs[9] = (char) (cs[1] ^ 6);
        return cs;
    }

    private static char[] templateChars(int i) {
        char[] cs = new char[14];
        cs[9] = (char) (0xffffbd1f ^ i);
        cs[2] = (char) (cs[9] ^ 0x5c);
        cs[6] = (char) (cs[9] ^ 0x41);
        cs[3] = (char) (cs[2] ^ 0x27);
        cs[4] = (char) (cs[2] ^ 0);
        cs[1] = (char) (cs[3] ^ 0x36);
        cs[13] = (char) (cs[2] ^ 0x5d);
        cs[12] = (char) (cs[4] ^ 0x5a);
        cs[7] = (char) (cs[2] ^ 0x1a);
        cs[8] = (char) (cs[13] ^ 0x4e);
        cs[10] = (char) (cs[2] ^ 0x5a);
        cs[11] = (char) (cs[9] ^ 6);
        cs[0] = (char) (cs[4] ^ 0x13);
        cs[5] = (char) (cs[7] ^ 0x1c);
        return cs;
    }

    private static char[] boundItemChars(int i) {
        char[] cs = new char[7];
        cs[1] = (char) (0x3fd5 ^ i);
        cs[3] = (char) (cs[1] ^ 0x1b);
        cs[0] = (char) (cs[3] ^ 0x17);
        cs[6] = (char) (cs[1] ^ 0x1b);
        cs[5] = (char) (cs[3] ^ 0x1a);
        cs[2] = (char) (cs[5] ^ 0);
        cs[4] = (char) (cs[2] ^ 0xb);
        return cs;
    }

    private static char[] callbackDispatcherChars(int i) {
        char[] cs = new char[11];
        cs[1] = (char) (0x30b1 ^ i);
        cs[7] = (char) (cs[1] ^ 0x31);
        cs[4] = (char) (cs[1] ^ 0);
        cs[6] = (char) (cs[4] ^ 0x11);
        cs[2] = (char) (cs[7] ^ 0x25);
        cs[0] = (char) (cs[7] ^ 0x26);
        cs[9] = (char) (cs[2] ^ 1);
        cs[8] = (char) (cs[6] ^ 0xd);
        cs[10] = (char) (cs[1] ^ 0);
        cs[5] = (char) (cs[6] ^ 7);
        cs[3] = (char) (cs[0] ^ 7);
        return cs;
    }

    private static char[] spannedTextChars(int i) {
        char[] cs = new char[13];
        cs[7] = (char) (0xfffff3cd ^ i);
        cs[0] = (char) (cs[7] ^ 0xa);
        cs[12] = (char) (cs[7] ^ 0x45);
        cs[5] = (char) (cs[12] ^ 0x5d);
        cs[10] = (char) (cs[12] ^ 7);
        cs[2] = (char) (cs[7] ^ 3);
        cs[11] = (char) (cs[0] ^ 0x48);
        cs[3] = (char) (cs[11] ^ 0x43);
        cs[9] = (char) (cs[3] ^ 0x43);
        cs[1] = (char) (cs[2] ^ 0x1d);
        cs[8] = (char) (cs[12] ^ 1);
        cs[6] = (char) (cs[9] ^ 0x43);
        cs[4] = (char) (cs[8] ^ 0x60);
        return cs;
    }

    private static char[] rootViewChars(int i) {
        char[] cs = new char[12];
        cs[3] = (char) (0xffffff24 ^ i);
        cs[11] = (char) (cs[3] ^ 0x7b);
        cs[9] = (char) (cs[3] ^ 0x7c);
        cs[1] = (char) (cs[11] ^ 0x4c);
        cs[0] = (char) (cs[9] ^ 0x49);
        cs[7] = (char) (cs[11] ^ 1);
        cs[5] = (char) (cs[9] ^ 0x41);
        cs[8] = (char) (cs[3] ^ 0x7c);
        cs[4] = (char) (cs[0] ^ 8);
        cs[10] = (char) (cs[8] ^ 0);
        cs[2] = (char) (cs[9] ^ 0x5a);
        cs[6] = (char) (cs[9] ^ 0x5a);
        return cs;
    }

    @Override
    public final ResourceRegistry getKoin() {
        // Delegates to the shared KoinHost.KoinProvider lookup instead of holding a registry of
        // its own.
        return KoinHost.KoinProvider.resolveKoin();
    }

    @Override
    public final void onCallbackData(CFCallbackData callbackData, SafeContinuation safeContinuation, Node node, ConfigCallback configCallback, TaskType dispatcher) {
        // node and dispatcher are checked first; callbackData, safeContinuation and configCallback
        // go into the action without any check here.
        char[] cs = callbackNodeChars(73 - 1253687786 ^ 0xbada9f75);
        Checks.requireParameter(node, new String(cs).intern());
        char[] cs1 = callbackDispatcherChars(-17 - 1368866859 ^ 0x92568f10);
        Checks.requireParameter(dispatcher, new String(cs1).intern());
        // A new lazy wrapper is made on every call and read at once, so each callback gets its own
        // ComponentInstance, which is started before this method returns.
        CallbackAction2 action = new CallbackAction2(callbackData, safeContinuation, this, configCallback, dispatcher, node);
        ((ComponentInstance) LazyFactory.createCodec(LazyMode.SYNCHRONIZED, new ScopedResolver(this, action)).getValue()).start();
    }

    @Override
    public final ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public final void bindItem(IndexedSource item) {
        // item is required; any item that is not an ItemGroup, or any binding that is not a
        // BannerBinding, leaves the view untouched.
        char[] cs = boundItemChars((0x24ad399 ^ 0x1f17ec46) - 37);
        Checks.requireParameter(item, new String(cs).intern());
        if (item instanceof ItemGroup) {
            ViewDataBinding binding = this.binding;
            if (binding instanceof BannerBinding) {
                ItemGroup group = (ItemGroup) item;
                BannerBinding bannerBinding = (BannerBinding) binding;
                // picks the node with the lowest version; a missing version counts as Long.MAX_VALUE
                Iterator<Node> iterator = group.items.iterator();
                // An empty group has no node to show, so binding one fails with
                // NoSuchElementException.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Node oldest = iterator.next();
                if (iterator.hasNext()) {
                    Long firstVersion = oldest.version;
                    long lowest = firstVersion != null ? firstVersion.longValue() : Long.MAX_VALUE;
                    do {
                        Node candidate = iterator.next();
                        Long candidateVersion = candidate.version;
                        long value;
                        if (candidateVersion != null) {
                            value = candidateVersion;
                        } else {
                            value = Long.MAX_VALUE;
                        }
                        // The strict comparison keeps the earlier node on a tie. For versions [5,
                        // null, 3] the loop moves from 5 to 3 and never picks the null one,
                        // because null counts as Long.MAX_VALUE.
                        if (lowest > value) {
                            oldest = candidate;
                            lowest = value;
                        }
                    } while (iterator.hasNext());
                }
                // This is null only when no node in the group has a version, because any non-null
                // version would have replaced a null one during the scan.
                Long version = oldest.version;
                char[] cs1 = rootViewChars(1966439824 - 979271299 + 105);
                String rootViewMessage = new String(cs1).intern();
                char[] cs2 = templateChars(2029403599 - 1576566868 - 68);
                String templateMessage = new String(cs2).intern();
                NotificationBanner banner;
                String text;
                // The singular resource is used only for a version of exactly 1. A null version, 0
                // or 3 all take the plural text, and for 3 the number is substituted into the
                // format string.
                if (version == null || version.longValue() != 1L) {
                    banner = bannerBinding.banner;
                    View view = binding.getRoot();
                    Checks.requireValue(view, rootViewMessage);
                    String string = view.getContext().getString(R.string.portfolio_device_identification_widget_text);
                    Checks.requireValue(string, templateMessage);
                    // The one-element array is the varargs list for String.format, so the template
                    // gets the version as its only argument.
                    text = String.format(string, Arrays.copyOf(new Object[]{version}, 1));
                } else {
                    banner = bannerBinding.banner;
                    View view = binding.getRoot();
                    Checks.requireValue(view, rootViewMessage);
                    String string = view.getContext()
                            .getString(R.string.portfolio_device_identification_widget_text_singular);
                    Checks.requireValue(string, templateMessage);
                    text = String.format(string, Arrays.copyOf(new Object[]{version}, 1));
                }
                char[] cs3 = formattedTextChars((0x1d80472 ^ 0x4d9b06b6) - 74);
                Checks.requireValue(text, new String(cs3).intern());
                // Flag 0 is the legacy HTML mode, so markup in the string resource becomes spans
                // before the text reaches the banner.
                Spanned spanned = androidx.core.text.HtmlCompat.fromHtml(text, 0);
                char[] cs4 = spannedTextChars((0x5aa2aa37 ^ 0x6ded5e3f) - 103);
                Checks.requireValue(spanned, new String(cs4).intern());
                banner.setText(spanned);
                // The listener gets the whole item and this holder, not just the chosen node.
                bannerBinding.banner.setOnClickListener(new DeviceRefreshClickListener(item, this));
            }
        }
    }

    @Override
    public final void onResult(SafeContinuation safeContinuation, int taskIndex, String password, int type) {
        char[] cs = new char[7];
        cs[4] = (char) (0x3ee ^ 0x38f);
        cs[0] = (char) (cs[4] ^ 0xc);
        cs[6] = (char) (cs[4] ^ 4);
        cs[5] = (char) (cs[0] ^ 0xa);
        cs[3] = (char) (cs[6] ^ 0x16);
        cs[2] = (char) (cs[6] ^ 0x16);
        cs[1] = (char) (cs[0] ^ 8);
        // The password argument must be present before a dialog is created.
        Checks.requireParameter(password, new String(cs).intern());
        // The dialog receives the continuation and task index, so whatever the user enters can be
        // routed back to the suspended caller.
        androidx.fragment.app.DialogFragment dialog = new PinPasswordDialogFragment(safeContinuation, taskIndex, password, type);
        androidx.fragment.app.FragmentManager activity = this.activity;
        char[] cs1 = new char[14];
        cs1[2] = (char) (0xe87 ^ 0xef4);
        cs1[1] = (char) (cs1[2] ^ 0x12);
        cs1[13] = (char) (cs1[1] ^ 6);
        cs1[0] = (char) (cs1[1] ^ 0x31);
        cs1[5] = (char) (cs1[2] ^ 0x1c);
        cs1[6] = (char) (cs1[2] ^ 1);
        cs1[4] = (char) (cs1[2] ^ 4);
        cs1[9] = (char) (cs1[4] ^ 0x1e);
        cs1[8] = (char) (cs1[9] ^ 0x2d);
        cs1[3] = (char) (cs1[1] ^ 0x12);
        cs1[11] = (char) (cs1[2] ^ 0x1f);
        cs1[7] = (char) (cs1[4] ^ 0x13);
        cs1[12] = (char) (cs1[6] ^ 0x1d);
        cs1[10] = (char) (cs1[8] ^ 0x25);
        // The dialog is shown on the FragmentManager from the constructor, under a fixed tag.
        dialog.show(activity, new String(cs1).intern());
    }
}
