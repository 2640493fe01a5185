/*
 * Two module values built by LazyFactory.createModule from one-argument bodies. The first body
 * takes a Session2 and registers a CompositeRequest definition under ProviderRegistry2.defaultKey,
 * with ContextFactory2 as its factory. The second defines nothing. Both return Defaults2.INSTANCE.
 */
package app.core;

public final class ChannelHolder {
    public static final Session2 firstChannel = LazyFactory.createModule(BodyFirstChannel.INSTANCE);
    public static final Session2 secondChannel = LazyFactory.createModule(BodySecondChannel.INSTANCE);

    static final class BodyFirstChannel extends FunctionBase implements Transformer {
        static final BodyFirstChannel INSTANCE = new BodyFirstChannel();

        BodyFirstChannel() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            // The cast throws ClassCastException for any input that is not a Session2.
            Session2 session = (Session2) value;
            StringValue key = ProviderRegistry2.defaultKey;
            LazyValue contextFactory2Entry = ModeTables.createConfigured(new RequestSpec<>(key, ServiceRegistry.wrap(CompositeRequest.class), null, ContextFactory2.INSTANCE, 1), session);
            // The entry is added to the session's observers only when debug is set; otherwise the
            // returned entry is not kept here.
            if (session.debug) {
                session.observers.add(contextFactory2Entry);
            }
            return Defaults2.INSTANCE;
        }
    }

    static final class BodySecondChannel extends FunctionBase implements Transformer {
        static final BodySecondChannel INSTANCE = new BodySecondChannel();

        BodySecondChannel() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            return Defaults2.INSTANCE;
        }
    }
}
