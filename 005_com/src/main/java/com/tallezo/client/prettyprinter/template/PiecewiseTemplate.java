/*
 * Lays out a piecewise function as a resizable brace to the left of a three-column matrix with one
 * row per piece. Each row holds the piece's first child, a spacer as wide as the column separator
 * and its second child. Selection traversal skips the spacer column, and the result is kept only
 * if narrower than the safe break width; otherwise the generic function layout of dagObj is
 * returned.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.FunctionDagFactory;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.MatrixLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * A MapleTemplate to handle the 2D representations of piecewise functions
 *
 */
public class PiecewiseTemplate implements SpecialFunctionTemplate {
    
    private static final SelectionData braceSD;
    static {
        // Shared by every brace box this template makes, with context help turned off.
        braceSD = new StandardSelectionData(4);
        braceSD.setContextHelpAvailable(false);
    }
	
	@Override
	public LayoutBox apply(LayoutFormatter formatter, Dag dagObj, Dag[] dagArr) {

		LayoutBox result = null;
		int numPieces = dagArr.length;
		// No pieces returns null.
		if (numPieces > 0) {

			result = new DefaultLayoutBox(3);
			MatrixLayoutBox matrixBox = new MatrixLayoutBox(numPieces, 3, 1);
			matrixBox.setJustification(1);

			Dag piece; // current piece
			LayoutBox leftLB, spaceLB, rightLB;
			for (int i = 0; i < numPieces; i++) {
				piece = dagArr[i];
				leftLB = DagBuilder.createLayout(formatter, piece.getChild(0));
				spaceLB = new DefaultLayoutBox();
				// The spacer has no height and only the column separator's width.
				spaceLB.setSize(formatter.getColumnSeparator(), 0);
				rightLB = DagBuilder.createLayout(formatter, piece.getChild(1));
				matrixBox.addChild(leftLB);
				matrixBox.addChild(spaceLB);
				matrixBox.addChild(rightLB);
			}

			SelectionData matrixSD = new SelectionData(3);
			int numChildren = matrixBox.numChildren();
			int ind = 0;
			
			// Reduces numChildren to its remainder modulo 3; with three children added per piece,
			// this is 0.
			for (numChildren = matrixBox.numChildren();numChildren >= 3;) {
				numChildren = numChildren-3; 
			}
			
			if (numChildren == 0) {
				// For 2 pieces the north-south array is {0,3,-10,1,4,-10,2,5,-10} and east-west is
				// {0,2,3,5}, so vertical moves go down each column and horizontal moves skip the
				// spacer.
				int[] eastWestSpecs = new int[2*(matrixBox.numChildren()/3)];
				int[] northSouthSpecs = new int[3 * ((matrixBox.numChildren()/3)+1)];
				for (int i = 0; i < 3; i++) {
					for (int j = 0; j < matrixBox.numChildren()/3; j++) {
						northSouthSpecs[i*(1+(matrixBox.numChildren()/3))+j] = j * 3 + i;
					}
				}
				northSouthSpecs[matrixBox.numChildren()/3] = -10;
				northSouthSpecs[2*(matrixBox.numChildren()/3)+1] = -10;
				northSouthSpecs[matrixBox.numChildren()+2] = -10;
				for (ind = 0;ind < eastWestSpecs.length/2; ind++) {
					eastWestSpecs[ind*2] = ind*2+ind;
					eastWestSpecs[ind*2+1] = ind*2+ind+2;
				}
				matrixSD.setTraversalEastWest(eastWestSpecs);
				matrixSD.setTraversalNorthSouth(northSouthSpecs);
			} else {
				matrixSD.setStandardEastWestArray(matrixBox);
				matrixSD.setStandardNorthSouthArray();
			}
			matrixBox.setSelectionData(matrixSD);
			
			LayoutBox separator = new DefaultLayoutBox();
			separator.setSize(1.0, 0.0);

			// Brace notation 93 is sized against matrixBox and its baseline fudge factor is a
			// third of font height 1.
			ResizableNotationBox rnb = new ResizableNotationBox(formatter, 93, 0, matrixBox);
			rnb.setSelectionData(braceSD);
			rnb.setBaselineAdjustment(true);
			rnb.setBaselineFudgeFactor(formatter.getFontHeight(1)/3.0);
			result.addChild(rnb);
			result.addChild(separator);
			result.addChild(matrixBox);

			// The anchors set brace, 1-unit separator and matrix left to right.
			result.addLayoutAnchor(new LayoutAnchor(0, LayoutVector.EAST, 1, LayoutVector.WEST));
			result.addLayoutAnchor(new LayoutAnchor(1, LayoutVector.EAST, 2, LayoutVector.WEST));
			
			result.applyLayout();
			// Unlike the limit template, the whole result's width is compared here, after
			// applyLayout has set it.
			if (result.getWidth() < formatter.getSafeBreakWidth()) {
				SelectionData sd = new SelectionData(1);
				// East-west traversal visits the brace and matrix, then the -10 entry, then the
				// separator.
				int[] seq = {0, 2, -10, 1};
				sd.setStandardNorthSouthArray();
				sd.setTraversalEastWest(seq);
				result.setSelectionData(sd); 
				result.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
			} else {
				result = FunctionDagFactory.createGenericLayout(formatter, dagObj);
			}
		}

		return result;
    }
}
