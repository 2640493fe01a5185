/*
 * Handles the item bundle returned after a banner click has been handled. If the bundle's metadata
 * is an ExceptionalFailure caused by an SSL handshake failure, it launches a BannerClickCoroutine
 * with the same view model, banner config and label. Either way, a non-empty list of items is then
 * passed to the view model's session store under a title string resource.
 */
package app.core;

import java.util.List;

import com.jaldavik.mobile.android.invest.R;

public final class BannerClickedCallback extends Lambda implements Transformer {
    public final WebSessionController viewModel;
    public final ClientConfig config;
    public final String label;

    public BannerClickedCallback(WebSessionController viewModel, ClientConfig config, String label) {
        // Arity 1: invoke takes a single argument, the ItemBundle.
        super(1);
        this.viewModel = viewModel;
        this.config = config;
        this.label = label;
    }

    @Override
    public Object invoke(Object o) {
        final ItemBundle itemBundle = (ItemBundle) o;
        char[] chars = new char[6];
        chars[2] = (char) (0xffffa0fc ^ 0xffffa08f);
        chars[5] = (char) (chars[2] ^ 7);
        chars[0] = (char) (chars[5] ^ 6);
        chars[4] = (char) (chars[0] ^ 0x1e);
        chars[1] = (char) (chars[5] ^ 0x11);
        chars[3] = (char) (chars[1] ^ 0x10);
        // Rejects a null bundle; the parameter name for the error is built at runtime.
        Checks.requireNonNullParam(itemBundle, new String(chars).intern());
        final Failure metadata = itemBundle.metadata;
        final boolean b = metadata instanceof Failure.ExceptionalFailure;
        final WebSessionController viewModel = this.viewModel;
        if (b) {
            // Only an SSL handshake failure starts the follow-up coroutine; other failures fall
            // through to the item handling below.
            if (((Failure.ExceptionalFailure)metadata).isSslHandshakeFailure()) {
                LazyFactory.launch(
                    CoroutineUtils.createWrapper(
                        SharedDefaults.defaultPolicy),
                    null,
                    0,
                    new BannerClickCoroutine(
                        viewModel,
                        this.config,
                        this.label,
                        null), 3);
            }
        }
        // Items are delivered even after the coroutine has been launched, since this step does not
        // depend on the failure check.
        final List<TimedEntry> items = itemBundle.items;
        // Same as !items.isEmpty(); an empty list produces no result callback.
        if (true ^ items.isEmpty()) {
            viewModel.sessionStore.onResult(
                    viewModel.pager.getString(R.string.protocol_vka_tracking_response_title, new Object[0]),
                    items);
        }

        return Defaults2.INSTANCE;
    }
}
