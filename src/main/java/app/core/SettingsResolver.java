/*
 * Declares one resolver that turns an Outcome3 into a StringTriple2.
 */
package app.core;

public interface SettingsResolver {
    StringTriple2 resolve(Outcome3 context);
}
