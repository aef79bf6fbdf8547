package com.tallezo.client.prettyprinter.linebreaker;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.CompositeBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SwitchBox;
import com.tallezo.client.prettyprinter.selection.SelectionState;

import java.util.Iterator;

/**
 * This box represents a row in a line break box.
 * 
 */
public class RowBox extends CompositeBox {

    private static SelectionState selection2 = null;
    
    /**
     * Create a new RowBox holding a single node.
     * 
     * @param n the node contained by this container box
     * @param x - the x position of the row
     * @param y - the y position of the row, to which the node's own y is added
     */
    public RowBox(Node2 n, final double x, final double y) {
        // A SwitchBox is replaced by its chosen branch, which takes over the SwitchBox's position
        // so its y offset still applies.
        if (n instanceof SwitchBox) {
            double nx = n.getX();
            double ny = n.getY();
            n = ((SwitchBox) n).chooseBranch();
            n.setPosition(nx, ny);
        }
        
        // The node's y is read before it is reset to 0, so it can be added to the row's y.
        final double ny = n.getY();

        super.addChild(n);

        // For example, row y 0 and node y 3 put the row at y 3, and the node then sits at 0,0
        // inside it.
        this.setPosition(x, y + ny);
        // The size is copied once here. layout and computeBounds do nothing, so it is never
        // recomputed.
        this.setSize(n.getWidth(), n.getHeight());
        n.setPosition(0, 0);
    }

    /**
     * Passes the parent on to the contained node.
     */
    public void setParent(Node2 parent) {
        // The row itself gets no parent, and the contained node is given the caller's parent
        // directly.
        super.getChild(0).setParent(parent);
    }

    public void visit(LayoutAnchor cp) {
    }

    public void layout() {
    }

    public void computeBounds() {
    }

    public Iterator anchorIterator() {
        return null;
    }
    
    /**
     * Returns the dag of the contained node.
     */
    public Dag getDag() {
        Dag dag = null;
        final Node2 n = null;
        
        final Node2 n2;
        
        // With no contained node, null is returned.
        if ( (n2 = super.getChild(0)) != null) {
            dag = n2.getDag();
        }
        return dag;
    }
    
    /**
     * Returns the selection of the contained node.
     */
    public SelectionState getSelection() {
        SelectionState selection = null;
        final Node2 n = null;
        
        final Node2 n2;
        
        if ( (n2 = super.getChild(0)) != null) {
            selection = n2.getSelection();
        }
        return selection;
    }
    
    /**
     * The selection belongs to the contained node.
     */
    public void setSelection(final SelectionState selection){
    }
    
    public String toString (){
    	return "row-box";
    }

}
