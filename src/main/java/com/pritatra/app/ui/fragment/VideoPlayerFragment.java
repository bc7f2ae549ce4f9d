package com.pritatra.app.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.pritatra.app.R;
import com.pritatra.app.databinding.FragmentVideoPlayerBinding;
import com.pritatra.app.db.DatabaseHelper;
import com.pritatra.app.db.daoes.FilesDao;
import com.pritatra.app.model.Attachment;
import com.pritatra.app.model.AttachmentQuality;
import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.model.FilesBean;
import com.pritatra.app.ui.interfaces.TrackObserver;
import com.pritatra.app.util.Utils;
import com.melnonex.exoplayerhelper.player.PlayerItem;
import com.melnonex.exoplayerhelper.player.PlayerObserver;
import com.melnonex.exoplayerhelper.player.ProgressObserver;
import com.melnonex.exoplayerhelper.player.VideoPlayer;
import com.melnonex.exoplayerhelper.player.VideoPlayerImpl;
import com.melnonex.exoplayerhelper.player.VideoPlayerObserver;
import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

import java.sql.SQLException;
import java.util.ArrayList;

import unnamed.LayoutSizeRunnable;
import unnamed.LayoutRunnable;
import unnamed.ThumbnailTarget;
import unnamed.FadeAnimationListener;
import unnamed.QualityMenuListener;
import unnamed.PlayerSetupRunnable;

public class VideoPlayerFragment extends Fragment implements PlayerObserver, ProgressObserver, VideoPlayerObserver, View.OnClickListener, SurfaceHolder.Callback, SeekBar.OnSeekBarChangeListener, TrackObserver, Dao.DaoObserver {
    public FragmentVideoPlayerBinding binding;
    public HideControlsTask hideTask;
    public ContentResponse content;
    public boolean muted = false;
    public int attachmentIndex;

    public VideoPlayer player;
    public Handler handler;
    public FilesDao filesDao;

    private class HideControlsTask implements Runnable {
        @Override
        public void run() {
            // Controls fade out only while they are visible and the player is not paused; when
            // paused they stay on screen.
            if (binding.playerControlLayout.getVisibility() == View.VISIBLE && player != null && player.getState() != PlayerState.PAUSE) {
                animateFade(binding.playerControlLayout, true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled, and the extra that is read is not stored.
        if (requestCode == 100)
            data.getBooleanExtra("canPlay", false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = VideoPlayerImpl.getInstance(getActivity());

        // Auth headers are attached only when a stored token exists, so playback without a login
        // sends none of them.
        if (!Utils.getToken(getActivity()).equals("")) {
            player.setHeader("Token", Utils.getToken(getActivity()));
            player.setHeader("DeviceId", FirebaseInstanceId.getInstance().getId());
            player.setHeader("DeviceName", Build.MODEL);
            player.setHeader("OS", "Android");
        }

        try {
            // A failure here leaves filesDao null and is only logged.
            filesDao = DaoManager.createDao(OpenHelperManager.getHelper(getActivity(), DatabaseHelper.class).getConnectionSource(), FilesBean.class);
            filesDao.registerObserver(this);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_player, container, false);

        initPlayer();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the surface here means its holder cannot be reused once the fragment is
        // destroyed.
        binding.surfaceView.getHolder().getSurface().release();
        binding.surfaceView.getHolder().removeCallback(this);
        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        player.removeObserver(this);
        player.removeVideoObserver(this);
        if (filesDao != null)
            filesDao.unregisterObserver(this);
        OpenHelperManager.releaseHelper();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing on every onPause stops playback when the app goes to the background.
        player.pause();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. Progress set programmatically from onProgressChanged(long) also triggers this
        // callback with fromUser false.
        if (fromUser)
            player.seekTo(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback is added again on every resume, on top of the one added in initPlayer.
        if (binding.surfaceView != null)
            binding.surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.playBtn:
                if (content != null) {
                    ViewCompat.setBackground(binding.surfaceBackView, null);
                    binding.surfaceBackView.setVisibility(View.GONE);
                    binding.playerControlLayout.setVisibility(View.VISIBLE);
                    // An empty attachment list leaves the backdrop hidden but starts nothing; -1
                    // plays the attachment's first file.
                    if (content.getAttachmentList().size() > 0) {
                        playFile(-1);
                    }
                }
                break;
            case R.id.fullScreen:
                // The toggle goes to portrait only when both the requested and the actual
                // orientation are not portrait; otherwise it requests landscape.
                if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT &&
                        getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.music_play:
                player.togglePlayPause();
                ViewCompat.setBackground(binding.surfaceBackView, null);
                break;
            case R.id.surfaceView:
                if (player != null) {
                    player.togglePlayPause();
                }
                break;
            case R.id.volume:
                if (!muted) {
                    player.setVolume(0f);
                    muted = true;
                    binding.volumeButton.setImageResource(R.drawable.ic_volume);
                } else {
                    player.setVolume(1f);
                    muted = false;
                    binding.volumeButton.setImageResource(R.drawable.ic_volume_up_black_24dp);
                }
                break;
            case R.id.next:
            case R.id.prev:
                // The two step through the content's parts (its attachments).
                int part = attachmentIndex + (v.getId() == R.id.next ? 1 : -1);
                if (content != null && part >= 0 && part < content.getAttachmentList().size()) {
                    setAttachmentIndex(part);
                    playFile(-1);
                }
                break;
            case R.id.quality:
                showQualityMenu();
                break;
        }
        // Any click restarts the timer: pending hides are cancelled, the controls fade in, and
        // they hide again after 3 seconds.
        handler.removeCallbacksAndMessages(null);
        animateFade(binding.playerControlLayout, false);
        animateFade(binding.fullScreenButton, false);
        handler.postDelayed(hideTask, 3000);
    }

    public final void showQualityMenu() {
        PopupMenu qualityMenu = new PopupMenu(getContext(), binding.qualityButton, Gravity.LEFT);
        // Assumes content is set and attachmentIndex is in range; otherwise this throws.
        Attachment currentAttachment = content.getAttachmentList().get(attachmentIndex);

        for (FilesBean filesBean : currentAttachment.getFiles()) {
            int qualityId = filesBean.getQuality();
            for (AttachmentQuality quality : content.getAttachmentQuality()) {
                // Each file adds one item for each matching quality, so duplicate quality ids on
                // files give duplicate menu entries.
                if (quality.getId() == qualityId)
                    qualityMenu.getMenu().add(0, quality.getId(), quality.getId(), quality.getText());
            }
        }
        qualityMenu.setOnMenuItemClickListener(new QualityMenuListener(this));
        qualityMenu.show();
    }

    public void initPlayer() {
        Log.d("VideoPlayerFragment", "init() called");

        // This check is useless, because the calls below use player without a check and would
        // throw if it were null.
        if (player != null)
            player.pause();

        player.addObserver((PlayerObserver) this);
        player.setProgressObserver((ProgressObserver) this);
        player.addVideoObserver((VideoPlayerObserver) this);

        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.playButton.setVisibility(View.VISIBLE);

        // Deferred until layout so the setup can use the measured size of the root view.
        binding.rootLayout.post(new PlayerSetupRunnable(this));

        binding.musicSeekBar.setProgress(0);
        binding.musicSeekBar.setSecondaryProgress(0);
        binding.musicSeekBar.setOnSeekBarChangeListener(this);

        binding.surfaceView.setVisibility(View.VISIBLE);
        binding.surfaceView.getHolder().addCallback(this);

        binding.musicPlayButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.prevButton.setOnClickListener(this);
        binding.volumeButton.setOnClickListener(this);
        binding.surfaceView.setOnClickListener(this);
        binding.qualityButton.setOnClickListener(this);
        binding.fullScreenButton.setOnClickListener(this);
        // handler and hideTask are created here, so onClick before initPlayer would throw on the
        // null handler.
        handler = new Handler();
        hideTask = new HideControlsTask();
        binding.playerControlLayout.setVisibility(View.GONE);
        binding.fullScreenButton.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The measured sizes are read before the new orientation is laid out, so width and
            // height are swapped on purpose: the old width becomes the new height.
            final int displayWidth = binding.getRoot().getRootView().getMeasuredWidth();
            final int displayHeight = binding.getRoot().getRootView().getMeasuredHeight();
            binding.getRoot().getLayoutParams().height = displayWidth;
            binding.getRoot().getLayoutParams().width = displayHeight;
            binding.surfaceView.post(new LayoutSizeRunnable(this, displayWidth, displayHeight));
        } else
            binding.getRoot().post(new LayoutRunnable(this));
    }

    public final void loadThumbnail() {
        Glide.with(getActivity()).asBitmap().load(content.getThumbImage()).into(new ThumbnailTarget(this));
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("VideoPlayerFragment", "surfaceChanged() called with: holder = [" + holder + "], format = [" + format + "], width = [" + width + "], height = [" + height + "]");
        ViewGroup.LayoutParams params = binding.surfaceView.getLayoutParams();
        params.width = width;
        params.height = height;
        binding.surfaceView.setLayoutParams(params);
        // The play button becomes clickable only after a surface exists, so playback cannot start
        // before there is somewhere to draw.
        binding.playButton.setOnClickListener(this);
        player.setSurfaceHolder(holder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d("VideoPlayerFragment", "surfaceCreated() called with: holder = [" + holder + "]");
        // The player is given no holder here; the real holder is attached in surfaceChanged, once
        // its size is known.
        player.setSurfaceHolder((SurfaceHolder) null);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d("VideoPlayerFragment", "surfaceDestroyed() called with: holder = [" + holder + "]");
    }

    @Override
    public void onProgressChanged(long pos) {
        binding.musicSeekBar.setProgress((int) pos);
        // pp is in whole seconds and "hour" is really minutes. For example, 125000 ms shows as
        // 2:05. Minutes are not zero-padded.
        int pp = (int) (pos / 1000);
        int hour = pp / 60;
        binding.timeElapsedText.setText(String.format("%1$s%2$d:%3$s%4$d", "", hour, (pp % 60 < 10) ? "0" : "", pp % 60));
    }

    @Override
    public void onBufferedChanged(long pos) {
        binding.musicSeekBar.setSecondaryProgress((int) pos);
    }

    @Override
    public void onChange() {
        setAttachmentIndex(attachmentIndex);
    }

    @Override
    public void onStateChanged(PlayerState state) {
        switch (state) {
            case PLAY:
                binding.musicPlayButton.setImageResource(R.drawable.puse);
                if (getActivity() != null)
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                binding.playButton.setVisibility(View.GONE);
                break;
            case PAUSE:
                binding.musicPlayButton.setImageResource(R.drawable.ic_play);
                binding.playerControlLayout.setVisibility(View.VISIBLE);
                animateFade(binding.playerControlLayout, false);
                animateFade(binding.fullScreenButton, false);
                if (getActivity() != null)
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case STOP:
                if (getActivity() != null)
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case READY:
                binding.loadingView.setVisibility(View.GONE);
                break;
            case PREPARING:
                binding.playButton.setVisibility(View.GONE);
                binding.loadingView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onDurationChanged(long duration) {
        if (binding.musicSeekBar != null) {
            binding.musicSeekBar.setMax((int) duration);
            int pp = (int) (duration / 1000);
            int hour = pp / 60;
            // Minutes and seconds are padded to two digits here. For example, 65000 ms shows as
            // 01:05.
            binding.timeLengthText.setText(String.format("%1$s%2$d:%3$02d", (hour >= 10) ? "" : "0", hour, pp % 60));
        }
    }

    @Override
    public void onItemChanged(PlayerItem item) {
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Keeps the video aspect ratio at the current view width. A width of 0 from the player
        // would throw ArithmeticException.
        binding.surfaceView.getHolder().setFixedSize(binding.surfaceView.getWidth(), (binding.surfaceView.getWidth() * height / width));
    }

    @Override
    public void onLoopStateChanged(LoopState state) {

    }

    @Override
    public void onShuffleStateChanged(ShuffleState state) {

    }

    public void setContent(ContentResponse content) {
        this.content = content;
        loadThumbnail();
        setAttachmentIndex(0);
        // Any type other than 2 hides all playback controls and the play button.
        if (content.getType() != 2) {
            ViewCompat.setBackground(binding.surfaceView, null);
            binding.fullScreenButton.setVisibility(View.GONE);
            binding.playButton.setVisibility(View.GONE);
            binding.musicSeekBar.setVisibility(View.GONE);
            binding.control.setVisibility(View.GONE);
        }
    }

    public final void playFile(int index) {
        // attachmentIndex selects the attachment and index the file within it (-1: the first).
        Attachment attachment = content.getAttachmentList().get(attachmentIndex);

        FilesBean filesBean = new FilesBean();
        filesBean.setPath(attachment.getFiles().get(Math.max(index, 0)).getPath());
        filesBean.setAttachmentTitle(attachment.getTitle());

        ArrayList<PlayerItem> playerItems = new ArrayList<>();
        playerItems.add(filesBean);

        // The player receives a one-item list holding a new FilesBean that carries only the path
        // and title.
        player.setPlaylist(playerItems);
    }

    public final void setAttachmentIndex(int index) {
        attachmentIndex = index;
    }

    public final void animateFade(View view, boolean fadeOut) {
        view.clearAnimation();
        Animation animation;
        if (fadeOut) {
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(600L);
        } else {
            // Fading in starts from the view's current alpha, so a view that is already visible
            // does not flash.
            animation = new AlphaAnimation(view.getAlpha(), 1.0f);
            animation.setDuration(400L);
            // A view that is gone is never drawn, so its animation would never start.
            view.setVisibility(View.VISIBLE);
        }
        // FillAfter keeps the final alpha after the animation ends, so a faded-out view stays
        // invisible but still takes clicks.
        animation.setFillAfter(true);
        animation.setAnimationListener(new FadeAnimationListener(this, fadeOut, view));
        view.setAnimation(animation);
        view.animate();
    }
}
