/*
 * Zero-argument function whose invoke returns a new TagPair with an empty name and empty value on
 * every call; INSTANCE is the shared instance.
 */
package app.core;

public final class EmptyFactory extends Lambda implements ResultTask {
	//constructors
	public EmptyFactory() {
		super(0);
	}
	
	
	//methods
	//NOTE ad-hoc/per-invocation
	@Override
	public final Object invoke() {
		final Object lazyValue = TagPair.EMPTY;
		final String empty = new String(new char[0]).intern();
		
		return new TagPair(empty, empty);
	}
	
	
	//fields
	public static final EmptyFactory INSTANCE = new EmptyFactory();
}
