/*
 * Looks up the instrument entry for a given instrument id.
 */
package app.core;

public interface InstrumentResolver {

    InstrumentEntry resolve(String instrumentId);
}
