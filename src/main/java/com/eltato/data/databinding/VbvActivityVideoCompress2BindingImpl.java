/*
 * Fills the compress-screen binding from an inflated view tree and keeps it current with one
 * dirty-flag word. mapBindings walks the root into a six-slot array, and the constructor casts
 * each slot into the base fields and registers both included layouts. Every setter or invalidation
 * marks a flag and asks for a rebind. executeBindings then copies and clears the flags under the
 * lock and sets tvConfirm's click listener when its flag or the full-refresh flag is set. It then
 * always lets the toolbar and play-control bindings run their own pending work.
 */
package com.eltato.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meijux.yyt.R;

/**
 * Binds vbv_activity_video_compress_2: the click listener goes to tvConfirm.
 */
public class VbvActivityVideoCompress2BindingImpl extends VbvActivityVideoCompress2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the confirm text, 2 and 3 the toolbar and play-control
        // includes, 4 and 5 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under slot 0; view_toolbar goes to slot 2 and vbv_video_progress to
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "vbv_video_progress"},
            new int[] {2, 3},
            new int[] {R.layout.view_toolbar, R.layout.vbv_video_progress});
        // Maps view ids to slots for the views located by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.et_name, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VbvActivityVideoCompress2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VbvActivityVideoCompress2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per included binding, matching the two cases onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[5]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.eltato.data.databinding.VbvVideoProgressBinding) bindings[3]
            , (android.widget.VideoView) bindings[4]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.videoProgress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags left on the root and tvConfirm by inflation; setRootTag then stores this
        // binding on the root so bind(view) can find it.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Forces the first bind: with the full-refresh flag set, tvConfirm receives the listener
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x8 is the full-refresh flag, which
                // executeBindings treats like a listener change.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        videoProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because executeBindings runs both of them
        // too.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (videoProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the listener's variable id, the same id notifyPropertyChanged reports below; any
        // other id returns false so the caller knows it was not taken.
        if (2 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 marks the listener as changed; executeBindings reads the value from the field,
            // so the flag only says that tvConfirm needs it again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        videoProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 (flag 0x1) and slot 1 (flag 0x2) stand for the two includes; only a change
            // with fieldId 0 marks them dirty and returns true.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // 0xc is 0x4 | 0x8, a new listener or a full refresh; 0x1 or 0x2 alone leave tvConfirm
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvConfirm.setOnClickListener(onClickListener);
        }
        // The included bindings are run on every pass, whichever flags were set.
        executeBindingsOn(include);
        executeBindingsOn(videoProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): videoProgress
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
