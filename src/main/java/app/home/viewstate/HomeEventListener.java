package app.home.viewstate;

/**
 * Callbacks of the home screen
 * */
public interface HomeEventListener {

    //region generic callbacks ---------------------------------------------------------------------
    void onSkip();
    void onSave();
    void onCancel();
    void onDismiss();
    void onRefresh();
    //endregion

    //region callbacks with arguments --------------------------------------------------------------
    void onFilterChanged(boolean authorized);
    void onItemSelected(long activityId, boolean authorized);
    //endregion
}
