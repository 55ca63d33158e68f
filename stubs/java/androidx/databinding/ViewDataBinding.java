package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the unserved androidx.databinding:databinding-runtime library: the base of the generated
 * {@code *Binding} classes.
 *
 * <p>A binding maps its layout's views ({@link #mapBindings}); a change of a variable or of an observed
 * {@link LiveData} marks it dirty and {@link #requestRebind} posts one pass of {@link #executeBindings} to the main
 * looper (under Robolectric, {@code shadowOf(getMainLooper()).idle()} runs it). With a lifecycle owner, passes
 * run only while the owner is started, and the owner's start runs what is pending. An included binding hands its
 * rebinds to the binding that contains it. {@link #executePendingBindings} runs the pending pass at once.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (isOwnerStarted()) {
            executePendingBindings();
        }
    };
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    /**
     * Called when the object observed in slot {@code localFieldId} changed; true when that needs a rebind. A binding
     * that observes nothing (some of the app's leave this out) has no such change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Runs the pending bindings now (the containing binding's, for an included one). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs an included binding's pending bindings inside its container's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!isOwnerStarted()) {
            return; // mOnStartListener runs it
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mMainHandler.post(mRebindRunnable);
    }

    private boolean isOwnerStarted() {
        return mLifecycleOwner == null
                || mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** The owner whose lifecycle the observed LiveData and the rebinds follow; null observes no LiveData. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe(lifecycleOwner);
            }
        }
    }

    /** Observes {@code liveData} in slot {@code localFieldId} (null: observes nothing there). */
    protected void updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mLiveData == liveData) {
                return;
            }
            listener.observe(null);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (liveData == null) {
            return;
        }
        listener = new LiveDataListener(localFieldId, liveData);
        mLocalFieldObservers[localFieldId] = listener;
        // observe() hands the current value over at once: this pass reads it already
        mInLiveDataRegisterObserver = true;
        try {
            listener.observe(mLifecycleOwner);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Makes {@code included} (a binding of an included layout) rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(com.pelvivio.link.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(com.pelvivio.link.R.id.dataBinding, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object binding = view.getTag(com.pelvivio.link.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * The views and included bindings of the layout under {@code root}, by slot: slot N holds the view tagged
     * {@code binding_N} (the root: {@code layout/<name>_N}), else the view whose id {@code viewsWithIds} gives
     * slot N, else the binding of the layout that {@code includes} puts in slot N.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same, for the root views of a {@code <merge>} layout. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        if (!isRoot && (getBinding(view) != null
                || (tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)))) {
            // the root of another layout (an include bound by id): its own binding maps its views
            if (viewsWithIds != null) {
                putOnce(bindings, viewsWithIds.get(view.getId(), -1), view);
            }
            return;
        }
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagText, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            putOnce(bindings, index, view);
        } else if (viewsWithIds != null) {
            putOnce(bindings, viewsWithIds.get(view.getId(), -1), view);
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int includeParent = includes == null || index < 0 || index >= includes.layouts.length ? -1 : index;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includeParent < 0 || !bindInclude(bindingComponent, child, bindings, includes, includeParent)) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Binds {@code child} if it is the root of a layout included in slot-{@code parent}'s view. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parent) {
        String[] layouts = includes.layouts[parent];
        Object tag = child.getTag();
        if (layouts == null || !(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG_PREFIX)) {
            return false;
        }
        String tagText = (String) tag;
        String name = tagText.substring(LAYOUT_TAG_PREFIX.length(), tagText.lastIndexOf('_'));
        for (int k = 0; k < layouts.length; k++) {
            int slot = includes.indexes[parent][k];
            if (layouts[k].equals(name) && bindings[slot] == null) {
                // a layout included twice fills its slots in order
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parent][k]);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void putOnce(Object[] bindings, int index, View view) {
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
    }

    /** The layouts included in each slot's view: their names, the slots their bindings go to, their ids. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Observes one LiveData for one slot with the binding's lifecycle owner. */
    private class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<?> mLiveData;
        private boolean mObserving;

        LiveDataListener(int localFieldId, LiveData<?> liveData) {
            mLocalFieldId = localFieldId;
            mLiveData = liveData;
        }

        void observe(LifecycleOwner owner) {
            if (mObserving) {
                mLiveData.removeObserver(this);
                mObserving = false;
            }
            if (owner != null) {
                mLiveData.observe(owner, this);
                mObserving = true;
            }
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(mLocalFieldId, mLiveData, 0);
        }
    }
}
