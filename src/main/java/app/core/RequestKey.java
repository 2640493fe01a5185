/*
 * Describes a request key by name, context holder and index, and supplies a default key plus
 * static helpers for equality and text form. Helpers.isEqual treats two RequestKeys as equal when
 * their names match and falls back to a hash comparison for any other object.
 * Helpers.toStringValue builds the default key's name from its own and its context's hash codes.
 * Companion.factory is built from DefaultFactory, which returns a new DefaultValue on each invoke.
 */
package app.core;

import java.util.Arrays;

public interface RequestKey extends ValueMatcher2 {
    Companion COMPANION = Companion.INSTANCE;

    String getName();

    StateHolder getContext();

    int getIndex();

    public final class Companion {
        public static final Companion INSTANCE = new Companion();

        public static final LazyImpl factory = FintsCodec.createDefaultCodec(DefaultFactory.INSTANCE);

        public static final class DefaultFactory extends Lambda implements Function0 {
            public static final DefaultFactory INSTANCE = new DefaultFactory();

            public DefaultFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each call yields a separate key with its own StateHolder, so two defaults have
                // different contexts and their names are built from different hash codes.
                return new DefaultValue();
            }
        }
    }

    /**
     * The key used where no screen is set yet (e.g. a menu item built with defaults): no layout
     * (index 0) and an empty view model of its own as context.
     */
    public final class DefaultValue implements RequestKey {
        private final StateHolder context = new StateHolder();

        @Override
        public final String getName() {
            // The name embeds hash codes, so under name-based equality a default key matches only
            // keys whose name string is identical.
            return Helpers.toStringValue(this);
        }

        @Override
        public final StateHolder getContext() {
            return context;
        }

        @Override
        public final int getIndex() {
            return 0;
        }

        @Override
        public final boolean accepts(Object other) {
            // DefaultValue does not override equals, so accepts holds only for this very instance.
            return equals(other);
        }

        @Override
        public final boolean rejects(Object other) {
            // Delegates to the name comparison, so a different key object with the same name also
            // gives true here.
            return Helpers.isEqual(this, other);
        }
    }

    public final class Helpers {
        public static boolean isEqual(RequestKey requestKey, Object other) {
            char[] cs = new char[5];
            cs[2] = (char) (0xffff8248 ^ 0xffff8220);
            cs[3] = (char) (cs[2] ^ 0xd);
            cs[4] = (char) (cs[3] ^ 0x17);
            cs[1] = (char) (cs[3] ^ 0x11);
            cs[0] = (char) (cs[3] ^ 0xa);
            // other goes through requireNonNullParam, under a label assembled at runtime, before
            // any comparison.
            Checks.requireNonNullParam(other, new String(cs).intern());
            boolean nullSafeEquals;
            if (other instanceof RequestKey) {
                // Compares names only: context and index are ignored, so two keys with equal names
                // but different contexts count as equal.
                nullSafeEquals = Checks.nullSafeEquals(((RequestKey) other).getName(), requestKey.getName());
            } else {
                nullSafeEquals = ValueMatcher2.Matchers.sameHash(requestKey, other);
            }
            return nullSafeEquals;
        }

        public static String toStringValue(RequestKey requestKey) {
            try {
                // never taken; keeps the catch clause below legal
                if (false) {
                    throw (InstantiationException) null;
                }
                char[] cs = new char[8];
                cs[7] = (char) (0x5d7a ^ 0x5d1e);
                cs[1] = (char) (cs[7] ^ 0);
                cs[4] = (char) (cs[1] ^ 0x17);
                cs[3] = (char) (cs[1] ^ 0x41);
                cs[0] = (char) (cs[3] ^ 0);
                cs[6] = (char) (cs[7] ^ 0x41);
                cs[2] = (char) (cs[0] ^ 8);
                cs[5] = (char) (cs[2] ^ 0);
                // Formats three values with a pattern built from cs: the key's hashCode, the
                // simple name of its context's class, and the context's hashCode.
                String s = String.format(new String(cs).intern(), Arrays.copyOf(new Object[]{requestKey.hashCode(), ServiceRegistry.wrap(requestKey.getContext().getClass()).getSimpleName(), requestKey.getContext().hashCode()}, 3));
                char[] cs1 = new char[21];
                cs1[14] = (char) (0xffffbe19 ^ 0xffffbe39);
                cs1[1] = (char) (cs1[14] ^ 0x4f);
                cs1[5] = (char) (cs1[1] ^ 0x1b);
                cs1[19] = (char) (cs1[1] ^ 0x1c);
                cs1[8] = (char) (cs1[1] ^ 0);
                cs1[10] = (char) (cs1[19] ^ 0x1e);
                cs1[13] = (char) (cs1[19] ^ 0x5f);
                cs1[16] = (char) (cs1[8] ^ 0xe);
                cs1[4] = (char) (cs1[8] ^ 0xe);
                cs1[11] = (char) (cs1[19] ^ 0x12);
                cs1[7] = (char) (cs1[13] ^ 0x4a);
                cs1[12] = (char) (cs1[10] ^ 0x19);
                cs1[17] = (char) (cs1[12] ^ 6);
                cs1[0] = (char) (cs1[11] ^ 7);
                cs1[20] = (char) (cs1[5] ^ 0x5d);
                cs1[18] = (char) (cs1[0] ^ 1);
                cs1[6] = (char) (cs1[4] ^ 0x49);
                cs1[15] = (char) (cs1[14] ^ 0xa);
                cs1[2] = (char) (cs1[1] ^ 0x1d);
                cs1[3] = (char) (cs1[10] ^ 0);
                cs1[9] = (char) (cs1[14] ^ 0x52);
                Checks.checkNotNullNamed(s, new String(cs1).intern());
                return s;
            } catch (InstantiationException e) {
                // The fallback text is the key's hashCode in decimal, without the context details.
                return String.valueOf(requestKey.hashCode());
            }
        }
    }
}
