/*
 * Holds one volatile state that is changed lock-free through compare-and-set loops on
 * STATE_UPDATER. tryComplete appends values to a list kept in that state. It returns 1 when the
 * append succeeds, 2 for the cofactorField marker, and 3 for orderField or a Cancelled instance.
 * cancel moves the state to cofactorField unless it is already orderField. invoke forwards its
 * argument to cancel, and canComplete runs tryComplete with its tag.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DeferredValue2<R> extends BaseComponent implements CompletionTarget, ItemHandler {

    /**
     * Bound by reflection to a volatile Object field of this class. newUpdater fails during class
     * initialisation if the name does not match such a field.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;

    static {
        char[] cs = new char[5];
        cs[3] = (char) (0xffffb671 ^ 0xffffb605);
        cs[1] = (char) (cs[3] ^ 0);
        cs[2] = (char) (cs[3] ^ 0x15);
        cs[4] = (char) (cs[1] ^ 0x11);
        cs[0] = (char) (cs[3] ^ 7);
        STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
                DeferredValue2.class, Object.class,
                new String(cs).intern());
    }

    /**
     * Either null or primeField (empty), a List of accepted values, one of the markers
     * cofactorField, orderField or Cancelled, or a PendingOperation that readers wait out.
     */
    private volatile Object state;

    public final class Cancelled {
    }

    @Override
    public Context2 getContext() {
        return null;
    }

    @Override
    public boolean canComplete(Object tag, Object state) {
        return tryComplete(tag) == 0;
    }

    @Override
    public void handle(PointerCountedNode<?> rpc, int tag) {
    }

    @Override
    public void cancel(Throwable input) {
        while (true) {
            Object before = state;
            // orderField is final for cancel. Any other state, including a list of values, is
            // replaced with cofactorField.
            if (before == CryptoUtil.orderField)
                return;
            while (true) {
                boolean success =
                        STATE_UPDATER.compareAndSet(this, before, CryptoUtil.cofactorField);
                // A failed CAS means another thread changed state, so the state is re-read and
                // orderField rechecked before retrying.
                if (success)
                    return;
                before = state;
                if (before == CryptoUtil.orderField)
                    return;
            }
        }
    }

    @Override
    public Object invoke(Object invoke) {
        this.cancel((Throwable) invoke);
        return Defaults2.INSTANCE;
    }

    public final int tryComplete(Object value) {
        while (true) {
            Object before = state;
            // Busy-waits, re-reading state until another thread replaces the PendingOperation.
            if (before instanceof PendingOperation) {
                continue;
            }
            if (Checks.nullSafeEquals(before, CryptoUtil.orderField) || before instanceof DeferredValue2.Cancelled) {
                return 3;
            }
            if (Checks.nullSafeEquals(before, CryptoUtil.cofactorField))
                return 2;
            // Empty state starts a one-element list. For example, null with value v becomes [v]
            // and returns 1.
            if (before == null || Checks.nullSafeEquals(before, CryptoUtil.primeField)) {
                final Object updated = AppUtils2.toSingletonList(value);
                boolean success = STATE_UPDATER.compareAndSet(this, before, updated);
                if (success) return 1;
            } else if (before instanceof List) {
                final Object updated = ListUtils.plus((Collection) before, value);
                boolean success = STATE_UPDATER.compareAndSet(this, before, updated);
                if (success) return 1;
            } else {
                // Any unrecognised state throws IllegalStateException with the state appended to
                // the message.
                char[] cs = new char[18];
                cs[14] = (char) (0x32d4 ^ 0x32a0);
                cs[5] = (char) (cs[14] ^ 0x11);
                cs[9] = (char) (cs[5] ^ 1);
                cs[1] = (char) (cs[9] ^ 0xa);
                cs[12] = (char) (cs[14] ^ 0);
                cs[15] = (char) (cs[14] ^ 0x11);
                cs[7] = (char) (cs[12] ^ 0);
                cs[0] = (char) (cs[5] ^ 0x30);
                cs[10] = (char) (cs[7] ^ 0x54);
                cs[3] = (char) (cs[9] ^ 0x1c);
                cs[2] = (char) (cs[10] ^ 0x45);
                cs[11] = (char) (cs[3] ^ 0xb);
                cs[8] = (char) (cs[9] ^ 1);
                cs[6] = (char) (cs[12] ^ 0x17);
                cs[17] = (char) (cs[3] ^ 0x58);
                cs[16] = (char) (cs[9] ^ 0x5e);
                cs[13] = (char) (cs[7] ^ 0x15);
                cs[4] = (char) (cs[5] ^ 0x15);
                String prefix = new String(cs).intern();
                throw new IllegalStateException(prefix + before);
            }
        }
    }
}
