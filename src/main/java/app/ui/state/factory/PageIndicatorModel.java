/*
 * Holds the PageIndicatorVsBuilder given at construction in a public final field and has no
 * methods of its own.
 */
package app.ui.state.factory;

public final class PageIndicatorModel {
    public final PageIndicatorVsBuilder builder;

    public PageIndicatorModel(PageIndicatorVsBuilder pageIndicatorVsBuilder) {
        u.p.b.j.e(pageIndicatorVsBuilder, "pageIndicatorVsBuilder");
        this.builder = pageIndicatorVsBuilder;
    }
}
