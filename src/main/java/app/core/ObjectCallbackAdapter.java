/*
 * Final specialization of AbstractKeyed for Object values that adds no members.
 */
package app.core;

public final class ObjectCallbackAdapter extends AbstractKeyed<Object> {
}
