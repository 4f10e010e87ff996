/*
 * Serves the legacy thought-diary store kept in the Sugar ORM behind SelveRiaDao. Rows are read as
 * TDDiaryEntryModel records and converted to SelveRiaEntry by the mapper, single entries are
 * converted back and deleted, and the whole store can be dropped. getThoughtDiaries initialises
 * SugarContext, and deleteDatabase terminates it before dropping tables. deleteSelveRia does
 * neither and relies on the context already being set up.
 */
package boundless.moodgym.services.sugar;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import boundless.moodgym.data.selveria.SelveRiaDao;
import boundless.pelnemex.entities.workouts.selveria.SelveRiaEntry;
import boundless.pelnemex.services.sugar.SelveRiaEntryMapper;

import com.orm.SugarContext;
import com.orm.SugarDb;
import com.orm.SugarRecord;
import com.orm.util.NamingHelper;
import com.orm.util.ReflectionUtil;

import java.util.List;

public final class SugarServiceImpl implements SelveRiaDao {
    private final Application application;
    private final SelveRiaEntryMapper selveRiaEntryMapper;

    public SugarServiceImpl(Application application, SelveRiaEntryMapper selveRiaEntryMapper) {
        this.application = application;
        this.selveRiaEntryMapper = selveRiaEntryMapper;
    }

    @Override
    public void deleteDatabase() {
        try {
            SugarContext.terminate();
            SQLiteDatabase database = new SugarDb(this.application).getDB();
            // There is one DROP for each Sugar domain class found in the app, and IF EXISTS stops
            // the loop from failing on tables that are already gone.
            for (Class domainClass : ReflectionUtil.getDomainClasses(this.application)) {
                database.execSQL("DROP TABLE IF EXISTS " + NamingHelper.toSQLName(domainClass));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void deleteSelveRia(SelveRiaEntry selveRiaEntry) {
        this.selveRiaEntryMapper.toSugar(selveRiaEntry).delete();
    }

    @Override
    public List<SelveRiaEntry> getThoughtDiaries() {
        SelveRiaEntryMapper selveRiaEntryMapper = this.selveRiaEntryMapper;
        // Sugar reads and deletes only once its context knows the app; the legacy diaries are the
        // first thing to ask.
        SugarContext.init(this.application);
        // Rows are ordered by id, highest first.
        List listAll = SugarRecord.listAll(TDDiaryEntryModel.class, "id DESC");
        return selveRiaEntryMapper.toDomain(listAll);
    }

    // Rethrows the throwable unchanged, whether checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Generics are erased, so the cast to T is not checked at runtime and the original
        // throwable propagates as it is. The RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) throwable;
    }
}
