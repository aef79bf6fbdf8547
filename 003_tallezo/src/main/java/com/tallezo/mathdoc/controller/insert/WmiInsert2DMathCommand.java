package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.Titled;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Inserts a math expression into the document. The expression is in the Maple
 * 2D Input format.
 *
 */
public class WmiInsert2DMathCommand extends WmiCommand {
    public WmiInsert2DMathCommand() {
        super("Insert.2DMath");
    }

    public WmiInsert2DMathCommand(String commandName) {
        super(commandName);
    }

    public WmiInsert2DMathCommand(String command, boolean hasDialog) {
        super(command, hasDialog);
    }

    protected String getResourceBaseName() {
        return "com.tallezo.mathdoc.controller.insert.resources.Insert";
    }

    /**
     * This command is applicable if the position marker is in a text node.
     * If there is a selection, then the command is not applicable.
     */
    public boolean isApplicableTo(WmiView view) {
        // A null view gives false. Otherwise the marker must be on a text node and there must be
        // no selection.
        boolean b = false;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            WmiPositionMarker mark = docView.getPositionMarker();
            ModelNode current = null;
            if (mark != null) {
                WmiView v = mark.getView();
                if (v != null) {
                    current = v.getModel();
                }
            }
            b = (((current instanceof TextNode) && (docView.getSelection() == null)));
        }
        return b;
    }

    public void doInsert(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // get the position marker
        // determine if we are in a place where we can put the math expression
        // if so, insert the expression.
        DocumentModel model = null;
        WmiPositionMarker pm = null;
        ModelNode current = null;
        // Starts read-only, so a missing view, marker, model or document means nothing is
        // inserted.
        boolean readOnly = true;
        MathExpression newMathNode = null;
        WmiMathDocumentView docView = getDocumentView(e);
        if (docView != null) {
            pm = docView.getPositionMarker();
            if (pm != null) {
                WmiView v = pm.getView();
                if (v != null) {
                    current = v.getModel();
                    model = current.getDocument();
                }
                readOnly = (pm.isReadOnly() || current == null || model == null);
            }
        }
        if (!readOnly) {
            // The expression goes in at the marker's offset within the current node.
            int offset = pm.getModelPosition().getOffset();
            try {
                MathExpression mathModel = MathExpression.insertNode(current, offset, model);
                // The edit is applied before the marker is moved into the new expression.
                model.applyEdit(getEditLabel(5));
                ModelNode mathRoot = mathModel.getChild(0);
                if (mathRoot instanceof CompositeModel) {
                    // The caret is placed at offset 0 of the first child of the expression's root,
                    // only when that root is composite.
                    pm.updateMarkerPosition(((CompositeModel)mathRoot).getChild(0), 0);
                }
            } catch (NoUpdateAccessException e1) {
                ExceptionDialog.report(e1);
            } catch (ModelIndexOutOfBoundsException e1) {
                ExceptionDialog.report(e1);
            }
        }
    }

    /**
     * Creates a MathContext object from Attributes. This can be used to create
     * the 2D Input style element.
     *
     * @param atts
     *          The atributes used to construct the 2D math style context
     * @return
     *          The MathContext object that this method created.
     */
    public static MathContext createMathFromAttributes(AttributeSet atts) {
        return MathExpression.toStyleContext(atts);
    }

    /**
     * Gets the appropriate MathContext object for a 2D Input section that
     * contains the element specified by <code>node</code>.
     */
    public static MathContext get2DInputMath(ModelNode node) throws NoReadAccessException {
        MathContext mathStyle = null;
        TextStyle attributes = null;
        AttributeSet atts = null;
        // Precedence: the node's own style first, then the enclosing MathExpression's style, and
        // last the document's "2D Input" named style.
        if (node instanceof TextNode) {
            attributes = (TextStyle)node.getAttributes();
        }

        ModelNode math = MathTreeUtils.findAncestorOfClass(node, MathExpression.class);
        if (math != null) {
            atts = math.getAttributes();
            if (atts instanceof TextStyle && attributes == null) {
                attributes = (TextStyle)atts;
            }
        }
        if (attributes == null) {
            Titled titled = node.getDocument().getNamedElement(0, "2D Input");
            if (titled instanceof TextStyle) {
                attributes = (TextStyle)titled;
            }
        }
        // 0x800 equals 2048, so the line below clears exactly the flag tested here. The foreground
        // is copied from the enclosing expression's attributes.
        if (attributes != null && ((MathTreeUtils.findFirstByAttribute(node, "placeholder",
                "true") != null) || attributes.hasFlag(2048))) {
            if (atts != null) {
                attributes.setAttribute("foreground",
                              atts.getAttribute("foreground"));
            }
            // The flag is cleared on the chosen style object itself, not on a copy.
            attributes.setFlags(attributes.getFlags() & (~0x800));
        }
        mathStyle = WmiInsert2DMathCommand.createMathFromAttributes(attributes);
        return mathStyle;
    }

    /**
     * Creates a {@link MathExpression} node that is to be inserted into the
     * document as a 2D Math expression.
     *
     * @param model
     *          The {@link ModelNode} where the expression is going to be
     *          inserted.
     * @param offset
     *          The offset where the expression is going to be inserted,
     *          relative to the <code>model</code>.
     * @param document
     *          The document that the expression is to be inserted into.
     * @return
     *          The new MathExpression element that was created.
     */
    public static final MathExpression createInsertion(ModelNode model, int offset, DocumentModel document)
        throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        // Same call that doInsert uses to create the expression.
        return MathExpression.insertNode(model, offset, document);
    }

    public static final void setMathProperty(String key, String value) {
        MathExpression.registerFontAlias(key, value);
    }
}
