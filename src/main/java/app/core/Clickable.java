/*
 * Declares a single callback taking an integer action code and arbitrary data.
 */
package app.core;

public interface Clickable {

    public void handle(final int action, final Object data);
}
