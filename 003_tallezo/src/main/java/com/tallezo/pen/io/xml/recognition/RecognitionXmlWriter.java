/*
 * Base tag writer for recognition elements. beginModel writes the indent, the opening tag, the
 * generic attribute set and the depth and bounds attributes, then raises the writer's depth.
 * endModel lowers the depth again, then either self-closes a childless multi-line element with
 * '/>' or defers to the inherited closing. Subclasses change the layout through isMultiLine and
 * isRecursive.
 */
package com.tallezo.pen.io.xml.recognition;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.xml.TagWriter;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.model.Bounded;

import java.awt.Rectangle;
import java.io.IOException;

public class RecognitionXmlWriter extends TagWriter {
    protected boolean isMultiLine() {
        return true;
    }

    /**
     * Runs after the generic attribute set. depth is written only for an IndentingWriter, and x,
     * y, width and height only when a Bounded node returns a non-null rectangle.
     */
    protected void writeAttributes(AbstractModelWriter writer, ModelNode model)
            throws NoReadAccessException, IOException {
        if (writer instanceof IndentingWriter)
            writer.writeProperty("depth", new Integer(((IndentingWriter)writer).getDepth()));
        if (model instanceof Bounded) {
            Rectangle r = ((Bounded)model).getLineThickness();
            if (r != null) {
                writer.writeProperty("x", new Integer(r.x));
                writer.writeProperty("y", new Integer(r.y));
                writer.writeProperty("width", new Integer(r.width));
                writer.writeProperty("height", new Integer(r.height));            	
            }
        }
    }

    protected boolean hasChildren(ModelNode model)
            throws NoReadAccessException {
        // A writer whose isRecursive returns false never reports children, even for a non-empty
        // CompositeModel.
        return model instanceof CompositeModel && (((CompositeModel)model).size2() > 0) && isRecursive();
    }

    public void beginModel(AbstractModelWriter writer, ModelNode model)
            throws NoReadAccessException, IOException {
        if (writer == null || model == null)
            return;
        IndentingWriter indenter = null;
        if (writer instanceof IndentingWriter) {
            indenter = (IndentingWriter)writer;
            indenter.writeIndent();
        }

        writer.writeBeginModel(model.getType());
        writer.writeRaw("<" + getTagName(model));
        AttributeSet3 as = getAttributeSet(model);
        if (as != null && as.size() > 0)
            writeAttributes(as, writer);
        writeAttributes(writer, model);
        // A childless multi-line element leaves its tag open so endModel can finish it with '/>'.
        // A one-line element always gets '>' without a newline. A multi-line parent gets '>'
        // followed by a newline.
        if (!isMultiLine() || hasChildren(model)) {
            writer.writeRaw(">");
        	if (isMultiLine())
        		writer.writeRaw("\n");
        }
        // The depth is raised after the tag is written so nested children indent one level deeper.
        // endModel must lower it again to keep the depth balanced.
        if (indenter != null)
            indenter.increaseDepth();
    }

    public void endModel(AbstractModelWriter writer, ModelNode model)
            throws NoReadAccessException, IOException {
        if (writer == null || model == null)
            return;
        boolean hasChildren = hasChildren(model);
        if (writer instanceof IndentingWriter) {
            IndentingWriter indenter = (IndentingWriter)writer;
            // The depth is lowered before indenting so a parent's closing tag lines up with its
            // opening tag.
            indenter.decreaseDepth();
            if (isMultiLine() && hasChildren)
                indenter.writeIndent();
        }
        if (!hasChildren && isMultiLine()) {
            writer.writeEndModel(model.getType());
            writer.writeRaw("/>");
        } else {
            super.endModel(writer, model);
        }
        writer.writeRaw("\n");
    }
}
