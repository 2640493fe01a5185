/*
 * An immutable entry that pairs a depot invoice with one of its charges, a bank code entry and a
 * label map, and always carries the DEPOT_POSITION kind. It implements Versioned: acceptance is
 * plain equality, rejection is a hash comparison, and the index comes from the kind.
 */
package app.core;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import java.util.Map;

public final class DepotPositionItem implements Versioned {
    public final Invoice depot;
    public final Charge position;
    public final SfmConfiguration.BankCodeEntry bankCode;
    public final Map<FieldKey, String> labels;
    public final BankCodeState kind;

    public DepotPositionItem(Invoice depot, Charge position, SfmConfiguration.BankCodeEntry bankCode, Map<FieldKey, String> labels) {
        this.depot = depot;
        this.position = position;
        this.bankCode = bankCode;
        // The caller's map reference is stored directly, so later changes to that map show through
        // this item.
        this.labels = labels;
        this.kind = BankCodeState.DEPOT_POSITION;
    }

    public final BankCodeState getKind() {
        return this.kind;
    }

    @Override
    public final boolean accepts(Object that) {
        // No equals override is declared in this final class, so this is identity comparison
        // inherited from Object.
        return this.equals(that);
    }

    @Override
    public final boolean rejects(Object that) {
        return ValueMatcher2.Matchers.sameHash(this, that);
    }

    @Override
    public final int getIndex() {
        // Kind is fixed in the constructor, so every instance returns the ordinal of
        // DEPOT_POSITION.
        return this.getKind().ordinal();
    }

}
