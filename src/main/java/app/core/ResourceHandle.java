/*
 * Adds nothing to Closeable; implementers need only provide close().
 */
package app.core;

import java.io.Closeable;

public interface ResourceHandle extends Closeable {}
