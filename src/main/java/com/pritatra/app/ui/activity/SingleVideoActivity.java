package com.pritatra.app.ui.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ActivitySingleMusicBinding;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.ui.adapter.MyBindingAdapter;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.ui.fragment.TechnicalDetailFragment;
import com.pritatra.app.ui.fragment.VideoPlayerFragment;
import com.pritatra.app.ui.viewHolder.RelatedContentViewHolder;
import com.pritatra.app.util.Snack;
import com.pritatra.app.vm.DetailViewModel;
import com.pritatra.app.vm.SingleVideoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One content item: the player on top, then its title, category ("type" extra), text, technical
 * details and the related items of its category. The item is loaded by the "id" extra.
 */
public class SingleVideoActivity extends BaseActivity<ActivitySingleMusicBinding> {

    public VideoPlayerFragment playerFragment;
    public SingleVideoViewModel viewModel;
    public ContentResponse content;
    /**
     * The adapter keeps this exact list, so it is refilled in place and never reassigned.
     */
    public final List<ContentResponse> related = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_music);
        binding.typeText.setText(getIntent().getStringExtra("type"));
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The landscape layout has no share button.
        if (binding.shareButton != null) {
            binding.shareButton.setOnClickListener(v -> share());
        }
        // Related items scroll sideways in one row.
        binding.relatedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // One row layout; view type 0 picks relative_row.
        binding.relatedList.setAdapter(new MyBindingAdapter(this, related, RelatedContentViewHolder.class, new int[]{R.layout.relative_row}));

        playerFragment = new VideoPlayerFragment();
        // commitNow attaches the player at once, so it exists before the observers below hand it
        // content.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.playerWrapper, playerFragment)
                .commitNow();

        viewModel = ViewModelProviders.of(this).get(SingleVideoViewModel.class);
        // Each loaded item rebinds the header, the text and the player, replaces the technical
        // detail and asks for its related items.
        viewModel.getContent().observe(this, content -> {
            // Kept for share(); null until the first item arrives.
            this.content = content;
            binding.setViewModel(new DetailViewModel(content));
            binding.contentText.setText(content.getBody());
            playerFragment.setContent(content);
            showTechnicalDetail(content);
            viewModel.loadRelated(content);
        });
        // Replacing the whole list drops the related items of an earlier item.
        viewModel.getContents().observe(this, contents -> {
            related.clear();
            related.addAll(contents);
            binding.relatedList.getAdapter().notifyDataSetChanged();
        });
        viewModel.getError().observe(this, error -> Snack.showShortSnack(binding.getRoot(), error.getMessage()));
        // A missing "id" extra loads id 0.
        viewModel.loadPage(getIntent().getIntExtra("id", 0));
    }

    /**
     * The player goes full screen in landscape (VideoPlayerFragment sizes itself), so the toolbar
     * makes way for it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        binding.appBarLayout.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE);
    }

    public final void showTechnicalDetail(ContentResponse content) {
        Bundle arguments = new Bundle();
        // TechnicalDetailFragment reads the list under the "properties" key.
        arguments.putParcelableArrayList("properties", content.properties);
        TechnicalDetailFragment fragment = new TechnicalDetailFragment();
        fragment.setArguments(arguments);
        // replace, not add, so a reload swaps the detail instead of stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.technicalDetail, fragment)
                .commit();
    }

    public final void share() {
        // Before the first load there is nothing to share, so the tap does nothing.
        if (content == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content.getTitle());
        startActivity(Intent.createChooser(intent, content.getTitle()));
    }
}
