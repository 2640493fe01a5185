/*
 * Supplies a KeyPair through a single getter.
 */
package app.core;

public interface SourceProvider2 {
    KeyPair getSource();
}
