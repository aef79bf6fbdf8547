package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;

/**
 * Factory for stop Dags.  Stop is a flow control statement
 * that has no children.
 */
public class StopDagFactory extends AbstractKeyWordDagFactory {

	/**
	 * {@inheritDoc}.
	 * @see com.tallezo.client.dag.AbstractKeyWordDagFactory#getType()
	 */
	public int getType() {
		return 47;
	}

	/**
	 * {@inheritDoc}.
	 * @see com.tallezo.client.dag.AbstractKeyWordDagFactory#getKeyWord()
	 */
	public String getKeyWord() {
		// A stop dag prints as quit.
		return "quit";
	}

	/**
	 * {@inheritDoc}.
	 * @see com.tallezo.client.dag.AbstractDagFactory#writeDotm(java.lang.StringBuffer, com.tallezo.client.dag.Dag)
	 */
	public void writeDotm(StringBuffer buf, Dag dag) {
		int type = dag.getType();
		AbstractDagFactory.isABackref(dag, type);
		// Writes a single character derived from the type, with no length or operands; getLength
		// returning 1 matches this.
		buf.append((char) (MapleNumbers.dotMOutputTable[type] + 33 - 1));
	}

	/**
	 * Overridden to indicate that this dag has no body.  This is used because
	 * the actual length of the dag is used as part of the encoding.
	 * @return 1 always
	 */
	public int getLength() {
		return 1;
	}

}
