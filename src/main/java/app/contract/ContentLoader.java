/*
 * Contract for loading a named file into a list of untyped objects, with an enum naming the kinds
 * of content versions.
 */
package app.contract;

import app.billing.error.EmptyImportException;
import app.billing.error.NullInputStreamException;
import app.billing.error.UnknownImportVersionException;
import app.billing.error.UriNotOpenableException;

import java.io.IOException;
import java.util.List;

public interface ContentLoader {

    /**
     * Four versions, one for each content kind, all at V1.
     */
    enum ContentVersion {
        THREE_CLOUDS_V1, MEDITATION_V1, THOUGHT_DIARY_V1, DAY_PLANNER_V1
    }

    /**
     * Callers must handle five checked exception types, including plain IOException, and must cast
     * each returned Object themselves.
     */
    List<Object> loadContent(String fileName)
            throws UriNotOpenableException,
            EmptyImportException,
            UnknownImportVersionException,
            NullInputStreamException, IOException;
}
