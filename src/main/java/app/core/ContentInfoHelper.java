/*
 * Static helper that sets the link Uri on a ContentInfo.Builder.
 */
package app.core;

import android.net.Uri;
import android.view.ContentInfo;

public final class ContentInfoHelper {
    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
