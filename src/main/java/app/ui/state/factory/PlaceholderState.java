/*
 * Empty final class with no fields or methods, so its instances carry no data.
 */
package app.ui.state.factory;

public final class PlaceholderState {
}
