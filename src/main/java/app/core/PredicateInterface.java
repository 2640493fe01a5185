/*
 * Single boolean test over a CallRecord, and PredicateFunction.transform calls it.
 */
package app.core;

public interface PredicateInterface {
    boolean test(CallRecord callRecord);
}
