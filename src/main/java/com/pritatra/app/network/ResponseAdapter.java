/*
 * Turns one Retrofit response into zero or one model for flatMapMaybe. An HTTP failure or a null
 * body errors with the HTTP message, and a non-200 status errors with the server's message. A null
 * Result completes empty, and otherwise the whole Result is parsed as modelClass.
 */
package com.pritatra.app.network;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.IOException;

import retrofit2.Response;

public class ResponseAdapter<T> implements Function<Response<ApiResponse>, MaybeSource<T>> {

  public final Class<T> modelClass;

  public ResponseAdapter(Class<T> modelClass) {
    this.modelClass = modelClass;
  }

  @Override
  public MaybeSource<T> apply(@NonNull Response<ApiResponse> retrofitResponse)
      throws IOException {
    ApiResponse response = retrofitResponse.body();
    if (retrofitResponse.isSuccessful() && response != null) {
      if (response.isSuccess()) {
        if (response.getResult() == null) {
          return Maybe.empty();
        }
        // parseData returns null on a parse error, which is reported as an error.
        T data = response.parseData(modelClass);
        return data != null ? Maybe.just(data) : Maybe.error(new IOException("پاسخ سرور خوانده نشد"));
      } else {
        return Maybe.error(new Exception(response.getMessage()));
      }
    } else {
      return Maybe.error(new Exception(retrofitResponse.message()));
    }

  }
}
