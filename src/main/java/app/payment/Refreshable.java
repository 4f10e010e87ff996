/*
 * Declares a single refresh method that takes no arguments and returns nothing.
 */
package app.payment;

public interface Refreshable {
  void refresh();
}
