package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.io.InputStream;

/**
 *  The moddefDAG is used to store the module definition. The child Dags
 *  are structured in the following order:
 *  0: parameters
 *  1: locals
 *  2: options
 *  3: exports
 *  4: statseq
 *  5: description
 *  6: globals
 *  7: lexicals
 *  8: the name of the module
 *  
 *  Nothing is normalized in this class.
 *
 */
public class ModdefDagFactory extends AbstractDagFactory {
    /**
     * Number of children read and written per moddef; index 9 has no named constant.
     */
    public static final int MODDEF_LENGTH = 10;
    public static final int PARAM_INDEX = 0;
    public static final int LOCAL_INDEX = 1;
    public static final int OPTION_INDEX = 2;
    public static final int EXPORT_INDEX = 3;
    public static final int STATSEQ_INDEX = 4; 
    public static final int DESCRIPTION_INDEX = 5;
    public static final int GLOBAL_INDEX = 6;
    public static final int LEXICAL_INDEX = 7;
    public static final int NAME_INDEX = 8;
    
    

    /**
     * Reads in a ModDef Dag from an external data (.m) file. A <code>moddef</code> Dag is
     *  made up of a fixed number of child Dags that are built up from the file.
     * 
     * @param dotMFile are the bytes that are read in.
     * @return the module definition Dag that was read in.
     * @throws IOException
     */
    public Dag readDotm(InputStream dotMFile) throws IOException{
        return readDotm(dotMFile, 39, MODDEF_LENGTH);
    }
    
    
    
    /**
     * Writes out a ModDef Dag to an external data (.m) file.
     * 
     * @param w is the output stream.
     * @param n is the moduleDag being written out.
     */
    public void writeDotm(StringBuffer w, Dag n){
        writeDotm(w, n, 39, false);
    }
    

    
    /**
     * Linear prints the moddef Dag into the buffer.
     */
    public void linePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options){
    	
    	String space = " ";
    	
	    // Context-menu output shows only the name; the other branch prints the whole module.
	    if (!options.isForContextMenu()) {
		
		    int length;
	
	    	sb.append("module "); 
	    	
	    	// The name
	    	Dag name = dag.getChild(NAME_INDEX);  
	    	// Names starting with "_m" and names with no length give 0 and are left out.
	    	if(calculateLength(name) > 0 ){
	    		DagBuilder.linePrint(sb, name, options);
	    		sb.append(space);
	    	}
	    	
	    	// Parameters are never printed; the header is always "()".
	    	sb.append("("); sb.append(") ");
	    	
	    	// Description
	    	Dag description = dag.getChild(DESCRIPTION_INDEX);
	    	// Only the description is checked for null before its length is read; locals, exports,
	    	// globals and options below are not.
	    	if(!DagUtil.isNull(description) && description.getLength() > 0){
	    		sb.append("description ");
	    		DagBuilder.linePrint(sb, description, options);
	    		sb.append(";" + space);
	    	}
	    	
	    	// Locals
	    	Dag localDag = dag.getChild(LOCAL_INDEX);
	    	
			if(localDag.getLength() > 0){
				sb.append("local ");
	    		DagBuilder.linePrint(sb, localDag, options);
	    		sb.append("; ");
			}
	    	
	    	// Exports
	    	Dag exportDag = dag.getChild(EXPORT_INDEX);
	    	length = exportDag.getLength();
			if(length > 0){
				sb.append("export ");
				DagBuilder.linePrint(sb, exportDag, options);
	    		sb.append(";");
	    		sb.append(space);
	    	}
	    	
			// Globals
	    	Dag globalDag = dag.getChild(GLOBAL_INDEX);
	    	length = globalDag.getLength();
			if(length > 0){
				sb.append("global ");
	    		DagBuilder.linePrint(sb, globalDag, options);
	    		sb.append(";" + space);
			}
	    	
	    	
	    	// Options
	    	Dag optionDag = dag.getChild(OPTION_INDEX);
	    	length = optionDag.getLength();
			if(length > 0){
				sb.append("option ");
	    		DagBuilder.linePrint(sb, optionDag, options);
	    		sb.append(";");
	    		sb.append(space);
	    	}
	    	
	    	// Pushes the module's parameters, locals, lexicals and exports so that local and lex
	    	// dags in the body resolve through ProcDagFactory while it prints. It must stay paired
	    	// with removeStacks below.
	    	ProcDagFactory.addToStacks(dag.getChild(PARAM_INDEX),
	    	                       dag.getChild(LOCAL_INDEX),
							   dag.getChild(LEXICAL_INDEX),
							   dag.getChild(EXPORT_INDEX));
	    	
	    	
	    	// Statseq
	    	Dag statseq = dag.getChild(STATSEQ_INDEX);
	    	length = statseq.getLength();
	    	if(length > 0){ 
	    		sb.append(" ");
				DagBuilder.linePrint(sb, statseq, options);
				sb.append(" ");
			}
	    	
	    	
	    	sb.append("end module");
	    	
			// Pops what addToStacks pushed above.
			ProcDagFactory.removeStacks();
			
		} else {
			
			// we only care for the name
			Dag name = dag.getChild(NAME_INDEX);  
	    	int length = calculateLength(name);

	    	// Names that count as real are wrapped in backquotes.
	    	if(length > 0 ) {
	    		sb.append("`");
	    		// lprint the module name
	    		DagBuilder.linePrint(sb, name, options);
	    		sb.append("`");
	    	} else {
	    		// Internal module names starting with "_m" are appended as they are
	    		String tempName = name.getData();
	    		// "_m" names, which calculateLength reports as 0, are appended unquoted. "_m"
	    		// alone or a null name prints nothing.
	    		if ((tempName != null) && (tempName.length() > 2) && (tempName.startsWith("_m"))) {
	    			sb.append(tempName);
	    		}
	    	}
		}
        
    }
    
    
    /**
     * Return the appropriate length of the string that represents the module name.
     * If the name has data, the length of that string is returned, or 0 if it starts
     * with "_m". Otherwise the number of children plus one is returned, or 0 if there
     * are no children.
     * 
     * @param name the Dag node holding the module name.
     * @return the appropriate length of the string representing the name.
     */
    public static int calculateLength(Dag name) {
    	// Examples: data "Foo" gives 3 and data "_m12" gives 0. No data with two children gives 3,
    	// and no data with no children gives 0.
    	int length = 1;
    	
    	if(name.getData() != null) {
    		if(name.getData().startsWith("_m")) {
    			length = 0;
    		} else {
    			length = name.getData().length();
    		}
		} else {
			length = name.getLength();
			if (length > 0) {
				length++;
			}
		}
    	return length;
    }
    

    /**
     * Retrieves the precedence of the dag for bracket determination.
     * 
     * @return  returns 1, the lowest precedence
     */
    public int getPrecedence() {
    		return 1;
    }
    
    
    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag){
    	// The layout is the linear-printed text in one custom box, so the module gets no
    	// structured layout.
    	return NotationLayoutBox.createCustomBox(formatter, DagBuilder.lPrint(dag, new WmiLPrintOptions()));
    }
}
