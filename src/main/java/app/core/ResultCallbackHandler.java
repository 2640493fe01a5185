/*
 * Callback that stores each non-null ServiceMessage it receives into the shared holder, replacing
 * any earlier value, and returns Defaults2.INSTANCE.
 */
package app.core;

public final class ResultCallbackHandler extends Lambda implements Function1 {
    /**
     * Shared with whoever created the handler; each invoke overwrites its value.
     */
    public final ValueHolder2<ServiceMessage> $result;

    public ResultCallbackHandler(ValueHolder2<ServiceMessage> valueHolder2) {
        super(1);
        this.$result = valueHolder2;
    }

    @Override
    public final Object invoke(Object o) {
        ServiceMessage serviceMessage = (ServiceMessage) o;
        char[] cs = new char[2];
        cs[1] = (char) (0x1068 ^ 0x101c);
        cs[0] = (char) (cs[1] ^ 0x1d);
        Checks.requireNonNullParam(serviceMessage, new String(cs).intern());
        this.$result.value = serviceMessage;
        return Defaults2.INSTANCE;
    }
}
