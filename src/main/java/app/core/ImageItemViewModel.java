package app.core;

/**
 * State of an image list item: the request's image, scale mode and size limit are handed to the
 * delegate that loads and exposes the image once, when the view model is made.
 */
public final class ImageItemViewModel extends StateHolder {
    public final RequestConfig3 config;
    public final StreamHolder itemDelegate;

    public ImageItemViewModel(RequestConfig3 config, StreamHolder itemDelegate) {
        super();
        Checks.checkNotNull(config);
        Checks.checkNotNull(itemDelegate);
        this.config = config;
        this.itemDelegate = itemDelegate;
        itemDelegate.setBuffer(config.request);
        itemDelegate.setFilter(config.mode);
        itemDelegate.setMode(config.flags);
    }

    /**
     * Builds the view model from the definition parameters of an image item: position 0 is the
     * RequestConfig3, position 1 the StreamHolder.
     */
    public static final class Factory extends StoreViewModelProvider<ImageItemViewModel> {
        public final Request args;

        public Factory(Request args) {
            Checks.checkNotNull(args);
            this.args = args;
        }

        @Override
        public final ImageItemViewModel createInstance() {
            RequestConfig3 config = (RequestConfig3) this.args.get(0, ServiceRegistry.wrap(RequestConfig3.class));
            StreamHolder delegate = (StreamHolder) this.args.get(1, ServiceRegistry.wrap(StreamHolder.class));
            return new ImageItemViewModel(config, delegate);
        }
    }
}
