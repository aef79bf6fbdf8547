/*
 * Dag subtype that carries an integer hash besides its type, value and children. checkIndex stores
 * the hash, and shallowCopy carries type, hash, value and child references into a new instance.
 * dump writes an indented multi-line description, recursing into each child with a deeper indent.
 */
package com.tallezo.client.dag;

/**
 * A Dag subtype that additionally stores a hash value.
 */
public class HashDag extends HybridDag
{
	
	/**
	 * Stays 0 until checkIndex is called.
	 */
	protected int hash;
	
	public HashDag(int code)
	{
		super(code, null, null);
	}
	
	/**
	 * Stores the index as the hash; nothing is checked.
	 */
	public void checkIndex(int index)
	{
		hash = index;
	}
	
	public int getHash()
	{
		return this.hash;
	}
	
	
	/**
     * Performs a shallow copy of this class.
     * @return a copy of this Dag
     */
    public Dag shallowCopy()
    {
        HashDag dag = new HashDag(type);
		dag.checkIndex(hash);
        dag.setValue(value);
        int len = getChildCount();
        // A new array holding the same child objects, so the copy and the original share their
        // subtrees.
        Dag [] newChildren = new Dag[len];
        for (int i=0; i<len; i++)
        {
            newChildren[i] = getChild(i);
        }
        
        dag.setChildren(newChildren);
        return dag;
    }
    
	public String dump(String indent)
	{
		StringBuffer str = new StringBuffer();
		// The heading is the factory class name indexed by this dag's type.
		str.append(DagBuilder.factoryClassNames[type]);
		str.append(" --------------------\n");
		str.append(indent);
		str.append("-type:       ");
		str.append(type);
		str.append("\n");
		str.append(indent);
		str.append("-data:       ");
		str.append(value);
		int len = getChildCount();
		if (len  > 0) {
			str.append("\n");
			str.append(indent);
			str.append("-children:   ");
			str.append(len);
			for (int i=0; i< len; i++) {
				str.append("\n");
				str.append(indent);
				str.append("\n");
				str.append(indent);
				str.append(".   SubDag #");
				str.append(i);
				str.append("  ");
				Dag subdag = getChild(i);
				// A null child prints a placeholder instead of recursing.
				if (subdag == null) {
					str.append("--> null");
				} else {
					str.append(subdag.dump(indent + ".   "));
				}
			}
		}
		return str.toString();
	}

}
