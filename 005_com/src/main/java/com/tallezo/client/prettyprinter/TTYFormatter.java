package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakLayoutBox;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This instance of {@link Formatter} specialises the behaviour of {@link AbstractFormatter},
 * providing the appropriate fonts and drawing operations for TTY output.
 *
 */
public class TTYFormatter extends AbstractFormatter
{
	/**
	 * Sizes are in character cells. resizeNotationBox uses them to size these boxes and
	 * drawSum/drawProduct use them to draw, so the two must agree.
	 */
	private static final int PRODUCT_WIDTH = 10;
	private static final int PRODUCT_HEIGHT = 5;
	private static final int SUM_WIDTH = 6;
	private static final int SUM_HEIGHT = 5;
    private static final int MIN_INTEGRAL_HEIGHT = 5;

    private static final int INLINE_PROD_TEST_LENGTH = 4;
    private static final int INLINE_NUMERATOR_INDEX = 0;
    private static final int INLINE_DENOMINATOR_INDEX = 2;
    private static final int INLINE_RATIONAL_TEST_INDEX = 3;

    private static final int ROW_SEPARATOR = 1;
    private static final int COLUMN_SEPARATOR = 2;
    private boolean centerIndent = true;
    private int breakWidth = DEFAULT_BREAK_WIDTH;

    public static final int DEFAULT_BREAK_WIDTH = 79;
	// The output buffer used by the formatter. Two-dimensional array indexed as [line][col].
	private char outputBuffer[][] = null;
	
    // Function names whose calls are never laid out in-line.
    private static final HashSet<String> expandedSpecialFunctions;
    static {
        // Names are matched exactly, case included, which is why both "sum" and "Sum" appear.
        // useInLine consults this set for calls.
        expandedSpecialFunctions = new HashSet<String>();
        String paths[] = {"abs", "conjugate", "diff", "Diff", "Eval", "Int", "Limit",
            "matrix", "Matrix", "MATRIX", "PIECEWISE", "product", "Product", "RTABLE", "sum", "Sum",
            "@",
            "$",
            "<,>",
            "<|>",
            "vector", "union", "intersect", "minus", "subset", "in",
            "mod",
            "series", "_SERIES",
            "modp1", "modp2", ".",
            //mml
            "Typesetting:-mfrac", "Typesetting:-mi", "Typesetting:-mmultiscripts",
            "Typesetting:-mscripts", "Typesetting:-mn", "Typesetting:-mo", "Typesetting:-mover",
            "Typesetting:-mambiguous", "Typesetting:-maction", "Typesetting:-mroot", "Typesetting:-mrow",
            "Typesetting:-mspace", "Typesetting:-msqrt", "Typesetting:-ms", "Typesetting:-mstyle",
            "Typesetting:-msub", "Typesetting:-msubsup", "Typesetting:-msup",
            "Typesetting:-mtext", "Typesetting:-merror", "Typesetting:-munder", "Typesetting:-mphantom",
            "Typesetting:-munderover", "Typesetting:-mprescripts", "Typesetting:-none", "Typesetting:-mfenced",
            "Typesetting:-mtable", "Typesetting:-mtr", "Typesetting:-mtd", "Typesetting:-mprintslash", "Typesetting:-mparsed",
            "Typesetting:-mverbatim"
            };
            
            for (int i = 0; i < paths.length; i++) {
                expandedSpecialFunctions.add(paths[i]);
            }
        
        }

    @Override
    public void setBreakWidth(double width) 
    {
        // The cast truncates any fraction of the width.
        breakWidth = (int)width;
    }

    @Override
    public double getBreakWidth() 
    {
        return(breakWidth);
    }

    @Override
    public double getBearingMultiplier() 
    {
        return 0.0;
    }

    @Override
     public boolean useSymbolFont()
    {
        return false;
    }

    @Override
    public boolean useRootSymbol()
    {
        return false;
    }

    public void setCenterIndent(boolean centerIndent) {
        this.centerIndent = centerIndent;
    }

	@Override
	public int getRowSeparator()
	{
		return 1;
	}

	@Override
	public int getColumnSeparator()
	{
		return 2;
	}
    
	/**
	 * Formats the supplied DAG to a {@link LayoutBox} tree and breaks its lines at the
	 * supplied width.
	 * 
	 * @return the formatted {@link LayoutBox}.
	 */
    @Override
    public LayoutBox format(Dag dag, String styleName, double breakWidth)
    {
        updateContext();

		LayoutBox layoutBox =super.format(dag, styleName, breakWidth);
		layoutBox.linebreak(this, breakWidth);
		
		return layoutBox;
	}
    public void display(Dag dag, PrintWriter out) 
    {
        display(dag, out, DEFAULT_BREAK_WIDTH);
    }
    
    public void display(Dag dag, PrintWriter out, double breakWidth)
    {
        // Stored as a field so the indent and getBreakWidth use the same width. The cast
        // truncates, so 79.9 becomes 79.
        this.breakWidth = (int)breakWidth;
        LayoutBox layoutBox = this.format(dag, WmiFontManager.TTY_FONT_STYLE_NAME, breakWidth);
        
        // Draw the actual layout box
        LayoutBox drawableBox = layoutBox.getDisplayLayoutBox();
        
        // work out the indent (if requested)
        int width = (int)drawableBox.getWidth();
        // Centres the box within breakWidth, minus one column. For example, (79 - 40)/2 - 1 = 18;
        // a box wider than breakWidth gets 0.
        int indent = Math.max((this.breakWidth - width)/2 - 1, 0);
        // With centring off, every display path uses no indent.
        if (!centerIndent) {
            indent = 0;
        }
        
        // The LayoutBox may be a LineBreakLayoutBox. If it is, 
        // display each child on its own line.
        if (layoutBox instanceof LineBreakLayoutBox) {
            // Every child gets the indent computed from the whole display box, so all broken lines
            // share one left margin.
            Iterator childIterator = layoutBox.getChildren();
            while (childIterator.hasNext()) {
                LayoutBox nextChild = (LayoutBox)childIterator.next();
                this.display(nextChild, out, indent);
            }
        } else if (drawableBox instanceof LineBreakLayoutBox) {
            this.display(drawableBox, out);
        } else if (drawableBox instanceof ProcLayoutBox) {
            // ProcLayoutBox output is never centred, whatever centerIndent says.
            this.display(layoutBox, out, 0);   
        } else {
            this.display(layoutBox, out, indent);
        }
    }
           
    private void display(LayoutBox layoutBox, PrintWriter out)
    {
        LayoutBox drawableBox = layoutBox.getDisplayLayoutBox();
        
        // work out the indent (if requested)
        int width = (int)drawableBox.getWidth();
        int indent = Math.max((this.breakWidth - width)/2 - 1, 0);
        if (!centerIndent) {
            indent = 0;
        }
        
        // The LayoutBox may be a LineBreakLayoutBox. If it is, 
        // display each child on its own line.
        if (layoutBox instanceof LineBreakLayoutBox) {
            Iterator childIterator = layoutBox.getChildren();
            while (childIterator.hasNext()) {
                LayoutBox nextChild = (LayoutBox)childIterator.next();
                this.display(nextChild, out, indent);
            }
        } else if (drawableBox instanceof LineBreakLayoutBox) {
            this.display(drawableBox, out);
        } else if (drawableBox instanceof ProcLayoutBox) {
            this.display(layoutBox, out, 0);   
        } else {
            this.display(layoutBox, out, indent);
        }
    }

	/**
	 * Renders the content of the supplied {@link LayoutBox} to the supplied {@link PrintWriter}.
	 * 
	 * @param out the writer to print to
	 * @param indent the number of spaces printed before each line
	 */
    public void display(LayoutBox layoutBox, PrintWriter out, int indent) 
    {
        LayoutBox drawableBox = layoutBox.getDisplayLayoutBox();
        int h = (int) drawableBox.getHeight();
        int w = (int) drawableBox.getWidth();

        // If the buffer is null, then we need to create it. Create it to
        // be h characters high. If it is not null, we need to grow it
        // such that it may contain this child
        if (outputBuffer == null || outputBuffer.length < h) {
            // Rows are reused across calls and only reallocated when missing or shorter than w;
            // longer rows are fine because only the first w columns are printed.
            outputBuffer = new char[h][];
        }

        // Now, create a character array in the buffer for each row in this child
        for (int i = 0; i < h; i++) {
            if(outputBuffer[i] == null || outputBuffer[i].length < w) {
                outputBuffer[i] = new char[w];
            }
            // Initially fill the array with spaces
            Arrays.fill(outputBuffer[i], ' ');
        }
        // Passing the negated origin as the parent offset places the box relative to the top-left
        // of the buffer.
        fill(drawableBox, outputBuffer, -drawableBox.getXorig(), -drawableBox.getYorig());

        // Now write the rows to the writer.
        String eoln = System.getProperty("line.separator");

        // Write the contents of the cell array to the writer object
        for (int line = 0; line < h; line++) {

            // Indent to the center
            if(w > 0) {
                for(int iIndent = 0; iIndent < indent; iIndent++) {
                    out.print(' ');
                }
                // For each char in the array for this line
                char lineData[] = outputBuffer[line];
                for (int col = 0; col < w; col++) {
                    out.print(lineData[col]);
                }
                out.flush();
            }

            // Now end the line
            out.print(eoln);
        }
    }

    /**
     * Draws the supplied layout box and its children into the character grid.
     *
     * @param	grid an array of character grid rows.
     * @param	xOffset the horizontal offset of the layout box's parent in the grid.
     * @param	yOffset the vertical offset of the layout box's parent in the grid.
     */
    private char[][] fill(LayoutBox layoutBox, char[][] grid, double xOffset, double yOffset) {

        LayoutPoint origin = layoutBox.getOrigin();

        double xo = xOffset + origin.getX();
        double yo = yOffset + origin.getY();

        if ((layoutBox instanceof NotationLayoutBox) && ((NotationLayoutBox) layoutBox).isCustomDrawn()) {
            // Special notations.
            drawNotationBox((NotationLayoutBox) layoutBox, grid, (int) xo, (int) yo);
        } else {
            if (layoutBox.hasChildren()) {
                Iterator it = layoutBox.getChildren();
                while (it.hasNext()) {
                    fill((LayoutBox) it.next(), grid, xo, yo);
                }
            } else {
                drawString(layoutBox.getData(), grid, (int) xo, (int) yo);
            }
        }
        return grid;
    }


    /**
     * Draw the supplied string to the supplied grid, starting at the supplied
     * grid coordinates (x, y).
     *
     * @param data the text to draw
     * @param grid the character grid
     * @param x the start column
     * @param y the row
     */
    private void drawString(String data, char[][] grid, int x, int y) {

        try {
            // A negative x or y drops the whole string. A row past the grid, or columns past the
            // row end, raise the exception below, which is swallowed, so the text is clipped.
            if (x > -1 && y > -1 && grid.length > 0 && grid[0].length > 0) {
                int length = data.length();
                char[] line = grid[y];
                for (int i = 0; i < length; i++) {
                    // Set the character in place.
                    line[x + i] = data.charAt(i);
                }
            }
        } catch(ArrayIndexOutOfBoundsException e) {
            // Characters outside the grid are dropped.
        }
    }
    
    @Override
    public boolean useInLine(Dag dag) {
        
        boolean useInLine = false;
        
        // In-line only when the first child is of type 8 and its data is not in
        // expandedSpecialFunctions. With no children, the result is false.
        if (dag.getType() == 18) {
            if (dag.getLength() > 0 && dag.getChild(0).getType() == 8) {
                if (expandedSpecialFunctions.contains(dag.getChild(0).getData())) {
                    useInLine = false;
                } else {
                    useInLine = true;
                }
            }
            
        } else if (dag.getType() == 14) {
            // Render a simple quotient in-line
            if (dag.getLength() == INLINE_PROD_TEST_LENGTH && DagUtil.isMinusOne(dag.getChild(INLINE_RATIONAL_TEST_INDEX))) {
                
                      String numerator = dag.getChild(INLINE_NUMERATOR_INDEX).getData();
                      String denominator = dag.getChild(INLINE_DENOMINATOR_INDEX).getData();
                      // Ensure that the numerator and denominator are single characters
                      if (numerator != null && numerator.length() == 1 && denominator != null && denominator.length() == 1) {
                           useInLine = true;
                       }
            }

        } else if (dag.getType() == 10) {
            useInLine = true;
        }
        return useInLine;
    }

    private void drawNotationBox(NotationLayoutBox layoutBox, char[][] grid, int x, int y) {

        int textWidth = (int) layoutBox.getWidth();

        switch (layoutBox.getType()) {
            case 89:
                drawSum(grid, x, y);
                break;
            case 90:
                drawProduct(grid, x, y);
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
                ((TTYBracketLayoutBox) layoutBox).drawBracket(grid, x, y);
                break;
            case 98:
            case 105:
                // Fills textWidth cells of row y, starting at column x, with '-' or '_' depending
                // on the type.
                char[] s = new char[textWidth];
                Arrays.fill(s, layoutBox.getType() == 98 ? '-' : '_');
                System.arraycopy(s, 0, grid[y], x, textWidth);
                break;
            case 108:
            	// Write a / character to signify the slash
            	drawString("/", grid, x, y);
            	break;
			case 109:
				// Spaces with a minus between
            	drawString(" minus ", grid, x, y);
            	break;
            default:
                break;
        }
    }

    /**
     * Draws a product symbol to the TTY output.
     *
     */
    private void drawProduct(char[][] grid, int x, int y) {

        int i;

        try {
			// Top of the product symbol
			int halfOffset = 0;
	        // Row y becomes ",--------'" across PRODUCT_WIDTH = 10 columns. The two legs then run
	        // down columns x+3 and x+6 on rows y+1 to y+4.
	        grid[y][x] = ',';
	        for (i = 1; i < PRODUCT_WIDTH - 1; i++) {
	            grid[y][x + i] = '-';
	        }
	        grid[y][x + PRODUCT_WIDTH - 1] = '\'';
	        
	        y++;
			for (i = 0; i < PRODUCT_HEIGHT - 1; i++) {
			    grid[y + i][x  +3] = '|';
				grid[y + i][x + PRODUCT_WIDTH - 4] = '|';
			}

        } catch(ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Draws a summation symbol to the TTY output.
     * 
     * @param x the x position of this layout box
     * @param y the y position of this layout box
     */
    private void drawSum(char[][] grid, int x, int y) {

        int i;

        try {
			// With SUM_WIDTH 6 and SUM_HEIGHT 5, rows y and y+4 get dashes in columns x to x+4.
			for (i = 0; i < SUM_WIDTH - 1; i++) {
			    grid[y][x + i] = '-';
			    grid[y + SUM_HEIGHT - 1][x + i] = '-';
			}
			// The loop runs only for i = 1: '\' at (y+1, x+1) and '/' at (y+3, x+1). The ')' then
			// lands at (y+2, x+2).
			for (i = 1; i < SUM_WIDTH - 4; i++) {
			    grid[y + i][x + i] = '\\';
			    grid[y + SUM_HEIGHT - 1 - i][x + i] = '/';
			}
			// the point of the sigma
			grid[y + SUM_HEIGHT/2][x + SUM_WIDTH - 4] = ')';
	        } catch(ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
	        }
    }

    /**
     * Types not listed keep their current size.
     */
    @Override
    public void resizeNotationBox(NotationLayoutBox layoutBox) {

        double height = 1.0;
        double width = 1.0;

        boolean resize = true;
        switch (layoutBox.getType()) {
            case 89:
            	height = SUM_HEIGHT;
            	width = SUM_WIDTH;
            	break;
            case 90:
            	height = PRODUCT_HEIGHT;
            	width = PRODUCT_WIDTH;
            	break;
            case 93:
            case 94:
            case 95:
            case 96:
            	width = 1.0;
            	height = 1.0;
            	break;
            default:
                resize = false;
        }

        if (resize) {
        	
            layoutBox.setSize(width, height);
        }
    }

    /**
     * Sizes the given notation layout box from a single dimension.
     *
     * @param layoutBox the layout box for which to define dimensions
     * @param value the dimension the layout box is sized from
     */
    @Override
    public void resizeNotationBox(NotationLayoutBox layoutBox, double value) {

        double height = 1.0;
        double width = 1.0;

        boolean resize = true;
        switch(layoutBox.getType()) {
            case 91:
            case 92:
            case 95:
            case 96:
            case 103:
            case 104:
            case 106:
            	height = value;
            	break;
    		case 93:
    		case 94: {
    			// OR with 1 forces an odd height: 4 becomes 5, 5 stays 5, 0 becomes 1. Only a
    			// height of 1 keeps width 1.
    			height = (int)value | 1;
    			
    			if (height == 1) {
    				width = 1.0;
    			} else {
					width = 2.0;
    			}
    			break;
    		}
    		case 97: {
    			// Heights below MIN_INTEGRAL_HEIGHT are raised to it. For example, a value of 3
    			// gives height 5 and baseline 2.5.
    			height = value < MIN_INTEGRAL_HEIGHT ? MIN_INTEGRAL_HEIGHT : value;

    			width = 3.0;
    			layoutBox.setBaseline(height / 2);
    			break;
    		}
			case 105:
    		    width = value;
    		    break;
			case 108:
				width = 1.0;
				height = 1.0;
				break;

            default:
                resize = false;
        }

        if (resize) {
            layoutBox.setSize(width, height);
        }
    }
    
    /**
 * Sizes the given notation layout box from a width and a height.
 *
 * @param layoutBox the layout box for which to define dimensions
 * @param width the required width
 * @param height the available height
 */
@Override
public void resizeNotationBox(NotationLayoutBox layoutBox, double width, double height) {
	
		  double bWidth = 1.0;
		  double bHeight = 1.0;
		  boolean resize = true;
		
		  switch(layoutBox.getType()) {
				case 98:
					// The line takes the larger of the two dimensions as its length and stays one
					// row high.
					bWidth = (width > height ? width : height);
					break;
				default:
					resize = false;
		}
		if (resize) {
			layoutBox.setSize(bWidth, bHeight);
		}
	}

    @Override
    public double getFontWidth(int font) {
		return 1.0;
	}

	@Override
	public double getFontHeight(int font) {

		return 1.0;
	}

    @Override
    public NotationLayoutBox createNotationBox(int type) {

        NotationLayoutBox layoutBox = null;
        
        // Bracket types get a box able to draw itself. Every other type falls back to plain text.
        if (NotationLayoutBox.isBracketNotationType(type)) {
            layoutBox = new TTYBracketLayoutBox(type);
        }

		if (layoutBox == null) {
			layoutBox = new TTYTextLayoutBox(type);
		}
        
        return layoutBox;
    }

    @Override
    public NotationLayoutBox createNotationBox(int type, String data, int font) {
        return new TTYTextLayoutBox(type, data, font);
    }

    

    /**
     * A notation layout box that is drawn as plain text.
     *
     */
    private static class TTYTextLayoutBox extends NotationLayoutBox
    {
		/**
		 * Create a layout box for the supplied type, but set the data to be the passed
		 * string and give it the length of the string as width and a height of one.
		 * @param type the notation type
		 * @param data the text of the box
		 * @param font the font
		 */
		TTYTextLayoutBox(int type, String data, int font)
		{
			super(type, data, font);
			// Width is the character count, so data must not be null.
			setSize(data.length(), 1.0);
		}
		
        /**
         * Creates an instance of this layout box for the specified type.
         *
         * @param type the type (or notation) this layout box represents.
         */
        TTYTextLayoutBox(int type) {
            super(type);
        }
    }
}
