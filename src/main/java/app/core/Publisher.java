/*
 * Delivers values to consumer callbacks, either lasting or one-shot. Creating a Subscription
 * registers it in the shared subscribers set. accept walks a snapshot of that set, calls each
 * consumer that is still registered, and unregisters one-shot subscriptions afterwards. Every read
 * or change of the set happens under the set's own monitor, so registration, removal and delivery
 * from different threads don't interleave.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class Publisher<T> implements Subscribable<T> {

    /**
     * Holds registered subscriptions in insertion order, so delivery follows subscribe order;
     * membership alone decides whether a subscription is live.
     */
    public final LinkedHashSet subscribers = new LinkedHashSet<>();

    /** The same as accept: hands the value to every registered subscription. */
    public final void emit(T value) {
        accept(value);
    }

    @Override
    public final void accept(T value) {
        // The lock is held while consumers run; because Java monitors are reentrant, a consumer
        // may still subscribe or reset on this same thread.
        synchronized (subscribers) {
            // über eine Kopie iterieren, da sich Abonnements dabei selbst entfernen können
            for (Iterator iterator = ListUtils.toList(subscribers).iterator(); iterator.hasNext();) {
                Subscription subscription = (Subscription) iterator.next();
                // `isReleased()` is true once a subscription is no longer registered, so only
                // registered subscriptions get the value.
                if (!subscription.isReleased()) {
                    subscription.consumer.invoke(value);
                }
                // A one-shot subscription is removed after this pass even if it was already
                // released; removing an absent entry changes nothing.
                if (subscription.once) {
                    subscription.reset();
                }
            }
        }
    }

    @Override
    public final ChipSelectionState subscribe(Transformer<? super T, Defaults2> consumer) {
        return subscribe(consumer, false);
    }

    public final void clearSubscribers() {
        synchronized (subscribers) {
            for (Iterator iterator = ListUtils.toList(subscribers).iterator(); iterator.hasNext();) {
                Subscription subscription = (Subscription) iterator.next();
                subscribers.remove(subscription);
            }
        }
    }

    /**
     * Registration happens inside the Subscription constructor, so the returned handle is live
     * immediately.
     */
    public final ChipSelectionState subscribe(Transformer consumer, boolean once) {
        return new Subscription(once, consumer);
    }

    public final class Subscription implements ChipSelectionState {

        /** Nach der ersten Zustellung wieder abmelden */
        public final boolean once;

        public final Transformer<T, Defaults2> consumer;

        public Subscription(boolean once, Transformer<? super T, Defaults2> consumer) {
            this.once = once;
            this.consumer = (Transformer<T, Defaults2>) consumer;
            synchronized (Publisher.this.subscribers) {
                Publisher.this.subscribers.add(this);
            }
        }

        @Override
        public final void reset() {
            Publisher<T> publisher = Publisher.this;
            synchronized (publisher.subscribers) {
                publisher.subscribers.remove(this);
            }
        }

        @Override
        public final SequentialStepList createWith(ChipSelectionState other) {
            return ChipSelectionState.Merger.merge(this, other);
        }

        /** Liefert true, sobald das Abonnement nicht mehr registriert ist */
        @Override
        public final boolean isReleased() {
            Publisher<T> publisher = Publisher.this;
            boolean result;
            synchronized (publisher.subscribers) {
                result = !publisher.subscribers.contains(this);
            }
            return result;
        }
    }
}
