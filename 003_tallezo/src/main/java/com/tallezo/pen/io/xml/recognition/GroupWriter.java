/*
 * Writes a character node as a one-line element. Its content is the texts of the TextBox children
 * of the node's first child, joined by ', '. When the node is a PenStructuralBox wrapping a
 * StructuralGroupBox, a strokes attribute is added.
 */
package com.tallezo.pen.io.xml.recognition;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.recognition.model.structural.geometric.StructuralGroupBox;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;

import java.io.IOException;

public class GroupWriter extends RecognitionXmlWriter {
    /**
     * Returning false makes the inherited hasChildren report false, so endModel closes through the
     * inherited path, not with '/>'.
     */
    public boolean isRecursive() {
        return false;
    }

    protected boolean isMultiLine() {
        return false;
    }

    public void beginModel(AbstractModelWriter writer, ModelNode model)
            throws NoReadAccessException, IOException {
        super.beginModel(writer, model);
        // The node must be a CompositeModel whose child 0 is a CompositeModel of TextBox children;
        // any other shape throws ClassCastException. For children with texts a, b and c the
        // content is 'a, b, c'. With no children nothing is written.
        CompositeModel child = (CompositeModel)((CompositeModel)model).getChild(0);
        for (int i = 0; i < child.size2(); i++) {
            writer.writeEscaped(((TextBox)child.getChild(i)).getText());
            if (i < child.size2() - 1)
                writer.writeRaw(", ");
        }
    }

    protected void writeAttributes(AbstractModelWriter writer, ModelNode model)
            throws NoReadAccessException, IOException {
        super.writeAttributes(writer, model);
        if (model instanceof PenStructuralBox) {
            ModelNode child = (ModelNode)((PenStructuralBox)model).getChild(0);
            if (child instanceof StructuralGroupBox) {
                // The strokes value is the number of children of the wrapped group box.
                writer.writeProperty("strokes", new Integer(((StructuralGroupBox)child).getChildCount2()));
            }
        }
    }
}
