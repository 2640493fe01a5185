/*
 * A single-method contract that turns a URL string into a Uri.
 */
package app.core;

import android.net.Uri;

public interface UriParser {

	Uri parseUri(String url);
}
