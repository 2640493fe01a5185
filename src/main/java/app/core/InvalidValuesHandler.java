/*
 * One-argument lambda that turns a SessionTracker into an error entry for a product whose values
 * were rejected. It joins the product's labels with a one-character separator, formats them with
 * the product name into the invalid-values text, and marks the tracker with AccountType.ERROR and
 * ContentType2.RESPONSE. Returns Defaults2.INSTANCE.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

import java.util.List;

public final class InvalidValuesHandler extends Lambda implements Transformer {
    /**
     * Source of the product and its labels used in the message.
     */
    public final BevestorProductData request;
    /**
     * Supplies the resources used to format the message text.
     */
    public final BevestorConfigRequest provider;

    public InvalidValuesHandler(BevestorProductData bevestorProductData, BevestorConfigRequest bevestorConfigRequest) {
        super(1);
        this.request = bevestorProductData;
        this.provider = bevestorConfigRequest;
    }

    @Override
    public final Object transform(Object obj) {
        // Builds the parameter label reported by the null check below; the incoming argument must
        // be a non-null SessionTracker.
        char[] chars = new char[11];
        chars[2] = (char) (0xF83C ^ 0xF854);
        chars[4] = (char) (chars[2] ^ 0x1B);
        chars[0] = (char) (chars[2] ^ 0x4C);
        chars[9] = (char) (chars[0] ^ 0x56);
        chars[6] = (char) (chars[0] ^ 0x41);
        chars[10] = (char) (chars[4] ^ 0xA);
        chars[1] = (char) (chars[4] ^ 0x7);
        chars[7] = (char) (chars[4] ^ 0x1D);
        chars[8] = (char) (chars[0] ^ 0x50);
        chars[5] = (char) (chars[7] ^ 0x4A);
        chars[3] = (char) (chars[2] ^ 0x1);
        SessionTracker received = (SessionTracker) obj;
        Checks.requireNonNullParam(received, new String(chars).intern());
        BevestorProductData request = this.request;
        List<String> labels = request.labels;
        // The separator is a single character built the same XOR way, used between each pair of
        // labels.
        char[] separatorChars = {(char) (0x8c0 ^ 0x8ec)};
        String joinedLabels = ListUtils.joinToString(labels, new String(separatorChars).intern(), null, null, null, 62);
        Object[] formatArgs = new Object[2];
        String name = request.product.getName();
        // A null product name is replaced by the string built from a zero-length char array, so
        // the formatter receives a String in both cases.
        if (name == null) {
            char[] emptyChars = new char[0];
            name = new String(emptyChars).intern();
        }
        formatArgs[0] = name;
        formatArgs[1] = joinedLabels;
        // Argument 0 is the product name and argument 1 the joined labels; swapping them swaps
        // their places in the message.
        received.setName(this.provider.resources.getString2(R.string.bevestor_protocol_invalid_values_text, formatArgs));
        // The error account type and response content type are set after the text, and both are
        // set on every call.
        received.config = AccountType.ERROR;
        received.state = ContentType2.RESPONSE;
        return Defaults2.INSTANCE;
    }
}
