package app.data.objectbox;

/**
 * Holds no state. PlaceholderProvider creates one per call, and AppService receives it.
 */
public final class Placeholder {}
