/*
 * Turns dialog requests into widget specs and publishes them through one observable value.
 * presentDialog null-checks host and title and wraps them in a TextWidgetSpec together with host's
 * screen and scope ids, the dismiss action and the click action. If queue already holds a
 * SpecResolver, the spec goes to that resolver. Otherwise factory makes a new resolver from the
 * spec and it becomes queue's value. getPendingDestinations hands observers that same queue
 * object.
 */
package app.core;

public final class EventDispatcher implements ScreenNavigator {
   
   public EventDispatcher(final ConsultantQueryCall i) {
      factory = i;
      queue = new ObservableValue<>();     
   }

   @Override
   public final void presentDialog(
         final PortfolioAnalysisState host,
         final String title,
         final AnalysisClickAction screen,
         final DismissAction action) {
      // The characters built here form the label passed to the null check for host; the same
      // pattern labels the title check below.
      final char[] cs = new char[6];
      cs[2] = (char) (0x5b7b ^ 0x5b08);
      cs[1] = (char) (cs[2] ^ 0x16);
      cs[5] = (char) (cs[1] ^ 0x11);
      cs[3] = (char) (cs[1] ^ 0x10);
      cs[0] = (char) (cs[3] ^ 7);
      cs[4] = (char) (cs[3] ^ 0x19);
      Checks.requireNonNullParam(host, new String(cs).intern());
      final char[] cs1 = new char[5];
      cs1[1] = (char) (0x565e ^ 0x5637);
      cs1[0] = (char) (cs1[1] ^ 0x1d);
      cs1[2] = (char) (cs1[1] ^ 0x1d);
      cs1[3] = (char) (cs1[1] ^ 5);
      cs1[4] = (char) (cs1[2] ^ 0x11);
      Checks.requireNonNullParam(title, new String(cs1).intern());
      final WidgetSpec.TextWidgetSpec args = new WidgetSpec.TextWidgetSpec(host.screenId, host.scopeId, title, action, screen);
      // Reading queue.value once means the instanceof test and the onEvent call below act on the
      // same object.
      final ObservableValue<RequestKey> queue = this.queue;
      final RequestKey value = queue.value;
      // While a resolver is pending, later requests are forwarded to it and queue's value is left
      // unchanged.
      if (value instanceof SpecResolver) {
         ((SpecResolver)value).onEvent(args);
         return;
      }
      // Covers the first request and any value that is not a resolver, null included.
      queue.setValue(factory.transform(args));
   }
   
   public final Transformer<WidgetSpec, SpecResolver> factory;
   
   @Override
   public final ObservableValue<RequestKey> getPendingDestinations() { 
      return queue; 
   }
   
   public final ObservableValue<RequestKey> queue;
}
