/*
 * Empty subclass that takes all its behaviour from AbstractDelegate.
 */
package app.core;

public class BaseServiceStub extends AbstractDelegate {
}
