package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.client.dag.Dag;

import java.util.Iterator;

public abstract class CompositeBox extends LayoutBox {

    /**
     * childCount, not children.length, is the number of children. The array can hold spare slots
     * beyond childCount.
     */
    protected Node2[] children;

    public String name;
    protected String data;

    int childCount = 0;

    protected CompositeBox(){
    	name = "";
    	data = "";
    	children = null;
    }

    public String getText()
    { return data; }
    public boolean hasChildren(){
        // This tests the array rather than childCount.
        return children != null && children.length > 0;
    }
    public int getChildCount(){ return childCount; }
    public Node2 getChild(int i){
    	Node2 child = null;

    	// An index out of range returns null instead of throwing.
    	if (i >= 0 && i < getChildCount()) {
    		child =  children[i];
		}

		// compact the set if we have extra space
		if (i >= 0 && i == childCount-1) {
			int first = -1;
			int last = -1;
			for (int j = i; j < children.length - 1; j++) {
				if (children[j] == null) {
					first = (first == -1) ? j : first;
					last = j;
				}
			}
			if (last > -1 && first > -1) {
				// shrink the array
				Node2[] childCopy = new Node2[first];
				System.arraycopy(children, 0, childCopy, 0, first);
				children = childCopy;
			}
		}

    	return child;
    }

    /**
     * Add the child to the end or the child array.
     *
     * @param box The child Node to add to this box as a child.
     */
    public void addChild(Node2 box){
    	boolean added = false;
    	// attempt to stick the node in the first empty
    	if (children != null && children.length > 0) {
    		// space left at the end
    		if (childCount < children.length) {
    			children[childCount] = box;
    			added = true;
    		} else {
    			// look for an empty post and stick the node there
	    		for (int i = 0; i < children.length; i++) {
					if (children[i] == null) {
					    added = true;
					    children[i] = box;
					    break;
					}
				}
	    	}
    	}

    	if (!added) {
    		if (children == null || children.length == 0) {
    			children = new Node2[1];
    			children[0] = box;
    		} else  {
    			// Growing copies childCount entries into an array one slot longer, so each append
    			// past capacity costs time linear in the number of children.
    			Node2[] childrenCopy = new Node2[getChildCount() + 1];
    			System.arraycopy(children, 0, childrenCopy, 0, getChildCount() );
    			childrenCopy[childrenCopy.length - 1] = box;
    			children = childrenCopy;
    		}
    		added = true;
    	}

    	if (added) {
    		childCount++;
    	}

    	// only this box is invalidated, not its parents
    	layoutValid = false;
    }

    /**
     * Removes a child from this box.
     *
     * @param i The i'th child of this box
     */
    public void removeChildAt(int i){
    	// Requires 0 <= i < childCount. The array is rebuilt at exactly childCount-1 slots,
    	// dropping spare capacity; for example, removing index 1 from [a,b,c] gives [a,c].
    	int numbRemaining = getChildCount()  - 1;

    	Node2[] childCopy = new Node2[numbRemaining];

    	System.arraycopy(children, 0, childCopy, 0, i);
    	System.arraycopy(children, i+1, childCopy, i, getChildCount()-i-1);
    	children = childCopy;


    	childCount--;
    	this.layoutValid = false;

    }

    public Iterator childIterator()
    { return new ChildIterator(this); }
    /**
     * Selection set on this box.
     */
    protected SelectionState selection;


    /**
     * Returns the explicit selection if one is set, otherwise defaultSelection. When there is no
     * default, a NoOpSelection is passed to handleSelection, which does nothing here, so the
     * result is null unless a subclass overrides handleSelection or defaultSelection.
     */
    public SelectionState getSelection(){
    	 SelectionState state = null;
        if (selection != null)
            state = selection;
        else if (defaultSelection() == null){
            SelectionState noOpSel = new NoOpSelection(defaultSelectionKind());
            handleSelection(noOpSel);
        }

        state = (state == null) ? defaultSelection(): state;

        return state;
	}

	public void handleSelection(SelectionState state){
    }

    /**
    * The default selection of this box; none by default.
    */
    public SelectionState defaultSelection()
    { return null; }

    /**
     * This kind is used for the NoOpSelection built by getSelection.
     */
    protected int defaultSelectionKind()
    { return 1;  }

    public void setSelection(SelectionState state)
    { selection = state; }


    /**
     * Children must already be positioned. The height spans from the highest child top up to the
     * lowest child bottom, and the width is the sum of each child's getTopMargin.
     */
    public void computeBounds(){
        // Calculate the bounding rectangle and set the size
        double width = 0;
        double ul = 0;
        double lr = 0;
        Node2 child = null;
        double childul = 0;
        double childlr = 0;
        ul = getY();
        lr = 0;
        for (int i = 0; i < getChildCount(); i++) {
            child = (Node2)getChild(i);
            childul = child.getY();
            childlr = childul + child.getHeight();

            // Adjust upper and lower bound of the Box
            if(childul < ul){ ul = childul; }
            if(childlr > lr)
            {
                lr = childlr;
            }
            width += child.getTopMargin();
        }
        // Adjust base line to 0
        alignBaseline(ul);
        setSize(width, lr - ul);
        
        // We always set the position to zero since we use bounds
        setPosition(0, 0);
        layoutValid = true;
    }

    protected void alignBaseline(double ul) {
        ascent = 0;
        if (hasChildren() && (Node2)getChild(0) != null) {
            // The ascent comes from the first child and is then raised by the shift. For example,
            // ascent 3 with ul -2 becomes 5.
            ascent = ((Node2)getChild(0)).getAscent();
        }
        if(ul != 0){
            Point aopoint = new Point(0, -ul);
            for (int i = 0; i < getChildCount(); i++) {
                ((Node2)getChild(i)).applyOffset(aopoint);
            }
            ascent = ascent - ul;
        }
    }

    public void invalidate(){
   		for(int i = 0; i < getChildCount(); i++) {
   			  if (getChild(i) != null) {
   			        // Children are invalidated first, then this box.
   			        getChild(i).invalidate();
   			  }
   		}
        setLayoutValid(false);
    }


    public abstract Iterator anchorIterator();
    public abstract void visit(LayoutAnchor layoutanchor);
    public abstract void layout();

    /**
     * Returns the size, origin, anchors, children and data of this box.
     */
    public String toString(){
        StringBuffer resultBuffer = new StringBuffer();
        if(sizeSet)
        {
            resultBuffer.append(" Size ");
            resultBuffer.append(sizeString());
        }
        else
            resultBuffer.append(" Size not Set");
        resultBuffer.append(" Origin ");
        resultBuffer.append(origin);
        resultBuffer.append("\n");

        resultBuffer.append("LayoutAnchors:\n");
        Iterator anchorit = anchorIterator();
        int count = 0;
        for(; anchorit.hasNext(); )
        {
            LayoutAnchor anchor = (LayoutAnchor)anchorit.next();
            resultBuffer.append(anchor);
            if(++count < getChildCount() - 1)
                resultBuffer.append("\n");
        }

        if(count > 0)
            resultBuffer.append("\n");

        if(getChildCount() > 0)
            resultBuffer.append("Children:\n");

        for(Iterator it2 = childIterator();it2.hasNext();resultBuffer.append((Node2)it2.next()));

        resultBuffer.append("Data: ");
        resultBuffer.append(data);
        resultBuffer.append("\n");
        resultBuffer.append("end ");
        resultBuffer.append(name);

        resultBuffer.append("\n");
        return resultBuffer.toString();
    }


    // methods for keying up nodes to dag nodes.
    /**
     * This simply keeps track of
     * the dag from which this node was created.
     */
    public void setDag(Dag dag){
    	this.dag = dag;
    }

    public void setDagMapping(Dag dag){
    	for(int i=0; i<getChildCount(); i++){
    		getChild(i).setDagMapping(dag);
    	}
    	setDag(dag);
    }

    /**
     * Returns the dag set on this node.
     */
    public Dag getDag(){
    	return dag;
    }

    /**
     * Returns name, which is "" unless it has been set.
     */
    public String getKind()
    { return name; }
}
