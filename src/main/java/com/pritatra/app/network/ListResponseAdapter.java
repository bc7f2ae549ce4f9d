/*
 * Turns one Retrofit response into zero or one list of models for flatMapMaybe. An HTTP failure or
 * a null body errors with the HTTP message, and a non-200 status errors with the server's message.
 * A null Result completes empty, and otherwise Result.Data is parsed as a list of modelClass.
 */
package com.pritatra.app.network;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class ListResponseAdapter<T> implements Function<Response<ApiResponse>, MaybeSource<List<T>>> {

  public final Class<T> modelClass;

  public ListResponseAdapter(Class<T> modelClass) {
    this.modelClass = modelClass;
  }

  @Override
  public MaybeSource<List<T>> apply(@NonNull Response<ApiResponse> retrofitResponse)
      throws Exception {
    ApiResponse response = retrofitResponse.body();

    if (retrofitResponse.isSuccessful() && response != null) {
      if (response.isSuccess()) {
        if (response.getResult() == null) {
          return Maybe.empty();
        }
        List<T> data = response.parseDataList(modelClass);
        // A null list from parseDataList, meaning it could not be read, becomes an IOException
        // with a fixed message.
        return data != null ? Maybe.just(data) : Maybe.error(new IOException("پاسخ سرور خوانده نشد"));
      } else {
        return Maybe.error(new Exception(response.getMessage()));

      }
    } else {
      return Maybe.error(new Exception(retrofitResponse.message()));
    }

  }

}
