/*
 * Packs five byte arrays into one final buffer, in the fixed order roots, OTS signatures, auth
 * paths, sub-tree root and leaf root, and passes true with the parameter set up to TaggedValue.
 */
package app.core;

public final class CombinedByteKey extends TaggedValue {

    public final byte[] bytes;

    public CombinedByteKey(
	    ParameterSet parameterSet, 
	    byte[] packedRoots,
	    byte[] packedOtsSignatures, 
	    byte[] packedAuthPaths,
	    byte[] subTreeRoot, 
	    byte[] leafRoot) 
    {

	super(true, parameterSet);

	// The buffer length is the sum of the five input lengths. For lengths 32, 64, 96, 32 and 32 it
	// is 256 bytes, and the parts start at offsets 0, 32, 96, 192 and 224.
	this.bytes = new byte[
	                      packedRoots.length
	                      + packedOtsSignatures.length 
	                      + packedAuthPaths.length
	                      + subTreeRoot.length
	                      + leafRoot.length
	                      ];

	// left to right concatenation of all byte arrays to one byte array
	int offset = 0;

	System.arraycopy(packedRoots, 0, bytes, offset, packedRoots.length);
	offset += packedRoots.length;

	System.arraycopy(packedOtsSignatures, 0, bytes, offset, packedOtsSignatures.length);
	offset += packedOtsSignatures.length;

	System.arraycopy(packedAuthPaths, 0, bytes, offset, packedAuthPaths.length);
	offset += packedAuthPaths.length;

	System.arraycopy(subTreeRoot, 0, bytes, offset, subTreeRoot.length);
	offset += subTreeRoot.length;

	System.arraycopy(leafRoot, 0, bytes, offset, leafRoot.length);

    }
}
