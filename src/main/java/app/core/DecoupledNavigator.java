/*
 * Routes navigation and dialog requests from the CallbackDispatcher interface to collaborators
 * held in final fields. A NavigationHost receives posted objects, each paired with a label string.
 * A ViewStateStore receives navigation targets. A launcher and config pair act on the current
 * Activity. Four of the six methods build one wrapper object from their arguments
 * (ErrorNavDirections, CountCallback, KernelCallbackDialogFragment, ScaBottomSheetDialog) and pass
 * it on in a single call. No method changes any field, so nothing carries over between calls.
 * isValidToken alone reads the current Activity and returns a value, and it configures before it
 * launches.
 */
package app.core;

import android.app.Activity;

import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.mobile.android.invest.R;

public final class DecoupledNavigator implements CallbackDispatcher {
    
    /**
     * Receives every object posted by requestResult, dispatchCallback and handleError, each
     * together with its own built label string.
     */
    public final NavigationHost repository;
    /**
     * Only setListener (from notifyStatus) and setStatus (from cancel) are called on it in this
     * class.
     */
    public final ViewStateStore navController;
    /**
     * Supplies the Activity that isValidToken works on; a null Activity makes that method return
     * false without touching the two fields below.
     */
    public final ActivityCallbacks activityHolder;
    public final AppLauncher2 taskChecker;
    /**
     * In isValidToken this is configured with the token and Activity before taskChecker is asked
     * to launch.
     */
    public final AppConfigInitializer taskHelper;

    /**
     * Stores the five collaborators as given; no argument is checked for null here, and none is
     * reassigned later.
     */
    public DecoupledNavigator(final NavigationHost repository, final ViewStateStore navController, final ActivityCallbacks activityHolder, final AppLauncher2 taskChecker, final AppConfigInitializer taskHelper) {
        super();
        this.repository = repository;
        this.navController = navController;
        this.activityHolder = activityHolder;
        this.taskChecker = taskChecker;
        this.taskHelper = taskHelper;
    }

    @Override
    public final void notifyStatus(final String error) {
        // The error string is wrapped as it is, with no null check, unlike the parameters checked
        // in requestResult and dispatchCallback.
        final ErrorNavDirections statusMessage = new ErrorNavDirections(error);

        this.navController.setListener(statusMessage);
    }

    /**
     * callback must be non-null. It is passed only to the CountCallback, and this method
     * returns without completing it.
     */
    @Override
    public final void requestResult(final Continuation2<? super Integer> callback) {
        // Labels are decoded from XOR-ed characters at runtime.
        char[] firstChars = new char[12];
        // Slot 6 is seeded from two constants and every other slot is derived by XOR from an
        // already-filled slot, so these assignments must stay in this order or a slot would be
        // read while still holding the char default of zero.
        firstChars[6] = (char) (0xffffbc91 ^ 0xffffbce4);
        firstChars[7] = (char) (firstChars[6] ^ 0x14);
        firstChars[4] = (char) (firstChars[6] ^ 0x1c);
        firstChars[11] = (char) (firstChars[6] ^ 0x1b);
        firstChars[2] = (char) (firstChars[6] ^ 0x1b);
        firstChars[8] = (char) (firstChars[4] ^ 0x1d);
        firstChars[0] = (char) (firstChars[2] ^ 0xd);
        firstChars[5] = (char) (firstChars[2] ^ 0);
        firstChars[9] = (char) (firstChars[2] ^ 7);
        firstChars[3] = (char) (firstChars[4] ^ 0x1d);
        firstChars[10] = (char) (firstChars[5] ^ 1);
        firstChars[1] = (char) (firstChars[7] ^ 0xe);
        // Checks callback before any wrapper is created; the built string is the second argument
        // of the check.
        Checks.requireNonNullParam(callback, new String(firstChars).intern());
        // The continuation reaches the host only inside this wrapper; this method never completes
        // it itself.
        final CountCallback receiver = new CountCallback(callback);
        // A second, 29-character label is assembled the same way, seeded at slot 20, with each
        // later slot read from one filled earlier.
        char[] secondChars = new char[29];
        secondChars[20] = (char) (0xef0 ^ 0xe84);
        secondChars[12] = (char) (secondChars[20] ^ 0);
        secondChars[4] = (char) (secondChars[20] ^ 1);
        secondChars[0] = (char) (secondChars[12] ^ 0x30);
        secondChars[25] = (char) (secondChars[4] ^ 0x1d);
        secondChars[3] = (char) (secondChars[4] ^ 0x1a);
        secondChars[14] = (char) (secondChars[25] ^ 0x1a);
        secondChars[6] = (char) (secondChars[3] ^ 3);
        secondChars[9] = (char) (secondChars[4] ^ 0x39);
        secondChars[18] = (char) (secondChars[12] ^ 0x36);
        secondChars[5] = (char) (secondChars[0] ^ 0x34);
        secondChars[13] = (char) (secondChars[5] ^ 0x24);
        secondChars[21] = (char) (secondChars[13] ^ 0x20);
        secondChars[2] = (char) (secondChars[0] ^ 0x27);
        secondChars[23] = (char) (secondChars[14] ^ 0x1f);
        secondChars[26] = (char) (secondChars[14] ^ 0x17);
        secondChars[16] = (char) (secondChars[23] ^ 8);
        secondChars[24] = (char) (secondChars[14] ^ 0x21);
        secondChars[11] = (char) (secondChars[0] ^ 0x37);
        secondChars[7] = (char) (secondChars[20] ^ 0x11);
        secondChars[8] = (char) (secondChars[7] ^ 1);
        secondChars[27] = (char) (secondChars[21] ^ 0x11);
        secondChars[22] = (char) (secondChars[25] ^ 7);
        secondChars[15] = (char) (secondChars[8] ^ 0xd);
        secondChars[1] = (char) (secondChars[12] ^ 0x11);
        secondChars[19] = (char) (secondChars[24] ^ 0x3c);
        secondChars[10] = (char) (secondChars[13] ^ 0x35);
        secondChars[28] = (char) (secondChars[18] ^ 0x36);
        secondChars[17] = (char) (secondChars[25] ^ 0x1b);
        // The receiver is posted with that label and the method returns right after posting.
        this.repository.postMessage(receiver, new String(secondChars).intern());
    }

    @Override
    public final boolean isValidToken(final String token) {
        // The Activity is fetched on every call instead of being cached, and the holder can hand
        // back null, which the next branch handles.
        final Activity activity = this.activityHolder.getCurrentActivity();
        boolean result;
        // Without an Activity there is nothing to configure or launch, so the token is ignored and
        // false is returned.
        if (activity == null) {
            result = false;
        } else {
            // Configuration must come before the launch call: taskHelper gets the token, the
            // Activity and that Activity's task id from Activity.getTaskId().
            this.taskHelper.configure(token, activity, activity.getTaskId());
            final AppLauncher2 launcher = this.taskChecker;
            // The return value is whatever launchIfSupported reports; the token itself is never
            // examined in this class.
            result = launcher.launchIfSupported(activity);
        }

        return result;
    }

    @Override
    public final void cancel() {
        // Hands the resource id of the global action to decoupledSuccessFragment to setStatus;
        // nothing is posted to the host.
        this.navController.setStatus(R.id.action_global_decoupledSuccessFragment);
    }

    @Override
    public final void dispatchCallback(final CFCallbackData data, final Continuation2<? super Integer> callback, final Invoice invoice, final ConfigCallback configCallback, final DepotAccessConfig accessConfig) {
        // Three of the five arguments are checked for null, in the order data, callback,
        // accessConfig, each with its own label; invoice and configCallback go on unchecked. This
        // first 12-character label is seeded at slot 6.
        char[] firstChars = new char[12];
        firstChars[6] = (char) (0x75db ^ 0x75b8);
        firstChars[2] = (char) (firstChars[6] ^ 0xf);
        firstChars[11] = (char) (firstChars[6] ^ 2);
        firstChars[5] = (char) (firstChars[11] ^ 0);
        firstChars[3] = (char) (firstChars[2] ^ 0);
        firstChars[10] = (char) (firstChars[2] ^ 0x18);
        firstChars[1] = (char) (firstChars[3] ^ 0xd);
        firstChars[7] = (char) (firstChars[10] ^ 0x1f);
        firstChars[0] = (char) (firstChars[5] ^ 2);
        firstChars[8] = (char) (firstChars[5] ^ 0x25);
        firstChars[9] = (char) (firstChars[8] ^ 0x25);
        firstChars[4] = (char) (firstChars[10] ^ 0x16);
        Checks.requireNonNullParam(data, new String(firstChars).intern());
        char[] secondChars = new char[12];
        // The label for callback follows the same dependent scheme, seeded at slot 1.
        secondChars[1] = (char) (0x4702 ^ 0x476d);
        secondChars[11] = (char) (secondChars[1] ^ 1);
        secondChars[5] = (char) (secondChars[1] ^ 1);
        secondChars[0] = (char) (secondChars[11] ^ 0xd);
        secondChars[6] = (char) (secondChars[11] ^ 0x1b);
        secondChars[9] = (char) (secondChars[1] ^ 6);
        secondChars[4] = (char) (secondChars[11] ^ 7);
        secondChars[3] = (char) (secondChars[4] ^ 0x1d);
        secondChars[7] = (char) (secondChars[5] ^ 0xf);
        secondChars[10] = (char) (secondChars[9] ^ 6);
        secondChars[8] = (char) (secondChars[5] ^ 0x1a);
        secondChars[2] = (char) (secondChars[9] ^ 7);
        Checks.requireNonNullParam(callback, new String(secondChars).intern());
        char[] thirdChars = new char[32];
        // The 32-character label for accessConfig is seeded at slot 26; slot 5 must be filled
        // early because many later slots derive from it.
        thirdChars[26] = (char) (0xffffc113 ^ 0xffffc163);
        thirdChars[5] = (char) (thirdChars[26] ^ 0x3b);
        thirdChars[20] = (char) (thirdChars[5] ^ 0x22);
        thirdChars[2] = (char) (thirdChars[5] ^ 0x25);
        thirdChars[23] = (char) (thirdChars[5] ^ 0x24);
        thirdChars[14] = (char) (thirdChars[23] ^ 3);
        thirdChars[27] = (char) (thirdChars[14] ^ 0x1c);
        thirdChars[13] = (char) (thirdChars[14] ^ 0);
        thirdChars[10] = (char) (thirdChars[26] ^ 0x1c);
        thirdChars[19] = (char) (thirdChars[10] ^ 0x28);
        thirdChars[21] = (char) (thirdChars[10] ^ 0xd);
        thirdChars[31] = (char) (thirdChars[23] ^ 0xe);
        thirdChars[24] = (char) (thirdChars[23] ^ 8);
        thirdChars[29] = (char) (thirdChars[5] ^ 0x2a);
        thirdChars[18] = (char) (thirdChars[19] ^ 0x2f);
        thirdChars[8] = (char) (thirdChars[21] ^ 0xf);
        thirdChars[7] = (char) (thirdChars[20] ^ 0x1b);
        thirdChars[9] = (char) (thirdChars[21] ^ 4);
        thirdChars[11] = (char) (thirdChars[8] ^ 0x2d);
        thirdChars[6] = (char) (thirdChars[31] ^ 4);
        thirdChars[0] = (char) (thirdChars[2] ^ 8);
        thirdChars[4] = (char) (thirdChars[5] ^ 0x38);
        thirdChars[3] = (char) (thirdChars[6] ^ 0x11);
        thirdChars[16] = (char) (thirdChars[20] ^ 8);
        thirdChars[22] = (char) (thirdChars[5] ^ 0x27);
        thirdChars[12] = (char) (thirdChars[19] ^ 0x25);
        thirdChars[30] = (char) (thirdChars[7] ^ 6);
        thirdChars[17] = (char) (thirdChars[5] ^ 0x28);
        thirdChars[1] = (char) (thirdChars[18] ^ 2);
        thirdChars[25] = (char) (thirdChars[5] ^ 0xa);
        thirdChars[28] = (char) (thirdChars[26] ^ 0x34);
        thirdChars[15] = (char) (thirdChars[11] ^ 0x21);
        Checks.requireNonNullParam(accessConfig, new String(thirdChars).intern());
        // Built only after all three checks, receiving all five arguments in their original order.
        KernelCallbackDialogFragment kernelFragment = new KernelCallbackDialogFragment(data, callback, invoice, configCallback, accessConfig);
        char[] fourthChars = new char[25];
        // The 25-character label for the post is seeded at slot 0 and built after the fragment
        // exists.
        fourthChars[0] = (char) (0xbde ^ 0xb98);
        fourthChars[16] = (char) (fourthChars[0] ^ 0x27);
        fourthChars[2] = (char) (fourthChars[0] ^ 0x28);
        fourthChars[14] = (char) (fourthChars[0] ^ 0x2a);
        fourthChars[7] = (char) (fourthChars[2] ^ 0x1c);
        fourthChars[20] = (char) (fourthChars[2] ^ 7);
        fourthChars[19] = (char) (fourthChars[2] ^ 0x2a);
        fourthChars[12] = (char) (fourthChars[16] ^ 0);
        fourthChars[17] = (char) (fourthChars[7] ^ 0x11);
        fourthChars[23] = (char) (fourthChars[19] ^ 0x2b);
        fourthChars[8] = (char) (fourthChars[12] ^ 0xf);
        fourthChars[5] = (char) (fourthChars[0] ^ 0xd);
        fourthChars[18] = (char) (fourthChars[0] ^ 0x2d);
        fourthChars[3] = (char) (fourthChars[2] ^ 0x1a);
        fourthChars[15] = (char) (fourthChars[7] ^ 0x10);
        fourthChars[6] = (char) (fourthChars[20] ^ 0xc);
        fourthChars[9] = (char) (fourthChars[12] ^ 4);
        fourthChars[24] = (char) (fourthChars[2] ^ 9);
        fourthChars[21] = (char) (fourthChars[7] ^ 0x13);
        fourthChars[11] = (char) (fourthChars[5] ^ 8);
        fourthChars[1] = (char) (fourthChars[6] ^ 0xc);
        fourthChars[13] = (char) (fourthChars[23] ^ 3);
        fourthChars[10] = (char) (fourthChars[11] ^ 0x2f);
        fourthChars[22] = (char) (fourthChars[0] ^ 0x2a);
        fourthChars[4] = (char) (fourthChars[15] ^ 0x11);
        // Posts the fragment with that label; like the other posting methods, this one returns
        // nothing.
        this.repository.postMessage(kernelFragment, new String(fourthChars).intern());
    }

    @Override
    public final void handleError(final CloseAction2 action) {
        // The close action is wrapped with no null check, unlike the checked parameters in
        // requestResult and dispatchCallback.
        final ScaBottomSheetDialog sheetInitCommand = new ScaBottomSheetDialog(action);
        char[] chars = new char[20];
        // This 20-character label is seeded at slot 16; each later slot depends on one filled
        // earlier, so the order of these lines fixes the text.
        chars[16] = (char) (0x2436 ^ 0x2457);
        chars[17] = (char) (chars[16] ^ 0xd);
        chars[8] = (char) (chars[17] ^ 1);
        chars[1] = (char) (chars[17] ^ 0xf);
        chars[6] = (char) (chars[16] ^ 0x15);
        chars[18] = (char) (chars[1] ^ 0xc);
        chars[10] = (char) (chars[18] ^ 7);
        chars[12] = (char) (chars[18] ^ 0xa);
        chars[7] = (char) (chars[17] ^ 3);
        chars[15] = (char) (chars[16] ^ 8);
        chars[3] = (char) (chars[8] ^ 0x2f);
        chars[4] = (char) (chars[15] ^ 6);
        chars[11] = (char) (chars[6] ^ 0x11);
        chars[2] = (char) (chars[8] ^ 0xc);
        chars[0] = (char) (chars[6] ^ 0x27);
        chars[13] = (char) (chars[16] ^ 0x15);
        chars[14] = (char) (chars[3] ^ 6);
        chars[9] = (char) (chars[7] ^ 0x3c);
        chars[5] = (char) (chars[0] ^ 0x27);
        chars[19] = (char) (chars[1] ^ 4);
        // The sheet and its label go to the same host that receives the other posted objects.
        this.repository.postMessage(sheetInitCommand, new String(chars).intern());
    }
}
