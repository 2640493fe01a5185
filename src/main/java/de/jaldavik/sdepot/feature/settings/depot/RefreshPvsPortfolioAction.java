/*
 * Runs the portfolio refresh that refreshPvsPortfolio launches, as a resumable state machine. It
 * sends the settings title, or a built-in fallback when that is null, together with the reference
 * and recipient lists through the pvs source. Once that request completes, it runs the exclude
 * repository's suspending action if the source reports closed, and cancels the action otherwise.
 * Every path that finishes then stops the tracker that refreshPvsPortfolio started before
 * launching. The state field records which suspension point a resumed call continues from.
 */
package de.jaldavik.sdepot.feature.settings.depot;

import java.util.List;

import app.core.Combiner;
import app.core.ConfigProvider;
import app.core.Continuation2;
import app.core.CoroutineSingletons;
import app.core.DebugMetadata;
import app.core.Defaults2;
import app.core.DialogStyle;
import app.core.FintsCodec;
import app.core.LambdaBase;
import app.core.RemoteSource;
import app.core.ScreenFactory3;
import app.core.SuspendingAction;
import app.core.ValueProvider3;

@DebugMetadata(
   c = "de.jaldavik.sdepot.feature.settings.depot.DepotExcludeSettingsFragment$refreshPvsPortfolio$1",
   f = "DepotExcludeSettingsFragment.kt",
   l = {78, 85},
   m = "invokeSuspend"
)
public final class RefreshPvsPortfolioAction extends LambdaBase implements Combiner {
   // 0 before the first run, 1 while awaiting sendRequest, 2 while awaiting runSuspending; any
   // other value reaches the default branch and throws IllegalStateException.
   public int state;
   public final DepotExcludeSettingsFragment fragment;
   // Built by refreshPvsPortfolio from the pending items with null values dropped, so it may be
   // shorter than the pending list or empty; recipients follows the same rule.
   public final List<String> references;
   public final List<String> recipients;

   public RefreshPvsPortfolioAction(DepotExcludeSettingsFragment fragment, List<String> references, List<String> recipients, Continuation2<? super RefreshPvsPortfolioAction> completion) {
      // The arity 2 matches apply, which receives the scope value and the continuation.
      super(2, (Continuation2) completion);
      this.fragment = fragment;
      this.references = references;
      this.recipients = recipients;
   }

   @Override
   public final Continuation2<Defaults2> create(Object value, Continuation2<?> completion) {
      // Passes the same fragment and list instances on, so each new instance shares them with this
      // one.
      return (Continuation2)((Continuation2)(new RefreshPvsPortfolioAction(this.fragment, this.references, this.recipients, (Continuation2)completion)));
   }

   @Override
   public final Object apply(Object p1, Object p2) {
      // Builds a fresh instance bound to the continuation p2 and starts it with the unit value, so
      // every invocation begins at state 0 whatever this object's own state is.
      return ((RefreshPvsPortfolioAction)(Object)this.create((ConfigProvider)p1, (Continuation2)p2)).invokeSuspend(Defaults2.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Returning this marker tells the caller that the work has paused and that invokeSuspend
      // will be called again later with the result.
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.state) {
         case 0:
            FintsCodec.throwCause(result);
            RemoteSource pvsSource = (RemoteSource)this.fragment.pvsSource$delegate.getValue();
            String title = this.fragment.getSettingsModel().getTitle();
            if (title == null) {
               char[] fallbackTitle = new char[8];
               fallbackTitle[6] = (char)(0x3f7 ^ 0x3c6);
               fallbackTitle[7] = (char)(fallbackTitle[6] ^ 0);
               fallbackTitle[1] = (char)(fallbackTitle[7] ^ 5);
               fallbackTitle[4] = (char)(fallbackTitle[7] ^ 8);
               fallbackTitle[0] = (char)(fallbackTitle[6] ^ 8);
               fallbackTitle[5] = (char)(fallbackTitle[1] ^ 7);
               fallbackTitle[2] = (char)(fallbackTitle[1] ^ 4);
               fallbackTitle[3] = (char)(fallbackTitle[5] ^ 6);
               title = (new String(fallbackTitle)).intern();
            }

            // Set before the call so that, if sendRequest suspends, the resumed call enters case 1
            // and goes on to the close check instead of sending the request a second time.
            this.state = 1;
            if (pvsSource.sendRequest(title, this.references, this.recipients, DialogStyle.DEFAULT, this) == suspended) {
               return suspended;
            }
            break;
         // Breaks out to the same close check that a sendRequest returning without suspending
         // reaches directly.
         case 1:
            FintsCodec.throwCause(result);
            break;
         // Resumes after runSuspending had suspended; the close check already ran, so only the
         // tracker stop is left.
         case 2:
            FintsCodec.throwCause(result);
            int initialState = DepotExcludeSettingsFragment.INITIAL_STATE;
            ((ScreenFactory3)this.fragment.tracker$delegate.getValue()).onStop();
            return Defaults2.INSTANCE;
         default:
            char[] errorChars = new char[47];
            errorChars[42] = (char)(0xffffe725 ^ 0xffffe750);
            errorChars[17] = (char)(errorChars[42] ^ 23);
            errorChars[3] = (char)(errorChars[42] ^ 25);
            errorChars[25] = (char)(errorChars[3] ^ 5);
            errorChars[18] = (char)(errorChars[25] ^ 12);
            errorChars[1] = (char)(errorChars[42] ^ 20);
            errorChars[26] = (char)(errorChars[18] ^ 11);
            errorChars[31] = (char)(errorChars[18] ^ 66);
            errorChars[6] = (char)(errorChars[1] ^ 14);
            errorChars[24] = (char)(errorChars[42] ^ 82);
            errorChars[14] = (char)(errorChars[24] ^ 66);
            errorChars[10] = (char)(errorChars[18] ^ 0);
            errorChars[40] = (char)(errorChars[10] ^ 23);
            errorChars[44] = (char)(errorChars[24] ^ 78);
            errorChars[0] = (char)(errorChars[10] ^ 6);
            errorChars[8] = (char)(errorChars[42] ^ 82);
            errorChars[16] = (char)(errorChars[44] ^ 73);
            errorChars[28] = (char)(errorChars[16] ^ 79);
            errorChars[32] = (char)(errorChars[3] ^ 76);
            errorChars[36] = (char)(errorChars[14] ^ 13);
            errorChars[5] = (char)(errorChars[31] ^ 83);
            errorChars[22] = (char)(errorChars[31] ^ 66);
            errorChars[46] = (char)(errorChars[24] ^ 66);
            errorChars[30] = (char)(errorChars[16] ^ 69);
            errorChars[29] = (char)(errorChars[44] ^ 2);
            errorChars[15] = (char)(errorChars[0] ^ 68);
            errorChars[41] = (char)(errorChars[24] ^ 72);
            errorChars[43] = (char)(errorChars[14] ^ 17);
            errorChars[19] = (char)(errorChars[36] ^ 14);
            errorChars[23] = (char)(errorChars[14] ^ 69);
            errorChars[21] = (char)(errorChars[18] ^ 23);
            errorChars[38] = (char)(errorChars[40] ^ 17);
            errorChars[7] = (char)(errorChars[44] ^ 73);
            errorChars[35] = (char)(errorChars[16] ^ 84);
            errorChars[4] = (char)(errorChars[22] ^ 69);
            errorChars[20] = (char)(errorChars[44] ^ 6);
            errorChars[2] = (char)(errorChars[44] ^ 5);
            errorChars[11] = (char)(errorChars[5] ^ 7);
            errorChars[12] = (char)(errorChars[8] ^ 82);
            errorChars[33] = (char)(errorChars[15] ^ 80);
            errorChars[45] = (char)(errorChars[8] ^ 73);
            errorChars[39] = (char)(errorChars[42] ^ 26);
            errorChars[27] = (char)(errorChars[21] ^ 4);
            errorChars[9] = (char)(errorChars[7] ^ 82);
            errorChars[13] = (char)(errorChars[35] ^ 25);
            errorChars[34] = (char)(errorChars[4] ^ 73);
            errorChars[37] = (char)(errorChars[5] ^ 84);
            throw new IllegalStateException((new String(errorChars)).intern());
         }

      // The source is read again through the same delegate after the request, so the closed state
      // reflects the outcome of sendRequest.
      boolean closed = ((RemoteSource)this.fragment.pvsSource$delegate.getValue()).isClosed();
      ValueProvider3 excludeRepository = this.fragment.excludeRepository$delegate;
      if (closed) {
         SuspendingAction action = (SuspendingAction)excludeRepository.getValue();
         // Set before the call so that, if runSuspending suspends, the resumed call lands in case
         // 2 rather than repeating the check.
         this.state = 2;
         if (action.runSuspending(this) == suspended) {
            return suspended;
         }
      } else {
         ((SuspendingAction)excludeRepository.getValue()).cancel();
      }
      // Reached when runSuspending finishes without suspending or after cancel, so the tracker is
      // stopped once on each of these paths.
      int initialState = DepotExcludeSettingsFragment.INITIAL_STATE;
      ((ScreenFactory3)this.fragment.tracker$delegate.getValue()).onStop();
      return Defaults2.INSTANCE;
   }
}
