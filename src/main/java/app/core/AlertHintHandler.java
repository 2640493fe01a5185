/*
 * Turns each incoming Outcome3 into a marker through the injected transformer. It then gives the
 * navigation host a one-argument callback that fills a MenuItem2 with the alert hint title and
 * submit label from resources, and sets that marker as the item's source. Every call to handle
 * registers a separate filler that keeps the marker from its own outcome.
 */
package app.core;

public final class AlertHintHandler implements EventHandler {


  public final Transformer<Outcome3, TrackableMarker> dataSource;
  public final AppContextProvider resources;
  public final NavigationHost scheduler;

  public AlertHintHandler(Transformer<Outcome3, TrackableMarker> container,
      AppContextProvider resources, NavigationHost scheduler
      ) {
    this.dataSource = container;
    this.resources = resources;
    this.scheduler = scheduler;
  }

  @Override
  public final void handle(Outcome3 outcome) {
    // The marker is computed once, before the filler exists, and is read later from inside the
    // callback whenever the host runs it.
    TrackableMarker marker = dataSource.transform(outcome);

    final class AlertHintFiller extends ArityFunction implements Transformer {
      public AlertHintFiller() {
        super(1);
      }

      @Override
      public final Object transform(Object value) {
        MenuItem2 menuItem = (MenuItem2) value;
        // Builds the parameter name for the null check by character arithmetic; paramName below is
        // built the same way.
        char[] keyChars = new char[19];
        keyChars[7] = (char) (0xffffde36 ^ 0xffffde5e);
        keyChars[0] = (char) (keyChars[7] ^ 0x4c);
        keyChars[4] = (char) (keyChars[7] ^ 0x1b);
        keyChars[1] = (char) (keyChars[4] ^ 7);
        keyChars[15] = (char) (keyChars[7] ^ 0x20);
        keyChars[12] = (char) (keyChars[1] ^ 0x11);
        keyChars[18] = (char) (keyChars[1] ^ 0);
        keyChars[2] = (char) (keyChars[15] ^ 0x20);
        keyChars[17] = (char) (keyChars[18] ^ 0x1a);
        keyChars[16] = (char) (keyChars[2] ^ 1);
        keyChars[9] = (char) (keyChars[4] ^ 4);
        keyChars[8] = (char) (keyChars[18] ^ 0x1b);
        keyChars[3] = (char) (keyChars[7] ^ 1);
        keyChars[10] = (char) (keyChars[0] ^ 0x65);
        keyChars[11] = (char) (keyChars[16] ^ 5);
        keyChars[14] = (char) (keyChars[3] ^ 0x1d);
        keyChars[5] = (char) (keyChars[2] ^ 0x4c);
        keyChars[13] = (char) (keyChars[7] ^ 0x1a);
        keyChars[6] = (char) (keyChars[18] ^ 7);
        String key = new String(keyChars).intern();
        // Fails at once on a null item, before any field is written.
        Checks.requireNonNullParam(menuItem, key);
        AlertHintHandler handler = AlertHintHandler.this;
        String title = handler.resources.getString2(com.jaldavik.mobile.android.invest.R.string.course_data_accuracy_alert_hint_title);
        char[] s = new char[7];
        s[3] = (char) (0x76e2 ^ 0x7696);
        s[2] = (char) (s[3] ^ 0x11);
        s[4] = (char) (s[2] ^ 0x48);
        s[5] = (char) (s[4] ^ 0x12);
        s[0] = (char) (s[2] ^ 0x59);
        s[6] = (char) (s[0] ^ 2);
        s[1] = (char) (s[4] ^ 0x5e);
        String paramName = new String(s).intern();
        Checks.requireNonNullParam(title, paramName);
        menuItem.title = title;
        TrackableMarker source = marker;
        Checks.requireNonNullParam(source, paramName);
        // The cast throws ClassCastException if the marker from dataSource is not a RequestKey.
        menuItem.source = (RequestKey) source;
        Object[] args = new Object[0];
        menuItem.setLabel(handler.resources.getString2(com.jaldavik.mobile.android.invest.R.string.course_data_accuracy_alert_hint_submit, args));
        // The item is changed in place, so the returned value carries no result.
        return Defaults2.INSTANCE;
      }
    }

    AlertHintFiller filler = new AlertHintFiller();
    // This only registers the filler, which runs when the host invokes it.
    scheduler.observeState(filler);
  }
}
