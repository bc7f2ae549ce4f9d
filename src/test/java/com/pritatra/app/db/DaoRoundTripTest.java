package com.pritatra.app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.melnonex.exoplayerhelper.player.model.CacheChunk;
import com.pritatra.app.TestApp;
import com.pritatra.app.db.daoes.UserDao;
import com.pritatra.app.model.Attachment;
import com.pritatra.app.model.Content;
import com.pritatra.app.model.FilesBean;
import com.pritatra.app.model.MyUser;
import com.pritatra.app.model.SerializedRequest;
import com.pritatra.app.model.User;

import java.sql.SQLException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's database: the tables DatabaseHelper creates, and rows stored and read back through
 * RxBaseDao, whose calls run in line here.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoRoundTripTest {

    DatabaseHelper helper;
    UserDao users;

    @Before
    public void openDatabase() throws Exception {
        // A helper of its own: the one OpenHelperManager shares may still be open on an earlier test's database.
        helper = new DatabaseHelper(TestApp.start());
        // Each test opens its own helper, so rows written here are gone in the next test.
        users = DaoManager.createDao(helper.getConnectionSource(), User.class);
    }

    @After
    public void closeDatabase() {
        helper.close();
        // DaoManager caches DAOs by connection source; clearing it keeps the next test from
        // getting one tied to this closed helper.
        DaoManager.clearCache();
        TestApp.stop();
    }

    @Test
    public void everyEntityHasItsTable() throws Exception {
        for (Class<?> entity : new Class<?>[] {User.class, FilesBean.class, Attachment.class, SerializedRequest.class,
                Content.class, CacheChunk.class}) {
            Dao<?, ?> dao = DaoManager.createDao(helper.getConnectionSource(), entity);
            // The class name is the failure message, naming the entity whose table is missing.
            assertTrue(entity.getSimpleName(), dao.isTableExists());
        }
    }

    @Test
    public void userRoundTrip() {
        User user = user(7, "مریم");
        // rxCreate emits the number of rows written, here one.
        assertEquals(Integer.valueOf(1), users.rxCreate(user).blockingFirst());
        assertEquals("مریم", users.rxQueryForId(7).blockingFirst().firstName);

        user.firstName = "سارا";
        assertEquals(Integer.valueOf(1), users.rxUpdate(user).blockingFirst());
        assertEquals("سارا", users.rxQueryForEq("firstName", "سارا").blockingFirst().get(0).firstName);

        assertEquals(Integer.valueOf(1), users.rxDeleteById(7).blockingFirst());
        // After the delete, no rows are left.
        assertEquals(Long.valueOf(0), users.rxCountOf().blockingFirst());
    }

    @Test
    public void missingRowIsEmptyAndBadSqlIsAnError() {
        // A missing id completes with no value rather than failing.
        users.rxQueryForId(99).test().assertNoValues().assertComplete();
        // SQL against a table that does not exist arrives as an SQLException error, not a thrown
        // one.
        users.rxExecuteRaw("INSERT INTO nowhere VALUES (?)", "1").test().assertNoValues().assertError(SQLException.class);
    }

    @Test
    public void updateUserStoresTheUserAndMakesItCurrent() throws Exception {
        User user = user(3, "علی");
        MyUser.updateUser(user, users);
        user.firstName = "رضا";
        // A second update with the same id replaces the row rather than adding one, and the last
        // user stored becomes current.
        MyUser.updateUser(user, users);

        assertSame(user, MyUser.instance);
        assertEquals(1, users.countOf());
        assertEquals("رضا", users.queryForId(3).firstName);
    }

    @Test
    public void requestsToTwoEndpointsAreBothStored() throws Exception {
        Dao<SerializedRequest, Integer> requests = DaoManager.createDao(helper.getConnectionSource(), SerializedRequest.class);
        for (String endPoint : new String[] {"GetContentList", "GetCategoryList"}) {
            SerializedRequest request = new SerializedRequest();
            request.setEndPoint(endPoint);
            request.setHeaders("{}");
            request.setParams("{}");
            request.setUrlParts("[]");
            request.setQueries("{}");
            request.setResponse(endPoint);
            requests.create(request);
        }
        // Rows for different end points are both kept.
        assertEquals(2, requests.countOf());
    }

    static User user(int id, String firstName) {
        User user = new User();
        user.CustomerID = id;
        user.firstName = firstName;
        user.phoneNo = "09120000007";
        return user;
    }
}
