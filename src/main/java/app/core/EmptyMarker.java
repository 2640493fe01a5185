/*
 * Stateless final class with only a no-argument constructor and no members.
 */
package app.core;

public final class EmptyMarker {

   public EmptyMarker() {
      super();
   }
}
