/*
 * Concrete binding for the measure-tips dialog. Its only view is the ShadowLayout root, and it has
 * no variables, listeners or bound values, so each binding pass just clears its dirty flag. It
 * keeps the usual flag protocol, so a pass is pending after construction and none is pending after
 * it runs.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.ShadowLayout;

public class DialogAngleMeasureTipsBindingImpl extends DialogAngleMeasureTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, mapBindings fills only slot 0, the root, which is why one slot is
        // requested below.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final ShadowLayout rootLayout;

    public DialogAngleMeasureTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DialogAngleMeasureTipsBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ShadowLayout) bindings[0];
        // The root's mapping tag is cleared once the root is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the one pending pass; hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so the pass only resets the flags under the same
        // lock invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
