/*
 * Handles an AccountQuery result for the device identification institute screen. When the query
 * holds exactly one id, it stores the query on the fragment and builds one synchronized lazy
 * codec. That codec is shared by a registration coroutine in the view's lifecycle scope, the
 * refresh dialog it supplies and the action attached to that dialog. A device registration job is
 * launched in the view model's scope for that id. For any other id count it navigates to the
 * access screen with all the ids. Either way it returns Defaults2.INSTANCE.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;
import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationDepotAccessIds;
import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;
import de.jaldavik.sdepot.launch.MainActivity;

import java.util.List;

public final class DeviceIdentificationResultHandler extends Lambda implements Transformer {
    public final DeviceIdentificationInstituteFragment fragment;

    public DeviceIdentificationResultHandler(DeviceIdentificationInstituteFragment instituteFragment) {
        super(1);
        this.fragment = instituteFragment;
    }

    // Builds the literal used in the null check of the incoming query.
    private char[] paramCheckChars(int i) {
        // The characters are derived from the argument i by chained XOR, so the result depends on
        // the value the caller passes.
        char[] cs = new char[13];
        cs[10] = (char) (0xd8c ^ i);
        cs[3] = (char) (cs[10] ^ 0x15);
        cs[1] = (char) (cs[3] ^ 0x1a);
        cs[5] = (char) (cs[10] ^ 0x15);
        cs[7] = (char) (cs[5] ^ 0);
        cs[8] = (char) (cs[1] ^ 0xb);
        cs[9] = (char) (cs[3] ^ 0x30);
        cs[6] = (char) (cs[5] ^ 1);
        cs[0] = (char) (cs[1] ^ 7);
        cs[2] = (char) (cs[10] ^ 0x12);
        cs[4] = (char) (cs[6] ^ 0x1c);
        cs[12] = (char) (cs[2] ^ 0x12);
        cs[11] = (char) (cs[0] ^ 0x1d);
        return cs;
    }

    @Override
    public final Object invoke(Object accountQuery) {
        AccountQuery accountQuery2 = (AccountQuery) accountQuery;
        // The argument is a fixed expression, so every call gets the same characters back for the
        // null check's name.
        char[] cs = paramCheckChars((0x12ba349d ^ 0x70b63ab1) - 63);
        Checks.requireNonNullParam(accountQuery2, new String(cs).intern());
        int initialIndex = DeviceIdentificationInstituteFragment.INITIAL_INDEX;
        DeviceIdentificationInstituteFragment fragment = this.fragment;
        fragment.getClass();
        List<Long> ids = accountQuery2.ids;
        // Exactly one id takes the registration path. Zero ids or several ids fall through to
        // navigation, where the ids are shown for selection.
        if (ids.size() == 1) {
            // The query is stored on the fragment before the codec, coroutines and dialog are
            // created from it.
            fragment.account = accountQuery2;
            // One lazy instance is created here and passed to the coroutine, the dialog source and
            // the dialog action, so all three share the same value.
            ValueProvider3 codec = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new DeviceInstituteKoinLazy(fragment));
            // This coroutine is tied to the view lifecycle scope, not the fragment's own
            // lifecycle.
            LazyFactory.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, 0, new DeviceRegistrationCoroutine(fragment, codec, accountQuery2, (Continuation2<? super DeviceRegistrationCoroutine>) null), 3);
            ListViewModel2 viewModel = (ListViewModel2) fragment.viewModel.getValue();
            MainActivity mainActivity = (MainActivity) fragment.requireActivity();
            // With one element, firstOrNull returns that element, so this branch is skipped only
            // if the single id is itself null.
            Long firstId = ListUtils.firstOrNull(ids);
            if (firstId != null) {
                long id = firstId;
                viewModel.getClass();
                // The returned job is later handed to InstituteFragmentAction, so the dialog
                // action can refer to the running registration.
                CoroutineJob job = LazyFactory.launch$default(SecurityHelper.getCachedValue(viewModel), SharedDefaults.defaultFactory, 0, new RegisterNewDeviceContinuation(viewModel, fragment, mainActivity, fragment, id, (kotlin.coroutines.Continuation) null), 2);
                // Reading the value here resolves the shared lazy codec if nothing has done so
                // yet.
                FlowSource flowSource = (FlowSource) codec.getValue();
                String title = fragment.getResources().getString(com.jaldavik.mobile.android.invest.R.string.device_identification_refresh_dialog_title);
                String name = accountQuery2.name;
                DepotType type = DepotType.DWP;
                Object defaults = DepotRequest3.DEFAULT;
                Checks.checkNotNull(title);
                Integer statusText = com.jaldavik.mobile.android.invest.R.string.device_identification_refresh_dialog_status_text;
                // The request carries the dialog title, the account name and the status text
                // resource. The observer receives the fragment, the registration job and the
                // codec.
                flowSource.observe(new DepotRequest3(title, name, statusText, false, type, (String) null, 72), new InstituteFragmentAction(fragment, job, codec));
            }
        } else {
            // This path is taken for both zero and many ids; the whole list is wrapped and passed
            // as the navigation argument.
            MessageQueue item = new MessageQueue(SecurityHelper.findNavController(fragment));
            DeviceIdentificationDepotAccessIds accessIds = new DeviceIdentificationDepotAccessIds(ids);
            item.navigate(new ToDeviceIdentificationAccessAction(accessIds));
        }
        return Defaults2.INSTANCE;
    }
}
