/*
 * Gives typed access to the room-member option dialog layout. The static inflate and bind methods
 * produce an instance for R.layout.chat_biz_layout_option_dialog. The avatar image and progress
 * bar are exposed directly, while a member and three click listeners are held as bindable
 * variables. Callers fill those variables through the abstract setters, which
 * ChatBizLayoutOptionDialogBindingImpl implements by storing the value, marking it dirty and
 * scheduling a rebind. The getters return the last stored value, which is null until a setter
 * runs.
 */
package com.pelvivio.lib.biz.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvivio.lib.biz.chat.R;
import com.pelvivio.lib.biz.chat.repo.model.RoomMember;

public abstract class ChatBizLayoutOptionDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Last member passed to setMember; each rebind reads it to fill the name, the initial and the
     * block state.
     */
    @Bindable
    protected RoomMember mMember;

    @Bindable
    protected View.OnClickListener mOnBlockClicked;

    @Bindable
    protected View.OnClickListener mOnCloseClicked;

    @Bindable
    protected View.OnClickListener mOnUnblockClicked;

    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * fields the binding tracks, which is zero for this layout.
     */
    protected ChatBizLayoutOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView avatar, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.progressBar = progressBar;
    }

    public abstract void setMember(@Nullable RoomMember member);

    public abstract void setOnBlockClicked(@Nullable View.OnClickListener onBlockClicked);

    public abstract void setOnCloseClicked(@Nullable View.OnClickListener onCloseClicked);

    public abstract void setOnUnblockClicked(@Nullable View.OnClickListener onUnblockClicked);

    @Nullable
    public RoomMember getMember() {
        return mMember;
    }

    @Nullable
    public View.OnClickListener getOnBlockClicked() {
        return mOnBlockClicked;
    }

    @Nullable
    public View.OnClickListener getOnCloseClicked() {
        return mOnCloseClicked;
    }

    @Nullable
    public View.OnClickListener getOnUnblockClicked() {
        return mOnUnblockClicked;
    }

    /**
     * Uses the default binding component; when attachToRoot is true the inflated layout is added
     * to root, otherwise root only supplies its layout parameters.
     */
    @NonNull
    public static ChatBizLayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatBizLayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatBizLayoutOptionDialogBinding>inflateInternal(inflater, R.layout.chat_biz_layout_option_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static ChatBizLayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatBizLayoutOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<ChatBizLayoutOptionDialogBinding>inflateInternal(inflater, R.layout.chat_biz_layout_option_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from chat_biz_layout_option_dialog instead of inflating a new
     * one.
     */
    @NonNull
    public static ChatBizLayoutOptionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatBizLayoutOptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatBizLayoutOptionDialogBinding)bind(component, view, R.layout.chat_biz_layout_option_dialog);
    }
}
