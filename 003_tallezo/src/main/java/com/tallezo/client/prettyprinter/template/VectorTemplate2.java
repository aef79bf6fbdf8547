package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.ConstrainedBox;
import com.tallezo.client.prettyprinter.GridBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * A specialised renderer for the 2D math rendering of vectors and basis vectors
 */
public class VectorTemplate2 implements DagTemplate {

    /**
     * Renders the provided Dag using this template.
     * 
     * @param context
     *            the PrintContext to use for rendering the Dag.
     * @param dag
     *            the Dag itself
     * @param subExprs
     *            the sub-expressions of the Dag, may be null
     * @return the root of the rendered tree, or null if this template does not apply
     */
    public Node2 render(PrintContext context, Dag dag, Dag[] subExprs) {
        // Stays null, meaning the template does not apply, when subExprs is null, when the shapes
        // below do not match, or when the basis and coordinate counts differ.
        Node2 node = null;

        if (subExprs != null) {
            // A single type-30 sub-expression becomes a grid. Two or more whose first two are type
            // 30 become basis form.
            if (subExprs.length == 1 && subExprs[0].getType() == 30) {

                node = layoutMatrix(context,subExprs);

            } else if (subExprs.length >= 2 && subExprs[0].getType() == 30 && subExprs[1].getType() == 30) {

                Dag basis = subExprs[0];
                Dag basisCoords = subExprs[1];
                Dag representationDag = null;

                if (subExprs.length > 2) {
                    representationDag = subExprs[2];
                }

                String representation = representationDag != null ? DagBuilder.printDag(representationDag) : null;
                // Compared with the quote marks included, so the printed form must carry them.
                boolean fieldRepresentation = (representation != null ? representation.equals("\"field\"") : false);

                // Term i pairs child i of each list, so the counts must agree; otherwise node
                // stays null.
                if (basis.getChildCount() == basisCoords.getChildCount()) {
                    node = layoutBasisVector(context, basis, basisCoords, fieldRepresentation);
                }
            }

        }

        return node;

    }

    /**
     * Renders the elements of the first sub-expression as a grid wrapped in
     * delimiters.
     * 
     * @param context
     *            the PrintContext to use for rendering
     * @param subexprs
     *            the sub-expressions; the first one holds the rows
     * @return the rendering, or null if the rows are not all of the same shape
     */
    public Node2 layoutMatrix(PrintContext context, Dag[] subexprs) {
        Node2 node = null;
        boolean notAvector = false;
        boolean isBinarymatrix = true;
        int colCount = 0;
        int rowCount = 0;

        Dag matrixDag = subexprs[0];

        // Determine whether this is a vector or not
        rowCount = matrixDag.getChildCount();
        // -1 marks that no row has been seen yet. The first type-30 row fixes the column count,
        // and later rows must match it.
        colCount = -1;
        for (int row = 0; row < rowCount; row++) {
            Dag rowDag = matrixDag.getChild(row);
            if (rowDag.getType() == 30) {
                if (colCount > 0 && rowDag.getChildCount() != colCount) {
                    notAvector = true;
                    break;
                } else if (colCount < 0) {
                    colCount = rowDag.getChildCount();
                }
            } else {
                notAvector = true;
                break;
            }
        }

        // A non-type-30 row, or a row of a different length, leaves node null.
        if (!notAvector) {
            // This is a vector. Use a GridBox to render it.
            Node2 firstNonZero = null;

            // Create the grid
            node = new GridBox(rowCount, colCount, 1);

            // With several rows the baseline offset is half the ascent
            if (rowCount > 1) {
                ((GridBox) node).setBaselineOffset(context.getAscent(1) / 2.0);
            }

            // A single row uses a sixth of the ascent
            else {
                ((GridBox) node).setBaselineOffset(context.getAscent(1) / 6.0);
            }

            // Iterate through matrix, adding children
            for (int row = 0; row < rowCount; row++) {
                Dag rowDag = matrixDag.getChild(row);
                for (int col = 0; col < colCount; col++) {

                    // Retrieve the next element in the grid
                    Node2 renderedElement = null;

                    NoOpSelection selectionStyle = new NoOpSelection(4);

                    // Render this element.
                    renderedElement = DagBuilder.renderSubDag(context, rowDag.getChild(col));
                    renderedElement.setSelection(selectionStyle);

                    // Add the rendered expression to the node
                    node.addChild(renderedElement);

                    // Store the first element, for future reference
                    firstNonZero = firstNonZero == null ? renderedElement : firstNonZero;

                    // Track whether every element is atomic
                    if (isBinarymatrix && !DagUtil.isAtomic(rowDag.getChild(col))) {
                        isBinarymatrix = false;
                    }

                }
            }

            // Set the alignment of the matrix
            ((GridBox) node).setAlignment(isBinarymatrix ? 2 : 1);
            ((GridBox) node).setGaps(context.getPadStart(), context.getPadEnd());

            // Layout the matrix, so we can determine the proper ascent
            node.layout();

            // Determine the proper ascent for this matrix
            if (rowCount == 1 && firstNonZero != null) {
                // firstNonZero holds the first rendered element whatever its value. With one row,
                // its ascent becomes the grid's.
                node.setAscent(firstNonZero.getAscent());
            } else if (node.getHeight() > context.getAscent(0)) {
                // A grid taller than context.getAscent(0) is centred by taking half its height as
                // its ascent.
                node.setAscent((node.getHeight()) / 2.0);
            }

            // Set up a path selection over the elements, if there are any
            if (node.getChildCount() > 0) {
                SelectionState selections = new SelectionState(2);

                // One slot per element, plus one trailing slot for the -10 marker.
                int[] ends = new int[(rowCount * colCount) + 1];

                // The path visits the elements column by column
                for (int col = 0; col < colCount; col++) {
                    for (int row = 0; row < rowCount; row++) {
                        // Children were added row by row, so visit position row + col*rowCount
                        // maps to child col + row*colCount. Each -10 is overwritten by the next
                        // column's first entry; for 2 rows and 3 columns the array ends as
                        // {0,3,1,4,2,5,-10}.
                        ends[row + col * rowCount] = col + row * colCount;
                    }
                    ends[rowCount * (col + 1)] = -10;
                }

                selections.setStops(ends);
                selections.setFromNode(node);
                node.setSelection(selections);
            }
            // Wrap the vector in delimiters
            node = DelimiterWrapper.wrapInDelimiters(context, node, 95, 96);

            // Laid out again after wrapping so the width check includes the delimiters.
            node.layout();
            // Check that the rendering actually fits in the available width.
            if (node.getWidth() < context.getAvailableWidth()) {
                node.setLineBreaker(LineBreakerFactory.getBreaker(5));
            } else {
                // If the grid is too wide, or exactly as wide as the space, it is dropped and the
                // rows sub-expression gets its default rendering.
                node = DagBuilder.renderSubDag(context, subexprs[0]);
            }

        }
        return node;

    }

    /**
     * Renders a vector in basis form to the PrintContext provided. This
     * rendering will look like: <code>
     *      3*e[1] + 4*e[5] + 8*e[7] + ( j +1)*e[8]
     * </code> If the representation is "field", each basis symbol e also gets
     * a constrained box attached to it.
     * 
     * @param context
     *            the PrintContext to use for rendering
     * @param basis
     *            the basis for the representation
     * @param basisCoords
     *            the basis coordinates, which should match the basis
     * @param fieldRepresentation
     *            true if the Vector is using a "field" basis, false otherwise
     * @return the rendering of the vector in basis notation
     */
    public Node2 layoutBasisVector(PrintContext context, Dag basis, Dag basisCoords, boolean fieldRepresentation) {
        Node2 basisVector = null;
        Node2 rh = new CompositeBox2("BasisVector");
        int coordCount = basis.getChildCount();

        // Each basis entry is passed as the coefficient and the matching basisCoords entry as the
        // index. A type-30 basis entry is reduced to its first child.
        for (int i = 0; i < coordCount; i++) {
            Dag e = basis.getChild(i);
            if (e.getType() == 30) {
                e = e.getChild(0);
            }

            appendTerm(context, rh, e, basisCoords.getChild(i), fieldRepresentation);
        }

        // Every term was zero, so nothing was appended. Show "0 " with the first coordinate so the
        // result is never empty.
        if (rh.getChildCount() == 0) {
            rh.addChild(BracketShape.createText(context, "0 "));
            rh.addChild(layoutCoordinate(context, basisCoords.getChild(0), fieldRepresentation));
            rh.visit(LayoutAnchor.ALIGN_TOP_START);
        }

        SelectionState selection = new SelectionState(1);
        selection.reset();
        selection.setFromNode(rh);
        rh.setSelection(selection);

        basisVector = rh;
        return basisVector;
    }

    /**
     * Formats a term and adds it to the term builder provided. For example,
     * 
     * node will get the data "4*e[i]"
     * 
     * @param context
     *            the PrintContext to use for rendering
     * @param builder
     *            the Node2 to append the term to
     * @param term
     *            the coefficient of the term, as a Dag
     * @param il
     *            the Dag representing the coordinate index
     * @param fieldRepresentation
     *            true if the Vector is using a "field" basis, false otherwise
     */
    public void appendTerm(PrintContext context, Node2 builder, Dag term, Dag il, boolean fieldRepresentation) {
        boolean plus = true;
        Node2 rh = null;
        boolean complicatedTerm = false;

        // A type-29 coefficient is unwrapped to its first child before any test.
        if (term.getType() == 29) {
            term = term.getChild(0);
        }

        // A two-child type-16 term is not delimiter-wrapped below, and its second child's sign can
        // move to the separator.
        if (term.getType() == 16 && term.getChildCount() == 2) {
            complicatedTerm = true;
        }

        // A coefficient of one or minus one prints only the coordinate. Zero appends nothing and
        // leaves rh null.
        if (DagUtil.isOne(term)) {
            rh = layoutCoordinate(context, il, fieldRepresentation);
        } else if (DagUtil.isMinusOne(term)) {
            rh = layoutCoordinate(context, il, fieldRepresentation);
            plus = false;
        } else if (DagUtil.isZero(term)) {
            // do nothing!
        } else {
            // Signs are pulled out only for later terms; the first term keeps a negative
            // coefficient as rendered.
            if (builder.getChildCount() > 0) {
                if (DagUtil.isNegative(term)) {
                    term = DagUtil.negate(term);
                    plus = false;
                } else if (complicatedTerm && DagUtil.isNegative(term.getChild(1))) {
                    Dag[] etcArray = new Dag[2];
                    etcArray[0] = term.getChild(0);
                    etcArray[1] = DagUtil.negate(term.getChild(1));
                    // Rebuilt with the second child negated, so the minus shows as the separator
                    // instead.
                    term = Dag.create(16, etcArray, null, false);

                    plus = false;
                }
            }

            rh = new CompositeBox2("Term");

            Node2 coeff = DagBuilder.renderSubDag(context, term);
            if (!complicatedTerm) {
                coeff = DelimiterWrapper.wrapIfDeeper(context, coeff, term, 4);
            }

            rh.addChild(coeff);
            rh.addChild(BracketShape.createSymbol(context, 76));
            rh.addChild(layoutCoordinate(context, il, fieldRepresentation));
            rh.visit(LayoutAnchor.ALIGN_TOP_START);
            rh.visit(LayoutAnchor.ALIGN_TOP_NEXT);
        }

        if (rh != null) {
            int sibNum = builder.getChildCount();
            if (sibNum != 0) {
                builder.addChild(BracketShape.createSymbol(context, plus ? 1 : 2));

            } else if (sibNum == 0 && !plus) {
                // Only a leading minus one reaches here; it gets symbol 24 in place of a
                // separator.
                builder.addChild(BracketShape.createSymbol(context, 24));
            }

            builder.addChild(rh);

            // Anchors only the children added in this call, each to its predecessor. With 2
            // existing children and 2 new ones, this visits left anchors 1 and 2.
            for (; sibNum < builder.getChildCount(); sibNum++) {
                if (sibNum > 0) {
                    builder.visit(LayoutAnchor.getLeftAnchor(sibNum - 1));
                }
            }
        }
    }

    /**
     * Formats a coordinate. For example,
     * 
     * node will get the data "e[i]"
     * 
     * @param context
     *            the PrintContext to use for rendering
     * @param il
     *            the Dag representing the coordinate
     * @param fieldRepresentation
     *            true if the Vector is using a "field" basis, false otherwise
     * @return the Coordinate, as a rendered Node2
     */
    public Node2 layoutCoordinate(PrintContext context, Dag il, boolean fieldRepresentation) {
        Node2 coordinate = new CompositeBox2("Coordinate");
        BracketShape e = BracketShape.createText(context, "e");
        coordinate.addChild(e);
        // enterGroup and exitGroup must stay paired around the subscript.
        context.enterGroup();

        if (il.getType() == 7) {
            coordinate.addChild(BracketShape.createText(context, il.getLabel()));
        } else {
            coordinate.addChild(DagBuilder.renderSubDag(context, il));
        }

        context.exitGroup();
        coordinate.visit(LayoutAnchor.BOTTOM_START);

        if (fieldRepresentation) {
            // The box is built against the e shape, not the subscript.
            coordinate.addChild(new ConstrainedBox(context, 105, 1, e));
            coordinate.visit(LayoutAnchor.ALIGN_RIGHT_END);

        }
        return coordinate;
    }
}
