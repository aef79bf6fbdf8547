/*
 * Imports a sketch canvas as a PenGroup node, building on the pen canvas importer. Before the
 * inherited attribute handling runs, the older grid-x and grid-y attributes are mapped onto the
 * canvas-show-h-grid and canvas-show-v-grid properties.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.io.xml.PenCanvasImportAction;
import com.tallezo.worksheet.model.PenGroup;

import org.xml.sax.Attributes;

public class WmiSketchImportAction extends PenCanvasImportAction {


    /**
     * Current attribute names read from the element; grid-x and grid-y are not among them and
     * arrive only through the mapping.
     */
    private final static String[] attributeNames = {
        "width",
        "height",
        "canvas-background-color",
        "canvas-grid-color",
        "canvas-grid-h-space", 
        "canvas-grid-v-space",
        "canvas-show-h-grid",
        "canvas-show-v-grid"
    };

    public void applyAttributes(ImportSession session, Attributes attrs, ModelNode node)
        throws NoReadAccessException, NoWriteAccessException {
        
        // Map the older grid attribute names onto the canvas properties
        LegacyAttributeMapper.mapAttribute("grid-x", "canvas-show-h-grid", node, attrs);
        LegacyAttributeMapper.mapAttribute("grid-y", "canvas-show-v-grid", node, attrs);

        // Runs after the two mapping calls, so the superclass's attribute handling comes last for
        // this node.
        super.applyAttributes(session, attrs, node);
    }


    protected String[] getAttributeNames() {
        return attributeNames;
    }

    
    public ModelNode createElement(DocumentModel root) {
        return new PenGroup(root);
    }

}
