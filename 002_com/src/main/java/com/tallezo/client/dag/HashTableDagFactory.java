/*
 * HashTableDagFactory reads and writes hash table nodes in the DOTm stream and prints them on one
 * line. readDotm reads the table size and the entry count, then builds a HashDag whose children
 * alternate key, value, key, value. writeDotm writes the same fields back in the same order, or
 * only a backref when the node was already written. linePrint pairs each key with the child that
 * follows it.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class HashTableDagFactory extends AbstractBinopDagFactory
{
	/**
	* DOTm line format:
	*  <size of table: short integer>
	*	[<number of entries: short integer>] (if variable length)
	*   hash table subdags (key and value)
	*/
	public Dag readDotm(ByteArrayInputStream stream) throws IOException
	{
		int tableSize = DagBuilder.parseShortInteger(stream);
		// This default is used only when the factory is not variable-length. This factory reports
		// variable length, so the count is always read from the stream.
		int numEntries = 3;
		if (isVariableLength()) {
			numEntries = DagBuilder.parseShortInteger(stream);
		}

		// One is added here and subtracted again in the overload, so the children read are two per
		// entry. For example, 2 entries give a child count of 5, and 4 children are read.
		return readDotm(stream, getType(), 2 * numEntries + 1, tableSize);
	}

	/**
	* Modified version of AbstractBinopDagFactory::readDotm to
	* take into account hashtables (which are stored differently).
	*/
	protected Dag readDotm(ByteArrayInputStream stream, int aType, int aChildCount, int aSize) throws IOException
	{
		// The backref slot is reserved before the children are read, so the table gets its number
		// ahead of any node nested inside it. Types 57 and 56 are never registered as backrefs.
		int backref = 0;
		if ((aType != 57)
			&& (aType != 56)) {
			backref = DagBuilder.dagCountPlus();
		}


		HashDag htdag = new HashDag(aType);
		htdag.setSize(aSize);
		int arraySize = aChildCount - 1;
		Dag[] children = new Dag[arraySize];
		for (int i = 0; i < arraySize; i++) {
			// traverse the "stream"
			children[i] = DagBuilder.create(stream);
		}

		htdag.setDags(children);
		if (aType != 57
			 && aType != 56) {
			DagBuilder.putDag(htdag, backref);
		}
		return htdag;
	}


	protected void writeDotm(StringBuffer buf, Dag dag, int type, boolean variableLength)
	{
		HashDag headDag = (HashDag) dag;
		int index = AbstractDagFactory.isABackref(headDag, type);
		if (index > 0) {
			writeBackref(buf, index);
			return;
		}

		// The type marker is the output table code for this type plus 32, written as a single
		// character.
		buf.append((char) (MapleNumbers.dotMOutputTable[type] + 33 - 1));
		int tableSize = headDag.getSize();
		buf.append(DagBuilder.writeShortInteger(tableSize));
		// With no entries a count of 0 is written, otherwise the key/value pairs
		int length = headDag.getLength();
		if (length > 0) {
			if (variableLength) {
				// Children are stored as key/value pairs, so the entry count is half the child
				// count. For example, 6 children are written as 3 entries.
				int numEntries = length / 2;
				buf.append(DagBuilder.writeShortInteger(numEntries));
			}
			for (int i = 0; i < length; i ++) {
				Dag lhs = headDag.getChild(i);
				DagBuilder.writeDotm(buf, lhs);
			}
		} else {
			// An empty table still writes a count of 0, even when variableLength is false.
			buf.append(DagBuilder.writeShortInteger(0));			
		}
	}


	public int getType()
	{
		return 55;
	}


	public String getStringOperator()
	{
		return ", ";
	}

	public NotationLayoutBox createNotationBox(LayoutFormatter formatter)
	{
		return NotationLayoutBox.createNotationBox(formatter,
			14);
	}


	public boolean isVariableLength()
	{
		return true;
	}


	public int getPrecedence()
	{
		return 9;
	}

	public void linePrint(StringBuffer buffer, Dag current)
	{
		int totalChildren = current.getLength();
		buffer.append("table( [");
		// The output has the form "table( [( k1 ) = v1, ( k2 ) = v2 ] )". The test i <
		// totalChildren - 2 leaves out the separator after the last pair.
		for (int i = 0 ; i < totalChildren; i+=2) {
			buffer.append("( ");
			DagBuilder.linePrint(buffer, current.getChild(i));
			buffer.append(" ) = ");
			DagBuilder.linePrint(buffer, current.getChild(i + 1));

			if (i < totalChildren - 2) {
				buffer.append(", ");
			}
		}
		buffer.append(" ] )");
	}
}
