/*
 * Reading returns one shared dag of type 57 without consuming input, and writing emits only that
 * type's output character.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;

import java.io.InputStream;

public class GarbageDagFactory extends AbstractDagFactory {

	/**
	 * Every readDotm call hands back this same instance.
	 */
	private static final Dag GARBAGE_DAG = Dag.createDag(57, null,
			null, false);

	@Override
	public Dag readDotm(InputStream in) {
		return GARBAGE_DAG;
	}

	@Override
	public void writeDotm(StringBuffer out, Dag dag) {
		out.append((char) (MapleNumbers.dotMOutputTable[57]
				+ 33 - 1));
	}

};
