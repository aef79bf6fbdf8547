package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;

public class StopDagFactory extends AbstractKeyWordDagFactory {

	/**
	 * Get the DAG type
	 */
	public int getType() {
		return 47;
	}

	/**
	 * Get the symbolic name of the key word
	 */
	public String getKeyWord() {
		return "quit";
	}
	
	/**
	 * Append the keyword to a StringBuffer in its dotm format.
	 * By default, append the single character keyword code.
	 * 
	 * @param dotm The StringBuffer to which the encoded keyword is appended.
	 * @param d The dag containing the keyword.
	 */
	public void writeDotm(StringBuffer dotm, Dag d) {
		int type = d.getType();
		isABackref(d, type);
		// The table value is offset by 32 ('!' - 1), so a table value of 1 gives '!' and 0 gives '
		// '.
		char code = (char)(MapleNumbers.dotMOutputTable[type] + ((int)'!' - 1));
		dotm.append(code);
	}
	
	/**
	 * Get the length of the DAG in its dotm format.
	 * @return The DAG length 
	 */
	public int getLength() {
		// Matches writeDotm, which emits only the single code character.
		return 1;
	}


}
