/*
 * Filename filter that accepts an entry only when its whole name matches the pattern held in
 * ResourceIndex; the directory argument is ignored.
 */
package app.core;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFileFilter implements FilenameFilter {
	public static final PatternFileFilter INSTANCE = new PatternFileFilter();

	@Override
	public final boolean accept(File file, String filename) {
		return ResourceIndex.pattern.matcher(filename).matches();
	}
}
