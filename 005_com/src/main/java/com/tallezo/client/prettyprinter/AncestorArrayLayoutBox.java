/*
 * Wraps one layout box as the only child of a branch box and attaches an integer path to it.
 * wrapWithAncestorData builds the wrapper, lays it out, then stores the path. getAncestorPath
 * returns that path in place of the base class's null. The default selection data sits in one
 * static field.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * Placeholder layoutbox used in ancestor command return structures to solve pretty printing needs
 * 
 */
public class AncestorArrayLayoutBox extends AbstractBranchLayoutBox
{
	private int[] dagPath;
    
    /**
     * Static, so setDefaultSelectionData on any instance changes the value seen by all instances.
     */
    public static SelectionData sd = null;

    public AncestorArrayLayoutBox()
    {
        super();
        name = "";    // So when we dump the tree, we don't see "null".
        children = new LayoutBox[1];
    }

    public AncestorArrayLayoutBox(LayoutBox toWrap) {
        this();
        name = toWrap.getName();
        children[0] = toWrap;
        // The child goes straight into the array, so the count is set here by hand.
        numChildren = 1;
    }
    
    public static LayoutBox wrapWithAncestorData(LayoutBox original, Dag orgDag, int[] path) {
        AncestorArrayLayoutBox out = new AncestorArrayLayoutBox(original);
        out.applyLayout();        
        
        out.setAncestorPath(path);
        return out;
    }
    
    public int[] getAncestorPath() {
        return dagPath;
    }
    
    public void setAncestorPath(int[] path) {
        dagPath = path;
    }
    
    public void setDefaultSelectionData(SelectionData sd){
    	AncestorArrayLayoutBox.sd = sd;
    }
    
    public SelectionData getDefaultSelectionData(){
    	return sd;
    }
    
    public Iterator getAnchors()
    {
        return new InlineAnchorIterator(numChildren());
    }

    public void addLayoutAnchor(LayoutAnchor newAnchor) { }

    /**
     *  Lays out the wrapped child at the origin, if needed, and recomputes this box's size.
     */
    public void applyLayout()
    {
        LayoutBox tmp;
        // A box whose layout is already valid is left untouched.
        boolean isOriginSet = isLayoutValid();
        
        if (!isOriginSet) {
            setOrigin(0, 0);            
            if (hasChildren()) {
                tmp = getChild(0);
                // The child is laid out again only if it has its own children and an invalid
                // layout.
                if (tmp != null && tmp.hasChildren()) {
                    if (!tmp.isLayoutValid()) {
                        tmp.applyLayout();
                        tmp.setOrigin(0, 0);
                    }
                }
                computeSize();
            }
        }
    }

}
