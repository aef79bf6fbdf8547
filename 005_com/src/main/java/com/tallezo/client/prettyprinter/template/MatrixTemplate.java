/*
 * Lays out two kinds of call: a single list of equal-length lists becomes a bracketed matrix, and
 * a pair of equal-length lists becomes a sum of coefficient times basis-element terms. apply picks
 * the case, and buildMatrix fills a MatrixLayoutBox row by row before bracketing it.
 * buildBasisVector calls addBasisVectorTerm for each coefficient. addBasisVectorTerm adds the
 * signs and chains the layout anchors, and createBasisVectorCoordinate draws each subscripted "e".
 * Both paths return null when their shape checks fail, and buildMatrix falls back to the plain
 * list layout when the bracketed matrix is too wide.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.MatrixLayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * A MapleTemplate to handle the 2D representations of matrices and fields.
 */
public class MatrixTemplate implements SpecialFunctionTemplate {
    
    @Override
    public LayoutBox apply(LayoutFormatter formatter, Dag dagObj, Dag[] dagArr) {

        LayoutBox result = null;
        if (dagArr == null) {
        	return result;
        }
        // Type 30 marks a list node in both branches; arguments of any other shape yield null.
        if (dagArr.length == 1 && dagArr[0].getType() == 30) {
        	result = buildMatrix(formatter, dagArr);
        } else if (dagArr.length >= 2 && dagArr[0].getType() == 30 && dagArr[1].getType() == 30) {
            final Dag scalars = dagArr[0];
            final Dag basis = dagArr[1];
            final Dag options = (dagArr.length > 2) ? dagArr[2] : null;
            // The options argument is printed back to text, and labels are drawn as a set only
            // when it prints as the quoted string "field".
            final String optionsStr = options != null ? DagBuilder.lPrint(options) : null;
            final boolean labelsAsSet = (optionsStr != null) ? optionsStr.equals("\"field\"") : false;

            // Scalars and basis must have equal length; a mismatch returns null.
            if (scalars.getLength() != basis.getLength()) {
                return result;
            }

            result = buildBasisVector(formatter, scalars, basis, labelsAsSet);
        }

        return result;

	}
	
    /**
     * Returns null if any row is not a list or differs in length from the first row.
     */
    public LayoutBox buildMatrix(LayoutFormatter formatter, Dag[] dagArr) {
    	
        LayoutBox result = null;
        // Check that the argument is a list of lists of equal length.
        boolean notAListOfLists = false;
        boolean containsNonNumeric = false;
        int numColumns = -1;
        int numRows = 0;
        Dag containingDag = dagArr[0];

        // numColumns starts at -1 so the first row sets it. A first row of length 0 leaves it at
        // 0, which neither branch matches, so later rows go unchecked.
        numRows = containingDag.getLength();

        for (int idx = 0; idx < numRows; idx++) {
            final Dag currentRow = containingDag.getChild(idx);
            if (currentRow.getType() != 30) {
                notAListOfLists = true;
                break;
            } else {
                if (numColumns > 0) {
                    if (currentRow.getLength() != numColumns) {
                        notAListOfLists = true;
                        break;
                    }
                } else if (numColumns < 0) { // first row
                    numColumns = currentRow.getLength();
                }
            }
        }

        if (!(notAListOfLists)) {
            LayoutBox firstElement = null;
            LayoutBox matrixToTransform = new MatrixLayoutBox(numRows, numColumns, 1);
            // The baseline fudge factor is half of font height 1 for several rows and a sixth of
            // it for a single row.
            if (numRows > 1) {
            	((MatrixLayoutBox) matrixToTransform).setBaselineFudgeFactor(formatter.getFontHeight(1)/2.0);
            } else {
            	((MatrixLayoutBox) matrixToTransform).setBaselineFudgeFactor(formatter.getFontHeight(1)/6.0);
            }

            for (int rowIdx = 0; rowIdx < numRows; rowIdx++) {
                final Dag currentRow = containingDag.getChild(rowIdx);
                for (int dagIdx = 0; dagIdx < numColumns; dagIdx++) {
                	final SelectionData childSD = new StandardSelectionData(4);
                	final LayoutBox newLB = DagBuilder.createLayout(formatter, currentRow.getChild(dagIdx));
                    newLB.setSelectionData(childSD);
                    matrixToTransform.addChild(newLB);
                    if (firstElement == null) {
                        firstElement = newLB;
                    }
                    // Once one non-numeric entry is found the check stops; justification then
                    // becomes 1 instead of 2.
                    if (!containsNonNumeric) { // check children for non-numerics if we haven't found one yet
                        containsNonNumeric = !DagUtil.isNumeric(currentRow.getChild(dagIdx));
                    }
                }
            }

            int justification = (!containsNonNumeric) ? 2 : 1;
            ((MatrixLayoutBox) matrixToTransform).setJustification(justification);
            ((MatrixLayoutBox) matrixToTransform).setSeparators(formatter.getRowSeparator(), formatter.getColumnSeparator());
            matrixToTransform.applyLayout();
            // A single-row matrix takes the baseline of its first cell. A taller matrix is centred
            // on its half height, but only when it is taller than font height 0.
            if (numRows == 1 && firstElement != null) {
                matrixToTransform.setBaseline(firstElement.getBaseline());
            } else { // position the brackets's centre on the centre of the MatrixLayoutBox
                if (matrixToTransform.getHeight() > formatter.getFontHeight(0)) {
                    matrixToTransform.setBaseline(matrixToTransform.getHeight()/2.0);
                }
            }
            if (matrixToTransform.numChildren() > 0) {
            	SelectionData matrixSD = new SelectionData(2);
            	// Child indices are row-major and listed column by column; for 2 rows and 3
            	// columns the array ends as {0,3,1,4,2,5,-10}.
            	int[] seq = new int[numRows * numColumns + 1];
            	for (int j = 0; j < numColumns; j++) {
            		for(int i = 0; i < numRows; i++) {
                	seq[i + j * numRows] = j+numColumns*i;
            		}
            		seq[numRows * (j + 1)] = -10;
            	}
            	matrixSD.setTraversalNorthSouth(seq);
            	matrixSD.setStandardEastWestArray(matrixToTransform);
            	matrixToTransform.setSelectionData(matrixSD);
            }

            // We have a matrix now we attach delimeters
            result = BracketTemplate.apply(formatter, matrixToTransform, 95, 96);
            
        	result.applyLayout();
        	// When the bracketed matrix reaches the safe break width, it is replaced by the
        	// ordinary layout of the list argument.
        	if (result.getWidth() < formatter.getSafeBreakWidth()) {
        		result.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
        	} else {
        		result = DagBuilder.createLayout(formatter, dagArr[0]);
        	}
        }
        return result;
    }
	

    /**
     * Terms with zero coefficients add nothing. If all are zero, the vector shows "0 " followed by
     * the first basis element's coordinate.
     */
    public LayoutBox buildBasisVector(LayoutFormatter formatter, Dag scalars, Dag basis, boolean basisLabelsAsSet) {

        final int basisLength = scalars.getLength();
        LayoutBox vector = null;

        vector = new DefaultLayoutBox("BasisVector");
        for (int i = 0; i < basisLength; i++) {
        	Dag basisCoeffDag = scalars.getChild(i);
        	// A coefficient that is itself a list is replaced by its first element.
        	if (basisCoeffDag.getType() == 30) {
        		basisCoeffDag = basisCoeffDag.getChild(0);
        	}
            addBasisVectorTerm(formatter, vector, basisCoeffDag, basis.getChild(i), basisLabelsAsSet);
        }

        if (vector.numChildren() == 0) {
            vector.addChild(NotationLayoutBox.createCustomBox(formatter, "0" + " "));
            vector.addChild(createBasisVectorCoordinate(formatter, basis.getChild(0), basisLabelsAsSet));
            vector.addLayoutAnchor(LayoutAnchor.INLINE_01);
        }
        SelectionData sd = new SelectionData(1);
        sd.setStandardNorthSouthArray();
        sd.setStandardEastWestArray(vector);
        vector.setSelectionData(sd);
        
        return vector;

    }

    /**
     * Appends one term to vector: a bare coordinate for coefficient one, a minus-signed coordinate
     * for minus one, otherwise coefficient, notation 76 and coordinate.
     */
    public void addBasisVectorTerm(LayoutFormatter formatter, LayoutBox vector, Dag basisCoeffDag, Dag basisEltDag, boolean basisLabelsAsSet) {

        final boolean isNegation = basisCoeffDag.getType() == 29;
        // A type 29 coefficient is replaced by its first child before the checks below.
        Dag coeffDag = (isNegation) ? basisCoeffDag.getChild(0) : basisCoeffDag;
        boolean isPos = true;
        LayoutBox coeff = null;

        final boolean isMultiplication = coeffDag.getType() == 16 && coeffDag.getLength() == 2;

        if (DagUtil.isOne(coeffDag)) {
            coeff = createBasisVectorCoordinate(formatter, basisEltDag, basisLabelsAsSet);
        } else if (DagUtil.isMinusOne(coeffDag)) {
            coeff = createBasisVectorCoordinate(formatter, basisEltDag, basisLabelsAsSet);
            isPos = false;
        } else if (!DagUtil.isZero(coeffDag)) { // Zeroes need not be added.
            // Negative coefficients are negated only for terms after the first, so their sign goes
            // into the separator. For example, scalars 3 and -2 give the second term as 2 with
            // isPos false.
            if (vector.numChildren() > 0) {
                if (DagUtil.isNegative(coeffDag)) {
                    coeffDag = DagUtil.negate(coeffDag);
                    isPos = false;
                } else if (isMultiplication && DagUtil.isNegative(coeffDag.getChild(1))) {
                    Dag[] newCoeff = new Dag[2];
                    newCoeff[0] = coeffDag.getChild(0);
                    newCoeff[1] = DagUtil.negate(coeffDag.getChild(1));
                    coeffDag = Dag.createDag(16, newCoeff, null, false);
                    isPos = false;
                }
            }
            coeff = new DefaultLayoutBox("Term");
            LayoutBox coeffLB = DagBuilder.createLayout(formatter, coeffDag);
            // Only non-product coefficients go through BracketTemplate with level 4.
            if (!isMultiplication) {
            	coeffLB = BracketTemplate.apply(formatter, coeffLB, coeffDag, 4);
            }
            coeff.addChild(coeffLB);
            coeff.addChild(NotationLayoutBox.createNotationBox(formatter, 76));
            coeff.addChild(createBasisVectorCoordinate(formatter, basisEltDag, basisLabelsAsSet));
            coeff.addLayoutAnchor(LayoutAnchor.INLINE_01);
            coeff.addLayoutAnchor(LayoutAnchor.INLINE_12);
        }

		if (coeff != null) {
		    final int currentNumChildren = vector.numChildren();
		    // Later terms get separator notation 1 or 2 by sign; a negative first term gets
		    // notation 24 and a positive one gets nothing.
		    if (currentNumChildren != 0) {
		        vector.addChild(NotationLayoutBox.createNotationBox(formatter, isPos ? 1 : 2));
		    } else if (currentNumChildren == 0) {
		        if (!isPos) { // the first term alone should be negation sign
		            vector.addChild(NotationLayoutBox.createNotationBox(formatter, 24));
		        }
		    }
		    vector.addChild(coeff);
		    // Chains each newly added child to the one before it with a left-to-right anchor,
		    // skipping index 0.
		    for (int i = currentNumChildren; i < vector.numChildren(); i++) {
		        if (i > 0) {
		            vector.addLayoutAnchor(LayoutAnchor.createLeftToRightAnchor(i-1));
		        }
		    }
		}

    }

    /**
     * Subscripts "e" with the basis element: a type 7 node as its data text, anything else as a
     * full layout, both at the raised superscript level.
     */
    public LayoutBox createBasisVectorCoordinate(LayoutFormatter formatter, Dag basisElementDag, boolean isInvariant) {
        final LayoutBox result = new DefaultLayoutBox("Coordinate");
        final NotationLayoutBox eBox = NotationLayoutBox.createCustomBox(formatter, "e");
        result.addChild(eBox);
        formatter.incSuperscriptCount();
        if (basisElementDag.getType() == 7) {
           result.addChild(NotationLayoutBox.createCustomBox(formatter, basisElementDag.getData()));
        } else {
           result.addChild(DagBuilder.createLayout(formatter, basisElementDag));
        }
        formatter.decSuperscriptCount();
        result.addLayoutAnchor(LayoutAnchor.SUBSCRIPT_10);

        // For set labels, a resizable notation 105 sized against the "e" box is added under it.
        if (isInvariant) {
        	result.addChild(new ResizableNotationBox(formatter, 105, 1, eBox));
            result.addLayoutAnchor(LayoutAnchor.UNDER_02);
        }

        return result;
    }

}
