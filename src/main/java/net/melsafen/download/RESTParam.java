package net.melsafen.download;

/**
 * The body of a REST request; the prefix, when set, is written before it. getValue is the body,
 * the string that is signed.
 */
public class RESTParam {
    public String prefix;
    public String body;

    public RESTParam(String prefix, String body) {
        this.prefix = prefix;
        this.body = body;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getBody() {
        return body;
    }

    /**
     * Same as getBody; the prefix is never part of the signed value.
     */
    public String getValue() {
        return body;
    }
}
