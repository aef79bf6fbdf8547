package com.tallezo.client.dag;

/**
 * Factory for Set dags. Set dag represents a set data structure.
 * A set contains a collection of unique elements.
 * 
 */
public class SetDagFactory extends AbstractCollectionDagFactory {

	/**
	 * Returns the type of Dag that this DagFactory makes.
	 */
	public int getType() {
		return 36;
	}

	/**
	 * Braces are used both for printing and for the bracket IDs that follow.
	 */
	public String getLeftBracket() {
		return "{";
	}

	public String getRightBracket() {
		return "}";
	}

	public int getLeftBracketID() {
		return 93;
	}

	public int getRightBracketID() {
		return 94;
	}

	public static Dag create(Dag[] elements) {
		// Uses the same type 36 as getType, so sets made here match this factory.
		return AbstractCollectionDagFactory.create(36, elements);
	}

	/**
	 * Returns the precedence of the Set dag.  There is no need for parenthesis.
	 */
	public int getPrecedence() {
		return 1;
	}
}
