/*
 * Converts table dags, type code 37, between the dotm stream format, a one-line text form and a
 * layout box for display. Reading and writing use the inherited AbstractDagFactory helpers. Line
 * printing and in-procedure layout both use the third child: it is printed as is, or as an array
 * of key/value equations when the second child is not a false flag.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.io.IOException;
import java.io.InputStream;

public class TableDagFactory extends AbstractDagFactory {

    public Dag readDotm(InputStream stream) throws IOException {
        return readDotm(stream, 37, 4);
    }
    
    public void writeDotm(StringBuffer outputBuffer, Dag dag) {
        writeDotm(outputBuffer, dag, 37, false);
    }
    
    public void linePrint(StringBuffer outputBuffer, Dag d, WmiLPrintOptions options) {
    	// A dag with fewer than three children appends nothing.
    	if (d.getLength() >= 3) {
    	    Dag sparseFlag = d.getChild(1);
    	    // A missing flag, or a type-8 dag whose data is "false", takes the plain path; any
    	    // other flag, including a type-8 dag with other data, takes the array path.
    	    if (sparseFlag == null || (sparseFlag.getType() == 8 && sparseFlag.getData().equals("false"))) { 
                Dag data = d.getChild(2);
                DagBuilder.linePrint(outputBuffer, data,options);
    	    } else {
                Dag data = d.getChild(2);
	    		outputBuffer.append("array( ");
                DagBuilder.linePrint(outputBuffer, sparseFlag,options);
	    		outputBuffer.append(", ");
				outputBuffer.append("[");
				int length = data.getLength();
				// Children of the data dag are read in pairs, key then value; with four children
				// k1, v1, k2, v2 and flag F the output is array( F, [( k1 ) = (v1), ( k2 ) = (v2)
				// ] ).
				for (int i = 0; i < length; i += 2) {
					outputBuffer.append("( ");
					DagBuilder.linePrint(outputBuffer, data.getChild(i),options);
					outputBuffer.append(" ) = (");
					DagBuilder.linePrint(outputBuffer, data.getChild(i+1),options);
					if (i < length -2) {
						outputBuffer.append("), ");
					} else {
						outputBuffer.append(") ");
					}
				}
				outputBuffer.append(" ] )");
    		}
      	}
    }
    
    public LayoutBox createLayout(LayoutFormatter formatter, Dag d) {
        int code = d.getType();
		String element = DagBuilder.ELEMENT_NAME[code];
		LayoutBox result = new DefaultLayoutBox(element);
		// Inside a procedure the default box is replaced by a custom text box holding the
		// line-printed data child, printed with default options.
		if(formatter.isInProc()) {
			result = NotationLayoutBox.createCustomBox(formatter,DagBuilder.lPrint(d.getChild(2), new WmiLPrintOptions()).toString());
		}
        SelectionData selData = new SelectionData(1);
        selData.setStandardEastWestArray(result);
        selData.setStandardNorthSouthArray();
        result.setSelectionData(selData);
        return result;
    }
}
