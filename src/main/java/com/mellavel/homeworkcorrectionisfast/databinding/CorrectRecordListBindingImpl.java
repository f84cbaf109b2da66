/*
 * Binds the correct-record list screen. It maps the inflated layout's views into fields, sends the
 * print-error click to the page, and switches two bottom bars held in view stubs between a check
 * mode and a delete mode. Setting the page marks bit 1 dirty, and invalidateAll sets bit 4.
 * executeBindings reads and clears these bits under a lock and refreshes only the parts they
 * cover. The page is read during each binding pass and again when the click fires, and the nested
 * bindings of any inflated stub are run at the end of each pass.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectRecordFragment;
import com.mellavel.homeworkcorrectionisfast.record.vm.RecordViewModel;
import com.google.android.material.tabs.TabLayout;

import callback.ClickCallback;

import bindingadapter.BindingAdapters;

import viewadapter.SpaceBindings;

public class CorrectRecordListBindingImpl extends CorrectRecordListBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Resource ids map to slots in the bindings array. Slots 0 to 2 (root, print-error button,
        // bottom space) are not listed here, and the highest slot, 11, is why 12 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_check_stub, 3);
        sViewsWithIds.put(R.id.bottom_del_stub, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.mine, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.category_tab_layout, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.appPageStateContainer, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 4.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * One listener object is kept across rebinds; it forwards each click to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    public CorrectRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CorrectRecordListBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[7]
                , new ViewStubProxy((ViewStub) bindings[3])
                , new ViewStubProxy((ViewStub) bindings[4])
                , (TabLayout) bindings[8]
                , (View) bindings[9]
                , (ImageView) bindings[6]
                , (ImageButton) bindings[1]
                , (Space) bindings[2]
                , (RecyclerView) bindings[11]
                , (FrameLayout) bindings[5]
        );
        // The stub proxies need their owning binding so that an inflated stub's binding can be
        // tied back to this one.
        this.bottomCheckStub.setContainingBinding(this);
        this.bottomDelStub.setContainingBinding(this);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags that marked these views for mapping are cleared now that the views are held in
        // fields.
        this.rootLayout.setTag(null);
        this.printError.setTag(null);
        this.recordBottomSpace.setTag(null);
        setRootTag(root);
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: 4 alone is enough, because every block in
            // executeBindings tests bit 4 through mask 5 or mask 4.
            mDirtyFlags = 4L;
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
        // Id 29 matches the id passed to notifyPropertyChanged in setPage. Any other unknown id
        // returns false, so the caller can tell the variable was not consumed.
        if (29 == variableId) {
            setPage((CorrectRecordFragment) variable);
        } else if (35 == variableId) {
            setViewModel((RecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable CorrectRecordFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RecordViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass marks fresh work for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CorrectRecordFragment page = mPage;
        boolean pageBottomSpaceVisible = false;
        int pageBottomMode = 0;
        int checkStubVisibility = 0;
        int delStubVisibility = 0;

        // Mask 5 covers bit 1 (page set) and bit 4 (full invalidate). With a null page the
        // defaults stand: mode 0, so the check stub is visible, the delete stub is gone and the
        // space is hidden.
        if ((dirtyFlags & 5L) != 0) {
            if (page != null) {
                pageBottomSpaceVisible = page.isBottomSpaceVisible();
                pageBottomMode = page.getBottomMode();
            }
            if ((dirtyFlags & 5L) != 0) {
                if (pageBottomMode == 0) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 5L) != 0) {
                if (pageBottomMode == 1) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // mode 0 shows the check bar, mode 1 shows the delete bar
            checkStubVisibility = (pageBottomMode == 0) ? View.VISIBLE : View.GONE;
            delStubVisibility = (pageBottomMode == 1) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 5L) != 0) {
            // Visibility is only pushed to a stub before it inflates; after inflation this pass
            // leaves that bar's visibility alone.
            if (!this.bottomCheckStub.isInflated()) {
                this.bottomCheckStub.getViewStub().setVisibility(checkStubVisibility);
            }
            if (!this.bottomDelStub.isInflated()) {
                this.bottomDelStub.getViewStub().setVisibility(delStubVisibility);
            }
            SpaceBindings.setSpaceVisible(this.recordBottomSpace, pageBottomSpaceVisible, null, null, null);
        }
        // Example: after setPage the flags are 1, so 1 & 5 refreshes the bars but 1 & 4 is zero
        // and the click listener is not rebound. After invalidateAll the flags are 4 and both
        // blocks run.
        if ((dirtyFlags & 4L) != 0) {
            BindingAdapters.bindOnClick(this.printError, clickCallback, null);
        }
        // Each inflated stub's own binding is run here so its views are current within the same
        // pass.
        if (this.bottomCheckStub.getBinding() != null) {
            executeBindingsOn(this.bottomCheckStub.getBinding());
        }
        if (this.bottomDelStub.getBinding() != null) {
            executeBindingsOn(this.bottomDelStub.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mPage is read at click time, so a page set after binding still receives the click. With
        // no page the click does nothing, and sourceId is not checked.
        CorrectRecordFragment page = mPage;
        boolean pageJavaLangObjectNull = false;

        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
            page.onPrintErrorClick();
        }
    }
}
