/*
 * A context element identified by the shared FACTORY key, whose Factory type is a Context2.Key2
 * for this class.
 */
package app.core;

public final class ListViewModel
  extends ContextElement {
  public static final ListViewModel.Factory FACTORY = new ListViewModel.Factory();

  public ListViewModel() {
    super(FACTORY);
  }

  public static final class Factory
    implements Context2.Key2<ListViewModel> {
  }
}
