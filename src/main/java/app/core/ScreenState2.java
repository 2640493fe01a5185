package app.core;

/**
 * Models a screen state as Failure, Empty or Loading, each held as one shared instance. getAction
 * maps the state to a wrapped action from Defaults5: failure to defaultSorter, empty to
 * secondaryList, and anything else to primaryList.
 */
public class ScreenState2 implements ActionProvider {

    @Override
    public final TokenWrapper getAction() {
        if (this instanceof Failure) {
            AbstractNamedObject list = Defaults5
                    .defaultSorter;
            return CoroutineUtils.createWrapper(list);
        }
        if (this instanceof Empty) {
            IoDispatcher list = Defaults5
                    .secondaryList;
            return CoroutineUtils.createWrapper(list);
        }
        // Reached by Loading, by a plain ScreenState2 and by any other subclass.
        Dispatcher3 list = Defaults5
                .primaryList;
        return CoroutineUtils.createWrapper(list);
    }

    public static final class Failure extends ScreenState2 {
        public static final Failure instance =
                new Failure();
    }

    public static final class Empty extends ScreenState2 {
        public static final Empty instance =
                new Empty();
    }

    public static final class Loading extends ScreenState2 {
        public static final Loading instance =
                new Loading();
    }
}
