/*
 * Lays out a mod p call whose first argument is a ConvertIn call as its bracketed ring argument,
 * notation 115 and the second argument side by side. Every other call shape yields null, so
 * nothing is built for it here.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * A MapleTemplate to handle ConvertIn arguments to mod p.
 */
public class ModpTemplate implements SpecialFunctionTemplate {
	
    @Override
    public LayoutBox apply(LayoutFormatter formatter, Dag dagObj, Dag[] dagArr) {

    	LayoutBox result = null;

    	// At least two arguments are needed; extra ones are ignored.
    	if (dagArr == null || dagArr.length < 2) {
    		return result;
    	}
    	
    	final Dag modpRingDag = dagArr[0];
    	// The ring argument is the first child of the call's second child; a first argument of any
    	// type other than 18 also returns null.
    	if (modpRingDag.getType() == 18) {
        	final String ringName = modpRingDag.getChild(0).getData();
        	if (!ringName.equals("ConvertIn")) { // just mod p and let generic rule handle it
        		return result;
        	}

        	final Dag ringArgDag = modpRingDag.getChild(1).getChild(0);
        	final Dag inputDag = dagArr[1];
        	LayoutBox ringLB = DagBuilder.createLayout(formatter, ringArgDag);
        	// The ring is bracketed by BracketTemplate with values 8 and 0.
        	ringLB = BracketTemplate.apply(formatter, ringLB, ringArgDag, 8, 0);
        	result = new ModpLayoutBox(ringLB,
        	   						   NotationLayoutBox.createNotationBox(formatter, 115),
        	   						   DagBuilder.createLayout(formatter, inputDag));

        	// The StandardSelectionData(2) is set on the finished row, not on its children.
        	result.setSelectionData(new StandardSelectionData(2));

    	} // else do nothing

    	return result;
    }

    
    
    static class ModpLayoutBox extends InlineLayoutBox {
    	
    	ModpLayoutBox() {
    	}
    	
    	/**
    	 * Children in order: ring, notation 115 and input, with no selection data of their own.
    	 */
    	ModpLayoutBox(LayoutBox ring, LayoutBox slash, LayoutBox input) {
    		super(3);
    		super.addChild(ring);
    		super.addChild(slash);
    		super.addChild(input);
    	}
    }

}
