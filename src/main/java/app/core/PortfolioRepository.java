/*
 * Declares load, which takes a kundenNr, a flag, an interceptor and a set of strings and returns
 * an HttpClient. DefaultImpls supplies defaults for the omitted arguments, selected by a bitmask.
 */
package app.core;

import java.util.Set;

public interface PortfolioRepository {
    HttpClient load(String kundenNr, boolean flag, Interceptor interceptor, Set<String> set);

    final public static class DefaultImpls {

        // Replaces each argument whose bit is set in flags with its default value.
        public static HttpClient load(PortfolioRepository portfolioRepository, String kundenNr, boolean flag, ContextMarker contextMarker, Set set, int flags) {
            // Bit 1 is never tested, so kundenNr is always passed through. Example: flags 12 nulls
            // contextMarker and set and keeps the caller's flag.
            if ((flags & 2) != 0) {
                flag = false;
            }
            if ((flags & 4) != 0) {
                contextMarker = null;
            }
            if ((flags & 8) != 0) {
                set = null;
            }
            return portfolioRepository.load(kundenNr, flag, contextMarker, set);
        }
    }
}
