package app.core;

/**
 * Builds the SeriesConfig view model of one portfolio banner: the banner's settings item, the
 * bottom sheet host that presents it, and its two click callbacks (primary, then secondary), all
 * handed to SeriesConfig in that order on every createInstance call.
 */
public final class SettingsItemData extends StoreViewModelProvider<SeriesConfig> {
    public final DisrupterInfo settings;
    public final BottomSheetHost presenter;
    public final Transformer<? super DisrupterInfo, Defaults2> onClick;
    public final Transformer<? super DisrupterInfo, Defaults2> onSecondaryClick;

    public SettingsItemData(DisrupterInfo settings, BottomSheetHost presenter,
            Transformer<? super DisrupterInfo, Defaults2> onClick,
            Transformer<? super DisrupterInfo, Defaults2> onSecondaryClick) {
        super();
        this.settings = settings;
        this.presenter = presenter;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
    }

    @Override
    public final SeriesConfig createInstance() {
        return new SeriesConfig(this.settings, this.presenter, this.onClick, this.onSecondaryClick);
    }
}
