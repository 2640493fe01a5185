/*
 * Stamps the error state onto the MenuItem2 it is given and does not build a new item. The
 * registry and retry task come in once through the constructor and are reused on every transform
 * call. The result is always the shared Defaults2 instance, so the changed item is seen only
 * through the reference the caller already holds.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

/**
 * Turns an item into an error row with the loading-error subtitle, a retry action and the
 * submit-hint label, and leaves it not loading.
 */
public final class ErrorMessageHandler extends we2 implements Transformer {
    public final StreamRegistry host;
    public final ResultTask<Defaults2> onRetry;

    public ErrorMessageHandler(
    StreamRegistry host1, ActionInvoker4 onRetryAction) {
super( 1 );
this.host = host1;
this.onRetry = onRetryAction;
}

    @Override
    public final Object transform(Object item) {
        // Check messages are assembled from XOR-encoded characters at runtime.
        char[] chars = new char[19];
        // Each later element is derived from one set earlier, so these assignments must keep this
        // order.
        chars[1] = ((char)(33647 ^ 33563));
        chars[12] = ((char)(chars[1] ^ 17));
        chars[7] = ((char)(chars[1] ^ 28));
        chars[18] = ((char)(chars[7] ^ 28));
        chars[4] = ((char)(chars[12] ^ 22));
        chars[11] = ((char)(chars[1] ^ 24));
        chars[0] = ((char)(chars[12] ^ 65));
        chars[2] = ((char)(chars[12] ^ 13));
        chars[10] = ((char)(chars[4] ^ 50));
        chars[5] = ((char)(chars[0] ^ 0));
        chars[17] = ((char)(chars[2] ^ 6));
        chars[3] = ((char)(chars[2] ^ 1));
        chars[6] = ((char)(chars[3] ^ 26));
        chars[8] = ((char)(chars[5] ^ 75));
        chars[13] = ((char)(chars[7] ^ 26));
        chars[9] = ((char)(chars[6] ^ 4));
        chars[16] = ((char)(chars[3] ^ 0));
        chars[14] = ((char)(chars[11] ^ 24));
        chars[15] = ((char)(chars[6] ^ 59));
        // The cast runs before the null check, so an item of another type throws
        // ClassCastException here, while null reaches the check.
        Checks.checkNotNull(((MenuItem2)item), new String(chars).intern());
        // Text is read from the host's peerSettings on each call rather than cached.
        String message = this.host.peerSettings.getString(R.string.investment_idea_individual_web_loading_error_message);
        char[] chars1 = new char[7];
        chars1[2] = ((char)(27017 ^ 27116));
        chars1[3] = ((char)(chars1[2] ^ 17));
        chars1[5] = ((char)(chars1[2] ^ 90));
        chars1[6] = ((char)(chars1[3] ^ 74));
        chars1[1] = ((char)(chars1[2] ^ 22));
        chars1[4] = ((char)(chars1[3] ^ 89));
        chars1[0] = ((char)(chars1[1] ^ 79));
        // The message is checked before it becomes the subtitle.
        Checks.checkNotNull(message, new String(chars1).intern());
        ((MenuItem2)item).subtitle = message;
        ((MenuItem2)item).setOnRefresh(this.onRetry);
        ((MenuItem2)item).setLabel(this.host.peerSettings.getString(R.string.investment_idea_individual_error_hint_submit, new Object[0]));
        ((MenuItem2)item).loading = false;
        // The item is changed in place, so the shared Defaults2 instance is returned instead of
        // it.
        return Defaults2.INSTANCE;
    }
}
