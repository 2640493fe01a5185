/*
 * Walks the child handles of a JobSupport as a suspending sequence: invoke creates a fresh copy
 * bound to the given SequenceCollector and runs invokeSuspend, which reads the job's state and
 * emits each ChildNode's emitter handle through that collector. The label field drives a resumable
 * state machine: 0 starts a run, 1 finishes after a single-child emit, and 2 continues a list walk
 * after an emit. Before each suspension the collector, the list head and the current node are
 * stored in fields, so the next invokeSuspend call picks up at the following node.
 */
package app.core;

/**
 * Suspend lambda that yields the child handles found in the job's current state.
 */
@CoroutineDebugInfo(l = {956,958}, m = "invokeSuspend", c = "kotlinx.coroutines.JobSupport$children$1", f = "JobSupport.kt")
public final class JobChildrenCollector extends SuspendLambdaBase implements Combiner
{
   // Job whose state is inspected; create passes it to every copy, so all copies read the same
   // job.
   public final JobSupport source;

   // Resume point of the state machine; any value other than 0, 1 or 2 makes invokeSuspend throw.
   public int label;

   // The SequenceCollector the handles are emitted into, set by create and written back before
   // each list-walk suspension.
   public Object scope;

   // Holds the list head reached from the session; the walk ends when the current node equals it
   // again, and case 2 restores it after resumption.
   public ListHead previousNode;

   // Node whose child was emitted last; case 2 continues from its next().
   public ListNode savedNode;

   public JobChildrenCollector(Continuation2 completion, JobSupport jobSupport)
   {
      // Arity 2 matches invoke, which takes the collector and the continuation.
      super(2, completion);
      this.source = jobSupport;
   }

   @Override
   public final Continuation2<Defaults2> create(Object obj, Continuation2<?> continuation)
   {
      // Each create builds a new instance, so a fresh run starts at label 0 with no saved nodes;
      // only the job reference is carried over.
      JobChildrenCollector jobChildrenCollector = new JobChildrenCollector(continuation, this.source);
      jobChildrenCollector.scope = obj;
      return (Continuation2<Defaults2>) (Continuation2) jobChildrenCollector;
   }

   @Override
   public final Object invoke(Object sequenceScope, Object continuation)
   {
      // The collector argument is cast to SequenceCollector here, so any other type throws
      // ClassCastException; Defaults2.INSTANCE is the result fed to the first step.
      return ((JobChildrenCollector)create((SequenceCollector)sequenceScope, (Continuation2<?>)continuation)).invokeSuspend(Defaults2.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result)
   {
      // Marker returned whenever this step stops after an emit.
      CoroutineSingletons object = CoroutineSingletons.SUSPENDED;
      int n = this.label;
      SequenceCollector sequenceScope;
      ListNode node;
      ListHead previous;
      // Worked example: with a session list head -> X -> Y -> head, the first call emits X and
      // returns suspended at label 2, the second advances to Y and emits it, and the third reaches
      // the head and returns Defaults2.INSTANCE.
      switch (n)
      {
         case 0:
            FintsCodec.throwCause($result);
            sequenceScope = (SequenceCollector)this.scope;
            // The state is read only here, at label 0; resumed steps never reread it and keep
            // walking from the nodes reached through this read.
            Object state = this.source.getState();
            // A ChildNode state yields exactly one handle, emitted without any list walk.
            if (state instanceof ChildNode)
            {
               // The emitter field of the ChildNode is the handle that gets emitted.
               JobHandle child = ((ChildNode)state).emitter;
               // label is set before emit so that resuming runs case 1, which just completes the
               // sequence.
               this.label = 1;
               sequenceScope.emit(child, this);
               // Returns the suspended marker regardless of what emit returned.
               return object;
            }
            else
            {
               // Any state that is neither a ChildNode nor a SessionHolder yields no handles.
               if (!(state instanceof SessionHolder)) {
                  return Defaults2.INSTANCE;
               }
               SelfTrueValue listHead = ((SessionHolder)state).getSession();
               // A null session also ends the sequence with nothing emitted.
               if (listHead == null) {
                  return Defaults2.INSTANCE;
               }
               // The head's value is the first node of the list to walk.
               Object constrainedListHead = listHead.getValue();
               // The failure message for the null check below is assembled from this char array
               // and interned; it is used only if the first node is null.
               char[] chars = new char[144];
               chars[43] = (char) (0xffffd4c7 ^ 0xffffd4bf);
               chars[142] = (char) (chars[43] ^ 0x58);
               chars[94] = (char) (chars[142] ^ 0x4e);
               chars[90] = (char) (chars[94] ^ 1);
               chars[115] = (char) (chars[94] ^ 2);
               chars[128] = (char) (chars[90] ^ 4);
               chars[127] = (char) (chars[115] ^ 2);
               chars[117] = (char) (chars[115] ^ 0x20);
               chars[56] = (char) (chars[127] ^ 7);
               chars[2] = (char) (chars[128] ^ 7);
               chars[140] = (char) (chars[56] ^ 0xd);
               chars[21] = (char) (chars[142] ^ 0x4f);
               chars[87] = (char) (chars[140] ^ 0x1f);
               chars[22] = (char) (chars[115] ^ 0x4c);
               chars[143] = (char) (chars[2] ^ 0x11);
               chars[122] = (char) (chars[2] ^ 0x1e);
               chars[47] = (char) (chars[87] ^ 9);
               chars[15] = (char) (chars[56] ^ 0xa);
               chars[133] = (char) (chars[94] ^ 0x1d);
               chars[78] = (char) (chars[56] ^ 0xd);
               chars[89] = (char) (chars[22] ^ 0x4b);
               chars[33] = (char) (chars[21] ^ 0x16);
               chars[42] = (char) (chars[143] ^ 0x13);
               chars[51] = (char) (chars[143] ^ 0x14);
               chars[76] = (char) (chars[133] ^ 0x18);
               chars[45] = (char) (chars[133] ^ 0x10);
               chars[108] = (char) (chars[89] ^ 2);
               chars[129] = (char) (chars[128] ^ 0xe);
               chars[61] = (char) (chars[89] ^ 5);
               chars[13] = (char) (chars[133] ^ 0x16);
               chars[81] = (char) (chars[140] ^ 0x17);
               chars[124] = (char) (chars[13] ^ 0);
               chars[139] = (char) (chars[87] ^ 0x14);
               chars[7] = (char) (chars[108] ^ 7);
               chars[77] = (char) (chars[128] ^ 0xe);
               chars[25] = (char) (chars[77] ^ 0xb);
               chars[73] = (char) (chars[124] ^ 0x29);
               chars[14] = (char) (chars[124] ^ 0x45);
               chars[109] = (char) (chars[117] ^ 0x22);
               chars[93] = (char) (chars[81] ^ 0x1a);
               chars[134] = (char) (chars[140] ^ 0x10);
               chars[118] = (char) (chars[25] ^ 1);
               chars[67] = (char) (chars[134] ^ 0x17);
               chars[116] = (char) (chars[21] ^ 0x41);
               chars[53] = (char) (chars[15] ^ 6);
               chars[1] = (char) (chars[45] ^ 0x16);
               chars[30] = (char) (chars[73] ^ 0x20);
               chars[44] = (char) (chars[7] ^ 0x40);
               chars[64] = (char) (chars[25] ^ 0x40);
               chars[110] = (char) (chars[1] ^ 1);
               chars[85] = (char) (chars[67] ^ 7);
               chars[52] = (char) (chars[47] ^ 0x1c);
               chars[106] = (char) (chars[61] ^ 0x1d);
               chars[98] = (char) (chars[89] ^ 4);
               chars[23] = (char) (chars[94] ^ 0);
               chars[80] = (char) (chars[124] ^ 0xc);
               chars[72] = (char) (chars[14] ^ 0x45);
               chars[97] = (char) (chars[85] ^ 7);
               chars[19] = (char) (chars[78] ^ 0x44);
               chars[16] = (char) (chars[97] ^ 2);
               chars[0] = (char) (chars[64] ^ 0x40);
               chars[38] = (char) (chars[33] ^ 0x16);
               chars[125] = (char) (chars[106] ^ 0x3f);
               chars[120] = (char) (chars[94] ^ 5);
               chars[39] = (char) (chars[72] ^ 0x11);
               chars[92] = (char) (chars[14] ^ 0x4c);
               chars[10] = (char) (chars[89] ^ 0x1f);
               chars[24] = (char) (chars[43] ^ 0x17);
               chars[105] = (char) (chars[7] ^ 0xb);
               chars[119] = (char) (chars[129] ^ 6);
               chars[35] = (char) (chars[118] ^ 0xa);
               chars[135] = (char) (chars[13] ^ 0x2e);
               chars[103] = (char) (chars[119] ^ 0xa);
               chars[17] = (char) (chars[16] ^ 0x12);
               chars[29] = (char) (chars[2] ^ 0);
               chars[34] = (char) (chars[10] ^ 4);
               chars[123] = (char) (chars[143] ^ 0x18);
               chars[82] = (char) (chars[81] ^ 7);
               chars[18] = (char) (chars[39] ^ 0);
               chars[137] = (char) (chars[67] ^ 0x4d);
               chars[111] = (char) (chars[140] ^ 1);
               chars[49] = (char) (chars[2] ^ 0x19);
               chars[26] = (char) (chars[85] ^ 0x49);
               chars[100] = (char) (chars[81] ^ 0x1c);
               chars[69] = (char) (chars[51] ^ 0x2f);
               chars[71] = (char) (chars[18] ^ 0x11);
               chars[112] = (char) (chars[110] ^ 6);
               chars[11] = (char) (chars[103] ^ 0x49);
               chars[63] = (char) (chars[49] ^ 0x19);
               chars[113] = (char) (chars[10] ^ 0x1a);
               chars[5] = (char) (chars[45] ^ 0);
               chars[74] = (char) (chars[89] ^ 2);
               chars[9] = (char) (chars[119] ^ 0xc);
               chars[91] = (char) (chars[134] ^ 0);
               chars[132] = (char) (chars[113] ^ 7);
               chars[28] = (char) (chars[85] ^ 0x11);
               chars[131] = (char) (chars[63] ^ 0x20);
               chars[107] = (char) (chars[85] ^ 0x4a);
               chars[60] = (char) (chars[29] ^ 0x1e);
               chars[27] = (char) (chars[29] ^ 2);
               chars[62] = (char) (chars[33] ^ 0x18);
               chars[4] = (char) (chars[111] ^ 0x45);
               chars[104] = (char) (chars[23] ^ 0);
               chars[31] = (char) (chars[94] ^ 0x4e);
               chars[48] = (char) (chars[69] ^ 0x29);
               chars[130] = (char) (chars[22] ^ 0x44);
               chars[101] = (char) (chars[22] ^ 0x55);
               chars[12] = (char) (chars[71] ^ 7);
               chars[37] = (char) (chars[128] ^ 0);
               chars[32] = (char) (chars[85] ^ 0x10);
               chars[36] = (char) (chars[108] ^ 0x49);
               chars[79] = (char) (chars[11] ^ 0x6c);
               chars[96] = (char) (chars[18] ^ 0x5a);
               chars[55] = (char) (chars[106] ^ 0x5d);
               chars[75] = (char) (chars[73] ^ 0x22);
               chars[95] = (char) (chars[116] ^ 0x56);
               chars[54] = (char) (chars[94] ^ 0x1d);
               chars[57] = (char) (chars[113] ^ 0);
               chars[58] = (char) (chars[44] ^ 0x5a);
               chars[20] = (char) (chars[45] ^ 0x17);
               chars[138] = (char) (chars[61] ^ 0x20);
               chars[3] = (char) (chars[54] ^ 0x1f);
               chars[66] = (char) (chars[134] ^ 0x1b);
               chars[126] = (char) (chars[87] ^ 0x12);
               chars[88] = (char) (chars[118] ^ 0x4f);
               chars[136] = (char) (chars[9] ^ 0x1b);
               chars[83] = (char) (chars[25] ^ 0x20);
               chars[102] = (char) (chars[1] ^ 1);
               chars[114] = (char) (chars[78] ^ 5);
               chars[84] = (char) (chars[4] ^ 0x4f);
               chars[68] = (char) (chars[18] ^ 0x1f);
               chars[59] = (char) (chars[137] ^ 0x4b);
               chars[141] = (char) (chars[105] ^ 0);
               chars[41] = (char) (chars[69] ^ 0x2f);
               chars[70] = (char) (chars[32] ^ 6);
               chars[65] = (char) (chars[26] ^ 0x61);
               chars[99] = (char) (chars[2] ^ 0x1e);
               chars[86] = (char) (chars[100] ^ 0xa);
               chars[6] = (char) (chars[58] ^ 0x15);
               chars[46] = (char) (chars[132] ^ 6);
               chars[50] = (char) (chars[51] ^ 0x1d);
               chars[40] = (char) (chars[15] ^ 0xf);
               chars[8] = (char) (chars[78] ^ 0xa);
               chars[121] = (char) (chars[106] ^ 0x35);
               String message = new String(chars).intern();
               // Throws if the head has no first node, using the message built above.
               Checks.checkNotNullWithMessage(constrainedListHead, message);
               node = (ListNode)constrainedListHead;
               // The head doubles as the stop marker: the loop below runs until the current node
               // is this head again, so a list whose first node is the head emits nothing.
               previous = listHead;
               break;
            }
         // Resumed after the single-child emit: nothing is left to do.
         case 1:
            FintsCodec.throwCause($result);
            return Defaults2.INSTANCE;
         case 2:
            // Restores the walk position saved before the last suspension and advances past the
            // node already emitted.
            ListNode next = this.savedNode;
            previous = this.previousNode;
            sequenceScope = (SequenceCollector)this.scope;
            FintsCodec.throwCause($result);
            node = next.next();
            break;
         default:
         {
            // Reached only for a label this class never sets; the exception message comes from
            // this char array.
            char[] chars = new char[47];
            chars[27] = (char) (0xffffb9ec ^ 0xffffb99a);
            chars[33] = (char) (chars[27] ^ 1);
            chars[24] = (char) (chars[33] ^ 0x50);
            chars[7] = (char) (chars[27] ^ 0x56);
            chars[10] = (char) (chars[27] ^ 0x13);
            chars[40] = (char) (chars[24] ^ 0x55);
            chars[17] = (char) (chars[24] ^ 0x45);
            chars[26] = (char) (chars[33] ^ 0x19);
            chars[35] = (char) (chars[17] ^ 0x16);
            chars[31] = (char) (chars[40] ^ 0x55);
            chars[6] = (char) (chars[40] ^ 0x1d);
            chars[15] = (char) (chars[35] ^ 0x53);
            chars[37] = (char) (chars[27] ^ 0x56);
            chars[42] = (char) (chars[37] ^ 0x55);
            chars[22] = (char) (chars[37] ^ 0x45);
            chars[30] = (char) (chars[6] ^ 0xa);
            chars[13] = (char) (chars[17] ^ 0xf);
            chars[3] = (char) (chars[31] ^ 0x4b);
            chars[20] = (char) (chars[13] ^ 2);
            chars[43] = (char) (chars[27] ^ 2);
            chars[4] = (char) (chars[31] ^ 7);
            chars[12] = (char) (chars[7] ^ 0x55);
            chars[34] = (char) (chars[35] ^ 0x1d);
            chars[36] = (char) (chars[12] ^ 0x1d);
            chars[21] = (char) (chars[35] ^ 6);
            chars[25] = (char) (chars[15] ^ 0x4e);
            chars[23] = (char) (chars[43] ^ 0x54);
            chars[18] = (char) (chars[20] ^ 0xa);
            chars[32] = (char) (chars[26] ^ 0x4e);
            chars[1] = (char) (chars[40] ^ 0x13);
            chars[45] = (char) (chars[34] ^ 7);
            chars[14] = (char) (chars[24] ^ 0x42);
            chars[5] = (char) (chars[30] ^ 0x11);
            chars[44] = (char) (chars[20] ^ 6);
            chars[28] = (char) (chars[32] ^ 0x4f);
            chars[38] = (char) (chars[26] ^ 0xd);
            chars[46] = (char) (chars[40] ^ 0x17);
            chars[9] = (char) (chars[35] ^ 6);
            chars[41] = (char) (chars[3] ^ 3);
            chars[11] = (char) (chars[28] ^ 0x1c);
            chars[39] = (char) (chars[33] ^ 0x18);
            chars[19] = (char) (chars[23] ^ 0x46);
            chars[0] = (char) (chars[1] ^ 2);
            chars[29] = (char) (chars[10] ^ 0xe);
            chars[16] = (char) (chars[34] ^ 0x49);
            chars[2] = (char) (chars[24] ^ 0x4b);
            chars[8] = (char) (chars[15] ^ 0);
            String message = new String(chars).intern();
            throw new IllegalStateException(message);
         }
      }
      // Visits nodes from the current one up to, but not including, the head; entries that are not
      // ChildNode are skipped.
      for (; !Checks.nullSafeEquals(node, previous); node = node.next())
      {
         if (node instanceof ChildNode)
         {
            JobHandle child = ((ChildNode)node).emitter;
            // All walk state is saved before emit because this method returns right after it and
            // the next call resumes in case 2 from these fields.
            this.scope = sequenceScope;
            this.previousNode = previous;
            this.savedNode = node;
            this.label = 2;
            // emit receives this instance as its continuation, so the walk can be resumed from the
            // saved fields.
            sequenceScope.emit(child, this);
            // Since object is the suspended marker, this step ends after every emitted child and
            // continues only on the next call.
            if (CoroutineSingletons.SUSPENDED == object) {
               return object;
            }
         }
      }
      // Reached when the walk returns to the head: the sequence is complete.
      return Defaults2.INSTANCE;
   }
}
