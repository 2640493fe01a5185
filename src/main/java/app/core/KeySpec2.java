package app.core;

/**
 * The parameter set a key belongs to (the algorithm variant it was made for). Keys keep it so an
 * encoder can look up the matching algorithm identifier.
 */
public interface KeySpec2 {
}
