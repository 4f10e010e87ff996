package app.data.objectbox;

/**
 * Holds no state. PlaceholderProvider creates one per call, and ObjectBoxDataSource receives it.
 */
public final class Placeholder {}
