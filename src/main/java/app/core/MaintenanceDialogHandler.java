/*
 * A coroutine body, run with two arguments, that shows a maintenance bottom sheet on the given
 * activity. create copies the five captured values into a fresh instance tied to the new
 * continuation, and apply runs that copy's invokeSuspend at once. invokeSuspend reads the fragment
 * manager, fills the maintenance text template with the message value, and builds a sheet whose
 * button dismisses it. It also builds a RetryAction that hands the SCA flag and action back to
 * ScaDialogController. Each result along the way is null-checked against a name built from a seed.
 */
package app.core;

import java.util.Arrays;

@DebugMetadata(c = "de.jaldavik.sdepot.depot_requests.implementation.DepotRequestsErrorHandler$handleMaintenanceAndSCA$1", f = "DepotRequestsErrorHandler.kt", l = {}, m = "invokeSuspend")
public final class MaintenanceDialogHandler extends SuspendBlock implements Combiner {
    // Supplies the fragment manager and string resources and hosts the sheet.
    public final androidx.appcompat.app.AppCompatActivity activity;
    // Its value fills the template's single format argument.
    public final ValueHolder2<String> message;
    public final ScaDialogController handler;
    public final boolean withInput;
    public final ResultTask<Defaults2> withInputAction;

    // The 2 passed to super matches apply taking two arguments.
    public MaintenanceDialogHandler(androidx.appcompat.app.AppCompatActivity activity, ValueHolder2<String> message, ScaDialogController handler, boolean withInput, ResultTask<Defaults2> withInputAction, Continuation2<? super MaintenanceDialogHandler> continuation) {
        super(2, (Continuation2) continuation);
        this.activity = activity;
        this.message = message;
        this.handler = handler;
        this.withInput = withInput;
        this.withInputAction = withInputAction;
    }

    // Builds the check name used for the loaded message template.
    private static char[] templateName(int seed) {
        // Only the first char comes from the seed and each later one XORs a constant into an
        // earlier one, so a changed seed at the call site changes the whole name.
        char[] chars = new char[14];
        chars[6] = (char) (-6115 ^ seed);
        chars[7] = (char) (chars[6] ^ 7);
        chars[12] = (char) (chars[6] ^ 71);
        chars[11] = (char) (chars[7] ^ 64);
        chars[10] = (char) (chars[11] ^ 0);
        chars[0] = (char) (chars[11] ^ 73);
        chars[9] = (char) (chars[0] ^ 79);
        chars[4] = (char) (chars[12] ^ 90);
        chars[1] = (char) (chars[9] ^ 77);
        chars[2] = (char) (chars[4] ^ 0);
        chars[8] = (char) (chars[7] ^ 9);
        chars[3] = (char) (chars[0] ^ 52);
        chars[13] = (char) (chars[0] ^ 78);
        chars[5] = (char) (chars[4] ^ 6);
        return chars;
    }

    // Builds the check name used for the activity's fragment manager.
    private static char[] managerName(int seed) {
        char[] chars = new char[30];
        chars[25] = (char) (5245 ^ seed);
        chars[21] = (char) (chars[25] ^ 73);
        chars[20] = (char) (chars[25] ^ 70);
        chars[22] = (char) (chars[25] ^ 79);
        chars[14] = (char) (chars[22] ^ 10);
        chars[28] = (char) (chars[25] ^ 6);
        chars[10] = (char) (chars[20] ^ 40);
        chars[4] = (char) (chars[14] ^ 24);
        chars[19] = (char) (chars[22] ^ 6);
        chars[26] = (char) (chars[4] ^ 91);
        chars[2] = (char) (chars[25] ^ 92);
        chars[5] = (char) (chars[21] ^ 17);
        chars[27] = (char) (chars[26] ^ 0);
        chars[9] = (char) (chars[2] ^ 0);
        chars[11] = (char) (chars[26] ^ 92);
        chars[29] = (char) (chars[4] ^ 92);
        chars[0] = (char) (chars[5] ^ 23);
        chars[17] = (char) (chars[20] ^ 26);
        chars[1] = (char) (chars[20] ^ 11);
        chars[23] = (char) (chars[28] ^ 75);
        chars[18] = (char) (chars[2] ^ 57);
        chars[16] = (char) (chars[20] ^ 0);
        chars[13] = (char) (chars[14] ^ 10);
        chars[12] = (char) (chars[29] ^ 72);
        chars[6] = (char) (chars[28] ^ 94);
        chars[24] = (char) (chars[13] ^ 21);
        chars[15] = (char) (chars[4] ^ 16);
        chars[8] = (char) (chars[13] ^ 21);
        chars[3] = (char) (chars[29] ^ 122);
        chars[7] = (char) (chars[15] ^ 10);
        return chars;
    }

    // Builds the check name used for the formatted message.
    private static char[] formattedName(int seed) {
        char[] chars = new char[21];
        chars[19] = (char) (-6899 ^ seed);
        chars[1] = (char) (chars[19] ^ 28);
        chars[7] = (char) (chars[19] ^ 21);
        chars[14] = (char) (chars[7] ^ 70);
        chars[2] = (char) (chars[7] ^ 20);
        chars[11] = (char) (chars[1] ^ 14);
        chars[18] = (char) (chars[11] ^ 6);
        chars[12] = (char) (chars[19] ^ 7);
        chars[20] = (char) (chars[1] ^ 70);
        chars[5] = (char) (chars[12] ^ 0);
        chars[17] = (char) (chars[12] ^ 6);
        chars[9] = (char) (chars[18] ^ 21);
        chars[10] = (char) (chars[20] ^ 68);
        chars[15] = (char) (chars[18] ^ 77);
        chars[3] = (char) (chars[2] ^ 31);
        chars[8] = (char) (chars[5] ^ 27);
        chars[16] = (char) (chars[12] ^ 21);
        chars[13] = (char) (chars[10] ^ 65);
        chars[0] = (char) (chars[5] ^ 18);
        chars[4] = (char) (chars[3] ^ 12);
        chars[6] = (char) (chars[11] ^ 73);
        return chars;
    }

    @Override
    public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation2) {
        // The incoming first argument is not used; the new instance carries over only the five
        // captured values.
        return (Continuation2<Defaults2>) (Continuation2) new MaintenanceDialogHandler(this.activity, this.message, this.handler, this.withInput, this.withInputAction, (Continuation2) continuation2);
    }

    @Override
    public final Object apply(Object obj, Object obj1) {
        // Casting obj to ConfigProvider throws ClassCastException for any other type, before any
        // work starts.
        return ((MaintenanceDialogHandler) (Object) create((ConfigProvider) obj, (Continuation2) obj1)).invokeSuspend(Defaults2.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState state = CoroutineState.SUSPENDED;
        // The incoming result is handed over before the activity is touched, so anything this call
        // throws stops the body before a dialog is built.
        FintsCodec.throwCause(obj);
        androidx.appcompat.app.AppCompatActivity host = this.activity;
        androidx.fragment.app.FragmentManager fragments = host.getSupportFragmentManager();
        // The seed expression feeds managerName; its result is only the name reported if the
        // fragment manager is null.
        char[] chars = managerName((1768040693 ^ 56966267) - 57);
        NullChecks.checkNotNullNamed(fragments, new String(chars).intern());
        ScaDialogController handler = this.handler;
        // Bundles the handler, action and input flag so the dialog can later call showScaDialog
        // with the same values that were captured.
        RetryAction retryAction = new RetryAction(handler, this.withInputAction, this.withInput);
        BottomSheetController dialog = new BottomSheetController(fragments, host, retryAction, null);
        BottomSheetBuilder contentFactory = new BottomSheetBuilder(host);
        // The loaded template is expected to take exactly one format argument; a template with
        // more specifiers makes String.format throw MissingFormatArgumentException.
        String template = host.getString(com.jaldavik.mobile.android.invest.R.string.dialog_maintenance_text);
        char[] chars1 = templateName(1275197262 - 886312756 + 90);
        NullChecks.checkNotNullNamed(template, new String(chars1).intern());
        // Arrays.copyOf with length 1 returns a one-element copy, so only the message value is
        // passed to the template.
        String text = String.format(template, Arrays.copyOf(new Object[]{this.message.value}, 1));
        char[] chars2 = formattedName((1405535636 ^ 1759191106) - 88);
        NullChecks.checkNotNullNamed(text, new String(chars2).intern());
        // The button label comes from the handler's tracker, not from the host activity's
        // resources.
        String buttonText = handler.tracker.getString(com.jaldavik.mobile.android.invest.R.string.dialog_maintenance_button);
        // Bound to the dialog built above, so pressing the sheet's button acts on this same sheet.
        SheetDismissAction dismissListener = new SheetDismissAction(dialog);
        ViewStyle option = ViewStyle.ALTERNATE;
        // The content must be set through buildSheet before show is called below.
        dialog.buildSheet(contentFactory.createSheet(text, null, buttonText, com.jaldavik.mobile.android.invest.R.drawable.ic_illu_maintenance_m, null, dismissListener, ViewStyle.DEFAULT,
                option));
        dialog.show();
        // No path here suspends; the unit result is returned once the sheet is shown.
        return Defaults2.INSTANCE;
    }
}
