package com.pritatra.app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.model.User;
import com.pritatra.app.ui.activity.ContactUsActivity;
import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.fragment.ChangePassWord;
import com.pritatra.app.ui.fragment.ContentCategoryListFragment;
import com.pritatra.app.ui.fragment.LoginOtpFragment;
import com.pritatra.app.ui.fragment.ProfileFragment;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.ToolbarViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile as a paid user meets it behind the main screen's tab, against the stand-in server:
 * the user's data, the name (inline and in its dialog), the photo, logout, contact us and the
 * password change.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    Context context;
    MainActivity main;
    ProfileFragment profile;

    @Before
    public void setUp() throws Exception {
        context = TestApp.start();
        newProcess();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** The app's singletons as a new process finds them. */
    static void newProcess() {
        // Only statics are cleared. Saved preferences and files stay, as they would across a
        // process restart.
        Utils.token = null;
        User.mInstance = null;
        LoginOtpFragment.instance = null;
        ContentCategoryListFragment.instance = null;
        ProfileFragment.instance = null;
        ToolbarViewModel.instance = null;
    }

    /** Logs the user in and taps the profile's tab. */
    void openProfile(String phone) {
        main = TestApp.logIn(phone);
        tapProfileTab();
    }

    void tapProfileTab() {
        ((LinearLayout) main.findViewById(R.id.baseLin)).getChildAt(4).performClick();
        TestApp.idle();
        profile = ProfileFragment.getInstance();
    }

    /** A new start of the app: statics are gone, what was saved stays; the launcher's gate leads on. */
    void restart() {
        newProcess();
        Activity gate = launch();
        // The new main screen is built from the intent that the gate started, so the restart
        // passes through the launcher's token check.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();
        TestApp.idle();
        tapProfileTab();
    }

    Activity launch() {
        // The intent is the one a home-screen tap sends.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity gate = Robolectric.buildActivity(LoginPagerActivity.class, intent).setup().get();
        TestApp.idle();
        return gate;
    }

    /** Taps the toolbar's icon and picks an entry of its list: 0 the name dialog, 1 the password. */
    Dialog toolbarMenu(int which) {
        main.toolbarIcon.performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // No row view is needed; position and id are both the entry's index.
        menu.getListView().performItemClick(null, which, which);
        TestApp.idle();
        return ShadowDialog.getLatestDialog();
    }

    /** What a new install of the same user sees: the server's user after the OTP login. */
    User serversUser(String phone) {
        // Clearing the saved token and user stops the login from reusing the local copy, so the
        // user is read fresh from the server's reply.
        Utils.saveToken(context, "");
        Utils.saveUserData(context, "");
        newProcess();
        TestApp.logIn(phone);
        return User.getInstance(context);
    }

    @Test
    public void showsTheUserAsTheServerHoldsIt() {
        openProfile("09120000012");
        assertEquals("مریم", profile.binding.firstNameEdit.getText().toString());
        assertEquals("احمدی", profile.binding.lastNameEdit.getText().toString());
        assertEquals("09120000012", profile.binding.phoneText.getText().toString());
    }

    @Test
    public void nameEditedInlineIsSavedOnTheServerAndShownAfterARestart() {
        openProfile("09121200001");
        // A newly created number starts without a first name.
        assertEquals("", profile.binding.firstNameEdit.getText().toString());
        profile.binding.firstNameEdit.setText("علی");
        profile.binding.lastNameEdit.setText("کریمی");
        profile.binding.updateButton.performClick();
        TestApp.idle();

        restart();
        assertEquals("علی", profile.binding.firstNameEdit.getText().toString());
        assertEquals("کریمی", profile.binding.lastNameEdit.getText().toString());
        assertEquals("کریمی", serversUser("09121200001").getLastName());
    }

    @Test
    public void inlineNameNeedsBothParts() {
        openProfile("09121200002");
        profile.binding.firstNameEdit.setText("علی");
        profile.binding.updateButton.performClick();
        TestApp.idle();
        // A missing last name is rejected without a toast, and the server keeps the empty name.
        assertNull(ShadowToast.getLatestToast());
        assertEquals("", serversUser("09121200002").getFirstName());
    }

    @Test
    public void nameEditedInItsDialogIsSavedAndShown() {
        openProfile("09121200003");
        MaterialDialog dialog = (MaterialDialog) toolbarMenu(0);
        ((EditText) dialog.getCustomView().findViewById(R.id.firstName)).setText("نگار");
        ((EditText) dialog.getCustomView().findViewById(R.id.lastName)).setText("نوری");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        TestApp.idle();

        assertFalse(dialog.isShowing());
        assertEquals("نوری", profile.binding.lastNameEdit.getText().toString());
        restart();
        assertEquals("نگار", profile.binding.firstNameEdit.getText().toString());
        assertEquals("نوری", serversUser("09121200003").getLastName());
    }

    @Test
    public void tooShortANameInTheDialogShowsItsError() {
        openProfile("09121200004");
        MaterialDialog dialog = (MaterialDialog) toolbarMenu(0);
        EditText first = dialog.getCustomView().findViewById(R.id.firstName);
        EditText last = dialog.getCustomView().findViewById(R.id.lastName);
        String error = context.getString(R.string.error_charachter_count);

        // The first name is still empty, so its field is the one flagged.
        last.setText("نور");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(error, first.getError());

        // One letter is still too short, and this time the error sits on the last name.
        first.setText("ع");
        last.setText("ب");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(error, last.getError());
        TestApp.idle();
        // The dialog stays open, and nothing reaches the server.
        assertTrue(dialog.isShowing());
        assertEquals("", serversUser("09121200004").getLastName());
    }

    /** Taps the photo, picks camera (0) or gallery (1) and grants the permission it asks for. */
    ShadowActivity.IntentForResult pickSource(int which) {
        profile.binding.selectImageView.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, which, which);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The permission is granted under the same request code it was asked with, as the platform
        // would answer.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        return shadowOf(main).getNextStartedActivityForResult();
    }

    static void writeImage(File file, int color) throws Exception {
        // The PNG bytes are compared with the server's copy byte for byte, so the upload must send
        // the file unchanged.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The photo the server holds as the user's image, by the address the saved user gives. */
    byte[] serversPhoto() throws Exception {
        String url = User.getInstance(context).getImage();
        // The photo is fetched over plain HTTP from the address in the saved user.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    /** The gallery's side of a pick: the picked image's row, with its file's path. */
    public static class Gallery extends ContentProvider {
        String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void galleryPhotoIsUploadedShownAndKept() throws Exception {
        openProfile("09121200005");
        ShadowActivity.IntentForResult pick = pickSource(1);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File photo = new File(context.getCacheDir(), "gallery.png");
        writeImage(photo, 0xff3366cc);
        // Registering under the media authority sends the app's resolver query for the picked uri
        // to this provider.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY).get().path = photo.getPath();
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.INTERNAL_CONTENT_URI, "7");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));

        Bitmap shown = ((BitmapDrawable) profile.binding.topImageView.getDrawable()).getBitmap();
        // sameAs compares pixels, not the decoded object.
        assertTrue(shown.sameAs(BitmapFactory.decodeFile(photo.getPath())));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), serversPhoto());
        String image = User.getInstance(context).getImage();
        restart();
        // The image's address is kept across a restart.
        assertEquals(image, profile.binding.mUser.getImage());
    }

    @Test
    public void galleryOffersTheUsersPhotosAndAPickWithoutAPathLeavesThePhoto() throws Exception {
        openProfile("09121200010");
        String image = User.getInstance(context).getImage();
        ShadowActivity.IntentForResult pick = pickSource(1);
        // The pick targets the external image collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        // The picked row is gone, then it has no file path.
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Registered without a path, so the row it returns holds null.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        shadowOf(main).receiveResult(pickSource(1).intent, Activity.RESULT_OK, new Intent().setData(picked));
        TestApp.idle();
        // Neither failed pick changes the image the server holds.
        assertEquals(image, serversUser("09121200010").getImage());
    }

    @Test
    public void cameraPhotoIsUploaded() throws Exception {
        openProfile("09121200006");
        ShadowActivity.IntentForResult shot = pickSource(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());

        // The camera is asked to write to EXTRA_OUTPUT, so the photo is put there before the
        // result arrives.
        File photo = new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        writeImage(photo, 0xffcc6633);
        // The result carries no data. The app must read the file it named.
        shadowOf(main).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), serversPhoto());
    }

    @Test
    public void logoutEndsTheSessionAndTheNextStartShowsLogin() {
        openProfile("09121200007");
        profile.binding.logOutButton.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginPagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Logging out must also clear the user's logged-in state.
        assertFalse(User.getInstance(context).isLoggedIn());

        newProcess();
        Activity gate = launch();
        assertFalse(gate.isFinishing());
        // With the session gone, the launcher stays and shows the phone field.
        assertEquals(View.VISIBLE, gate.findViewById(R.id.userName).getVisibility());
    }

    @Test
    public void contactUsOpensItsScreen() {
        openProfile("09121200008");
        profile.binding.contactButton.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), next.getComponent().getClassName());
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, contact.findViewById(R.id.bodyText).getVisibility());
    }

    ChangePassWord changePassword(String old, String changed, String confirm) {
        // The password dialog is shown under the tag "changePassword".
        ChangePassWord dialog = (ChangePassWord) main.getSupportFragmentManager().findFragmentByTag("changePassword");
        dialog.binding.passwordEdit.setText(old);
        dialog.binding.newPasswordEdit.setText(changed);
        dialog.binding.confirmPasswordEdit.setText(confirm);
        dialog.binding.changePassButton.performClick();
        TestApp.idle();
        return dialog;
    }

    @Test
    public void passwordChangeAsksTheServerWithTheUsersToken() {
        // This user exists on the server with the current password 112233.
        openProfile("09120000012");
        toolbarMenu(1);
        ChangePassWord dialog = changePassword("000000", "654321", "654321");
        // A wrong current password shows the server's message, and the spinner stops.
        assertEquals("رمز عبور کنونی نادرست است", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.binding.loadingView.getVisibility());

        changePassword("112233", "654321", "654321");
        // A successful change closes the dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("changePassword"));

        toolbarMenu(1);
        // The old password is now refused, which shows the change reached the server.
        changePassword("112233", "778899", "778899");
        assertEquals("رمز عبور کنونی نادرست است", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differentNewPasswordsShowTheMismatchAndStopTheSpinner() {
        openProfile("09121200009");
        toolbarMenu(1);
        ChangePassWord dialog = changePassword("112233", "654321", "654322");
        // A mismatch shows its own message, and the dialog stays open with the spinner stopped.
        assertEquals(context.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, dialog.binding.loadingView.getVisibility());
        assertTrue(dialog.isAdded());
    }
}
