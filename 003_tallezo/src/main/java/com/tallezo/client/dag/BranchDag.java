/*
 * Holds a node's children in a plain array and rebuilds that array on every insert or remove,
 * while setChild overwrites a slot in place. replaceRange removes the inclusive run start..end
 * through removeRange and then inserts one child at start. checkIndex accepts indices from 0 up to
 * the child count inclusive. computeHash supplies the value that Dag.hashCode caches until
 * invalidateHash clears it.
 */
package com.tallezo.client.dag;

/**
 * BranchDag implements a generic base for a Dag with no convenience attributes
 * or child names
 */
public class BranchDag extends Dag
{

    /**
     * May be null, in which case getChildCount reports 0 and insertChild starts from an empty
     * array. The array is stored and returned by reference, not copied.
     */
    protected Dag[] children;
    
    public BranchDag(int type, Dag[] children) 
    {
        super(type);
        this.setChildren(children);
    }

    /**
     * set the array of children
     *
     * @param children the array of children of this node
     */
    public void setChildren(Dag[] children) 
    {
        this.children = children;
    }

    /**
     * reset the array of children
     *
     * @param children the array of children of this node
     */
    public void resetChildren(Dag[] children) 
    {
        this.setChildren(children);
    }
    
    /**
     * Retrieve the complete array of children for this node.
     *
     * @return an array of children, which is direct access to the internal
     * data structure
     */
    public Dag[] getChildren()
    {
        Dag[] result = this.children;
        int len = this.getChildCount();
        return result;
    }
    
    /**
     * A branch has no label, so values passed here are ignored and getLabel returns null.
     */
    public void setValue(Object value) {}
    
    public String getLabel() {
        return null;
    }
    
    public int computeHash()
    {
        // XOR of the non-null children's hashes, so child order does not matter: hashes 6 and 3
        // give 5 either way. Dag.equals then tells the orders apart by comparing children position
        // by position.
        int result = 0; 
        if ( children != null ) {
            for (int k=0; k<children.length; k++) 
                if (children[k] != null) 
                    result ^= children[k].hashCode(); 
        }
        return result;
    }
    
    public Dag shallowCopy()
    {
        // Copies the array but not the children, so both nodes share the same child objects;
        // children must already be set.
        Dag[] children2 = new Dag[children.length];
        System.arraycopy(children, 0, children2, 0, children2.length);

        return new BranchDag(type, children2);
    }
    
    public Dag deepCopy()
    {
        Dag[] children2 = new Dag[children.length];
        // Copy owned children
        for (int i=0; i < children2.length; i++) {
            if ( children[i] != null ) {
                // Each non-null child is copied recursively, and null slots stay null in the copy.
                children2[i] = children[i].deepCopy();
            }
        }
        
        return new BranchDag(type, children2);
    }
    
    
    public void insertChild(int index, Dag child)
    {
        if ( this.children == null ) {
            this.children = new Dag[0];
        }

        checkIndex(index);
        
        // Example: [a,b] with index 1 gives [a,x,b]; index 2, equal to the count, appends to give
        // [a,b,x].
        Dag[] newChildren = new Dag[this.getChildCount() + 1];
        newChildren[index] = child;
        System.arraycopy(this.children, 0, newChildren, 0, index);
        
        System.arraycopy(this.children, index, newChildren, index + 1, this.children.length - index);
        this.children = newChildren;
    }

    public void replaceRange(int start, int end, Dag child) 
    {
        // end is inclusive: with five children, start 1 and end 2 leave three, then the new child
        // goes back in at 1, giving four.
        this.removeRange(start, end, null);
        this.insertChild(start, child);
    }

    public void removeChild(int index)
    {
        checkIndex(index);
        
        // Example: [a,b,c] with index 1 gives [a,c].
        Dag[] newChildren = new Dag[this.children.length - 1];
        System.arraycopy(this.children, 0, newChildren, 0, index);
        System.arraycopy(this.children, index + 1, newChildren, index, newChildren.length - index);
        this.children = newChildren;
    }

    private void removeRange(int start, int end, Dag[] insertion)
    {
        if (end < start) {
            throw new IndexOutOfBoundsException("End Argument (" + end + ") less then start (" + start + ") in removeChildren.");
        }
        
        checkIndex(start);
        checkIndex(end);

        Dag[] newChildren;
        int trailPosition;
        int trailLength;
        int insertLength = 0;
        if (insertion == null) {
            // Size drops by end - start + 1, so start 1 and end 2 on five children leave three
            // slots; the trail copied from end + 1 has 5 - 1 - 1 - 1 = 2 entries.
            newChildren = new Dag[children.length - (end - start) - 1];
        }
        else {
            insertLength = insertion.length;
            newChildren = new Dag[children.length - (end - start) - 1 + insertLength];
        }
        System.arraycopy(children, 0, newChildren, 0, start);
        if (insertion != null) {
            System.arraycopy(insertion, 0, newChildren, start, insertLength);
        }

        // Copy the remainder of the array
        trailPosition = end + 1;
        trailLength = children.length - (end - start) - start - 1;
        // Error proofing
        if (trailLength < 0) trailLength = 0;
        if (insertion == null) insertLength = 0;
        System.arraycopy(children, trailPosition, newChildren, start + insertLength, trailLength);
            
        this.children = newChildren;
    }    

    public int getChildCount()
    {
        return (this.children==null) ? 0 : this.children.length;
    }

    public void setChild(int index, Dag child)
    {
        checkIndex(index);
        // Replaces the slot in place without clearing the cached hash; invalidateHash resets it
        // for this node and its descendants.
        this.children[index] = child;
    }

    public Dag getChild(int index)
    {
        checkIndex(index);
        return this.children[index];
    }

    // Simple range-checking for indices.
    private void checkIndex(int index)
    {
        if (index < 0 || index > this.getChildCount()) {
            throw new IndexOutOfBoundsException("Index: "+index+" Size: "+this.getChildCount());
        }
    }
}
