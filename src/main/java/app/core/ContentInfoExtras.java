/*
 * Static helper that forwards a Bundle to setExtras on the given ContentInfo.Builder.
 */
package app.core;

import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoExtras {

    public final static void setExtras(ContentInfo.Builder receiver,
                                       Bundle extras) {
        receiver.setExtras(extras);
    }

}
