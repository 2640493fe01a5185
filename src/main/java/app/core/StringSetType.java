/*
 * Subclasses TypeToken with Set<String> so that the full generic type stays available at runtime.
 */
package app.core;

import java.util.Set;

public final class StringSetType extends TypeToken<Set<String>> {
}
