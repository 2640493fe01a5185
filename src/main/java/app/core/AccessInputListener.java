/*
 * Callback interface that receives single characters, text, changed values and long numbers.
 */
package app.core;

public interface AccessInputListener {

	public void onCharInput(char ch);
	public void onTextInput(String text);
	public void onValueChanged(String value);
	public void onLongInput(long value);
}
