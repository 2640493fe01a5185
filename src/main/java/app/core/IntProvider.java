package app.core;

/** An adapter that knows how many pages the indicator shows. */
public interface IntProvider {
    int count();
}
