package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * This is the dag factory for the "DAG_MODDEF" type
 */
public class ModdefDagFactory extends AbstractDagFactory {

	public Dag readDotm(ByteArrayInputStream in) throws IOException {
		return readDotm(in, 39, 10);
	}

	public void writeDotm(StringBuffer buffer, Dag dag) {
		writeDotm(buffer, dag, 39, false);
	}

	public void linePrint(StringBuffer buffer, Dag dag) {
		// first, print out the name
		int length = 0;
		String space = " ";

		buffer.append("module ");

		// Child 8 is the name; names of length 0 or 1 are left out.
		Dag firstChild = dag.getChild(8);

		length = calculateLength(firstChild);

		// if the name is > length 1, print out 'name '
		if (length > 1) {
			DagBuilder.linePrint(buffer, firstChild);
			buffer.append(space);
		}

		// write out the parameter list
		buffer.append("(");
		buffer.append(") ");

		// now write out the description
		Dag description;
		description = dag.getChild(5);

		// Only the description is checked for null; the other children are assumed present.
		if (!DagUtil.isNull(description)) {
			if (description.getLength() > 0) {
				buffer.append("description ");
				DagBuilder.linePrint(buffer, description);
				buffer.append(";" + space);
			}
		}

		// write out the local variables
		Dag local;
		local = dag.getChild(1);
		if (local.getLength() > 0) {
			buffer.append("local ");
			DagBuilder.linePrint(buffer, local);
			buffer.append("; ");
		}

		// write out the export variables
		Dag export;
		export = dag.getChild(3);
		if (export.getLength() > 0) {
			buffer.append("export ");
			DagBuilder.linePrint(buffer, export);
			buffer.append(";");
			buffer.append(space);
		}

		// write out the global variables
		Dag global;
		global = dag.getChild(6);
		if (global.getLength() > 0) {
			buffer.append("global ");
			DagBuilder.linePrint(buffer, global);
			buffer.append(";" + space);
		}

		// write out the option variables
		Dag option;
		option = dag.getChild(2);
		if (option.getLength() > 0) {
			buffer.append("option ");
			DagBuilder.linePrint(buffer, option);
			buffer.append(";");
			buffer.append(space);
		}

		// end the module
		buffer.append("end module");

	}

	/**
	 * Leaf names starting with _m count as 0 so they are never printed; other leaves count their
	 * characters; composite names count children plus one, so any non-empty one is printed.
	 */
	private int calculateLength(Dag dag) {
		int count = 1;

		if (dag.getData() != null) {
			if (dag.getData().startsWith("_m")) {
				count = 0;
			} else {
				count = dag.getData().length();
			}
		} else {
			count = dag.getLength();
			if (count > 0) {
				count++;
			}
		}

		return count;
	}

	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		// The layout is the line-printed text in one custom box.
		return NotationLayoutBox.createCustomBox(formatter, DagBuilder.lPrint(dag));
	}

}
