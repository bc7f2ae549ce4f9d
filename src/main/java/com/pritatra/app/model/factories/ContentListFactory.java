/*
 * Builds the cached GetContentList call for one page of content, adding only the parameters whose
 * fields are set. The first constructor targets a requestId and fixes the order to DESC by CREATE.
 * The second leaves requestId at -1 and takes the order and sort field from the caller as given,
 * so they may be null.
 */
package com.pritatra.app.model.factories;

import android.content.Context;

import com.pritatra.app.model.ContentOrder;
import com.pritatra.app.model.ContentType;
import com.pritatra.app.model.OrderType;
import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.base.Parameter;
import com.pritatra.app.network.builder.RequestFactory;

import retrofit2.Call;

public class ContentListFactory extends RequestFactory {

  public final int page;
  /**
   * -1 means no requestId parameter is sent; only the first constructor sets another value.
   */
  public int requestId = -1;
  public ContentType contentType;
  public OrderType orderType;
  public ContentOrder contentOrder;

  public ContentListFactory(Context context, int requestId,
      ContentType contentType, int page) {
    super(context);
    this.requestId = requestId;
    this.contentType = contentType;
    this.page = page;
    orderType = OrderType.DESC;
    contentOrder = ContentOrder.CREATE;
  }

  public ContentListFactory(Context context, int page,
      ContentType contentType, ContentOrder contentOrder,
      OrderType orderType) {
    super(context);
    this.page = page;
    this.contentOrder = contentOrder;
    this.contentType = contentType;
    this.orderType = orderType;
  }


  @Override
  public Call<ApiResponse> makeRequest() {
    Parameter parameter =
        request.appendPath("GetContentList").asHeader().asParameter();
    if (requestId != -1) {
      parameter
          .addParam("requestId", requestId);
    }
    // A null contentType, orderType or contentOrder each drops its own parameter, and the others
    // are still sent.
    if (contentType != null) {
      parameter.addParam("requestType", contentType.getValue());
    }
    if (orderType != null) {
      parameter
          .addParam("Order", orderType.getOrder());
    }
    if (contentOrder != null) {
      parameter.addParam("OrderBy", contentOrder.getOrder());
    }

    // PageIndex is always sent, added after the optional parameters.
    return parameter.addParam("PageIndex", page).asCache().configureCache().configureInterceptors().build();
  }
}
