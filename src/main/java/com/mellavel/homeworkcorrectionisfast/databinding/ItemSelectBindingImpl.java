/*
 * Binds a SelectBean to a row of two text views. The row shows the bean's name and unit and
 * colours both by the bean's observable isSelect flag. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and writes only the views whose inputs changed. Bit 0x1 marks an isSelect change,
 * 0x2 a new bean and 0x4 a full invalidation.
 */
package com.mellavel.homeworkcorrectionisfast.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellavel.homeworkcorrectionisfast.data.model.SelectBean;

public class ItemSelectBindingImpl extends ItemSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields; slot 0 holds the bean's
        // isSelect, so onFieldChange only handles local field id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value, so the next
                // executeBindings sees 0x4, which falls inside both the 0x7 and 0x6 masks and
                // rewrites text and colours.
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
        // Variable id 2 is the bean; any other id leaves the binding untouched and returns false
        // so the caller knows it was not applied.
        if (2 == variableId) {
            setBean((SelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable SelectBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read name and unit as well as the selection colours.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsSelect(ObservableBoolean BeanIsSelect, int fieldId) {
        // Only field id 0, the whole-value change of the ObservableBoolean, marks the colours
        // dirty; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the same lock means a change arriving mid-pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingIsSelectInt0 = 0;int colorValue = 0;
        String bindingIsSelectImlevelSubtw = null;
        String bindingIsSelectIenglishSubtw = null;
        SelectBean Bean = mBean;
        ObservableBoolean BeanIsSelect = null;
        int bindingIsSelectInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Bean != null) {
                    // read bean.isSelect
                    BeanIsSelect = Bean.isSelect();
                }
                // Registers the current isSelect, or null when there is no bean, in slot 0, so
                // later flips of that flag come back through onFieldChange.
                updateRegistration(0, BeanIsSelect);


                // A null bean or null flag leaves the value at 0, so the row is drawn unselected.
                if (BeanIsSelect != null) {
                    // read bean.isSelect.get()
                    bindingIsSelectInt0 = ((int) (BeanIsSelect.get() ? 1 : 0));
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(bindingIsSelectInt0 != 0) {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }
            }

            // selected items are shown in blue
            bindingIsSelectInt = Color.parseColor((bindingIsSelectInt0) != 0 ? "#FF269AEF" : "#FF333333");
            // With isSelect true both views get the first literal; with it false the name gets
            // 333333 and the unit 999999.
            colorValue = Color.parseColor((bindingIsSelectInt0) != 0 ? "#FF269AEF" : "#FF999999");

            // Name and unit are re-read only for bits 0x2 or 0x4; an isSelect flip alone (0x1)
            // repaints the colours but keeps the text as it was.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Bean != null) {
                    bindingIsSelectImlevelSubtw = Bean.getUnit();
                    bindingIsSelectIenglishSubtw = Bean.getName();
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView1 shows the name and mboundView2 the unit; a null bean sets both texts to
            // null.
            TextViewBindingAdapter.setText(this.mboundView1, bindingIsSelectIenglishSubtw);
            TextViewBindingAdapter.setText(this.mboundView2, bindingIsSelectImlevelSubtw);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(((int) (bindingIsSelectInt)));
            this.mboundView2.setTextColor(colorValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
