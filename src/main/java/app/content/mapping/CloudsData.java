/*
 * Carries no fields or methods; instances differ only by identity.
 */
package app.content.mapping;

public final class CloudsData {
}
