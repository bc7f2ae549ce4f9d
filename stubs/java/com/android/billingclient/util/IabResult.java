// Stand-in for com.android.billingclient.util.IabResult (the in-app billing helper of the TrivialDrive sample, not
// served): the response code of a billing operation and its message.
package com.android.billingclient.util;

public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        // The sample adds the response's description to the message; this keeps the message as
        // given.
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (" + response + ")";
    }
}
