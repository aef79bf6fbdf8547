/*
 * Reads, writes, exports and lays out DAGs whose payload is a string, for the type code given to
 * the constructor. readDotm reads a length-prefixed name and, for types 7 and 8, an attribute
 * sequence, then stores the new node with DagBuilder.putDag under the count taken at its start;
 * writeDotm writes the same parts in that order, or a backreference instead. export builds a DOM
 * element holding the escaped data plus the exported children. createLayout quotes the data unless
 * the DAG is type 8 and splits multi-line text into one box per line.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.linebreaker.StringLineBreaker;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.util.FormatConverter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.encoder.AbstractStringEncoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** 
 * TextDagFactory
 *
 * Factory methods for manipulating text DAGs. 
 *
 */
public class TextDagFactory extends AbstractDagFactory
{
	/**
	 * DAG type code for this factory; it picks the opcodes written by writeDotm and decides
	 * whether an attribute sequence follows the name.
	 */
	private int type;

	public TextDagFactory(int type)
	{
		this.type = type;
	}

	public int getPrecedence()
	{
		return 1;
	}

	public Dag readDotm(ByteArrayInputStream input)
		throws IOException
	{
		String name = "";       // the value
		// Taken before any nested read, so putDag at the end stores this node under the count from
		// its start rather than one advanced by its attributes.
		int top = DagBuilder.dagCountPlus();
		int len = DagBuilder.parseShortInteger(input);
		if (len > 0)
		{
			// Get a name
			name = DagBuilder.getName(input, len);
		}
		Dag attributes = null; // the attribute sequence
		boolean normalized = true;
		// Only types 7 and 8 carry an attribute sequence after the name.
		if ((this.type == 8) || (this.type == 7))
		{
			attributes = DagBuilder.create(input); 
			// Only a type-8 node without attributes is created unnormalized; every other node gets
			// true.
			if (this.type == 8 && attributes == null)
			{
				normalized = false;
			}
		}
		Dag ndn = Dag.createDag(this.type, null, name, normalized);
		ndn.setAttributes(attributes);
		DagBuilder.putDag(ndn, top);
		return ndn;
	}

	public void writeDotm(StringBuffer output, Dag input)
	{
		Dag attrs = input.getAttributes();
		// output a backref if we can
		int top = AbstractDagFactory.isABackref(input, this.type);
		if (top > 0)
		{
			writeBackref(output, top);
			return;
		}
		else
		{
			
			char dotmForm;
			// Attributes other than type 57 select the opcode at table index type+57; a table
			// entry of 1 gives '!' (1+33-1=33), while an entry of 0 gives ' ' (32), which means no
			// such opcode, so the plain opcode for the type is used instead.
			if(attrs != null && attrs.getType() != 57) {
				dotmForm = (char)(MapleNumbers.dotMOutputTable[this.type+57] + 33 - 1);
				if (dotmForm == ' ') {
					dotmForm = (char)(MapleNumbers.dotMOutputTable[this.type] + 33 - 1);
				} 
			} else {
				dotmForm = (char)(MapleNumbers.dotMOutputTable[this.type] + 33 - 1);
			} 
			output.append(dotmForm);
		}
		// Output name
		String data = input.getData();
		AbstractStringEncoder encoder = RuntimePlatform.getEncoder();
		// The length written is that of the converted string, so conversion must happen before
		// both the length and nameToDotm.
		if(encoder != null)
			data = encoder.fromUnicode(data);
		String dotm = DagBuilder.nameToDotm(data);
		output.append(DagBuilder.writeShortInteger(data.length()));
		output.append(dotm);
		// Attribute sequence
		if(this.type == 8) {
			// Type 8 always writes the type-57 opcode after the name, whether or not attributes
			// follow.
			output.append((char)(MapleNumbers.dotMOutputTable[57] + 33 - 1));
		}

		// Type 7 writes an EMPTY sequence when it has no attributes, so its attribute sequence is
		// always present; type 8 writes nothing more when it has none or when they are of type 57.
		if (attrs == null) {
			if(this.type == 7){
				DagBuilder.writeDotm(output,DagConstants.EMPTY);	
			} 
		} else {
			if (this.type == 8) {
				if(attrs.getType() != 57) {
					DagBuilder.writeDotm(output, attrs);
				}
			} else {
				DagBuilder.writeDotm(output, attrs);
			}
		}
	}

	public Element export(Dag dag, Document doc)
	{
		// The element name comes from the DAG's own type, not from this factory's type field.
		int type = dag.getType();
		Element ndn = doc.createElement(DagBuilder.ELEMENT_NAME[type]);


        String data = dag.getData();

   	    if(data == null) {
 		  	ndn.setAttribute("data", "");
   	    } else {
   		  
   	    	String dataString = "";
   	    	// If escaping throws, the attribute is set to an empty string instead of the exception
   	    	// propagating.
   	    	try{
      	        dataString = (String)FormatConverter.convert("xmlsafe:escape-only", dag.getData(), "String" );
	      } catch (Exception e) {
              dataString = "";
          }
      	 	ndn.setAttribute("data", dataString);
   		} // end of else

        int length = dag.getLength();
		if (length > 0) {
			for (int i = 0; i < length; i++) {
			    // Children are converted with this element as parent, and a null result fails
			    // instanceof, so it is skipped rather than appended.
			    Element n = DagBuilder.toElement(dag.getChild(i),doc, ndn);
				if (n instanceof Element){
					ndn.appendChild(n);
				}
			}
		}
		return ndn;
	}

	public void linePrint(StringBuffer output, Dag dag)
	{
		// Unlike createLayout, the data is written raw, without quotes.
		output.append(new StringBuffer(dag.getData()).toString());
	}

	static void debug(Object o)
	{
	}

	protected LayoutBox createBox(LayoutFormatter formatter, String text)
	{
		LayoutBox nbox = null;
		
		// For "ab\ncd" this builds boxes "ab" and "cd" plus a terminator; for "ab\n" only "ab" and
		// the terminator, since no box is added for empty text after the last newline.
		int nextNewLine = text.indexOf('\n');
		if (nextNewLine >= 0) {
			// one box per line, followed by a terminator
			LayoutBox box = new InlineLayoutBox();
			int lastStart = 0;
			while (nextNewLine >= 0) {
				nbox = NotationLayoutBox.createCustomBox(formatter, text.substring(lastStart, nextNewLine));
				box.addChild(nbox);
				lastStart = nextNewLine+1; 
				nextNewLine = text.indexOf('\n', lastStart);
			}
			
			if (lastStart < text.length()) {
				nbox = NotationLayoutBox.createCustomBox(formatter, text.substring(lastStart));
				box.addChild(nbox);
			}
			
			nbox = new StringLineBreaker.LinebrokenStringTerminatorBox();
			box.addChild(nbox);
			return box;
		} else {
			nbox = NotationLayoutBox.createCustomBox(formatter, text);
		}
		
		return nbox;
	}

	
	public LayoutBox createLayout(LayoutFormatter formatter, Dag input)
	{
		String text = null;
		// Type-8 data is shown as it is; every other type is wrapped in double quotes.
		if (input.getType() == 8) {
			text = input.getData();			
		} else {
			StringBuffer data = new StringBuffer();
			text = data.append('"').append(input.getData()).append('"').toString();
		}
		
		LayoutBox nbox = createBox(formatter, text);
		// Line breaker kind 8 and two-direction selection data are set up the same way in both
		// createLayout overloads.
		nbox.setLineBreaker(LineBreakerFactory.newLineBreaker(8));

		SelectionData sd = new SelectionData(2);
		sd.setStandardEastWestArray(nbox);
		sd.setStandardNorthSouthArray();
		nbox.setSelectionData(sd);

		return nbox;
	}

	public LayoutBox createLayout(LayoutFormatter formatter, int type, String data)
	{
		LayoutBox nbox = super.createLayout(formatter, type, data);
		nbox.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
		SelectionData sd = new SelectionData(2);
		sd.setStandardEastWestArray(nbox);
		sd.setStandardNorthSouthArray();
		nbox.setSelectionData(sd);

		return nbox;
	}

}
