package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.template.ProcTemplate;
import java.io.InputStream;

import java.io.IOException;
import java.util.EmptyStackException;
import java.util.Stack;

/**
 * @see DagFactory
 * @see BranchDag
 */
public class ProcDagFactory extends AbstractDagFactory
{

    private static final boolean DEFAULT_LONGDELIM = false;

    private static final int DEFAULT_VERBOSEPROC = 0;
    /**
     * These settings are static, so they are shared by every factory instance. updateContext
     * overwrites them for all instances.
     */
    private static boolean longForm = DEFAULT_LONGDELIM;
    private static int verboseProc = DEFAULT_VERBOSEPROC;


    public static final int MIN_DAG_LENGTH = 8;
    public static final int NEW_PROC_MIN_LENGTH = 9;
    public static final int OLD_PROC_LENGTH = 7;

    private static final int FIRST = 0;



    /**
     * These are the child positions inside a proc dag. The entry at EOP_INDEX exists only when
     * there are more than 8 children.
     */
    public static final int PARAM_INDEX = 0;
    public static final int LOCAL_INDEX = 1;
    public static final int OPTION_INDEX = 2;
    public static final int REMEMBER_INDEX = 3;
    public static final int STATEMENT_INDEX = 4;
    public static final int DESCRIPTION_INDEX = 5;
    public static final int GLOBAL_INDEX = 6;
    public static final int LEXICAL_INDEX = 7;

    public static final int EOP_INDEX = 8;

    private static final int NORMAL_PARAM_COUNT = 8;

    /**
     * There is one stack entry per enclosing proc, and the top entry is the innermost proc. The
     * stacks are static, so every push must be matched by a pop.
     */
    private static Stack parameterStack_read = new Stack();
    private static Stack localStack_read = new Stack();
    private static Stack exportStack_read = new Stack();

    private static Stack lexicalStack_read = new Stack();

    // used to terminate the list of procedure parameters.
    public static final String END_OF_PARAM_MARKER = " $";

    /**
     * Static, so it is stamped onto every proc that readDotm reads until it is set again.
     */
    private static int procSubType = 70;


    public void updateContext(DagRenderContext context) {
        longForm = context.getInterfaceProperty("longdelim", DEFAULT_LONGDELIM);
        verboseProc = context.getInterfaceProperty("verboseproc", DEFAULT_VERBOSEPROC);
    }


    /**
     * This will get the current proc sub-type.
     *
     * @return the <b>procSubType</b> given to proc dags read by readDotm.
     */
    public static int getActiveProcSubtype() {
        return ProcDagFactory.procSubType;
    }


    /**
     * Sets the sub-type given to proc dags read from now on.
     *
     * @param subtype - the type to set
     */
    public static void setActiveProcSubtype(int subtype) {
        ProcDagFactory.procSubType = subtype;
    }


    public static boolean useLongForm()
    {
        return longForm;
    }

    public static int getVerbosity()
    {
        return verboseProc;
    }

    /**
     * readDotm: read the dag information from the given steam using the binary format.
     */
    public Dag readDotm(InputStream stream) throws IOException
    {
        return readDotm(stream, DagBuilder.parseShortInteger(stream));
    }

    /**
     * Read the dotm, using a count that is specified by the calling system.
     * The count is one more than the number of children in the stream;
     * missing children up to the minimum length are filled with EMPTY.
     *
     * @param stream
     * @param count
     */
    public Dag  readDotm(InputStream stream, int count) throws IOException
    {
        // The table slot is reserved before the children are read, so the proc is numbered ahead
        // of the dags nested inside it.
        int newCount = DagBuilder.dagCountPlus();

        int dagLength;

        int subTypeHint = getActiveProcSubtype();
        // The stream count is one more than the number of children. For example, a count of 8
        // means 7 children are read and 1 EMPTY entry pads the proc to 8, while the recorded
        // length stays 7.
        count--;
        dagLength = count;

        // Check to see if we need to pad the proc out to the default length
        int dagCount = dagLength;


        if (dagCount < 8) {
            dagCount = 8;
        }

        Dag[] children = new Dag[dagCount];
        
        Dag attributes = null;

        for (int i = 0; i < dagCount; i++) {
            if (i < count) {
                children[i] = DagBuilder.create(stream);
            } else {
                children[i] = DagConstants.EMPTY;
            }
        }

        // A builtin option means attribute data follows the children.
        Dag maybeAtrbib = children[OPTION_INDEX];

        // Check to see if we have attributed data
        boolean hasAttributes = false;
        for (int i = 0; i < maybeAtrbib.getLength(); i++) {
            String rep = maybeAtrbib.getChild(i).getData();
            if (null != rep && rep.equals("builtin")) {
                hasAttributes = true;
            }
        }

        
        // read the attributed dag information if there is any
        if (hasAttributes) {
            attributes = DagBuilder.create(stream);
        }


        Dag procDag = new ProcDag(subTypeHint, dagLength, children);

        if (null != attributes) {
            procDag.setAttributes(attributes);
        }
        
        
        // put this dag in the dag table
        DagBuilder.putDag(procDag, newCount);

        return procDag;
    }


    /**
     * writeDotm: write out the dag information to the given stream
     */
    public void writeDotm(StringBuffer output, Dag dag)
    {

        // A ProcDag writes its own sub-type as the type character and its recorded length, so any
        // padding is not written. Other dags with 9 children write 't' when the last entry is set.
        // Otherwise they write 'f' and drop that last entry.
        int dagNumber = isABackref(dag, dag.getType());

        if (dagNumber > 0) {
            writeBackref(output, dagNumber);
        } else {

            char writeChar;
            
            Dag attributes = null;

            int dagLength = dag.getLength();
            int dagSubType;

            if (dag instanceof ProcDag) {
                dagSubType = ((ProcDag) dag).getSubType();
                dagLength = ((ProcDag) dag).getLength();

                writeChar = (char)dagSubType;
            } else {
                // a non-empty end-of-parameters entry is written with a 't'
                if ((dagLength == 9) && !dag.getChild(EOP_INDEX).equals(DagConstants.EMPTY)) {
                    writeChar = 't';
                } else {
                    // otherwise the empty last entry is dropped
                    writeChar = 'f';
                    if (dagLength == 9) {
                       dagLength--;
                    }
                }
            }

            // write out the actual dag
            output.append(writeChar);

            if (dagLength > 0) {
                // write out the length of the proc dag
                DagBuilder.writeShortInteger(output, dagLength+1);

                // write out each of the 'local' items
                for (int i = 0; i < dagLength; i++) {
                    DagBuilder.writeDotm(output, dag.getChild(i));
                }

                // If this is an attributed dag ask it to store itself to the
                // stream as it currently is configured
                attributes = dag.getAttributes();
                // Attributes follow the children, which is where readDotm expects them.
                if (null != attributes) {
                    DagBuilder.writeDotm(output, attributes);
                }
            }
        }
    }


    /**
     * This determines if the proc has a return type declared with it, which
     * is stored as the last child of a proc dag with more than 8 children.
     * The return type is present when that child contains a name.
     *
     * @param dag
     * @return true if the proc has a declared return type
     */
    public static boolean hasReturnType(Dag dag) {
        // For a ProcDag, getLength is the length recorded on read. A return type needs a type-34
        // dag with more than 8 children, and its last child must be non-EMPTY and contain a name.
        boolean hadReturnType = false;
        int numChildren = null != dag ? dag.getLength() : 0;
        if (null != dag && dag.getType() == 34 && numChildren > MIN_DAG_LENGTH) {

            // If it had return type then we will have one more item that we
            // are testing
            Dag lastChild = dag.getChild(numChildren-1);
            hadReturnType = null != lastChild
                    && lastChild != DagConstants.EMPTY
                    && containsNameDag(lastChild);
        }
        return hadReturnType;
    }


    /**
     * This will search for a NAME dag and return true if one is found.
     * If there is no name dag then this will return false.
     *
     * @param lastChild
     * @return true if a name dag was found
     */
    private static boolean containsNameDag(Dag lastChild) {
        boolean foundName = false;

        // Searches depth first and stops at the first match. A leaf matches only if it is of type
        // 8, and a branch with no children never matches.
        if (!(lastChild instanceof LeafDag)) {
            int numChildren = lastChild.getLength();
            for (int i = 0; i < numChildren; i++) {
                if (containsNameDag(lastChild.getChild(i))) {
                    // bail early if one is found.
                    foundName = true;
                    break;
                }
            }
        } else {
            foundName = lastChild.getType() == 8;
        }
        
        return foundName;
    }


    public int getPrecedence()
    {
        return 1;
    }
    
    
    public int getPrecedence(Dag dag)
    {
        int result = getPrecedence();
        
        // The options sequence sits at index 2. An "arrow" option gives the arrow precedence of 19
        // in place of 1.
        Dag attributes = dag.getChild(2);
        for(int i = 0; i < attributes.getLength(); i++) {
            
            String attribute = attributes.getChild(i).getData();
            if(attribute != null && attribute.equals("arrow")) {
                
                // This procedure is an arrow procedure, and thus has the arrow
                // operator precedence level
                result = 19;
                break;
            }
        }
        
        return result;
    }

    /**
     * Indexes start at 1 against the innermost proc's parameters. An empty stack or an index of 0
     * or less gives null. Shown callers catch ArrayIndexOutOfBoundsException for an index past the
     * end.
     */
    public static Dag getParameter(int i) {

        Dag result = null;

        Dag parameters = null;

        if (!parameterStack_read.empty()) {

            // this is going to contain parameter sequence
            parameters = (Dag)parameterStack_read.peek();

            // parameters in actuall procedures are specified using
            // greater than zero indexing, the builtin specials will
            // be negative.
            if (i > 0) {
                result = parameters.getChild(i-1);
            }
        }

        return result;
    }


    public static Dag getLocal(int i) {

        Dag dag = null;

        // in the case of any of the cases for this block, we want this
        // to be null, it will be if we did not set it below.
        Dag local = null;

        // reset the local item count to 0
        int numberOfLocals = 0;

        // get a reference to the stack that would hold the top most item
        if (!localStack_read.empty()) {

            local = (Dag)localStack_read.peek();

            // Reset the number of entries in the local dag to the
            // length of that dag
            numberOfLocals = local.getLength();
        }

        // if we are asking for a local that does not exist in the local
        // list, then we want to look for it in the exports
        int relativeLocalIndex = i-1;
        // Indexes past the locals continue into the exports. For example, with 3 locals, i = 5
        // gives export 1, which is the second export. An index of 0 or less gives null.
        if (relativeLocalIndex >= numberOfLocals) {

            // look for the exports
            Dag exportNode = null;

            if (exportStack_read.isEmpty()) {
                exportNode = null;
            } else {
                exportNode = (Dag)exportStack_read.peek();
            }

            // if we have exports then we can set the dag to something, otherwise
            // we want that dag to by null.
            if (exportNode != null) {

                // Turn the index relative to the export list.
                relativeLocalIndex = relativeLocalIndex-numberOfLocals;
                if (relativeLocalIndex >= 0 && relativeLocalIndex < exportNode.getLength()) {
                    dag = exportNode.getChild(relativeLocalIndex);
                }

            }
        } else if (local != null) {
            relativeLocalIndex = i-1;
            if ((relativeLocalIndex >= 0) && (relativeLocalIndex < local.getLength())) {
                dag = local.getChild(relativeLocalIndex);
            }
        }

        return dag;
    }


    /**
     * Get a lexical entry from the lexical stack.
     *
     * @param i - the dag to be retreived.
     * @return the lexical entry, or null
     */
    public static Dag getLexical(int i) {

        Dag result = null;

        Dag lexical = null;

        if (!lexicalStack_read.empty()) {

            // this is going to contain lexical sequence
            lexical = (Dag)lexicalStack_read.peek();

            // lexicals in actuall procedures are specified using
            // greater than zero indexing, the builtin specials will
            // be negative.
            if (i > 0) {
                result = lexical.getChild(i-1);
            }
        }
        return result;
    }

    /**
     * This will add the pertinent information from the given proc dag to the
     * stacks.
     *
     * @param dag
     */
    public static void addToStacks(Dag dag) {
        //get the information from the dag
        parameterStack_read.push(dag.getChild(ProcDagFactory.PARAM_INDEX));
        // Exports are never pushed here. Lexicals are pushed only for procs with more than 7
        // children, and removeStacks(dag) relies on the same test to pop them.
        localStack_read.push(dag.getChild(ProcDagFactory.LOCAL_INDEX));
        if (dag.getLength() > 7) {
            lexicalStack_read.push(dag.getChild(ProcDagFactory.LEXICAL_INDEX));
        }
    }

    /**
     * This will put the given values onto the stacks
     *
     * @param params
     * @param locals
     * @param lexicals
     * @param exports
     */
    public static void addToStacks(Dag params, Dag locals, Dag lexicals, Dag exports) {
        // Pushes to all four stacks, so it must be paired with removeStacks().
        parameterStack_read.push(params);
        localStack_read.push(locals);
        lexicalStack_read.push(lexicals);
        exportStack_read.push(exports);
    }


    /**
     * This will remove the information of the given proc dag from the
     * stacks.
     *
     * @param dag
     */
    public static void removeStacks(Dag dag) {
        // Pops in the same order as addToStacks. If the parameter stack is empty, the remaining
        // pops are skipped.
        try {
            parameterStack_read.pop();
            localStack_read.pop();
            if (dag.getLength() > 7) {
                lexicalStack_read.pop();
            }
        } catch (EmptyStackException e) {
            // an empty stack is ignored
        }
    }


    /**
     * This will remove the top item from each of the four stacks.
     */
    public static void removeStacks() {
        // Unlike removeStacks(dag), an empty stack throws EmptyStackException here.
        parameterStack_read.pop();
        localStack_read.pop();
        lexicalStack_read.pop();
        exportStack_read.pop();
    }


    public void linePrint(StringBuffer output,
                          Dag dag,
                          WmiLPrintOptions options)
    {

        // inProc stays set while the body is printed and is cleared when printing ends.
        DagBuilder.inProc = true;

        int dagLength = dag.getLength();

        //parameter processing
        addToStacks(dag);

        output.append("proc ");
        output.append("(");

        int parmCount = ProcDagFactory.countNormalParams(dag);

        Dag parameters = dag.getChild(ProcDagFactory.PARAM_INDEX);

        // An end parameter marker is printed after the optional parameters
        int printCount = parmCount;
        // If the last normal parameter is the end marker, it is held back and printed after the
        // optional parameters. For example, (a, b, marker, c) with 3 normal parameters prints "a,
        // b, { c }, " followed by the marker.
        if (parmCount > 0) {
            Dag lastParm = parameters.getChild(parmCount-1);
            if (DagUtil.isNameNamed(lastParm, END_OF_PARAM_MARKER)) {
                printCount--;
            }
        }
        //First parameter processing
        for(int i=0; i<printCount; i++){
            DagBuilder.linePrint(output, parameters.getChild(i), options);
            if (i < parameters.getLength()-1) {
                output.append(", ");
            }
        }


        // Are there any optional parameters
        if (parameters.getLength() > parmCount) {

            output.append("{ ");
            for (int i = parmCount; i < parameters.getLength(); i++) {
                DagBuilder.linePrint(output, parameters.getChild(i), options);

                // Add a comma unless it is at the end
                if (i < parameters.getLength() - 1) {
                    output.append(", ");
                }
            }
            output.append(" }");
        }

        if (printCount < parmCount) {

            // if there are any optional parameters then we have to add a comma
            // before the marker
            if (parameters.getLength() > parmCount) {
                output.append(", ");
            }

            DagBuilder.linePrint(output, parameters.getChild(printCount), options);

        }

        output.append(")");

        // This will return true if the proc had a return type declared with it.
        if(hasReturnType(dag)) {
            // The return type is the last child, printed as "::type;".
            Dag returnType = dag.getChild(dagLength - 1);

            // Add the return type and terminating semicolon
            output.append("::");
            DagBuilder.linePrint(output, returnType, options);
            output.append(";");
        }

        output.append(" ");


        Dag localSequence = dag.getChild(ProcDagFactory.LOCAL_INDEX);
        if (localSequence.getLength() > 0) {
            output.append("local ");
            DagBuilder.linePrint(output, localSequence, options);
            output.append("; ");
        }

        Dag optionSequence = dag.getChild(ProcDagFactory.OPTION_INDEX);
        if (optionSequence.getLength() > 0) {

            // pluralize options if needed
            if (optionSequence.getLength() > 1) {
                output.append("options ");
            } else {
                output.append("option ");
            }
            DagBuilder.linePrint(output, optionSequence, options);
            output.append("; ");
        }

        Dag globalSequence = dag.getChild(ProcDagFactory.GLOBAL_INDEX);
        if (globalSequence.getLength() > 0) {
            output.append("global ");
            DagBuilder.linePrint(output, globalSequence, options);
            output.append("; ");
        }

        Dag description = dag.getChild(ProcDagFactory.DESCRIPTION_INDEX);
        // A description that is not a branch is always printed. A branch description is printed
        // only when it is non-empty.
        if (!(description instanceof BranchDag) || description.getLength() > 0) {
            output.append("description ");
            DagBuilder.linePrint(output, description, options);
            output.append("; ");
        }

        Dag rememberNode = dag.getChild(ProcDagFactory.REMEMBER_INDEX);
        if (rememberNode.getLength() > 0) {
            DagBuilder.linePrint(output, rememberNode, options);
            output.append(" ");
        }

        Dag statements = dag.getChild(ProcDagFactory.STATEMENT_INDEX);

        if (statements != null) {
            DagBuilder.linePrint(output, statements, options);

            // a statement sequence only gets a trailing space when it is not empty
            if (statements.getType() == 29) {
                if (statements.getLength() > 0) {
                    output.append(" ");
                }
            } else {
                output.append(" ");
            }
        }

        output.append("end proc");


        // clean up the parameter stacks
        removeStacks(dag);

        DagBuilder.inProc = false;
    }

    /**
     * By default every parameter is normal. When there are more than 8 children and the
     * end-of-parameters entry is an expression sequence starting with an integer, that integer is
     * the normal count. For example, 5 parameters with an entry starting with 3 gives 3 normal and
     * 2 optional parameters.
     */
    public static int countNormalParams(Dag dag) {
        
        int result;
        int normalParamsIndex = ProcDagFactory.PARAM_INDEX;
        
        // by default every parameter is a normal parameter
        result = dag.getChild(normalParamsIndex).getLength();

        // the end-of-parameters entry may hold the count of normal parameters
        if (dag.getLength() > MIN_DAG_LENGTH) {

            Dag attributes = dag.getChild(EOP_INDEX);
            if (attributes != null && !DagUtil.isNull(attributes)) {

                if (DagUtil.isExpSeq(attributes)) {

                    // if the first thing on the list is an integer
                    // it is the normal param count
                    Dag child = attributes.getChild(0);
                    if (child.getType() == 2) {
                        result = Integer.parseInt(child.getData());
                    }
                }
            }
        }

        return result;
    }


    public LayoutBox createLayout(LayoutFormatter formatter,
                                  Dag dag) {
        LayoutBox current = null;

        // The stacks and the proc count are raised only while the template runs, so nested
        // parameter and local lookups see this proc.
        addToStacks(dag);
        formatter.incProcCount();

        current = ProcTemplate.apply(formatter, dag);

        formatter.decProcCount();
        removeStacks(dag);

        return current;
    }

} // ProcDagFactory
