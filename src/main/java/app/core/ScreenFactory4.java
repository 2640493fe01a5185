package app.core;

/** Builds the toolbar's FilterPresenter from the banner item and the toolbar state it drives. */
public final class ScreenFactory4 extends StoreViewModelProvider {
    public final BannerItem2 banner;
    public final ToolbarState toolbarState;

    public ScreenFactory4(BannerItem2 banner, ToolbarState toolbarState) {
        this.banner = banner;
        this.toolbarState = toolbarState;
    }

    @Override
    public final StateHolder createInstance() {
        return new FilterPresenter(this.banner, this.toolbarState);
    }
}
