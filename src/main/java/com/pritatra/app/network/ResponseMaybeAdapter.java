/*
 * Maps a Retrofit response to a Completable, for calls where only whether the call succeeded
 * matters.
 */
package com.pritatra.app.network;

import io.reactivex.Completable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.IOException;

import retrofit2.Response;

public class ResponseMaybeAdapter<T> implements Function<Response<ApiResponse>, Completable> {


  @Override
  public Completable apply(@NonNull Response<ApiResponse> retrofitResponse)
      throws IOException {
    ApiResponse response = retrofitResponse.body();
    // An HTTP failure or a null body errors with the HTTP message, and a non-200 status errors
    // with the server's message.
    if (retrofitResponse.isSuccessful() && response != null) {
      if (response.isSuccess()) {
        // Only a successful response without a result completes normally
        if (response.getResult() == null) {
          return Completable.complete();
        }
        // A 200 whose Result is present, even an empty map, still errors, carrying the server's
        // message, which may be null.
        return Completable.error(new Exception(response.getMessage()));
      } else {
        return Completable.error(new Exception(response.getMessage()));
      }
    } else {
      return Completable.error(new Exception(retrofitResponse.message()));
    }

  }
}
