package ILil.I1I.IL1Iii.Iu4e28L.Iu4e28iL;

import app.container.Container;

/**
 * Told when a detector or trigger fires: the spec that fired, the node it belongs to and the node
 * it acts on.
 */
public interface ActionListener {

    void onAction(ActionSpec spec, Container node, Container target);
}
