package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * Template for building an infix notation.  To use, create an instance of the
 * InfixNotationTemplate with the follow information:
 * <ul>
 *   <li>Maplet notation to be printed out</li>
 *   <li>The min number of operands</li>
 *   <li>The max number of operands</li>
 * </ul>
 * Each operand is bracketed according to the precedence, and the operands
 * are separated with the notation.
 */
public class InfixNotationTemplate implements SpecialFunctionTemplate {
     
    /**
     * Maplet font identifier for use in Java font
     */
    private int notationID;

    /**
     * Precedence of the operator
     */
    private int precedence;
    
    
    /** 
     * Character string that will displayed in the rendered box
     */
    private String keyword;
    
    /**
     * Minimum number of operands
     */
    private int minSize;
    
    /**
     * Max number of operands (use Integer.MAX_VALUE to ignore max)
     */
    private int maxSize;
    
    
    /**
     * Left side bearing
     */
    private double leftBearing;

    /**
     * Right side bearing
     */
    private double rightBearing;

    /**
     * Selects the bracketing mode used for the operands.
     */
    private boolean precedenceGreaterEqual=false;
    
    /**
     * Constructor
     * @param keyword character to display
     * 
     */
    public InfixNotationTemplate( String keyword, int notationID, int precedence, int minSize, int maxSize ) {
        // Defaults: no side bearings and precedenceGreaterEqual false.
        this(keyword, notationID, precedence, minSize, maxSize, 0.0, 0.0, false);
    }
    
    
    /**
     * Constructor that sets set side bearings
     * @param keyword
     * @param notationID
     * @param precedence
     * @param minSize
     * @param maxSize
     * @param leftBearing
     * @param rightBearing
     */
    public InfixNotationTemplate( String keyword, int notationID, int precedence, int minSize, int maxSize,
                                  double leftBearing, double rightBearing ) 
    {
        this(keyword, notationID, precedence, minSize, maxSize, leftBearing, rightBearing, false);
        
    }
    
    /**
     * Constructor
     * @param keyword
     * @param notationID
     * @param precedence
     * @param minSize
     * @param maxSize
     * @param leftBearing
     * @param rightBearing
     * @param precedenceGreaterEqual
     */
    public InfixNotationTemplate( String keyword, int notationID, int precedence, int minSize, int maxSize,
                                  double leftBearing, double rightBearing, boolean precedenceGreaterEqual ) 
    {
        this.keyword = keyword;
        this.notationID = notationID;
        this.precedence = precedence;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.leftBearing = leftBearing;
        this.rightBearing = rightBearing;
        this.precedenceGreaterEqual=precedenceGreaterEqual;
    }

    
    /* (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.template.SpecialFunctionTemplate#apply(com.tallezo.client.prettyprinter.LayoutFormatter, com.tallezo.client.dag.Dag, com.tallezo.client.dag.Dag[])
     */
    public LayoutBox apply(LayoutFormatter lf, Dag type, Dag[] args) {
        InfixLayoutBox box = null;
        // Both bounds are inclusive; a null argument array or a count outside them yields null.
        if ( ( args != null ) && ( args.length >= minSize ) && ( args.length <= maxSize ) ) { 
            box = new InfixLayoutBox( lf, keyword, notationID, args, precedence, leftBearing, rightBearing, precedenceGreaterEqual );
        }
        return box;
    }
    
    
    /**
     * ContainerLayoutBox sub-class that encapsulates infix notation results
     * 
     *
     */
    static class InfixLayoutBox extends InlineLayoutBox {
        
        /**
         * Construct the infix layout box
         * 
         * @param lf LayoutFormatter that defines the current rendering state
         * @param keyword Character string of the notation
         * @param notationID  Maplet font identifier for use in Java font
         * @param dagArgs Array of arguments to be displayed
         * @param precedence The precedence for the given function
         * @param leftBearing Left side bearing of the notation
         * @param rightBearing Right side bearing of the notation
         * @param precedenceGreaterEqual Selects the bracketing mode used for the operands
         */
        InfixLayoutBox( LayoutFormatter lf, String keyword, int notationID, Dag[] dagArgs, int precedence, double leftBearing, double rightBearing,
                        boolean precedenceGreaterEqual) {
            // Room for n operands and n-1 separators, e.g. 3 operands give 5 children. dagArgs
            // must hold at least one element, since dagArgs[0] is read unconditionally.
            super( (dagArgs.length*2) - 1 );
            
            // The same bracketing mode, 0 when precedenceGreaterEqual is set and 1 otherwise, is
            // passed for every operand.
            LayoutBox bracket = BracketTemplate.apply( lf, DagBuilder.createLayout( lf, dagArgs[0]), 
                                                       dagArgs[0], precedence, (precedenceGreaterEqual)? 0:1);
            this.addChild(bracket);
            // Each later operand is preceded by a separator, so children alternate operand,
            // notation, operand.
            for (int kk = 1; kk < dagArgs.length; kk++ ) {
            	this.addChild( buildNotation(lf, keyword, notationID, bracket, leftBearing, rightBearing) );
                LayoutBox operand = BracketTemplate.apply( lf, DagBuilder.createLayout( lf, dagArgs[kk]),
                                                 dagArgs[kk], precedence, (precedenceGreaterEqual)? 0:1);
                operand.applyLayout();
                this.addChild( operand );
            }
        }
        
        /**
         * Default constructor
         *
         */
        InfixLayoutBox() {
        }
        
        public  NotationLayoutBox buildNotation( LayoutFormatter lf, String keyword, int notationID, 
                LayoutBox bounding, double leftBearing, double rightBearing ) 
        {
            NotationLayoutBox notation = null;
            if (lf.isInProc()) {
                // keyword is drawn only here, in proc mode; otherwise the glyph for notationID is
                // used.
                notation = lf.createNotationBox(174, keyword, 2);
            } else {
                notation = NotationLayoutBox.createNotationBox( lf, notationID );
            }
            // A notation with no height gets a fallback size of width 7 and the formatter's font
            // height, with its baseline at the bottom unless that height is 1.
            if ( notation.getHeight()==0.0 ) {
                notation.setSize( 7, lf.getFontHeight(1) );
                if (lf.getFontHeight(1)!=1) {
                    notation.setBaseline(notation.getHeight());
                }
            } 
            // Bearings are factors of the formatter's multiplier: leftBearing 0.5 with a
            // multiplier of 4 gives 2.0.
            notation.setLeftSideBearing(leftBearing * lf.getBearingMultiplier());
            notation.setRightSideBearing(rightBearing * lf.getBearingMultiplier());
            
            return notation;
        }

    }
 
}
