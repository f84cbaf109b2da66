/*
 * Holds the main layout's root and tab host and keeps page and viewModel without reacting to them.
 * Construction maps two views, the root at slot 0 and the tab host at slot 1, clears the root tag
 * and runs invalidateAll. The rebind that invalidateAll requests only clears mDirtyFlags. After
 * that pass, hasPendingBindings reports false until the next invalidateAll.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.main.MainActivity;
import com.mellavel.homeworkcorrectionisfast.main.MainViewModel;

/**
 * The layout binds no expressions, so the variables are only stored.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab host is the only view found by id; the root takes slot 0 through its tag.
        sViewsWithIds.put(R.id.tabhost, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StableFragmentTabHost) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the initial pass; beyond the nonzero test in hasPendingBindings, no
                // code looks at which bit is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 casts to MainActivity and 35 to MainViewModel, so a mismatched object throws
        // ClassCastException; other ids return false.
        if (29 == variableId) {
            setPage((MainActivity) variable);
        }
        else if (35 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MainActivity Page) {
        // No dirty bit is set and no rebind is requested, so a new page changes no view.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; the lock is the one invalidateAll takes, so
            // the two cannot interleave mid-update.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set from field initialisation until the constructor's invalidateAll replaces
     * them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: page
        0x2L: viewModel
        0x4L: initial binding
    flag mapping end*/
}
