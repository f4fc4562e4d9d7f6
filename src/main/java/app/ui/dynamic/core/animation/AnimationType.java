package app.ui.dynamic.core.animation;

import java.util.HashMap;
import java.util.Map;

/**
 * Animatable properties: the name used in a spec, the property the holders animate, and the kind
 * of value ("float", "pair" for an [x, y] value, "color").
 */
public enum AnimationType {
    TRANSLATE("translate", "translation", "pair"),
    TRANSLATE_X("translateX", "translationX", "float"),
    TRANSLATE_Y("translateY", "translationY", "float"),
    SCALE("scale", "scale", "pair"),
    SCALE_X("scaleX", "scaleX", "float"),
    SCALE_Y("scaleY", "scaleY", "float"),
    ROTATE_X("rotateX", "rotationX", "float"),
    ROTATE_Y("rotateY", "rotationY", "float"),
    ROTATE_Z("rotateZ", "rotation", "float"),
    ALPHA("alpha", "alpha", "float"),
    BORDER_RADIUS("borderRadius", "borderRadius", "float"),
    BACKGROUND_COLOR("backgroundColor", "backgroundColor", "color");

    private static final Map<String, AnimationType> BY_NAME = new HashMap<>();

    static {
        for (AnimationType type : values()) {
            BY_NAME.put(type.name, type);
        }
    }

    private final String name;
    private final String propertyName;
    private final String typeName;

    AnimationType(String name, String propertyName, String typeName) {
        this.name = name;
        this.propertyName = propertyName;
        this.typeName = typeName;
    }

    /**
     * Null for a name that is no animatable property.
     */
    public static AnimationType fromName(String name) {
        return BY_NAME.get(name);
    }

    public String getName() {
        return name;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getTypeName() {
        return typeName;
    }
}
