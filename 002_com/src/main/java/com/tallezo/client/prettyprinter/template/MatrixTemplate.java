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
 * Lays out Matrix([[...]]) as a bracketed grid and BasisVector(coeffs, basis[, "field"]) as a sum
 * of e-terms. Returns null when the arguments fit neither form.
 */
public class MatrixTemplate implements SpecialFunctionTemplate {
    public LayoutBox apply(LayoutFormatter formatter, Dag dag, Dag args[]) {
        LayoutBox matrix = null;

        if (args != null) {
            if (args.length == 1 && args[0].getType() == 30) {
                // Handles the case where we have Matrix([[...]]), a matrix in a single argument
                matrix = buildMatrix(formatter, args);
            } else if (args.length >= 2 && // Handles the case where we have basis vector
                       args[0].getType() == 30 &&
                       args[1].getType() == 30) { // Handles BasisVector([...], [..])

                // BasisVector([...],[...]) with an optional third argument.
                // A third argument printing as "field" selects the field notation.
                Dag coeffs = args[0];
                Dag basis = args[1];

                Dag fieldDag = null;
                if (args.length > 2) {
                    fieldDag = args[2];
                }
                String fieldArg = (fieldDag != null) ? DagBuilder.lPrint(fieldDag) : null;
                // The printed form keeps its quotes, so only the string "field" matches, not a
                // name called field.
                boolean isField = (fieldArg != null) ? fieldArg.equals("\"field\"") : false;

                // Simple sanity check to make sure we have the same number of coefficients as basis vectors
                if (coeffs.getLength() == basis.getLength()) {
                    // If the lengths differ, matrix stays null.
                    matrix = buildBasisVector(formatter, coeffs, basis, isField);
                }
            }
        }

        return matrix;
    }


    /**
     * Layout a Matrix from expseq([rows...]).
     * This code assumes that args is an expseq of expseqs.
     * @param formatter layout formatter.
     * @param args the row dags.
     * @return the matrix layout box.
     */
    public LayoutBox buildMatrix(LayoutFormatter formatter, Dag[] args) {
        LayoutBox matrix = null;
        boolean bad = false;
        boolean allNum = true;
        // A value of -1 means no row has been seen yet. The first row fixes the column count that
        // later rows must match.
        int cols = -1;
        int rows = 0;

        // The rows must be EXPSEQ (type 30) children of args[0]. Any other row type or a length
        // mismatch sets bad, and null is returned.
        Dag matrixDag = args[0];
        rows = matrixDag.getLength();
        // ensure that the types are all EXPSEQ and are the same length
        for (int i = 0; i < rows; i++) {
            Dag rowDag = matrixDag.getChild(i);
            // ensure that the type is EXPSEQ
            if (rowDag.getType() != 30) {
                bad = true;
                break;
            }
            // ensure that the length is the same
            if (cols > 0 && rowDag.getLength() != cols) {
                bad = true;
                break;
            }
            if (cols < 0) {
                cols = rowDag.getLength();
            }
        }

        if (!bad) {
            // this is an expseq of expseqs
            matrix = new MatrixLayoutBox(rows, cols, 1);
            LayoutBox baselineRef = null;
            if (rows > 1) {
                ((MatrixLayoutBox)matrix).setBaselineFudgeFactor(formatter.getFontHeight(1) / 2.0);
            } else {
                ((MatrixLayoutBox)matrix).setBaselineFudgeFactor(formatter.getFontHeight(1) / 6.0);
            }

            // do the layout and check whether all entries are numeric
            for (int i = 0; i < rows; i++) {
                Dag colDag = matrixDag.getChild(i);
                for (int j = 0; j < cols; j++) {
                    // Each entry gets its own selection data object.
                    SelectionData selectionData = new StandardSelectionData(4);
                    Dag entry = colDag.getChild(j);
                    LayoutBox child = DagBuilder.createLayout(formatter, entry);
                    child.setSelectionData(selectionData);

                    matrix.addChild(child);
                    // This keeps the first entry (row 0, column 0). Its baseline becomes the
                    // matrix baseline when there is only one row.
                    baselineRef = (baselineRef == null) ? child : baselineRef;
                    if (allNum && !DagUtil.isNumeric(colDag.getChild(j))) {
                        // this matrix contains some non-number.
                        allNum = false;
                    }
                }
            }
            ((MatrixLayoutBox)matrix).setJustification((allNum) ? 2 : 1);
            ((MatrixLayoutBox)matrix).setSeparators(formatter.getRowSeparator(), formatter.getColumnSeparator());
            // Layout must be applied before the height and baseline are read below.
            matrix.applyLayout();

            // See if we can be smart about deciding on a baseline
            if (rows == 1 && baselineRef != null) {
                // set the baseline for one-row matrices.
                matrix.setBaseline(baselineRef.getBaseline());
            } else if (matrix.getHeight() > formatter.getFontHeight(0)) {
                // center the baseline of matrices taller than the font height.
                matrix.setBaseline(matrix.getHeight() / 2.0);
            }

            // matrix layout done. Set some hard-coded selection info.
            if (matrix.numChildren() > 0) {
                SelectionData standardSelectionData = new SelectionData(2);
                // The children are listed column by column, and entry (k, j) is child k*cols+j.
                // For example, rows=2 and cols=3 gives {0,3,1,4,2,5,-10}. The extra slot holds the
                // trailing -10.
                int largestArray = rows * cols + 1;
                int[] traversal = new int[largestArray];
                for (int j = 0; j < cols; j++) {
                    for (int k = 0; k < rows; k++) {
                        traversal[k + j * rows] = k * cols + j;
                    }
                    traversal[(j + 1) * rows] = -10;
                }
                standardSelectionData.setTraversalNorthSouth(traversal);
                standardSelectionData.setStandardEastWestArray(matrix);
                matrix.setSelectionData(standardSelectionData);
            }

            // create the fence around it
            matrix = BracketTemplate.apply(formatter, matrix, 95, 96);
            matrix.applyLayout();
            // If the grid is not narrower than the safe break width, it is dropped and args[0] is
            // laid out plainly.
            if (matrix.getWidth() < formatter.getSafeBreakWidth()) {
                matrix.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
            } else {
                // fall back on the plain layout of the argument in this case
                matrix = DagBuilder.createLayout(formatter, args[0]);
            }
        }
        return matrix;
    }

    /**
     * This method layouts out a BasisVector() call.
     * @param formatter layout formatter.
     * @param coeffs the coefficients dag.
     * @param basis the basis vector dag.
     * @param isField true if it is a field.
     * @return the basis vector layout.
     */
    public LayoutBox buildBasisVector(LayoutFormatter formatter, Dag coeffs, Dag basis, boolean isField) {
        LayoutBox basisVector = null;
        basisVector = new DefaultLayoutBox("BasisVector");

        // basis is read with the same index, so it needs at least as many children as coeffs.
        // apply checks that the lengths are equal.
        int nCols = coeffs.getLength();
        for (int i = 0; i < nCols; i++) {
            Dag coeff = coeffs.getChild(i);
            Dag coord = basis.getChild(i);

            // unwrap a coefficient wrapped in a sequence
            if (coeff.getType() == 30) {
                // Only the first element of a wrapped coefficient is used.
                coeff = coeff.getChild(0);
            }
            addBasisVectorTerm(formatter, basisVector, coeff, coord, isField);

        }
        // in the case of no nonzero coordinates, add "0 e ..."
        if (basisVector.numChildren() == 0) {
            basisVector.addChild(NotationLayoutBox.createCustomBox(formatter, "0 "));
            basisVector.addChild(createBasisVectorCoordinate(formatter, basis.getChild(0), isField));
            basisVector.addLayoutAnchor(LayoutAnchor.INLINE_01);
        }
        SelectionData standardSelectionData = new SelectionData(1);
        standardSelectionData.setStandardNorthSouthArray();
        standardSelectionData.setStandardEastWestArray(basisVector);
        basisVector.setSelectionData(standardSelectionData);
        return basisVector;
    }

    /**
     * Add a single term to the basis vector.
     *
     * @param formatter layout formatter.
     * @param root parent box of the basis vector under construction.
     * @param coeff coefficient of the term.
     * @param coord coordinate of the term.
     * @param isField true if it is a field.
     */
    public void addBasisVectorTerm(LayoutFormatter formatter, LayoutBox root, Dag coeff, Dag coord, boolean isField) {
        boolean positive = true;
        LayoutBox term = null;
        // uniquify an SEQ, i.e. 'Negative' in math mode.
        if (coeff.getType() == 29) {
            coeff = coeff.getChild(0);
        }

        boolean isSimple = false;
        // A two-child dag of type 16 is printed without brackets. Its sign may be taken from its
        // second child below.
        if (coeff.getType() == 16 && coeff.getLength() == 2) {
            isSimple = true;
        }
        // A coefficient of 1 prints just the coordinate. A coefficient of -1 prints the coordinate
        // with a minus sign.
        if (DagUtil.isOne(coeff)) { // 1's
            term = createBasisVectorCoordinate(formatter, coord, isField);
        } else if (DagUtil.isMinusOne(coeff)) { // -1's
            term = createBasisVectorCoordinate(formatter, coord, isField);
            positive = false;
        } else if (!DagUtil.isZero(coeff)) { // if it's nonzero
            // The sign is pulled out only when earlier terms exist, so it can be shown as a binary
            // minus. A leading term keeps its sign inside the coefficient.
            if (root.numChildren() > 0) {
                if (DagUtil.isNegative(coeff)) {
                    coeff = DagUtil.negate(coeff);
                    positive = false;
                } else if (isSimple && DagUtil.isNegative(coeff.getChild(1))) {
                    Dag[] parts = {coeff.getChild(0), DagUtil.negate(coeff.getChild(1))};
                    // The rebuilt type 16 dag keeps isSimple true, so it still gets no brackets.
                    coeff = Dag.createDag(16, parts, null, false);
                    positive = false;
                }
            }
            term = new DefaultLayoutBox("Term");
            LayoutBox coeffLayout = DagBuilder.createLayout(formatter, coeff);
            if (!isSimple) {
                coeffLayout = BracketTemplate.apply(formatter, coeffLayout, coeff, 4);
            }
            term.addChild(coeffLayout);
            term.addChild(NotationLayoutBox.createNotationBox(formatter, 76));
            term.addChild(createBasisVectorCoordinate(formatter, coord, isField));
            term.addLayoutAnchor(LayoutAnchor.INLINE_01);
            term.addLayoutAnchor(LayoutAnchor.INLINE_12);
        }
        // if its not 0, or 'Negative(0)' (which is -0), then add it.
        if (term != null) {
            // prevCount marks where this term's boxes start. It is needed for the anchors added
            // below.
            int prevCount = root.numChildren();
            if (prevCount != 0) {
                // Notation 1 or 2 separates this term from the previous ones, depending on the
                // sign.
                root.addChild(NotationLayoutBox.createNotationBox(formatter, positive ? 1 : 2));
            } else if (prevCount == 0 && !positive) {
                // Notation 24 is added only for a leading term from a -1 coefficient. Other
                // leading coefficients carry their own sign.
                root.addChild(NotationLayoutBox.createNotationBox(formatter, 24));
            }
            root.addChild(term);
            // Each new child is anchored to its predecessor. For example, with 3 earlier children
            // and a separator plus a term added, anchors 2 and 3 are created.
            for (int i = prevCount; i < root.numChildren(); i++) {
                if (i > 0) {
                    root.addLayoutAnchor(LayoutAnchor.createLeftToRightAnchor(i - 1));
                }
            }
        }
    }

    /**
     * This method creates the """e[<coordinate>]""" layout for the basis vector layout,
     * including the optional number set syntax.
     *
     * @param formatter layout formatter.
     * @param coord coordinate of the term.
     * @param isField true if the number set syntax is added.
     * @return the coordinate layout.
     */
    public LayoutBox createBasisVectorCoordinate(LayoutFormatter formatter, Dag coord, boolean isField) {
        // Layout the coordinate's ""e[<coord>]"" stuff.
        // the code here is somewhat complicated due to the optional inclusion of the field syntax.
        LayoutBox term = new DefaultLayoutBox("Coordinate");
        // add the 'e'
        NotationLayoutBox e = NotationLayoutBox.createCustomBox(formatter, "e");
        term.addChild(e);
        // The counter is raised only while the coordinate is laid out; the 'e' is created before
        // that. The increment and decrement must stay paired.
        formatter.incSuperscriptCount();
        // A type 7 coordinate is printed from its raw data string.
        if (coord.getType() == 7) {
            // if its a simple coordinate, just print it out as text.
            String coordStr = coord.getData();
            term.addChild(NotationLayoutBox.createCustomBox(formatter, coordStr));
        } else {
            // otherwise, do a full layout.
            LayoutBox index = DagBuilder.createLayout(formatter, coord);
            term.addChild(index);
        }
        formatter.decSuperscriptCount();
        term.addLayoutAnchor(LayoutAnchor.SUBSCRIPT_10);
        // do the number set syntax if there is one.
        if (isField) {
            // The field symbol is sized against the 'e' box and is placed under it by UNDER_02.
            term.addChild(new ResizableNotationBox(formatter, 105, 1, e));
            term.addLayoutAnchor(LayoutAnchor.UNDER_02);

        }
        return term;
    }
}
