/*
 * Turns name dags into layout boxes, file text and line-printed source. Layout and line printing
 * both decide whether to wrap a name in backquotes through isQuotationNeeded, which checks fixed
 * name sets and then scans the name's characters. Layout also trims a trailing tilde according to
 * the static showAssumedValue, which updateContext sets and every instance shares, so that call
 * has to come before createLayout for a setting to take effect. Writing emits a back-reference for
 * a dag that was already written, and otherwise a type character, the length, the name and then
 * any attributes.
 */
package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.AbstractFormatter;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.KernelEncoder;

import java.util.HashSet;

public class NameDagFactory extends TextDagFactory {
	public static final String NAME_QUOTE = "`";
	public static final String UNEVAL_QUOTE = "'";

    /**
     * Builds an attributed leaf when the attribute flag is set and a plain leaf otherwise.
     */
    private static final DagConstructor constructor = new NameConstructor();

    // Controls how assumed values (names ending in ~) are displayed
    private final static int DEFAULT_SHOW_ASSUMED = 0;
    /**
     * Static, so the last updateContext on any instance applies to all of them. Values 0 and 2
     * trim the trailing tilde in layout, and 2 also adds an assumption label job.
     */
    private static int showAssumedValue = DEFAULT_SHOW_ASSUMED; 
    
    // Sets of all the names that may need to be quoted in various 
    // cases
    private static HashSet<String> quotedOnlyInProcs = new HashSet<String>();
    /**
     * Consulted only when a formatter reports being inside a procedure, and only after
     * quotedNames.
     */
    private static HashSet<String> notQuotedInProcs = new HashSet<String>();
    /**
     * Any non-empty name found here is quoted, with or without a formatter.
     */
    private static HashSet<String> quotedNames = new HashSet<String>();

    static
    {
    	quotedNames.add("<,>");
    	quotedNames.add("<|>");
    	quotedNames.add("and");
    	quotedNames.add("assuming");
    	quotedNames.add("break");
    	quotedNames.add("by");
    	quotedNames.add("catch");
    	quotedNames.add("description");
    	quotedNames.add("do");
    	quotedNames.add("done");
    	quotedNames.add("elif");
    	quotedNames.add("else");
    	quotedNames.add("end");
    	quotedNames.add("error");
    	quotedNames.add("export");
    	quotedNames.add("fi");
    	quotedNames.add("finally");
    	quotedNames.add("for");
    	quotedNames.add("from");
    	quotedNames.add("global");
    	quotedNames.add("if");
    	quotedNames.add("implies");
    	quotedNames.add("in");
    	quotedNames.add("intersect");
    	quotedNames.add("local");
    	quotedNames.add("minus");
    	quotedNames.add("mod");
    	quotedNames.add("module");
    	quotedNames.add("next");
    	quotedNames.add("not");
    	quotedNames.add("od");
    	quotedNames.add("option");
    	quotedNames.add("options");
    	quotedNames.add("or");
    	quotedNames.add("proc");           
    	quotedNames.add("quit");
    	quotedNames.add("read");
    	quotedNames.add("return");
    	quotedNames.add("save");
    	quotedNames.add("stop");
    	quotedNames.add("subset");
    	quotedNames.add("then");
    	quotedNames.add("to");
    	quotedNames.add("try");
    	quotedNames.add("union");
    	quotedNames.add("use");
    	quotedNames.add("uses");
    	quotedNames.add("while");
    	quotedNames.add("xor");

    	notQuotedInProcs.add(" $");

    	quotedOnlyInProcs.add("mod");
    	quotedOnlyInProcs.add("RTABLE");
    	quotedOnlyInProcs.add("");
    }
    
    public NameDagFactory() {
        super(8);
    }

    public static Dag createNameDag(String data) {
    	return Dag.createDag(8, null, data, true);
    }

    public DagConstructor getConstructor() {
        return constructor;
    }

    /**
     * Reads the "showassumed" interface property and falls back to 0.
     */
    public void updateContext(DagRenderContext context) {
    	showAssumedValue = context.getInterfaceProperty("showassumed", DEFAULT_SHOW_ASSUMED);
    }

    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
        LayoutBox box = null;
        // Only leaf dags get a box; a dag with children yields null.
        if (dag.getLength() == 0) {
        	String data = dag.getData();
        	// For example, "x~" becomes "x" under setting 0 or 2 and stays "x~" under 1. A lone
        	// "~" is kept because of the length check.
        	if (data.endsWith("~") && data.length() > 1) {
        		if (showAssumedValue == 0 || showAssumedValue == 2) {
        			data = data.substring(0, data.length() - 1);
        		}
        		// The job is keyed by the trimmed name, so repeated occurrences of a name add it
        		// once per formatter.
        		if (showAssumedValue == 2 && !formatter.containsJobForIdentifier(data)) {
        			formatter.addPostLayoutJob(data, new AbstractFormatter.AssumptionLabelJob(formatter, data));
        		}
        	}
        	// The check looks at the dag's own data, not the trimmed text, so a trailing tilde
        	// counts as part of the name.
        	if (isQuotationNeeded(formatter, dag)) {
        		StringBuffer quotedName = new StringBuffer(NAME_QUOTE);
        		quotedName.append(data);
        		quotedName.append(NAME_QUOTE);
        		data = quotedName.toString();
        	}
            box = createBox(formatter, data);
            box.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
        }
        return box;
    }

    public void writeDotm(StringBuffer buf, Dag dag){
    	String data = dag.getDataOnly();
    	KernelEncoder encoder =	RuntimeLocale.getKernelEncoder();
    	if (encoder != null) {
    		// The encoding happens before the length is written, so the length counts the encoded
    		// text.
    		data = encoder.fromUnicode(data, false);
    	}
    	Dag attrib = dag.getAttributes();
        char typeChar;
        int backref;
        // A positive result means this dag was written earlier, and then only the reference is
        // emitted.
        if ((backref = isABackref(dag, type)) > 0) {
        	writeBackref(buf, backref);
        } else {
        	// When there are real attributes (not type 57) on a dag that is not its own attribute,
        	// the attributed entry at type+57 is tried first, and the plain entry is used if that
        	// one maps to a space.
        	if(attrib != null && attrib.getType() != 57 &&
             (!(dag instanceof AttributedLeafDag) ||
               (dag != attrib))){
              typeChar = (char)(MapleNumbers.dotMOutputTable[type+57]+33-1);
              if(typeChar == ' '){
                typeChar = (char)(MapleNumbers.dotMOutputTable[type]+33-1);
              }
            }else{
              typeChar = (char)(MapleNumbers.dotMOutputTable[type]+33-1);
            }
            buf.append(typeChar);
            DagBuilder.writeShortInteger(buf, data.length());
            DagBuilder.writeNameAsDotm(buf, data);
            // The entry-57 character follows the name in every non-backref case, before any
            // attributes.
            buf.append((char)(MapleNumbers.dotMOutputTable[57]+33-1));
            // Attributes are written under the same condition that picked the attributed type
            // character, so a dag that is its own attribute writes none.
            if(attrib != null && attrib.getType() != 57){
            	if(dag instanceof AttributedLeafDag){
            		if(dag != attrib){
            			DagBuilder.writeDotm(buf, attrib);
                    }
                }else{
                	DagBuilder.writeDotm(buf, attrib);
                }
            }
        }
    }
    
    public static boolean isQuotationNeeded(Dag dag) {
    	return isQuotationNeeded(null, dag);
    }
    
    /**
     * Checks run in order: empty names are never quoted, quotedNames always are, the
     * procedure-only sets apply inside a procedure, and everything else falls through to the
     * character scan below.
     */
    public static boolean isQuotationNeeded(LayoutFormatter formatter, Dag dag) {
    	boolean flag = false;

    	String data = dag.getDataOnly();
    	// Null or empty data is reported as not needing quotes; linePrint backquotes empty text by
    	// its own rule.
    	if (data == null || data.length() == 0) {
    		return false;
    	}
    	int position = 0;
    	boolean formatterPresent = formatter != null;

    	if (quotedNames.contains(data)) {
    		return true;
    	}
    	if (formatter != null && formatter.isInProc()) {
    		if (quotedOnlyInProcs.contains(data)) {
    			return true;
    		} else if (notQuotedInProcs.contains(data)) {
    			return false;
    		}
    	}

    	if (data.equals("")) {
    		flag = false;
    	} else { 
    		// The scan accepts a letter or underscore start followed by letters, digits,
    		// underscores or tildes. It accepts a percent start followed by letters, digits,
    		// underscores, dollars or question marks. It accepts a tilde start only with a
    		// formatter outside an operator procedure.
    		char firstChar = data.charAt(position);
    		if (Character.isLetter(firstChar) || firstChar == '_') {
    			position++;
    			while (position < data.length() && (Character.isLetterOrDigit(data.charAt(position)) || data.charAt(position) == '_' || data.charAt(position) == '~')) {
    				position++;
    			}
    		}
    		else if (firstChar == '%') {
    			position++;
    			while (position < data.length() && (Character.isLetterOrDigit(data.charAt(position)) || data.charAt(position) == '_' || data.charAt(position) == '$' || data.charAt(position)=='?')) {
    				position++;
    			}
    		}										
    		else if (firstChar == '~' && formatterPresent && !formatter.isInOperatorProc()) {
    			position++;
    			while (position < data.length() && (Character.isLetterOrDigit(data.charAt(position)) || data.charAt(position) == '$' || data.charAt(position) == '_')) {
       				position++;
       			}
    		}
    		// A name starting with & is quoted when there is no formatter or when inside a
    		// procedure, whatever follows.
    		if (firstChar == '&') {
    			if ((formatterPresent && formatter.isInProc()) || !formatterPresent) {    		    			
    				flag = true;
    			}
    		} else {
    			// Quotes are needed when the scan stopped early. For example, "x1" scans to 2 of 2
    			// and needs none, while "a b" stops at 1 of 3 and "1x" stops at 0. Without a
    			// formatter, "~x" also stops at 0.
    			flag = position != data.length(); 
    			if (flag && formatterPresent) {    // with a formatter, quote only inside a procedure
    				flag = formatter.isInProc();
    			}
    		}
    	}
    	return flag;
    }

    
    /**
     * Writes the name as source text. Single quotes may go around it, backquotes may wrap it with
     * inner backquotes escaped, a label call can stand in for an escaped local, and a module
     * prefix is added for names declared in modules.
     */
    public void linePrint(StringBuffer o, Dag dag, WmiLPrintOptions options) {
    	String dagText = dag.getDataOnly();
    	boolean containsEscapedLocal = dag == null ? false : DagUtil.containsEscapedLocal(dag);
    	//the last letter in procedure may be a ~
    	if (dagText.length() > 1 && dagText.lastIndexOf('~') == dagText.length() - 1) {
    		// For example, "x~" prints as x, while a lone "~" is kept.
    		dagText = dagText.substring(0, dagText.length()-1);
    	}
    	
    	// checking if we are quoting the name or not.
    	boolean quote = options.quoteArgumentNames() && options.processingFunctionArguments();
    	// This calls isQuotationNeeded without a formatter, so the procedure-only rules do not
    	// apply here.
    	boolean backquote = dagText.startsWith("Copyright") || isQuotationNeeded(dag) || dagText.length() == 0;
    	// Both the drop-string-quotes option and the label option override the backquote choice.
    	if (options.isDropStringQuotes()) {
    		backquote = false; 
    	} 
    	//If we have an escaped local and the label option is turned on then 
    	//substitute an unquoted call to _UIUtils:-_LabelDotM(dotM) for the quoted name.
    	if (containsEscapedLocal && options.isLocalLabelReferences()) {
    		backquote = false;
    	}   	
    	
    	boolean stripAtomicVariables = options.isStripAtomicVariables();
    	StringBuffer actualVarName = new StringBuffer();
    	if (quote) {
            o.append("'"); 
        }
    	if (backquote) {
    		actualVarName.append(NAME_QUOTE);
    	}
    	
    
    	// Escape each backquote in the name with a backslash, e.g. ` becomes \`
    	int nextQuoteIndex = dagText.indexOf(NAME_QUOTE);
    	// With backquoting on, a`b becomes `a\`b`. This branch runs whenever the text contains a
    	// backquote, so it takes priority over the label substitution.
    	if (nextQuoteIndex >= 0) {
    		int lastIndex = 0;

    		while (nextQuoteIndex >= 0) {
    			actualVarName.append(dagText.substring(lastIndex, nextQuoteIndex));
    			actualVarName.append("\\");
    			actualVarName.append(NAME_QUOTE);
    			lastIndex = nextQuoteIndex + 1;
    			nextQuoteIndex = dagText.indexOf(NAME_QUOTE, lastIndex);
    		}
    		if (lastIndex < dagText.length()) {
    			actualVarName.append(dagText.substring(lastIndex));
    		}

    	} else  if (containsEscapedLocal && options.isLocalLabelReferences()) {
    		//If we have the case where we have a label option, then replace the dag with an unquoted
    		//call to the label proc:
    		//_UIUtils:-_LabelDotM("dotM")
    		
    		if (containsEscapedLocal) {
    			// The dag's full file-format text is embedded as a string argument, with special
    			// characters escaped.
    			String dotM = DagUtil.escapeSpecialCharacters(DagBuilder.createDotm(dag));
    			actualVarName.append("_UIUtils:-_LabelDotM(\"" + dotM + "\")");
    		}
    												
    	} else {
    		actualVarName.append(dagText);
    	}
    	if(backquote){
    		actualVarName.append(NAME_QUOTE);
    	}
    	
        /*
         * if the name is declared in a module,
         * add the module name before it, e.g. Mod:-name
         */
        if(!containsEscapedLocal && !dag.getDataOnly().equals(dag.getData())) {
        	// The cast requires the dag to be an AttributedLeafDag whenever its data and data-only
        	// forms differ.
        	o.append(((AttributedLeafDag)dag).getModuleName());
        	o.append(":-");
        }   
        
        
        //If we have the strip atomic variables option on, strip the mi to ignore the variable id.
        if (stripAtomicVariables && actualVarName.toString().startsWith("#mi(\"")) {
        	// For example, #mi("x1",7) keeps only x1. A backquoted name starts with a backquote,
        	// so it is never stripped.
        	int nextQuote = actualVarName.indexOf("\"", "#mi(\"".length());
        	if (nextQuote > -1) {
        		actualVarName.delete(nextQuote, actualVarName.length());
        	   actualVarName.delete(0, "#mi(\"".length());
        	}
        }
        o.append(actualVarName);

        if (quote) {
            o.append("'"); 
        }
    }

    private static class NameConstructor extends DagConstructor {
        /**
         * The type, children and data are passed through, and only the attribute flag picks the
         * class.
         */
        public Dag createDag(int type, Dag children[], Object data, boolean hasAttrib) {
            return (hasAttrib? new AttributedLeafDag(type, data) : new LeafDag(type, data));
        }
    }
}
