/*
 * Wraps a platform click listener around a shared Listener, passing along the fixed source id so
 * that one listener can tell which view's click called it.
 */
package com.pelvivio.lib.biz.chat.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view0) {
        mListener._internalCallbackOnClick(mSourceId, view0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view0);
    }
}
