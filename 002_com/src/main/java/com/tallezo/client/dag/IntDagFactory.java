/*
 * IntDagFactory reads, writes, exports, lays out and prints integer nodes whose data is a digit
 * string. Subclasses fix the node type through the constructor. readDotm and writeDotm use a digit
 * count followed by the digits, and register or emit backrefs. createLayout elides the middle of
 * long numbers and attaches one shared selection object to every box it makes.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class IntDagFactory extends AbstractElisionDagFactory
{
	/**
	 * The node type passed in by the subclass. Type 1 is printed with a leading minus sign and
	 * type 2 is not.
	 */
	private int type;
	/**
	 * Holds the digits from the most recent readDotm call on this factory instance.
	 */
	private String number;
	
	/**
	 * Created on the first createLayout call and then reused by every box from every
	 * IntDagFactory.
	 */
	private static SelectionData sd = null;
	
	
	protected IntDagFactory(int theType)
	{
		this.type = theType;
	}
	
	
	public Dag readDotm(ByteArrayInputStream stream) throws IOException
	{
		// do not set as backref until after numDigits assigned!
		int backref = DagBuilder.dagCountPlus();
		int numDigits = DagBuilder.parseShortInteger(stream);
		number = DagBuilder.parseDigits(stream, numDigits);
		Dag dag = Dag.createDag(this.type, null, number, false);
		DagBuilder.putDag(dag, backref);
		return dag;
	}


	public Element export(Dag dag, Document document)
	{
		int oType = 0;
		Element oElement = null;
		String oData = null;

		oType = dag.getType();
		oElement = document.createElement(DagBuilder.ELEMENT_NAME[oType]);
		if (dag.getData() != null) {
			oData = dag.getData();
			oElement.setAttribute("data", oData);
		} else {
			// When the node has no data, an empty attribute is written, so the "data" attribute is
			// always present.
			oElement.setAttribute("data", "");
		}

		int length = dag.getLength();
		if (length > 0) {
			for (int i = 0; i < length; i++) {
				// A null result fails the instanceof test and is skipped, so only real elements
				// are appended.
				Element subElement = DagBuilder.toElement(dag.getChild(i), document, oElement);

				if(subElement instanceof Element)
				  oElement.appendChild(subElement);
			}
		}

		return oElement;
	}


	public void writeDotm(StringBuffer buf, Dag dag)
	{
		// <dag> <number of digits> <string> of <number of digits> characters (octets)
		int index = AbstractDagFactory.isABackref(dag, type);
		if (index>0) {
			// nothing else needed other than the <backref>
			writeBackref(buf, index);
			return;
		} else {
			// The record is the type character, the digit count as a short integer, and then the
			// digits returned by writeDigits.
			buf.append((char) (MapleNumbers.dotMOutputTable[type] + 33 - 1));
			String theVal = (String) dag.getData();
			String strippedVal = DagBuilder.writeDigits(theVal, (int) theVal.length());
			buf.append(DagBuilder.writeShortInteger(((int) theVal.length())));
			buf.append(strippedVal);
		}
		return;
	}


	protected String getElisionThresholdProperty()
	{
		return "elisionthreshold";
	}

	protected String getElisionAfterProperty()
	{
		return "elisiondigitsafter";
	}

	protected String getElisionBeforeProperty()
	{
		return "elisiondigitsbefore";
	}
	
	protected int getDefaultElideThreshold()
	{
		return 10000;
	}

	
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag)
	{
		String str;
		int type = dag.getType();
		
		// Type 2 uses the raw digit string. Every other type is rendered through
		// DagBuilder.lPrint.
		if (type == 2) {
			str = dag.getData();
		} else {
			str = DagBuilder.lPrint(dag);
		}
		
		int len = str.length();
		// Elision happens only when the text exceeds the threshold and both sample sizes are
		// positive and together shorter than the text. For example, with 20000 digits and 10
		// digits kept on each side, the text becomes the first 10 digits, "[...19980 digits...]",
		// and the last 10 digits.
		if (len > elideThreshold && len > leftSample + rightSample && leftSample + rightSample > 0 && leftSample < Integer.MAX_VALUE && rightSample < Integer.MAX_VALUE  && rightSample > 0 && leftSample > 0) {
			// elide the stuff in the middle
			int omitted = len - leftSample - rightSample;
			String rsText = " digit...]";
			// The singular "digit" is used only when exactly one digit is omitted.
			if (omitted > 1)  {
				rsText = " digits...]";
			}
			String ellipsis = "[..." + omitted + rsText;
			str = str.substring(0, leftSample) + ellipsis + str.substring(len - rightSample, len);
		}

		LayoutBox box = formatter.createNotationBox(type, str, 4);
		box.setLineBreaker(LineBreakerFactory.newLineBreaker(4));
		
		if (sd == null) {
			sd = new StandardSelectionData(2);
			sd.setContextHelpAvailable(false);
		}
		
		box.setSelectionData(sd);
		return box;
	}

	
	public void linePrint(StringBuffer buffer, Dag current)
	{
		// add -ve sign if DAG is for a negative number
		if (this.type == 1) {
			buffer.append("-");
		}
		
		buffer.append(current.getData());
	}
	
}
