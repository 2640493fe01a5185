/*
 * Declares fetchTags, which takes a list of tag strings plus a Continuation2.
 */
package app.core;

import java.util.List;

public interface SuspendListLoader {
   Object fetchTags(List<String> tags, Continuation2<? super Defaults2> continuation);
}
