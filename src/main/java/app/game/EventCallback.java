/*
 * Declares a single callback that takes an integer event id and an arbitrary payload object.
 */
package app.game;

public interface EventCallback {
	void onEvent(int id, Object data);
}
