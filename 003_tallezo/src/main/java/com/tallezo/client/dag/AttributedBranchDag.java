/*
 * A branch dag that also holds an attribute dag. shallowCopy copies only the child array, so both
 * dags share the same children. deepCopy deep-copies each non-null child and leaves null slots
 * null. Both copies keep a reference to the same attribute rather than copying it.
 */
package com.tallezo.client.dag;

public class AttributedBranchDag extends BranchDag {
    Dag attribute;

    public AttributedBranchDag(int type, Dag child[]) {
        super(type, child);
    }

    public Dag shallowCopy() {
        Dag children[] = new Dag[this.children.length];

        System.arraycopy(this.children, 0, children, 0, children.length);

        AttributedBranchDag branch = new AttributedBranchDag(type, children);
        branch.setExtra(getExtra());
        return branch;
    }

    public Dag deepCopy() {
	Dag children[] = new Dag[this.children.length];

        for (int i=0; i < children.length; i++) {
	    if (this.children[i] != null) {
	        children[i] = this.children[i].deepCopy();
            }
	}

        AttributedBranchDag branch = new AttributedBranchDag(type, children);
	branch.setExtra(getExtra());
	return branch;
    }

    public void setExtra(Dag sub) {
        attribute = sub;
    }

    public Dag getExtra() {
        return attribute;
    }
}
