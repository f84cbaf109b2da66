/*
 * Concrete preview-item binding: it finds the item's views by id and keeps the three variables. On
 * each pass it hands the root layout and the current DateRecord to
 * CorrectRecordItemHelper.bindItem, which fills the row. Only setItemData and invalidateAll mark
 * work, using bits 1 and 8 of one flag word; count and position are stored but trigger nothing.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.data.model.DateRecord;
import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectRecordItemHelper;

public class CorrectRecordPreviewItemBindingImpl extends CorrectRecordPreviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root layout, found without an id entry. The four ids fill slots 1 to 4, so
        // five slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.dayText, 2);
        sViewsWithIds.put(R.id.correctCountText, 3);
        sViewsWithIds.put(R.id.questionContainer, 4);
    }

    private long mDirtyFlags = -1L;

    public CorrectRecordPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CorrectRecordPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[1]
                , (LinearLayout) bindings[4]
        );
        // Only the root's mapping tag is cleared; the id-mapped views are left as they are.
        this.correctRecordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which the mask in executeBindings includes, so a full invalidate
            // reruns the helper.
            mDirtyFlags = 8L;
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
        // Ids 19, 4 and 30 pick item data, count and position. Id 19 is also the id given to
        // notifyPropertyChanged in setItemData.
        if (19 == variableId) {
            setItemData((DateRecord) variable);
        } else if (4 == variableId) {
            setCount((Integer) variable);
        } else if (30 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        // Stores the value without setting a flag or requesting a rebind, so changing only the
        // count leaves the row as drawn.
        this.mCount = Count;
    }

    @Override
    public void setItemData(@Nullable DateRecord ItemData) {
        this.mItemData = ItemData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setter racing this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateRecord itemData = mItemData;

        // 0x9 is bits 1 and 8. After setItemData the flags are 1, and 1 & 9 runs the helper; after
        // invalidateAll they are 8 and it runs too. A null itemData is passed through unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            CorrectRecordItemHelper.bindItem(this.correctRecordLayout, itemData);
        }
    }
}
