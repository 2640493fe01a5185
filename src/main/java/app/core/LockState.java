package app.core;

/**
 * The default reaction of a scheduled action to the app being locked (logout signal): the action
 * stays scheduled for the next login, so there is nothing to undo.
 */
public final class LockState extends Lambda implements ResultTask {
    public static final LockState INSTANCE = new LockState();

    public LockState() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Defaults2.INSTANCE;
    }
}
