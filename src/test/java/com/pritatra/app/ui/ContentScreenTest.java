package com.pritatra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnonex.exoplayerhelper.player.VideoPlayerImpl;
import com.pritatra.app.R;
import com.pritatra.app.TestApp;
import com.pritatra.app.databinding.ActivitySingleMusicBindingLandImpl;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.ui.activity.CommentListActivity;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.activity.SingleVideoActivity;
import com.pritatra.app.ui.fragment.TechnicalDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The content screen, opened as the list opens it (extras "id" and "type") by a paid user, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreenTest {

    MainActivity main;

    @Before
    public void logIn() throws Exception {
        // The player is held in a static field, so one set up in an earlier test of the same JVM
        // would otherwise carry over into this one.
        VideoPlayerImpl.videoInstance = null;
        TestApp.start();
        main = TestApp.logIn("09123000001");
    }

    @After
    public void reset() {
        TestApp.stop();
    }

    SingleVideoActivity open(int id) {
        // The extras are the ones the list passes. "type" is the category name that the screen
        // shows in typeText.
        Intent intent = new Intent(main, SingleVideoActivity.class).putExtra("id", id).putExtra("type", "ورزش");
        SingleVideoActivity activity = Robolectric.buildActivity(SingleVideoActivity.class, intent).setup().get();
        // Runs the main-looper tasks that the content request posted, so the bindings are filled
        // before anything is read.
        TestApp.idle();
        return activity;
    }

    static ViewGroup row(RecyclerView list, int position) {
        // Robolectric does not lay views out on its own. Measuring and laying out into 1000×1000
        // makes the RecyclerView create and attach its rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // This is the index among attached children. It matches the adapter position only while
        // the list sits unscrolled at the top.
        return (ViewGroup) list.getChildAt(position);
    }

    @Test
    public void openingAContentShowsItsDetailTechnicalDetailsAndRelatedItems() {
        SingleVideoActivity activity = open(104);

        assertEquals("یوگا برای مبتدی‌ها", ((TextView) activity.binding.titleLayout.getChildAt(0)).getText().toString());
        assertEquals("پنج جلسه یوگا برای آغاز.", activity.binding.contentText.getText().toString());
        assertEquals("ورزش", activity.binding.typeText.getText().toString());

        TechnicalDetailFragment detail = (TechnicalDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.technicalDetail);
        assertEquals(2, detail.binding.recyclerView.getAdapter().getItemCount());
        ViewGroup row = row(detail.binding.recyclerView, 1);
        assertEquals("وسایل لازم", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("زیرانداز یوگا", ((TextView) row.getChildAt(1)).getText().toString());

        // The other item of its first category, ورزش; the item itself is left out.
        assertEquals(1, activity.binding.relatedList.getAdapter().getItemCount());
        row = row(activity.binding.relatedList, 0);
        // In the related row, the first child is a group whose second child holds the title.
        assertEquals("نرمش صبحگاهی", ((TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(1)).getText().toString());
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleVideoActivity.class.getName(), next.getComponent().getClassName());
        // 103 is the related item the row stands for, not the one on screen.
        assertEquals(103, next.getIntExtra("id", 0));
    }

    @Test
    public void shareSendsTheTitleAndTheCommentButtonOpensTheComments() {
        SingleVideoActivity activity = open(101);

        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("نان خانگی", send.getStringExtra(Intent.EXTRA_TEXT));

        // Opens the comments and passes the loaded content itself under "obj", not just its id.
        activity.binding.actionButton.performClick();
        Intent comments = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(101, ((ContentResponse) comments.getParcelableExtra("obj")).getContentID());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheCommentAndLikeCounts() {
        // The cast holds only under the "land" qualifier, where the landscape layout's binding
        // class is the one generated.
        ActivitySingleMusicBindingLandImpl binding = (ActivitySingleMusicBindingLandImpl) open(101).binding;

        // Three comments (one a reply) and 12 likes on the server.
        assertEquals("3", binding.secondaryCountText.getText().toString());
        assertEquals("12", binding.primaryCountText.getText().toString());
        assertEquals("نان خانگی", binding.titleText.getText().toString());
    }

    @Test
    public void aContentTheServerLacksShowsTheError() {
        SingleVideoActivity activity = open(999);

        // The snackbar's text view comes from the design support library, so it is looked up by
        // that library's id.
        TextView snack = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("مورد درخواستی پیدا نشد", snack.getText().toString());
    }
}
