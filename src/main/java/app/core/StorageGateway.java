/*
 * Describes a store of Invoice records, with lookups by section id, single and bulk saves,
 * stepping from one invoice to its next Node, and an observe hook returning ChipSelectionState.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.List;

public interface StorageGateway {
    // Runs the bootstrap hook when the interface is initialized.
    boolean begin$ = begin$();

    /**
     * Returns true after the bootstrap call, which gives the constant above its value.
     */
    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    ArrayList findRecords(long sectionId);

    String getTitle();

    Invoice getLatest();

    Invoice getFirst();

    Node getNext(Invoice invoice);

    String getName();

    void saveAll(List<Invoice> items);

    void save(Invoice invoice);

    ArrayList getAll();

    void setAll(ArrayList positions);

    Invoice getSelected();

    ArrayList getPending();

    ChipSelectionState observe(Transformer<? super EmptyMarker9, Defaults2> listener);

    String normalize(String input);

    Invoice findById(long sectionId);
}
