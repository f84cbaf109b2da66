/*
 * Finds the views of the fragment_translate layout, gives six clickable text views a click
 * callback each, and forwards every click to a method of the current page by its slot number. The
 * constructor maps the layout into eleven slots, stores the views and builds one ClickCallback per
 * clickable slot. It then calls invalidateAll, which marks the single dirty bit and asks for a
 * rebind, and executeBindings attaches the listeners. Page and viewModel are only stored, with no
 * rebind, because the page is read at click time and no binding reads the viewModel.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.translate.TranslateActivity;
import com.mellavel.homeworkcorrectionisfast.translate.TranslateViewModel;

import callback.ClickCallback;

/**
 * Binds fragment_translate to a TranslateActivity page: slots 1 to 6 click through to the page's
 * finish, translate, copy and play handlers.
 */
public class FragmentTranslateBindingImpl extends FragmentTranslateBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 are the id'd views handed to the base class, while slots 0 to 6 are the
        // root and the six clickable views.
        sViewsWithIds.put(R.id.et_content, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.tv_origin, 9);
        sViewsWithIds.put(R.id.tv_translate, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Index 0 is left empty so that each index equals both its mapBindings slot and its
     * ClickCallback source id.
     */
    @NonNull
    private final TextView[] mboundViews = new TextView[7];
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[7];

    public FragmentTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slots 0 to 10: the root, six clickable views and the four views named
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // slots 1..6: finish, translate, copy/play the original, copy/play the translation
        for (int i = 1; i <= 6; i++) {
            mboundViews[i] = (TextView) bindings[i];
            mboundViews[i].setTag(null);
            mCallbacks[i] = new ClickCallback(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops every other bit, including the all-ones start
                // value from the field initializer.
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
        // An unknown id returns false, so the caller can tell this layout has no such variable.
        if (29 == variableId) {
            setPage((TranslateActivity) variable);
        }
        else if (35 == variableId) {
            setViewModel((TranslateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable TranslateActivity Page) {
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable TranslateViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are set once, on the full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            for (int i = 1; i <= 6; i++) {
                this.mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The field is read once, so the whole of this click uses one page even if setPage runs at
        // the same time.
        TranslateActivity page = mPage;
        // A click with no page set is ignored.
        if (page == null) {
            return;
        }
        // The constructor creates only ids 1 to 6, and any other id matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: page.onClickFinish(callbackArg_0); break;
            case 2: page.onClickTranslate(callbackArg_0); break;
            case 3: page.onClickCopyChinese(callbackArg_0); break;
            case 4: page.onClickPlayChinese(callbackArg_0); break;
            case 5: page.onClickCopyEnglish(callbackArg_0); break;
            case 6: page.onClickPlayEnglish(callbackArg_0); break;
        }
    }
}
