/*
 * Route carrying one DiaryType value: COMPLETED, INCOMPLETE or NEW, fixed at construction.
 */
package app.action;

public final class DiaryTypeRoute extends Route {
    public final DiaryType diaryType;

    public DiaryTypeRoute(DiaryType diaryType) {
        super();
        this.diaryType = diaryType;
    }

    public enum DiaryType {
        COMPLETED,
        INCOMPLETE,
        NEW
    }
}
