package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * Wraps a single child and carries a Dag path to the ancestor subexpression.
 */
public class AncestorArrayLayoutBox extends AbstractBranchLayoutBox {

    /**
     * The navigation data for the Dag: a path which can be fed to getDagAt()
     */
    private int[] dagPath;

    /**
     * Static, so setDefaultSelectionData on any instance replaces the default for all instances.
     */
    public static SelectionData sd = null;

    public AncestorArrayLayoutBox() {
        super();
        this.name = "";
        // One slot is pre-allocated, so hasChildren() is true even before a child is set.
        this.children = new LayoutBox[1];
    }

    public AncestorArrayLayoutBox(LayoutBox lb) {
        this();
        this.name = lb.getName();
        this.children[0] = lb;
        this.numChildren = 1;
    }

    /**
     * Add ancestor data.
     * @param lb the LayoutBox to be encapsulated
     * @param d the Dag that represents the ancestor subexpression
     * @param dataPath the path to the ancestor subexpression
     */
    public static LayoutBox wrapWithAncestorData(LayoutBox lb, Dag d, int[] dataPath){
        AncestorArrayLayoutBox box = new AncestorArrayLayoutBox(lb);
        // Layout is applied before the path is set, and the path plays no part in layout here.
        box.applyLayout();
        box.setAncestorPath(dataPath);
        return box;
    }

    public int[] getAncestorPath(){
        return this.dagPath;
    }

    /**
     * Add ancestor data.
     * @param dataPath the path to the ancestor subexpression
     */
    public void setAncestorPath(int[] dataPath){
        this.dagPath = dataPath;
    }

	// sets the default selection data shared by all instances
	public void setDefaultSelectionData(SelectionData sd){
		AncestorArrayLayoutBox.sd = sd;
	}

	/**
	 * Gets the default selection data object.  Concrete classes designed modify the
	 * saved start and end points for their children's selection data should override
	 * this method.
	 * @return the shared default selection data
	 */
	public SelectionData getDefaultSelectionData(){
		return AncestorArrayLayoutBox.sd;
	}




    public Iterator getAnchors() {
        return new InlineAnchorIterator(this.numChildren());
    }

    public void addLayoutAnchor(LayoutAnchor anchor) {

    }

    public void applyLayout() {
        // computeSize marks the layout valid, so repeated calls do nothing until invalidated.
        if (this.isLayoutValid() == false) {
            this.setOrigin(0,0);
            if (this.hasChildren()) {
                LayoutBox c = this.getChild(0);
                // apply layout to my child
                if (c != null && c.hasChildren()) {
                    // Only child 0 is laid out, only when it has children of its own and is
                    // invalid. Its origin is reset to (0,0) afterwards.
                    if (!c.isLayoutValid()) {
                        c.applyLayout();
                        c.setOrigin(0,0);
                    }
                }
                this.computeSize();
            }
        }
    }
}
