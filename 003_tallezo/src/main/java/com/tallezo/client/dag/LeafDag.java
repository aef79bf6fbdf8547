package com.tallezo.client.dag;

/**
 * A Dag without children that holds a single value <code>Object</code>.
 */
public class LeafDag extends Dag {
    /**
     * May be null; getLabel then returns null and computeHash returns 0.
     */
    Object value;

    public LeafDag(int dagType, Object value) {
        super(dagType);
        this.value = value;
    }


    /**
     * Does nothing: leaf dags have no children.
     */
    public void resetChildren(Dag[] children) {
    }

    /**
     * Does nothing: leaf dags have no children.
     */
    public void setChildren(Dag[] children) {
    }


    /**
     * Returns a new <code>LeafDag</code> with the same type and the same
     * value object.
     */
    public Dag shallowCopy() {
        // The value object is shared by the copy, not duplicated.
        return new LeafDag(type, value);
    }

    // Leaf dags never have any children.
    public Dag getChild(int nChild) {
        // Any index returns null without throwing, while setChild and removeChild throw.
        return null;
    }

    public int getChildCount() {
        return 0;
    }

    public void setChild(int nChild, Dag child) {
        throw new UnsupportedOperationException("Leaf Dags have no children to set.");
    }

    /**
     * Ignored: a leaf has no range of children to replace.
     */
    public void replaceRange(int start, int end, Dag replacement) {
    }

    public void removeChild(int nChild) {
        throw new UnsupportedOperationException("Leaf Dags do not have child dags to remove.");
    }

    /**
     * Sets the object/value stored by this <code>Leaf Dag</code>.
     */
    public void setValue(Object value) {
        this.value = value;
    }

    /**
     * Returns the string form of the <code>Object</code> held by this
     * <code>Leaf Dag</code>, or <code>null</code> if there is none.
     */
    public String getLabel() {
        return (value != null) ? value.toString() : null;
    }

    /**
     * Computes the hash value for this Leaf Dag.  This method returns
     * the hash value of the object associated with this Dag if it has
     * an object or zero if it does not.
     */
    public int computeHash() {
        return (value != null) ? value.hashCode() : 0;
    }
}
