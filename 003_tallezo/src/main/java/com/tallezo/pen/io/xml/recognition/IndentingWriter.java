/*
 * Configures the XML model writer for recognition trees by mapping each recognition element type
 * to a tag writer. It also keeps a nesting depth. RecognitionXmlWriter raises that depth in
 * beginModel and lowers it in endModel, and writes it as a 'depth' attribute and as indentation.
 */
package com.tallezo.pen.io.xml.recognition;

import com.tallezo.mathdoc.io.xml.XmlWriterBase;
import com.tallezo.pen.model.ElementType;
import com.tallezo.util.encoder.AbstractStringEncoder;

import java.io.IOException;

public class IndentingWriter extends XmlWriterBase {
    private int depth = 0;

    protected void registerHandlers() {
        super.registerHandlers();
        // One shared RecognitionXmlWriter serves the run, enclosure, script, line and candidate
        // types. Characters and text boxes get their own one-line writers.
        RecognitionXmlWriter rxw = new RecognitionXmlWriter();
        registerHandler(ElementType.HORIZONTAL_RUN, rxw);
        registerHandler(ElementType.VERTICAL_RUN, rxw);
        registerHandler(ElementType.ENCLOSURE, rxw);
        registerHandler(ElementType.SUPERSCRIPT, rxw);
        registerHandler(ElementType.SUBSCRIPT, rxw);
        registerHandler(ElementType.VIRTUAL_LINE, rxw);
        registerHandler(ElementType.CHARACTER, new GroupWriter());
        registerHandler(ElementType.REC_TEXT_BOX, new GeometricWriter());        
        registerHandler(ElementType.REC_TEXT_CANDIDATE_BOX, rxw);
    }

    public boolean supportsEncoding() {
        return false;
    }

    public boolean checkModel() {
        return false;
    }

    protected AbstractStringEncoder createDefaultEncoder() {
        return null;
    }

    public void increaseDepth() {
        depth++;
    }

    public void decreaseDepth() {
        depth--;
    }

    /**
     * Writes four spaces per level, so depth 2 gives eight spaces; depth zero or below writes
     * nothing.
     */
    public void writeIndent()
            throws IOException {
        for (int i = 0; i < depth; i++) {
            writeRaw("    ");
        }
    }

    public int getDepth() {
        return depth;
    }
}
