/*
 * Reads and writes table dags as HashDag instances holding a table size and a flat list of
 * children in key/value pairs: child i is a key and child i+1 its value. readDotm reads the size,
 * then a pair count, and turns the count into the number of children to read. writeDotm writes the
 * same fields back, or a backreference for a dag already written.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.io.InputStream;

public class HashTableDagFactory extends AbstractBinopDagFactory {

	public Dag readDotm(InputStream in) throws IOException {
		int size = DagBuilder.parseShortInteger(in);
		// isVariableLength always returns true, so the pair count is always read. The length
		// passed is 2 * count + 1, and the protected reader pre-decrements it; a count of 3 gives
		// 7, then an array of 6, i.e. three pairs.
		int indexOccupies = isVariableLength() ? DagBuilder
				.parseShortInteger(in) : 3;
		return readDotm(in, getType(), 2 * indexOccupies + 1, size);
	}

	protected Dag readDotm(InputStream in, int type, int length, int size)
			throws IOException {
		// Types 57 and 56 are neither numbered nor registered. Other types reserve an id before
		// their children are read and register the finished dag under it afterwards.
		int dagId = (type == 57 || type == 56) ? 0 : DagBuilder
				.dagCountPlus();

		HashDag hashDag = new HashDag(type);
		hashDag.setSize(size);

		Dag[] children = new Dag[--length];
		for (int i = 0; i < length; i++) {
			children[i] = DagBuilder.create(in);
		}
		hashDag.setChildren(children);

		if (type != 57 && type != 56) {
			DagBuilder.putDag(hashDag, dagId);
		}
		return hashDag;
	}

	protected void writeDotm(StringBuffer out, Dag dag, int op, boolean dagIDs) {
		HashDag d = (HashDag) dag;
		int backrefId = isABackref(d, op);
		if (backrefId > 0) {
			writeBackref(out, backrefId);
		} else {
			out.append((char) (MapleNumbers.dotMOutputTable[op]
					+ 33 - 1));

			// Encode the size of the hash table
			DagBuilder.writeShortInteger(out, d.getSize());

			// Encode the contents of the hash table
			int len = d.getLength();
			// An empty table writes a zero count. A non-empty one writes len / 2 pairs only when
			// dagIDs is set, then every child in order.
			if (len > 0) {
				if (dagIDs) {
					DagBuilder.writeShortInteger(out, len / 2);
				}
				for (int i = 0; i < len; i++) {
					Dag attributeARH = d.getChild(i);
					DagBuilder.writeDotm(out, attributeARH);
				}
			} else {
				DagBuilder.writeShortInteger(out, 0);
			}
		}
	}

	public int getType() {
		return 55;
	}

	public String getStringOperator(WmiLPrintOptions flags) {
		return ", ";
	}

	public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
		return NotationLayoutBox.createNotationBox(formatter,
				14);
	}

	/**
	 * True if more than two arguments are permitted. False otherwise.
	 */
	public boolean isVariableLength() {
		return true;
	}

	/**
	 * Returns the precedence of the Dag.
	 */
	public int getPrecedence() {
		return 14;
	}

	/**
	 * Prints the table as table( [(key) = value, ...] ).
	 */
	public void linePrint(StringBuffer out, Dag dag, WmiLPrintOptions flags) {
		int len = dag.getLength();
		out.append("table( [");
		
		for (int i = 0; i < len; i += 2) {
			out.append("( ");
			DagBuilder.linePrint(out, dag.getChild(i), flags);
			out.append(" ) = ");
			DagBuilder.linePrint(out, dag.getChild(i + 1), flags);
			// Separates pairs but not after the last one; for len 4 the comma follows the pair at
			// i = 0 only.
			if (i < (len - 2)) {
				out.append(", ");
			}
		}
		out.append(" ] )");
	}

}
