/*
 * Two module values built by LazyFactory.createModule, each from a one-argument body. Both bodies
 * ignore their input and return Defaults2.INSTANCE without defining anything.
 */
package app.core;

public final class ClosingModulePair {
    public static final Session2 firstModule = LazyFactory.createModule(BodyFirstModule.INSTANCE);
    public static final Session2 secondModule = LazyFactory.createModule(BodySecondModule.INSTANCE);

    static final class BodyFirstModule extends FunctionBase implements Transformer {
        static final BodyFirstModule INSTANCE = new BodyFirstModule();

        BodyFirstModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            // The input is neither cast nor read, so any value is accepted.
            return Defaults2.INSTANCE;
        }
    }

    static final class BodySecondModule extends FunctionBase implements Transformer {
        static final BodySecondModule INSTANCE = new BodySecondModule();

        BodySecondModule() {
            super(1);
        }

        @Override
        public final Object transform(Object value) {
            return Defaults2.INSTANCE;
        }
    }
}
