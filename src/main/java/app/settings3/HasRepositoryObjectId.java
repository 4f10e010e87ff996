/*
 * Lets a stored object report its repository id as a Long, which may be null.
 */
package app.settings3;

public interface HasRepositoryObjectId {

    Long getRepositoryObjectId();

}
