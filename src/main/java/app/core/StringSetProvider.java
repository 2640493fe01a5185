/*
 * Supplies a set of string keys through its single keys method.
 */
package app.core;

import java.util.Set;

public interface StringSetProvider {
    Set<String> keys();
}
