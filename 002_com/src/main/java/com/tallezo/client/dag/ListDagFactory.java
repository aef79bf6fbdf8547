package com.tallezo.client.dag;

/**
 * The dag factory for Maple lists
 */
public class ListDagFactory extends AbstractCollectionDagFactory {

	public int getType() {
		return 30;
	}

	public int getPrecedence() {
		return 1;
	}

	public String getLeftBracket() {
		return "[";
	}

	public String getRightBracket() {
		return "]";
	}

	public int getLeftBracketID() {
		return 95;
	}

	public int getRightBracketID() {
		return 96;
	}

	/**
	 * Static creation method for a List Dag
	 * 
	 * @param children
	 *            the children of the created List
	 * @return the newly created List Dag
	 */
	public static Dag create(Dag[] children) {
		// Passes the same type code as getType, so lists built here are handled by this factory.
		return AbstractCollectionDagFactory.create(30, children);
	}

}
