/*
 * Wires the login layout so that a tap on the login button reaches the page's onWechatLoginClick.
 * Construction maps three views into a bindings array: the root at 0, the button at 1 and the
 * check box at 2. It then clears the root and button tags and calls invalidateAll, which sets the
 * initial-binding bit and requests a rebind. The next executeBindings pass sees that bit and
 * installs one ClickCallback. A click then lands in _internalCallbackOnClick, which reads mPage
 * only at that moment, so the page may be set before or after the rebind.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.module.base.AhzyViewModel;
import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.login.LoginActivity;

import callback.ClickCallback;

/**
 * Binds the login button to page.onWechatLoginClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check box is found by id, at slot 2; the root and the button fill slots 0 and 1
        // through their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.agreement_check, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Made once in the constructor and reused; the 1 passed to ClickCallback comes back as
     * sourceId in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (Button) bindings[1]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is raised here; neither setter sets the page or
                // viewModel bits, so 0x4 is the only bit that ever reaches executeBindings.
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
        // Id 29 routes to the page and 35 to the viewModel, and a wrong-typed value throws
        // ClassCastException at the cast. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (29 == variableId) {
            setPage((LoginActivity) variable);
        }
        else if (35 == variableId) {
            setViewModel((AhzyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable LoginActivity Page) {
        // Read only at click time, so no rebind.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable AhzyViewModel ViewModel) {
        // Stored only; the click path reads mPage and nothing reads this field.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a field change never
        // dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock that invalidateAll uses, so an
            // invalidate that arrives after this point sets the bit again and schedules a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only when the initial bit is present; a pass with no bits set leaves
        // the button untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Copied into a local so that the null test and the call both see the same page, even if
        // setPage runs in between.
        LoginActivity page = mPage;
        // A click with no page set is ignored.
        if (page != null) {
            page.onWechatLoginClick(callbackArg_0);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: page
        0x2L: viewModel
        0x4L: initial binding
    flag mapping end*/
}
