/*
 * Writer that tracks nesting depth: enable() adds one level and close() removes one. When
 * disable() is called, it writes a fixed marker followed by the configured user-agent string once
 * per open level. flush() writes a single space.
 */
package app.core;

public final class PendingCounter2 extends PrimitiveWriter {
    public final SerialFormat config;
    public int pendingCount;

    public PendingCounter2(JsonWriter writer, SerialFormat config) {
        super(writer);
        char[] cs = new char[4];
        cs[1] = (char) (0xffffca57 ^ 0xffffca24);
        cs[2] = (char) (28 ^ cs[1]);
        cs[0] = (char) (25 ^ cs[1]);
        cs[3] = (char) (29 ^ cs[1]);
        Checks.requireNonNullParam(config, new String(cs).intern());
        this.config = config;
    }

    @Override
    public final void enable() {
        this.enabled = true;
        this.pendingCount++;
    }

    @Override
    public final void disable() {
        this.enabled = false;
        char[] cs = {(char) (18803 ^ 18809)};
        writeString(new String(cs).intern());
        int count = this.pendingCount;
        // With two enable() calls and no close(), this loop writes userAgent twice; a negative
        // count from extra close() calls writes nothing.
        for (int i = 0; i < count; i++) {
            writeString(this.config.configuration.userAgent);
        }
    }

    @Override
    public final void flush() {
        writeChar(' ');
    }

    @Override
    public final void close() {
        this.pendingCount--;
    }
}
