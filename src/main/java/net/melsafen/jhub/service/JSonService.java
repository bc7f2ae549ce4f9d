/*
 * Posts a JSON request to a service URL and turns the reply into a typed object. callService calls
 * fetchBytes, which collects the body written by download. download serializes the request with
 * the shared Gson, puts ticket, a random stan, an RSA signature and the caller package into the
 * header map, and runs a RESTDownloader. callService then parses the UTF-8 text into the requested
 * class. When the reply is empty or any step fails, it instead builds an empty instance of that
 * class carrying an error code.
 */
package net.melsafen.jhub.service;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import net.melsafen.download.Download;
import net.melsafen.download.Downloader;
import net.melsafen.download.RESTDownloader;
import net.melsafen.download.RESTParam;
import net.melsafen.jhub.CharkhoneSdkApp;
import net.melsafen.jhub.exception.NetworkException;
import net.melsafen.jhub.json.SonSuccess;

import unnamed.DateJsonDeserializer;
import unnamed.DateSerializer;
import unnamed.DownloadHandler;

public class JSonService {

    public SimpleDateFormat dateFormat;

    public RSAPrivateKey privateKey;

    public Gson gson;

    /**
     * Built once and reused, and both Date adapters receive this service.
     */
    public Gson getGson() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();

            gsonBuilder.registerTypeAdapter(Date.class, new DateSerializer(this));

            gsonBuilder.registerTypeAdapter(Date.class, new DateJsonDeserializer(this));

            gson = gsonBuilder.create();
        }
        return gson;
    }

    public SimpleDateFormat getDateFormat() {
        if (dateFormat == null) dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return dateFormat;
    }

    /**
     * jsonClass must be SonSuccess or a subclass with a no-argument constructor, since every
     * failure path instantiates and casts it. An empty reply or a parse error gives errorCode 99,
     * and a NetworkException gives its own code. If instantiation fails in the empty-reply branch,
     * the Throwable handler tries again and then throws a RuntimeException.
     */
    public Object callService(String baseUrl, String serviceUrl, Object data,
            Class jsonClass, String ticket) {
        SonSuccess res;

        try {
            byte[] result = fetchBytes(baseUrl, serviceUrl, data, ticket);
            String stringResult = null;
            try {
                // An encoding failure leaves stringResult null, which is then handled like an
                // empty reply.
                stringResult = new String(result, "UTF-8");
            } catch (UnsupportedEncodingException e3) {
            }

            if (stringResult == null || stringResult.length() == 0) {
                // Empty response
                res = (SonSuccess) jsonClass.newInstance();
                res.setErrorCode(99);
            } else {
                return getGson().fromJson(stringResult, jsonClass);
            }
            return res;
        } catch (NetworkException e) {
            try {
                res = (SonSuccess) jsonClass.newInstance();
                res.setErrorCode(e.getCode());
            } catch (Exception e2) {
                throw new RuntimeException(e2);
            }
            return res;
        } catch (Throwable e) {
            Log.e(CharkhoneSdkApp.logTag, "JSonService#JsonSyntaxException and other unknown exception", e);
            try {
                res = (SonSuccess) jsonClass.newInstance();
                res.setErrorCode(99);
            } catch (Exception e2) {
                throw new RuntimeException(e2);
            }
            return res;
        }
    }

    /**
     * Copied into each Download's signatureRequired flag, so a subclass can override it to change
     * that flag.
     */
    public boolean isSignatureRequired() {
        return true;
    }

    public byte[] fetchBytes(String baseUrl, String serviceUrl, Object data, String ticket)
            throws NetworkException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        download(baseUrl, serviceUrl, data, os, ticket);
        return os.toByteArray();
    }

    public void download(String baseUrl, String serviceUrl, Object data, OutputStream os,
            String ticket) throws NetworkException {
        HashMap<String, RESTParam> paramsMap = null;
        if (data != null) {
            // The JSON is built once here and read back from the param entry for signing, so the
            // signed text is the one placed in the request.
            RESTParam restParam = new RESTParam(null, getGson().toJson(data));
            paramsMap = new HashMap<String, RESTParam>();
            paramsMap.put("param", restParam);
        }

        Download downloadObj = new Download(baseUrl + serviceUrl, paramsMap, Download.Method.POST);

        downloadObj.responseHeaders = new HashMap<>();
        if (ticket != null && ticket.trim().length() > 0) downloadObj.responseHeaders.put("ticket", ticket);

        // A new UUID per call gives two identical requests different stan values and so different
        // signatures.
        final String stan = UUID.randomUUID().toString();
        downloadObj.responseHeaders.put("stan", stan);

        final String signedData = signData(paramsMap != null && paramsMap.get("param") != null ? paramsMap.get("param").getValue() : null, ticket, stan);
        downloadObj.responseHeaders.put("sign", signedData);

        String packageName = CharkhoneSdkApp.getContext().getPackageName();
        downloadObj.responseHeaders.put("callerId", packageName);

        downloadObj.setOutput(os);

        downloadObj.signatureRequired = isSignatureRequired();
        Downloader d = new RESTDownloader(downloadObj, new DownloadHandler(this));
        try {
            d.execute();
        } catch (Exception e) {
            int code = downloadObj.responseCode;
            // A failure that leaves responseCode at 0 is reported as code 98.
            if (code == 0) code = 98;
            throw new NetworkException(code);
        }
    }

    /**
     * Signs the bytes of params, ticket and stan in that order, skipping null parts, so a verifier
     * must feed the same bytes in the same order. For a null body, only ticket and stan are
     * signed. The key is taken from CharkhoneSdkApp on first use and then cached in privateKey.
     */
    public final String signData(String params, String ticket, String stan) {
        try {
            if (privateKey == null) privateKey = CharkhoneSdkApp.privateKey;

            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(privateKey);
            //Param is the JSON request body
            if (null != params) s.update(params.getBytes("UTF8"));
            //Ticket is also sent via header
            if (null != ticket) s.update(ticket.getBytes("UTF8"));
            //Stan is also sent via header
            if (null != stan) s.update(stan.getBytes("UTF8"));

            byte[] data = s.sign();
            // NO_WRAP keeps the Base64 text on one line so it fits in a single header value.
            return Base64.encodeToString(data, Base64.NO_WRAP);

        } catch (Exception e) {
            // Signing failures yield an empty signature
        }
        return "";
    }

}
