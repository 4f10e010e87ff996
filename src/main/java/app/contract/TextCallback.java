/*
 * Interface with a single String-accepting method, so it can serve as a lambda target.
 */
package app.contract;

public interface TextCallback {

    void accept(String text);
}
