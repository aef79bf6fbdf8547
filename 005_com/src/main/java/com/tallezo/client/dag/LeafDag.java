package com.tallezo.client.dag;

/**
 * A LeafDag is a Dag type that is not allowed to have any children.
 * 
 *
 */
public class LeafDag extends Dag {

    /**
     * Stays null when the constructor gets null data; getData then returns null and the hash code
     * is 0.
     */
    protected String data = null;

    /**
     * Construct a leaf node of the given type containing the given data.
     * 
     * @param type  the type ID of the dag.
     * @param data  the data to reside in the node.
     */
    public LeafDag(int type, Object data){
        super(type); 
        
        // Strings are kept as given and other objects are converted with toString; null leaves
        // data unset.
        if(data instanceof String){
            this.data = (String)data;
        }else if(data != null){
            this.data = data.toString();
        }
    }
    
    /**
     * Every child mutator throws, while getChild and getLength answer null and 0, so read-only
     * traversals pass over leaves.
     */
    public void setDags(Dag[] dag){
        throw new UnsupportedOperationException("Leaf Dags cannot have child arrays.");
    }
    
    public void setChildren(Dag[] dag){
        throw new UnsupportedOperationException("Leaf Dags cannot have child arrays.");
    }
    
    /**
     * @see com.tallezo.client.dag.Dag#copy()
     */
    public Dag copy(){
        // The copy shares the same immutable String rather than duplicating it.
        Dag dag = new LeafDag(theType, data);
        return dag;
    }
    
    
    /**
     * Retrieve the child Dag at the offset, <code>place</code>
     * <p>
     * Leaf Dags have no children, so null is always returned.
     *  
     * @param place  position in the dag we want to return.
     * @return  null
     */
    public Dag getChild(int place){
        // Any place, including negative or out-of-range values, gives null rather than an
        // exception.
        return null;
    }

    /**
     * Retrieve the number of actual Dags being stored at this node.
     * @return the number of component Dags to this dag.
     */
    public int getLength(){
        return 0;
    }
    
    /**
     * Change the length of the component array of children Dags.
     * Not supported for leaf Dags.
     * 
     * @param newLength the new length of the component array of Dags.
     */
    public void setLength(int newLength){
        throw new UnsupportedOperationException("Leaf Dags cannot have child arrays.");
    }

    /**
     * Setting a child is not supported for leaf Dags.
     * 
     */
    public void setChild(int place, Dag child){
        throw new UnsupportedOperationException("Leaf Dags have no children to set.");
    } 
        
    public void insertChild(int place, Dag child){
        throw new UnsupportedOperationException("Leaf Dags cannot have child arrays.");
    }
    
    public void insertChildren(int place, Dag[] children){
        throw new UnsupportedOperationException("Leaf Dags cannot have child arrays.");
    }
    
    public void replaceChildren(int start, int end, Dag child){
        throw new UnsupportedOperationException("Leaf Dags cannot have child arrays.");
    }

    public void replaceChildren(int start, int end, Dag[] children){
        throw new UnsupportedOperationException("Leaf Dags do not have child arrays to replace.");
    }
    
    /**
     * Remove a child Dag from the leaf Dag node.
     * <p>
     * Leaf Dags don't have any child Dags so this method is not supported
     * from within this subclass.
     * 
     * @param place
     */
    public void removeChild(int place){
        throw new UnsupportedOperationException("Leaf Dags do not have child dags to remove.");
    }
    
    
    /* =================================================================
     * Methods that manipulate the data, not the child DAGs 
     * ================================================================= */
    
    /**
     * Store the given object in the <code>data</code> field of this <code>LeafDag</code>.
     * 
     * @param data  data to be incorporated into the <code>LeafDag</code>.
     */
    public void setData(Object data){
        // Unlike the constructor, an explicit null here clears previously stored data.
        if(data instanceof String){
            this.data = (String)data;
        }else if(data != null){
            this.data = data.toString();
        }else{
            this.data = null;
        }
    }
    
    
    /**
     * Retrieve the data stored in this leaf node.
     * @return the string contained in this leaf Dag node.
     */
    public String getData(){
        return data;
    }
    
    
    /**
     * Computes and returns the hash code value for this Dag node, based on
     * the character data of the node.
     *  
     * @see com.tallezo.client.dag.Dag#computeHashCode()
     */
    public int computeHashCode() {
        return (data != null) ? data.hashCode() : 0;
    }
    
    
    
    /**
     * Releases the data of this Dag leaf node.
     * <p>
     * Leaf Dags don't have any child Dags, so only the leaf data is cleared.
     */  
    public void dispose() {
        // Afterwards getData returns null and computeHashCode returns 0.
        data = null;
    }

    public Dag clone(){
        LeafDag clone = (LeafDag)super.clone();
        // Set explicitly after the superclass clone so the clone holds this node's data.
        clone.data = this.data;
        return clone;
    }

}
