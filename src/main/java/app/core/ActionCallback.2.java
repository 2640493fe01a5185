package app.core;

public final class ActionCallback implements Clearable {

    public final SessionSource2 item;

    public ActionCallback(SessionSource2 item) {
        this.item = item;
    }

    @Override
    public final void execute() {
        ((LazyInitializer) item).initializer.invoke();
    }
}
