package app.core;

/** Observer of the detail events of a {@link Controller}. */
public interface DialogActionHandler extends Transformer<StatusWithItems, Defaults2> {
}
