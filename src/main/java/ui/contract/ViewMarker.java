package ui.contract;

/**
 * Marker interface.
 */
public interface ViewMarker {}
