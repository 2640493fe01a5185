package app.core;

/**
 * Implementations load the image stored under a key at a requested size (height, width) and
 * report it as an Outcome: Payload2 carries the Bitmap, Failure the Throwable.
 */
public interface ServiceGateway {

	Outcome loadImage(int height, int width, String key);

	boolean isAllowed(String s);
}
