/*
 * Converts a value of type F to T and may throw IOException. The Factory's default methods return
 * null, which means "no converter for this type".
 */
package app.core;

import app.monitor.Bootstrap;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface Converter<F, T> {
  abstract class Factory {
    @Nullable
    public Converter<ResponseBody, ?> converterForAnnotated(Type type, Annotation[] annotations,
        ApiClient webService) {
      return null;
    }

    @Nullable
    public Converter converterFor(Type type) {
      return null;
    }
  }

  @Nullable
  T convert(F value) throws IOException;

  boolean begin$ = begin$();

  /**
   * Runs the bootstrap once, when the interface is initialized.
   */
  static boolean begin$() {
    Bootstrap.ensureInitialized();
    return true;
  }
}
