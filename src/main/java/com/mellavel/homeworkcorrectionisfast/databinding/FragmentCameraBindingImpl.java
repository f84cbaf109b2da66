/*
 * Connects the camera layout's clickable views to the page object. Construction maps fourteen
 * slots: the root and four untagged text views at 0–4, the commit view at 5, and the id'd views at
 * 6–13. It clears the tags of slots 0–5, then invalidates. setPage raises bit 0x1, notifies id 29
 * and requests a rebind. executeBindings then points five reusable listener holders at the current
 * page and sets them on the five views. With a null page it sets null listeners instead. The
 * viewModel is only stored.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment;
import com.mellavel.homeworkcorrectionisfast.correct.model.CameraViewModel;

/**
 * Binds the five clicks of fragment_camera to the page's handlers: close, rotate left and right,
 * save and confirm.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 6–13; slots 0–5 are the views that take listeners, reached through their
        // binding tags.
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.pic_image, 7);
        sViewsWithIds.put(R.id.recognition_layout, 8);
        sViewsWithIds.put(R.id.capture_photo, 9);
        sViewsWithIds.put(R.id.viewfinder, 10);
        sViewsWithIds.put(R.id.ll_edit, 11);
        sViewsWithIds.put(R.id.ll_result, 12);
        sViewsWithIds.put(R.id.tv_result, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1–4 have no id, so these fields are the only handle on them; executeBindings gives
     * them the close, rotate-left, rotate-right and save listeners, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mPageOnCloseClickAndroidViewViewOnClickListener;
    /**
     * These holders, and the one above, are created on the first pass that sees a non-null page
     * and then reused; each later pass only retargets them through setValue.
     */
    private OnClickListenerImpl1 mPageOnRotateLeftClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnRotateRightClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnSaveClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnConfirmClickAndroidViewViewOnClickListener;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots in total: the root, five listener views and eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.canhub.cropper.CropImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // tvCommit comes from slot 5 through the superclass, and, like slots 0–4, has its tag
        // cleared once it has been found.
        this.tvCommit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit alone is enough to run the listener block, because
                // executeBindings tests the mask 0x5, which includes 0x4.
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

    /**
     * Id 29 reaches setPage, which triggers a rebind, and 35 reaches setViewModel, which does not;
     * the casts throw on a mismatched type, and other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setPage((com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment) variable);
        }
        else if (35 == variableId) {
            setViewModel((com.mellavel.homeworkcorrectionisfast.correct.model.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable RecognitionCameraFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The bit is set under the lock before the rebind request, so the pass that follows is
            // sure to see it.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property id 29 hear of the change before the views are updated.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CameraViewModel ViewModel) {
        // No expression reads viewModel, so it is only stored.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observed fields, so no case matches and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setPage that arrives after this sets 0x1 again
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener pageOnCloseClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnRotateLeftClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnRotateRightClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnSaveClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnConfirmClickAndroidViewViewOnClickListener = null;
        // Read once into a local so that all five listeners in this pass point at the same page.
        com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment page = mPage;

        // 0x5 is page (0x1) plus initial (0x4). A null page leaves the views without listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                // On the first non-null page each holder is created; afterwards the same object is
                // reused and only its target changes.
                if (page != null) {
                    // read page::onCloseClick
                    pageOnCloseClickAndroidViewViewOnClickListener = (((mPageOnCloseClickAndroidViewViewOnClickListener == null) ? (mPageOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnCloseClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onRotateLeftClick
                    pageOnRotateLeftClickAndroidViewViewOnClickListener = (((mPageOnRotateLeftClickAndroidViewViewOnClickListener == null) ? (mPageOnRotateLeftClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnRotateLeftClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onRotateRightClick
                    pageOnRotateRightClickAndroidViewViewOnClickListener = (((mPageOnRotateRightClickAndroidViewViewOnClickListener == null) ? (mPageOnRotateRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnRotateRightClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onSaveClick
                    pageOnSaveClickAndroidViewViewOnClickListener = (((mPageOnSaveClickAndroidViewViewOnClickListener == null) ? (mPageOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnSaveClickAndroidViewViewOnClickListener).setValue(page));
                    // read page::onConfirmClick
                    pageOnConfirmClickAndroidViewViewOnClickListener = (((mPageOnConfirmClickAndroidViewViewOnClickListener == null) ? (mPageOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnConfirmClickAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Example: with a page set and flags 0x1, each holder returns itself and the five views
        // get listeners. With a null page and flags 0x4, all five locals stay null and
        // setOnClickListener(null) removes any earlier listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(pageOnCloseClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(pageOnRotateLeftClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(pageOnRotateRightClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(pageOnSaveClickAndroidViewViewOnClickListener);
            this.tvCommit.setOnClickListener(pageOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page this holder calls into, replaced on each pass that sees the page bit.
         */
        private com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value;
        public OnClickListenerImpl setValue(com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value) {
            this.value = value;
            // Returning null for a null page lets the caller install no listener, instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on to the page's close handler.
            this.value.onCloseClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl; each holder class differs only in which page method
     * onClick calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value;
        public OnClickListenerImpl1 setValue(com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the page's left-rotate handler.
            this.value.onRotateLeftClick(arg0); 
        }
    }
    /**
     * Holder for the right-rotate click, retargeted through setValue like the others.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value;
        public OnClickListenerImpl2 setValue(com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the page's right-rotate handler.
            this.value.onRotateRightClick(arg0); 
        }
    }
    /**
     * Holder for the save click, set on the fourth untagged text view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value;
        public OnClickListenerImpl3 setValue(com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the page's save handler.
            this.value.onSaveClick(arg0); 
        }
    }
    /**
     * Holder for the confirm click, set on tvCommit.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value;
        public OnClickListenerImpl4 setValue(com.mellavel.homeworkcorrectionisfast.correct.fragment.RecognitionCameraFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the page's confirm handler.
            this.value.onConfirmClick(arg0); 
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
