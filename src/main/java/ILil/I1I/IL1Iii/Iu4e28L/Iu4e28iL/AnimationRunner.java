/*
 * Turns a parsed animator set into one running ObjectAnimator on the set's Container.
 * ObjectAnimator resolves each holder's property name to a Container setter, so every animated
 * value and effect progress goes through those setters. When the set has effects, a new overlay
 * drawable paints them above the view for the run, and it is removed when the animation ends.
 */
package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui.effect.EffectBase;

/**
 * Plays the holders of a parsed animator set on its target, which hands them to its view. The
 * set's effects paint over that view, through its overlay, while the animation plays.
 */
public class AnimationRunner {

    private final Context context;
    private final AnimatorSetParser parser;

    public AnimationRunner(Context context, AnimatorSetParser parser) {
        this.context = context;
        this.parser = parser;
    }

    /**
     * Does nothing when the set has no target or no holders.
     */
    public void start() {
        // A null parser is guarded along with the missing target and the empty holder list, so
        // callers may pass whatever parse returned.
        if (parser == null || parser.getTarget() == null || parser.getHolders().isEmpty()) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(parser.getTarget(),
                parser.getHolders().toArray(new PropertyValuesHolder[0]));
        animator.setDuration(parser.getDuration());
        animator.setRepeatCount(parser.getRepeatCount());
        if (!parser.getEffects().isEmpty()) {
            View view = parser.getTarget().getView();
            Drawable overlay = new Drawable() {
                @Override
                public void draw(Canvas canvas) {
                    // The overlay is repainted because the Container setters driven by the holders
                    // invalidate the view, and invalidating a view also redraws its overlay.
                    for (EffectBase effect : parser.getEffects()) {
                        effect.draw(canvas);
                    }
                }

                @Override
                public void setAlpha(int alpha) {
                }

                @Override
                public void setColorFilter(ColorFilter colorFilter) {
                }

                @Override
                public int getOpacity() {
                    // TRANSLUCENT because the effects cover only part of the view, and the view
                    // under them must still show.
                    return PixelFormat.TRANSLUCENT;
                }
            };
            // Effect sizes and overlay bounds are read once, here. A view that is not yet laid out
            // gives 0 by 0, and a later resize is not followed.
            for (EffectBase effect : parser.getEffects()) {
                effect.setSize(view.getWidth(), view.getHeight());
            }
            overlay.setBounds(0, 0, view.getWidth(), view.getHeight());
            view.getOverlay().add(overlay);
            // onAnimationEnd also runs after a cancel, so the overlay leaves the view either way.
            // With a repeat count of -1, which is infinite, only a cancel ends the run.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.getOverlay().remove(overlay);
                }
            });
        }
        animator.start();
    }
}
