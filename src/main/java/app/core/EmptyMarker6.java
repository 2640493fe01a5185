/*
 * A stateless singleton that stands for the MethodMarker annotation at runtime, reporting
 * MethodMarker as its annotation type.
 */
package app.core;

import java.lang.annotation.Annotation;

/**
 * Runtime instance of the {@link MethodMarker} annotation; every instance of that annotation is equal to it.
 */
public final class EmptyMarker6 implements MethodMarker {

  public static final EmptyMarker6 INSTANCE = new EmptyMarker6();

  @Override
  public final Class<? extends Annotation> annotationType() {
    return MethodMarker.class;
  }

  @Override
  public final boolean equals(Object otherObject) {
    // Equality is by type alone, so any MethodMarker instance, including this one, compares equal.
    return otherObject instanceof MethodMarker;
  }

  @Override
  public final int hashCode() {
    // Returning a constant keeps equal objects on one hash code, as equals requires.
    return 0;
  }

  @Override
  public final String toString() {
    char[] prefixChars = {(char) (0xfffff2a9 ^ 0xfffff2e9)};
    String prefix = new String(prefixChars).intern();
    StringBuilder builder = new StringBuilder(prefix).append(MethodMarker.class.getName());
    char[] suffixChars = new char[2];
    suffixChars[0] = (char) (0x5f4b ^ 0x5f63);
    // The second suffix character is derived from the first by flipping its lowest bit.
    suffixChars[1] = (char) (suffixChars[0] ^ 1);
    return builder.append(new String(suffixChars).intern()).toString();
  }
}
