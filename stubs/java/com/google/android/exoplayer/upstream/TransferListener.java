// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.upstream.TransferListener (only 2.x is served).
package com.google.android.exoplayer.upstream;

public interface TransferListener {

    void onTransferStart();

    void onBytesTransferred(int bytesTransferred);

    void onTransferEnd();
}
