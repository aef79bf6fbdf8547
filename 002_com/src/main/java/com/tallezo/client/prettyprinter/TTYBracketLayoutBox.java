package com.tallezo.client.prettyprinter;

/**
 * Layout box for braces, brackets, and parentheses.
 * These are just single characters that fill the
 * bounding box they are assigned so they can be
 * used in stacks of characters for enclosing
 * multi-line ASCII boxes.
 *
 */
public class TTYBracketLayoutBox extends BracketLayoutBox {
    // For optimal braces, brackets, etc.
    private static final char LEFT_PAREN =            '(';
    private static final char RIGHT_PAREN =           ')';
    private static final char LEFT_BRACKET =          '[';
    private static final char RIGHT_BRACKET =         ']';
    private static final char LEFT_BRACE =            '{';
    private static final char RIGHT_BRACE =           '}';

    // auto-resize these
    private static final char ABSOLUTE_BAR =          '|';


    // For 3 line parentheses
    private static final char LOW_LEFT_PAREN =        '\\';
    private static final char UPPER_LEFT_PAREN =      '/';
    private static final char LEFT_PAREN_FILL =       ABSOLUTE_BAR;

    // For 3 line brackets
    private static final char LOW_LEFT_BRACKET =      LEFT_BRACKET;
    private static final char UPPER_LEFT_BRACKET =    LEFT_BRACKET;
    private static final char LEFT_BRACKET_FILL =     LEFT_BRACKET;

    // For 3 line parentheses
    private static final char LOW_RIGHT_PAREN =       '/';
    private static final char UPPER_RIGHT_PAREN =     '\\';
    private static final char RIGHT_PAREN_FILL =      ABSOLUTE_BAR;

    // For 3 line brackets
    private static final char LOW_RIGHT_BRACKET =     RIGHT_BRACKET;
    private static final char UPPER_RIGHT_BRACKET =   RIGHT_BRACKET;
    private static final char RIGHT_BRACKET_FILL =    RIGHT_BRACKET;

    // Gives it a handwritten look
     private static final char INTEGRAL_SMALL =        'S';
    private static final char INTEGRAL_TOP =          '/';
    private static final char INTEGRAL_BOTTOM =       '/';
    private static final char INTEGRAL_FILL =         ABSOLUTE_BAR;


    // For 3 line braces
    private static final char LOW_LEFT_BRACE =        '\\';
    private static final char UPPER_LEFT_BRACE =      '/';
    private static final char LEFT_BRACE_FILL =       '|';
    private static final char LEFT_BRACE_MIDDLE =     '<';

    // For 3 line braces
    private static final char LOW_RIGHT_BRACE =        '/';
    private static final char UPPER_RIGHT_BRACE =      '\\';
    private static final char RIGHT_BRACE_FILL =       '|';
    private static final char RIGHT_BRACE_MIDDLE =     '>';


    // for integrals, auto-resize these
    private static final int FIXED_INTEGRAL_HEIGHT = 5;
    private static final int MIN_INTEGRAL_HEIGHT = 3;
    private static final int MAX_INTEGRAL_HEIGHT = 5;

    /**
     * Stays null for notation types the constructor does not recognize. drawBracket then draws
     * nothing, and setSize is ignored.
     */
    private TTYBracket bracket = null;

    /**
     * Constructor - what kind of box to draw
     *
     * @param notationType The type of box to draw
     */
    public TTYBracketLayoutBox(int notationType) {
        super(notationType);

        // If it doesn't hit any of these cases, we are in trouble.
        switch (notationType) {
        // Types 103 and 106 both draw as a left absolute bar. Any other unlisted type leaves
        // bracket null.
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

        case 103:
        case 106:
            bracket = new LeftAbsolute();
            break;

        case 104:
            bracket = new RightAbsolute();
            break;

        default:
        }


    }


    /**
     * Draw this bracket
     *
     * @param out The output array we draw on
     * @param xoffset The x offset in brackets
     * @param yoffset The y offset in grid units
     */
    public void drawBracket(char[][] out, int xoffset, int yoffset) {
        if (bracket != null) {
                bracket.drawBracket(out, xoffset, yoffset);
        }

    }
    
    /**
     * The inner bracket keeps its own size because its drawBracket reads its own height. With no
     * bracket, even this box's size stays unchanged.
     */
    public void setSize(double width, double height) {
        if (bracket != null) {
            super.setSize(width, height);
            bracket.setSize(width, height);
        }
    }


    ///////////////////////////////////////////////////////////
    //////////////////: RIGHT BRACE ///////////////////////
    ///////////////////////////////////////////////////////////

    protected static class RightBrace extends TTYBrace {

        /**
         * Constructor
         */
        protected RightBrace() {
            super(94,
                RIGHT_BRACE,
                LOW_RIGHT_BRACE,
                RIGHT_BRACE_FILL,
                RIGHT_BRACE_MIDDLE,
                UPPER_RIGHT_BRACE);
        }
    }

    ///////////////////////////////////////////////////////////
    //////////////////: LEFT BRACE ///////////////////////
    ///////////////////////////////////////////////////////////

    protected static class LeftBrace extends TTYBrace {

        /**
         * Constructor
         */
        protected LeftBrace() {
            super(93,
                LEFT_BRACE,
                LOW_LEFT_BRACE,
                LEFT_BRACE_FILL,
                LEFT_BRACE_MIDDLE,
                UPPER_LEFT_BRACE);
        }
    }

    ///////////////////////////////////////////////////////////
    //////////////////: RIGHT ABSOLUTE ///////////////////////
    ///////////////////////////////////////////////////////////

    protected static class RightAbsolute extends TTYBracket {

        /**
         * Constructor
         */
        protected RightAbsolute() {
            super(104,
                ABSOLUTE_BAR,
                ABSOLUTE_BAR,
                ABSOLUTE_BAR,
                ABSOLUTE_BAR);
        }
    }

    ///////////////////////////////////////////////////////////
    //////////////////: Left ABSOLUTE ///////////////////////
    ///////////////////////////////////////////////////////////

    protected static class LeftAbsolute extends TTYBracket {

        /**
         * Constructor
         */
        protected LeftAbsolute() {
            super(103,
                ABSOLUTE_BAR,
                ABSOLUTE_BAR,
                ABSOLUTE_BAR,
                ABSOLUTE_BAR);
        }
    }

    ///////////////////////////////////////////////////////////
    //////////////////: RIGHT BRACKET ///////////////////////
    ///////////////////////////////////////////////////////////

    protected static class RightBracket extends TTYBracket {

        /**
         * Constructor
         */
        protected RightBracket() {
            super(96,
                    RIGHT_BRACKET,
                    RIGHT_BRACKET,
                    RIGHT_BRACKET,
                    RIGHT_BRACKET);
        }
    }

    ///////////////////////////////////////////////////////////
    //////////////////: LEFT BRACKET ///////////////////////
    ///////////////////////////////////////////////////////////

    protected static class LeftBracket extends TTYBracket {

        /**
         * Constructor
         */
        protected LeftBracket() {
            super(95,
                    LEFT_BRACKET,
                    LEFT_BRACKET,
                    LEFT_BRACKET,
                    LEFT_BRACKET);
        }
    }

    ///////////////////////////////////////////////////////////
    //////////////////: RIGHT PAREN ///////////////////////
    ///////////////////////////////////////////////////////////

    protected static class RightParen extends TTYBracket {

        /**
         * Constructor
         */
        protected RightParen() {
            super(92,
                RIGHT_PAREN,
                LOW_RIGHT_PAREN,
                RIGHT_PAREN_FILL,
                UPPER_RIGHT_PAREN);
        }
    }

    ///////////////////////////////////////////////////////////
    //////////////////: LEFT PAREN ///////////////////////
    ///////////////////////////////////////////////////////////

    protected static class LeftParen extends TTYBracket {

        /**
         * Constructor
         */
        protected LeftParen() {
            super(91,
                LEFT_PAREN,
                LOW_LEFT_PAREN,
                LEFT_PAREN_FILL,
                UPPER_LEFT_PAREN);
        }
    }

    ///////////////////////////////////////////////////////////
    //////////////////: INTEGRAL //////////////////////////////
    ///////////////////////////////////////////////////////////

    protected static class IntegralBracket extends TTYBracket {

        /**
         * Constructor
         */
        protected IntegralBracket() {
            super(97,
                INTEGRAL_SMALL,
                INTEGRAL_BOTTOM,
                INTEGRAL_FILL,
                INTEGRAL_TOP);
        }


        /**
         * Integrals of 1 line are used in sums, etc.
         *
         * @param out The output array
         * @param xoffset A logical x offset
         * @param yoffset A logical y offset
         */
        public void drawBracket(char[][] out, int xoffset, int yoffset) {
            // Height is truncated to whole grid rows.
            int height = (int)getHeight();
            // Shifts so the integral spans three columns from the given xoffset: top at +2, fill
            // at +1 and bottom at +0. For height 4, top is in row 0, fill in rows 1 and 2, and
            // bottom in row 3 at the left, giving a slant.
            xoffset+=1;
            if (height >=2) {
                out[yoffset][xoffset+1] = top;
                for (int y = 1; y < height - 1; y++) {
                    out[yoffset + y][xoffset] = fill;
                }
                out[yoffset + height - 1][xoffset-1] = bottom;
            }
            else {
                // Heights below 2, including 0, draw the single 'S' form.
                out[yoffset][xoffset] = single;
            }
        }
    }


    ///////////////////////////////////////////////////////////
    //////////////////: BRACE LAYOUT BOX ///////////////////////
    ///////////////////////////////////////////////////////////

    protected static class TTYBrace extends TTYBracket {
        /**
         * Char drawn at the brace's point, at the vertical midpoint.
         */
        private char middle = 0;

        /**
         * Constructor
         */
        protected TTYBrace(int notationType, char single, char bottom,
            char fill, char middle, char top) {

            super(notationType, single, bottom, fill, top);
            this.middle = middle;
        }



        /**
         * Braces can be two-char wide bracket boxes.
         *
         * @param out The output buffer we draw to
         * @param xoffset logical x offset in brackets
         * @param yoffset logical y offset in grid units
         */
        public void drawBracket(char[][] out, int xoffset, int yoffset) {
            int height = (int)getHeight();
            // Left braces put the fill in column 1 and the point in column 0; right braces swap
            // them, so a brace is two columns wide.
            int ffx = 1; // main fill x
            int mfx = 0; // middle x
            // A right brace is identified by its single char, so RightBrace must keep passing
            // RIGHT_BRACE as single.
            if (single == RIGHT_BRACE) {
                ffx = 0;
                mfx = 1;
            }

            // A one-row brace draws its single char in the first column, whichever side it is on.
            if (height == 1) {
                out[yoffset][xoffset] = single;
            }
            else if (height >= 4 ) {
                // For height 5, top is in row 0, fill in rows 1 to 3 and bottom in row 4. Row 2
                // gets the middle char in the point column and a blank in the fill column.
                out[yoffset][xoffset+ffx] = top;
                for (int y = 1; y < height-1; y++ ) {

                    out[yoffset+y][xoffset+ffx] = fill;
                }
                out[yoffset+(height/2)][xoffset+mfx] = middle;
                out[yoffset+(height/2)][xoffset+ffx] = ' ';
                out[yoffset+height-1][xoffset+ffx] = bottom;

            }
            else {
                // The remaining heights draw a fixed three-row form: top, then the single char in
                // the point column, then bottom.
                out[yoffset][xoffset+ffx] = top;
                out[yoffset+1][xoffset+mfx] = single;
                out[yoffset+2][xoffset+ffx] = bottom;
            }
        }
    }


    ///////////////////////////////////////////////////////////
    //////////////////: BRACKET LAYOUT BOX ////////////////////
    ///////////////////////////////////////////////////////////

    protected static class TTYBracket extends NotationLayoutBox {
        /**
         * single draws a one-row bracket. Taller ones use top, then fill for each inner row, then
         * bottom.
         */
        protected char single = 0;
        protected char bottom = 0;
        protected char fill = 0;
        protected char top = 0;

        /**
         * Constructor
         */
        protected TTYBracket(int notationType, char single, char bottom,
            char fill, char top) {

            super(notationType);
            this.single = single;
            this.bottom = bottom;
            this.fill = fill;
            this.top = top;
        }



        /**
         * Draw all other brackets.
         *
         * @param out The output buffer we draw to
         * @param xoffset logical x offset in brackets
         * @param yoffset logical y offset in grid units
         */
        public void drawBracket(char[][] out, int xoffset, int yoffset) {
            int height = (int)getHeight();
            // A start row past the end of out prints diagnostics and draws nothing.
            if (yoffset > out.length - 1) {
                System.out.println("drawBracket: out of bounds! " + single);
                System.out.println("yoffset: " + yoffset + ", height: " + height + ", out.length: " + out.length);
            }
            else if (height >= 2) {
                // For height 3, top is in row 0, fill in row 1 and bottom in row 2, all in column
                // xoffset. Height 2 has no fill.
                out[yoffset][xoffset] = top;
                for (int y = 1; y < height-1; y++ ) {
                
                    out[yoffset+y][xoffset] = fill;
                }
                out[yoffset+height-1][xoffset] = bottom;
            }
            else {
                // Heights below 2 draw the single char.
                out[yoffset][xoffset] = single;
            }
        }
    }


}
