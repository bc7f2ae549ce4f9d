/*
 * Final stage of the request chain, producing the Retrofit call.
 */
package com.pritatra.app.network.base;

import com.pritatra.app.network.ApiResponse;

import retrofit2.Call;

public interface Builder {
    Call<ApiResponse> build();
}
