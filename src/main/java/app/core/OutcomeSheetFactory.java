package app.core;

import de.jaldavik.sdepot.feature.log.OutcomeBottomSheetStates;

/**
 * Builds the navigation to the outcome bottom sheet.
 */
public final class OutcomeSheetFactory {
    private OutcomeSheetFactory() {
    }

    /**
     * Bits 2 and 4 of defaultsMask give title and message their default text, as
     * Gf2m571Field.createWithDefaults resolves them; a null states throws there.
     */
    public static OutcomeSheet create(OutcomeBottomSheetStates states, String title, String message, int defaultsMask) {
        OutcomeBottomSheetArgs args = Gf2m571Field.createWithDefaults(states, title, message, defaultsMask);
        return new OutcomeSheet(args.states, args.title, args.message);
    }
}
