/*
 * Keeps the play button in step with the VideoView handed to setVideoView, using two dirty flags:
 * 0x1 for a new VideoView and 0x2 for a full refresh. On the next bind, executeBindings gives
 * ivPlay the shared click callback when a VideoView is set and removes it when none is. The button
 * therefore does nothing until setVideoView receives a non-null view. On each click the callback
 * toggles play and pause, then marks ivPlay selected to match.
 */
package com.eltato.data.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds vbv_video_progress: a click on ivPlay pauses a playing videoView and starts a paused one;
 * ivPlay is selected while the video plays.
 */
public class VbvVideoProgressBindingImpl extends VbvVideoProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callback of ivPlay's click
    private final View.OnClickListener mCallback1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reads the field at click time, so a later setVideoView takes effect without creating
            // a new callback.
            VideoView videoView = mVideoView;
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
            // Asks isPlaying again after the toggle, so the selected state follows what the
            // VideoView reports: playing, then pause(), leaves ivPlay unselected.
            ivPlay.setSelected(videoView.isPlaying());
        }
    };

    public VbvVideoProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is ivPlay; there are no includes or id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VbvVideoProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable id is accepted here; the VideoView can only be set through setVideoView.
        return false;
    }

    @Override
    public void setVideoView(@Nullable VideoView videoView) {
        this.mVideoView = videoView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        VideoView videoView = mVideoView;
        // 0x3 covers a new VideoView and the full refresh from invalidateAll, which is how the
        // first bind sets or clears the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivPlay.setOnClickListener(videoView == null ? null : mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoView
        flag 1 (0x2L): null
    flag mapping end*/
}
