/*
 * Implements one suspend step as a resumable state machine. invoke builds a fresh instance through
 * create and starts it with the unit value. On label 0 it resolves a SuspendListLoader and asks it
 * to fetch tags for an empty list. If that call suspends, the suspended marker is returned and a
 * later resume enters with label 1. Either path completes with the unit value.
 */
package app.core;

/**
 * Metadata naming the suspend function this state machine stands for.
 */
@SuppressWarnings("ALL")
@SuspendMetadata(m = "invokeSuspend", c = "de.jaldavik.sdepot.feature.depot.overview.deletion.implementation.DepotDeletionViewModel$updateCurrentVka$2$1", f = "DepotDeletionViewModel.kt", l = {53})
public final class UpdateVkaContinuation extends SuspendLambdaBase implements Combiner {
	
	// Resume point: 0 before the fetch, 1 once the fetch has been started.
	public int label;
	
	public final DashboardViewModel2 viewModel;
	
	public UpdateVkaContinuation(final DashboardViewModel2 viewModel, final Continuation2<? super UpdateVkaContinuation> continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}
	
	@Override
	public final Continuation2<Defaults2> create(final Object value, final Continuation2<?> completion) {
		// value is ignored. Each call gets a new instance with label 0, so separate runs never
		// share progress.
		return (Continuation2<Defaults2>) (Continuation2) new UpdateVkaContinuation(this.viewModel, (Continuation2<? super UpdateVkaContinuation>) completion);
	}
	
	@Override
	public final Object invoke(final Object p1, final Object continuation) {
		final UpdateVkaContinuation provider = (UpdateVkaContinuation) (Object) this.create(p1, (Continuation2<?>) continuation);
		return provider.invokeSuspend(Defaults2.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object data) {
		// Sentinel that signals suspension to the caller.
		Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.label) {
			case 0: {
				FintsCodec.throwCause(data);
				
				final DashboardViewModel2 viewmodel = this.viewModel;
				// The loader is resolved again on each run through SuspendListLoaderProvider.
				final SuspendListLoader loader = (SuspendListLoader) FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SuspendListLoaderProvider(viewmodel)).getValue();
				// resumes in case 1 if fetchTags suspends
				this.label = 1;
				// Identity comparison with the sentinel. Any other return skips waiting and falls
				// through to completion.
				if (loader.fetchTags(EmptyList.INSTANCE, this) == result) {
					return result;
				}
			}
			break;
			case 1: {
				// On resumption, the fetch's result is only passed to throwCause and is otherwise
				// discarded.
				FintsCodec.throwCause(data);
			}
			break;
			// Any label other than 0 or 1 throws IllegalStateException with a fixed message built
			// below.
			default:
				final int length = 47;
				char[] array = new char[length];
				array[46] = (char) (0xfffffbfb ^ 0xfffffb9e);
				array[30] = (char) (array[46] ^ 0);
				array[38] = (char) (array[46] ^ 6);
				array[28] = (char) (array[30] ^ 0xa);
				array[27] = (char) (array[28] ^ 0x19);
				array[8] = (char) (array[27] ^ 0x51);
				array[14] = (char) (array[28] ^ 0xa);
				array[5] = (char) (array[30] ^ 0x11);
				array[40] = (char) (array[27] ^ 4);
				array[45] = (char) (array[40] ^ 0x1c);
				array[13] = (char) (array[40] ^ 0x1f);
				array[44] = (char) (array[46] ^ 0xc);
				array[16] = (char) (array[28] ^ 0x4f);
				array[1] = (char) (array[5] ^ 0x15);
				array[15] = (char) (array[30] ^ 0x42);
				array[10] = (char) (array[30] ^ 0);
				array[2] = (char) (array[28] ^ 3);
				array[3] = (char) (array[5] ^ 0x18);
				array[19] = (char) (array[8] ^ 0x41);
				array[22] = (char) (array[10] ^ 0);
				array[41] = (char) (array[22] ^ 0xa);
				array[23] = (char) (array[28] ^ 0x4f);
				array[26] = (char) (array[27] ^ 0x18);
				array[42] = (char) (array[26] ^ 0x1b);
				array[36] = (char) (array[42] ^ 0x1d);
				array[37] = (char) (array[23] ^ 0);
				array[24] = (char) (array[22] ^ 0x42);
				array[6] = (char) (array[16] ^ 0x4f);
				array[9] = (char) (array[37] ^ 0x52);
				array[12] = (char) (array[22] ^ 0x10);
				array[29] = (char) (array[10] ^ 0xe);
				array[35] = (char) (array[45] ^ 0x1a);
				array[21] = (char) (array[41] ^ 0x1d);
				array[4] = (char) (array[44] ^ 0x49);
				array[18] = (char) (array[41] ^ 0xa);
				array[17] = (char) (array[15] ^ 0x45);
				array[43] = (char) (array[42] ^ 1);
				array[11] = (char) (array[27] ^ 5);
				array[31] = (char) (array[1] ^ 0x46);
				array[34] = (char) (array[3] ^ 5);
				array[25] = (char) (array[6] ^ 6);
				array[33] = (char) (array[38] ^ 0x14);
				array[7] = (char) (array[40] ^ 0x52);
				array[0] = (char) (array[22] ^ 6);
				array[39] = (char) (array[14] ^ 0xa);
				array[20] = (char) (array[8] ^ 0x48);
				array[32] = (char) (array[46] ^ 0x45);
				final String str = new String(array).intern();
				throw new IllegalStateException(str);
		}
		// Completion value for both the immediate path and the resumed path.
		return Defaults2.INSTANCE;
	}
}
