/*
 * Base class for dispatchers stored in a Context2 under TaskHandlerContract.Factory.instance.
 * Subclasses supply dispatch. This class answers element lookup and removal both for that plain
 * key and for WrappedSource2 keys such as Key, whose mapper narrows an element to a Dispatcher2.
 * createHandler wraps a SubscriptionHolder in a DispatchedContinuation bound to this dispatcher.
 * bindTask takes such a continuation back, waits out a marker state, and then releases any
 * OutputSink held in it.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// --- Qualified: sf/Dispatcher2.java ---
public abstract class Dispatcher2 extends ContextElement implements TaskHandlerContract {
    /**
     * Key has TaskHandlerContract.Factory.instance as its root and DispatcherCast as its mapper,
     * so lookups through Key reach any Dispatcher2 subclass.
     */
    public static final DispatcherKey Key = new DispatcherKey();

    public Dispatcher2() {
        super(TaskHandlerContract.Factory.instance);
    }

    /**
     * Each subclass decides where and how the given Runnable runs for the given context.
     */
    public abstract void dispatch(Context2 context, Runnable taskSubmitter);

    @Override
    public final void bindTask(Continuation2<?> continuation) {
        Object state;
        Object state2;
        AtomicReferenceFieldUpdater referenceFieldUpdater;
        DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
        // Re-reads the reusable slot for as long as it holds NoCookieJar.secondaryTag, spinning
        // until another thread replaces that marker.
        do {
            referenceFieldUpdater = DispatchedContinuation.reusableUpdater;
            state = referenceFieldUpdater.get(dispatchedContinuation);
        } while (state == NoCookieJar.secondaryTag);
        // The slot is read again after the loop, so the value tested below can be newer than the
        // one that ended the spin.
        state2 = referenceFieldUpdater.get(dispatchedContinuation);
        // Only an OutputSink state gets released. Any other value, including null, is left alone.
        boolean z = state2 instanceof OutputSink;
        OutputSink cancellableContinuation;
        if (z) {
            cancellableContinuation = (OutputSink) state2;
        } else {
            cancellableContinuation = null;
        }
        if (cancellableContinuation != null) {
            cancellableContinuation.release();
        }
    }

    @Override
    public final DispatchedContinuation createHandler(SubscriptionHolder schedulable) {
        DispatchedContinuation patchedContinuation = new DispatchedContinuation<>(this, schedulable);
        return patchedContinuation;
    }

    /**
     * Only UnconfinedDispatcher instances answer false here, and subclasses may override this.
     */
    public boolean isDispatchNeeded() {
        boolean dispatchNeeded;
        if (this instanceof UnconfinedDispatcher) {
            dispatchNeeded = false;
        } else {
            dispatchNeeded = true;
        }
        return dispatchNeeded;
    }

    @Override
    public final Context2 remove(Context2.Key2<?> key) {
        char[] cArr = new char[3];
        cArr[1] = (char) (0x3c4e ^ 0x3c2b);
        cArr[0] = (char) (cArr[1] ^ 14);
        cArr[2] = (char) (cArr[0] ^ 18);
        Object obj = key;
        Checks.requireNonNullParam(obj, new String(cArr).intern());
        if (obj instanceof WrappedSource2) {
            WrappedSource2 wrappedSource2 = (WrappedSource2) obj;
            Object obj2 = this.key;
            Checks.requireNonNullParam(obj2, new String(cArr).intern());
            // i is 1 when the wrapped key is this element's key, or when its root is. For example,
            // Key matches any dispatcher whose key is TaskHandlerContract.Factory.instance.
            int i = obj2 != wrappedSource2 && wrappedSource2.root != obj2 ? 0 : 1;
            if (i != 0) {
                Object obj3 = wrappedSource2.mapper.transform(this);
                // A matching wrapped key removes this element only if its mapper accepts it.
                // DispatcherCast accepts every Dispatcher2, so removing by Key always yields
                // EmptyContext.
                if (((Context2.Element) obj3) != null) {
                    return EmptyContext.INSTANCE;
                }
            }
            return this;
        }
        // The plain key removes this element, and any other key leaves the context unchanged.
        if (TaskHandlerContract.Factory.instance == obj) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    @Override
    public final <E extends Context2.Element> E getElement(Context2.Key2<E> key) {
        Object obj;
        char[] cArr = new char[3];
        cArr[1] = (char) (0xfffff3ea ^ 0xfffff38f);
        cArr[0] = (char) (cArr[1] ^ 14);
        cArr[2] = (char) (cArr[0] ^ 18);
        String str = new String(cArr).intern();
        Checks.requireNonNullParam(key, str);
        if (key instanceof WrappedSource2) {
            WrappedSource2 wrappedSource2 = (WrappedSource2) key;
            Object obj2 = this.key;
            Checks.requireNonNullParam(obj2, str);
            // Uses the same key-or-root match as remove.
            int i = obj2 != wrappedSource2 && wrappedSource2.root != obj2 ? 0 : 1;
            if (i != 0) {
                obj = wrappedSource2.mapper.transform(this);
                Context2.Element element = (Context2.Element) obj;
                // A null result from the mapper fails this test and falls through to the null
                // return.
                if (element instanceof Context2.Element) {
                    return (E) element;
                }
            }
            return null;
        }
        // The plain key returns this dispatcher itself.
        if (TaskHandlerContract.Factory.instance == key) {
            return (E) this;
        }
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DescribeFactory.identityHexString(this);
    }

    public static final class DispatcherKey extends WrappedSource2<TaskHandlerContract, Dispatcher2> {
        public DispatcherKey() {
            super(TaskHandlerContract.Factory.instance, DispatcherCast.INSTANCE);
        }
    }
}
