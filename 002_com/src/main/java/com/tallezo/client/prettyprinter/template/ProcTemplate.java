package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.ProcDagFactory;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.ProcLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

/**
 * Lays out a procedure either in operator form (params -> body) or in the full proc ... end form.
 */
public class ProcTemplate {

    private static final String TERMINATE = ";";

    /**
     * These are indices of procDag children. KEYWORDS uses the same indices and is empty where no
     * keyword is printed.
     */
    public static final int PARAM_SEQ         = 0;
    public static final int LOCAL_SEQ         = 1;
    public static final int OPTION_SEQ        = 2;
    public static final int REMEMBER_TABLE    = 3;
    public static final int STATEMENT_SEQ     = 4;
    public static final int DESCRIPTION_SEQ   = 5;
    public static final int GLOBAL_SEQ        = 6;
    public static final int LEXICAL_SEQ       = 7;

    public static final String[] KEYWORDS = {
        "",
        "local ",
        "option ",
        "",
        "",
        "description ",
        "global ",
        ""
    };

    public static LayoutBox apply(LayoutFormatter formatter, Dag procDag) {
        ProcLayoutBox layout = new ProcLayoutBox();
        int nParams = procDag.getLength();
        // Only slots below nParams are filled. The assembly reads slots up to GLOBAL_SEQ, so
        // procDag should have at least seven children.
        LayoutBox[] components = new LayoutBox[nParams + 1];
        // The flag is cleared so that a value from an earlier proc does not carry over.
        formatter.setInOperatorProc(false);
        boolean isOperator = false;
        boolean noBody     = false;

        boolean copyright = false;
        int verbosity = ProcDagFactory.getVerbosity();
        boolean longForm = ProcDagFactory.useLongForm();

        Dag seqElement;
        // The same proc box is the bracket reference for the parameters and the first child of
        // decl.
        NotationLayoutBox proc = NotationLayoutBox.createNotationBox(formatter, 36);
        for (int i = 0; i < nParams; i++) {
            components[i] = new InlineLayoutBox();
            seqElement = procDag.getChild(i);
            switch (i) {
                case PARAM_SEQ:
                    LayoutBox params = new InlineLayoutBox();
                    // An empty parameter sequence still gets brackets around an empty box.
                    if (seqElement != null && seqElement.getLength() > 0) {
                        params = DagBuilder.createLayout(formatter, seqElement);
                    }
                    params = BracketTemplate.apply(formatter, proc, params);
                    components[PARAM_SEQ].addChild(params);
                    break;
                case LOCAL_SEQ:
                case DESCRIPTION_SEQ:
                case GLOBAL_SEQ:
                    if (seqElement != null && seqElement.getLength() > 0) {
                        // A filled list has three children: keyword, list and ";". This is why the
                        // assembly tests numChildren() > 1.
                        components[i] = KeywordListSubTemplate.apply(formatter, seqElement, KEYWORDS[i]);
                    }
                    break;
                case OPTION_SEQ: {
                    if (seqElement != null && seqElement.getLength() > 0) {
                        components[i] = KeywordListSubTemplate.apply(formatter, seqElement, KEYWORDS[i]);
                        int seqLength = seqElement.getLength();
                        //need to check the elements of the option sequence
                        //for an operator, to figure out if we should omit the body.
                        for (int j = 0; j < seqLength; j++) {
                            if (seqElement.getChild(j).getType() == 8) {
                                String option = seqElement.getChild(j).getData();
                                if (option.equals("operator")) {
                                    // The "operator" option counts only while getProcCount() is at
                                    // most 1.
                                    isOperator = formatter.getProcCount() <= 1;
                                    formatter.setInOperatorProc(isOperator);
                                } else if (option.startsWith("Copyright")) {
                                    copyright = true;
                                }
                            }
                        }
                    }
                }
                break;
                case STATEMENT_SEQ:
                    int t = seqElement.getType();
                    // A body of type 46 cancels the operator form.
                    isOperator = isOperator && t != 46;
                    //If we are in an operator and use a template, we check out the formatter's procCount.
                    if (isOperator) {
                        // The count is lowered while the body is laid out and raised again after
                        // it. Both steps depend on the same isOperator value.
                        formatter.decProcCount();
                    } else if (verbosity == 0 ||
                            verbosity == 1 && copyright) {
                        //the body is replaced by a placeholder
                        formatter.setInOperatorProc(isOperator);
                        // noBody also leaves out the local, option, description and global lines.
                        noBody = true;
                    }
                    if (noBody) {
                        components[i] = NotationLayoutBox.createNotationBox(formatter, 18);
                    } else {
                        if (t == 46 || seqElement.getLength() == 0 && t == 29) {
                            components[i] = DagBuilder.createLayout(formatter, seqElement);
                        } else {
                            LayoutBox body = DagBuilder.createLayout(formatter, seqElement);
                            // Bodies of other types with non-null data are wrapped in a two-slot
                            // inline box.
                            if (t != 34 && t != 42 && t != 49 && t != 43 && seqElement.getData() != null) {
                                InlineLayoutBox bodyBox = new InlineLayoutBox(2);
                                bodyBox.addChild(body);
                                body = bodyBox;
                            }
                            components[i] = body;
                        }
                    }
                    //We need to ensure that there is no mess in the formatter.
                    if (isOperator) {
                        formatter.incProcCount();
                    }
            }
        }

        //Assemble the proc.
        NotationLayoutBox eopF;
        if (isOperator) {
            //Operator procs are printed as the parameters, '->' and the body;
            //a single parameter is printed without the brackets.
            Dag opDag = procDag.getChild(PARAM_SEQ);
            // An operator with exactly one parameter is printed without brackets.
            if (opDag == null || opDag.getLength() != 1) {
                //Place the bracketed parameter sequence.
                layout.addChild(components[PARAM_SEQ]);
            } else {
                opDag = opDag.getChild(0);
                //place the single parameter.
                layout.addChild(DagBuilder.createLayout(formatter, opDag));
            }
            NotationLayoutBox arrow = NotationLayoutBox.createNotationBox(formatter, 25);
            layout.addChild(arrow);
            layout.addChild(components[STATEMENT_SEQ]);
            layout.setSelectionData(new StandardSelectionData(2));
            // The operator form returns here, with no end keyword, semicolon or line breaker.
            return layout;
        }
        eopF = NotationLayoutBox.createNotationBox(formatter,
                longForm ? 71 : 37);
        //Now putting together the proc layout
        LayoutBox decl;
        decl = new InlineLayoutBox();
        decl.addChild(proc);
        decl.addChild(components[PARAM_SEQ]);
        addBox(layout, decl, formatter);
        if (components[LOCAL_SEQ].numChildren() > 1) {
            if (!noBody) {
                addBox(layout, components[LOCAL_SEQ], formatter);
            }
        }
        if (components[OPTION_SEQ].numChildren() > 1 && !noBody) {
            addBox(layout, components[OPTION_SEQ], formatter);
        }
        if (components[DESCRIPTION_SEQ].numChildren() > 1 && !noBody) {
            addBox(layout, components[DESCRIPTION_SEQ], formatter);
        }
        if (components[GLOBAL_SEQ].numChildren() > 1 && !noBody) {
            addBox(layout, components[GLOBAL_SEQ], formatter);
        }
        // This slot is null when procDag has no STATEMENT_SEQ child.
        if (components[STATEMENT_SEQ] != null) {
            ProcIndentLayoutBox indented = new ProcIndentLayoutBox(components[STATEMENT_SEQ]);
            addBox(layout, indented, formatter);
        }
        LayoutBox ending = new InlineLayoutBox(2);
        ending.addChild(eopF);
        ending.addChild(createSemiColon(formatter));
        layout.addChild(ending);
        layout.setSelectionData(new StandardSelectionData(2));
        layout.setLineBreaker(LineBreakerFactory.newLineBreaker(16));
        return layout;
    }

    /**
     * Method to create the semi colon LayoutBox for a statement.
     * @param formatter current layout formatter.
     * @return LayoutBox LayoutBox for the semi colon.
     */
    public static LayoutBox createSemiColon(LayoutFormatter formatter) {
        return formatter.createNotationBox(174, TERMINATE, 1);
    }

    /**
     * Build up the proc layout box adding the box and inserting the
     * needed delimiter.
     * @param root ProcLayout to add component to.
     * @param component LayoutBox for a component of the proc.
     */
    protected static void addBox(LayoutBox root, LayoutBox component, LayoutFormatter formatter){
        // Each component is followed by exactly one delimiter. A delimiter at the tail of the new
        // component is removed first.
        root.addChild(component);
        addNeededDelimiter(formatter, root);
    }

    /**
     * Delimiter placed after a proc component: a single space.
     */
    public static class ProcDelimiter extends InlineLayoutBox{
        public ProcDelimiter(LayoutFormatter formatter){
            addChild(NotationLayoutBox.createCustomBox(formatter, " "));
        }
    }

    /**
     * We want to indent a statement in a procedure.
     */
    public static class ProcIndentLayoutBox extends InlineLayoutBox{
        public ProcIndentLayoutBox(LayoutBox statement){
            addChild(statement);
        }
    }

    /**
     * This method will create the layout for a proc statement the will be indented and all
     * subsequent lines.
     * @param formatter the current layout formatter
     * @param statement the statement to be laid out.
     * @return the layout box for the statement.
     */
    public static LayoutBox layoutStatement(LayoutFormatter formatter, Dag statement) {
        return new ProcIndentLayoutBox(DagBuilder.createLayout(formatter, statement));
    }

    /**
     * Add a proc delimiter to the end of the previous layout box, first removing
     * a trailing delimiter that is already there.
     * @param parentBox Parent box to be added to.
     */
    public static void addNeededDelimiter(LayoutFormatter formatter, LayoutBox parentBox){
        // The trailing delimiter is removed before a new one is appended, so delimiters never
        // double up.
        findDelimiter(parentBox, true);
        //add a delimiter
        parentBox.addChild(new ProcDelimiter(formatter));
    }

    /**
     * This follows the last child down the tree and removes the first ProcDelimiter found there.
     * It returns false for a box with no children.
     */
    private static boolean findDelimiter(LayoutBox layout, boolean sliceIt){

        boolean foundDelimiter = false;
        if (layout.numChildren() > 0) {
            LayoutBox lastBox = layout.getChild(layout.numChildren() - 1);
            if (lastBox instanceof ProcDelimiter) {
                foundDelimiter = true;
                layout.removeChild(layout.numChildren() - 1);
            } else {
                foundDelimiter = findDelimiter(lastBox, sliceIt);
            }
        }
        return foundDelimiter;

    }

    /**
     * Handle the layout of the option, local, global and description sequences:
     * the keyword, the sequence, then a semicolon.
     */
    public static class KeywordListSubTemplate {
        public static LayoutBox apply(LayoutFormatter formatter, Dag seq, String keyword) {
            LayoutBox layout = new InlineLayoutBox();
            LayoutBox optionList = DagBuilder.createLayout(formatter, seq);
            // Builds the keyword, the list and the closing ";" in that order.
            layout.addChild(formatter.createNotationBox(174, keyword, 2));
            layout.addChild(optionList);
            layout.addChild(formatter.createNotationBox(174, ";", 1));
            return layout;
        }
    }
}
