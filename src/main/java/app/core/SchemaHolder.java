/*
 * Holds a shared Session2 obtained from LazyFactory.lazy with SchemaInitializer.INSTANCE.
 */
package app.core;

public final class SchemaHolder {
  public static final Session2 schema = LazyFactory.lazy(SchemaInitializer.INSTANCE);
}
