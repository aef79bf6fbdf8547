package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Format Command for converting math to an inert form. Operators such as
 * vertical bars, sums, products, derivatives and integrals, and identifiers
 * such as d and lim, are marked as inert and given the inert colour.
 */
public class WmiWorksheetFormatConvertToInert extends WmiWorksheetFormatConvertTo {
	
	// Operator symbols that are made inert.
	public static HashSet inertSymbols = new HashSet();
	// Identifier names that are made inert.
	public static HashSet inertFunctionNames = new HashSet();
	
	static {
		// Operators are matched by operator text and identifiers by their text, both exactly. d
		// and lim are in both sets, but limit only matches as an identifier.
		inertSymbols.add("|");
		inertSymbols.add("&VerticalBar;");		inertSymbols.add("&smid;");		inertSymbols.add("&mid;");
		inertSymbols.add("&shortmid;");		inertSymbols.add("&VerticalLine;");		inertSymbols.add("&vert;");
		inertSymbols.add("&verbar;");
		inertSymbols.add("&LeftBracketingBar;");		inertSymbols.add("&RightBracketingBar;");
		
		inertSymbols.add("&sum;");
		inertSymbols.add("&Sum;");
		inertSymbols.add("&prod;");
		inertSymbols.add("&Product;");
		
		inertSymbols.add("&PartialD;");		inertSymbols.add("&part;");

		inertSymbols.add("d");
		inertSymbols.add("&d;");		inertSymbols.add("&dd;");		inertSymbols.add("&DifferentialD;");
		inertFunctionNames.add("d");

		inertSymbols.add("&int;");		inertSymbols.add("&Integral;");		inertSymbols.add("&iiint;");
		inertSymbols.add("&tint;");		inertSymbols.add("&Int;");		inertSymbols.add("&fpartint;");

		inertSymbols.add("lim");
		inertFunctionNames.add("lim");
		inertFunctionNames.add("limit");

	}

	/**
	 * Set by isConvertible when any node is made inert. Nothing in this class clears it, so it
	 * stays true on this instance after the first change.
	 */
	private boolean converted = false;

    /**
     * Constructor.
     */
    public WmiWorksheetFormatConvertToInert() {
        super("Format.ConvertTo.Inert"); //$NON-NLS-1$
    }

	protected boolean requiresSelection() {
		return false;
	}
	
	/**
	 * Delegates to the base check with the flag set to true.
	 */
	public boolean canConvert(WmiView view) {
		// Passes true to the base check.
		return isConvertibleView(view, true);		
	}
	
	/**
	 * Marks an inert operator or identifier as inert. The node is changed in place,
	 * so false is always returned.
	 * @param node
	 * @return false
	 */
	protected boolean isConvertible(ModelNode node)throws NoReadAccessException, NoWriteAccessException {
		
		// Matching is exact, so case and entity spelling must equal an entry in the sets.
		if(		( node instanceof WmiMathOperatorModel && inertSymbols.contains(((WmiMathOperatorModel)node).getOperator() ))
				|| ( node instanceof MathIdentifier && inertFunctionNames.contains(((MathIdentifier)node).getText() ))
		   ) {
	        // Two attributes are written: mathcolor from the inert_colour value, and
	        // Typesetting:-msemantics set to inert. The set is then stored back on the node before
	        // updateMathAttributes runs.
	        final AttributeSet3 attributeSet = ((AnnotatedElement)node).getAttributes();
	        attributeSet.setValue("mathcolor", AttributedMathNode.getColorValue("inert_colour"));
	        attributeSet.setValue("Typesetting:-msemantics", "inert");
	        node.setAttributes(attributeSet);
	        WmiInsertGenericMathCommand.updateMathAttributes(node);
	        converted = true;
		}
		
		return false;
	}
	
	protected ModelNode[] convertSelection(DocumentModel model, ArrayList nodes) throws NoReadAccessException,
        NoWriteAccessException {
		// Nothing is replaced, because all changes were made in place by isConvertible.
		return null;
	}

	protected boolean isSelectionOnly() {
		return false;
	}

	protected String getConversionName() {
		return null;
	}

	protected String getDisplayName() {
		return null;
	}
	
	/**
	 * Ignores its arguments and reports only the converted flag.
	 */
	protected boolean wasConverted(
		WmiMathDocumentView mathView,
		ArrayList targets,
		HashSet structureChanges, HashSet attributeChanges) throws NoReadAccessException,
		NoWriteAccessException, ModelIndexOutOfBoundsException {
		// reports whether any node was made inert
		return converted;
	}

}
