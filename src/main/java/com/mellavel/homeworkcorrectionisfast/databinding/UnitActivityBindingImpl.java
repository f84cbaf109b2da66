/*
 * Connects unit_activity's clickable views to a UnitActivity page. The constructor maps thirteen
 * slots, keeps slots 1 to 6 in an array with one ClickCallback each, and schedules the initial
 * binding. executeBindings then attaches those six listeners once. Each click reaches
 * _internalCallbackOnClick with its slot number, which picks the page method to call with the
 * clicked view. No view state is drawn from the page, so setting it only changes where later
 * clicks go.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.unit.UnitActivity;

import callback.ClickCallback;

/**
 * Binds unit_activity to a UnitActivity page: slots 1 to 6 click through to back, length, area,
 * first unit, convert and second unit.
 */
public class UnitActivityBindingImpl extends UnitActivityBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids cover slots 7 to 12, the views without click bindings. Slots 1 to 6 are found by
        // their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_first, 7);
        sViewsWithIds.put(R.id.img_top, 8);
        sViewsWithIds.put(R.id.input_text1, 9);
        sViewsWithIds.put(R.id.tv_title_second, 10);
        sViewsWithIds.put(R.id.img_bottom, 11);
        sViewsWithIds.put(R.id.input_text2, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Size 7 lets slot numbers index the array directly. Index 0 stays empty because the root is
     * held in mboundView0.
     */
    @NonNull
    private final View[] mboundViews = new View[7];
    private final View.OnClickListener[] mCallbacks = new View.OnClickListener[7];

    public UnitActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root at 0, the clickable views 1 to 6, and the id'd views 7 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UnitActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes btnArea and slot 2 btnLength, matching callback cases 3 (area) and 2
        // (length).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (EditText) bindings[9]
            , (EditText) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 1; i <= 6; i++) {
            mboundViews[i] = (View) bindings[i];
            mboundViews[i].setTag(null);
            // The loop index becomes the callback's source id, so view i dispatches to case i of
            // the switch.
            mCallbacks[i] = new ClickCallback(this, i);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with only the initial-binding bit, so the
                // next executeBindings attaches the listeners.
                mDirtyFlags = 0x2L;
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
        // 29 is the page's variable id; any other id returns false.
        if (29 == variableId) {
            setPage((UnitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable UnitActivity Page) {
        // No dirty bit or rebind is set, because nothing drawn depends on the page and clicks read
        // mPage when they happen.
        this.mPage = Page;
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
        // listeners are set once, on the full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            for (int i = 1; i <= 6; i++) {
                this.mboundViews[i].setOnClickListener(mCallbacks[i]);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        UnitActivity page = mPage;
        // A click with no page set is ignored.
        if (page == null) {
            return;
        }
        // For example, a tap on slot 5 calls onClickReversal, and ids outside 1 to 6 match no case
        // and do nothing.
        switch(sourceId) {
            case 1: page.onClickBackUp(callbackArg_0); break;
            case 2: page.onClickLength(callbackArg_0); break;
            case 3: page.onClickArea(callbackArg_0); break;
            case 4: page.onClickFirstDialog(callbackArg_0); break;
            case 5: page.onClickReversal(callbackArg_0); break;
            case 6: page.onClickSecondDialog(callbackArg_0); break;
        }
    }
}
