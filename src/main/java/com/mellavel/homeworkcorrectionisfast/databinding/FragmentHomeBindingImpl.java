/*
 * Wires three click handlers of the page to the flash text, the capture text and the permission
 * prompt of fragment_home, and holds the preview only by reference. Setting a page marks a dirty
 * bit and requests a rebind. The next executeBindings pass reads the dirty bits under a lock and
 * clears them, then either points cached listener objects at the new page or clears all three
 * listeners. The view model is stored but changes no view.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.main.HomeFragment;
import com.mellavel.homeworkcorrectionisfast.main.HomeViewModel;

/**
 * Binds the three clicks of fragment_home to the page's handlers: permission prompt, flash and
 * capture.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the preview is looked up by id, at slot 4 of the bindings array; the other bound
        // views are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mPageOnCameraPermissionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnFlashClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnCaptureClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root FrameLayout, 1 the permission
        // prompt, 2 and 3 the flash and capture texts, and 4 the preview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views; the preview, found by
        // id, is left alone.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCamera.setTag(null);
        setRootTag(root);
        // Flags the initial pass so the first executeBindings runs the listener branch even if no
        // page is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value becomes 0x4 before the
                // constructor's first rebind request.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves both fields unchanged.
        if (29 == variableId) {
            setPage((com.mellavel.homeworkcorrectionisfast.main.HomeFragment) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.mellavel.homeworkcorrectionisfast.main.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules the rebind that applies
        // listeners for the new page.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // No expression reads viewModel, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setPage that arrives during
            // the pass marks flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pageOnCameraPermissionClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnFlashClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnCaptureClickAndroidViewViewOnClickListener = null;
        // The field is read once, so the whole pass uses one page even if setPage runs
        // concurrently.
        com.mellavel.homeworkcorrectionisfast.main.HomeFragment page = mPage;

        // 0x5 is page (0x1) plus initial (0x4). A null page leaves the views without listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                if (page != null) {
                    // read page::onCameraPermissionClick
                    pageOnCameraPermissionClickAndroidViewViewOnClickListener = (((mPageOnCameraPermissionClickAndroidViewViewOnClickListener == null) ? (mPageOnCameraPermissionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnCameraPermissionClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onFlashClick
                    pageOnFlashClickAndroidViewViewOnClickListener = (((mPageOnFlashClickAndroidViewViewOnClickListener == null) ? (mPageOnFlashClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnFlashClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onCaptureClick
                    pageOnCaptureClickAndroidViewViewOnClickListener = (((mPageOnCaptureClickAndroidViewViewOnClickListener == null) ? (mPageOnCaptureClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnCaptureClickAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs in the same cases as the block above, so the three views always receive the
            // listeners just computed.
            this.mboundView2.setOnClickListener(pageOnFlashClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnCaptureClickAndroidViewViewOnClickListener);
            this.tvCamera.setOnClickListener(pageOnCameraPermissionClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page this listener forwards to; each rebind with a non-null page replaces it.
         */
        private com.mellavel.homeworkcorrectionisfast.main.HomeFragment value;
        public OnClickListenerImpl setValue(com.mellavel.homeworkcorrectionisfast.main.HomeFragment value) {
            this.value = value;
            // Returns null for a null page, so the caller sets no listener rather than one that
            // would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's permission handler.
            this.value.onCameraPermissionClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellavel.homeworkcorrectionisfast.main.HomeFragment value;
        public OnClickListenerImpl1 setValue(com.mellavel.homeworkcorrectionisfast.main.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as the first listener, forwarding to the flash handler.
            this.value.onFlashClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellavel.homeworkcorrectionisfast.main.HomeFragment value;
        public OnClickListenerImpl2 setValue(com.mellavel.homeworkcorrectionisfast.main.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCaptureClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
