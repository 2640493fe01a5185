package app.core;

import java.util.List;

/**
 * Opens screens for the observers that ask for them.
 */
public interface DialogFactory {
    ChipSelectionState createScreen(Observer observer);

    ChipSelectionState createScreenWithArgs(RequestOptions2 options, List list, Transformer<Config, Defaults2> errorCallback);
}
