/*
 * Writes a recognition node as a one-line XML element. Because isMultiLine is false, the inherited
 * beginModel closes the opening tag with '>' and adds no newline. This beginModel then appends the
 * escaped text of a TextBox as the element's content.
 */
package com.tallezo.pen.io.xml.recognition;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;

import java.io.IOException;

public class GeometricWriter extends RecognitionXmlWriter {
    protected boolean isMultiLine() {
        return false;
    }

    /**
     * Reporting no children makes endModel take the inherited closing path rather than the
     * self-closing '/>' form.
     */
    protected boolean hasChildren(ModelNode node) throws NoReadAccessException {
        return false;
    }

    public void beginModel(AbstractModelWriter writer, ModelNode model)
            throws NoReadAccessException, IOException {
        super.beginModel(writer, model);
        if (model instanceof TextBox)
            writer.writeEscaped(((TextBox)model).getText());
    }
}
