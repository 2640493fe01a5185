/*
 * Stores, queries and deletes TransactionRecord2 entries by a long key. Loading the interface
 * first runs Bootstrap.ensureInitialized.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.List;

public interface Repository3 {
   // runs Bootstrap once when this interface is initialized
   static final boolean initialized = initialize();

   static boolean initialize() {
      Bootstrap.ensureInitialized();
      return true;
   }

   void delete(long j);

   List<TransactionRecord2> query(long j);

   void save(ArrayList arrayList);
}
