// Stand-in for Batch's Config (com.batch.android, not served): the API key the SDK is set up with.
package com.batch.android;

public class Config {
    public final String apiKey;

    public Config(String apiKey) {
        this.apiKey = apiKey;
    }
}
