/*
 * Maps the paper record row into seven slots. Whenever the item, the page or a full invalidation
 * is pending, it hands the root view and the current PaperCategoryRecord to
 * PaperRecordBindingAdapter.bindPaperRecord. Setting itemData or page stores the value, sets its
 * dirty bit, notifies the property id and requests a rebind, and executeBindings later reads and
 * clears the bits and makes the call. The adapter position is only stored and triggers nothing.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.data.model.PaperCategoryRecord;
import com.mellavel.homeworkcorrectionisfast.record.paper.PaperRecordBindingAdapter;
import com.mellavel.homeworkcorrectionisfast.record.paper.PaperRecordFragment;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * The root's bindPaperRecord fills the row from itemData, reading the page's delete mode.
 */
public class PaperRecordItemBindingImpl extends PaperRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers match the casts in the private constructor, and slot 0 is the root
        // view.
        sViewsWithIds.put(R.id.check_mark, 1);
        sViewsWithIds.put(R.id.paper_image, 2);
        sViewsWithIds.put(R.id.nums, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.category_tag, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    @NonNull
    private final ViewGroup mboundView0;

    public PaperRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaperRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the initial-binding bit, one of the three bits that executeBindings tests.
            mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            // Ids 19 and 29 are the same ids that the setters pass to notifyPropertyChanged.
            setAdapterPosition((Integer) variable);
        }
        else if (19 == variableId) {
            setItemData((PaperCategoryRecord) variable);
        }
        else if (29 == variableId) {
            setPage((PaperRecordFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapterPosition(@Nullable Integer AdapterPosition) {
        // No dirty bit is set and no rebind is requested, so a new position alone leaves the row
        // as it is until the item or the page changes.
        this.mAdapterPosition = AdapterPosition;
    }

    @Override
    public void setItemData(@Nullable PaperCategoryRecord ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable PaperRecordFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page is not passed to bindPaperRecord, yet a new page still marks 0x4 and so
            // rebuilds the row from itemData.
            mDirtyFlags |= 0x4L;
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
        PaperCategoryRecord itemData = mItemData;

        // 0xe is 0x2 | 0x4 | 0x8. For example, after setPage alone dirtyFlags is 0x4, and 0x4 &
        // 0xe = 0x4, so the row is rebound. With a null item nothing is called, and the row keeps
        // whatever an earlier binding put there.
        if ((dirtyFlags & 0xeL) != 0 && itemData != null) {
            PaperRecordBindingAdapter.bindPaperRecord(this.mboundView0, itemData);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: itemData
        0x4L: page
        0x8L: initial binding
    flag mapping end*/
}
