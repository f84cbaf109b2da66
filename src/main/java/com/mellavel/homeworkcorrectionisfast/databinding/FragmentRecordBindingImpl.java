/*
 * Switches four views of fragment_record between two groups based on a single Boolean.
 * setIsManageMode stores the value, marks bit 0x1 and requests a rebind. executeBindings takes a
 * snapshot of the flags under a lock and clears them, then sets all four visibilities when that
 * bit or the initial bit is set.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * In manage mode the title and cancel show; otherwise the segment and the clear button.
 */
public class FragmentRecordBindingImpl extends FragmentRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged slots: 0 is the root, 1 the segment, 2 the title, 3 the clear button and 4
        // cancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RadioGroup) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.cancelDelete.setTag(null);
        this.clearRecordBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordSegment.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the initial-pass bit, so the first pass applies the visibilities even if
            // setIsManageMode is never called.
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
        // Any other id returns false and leaves the flag unchanged.
        if (17 == variableId) {
            setIsManageMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsManageMode(@Nullable Boolean IsManageMode) {
        this.mIsManageMode = IsManageMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox maps null to false, so an unset flag shows the normal group.
        boolean isManageMode = ViewDataBinding.safeUnbox(mIsManageMode);
        int manageVisibility = isManageMode ? View.VISIBLE : View.GONE;
        // For example, true makes cancel and title VISIBLE and the clear button and segment GONE,
        // while false or null gives the reverse. GONE removes those views from the layout rather
        // than only hiding them.
        int normalVisibility = isManageMode ? View.GONE : View.VISIBLE;

        // 0x3 is isManageMode (0x1) or initial (0x2); on any other pass the visibilities stay as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancelDelete.setVisibility(manageVisibility);
            this.clearRecordBtn.setVisibility(normalVisibility);
            this.recordSegment.setVisibility(normalVisibility);
            this.titleView.setVisibility(manageVisibility);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isManageMode
        0x2L: initial binding
    flag mapping end*/
}
