/*
 * Carries an optional prefix and a body, sent in that order as POST data.
 */
package net.melsafen.amaroidsdk.download;

public class Payload {
    public String prefix;
    public String body;

    public String getPrefix() {
        return prefix;
    }

    public String getBody() {
        return body;
    }
}
