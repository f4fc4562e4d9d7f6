package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;

/**
 * Plays the holders of a parsed animator set on its target, which hands them to its view.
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
        if (parser == null || parser.getTarget() == null || parser.getHolders().isEmpty()) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(parser.getTarget(),
                parser.getHolders().toArray(new PropertyValuesHolder[0]));
        animator.setDuration(parser.getDuration());
        animator.setRepeatCount(parser.getRepeatCount());
        animator.start();
    }
}
