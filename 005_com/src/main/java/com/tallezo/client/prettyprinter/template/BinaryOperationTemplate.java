package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * This templates builds a LayoutBox for a binary operation(i.e., a minimum
 * of two operands are involved). 
 * 
 */

public class BinaryOperationTemplate {
	
	/**
     * Apply the binary operation template with the default policy
     * of parenthesizing the right child only if its precedence is greater.
     *
     * @param   formatter is the layout formatter that will be used
     * @param   parentLayoutBox is the box to which children will be added
     * @param   operationType is the type of the binary operation(e.g. PLUS)
     * @param   rightChildDag is the Dag that will be the last child operand
     * @param   precedence is the precedence of the binary operation 
     */
    public static void apply( LayoutFormatter formatter, 
    		                    LayoutBox parentLayoutBox, 
    		                    int operationType, 
    		                    Dag rightChildDag,
    		                    int precedence ) {
    	// With GREATER, a right operand of equal precedence is not bracketed.
    	apply( formatter, 
    			parentLayoutBox, 
    			operationType, 
    			rightChildDag, 
    			precedence, 
    			BracketTemplate.GREATER );
    }
    
    /**
     * Apply the binary operation template.
     *
     * @param   formatter is the layout formatter that will be used
     * @param   parentLayoutBox is the box to which children will be added
     * @param   operationType is the type of the binary operation(e.g. PLUS)
     * @param   rightChildDag is the Dag that will be the last operand
     * @param   precedence is the precedence of the operation 
     * @param   bracketingPolicy specifies if parenthesize the child if the
     *          precedence is the same.
     */
    public static void apply( LayoutFormatter formatter, 
    		                    LayoutBox parentLayoutBox, 
    		                    int operationType, 
    		                    Dag rightChildDag, 
    		                    int precedence, 
    		                    int bracketingPolicy ) {

        // A fresh notation box is created on every call, so no operator box is shared between
        // parents.
        final NotationLayoutBox notationBox = NotationLayoutBox.createNotationBox( formatter, operationType );

        apply( formatter, parentLayoutBox, notationBox, 
               rightChildDag, precedence, bracketingPolicy );
        
    }

    /**
     * Apply the binary operation template with the default policy
     * of parenthesizing the right child only if its precedence is greater.
     *
     * @param   formatter is the layout formatter that will be used
     * @param   parentLayoutBox is the box to which children will be added
     * @param   operationNotationBox is the notation to be used 
     * @param   rightChildDag is the last operand Dag
     * @param   precedence is the precedence of the operation 
     */
    public static void apply( LayoutFormatter formatter, 
    		                    LayoutBox parentLayoutBox, 
    		                    NotationLayoutBox operationNotationBox, 
    		                    Dag rightChildDag,
    		                    int precedence) {
    	apply(formatter, parentLayoutBox, operationNotationBox, 
                rightChildDag, precedence, BracketTemplate.GREATER);
    }

    
    
    /**
     * Apply the binary operation template.
     *
     * @param   formatter is the layout formatter that will be used
     * @param   parentLayoutBox is the box to which children will be added
     * @param   operationNotationBox is the notation to be used 
     * @param   rightChildDag is the last operand Dag
     * @param   precedence is the precedence of the operation 
     * @param   bracketingPolicy specifies if parenthesize the child if the
     *          precedence is same.
     */
    public static void apply( LayoutFormatter formatter, 
    		                    LayoutBox parentLayoutBox, 
    		                    NotationLayoutBox operationNotationBox,
    		                    Dag rightChildDag,
    		                    int precedence, 
    		                    int bracketingPolicy ) {
        
        /* the operator is only placed after an existing operand */
        if ( parentLayoutBox.numChildren() > 0 ) {
            // No operator goes before the first operand, so repeated calls build a op b op c.
            parentLayoutBox.addChild( operationNotationBox );
        }

        /* get the last operand and parenthesize ( if neccessary ) it */
        final LayoutBox rightLayoutBox = 
            DagBuilder.createLayout( formatter, rightChildDag );

        // For a type 34 operand after these operators, precedence and bracketingPolicy are
        // ignored.
        final int notationType = operationNotationBox.getType();
        final LayoutBox rightBox;
        /* 
         * A last operand of Dag type 34 following one of these operators
         * is always bracketed.
         */
        if ( rightChildDag.getType() == 34 && 
            (notationType == 76 ||
            notationType == 75 ||
            notationType == 1 ||
            notationType == 2))
        {
            rightBox = 
                BracketTemplate.apply( formatter, rightLayoutBox );
        } else {
            rightBox = 
                BracketTemplate.apply( formatter, rightLayoutBox, rightChildDag, 
                                       precedence, bracketingPolicy );
        }
        // Only the operator and right operand are added; the left operand must already be in the
        // parent.
        parentLayoutBox.addChild( rightBox );
    }
}
