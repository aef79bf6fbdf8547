/*
 * Lays out a single argument inside brackets with codes 95 and 96, first unwrapping a type-30
 * argument of length one to its only child. Null args, another count or a null argument yield
 * null.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;

/**
 * Template that wraps a single argument in unit brackets.
 */
public class UnitTemplate implements SpecialFunctionTemplate {
	public LayoutBox apply(LayoutFormatter formatter, Dag par, Dag[] args) {
		Dag arg = null;
		LayoutBox pbox = null;
		
		if (args != null && args.length == 1) {
			arg = args[0];
		}
		
		if (arg != null) {
			if (arg.getType() == 30 && arg.getLength() == 1) {
				arg = arg.getChild(0);
			}

			LayoutBox  box = DagBuilder.createLayout(formatter, arg);
    	    pbox = BracketTemplate.apply(formatter, box, 95, 96);
		}
        return(pbox);
	}
}
