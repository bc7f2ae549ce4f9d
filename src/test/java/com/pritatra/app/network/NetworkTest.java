package com.pritatra.app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.gson.Gson;
import com.pritatra.app.model.Content;
import com.pritatra.app.model.ContentList;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.model.FilesBean;
import com.pritatra.app.model.ListOfCategories;
import com.pritatra.app.model.ListOfPackages;
import com.pritatra.app.model.Location;
import com.pritatra.app.model.OtpConfirmRequest;
import com.pritatra.app.model.OtpResponse;
import com.pritatra.app.model.Package;
import com.pritatra.app.model.Provider;
import com.pritatra.app.model.RegisterRequest;
import com.pritatra.app.model.RelativeContent;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.model.ResponseModel;
import com.pritatra.app.model.User;
import com.pritatra.app.model.factories.ContentFactory;
import com.pritatra.app.model.requests.Registers;
import com.pritatra.app.network.builder.RequestBuilder;
import com.pritatra.app.network.routes.MapRouter;
import com.pritatra.app.network.routes.OtpRouter;
import com.pritatra.app.network.routes.SearchRouter;
import com.pritatra.app.network.routes.SignMethodes;
import com.pritatra.app.network.services.NetworkInterceptor;
import com.pritatra.app.network.services.PageCounter;
import com.pritatra.app.util.PrefsUtil;
import com.pritatra.app.util.Utils;

import io.reactivex.Maybe;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import stubserver.StubServer;

/**
 * Runs the app's routes through RetrofitBuilder (CMS) and API (core API) against the stand-in
 * server on a loopback port, which the preferences point the app at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkTest {

    /**
     * One server for the whole class, started before the first test and stopped after the last.
     */
    static StubServer server;
    Context context;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        context = RuntimeEnvironment.getApplication();
        PrefsUtil.putString(context, "cmsUrl", server.cmsUrl());
        PrefsUtil.putString(context, "coreUrl", server.apiUrl());
        // A base URL override left by another test would send requests elsewhere.
        RetrofitBuilder.customBaseUrl = null;
        Utils.token = null;
        // Results that the app observes on the main thread arrive on the request's thread here.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxAndroidPlugins.reset();
        RetrofitBuilder.customBaseUrl = null;
        Utils.token = null;
    }

    @Test
    public void categoryList() throws Exception {
        // PageCounter(20, 0) means twenty items per page, first page.
        PageCounter page = new PageCounter(20, 0);
        page.setOrder("desc");
        page.setOrderBy("id");
        Listener<ListOfCategories> listener = new Listener<>();
        RetrofitBuilder.requestWithListener(RetrofitBuilder.getService(context, MapRouter.class)
                .getCategoryList(new RequestModel<>(page)), ListOfCategories.class, null, listener);
        // Waits for whichever callback comes first, up to ten seconds.
        listener.await();

        assertNull(listener.error);
        assertFalse(listener.value.getGetCategoryList().isEmpty());
        assertNotNull(listener.value.getGetCategoryList().get(0).getTitle());
        assertNotNull(listener.value.getGetCategoryList().get(0).getCategoryID());
    }

    @Test
    public void baseUrlOverrideSurvivesGetService() throws Exception {
        // The preference points at a closed port, so a reply can only come if the override from
        // createWithBaseUrl wins over it.
        PrefsUtil.putString(context, "cmsUrl", "http://127.0.0.1:1/Mobile/Request.asmx/");
        RetrofitBuilder.createWithBaseUrl(context, server.cmsUrl());

        ResponseModel reply = RetrofitBuilder.getService(context, MapRouter.class)
                .getCategoryList(new RequestModel<>(new PageCounter(20, 0))).blockingGet();

        assertTrue(reply.isSuccessful());
    }

    @Test
    public void pagedContentList() {
        MapRouter map = RetrofitBuilder.getService(context, MapRouter.class);
        // With a page size of 2, the first page holds exactly two items, and the second starts
        // with a different one.
        ResponseModel first = map.getContentList(new RequestModel<>(contentPage(0))).blockingGet();
        ResponseModel second = map.getContentList(new RequestModel<>(contentPage(1))).blockingGet();

        assertTrue(first.isSuccessful());
        List<Content> one = first.getObject(ContentList.class).getGetContentList();
        List<Content> two = second.getObject(ContentList.class).getGetContentList();
        assertEquals(2, one.size());
        assertFalse(two.isEmpty());
        assertNotEquals(one.get(0).getContentID(), two.get(0).getContentID());
        // At least two pages exist, so the second request was a real next page.
        assertTrue(first.getTotalPages() >= 2);
        assertFalse(one.get(0).getCategories().isEmpty());
    }

    @Test
    public void otpRequestAndConfirm() throws Exception {
        String phone = "9121110001";
        OtpRouter otp = RetrofitBuilder.getService(context, OtpRouter.class);
        assertTrue(otp.requestOtpCode(new RequestModel<>(new RegisterRequest(phone))).blockingGet().isSuccessful());
        // The code is read back from the server that sent it.
        String code = server.lastOtpCode(phone);
        assertNotNull(code);

        Listener<OtpResponse> listener = new Listener<>();
        RetrofitBuilder.requestWithListener(otp.confirmOtpCode(new RequestModel<>(new OtpConfirmRequest(phone, code))),
                OtpResponse.class, null, listener);
        listener.await();
        assertNull(listener.error);
        String token = listener.value.getToken();
        assertFalse(token.isEmpty());

        // The token now rides on every CMS request: the package list knows the user, who has
        // paid for nothing until the server is told otherwise.
        Utils.setToken(token);
        // Before the server is told, no package is available to this user.
        assertFalse(anyAvailable(otp.getPackageList(new RequestModel<>(new RegisterRequest(phone))).blockingGet()));
        server.markPaid(phone);
        assertTrue(anyAvailable(otp.getPackageList(new RequestModel<>(new RegisterRequest(phone))).blockingGet()));
    }

    @Test
    public void wrongOtpCodeGivesServerMessage() throws Exception {
        String phone = "9121110002";
        OtpRouter otp = RetrofitBuilder.getService(context, OtpRouter.class);
        otp.requestOtpCode(new RequestModel<>(new RegisterRequest(phone))).blockingGet();
        // Any code but the real one: "0000", unless that is the real code.
        String wrong = "0000".equals(server.lastOtpCode(phone)) ? "1111" : "0000";

        Listener<OtpResponse> listener = new Listener<>();
        RetrofitBuilder.requestWithListener(otp.confirmOtpCode(new RequestModel<>(new OtpConfirmRequest(phone, wrong))),
                OtpResponse.class, null, listener);
        listener.await();

        assertNull(listener.value);
        assertNotNull(listener.error);
        assertFalse(listener.error.isEmpty());
    }

    @Test
    public void signInKnownAndUnknownUser() {
        SignMethodes sign = API.getInstance().createService(context, SignMethodes.class);
        Registers known = new Registers();
        known.setCellphone("9120000001");
        known.setPassword("123456");
        TestObserver<User> user = API.toModelObservable(sign.signIn(known), User.class).test();
        // Waits up to ten seconds; after a timeout there are no values, and get(0) below fails.
        user.awaitTerminalEvent(10, TimeUnit.SECONDS);
        user.assertNoErrors();
        assertFalse(user.values().get(0).getToken().isEmpty());
        // The reply gives the number with a leading 0 added to the 9120000001 signed in with.
        assertEquals("09120000001", user.values().get(0).getPhoneNo());

        Registers unknown = new Registers();
        unknown.setCellphone("9129999999");
        unknown.setPassword("12345678");
        TestObserver<User> failed = API.toModelObservable(sign.signIn(unknown), User.class).test();
        failed.awaitTerminalEvent(10, TimeUnit.SECONDS);
        failed.assertNoValues();
        assertFalse(failed.errors().get(0).getMessage().isEmpty());
    }

    @Test
    public void pagedProviderSearch() {
        SearchRouter search = API.getInstance().createService(context, SearchRouter.class);
        TestObserver<List<Provider>> first = API.toListObservable(search.searchBusinesses(null, null,
                new Pagination(2, 0), new int[]{1, 2, 3}, new Location().getAsMap()), Provider.class).test();
        TestObserver<List<Provider>> second = API.toListObservable(search.searchBusinesses(null, null,
                new Pagination(2, 1), new int[]{1, 2, 3}, new Location().getAsMap()), Provider.class).test();
        first.awaitTerminalEvent(10, TimeUnit.SECONDS);
        second.awaitTerminalEvent(10, TimeUnit.SECONDS);

        first.assertNoErrors();
        second.assertNoErrors();
        assertEquals(2, first.values().get(0).size());
        assertFalse(second.values().get(0).isEmpty());
        assertNotEquals(first.values().get(0).get(0).getId(), second.values().get(0).get(0).getId());
        assertNotNull(first.values().get(0).get(0).getLocation().getLat());
    }

    @Test
    public void envelopeRules() throws Exception {
        Gson gson = new Gson();
        assertTrue(gson.fromJson("{\"Status\":0}", ResponseModel.class).isSuccessful());
        // Status 0 and 1 both count as success; only -1 here does not.
        assertTrue(gson.fromJson("{\"Status\":1}", ResponseModel.class).isSuccessful());
        assertFalse(gson.fromJson("{\"Status\":-1,\"Message\":\"x\"}", ResponseModel.class).isSuccessful());

        // Core API: a StatusCode other than 200 is an error carrying the Message.
        ApiResponse failed = LoganSquare.parse("{\"StatusCode\":400,\"Message\":\"bad\"}", ApiResponse.class);
        Maybe.wrap(new ResponseAdapter<>(User.class).apply(Response.success(failed))).test().assertErrorMessage("bad");
        // An HTTP failure is an error carrying the HTTP reason.
        Response<ApiResponse> http = Response.error(500, ResponseBody.create(null, ""));
        // The error carries Retrofit's own message for the response, whatever that text is.
        Maybe.wrap(new ResponseAdapter<>(User.class).apply(http)).test().assertErrorMessage(http.message());
        // A success without Result completes with nothing.
        ApiResponse empty = LoganSquare.parse("{\"StatusCode\":200}", ApiResponse.class);
        Maybe.wrap(new ResponseAdapter<>(User.class).apply(Response.success(empty))).test().assertNoValues().assertComplete();
        // A page is Result.Data, with TotalPages beside it.
        ApiResponse page = LoganSquare.parse("{\"StatusCode\":200,\"TotalPages\":3,\"Result\":{\"Data\":"
                + "[{\"Token\":\"a\"},{\"Token\":\"b\"}],\"TotalPages\":3}}", ApiResponse.class);
        List<User> users = Maybe.wrap(new ListResponseAdapter<>(User.class).apply(Response.success(page))).blockingGet();
        assertEquals(2, users.size());
        assertEquals("b", users.get(1).getToken());
        assertEquals(Integer.valueOf(3), page.getTotalPages());
    }

    @Test
    public void contentRequestCarriesItsOwnIdAndTypeAndSharesOneCache() throws Exception {
        ContentFactory first = new ContentFactory(context, 7, 3);
        okio.Buffer body = new okio.Buffer();
        first.makeRequest().request().body().writeTo(body);
        String json = body.readUtf8();
        // requestId goes out as a number and requestType as a string.
        assertTrue(json, json.contains("\"requestId\":7") && json.contains("\"requestType\":\"3\""));

        ContentFactory second = new ContentFactory(context, 8, 3);
        second.makeRequest();
        // Two factories share one cache object rather than each making its own.
        assertSame(((RequestBuilder) first.request).cache, ((RequestBuilder) second.request).cache);
    }

    @Test
    public void failedConnectionReachesTheCallerThroughTheHeaderInterceptor() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetworkInterceptor(context, new HashMap<>())).build();
        try {
            client.newCall(new Request.Builder().url("http://127.0.0.1:1/").build()).execute();
            fail();
        } catch (IOException e) {
            assertTrue(e instanceof ConnectException);
        }
    }

    @Test
    public void replyWithoutStatusCodeOrWithAnUnreadableResultIsAnError() throws Exception {
        ApiResponse noStatus = LoganSquare.parse("{\"Message\":\"bad\"}", ApiResponse.class);
        Maybe.wrap(new ResponseAdapter<>(User.class).apply(Response.success(noStatus))).test().assertErrorMessage("bad");
        // A customer id past the range of an int.
        ApiResponse unreadable = LoganSquare.parse("{\"StatusCode\":200,\"Result\":{\"CustomerID\":3000000000}}", ApiResponse.class);
        Maybe.wrap(new ResponseAdapter<>(User.class).apply(Response.success(unreadable))).test().assertError(IOException.class);
        ApiResponse unreadablePage = LoganSquare.parse("{\"StatusCode\":200,\"Result\":{\"Data\":[{\"CustomerID\":3000000000}]}}", ApiResponse.class);
        Maybe.wrap(new ListResponseAdapter<>(User.class).apply(Response.success(unreadablePage))).test().assertError(IOException.class);
    }

    @Test
    public void mappersWriteNullsAndCategoriesUnderTheirNames() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("requestCode", null);
        // A null value is written out, not dropped.
        assertEquals("{\"request\":{\"requestCode\":null}}", LoganSquare.serialize(new RequestBody(params)));
        String reply = "{\"Result\":{\"Data\":null},\"StatusCode\":200}";
        // Field order and a null Data both survive parsing and writing back.
        assertEquals(reply, LoganSquare.serialize(LoganSquare.parse(reply, ApiResponse.class)));
        String related = "{\"Categories\":[\"a\"],\"Id\":5}";
        assertEquals(related, LoganSquare.serialize(LoganSquare.parse(related, RelativeContent.class)));
    }

    @Test
    public void modelsEqualByTheirValues() {
        ContentResponse content = new ContentResponse();
        content.setContentID(4);
        ContentResponse same = new ContentResponse();
        same.setContentID(4);
        assertEquals(content, same);
        // remove finds an equal object, not only the same instance.
        assertTrue(new ArrayList<>(List.of(same)).remove(content));

        Location noLng = new Location();
        noLng.setLng(null);
        // A null lng makes a Location unequal to a default one, so a default Location's lng is not
        // null.
        assertNotEquals(noLng, new Location());
    }

    @Test
    public void parcelsCarryEveryField() {
        FilesBean file = new FilesBean();
        file.setContentId(101);
        file.setDownloadId(9L);
        file.setDate("1403/01/01");
        file.setDuration(60);
        file.setCategoryName("آشپزی");
        file.setContentType(2);
        file.setAttachmentTitle("قسمت اول");
        Parcel parcel = Parcel.obtain();
        file.writeToParcel(parcel, 0);
        // Rewinds before reading; otherwise the read would start past the written data.
        parcel.setDataPosition(0);
        FilesBean read = FilesBean.CREATOR.createFromParcel(parcel);
        assertEquals(101, read.getContentId());
        assertEquals(9L, read.getDownloadId());
        assertEquals("1403/01/01", read.getDate());
        assertEquals(60, read.getDuration());
        assertEquals("آشپزی", read.getCategoryName());
        assertEquals(2, read.getContentType());
        assertEquals("قسمت اول", read.getAttachmentTitle());

        Provider provider = new Provider();
        provider.setRate("4.5");
        parcel = Parcel.obtain();
        provider.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("4.5", Provider.CREATOR.createFromParcel(parcel).getRate());
    }

    static PageCounter contentPage(int index) {
        PageCounter page = new PageCounter(2, index);
        page.setOrder("desc");
        page.setOrderBy("id");
        return page;
    }

    static boolean anyAvailable(ResponseModel reply) {
        // True if any package is available; an empty list gives false.
        for (Package p : reply.getObject(ListOfPackages.class).getGetPackageList())
            if (p.getAvailable()) return true;
        return false;
    }

    /** Keeps what a request handed to its listener. */
    static class Listener<T> implements RetrofitBuilder.DataObjectListener<T> {
        /**
         * A count of one: whichever callback comes first releases await.
         */
        final CountDownLatch done = new CountDownLatch(1);
        T value;
        String error;

        @Override
        public void onSuccess(T value) {
            this.value = value;
            done.countDown();
        }

        @Override
        public void onError(String error) {
            this.error = error;
            done.countDown();
        }

        void await() throws InterruptedException {
            // Fails the test if neither callback comes within ten seconds.
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
    }
}
