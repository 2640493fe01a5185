package app.core;

/**
 * Supplies the pair of configuration resolvers (service URLs and string values) in force.
 */
public interface ViewModelProvider {
    KeyPair provide();
}
