package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * How a screen opened through NavigationHost.createScreen is presented. Empty shows no screen,
 * Config presents it as a widget without watching for a result, and Options presents it as a
 * dialog whose result is watched.
 */
public abstract class Route {

    /**
     * Kotlin's empty default block for onClose: runs nothing and yields the unit value.
     */
    public static final class NoAction extends Lambda<Defaults2> implements bh1<Defaults2> {
        public static final NoAction INSTANCE = new NoAction();

        public NoAction() {
            super(0);
        }

        @Override
        public final Defaults2 invoke() {
            return Defaults2.INSTANCE;
        }
    }

    /**
     * No screen: createScreen shows the error for the tag instead.
     */
    public static final class Empty extends Route {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    /**
     * A widget presentation: name is the subtitle line, tag the title, headers the extra
     * attributes and onClose runs when the widget is closed.
     */
    public static final class Config extends Route {
        public final String name;
        public final String tag;
        public final Map<String, String> headers;
        public final bh1 onClose;

        public Config(String name, String tag, Map<String, String> headers, bh1 onClose) {
            this.name = name;
            this.tag = tag;
            this.headers = headers;
            this.onClose = onClose;
        }

        /**
         * Defaults as in Kotlin's default-argument constructor: bit 2 gives empty headers, bit 4
         * the no-op onClose and bit 8 a null tag. Callers pass 6 (tag given) or 14 (no tag).
         */
        public Config(String name, String tag, int defaults) {
            this(name, (defaults & 8) != 0 ? null : tag, Collections.<String, String>emptyMap(), NoAction.INSTANCE);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Config)) {
                return false;
            }
            Config that = (Config) other;
            return Checks.nullSafeEquals(name, that.name) && Checks.nullSafeEquals(tag, that.tag)
                    && Checks.nullSafeEquals(headers, that.headers) && Checks.nullSafeEquals(onClose, that.onClose);
        }

        @Override
        public final int hashCode() {
            int result = name == null ? 0 : name.hashCode();
            result = result * 31 + (tag == null ? 0 : tag.hashCode());
            result = result * 31 + (headers == null ? 0 : headers.hashCode());
            return result * 31 + (onClose == null ? 0 : onClose.hashCode());
        }
    }

    /**
     * A dialog presentation, with the same parts as Config. defaultValue holds the shared
     * instance with no name, no tag, no headers and the no-op onClose.
     */
    public static final class Options extends Route {
        public static final LazyImpl defaultValue = FintsCodec.createDefaultCodec(new DefaultOptions());

        public final String name;
        public final String tag;
        public final Map<String, String> headers;
        public final bh1 onClose;

        public Options(String name, String tag, Map<String, String> headers, bh1 onClose) {
            this.name = name;
            this.tag = tag;
            this.headers = headers;
            this.onClose = onClose;
        }

        public static final class DefaultOptions extends Lambda<Options> implements ResultTask<Options> {
            public DefaultOptions() {
                super(0);
            }

            @Override
            public final Options invoke() {
                return new Options(null, null, Collections.<String, String>emptyMap(), NoAction.INSTANCE);
            }
        }
    }
}
