/*
 * Extends the audio player to play video: prepareSource builds one sample source that feeds both a
 * video and an audio renderer. The surface of the current SurfaceHolder reaches the video renderer
 * by message. Renderer events arrive on the main looper, and both size changes and draws to the
 * surface forward the latest width and height to the video observers. Its static instance is
 * separate from PlayerImpl's, and stop detaches the surface before the base class releases the
 * player.
 */
package com.melnonex.exoplayerhelper.player;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.audio.AudioTrack;
import com.google.android.exoplayer.extractor.Extractor;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.util.PlayerControl;
import com.melnonex.exoplayerhelper.player.audioservices.AudioFocusHandlerImpl;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;

import java.util.ArrayList;

/*
 *
 * Just the same as audio player impl,
 * but with ability of playing videos
 */
public class VideoPlayerImpl extends PlayerImpl implements VideoPlayer,
		MediaCodecVideoTrackRenderer.EventListener,
		MediaCodecAudioTrackRenderer.EventListener {

	/**
	 * Width and height hold the last onVideoSizeChanged values (0 before any); bufferSize and
	 * bufferSegmentCount are set in prepareSource and size the sample source buffer.
	 */
	public int videoHeight, videoWidth, bufferSize, bufferSegmentCount;
	public ArrayList<VideoPlayerObserver> videoObservers;
	public MediaCodecVideoTrackRenderer videoRenderer;
	public SurfaceHolder surfaceHolder;
	/**
	 * Created in prepareSource and reused by setUri.
	 */
	public Allocator allocator;
	public static VideoPlayer videoInstance;

	public static VideoPlayer getInstance(Context context) {
		// Lazily creates the single shared video player instance
		if (videoInstance == null) {
			// As in the base class, only the first call's context is kept.
			synchronized (VideoPlayerImpl.class) {
				if (videoInstance == null) {
					videoInstance = new VideoPlayerImpl(context);
				}
			}
		}
		return videoInstance;
	}


	public VideoPlayerImpl(Context context) {
		super(context);
		this.videoObservers = new ArrayList<VideoPlayerObserver>();
	}

	/**
	 * Sends the stored size, so a call before any size event reports 0 by 0.
	 */
	public void notifyVideoSizeChanged() {
		for(VideoPlayerObserver observer: videoObservers) {
			observer.onVideoSizeChanged(videoWidth, videoHeight);
		}
	}

	@Override
	public void stop() {
		// Passing null here also drops the held SurfaceHolder reference; it is sent before
		// super.stop releases the player.
		this.setSurfaceHolder(null);
		super.stop();
		videoInstance = null;
	}

	@Override
	public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
		// Stored even before renderers exist, so prepareSource can apply it after preparing; a
		// null holder detaches the renderer from any surface.
		this.surfaceHolder = surfaceHolder;
		if(exoPlayer != null && videoRenderer != null) {
			if(surfaceHolder != null) {
				exoPlayer.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE,
						surfaceHolder.getSurface());
			}
			else {
				exoPlayer.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, null);
			}
		}
	}

	/**
	 * Always streams over HTTP; isOffline is not consulted. The surface of surfaceHolder, if one is
	 * set, is sent to the video renderer.
	 */
	@Override
	public void prepareSource(Uri uri, boolean isOffline) {

		// Buffer budget: 500 segments of 204,800 bytes, 102,400,000 bytes in all; each allocation
		// is 204,800 bytes.
		bufferSize = 200 * 1024;
		allocator = new DefaultAllocator(bufferSize);
		bufferSegmentCount = 500;

		for(String key: headers.keySet()) {
			httpDataSource.setRequestProperty(key, headers.get(key));
		}

		// MP4 is tried before MP3 here, the reverse of the audio player's order.
		ExtractorSampleSource sampleSource =
				new ExtractorSampleSource(uri, httpDataSource , allocator, bufferSegmentCount * bufferSize,
						new Extractor[]{new Mp4Extractor(),  new Mp3Extractor()});

		// Scale-to-fit, 2000 ms allowed joining time, events to this object on the main looper,
		// and 1000 as the dropped-frame count that triggers onDroppedFrames.
		videoRenderer =	new MediaCodecVideoTrackRenderer(context, sampleSource, MediaCodecSelector.DEFAULT,
				MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 2000, new Handler(context.getMainLooper()),
				this, 1000);

		audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT,
				new Handler(context.getMainLooper()), this);

		setState(PlayerState.PREPARING);
		exoPlayer.prepare(videoRenderer, audioRenderer);
		// Re-sent after prepare because videoRenderer is new for each item.
		setSurfaceHolder(surfaceHolder);
		exoPlayer.seekTo(0L);
		exoPlayer.addListener(this);
		playerControl = new PlayerControl(exoPlayer);
		progressRunnable.start();
		handler.postDelayed(progressRunnable, 200);
		if(audioFocusHandler == null) {
			audioFocusHandler = new AudioFocusHandlerImpl(context, this);
		}

	}

	@Override
	public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
		// Rotation and pixel ratio are dropped; observers get width and height only.
		this.videoWidth = width;
		this.videoHeight = height;
		notifyVideoSizeChanged();
	}

	@Override
	public void onDrawnToSurface(Surface surface) {
		notifyVideoSizeChanged();
	}

	/**
	 * These renderer event callbacks take no action.
	 */
	@Override
	public void onDecoderInitializationError(MediaCodecTrackRenderer.DecoderInitializationException e) {

	}

	@Override
	public void onCryptoError(MediaCodec.CryptoException e) {

	}

	@Override
	public void onDroppedFrames(int count, long elapsedMs) {

	}

	@Override
	public void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

	}

	@Override
	public void onAudioTrackInitializationError(AudioTrack.InitializationException e) {

	}

	@Override
	public void onAudioTrackWriteError(AudioTrack.WriteException e) {

	}

	@Override
	public void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

	}

	@Override
	public void addVideoObserver(VideoPlayerObserver observer) {
		// A duplicate is not added again, yet onVideoObserverAdded runs on every call; that hook
		// is empty in this class.
		if(!videoObservers.contains(observer)) {
			videoObservers.add(observer);
		}
		onVideoObserverAdded(observer);
	}

	@Override
	public void removeVideoObserver(VideoPlayerObserver observer) {
		videoObservers.remove(observer);
	}

	@Override
	public void setUri(Uri uri) {

		// Plays uri outside the playlist with the sample source's default extractors. It needs an
		// earlier prepareSource for allocator and buffer sizes, and a set surfaceHolder. Unlike
		// prepareSource it does not rewind, add the listener or restart progress.
		ExtractorSampleSource sampleSource =
				new ExtractorSampleSource(uri, httpDataSource , allocator, bufferSegmentCount * bufferSize);

		videoRenderer =	new MediaCodecVideoTrackRenderer(context, sampleSource, MediaCodecSelector.DEFAULT,
				MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT, 2000, new Handler(context.getMainLooper()),
				this, 1000);

		audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT,
				new Handler(context.getMainLooper()), this);

		setState(PlayerState.PREPARING);
		exoPlayer.prepare(videoRenderer, audioRenderer);
		exoPlayer.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surfaceHolder.getSurface());
	}

	public void onVideoObserverAdded(VideoPlayerObserver observer) {}
}
