package de.jaldavik.sdepot.feature.log;

/**
 * The outcome an outcome bottom sheet shows: success (check icon) or error (warning icon).
 */
public enum OutcomeBottomSheetStates {
    SUCCESS,
    ERROR
}
