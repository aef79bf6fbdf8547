/*
 * Gives subclasses one way to write a model node as a tagged group. beginModel writes the begin
 * tag from getTag and then the attributes from buildAttributes, and endModel writes the matching
 * end tag. Subclasses choose only the tag and the attribute set.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.worksheet.io.classic.attributes.ElementAttributes2;

import java.io.IOException;

public abstract class BaseClassicWriter implements ModelImportHandler {

    /**
     * Writes attributes if they exist.
     */
    protected void writeAttributes(WmiModel child, AbstractModelWriter w) throws WmiNoReadAccessException, IOException {
        // A null writer or node writes nothing, and so does a null attribute set.
        if (w != null && child != null) {
            ElementAttributes2 attrs = buildAttributes(child);
            if (attrs != null) {
                StyleExporter.writeAttributes(attrs, w);
            }
        }
    }

    /**
     * May return null to write the begin tag with no attributes.
     */
    protected abstract ElementAttributes2 buildAttributes(WmiModel node) throws WmiNoReadAccessException;

    /**
     * Called once in beginModel and again in endModel for the same node, so both calls should give
     * the same tag.
     */
    protected abstract ModelType getTag(WmiModel node) throws WmiNoReadAccessException;



    public void beginModel(AbstractModelWriter w, WmiModel node) throws WmiNoReadAccessException, IOException {
        if (w != null && node != null) {
            w.writeBeginModel(getTag(node));
            writeAttributes(node, w);
        }
    }


    /**
     * Writes only the end tag, because the attributes belong to the opening part.
     */
    public void endModel(AbstractModelWriter w, WmiModel node) throws WmiNoReadAccessException, IOException {
        if (w != null && node != null) {
            w.writeEndModel(getTag(node));
        }
    }
}
