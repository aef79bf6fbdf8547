package com.tallezo.client.dag;

/**
 * Represents a graph, specifically a rooted, ordered and labeled tree or DAG.
 */
public abstract class Dag {
    
    protected int type;
    protected Dag alternate;
    
    // Node's independent state
    
    protected int cachedHash;
    
    
    protected Dag(int type) 
    {
        this.type = type;
    }
    
    /**
     * Service Factory method for creating Dag structures
     *
     * @param children    note the set of nodes referenced by this collection form
     *                    a sub-graph of the full DAG.
     */
    public static Dag create(int type, Dag[] children, Object label, boolean attributed)
    {
        Dag result = null;
        
        // Do we have a simple dag constructor registered for this dag type?
        DagConstructor builder = DagBuilder.getConstructor(type);
        if (builder == null) {
            // No specialized constructor so call the appropriate dag 
            // parameterization
            
            if ( children != null && label == null) {
                if (attributed) {
                    result = new AttributedBranchDag(type, children);
                } else {
                    result = new BranchDag(type, children);
                }
            } else if ( label != null && children == null) {
                if (attributed) {
                    result = new AttributedLeafDag(type, label);
                } else {
                    result = new LeafDag(type, label);
                }
            } else {
                result = new HybridDag(type, children, label);
            }
        } else {
            result = builder.construct(type, children, label, attributed);
        }
        return result;
    }
    
    public void setType(int type) 
    {
        this.type = type;
    }
    
    public int getType()
    {
        return type;
    }
    
    /**
     * Low-level access to the set of children referenced directly by this Dag.
     *
     */

    public abstract int getChildCount();
        
    public abstract void setChild(int index, Dag child);

    public abstract void replaceRange(int start, int end, Dag child);

    public abstract void removeChild(int index);
    
    public abstract Dag getChild(int index); 
    
    public abstract Dag shallowCopy();
    
    /**
     * By default a deep copy is only a shallow copy; subclasses that own children override this.
     */
    public Dag deepCopy() 
    {
        return this.shallowCopy();
    }

    /**
     * set the array of children
     *
     * @param newchildren the array of children of this node
     */
    public abstract void setChildren(Dag[] newchildren);

    /**
     * reset the array of children
     *
     * @param newchildren the array of children of this node
     */
    public abstract void resetChildren(Dag[] newchildren);
    

    public abstract void setValue(Object value);

    
    public abstract String getLabel();

    /** Returns a display version of getLabel().
	Will default to the return value from getLabel(). */
    public String getDisplayName(){
	return getLabel();
    }


    /* ATTRIBUTED */
    public void setExtra(Dag label) 
    {
    }
    
    /* ATTRIBUTED */
    public Dag getExtra() 
    {
        return null;
    }

    /* ATTRIBUTED */
    public boolean hasAlternate()
    {
        return this.alternate != null;
    }

    /* ATTRIBUTED */
    public Dag getAlternate() 
    {
        // Computed once and cached; a null result from simplifyDag is recomputed on each call.
        if (this.alternate == null) {
            // Lazy evaluation Simplifies the node
            this.alternate = DagBuilder.simplifyDag(this);
        }
        return this.alternate;
    }

    /* ATTRIBUTED */
    public void setAlternate(Dag alternate) 
    {
        // A null argument is ignored, so the alternate cannot be cleared here.
        if (alternate != null) {
            this.alternate = alternate;
            this.alternate.alternate = alternate;
        }
    };
    
    /**
     * Retrieve the complete array of children for this node.
     *
     * @return an array of children, which is direct access to the internal
     * data structure
     */
    public Dag[] getChildren()
    {
        return null;
    }
    
    /**
     * Object equality - two DAG are equal if they have the same 
     * DAG structure (nodes, edges, types, labels).  Node identity
     * is not respected here.
     */
    public boolean equals(Object object) 
    {
        if ( this == object ) return true;
        if (object == null || !(object instanceof Dag) ) return false;
        
        Dag other = (Dag) object;
        // A cheap rejection before the structural walk. It holds only if equal structures always
        // produce equal hashes.
        if (this.hashCode() != object.hashCode()) return false;
        if (other.getType() != this.type) return false;
        
        // Compare the labels. 
        String label = this.getLabel();
        // Labels are compared by their getLabel text.
        if (label != null && !label.equals(other.getLabel())) return false;
        if (label == null && other.getLabel() != null)  return false;
        
        int n = this.getChildCount();
        if (other.getChildCount() != n) return false;
        
        // Now do the children
        for (int k=0; k<n; k++) {
            Dag kthchild = getChild(k);
            Dag kthchild2 = other.getChild(k);
            // Every child must be non-null here, since hashCode is called on each one.
            if (kthchild.hashCode() != kthchild2.hashCode()) return false;
            
            if (!(kthchild.equals(kthchild2))) return false;
        }
        
        return true;
    }
    
    /**
     * Final, so every subclass shares this caching, which equals relies on.
     */
    public final int hashCode() 
    {
        // Zero marks an empty cache, so a node whose computeHash returns 0 recomputes it on every
        // call.
        if ( this.cachedHash == 0) {
            this.cachedHash = computeHash();
            // Keep the cached hash non-negative.
            if ( this.cachedHash < 0 ) 
                this.cachedHash = -this.cachedHash; 
        }
        return cachedHash;
    }
    
    public abstract int computeHash();
         
    /**
     * Invalidate
     * (1) the hash values for this DAG, and
     * (2) any connected descendants
     */
    public void invalidateHash() 
    {
        this.cachedHash = 0;
        int n = getChildCount();
        for (int k=0; k<n; k++) {
            Dag child = this.getChild(k);
            if (child != null)
                child.invalidateHash();
        }
    }

    public String toString() 
    {
        return this.dump("");
    }

    public String dump(String indent) 
    {
        String indent2 = "";
        String label = this.getDisplayName();
        String result;
        int n = getChildCount();
        // type indexes factoryClassNames, so it must lie within that array.
        result = indent2 + DagBuilder.factoryClassNames[type] + 
                "#" + type + " {" + System.identityHashCode(this) + 
                "} |" + label + "| - ";
        if ( n > 0 ) {
            // Does this node have children?
            result = result + " (" + n + ")";
            for (int k=0; k<n; k++) {
                result = result + "\n" + indent + 
                        ".   " + (k+1) + "  ";
                Dag kthchild = getChild(k);
                if (kthchild == null)
                    result = result + "--> null";
                else 
                    result = result + (kthchild.dump(indent + ".   "));
	    }
        }
        else if (this instanceof AttributedLeafDag && !this.equals(getExtra())
                 && getExtra() != null) {
            result = result + "\n" + indent + ".   *" + 
                (getExtra()).dump(indent + ".   ");
        }
        return result;
    }

}
