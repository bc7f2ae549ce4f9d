// Stand-in for com.google.firebase.iid.FirebaseInstanceId (not served from Maven Central), under the names the
// app calls: getInstance() (also as b()), getId() (also as a()) and getToken() (as c()). The id and token are
// made once per process; nothing is registered anywhere.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
    private final String token = id + ":" + UUID.randomUUID().toString().replace("-", "");

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** getInstance. */
    public static FirebaseInstanceId b() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    /** getId. */
    public String a() {
        return id;
    }

    /** getToken. */
    public String c() {
        return token;
    }
}
