/*
 * Constants that bindings use to name their variables. Two names that share a number are the same
 * variable, so setting presenter sets listener.
 */
package boundless.pelnemex;

/**
 * Binding variable ids, as the data-binding compiler would generate them; the names and numbers
 * match boundless.pelnemex.DataBinderMapperImpl.convertBrIdToString. presenter and
 * sectionViewState are what the fragments call the handler (listener, 5) and the section item
 * (viewState, 7) that the section bindings accept.
 */
public class BR {
    /**
     * As data binding uses it, _all signals a change to every bindable property at once.
     */
    public static final int _all = 0;
    public static final int cloudSyncViewState = 1;
    public static final int headerViewState = 2;
    public static final int items = 3;
    public static final int listItemBinding = 4;
    public static final int listener = 5;
    public static final int presenter = 5;
    public static final int sectionViewState = 7;
    public static final int viewModel = 6;
    public static final int viewState = 7;
}
