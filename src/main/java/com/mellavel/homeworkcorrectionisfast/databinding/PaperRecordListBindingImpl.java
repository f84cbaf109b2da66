/*
 * Maps the paper_record_list layout into four slots and wraps the stub in a ViewStubProxy tied to
 * this binding. On each execution it only clears its flags and runs any pending bindings of the
 * layout inflated from the stub. The page is stored without a rebind because no expression here
 * reads it.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.record.paper.PaperRecordFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * No expressions: the page is only stored; the inflated delete bar binds with this binding.
 */
public class PaperRecordListBindingImpl extends PaperRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_tab_layout, 1);
        sViewsWithIds.put(R.id.record_bottom_space, 2);
        sViewsWithIds.put(R.id.bottom_del_stub, 3);
    }

    public PaperRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0 and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaperRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[3])
            , (TabLayout) bindings[1]
            , (Space) bindings[2]
            );
        // Linking the proxy to this binding ties the binding of the layout inflated from the stub
        // to this one, and executeBindings later runs that binding.
        this.bottomDelStub.setContainingBinding(this);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (29 == variableId) {
            setPage((PaperRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable PaperRecordFragment Page) {
        // No dirty bit is set and no rebind is requested, so setting the page changes nothing on
        // screen here.
        this.mPage = Page;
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
        // Before the stub is inflated the proxy has no binding, so there is nothing to run.
        // Afterwards, every pass of this binding also brings the stub's binding up to date.
        if (this.bottomDelStub.getBinding() != null) {
            executeBindingsOn(this.bottomDelStub.getBinding());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: initial binding
    flag mapping end*/
}
