/*
 * Groups the file-system operations callers need (checks, stream opening and file changes) behind
 * one interface taking File paths, with a shared FileStore instance as DEFAULT.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileAccess {

	FileStore DEFAULT = new FileStore();

	boolean exists(File path);

	long fileLength(File path);

	EncodedInputStream openInput(File path) throws FileNotFoundException;

	StreamSink2 openOutput(File path) throws FileNotFoundException;

	StreamSink2 openAppend(File path) throws FileNotFoundException;

	void createFile(File path) throws IOException;

	void deleteFile(File path) throws IOException;

	void renameFile(File src, File newName) throws IOException;
}
