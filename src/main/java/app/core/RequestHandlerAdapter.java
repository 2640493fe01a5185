/*
 * Adapts two functions into a ListRequestHandler. currentState calls the state supplier on every
 * call, and request passes the list and callback unchanged to the factory and returns its handle.
 */
package app.core;

import java.util.List;

public final class RequestHandlerAdapter implements ListRequestHandler
{
  public final BinaryTransformer<List<RequestItem>, ResultTask<Defaults2>, RequestHandle> requestFactory;
  public final ResultTask<RequestState> stateSupplier;

  public RequestHandlerAdapter(final RequestFactory requestFactory, final StateSupplier stateSupplier)
  {
    // The double cast through raw BinaryTransformer is unchecked, so a factory with other type
    // arguments is not rejected here; a mismatch surfaces only when its arguments or result are
    // used.
    this.requestFactory = (BinaryTransformer<List<RequestItem>, ResultTask<Defaults2>, RequestHandle>) (BinaryTransformer) requestFactory;
    this.stateSupplier = stateSupplier;
  }

  @Override
  public final RequestState currentState()
  {
    return stateSupplier.invoke();
  }

  @Override
  public final RequestHandle request(final List list, final CompletionCallback callback)
  {
    return requestFactory.apply(list, callback);
  }
}
