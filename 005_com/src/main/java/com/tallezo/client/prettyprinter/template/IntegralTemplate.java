package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ResizableNotationBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * Special function for representing Integrals
 * 
 */
public class IntegralTemplate implements SpecialFunctionTemplate {

    /**
     * Builds the layout of an integral.
     * 
     * Layout tree:
     * <pre>
     * IntegralLayoutBox
     *  +-integral sign (with the lower and upper limits if given)
     *  +-notation
     *  +-integrand
     *  +-notation
     *  +-"d" and the variable of integration
     *  +-any extra arguments, separated by notations
     * </pre>
     * 
     * @param lf - the LayoutFormatter
     * @param type - dag we are templating against
     * @param args - the integrand, the variable (or variable = range) and any extra arguments
     *          
     * @return The laid out function
     */
    public LayoutBox apply(LayoutFormatter lf, Dag type, Dag[] args) {
        LayoutBox box = null;
        // Needs at least two arguments and must not be in proc mode; otherwise null is returned.
        if ( (args != null) && (args.length >= 2) && !lf.isInProc()) {
            // the second argument holds the variable and an optional range
            Dag dag = args[1];
            Dag functionDag = null;
            Dag lowerLimit = null;
            Dag upperLimit = null;

            // for the "variable = range" form, unravel the limits
            boolean generateError = false;
            int[] functionTraversal = new int[] {1,1};
            // Only a type-20 second argument whose child 1 is type 35 supplies limits; any other
            // type-20 form stops the layout and null is returned.
            if ( dag.getType() == 20 ) {
                functionDag = dag.getChild(0);
                Dag bound = dag.getChild(1);
                if (bound.getType() != 35 ) {
                    generateError = true;
                } else { 
                    lowerLimit = bound.getChild(0);
                    upperLimit = bound.getChild(1);
                    // The variable is child 0 of args[1], so its ancestor path gains a trailing 0.
                    functionTraversal = new int[] {1, 1, 0};
                }
            } else {
                functionDag = dag;    
            }
            // deal with any additional arguments
            LayoutBox[] extraArgs = null;
            if ( args.length > 2) {
                extraArgs = new LayoutBox[args.length-2];
                // Extra arguments start at index 2 and are stored at kk-2; a single one that is
                // not type 8 cancels the whole layout.
                for (int kk = 2 ; kk < args.length; kk++ ) {
                    // extra arguments must be of type 8, anything else is an error
                    if ( args[kk].getType() == 8 ) {
                        extraArgs[kk-2] = DagBuilder.createLayout( lf, args[kk] );
                    } else {
                        generateError = true;
                        break;
                    }
                }
            }
            
            if (!generateError) {
                LayoutBox function = DagBuilder.createLayout( lf, args[0] );
                function.applyLayout(); // lay out the integrand before wrapping it
                // wrap with ancestor data so the layout maps back to the dag
                function = AncestorArrayLayoutBox.wrapWithAncestorData( function, type, new int[] {1,0} );    
                
                // build the "d x" part that follows the integrand
                LayoutBox rightSide = new InlineLayoutBox();
                rightSide.setSelectionData( new StandardSelectionData( 1 ) );
                LayoutBox dBox = NotationLayoutBox.createCustomBox( lf, "d" );
                dBox.setSelectionData(this.integralSD);
                rightSide.addChild( dBox );
                rightSide.addChild( AncestorArrayLayoutBox.wrapWithAncestorData( DagBuilder.createLayout( lf, functionDag), type, functionTraversal ) );
                // The "d x" group takes the dag of its second child, the variable, rather than one
                // of its own.
                rightSide.setDag(rightSide.getChild(1).getDag());
                int upperFunctionStyle = 0;
                
                // A directly nested integral makes the outer sign use style 5 instead of 0.
                if (this.isFunctionBoxAnIntegral(function)) { 
                upperFunctionStyle = 5;
                }
                
                ResizableNotationBox integrandBox = new ResizableNotationBox( lf, 97, upperFunctionStyle, function ) {
                    public double getBaseline() {
                        return super.getBaseline();
                    }
                };
                integrandBox.setBaselineAdjustment(true);
                integrandBox.setSelectionData(this.integralSD);
                this.adjustForImageGlyphs( lf, integrandBox );
                LayoutBox leftSide = null;

                // Both limits are set together in the type-35 branch, so either both are present
                // or neither is.
                if ((lowerLimit == null) || (upperLimit == null) ) {
                    // Without limits only the integral sign is on the left side
                    leftSide = new InlineLayoutBox( 1 );
                    leftSide.addChild(integrandBox);
                } else {
                    DefaultLayoutBox t_leftSide = new DefaultLayoutBox(3);
                    t_leftSide.addChild( integrandBox );
                    // Raised only while the two limits are built, then lowered again before the
                    // anchors are added.
                    lf.incSuperscriptCount();
                    // These paths extend args[1] to its child 1, the range, then to child 0 for
                    // the lower limit and child 1 for the upper.
                    LayoutBox lower = AncestorArrayLayoutBox.wrapWithAncestorData( DagBuilder.createLayout( lf, lowerLimit ), type, new int[] {1,1,1, 0} );
                    LayoutBox upper = AncestorArrayLayoutBox.wrapWithAncestorData( DagBuilder.createLayout( lf, upperLimit ), type, new int[] {1,1,1, 1} );
                                
                    t_leftSide.addChild( lower );
                    t_leftSide.addChild( upper );
                    lf.decSuperscriptCount();
                    // The anchors name children by index, so the order sign, lower, upper must be
                    // kept.
                    t_leftSide.addLayoutAnchor( INTEGRAL_FROM_ANCHOR );
                    t_leftSide.addLayoutAnchor( INTEGRAL_TO_ANCHOR );
                    int[] ntraversal = new int[] {-10,0,-10,2,1,-10};
                    SelectionData nsd = new SelectionData(1);
                    nsd.setStandardEastWestArray(t_leftSide);
                    nsd.setTraversalNorthSouth(ntraversal);
                    t_leftSide.setSelectionData(nsd);
                    leftSide = t_leftSide;                    
                    this.adjustForImageGlyphs( lf, integrandBox );
                }

                // construct the integral.
                LayoutBox[] children = new LayoutBox[5];
                children[ 0 ] = leftSide;
                children[ 1 ] = NotationLayoutBox.createNotationBox( lf, 76 );
                // The integrand must stay at index 2: findLastConsecutiveIntegralBox reads
                // getChild(2) of an integral box to step into a nested one.
                children[ 2 ] = function;
                children[ 3 ] = NotationLayoutBox.createNotationBox( lf, 76 );
                children[ 4 ] = rightSide;
                
    
                box = new IntegralLayoutBox( children[0], children[1], children[2], children[3], children[4] );

                // add any extra arguments that are not part of the range
                if (extraArgs != null) {
                    // Each extra argument is preceded by its own separator notation.
                    for (int kk = 0 ; kk < extraArgs.length; kk++ ) {
                        box.addChild( NotationLayoutBox.createNotationBox( lf, 14 ));
                        box.addChild( extraArgs[kk] );
                    }
                }
            }   
        }
        return box;
    }
    
    
    /**
     * Follows a sequence of directly nested integrals.
     * @param function - integral like function (probably a ResizableNotationBox)
     * @return last integral box in a possibly nested sequence of integrals
     */
    public static LayoutBox findLastConsecutiveIntegralBox( LayoutBox function ) {
        LayoutBox result = null;
        if (isFunctionBoxAnIntegral(function)) {
            result = function;
            // Recurses while each integrand is itself an integral, returning the last of the
            // directly nested chain; a non-integral input gives null.
            if (isFunctionBoxAnIntegral(result.getChild( 0 ).getChild( 2 ))) {
                result = findLastConsecutiveIntegralBox( result.getChild( 0 ).getChild( 2 )); 
            }
        }
        return result;    
    }

    
    /**
     * Checks whether the first child of the box is an integral layout.
     * @param function - the function layout box
     * @return true if it is an integral like box
     */
    public static boolean isFunctionBoxAnIntegral( LayoutBox function ) {
        boolean result = false;
        // A null or childless box is never an integral; only child 0 is checked.
        if ( (function != null) && (function.numChildren() > 0)) {
            result = ( ( function.getChild( 0 )) instanceof IntegralLayoutBox ); 
        }
        return result;
        
    }
    
    
    private final static float  INTEGRAND_BASELINE_ADJUST_FACTOR = 0.80F;



    private void adjustForImageGlyphs( LayoutFormatter lf, LayoutBox bounding ){
    }

    
    
    
    
    /**
     * Shared by the "d" and every integral sign; context help is switched off once for all of
     * them.
     */
    private final static SelectionData integralSD = new StandardSelectionData( 4 );
    static {
        integralSD.setContextHelpAvailable(false);
    }

    
    /**
     * Child location of the integral
     */
    public static final int LOCATION_OF_INTEGRAL_IN_ANCESTOR = 0;

    /**
     * Child location of the function in the integral
     */
    public static final int LOCATION_OF_FUNCTION_IN_INTEGRAL = 2;

    
    /**
     * Constant indicating where the lower bound is located relative to the
     * integral. 
     */
    private final static LayoutAnchor INTEGRAL_FROM_ANCHOR = 
        new LayoutAnchor( IntegralTemplate.LOCATION_OF_INTEGRAL_IN_ANCESTOR,
                new LayoutVector( 0.5, 0.9 ), 
                IntegralTemplate.LOCATION_OF_FUNCTION_IN_INTEGRAL,
                new LayoutVector( 0.0, 0.0 ),
                3);
    
    

    
    /**
     * Constant indicating where the upper bound is located relative to the
     * integral.
     */
    private final static LayoutAnchor INTEGRAL_TO_ANCHOR = 
        new LayoutAnchor( IntegralTemplate.LOCATION_OF_INTEGRAL_IN_ANCESTOR,
                new LayoutVector( 1.10, 0.20), 
                IntegralTemplate.LOCATION_OF_FUNCTION_IN_INTEGRAL,
                new LayoutVector( 0.0, 1.0),
                3);

    

    
    static class IntegralLayoutBox extends InlineLayoutBox  {
        /**
         * One breaker shared by every instance; setLineBreaker ignores its argument, so it cannot
         * be replaced per box.
         */
        private static LineBreaker lineBreaker = LineBreakerFactory.newLineBreaker(14);

        IntegralLayoutBox( LayoutBox child1, LayoutBox child2, LayoutBox child3, LayoutBox child4, LayoutBox child5 )
        {
            super(5);
            addChild( child1 );
            addChild( child2 );
            addChild( child3 );
            addChild( child4 );
            addChild( child5 );
        }
        
        /**
         * Default constructor
         *
         */
        IntegralLayoutBox( ) {
        }
        
        /**
         * Set the line breaker.  Line breaking is not allowed on IntegralLayoutBox instances.
         */
        public void setLineBreaker( LineBreaker lineBreaker ) {
            // no-op since we don't want linebreaks
        } 
        
        /**
         * This method is used to access the line breaker for this layout.
         * All integral layouts share the same fixed line breaker.
         * 
         * @return LineBreaker
         */
        public LineBreaker getLineBreaker() {
            return IntegralLayoutBox.lineBreaker;
        }
    }
    

   
    
    
}
