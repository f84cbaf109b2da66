/*
 * Concrete binding for the correct_detail layout. The constructor maps the layout's nine views
 * into an array, stores them and marks everything dirty. Each setter records which variable
 * changed as a bit in mDirtyFlags and asks for a rebind. executeBindings then takes those bits and
 * pushes only the affected values: the record's word into three text views, the index text into a
 * fourth, and, on the first pass, click listeners on the previous and next buttons. A click
 * reaches the current page fragment through _internalCallbackOnClick, which reads mPage at the
 * moment of the click.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellavel.homeworkcorrectionisfast.R;
import com.mellavel.homeworkcorrectionisfast.data.model.CorrectRecord;
import com.mellavel.homeworkcorrectionisfast.record.correct.CorrectDetailFragment;

import callback.ClickCallback;

import bindingadapter.BindingAdapters;

public class CorrectDetailBindingImpl extends CorrectDetailBinding implements ClickCallback.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expressions, with their slots in the bindings
        // array: tag goes to slot 7 and title to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tag, 7);
        sViewsWithIds.put(R.id.title, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    public CorrectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array, and the slot numbers line up with the casts in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CorrectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            );
        // Clears the view tags that mapBindings used to find the views carrying expressions.
        this.correctResult.setTag(null);
        this.lastBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nextBtn.setTag(null);
        this.recognitionResult.setTag(null);
        this.word.setTag(null);
        setRootTag(root);
        // click callbacks for the last and next buttons
        mCallback12 = new ClickCallback(this, 1);
        // The ids 1 and 2 choose the case in _internalCallbackOnClick, so mCallback12 leads to
        // onLastClick and mCallback13 to onNextClick.
        mCallback13 = new ClickCallback(this, 2);
        // Marks the binding fully dirty so that the first executeBindings runs every block,
        // including the click wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings (0x18, 0x10 and
                // 0x12) contains 0x10, so this single bit is enough to run all blocks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged: 13 for indexText, 5
        // for data and 29 for page. An unknown id leaves all state untouched and returns false.
        if (16 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (13 == variableId) {
            setIndexText((String) variable);
        }
        else if (29 == variableId) {
            setPage((com.mellavel.homeworkcorrectionisfast.record.correct.CorrectDetailFragment) variable);
        }
        else if (5 == variableId) {
            setData((com.mellavel.homeworkcorrectionisfast.data.model.CorrectRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
    }
    @Override
    public void setIndexText(@Nullable String IndexText) {
        this.mIndexText = IndexText;
        synchronized(this) {
            // Bit 0x2 is covered by the 0x12 mask, so only the index text view is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CorrectRecord Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is covered by the 0x18 mask, which rewrites the three text views that show
            // the record's word.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable CorrectDetailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4. The click callbacks read mPage when a
            // click arrives, so a new page takes effect without touching any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields (the local field count is 0), so there is no change
        // to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexText = mIndexText;
        java.lang.String dataWord = null;
        com.mellavel.homeworkcorrectionisfast.data.model.CorrectRecord data = mData;

        // Example: after only setData, the flags are 0x8, and 0x8 & 0x18 is nonzero, so the word
        // is read; 0x8 & 0x12 is zero, so the index text is left alone.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null record leaves dataWord null, and passing null to setText clears the three
                // text views.
                if (data != null) {
                    // read data.word
                    dataWord = data.getWord();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctResult, dataWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionResult, dataWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.word, dataWord);
        }
        // Runs only on the initial pass, because the two callbacks are created once and never
        // replaced.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.bindOnClick(this.lastBtn, mCallback12, null);
            BindingAdapters.bindOnClick(this.nextBtn, mCallback13, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, indexText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to ClickCallback in the constructor.
        switch(sourceId) {
            case 1: {
                // page
                com.mellavel.homeworkcorrectionisfast.record.correct.CorrectDetailFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                // When no page has been set, the click is ignored.
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.onLastClick();
                }
                break;
            }
            case 2: {
                // page
                com.mellavel.homeworkcorrectionisfast.record.correct.CorrectDetailFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {




                    page.onNextClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: indexText
        0x4L: page
        0x8L: data
        0x10L: initial binding
    flag mapping end*/
}
