/*
 * Lays out a Dag as plain text and prints it as a grid of characters. format builds the box tree
 * through the parent formatter and line-breaks it at the given width. display then renders the
 * tree: a LineBreakLayoutBox is printed one child line at a time, and any other box is drawn into
 * the reused outputBuffer by the recursive fill and printed row by row. Every font reports a width
 * and height of 1, so layout units are character cells. The resizeNotationBox overloads size the
 * special notation boxes that drawNotationBox later paints into those cells.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakLayoutBox;
import com.tallezo.util.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This class is used to generate a text representation of a Dag.
 */

public class TTYFormatter extends AbstractFormatter {

    /**
     * The product sign takes a 10 by 5 block of cells; resizeNotationBox gives type 90 boxes this
     * size, and drawProduct draws inside it.
     */
    public static final int PRODUCT_WIDTH = 10;
    public static final int PRODUCT_HEIGHT = 5;

    /**
     * The sum sign takes 6 by 5 cells, used the same way for type 89 boxes.
     */
    public static final int SUM_WIDTH = 6;
    public static final int SUM_HEIGHT = 5;

    /**
     * Floor on the height of type 97 boxes; resizeNotationBox keeps any taller requested height.
     */
    public static final int MIN_INTEGRAL_HEIGHT = 5;

    public static final int ROW_SEPARATOR = 1;
    public static final int COLUMN_SEPARATOR = 2;

    /**
     * Used by format(Dag) and as the starting value of breakWidth.
     */
    public static final int DEFAULT_BREAK_WIDTH = 79;
    public static final int HEIGHT = 1;

    /**
     * useInLine tests only type 14 expressions with exactly 4 children: child 0 and child 2 supply
     * the data strings, and child 3 must be minus one.
     */
    public static final int INLINE_PROD_TEST_LENGTH = 4;
    public static final int INLINE_NUMERATOR_INDEX = 0;
    public static final int INLINE_DENOMINATOR_INDEX = INLINE_NUMERATOR_INDEX + 2;
    public static final int INLINE_RATIONAL_TEST_INDEX = INLINE_DENOMINATOR_INDEX + 1;

    private static final String category = "prettyprinter.TTYFormatter";

    /**
     * useInLine compares the data of an expression's first child against these names, and a match
     * keeps the expression off the inline path.
     */
    private static final HashSet expandedSpecialFunctions = new HashSet();
    static {
        // Add all "special" functions that we do not want on the same line
        String[] functionNames = {
            "abs", "conjugate", "diff", "Diff", "Eval", "Int", "Limit", "matrix", "Matrix", "MATRIX", "PIECEWISE", "product", "Product", "RTABLE", "sum", "Sum",
            "@", "$", "<,>", "<|>", "vector", "union", "intersect", "minus", "subset", "in", "mod",
            "series", "_SERIES", "modp1", "modp2","."
        };

        for (int i = 0; i < functionNames.length; i++) {
            expandedSpecialFunctions.add(functionNames[i]);
        }
    }

    /**
     * Kept between display calls and reused; it is reallocated only when more rows or longer rows
     * are needed, so rows can be longer than the current box width.
     */
    private char[][] outputBuffer = null;

    private boolean centerIndent = true;   //controls whether or not output should be centered

    /**
     * Used only by display(LayoutBox, PrintWriter) to centre output; the format overloads take
     * their width from their own argument instead.
     */
    private int breakWidth = DEFAULT_BREAK_WIDTH;    //control to know width that we should break at.


    public TTYFormatter() {
        // NOP
    }

    /**
     * The cast truncates, so 79.9 is stored as 79.
     */
    public void setBreakWidth(double breakWidth){
        this.breakWidth = (int)breakWidth;
    }


    public double getBreakWidth(){
        return this.breakWidth;
    }

    public double getBearingMultiplier() {
        return 0.0;
    }

    public boolean useSymbolFont() {
        return false;
    }

    public boolean useRootSymbol() {
        return false;
    }

    public void setCenterIndent(boolean status) {
        this.centerIndent = status;
    }

    public boolean isCenterIndent() {
        return this.centerIndent;
    }

    public int getRowSeparator() {
        return ROW_SEPARATOR;
    }

    public int getColumnSeparator() {
        return COLUMN_SEPARATOR;
    }

    /**
     * updateContext runs before layout, and line breaking runs on the finished tree, so the
     * returned box may display as a LineBreakLayoutBox.
     */
    public LayoutBox format(Dag root, String fontFamilyName, double breakWidth) {
        updateContext();
        LayoutBox table = super.format(root, fontFamilyName, breakWidth);
        table.linebreak(this, breakWidth);
        return table;
    }

    public LayoutBox format(Dag root, double breakWidth) {
        String fontFamilyName = "Text Output";
        return format(root, fontFamilyName, breakWidth);
    }


    public LayoutBox format(Dag root) {
        return format(root, DEFAULT_BREAK_WIDTH);
    }

    /**
     * Indent uses integer division, for example break width 79 and display width 21 give (79 - 21)
     * / 2 - 1 = 28 spaces. A box wider than the break width gets no indent, and no indent is used
     * at all when centerIndent is false.
     */
    public void display(LayoutBox lb, PrintWriter writer) {
        LayoutBox linebreakerLB = lb.getDisplayLayoutBox();

        int indent = 0;   // default is to start at beginning of line, i.e. no indent
        int header = (int) linebreakerLB.getWidth();
        header = Math.max((breakWidth - header) / 2 - 1, 0);
        if (centerIndent == true) {
            indent = header;
        }

        // Each child line of a line-break box is printed separately with the same indent.
        if (lb instanceof LineBreakLayoutBox) {
            for (Iterator<LayoutBox> i = lb.getChildren(); i.hasNext();) {
                LayoutBox child = i.next();  //descend down DOM tree, printing each line separately
                display(child, writer, indent);
            }

        } else {
            // Recursing on the display box lands in the first branch, which recomputes the indent
            // from that box's own width.
            if (linebreakerLB instanceof LineBreakLayoutBox) {
                display(linebreakerLB, writer);

            } else {
                if (linebreakerLB instanceof ProcLayoutBox) {  //"proc" comes back as a linebreak
                    display(lb, writer, 0);                    //but must not be indented
                } else {
                    display(lb, writer, indent);
                }
            }
        }
    }

    /**
     * Renders the box's display box into outputBuffer and prints its h rows, each preceded by
     * indent spaces.
     */
    public void display(LayoutBox lb, PrintWriter writer, int indent) {


        lb = lb.getDisplayLayoutBox();
        int h = (int) lb.getHeight();
        int w = (int) lb.getWidth();


        // Every row up to h is blanked, so characters from an earlier, larger rendering never show
        // through.
        if (this.outputBuffer == null || this.outputBuffer.length < h) {
            this.outputBuffer = new char[h][];
        }
        for (int i = 0; i < h; i++) {
            if (this.outputBuffer[i] == null ||
                this.outputBuffer[i].length < w) {
                this.outputBuffer[i] = new char[w];
            }
            Arrays.fill(this.outputBuffer[i], ' ');
        }

        // fill in the output buffer
        double xOrigin = -lb.getXorig();
        double yOrigin = -lb.getYorig();

        fill(lb, this.outputBuffer, xOrigin, yOrigin);

        // write the output buffer
        String lineend = System.getProperty("line.separator");
        for (int i = 0; i < h; i++) {
            // A zero-width box still prints h line separators, giving empty lines.
            if (w > 0) {
                // indent the line
                for (int n = 0; n < indent; n++) {
                    writer.print(' ');
                }
                // print out the line
                char[] line = this.outputBuffer[i];
                for (int j = 0; j < w; j++) {
                    writer.print(line[j]);
                }
                writer.flush();
            }
            writer.print(lineend);
        }
    }

    /**
     * Goes through the two-argument display, so centring applies to the returned text as well.
     */
    public String display(LayoutBox boxedExpression) {
        StringWriter writer = new StringWriter();
        display(boxedExpression, new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * Offsets accumulate down the tree: each child is placed at its parent's offset plus its own
     * origin, and the result is truncated to whole cells only when drawn. Custom-drawn notation
     * boxes paint themselves and their children are not visited.
     */
    private char[][] fill(LayoutBox b, char[][] output, double x, double y) {
        LayoutPoint boxPosition = b.getOrigin();
        double xoff = (x + boxPosition.getX());
        double yoff = (y + boxPosition.getY());
        if (b instanceof NotationLayoutBox && ((NotationLayoutBox) b).isCustomDrawn()) {
            // useful for drawing delimiters, matricies, etc.
            drawNotationBox((NotationLayoutBox) b, output, (int) xoff, (int) yoff);
        } else {
            if (b.hasChildren()) {
                for (Iterator<LayoutBox> iterator = b.getChildren(); iterator.hasNext();) {
                    LayoutBox child = iterator.next();
                    fill(child, output, xoff, yoff);
                }
            } else {
                String text = b.getData();
                drawString(text, output, (int) xoff, (int) yoff);
            }
        }
        return output;
    }

    /**
     * Negative coordinates draw nothing. Text that runs past the row or a y past the last row
     * raises an index exception that is swallowed, so any characters already written stay: with a
     * row of width 5 and x = 3, "abc" leaves only "ab".
     */
    public void drawString(String text, char[][] output, int x, int y) {
        try {
            if (x > -1 && y > -1 && output.length > 0 && output[0].length > 0) {
                int length = text.length();
                char[] line = output[y];
                for (int i = 0; i < length; i++) {
                    line[x + i] = text.charAt(i);
                }
            }
        } catch (ArrayIndexOutOfBoundsException aiex) {
        }
    }

    /**
     * Returns true in three cases: a type 18 expression whose first child is type 8 with data not
     * in expandedSpecialFunctions; the four-child type 14 case; and any type 10 expression.
     * Everything else, including a type 18 expression with no children, gives false.
     */
    public boolean useInLine(Dag expr) {
        boolean inline = false;
        int type = expr.getType();

        if (type == 18) {
            if (expr.getLength() > 0) {
                Dag head = expr.getChild(0);
                if (head.getType() == 8) {
                    if (!expandedSpecialFunctions.contains(expr.getChild(0).getData())) {
                        inline = true;
                    } else {
                        inline = false;
                    }
                }
            }
        } else if (type == 14 && expr.getLength() == INLINE_PROD_TEST_LENGTH) {
            if (DagUtil.isMinusOne(expr.getChild(INLINE_RATIONAL_TEST_INDEX))) {
                String numerator = expr.getChild(INLINE_NUMERATOR_INDEX).getData();
                String denominator =
                    expr.getChild(INLINE_DENOMINATOR_INDEX).getData();
                // Both parts must be single characters: "x" over "2" is inline, while "10" over
                // "2", or a child with null data, is not.
                if (numerator != null && numerator.length() == 1 && denominator != null && denominator.length() == 1) {
                    // inline "short" numerator/denominator
                    inline = true;
                }
            }
        } else {
            if (type == 10) {
                inline = true;
            }
        }
        return inline;
    }

    /**
     * Types not listed here draw nothing. The bracket types rely on the box having been created as
     * a TTYBracketLayoutBox by createNotationBox.
     */
    public void drawNotationBox(NotationLayoutBox b, char[][] output,
        int xoff, int yoff) {
        int type = b.getType();
        int width = (int) b.getWidth();

        switch (type) {
        case 89:
            drawSum(output, xoff, yoff);
            break;
        case 90:
            drawProduct(output, xoff, yoff);
            break;
        case 91:
        case 92:
        case 93:
        case 94:
        case 95:
        case 96:
        case 97:
        case 103:
        case 104:
        case 106:
            ((TTYBracketLayoutBox) b).drawBracket(output, xoff, yoff);
            break;
        case 98:
        case 105:
            // horizontal line spanning the box width
            char[] overstrike = new char[width];
            char s;
            if (type == 98) {
                s = '-';
            } else {
                s = '_';
            }
            Arrays.fill(overstrike, s);
            System.arraycopy(overstrike, 0, output[yoff], xoff, width);
            break;
        case 108:
            drawString("/", output, xoff, yoff);
            break;
        case 109:
            drawString(" minus ", output, xoff, yoff);
            break;
        }
    }

    /**
     * Draws a top row of ",--------'" (a comma, 8 dashes and a quote), then 4 rows with bars at
     * columns x + 3 and x + 6. An overrun is logged, and cells written before it stay.
     */
    protected void drawProduct(char[][] data, int x, int y) {
        int w = PRODUCT_WIDTH;
        int h = PRODUCT_HEIGHT;

        try {
            // draw the top bar of the product
            data[y][x] = ',';
            for (int i = 1; i < w - 1; i++) {
                data[y][x + i] = '-';
            }
            data[y][x + w - 1] = '\'';
            y++;

            for (int i = 0; i < h - 1; i++) {
                data[y + i][x + 3] = '|';
                data[y + i][x + w - 4] = '|';
            }
        } catch (ArrayIndexOutOfBoundsException aiex) {
            Logger.error("TTYFormatter:  out of bounds!");
            aiex.printStackTrace();
        }
    }

    /**
     * Cells written with the 6 by 5 size: dashes in columns x..x+4 on rows y and y + 4, a
     * backslash at (y+1, x+1), a slash at (y+3, x+1) and ')' at (y+2, x+2). The diagonal loop runs
     * only for i = 1.
     */
    protected void drawSum(char[][] data, int x, int y) {
        int w = SUM_WIDTH;
        int h = SUM_HEIGHT;

        try {
            for (int i = 0; i < w - 1; i++) {
                data[y][x + i] = '-';
                data[y + h - 1][x + i] = '-';
            }

            for (int i = 1; i < h - 3; i++) {
                data[y + i][x + i] = '\\';
                data[y + h - 1 - i][x + i] = '/';
            }

            data[y + h - 3][x + w - 4] = ')';
        } catch (ArrayIndexOutOfBoundsException aiex) {
            Logger.error("TTYFormatter:  out of bounds!");
            aiex.printStackTrace();
        }
    }

    /**
     * Size-only resize: types 89 and 90 get their fixed sign sizes, types 93 to 96 get 1 by 1, and
     * any other type keeps its size.
     */
    public void resizeNotationBox(NotationLayoutBox b) {
        double width = 1.0d;
        double height = 1.0d;
        boolean setSize = true;

        switch (b.getType()) {
        case 89:
            width = SUM_WIDTH;
            height = SUM_HEIGHT;
            break;
        case 90:
            width = PRODUCT_WIDTH;
            height = PRODUCT_HEIGHT;
            break;
        case 93:
        case 94:
        case 95:
        case 96:
            width = 1.0d;
            height = 1.0d;
            break;
        default:
            setSize = false;
        }

        if (setSize) {
            b.setSize(width, height);
        }
    }

    /**
     * Height-driven resize: bracket types stretch to the height with width 1. Types 93/94 use an
     * odd height, so 4.7 becomes 5 and 6 becomes 7, with width 2 unless the height is 1. Type 97
     * is at least 5 high and 3 wide, with its baseline at half its height. Type 105 turns the
     * height into its width and stays 1 high.
     */
    public void resizeNotationBox(NotationLayoutBox b, double height) {
        double width = 1.0d;
        double boxHeight = 1.0d;
        boolean setSize = true;

        switch (b.getType()) {
        case 91:
        case 92:
        case 95:
        case 96:
        case 103:
        case 104:
        case 106:
            boxHeight = height;
            break;
        case 93:
        case 94:
            boxHeight = (int) height | 1;  // truncate, then make odd
            if (boxHeight == 1) {
                width = 1;
            } else {
                width = 2;
            }
            break;
        case 97:
            boxHeight = height;
            if (boxHeight < MIN_INTEGRAL_HEIGHT) {
                boxHeight = MIN_INTEGRAL_HEIGHT;
            }
            width = 3;
            b.setBaseline(boxHeight / 2);
            break;
        case 105:
            width = height;
            break;
        case 108:
            width = 1.0d;
            boxHeight = 1.0d;
            break;
        default:
            setSize = false;
        }

        if (setSize) {
            b.setSize(width, boxHeight);
        }
    }

    /**
     * Only type 98 is resized: it becomes a single row as wide as the larger argument, so (4, 7)
     * gives 7 by 1.
     */
    public void resizeNotationBox(NotationLayoutBox b, double width, double height) {
        boolean setSize = true;

        switch (b.getType()) {
        case 98:
            width = (width > height) ? width : height;
            height = 1.0d;
            break;
        default:
            setSize = false;
        }

        if (setSize) {
            b.setSize(width, height);
        }
    }

    /**
     * Every style measures one cell, so text width equals character count.
     */
    public double getFontWidth(int style) {
        return 1.0;
    }

    public double getFontHeight(int style) {
        return 1.0;
    }

    /**
     * The text constructor sizes the box to its string, so "sin" becomes 3 by 1. The type-only
     * constructor keeps the parent's sizing.
     */
    private static class TTYTextLayoutBox extends NotationLayoutBox {

        TTYTextLayoutBox(int type, String text, int style) {
            super(type, text, style);
            // Upon construction, resize to the size of the text.
            setSize(text.length(), 1);
        }

        TTYTextLayoutBox(int type) {
            super(type);
        }
    }

    /**
     * Bracket notation types get a TTYBracketLayoutBox, which drawNotationBox casts to; all other
     * types get a text box.
     */
    public NotationLayoutBox createNotationBox(int type) {
        NotationLayoutBox box = null;

        if (NotationLayoutBox.isBracketNotationType(type)) {
            box = new TTYBracketLayoutBox(type);
        }
        if (box == null) {
            box = new TTYTextLayoutBox(type);
        }

        return box;
    }

    /**
     * Always a text box, whatever the type.
     */
    public NotationLayoutBox createNotationBox(int type, String text, int style) {
        return new TTYTextLayoutBox(type, text, style);
    }
}
