/*
 * A concrete binding that finds the two views with ids in activity_net_check and stores them,
 * along with the LinearLayout root, in the base fields. It binds no variables, so its dirty flags
 * only record that a rebind is pending and are cleared when bindings run.
 */
package com.quamemex.fq.other.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quamemex.fq.other.R;

public class ActivityNetCheckBindingImpl extends ActivityNetCheckBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array that mapBindings fills; slot 0 is the root, which is
        // why there are 3 slots in all.
        sViewsWithIds.put(R.id.rvSteps, 1);
        sViewsWithIds.put(R.id.vp, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNetCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityNetCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (androidx.recyclerview.widget.RecyclerView) bindings[1],
            (com.welvoria.ll.git.base_logic.widget.NoScrollViewPager) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any variable id is reported as handled, but nothing is stored.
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
     * Any nonzero value means a rebind is pending; executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
