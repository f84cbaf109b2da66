/*
 * Binds the print bar to a CorrectRecordFragment page. setPage stores the page and schedules a
 * rebind. executeBindings shows the bar only when the page's selectMode equals MODE_PRINT, and on
 * the initial binding it attaches one ClickCallback per button. Clicks arrive in
 * _internalCallbackOnClick with the callback's source id and go to the current page, so replacing
 * the page redirects later clicks without re-attaching listeners.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectRecordFragment;

import callback.ClickCallback;

/**
 * The bar shows only in print mode; select all and print call the page.
 */
public class RecordPrintLayoutBindingImpl extends RecordPrintLayoutBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the three views are found through their binding tags, and the constructor
     * clears each tag after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public RecordPrintLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecordPrintLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Button) bindings[2]
            );
        this.allCheck.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.printBtn.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 tell the shared click handler which button fired.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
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
            setPage((CorrectRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable CorrectRecordFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
        CorrectRecordFragment page = mPage;
        // The GONE default covers a null page, so the bar stays hidden until a page is set.
        int pageSelectModeVisibility = View.GONE;

        if ((dirtyFlags & 0x3L) != 0) {
            if (page != null) {
                // selectMode is read only at bind time, and nothing here observes it, so a mode
                // change shows only after setPage or invalidateAll triggers a rebind.
                pageSelectModeVisibility = page.selectMode() == CorrectRecordFragment.MODE_PRINT ? View.VISIBLE : View.GONE;
            }
            this.mboundView0.setVisibility(pageSelectModeVisibility);
        }
        // Only bit 0x2, set by invalidateAll, attaches the listeners. A later setPage (0x1) leaves
        // them in place because they read mPage when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.allCheck.setOnClickListener(mCallback1);
            this.printBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        CorrectRecordFragment page = mPage;
        // A click that arrives before any page is set does nothing.
        if (page == null) {
            return;
        }
        if (sourceId == 1) {
            page.onAllCheckClick();
        } else {
            // Any source id other than 1, which here can only be the print button's 2, opens the
            // question preview.
            page.questionPreview();
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: page
        0x2L: initial binding
    flag mapping end*/
}
