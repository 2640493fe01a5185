/*
 * Declares no members of its own, so an implementer needs only Closeable's close method.
 */
package app.core;

import java.io.Closeable;

public interface ManagedCloseable extends Closeable {
}
