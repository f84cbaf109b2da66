/*
 * Shows one page of a paper record. It uses Glide to load either the origin image or the result
 * image of the PaperRecord into the image view, and it writes a one-based "position/count" label.
 * Each of the four setters stores its value, sets its own dirty bit, notifies the property id and
 * requests a rebind. executeBindings reads and clears the bits and redoes only the image or the
 * label, depending on which bits are set.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.mellavel.homeworkcorrectionisfast.data.model.PaperRecord;

/**
 * Shows the original or the restored image of a page, and "position/count".
 */
public class PaperRestoreDetailItemBindingImpl extends PaperRestoreDetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public PaperRestoreDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root at 0, the image at 1 and the page text at 2, matching
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PaperRestoreDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.pageText.setTag(null);
        this.paperImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in both masks that executeBindings tests, so a full invalidation redraws
            // both the image and the label.
            mDirtyFlags = 0x10L;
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
        if (4 == variableId) {
            setCount((Integer) variable);
        }
        else if (18 == variableId) {
            setIsOrigin((Boolean) variable);
        }
        else if (19 == variableId) {
            setItemData((PaperRecord) variable);
        }
        else if (30 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIsOrigin(@Nullable Boolean IsOrigin) {
        this.mIsOrigin = IsOrigin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setItemData(@Nullable PaperRecord ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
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
        PaperRecord itemData = mItemData;
        String imageUri = null;

        // 0x16 is 0x10 | 0x4 | 0x2, so the image reloads on a full invalidation, a new item or a
        // new isOrigin, but not on a new count or position.
        if ((dirtyFlags & 0x16L) != 0) {
            if (itemData != null) {
                // safeUnbox turns a null isOrigin into false, so an unset flag shows the result
                // image. With no item the uri stays null, and that null is what Glide is given.
                imageUri = ViewDataBinding.safeUnbox(mIsOrigin) ? itemData.getOriginUri() : itemData.getResultUri();
            }
            Glide.with(this.paperImage).load(imageUri).into(this.paperImage);
        }
        // 0x19 is 0x10 | 0x8 | 0x1, covering a full invalidation, a new position or a new count.
        if ((dirtyFlags & 0x19L) != 0) {
            // Position is zero-based, so position 2 with count 5 shows "3/5". If both are null,
            // safeUnbox gives 0 for each and the text is "1/0".
            this.pageText.setText((ViewDataBinding.safeUnbox(mPosition) + 1) + "/" + ViewDataBinding.safeUnbox(mCount));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: count
        0x2L: isOrigin
        0x4L: itemData
        0x8L: position
        0x10L: initial binding
    flag mapping end*/
}
