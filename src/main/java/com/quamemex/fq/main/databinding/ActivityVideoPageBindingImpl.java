/*
 * Resolves the views of activity_video_page into the fields of ActivityVideoPageBinding and keeps
 * the dirty-flag bookkeeping that the data-binding runtime drives. A static table maps each view
 * id to a slot, mapBindings walks the root view to fill a 32-slot array, and the private
 * constructor casts the slots into the base constructor. It then tags the root with this binding
 * and calls invalidateAll, which marks a rebind as pending. executeBindings later only clears the
 * flag, because there are no variables or observed fields to apply. The lock on this instance
 * guards mDirtyFlags, which these methods share.
 */
package com.quamemex.fq.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quamemex.fq.main.R;
import com.quamemex.fq.main.widget.VideoCenterView;
import com.welvoria.git.video.aliplayer.RVideoView;
import com.welvoria.ll.git.base_logic.widget.RatioImageView;
import com.ruffian.library.widget.RTextView;

public class ActivityVideoPageBindingImpl extends ActivityVideoPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // The numbers are indexes into the array mapBindings returns. Slot 0 is left out because
        // it holds the root, and each id must keep the index the private constructor reads; for
        // example, R.id.appbar at 17 feeds the AppBarLayout parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msv, 1);
        sViewsWithIds.put(R.id.clVideoLive, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.flDoc, 4);
        sViewsWithIds.put(R.id.flDocPreview, 5);
        sViewsWithIds.put(R.id.tvPageTip, 6);
        sViewsWithIds.put(R.id.tvFullScreen, 7);
        sViewsWithIds.put(R.id.clLiveInfo, 8);
        sViewsWithIds.put(R.id.ivLiveImg, 9);
        sViewsWithIds.put(R.id.llLiveState, 10);
        sViewsWithIds.put(R.id.liveState, 11);
        sViewsWithIds.put(R.id.liveStartTime, 12);
        sViewsWithIds.put(R.id.liveEnd, 13);
        sViewsWithIds.put(R.id.tvLiveTitle, 14);
        sViewsWithIds.put(R.id.tvLiveStartLearn, 15);
        sViewsWithIds.put(R.id.coordinator, 16);
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.toolbarLayout, 18);
        sViewsWithIds.put(R.id.ivPic, 19);
        sViewsWithIds.put(R.id.vcvInfo, 20);
        sViewsWithIds.put(R.id.toolBg, 21);
        sViewsWithIds.put(R.id.tabLayout, 22);
        sViewsWithIds.put(R.id.ivQueNew, 23);
        sViewsWithIds.put(R.id.vpVideo, 24);
        // The id is study_free while the field is studyFree; the cast of slot 25 in the
        // constructor is what joins them.
        sViewsWithIds.put(R.id.study_free, 25);
        sViewsWithIds.put(R.id.ivRecordAsk, 26);
        sViewsWithIds.put(R.id.ivService, 27);
        sViewsWithIds.put(R.id.llTool, 28);
        sViewsWithIds.put(R.id.status, 29);
        sViewsWithIds.put(R.id.tool, 30);
        sViewsWithIds.put(R.id.tvTitle, 31);
    }
    /**
     * Root of the layout, taken from slot 0; it is kept here because the base class has no field
     * for it.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityVideoPageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 32 covers slot 0 for the root plus mapped slots 1 through 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must name the slot its id was mapped to; for example, the first view parameter, appbar,
        // reads bindings[17]. The 0 declares no observable local fields, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.welvoria.ll.git.base_logic.widget.RatioImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (com.quamemex.fq.main.widget.VideoCenterView) bindings[20]
            , (com.welvoria.git.video.aliplayer.RVideoView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on the view passed
        // in as root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending right away, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones field initializer runs after the super constructor and before this
                // body, so this call narrows the value to 1; one bit suffices because nothing else
                // can be dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the 1 set by invalidateAll, counts as pending until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value, because this binding keeps no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 in the constructor), so no field change
        // ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: there are no expressions, so nothing is written
            // to the views and hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
