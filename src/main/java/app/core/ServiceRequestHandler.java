/*
 * Turns request calls into WidgetSpec.IconWidgetSpec objects and runs each through requestSender.
 * The resulting ResultListener4 is published on resultChannel. update publishes either the
 * keyProvider's value or null. getResults always returns the same ObservableValue, so each request
 * or update replaces the value last published there.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class ServiceRequestHandler implements Source2 {

    /**
     * Receives the mapper given to the constructor and is applied once per request call.
     */
    public final Transformer<WidgetSpec, ResultListener4> requestSender;
    /**
     * Invoked only when update is called with true, so a fresh value is taken each time.
     */
    public final ResultTask<ColorMarker> keyProvider;

    public final ObservableValue<RequestKey> resultChannel;

    public ServiceRequestHandler(KvLazyProvider kvLazyProvider, ResultMapper mapper) {
        this.requestSender = mapper;
        this.keyProvider = kvLazyProvider;
        this.resultChannel = new ObservableValue<>();
    }

    /**
     * Builds label characters from seed i. Every character is derived from i, so the call-site
     * argument alone fixes the text.
     */
    private static char[] secondArgNameChars(int i) {
        char[] cs = new char[3];
        cs[2] = (char) (0x12b8 ^ i);
        cs[1] = (char) (cs[2] ^ 0x1b);
        cs[0] = (char) (cs[1] ^ 7);
        return cs;
    }

    /**
     * Derives its characters from seed i in the same way as the helper above.
     */
    private static char[] firstArgNameChars(int i) {
        char[] cs = new char[5];
        cs[2] = (char) (0x3e0 ^ i);
        cs[0] = (char) (cs[2] ^ 0);
        cs[4] = (char) (cs[2] ^ 0x11);
        cs[1] = (char) (cs[0] ^ 0x1d);
        cs[3] = (char) (cs[0] ^ 0x18);
        return cs;
    }

    /**
     * Derives its characters from seed i. Its result becomes the label passed into the widget
     * spec.
     */
    private static char[] specLabelChars(int i) {
        char[] cs = new char[26];
        cs[9] = (char) (0x2654 ^ i);
        cs[7] = (char) (cs[9] ^ 0x1d);
        cs[12] = (char) (cs[7] ^ 0);
        cs[4] = (char) (cs[9] ^ 0x3e);
        cs[2] = (char) (cs[9] ^ 0x29);
        cs[5] = (char) (cs[12] ^ 0x23);
        cs[8] = (char) (cs[5] ^ 0x39);
        cs[19] = (char) (cs[4] ^ 0x60);
        cs[1] = (char) (cs[2] ^ 1);
        cs[24] = (char) (cs[2] ^ 0x77);
        cs[20] = (char) (cs[9] ^ 0x43);
        cs[11] = (char) (cs[19] ^ 0x55);
        cs[16] = (char) (cs[12] ^ 0x5d);
        cs[22] = (char) (cs[20] ^ 0x1c);
        cs[13] = (char) (cs[11] ^ 0x11);
        cs[0] = (char) (cs[8] ^ 0x3a);
        cs[23] = (char) (cs[7] ^ 0x45);
        cs[25] = (char) (cs[24] ^ 0x6d);
        cs[10] = (char) (cs[22] ^ 0x47);
        cs[6] = (char) (cs[22] ^ 0x1c);
        cs[15] = (char) (cs[13] ^ 0x45);
        cs[17] = (char) (cs[19] ^ 8);
        cs[3] = (char) (cs[22] ^ 0x70);
        cs[14] = (char) (cs[15] ^ 0x1c);
        cs[18] = (char) (cs[12] ^ 0x5d);
        cs[21] = (char) (cs[12] ^ 0x28);
        return cs;
    }

    /**
     * Derives its characters from seed i. Its result names the action argument in the null check.
     */
    private static char[] actionArgNameChars(int i) {
        char[] cs = new char[8];
        cs[7] = (char) (0xfffff759 ^ i);
        cs[3] = (char) (cs[7] ^ 0xb);
        cs[4] = (char) (cs[3] ^ 0xe);
        cs[0] = (char) (cs[4] ^ 0xe);
        cs[1] = (char) (cs[7] ^ 0xa);
        cs[2] = (char) (cs[3] ^ 0x23);
        cs[5] = (char) (cs[1] ^ 0xa);
        cs[6] = (char) (cs[4] ^ 4);
        return cs;
    }

    @Override
    public void request(
            String labelResId,
            String labelAttribute,
            Map labelParams,
            Transformer someoneToBeDone,
            NoOpAction action,
            List composables) {
        // Each seed is a constant expression, so every call yields the same label text.
        char[] cs = firstArgNameChars((0x5cf6da38 ^ 0x5501d984) - 40);
        // Only labelResId, labelAttribute and action are checked. labelParams, someoneToBeDone and
        // composables pass through unchecked.
        Checks.requireNonNullParam(labelResId, new String(cs).intern());
        char[] cs1 = secondArgNameChars(-63 - 1689731887 ^ 0x9cabae43);
        Checks.requireNonNullParam(labelAttribute, new String(cs1).intern());
        char[] cs2 = actionArgNameChars((0x42f810df ^ 0x73bfe785) - 29);
        Checks.requireNonNullParam(action, new String(cs2).intern());

        char[] cs3 = specLabelChars((0x1547b801 ^ 0x10229e8d) - 82);
        String maybe4 = new String(cs3).intern();

        // action::invoke is adapted to bh1, and the anonymous dh1 forwards j to
        // someoneToBeDone.invoke. The spec receives labelResId as its third argument and null as
        // its fourth.
        WidgetSpec maybeToActivity =
                new WidgetSpec.IconWidgetSpec(
                        labelAttribute, labelParams, labelResId, null, (bh1) action::invoke,
                        new dh1() { @Override public Object j(Object value) { return someoneToBeDone.invoke(value); } }, maybe4, composables, 3752);
        // transform runs before publishing, so observers only see the finished result.
        ResultListener4 someView = requestSender.transform(maybeToActivity);
        resultChannel.setValue(someView);
    }

    @Override
    public ObservableValue<RequestKey> getResults() {
        return resultChannel;
    }

    @Override
    public void update(boolean isAvailable) {
        // false clears the channel to null. true publishes whatever keyProvider returns at that
        // moment.
        resultChannel.setValue(isAvailable ? keyProvider.invoke() : null);
    }
}
