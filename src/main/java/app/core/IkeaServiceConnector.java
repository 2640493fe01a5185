/*
 * Connects an IkeaService and creates a KeyTypePair session from one.
 */
package app.core;

import de.jaldavik.libsfservices.ikea.IkeaService;

public interface IkeaServiceConnector {
    void connect(IkeaService service);

    KeyTypePair createSession(IkeaService ikeaService);
}
