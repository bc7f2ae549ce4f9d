/*
 * Builds the cached GetContent call for a single content item on top of the progress-showing
 * request factory. The call is keyed by requestId and narrowed by either a type or a code. Each
 * constructor fills only one of requestType or requestCode and leaves the other at its default of
 * -1 or "".
 */
package com.pritatra.app.model.factories;

import android.content.Context;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.network.base.Parameter;
import com.pritatra.app.network.builder.ProgressRequestFactory;

import retrofit2.Call;

public class ContentFactory extends ProgressRequestFactory {

  /**
   * A value of -1 in requestId or requestType means unset, and makeRequest leaves that parameter
   * out.
   */
  public int requestId = -1;
  public int requestType = -1;
  public String requestCode = "";


  public ContentFactory(Context context, int requestId, int requestType) {
    super(context);
    this.requestId = requestId;
    this.requestType = requestType;
  }

  public ContentFactory(Context context, int requestId, String contentLink) {
    super(context);
    this.requestId = requestId;
    this.requestCode = contentLink;
  }

  @Override
  public Call<ApiResponse> makeRequest() {
    if (requestId != -1) {
      Parameter parameter = request.appendPath("GetContent").asHeader().asParameter()
          .addParam("requestId", requestId);
      if (requestType != -1) {
        parameter.addParam("requestType", String.valueOf(requestType));
      }
      // A null or empty code, for example from a null contentLink, sends no requestCode.
      if (requestCode != null && !requestCode.equals("")) {
        parameter.addParam("requestCode", requestCode);
      }
      return parameter.asCache().configureCache()
          .configureInterceptors().build();
    }
    // With requestId still -1 no call is built, so callers get null instead of a Call.
    return null;
  }

}
