package app.ui.dynamic.core.widget;

/**
 * A node whose current look the keyframe animations start from and the effects draw by.
 */
public interface AnimatedWidget {

    float translateX();

    float translateY();

    float scaleX();

    float scaleY();

    float rotateX();

    float rotateY();

    float rotateZ();

    float alpha();

    float borderRadius();

    int backgroundColor();

    /** 0 to 1, driven by the ripple effect's holder. */
    float rippleProgress();

    /** 0 to 1, driven by the shine effect's holder. */
    float shineProgress();
}
