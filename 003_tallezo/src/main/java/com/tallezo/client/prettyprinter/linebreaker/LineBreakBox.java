/*
 * Collects nodes into horizontal lines and stacks the finished lines vertically to form one
 * line-broken box. A line breaker appends nodes to the current line with placeItem, checks the
 * space used so far with getWidth3, and calls finishLine then startLine to close the current line
 * and open a new indented one. Each line is an anonymous LineItem that wraps every node in a
 * RowBox at the line's running x offset. finishLine moves the line into children4 and adds a
 * vertical spacer after it. layout positions only the lines held in children4, so the last line
 * must be closed with finishLine before layout is called.
 */
package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.Point;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.PositionedSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The LineBreakBox represents a pretty print box whose contents are broken into lines.
 * Each line holds RowBoxes.
 * 
 */
public class LineBreakBox extends CompositeBox2 {

    /**
     * Set to the first item placed, and reset by a bracket replacement in placeItem; startLine
     * does not clear it.
     */
    protected Node2 lastItem = null;
    protected Node2 currentItem = null;
    /**
     * Supplies the nesting depth and pad widths that placeItem uses when it re-applies an indent.
     */
    protected PrintContext format = null;
    /**
     * The line being filled; it joins children4 only when finishLine is called.
     */
    protected LineItem layoutBox;

    /**
     * Stays 0 unless set elsewhere; while it is 0, startLine does not limit the indent.
     */
    protected double maxWidth = 0;
    /**
     * Largest ascent of the items on the current line; startLine resets it to 0.
     */
    protected double maxHeight = 0;

    /**
     * Finished lines and their spacers, in the order they are stacked from top to bottom.
     */
    protected ArrayList children4;

    public static int MODE_START = 0;
    public static int MODE_END = 1;

    public LineBreakBox(final PrintContext format) {
        this.format = format;
        this.children4 = new ArrayList();

        // The first line starts with no indent, unlike lines opened later by startLine.
        this.layoutBox = new LineItem() {
            private static final SelectionState selection = new NoOpSelection(1);
            // Running x offset: each placed item starts here, and the item's width is then added
            // to it.
            protected double width = 0;

            public double getWidth3() {
                return width;
            }

            public void addSpace(double width) {
                this.width += width;
            }

            public void addChild(Node2 n) {
                this.placeItem(n, 0, 0);
            }

            // Subtracts the removed node's width so the running offset shrinks with the line.
            public void removeChildAt(int i) {
                Node2 n = super.getChild(i);
                this.width -= n.getWidth();
                super.removeChildAt(i);
            }

            public void placeItem(Node2 n, double x, double y) {
                // Items are laid left to right: placing widths 10 then 5 puts them at x 0 and x 10
                // and leaves width at 15.
                super.addChild(new RowBox(n, this.width, y));
                this.addSpace(n.getWidth());

                setLayoutValid(false);
            }

            public void layout() {
                this.computeBounds();
            }

            public void visit(LayoutAnchor cp) {
            }

            // Zero-height items such as indent spaces are left out of the vertical bounds; the
            // first item with a positive height sets both minY and maxY.
            public void computeBounds() {
                int childCount = getChildCount();
                double cy1 = 0, cy2 = 0, h = 0;
                double maxY = 0, minY = 0;
                boolean update = false;

                for (int ci = 0; ci < childCount; ci++) {
                    final Node2 child = getChild(ci);
                    final double childY = child.getY();
                    final double childHeight = child.getHeight();
                    cy2 = childY + childHeight;

                    if (childHeight > 0) {
                        if (childY < minY || !update) {
                            minY = childY;
                        }

                        if (cy2 > maxY || !update) {
                            maxY = cy2;
                        }
                        update = true;
                    }
                }

                // Adjust any children that are off of the canvas, relative to this
                // selection box.
                if (minY != 0) {
                    // Shifts every item down so the topmost one sits at y 0. For example, items at
                    // y -3 with height 10 and at y 0 with height 5 give minY -3 and maxY 7; after
                    // the shift the line is 10 high.
                    Point p = new Point(0, -minY);
                    int nc = getChildCount();

                    for (int i = 0; i < nc; i++) {
                        super.getChild(i).applyOffset(p);
                    }

                    maxY = maxY - minY;
                }

                setSize(width, maxY);
                setPosition(0, 0);
            }

            public Iterator anchorIterator() {
                return null;
            }

            public SelectionState getSelection() {
                return selection;
            }

            public void setSelection(SelectionState selection) {
            }

            public String toString() {
                return "LineBreakLayoutBox";
            }
        };
    }

    /**
     * Adds n to the current line.
     */
    public void addChild(Node2 n) {
        // Goes through placeItem, so the bracket handling there also applies to added children.
        this.placeItem(n, 0, 0);
    }

    /**
     * Places n on the current line. A bracket that arrives while the line holds a
     * single item replaces that item and re-applies the indent.
     */
    public void placeItem(Node2 n, double x, double y) {
        // Stays -4 unless n, or the first child of n, is a BracketShape.
        int bracketKind = -4;

        if (n instanceof BracketShape) {
            bracketKind = ((BracketShape) n).getKind();
        } else if (n.getChildCount() > 0) {
            final Node2 child = n.getChild(0);
            if (child instanceof BracketShape) {
                bracketKind = ((BracketShape) child).getKind();
            }
        }

        // Replacement happens only for the listed kinds, and only when the current line holds
        // exactly one item.
        if (bracketKind != -4 && (bracketKind == 71 ||
            bracketKind == 69 ||
            bracketKind == 41 ||
            bracketKind == 40 ||
            bracketKind == 70 ||
            bracketKind == 59 ||
            bracketKind == 61 ||
            bracketKind == 72 ||
            bracketKind == 74) &&
            this.layoutBox.getChildCount() == 1) {

            // remove the single item already on the line
            this.layoutBox.removeChildAt(this.layoutBox.getChildCount() - 1);

            // After the removal, an indent of depth minus one pads is placed, so depth 3 with
            // padEnd 4 adds a box 8 wide.
            if (this.format.getNestingDepth() > 1) {
                this.addIndent(this.format, this.format.getNestingDepth() - 1);
            }
            lastItem = this.layoutBox.getChild(this.layoutBox.getChildCount() - 1);
        }

        // Keeps the first item ever placed unless the bracket branch above has just set lastItem.
        this.lastItem = lastItem == null ? n : lastItem;
        this.currentItem = n;
        this.layoutBox.placeItem(n, x, y);
        // Only the ascent is tracked, not the full height.
        this.maxHeight = Math.max(this.maxHeight, n.getAscent());
    }

    /**
     * The number of lines and spacers
     * 
     * @return
     */
    public int getChildCount() {
        return children4.size();
    }

    /**
     * Returns the own selection when getPreviousSibling() is this box or absent, else the sibling's.
     */
    public SelectionState getSelection() {
        // This is set from this box or from the previous sibling below.
        SelectionState selectionState = null;

        // Uses the box's own selection when it has no previous sibling or is its own previous
        // sibling.
        if (this.getPreviousSibling() == this || this.getPreviousSibling() == null) {
            selectionState = super.getSelection();
        } else {
            selectionState = this.getPreviousSibling().getSelection();
        }
        return selectionState;
    }

    public boolean hasChildren() {
        return !children4.isEmpty();
    }

    public Iterator childIterator() {
        return children4.iterator();
    }

    /**
     * Starts a new line and adds the indent for the current nesting depth.
     */
    public void startLine(final PrintContext context) {
        this.maxHeight = 0;
        // Replaces the current line; callers run finishLine first so that the old line is kept in
        // children4.
        this.layoutBox = new LineItem() {
            private static final SelectionState selection = new NoOpSelection(1);
            protected double width = 0;

            public double getWidth3() {
                return width;
            }

            public void addSpace(double width) {
                this.width += width;
            }

            public void addChild(Node2 n) {
                this.placeItem(n, 0, 0);
            }

            public void removeChildAt(int i) {
                Node2 n = super.getChild(i);
                this.width -= n.getWidth();
                super.removeChildAt(i);
            }

            public void placeItem(Node2 n, double x, double y) {
                super.addChild(new RowBox(n, this.width, y));
                this.addSpace(n.getWidth());
                setLayoutValid(false);
            }

            public void layout() {
                this.computeBounds();
            }

            public void visit(LayoutAnchor cp) {
            }

            public void computeBounds() {
                int childCount = getChildCount();
                double cy1 = 0, cy2 = 0, h = 0;
                double maxY = 0, minY = 0;
                boolean update = false;

                for (int ci = 0; ci < childCount; ci++) {
                    final Node2 child = getChild(ci);
                    final double childY = child.getY();
                    final double childHeight = child.getHeight();
                    cy2 = childY + childHeight;

                    if (childHeight > 0) {
                        if (childY < minY || !update) {
                            minY = childY;
                        }

                        if (cy2 > maxY || !update) {
                            maxY = cy2;
                        }
                        update = true;
                    }
                }

                // Adjust any children that are off of the canvas, relative to this
                // selection box.
                if (minY != 0) {
                    Point p = new Point(0, -minY);
                    int nc = getChildCount();

                    for (int i = 0; i < nc; i++) {
                        super.getChild(i).applyOffset(p);
                    }

                    maxY = maxY - minY;
                }

                setSize(width, maxY);
                setPosition(0, 0);
            }

            public Iterator anchorIterator() {
                return null;
            }

            public SelectionState getSelection() {
                return selection;
            }

            public void setSelection(SelectionState selection) {
            }

            public String toString() {
                return "LineBreakLayoutBox";
            }
        };

        PositionedSelection selection = new PositionedSelection();
        this.layoutBox.setSelection(selection);

        // add indent
        int childCount = context.getNestingDepth();
        int indent = 0;
        // The indent is nesting depth times padEnd. For example, depth 3 and padEnd 4 give 12, and
        // a maxWidth of 10 would reduce that to 2.
        if (context.isNested() || childCount != 0) {
            for (int i = 0; i < childCount; i++) {
                indent += context.getPadEnd();
            }

            // keep the indent within maxWidth
            while (maxWidth > 0 && indent > maxWidth) {
                indent -= maxWidth;
            }

            // A zero indent adds no space. At depth 0 outside a nested context, the else branch
            // instead places one box of width getPadEnd().
            if (indent > 0) {
                this.addSpace(indent);
                selection.setPosition(1);
            }
        } else {
            // Is beginning of newline; place single space
            this.addIndent(context, 1);
            selection.setPosition(1);
        }
    }

    /**
     * Adds an indent of nestingDepth pads to the current line.
     */
    public void addIndent(final PrintContext context, final int nestingDepth) {
        // Add space equal to nesting depth
        Node2 space = new CompositeBox2() {
        };
        // The box has zero height, so the line's computeBounds ignores it when it measures the
        // height.
        space.setSize(nestingDepth * context.getPadEnd(), 0);
        this.layoutBox.placeItem(space, 0, 0);
        // The position is advanced only when the line's selection is a PositionedSelection.
        if( layoutBox.getSelection() instanceof PositionedSelection )
        {
        	PositionedSelection sel = (PositionedSelection) layoutBox.getSelection();
        	sel.setPosition( sel.getPosition() + 1 );
        }
    }

    /**
     * Adds an empty box of the given width to the current line.
     */
    public void addSpace(double width) {
        Node2 space = new CompositeBox2() {
        };
        space.setSize(width, 0);
        // Goes through the line's placeItem, so the space counts toward getWidth3 and the next
        // item starts after it.
        this.layoutBox.addChild(space);
    }

    /**
     * Closes the current line and adds a vertical spacer after it.
     */
    public void finishLine(PrintContext context) {
        children4.add(layoutBox);

        if (this.getChildCount() != 0) {
            Node2 space = new CompositeBox2() {
            };

            // The spacer is half of padStart, plus 1 when that is below 1 outside a nested
            // context. For example, padStart 1 gives 0.5, which becomes 1.5, while padStart 4
            // gives 2.
            double spacing = .5 * context.getPadStart();
            if (spacing < 1 && !context.isNested())
                spacing++;
            space.setSize(0, spacing);
            this.children4.add(space);
        }
    }

    /**
     * The width taken up so far on the current line.
     */
    public double getWidth3() {
        // Width used on the current line only; GenericLineBreaker.fits adds an item's width to it
        // and compares the sum with the page width.
        return layoutBox.getWidth3();
    }

    public Node2 getChild(int index) {
        Node2 n = null;

        // Returns null when the index is outside children4.
        if (index >= 0 && index < this.children4.size()) {
            n = (Node2) this.children4.get(index);
        }
        return n;
    }

    /**
     * Lays out each line and stacks the lines vertically.
     */
    public void layout() {
        double height = 0;
        double width = 0;
        Iterator it = this.children4.iterator();

        while (it.hasNext()) {
            Node2 child = (Node2) it.next();

            // Spacers are not LineItems and keep the size set in finishLine.
            if (child instanceof LineItem) {
                ((LineItem) child).layout();
            }
            width = Math.max(child.getWidth(), width);
            // Each entry is placed directly below the one before it. The box takes the widest
            // line's width and the sum of all the heights.
            child.setPosition(0, height);
            height += child.getHeight();
        }
        this.setSize(width, height);
        this.setPosition(0, 0);
    }

    /**
     * Bounds are set in layout().
     */
    public void computeBounds() {
    }
}
