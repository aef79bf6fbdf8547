package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * A template for operations taking exactly one operand.
 * 
 */
public class UnaryOperationTemplate {

    /**
     * @see #apply(LayoutFormatter, int, Dag, int, int, int[])
     */
    public static LayoutBox apply(LayoutFormatter f, int operatorId, Dag arg, int leftBracket) {
        // rightBracket defaults to 1 and path to null.
        return apply(f, operatorId, arg, leftBracket, 1, null);
    }

    /**
     * @see #apply(LayoutFormatter, int, Dag, int, int, int[])
     */
    public static LayoutBox apply(LayoutFormatter f, int operatorId, Dag arg, int leftBracket, int[] path) {
        // rightBracket defaults to 1.
        return apply(f, operatorId, arg, leftBracket, 1, path);
    }
    
 /**
     * @see #apply(LayoutFormatter, int, Dag, int, int, int[])
     */  
    public static LayoutBox apply(LayoutFormatter f, int operatorId, Dag arg, int leftBracket, int rightBracket) {
        // No ancestor wrapping takes place, because path is null.
        return apply(f, operatorId, arg, leftBracket, rightBracket, null);
    }
        
    /**
     * Applies a unary operation template to the given argument.
     * If the int[] path is not null, the argument layout is wrapped in an
     * AncestorArrayLayoutBox with that path before it is bracketed.
     *  
     */
    public static LayoutBox apply(LayoutFormatter f, int operatorId, Dag arg, int leftBracket, int rightBracket, int[] path) {
        // Children are added in a fixed order: the operator notation first, then the bracketed
        // argument.
        LayoutBox box = new DefaultLayoutBox(2);
        
        NotationLayoutBox operatorNotation = NotationLayoutBox.createNotationBox(f, operatorId);
        operatorNotation.setSelectionData(new StandardSelectionData(4));
        box.addChild(operatorNotation);

        LayoutBox argumentBox = DagBuilder.createLayout(f, arg);
        if (path!= null){
            // place this in an AncestorArrayLayoutBox
            argumentBox.setDag(arg);
            argumentBox = AncestorArrayLayoutBox.wrapWithAncestorData(argumentBox, arg, path);
        }
        
        // Brackets are applied after wrapping, so the ancestor wrapper sits inside the brackets.
        box.addChild(BracketTemplate.apply(f, argumentBox, arg, leftBracket, rightBracket));
        
        box.addLayoutAnchor(LayoutAnchor.INLINE_LOW_01);

        box.setLineBreaker(LineBreakerFactory.newLineBreaker(18));

        // Selection data is built last, because the east-west array is computed from the finished
        // box.
        SelectionData d = new SelectionData();
        d.setStandardNorthSouthArray();
        d.setStandardEastWestArray(box);
        box.setSelectionData(d);
        return box;
    }    
}
