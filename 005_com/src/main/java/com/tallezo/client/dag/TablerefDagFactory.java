/*
 * Handles table reference dags, type code 10. It reads and writes them as dotm through the
 * inherited helpers, prints them on one line as table[item], and lays them out as a subscript
 * through SubScriptTemplate.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.template.SubScriptTemplate;

import java.io.IOException;
import java.io.InputStream;

public class TablerefDagFactory extends AbstractDagFactory {

    public Dag readDotm(InputStream stream) throws IOException {
        return readDotm(stream, 10, 3); 
    }
    
    public void writeDotm(StringBuffer outputBuffer, Dag dag) {
        writeDotm(outputBuffer, dag, 10, false); 
    }
    
    public int getPrecedence() {
        return 2;
    }
    public void linePrint(StringBuffer outputBuffer, Dag d, WmiLPrintOptions options) {
    	// Only a reference with exactly two children prints anything; any other length leaves the
    	// buffer unchanged.
    	if (d.getLength() == 2) {
    	    Dag table = d.getChild(0);
    	    Dag item = d.getChild(1);
    	    // Precedence numbers grow as binding weakens. A table expression whose number is above
    	    // 2, such as a sum at 8, is wrapped in parentheses before the bracket.
    	    boolean parens = (DagBuilder.getPrecedence(table, options) > getPrecedence());
    		if (table != null && item != null) {
                if (parens) outputBuffer.append("(");
                DagBuilder.linePrint(outputBuffer, table,options);
                if (parens) outputBuffer.append(")");
    			outputBuffer.append("[");
                DagBuilder.linePrint(outputBuffer, item,options);
    			outputBuffer.append("]");
    		}
      	}
    }
    
    public LayoutBox createLayout(LayoutFormatter formatter, Dag d) {
        LayoutBox result = null;
        result = SubScriptTemplate.apply(formatter, d);
        return result;
        
    }
}
