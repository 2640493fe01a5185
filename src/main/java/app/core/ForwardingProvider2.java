/*
 * Implements ServiceRepository by handing every call to one RequestHandlerApi and returning its
 * result unchanged, including an error held in an Either. Each method first passes its first
 * argument to Checks.requireNonNullParam, so only that argument is checked; records sets and the
 * flow handler go through as given. The delegate is the only state and is fixed at construction.
 * Two methods change names on the way: listItems calls fetchRelated and createItem calls
 * createSession.
 */
package app.core;

import java.util.List;
import java.util.Set;

public final class ForwardingProvider2 implements ServiceRepository {
    /**
     * Set once by the constructor and used by every forwarded call.
     */
    public final RequestHandlerApi delegate;

    /**
     * The delegate is not checked here, so a null delegate only shows up when the first call that
     * passes its argument check dereferences it.
     */
    public ForwardingProvider2(RequestHandlerApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Either queryAll(DisrupterArgs key, Set records) {
        // The label for the key check is assembled from character codes and interned on every
        // call.
        char[] chars = new char[8];
        chars[3] = (char) (0x2fc0 ^ 0x2f81);
        chars[6] = (char) (chars[3] ^ 0x24);
        chars[5] = (char) (chars[6] ^ 0x16);
        chars[7] = (char) (chars[5] ^ 7);
        chars[2] = (char) (chars[6] ^ 8);
        chars[1] = (char) (chars[5] ^ 0x16);
        chars[0] = (char) (chars[6] ^ 4);
        chars[4] = (char) (chars[3] ^ 0x32);
        Checks.requireNonNullParam(key, new String(chars).intern());
        // The key and records reach the delegate in the same order as they arrived.
        return this.delegate.queryAll(key, records);
    }

    @Override
    public final Either queryFirst(DisrupterArgs key, Set records) {
        // As in queryAll, only the key is checked and records is not.
        char[] chars = new char[8];
        chars[0] = (char) (0x5971 ^ 0x5910);
        chars[3] = (char) (chars[0] ^ 0x20);
        chars[2] = (char) (chars[3] ^ 0x2c);
        chars[7] = (char) (chars[3] ^ 0x35);
        chars[1] = (char) (chars[7] ^ 0x11);
        chars[4] = (char) (chars[7] ^ 7);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[5] = (char) (chars[4] ^ 0);
        Checks.requireNonNullParam(key, new String(chars).intern());
        return this.delegate.queryFirst(key, records);
    }

    @Override
    public final Either<Throwable, DisrupterArgs> mapError(DisrupterArgs item) {
        char[] chars = new char[13];
        chars[4] = (char) (0x1686 ^ 0x16f3);
        chars[7] = (char) (chars[4] ^ 0x37);
        chars[3] = (char) (chars[7] ^ 0x23);
        chars[2] = (char) (chars[4] ^ 0x13);
        chars[6] = (char) (chars[2] ^ 0x12);
        chars[9] = (char) (chars[4] ^ 0x1b);
        chars[0] = (char) (chars[4] ^ 0x11);
        chars[10] = (char) (chars[6] ^ 0x1a);
        chars[5] = (char) (chars[10] ^ 2);
        chars[11] = (char) (chars[0] ^ 1);
        chars[1] = (char) (chars[0] ^ 1);
        chars[12] = (char) (chars[2] ^ 0x14);
        chars[8] = (char) (chars[0] ^ 5);
        Checks.requireNonNullParam(item, new String(chars).intern());
        return this.delegate.mapError(item);
    }

    @Override
    public final Either<Throwable, List<DisrupterInfo>> listItems(DisrupterInfo key) {
        char[] chars = new char[13];
        chars[1] = (char) (0xfffff720 ^ 0xfffff745);
        chars[10] = (char) (chars[1] ^ 0xb);
        chars[11] = (char) (chars[1] ^ 0);
        chars[5] = (char) (chars[10] ^ 2);
        chars[4] = (char) (chars[10] ^ 0x1b);
        chars[6] = (char) (chars[4] ^ 1);
        chars[12] = (char) (chars[5] ^ 0x1e);
        chars[0] = (char) (chars[5] ^ 8);
        chars[8] = (char) (chars[1] ^ 4);
        chars[3] = (char) (chars[8] ^ 0);
        chars[9] = (char) (chars[11] ^ 0xb);
        chars[7] = (char) (chars[5] ^ 0x2e);
        chars[2] = (char) (chars[8] ^ 7);
        Checks.requireNonNullParam(key, new String(chars).intern());
        // The error-or-list result from fetchRelated is returned without being wrapped.
        return this.delegate.fetchRelated(key);
    }

    @Override
    public final ChipSelectionState createItem(DisrupterArgs item, FlowResultHandler crossinline) {
        char[] chars = new char[13];
        chars[12] = (char) (0xffffbe45 ^ 0xffffbe37);
        chars[7] = (char) (chars[12] ^ 0x30);
        chars[0] = (char) (chars[12] ^ 0x16);
        chars[8] = (char) (chars[12] ^ 0x13);
        chars[2] = (char) (chars[0] ^ 2);
        chars[10] = (char) (chars[2] ^ 8);
        chars[1] = (char) (chars[10] ^ 0xb);
        chars[3] = (char) (chars[1] ^ 4);
        chars[11] = (char) (chars[3] ^ 4);
        chars[4] = (char) (chars[3] ^ 0x14);
        chars[5] = (char) (chars[2] ^ 0xa);
        chars[6] = (char) (chars[3] ^ 0x15);
        chars[9] = (char) (chars[4] ^ 0x1b);
        Checks.requireNonNullParam(item, new String(chars).intern());
        // Whatever ChipSelectionState createSession produces becomes this method's result.
        return this.delegate.createSession(item, crossinline);
    }
}
