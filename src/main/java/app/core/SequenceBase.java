package app.core;

/**
 * Adds nothing to SequenceHelpers; all behaviour comes from the superclass.
 */
public class SequenceBase extends SequencesKt {
}
