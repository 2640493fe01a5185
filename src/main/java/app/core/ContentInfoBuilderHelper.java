/*
 * Static helper that sets flags on a ContentInfo.Builder.
 */
package app.core;

import android.view.ContentInfo;

public final class ContentInfoBuilderHelper {
  public static void setFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }
}
