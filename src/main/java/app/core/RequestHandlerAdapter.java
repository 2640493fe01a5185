/*
 * Adapts a RequestResolver and a ServiceProviderLazy to ListRequestHandler by casting them to
 * generic function types at construction. currentState invokes the supplier on every call, and
 * request forwards its list and callback unchanged to the factory.
 */
package app.core;

import java.util.List;

public final class RequestHandlerAdapter implements ListRequestHandler
{
  public final Function2<List, ResultTask<Defaults2>, SurfaceCallbacks> requestFactory;
  public final ResultTask<SessionListener3> stateSupplier;

  public RequestHandlerAdapter(final RequestResolver requestFactory, final ServiceProviderLazy stateSupplier)
  {
    this.requestFactory = (Function2<List, ResultTask<Defaults2>, SurfaceCallbacks>) (Function2) requestFactory;
    this.stateSupplier = (ResultTask<SessionListener3>) (ResultTask) stateSupplier;
  }

  @Override
  public final SessionListener3 currentState()
  {
    return stateSupplier.invoke();
  }

  @Override
  public final SurfaceCallbacks request(final List list, final ResultTask<Defaults2> callback)
  {
    return requestFactory.invoke(list, callback);
  }
}
