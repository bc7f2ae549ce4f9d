package com.pritatra.app.network.routes;

/**
 * Declares no endpoints.
 */
public interface UploadRouter {
}
