/*
 * Builds a support report from a settings presenter and its view model, then saves it through the
 * presenter. The product id, user agent and support subject come from the view model, and the
 * error and hint messages come from the presenter. Each of the presenter's pending titles shares
 * its protocol into the report before performSave receives it together with the result callback.
 */
package app.core;

import java.util.ArrayList;

public final class ReportSubmitter extends Lambda implements ResultTask {
   public final DepotAccessSettingsPresenter session;
   public final ResultCallback8 listener;

   public ReportSubmitter(DepotAccessSettingsPresenter presenter, ResultCallback8 listener) {
      super(0);
      this.session = presenter;
      this.listener = listener;
   }

   /**
    * Each char is derived by XOR from one already set, so the result depends only on key.
    */
   private char[] charsFor(int key) {
      char[] chars = new char[5];
      chars[3] = (char)(1428 ^ key);
      chars[1] = (char)(chars[3] ^ 0);
      chars[0] = (char)(chars[1] ^ 31);
      chars[4] = (char)(chars[1] ^ 30);
      chars[2] = (char)(chars[4] ^ 8);
      return chars;
   }

   @Override
   public final Object invoke() {
      DepotAccessSettingsPresenter presenter = this.session;
      ResultCallback8 onResult = this.listener;
      // The product id, the strings and the protocols come from the sheet's dependencies.
      int id = presenter.viewModel.getProductId();
      DepotSession viewModel = presenter.viewModel;
      viewModel.getSheetState();
      viewModel.getFlowState();
      // The key is a constant expression, so every call builds the same string.
      char[] chars = this.charsFor(53 - 1992364656 ^ 0xd145e87f);
      Report report = new Report(id, 3, new String(chars).intern(), viewModel.getUserAgent(), presenter.errorMessage.toString(), viewModel.getSheetState().getSupportSubjectText(), presenter.hintMessage.toString());

      // Each title adds to the same report, and this happens before performSave is called.
      for (SwitchableTitle title : (ArrayList<SwitchableTitle>)presenter.pendingCallbacks) {
         viewModel.getFlowState().shareProtocol(title, new AddStringHandler(report));
      }

      presenter.performSave(report, onResult, false);
      return Defaults2.INSTANCE;
   }
}
