/*
 * Builds a tree of render nodes that mirrors a pen bounding-box model. Character boxes become
 * leaves carrying their best candidate's text. Other structural boxes recurse into their children
 * and set parent links. Non-structural elements become leaves whose kind stays STROKE.
 */
package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

import java.awt.Rectangle;

class RenderNode {
    public Rectangle bounds = null;

    public WmiModelTag kind = PenModelTag.STROKE;

    public RenderNode[] children = null;

    public RenderNode parent;

    public String text = null;

    public PenBoundingBoxModel element = null;

    public RenderNode(PenBoundingBoxModel element) throws WmiNoReadAccessException {
        this.element = element;
        // The bounds are copied into a new Rectangle, so changing this node's bounds does not
        // alter the one getBounds returned.
        this.bounds = new Rectangle(element.getBounds());
        if (element instanceof PenStructuralBoxModel) {
            PenStructuralBoxModel pso = (PenStructuralBoxModel) element;
            kind = pso.getTag();
            // Character boxes become leaves, and children stays null for them.
            if (kind == PenModelTag.CHARACTER_BOX) {
                WmiModel child = pso.getChild(0);
                if (child instanceof PenTextCandidateBoxModel) {
                    PenTextCandidateBoxModel sgb = (PenTextCandidateBoxModel) child;
                    // text stays null if the first child is not a candidate box or there is no
                    // best candidate.
                    PenTextBoxModel tbox = (PenTextBoxModel) sgb.getBestCandidate();
                    if (tbox != null) {
                        text = tbox.getContents();
                    }
                }
            }
            else {
                // Every child must be PenBoundingBoxModel, or the cast throws.
                children = new RenderNode[pso.getChildCount()];
                for (int i = 0; i < pso.getChildCount(); i++) {
                    children[i] = new RenderNode((PenBoundingBoxModel) pso.getChild(i));
                    // parent is set only after the child's subtree is fully built, so it is null
                    // while that child's constructor runs.
                    children[i].parent = this;
                }
            }
        }
    }
}
