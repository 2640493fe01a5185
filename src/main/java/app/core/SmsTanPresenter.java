/*
 * Receives the SMS TAN flow callbacks and routes each one to a collaborator. Delay and progress
 * updates become actions set on the ViewStateStore. A success descriptor is launched through the
 * NavigationHost. Detail and error results are wrapped in Outcome3 variants and handed to the
 * EventHandler. A cancel shows a warning dialog built from string resources. Every reference
 * argument except appType in onDetails goes through Checks.requireNonNullParam before use.
 */
package app.core;


import com.jaldavik.mobile.android.invest.R;

public final class SmsTanPresenter implements EventSink2 {

    public final AppContextProvider context;
    public final EventHandler runner;
    public final NavigationHost navigator;
    public final ViewStateStore eventBus;


    public SmsTanPresenter(EventHandler runner, ViewStateStore eventBus, NavigationHost navigator, AppContextProvider context) {
        this.runner = runner;
        this.eventBus = eventBus;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public final void onDelay(long waitMillis) {
        // The wait time is passed into the action unchanged, so its unit is whatever the caller
        // supplied.
        eventBus.setListener(new DepotContactsAction(waitMillis));
    }

    @Override
    public final void onProgress(String message, long elapsedTime) {
        // Assembles a short string at run time and passes it with message to
        // Checks.requireNonNullParam before the progress action is built.
        char[] chars = new char[4];
        chars[0] = (char) (0xffffc6c7 ^ 0xffffc6ae);
        chars[2] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[0] ^ 0x1a);
        chars[3] = (char) (chars[1] ^ 0x1d);
        Checks.requireNonNullParam(message, new String(chars).intern());
        eventBus.setListener(new DepotAssetsToOrderMovementAction(message, elapsedTime));
    }

    @Override
    public final void onSuccess(Descriptor3 descriptor) {
        char[] chars = new char[4];
        chars[3] = (char) (0xffffa6b7 ^ 0xffffa6d6);
        chars[1] = (char) (chars[3] ^ 0);
        chars[0] = (char) (chars[1] ^ 5);
        chars[2] = (char) (chars[0] ^ 0x10);
        Checks.requireNonNullParam(descriptor, new String(chars).intern());
        // The descriptor is handed to RequestLauncher together with this presenter's navigator, so
        // any navigation it starts goes through the same NavigationHost.
        RequestLauncher.launchRequest(descriptor, this.navigator);
    }


    @Override
    public final void onDetails(Invoice statusDto, String mediaType, String appType) {
        // Both statusDto and mediaType are checked, each with its own run-time-assembled string,
        // before the outcome is created.
        char[] chars = new char[5];
        chars[2] = (char) (0xe70 ^ 0xe00);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[0] = (char) (chars[1] ^ 1);
        chars[4] = (char) (chars[3] ^ 0x1b);
        Checks.requireNonNullParam(statusDto, new String(chars).intern());
        char[] chars1 = new char[12];
        chars1[1] = (char) (0xffff91de ^ 0xffff91bd);
        chars1[3] = (char) (chars1[1] ^ 0x16);
        chars1[0] = (char) (chars1[1] ^ 2);
        chars1[7] = (char) (chars1[3] ^ 0x1a);
        chars1[11] = (char) (chars1[7] ^ 0xa);
        chars1[6] = (char) (chars1[3] ^ 0x36);
        chars1[2] = (char) (chars1[6] ^ 0x37);
        chars1[5] = (char) (chars1[6] ^ 0x2f);
        chars1[8] = (char) (chars1[2] ^ 1);
        chars1[4] = (char) (chars1[8] ^ 0x14);
        chars1[10] = (char) (chars1[8] ^ 6);
        chars1[9] = (char) (chars1[11] ^ 0x17);
        Checks.requireNonNullParam(mediaType, new String(chars1).intern());
        // appType is passed on without a null check, so Outcome3.Full can receive null for it.
        runner.handle(new Outcome3.Full(statusDto, mediaType, appType));
    }

    @Override
    public final void onCancel() {
        AppContextProvider appContextProvider = this.context;
        // The dialog needs a context obtained from the provider through ContextHelper, and the
        // title and message come from the same provider.
        MaterialAlertBuilder antiquenessChip = new MaterialAlertBuilder(AppContextProvider.ContextHelper.getContext(appContextProvider));
        String title = appContextProvider.getString2(R.string.smsTanWarningTitle);
        MaterialAlertBuilder params = antiquenessChip;
        params.setTitle(title);
        params.setMessage(appContextProvider.getString2(R.string.smsTanWarningMessage));
        // Only a positive button is set, with the abort label and no listener, so pressing it
        // triggers no extra action.
        antiquenessChip.setPositiveButton(R.string.button_negative_abort, null);
        antiquenessChip.show();
    }

    @Override
    public final void onError(Invoice statusDto, String detail) {
        // Mirrors the checks in onDetails: statusDto and then detail are validated before the
        // outcome is built.
        char[] chars = new char[5];
        chars[2] = (char) (0x785d ^ 0x782d);
        chars[3] = (char) (chars[2] ^ 0x1f);
        chars[1] = (char) (chars[2] ^ 0x15);
        chars[0] = (char) (chars[3] ^ 0xb);
        chars[4] = (char) (chars[3] ^ 0x1b);
        Checks.requireNonNullParam(statusDto, new String(chars).intern());
        char[] chars1 = new char[10];
        chars1[2] = (char) (0x5019 ^ 0x506d);
        chars1[5] = (char) (chars1[2] ^ 0x22);
        chars1[8] = (char) (chars1[2] ^ 1);
        chars1[9] = (char) (chars1[8] ^ 0x10);
        chars1[4] = (char) (chars1[9] ^ 9);
        chars1[3] = (char) (chars1[8] ^ 0x14);
        chars1[7] = (char) (chars1[8] ^ 0x19);
        chars1[0] = (char) (chars1[4] ^ 0x18);
        chars1[1] = (char) (chars1[0] ^ 0x1b);
        chars1[6] = (char) (chars1[5] ^ 0x37);
        Checks.requireNonNullParam(detail, new String(chars1).intern());
        // The error path produces an Outcome3.Partial that carries only the status and the detail
        // text.
        runner.handle(new Outcome3.Partial(statusDto, detail));
    }

}
