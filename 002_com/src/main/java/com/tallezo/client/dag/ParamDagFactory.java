/*
 * Works like the local-variable factory, but for type 32 parameter nodes, and uses the same offset
 * of two in the stream. Positive indexes are looked up through ProcDagFactory.getParameter, and a
 * type 11 result is replaced by its first child. Zero and negative indexes become fixed names.
 * normalize, linePrint and createLayout each repeat this mapping, so a change to one must be made
 * in all three.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * The dag factory for the DAG_PARAM type
 */
public class ParamDagFactory extends AbstractDagFactory {

	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		int dataCount = DagBuilder.dagCountPlus(); // store off for later insert
		int bVal = DagBuilder.parseShortInteger(in);

		// A stream value of 0 gives -2 (procname), 1 gives -1 (args), 2 gives 0 (nargs), and 5
		// gives parameter 3.
		Dag child = Dag.createDag(2, null, Integer.toString(bVal - 2), false);
		Dag newDag = Dag.createDag(32, new Dag[] { child }, null, true);
		DagBuilder.putDag(newDag, dataCount);

		return newDag;
	}

	public void writeDotm(StringBuffer buffer, Dag dag) {
		// Writes a back-reference when the node was already written.
		int backref = isABackref(dag, dag.getType());
		if (backref > 0) {
			writeBackref(buffer, backref);
		} else {
			buffer.append((char) (MapleNumbers.dotMOutputTable[32] + 33 - 1));
			buffer.append(DagBuilder.writeShortInteger(Integer.parseInt(dag.getChild(0).getData()) + 2));
		}
	}

	public int getPrecedence() {
		return 1;
	}

	public Dag normalize(Dag dag) {

		Dag newDag = null;
		int paramCount = Integer.parseInt(dag.getChild(0).getData());

		// An out-of-range positive index is caught, leaving the result null.
		if (paramCount > 0) {
			try {
				newDag = ProcDagFactory.getParameter(paramCount);
				if (newDag != null && newDag.getType() == 11) {
					newDag = newDag.getChild(0);
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				// do nothing
			}
		}

		else {
			String dagData = "";
			switch (paramCount) {
			case -2:
				dagData = "procname";
				break;
			case -1:
				dagData = "args";
				break;
			// Zero and every value below -2 fall through to nargs.
			default:
				dagData = "nargs";
				break;
			}
			// Builds a leaf of type 8, the same call NameDagFactory.createNameDag makes, so the
			// result is handled as a plain name.
			newDag = Dag.createDag(8, null, dagData, true);
		}

		return newDag;
	}

	public void linePrint(StringBuffer buffer, Dag dag) {
		Dag newDag;

		int paramCount = Integer.parseInt(dag.getChild(0).getData());

		if (paramCount > 0) {

			try {
				newDag = ProcDagFactory.getParameter(paramCount);

				if (newDag != null && newDag.getType() == 11) {
					DagBuilder.linePrint(buffer, newDag.getChild(0));
				} else {
					DagBuilder.linePrint(buffer, newDag);
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				// do nothing
			}
		} else {
			switch (paramCount) {
			case -2:
				buffer.append("procname");
				break;
			case -1:
				buffer.append("args");
				break;
			default:
				buffer.append("nargs");
				break;
			}
		}

	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		Dag newDag = null;
		// Stays empty if the parameter lookup fails or returns null.
		String content = "";

		int paramCount = Integer.parseInt(dag.getChild(0).getData());

		if (paramCount > 0) {
			try {
				newDag = ProcDagFactory.getParameter(paramCount);

				if (newDag != null && newDag.getType() == 11) {
					content = newDag.getChild(0).getData();
				} else if (newDag != null) {
					content = newDag.getData();
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				// do nothing
			}
		} else {
			switch (paramCount) {
			case -2:
				content = "procname";
				break;
			case -1:
				content = "args";
				break;
			default:
				content = "nargs";
				break;
			}

		}

		return NotationLayoutBox.createCustomBox(formatter, content);
	}

}
