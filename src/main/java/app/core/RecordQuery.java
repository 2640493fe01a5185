package app.core;

import java.util.List;

public interface RecordQuery {
   /**
    * Implementations receive credentials and a resolver alongside the search term.
    */
   List<LoginOutcome> query(String term, Credentials credentials, LookupResolver resolver);
}
