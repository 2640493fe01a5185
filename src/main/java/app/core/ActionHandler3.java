package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public interface ActionHandler3 {

   /**
    * Initializing this interface runs Bootstrap.ensureInitialized; the stored value is always
    * true.
    */
   boolean begin$ = begin$();

   static boolean begin$() {
      Bootstrap.ensureInitialized();
      return true;
   }

   Object createHandler(Node node, List args, SessionCredentials3 credentials, Continuation2 continuation);
}
