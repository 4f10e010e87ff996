/*
 * Menu entry carrying a non-null survey URL; MenuOrder ranks every SurveyEntry last, whatever its
 * URL.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;

/**
 * Link to a survey.
 */
public final class SurveyEntry extends MenuEntry {
    public final String surveyUrl;

    public SurveyEntry(String surveyUrl) {
        super(null);
        Intrinsics.checkNotNullParameter(surveyUrl, "surveyUrl");
        this.surveyUrl = surveyUrl;
    }
}
