package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;

import java.awt.Rectangle;

/**
 * Tree mirroring a structural box hierarchy, with bounds for drawing. An element that is not a
 * structural box becomes a STROKE leaf with no children.
 */
class RenderNode {
    public Rectangle bounds = null;

    public ModelType kind = ElementType.STROKE;

    public RenderNode[] children = null;

    public RenderNode parent;

    public String text = null;

    public Bounded element = null;

    public RenderNode(Bounded element) throws NoReadAccessException {
        this.element = element;
        // Copies the element's bounds, so later changes to this rectangle do not affect the
        // element.
        this.bounds = new Rectangle(element.getLineThickness());
        if (element instanceof PenStructuralBox) {
            PenStructuralBox pso = (PenStructuralBox) element;
            kind = pso.getType();
            // Character boxes are leaves with children null. text is set only when the first child
            // is a group box holding a text box.
            if (kind == ElementType.CHARACTER) {
                ModelNode child = pso.getChild(0);
                if (child instanceof StructuralGroupBox) {
                    StructuralGroupBox sgb = (StructuralGroupBox) child;
                    TextBox tbox = (TextBox) sgb.getTextBox();
                    if (tbox != null) {
                        text = tbox.getText();
                    }
                }
            }
            else {
                // Every child must be Bounded, or the cast throws.
                children = new RenderNode[pso.getChildCount()];
                for (int i = 0; i < pso.getChildCount(); i++) {
                    children[i] = new RenderNode((Bounded) pso.getChild(i));
                    children[i].parent = this;
                }
            }
        }
    }
}
