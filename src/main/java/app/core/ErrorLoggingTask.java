/*
 * A Runnable that sends one file's info through a FileSyncSession broadcast, using the stored id,
 * the code 4 and the stored text. A ChainedException from that broadcast is logged instead of
 * escaping run. The session, id and text are fixed at construction, so the task can be built now
 * and run later.
 */
package app.core;

public final class ErrorLoggingTask implements Runnable {
	public final int id;
	public final String text;
	public final FileSyncSession session;

	public ErrorLoggingTask(FileSyncSession session, int id, String text) {
		this.session = session;
		this.id = id;
		this.text = text;
	}

	@Override
	public final void run() {
		int id = this.id;
		String text = this.text;
		FileSyncSession session = this.session;

		try {
			// The 4 is passed through unchanged, and its meaning is defined by broadcastFileInfo.
			session.broadcastFileInfo(id, 4, text);
		} catch (ChainedException e) {
			// Only ChainedException is caught here, so any other exception from the broadcast
			// still propagates out of run. The caught exception is the logger's single argument.
			Object[] args = new Object[]{e};
			TaggedLogger logger = FileSyncSession.logger;
			char[] cs = new char[28];
			cs[23] = (char) (0x4790 ^ 0x47f1);
			cs[8] = (char) (cs[23] ^ 5);
			cs[26] = (char) (cs[23] ^ 4);
			cs[11] = (char) (cs[26] ^ 0);
			cs[10] = (char) (cs[26] ^ 9);
			cs[27] = (char) (cs[10] ^ 8);
			cs[0] = (char) (cs[11] ^ 0xb);
			cs[6] = (char) (cs[10] ^ 0x21);
			cs[7] = (char) (cs[23] ^ 0xe);
			cs[22] = (char) (cs[26] ^ 3);
			cs[12] = (char) (cs[23] ^ 0x22);
			cs[21] = (char) (cs[23] ^ 0x41);
			cs[24] = (char) (cs[8] ^ 0xd);
			cs[25] = (char) (cs[6] ^ 0x21);
			cs[15] = (char) (cs[23] ^ 0x11);
			cs[18] = (char) (cs[27] ^ 0x10);
			cs[4] = (char) (cs[7] ^ 9);
			cs[1] = (char) (cs[26] ^ 0xa);
			cs[17] = (char) (cs[7] ^ 0xa);
			cs[2] = (char) (cs[10] ^ 0x18);
			cs[16] = (char) (cs[2] ^ 0x18);
			cs[19] = (char) (cs[4] ^ 3);
			cs[3] = (char) (cs[18] ^ 0x1d);
			cs[14] = (char) (cs[1] ^ 2);
			cs[5] = (char) (cs[17] ^ 0x1c);
			cs[20] = (char) (cs[0] ^ 0xa);
			cs[13] = (char) (cs[10] ^ 3);
			cs[9] = (char) (cs[27] ^ 0x11);
			// Logged at level 5 with a message assembled character by character above.
			logger.log(new String(cs).intern(), 5, args);
		}
	}
}
