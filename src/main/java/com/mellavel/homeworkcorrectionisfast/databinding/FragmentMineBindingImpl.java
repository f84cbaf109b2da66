/*
 * Fills the membership text, expiry text and app-version text of fragment_mine from the view
 * model, and sends clicks on the login entry to the page. Setting the view model, or a change in
 * either of its two observed LiveData, sets dirty bits. The executeBindings pass that follows
 * recomputes only the texts whose bits are set. A new page only updates the field that is read at
 * click time.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.mine.MineFragment;
import com.mellavel.homeworkcorrectionisfast.mine.MineViewModel;

import callback.ClickCallback;

/**
 * Binds the login entry to page.onLoginClick and the texts to viewModel.vipStatus, expireText and
 * versionName. The two LiveData are local fields 0 and 1.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id lookups; mapBindings finds all five views through their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private final View.OnClickListener mCallback1;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 hold the root and the three unnamed texts, and slot 4 holds the version
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAppVersion.setTag(null);
        setRootTag(root);
        // Built with this binding as handler and source id 1; the click listener itself is
        // attached during the first pass.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks the initial pass, which is the only case in which the click listener
                // is attached.
                mDirtyFlags = 0x10L;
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
        if (29 == variableId) {
            setPage((MineFragment) variable);
        }
        else if (35 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        // Read only at click time, so no rebind.
        this.mPage = Page;
        synchronized(this) {
            // 0x4 is in no mask of executeBindings, so this bit alone changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
    }
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        // Rebinds so that all three texts recompute from the new view model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 is handled. Local field 0 sets 0x1 and any other local field sets 0x2,
        // and returning true makes the base class rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x1 is vipStatus, 0x2 is expireText.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelVipStatus = null;
        LiveData<String> viewModelExpireText = null;
        String vipText = null;
        String expireText = null;
        String versionName = null;

        // 0x19 is vipStatus (0x1), viewModel (0x8) and initial (0x10), so the status text is
        // rebuilt when its LiveData changes or the view model is replaced.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelVipStatus = viewModel.getVipStatus();
                }
                // Registering on each pass keeps local field 0 pointing at the current view
                // model's LiveData, or at nothing when the view model is null.
                updateLiveDataRegistration(0, viewModelVipStatus);
                // A null view model, a null LiveData or a null value unboxes to false; for
                // example, a status of null shows the mine_not_vip string.
                boolean vip = ViewDataBinding.safeUnbox(viewModelVipStatus != null ? viewModelVipStatus.getValue() : null);
                vipText = mboundView2.getResources().getString(vip ? R.string.mine_vip : R.string.mine_not_vip);
        }
        // 0x1a is expireText (0x2) plus viewModel and initial.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelExpireText = viewModel.getExpireText();
                }
                updateLiveDataRegistration(1, viewModelExpireText);
                if (viewModelExpireText != null) {
                    expireText = viewModelExpireText.getValue();
                }
        }
        // versionName comes from a plain getter that is not observed, so it refreshes only with a
        // new view model or on the initial pass (0x18).
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                versionName = viewModel.getVersionName();
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Each text is set only under the same mask as its computation, so no null is written over
        // a text whose inputs did not change.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vipText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, expireText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvAppVersion, versionName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked; mCallback1 is the only callback built.
        MineFragment page = mPage;
        // A click with no page set is ignored.
        if (page != null) {
            page.onLoginClick();
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.vipStatus
        0x2L: viewModel.expireText
        0x4L: page
        0x8L: viewModel
        0x10L: initial binding
    flag mapping end*/
}
