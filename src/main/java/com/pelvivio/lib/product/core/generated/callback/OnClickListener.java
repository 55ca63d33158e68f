/*
 * Forwards each click to a Listener together with the sourceId fixed at construction, so one
 * Listener can serve several views and tell them apart by that id.
 */
package com.pelvivio.lib.product.core.generated.callback;

import androidx.annotation.Nullable;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed on unchanged along with the stored id.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    // Listener Interface
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
