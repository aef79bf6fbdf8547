package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportActionListener;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.pen.model.PenAttributes2;

import org.xml.sax.Attributes;

/**
 *
 * handles importing of Pen style definitions from a document.
 *
 */
public abstract class PenStrokeStyleImportAction implements ImportActionListener {

    /**
     *
     * Transfers the values from the XML attributes to the style object being imported
     *
     * @param name String, the logical name of the style
     * @param atts Attributes, provided by the SAX parser
     * @param style the «PenAttributes2» being populated
     */

    protected static void importStyle(String name, Attributes atts,  PenAttributes2 style) {
        
        // Only these four attributes are copied, and any other attribute on the element is
        // ignored. The list matches PenStrokeStyleExporter.STYLE_ATTRIBUTES, so a saved style
        // round-trips.
        style.setName(name);
        importStyleAttribute("pen-color", atts,  style);
        importStyleAttribute("pen-height", atts,  style);
        importStyleAttribute("pen-width", atts,  style);
        importStyleAttribute("pen-opacity", atts,  style);
    }

    /**
     *
     * copies the attribute's value from the «Attributes» directory into the style, if present
     *
     * @param attr attribute name
     * @param atts «Attributes» from SAX parser
     * @param style «PenAttributes2» to which the attribute will be applied
     */
    protected static void importStyleAttribute(String attr, Attributes atts,  PenAttributes2 style) {

        // An attribute absent from the element leaves the style's value as it was.
        String val = atts.getValue(attr);

        if (val != null) {
            style.setValue(attr, val);
        }
    }

    /**
     * returns the type that identifies the imported style
     *
     * @return style type
     */
    abstract protected int getStyleType();

    /**
     *
     * defines the beginning of a style block.
     *
     * @param session «ImportSession»
     * @param data «Attributes»
     */
    public void beginAction( ImportSession session, Object data ) throws NoReadAccessException, NoWriteAccessException {
        
        // A null session, data that is not Attributes, or a missing name attribute all skip the
        // element without error.
        if (session != null){
            if (data instanceof Attributes) {
                Attributes atts = (Attributes) data;
                String name = atts.getValue("name");
                // fail out on styles without names
                if (name!=null) {
                    // The style is stored in the document model of the current import session.
                    DocumentModel model = session.getModelTree();
                    PenAttributes2 style = new PenAttributes2();
                    importStyle(name, atts, style);
                    // Stored under the subclass's style type, so pencil and highlighter styles are
                    // kept apart.
                    model.putNamed(getStyleType(), style);
                }
            }
        }
    }


    /**
     *
     * defines the ending of a style block
     *
     * @param session «ImportSession»
     * @param data «Attributes»
     */
    public void endAction( ImportSession session, Object data ) {
    }
}
