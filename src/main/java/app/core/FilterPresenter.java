/*
 * Pushes a BannerItem2 model onto a ScreenState3 and republishes the model's filter and click
 * handler through two observable values for observers to read. The constructor hands each argument
 * to h62.f together with a string built from XOR'd characters, stores the navigator, creates both
 * observables and then applies the first model. Later calls to applyState overwrite every setter
 * and both observables with the new model's values.
 */
package app.core;

public final class FilterPresenter extends StateHolder {
   public final ScreenState3 navigator;
   public final ObservableValue<IntCheck> stateItems;
   public final ObservableValue<Resettable> eventItems;

   public FilterPresenter(BannerItem2 init, ScreenState3 navigator) {
      super();
      char[] cs = new char[6];
      cs[5] = (char) (0xffffd01b ^ 0xffffd07c);
      cs[4] = (char) (cs[5] ^ 0xe);
      cs[0] = (char) (cs[5] ^ 4);
      cs[2] = (char) (cs[5] ^ 9);
      cs[1] = (char) (cs[0] ^ 0xc);
      cs[3] = (char) (cs[4] ^ 0xf);
      h62.f(init, new String(cs).intern());
      char[] cs1 = new char[4];
      cs1[1] = (char) (0x8e2 ^ 0x88b);
      cs1[0] = (char) (cs1[1] ^ 0x1f);
      cs1[2] = (char) (cs1[1] ^ 0xc);
      cs1[3] = (char) (cs1[2] ^ 0x12);
      h62.f(navigator, new String(cs1).intern());
      this.navigator = navigator;
      this.stateItems = new ObservableValue<>();
      this.eventItems = new ObservableValue<>();
      // Must run last: applyState writes through this.navigator, stateItems and eventItems, which
      // are all null until the lines above assign them.
      this.applyState(init);
   }

   public final void applyState(BannerItem2 model) {
      char[] cs = new char[6];
      cs[1] = (char) (0x7ce4 ^ 0x7c8b);
      cs[5] = (char) (cs[1] ^ 8);
      cs[3] = (char) (cs[5] ^ 1);
      cs[4] = (char) (cs[1] ^ 6);
      cs[0] = (char) (cs[4] ^ 0xa);
      cs[2] = (char) (cs[1] ^ 1);
      h62.f(model, new String(cs).intern());
      this.navigator.setEnabled(model.visible);
      this.navigator.setSubtitle(model.label);
      this.navigator.setPadding(model.textColor);
      this.navigator.setTextSize(model.backgroundColor);
      this.navigator.setTextColor(model.padding);
      this.navigator.setElevation(model.weight);
      this.navigator.setIconRes(model.hintColor);
      // A new BooleanPredicateAdapter is built on every call, so observers receive a fresh value
      // even when the filter itself is unchanged.
      this.stateItems.setValue(new BooleanPredicateAdapter(model.filter));
      bh1<UnitType> onClick = model.onClick;
      FunctionRunnable event;
      // A null onClick publishes null rather than keeping the previous handler, so the old click
      // action is dropped.
      if (onClick != null) {
         event = new FunctionRunnable(onClick);
      } else {
         event = null;
      }

      this.eventItems.setValue(event);
   }
}
