package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.selection.SelectionState;

/**
 * The approach expression under "lim": left side, arrow, right side and
 * the optional direction.
 */
class LimitParts extends SelectionBox {
    
  
    /**
     * For when no direction is set. 
     */
    LimitParts(Node2 arg1, Node2 arg2, Node2 arg3) {
        super(3);
        addChild(arg1);
	    addChild(arg2);
	    addChild(arg3);
	    // Only the middle glyph gets its own SelectionState; the sides keep theirs.
	    markSelection(arg2);
    }
    
    LimitParts(Node2 arg1, Node2 arg2, Node2 arg3, Node2 arg4) {
        super(4);
        addChild(arg1);
	    addChild(arg2);
	    addChild(arg3);
	    addChild(arg4);
	    markSelection(arg2);
	    // The direction glyph's new state takes the place of the shared one LimitTemplate set.
	    markSelection(arg4);
    }
    
    private void markSelection(Node2 child) {
	    SelectionState ss = new SelectionState(4);
	    ss.reset();
	    ss.setFromNode(child);
	    child.setSelection(ss);
    }
    
    /**
     * Creates a box with no children.
     */
    LimitParts() {
      super();
    }     
    
}
