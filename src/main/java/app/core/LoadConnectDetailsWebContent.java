/*
 * Runs a coroutine that asks the view model's repository for detail web content and publishes what
 * comes back. invoke makes a fresh instance through create, carrying the same view model, request,
 * session and callback, and starts invokeSuspend on it. The label field records whether the
 * repository call has been issued. If the returned list holds a Payload2, its value goes to the
 * view model's mutableState; otherwise the non-null origins of its Failure entries go to
 * mutableItems.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Debug metadata that coroutine tooling reads to map this state machine back to its source
 * function and suspension point; it does not affect execution.
 */
@DebugMetadata(c = "de.jaldavik.sdepot.feature.depot.overview.dekaConnectPlus.DekaConnectDetailsViewModel$loadDekaConnectDetailsWebContent$1", f = "DekaConnectDetailsViewModel.kt", l = 33, m = "invokeSuspend")
public final class LoadConnectDetailsWebContent extends LambdaBase implements Combiner {
   /**
    * Resume point of the state machine: 0 before the repository call and 1 after it has been
    * issued; any other value reaches the default branch and throws.
    */
   public int label;
   public final PortfolioViewModel2 viewModel;
   public final Node request;
   public final ResultListener3 session;
   public final Invoice callback;

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation runs on its own instance from create, so label starts at 0. The Defaults2
      // argument only fills the result slot, which case 0 uses for nothing but throwCause.
      return ((LoadConnectDetailsWebContent)(Object)this.create((ConfigProvider)scope, (Continuation<Defaults2>)(Continuation)completion)).invokeSuspend(Defaults2.INSTANCE);
   }

   @Override
   public final Continuation<Defaults2> create(Object value, Continuation<?> completion) {
      return (Continuation)(new LoadConnectDetailsWebContent(this.viewModel, this.request, this.session, this.callback, (Continuation)completion));
   }

   public final Object invokeSuspend(Object result) {
      // Marker that a suspending call returns when it has not finished yet; comparing against it
      // decides whether to yield or continue.
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object outcomes;
      switch(this.label) {
      case 0:
         FintsCodec.throwCause(result);
         DekaConnectDetailsRequest repository = this.viewModel.repository;
         Node request = this.request;
         ResultListener3 session = this.session;
         Invoice callback = this.callback;
         // label is set before the call so that, if the call suspends, the later resumption enters
         // case 1 instead of issuing the request a second time.
         this.label = 1;
         outcomes = repository.getDetailsWebPage(request, session, callback, this);
         if (outcomes == suspended) {
            // Returning the marker hands control back to the caller; the repository's list arrives
            // later as the result argument of a new invokeSuspend call.
            return suspended;
         }
         break;
      case 1:
         FintsCodec.throwCause(result);
         // On resumption the list is taken from result, so both paths reach the code below with
         // outcomes holding the repository's answer.
         outcomes = result;
         break;
      default:
         // Builds the message for a label other than 0 or 1; every entry is derived from one set
         // earlier, so the assignment order cannot change.
         char[] cs = new char[47];
         cs[4] = (char) (0xfffff8e9 ^ 0xfffff8c9);
         cs[7] = (char) (cs[4] ^ 0);
         cs[44] = (char) (cs[7] ^ 0x49);
         cs[16] = (char) (cs[4] ^ 0);
         cs[14] = (char) (cs[4] ^ 0x45);
         cs[9] = (char) (cs[14] ^ 0x17);
         cs[29] = (char) (cs[9] ^ 0x19);
         cs[31] = (char) (cs[16] ^ 7);
         cs[19] = (char) (cs[4] ^ 0x46);
         cs[26] = (char) (cs[29] ^ 5);
         cs[11] = (char) (cs[16] ^ 0x53);
         cs[24] = (char) (cs[11] ^ 0x54);
         cs[36] = (char) (cs[9] ^ 0x1a);
         cs[30] = (char) (cs[36] ^ 0xd);
         cs[22] = (char) (cs[4] ^ 0x45);
         cs[20] = (char) (cs[30] ^ 0xa);
         cs[37] = (char) (cs[7] ^ 0);
         cs[42] = (char) (cs[4] ^ 0x55);
         cs[43] = (char) (cs[19] ^ 0x12);
         cs[15] = (char) (cs[7] ^ 7);
         cs[32] = (char) (cs[26] ^ 0x4e);
         cs[41] = (char) (cs[4] ^ 0x4f);
         cs[21] = (char) (cs[24] ^ 0x55);
         cs[34] = (char) (cs[7] ^ 0x49);
         cs[45] = (char) (cs[44] ^ 7);
         cs[27] = (char) (cs[45] ^ 0x18);
         cs[17] = (char) (cs[26] ^ 0xc);
         cs[25] = (char) (cs[21] ^ 0x1b);
         cs[6] = (char) (cs[26] ^ 1);
         cs[8] = (char) (cs[22] ^ 0x42);
         cs[13] = (char) (cs[8] ^ 0x4a);
         cs[23] = (char) (cs[27] ^ 0x56);
         cs[10] = (char) (cs[45] ^ 0xb);
         cs[5] = (char) (cs[4] ^ 0x54);
         cs[1] = (char) (cs[8] ^ 0x46);
         cs[33] = (char) (cs[32] ^ 0x57);
         cs[12] = (char) (cs[32] ^ 0x55);
         cs[40] = (char) (cs[14] ^ 0x17);
         cs[0] = (char) (cs[9] ^ 0x11);
         cs[39] = (char) (cs[6] ^ 0);
         cs[46] = (char) (cs[22] ^ 0);
         cs[28] = (char) (cs[36] ^ 7);
         cs[18] = (char) (cs[41] ^ 0xa);
         cs[38] = (char) (cs[33] ^ 0x14);
         cs[35] = (char) (cs[5] ^ 0);
         cs[2] = (char) (cs[44] ^ 5);
         cs[3] = (char) (cs[25] ^ 5);
         throw new IllegalStateException(new String(cs).intern());
      }

      // The repository result is treated as a List; a value of any other type fails this cast with
      // ClassCastException.
      List outcomeList = (List)outcomes;
      boolean hasPayload = false;
      // A List is always a Collection, so this reduces to a non-empty check; an empty list leaves
      // hasPayload false and takes the failure branch, which then posts an empty list.
      if (!(outcomeList instanceof Collection) || !outcomeList.isEmpty()) {
         Iterator iterator = outcomeList.iterator();

         while(iterator.hasNext()) {
            if (iterator.next() instanceof Outcome.Payload2) {
               hasPayload = true;
               break;
            }
         }
      }

      if (hasPayload) {
         Iterator iterator = outcomeList.iterator();
         Object found = null;

         // Finds the same first Payload2 again, so found is non-null here. Example: for
         // [Failure(e1), Payload2(v), Payload2(w)] it picks Payload2(v), and w and the failure are
         // ignored.
         while(iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof Outcome.Payload2) {
               found = next;
               break;
            }
         }

         Outcome outcome = (Outcome)found;
         if (outcome != null && outcome instanceof Outcome.Payload2) {
            Outcome.Payload2 payloadOutcome = (Outcome.Payload2)outcome;
            // Builds the message for the null check on the payload value; each entry depends on an
            // earlier one, so keep the order.
            char[] cs = new char[113];
            cs[58] = (char) (0x5995 ^ 0x59e7);
            cs[80] = (char) (cs[58] ^ 7);
            cs[2] = (char) (cs[80] ^ 0x19);
            cs[105] = (char) (cs[80] ^ 0x1a);
            cs[31] = (char) (cs[2] ^ 0x4c);
            cs[98] = (char) (cs[58] ^ 0x1b);
            cs[65] = (char) (cs[58] ^ 0x16);
            cs[87] = (char) (cs[2] ^ 0x2f);
            cs[112] = (char) (cs[65] ^ 5);
            cs[63] = (char) (cs[31] ^ 0x53);
            cs[86] = (char) (cs[2] ^ 0xd);
            cs[62] = (char) (cs[112] ^ 4);
            cs[56] = (char) (cs[62] ^ 0x16);
            cs[89] = (char) (cs[65] ^ 0xa);
            cs[79] = (char) (cs[87] ^ 0x2f);
            cs[75] = (char) (cs[89] ^ 0xd);
            cs[82] = (char) (cs[86] ^ 0x4f);
            cs[95] = (char) (cs[98] ^ 0xc);
            cs[20] = (char) (cs[80] ^ 1);
            cs[111] = (char) (cs[86] ^ 0x15);
            cs[54] = (char) (cs[105] ^ 0x1c);
            cs[53] = (char) (cs[87] ^ 0x21);
            cs[102] = (char) (cs[111] ^ 0x11);
            cs[25] = (char) (cs[62] ^ 0xb);
            cs[8] = (char) (cs[82] ^ 0x40);
            cs[91] = (char) (cs[31] ^ 0x45);
            cs[35] = (char) (cs[112] ^ 4);
            cs[1] = (char) (cs[63] ^ 6);
            cs[39] = (char) (cs[102] ^ 0x4b);
            cs[61] = (char) (cs[82] ^ 0x4d);
            cs[21] = (char) (cs[80] ^ 0x1a);
            cs[59] = (char) (cs[1] ^ 3);
            cs[52] = (char) (cs[87] ^ 0x2a);
            cs[6] = (char) (cs[58] ^ 0x13);
            cs[40] = (char) (cs[79] ^ 0x1f);
            cs[64] = (char) (cs[105] ^ 0x41);
            cs[10] = (char) (cs[40] ^ 7);
            cs[92] = (char) (cs[1] ^ 0x16);
            cs[15] = (char) (cs[62] ^ 6);
            cs[14] = (char) (cs[98] ^ 0x49);
            cs[96] = (char) (cs[82] ^ 0x5a);
            cs[36] = (char) (cs[61] ^ 0x43);
            cs[109] = (char) (cs[54] ^ 0x37);
            cs[84] = (char) (cs[40] ^ 0x16);
            cs[26] = (char) (cs[65] ^ 0x49);
            cs[76] = (char) (cs[53] ^ 0x16);
            cs[94] = (char) (cs[64] ^ 0x6a);
            cs[23] = (char) (cs[94] ^ 0x2a);
            cs[97] = (char) (cs[21] ^ 0xe);
            cs[93] = (char) (cs[98] ^ 0x1d);
            cs[51] = (char) (cs[52] ^ 5);
            cs[69] = (char) (cs[87] ^ 0x1c);
            cs[85] = (char) (cs[111] ^ 0x1f);
            cs[73] = (char) (cs[8] ^ 0);
            cs[29] = (char) (cs[20] ^ 0x18);
            cs[37] = (char) (cs[79] ^ 8);
            cs[3] = (char) (cs[10] ^ 0x18);
            cs[42] = (char) (cs[109] ^ 0x25);
            cs[45] = (char) (cs[37] ^ 0xd);
            cs[71] = (char) (cs[1] ^ 0x1a);
            cs[68] = (char) (cs[95] ^ 4);
            cs[90] = (char) (cs[58] ^ 0x1c);
            cs[7] = (char) (cs[111] ^ 0x1a);
            cs[9] = (char) (cs[15] ^ 0xc);
            cs[104] = (char) (cs[85] ^ 0x1b);
            cs[103] = (char) (cs[111] ^ 7);
            cs[107] = (char) (cs[75] ^ 0x10);
            cs[81] = (char) (cs[31] ^ 0x53);
            cs[44] = (char) (cs[109] ^ 0x22);
            cs[66] = (char) (cs[54] ^ 0x16);
            cs[57] = (char) (cs[61] ^ 6);
            cs[83] = (char) (cs[112] ^ 0x25);
            cs[13] = (char) (cs[71] ^ 0xa);
            cs[12] = (char) (cs[94] ^ 0x26);
            cs[28] = (char) (cs[25] ^ 0x1b);
            cs[34] = (char) (cs[59] ^ 6);
            cs[11] = (char) (cs[45] ^ 0x49);
            cs[22] = (char) (cs[111] ^ 0x54);
            cs[49] = (char) (cs[6] ^ 0x1b);
            cs[60] = (char) (cs[105] ^ 6);
            cs[100] = (char) (cs[11] ^ 0x53);
            cs[32] = (char) (cs[57] ^ 0x11);
            cs[101] = (char) (cs[61] ^ 0x31);
            cs[30] = (char) (cs[62] ^ 9);
            cs[74] = (char) (cs[2] ^ 9);
            cs[41] = (char) (cs[9] ^ 0x1b);
            cs[0] = (char) (cs[76] ^ 0x1a);
            cs[48] = (char) (cs[107] ^ 0x1d);
            cs[106] = (char) (cs[15] ^ 0xd);
            cs[78] = (char) (cs[64] ^ 0x5e);
            cs[108] = (char) (cs[30] ^ 9);
            cs[43] = (char) (cs[80] ^ 7);
            cs[4] = (char) (cs[84] ^ 0x45);
            cs[19] = (char) (cs[79] ^ 0x4c);
            cs[88] = (char) (cs[74] ^ 0xa);
            cs[47] = (char) (cs[44] ^ 7);
            cs[16] = (char) (cs[98] ^ 8);
            cs[17] = (char) (cs[93] ^ 7);
            cs[67] = (char) (cs[89] ^ 5);
            cs[46] = (char) (cs[100] ^ 0x1d);
            cs[18] = (char) (cs[95] ^ 0x11);
            cs[27] = (char) (cs[42] ^ 0xf);
            cs[38] = (char) (cs[111] ^ 0x11);
            cs[50] = (char) (cs[68] ^ 0x4f);
            cs[72] = (char) (cs[50] ^ 0x40);
            cs[24] = (char) (cs[54] ^ 0x1c);
            cs[70] = (char) (cs[106] ^ 0xd);
            cs[5] = (char) (cs[29] ^ 0xf);
            cs[99] = (char) (cs[69] ^ 0x33);
            cs[110] = (char) (cs[31] ^ 0x41);
            cs[55] = (char) (cs[83] ^ 0x22);
            cs[33] = (char) (cs[32] ^ 0xd);
            cs[77] = (char) (cs[112] ^ 0x3e);
            String message = new String(cs).intern();
            Object content = payloadOutcome.value;
            // A null payload value stops here with the message above rather than being posted as
            // state.
            Checks.checkNotNull(content, message);
            // The cast requires a PortfolioState; a value of another type throws
            // ClassCastException.
            this.viewModel.mutableState.postValue((PortfolioState)content);
         }
      } else {
         // With no Payload2 present, only Failure entries are kept; outcomes of any other kind in
         // the list are dropped.
         ArrayList<Outcome.Failure> failures = new ArrayList<>();
         for (Object item : outcomeList) {
            if (item instanceof Outcome.Failure) {
               failures.add((Outcome.Failure)item);
            }
         }

         ArrayList<SessionRecord> errors = new ArrayList<>();
         for (Outcome.Failure failure : failures) {
            SessionRecord error = failure.origin;
            // Failures with a null origin are skipped. Example: [Failure(e1), Failure(null),
            // Failure(e2)] posts [e1, e2].
            if (error != null) {
               errors.add(error);
            }
         }

         // mutableItems receives a list even when it is empty, so an empty repository result still
         // produces an update.
         this.viewModel.mutableItems.postValue(errors);
      }

      return Defaults2.INSTANCE;
   }

   public LoadConnectDetailsWebContent(PortfolioViewModel2 viewModel, Node request, ResultListener3 session, Invoice callback, Continuation<? super LoadConnectDetailsWebContent> completion) {
      // The arguments are kept in final fields so that create can pass them on to each new
      // instance.
      super(2, (Continuation)completion);
      this.viewModel = viewModel;
      this.request = request;
      this.session = session;
      this.callback = callback;
   }
}
