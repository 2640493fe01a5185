/*
 * Maps an instrument identifier to the ViewModelStore it resolves to.
 */
package app.core;

import androidx.lifecycle.ViewModelStore;

public interface InstrumentResolver {

    ViewModelStore resolve(String instrumentId);
}
