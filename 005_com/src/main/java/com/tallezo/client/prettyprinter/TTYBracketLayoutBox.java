/*
 * Draws text-mode parentheses, brackets, braces, absolute bars and an integral sign into a char
 * grid. The constructor maps a numeric notation type to one nested TTYBracket subclass that holds
 * the characters for a one-row form and for the top, fill and bottom rows of a taller form.
 * setSize passes the size on to that inner bracket, and drawBracket hands off to it, so the inner
 * bracket's height, cut down to an int, decides how many rows are written. A type with no mapping
 * keeps the bracket null, and then setSize and drawBracket both do nothing.
 */
package com.tallezo.client.prettyprinter;

public class TTYBracketLayoutBox extends BracketLayoutBox
{
    private static final char LEFT_PAREN = '(';
	private static final char RIGHT_PAREN = ')';
	private static final char LEFT_BRACKET = '[';
	private static final char RIGHT_BRACKET = ']';
	private static final char LEFT_BRACE = '{';
	private static final char RIGHT_BRACE = '}';
	private static final char ABSOLUTE_BAR = '|';
	
	private static final char LOW_LEFT_PAREN = '\\';
	private static final char UPPER_LEFT_PAREN = '/';
	private static final char LEFT_PAREN_FILL = '|';
	
	private static final char LOW_LEFT_BRACKET = '[';
	private static final char UPPER_LEFT_BRACKET = '[';
	private static final char LEFT_BRACKET_FILL = '[';
	
	private static final char LOW_RIGHT_PAREN = '/';
	private static final char UPPER_RIGHT_PAREN = '\\';
	private static final char RIGHT_PAREN_FILL = '|';
	
	private static final char LOW_RIGHT_BRACKET = ']';
	private static final char UPPER_RIGHT_BRACKET = ']';
	private static final char RIGHT_BRACKET_FILL = ']';

	private static final char INTEGRAL_SMALL = 'S';
	private static final char INTEGRAL_TOP = '/';
	private static final char INTEGRAL_BOTTOM = '/';
	private static final char INTEGRAL_FILL = '|';
	
	private static final char LOW_LEFT_BRACE = '\\';
	private static final char UPPER_LEFT_BRACE = '/';
	private static final char LEFT_BRACE_FILL = '|';
	private static final char LEFT_BRACE_MIDDLE = '<';
	
	private static final char LOW_RIGHT_BRACE = '/';
	private static final char UPPER_RIGHT_BRACE = '\\';
	private static final char RIGHT_BRACE_FILL = '|';
	private static final char RIGHT_BRACE_MIDDLE = '>';
	
	private static final int FIXED_INTEGRAL_HEIGHT = 5;
	private static final int MIN_INTEGRAL_HEIGHT = 3;
	private static final int MAX_INTEGRAL_HEIGHT = 5;
		
	/**
	 * Stays null for types the constructor does not map, and setSize and drawBracket each check
	 * for that before using it.
	 */
	private TTYBracket bracket = null;
	
    public TTYBracketLayoutBox(int type)
    {
    	super(type); 	
    	
        switch (type)
        {
        	case 91:
        		bracket = new LeftParen();
        		break;
        	case 92:
        		bracket = new RightParen();
        		break;
        	case 93:
        		bracket = new LeftBrace();
        		break;
        	case 94:
        		bracket = new RightBrace();
        		break;
        	case 95:
        		bracket = new LeftBracket();
        		break;
        	case 96:
        		bracket = new RightBracket();
        		break;
        	case 97:
        		bracket = new IntegralBracket();
        		break;
        	// Types 103 and 106 both get the left bar; only 104 gets the right bar.
        	case 103:
        	case 106:
        		bracket = new LeftAbsolute();
        		break;
        	case 104:
        		bracket = new RightAbsolute();
        		break;
        	default:
        		//Any other type gets no bracket
        }
    }
    
    /**
     * Draws the bracket in the char[][] at the given origin.
     * 
     * @param out  Output to draw the bracket in
     * @param xoffset  Origin of the bracket, x coordinate
     * @param yoffset  Origin of the bracket, y coordinate
     */
    public void drawBracket(char[][] out, int xoffset, int yoffset)
    {
    	if (bracket != null)
    	{
    		bracket.drawBracket(out, xoffset, yoffset);
    	}
    }
    
    /**
     * The super call sits inside the null check, so a box with no bracket keeps its old size. The
     * inner bracket gets the same width and height because its own drawBracket reads the height
     * from itself, not from this box.
     */
    public void setSize(double width, double height)
    {
    	if (bracket != null)
    	{
    		super.setSize(width, height);
    		bracket.setSize(width, height);
    	}
    }
    
    /**
     * Internal representation of various bracket types.  Provides an
     * implementation of drawBracket to display the bracket.
     */
    protected static class TTYBracket extends NotationLayoutBox
    {
    	/**
    	 * The single character is used when the height is below 2. Otherwise top fills the first
    	 * row, fill fills every row between, and bottom fills the last row, all in one column.
    	 */
    	protected char single;
    	protected char bottom;
    	protected char fill;
    	protected char top;
    	
    	protected TTYBracket(int type, char single, char bottom, char fill, char top)
    	{
    		super(type);
    		this.single = single;
    		this.bottom = bottom;
    		this.fill = fill;
    		this.top = top;
    	}

         
         /**
          * Draws the bracket in the char[][] at the given origin.
          * 
          * @param out  Output to draw the bracket in
          * @param xoffset  Origin of the bracket, x coordinate
          * @param yoffset  Origin of the bracket, y coordinate
          */
         public void drawBracket(char out[][], int xoffset, int yoffset)
         {
        	 // The cast drops the fraction, so a height of 3.7 draws 3 rows.
        	 int height = (int)getHeight();
        	 
        	 // When the start row is past the grid, a message is printed and nothing is drawn.
        	 if (yoffset > out.length - 1)
        	 {
        		 System.out.println("drawBracket: out of bounds! " + single);
        		 System.out.println("yoffset: " + yoffset + ", height: " + height + 
        				 ", out.length: " + out.length);
        	 } else if (height < 2) { //single characters are easy
        		 out[yoffset][xoffset] = single;
        	 } else {
        		 // Example: with height 4 at yoffset 2, top goes in row 2, fill in rows 3 and 4,
        		 // and bottom in row 5.
        		 out[yoffset][xoffset] = top;
            	 
        		 for (int i = 1; i < height - 1; i++)
        		 {
        			 out[yoffset + i][xoffset] = fill;
        		 }
            	 
        		 out[yoffset + height - 1][xoffset] = bottom;
        	 }
         }
    }
    
    protected static class LeftParen extends TTYBracket
    {
    	protected LeftParen()
    	{
    		super(91, LEFT_PAREN, LOW_LEFT_PAREN, LEFT_PAREN_FILL, UPPER_LEFT_PAREN);
    	}
    }
    
    protected static class RightParen extends TTYBracket
    {
    	protected RightParen()
    	{
    		super(92, RIGHT_PAREN, LOW_RIGHT_PAREN, RIGHT_PAREN_FILL, UPPER_RIGHT_PAREN);
    	}
    }
    
    protected static class LeftBracket extends TTYBracket
    {
    	protected LeftBracket()
    	{
    		super(95, LEFT_BRACKET, LOW_LEFT_BRACKET, LEFT_BRACKET_FILL, UPPER_LEFT_BRACKET);
    	}
    }
    
    protected static class RightBracket extends TTYBracket
    {
    	protected RightBracket()
    	{
    		super(96, RIGHT_BRACKET, LOW_RIGHT_BRACKET, RIGHT_BRACKET_FILL, UPPER_RIGHT_BRACKET);
    	}
    }
    
    protected static class LeftAbsolute extends TTYBracket
    {
    	protected LeftAbsolute()
    	{
    		super(103, ABSOLUTE_BAR, ABSOLUTE_BAR, ABSOLUTE_BAR, ABSOLUTE_BAR);
    	}
    }
    
    protected static class RightAbsolute extends TTYBracket
    {
    	protected RightAbsolute()
    	{
    		super(104, ABSOLUTE_BAR, ABSOLUTE_BAR, ABSOLUTE_BAR, ABSOLUTE_BAR);
    	}
    }
    
    protected static class IntegralBracket extends TTYBracket
    {
    	protected IntegralBracket()
    	{
    		super(97, INTEGRAL_SMALL, INTEGRAL_BOTTOM, INTEGRAL_FILL, INTEGRAL_TOP);
    	}
    	
    	/**
    	 * Uses three columns so the sign leans. From the shifted x, top goes one column right,
    	 * fill stays in it, and bottom goes one column left.
    	 */
    	public void drawBracket(char[][] out, int xoffset, int yoffset) {
    		int height = (int)getHeight();
    		// Example: with xoffset 0 and height 3, top lands at column 2 of row 0, fill at column
    		// 1 of row 1, and bottom at column 0 of row 2.
    		xoffset = xoffset + 1; //add 1 to the x coordinate because the integral symbols are slanted
    		
    		if (height < 2) {
    			out[yoffset][xoffset] = single;
    		} else {
    			out[yoffset][xoffset+1] = top;
    			
    			for (int i = 1; i < height - 1; i++) {
    				out[yoffset + i][xoffset] = fill;
    			}
    			out[yoffset + height - 1][xoffset - 1] = bottom;
    		}
    	}
    }
    
    protected static class LeftBrace extends TTYBrace
    {
    	protected LeftBrace()
    	{
    		super(93, LEFT_BRACE, LOW_LEFT_BRACE, LEFT_BRACE_FILL,
    				LEFT_BRACE_MIDDLE, UPPER_LEFT_BRACE);
    	}
    }
    
    protected static class RightBrace extends TTYBrace
    {
    	protected RightBrace()
    	{
    		super(94, RIGHT_BRACE, LOW_RIGHT_BRACE, RIGHT_BRACE_FILL,
    				RIGHT_BRACE_MIDDLE, UPPER_RIGHT_BRACE);
    	}
    }
    
    protected static class TTYBrace extends TTYBracket
    {
    	/**
    	 * The tip character is placed at the middle row, in the column across from the vertical
    	 * stroke.
    	 */
    	private char middle;
    	
    	protected TTYBrace(int type, char single, char bottom, char fill, char middle, char top)
    	{
    		super(type, single, bottom, fill, top);
    		this.middle = middle;
    	}
    	
    	/**
    	 * This method provides a custom drawBracket implementation to draw braces.
    	 * It specifies where the horizontal bit in the middle of the brace will
    	 * be attached.
    	 */
    	 public void drawBracket(char[][] out, int xoffset, int yoffset)
         {
        	 int height = (int)getHeight();
        	 // A left brace draws its stroke in column x+1 and its tip in column x. The check
        	 // below swaps these two columns for a right brace.
        	 int rightAlign = 1; //true
        	 int nrightAlign = 0; //false
 	
        	 // The brace side is found by comparing the single character with the right brace
        	 // constant.
        	 if (single == RIGHT_BRACE)
        	 {
        		 rightAlign = 0;
        		 nrightAlign = 1;
        	 }
        	 
        	 
        	 if (height == 1)
             {
        		 out[yoffset][xoffset] = single;
             }
        	 else if (height < 4)
        	 {
        		 out[yoffset][xoffset + rightAlign] = top;
        		 out[yoffset + 1][xoffset + nrightAlign] = single;
        		 out[yoffset + 2][xoffset + rightAlign] = bottom;
        	 }
        	 else
        	 {
        		 out[yoffset][xoffset + rightAlign] = top;
            	 
        		 for (int i = 1; i < height - 1; i++)
        		 {
        			 out[yoffset + i][xoffset + rightAlign] = fill;
        		 }

        		 // The middle row is height/2, so height 5 puts the tip in row 2 and height 4 also
        		 // uses row 2. The fill already written in the stroke column of that row is then
        		 // blanked with a space, so only the tip shows there.
        		 out[yoffset + height / 2][xoffset + nrightAlign] = middle;
        		 out[yoffset + height / 2][xoffset + rightAlign] = ' ';
        		 
        		 out[yoffset + height - 1][xoffset + rightAlign] = bottom;
        	 }
         }
    }
}
