/*
 * Undoes an entry deletion as a no-argument callback: it re-adds the entry held by the presenter's
 * entryDeleter to that holder's repository, or logs a MessageException when no entry is held, then
 * rebuilds the home sections.
 */
package app.selveria.home;

import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;

import app.billing.error.MessageException;
import app.content.data.SelveRiaRepository;
import app.selveria.edit.SelveRiaEntryHolder;
import app.util.AppUtilsKt;

import kotlin.Unit;
import u.p.b.j;
import u.p.b.k;
import kotlin.jvm.internal.Lambda;
import u.l;

public final class UndoDeleteAction
extends Lambda<Unit>
implements kotlin.jvm.functions.Function0<Unit> {
    public final SelveRiaHomePresenter presenter;

    public UndoDeleteAction(SelveRiaHomePresenter selveRiaHomePresenter) {
        super(0);
        this.presenter = selveRiaHomePresenter;
    }

    @Override
    public Unit invoke() {
        SelveRiaEntryHolder entryDeleter = this.presenter.entryDeleter;
        SelveRiaEntry lastDeletedEntry = entryDeleter.entry;
        if (lastDeletedEntry != null) {
            SelveRiaRepository repository = entryDeleter.entryRepository;
            j.c(lastDeletedEntry);
            repository.addObject(lastDeletedEntry);
        } else {
            entryDeleter.logger.logThrowable(new MessageException("Tried undoing throught diary entry delete, but last entry was null"), true, null);
        }
        // The rebuild runs on both paths, so the home list is refreshed even when nothing was
        // restored.
        this.presenter.buildSections();
        return l.a;
    }
}
