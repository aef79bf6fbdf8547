package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * Template for a bracket glyph followed by one operand, with an
 * optional second part laid out inside the bracket.
 */
public class BaseTemplate implements DagTemplate {
	
	/**
	 * Shared by all instances. LayoutBase.createBase creates it on first use.
	 */
	static SelectionState selection = null;
	/**
	 * Read only by LayoutBase.createBase to pick the bracket glyph.
	 */
	int bracketType;
	
	BaseTemplate(int bracketType) {
		this.bracketType = bracketType;
	}
	 
	/**
	 * Picks the layout from the shape of the operands; returns null
	 * when no layout applies.
	 */
	public LayoutBase chooseLayout(PrintContext printContext, Dag baseDag, Dag[] operands) {
		Dag opBase = null;
		LayoutBase layout = null;
		
		// The second operand is considered only when there are exactly two operands.
		if (operands != null && operands.length == 2) {
			opBase = operands[1];
		}
		
		if (opBase != null) {
			// A type-20 operand must have at least two children; both are read below.
			if (opBase.getType() == 20) {
				Dag lowerBounds = opBase.getChild(0);
				Dag upperBounds = opBase.getChild(1);
				// TripleLayout later reads two children of this upper part.
				if (upperBounds.getType() == 35) {
					Dag top = upperBounds.getChild(0);
					Dag bot = upperBounds.getChild(1);
					
					if (top.getType() > 19 || bot.getType() > 19) {
						// compound parts use the same layout
					}
					layout = new TripleLayout(this, printContext, baseDag, operands);
				} else {
					layout = new SimpleLayout(this, printContext, baseDag, operands);
				}
			} 
			else if (opBase.getType() == 8) {
				if (opBase.getType() > 19) {
					// compound operands use the same layout
				}
				layout = new OperandLayout(this, printContext, baseDag, operands);
			}
		} 
		else if (operands != null && operands.length == 1) {
			layout = new SingleLayout(this, printContext, baseDag, operands);
		}
		return layout;	
	}

	/**
	 * Returns null when chooseLayout finds no layout.
	 */
	public Node2 render(PrintContext printContext, Dag baseDag, Dag[] operands) {
	    Node2 node = null;
	    LayoutBase layout = chooseLayout(printContext, baseDag, operands);
	    if (layout != null) {
		node = layout.layout();
	    }
	    
	    return node;
    }
}
