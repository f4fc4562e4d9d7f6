/*
 * Binds activity_movies_show: it finds every view of the inflated tree by slot number, hands them
 * to the abstract parent, and keeps the nested toolbar binding in step with itself. The static
 * tables tell mapBindings which view goes into which of the 44 slots, and the private constructor
 * then casts each slot to its field type. A long of dirty bits records whether a rebind is owed.
 * invalidateAll and a toolbar change set bits, hasPendingBindings reads them, and executeBindings
 * clears them. executeBindings sets no view properties of its own; it only forwards to the
 * toolbar.
 */
package com.eltato.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meijux.yyt.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityMoviesShowBindingImpl extends ActivityMoviesShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 44 slots: slot 0 is the root scroll view, 1 the inner ConstraintLayout, 2 the
        // toolbar include, and 3 to 43 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The include sits inside the view in slot 1. The arrays give its tag name, the slot its
        // binding is stored in (2) and the layout it inflates.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        // These views are found by resource id, and each id maps to a fixed slot. Adding one means
        // using slot 44, raising the count of 44 here and in mapBindings to 45, and casting the
        // new slot in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.tv_01, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.tv_02, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.tv_03, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.tv_04, 12);
        sViewsWithIds.put(R.id.container5, 13);
        sViewsWithIds.put(R.id.textView, 14);
        sViewsWithIds.put(R.id.constraintLayout, 15);
        sViewsWithIds.put(R.id.tv_score, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.imageView5, 19);
        sViewsWithIds.put(R.id.imageView6, 20);
        sViewsWithIds.put(R.id.imageView7, 21);
        sViewsWithIds.put(R.id.imageView8, 22);
        sViewsWithIds.put(R.id.imageView9, 23);
        sViewsWithIds.put(R.id.imageView10, 24);
        sViewsWithIds.put(R.id.imageView11, 25);
        sViewsWithIds.put(R.id.imageView12, 26);
        sViewsWithIds.put(R.id.imageView13, 27);
        sViewsWithIds.put(R.id.imageView14, 28);
        sViewsWithIds.put(R.id.imageView15, 29);
        sViewsWithIds.put(R.id.imageView16, 30);
        sViewsWithIds.put(R.id.imageView17, 31);
        sViewsWithIds.put(R.id.imageView18, 32);
        sViewsWithIds.put(R.id.imageView19, 33);
        sViewsWithIds.put(R.id.imageView20, 34);
        sViewsWithIds.put(R.id.imageView21, 35);
        sViewsWithIds.put(R.id.imageView22, 36);
        sViewsWithIds.put(R.id.progressBar, 37);
        sViewsWithIds.put(R.id.progressBar2, 38);
        sViewsWithIds.put(R.id.progressBar3, 39);
        sViewsWithIds.put(R.id.textView8, 40);
        sViewsWithIds.put(R.id.tv_content, 41);
        sViewsWithIds.put(R.id.textView7, 42);
        sViewsWithIds.put(R.id.iv_02, 43);
    }
    /**
     * This is the root NestedScrollView from slot 0. The parent class has no field for it, so it
     * is kept here.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and returns the 44-slot array that the private constructor
     * consumes.
     */
    public ActivityMoviesShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 1 means one observed local field: the toolbar binding, under local id 0. Slots
     * are cast in the parent's parameter order. For example, bindings[15] becomes constraintLayout
     * and bindings[17] becomes imageView, matching the ids registered for slots 15 and 17.
     */
    private ActivityMoviesShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[15]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (ImageView) bindings[18]
            , (ImageView) bindings[34]
            , (ImageView) bindings[35]
            , (ImageView) bindings[36]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ViewToolbarBinding) bindings[2]
            , (ImageView) bindings[43]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[37]
            , (ProgressBar) bindings[38]
            , (ProgressBar) bindings[39]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[42]
            , (TextView) bindings[40]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[41]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            );
        // This makes this binding the toolbar binding's container, so the toolbar's rebind
        // requests are routed through this binding.
        setContainedBinding(this.include2);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // This clears the binding tag used to locate the view once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This tags the root with this binding so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Everything is marked dirty and the first rebind is scheduled before the constructor
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flags of 0x1 left by a toolbar change become 0x2,
                // the catch-all bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so it is also rebuilt on the next pass.
        include2.invalidateAll();
        // This schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock; the toolbar is asked only
        // when they are all zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the toolbar follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar binding. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude2((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. A change to any other single toolbar field returns false and
     * leaves the flags as they are.
     */
    private boolean onChangeInclude2(ViewToolbarBinding Include2, int fieldId) {
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before forwarding, so a change that arrives during the
            // toolbar's pass sets a fresh bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run as part of this pass.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include2
        flag 1 (0x2L): null
    flag mapping end*/
}
