// Stand-in for com.google.firebase.iid.FirebaseInstanceId (not served from Maven Central): getInstance(), getId()
// and getToken(). The id and token are made once per process; nothing is registered anywhere.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
    private final String token = id + ":" + UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
