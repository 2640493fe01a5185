/*
 * A list of enum values. Reading the initialized constant first runs Bootstrap.ensureInitialized.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public interface EnumList<E extends Enum<E>> extends List<E>, Starter {
   boolean initialized = initialize();

   static boolean initialize() {
      Bootstrap.ensureInitialized();
      return true;
   }
}
