package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ModdefDagFactory;
import com.tallezo.client.dag.ProcDagFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Builds the inline model for a proc or module DAG: keyword, parameters, declarations, body and
 * terminator, with space models that carry linebreak and indentation hints. toDag returns null, so
 * no DAG is rebuilt from the model.
 */
public class WmiProcBuilder implements WmiMathModelBuilder, WmiMathSemantics
{

    /**
     * Operator for indicating a Maple Language Procedure
     */
    public static final String PROC_OPERATOR = "proc";

    /**
     * Keyword for indicating a Maple Language Module
     */
    public static final String MODULE_OPERATOR = "module";

    /**
     * This operator terminates a procedure
     */
    public static final String PROC_TERMINATION_OPERATOR = "end proc";

    /**
     * This keyword terminates a module
     */
    public static final String MODULE_TERMINATION_OPERATOR = "end module";

    /**
     * This operator is a one-word, end to a proc
     */
    public static final String PROC_SHORT_TERMINATION_OPERATOR = "end";

    /**
     * The copy of a semicolon that seperates statements in a statement
     * sequence
     */
    public static final String SEMICOLON_STATEMENT_SEPARATOR_OPERATOR = ";";

    /**
     * The copy of a full colon that seperates statements in a statement
     * sequence
     */
    public static final String FULL_COLON_STATEMENT_SEPARATOR_OPERATOR = ":";

    /**
     * A blank operator to indicate that we should not render a
     * statement sequence separator
     */
    public static final String STATEMENT_SEQUENCE_BLANK_TERMINATION_OP = "";

    // The maximum size we need for our child array
    private static final int MAX_PROC_SIZE = 10;

    // Index of the parameter, option, local, remember, exportdecl,
    // statements, and description items in the
    // ProcDagFactory's representation of a Maple input procedure.
    private static final int PARAMETER_INDEX = 0;

    private static final int LOCAL_INDEX = 1;

    private static final int OPTION_INDEX = 2;

    private static final int REMEMBER_TABLE_INDEX = 3;

    /**
     * Shares slot 3 with REMEMBER_TABLE_INDEX. The same child is read as exports for module
     * definitions and as the remember table for type 34 procs.
     */
    private static final int EXPORT_INDEX = 3;

    private static final int STATEMENT_INDEX = 4;

    private static final int DESCRIPTION_INDEX = 5;

    private static final int GLOBAL_INDEX = 6;

    private static final int LEXICAL_INDEX = 7;

    private static final int MODULE_NAME_INDEX = 8;

    // default value for verboseproc
    private static final int DEFAULT_VERBOSEPROC_LEVEL = 1;

    // public version of the elipsis that can be used by other objects
    public static final String ELIDED_PROC_ELIPSIS = "...";

    // package access to the keywords
    public static final String LOCAL_KEYWORD = "local";

    public static final String EXPORT_KEYWORD = "export";

    public static final String DESCRIPTION_KEYWORD = "description";

    public static final String GLOBAL_KEYWORD = "global";

    public static final String OPTION_KEYWORD = "option";

    public static final String ARROW_OPERATOR = "\u2192";

    private static final String OPERATOR_OPTION_NAME = "operator";

    private static final String ARROW_OPTION_NAME = "arrow";

    private static final String COPYRIGHT_OPTION_START = "Copyright";

    /**
     * These are the parts that buildNormalProcChildren always adds: keyword, parameter list,
     * linebreak after the parameters, body, de-indent linebreak and terminator.
     */
    private static final int BASE_NORMAL_PROC_SIZE = 6;

    /**
     * Attribute set that is used for the linebreak indiciator that is inserted
     * after a proc is started
     */
    public static final WmiMathSpaceModel.WmiMathSpaceAttributeSet PROC_INC_LINEBREAK_ATTR;

    /**
     * Attribute set that is used to de-increase the indentation at the end of a
     * Maple Language Procedure
     */
    public static final WmiMathSpaceModel.WmiMathSpaceAttributeSet PROC_DEC_LINEBREAK_ATTR;

    /**
     * Attribute set used to indent a Maple Langauge Procedure when it is the
     * first top level procedure on a new line
     */
    public static final WmiMathSpaceModel.WmiMathSpaceAttributeSet PROC_INDENT_LINEBREAK_ATTR;

    // the attribute that is used to space after the proc has ended
    private static final String POST_PROC_SPACE = "0.3em";
    
    /**
     * The increase and first-proc sets carry a 0.3em width. The decrease set carries only its
     * linebreak hint.
     */
    static
    {
        PROC_INC_LINEBREAK_ATTR = new WmiMathSpaceModel.WmiMathSpaceAttributeSet();
        PROC_INC_LINEBREAK_ATTR.addAttribute("linebreak",
            "increaseindentnewline");
        PROC_INC_LINEBREAK_ATTR.addAttribute("width",POST_PROC_SPACE);

        PROC_DEC_LINEBREAK_ATTR = new WmiMathSpaceModel.WmiMathSpaceAttributeSet();
        PROC_DEC_LINEBREAK_ATTR.addAttribute("linebreak",
            "decreaseindentnewline");

        PROC_INDENT_LINEBREAK_ATTR = new WmiMathSpaceModel.WmiMathSpaceAttributeSet();
        PROC_INDENT_LINEBREAK_ATTR.addAttribute("linebreak",
            "firstprocnewline");
        PROC_INDENT_LINEBREAK_ATTR.addAttribute("width",POST_PROC_SPACE);
    }

    public WmiProcBuilder()
    {

    }

    /**
     * Both build methods increment the proc counter and push the local-variable stacks. This
     * method undoes both after the children are built.
     */
    @Override
    public WmiMathModel createModel(final Dag dag, WmiMathDocumentModel document, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // determine if the proc is an operator proc
        boolean operator = false;
        boolean arrowOperator = false;
        // Check for indirectly nested proc definitions
        if ((dag.getType() == 40) && (dag.getLength() > 2))
        {
            // A type 40 DAG longer than 2 is unwrapped to its child 1. The recursive call does its
            // own counter and stack cleanup, so returning directly keeps that cleanup from running
            // twice.
            return createModel(dag.getChild(1), document, context);
        }
        WmiMathModel[] children = new WmiMathModel[MAX_PROC_SIZE];
        WmiMathModel optionKWord = null;

        // Proc bodies can be hidden behind a
        // verboseproc property. Get the current setting, and
        // default it if necessary
        int procBodyProperty = getVerboseProcProperty(document);

        // create the inline, this just holds the proc together
        WmiInlineMathModel inline = new WmiInlineMathModel(document);

        boolean showProc = false;

        // have a look at the dag's option sequence
        Dag optionsSeq = getChild(dag, OPTION_INDEX);

        // if the option sequence is present, then we do something
        // otherwise show the proc, if we are configured to do so
        if (optionsSeq != null && optionsSeq.getLength() > 0)
        {

            // determine if the proc is visible
            showProc = isProcVisible(document, optionsSeq, context);

            // if this is an operator proc, then hold the ops model
            operator = isProcOption(optionsSeq, OPERATOR_OPTION_NAME);
            // The arrow layout is used only when both the operator and the arrow options are
            // present.
            arrowOperator = isProcOption(optionsSeq, ARROW_OPTION_NAME);

            // build the option keyword for a proc
            optionKWord = buildProcKeyword(optionsSeq,
                document, context, WmiProcBuilder.OPTION_KEYWORD);

        }
        else
        {
            // show the body if verboseproc is at least the default level
            showProc = procBodyProperty >= DEFAULT_VERBOSEPROC_LEVEL;
        }

        // arrow does not have the same format as typical procedures
        if (arrowOperator && operator)
        {
            // The arrow form always builds its body; showProc and verboseproc are not consulted.
            children = this.buildArrowProcChildren(dag, document, context);
        }
        else
        {

            children = this.buildNormalProcChildren(dag, document, context,
                optionKWord, showProc, procBodyProperty, operator);

        }
        try
        {

            // replace the children to form an inline
            inline.replaceChildren(children, 0, 0);
        }
        catch (WmiModelIndexOutOfBoundsException e)
        {
            WmiErrorLog.log(e);
        }

        // we are no longer in a proc
        context.decrementProcCounter();

        // remove from the local variable stack as well
        // always need to do this, in particular when not in verbose proc
        // mode
        if (dag.getType() == 34)
        {
            // Type 34 DAGs are removed by passing the DAG itself. Every other DAG, modules
            // included, goes through the no-argument removeStacks.
            ProcDagFactory.removeStacks(dag);
        }
        else
        {
            ProcDagFactory.removeStacks();
        }

        // set the semantics and return the inline
        inline.setSemantics(this);
        return inline;

    }

    /**
     * Common method for finding a specific operation from the Maple input
     * 
     * @param optionSeq - the sequence of Dags for the options of the proc
     * @param optionName - the option to be checked
     * @return true if the option was found
     */
    private boolean isProcOption(Dag optionSeq, String optionName)
    {
        boolean isProcOption = false;

        if (optionSeq != null && optionSeq.getLength() > 0)
        {

            // check all options
            int optionsSeqLength = optionSeq.getLength();
            for (int j = 0; j < optionsSeqLength; j++)
            {

                // get the current option
                Dag options = optionSeq.getChild(j);
                String name = (options.getData());
                // Names are compared exactly and case-sensitively, and options with null data are
                // skipped. The loop continues after a match, which does not change the result.
                if (null != name && name.equals(optionName))
                {
                    // this is sufficient to post a positive result
                    isProcOption = true;
                }
            }
        }
        return isProcOption;
    }

    /**
     * Build an arrow type procedure
     * 
     * @param dag
     * @param document
     * @param context
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private WmiMathModel[] buildArrowProcChildren(
            final Dag dag,
            WmiMathDocumentModel document,
            WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathModel[] childTemp;

        // stack
        if (dag.getType() == 34)
        {
            // The stacks are pushed before the parameters and body are built. createModel pops
            // them once the children exist.
            ProcDagFactory.addToStacks(dag);
        }
        else if (isModuleDefinition(dag))
        {
            ProcDagFactory.addToStacks(dag.getChild(0), dag.getChild(1), dag.getChild(LEXICAL_INDEX),
                dag.getChild(EXPORT_INDEX));
        }
        context.incrementProcCounter();
        // The operator flag is on only while the parameters and body of the arrow form are built.
        context.setOperatorProc(true);
        Dag parameterSeq = dag.getChild(PARAMETER_INDEX);

        // add brackets
        childTemp = new WmiMathModel[3];
        // A single parameter renders bare, as x → .... Zero or several parameters are bracketed,
        // as () → ... or (x, y) → ....
        if (parameterSeq != null && parameterSeq.getLength() == 1)
        {
            childTemp[0] = WmiMathFactory.createMath(document, parameterSeq.getChild(0), context);
        }
        else
        {
            childTemp[0] = WmiMathFactory.addBrackets(WmiMathFactory.createMath(
                document, parameterSeq,context),context);
        }

        // add the arrow operator
        childTemp[1] = WmiMathFactory.createMathOperatorToken(document,WmiProcBuilder.ARROW_OPERATOR, context);

        // add the statement sequence
        Dag mainStatementSeq = dag.getChild(STATEMENT_INDEX);
        childTemp[2] = this.buildStatementSeq(mainStatementSeq, document, context,true);
        // A body of type 29 is wrapped in a fenced model. If that construction fails, the error is
        // logged and the unfenced body is kept.
        if(mainStatementSeq.getType() == 29){
            try{
                childTemp[2] = new WmiMathFencedModel(document, new WmiModel[]{childTemp[2]}, context);
            } catch (WmiInvalidModelInitializationException e){
                WmiErrorLog.log(e);
            }
        }
        context.setOperatorProc(false);
        return childTemp;
    }

    /**
     * Determines if a proc should be shown for the purposes of syntax
     * highlighting
     * 
     * @param documentModel
     * @param optionSeq
     * @param context
     */
    private boolean isProcVisible(WmiMathDocumentModel documentModel, Dag optionSeq, WmiMathContext context)
        
    {
        boolean showProc = false;
        boolean isOperator = false;
        boolean isCopyright = false;

        // Proc bodies can be hidden behind a
        // verboseproc property. Get the current setting, and
        // default it if necessary
        int documentModelProperty = getVerboseProcProperty(documentModel);

        // verboseproc = 0 hides the proc body
        if (documentModelProperty > 0)
        {
            showProc = true;
        }

        // have a look at the dag's option sequence
        if (optionSeq != null && optionSeq.getLength() > 0)
        {

            // go looking for the copyright option, if we find it, then we should
            // not show the proc header if verboseproc = 1
            int optionsSeqLength = optionSeq.getLength();
            for (int j = 0; j < optionsSeqLength; j++)
            {

                // get the current option
                Dag options = optionSeq.getChild(j);
                String name = options.getData();
                if (null != name)
                {
                    // if this is an operator proc, then remember it for later
                    if (name.equals(OPERATOR_OPTION_NAME))
                    {

                        // if we are not nested in a proc, then we are top
                        // level
                        boolean atBaseLevel = context.getProcCount() == 0;
                        if (atBaseLevel)
                        {
                            isOperator = true;
                        }
                    }
                    else if (name.startsWith(COPYRIGHT_OPTION_START))
                    {
                        isCopyright = true;
                    }
                }
            }

            if (isCopyright && documentModelProperty == 1)
            {
                showProc = false;
            }

        }
        return showProc;
    }

    /**
     * Get a Dag child, or null if the index is out of range
     * 
     * @param dag
     * @param x
     */
    private Dag getChild(final Dag dag, int x)
    {
        Dag child = null;
        // PARAMETER_INDEX is 0, so this is a plain bounds check. For example, index 8 on a DAG of
        // length 6 gives null.
        if (PARAMETER_INDEX <= x && x < dag.getLength())
        {
            child = dag.getChild(x);
        }
        return child;
    }

    /**
     * Creates the model which makes up the <code>WmiMathModel</code>
     * 
     * @param dag the Dag that represents a Maple input <code>proc</code>
     * @param verbosityProperty property for verbose proc show settings
     * @param showProc proc body should be shown
     * @param operator option for showing operator procs
     * @param optionKeyword
     * @param document <code>WmiModel</code> that this <code>WmiModel</code> is
     *            a part of
     * @return an array of <code>WmiMathModel</code> objects
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private WmiMathModel[] buildNormalProcChildren(
            final Dag dag,
            WmiMathDocumentModel document,
            WmiMathContext context,
            WmiMathModel optionKeyword,
            boolean showProc,
            int verbosityProperty, boolean operator)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The array is sized from the flags below before it is filled. Every condition that
        // appends a child must therefore match the condition counted into numberOfVisibleParts, or
        // the array is overrun or left with null slots.
        int numberOfProcParts = dag.getLength();

        // assign a number of the parts of the procedure,
        // to help us determine if the part in question is visible
        Dag moduleName = getChild(dag, MODULE_NAME_INDEX);
        Dag localVariables = getChild(dag, LOCAL_INDEX);
        Dag exports = getChild(dag, EXPORT_INDEX);
        Dag globalIdents = getChild(dag, GLOBAL_INDEX);
        Dag procDescription = getChild(dag, DESCRIPTION_INDEX);
        Dag statements = getChild(dag,STATEMENT_INDEX);
        // This reads the same slot 3 as exports. It is treated as a remember table only for type
        // 34 DAGs.
        Dag lexicalScopeVar = getChild(dag, EXPORT_INDEX);
        
        // if there are more parts, the last one is the return type
        Dag returnType = null;
        // Length 9 or more puts the return type in the last child. It is used only when
        // hasReturnType also reports one.
        if(numberOfProcParts > MODULE_NAME_INDEX){ 
            returnType = dag.getChild(numberOfProcParts -1);
        }
        
        // to determine if the module is named or not
        // check the identifier for modules
        boolean isModuleNamed = false;
        if (this.isModuleDefinition(dag))
        {
            // A module counts as named when its name child has a positive calculated length. A
            // named module adds two children: a 0.5em space and the name.
            isModuleNamed = ModdefDagFactory
                .calculateLength(moduleName) > 0;
        }
        boolean isLocalized = false;
        if (localVariables != null)
        {
            isLocalized = localVariables.getLength() > 0;
        }
        boolean isExported = false;
        // Exports are counted only for module definitions, that is, types 39 and 62.
        if (exports != null && exports.getLength() > 0 && isModuleDefinition(dag))
        {
            isExported = true;
        }
        boolean isGlobalized = false;
        if (globalIdents != null)
        {
            isGlobalized = globalIdents.getLength() > 0;
        }
        boolean isDescribed = false;
        if (procDescription != null)
        {
            isDescribed = procDescription.getLength() > 0;
        }

        boolean isRememberTablePresent = false;
        if (lexicalScopeVar != null && lexicalScopeVar.getLength() > 0 && (dag.getType() == 34) )
        {
            isRememberTablePresent = true;
        }

        boolean isReturnTypePresent = false;
        if((dag.getType() == 34)  && ProcDagFactory.hasReturnType(dag))
        {
            isReturnTypePresent = true;
        }
        
        // get the number of parts that are visible
        int numberOfVisibleParts = WmiProcBuilder.BASE_NORMAL_PROC_SIZE
            + (isModuleNamed ? 2 : 0);
        if (showProc)
        {
            // assign a number of the parts of the procedure,
            // to help us determine if the part in question is visible
            numberOfVisibleParts += isLocalized ? 1 : 0;
            numberOfVisibleParts += isGlobalized ? 1 : 0;
            // This must mirror the check before the remember table is appended: a shown body,
            // verboseproc above 2, and a non-empty slot 3 on a type 34 proc.
            numberOfVisibleParts += isRememberTablePresent && verbosityProperty > 2 ? 1: 0;
            numberOfVisibleParts += optionKeyword != null ? 1 : 0;
        }
        
        // Description, exports and return type are counted whether or not the body is shown,
        // matching their unconditional appends below.
        numberOfVisibleParts += (isDescribed ? 1:0) + (isExported ? 1:0) + (isReturnTypePresent ? 1:0);
        
        // setup the children
        WmiMathModel[] childTemp = new WmiMathModel[numberOfVisibleParts];
        int i = 0;

        // add the proc token
        String keywordName;
        if(dag.getType() == 34)
        {
            keywordName = WmiProcBuilder.PROC_OPERATOR;
        }
        else
        {
            keywordName = WmiProcBuilder.MODULE_OPERATOR;
        }
        
        // Type 34 gets the proc keyword; every other type gets module.
        childTemp[i++] = WmiMathFactory.createMathOperatorToken(document, keywordName,
            context);

        // add the module name, if the module is named
        if (isModuleNamed)
        {
            // add space, then name
            childTemp[i] = new WmiMathSpaceModel(document);
            childTemp[i++].addAttribute("width", "0.5em");

            Dag identifier = dag.getChild(MODULE_NAME_INDEX);
            childTemp[i++] = WmiMathFactory.createMath(document,
                identifier, context);
        }

        // The stacks are pushed after the keyword and module name are built, so only the
        // parameters, declarations and body are built inside this scope. The counter is
        // incremented next, so a count of 1 at the parameter linebreak marks a top-level proc,
        // which gets firstprocnewline. Nested procs get increaseindentnewline.
        if(dag.getType() == 34)
        {
            ProcDagFactory.addToStacks(dag);
        }
        else if (isModuleDefinition(dag))
        {
            ProcDagFactory.addToStacks(dag.getChild(0), dag.getChild(1), dag.getChild(LEXICAL_INDEX),
                dag.getChild(EXPORT_INDEX));
        }
        // increase the context count
        context.incrementProcCounter();

        // create the parameter list
        WmiMathModel parameterList = null;
        if(dag.getType() == 34)
        {
            // formatProcParams may give null, and the raw parameter child is used in that case.
            Dag procTypeParams = DagUtil.formatProcParams(dag);
            if (procTypeParams != null)
            {
                parameterList = buildParameters(procTypeParams, document,context);
            }
            else
            {
                parameterList = buildParameters(dag.getChild(PARAMETER_INDEX),document, context);
            }
        }
        else
        {
            // Modules always show an empty bracketed parameter list.
            parameterList = buildParameters(DagConstants.EMPTY,document, context);      
        }
        childTemp[i++] = parameterList;

        // add the return type after the parameter sequence
        if (isReturnTypePresent)
        {
            // Renders as ":: type ;" directly after the parameters.
            WmiInlineMathModel inline = new WmiInlineMathModel(
                document);

            inline.appendChild(WmiMathFactory.createMathOperatorToken(
                document, "::",context));
            inline.appendChild(WmiMathFactory.createMathModel(document,
                returnType, context));
            inline.appendChild(WmiMathFactory.createMathOperatorToken(document,
                SEMICOLON_STATEMENT_SEPARATOR_OPERATOR,context));
            childTemp[i++] = inline;
        }
        
        // add a linebreak for the parameters
        childTemp[i++] = (context.getProcCount() == 1)
            ? createLinebreakIndicator(document,
                WmiProcBuilder.PROC_INDENT_LINEBREAK_ATTR)
            : createLinebreakIndicator(document,
                WmiProcBuilder.PROC_INC_LINEBREAK_ATTR);
        
        // option keyword appears
        if (showProc)
        {
            if (optionKeyword != null)
            {
                childTemp[i++] = optionKeyword;
            }

            // local keyword appears
            if (isLocalized)
            {
                // The local sequence's type is changed from 30 to 29 on the DAG itself. The change
                // persists for anything else that reads this DAG.
                if (localVariables.getType() == 30)
                {
                    localVariables.setType(29);
                }
                childTemp[i++] = buildProcKeyword(localVariables, document, context, LOCAL_KEYWORD);
            }
        }
        if(isExported)
        {
            childTemp[i++] = buildProcKeyword(exports, document, context, EXPORT_KEYWORD);
        }
        
        if (showProc && isGlobalized)
        {
            childTemp[i++] = buildProcKeyword(globalIdents, document, context,GLOBAL_KEYWORD);
        }

        // add the description
        if (isDescribed)
        {
            childTemp[i++] = buildProcKeyword(procDescription, document, context, DESCRIPTION_KEYWORD);
        }

        // mark operator procs while the body is built
        if(operator)
        {
            // The operator flag covers only the body and the terminator, and it is cleared right
            // after the terminator.
            context.setOperatorProc(true);
        }
        
        // add the statement sequences
        childTemp[i++] = buildStatementSeq( statements , document, context, showProc);

        // add linebreak to de-indent
        childTemp[i++] = createLinebreakIndicator(document,
            WmiProcBuilder.PROC_DEC_LINEBREAK_ATTR);

        // add the end of proc operator
        String termString;
        if(dag.getType() == 34)
        {
            termString = WmiProcBuilder.PROC_TERMINATION_OPERATOR;
        }
        else
        {
            termString = WmiProcBuilder.MODULE_TERMINATION_OPERATOR;            
        }
        // The terminator is "end proc" or "end module" when longdelim is on, which is the default.
        // It is "end" when longdelim is off or the document is not a DagRenderContext.
        childTemp[i++] = WmiMathFactory.createMathOperatorToken(document, getLongDelimProperty(document) ? termString : "end", context);

        if(operator)
        {
            context.setOperatorProc(false);
        }
        
        // add the remember table, if its verboseproc level 3
        if(showProc && verbosityProperty > 2 && isRememberTablePresent)
        {
            // The remember table is appended after the terminator.
            childTemp[i++] = WmiMathFactory.createMath(document,
                lexicalScopeVar, context);
        }

        return childTemp;
    }

    
    /**
     * Build a keyword followed by a sequence of symbols, a semicolon
     * and a linebreak.
     * 
     * @param keywordString the keyword to show
     * @return a model representing a keyword-list construct for a proc
     * @throws WmiNoReadAccessException
     */
    WmiMathModel buildProcKeyword(
        final Dag seq,
        WmiMathDocumentModel documentModel,
        WmiMathContext context,
        String keywordString)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // create the keyword inline model
        WmiInlineMathModel keywordModel = new WmiInlineMathModel(documentModel);

        // The model of the keyword when completed
        WmiMathModel[] children = new WmiMathModel[5];

        // add the keyword name
        children[0] = WmiMathFactory.createMathOperatorToken(documentModel, keywordString,context);

        // add the space
        children[1] = new WmiMathSpaceModel(documentModel);
        children[1].addAttribute("width", "0.5em");

        // add the model, this will be some kind of brakceting construct
        children[2] = WmiMathFactory.createMath(documentModel, seq, context);

        // add the ; character
        children[3] = WmiMathFactory.createMathOperatorToken(documentModel,
            SEMICOLON_STATEMENT_SEPARATOR_OPERATOR,context);

        // add a linebreak
        children[4] = createLinebreakIndicator(documentModel,
            WmiProcBuilder.PROC_INDENT_LINEBREAK_ATTR);

        // insert the new children
        try
        {
            // Each keyword construct has exactly five children: keyword, 0.5em space, sequence,
            // semicolon and a first-proc linebreak. The option keyword uses the same layout.
            keywordModel.replaceChildren(children, 0, 0);
        }
        catch (WmiModelIndexOutOfBoundsException e)
        {
            WmiErrorLog.log(e);
        }

        return keywordModel;
    }

    /**
     * get the verbose proc property
     * 
     * @param documentModel
     */
    static int getVerboseProcProperty(WmiMathDocumentModel documentModel)
    {
        // A document that is not a DagRenderContext gives 0, which hides bodies. A missing
        // property gives 1.
        int procBodyProperty = 0;
        if (documentModel instanceof DagRenderContext)
        {
            procBodyProperty = ((DagRenderContext)documentModel).getInterfaceProperty(
                "verboseproc", DEFAULT_VERBOSEPROC_LEVEL);
        }

        return procBodyProperty;
    }

    /**
     * get the long delim property
     * 
     * @param documentModel
     */
    static boolean getLongDelimProperty(WmiMathDocumentModel documentModel)
    {
        // The result is false unless the document is a DagRenderContext. In that case a missing
        // property gives true.
        boolean longDelim = false;
        if (documentModel instanceof DagRenderContext)
        {
            longDelim = ((DagRenderContext)documentModel).getInterfaceProperty("longdelim",
                true);
        }

        return longDelim;
    }

    /**
     * Parameters are always bracketed here, even a single one, unlike in the arrow form.
     */
    WmiMathModel buildParameters(final Dag parameterSeq, WmiMathDocumentModel documentModel, WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        // create the procedure param inline
        WmiInlineMathModel paramSeq = new WmiInlineMathModel(documentModel);

        // add the brakcets around the parameter model
        return  WmiMathFactory.addBrackets(WmiMathFactory.createMath(documentModel, parameterSeq,
            context),context);
    }

    /**
     * Build the correct representation of a statement sequence
     * 
     * @param statementDag, this is the statement sequence
     * @param documentModel, the document the proc lies in
     * @param showProcHeader, indicates if the statements should be inserted
     * @throws WmiNoReadAccessException
     */
    WmiMathModel buildStatementSeq(
            final Dag statementDag,
            WmiMathDocumentModel documentModel,
            WmiMathContext context,
            boolean showProcHeader)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The ellipsis stands in for the body when the body is hidden or the statement DAG is
        // null.
        WmiMathModel mathModel = WmiMathFactory.createMathOperatorToken(
            documentModel, WmiProcBuilder.ELIDED_PROC_ELIPSIS,context);
        if(showProcHeader && statementDag != null)
        {
            // Visit the statement sequence.
            mathModel = WmiProcBuilder.createStatementSequenceRow(statementDag, documentModel,context);
        }
        return mathModel;
    }

    /***************************************************************************
     * Creates a representation of a statement sequence.
     * 
     * @param dag the Dag to translating
     * @param documentModel document that the model will be part of
     * @param context at the time of translation
     * @return a row that represents a statement sequence
     * @throws WmiNoReadAccessException
     **************************************************************************/
    public static WmiMathModel createStatementSequenceRow(
        final Dag dag,
        WmiMathDocumentModel documentModel,
        WmiMathContext context)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        return WmiMathFactory.createMath(documentModel, dag, context);
    }

    /***************************************************************************
     * Creates a new statement sequence, with a blank separator appended
     * 
     * @param dag containing the statment sequence
     * @param documentModel
     * @param context
     * @param needToRenderSemicolon whether a linebreak is appended as well
     * @throws WmiNoReadAccessException
     **************************************************************************/
    public static WmiMathModel createStatementSequenceRow(
        final Dag dag,
        WmiMathDocumentModel documentModel,
        WmiMathContext context,
        boolean needToRenderSemicolon)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathModel scrSemicolon = null;

        // A non-empty type 46 DAG is returned as built. Anything else goes through a blank
        // separator, which leaves the model unchanged when needToRenderSemicolon is false.
        // Otherwise it adds a blank operator and a linebreak.
        WmiMathModel model = WmiMathFactory.createMath(documentModel, dag, context);

        // unless this is a non-empty dag of type 46, tack on
        // a statement sequence separator
        if (!(dag.getLength() > 0 && dag.getType() == 46))
        {
            // add the separator next
            scrSemicolon = WmiProcBuilder.addStatementSeparator(model, context,
                STATEMENT_SEQUENCE_BLANK_TERMINATION_OP, needToRenderSemicolon);
        }
        else
        {
            scrSemicolon = model;
        }
        return scrSemicolon;
    }

    /**
     * Creates a space model carrying the given linebreak attributes
     * 
     * @param documentModel
     * @param linebreakAttributes
     */
    public static WmiMathModel createLinebreakIndicator(WmiMathDocumentModel documentModel,
        WmiMathSpaceModel.WmiMathSpaceAttributeSet linebreakAttributes)
    {
        // The 0.5em width is set after construction. A write failure is logged, and the indicator
        // is still returned.
        WmiMathModel linebreak = new WmiMathSpaceModel(documentModel,
            "", linebreakAttributes);

        try
        {
            linebreak.addAttribute("width", "0.5em");
        }
        catch (WmiNoWriteAccessException e)
        {
            WmiErrorLog.log(e);
        }
        return linebreak;
    }

    /**
     * Tack a semicolon onto the end of a statement sequence
     * 
     * @param model
     * @param insertStatements
     * @throws WmiNoWriteAccessException
     */
    public static WmiMathModel addStatementSeparator(
        final WmiMathModel model,
        WmiMathContext context,
        boolean insertStatements)
    	throws WmiNoWriteAccessException
    {
        // This form uses ";" as the separator and passes the linebreak choice through.
        return addStatementSeparator(model, context,
            WmiProcBuilder.SEMICOLON_STATEMENT_SEPARATOR_OPERATOR,
            insertStatements);
    }
 
    /**
     * Tack a semicolon onto the end of a statement sequence
     * 
     * @param model, the statement
     * @throws WmiNoWriteAccessException
     */
    public static WmiMathModel addStatementSeparator(
        final WmiMathModel model,
        WmiMathContext context)
    	throws WmiNoWriteAccessException
    {
        // This form uses ";" and always adds a linebreak.
        return addStatementSeparator(model, context,
            WmiProcBuilder.SEMICOLON_STATEMENT_SEPARATOR_OPERATOR, true);
    }

    /**
     * Tack a specified separator onto the end of a statement sequence
     * 
     * @param model, the statement
     * @param sep, the separation character
     * @throws WmiNoWriteAccessException
     */
    public static WmiMathModel addStatementSeparator(
        final WmiMathModel model,
        WmiMathContext context,
        String sep)throws WmiNoWriteAccessException
    {
        // This form uses the given separator and always adds a linebreak.
        return addStatementSeparator(model, context, sep, true);
    }

    /**
     * Tack a specified separator onto the end of a statement sequence
     * 
     * @param model, the statement
     * @param sep, the separation character
     * @param insertStatements specifies that we will put operators and linebreaks on the statement.
     * @throws WmiNoWriteAccessException
     */
    public static WmiMathModel addStatementSeparator(
        final WmiMathModel model,
        WmiMathContext context,
        String sep,
        boolean insertStatements)
    	throws WmiNoWriteAccessException
    {
      // The statement we hope to return
        WmiMathModel result = null;

        // As this is a statement seq, we must have a terminator for a
        // statement... i.e. a semicolon
        if (insertStatements || !sep.equals(STATEMENT_SEQUENCE_BLANK_TERMINATION_OP))
        {

            // get the document model, as its neccessary to construct models
            WmiMathDocumentModel documentModel = model.getDocument();

            // We need an inline to put the statements in
            result = new WmiInlineMathModel(documentModel);

            // we could be inserting a linebreak operator as well
            WmiMathModel[] children = new WmiMathModel[insertStatements ? 3 : 2];

            // first the statement
            children[0] = model;

            // create the separator operator
            children[1] = WmiMathFactory.createMathOperatorToken(
                documentModel, sep, context);

            // insert the linebreak
            if (insertStatements)
            {
                // The linebreak goes last, so the array has three entries only when
                // insertStatements is true.
                children[2] = WmiProcBuilder.createLinebreakIndicator(
                    documentModel, PROC_INDENT_LINEBREAK_ATTR);
            }

            // replace the children with the statement
            try
            {
                ((WmiInlineMathModel)result).replaceChildren(children, 0, 0);
            }
            catch (WmiModelIndexOutOfBoundsException e)
            {
                WmiErrorLog.log(e);
            }
        }
        else
        {
            // if there is nothing to do to the model, then
            // no need to return an inline
            result = model;
        }
        // The model comes back unwrapped only for a blank separator with insertStatements false.
        // Any other call wraps it in a new inline holding the model, the separator and an optional
        // linebreak.
        return result;
    }

	public Dag toDag(WmiMathModel model) {
		return null;
	}
	
	private boolean isModuleDefinition(final Dag procDag){
		int type = procDag.getType();
		// Types 39 and 62 are module definitions. Type 34 is handled as a proc elsewhere.
		return (type == 39 || type == 62);
	}
    
    /**
     * Statement sequence builder does not do anything special, with the exception
     * of adding a semicolon operator to the end of all but the last statement in the sequence
     */
    public static class WmiStatementSequenceBuilder implements WmiMathModelBuilder, WmiMathSemantics
    {
        public WmiStatementSequenceBuilder()
        {
            super();
        }

        /**
         * Expects at least one statement, because the last index used is nChildren - 1.
         */
        public WmiMathModel createModel(Dag dag, WmiMathDocumentModel document, WmiMathContext context) throws WmiNoReadAccessException,
            WmiNoWriteAccessException
        {
            WmiMathModel model = new WmiInlineMathModel(document);
            int nChildren = dag.getLength(); 
            WmiMathModel[] children = new WmiMathModel[nChildren];
            int nMinusOne = nChildren-1;
            for(int i=0; i<nMinusOne; i++){
                // Every statement but the last gets ";" and a linebreak.
                children[i] = addStatementSeparator(WmiMathFactory.createMath(document, dag.getChild(i), context), context);
            }
            // A blank separator with insertStatements false returns the last statement unwrapped,
            // so it has no trailing separator or linebreak.
            children[nMinusOne] = addStatementSeparator(WmiMathFactory.createMath(document, dag.getChild(nMinusOne), context), context, "", false);
            try{
                ((WmiInlineMathModel)model).replaceChildren(children, 0, 0);
            } catch (WmiModelIndexOutOfBoundsException e){
                WmiErrorLog.log(e);
            }
            // mark the model with this builder's semantics
            model.setSemantics(this);
            return model;
        }

        public Dag toDag(WmiMathModel wmiMathModel)
        {
            return null;
        }
        
    }
}
