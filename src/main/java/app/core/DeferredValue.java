/*
 * Ties a value to a scope after checking that the holder's scope matches the spec. getOrCreate
 * compares the Scope2 key in the holder's button with spec.primaryKey and throws
 * IllegalStateException on a mismatch, then runs a LoadAction under the instance monitor. unbind
 * ignores a null scope and otherwise reads the transformer held in the spec's cache.
 */
package app.core;

public final class DeferredValue<T> extends Binder2<T> {
    @Override
    public final T getOrCreate(SellableItemHolder sellableItemHolder) {
        // The holder's button must be a Scope2 whose key equals the spec's primary key. Otherwise
        // the cast fails, or an IllegalStateException names the scope key and the spec.
        if (!Checks.nullSafeEquals(((Scope2) sellableItemHolder.button).key, this.spec.primaryKey)) {
            // Builds the fixed prefix of the mismatch message one char at a time, before the scope
            // key and spec are appended.
            char[] chars = new char[41];
            chars[26] = (char) (0x5c16 ^ 0x5c78);
            chars[40] = (char) (chars[26] ^ 0x4e);
            chars[2] = (char) (chars[40] ^ 0x4f);
            chars[35] = (char) (chars[26] ^ 0xb);
            chars[8] = (char) (chars[2] ^ 0);
            chars[29] = (char) (chars[26] ^ 0);
            chars[7] = (char) (chars[26] ^ 0xd);
            chars[10] = (char) (chars[7] ^ 6);
            chars[34] = (char) (chars[7] ^ 0);
            chars[15] = (char) (chars[7] ^ 0x1a);
            chars[21] = (char) (chars[34] ^ 0xc);
            chars[27] = (char) (chars[21] ^ 0x4f);
            chars[23] = (char) (chars[8] ^ 0);
            chars[25] = (char) (chars[10] ^ 0);
            chars[38] = (char) (chars[2] ^ 0);
            chars[18] = (char) (chars[27] ^ 0x47);
            chars[12] = (char) (chars[25] ^ 0x45);
            chars[0] = (char) (chars[21] ^ 0x38);
            chars[36] = (char) (chars[27] ^ 0);
            chars[6] = (char) (chars[10] ^ 0x36);
            chars[19] = (char) (chars[40] ^ 0);
            chars[24] = (char) (chars[40] ^ 0x50);
            chars[4] = (char) (chars[26] ^ 9);
            chars[31] = (char) (chars[40] ^ 0x54);
            chars[13] = (char) (chars[12] ^ 0x54);
            chars[5] = (char) (chars[4] ^ 0x47);
            chars[1] = (char) (chars[27] ^ 0x52);
            chars[16] = (char) (chars[19] ^ 0x49);
            chars[11] = (char) (chars[6] ^ 0x69);
            chars[14] = (char) (chars[23] ^ 0x1d);
            chars[3] = (char) (chars[36] ^ 0x4e);
            chars[30] = (char) (chars[2] ^ 0x1c);
            chars[9] = (char) (chars[2] ^ 0x1f);
            chars[39] = (char) (chars[8] ^ 0x1d);
            chars[28] = (char) (chars[6] ^ 0x3a);
            chars[33] = (char) (chars[10] ^ 0xb);
            chars[32] = (char) (chars[28] ^ 8);
            chars[20] = (char) (chars[14] ^ 6);
            chars[37] = (char) (chars[6] ^ 0x35);
            chars[17] = (char) (chars[7] ^ 0xd);
            chars[22] = (char) (chars[21] ^ 0x4f);
            // The message is the prefix, then the scope key, then a short separator, then the spec
            // rendered through its toString by StringBuilder.append(Object).
            StringBuilder sb = new StringBuilder(new String(chars).intern());
            sb.append(((Scope2) sellableItemHolder.button).key);
            char[] chars2 = new char[4];
            chars2[1] = (char) (0x3155 ^ 0x313c);
            chars2[3] = (char) (chars2[1] ^ 0x49);
            chars2[2] = (char) (chars2[3] ^ 0x4e);
            chars2[0] = (char) (chars2[2] ^ 0x4e);
            sb.append(new String(chars2).intern());
            sb.append(this.spec);
            throw new IllegalStateException(sb.toString().toString());
        }
        // A local zero-argument task: the 0 passed to Lambda matches its no-argument invoke, and
        // the holder given to the constructor is not stored.
        final class LoadAction extends Lambda implements ResultTask {
            public LoadAction(SellableItemHolder componentHolder) {
                super(0);
            }

            @Override
            public final Object invoke() {
                DeferredValue.this.getClass();
                throw null;
            }
        }
        LoadAction loadAction = new LoadAction(sellableItemHolder);
        // invoke runs while this instance's monitor is held, so concurrent getOrCreate calls on
        // the same DeferredValue reach it one at a time.
        synchronized (this) {
            loadAction.invoke();
            throw null;
        }
    }

    @Override // app.core.Binder2
    public final void unbind(Scope2 scope) {
        // A null scope returns at once without reading the spec.
        if (scope != null) {
            Transformer<T, Defaults2> transformer = this.spec.cache.value;
            throw null;
        }
    }

    /**
     * Passes null to the Binder2 constructor; the spec read by the methods above is inherited from
     * Binder2.
     */
    protected DeferredValue() {
        super(null);
    }

    @Override // app.core.Binder2
    public final void reset() {
        throw null;
    }

    @Override
    public final T get(SellableItemHolder sellableItemHolder) {
        throw null;
    }
}
