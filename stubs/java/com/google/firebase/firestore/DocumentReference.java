package com.google.firebase.firestore;

/** Stand-in for a Firestore document reference (see FirebaseFirestore): its path. */
public class DocumentReference {
    /**
     * Firestore offers getId and getPath; this stub has no getter.
     */
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }
}
