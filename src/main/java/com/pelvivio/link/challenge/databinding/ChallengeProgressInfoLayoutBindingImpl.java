/*
 * Binds a Challenge to a progress-info layout made of a ProgressBar and two TextViews. setData
 * stores the challenge, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the dirty bits under the lock, reads status, text color, progress string and percent from
 * the challenge, and pushes them to the views. Whether the status equals
 * ChallengeStatus.INCOMPLETE's value picks the progress drawable and the background tint.
 * mDirtyFlags is the state shared between setters, which may run on any thread, and the binding
 * pass.
 */
package com.pelvivio.link.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.challenge.BR;
import com.pelvivio.link.challenge.R;

/**
 * Starts with every dirty bit set, and the constructor's invalidateAll then narrows that to 0x2,
 * so the first binding pass always runs.
 */
public class ChallengeProgressInfoLayoutBindingImpl extends ChallengeProgressInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array:
        // text_container goes to slot 4 and guideline8 to slot 5, after the tagged views in slots
        // 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_container, 4);
        sViewsWithIds.put(R.id.guideline8, 5);
    }

    public ChallengeProgressInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5, that is four tagged views plus the two id-only
        // views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChallengeProgressInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // track and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views are left with
        // no leftover tag values.
        this.clMain.setTag(null);
        this.progressBar.setTag(null);
        this.tvCurrentProgress.setTag(null);
        this.tvGoal.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first executeBindings fills the views even if setData is never
        // called, using the null-data defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is harmless because executeBindings tests only
                // the combined mask 0x3, so 0x1 from setData or 0x2 from here triggers the same
                // full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // data is this layout's only variable; any other id returns false, so the caller learns
        // the layout does not declare it.
        if (BR.data == variableId) {
            setData((com.pelvivio.link.challenge.repo.domain.Challenge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pelvivio.link.challenge.repo.domain.Challenge Data) {
        // Only the reference is stored here; executeBindings reads mData once into a local, so one
        // pass sees a single challenge.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setData that arrives during the pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when data is null: percent 0, color 0, no text, status 0. Whether
        // null then counts as incomplete depends on whether INCOMPLETE's value is 0.
        int dataStatus = 0;
        boolean dataStatusInComplete = false;
        int dataTextColor = 0;
        int progressBarGetColorFromResourceChallengeProgressBarInCompleteChallengeBgWhite40ChallengeProgressBarCompleteChallengeBgProgressGray = 0;
        android.graphics.drawable.Drawable progressBarAndroidCompatResourcesGetDrawableChallengeProgressBarZProgressBarChallengeProgressBarRInCompleteChallengeGrayDarkProgressChallengeWhiteProgress = null;
        com.pelvivio.link.challenge.repo.domain.Challenge data = mData;
        android.content.res.ColorStateList colorStateListfromInt = null;
        int dataProgressPercentDisplay = 0;
        java.lang.String dataProgressStringDisplay = null;
        int challengeStatusINCOMPLETEGetValue = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.textColor
                    dataTextColor = data.getTextColor();
                    // read data.progressStringDisplay
                    dataProgressStringDisplay = data.getProgressStringDisplay();
                    // read data.progressPercentDisplay
                    dataProgressPercentDisplay = data.getProgressPercentDisplay();
                }


                // read ChallengeStatus.INCOMPLETE.getValue()
                challengeStatusINCOMPLETEGetValue = com.pelvivio.link.challenge.repo.domain.ChallengeStatus.INCOMPLETE.getValue();


                // read data.status == ChallengeStatus.INCOMPLETE.getValue()
                dataStatusInComplete = (dataStatus) == (challengeStatusINCOMPLETEGetValue);
            if((dirtyFlags & 0x3L) != 0) {
                // Incomplete selects the gray-dark progress drawable and the white-40 background
                // color; any other status selects the white progress drawable and the
                // progress-gray background.
                if(dataStatusInComplete) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar.getContext(), dataStatusInComplete ? R.drawable.challenge_gray_dark_progress : R.drawable.challenge_white_progress)
                progressBarAndroidCompatResourcesGetDrawableChallengeProgressBarZProgressBarChallengeProgressBarRInCompleteChallengeGrayDarkProgressChallengeWhiteProgress = androidx.appcompat.content.res.AppCompatResources.getDrawable(progressBar.getContext(), dataStatusInComplete ? R.drawable.challenge_gray_dark_progress : R.drawable.challenge_white_progress);
                // read dataStatusInComplete ? R.color.challenge_bg_white_40 : R.color.challenge_bg_progress_gray
                progressBarGetColorFromResourceChallengeProgressBarInCompleteChallengeBgWhite40ChallengeProgressBarCompleteChallengeBgProgressGray = getColorFromResource(progressBar, dataStatusInComplete ? R.color.challenge_bg_white_40 : R.color.challenge_bg_progress_gray);
                // read androidx.databinding.adapters.Converters.convertColorToColorStateList(dataTextColor)
                colorStateListfromInt = androidx.databinding.adapters.Converters.convertColorToColorStateList(dataTextColor);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // ProgressBar clamps the value to its min–max range, so an out-of-range percent
                // shows as empty or full.
                progressBar.setProgress(dataProgressPercentDisplay);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindBackgroundColorTint(this.progressBar, progressBarGetColorFromResourceChallengeProgressBarInCompleteChallengeBgWhite40ChallengeProgressBarCompleteChallengeBgProgressGray);
                progressBar.setProgressDrawable(progressBarAndroidCompatResourcesGetDrawableChallengeProgressBarZProgressBarChallengeProgressBarRInCompleteChallengeGrayDarkProgressChallengeWhiteProgress);
                com.pelvivio.link.common.common.bindingadapter.BindingAdaptersKt.bindText(this.tvCurrentProgress, dataProgressStringDisplay);
                // Both text views and, on API 21 and above, the progress tint share the
                // challenge's single text color.
                this.tvCurrentProgress.setTextColor(dataTextColor);
                this.tvGoal.setTextColor(dataTextColor);
            // setProgressTintList exists only from API 21. On older builds the call is skipped and
            // the fill color comes from the selected drawable alone.
            if (getBuildSdkInt() >= 21) {

                    progressBar.setProgressTintList(colorStateListfromInt);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
