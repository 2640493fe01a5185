package app.core;

/**
 * Receives each tab selection (the RequestOptions2 of the selected tab) of the news screen.
 */
public interface ResultHandler5 extends Transformer<RequestOptions2, Defaults2> {
}
