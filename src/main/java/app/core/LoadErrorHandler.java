/*
 * Zero-argument callback that resets the ChipSelectionState held by viewModelState and then
 * reports failure. It wraps an Exception carrying a fixed message built from characters in
 * Either.Left, passes it to callback, and always returns Defaults2.INSTANCE.
 */
package app.core;

public final class LoadErrorHandler extends Lambda implements ResultTask {
	public final ValueHolder2<ChipSelectionState> viewModelState;
	public final Transformer<Either<? extends Throwable, ItemState>, Defaults2> callback;
	
	public LoadErrorHandler(ValueHolder2<ChipSelectionState> arg2, LoginResultHandler2 arg3) {
		super(0);
		viewModelState = arg2;
		// Going through the raw Transformer leaves the generic part of this cast unchecked.
		callback = (Transformer<Either<? extends Throwable, ItemState>, Defaults2>) (Transformer) arg3;
	}

	@Override
	public final Object invoke() {
		var value = viewModelState.value;
		value.reset();
		
		char[] cs = new char[7];
		cs[2] = (char)(34962 ^ 35071);
		cs[0] = (char)(cs[2] ^ 57);
		cs[5] = (char)(cs[0] ^ 33);
		cs[4] = (char)(cs[0] ^ 59);
		cs[6] = (char)(cs[4] ^ 27);
		cs[3] = (char)(cs[5] ^ 16);
		cs[1] = (char)(cs[3] ^ 12);
		String message = new String(cs).intern();
		final Either.Left item = new Either.Left<>(new Exception(message));
		callback.transform(item);
		
		return Defaults2.INSTANCE;
	}
}
