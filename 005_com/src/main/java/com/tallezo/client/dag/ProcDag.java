package com.tallezo.client.dag;

/**
 * Proc dag of type 34 that keeps the sub-type and length it was read with. getLength returns that
 * recorded length, not the child count. For example, a proc read with 7 children is padded to 8,
 * yet getLength still returns 7, so writeDotm writes only 7.
 */
public class ProcDag extends AttributedBranchDag {

    int subType;
    int length;

    public ProcDag(int subType, int length, Dag[] children) {
        super(34, children);
        this.subType = subType;
        this.length = length;
    }

    /**
     * Retrieve the sub-type the proc was read with.
     * 
     * @return the sub-type
     */
    public int getSubType() {
        return this.subType;
    }
    
    /**
     * Retrieve the length recorded when the dag was read.
     * 
     * @return the original length of the dag, which may be different
     *         from the actual length.
     */
    public int getLength() {
        return this.length;
    }
}
