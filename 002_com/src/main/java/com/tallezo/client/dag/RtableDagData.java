/*
 * Stores an rtable's dimensions and a flat array of element Dags, read one after another from a
 * binary stream. writeDotm serializes the elements back in the same order, and toString prints
 * them comma-separated inside square brackets. getDagAt with an int reads the flat array directly.
 */
package com.tallezo.client.dag;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class RtableDagData implements RtableDataInterface
{

	int [] theDimensions;
	String theName;

	Dag[] theData;


	public void readDotm(ByteArrayInputStream idi, int rtableDagLength, int[] dims) throws IOException {

		// rtableDagLength alone fixes how many Dags are read; dims is stored as given and is not
		// checked against that count.
		theData = new Dag[rtableDagLength];
		theDimensions = dims;

		for (int i = 0; i < rtableDagLength; i++) {
			theData[i] = DagBuilder.create(idi);
		}
	}


	public StringBuffer writeDotm() {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < theData.length; i++) {
			buf.append(DagBuilder.writeDotm(theData[i]));
		}
		return buf;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer("[ ");
		for (int i = 0; i < theData.length; i++) {
			DagBuilder.linePrint(buf, theData[i]);
			if (i < theData.length - 1) {
				buf.append(", ");
			}
		}
		buf.append("] ");
		return buf.toString();
	}


	public int[] getDimensions()
	{
		return theDimensions;
	}

	public int getIntegerAt(int[] indices)
	{
		return 0;
	}

	public double getDoubleAt(int[] indices)
	{
		return 0;
	}

	public float getFloatAt(int[] indices) {
		return 0;
	}

	public Dag getDagAt(int[] indices)
	{
		return theData[0];
	}

	public Dag getDagAt(int index) {
		return theData[index];
	}

	public String getNamedArray() {
		return theName;
	}



}
