/*
 * Turns a SessionTracker into an error response entry. It formats a localized text from the
 * product's name and its labels joined by a one-char separator. It then stores that text as the
 * tracker's name and marks the tracker with the ERROR account type and RESPONSE content type.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

/**
 * Fills a protocol entry with the "invalid values" text for a product and
 * its joined labels.
 */
public final class InvalidValuesAction extends Lambda implements Transformer {
    /**
     * Supplies both the product and the label list read on each transform call.
     */
    public final ProductResult state;
    /**
     * Only its resources provider is used, to look up the format string.
     */
    public final DekaConnectPlusConfigRequest resourceSource;

    public InvalidValuesAction(ProductResult productResult, DekaConnectPlusConfigRequest protocol) {
        super(1);
        this.state = productResult;
        this.resourceSource = protocol;
    }

    @Override
    public final Object transform(Object value) {
        // A value that is not a SessionTracker fails here with ClassCastException before the null
        // check runs.
        SessionTracker tracker = (SessionTracker) value;
        char[] nameChars = new char[11];
        nameChars[8] = (char) (0x45f8 ^ 0x458c);
        nameChars[4] = (char) (nameChars[8] ^ 7);
        nameChars[10] = (char) (nameChars[4] ^ 0xa);
        nameChars[1] = (char) (nameChars[10] ^ 0xd);
        nameChars[3] = (char) (nameChars[10] ^ 0x10);
        nameChars[5] = (char) (nameChars[3] ^ 0x4d);
        nameChars[0] = (char) (nameChars[8] ^ 0x50);
        nameChars[2] = (char) (nameChars[8] ^ 0x1c);
        nameChars[6] = (char) (nameChars[8] ^ 0x11);
        nameChars[7] = (char) (nameChars[2] ^ 6);
        nameChars[9] = (char) (nameChars[2] ^ 0x1a);
        Checks.requireNonNullParam(tracker, new String(nameChars).intern());
        ProductResult state = this.state;
        List<String> labels = state.labels;
        char[] separatorChars = {(char) (0xffffff64 ^ 0xffffff48)};
        String sb = ListUtils.joinToString(labels, new String(separatorChars).intern(), null, null, null, 62);
        AppContextProvider resourceProvider = this.resourceSource.resources;
        String productName = state.product.getName();
        // A missing product name becomes a zero-length string, so the first format argument is
        // never null.
        if (productName == null) {
            char[] emptyChars = new char[0];
            productName = new String(emptyChars).intern();
        }
        Object[] formatArgs = new Object[]{productName, sb};
        String outputString = resourceProvider.getString2(R.string.protocol_deka_connect_invalid_values_text, formatArgs);
        tracker.setName(outputString);
        tracker.config = AccountType.ERROR;
        tracker.state = ContentType2.RESPONSE;
        // The returned singleton carries no result; the effect is the change made to the tracker.
        return Defaults2.INSTANCE;
    }
}
