package com.pritatra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pritatra.app.TestApp;
import com.pritatra.app.databinding.ActivitySingleProviderBindingImpl;
import com.pritatra.app.databinding.ItemCommentBinding;
import com.pritatra.app.model.Comment;
import com.pritatra.app.model.Provider;
import com.pritatra.app.ui.activity.CommentListActivity;
import com.pritatra.app.ui.activity.PostCommentActivity;
import com.pritatra.app.ui.activity.SingleProviderActivity;
import com.pritatra.app.ui.activity.SingleVideoActivity;
import com.pritatra.app.ui.fragment.CommentsFragment;
import com.pritatra.app.ui.fragment.ContentCommentsFragment;
import com.pritatra.app.util.PrefsUtil;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A paid user meets the comments where the app opens them: a content's list and its post form from
 * the content screen's comments button, the content's comments dialog, and a provider's reviews
 * from its page, all against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    Context context;

    @Before
    public void logIn() throws Exception {
        context = TestApp.start();
        TestApp.logIn("09127100001");
        // Answers reach the main thread after the screen has subscribed, as on a device.
        RxAndroidPlugins.setMainThreadSchedulerHandler(null);
    }

    @After
    public void reset() {
        TestApp.stop();
    }

    // ---------------------------------------------------------------- the content's comment list

    @Test
    public void contentCommentsListTheServersCommentsInItsOrder() {
        CommentListActivity list = openComments(openContent(101));
        // Rows follow the server's order.
        assertEquals(Arrays.asList("زهرا کریمی: قسمت دوم را هم بگذارید.", "سارا رضایی: خیلی خوب توضیح دادید."),
                rows(list.binding.commentList));
        assertEquals(View.GONE, list.binding.noCommentLayout.getVisibility());
    }

    @Test
    public void contentWithoutCommentsShowsTheEmptyView() {
        CommentListActivity list = openComments(openContent(103));
        assertEquals(0, list.binding.commentList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.binding.noCommentLayout.getVisibility());
    }

    @Test
    public void postedCommentIsStoredAndListed() {
        SingleVideoActivity content = openContent(104);
        CommentListActivity list = openComments(content);
        // Counted before posting so the check does not depend on how many comments the content
        // starts with.
        int before = list.comments.size();
        PostCommentActivity post = openPostForm(list);
        assertEquals("یوگا برای مبتدی‌ها", post.binding.titleText.getText().toString());

        // The surrounding spaces are expected to be trimmed in the listed row.
        post.binding.commentInput.setText("  تمرین خوبی بود  ");
        post.binding.sendButton.performClick();
        TestApp.idle();
        assertTrue(post.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // getNextStartedActivityForResult consumes the request that openPostForm only peeked at.
        // The list is expected to finish on RESULT_OK, so the new comment is checked on a freshly
        // opened list.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(list.isFinishing());

        CommentListActivity again = openComments(content);
        assertEquals(before + 1, again.binding.commentList.getAdapter().getItemCount());
        // In this list the new comment comes first; the dialog below appends it last instead.
        assertTrue(rows(again.binding.commentList).get(0).endsWith(": تمرین خوبی بود"));
        assertEquals(View.GONE, again.binding.noCommentLayout.getVisibility());
    }

    @Test
    public void emptyCommentIsRefused() {
        CommentListActivity list = openComments(openContent(102));
        int before = list.comments.size();
        PostCommentActivity post = openPostForm(list);
        post.binding.commentInput.setText("   ");
        post.binding.sendButton.performClick();
        TestApp.idle();

        assertNotNull(post.binding.commentInput.getError());
        assertFalse(post.isFinishing());
        assertEquals(before, openComments(openContent(102)).comments.size());
    }

    @Test
    public void failedPostShowsWhyAndLetsTheUserRetry() {
        PostCommentActivity post = openPostForm(openComments(openContent(102)));
        // Only the post request is sent to a path that answers 404; the screen was loaded before.
        // The snackbar carries the status, and the send button is enabled again.
        PrefsUtil.putString(context, "cmsUrl", TestApp.server.baseUrl() + "/nowhere/");
        post.binding.commentInput.setText("نظر");
        post.binding.sendButton.performClick();
        TestApp.idle();

        TextView snack = post.findViewById(android.support.design.R.id.snackbar_text);
        assertTrue(snack.getText().toString().contains("404"));
        assertTrue(post.binding.sendButton.isEnabled());
        assertFalse(post.isFinishing());
    }

    // ---------------------------------------------------------------- the content's comments dialog

    @Test
    public void commentsDialogListsAndPostsComments() {
        ContentCommentsFragment dialog = showCommentsDialog(101);
        assertEquals(View.GONE, dialog.binding.loading.getVisibility());
        // For content 101 the dialog shows three comments where the list screen shows two, so the
        // two screens are not expected to agree.
        assertEquals(Arrays.asList("زهرا کریمی: قسمت دوم را هم بگذارید.", "مریم احمدی: ممنون از شما.",
                "سارا رضایی: خیلی خوب توضیح دادید."), rows(dialog.binding.commentsList));

        dialog = showCommentsDialog(104);
        int before = dialog.commentList.size();
        dialog.binding.commentInput.setText("عالی بود");
        dialog.binding.sendButton.performClick();
        TestApp.idle();
        // A successful send clears the input.
        assertEquals("", dialog.binding.commentInput.getText().toString());
        List<String> rows = rows(dialog.binding.commentsList);
        assertEquals(before + 1, rows.size());
        assertTrue(rows.get(before).endsWith(": عالی بود"));
        // A freshly opened dialog sees the stored comment, not only the local list.
        assertEquals(before + 1, showCommentsDialog(104).commentList.size());
    }

    @Test
    public void commentsDialogRefusesAnEmptyComment() {
        ContentCommentsFragment dialog = showCommentsDialog(102);
        int before = dialog.commentList.size();
        // Nothing is typed, so the input is empty.
        dialog.binding.sendButton.performClick();
        TestApp.idle();

        assertNotNull(dialog.binding.commentInput.getError());
        assertEquals(before, dialog.commentList.size());
        assertEquals(before, showCommentsDialog(102).commentList.size());
    }

    @Test
    public void commentsDialogShowsALoadError() {
        // The dialog loads from coreUrl; pointing it at a missing path gives the HTTP reason
        // phrase as a toast, not a server message.
        PrefsUtil.putString(context, "coreUrl", TestApp.server.baseUrl() + "/nowhere/");
        ContentCommentsFragment dialog = showCommentsDialog(101);

        assertEquals(View.GONE, dialog.binding.loading.getVisibility());
        assertTrue(dialog.commentList.isEmpty());
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- a provider's reviews

    @Test
    public void providerReviewsListTheirPoints() {
        CommentsFragment reviews = openReviews(1);
        assertEquals(View.GONE, reviews.binding.loadingView.getVisibility());
        assertEquals(View.GONE, reviews.binding.emptyText.getVisibility());
        assertEquals(Arrays.asList("حسین جعفری: شلوغ است.", "سارا رضایی: مربی‌های خوبی دارد."), rows(reviews.binding.commentsRecycler));
        List<Float> points = new ArrayList<>();
        for (Comment review : reviews.comments) points.add(review.getPoint());
        // Points are read in row order and compared as exact floats.
        assertEquals(Arrays.asList(3.0f, 4.5f), points);
    }

    @Test
    public void providerWithoutReviewsShowsTheEmptyView() {
        CommentsFragment reviews = openReviews(3);
        assertEquals(View.GONE, reviews.binding.loadingView.getVisibility());
        assertTrue(reviews.comments.isEmpty());
        assertEquals(View.VISIBLE, reviews.binding.emptyText.getVisibility());
    }

    @Test
    public void unknownProviderShowsTheServersMessage() {
        // No provider has this id, so the server's not-found message shows and neither the list
        // nor the empty text does.
        CommentsFragment reviews = openReviews(99);
        assertEquals(View.GONE, reviews.binding.loadingView.getVisibility());
        assertEquals(View.GONE, reviews.binding.emptyText.getVisibility());
        assertEquals("مورد درخواستی پیدا نشد", ShadowToast.getTextOfLatestToast());
    }

    // ---------------------------------------------------------------- how the user gets there

    SingleVideoActivity openContent(int id) {
        Intent intent = new Intent(context, SingleVideoActivity.class).putExtra("id", id).putExtra("type", "");
        SingleVideoActivity activity = Robolectric.buildActivity(SingleVideoActivity.class, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    CommentListActivity openComments(SingleVideoActivity content) {
        // The content screen's action button is what opens its comment list.
        content.binding.actionButton.performClick();
        Intent intent = shadowOf(content).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), intent.getComponent().getClassName());
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        TestApp.idle();
        return list;
    }

    PostCommentActivity openPostForm(CommentListActivity list) {
        list.binding.addCommentButton.performClick();
        // Peeks rather than takes, leaving the request for the test to complete with a result.
        ShadowActivity.IntentForResult form = shadowOf(list).peekNextStartedActivityForResult();
        // The list starts the form with request code 500.
        assertEquals(500, form.requestCode);
        assertEquals(PostCommentActivity.class.getName(), form.intent.getComponent().getClassName());
        PostCommentActivity post = Robolectric.buildActivity(PostCommentActivity.class, form.intent).setup().get();
        TestApp.idle();
        return post;
    }

    ContentCommentsFragment showCommentsDialog(int contentId) {
        SingleVideoActivity content = openContent(contentId);
        // The dialog is built and shown directly with the "idContent" argument, bypassing any
        // button on the content screen.
        ContentCommentsFragment dialog = new ContentCommentsFragment();
        Bundle args = new Bundle();
        args.putInt("idContent", contentId);
        dialog.setArguments(args);
        dialog.show(content.getSupportFragmentManager(), "contentComments");
        TestApp.idle();
        return dialog;
    }

    CommentsFragment openReviews(int providerId) {
        Provider provider = new Provider();
        provider.setId(providerId);
        provider.setTitle("باشگاه");
        Intent intent = new Intent(context, SingleProviderActivity.class).putExtra("provider", provider);
        SingleProviderActivity page = Robolectric.buildActivity(SingleProviderActivity.class, intent).setup().get();
        TestApp.idle();
        ((ActivitySingleProviderBindingImpl) page.binding).nextPageLayout.performClick();
        TestApp.idle();
        return (CommentsFragment) page.getSupportFragmentManager().findFragmentByTag("comments");
    }

    /** Each shown row as "name: text". */
    static List<String> rows(RecyclerView list) {
        // A RecyclerView creates its rows only after layout. The 4000-pixel height lets every row
        // here be laid out; rows beyond it would not be counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemCommentBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            rows.add(row.primaryText.getText() + ": " + row.secondaryText.getText());
        }
        return rows;
    }
}
