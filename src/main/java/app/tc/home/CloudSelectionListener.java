package app.tc.home;

/**
 * Defines listener for if a cloud is selected
 */
public interface CloudSelectionListener {

    /**
     * Method which is called when a cloud is selected
     */
    void onCloudSelected(long cloudId);
}
