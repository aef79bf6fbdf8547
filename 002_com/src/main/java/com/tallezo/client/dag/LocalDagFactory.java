/*
 * Reads, writes and displays a node of type 31 whose single child holds a local-variable index as
 * decimal text. readDotm and writeDotm convert between that index and the stream value, which is
 * two higher. normalize, linePrint and createLayout each look the index up through
 * ProcDagFactory.getLocal and, when the result has type 11, use its first child instead.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Dag factory for the DAG_LOCAL type.
 */
public class LocalDagFactory extends AbstractDagFactory {
	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		int dataCount = DagBuilder.dagCountPlus(); // store off for later insert
		int bVal = DagBuilder.parseShortInteger(in);

		// The stream value is two above the stored index, so a parsed 5 becomes child data "3",
		// and writeDotm adds the two back to give 5 again.
		Dag child = Dag.createDag(2, null, Integer.toString(bVal - 2), false);
		Dag newDag = Dag.createDag(31, new Dag[] { child }, null, true);
		DagBuilder.putDag(newDag, dataCount);

		return newDag;
	}

	public void writeDotm(StringBuffer buffer, Dag dag) {
		// A node that was already written is emitted as a back-reference instead of repeating the
		// tag and index.
		int backref = isABackref(dag, dag.getType());
		if (backref > 0) {
			writeBackref(buffer, backref);
		} else {
			buffer.append((char) (MapleNumbers.dotMOutputTable[31] + 33 - 1));
			buffer.append(DagBuilder.writeShortInteger(Integer.parseInt(dag.getChild(0).getData()) + 2));
		}
	}

	public int getPrecedence() {
		return 1;
	}

	public Dag normalize(Dag dag) {

		Dag newDag = null;
		int localIndex = Integer.parseInt(dag.getChild(0).getData());

		try {
			// An out-of-range index is caught, so normalize returns null.
			newDag = ProcDagFactory.getLocal(localIndex);
			if (newDag != null && newDag.getType() == 11) {
				newDag = newDag.getChild(0);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			// do nothing
		}

		return newDag;
	}

	public void linePrint(StringBuffer buffer, Dag dag) {
		Dag newDag;
		int localIndex = Integer.parseInt(dag.getChild(0).getData());

		try {
			newDag = ProcDagFactory.getLocal(localIndex);

			if (newDag != null && newDag.getType() == 11) {
				DagBuilder.linePrint(buffer, newDag.getChild(0));
			} else {
				DagBuilder.linePrint(buffer, newDag);
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			// do nothing
		}

	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		Dag newDag = null;
		// Stays empty when the lookup fails or finds nothing, which gives an empty custom box.
		String content = "";
		int localIndex = Integer.parseInt(dag.getChild(0).getData());

		try {
			newDag = ProcDagFactory.getLocal(localIndex);

			if (newDag != null && newDag.getType() == 11) {
				content = newDag.getChild(0).getData();
			} else if (newDag != null) {
				content = newDag.getData();
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			// do nothing
		}

		return NotationLayoutBox.createCustomBox(formatter, content);
	}

}
