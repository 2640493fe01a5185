/*
 * Writer contract covering open state, a char-array check, close, and a ResultTask listener.
 */
package app.core;

public interface FrameWriter2 {
    boolean isOpen();

    boolean verifyChars(char[] chars);

    void close();

    void setListener(ResultTask listener);
}
