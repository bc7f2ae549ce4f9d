/*
 * Turns an Android view click into a call to Listener.onItemClick, passing the position fixed at
 * construction and the clicked view. One Listener can therefore be shared by several views that
 * each carry their own position.
 */
package com.pritatra.app.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
        public final Listener mListener;
        public final int mPosition;
        public OnClickListener(Listener listener, int position) {
            mListener = listener;
            mPosition = position;
        }
        @Override
        public void onClick(android.view.View v) {
            mListener.onItemClick(mPosition, v);
        }
        public interface Listener {
            void onItemClick(int position, View v);
        }
    }
