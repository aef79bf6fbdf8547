/*
 * A plain-text print context. It lays out a DAG, paints it into a grid of characters, and writes
 * the rows to a PrintWriter. printWithWidth sets the line width and lays the expression out with
 * line breaking. It then chooses how to print from the types of the resulting boxes and centres
 * the output. printLines sizes a reused canvas from the root box's height and width, then paints
 * it recursively: graphic glyphs go through paintGlyph and leaf boxes through paintText, each at
 * the offsets summed down the tree. Each row is then written after the leading spaces. The class
 * also supplies text metrics: every row has ascent and descent of 1, a labelled glyph is as wide
 * as its text, and each glyph type has its own sizing rule.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakBox;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public class TextRenderer extends AbstractPrintContext {

    /**
     * Function names for which needsBox returns false. The set is filled once when the class
     * loads.
     */
    private static final HashSet knownFunctions;

    static {
        //
        // Prime the list of known functions ...
        //
        String[] functions = {
            "abs", "conjugate", "diff", "Diff", "Eval", "Int", "Limit", "matrix", "Matrix", "MATRIX",
            "PIECEWISE", "product", "Product", "RTABLE", "sum", "Sum", "@", "$", "<,>", "<|>", "vector",
            "union", "intersect", "minus", "subset", "in", "mod", "series", "_SERIES", 
            "modp1", "modp2", ".", 
            "Typesetting:-mfrac",
            "Typesetting:-mi",
            "Typesetting:-mmultiscripts",
            "Typesetting:-mscripts",
            "Typesetting:-mn",
            "Typesetting:-mo",
            "Typesetting:-mover",
            "Typesetting:-mambiguous",
            "Typesetting:-maction",
            "Typesetting:-mroot",
            "Typesetting:-mrow",
            "Typesetting:-mspace",
            "Typesetting:-msqrt",
            "Typesetting:-ms",
            "Typesetting:-mstyle",
            "Typesetting:-msub",
            "Typesetting:-msubsup",
            "Typesetting:-msup",
            "Typesetting:-mtext",
            "Typesetting:-merror",
            "Typesetting:-munder",
            "Typesetting:-mphantom",
            "Typesetting:-munderover",
            "Typesetting:-mprescripts",
            "Typesetting:-none",
            "Typesetting:-mfenced",
            "Typesetting:-mtable",
            "Typesetting:-mtr",
            "Typesetting:-mtd",
            "Typesetting:-mprintslash",
            "Typesetting:-mparsed",
            "Typesetting:-mverbatim"
        };
        knownFunctions = new HashSet( );
        for (int i = 0; i < functions.length; i++) {
            knownFunctions.add( functions[i] );
        }
    }

    private boolean centered = true;

    private int lineWidth = 79;
    /**
     * Reused by later printLines calls and grown only when too small. Earlier contents are cleared
     * by the space fill before each use.
     */
    private char[][] canvas = null;

    public void setLineWidth( double width ) {
        // The fraction is dropped, so 79.9 becomes 79.
        this.lineWidth = (int)width;
    }

    public double getLineWidth() {
        return (double)this.lineWidth;
    }

    public double getScale() {
        return 0.0f;
    }

    public boolean isInline() {
        return false;
    }

    public boolean isBlock() {
        return false;
    }

    public int getPadStart() {
        return 1;
    }

    public int getPadEnd() {
        // Subtracted from the line width in getAvailableWidth and in the width test of
        // SwitchBox.chooseBranch.
        return 2;
    }
    public Node2 layoutDag( Dag expression, String name, double width ) {
        //
        // Make sure the context is properly prepared ...
        //
        prepareRenderContext();

        // Lays the expression out before the line breaker is attached.
        Node2 inflated = super.layoutDag( expression, name, width );

        //
        // We need to compute the line breaks ...
        //
        inflated.setLineBreaker( this, width );
        return inflated;
    }

    public void print( Dag expression, PrintWriter output ) {
        printWithWidth( expression, output, (double)79 );
    }

    public void printWithWidth( Dag expression, PrintWriter output, double requestedWidth ) {

        // Set before layout, so the line width consulted during layout and line breaking matches
        // the requested width.
        this.lineWidth = (int)requestedWidth;
        Node2 inflated = layoutDag( expression, "Text Output", requestedWidth );

        // The box after the returned one holds the expression proper, and its width drives the
        // centring.
        Node2 actualRoot = inflated.getNextSibling();
        int expressionWidth = (int)actualRoot.getWidth();
        // Example: a line width of 79 and an expression width of 21 give 58 / 2 - 1 = 28 leading
        // spaces. An expression wider than the line gives a negative value, which is clamped to 0.
        int startColumn = Math.max( (this.lineWidth - expressionWidth)/2 - 1, 0 );
        if( !this.centered ) {
            startColumn = 0;
        }

        if( inflated instanceof LineBreakBox ) {
            Iterator i = inflated.childIterator( );
            while( i.hasNext( ) ) {
                printLines( (Node2)i.next( ), output, startColumn );
            }
        } else if( actualRoot instanceof LineBreakBox ) {
            // Print the line break output for the child ...
            printBox( actualRoot, output );
        } else if ( actualRoot instanceof FixedSizeBox ) {
            // Fixed-size roots are printed flush left, without centring.
            printLines( inflated, output, 0 );
        } else {
            printLines( inflated, output, startColumn );
        }
    }

    private void printBox( Node2 inflated, PrintWriter output ) {

        // Repeats the choice in printWithWidth for a nested box. It recurses for as long as the
        // next sibling is itself a LineBreakBox.
        Node2 actualRoot = inflated.getNextSibling();
        int expressionWidth = (int)actualRoot.getWidth();
        int startColumn = Math.max( (this.lineWidth - expressionWidth)/2 - 1, 0 );
        if( !this.centered ) {
            startColumn = 0;
        }

        if( inflated instanceof LineBreakBox ) {
            Iterator i = inflated.childIterator( );
            while( i.hasNext( ) ) {
                printLines( (Node2)i.next( ), output, startColumn );
            }
        } else if( actualRoot instanceof LineBreakBox ) {
            // Print the line break output for the child ...
            printBox( actualRoot, output );
        } else if ( actualRoot instanceof FixedSizeBox ) {
            printLines( inflated, output, 0 );
        } else {
            printLines( inflated, output, startColumn );
        }
    }

    public void printLines( Node2 inflated, PrintWriter output, int startColumn ) {

        //
        // We need to get past any extra boxes that we
        // have created.
        //
        Node2 root = inflated.getNextSibling();
        // Height and width are counted in character cells, with fractions dropped.
        int lineCount = (int)root.getHeight();
        int rowWidth = (int)root.getWidth();
        int startRow = 0;
        int lastRow = 0;

        //
        // Set up the canvas to use for printing ...
        //
        if (canvas == null || canvas.length < lineCount) {
            canvas = new char[lineCount][];
        }
        for (int i = 0; i < lineCount; i++) {
            if (canvas[i] == null || canvas[i].length < rowWidth) {
                canvas[i] = new char[rowWidth];
            }
            Arrays.fill( canvas[i], ' ' );
        }

        //
        // The actual root box is floating somewhere in the canvas in need of
        // offsetting ...
        //
        paintBox( root, canvas, -root.getX(), -root.getY() );

        // Every row ends with the platform line separator. A zero-width root still prints one
        // empty line per row.
        String newline = System.getProperty("line.separator");
        for( int l = 0; l < lineCount; l++ ) {
            if( rowWidth > 0 ) {
                for( int i = 0; i < startColumn; i++ ) {
                    output.print( ' ' );
                }
                char[] line = canvas[l];
                for( int i = 0; i < rowWidth; i++ ) {
                    output.print( line[i] );
                }
                output.flush( );
            }
            output.print( newline );
        }
    }

    private char[][] paintBox ( Node2 box, char[][] canvas, double xOffset, double yOffset ) {

        Point offset = box.getOffset();
        // Offsets add up down the tree. Starting from the root's negated position puts the root's
        // corner at column 0, row 0.
        xOffset += offset.getX();
        yOffset += offset.getY();

        // A non-graphic shape with no children is painted as text.
        if ( box instanceof BracketShape && ((BracketShape)box).isGraphic()) {
            paintGlyph( (BracketShape)box, canvas, (int)xOffset, (int)yOffset );
        } else if ( box.hasChildren()) {
            Iterator children = box.childIterator();
            while ( children.hasNext()) {
                paintBox( (Node2)children.next(), canvas, xOffset, yOffset );
            }
        } else {
            //
            // anything that isn't a glyph is treated as a text node ...
            //
            paintText( box.getText(), canvas, (int)xOffset, (int)yOffset );
        }

        return canvas;
    }

    private void paintText( String text, char[][] canvas, int x, int y ) {

        try {
            // Text at a negative position is skipped. A write past the end of a row stops the text
            // there: "abc" placed two cells before the end of the row keeps "ab" and drops "c".
            if ( x > -1 && y > -1 && canvas.length > 0 && canvas[0].length > 0) {
                int len = text.length();
                char[] line = canvas[y];
                for( int i = 0; i < len; i++) {
                    line[x+i] = text.charAt( i );
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            //ignore...
        }
    }

    public boolean needsBox( Dag dag ) {
        boolean box = false;

        // Example: a type 18 DAG whose first child is a type 8 node labelled "abs" gets no box,
        // because "abs" is in knownFunctions. With a label outside the set, it gets a box.
        if( dag.getType( ) == 18 ) {
            if( dag.getChildCount( ) > 0 ) {
                if( dag.getChild( 0 ).getType( ) == 8 ) {
                    box = !knownFunctions.contains( dag.getChild( 0 ).getLabel( ) );
                }
            }
        } else if( dag.getType( ) == 14 ) {
           // A type 14 DAG needs exactly four children, a last child accepted by isConstantB, and
           // single-character labels on its first and third children.
           if( dag.getChildCount( ) == 4 && DagUtil.isConstantB( dag.getChild( 3 ) )) {
                String arrangement = dag.getChild( 0 ).getLabel( );
                String subscriptFlag = dag.getChild( 2 ).getLabel( );
                if( arrangement != null && arrangement.length( ) == 1 && subscriptFlag != null && subscriptFlag.length( ) == 1 ) {
                    box = true;
                }
           }
        } else if( dag.getType( ) == 10 ) {
            box = true;
        }

        return box;
    }

    private void paintGlyph( BracketShape glyph, char[][] canvas, int xOffset, int yOffset ) {

        // The glyph width with its fraction dropped gives the number of cells to fill.
        int count = (int)glyph.getWidth();

        switch ( glyph.getGlyphType()) {
            // Glyphs of these types draw themselves, so they must be BracketDrawer instances or
            // the cast throws ClassCastException.
            case 91 :
            case 92 :
            case 93 :
            case 94 :
            case 95 :
            case 96 :
            case 97 :
            case 103 :
            case 104 :
            case 106 : {
                ((BracketDrawer)glyph).draw( canvas, xOffset, yOffset );
                break;
            }

            case 98 :
            case 105 : {
                char[] line = new char[count];
                Arrays.fill( line, (glyph.getGlyphType() == 98 ? '-' : '_') );
                // Fills count cells from xOffset, with '-' for type 98 and '_' for type 105. The
                // row must have that many cells from xOffset onwards.
                System.arraycopy( line, 0, canvas[yOffset], xOffset, count );
                break;
            }

            case 108 : {
                paintText( "/", canvas, xOffset, yOffset );
                break;
            }

            case 109 : {
                // Seven cells: the word with a space on each side.
                paintText( " minus ", canvas, xOffset, yOffset );
                break;
            }

            case 90 : {
                paintHat( canvas, xOffset, yOffset );
                break;
            }

            case 89 : {
                paintCurve( canvas, xOffset, yOffset );
                break;
            }
        }
    }

    private void paintHat( char[][] canvas, int startColumn, int startRow ) {

        // The hat is always 10 columns by 5 rows, whatever size the glyph has. applyMetrics sizes
        // type 90 to match.
        int width = 10;

        try {
        //
        // ,--------'
        //    |  |
        //    |  |
        //
        canvas[startRow][startColumn] = ',';
        // Top row: a comma, eight dashes, then an apostrophe in the last column.
        for ( int i = 1; i < width - 1; i++ ) {
            canvas[startRow][startColumn+i] = '-';
        }
        canvas[startRow][startColumn+width-1] = '\'';

        startRow++;
        // Bars in columns 3 and 6 on the four rows below the top.
        for ( int i = 0; i < 4; i++ ) {
            canvas[startRow+i][startColumn+3] = '|';
            canvas[startRow+i][startColumn+width-4] = '|';
        }
        } catch ( ArrayIndexOutOfBoundsException e ) {
            // When the hat falls outside the canvas, the trace is printed, and the cells written
            // before the failure stay.
            e.printStackTrace();
        }

    }

    private void paintCurve( char[][] canvas, int startColumn, int startRow ) {

        // With height 5, the loop below runs only for i = 1. It gives dashes on rows 0 and 4, '\'
        // at row 1, '/' at row 3, and ')' at the centre cell.
        int width = 5;
        int height = 5;

            try {
                for ( int i = 0; i < width; i++ ) {
                    canvas[startRow][startColumn+i] = '-';
                    canvas[startRow+height-1][startColumn+i] = '-';
                }
                for ( int i = 1; i < height/2; i++ ) {
                    canvas[startRow+i][startColumn+i] = '\\';
                    canvas[startRow+height-1-i][startColumn+i] = '/';
                }
                canvas[startRow+2][startColumn+2] = ')';
            } catch ( ArrayIndexOutOfBoundsException e ) {
                e.printStackTrace();
            }
    }

    public void applyMetrics( BracketShape bracket ) {

        boolean made = true;
        double minWidth = 1.0, minHeight = 1.0;
        switch( bracket.getGlyphType() ) {

            case 89 : {
                minWidth = 5;
                minHeight = 6;
                break;
            }

            case 90 : {
                minWidth = 5;
                minHeight = 10;
                break;
            }

            case 93 :
            case 94 :
            case 95 :
            case 96 : {
                minHeight = 1;
                minWidth = 1;
                break;
            }

            default : {
                made = false;
            }
        }
        if (made) {
            // setSize takes the width first, so type 90 becomes 10 wide and 5 high, matching
            // paintHat. Type 89 becomes 6 wide and 5 high.
            bracket.setSize( minHeight, minWidth );
        }
    }

    public void applyScale( BracketShape bracket, double scale ) {
        boolean made = true;
        double minWidth = 1.0, minHeight = 1.0;
        switch( bracket.getGlyphType() ) {

            case 105 : {
                // Since width is passed first below, type 105 gets width equal to the scale and
                // height 1.
                minHeight = scale;
                break;
            }

            case 91 :
            case 92 :
            case 95 :
            case 96 :
            case 103 :
            case 104 :
            case 106 : {
                // These types get height equal to the scale and width 1.
                minWidth = scale;
                break;
            }

            case 97 : {
                minWidth = scale;
                if ( minWidth < 5.0 ) {
                    minWidth = 5.0;
                }
                minHeight = 3;
                // The scale, at least 5, becomes the height, and the ascent is half of it. For
                // example, scale 8 gives width 3, height 8 and ascent 4.
                bracket.setAscent( minWidth/2 );
                break;
            }

            case 108 : {
                minHeight = 1;
                minWidth = 1;
                break;
            }

            case 93 :
            case 94 : {
                // Or-ing with 1 makes the height odd. Scale 4 gives height 5 and width 2. Scale
                // 1.5 becomes 1, which gives a 1 by 1 glyph.
                minWidth = (int)scale|1;
                minHeight = (minWidth == 1 ? 1 : 2);
                break;
            }

            default : {
                made = false;
            }
        }
        if (made) {
            bracket.setSize( minHeight, minWidth );
        }
    }

    public void applyBounds( BracketShape bracket, double height, double width ) {
        boolean made = true;
        double minWidth = 1.0, minHeight = 1.0;
        switch( bracket.getGlyphType() ) {
            case 98 : {
                // Type 98 becomes as wide as the larger of the two arguments and one row high.
                minWidth = height > width ? height : width;
                break;
            }

            default : {
                made = false;
            }
        }
        if (made) {
            bracket.setSize( minWidth, minHeight );
        }
    }

    public double getDescent( int numRows ) {
        // Every row counts as one line, so both ascent and descent are 1 whatever the row count.
        return 1.0;
    }

    public double getAscent( int numRows ) {
        return 1.0;
    }

    public BracketShape createGlyph( int typeKey ) {
        BracketShape glyph =  null;

        // Drawn types become BracketDrawer. Every other type gets a plain anonymous BracketShape.
        if( BracketShape.isDrawnType( typeKey ) ) {
            glyph = new BracketDrawer( typeKey );
        }

        if (glyph == null) {
            glyph = new BracketShape( typeKey ) {
            };
        }
        
        return glyph;

    }

    public BracketShape createLabeledGlyph(final int type, final String text, final int align ) {

        return new BracketShape(type, text, align) {
            {
                // One cell per character and one row, so a label such as "%3" is 2 wide and 1
                // high.
                this.setSize( text.length(), 1.0 );
            }
        };
    }
}
