/*
 * Builds a SessionPresenter view model from the holder's provider and fills it with the items
 * supplied by the shared AppLaunchInitializer.config screen state. Each item is attached to the
 * presenter view's session callbacks before the list is stored on the presenter. If that config
 * has not been set, the task fails through Checks.throwWithMessage and returns nothing.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class ViewModelInitTask extends Lambda implements ResultTask {
    public final WebLayoutDelegate holder;

    public ViewModelInitTask(WebLayoutDelegate webLayoutDelegate) {
        super(0);
        this.holder = webLayoutDelegate;
    }

    @Override
    public final Object invoke() {
        WebLayoutDelegate webLayoutDelegate = this.holder;
        SessionPresenter sessionPresenter = (SessionPresenter) ViewModelResolver.createViewModel(ServiceRegistry.wrap(SessionPresenter.class), webLayoutDelegate.viewModelProvider);
        ScreenState screenState = AppLaunchInitializer.config;
        if (screenState != null) {
            // The list is produced by calling the screen state's items function each time this
            // task runs, and the null check below rejects a null result.
            List list = (List) screenState.items.invoke();
            // Builds the parameter name for the null check from characters derived from earlier
            // ones, so the assignment order matters.
            char[] nameChars = new char[8];
            nameChars[0] = (char) (0xffffe829 ^ 0xffffe841);
            nameChars[2] = (char) (nameChars[0] ^ 6);
            nameChars[5] = (char) (nameChars[0] ^ 0xd);
            nameChars[1] = (char) (nameChars[2] ^ 0xf);
            nameChars[7] = (char) (nameChars[5] ^ 0x16);
            nameChars[6] = (char) (nameChars[7] ^ 1);
            nameChars[4] = (char) (nameChars[1] ^ 0xd);
            nameChars[3] = (char) (nameChars[0] ^ 0xc);
            Checks.requireNonNullParam(list, new String(nameChars).intern());
            // The session callbacks are fetched once and the same object is attached to every
            // item.
            BridgeCallbacks callbacks = sessionPresenter.view.getSession();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((SourceScope) iterator.next()).attach(callbacks);
            }
            // Stored only after every item has been attached, so the presenter never holds an item
            // that has not been attached.
            sessionPresenter.items = list;
            return sessionPresenter;
        }
        // Builds the error message for a missing config; as above, each character depends on one
        // set earlier.
        char[] messageChars = new char[5];
        messageChars[4] = (char) (0x5927 ^ 0x5957);
        messageChars[2] = (char) (messageChars[4] ^ 4);
        messageChars[0] = (char) (messageChars[4] ^ 3);
        messageChars[3] = (char) (messageChars[4] ^ 5);
        messageChars[1] = (char) (messageChars[4] ^ 0x15);
        Checks.throwWithMessage(new String(messageChars).intern());
        // Reached only if throwWithMessage returns; throwing null then raises a
        // NullPointerException, so the method still never returns without a presenter.
        throw null;
    }
}
