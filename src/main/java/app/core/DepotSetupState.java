package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the navigator, the step list and the step value transformer as given; source is
 * ContentType.K for every instance.
 */
public final class DepotSetupState implements SessionSource2 {
    public final Invoice navigator;
    public final List<Charge> steps;
    public final Transformer<String, Defaults2> stepValues;
    public final ContentType source;

    public DepotSetupState(Invoice navigator, ArrayList<Charge> steps, SheetSelectionAction stepValues) {
        this.navigator = navigator;
        this.steps = steps;
        this.stepValues = stepValues;
        this.source = ContentType.K;
    }

    @Override
    public ContentType getSource() {
        return source;
    }

    @Override
    public boolean accepts(Object potentialEquality) {
        return equals(potentialEquality);
    }

    /**
     * rejects goes through Matchers.INSTANCE.sameHash instead of equals, so it can disagree with
     * accepts.
     */
    @Override
    public boolean rejects(Object potentialEquality) {
        return ValueMatcher2.Matchers.sameHash(this, potentialEquality);
    }
}
