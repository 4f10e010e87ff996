/*
 * Declares the callbacks a data-export screen offers: dismissal, error, loading and showing the
 * exported list.
 */
package app.dataio;

import java.util.List;

public interface DataExportView {
    void dismiss();

    void showError();

    void showExportedData(List<String> list);

    void showLoading();
}
