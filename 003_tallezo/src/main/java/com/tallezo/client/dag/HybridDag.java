package com.tallezo.client.dag;

/**
 * A <code>BranchDag</code> that additionally holds an <code>Object</code>
 * beside its Dag subtree.
 */
public class HybridDag extends BranchDag {
    /**
     * The held object is kept apart from the children and may be null.
     */
    protected Object value;

    public HybridDag(int dagType, Dag[] children, Object value) {
        super(dagType, children);
        this.value = value;
    }

    /**
     * Sets the object stored by this <code>HybridDag</code>.
     */
    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Returns the string form of the object held by this
     * <code>HybridDag</code>, or <code>null</code> if there is none.
     */
    public String getLabel() {
        return (value != null) ? value.toString() : null;
    }

    /**
     * Returns a new <code>HybridDag</code> of the same type holding deep
     * copies of this dag's children and the same held object.
     */
    public Dag shallowCopy() {
        // Null children stay null in the copy. The held object is shared by reference.
        int n = getChildCount();
        Dag[] children = new Dag[n];
        for (int i = 0; i < n; i++) {
            Dag child = getChild(i);
            if (child != null) {
                children[i] = child.deepCopy();
            }
        }
        return new HybridDag(type, children, value);
    }

    /**
     * Computes the hash value for this HybridDag.  The hash computed by
     * the superclass is combined by XOR with the hash of the held object.
     * If the object is <code>null</code> then the superclass's hash is
     * returned.
     */
    public int computeHash() {
        int ret = super.computeHash();
        if (value != null) {
            // An object whose hashCode is 0 leaves the superclass hash unchanged.
            ret ^= value.hashCode();
        }
        return ret;
    }
}
