package com.pritatra.app.ui.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.pritatra.app.R;
import com.pritatra.app.databinding.ActivitySingleMusicBinding;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.ui.base.BaseActivity;
import com.pritatra.app.ui.fragment.VideoPlayerFragment;
import com.pritatra.app.util.Snack;
import com.pritatra.app.vm.DetailViewModel;
import com.pritatra.app.vm.SingleVideoViewModel;

/**
 * One content item: the player on top, then its title, category ("type" extra) and text. The
 * item is loaded by the "id" extra.
 */
public class SingleVideoActivity extends BaseActivity<ActivitySingleMusicBinding> {

    public VideoPlayerFragment playerFragment;
    public SingleVideoViewModel viewModel;
    public ContentResponse content;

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

        playerFragment = new VideoPlayerFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.playerWrapper, playerFragment)
                .commitNow();

        viewModel = ViewModelProviders.of(this).get(SingleVideoViewModel.class);
        viewModel.getContent().observe(this, content -> {
            this.content = content;
            binding.setViewModel(new DetailViewModel(content));
            binding.contentText.setText(content.getBody());
            playerFragment.setContent(content);
        });
        viewModel.getError().observe(this, error -> Snack.showShortSnack(binding.getRoot(), error.getMessage()));
        viewModel.loadPage(getIntent().getIntExtra("id", 0));
    }

    public final void share() {
        if (content == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content.getTitle());
        startActivity(Intent.createChooser(intent, content.getTitle()));
    }
}
