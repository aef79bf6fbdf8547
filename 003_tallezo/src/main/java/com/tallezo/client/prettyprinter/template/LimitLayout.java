package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;

/**
 * The whole limit: the "lim" part, a bracket and the limited expression.
 */
class LimitLayout extends SelectionBox {
    
    LimitLayout(Node2 arg1, Node2 arg2, Node2 arg3) {
        super(3);
        addChild(arg1);
	    addChild(arg2);
	    addChild(arg3);
	    // Each instance gets its own NoOpSelection, in both constructors.
	    setSelection( new NoOpSelection(1) );
    }
    
    LimitLayout() {
      super();
	  setSelection( new NoOpSelection(1) );
    }     
    
}
