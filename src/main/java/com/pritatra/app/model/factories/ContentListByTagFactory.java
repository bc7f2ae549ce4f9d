/*
 * Builds a cached GetContentByTag call that pages through content matching one or more ids. The
 * list is ordered newest-created first, with eight items per page.
 */
package com.pritatra.app.model.factories;

import android.content.Context;

import com.pritatra.app.model.ContentOrder;
import com.pritatra.app.model.OrderType;
import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.builder.ListRequestFactory;

import java.util.Arrays;

import retrofit2.Call;

public class ContentListByTagFactory extends ListRequestFactory {

  /**
   * Filled from varargs, so it can be empty; an empty array sends RequestSearch as "".
   */
  public int[] requestId;
  public int page = 0;
  public final int contentType;

  public ContentListByTagFactory(Context context, int page, int contentType, int... requestId) {
    super(context);
    this.requestId = requestId;
    this.page = page;

    this.contentType = contentType;
  }

  @Override
  public Call<ApiResponse> makeRequest() {
    // Arrays.toString on {3, 7} gives "[3, 7]", and stripping the brackets sends "3, 7", keeping
    // the comma and space.
    return request.appendPath("GetContentByTag")
        .asHeader().asParameter()
        .addParam("PageIndex", page)
        .addParam("RequestType", contentType)
        .addParam("OrderBy", ContentOrder.CREATE.toString())
        .addParam("Order", OrderType.DESC.getOrder())
        .addParam("RequestSearch", Arrays.toString(requestId).replace("[", "").replace("]", ""))
        .addParam("PageSize", 8)
        .asCache().configureCache().configureInterceptors()
        .build();
  }
}
