/*
 * Turns requests into work on a secondary scope and fans out load and update signals through two
 * publishers. observe null-checks its arguments, then schedules a task that builds a
 * RefreshDialogArgs from the request, stores it in the view store and makes the callback the
 * update subscriber. stop signals update subscribers and pause signals load subscribers.
 * createFlow makes a given notifier the load subscriber. collectFiltered wraps a filter in an
 * ObserveAction, which feeds accepted requests back into observe.
 */
package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

/**
 * Stores requested depots and publishes load and update events to subscribers.
 */
public final class DepotLoader implements FlowSource {
	/**
	 * Supplies the executor through getSecondary; the store write and subscription in observe run
	 * there, not on the caller's thread.
	 */
	public final DualServiceProvider scope;
	/**
	 * Receives the RefreshDialogArgs built from each observed request through setListener.
	 */
	public final ViewStateStore store;
	/**
	 * Signalled by pause and subscribed to by createFlow, so pause reaches the notifier passed to
	 * createFlow.
	 */
	public final Publisher loadQueue;
	/**
	 * Signalled by stop and subscribed to by the task that observe schedules, so stop reaches the
	 * callback passed to observe.
	 */
	public final Publisher updateQueue;

	public DepotLoader(DualServiceProvider scope, ViewStateStore store) {
		super();
		this.scope = scope;
		this.store = store;
		this.loadQueue = new Publisher<>();
		this.updateQueue = new Publisher<>();

	}

	@Override
	public final void observe(DepotRequest3 request, ResultTask<Defaults2> callback) {
		// The xor chain fills each slot from a constant or an earlier slot, so the slots must be
		// computed in this order; the resulting string is only the label passed to the null check
		// on request.
		char[] requestChars = new char[11];
		requestChars[10] = (char) (0xffff9c02 ^ 0xffff9c63);
		requestChars[6] = (char) (requestChars[10] ^ 0xd);
		requestChars[2] = (char) (requestChars[6] ^ 5);
		requestChars[0] = (char) (requestChars[6] ^ 5);
		requestChars[7] = (char) (requestChars[2] ^ 0x2d);
		requestChars[9] = (char) (requestChars[10] ^ 0x15);
		requestChars[5] = (char) (requestChars[9] ^ 0x15);
		requestChars[1] = (char) (requestChars[5] ^ 0xf);
		requestChars[3] = (char) (requestChars[9] ^ 0);
		requestChars[4] = (char) (requestChars[6] ^ 5);
		requestChars[8] = (char) (requestChars[4] ^ 8);
		Checks.requireNonNullParam(request, new String(requestChars).intern());

		// Same scheme for the callback label; both arguments are checked on the caller's thread
		// before any work is scheduled.
		char[] callbackChars = new char[11];
		callbackChars[7] = (char) (0x7402 ^ 0x746e);
		callbackChars[1] = (char) (callbackChars[7] ^ 2);
		callbackChars[2] = (char) (callbackChars[1] ^ 0x2d);
		callbackChars[6] = (char) (callbackChars[1] ^ 0xb);
		callbackChars[4] = (char) (callbackChars[1] ^ 0);
		callbackChars[5] = (char) (callbackChars[4] ^ 0xd);
		callbackChars[10] = (char) (callbackChars[2] ^ 0x27);
		callbackChars[9] = (char) (callbackChars[2] ^ 0x26);
		callbackChars[0] = (char) (callbackChars[4] ^ 1);
		callbackChars[3] = (char) (callbackChars[7] ^ 0xd);
		callbackChars[8] = (char) (callbackChars[5] ^ 0xf);
		Checks.requireNonNullParam(callback, new String(callbackChars).intern());

		// Saves the requested depot, then subscribes the callback to update events.
		final class LoadAction extends Lambda implements ResultTask {
			/**
			 * Arity zero: the task takes no argument and reads request and callback from the
			 * enclosing method.
			 */
			public LoadAction() {
				super(0);
			}

			@Override
			public final Object invoke() {
				DepotLoader loader = DepotLoader.this;
				ViewStateStore store = loader.store;
				String id = request.title;
				Integer index = request.count;
				// A null count is stored as position 0 rather than rejected.
				int position = index != null ? index.intValue() : 0;
				boolean selected = request.showLogo;
				String description = request.logo;
				boolean visible = request.showProgress;
				// Unlike request itself, its title, subtitle and type are null-checked here inside
				// the task, so a missing field fails on the secondary scope after observe has
				// already returned.
				char[] idChars = new char[5];
				idChars[2] = (char) (0xffffbd41 ^ 0xffffbd35);
				idChars[3] = (char) (idChars[2] ^ 0x18);
				idChars[4] = (char) (idChars[2] ^ 0x11);
				idChars[0] = (char) (idChars[4] ^ 0x11);
				idChars[1] = (char) (idChars[3] ^ 5);
				Checks.requireNonNullParam(id, new String(idChars).intern());
				String name = request.subtitle;
				char[] nameChars = new char[8];
				nameChars[6] = (char) (0xffff875f ^ 0xffff8733);
				nameChars[4] = (char) (nameChars[6] ^ 5);
				nameChars[5] = (char) (nameChars[6] ^ 0x18);
				nameChars[0] = (char) (nameChars[4] ^ 0x1a);
				nameChars[2] = (char) (nameChars[4] ^ 0xb);
				nameChars[3] = (char) (nameChars[5] ^ 0);
				nameChars[7] = (char) (nameChars[2] ^ 7);
				nameChars[1] = (char) (nameChars[2] ^ 0x17);
				Checks.requireNonNullParam(name, new String(nameChars).intern());
				DepotType type = request.type;
				char[] typeChars = new char[9];
				typeChars[2] = (char) (0xffffd113 ^ 0xffffd163);
				typeChars[0] = (char) (typeChars[2] ^ 0x14);
				typeChars[1] = (char) (typeChars[2] ^ 0x15);
				typeChars[4] = (char) (typeChars[0] ^ 0x10);
				typeChars[6] = (char) (typeChars[2] ^ 9);
				typeChars[7] = (char) (typeChars[1] ^ 0x15);
				typeChars[5] = (char) (typeChars[6] ^ 0x2d);
				typeChars[8] = (char) (typeChars[4] ^ 0x11);
				typeChars[3] = (char) (typeChars[1] ^ 0xa);
				Checks.requireNonNullParam(type, new String(typeChars).intern());
				// The store is updated before the callback is subscribed, so the args are in place
				// by the time a stop signal can reach the new subscriber.
				store.setListener(new RefreshDialogArgs(id, name, selected, description, position, type, visible));
				// Label for a second null check on callback, this time from inside the task; the
				// chain order matters as above.
				char[] taskChars = new char[24];
				taskChars[10] = (char) (0x70a7 ^ 0x70ce);
				taskChars[22] = (char) (taskChars[10] ^ 0xc);
				taskChars[6] = (char) (taskChars[22] ^ 0);
				taskChars[12] = (char) (taskChars[10] ^ 5);
				taskChars[9] = (char) (taskChars[10] ^ 0x2d);
				taskChars[23] = (char) (taskChars[22] ^ 1);
				taskChars[18] = (char) (taskChars[22] ^ 8);
				taskChars[3] = (char) (taskChars[6] ^ 0);
				taskChars[20] = (char) (taskChars[9] ^ 0x37);
				taskChars[7] = (char) (taskChars[10] ^ 0x1a);
				taskChars[17] = (char) (taskChars[6] ^ 0x16);
				taskChars[13] = (char) (taskChars[23] ^ 0xb);
				taskChars[19] = (char) (taskChars[6] ^ 0xc);
				taskChars[8] = (char) (taskChars[23] ^ 0xc);
				taskChars[2] = (char) (taskChars[19] ^ 0x3b);
				taskChars[21] = (char) (taskChars[8] ^ 0x1b);
				taskChars[5] = (char) (taskChars[7] ^ 1);
				taskChars[11] = (char) (taskChars[2] ^ 0x33);
				taskChars[0] = (char) (taskChars[20] ^ 0x1c);
				taskChars[14] = (char) (taskChars[10] ^ 0xe);
				taskChars[15] = (char) (taskChars[19] ^ 0x2d);
				taskChars[4] = (char) (taskChars[8] ^ 0xe);
				taskChars[16] = (char) (taskChars[4] ^ 0xf);
				taskChars[1] = (char) (taskChars[9] ^ 0x2a);
				String taskName = new String(taskChars).intern();
				ResultTask<Defaults2> task = callback;
				Checks.requireNonNullParam(task, taskName);
				Publisher updateQueue = loader.updateQueue;
				// Existing update subscribers are cleared first, so after two observe calls stop
				// reaches only the callback of the task that ran last.
				updateQueue.clearSubscribers();
				// The subscription result becomes the task's return value.
				return updateQueue.subscribe(new ActionCallbackWrapper(task));

			}
		}

		// The default-argument variant of run schedules the task on the secondary scope; observe
		// returns without waiting for it.
		AsyncExtensionsKt.run$default(new LoadAction(), scope.getSecondary());
	}

	@Override
	public final void stop() {
		// Emits the unit instance to update subscribers, reaching the callback registered by
		// observe.
		this.updateQueue.accept(Defaults2.INSTANCE);
	}

	@Override
	public final void pause() {
		// Emits the unit instance to load subscribers, reaching the notifier registered by
		// createFlow.
		this.loadQueue.accept(Defaults2.INSTANCE);
	}

	@Override
	public final void collectFiltered(Transformer<? super Transformer<? super DepotRequest3, Defaults2>,
			? extends ChipSelectionState> switchTo,
			Transformer<? super DepotRequest3, Boolean> filter,
			ResultTask<Defaults2> callback) {

		// Only filter is null-checked here; switchTo and callback are passed on unchecked.
		char[] filterChars = new char[8];
		filterChars[3] = (char) (0x7087 ^ 0x70f0);
		filterChars[0] = (char) (filterChars[3] ^ 4);
		filterChars[1] = (char) (filterChars[3] ^ 0x1f);
		filterChars[5] = (char) (filterChars[1] ^ 0);
		filterChars[6] = (char) (filterChars[1] ^ 0xd);
		filterChars[2] = (char) (filterChars[6] ^ 0xa);
		filterChars[4] = (char) (filterChars[2] ^ 0x38);
		filterChars[7] = (char) (filterChars[4] ^ 0x39);
		Checks.requireNonNullParam(filter, new String(filterChars).intern());

		// The holder starts with the default state so that ObserveAction has a value to reset even
		// if switchTo calls it before transform returns.
		final var holder = new ValueHolder2<ChipSelectionState>();
		holder.value = ChipSelectionState.Provider2.getDefault();

		// switchTo receives the ObserveAction and its result replaces the default; later requests
		// reset whatever state the holder then contains.
		holder.value = (ChipSelectionState) ((Transformer) switchTo).transform(new ObserveAction(
				filter, holder, this, callback));
	}

	@Override
	public final ChipSelectionState createFlow(RefreshDialogLambda notify) {
		var loadQueue = this.loadQueue;
		// Clearing before subscribing means each createFlow call replaces earlier notifiers
		// instead of adding to them.
		loadQueue.clearSubscribers();
		return loadQueue.subscribe(new UnitCallbackInvoker(notify));
	}
}
