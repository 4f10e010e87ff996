// Stand-in for ObjectBox's BoxStoreBuilder, built with the BoxStore stand-in (see there): it takes
// the model and the entities and opens the store in the app's files directory.
package io.objectbox;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {

    final byte[] model;
    final List<EntityInfo<?>> entityInfos = new ArrayList<>();
    File directory;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public BoxStoreBuilder androidContext(Object context) {
        directory = new File(((Context) context).getFilesDir(), "objectbox/objectbox");
        return this;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfos.add(entityInfo);
    }

    public BoxStore build() {
        // ObjectBox falls back to an objectbox directory under the working directory; this stub
        // requires androidContext.
        if (directory == null) {
            throw new IllegalStateException("Call androidContext() before build()");
        }
        return new BoxStore(this);
    }
}
