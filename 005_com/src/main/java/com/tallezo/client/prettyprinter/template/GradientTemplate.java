/*
 * Builds the layout for a one-argument special function through UnaryOperationTemplate, passing
 * getType() as the notation code, then attaches standard east-west and north-south selection data
 * to the resulting box.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.selection.SelectionData;

public class GradientTemplate implements SpecialFunctionTemplate {
    public int getType() {
    	return 87; 
    }

    
    public LayoutBox apply(LayoutFormatter lf, Dag type, Dag[] args) {
    	LayoutBox box = null;
    	int[] traversal = { 1, 0 };
    	// A box is built only when the symbol font is in use and exactly one argument is given; in
    	// every other case null is returned.
    	if ( lf.useSymbolFont() && ( args != null ) && ( args.length == 1 )) {
    		box = UnaryOperationTemplate.apply( lf, getType(), args[0], 3, traversal );
            SelectionData sd = new SelectionData(1);
            sd.setStandardEastWestArray(box);
            sd.setStandardNorthSouthArray();
            box.setSelectionData(sd);
    	} 
    	
		return box;
    }
}
