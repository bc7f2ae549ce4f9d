/*
 * Wraps each server endpoint in a method that fills a request object, posts it through callService
 * to the base URL plus a fixed path, and casts the reply to the class it asked for. getBaseUrl is
 * read on every call, so a changed hubUrl preference takes effect on the next request. Methods
 * taking a ticket pass it on into the headers and the signature, while the rest pass null.
 * Failures come back as a reply object with errorCode set rather than as exceptions, so callers
 * must check errorCode before reading other fields.
 */
package net.melsafen.jhub.service;

import net.melsafen.jhub.DeviceInfo;
import net.melsafen.jhub.json.ReqConsumePurchase;
import net.melsafen.jhub.json.ReqFactor;
import net.melsafen.jhub.json.ReqGeneric;
import net.melsafen.jhub.json.ReqInApp;
import net.melsafen.jhub.json.ReqMtn;
import net.melsafen.jhub.json.ReqPurchases;
import net.melsafen.jhub.json.ReqSkuListDetail;
import net.melsafen.jhub.json.SonAccount;
import net.melsafen.jhub.json.SonContent;
import net.melsafen.jhub.json.SonFactor;
import net.melsafen.jhub.json.SonItem;
import net.melsafen.jhub.json.SonPurchaseList;
import net.melsafen.jhub.json.SonSignIn;
import net.melsafen.jhub.json.SonSignUp;
import net.melsafen.jhub.json.SonSkuDetails;
import net.melsafen.jhub.json.SonSuccess;
import net.melsafen.jhub.jstore.service.URLFactory;

public class JHubService extends JSonService {

    /**
     * Lazily created shared instance, built by getInstance on first use and returned on later
     * calls.
     */
    public static JHubService instance;

    public static JHubService getInstance() {
        if (instance == null) instance = new JHubService();
        return instance;
    }

    /**
     * Sends an empty ReqGeneric. The request is still serialized, signed and posted, so only the
     * ticket distinguishes one call from another.
     */
    public SonSignUp queryAccount(String ticket) {
        ReqGeneric request = new ReqGeneric();
        return (SonSignUp) callService(URLFactory.getBaseUrl(), "ws/account/query", request, SonSignUp.class,
                ticket);
    }

    /**
     * continuationToken is forwarded as given. Under the default Gson settings used in
     * JSonService, a null value is left out of the JSON.
     */
    public SonPurchaseList queryPurchases(String ticket, String type, String packageName,
            String continuationToken) {
        ReqPurchases request = new ReqPurchases();
        request.setType(type);
        request.setPackageName(packageName);
        request.setContinuationToken(continuationToken);
        return (SonPurchaseList) callService(URLFactory.getBaseUrl(), "ws/inApp2/purchases", request,
                SonPurchaseList.class, ticket);
    }

    public SonSuccess consumePurchase(String ticket, String purchaseToken, String packageName) {
        ReqConsumePurchase request = new ReqConsumePurchase();
        request.setPurchaseToken(purchaseToken);
        request.setPackageName(packageName);
        return (SonSuccess) callService(URLFactory.getBaseUrl(), "ws/inApp2/consumePurchase", request, SonSuccess.class,
                ticket);
    }

    /**
     * Passes no ticket, so the signature covers only the request JSON and the per-request stan.
     */
    public SonSuccess getMsisdn() {
        ReqGeneric request = new ReqGeneric();
        return (SonSuccess) callService(URLFactory.getBaseUrl(), "ws/account/msisdn", request, SonSuccess.class,
                null);
    }

    public SonFactor makeFactor(String ticket, Long articleId, String type, String payment,
            String developerPayload) {
        ReqFactor request = new ReqFactor();
        request.setArticleId(articleId);
        request.setType(type);
        request.setPayment(payment);
        request.setDeveloperPayload(developerPayload);
        return (SonFactor) callService(URLFactory.getBaseUrl(), "ws/factor/make", request, SonFactor.class, ticket);
    }

    /**
     * Besides the three values, DeviceInfo.fillClientData adds client data to the request, which
     * is then sent without a ticket.
     */
    public SonSignIn verifyMtnSign(String mtnNum, String mtnUserName, String activationCode) {
        ReqMtn request = new ReqMtn();
        request.setMtnNum(mtnNum);
        request.setUsername(mtnUserName);
        request.setMtnCode(activationCode);
        DeviceInfo.fillClientData(request);
        return (SonSignIn) callService(URLFactory.getBaseUrl(), "ws/mtn/verifysign", request, SonSignIn.class, null);
    }

    /**
     * skuList goes over as one string, with no splitting or validation here.
     */
    public SonSkuDetails querySkuDetails(String skuList, String type, String packageName) {
        ReqSkuListDetail request = new ReqSkuListDetail();
        request.setSkuList(skuList);
        request.setType(type);
        request.setPackageName(packageName);
        return (SonSkuDetails) callService(URLFactory.getBaseUrl(), "ws/inApp2/skuDetails", request,
                SonSkuDetails.class, null);
    }

    public SonItem cancelRenewSubscribe(String ticket, String purchaseToken, String packageName) {
        ReqInApp request = new ReqInApp();
        request.setPurchaseToken(purchaseToken);
        request.setPackageName(packageName);
        return (SonItem) callService(URLFactory.getBaseUrl(), "ws/inApp2/cancelRenewSubscribe", request, SonItem.class,
                ticket);
    }

    /**
     * Unlike makeFactor, this sets only factorId and type. articleId, payment and payload stay
     * null and are omitted from the JSON.
     */
    public SonSuccess payFactorByMtn(String ticket, Long factorId, String type) {
        ReqFactor request = new ReqFactor();
        request.setType(type);
        request.setFactorId(factorId);
        return (SonSuccess) callService(URLFactory.getBaseUrl(), "ws/factor/payByMtn", request, SonSuccess.class,
                ticket);
    }

    public SonAccount registerMtnSign(String mtnNum) {
        ReqMtn request = new ReqMtn();
        request.setMtnNum(mtnNum);
        DeviceInfo.fillClientData(request);
        return (SonAccount) callService(URLFactory.getBaseUrl(), "ws/mtn/regsign", request, SonAccount.class, null);
    }

    public SonContent queryInApp(String ticket, String sku, String type, String packageName) {
        ReqInApp request = new ReqInApp();
        request.setSku(sku);
        request.setType(type);
        request.setPackageName(packageName);
        return (SonContent) callService(URLFactory.getBaseUrl(), "ws/inApp2/query", request, SonContent.class,
                ticket);
    }

}
