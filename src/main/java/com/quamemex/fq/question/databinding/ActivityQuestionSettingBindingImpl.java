/*
 * Concrete binding that asks mapBindings for fifteen slots, slot 0 being the root FrameLayout and
 * 1 to 14 the views keyed in sViewsWithIds, then hands those to the base constructor in its
 * alphabetical parameter order. It binds no variables and observes no fields; mDirtyFlags only
 * records that a rebind was requested, and executeBindings clears it under this object's lock.
 */
package com.quamemex.fq.question.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quamemex.fq.question.R;

public class ActivityQuestionSettingBindingImpl extends ActivityQuestionSettingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow each view's place in this table, not the field order; changing one
        // means changing the matching bindings index in the constructor, or a view lands in the
        // wrong field or its cast fails.
        sViewsWithIds.put(R.id.switchNext, 1);
        sViewsWithIds.put(R.id.switchAnalysis, 2);
        sViewsWithIds.put(R.id.tvSize1, 3);
        sViewsWithIds.put(R.id.tvSize2, 4);
        sViewsWithIds.put(R.id.tvSize3, 5);
        sViewsWithIds.put(R.id.tvSizeContent, 6);
        sViewsWithIds.put(R.id.tvClearRecord, 7);
        sViewsWithIds.put(R.id.llFixData, 8);
        sViewsWithIds.put(R.id.tvFixData, 9);
        sViewsWithIds.put(R.id.tvFixDataTip, 10);
        sViewsWithIds.put(R.id.consNextRemark, 11);
        sViewsWithIds.put(R.id.nextStepBtn, 12);
        sViewsWithIds.put(R.id.flShowHidePop, 13);
        sViewsWithIds.put(R.id.rvPop, 14);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityQuestionSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityQuestionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here: the first argument is bindings[11] for consNextRemark and the
        // last bindings[6] for tvSizeContent, matching the base parameters.
        super(bindingComponent, root, 0,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
            (android.widget.FrameLayout) bindings[13],
            (android.widget.LinearLayout) bindings[8],
            (android.widget.TextView) bindings[12],
            (androidx.recyclerview.widget.RecyclerView) bindings[14],
            (android.widget.ImageView) bindings[2],
            (android.widget.ImageView) bindings[1],
            (android.widget.TextView) bindings[7],
            (android.widget.TextView) bindings[9],
            (android.widget.TextView) bindings[10],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This all-ones value holds only between super() and the invalidateAll call in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
