/*
 * Binds a disruptor banner to its view entirely inside the constructor. After null-checking all
 * six collaborators, it reads DisrupterArgs from state2.args and pushes into the view:
 * description, title, one button per tag, an optional later button, an optional primary-action
 * button, the icon URL and the subtitle. Each button gets its own action object that holds this
 * presenter, so clicks are handled by BannerButtonAction, CloseTask or SaveFlowAction rather than
 * here. titleText and messageText start at the provider default and are assigned nowhere else in
 * this class.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * Fills the banner view once, from state2.args, when the presenter is constructed; nothing here
 * updates it later.
 */
public final class DisruptorBannerPresenter2 extends StateHolder {
    public final BannerPresenter view;
    /**
     * These two fields are public and mutable, unlike the final collaborators below.
     */
    public ChipSelectionState titleText;
    public ChipSelectionState messageText;
    public final ViewNavigator titleSink;
    public final RequestSender4 messageSink;
    public final Lifecycle2 detailSink;
    public final LogoutRequest state2;
    public final AppContextProvider resources;

    public DisruptorBannerPresenter2(LogoutRequest state2, ViewNavigator titleSink, RequestSender4 messageSink, Lifecycle2 detailSink, AppContextProvider resources, BannerPresenter view) {
        char[] stateName = new char[6];
        stateName[3] = (char) (0xffffa920 ^ 0xffffa946);
        stateName[4] = (char) (stateName[3] ^ 15);
        stateName[2] = (char) (stateName[3] ^ 8);
        stateName[0] = (char) (stateName[4] ^ 10);
        stateName[1] = (char) (stateName[0] ^ 12);
        stateName[5] = (char) (stateName[2] ^ 9);
        // Each name array is seeded by XORing two constants into one slot, and every other slot is
        // derived from earlier ones. The resulting interned string serves only as the parameter
        // name reported by the null check.
        Checks.requireNonNullParam(state2, new String(stateName).intern());
        char[] titleSinkName = new char[7];
        titleSinkName[5] = (char) (0xffffef92 ^ 0xffffefe1);
        titleSinkName[6] = (char) (titleSinkName[5] ^ 22);
        titleSinkName[1] = (char) (titleSinkName[6] ^ 22);
        titleSinkName[0] = (char) (titleSinkName[6] ^ 16);
        titleSinkName[2] = (char) (titleSinkName[0] ^ 16);
        titleSinkName[3] = (char) (titleSinkName[2] ^ 38);
        titleSinkName[4] = (char) (titleSinkName[1] ^ 18);
        Checks.requireNonNullParam(titleSink, new String(titleSinkName).intern());
        char[] messageSinkName = new char[17];
        messageSinkName[2] = (char) (0x48eb ^ 0x489d);
        messageSinkName[7] = (char) (messageSinkName[2] ^ 31);
        messageSinkName[12] = (char) (messageSinkName[7] ^ 12);
        messageSinkName[10] = (char) (messageSinkName[7] ^ 60);
        messageSinkName[3] = (char) (messageSinkName[10] ^ 60);
        messageSinkName[0] = (char) (messageSinkName[2] ^ 24);
        messageSinkName[5] = (char) (messageSinkName[3] ^ 8);
        messageSinkName[13] = (char) (messageSinkName[5] ^ 34);
        messageSinkName[1] = (char) (messageSinkName[2] ^ 23);
        messageSinkName[4] = (char) (messageSinkName[13] ^ 36);
        messageSinkName[11] = (char) (messageSinkName[0] ^ 29);
        messageSinkName[9] = (char) (messageSinkName[11] ^ 29);
        messageSinkName[8] = (char) (messageSinkName[5] ^ 14);
        messageSinkName[16] = (char) (messageSinkName[0] ^ 11);
        messageSinkName[14] = (char) (messageSinkName[1] ^ 0);
        messageSinkName[15] = (char) (messageSinkName[10] ^ 38);
        messageSinkName[6] = (char) (messageSinkName[9] ^ 26);
        Checks.requireNonNullParam(messageSink, new String(messageSinkName).intern());
        char[] detailSinkName = new char[15];
        detailSinkName[10] = (char) (0xffffdc02 ^ 0xffffdc67);
        detailSinkName[0] = (char) (detailSinkName[10] ^ 17);
        detailSinkName[11] = (char) (detailSinkName[10] ^ 38);
        detailSinkName[9] = (char) (detailSinkName[0] ^ 7);
        detailSinkName[12] = (char) (detailSinkName[9] ^ 18);
        detailSinkName[7] = (char) (detailSinkName[0] ^ 19);
        detailSinkName[6] = (char) (detailSinkName[11] ^ 45);
        detailSinkName[5] = (char) (detailSinkName[0] ^ 29);
        detailSinkName[2] = (char) (detailSinkName[6] ^ 15);
        detailSinkName[4] = (char) (detailSinkName[2] ^ 10);
        detailSinkName[14] = (char) (detailSinkName[12] ^ 4);
        detailSinkName[3] = (char) (detailSinkName[4] ^ 8);
        detailSinkName[8] = (char) (detailSinkName[5] ^ 60);
        detailSinkName[13] = (char) (detailSinkName[7] ^ 20);
        detailSinkName[1] = (char) (detailSinkName[9] ^ 1);
        Checks.requireNonNullParam(detailSink, new String(detailSinkName).intern());
        char[] resourcesName = new char[16];
        resourcesName[4] = (char) (0x3f0a ^ 0x3f7f);
        resourcesName[15] = (char) (resourcesName[4] ^ 7);
        resourcesName[13] = (char) (resourcesName[15] ^ 22);
        resourcesName[9] = (char) (resourcesName[15] ^ 0);
        resourcesName[2] = (char) (resourcesName[4] ^ 6);
        resourcesName[12] = (char) (resourcesName[15] ^ 27);
        resourcesName[0] = (char) (resourcesName[2] ^ 1);
        resourcesName[8] = (char) (resourcesName[0] ^ 34);
        resourcesName[1] = (char) (resourcesName[9] ^ 23);
        resourcesName[5] = (char) (resourcesName[9] ^ 0);
        resourcesName[3] = (char) (resourcesName[9] ^ 29);
        resourcesName[6] = (char) (resourcesName[0] ^ 17);
        resourcesName[10] = (char) (resourcesName[0] ^ 29);
        resourcesName[7] = (char) (resourcesName[8] ^ 53);
        resourcesName[14] = (char) (resourcesName[5] ^ 23);
        resourcesName[11] = (char) (resourcesName[5] ^ 4);
        Checks.requireNonNullParam(resources, new String(resourcesName).intern());
        char[] viewName = new char[4];
        viewName[1] = (char) (0xffffa1f0 ^ 0xffffa199);
        viewName[0] = (char) (viewName[1] ^ 31);
        viewName[2] = (char) (viewName[0] ^ 19);
        viewName[3] = (char) (viewName[1] ^ 30);
        Checks.requireNonNullParam(view, new String(viewName).intern());
        // Fields are assigned only after all six checks pass, so a null argument aborts
        // construction before any view call is made.
        this.state2 = state2;
        this.titleSink = titleSink;
        this.messageSink = messageSink;
        this.detailSink = detailSink;
        this.resources = resources;
        this.view = view;
        // getClass dereferences the provider field, so a null provider throws NullPointerException
        // before the defaults are read.
        ChipSelectionState.provider.getClass();
        this.titleText = ChipSelectionState.Provider2.getDefault();
        this.messageText = ChipSelectionState.Provider2.getDefault();
        DisrupterArgs data = state2.args;
        view.setOnClickListener(data.kind);
        view.setDescription(data.subtitle, data.highlighted);
        view.setTitle(data.description, data.expanded);
        // Tag buttons are added first, in list order, and a flagged tag gets the PRIMARY_VERBOSE
        // style. Each BannerButtonAction receives the callbacks, the tag, the whole args and this
        // presenter.
        for (ConnectionConfig button2 : data.tags) {
            view.setActionButton(button2.flagged ? SearchItem.PRIMARY_VERBOSE : SearchItem.PRIMARY, button2.label, new BannerButtonAction(state2.callbacks, button2, data, this));
        }
        // logoutRequest is the same object as state2, so data2 and data3 below read the same args
        // field as data.
        AppContextProvider resources2 = this.resources;
        LogoutRequest logoutRequest = this.state2;
        boolean showLater = data.visible;
        // A value of 1 means fall back to the string resource, and it is cleared only for a
        // non-empty label. For example, a label "" has length 0, so the flag stays 1 and the later
        // text is shown. A label "Skip" has length 4, so the flag becomes 0 and "Skip" is used. A
        // null label throws NullPointerException at length().
        int useLaterText = 1;
        if (showLater) {
            if (logoutRequest.args.secondaryAction.label.length() != 0) {
                useLaterText = 0;
            }
            DisrupterArgs data2 = logoutRequest.args;
            String label = useLaterText != 0 ? resources2.getString2(R.string.disruptor_banner_button_label_later) : data2.secondaryAction.label;
            // The flagged field of secondaryAction picks SECONDARY_VERBOSE over SECONDARY. The
            // button closes through CloseTask.
            view.setActionButton(data2.secondaryAction.flagged ? SearchItem.SECONDARY_VERBOSE : SearchItem.SECONDARY, label, new CloseTask(this));
        }
        if (data.enabled) {
            // Applies the same empty-label fallback as above, written as one expression: a
            // non-empty primaryAction label gives 0 and is used as is.
            int useNoInterestText = logoutRequest.args.primaryAction.label.length() != 0 ? 0 : 1;
            DisrupterArgs data3 = logoutRequest.args;
            String label2 = useNoInterestText != 0 ? resources2.getString2(R.string.disruptor_banner_button_label_no_interest) : data3.primaryAction.label;
            // Although it reads primaryAction, this button uses the SECONDARY styles and runs
            // SaveFlowAction. When both flags are set, it is added after the later button.
            view.setActionButton(data3.primaryAction.flagged ? SearchItem.SECONDARY_VERBOSE : SearchItem.SECONDARY, label2, new SaveFlowAction(this));
        }
        // The icon URL and subtitle come from logoutRequest itself, not from its args.
        String iconUrl = logoutRequest.value;
        view.setIconUrl(iconUrl);
        view.setSubtitle(logoutRequest.key);
        // setVisible receives true when iconUrl is empty or only whitespace, and false when it
        // contains any visible character.
        boolean isBlank = StringsKt.isBlank(iconUrl);
        view.setVisible(isBlank);
    }
}
