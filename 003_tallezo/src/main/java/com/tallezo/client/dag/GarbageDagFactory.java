package com.tallezo.client.dag;

import com.tallezo.client.CharCodeTable;
import com.tallezo.util.WmiByteArrayInputStream;

public class GarbageDagFactory extends AbstractDagFactory {

	/**
	 * Shared dag returned for every garbage dag that is read.
	 */
	 private static final Dag garbageDag = Dag.create(57, null, null, false);

	/**
	 * Reads nothing from the stream. Every call returns the same shared instance, so callers must
	 * not modify it.
	 */
	public Dag read(WmiByteArrayInputStream in)
	{
		// strip the Garbage
		return garbageDag;
	}

	public void print(StringBuffer pretty, Dag subdag)
	{
		// printable character derived from the code table entry of the garbage dag type
		pretty.append((char)(CharCodeTable.codes[57] + 33 - 1));
	}
}
