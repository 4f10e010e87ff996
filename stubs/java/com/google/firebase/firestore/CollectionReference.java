package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for a Firestore collection (see FirebaseFirestore): add stores the data under a new id,
 * and documents() gives back what was stored, in order.
 */
public class CollectionReference {
    private final String path;
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    CollectionReference(String path) {
        this.path = path;
    }

    /**
     * Firestore completes after its backend commits; this stub stores a memory copy and completes
     * at once.
     */
    public synchronized Task<DocumentReference> add(Map<String, Object> data) {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        documents.put(id, new HashMap<>(data));
        return Tasks.forResult(new DocumentReference(path + "/" + id));
    }

    public synchronized List<Map<String, Object>> documents() {
        return new ArrayList<>(documents.values());
    }
}
