package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ProcDagFactory;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ProcLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * A template class for formatting a Proc.
 */
public class ProcTemplate {
    
    private static final String TERMINATE = ";";
    private static final String DCOLON_OPERATOR = "::";
    
    public static final int PARAM_SEQ = 0;
    public static final int LOCAL_SEQ = 1;
    public static final int OPTION_SEQ = 2;
    public static final int REMEMBER_TABLE = 3;
    public static final int STATEMENT_SEQ = 4;
    public static final int DESCRIPTION_SEQ = 5;
    public static final int GLOBAL_SEQ = 6;
    public static final int LEXICAL_SEQ = 7;
    /**
     * Indexed by the section constants, so the array has one entry for each of indices 0 to 7.
     * Entries are empty strings at PARAM_SEQ, REMEMBER_TABLE, STATEMENT_SEQ and LEXICAL_SEQ, and
     * apply never passes those indices to KeywordListSubTemplate.
     */
    public static final String[] KEYWORDS = new String[] {"",
                                                          "local ",
                                                          "option ",
                                                          "",
                                                          "",
                                                          "description ",
                                                          "global ",
                                                          ""};

    /**
     * The main method for producing a box layout of a Proc. An operator proc with the
     * arrow option is laid out as an arrow operator; otherwise the proc header, keyword
     * sections, body and end keyword are laid out in sequence.
     */
    public static LayoutBox apply(LayoutFormatter formatter, Dag dag) {
        ProcLayoutBox result = new ProcLayoutBox();
        int length = dag.getLength();
        LayoutBox[] childBoxes = new LayoutBox[length + 1];
        boolean hasArrow = false;
        boolean hasOption = false;
        boolean hasCopyright = false;
        boolean isVerbose = false;

        boolean updateOperatorCount = false;
        // The flag is reset on each call. It becomes true only if an "operator" option is found
        // while the proc count is at most 1.
        formatter.setInOperatorProc(false);
        
        // Both settings are static values on ProcDagFactory, read once per call.
        int verbosity = ProcDagFactory.getVerbosity();
        boolean useLongForm = ProcDagFactory.useLongForm();
        
        // Process each element of the Proc
        NotationLayoutBox procBoxText = NotationLayoutBox.createNotationBox(formatter, 36);
        for (int i = 0; i < length; i++) {
            // Every visited index first gets an empty inline box, so a missing or empty section
            // still has a box whose numChildren() can be tested later.
            childBoxes[i] = new InlineLayoutBox();
            Dag childDag = dag.getChild(i);
            switch (i) {
                case PARAM_SEQ:
                    processParamChild(formatter, childBoxes, procBoxText, dag);
                    break;
                case LOCAL_SEQ:
                case GLOBAL_SEQ:
                case DESCRIPTION_SEQ:
                    // A filled section is replaced by KeywordListSubTemplate's box, which has 3
                    // children: keyword, list and ";". The "> 1" tests later tell these apart from
                    // the empty default.
                    if (childDag != null && childDag.getLength() > 0) {
                        childBoxes[i] = KeywordListSubTemplate.apply(formatter, childDag, KEYWORDS[i]);
                    }
                    break;

                case OPTION_SEQ:
                    if (childDag != null && childDag.getLength() > 0) {
                        childBoxes[i] = KeywordListSubTemplate.apply(formatter, childDag, KEYWORDS[i]);
                        
                        int len = childDag.getLength();
                        for (int j = 0; j < len; j++) {
                            if (childDag.getChild(j).getType() == 8) {
                                String s = childDag.getChild(j).getData();
                                if (s.equals("operator")) {
                                    // With a proc count of 1 this yields true and marks the
                                    // formatter as in an operator proc. With a count of 2 both
                                    // stay false.
                                    updateOperatorCount = formatter.getProcCount() <= 1;
                                    formatter.setInOperatorProc(updateOperatorCount);
                                } else if (s.startsWith("arrow")) {
                                    hasArrow = true;
                                } else if (s.startsWith("Copyright")) {
                                    hasCopyright = true;
                                    
                                }                            
                            }
                        }
                    }
                    break;
                case STATEMENT_SEQ:
                    // An operator proc whose body is a NOP is not treated as an operator
                    updateOperatorCount &= childDag.getType() != 46;
                    // In verbosity 0, or verbosity 1 with a Copyright option,
                    // replace the body content with '...'
                    isVerbose = (verbosity == 0) || 
                                (verbosity == 1 && hasCopyright);
                    
                    
                    // An operator proc is never elided. Its proc count is lowered while the body
                    // is laid out and restored at the incProcCount below. A non-operator proc that
                    // is not verbose simply lays out its body.
                    if (updateOperatorCount) {
                        formatter.decProcCount();
                    } else if (isVerbose) {
                        formatter.setInOperatorProc(updateOperatorCount);
                        hasOption = true;
                    }
                    
                    // hasOption means the body is elided. The single notation box stands in for
                    // it, and the keyword sections are suppressed later through noBody.
                    if (hasOption) {
                        childBoxes[i] = 
                            NotationLayoutBox.createNotationBox(formatter, 18);
                        
                    } else {
                        int childType = childDag.getType();
                        // && binds tighter than ||, so this matches type 46, or type 29 with
                        // length 0.
                        if (childType == 46 || childDag.getLength() == 0 && childType == 29) {
                            // to keep from having the content disappear, we treat a zero length sequence like
                            // a NOP
                            childBoxes[i] = DagBuilder.createLayout(formatter, childDag);

                        } else { 
                            LayoutBox statementBox = DagBuilder.createLayout(formatter, childDag);
                            
                            // statements of other types that carry data are wrapped in an inline box
                            if (    !(   childType == 34
                                      || childType == 42
                                      || childType == 49
                                      || childType == 43) &&
                                    childDag.getData() != null) {
                              
                                LayoutBox fencedStatementBox = new InlineLayoutBox(2);
                                fencedStatementBox.addChild(statementBox);
                                statementBox = fencedStatementBox;
                            }
                            childBoxes[i] = statementBox;
                        }
                    }
                    // Restores the count lowered before the body was laid out, keeping the
                    // increments and decrements balanced for each operator proc.
                    if (updateOperatorCount) {
                        formatter.incProcCount();
                    }
                    break;
            }
        }
        
        // updateOperatorCount is still true only if the proc is an operator whose body was not a
        // NOP.
        if (updateOperatorCount && hasArrow) {
            // an operator proc with an arrow option gets formatted as an arrow operator block
            Dag parmDag = dag.getChild(ProcTemplate.PARAM_SEQ);
            LayoutBox parmBox;
            // A single parameter is laid out bare, without the bracketed argument list. Any other
            // count reuses the bracketed box from processParamChild.
            if (parmDag != null && parmDag.getLength() == 1) {
               parmBox = DagBuilder.createLayout(formatter, parmDag.getChild(0));
            
            } else {
               parmBox = childBoxes[ProcTemplate.PARAM_SEQ];
            }
            result.addChild(parmBox);
            result.addChild(NotationLayoutBox.createNotationBox(formatter, 25));
            result.addChild(childBoxes[ProcTemplate.STATEMENT_SEQ]);

            // Returns early, so this form has no keyword sections, closing keyword, delimiters or
            // line breaker.
            result.setSelectionData(new StandardSelectionData(2));
            return result;
            
        }

        boolean noBody = hasOption;
              
        NotationLayoutBox procBox = 
                NotationLayoutBox.createNotationBox(formatter, useLongForm ? 71 : 37);

        LayoutBox procParmBox = new InlineLayoutBox();
        procParmBox.addChild(procBoxText);
        procParmBox.addChild(childBoxes[ProcTemplate.PARAM_SEQ]);
        
        // The return type comes from the proc's last child. The header gets "::", the type and ";"
        // appended, so for example a type t gives "::t;".
        if (ProcDagFactory.hasReturnType(dag)) {
            Dag child = dag.getChild(length - 1);
            NotationLayoutBox dColonBox = NotationLayoutBox.createCustomBox(formatter, DCOLON_OPERATOR);
            LayoutBox procReturnTypeBox = DagBuilder.createLayout(formatter, child);
            procParmBox.addChild(dColonBox);
            procParmBox.addChild(procReturnTypeBox);
            procParmBox.addChild(createSemiColon(formatter));
        }
        
        // Each addBox call appends a ProcDelimiter after its box.
        addBox(result, procParmBox, formatter);

        // Sections are shown in index order (local, option, description, global), each only when
        // filled and when the body is not elided. REMEMBER_TABLE and LEXICAL_SEQ are never shown.
        if (childBoxes[ProcTemplate.LOCAL_SEQ].numChildren() > 1 && !noBody) {
            addBox(result, childBoxes[ProcTemplate.LOCAL_SEQ], formatter);
        }
        if (childBoxes[ProcTemplate.OPTION_SEQ].numChildren() > 1 && !noBody) {
            addBox(result, childBoxes[ProcTemplate.OPTION_SEQ], formatter);
        }
        if (childBoxes[ProcTemplate.DESCRIPTION_SEQ].numChildren() > 1 && !noBody) {
            addBox(result, childBoxes[ProcTemplate.DESCRIPTION_SEQ], formatter);
        }
        if (childBoxes[ProcTemplate.GLOBAL_SEQ].numChildren() > 1 && !noBody) {
            addBox(result, childBoxes[ProcTemplate.GLOBAL_SEQ], formatter);
        }
        if (childBoxes[ProcTemplate.STATEMENT_SEQ] != null) {
            addBox(result, new ProcIndentLayoutBox(childBoxes[ProcTemplate.STATEMENT_SEQ]), formatter);
        }
        
        // The closing line is a keyword followed by ";", and no delimiter follows it.
        InlineLayoutBox procBodyBox = new InlineLayoutBox(2);
        procBodyBox.addChild(procBox);
        procBodyBox.addChild(createSemiColon(formatter));
        result.addChild(procBodyBox);
        result.setSelectionData(new StandardSelectionData(2));
        result.setLineBreaker(LineBreakerFactory.newLineBreaker(16));

        return result;
    }
    
    private static void processParamChild(LayoutFormatter formatter, LayoutBox[] childBoxes, LayoutBox procBoxText, Dag dag) {
        Dag childDag = dag.getChild(ProcTemplate.PARAM_SEQ);
        LayoutBox params = new InlineLayoutBox();
        // Formatted parameters from DagUtil take precedence. Otherwise the raw parameter child is
        // used if non-empty. With neither, the empty box gives an empty argument list.
        Dag fparams = DagUtil.formatProcParams(dag);
        if( fparams != null ){
            params = DagBuilder.createLayout(formatter, fparams);
        }
        else{
            if (childDag != null && childDag.getLength() > 0) {
                params = DagBuilder.createLayout(formatter, childDag);
            }
        }
        LayoutBox arglist = BracketTemplate.apply(formatter, procBoxText, params);
        // Appends to the default box that apply created at index 0 just before this call, so the
        // call must come after that assignment.
        childBoxes[ProcTemplate.PARAM_SEQ].addChild(arglist); 
    }
    
    /**
     * Creates a layout box of a semi-colon delimiter.
     */
    public static LayoutBox createSemiColon(LayoutFormatter formatter) {
        return formatter.createNotationBox(174, TERMINATE, 1);
    }
    
    /**
     * Add the child box to the given layout box. Then add a delimiter after it.
     */
    protected static void addBox(LayoutBox parent, LayoutBox box, LayoutFormatter formatter) {
        parent.addChild(box);
        // The just-added box is the parent's last child, so findDelimiter searches that box's
        // last-child chain. A trailing delimiter left inside it is removed before the new one is
        // added, which keeps two delimiters from sitting side by side.
        addNeededDelimiter(formatter, parent);
    }
    
    /**
     * Layout a statement that is a part of the procedure body.
     */
    public static LayoutBox layoutStatement(LayoutFormatter formatter, Dag dag) {
        // Uses the same wrapper type as the proc body in apply.
        return new ProcIndentLayoutBox(DagBuilder.createLayout(formatter, dag));
    }

    /**
     * An inline box whose only child is the given box. It adds no methods of its own.
     */
    public static class ProcIndentLayoutBox extends InlineLayoutBox {
        public ProcIndentLayoutBox(LayoutBox box) {
            addChild(box);
        }
    }
    
    /**
     * Removes the trailing delimiter of the box, if any, and appends a new one.
     */
    public static void addNeededDelimiter(LayoutFormatter formatter, LayoutBox box ) {
        findDelimiter( box, true);
        box.addChild(new ProcDelimiter(formatter));
    }
    
    /**
     * Looks through the last children for a delimiter and removes it when found.
     * @return whether a delimiter was found
     */
    private static boolean findDelimiter(LayoutBox result, boolean doRemove) {
        // Only the last child at each level is examined, and the search descends through last
        // children until a ProcDelimiter or a childless box is reached. For example, with children
        // [a, b] where b ends in a delimiter, b's delimiter is removed and found becomes true. At
        // most one delimiter is removed per call.
        boolean found = false;
        if(result.numChildren() > 0){
            LayoutBox child = result.getChild(result.numChildren() - 1);
            if(child instanceof ProcDelimiter){
                 found = true;
                 result.removeChild(result.numChildren() - 1);
            }
            else
                found = findDelimiter(child, doRemove);
        }
        return found;
    }
    
    /**
     * A delimiter box holding a single space.
     */
    public static class ProcDelimiter extends InlineLayoutBox {
        /**
         * Holds a single custom notation box whose text is one space.
         */
        public ProcDelimiter( LayoutFormatter formatter ) {
            NotationLayoutBox laybox =
                NotationLayoutBox.createCustomBox(formatter, " ");
            addChild(laybox);
        }
    }
    
    /**
     * Lays out a keyword followed by a list and a terminating semi-colon.
     */
    public static class KeywordListSubTemplate {
        /**
         * keyword is the KEYWORDS entry for the section, for example "local " for LOCAL_SEQ. The
         * list is laid out through DagBuilder and closed with the same ";" text as
         * createSemiColon.
         */
        public static LayoutBox apply( LayoutFormatter formatter, Dag childDag, String keyword ) {
            LayoutBox retElement = new InlineLayoutBox();
            LayoutBox childDagLayout = DagBuilder.createLayout(formatter, childDag);
            retElement.addChild(formatter.createNotationBox(174, keyword, 2));
            retElement.addChild(childDagLayout);
            retElement.addChild(formatter.createNotationBox(174, TERMINATE, 1));
            return retElement;
        }
    }
}
