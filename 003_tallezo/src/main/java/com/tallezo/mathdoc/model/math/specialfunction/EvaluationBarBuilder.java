/*
 * Builds an evaluation-bar layout: the function above a vertical bar, and a comma-separated list
 * of equation nodes below it. The layout can also be turned back into a dag. create reads child 0
 * of the input dag as the function and child 1 as either a single type-20 node or a type-36 node,
 * and collects the type-20 nodes. It stacks function and list in two zero-thickness fractions on
 * either side of the bar and attaches layoutRule as the serializer. layoutRule reads positions 0
 * and 4 of that group to rebuild an eval application. canHandle decides which dags reach create.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.DagPrecedence;
import com.tallezo.mathdoc.model.math.DagProvider;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDags;
import com.tallezo.mathdoc.model.math.MathFraction;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.model.math.MathSpacer;
import com.tallezo.mathdoc.model.math.NamedEntity;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;

/**
 * 
 * A rendering rule used to render a special function as a evaluation bar with upper and lower bounds specified
 * If the showVerbar flag is set, the verbar is marked inert.
 */
public class EvaluationBarBuilder extends InertSpecialFunction
{
    
    /**
     * Fixed by the constructor; create reads it only to decide whether the bar entity is passed to
     * markInert.
     */
    private boolean showVerbar;
   
    /***
     * The default constructor does not mark the verbar inert
     */
    public EvaluationBarBuilder()
    {
        // Delegates with false, so the default builder leaves the bar as created.
        this(false);  
    }
    
    /**
     * the constructor specifying whether or not the verbar is marked inert
     * @param showBar   if true, builder marks the verbar inert
     */
    public EvaluationBarBuilder(boolean showBar)
    {
        this.showVerbar = showBar;
    }
    
    /**
     * Returns null when child 1 is neither of type 36 nor of type 20, or when it holds no type-20
     * child, so callers must accept a null result.
     */
    public MathNode create(DocumentModel doc, String label, Dag input, MathContext context) throws NoReadAccessException, NoWriteAccessException, InvalidModelInitException
    {
        MathNode result = null;
        Dag function = input.getChild(0);
        Dag array  = input.getChild(1);
        Dag[] subExpressions = null;
        // A type-36 node is scanned directly, unless its first child is of type 29, in which case
        // that child's children are scanned instead.
        if( array.getType() == 36  ){
            Dag seq = array;
           
            Dag maybeSeq = array.getChild(0);
            if( maybeSeq != null && maybeSeq.getType() == 29 ){
                seq = maybeSeq;
            }
            
            // The first pass only counts type-20 children so the array is sized exactly; the
            // second pass fills it in order. For example, children of types 20, 7 and 20 give an
            // array of two equations.
            int numArrayViaBraces = 0; //iterate over to get the total count
            int n = seq.getChildCount();
            for(int i = 0 ; i<n ; i ++ ){
                Dag child = seq.getChild(i);
                if( child.getType() == 20 ){
                    numArrayViaBraces++;
                }
            }
            
            subExpressions = new Dag[numArrayViaBraces];
            
            int count = 0;
            for (int i = 0; i < n ; i++ ){
                Dag child = seq.getChild(i);
                if( child.getType() == 20 ){
                    subExpressions[count] = child;
                    count++;
                }
            }
            
        } else if(array.getType() == 20){
            subExpressions = new Dag[1];
            subExpressions[0] = array;
        }
        
        if( subExpressions != null && subExpressions.length > 0 ){
            
            int n = subExpressions.length; // number of <var>=<value>
            // n equations need n-1 separators. For n = 3 the five slots hold equation, comma,
            // equation, comma, equation; the loop fills pairs and the last equation goes in the
            // final slot.
            MathNode[] nodes = new MathNode[n*2 - 1]; //interleave them with ','
            
            for(int i = 0 ; i < n-1 ; i++ ){
                nodes[i*2] = DagMathBuilder.renderInternal(doc, subExpressions[i], context);
                nodes[i*2 + 1] = DagMathBuilder.createConstantEntity(doc, "," , context);
            }
            nodes[nodes.length - 1 ] = DagMathBuilder.renderInternal(doc, subExpressions[subExpressions.length-1], context);
            
            
            ExpressionGroup array2 = new ExpressionGroup(doc, nodes);
            
            
            MathNode numerator = DagMathBuilder.renderInternal( doc, function,   context);
            
            
            // The dag length serves as the precedence value; the same test is repeated for the
            // second rendering of the function so both copies are parenthesized alike.
            int funPrecedence = DagBuilder.getDagLength(function);
            if (DagPrecedence.hasPrecedenceAt(funPrecedence , 3, 0)) {
                numerator = DagMathBuilder.wrapInParentheses(numerator, context);
            }
            
            NamedEntity verbar = DagMathBuilder.createConstantEntity(doc, "&verbar;", context);
            if( showVerbar ){
                // This cast requires the entity created for "&verbar;" to be a
                // WmiMathOperatorModel.
                markInert( (WmiMathOperatorModel) verbar);
            }
                   
                     
            
            // The upper fraction puts the visible function over a height-only phantom of the
            // equation list. The lower fraction puts a height-only phantom of the function over
            // the visible list, so each side carries both parts.
            WmiMathPhantomModel phantom = new WmiMathPhantomModel(doc, array2);
            phantom.setAttribute("constraints", "height-only");
            
            MathNode upper = new MathFraction(doc, numerator, phantom , context );
            upper.setAttribute("linethickness", "0");
            
            // Renders the function a second time to get a separate node for the phantom in the
            // lower fraction.
            MathNode denumerator = DagMathBuilder.renderInternal( doc, function,   context);

            if (DagPrecedence.hasPrecedenceAt(funPrecedence , 3, 0)) {
                denumerator = DagMathBuilder.wrapInParentheses(denumerator, context);
            }
            
            
            WmiMathPhantomModel phantom2 = new WmiMathPhantomModel(doc, denumerator);
            phantom2.setAttribute("constraints", "height-only");
            MathNode lower = new MathFraction(doc, phantom2, array2 , context);
            lower.setAttribute("linethickness", "0");
            
            
            // The order is fixed because layoutRule reads the upper fraction at index 0 and the
            // lower fraction at index 4.
            MathNode[] elements = new MathNode[5]; //upper fraction, spacer, verbar, spacer, lower fraction
            
            elements[0] = upper;
            
            elements[1] = new MathSpacer(doc);
            // The spacer before the bar is 0.3 em wide and the one after it is 0.1 em.
            elements[1].setAttribute("width", "0.3 em");
                     
            
            elements[2] = verbar;
                     
            
            elements[3] = new MathSpacer(doc);
            elements[3].setAttribute("width", "0.1 em");
            
            elements[4] = lower;
            
            result = new ExpressionGroup(doc, elements);
            
            
            // Lets the group be converted back into an eval dag rather than serialized element by
            // element.
            result.setSerializer(layoutRule);
        }
        return result;
    }
    
    /**
     * Walks the group built by create: child 0 of the upper fraction gives the function, and child
     * 1 of the lower fraction gives the equation container. Every node on that path must be
     * transient, or a null dag is passed on to resolveDag.
     */
    private static final DagProvider layoutRule = new DagProvider() {
        @Override
        public Dag toDag( MathNode current) throws NoReadAccessException
        {
            Dag result = null;

           MathNode input = current;
            if (current != null && current.isTransient())
            {
                CompositeModel compositeInput = (CompositeModel) input;
                
                ModelNode fractionBody = compositeInput.getChild(0);
                ModelNode fractionFooter = compositeInput.getChild(4);
                if( fractionBody != null && fractionBody.isTransient() && fractionFooter != null && fractionFooter.isTransient() ){
                    MathNode function = (MathNode) ((CompositeModel)fractionBody).getChild(0);
                    ModelNode evalSection = ((CompositeModel)fractionFooter).getChild(1);
                    
                    if( evalSection != null && evalSection.isTransient() && function != null ){
                        CompositeModel arrayContainer = (CompositeModel) evalSection;
                        int n = arrayContainer.size2();
                        Dag[] argument =  new Dag[2];
                        // Equations sit at even indexes with commas between them. A container of
                        // five children gives 5/2 + 1 = 3 slots, filled from indexes 0, 2 and 4.
                        Dag[] subExpressions = new Dag[n/2 + 1 ]; //account for the interleaved ',' node
                        argument[0] = function.toDag();
                      
                        int count = 0;
                        for( int i = 0 ;  i <  arrayContainer.size2() ; i=i+2 /* skip over the ',' element node */){
                            MathNode child = (MathNode) arrayContainer.getChild(i);
                            if( child != null ){
                                subExpressions[count] = child.toDag();
                            }
                            // count advances even for a null child, so each equation keeps its
                            // position and the slot stays null.
                            count++;
                        }
                        
                         
                        // Rebuilds the shape create accepts: a type-36 node holding one type-29
                        // sequence of the equations. It then becomes the second argument beside
                        // the function.
                        Dag expressionSeq =  Dag.create(29, subExpressions, null, false);
                        argument[1] = Dag.create(36, new Dag[]{expressionSeq}, null, false);
                         
                        
                         
                         
                        Dag actor = MathDags.makeApplication( MathDags.eval, argument);
                        result = actor;
                    }
                }
            }
            
            // Called even when result is still null, with current passed along for resolution.
            return MathDags.resolveDag(result, current);
        }};
        
        
        /**
         * Accepts the dag only if the superclass does and its second child holds two children,
         * the second of which is an equation or a sequence of equations
         */
        public boolean canHandle(Dag current,MathContext context)
        {
            // The superclass check and the structural check are both computed. The method is true
            // only when child 1 exists, has exactly two children, and its second child is of type
            // 36 or type 20.
            boolean superResult = super.canHandle(current, context);
            Dag array = current.getChild(1);
            boolean noEquationContent = array != null  &&   array.getChildCount() == 2 && (array.getChild(1).getType() == 36
                    || array.getChild(1).getType() == 20 ); 
           
            return superResult  &&  noEquationContent ;            
        }
}
