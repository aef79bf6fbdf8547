package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class LexicalDagFactory extends AbstractDagFactory
{
	public Dag readDotm(ByteArrayInputStream stream) throws IOException
	{
		// do not set as backref until after number assigned!
		int backref = DagBuilder.dagCountPlus();
		int code = DagBuilder.parseShortInteger(stream);

		Dag[] children = new Dag[1];
		int index;

		// Even codes give positive indices and odd codes give negative ones. For example, 6 gives
		// 3 and 7 gives -3. writeDotm reverses this.
		if (code % 2 == 0) {
			index = code / 2;
		} else {
			index = -(code / 2);
		}

		children[0] = Dag.createDag(2, null, Integer.toString(index), false);

		// The index is stored as a type 2 child under a type 33 dag, and that parent is the dag
		// registered as the backref.
		Dag dag = Dag.createDag(33, children, null, true);
		DagBuilder.putDag(dag, backref);
		return dag;
	}


	public void writeDotm(StringBuffer buf, Dag dag)
	{
		int index = AbstractDagFactory.isABackref(dag, dag.getType());
		if (index>0) {
			writeBackref(buf, index);
		} else {
			buf.append((char) (MapleNumbers.dotMOutputTable[33] + 33 - 1));
			int code = Integer.parseInt(dag.getChild(0).getData());

			if (code < 0) {
				// This is the inverse of readDotm: -3 becomes 7 and 3 becomes 6.
				code = (-(2 * code)) + 1;
			} else {
				code = 2 * code;
			}

			buf.append(DagBuilder.writeShortInteger(code));
		}
	}

	public Dag normalize(Dag current)
	{
		Dag procVar = null;
		int code = Integer.parseInt(current.getChild(0).getData());
		int index;

		// The lexical table slot is -2c for negative codes and 2c-1 otherwise. For example, -3
		// gives 6 and 3 gives 5.
		if (code<0) {
			index = (-(2 * code));
		} else {
			index = (2 * code) - 1;
		}

		try {
			procVar = ProcDagFactory.getLexical(index);

			if (procVar != null
				&& (procVar.getType()==32
				|| procVar.getType()==31)
			) {
				// Entries of type 32 or 31 are resolved to the slot just before them.
				procVar = ProcDagFactory.getLexical(index - 1);

			}
		} catch (ArrayIndexOutOfBoundsException e) {
			// ignore this error as there are times when a lexical variable
			// cannot be found.
		}

		// A type 11 entry is unwrapped to its first child. If no entry is found, null is returned.
		if (procVar!=null && procVar.getType() == 11) {
			procVar = procVar.getChild(0);
		}

		return procVar;
	}

	public void linePrint(StringBuffer buffer, Dag current)
	{
		// The sign is dropped. The name is looked up at slot 2*|index|, or the slot before it when
		// that entry is type 32 or 31.
		int index = Integer.parseInt(current.getChild(0).getData());

		if (index < 0) {
			index = -index;
		}

		try {
			Dag nextProc;
			Dag procVar = ProcDagFactory.getLexical(index + index);

			// in the case of the local and parameter names, we need to
			// retrieve the associated name from the proc lexical table
			if (procVar != null && (procVar.getType()==32
				|| procVar.getType()==31)  ) {

				nextProc = ProcDagFactory.getLexical(index + index - 1);
			} else {
				nextProc = ProcDagFactory.getLexical(index + index);
			}

			DagBuilder.linePrint(buffer, nextProc);
		} catch (ArrayIndexOutOfBoundsException e) {
			// ignore this error as there are times when a lexical variable
			// cannot be found.
		}

	}


	public int getPrecedence()
	{
		return 1;
	}

}
