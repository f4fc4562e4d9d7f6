package app.container;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import app.ui.dynamic.core.widget.AnimatedWidget;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the dynamic view tree: its id, the data its templates resolve against, its Android
 * view, its parent and children. Animations read the view's current values through the widget
 * getters and drive it through the setters named after the animated properties.
 */
public class Container implements AnimatedWidget {

    private final Context context;
    private final String id;
    private final JSONObject data;
    private final View view;
    private Container parent;
    private final List<Container> children = new ArrayList<>();

    private float borderRadius;
    private float rippleProgress;
    private float shineProgress;

    public Container(Context context, String id, JSONObject data, View view) {
        this.context = context;
        this.id = id;
        this.data = data;
        this.view = view;
    }

    public void addChild(Container child) {
        child.parent = this;
        children.add(child);
    }

    public Context getContext() {
        return context;
    }

    public String getId() {
        return id;
    }

    public JSONObject getData() {
        return data;
    }

    public View getView() {
        return view;
    }

    /**
     * The top of the tree that node belongs to.
     */
    public Container getRoot(Container node) {
        Container root = node;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    /**
     * This node or the first of its descendants with that id, depth first; null when none has it.
     */
    public Container findById(String id) {
        if (TextUtils.equals(this.id, id)) {
            return this;
        }
        for (Container child : children) {
            Container found = child.findById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public float translateX() {
        return view.getTranslationX();
    }

    @Override
    public float translateY() {
        return view.getTranslationY();
    }

    @Override
    public float scaleX() {
        return view.getScaleX();
    }

    @Override
    public float scaleY() {
        return view.getScaleY();
    }

    @Override
    public float rotateX() {
        return view.getRotationX();
    }

    @Override
    public float rotateY() {
        return view.getRotationY();
    }

    @Override
    public float rotateZ() {
        return view.getRotation();
    }

    @Override
    public float alpha() {
        return view.getAlpha();
    }

    @Override
    public float borderRadius() {
        return borderRadius;
    }

    @Override
    public int backgroundColor() {
        Drawable background = view.getBackground();
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }

    @Override
    public float rippleProgress() {
        return rippleProgress;
    }

    @Override
    public float shineProgress() {
        return shineProgress;
    }

    // setters named after AnimationType's property names and the effect types, for the animators

    public void setTranslationX(float value) {
        view.setTranslationX(value);
    }

    public void setTranslationY(float value) {
        view.setTranslationY(value);
    }

    public void setScaleX(float value) {
        view.setScaleX(value);
    }

    public void setScaleY(float value) {
        view.setScaleY(value);
    }

    public void setRotationX(float value) {
        view.setRotationX(value);
    }

    public void setRotationY(float value) {
        view.setRotationY(value);
    }

    public void setRotation(float value) {
        view.setRotation(value);
    }

    public void setAlpha(float value) {
        view.setAlpha(value);
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setBorderRadius(float value) {
        borderRadius = value;
        view.invalidate();
    }

    public void setRipple(float progress) {
        rippleProgress = progress;
        view.invalidate();
    }

    public void setShine(float progress) {
        shineProgress = progress;
        view.invalidate();
    }
}
