/*
 * Builds a MathExpression node for a math block and fills in its style and display data from the
 * element's XML attributes. applyAttributes first folds a named document style and the executable
 * flag into the session's root text style. It then decodes the optional alternate display source
 * and finally gives the node its own copy of that root style. isBlockAction marks this import as a
 * block action for the superclass.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.util.Base64Encoder;

import org.xml.sax.Attributes;

public class WmiMathImportAction extends WmiXMLBlockImportAction {

    public ModelNode createElement(DocumentModel root) {
        return new MathExpression(root);
    }

    protected boolean isBlockAction() {
        return true;
    }


    public void applyAttributes(ImportSession session, Attributes attrs, ModelNode node)
            throws NoReadAccessException, NoWriteAccessException {
        // The session's root style is changed in place here, not just read; a style name that is
        // absent or not found in the model tree leaves it as it was.
        TextStyle root = session.getRootModel();
        String styleNameAttr = attrs.getValue("style");
        if (styleNameAttr != null) {
            DocumentModel tree = session.getModelTree();
            if (tree != null) {
                TextStyle style = tree.getElement(styleNameAttr);
                if (style != null) {
                    root.copyFrom((AttributeSet3) style);
                }
            }
        }
        String executable = attrs.getValue("executable");
        if (executable != null) {
            root.setAttribute("executable", executable);
        }
        String display = attrs.getValue("display");

        // The alternate display source is stored Base64 encoded
        if (display != null) {
            // The decoded text is stored only when the node is a MathExpression; for any other
            // node type the display attribute is ignored.
            if (node instanceof MathExpression) {
                StringBuffer altDisplay = new StringBuffer();
                Base64Encoder.decode(display, altDisplay);
                ((MathExpression) node).setAltSource(altDisplay.toString());
            }
        }
        // The node receives a fresh copy rather than the root style itself, so later changes made
        // to the root style through this session do not alter this node's style.
        TextStyle style = new TextStyle();
        style.copyFrom((AttributeSet3) root);
        node.setTextStyle(style);


    }
}
