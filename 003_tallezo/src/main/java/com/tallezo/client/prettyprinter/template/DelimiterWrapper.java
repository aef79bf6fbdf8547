package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.Alignment;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.CompositeBox2;
import com.tallezo.client.prettyprinter.ConstrainedBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;

public class DelimiterWrapper
{
    /**
     * One inactive selection shared by every delimiter glyph built here; changing it affects all
     * of them.
     */
    static final SelectionState DEFAULT_SELECTION = new NoOpSelection(4);
    static {
        DEFAULT_SELECTION.setActive(false);
    }

    /**
     * These anchors are used only when fixed-size glyphs are chosen; constrained delimiters use
     * the standard anchors.
     */
    final static LayoutAnchor openBreak = new LayoutAnchor(0, Alignment.CENTER_LEFT, 1, Alignment.CENTER_RIGHT, 2);
    final static LayoutAnchor closeBreak = new LayoutAnchor(0, Alignment.CENTER_RIGHT, 2, Alignment.CENTER_LEFT, 2);

    /**
     * Wrap a Node in a pair of brackets if Dag exceeds width
     */
    public static Node2 wrapIfDeeper(PrintContext context, Node2 n, Dag original, int width)
    {
    	// Type 1 wraps only when the dag is strictly wider: with width 2, a dag of width 3 wraps
    	// and one of width 2 does not.
    	return wrapIfDeeper(context, n, original, width, 1);
    }
    /**
     * Wrap a Node in a pair of brackets if Dag exceeds width
     *
     * @param type 0 to use >=, 1 to use >
     */
    public static Node2 wrapIfDeeper(PrintContext context, Node2 n, Dag original, int width, int type)
    {
        Node2 parenthetical = n;
        int dagWidth = 0;

        dagWidth = DagBuilder.getDagWidth(original, context);
        // bounds check
        boolean doWrap = false;
        if(type == 0) {
            if (dagWidth >= width)
            {
                doWrap = true;
            }
        } else {
            if (dagWidth > width)
            {
                doWrap = true;
            }
        }
        // wrap delimiters
        if (doWrap)
        {
            // 91 equals '[' as a char, so fixed glyphs 3 and 4 are tried for the wrap.
            parenthetical = wrapInDelimiters(context, n, 91, 92);

        }
        return parenthetical;
    }
    /**
     * x is the surrounding node used for sizing when no fixed glyph exists; y is the content.
     */
    public static Node2 wrapInDelimiters(PrintContext context, Node2 x, Node2 y) {
    	return wrapWithDelimiters(context, x, y, 91, 92);
    }
    
    public static Node2 wrapInDelimiters(PrintContext context, Node2 n)
    {
    	return wrapWithDelimiters(context, null, n, 91, 92);
    }

    public static Node2 wrapInDelimiters(PrintContext context, Node2 n, int opening, int closing)
    {
    	return wrapWithDelimiters(context, null, n, opening, closing);
    }
    
    public static Node2 wrapWithDelimiters(PrintContext context, Node2 surround, Node2 n, int opening, int closing)
    {
        // Lay out the contents and figure out what's to be done with glyphs
        Node2 masterNode = new CompositeBox2( 3 );
        masterNode.setLineBreaker(LineBreakerFactory.getBreaker(1));
        double largestDepth = 0;
        // n is laid out first so its height and left spacing are current for the depth test below.
        n.layout();
        // Content is child 0; the delimiters become children 1 and 2, which the selection ends
        // below refer to.
        masterNode.addChild(n);
        masterNode.setDag (n.getDag());
        largestDepth = (n.getHeight() + n.getLeftSpacing());
        // set defaults
        boolean needsConstrainedGlyph = true;
        int glyphOpen = -1;
        int glyphClose = -1;
        // With no fixed glyph, 1.7 * -1.0 makes the size test need a depth below -1.7 unless the
        // depth is zero.
        double glyphHeight = -1.0;
        // get the fixed-size glyph constants for the known delimiter pairs
        if (opening == '[')
        {
            glyphOpen = 3;
            glyphClose = 4;
        }
        else if (opening == ']')
        {
            glyphOpen = 20;
            glyphClose = 21;
        }
        else if (opening == '_')
        {
            glyphOpen = 22;
            glyphClose = 23;
        }
        // Example: a glyph height of 10 allows fixed glyphs while the depth stays below 17.
        if (glyphOpen >= 0)
        {
            glyphHeight = BracketShape.createGlyph(context, glyphOpen).getHeight();
        }
        
        // Small contents without text can use the fixed-size glyphs
        if ((largestDepth == 0 ||
             largestDepth < 1.7  * glyphHeight) && 
        		(n.getChildCount() == 0 || 
        				(n.getText () == null || 
        						(n.getText () != null && n.getText ().length () == 0))) )
        {
            // There happen to be character glyphs that match the sizes we need.  Let's use 'em
            if (glyphHeight > 0) {
                // From here opening and closing hold glyph ids for createGlyph, not characters.
                opening = glyphOpen;
                closing = glyphClose;
                needsConstrainedGlyph = false;
            } else if (surround != null) {
            	// No fixed glyph exists: n is stretched to the surround's height only when the
            	// context ascent exceeds 1.0, and constrained boxes are still used.
            	double surroundHeight = surround.getHeight();
            	double contextAscent = context.getAscent(1);
            	if (contextAscent > 1.0)
            	{
                	n.setSize( n.getWidth(), surroundHeight );
                	n.setAscent( surroundHeight);
            	}
            }
        }
        Node2 openBoxNode = null;
        Node2 closeBoxNode = null;
        
        // Instantiate the node for the delimiter
        // and set the appropriate line breaks
        if (needsConstrainedGlyph)
        {
            // Constrained delimiters take their size from n.
            openBoxNode = new ConstrainedBox(context, opening, 0, n);
            closeBoxNode = new ConstrainedBox(context, closing, 0, n);
            masterNode.visit(LayoutAnchor.CENTER_START);
            masterNode.visit(LayoutAnchor.BASELINE_END);
        }
        else
        {
            openBoxNode = BracketShape.createGlyph(context, opening);
            closeBoxNode = BracketShape.createGlyph(context, closing);
            masterNode.visit(openBreak);
            masterNode.visit(closeBreak);
        }
        // Set up the node structure for the text selection
        openBoxNode.setSelection(DEFAULT_SELECTION);
        closeBoxNode.setSelection(DEFAULT_SELECTION);
        // Each delimiter is made the other's parent; both are still added to masterNode right
        // after.
        openBoxNode.setParent(closeBoxNode);
        closeBoxNode.setParent(openBoxNode);
        masterNode.addChild(openBoxNode);
        masterNode.addChild(closeBoxNode);
        // we have a default selection, but we want the content selected first
        int []select = {1, 0, 2};
        // Index 1 picks ends[1], which is 0, the content child; reset sets stops to {-10,-10}
        // without touching ends.
        SelectionState sel = new SelectionState(1);
        sel.setEnds(select);
        sel.reset();
        sel.setIndex(1);
        masterNode.setSelection(sel);
        return masterNode;
    }
}
