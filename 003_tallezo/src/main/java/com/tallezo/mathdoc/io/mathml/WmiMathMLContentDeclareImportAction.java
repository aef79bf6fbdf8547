/*
 * Records a declare element as a declaration registered with the parser under the declared
 * function's name. beginAction creates a fresh Declaration and reads the type, nargs and occurence
 * attributes into fields before the inherited begin handling. createElement supplies an expression
 * group tagged declare. endAction copies the fields into the Declaration, takes the group's second
 * child as the arguments and the text of its first child as the name, and registers it.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathIdentifier;

import org.xml.sax.Attributes;

public class WmiMathMLContentDeclareImportAction extends WmiMathMLImportAction {

	/** The declared type */
    private String type;
	
    /** The number of arguments being declared */
    private int nargs;
	
    /** The occurence property for the new function */
    private String occurrence;
	
    /**
     * A class that represents fields we need to extract from the 
     * <declare> element
     *
     */
    private static class Declaration {
        private String name;
        private int argCount;
        private String occurrence;
        /**
         * The expression group found at index 1 of the declare group.
         */
        private ExpressionGroup arguments;
		
        public void setName(String name) {
            this.name = name;
        }
		
        public void setArgCount(int argCount) {
            this.argCount = argCount;
        }
		
        public void setOccurrence(String occurrence) {
            this.occurrence = occurrence;
        }
		
        public void setArguments(ExpressionGroup arguments) {
            this.arguments = arguments;
        }
		
    }

	
    /**
     * Replaced with a new object at the start of each declare element, so each registration gets
     * its own instance.
     */
    private Declaration declaration;
	
    /**
     * Creates a new declaration object and reads the element's attributes
     */
    public void beginAction(ImportSession session, Object data) throws NoReadAccessException, NoWriteAccessException {
        this.declaration = new Declaration();
        // The begin data is cast to SAX Attributes, so beginAction requires the element's
        // attributes as its data; no node is passed.
        applyAttributes(session, (Attributes)data, null);
		
        super.beginAction(session, data);
    }
	

    public ModelNode createElement(DocumentModel factory) {
        ExpressionGroup group = new ExpressionGroup(factory);
        try {
            group.setAttribute("Typesetting:-msemantics", "declare"); //$NON-NLS-1$
        } catch (NoWriteAccessException e) {
            ExceptionDialog.report(e);
        }
        return group;
    }

	
    public void endAction(ImportSession session, Object data) throws NoReadAccessException, NoWriteAccessException {
        // Requires the current node to be the declare group, with an identifier at index 0 and an
        // expression group at index 1.
        ExpressionGroup group = (ExpressionGroup)((MathMLParser)session).getCurrentNode();
		
        declaration.setName(this.type);
        declaration.setArgCount(this.nargs);
        declaration.setOccurrence(this.occurrence);
        declaration.setArguments((ExpressionGroup)group.getChild(1));
		
        String fnName = ((MathIdentifier)group.getChild(0)).getText();
        ((MathMLParser)session).registerDeclaration(fnName, declaration);
		
        super.endAction(session, data);
    }

    public void applyAttributes(ImportSession session, Attributes atts,
            ModelNode node) throws NoReadAccessException, NoWriteAccessException {

        // get the type
        String attributeValue = atts.getValue("type");
        // Each field changes only when its attribute is present.
        if (attributeValue != null) {
            this.type = attributeValue;
        }
			
        // get the number of arguments in the signature
        attributeValue = atts.getValue("nargs");
        if (attributeValue != null) {
            // A nargs value that is not an integer makes parseInt throw NumberFormatException.
            this.nargs = Integer.parseInt(attributeValue);
        }
			
        // get the occurrence
        attributeValue = atts.getValue("occurence");
        if (attributeValue != null) {
            this.occurrence = attributeValue;
        }
    }
}
