/*
 * Imports a csymbol element as a symbol entity with an empty name. At the element's end, if the
 * parser's current node has become an expression group, its first child is removed from it and
 * made the current node. The resulting node is then added to the parser before the inherited end
 * handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;

/**
 * TODO: This action currently doesn't support the 'cd' or 
 * definitionURL attributes.
 */
public class WmiMathMLContentCsymbolImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel factory) {
        return DagMathBuilder.createSymbolEntity(factory, "", new MathContext(new AttributedMathNode())); //$NON-NLS-1$
    }
    
    public void endAction(ImportSession session, Object type) throws NoReadAccessException, NoWriteAccessException {
        MathMLParser parser = (MathMLParser)session;
        ModelNode currentNode = parser.getCurrentNode();
        // unwrap an enclosing group, keeping its first child
        if (currentNode instanceof ExpressionGroup) {
            // If the group has no child at index 0, the error is reported and the group itself is
            // what gets added.
            try {
                ModelNode child = ((ExpressionGroup)currentNode).getChild(0);
                ((ExpressionGroup)currentNode).remove2(child);
                // Reassigning the local as well keeps addNode below working on the unwrapped
                // child.
                currentNode = child;
                parser.setCurrentNode(currentNode);					
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            }
        }		
        parser.addNode(currentNode);
        super.endAction(session, type);
    }

}
