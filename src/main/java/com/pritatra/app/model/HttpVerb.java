package com.pritatra.app.model;

/**
 * The HTTP method of a built request.
 */
public enum HttpVerb {
    /**
     * The only verb, so every built request uses POST.
     */
    POST
}
