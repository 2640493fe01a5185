package app.core;

import java.util.ArrayList;

/**
 * The support summary screen as its presenter sees it: the summary text and the send button.
 */
public interface ResultCallback8 extends Tagged2, CtaView {
    void refreshCta();

    void notifyResult(String resultTaskName, String forwardTarget, ArrayList args);
}
