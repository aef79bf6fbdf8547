package com.tallezo.worksheet.command.insert;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.dag.Dag;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.mathdoc.io.xml.XmlWriterBase;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * The base class for all insert group commands. Subclasses must implement this
 * method: getInsertType().
 *
 */
public abstract class InsertGroup extends InsertBlock{

    private static final String OPERATION_NAME = "Insert Input Equation";

    private static final String INSERT_STRING_PREFIX = "<Group><Input><Text-field prompt=\"";
    private static final String INSERT_STRING_AFTER_PROMPT = "\" layout=\"Normal\" style=\"Maple Input\">";
    private static final String INSERT_STRING_SUFFIX = "</Text-field></Input></Group>";
    /**
     * The objectproxy attribute names this key. createWorksheetEquation must register it before
     * the block is parsed, and releaseWorksheetEquation removes it afterwards.
     */
    private static final String EQUATION_PROXY = "_equation0";
    private static final String INSERT_STRING_STD_MATH_INPUT_PREFIX =
        "<Equation input-equation=\"" ;
    private static final String INSERT_STRING_STD_MATH_INPUT_INFIX = "\" style=" +
        "\"2D Input\"" + " executable=\"true\" objectproxy=\"" + EQUATION_PROXY +
        "\">";
    private static final String INSERT_STRING_STD_MATH_INPUT_SUFFIX = "</Equation>";

    private static final WorksheetTag[] SEARCH_TAGS =
            new WorksheetTag[] {
            WorksheetTag.GROUP,
            WorksheetTag.SECTION_TITLE,
            WorksheetTag.TEXT_FIELD};

    /**
     * Basic constructor, simply uses the base class to setup the command.
     */
    protected InsertGroup(String proprtyName, String image) {
        super(proprtyName, image, "Insert Execution Group");
    }

    /**
     * Constructor for the use of dynamic labels, passes a label string on the
     * superclass.
     */
    protected InsertGroup(String propertyName, String image, String name) {
        super(propertyName, image, name);
    }

    private static boolean hasStandardMathInput() {
        WorksheetProperties props = MapleApp.getInstance().getProperties();
        props.setGroup("Worksheets");
        // Only the exact value "true" selects typeset input; a missing property means plain text.
        String prop = props.getProperty("Typeset Input", false);

        return prop != null && prop.equals("true");
    }

    public static String getPrompt(WorksheetDocument doc) {
        KernelConnection conn;
        KernelInterfaceProperties prop = null;
        String prompt = null;

        try {
            conn = doc.getConnection();
        }
        catch (NullPointerException e) {
            // Falls back to "> " when getting the connection throws; a document with no connection
            // returns null here.
            return "> ";
        }

        if (conn != null) {
            prop = conn.getInterfaceProperties();
            if (prop != null) {
                prompt = (String) prop.getValue("prompt");
            }

            // we always must have a valid prompt
            if (prompt == null) {
                prompt = "> ";
            }
        }
        return prompt;
    }

    /**
     * Implement this method to return the integer value by which the insert
     * block type is determined.
     */
    protected abstract int getInsertType();

    /**
     * This method creates and returns the block string representing the
     * elements to be inserted.
     *
     * @return a String, in ssml form, that contains the elements to be inserted.
     */
    public String getInsertString() {
        String input = null;
        String prompt = null;
        WorksheetDocument doc = getDocument();
        boolean useStandardMath = hasStandardMathInput();

        if (doc == null) {
            doc = WorksheetDocument.getActiveDocument();
        }

        // In typeset mode the equation is registered before the string is built and remains
        // registered until postChangeMode releases it.
        if (useStandardMath) {
            input = "%?";
            createWorksheetEquation( InsertStandardMath.getDefaultDag(), doc );
        }
        prompt = getPrompt(doc);

        return getInsertString(doc, input, prompt, useStandardMath);
    }

    protected void postChangeMode()
    {
        // This doesn't change the actual insert string, but it triggers the
        // reset of global state associated with the default engine mode.
        releaseWorksheetEquation();
    }

    /**
     * This method will insert a group with an equation and execute the
     * group that follows the given element's group.
     *
     * @param ref The Element after whose parent the group is inserted.
     * @param input The Command to use as a default.
     */
    public static boolean insertAndExecuteGroupWithInput(Element ref, String input)
    {
        boolean result = insertGroupWithInput(ref, input);

        if (input != null) {
            int index = 0;
            Element parent = null;

            // Executes the sibling right after the group containing ref, which is where the new
            // group was inserted after ref's parent.
            ref = ElementUtil.selectParent( ref, WorksheetTag.GROUP );
            if ( ref != null ) {
                parent = ref.getParentElement();
                for ( int i = 0; i < parent.getElementCount(); i++ ) {
                    if ( parent.getElement( i ) == ref ) {
                        index = i;
                        break;
                    }
                }
                index++;
                ref = parent.getElement( index );
                ExecutionGroup.execute( ref );
            }

            result &= true;
        }

        return result;
    }

    /**
     * This method will insert a group with an equation that can be
     * executed.
     *
     * @param ref The Element after whose parent the group is inserted.
     * @param input The Command to use as a default.
     */
    public static boolean insertGroupWithInput(Element ref, String input)
    {
        WorksheetDocument doc = (WorksheetDocument)ref.getDocument();
        boolean useStandardMath = false;
        boolean result = false;
        String result1;

        // Input ends with exactly one ";": null becomes "%?;", "x:=1:" becomes "x:=1;", and
        // "plot(x)" becomes "plot(x);".
        if (input == null) {
            input = "%?";
        }

        if (input.endsWith(":"))
        {
            input = input.substring(0,input.length()-1) + ";";
        }

        if (!input.endsWith(";"))
        {
            input += ";";
        }

        useStandardMath = hasStandardMathInput();

        result1 = getInsertString(doc, input,
                                  getPrompt(doc),useStandardMath);

        if (useStandardMath)
        {
            InsertStandardMath.getDefaultDag();
            final String evaluationInput = input;
            BlockingEvaluation eval =
                new BlockingEvaluation(doc.getKernelID(),
                                       doc.getKernelListener(),
                                       42) {
                protected String getCommand() {
                    return evaluationInput;
                }

                protected void update() {
                }
            };

            eval.process();

            // Only a Dag result inserts the group; any other result inserts nothing and returns
            // false.
            if (eval.getResult() instanceof Dag)
            {
                result = true;
                createWorksheetEquation( (Dag)eval.getResult(), doc );
                insertBlock(ref.getParentElement(), INSERT_AFTER, result1,
                            OPERATION_NAME);
                // Released right after insertBlock, because the proxy only has to survive parsing
                // of result1.
                releaseWorksheetEquation();
            }
        }
        else {
            result = true;
            insertBlock(ref.getParentElement(), INSERT_AFTER, result1,
                        OPERATION_NAME);
        }

        return result;
    }

    /**
     * @param resultProxy Dag
     * @param doc WorksheetDocument
     */
    private static void createWorksheetEquation( Dag resultProxy, WorksheetDocument doc )
    {
        Object []tuple = new Object[2];

        tuple[0] = "equation";
        tuple[1] = new EquationView.WorksheetEquation(doc.getWorksheetPane(), resultProxy,
                                                      "2D Input",
                                                      true);
        WorksheetReader.addObjectReference(EQUATION_PROXY, tuple);
    }

    private static void releaseWorksheetEquation()
    {
        WorksheetReader.releaseObjectReference(EQUATION_PROXY);
    }

    /**
     * This method creates the ssml group string using the parameters specified by
     * the user. This string is returned.
     *
     * @param doc the document to base the string creation on
     * @param input the text or warmstart attribute edit string to use as the
     *              input field input
     * @param prompt the text or warmstart attribute edit string to use as
     *               the input field's prompt atribute
     * @param useStandardMath Set to true if we're using Standard Math input.
     */
    public static String getInsertString(WorksheetDocument doc, String input,
                                         String prompt, boolean useStandardMath){
        if (doc == null) {
            doc = WorksheetDocument.getActiveDocument();
        }

        StringBuffer buff = new StringBuffer();
        // With prompt "> ", plain input and input "a;", this yields the group, input and
        // text-field open tags with prompt="> ", then the converted "a;", then the closing tags.
        buff.append(INSERT_STRING_PREFIX);
        buff.append(prompt);
        buff.append(INSERT_STRING_AFTER_PROMPT);

        // In typeset mode the input goes into the input-equation attribute and null becomes "%?";
        // otherwise null leaves the text field empty.
        if (useStandardMath)
        {
            buff.append( INSERT_STRING_STD_MATH_INPUT_PREFIX );
            if (input == null)
            {
                buff.append( "%?");
                buff.append( INSERT_STRING_STD_MATH_INPUT_INFIX );
            }
            else
            {
                buff.append(XmlWriterBase.escapeXml(input));
                buff.append( INSERT_STRING_STD_MATH_INPUT_INFIX );
            }
            buff.append( INSERT_STRING_STD_MATH_INPUT_SUFFIX );
        }
        else
        {
            if (input != null) {
                buff.append(StringTools.convertLongInput(input));
            }
        }
        buff.append(INSERT_STRING_SUFFIX);

        return buff.toString();
    }

    protected WorksheetTag[] getSearchTags() {
        return SEARCH_TAGS;
    }

    /**
     * This method will set the correct style and layout of the editorKit
     */
    protected void updateEditorKit() {
        WorksheetDocument doc = getDocument();
        // Null outside performInsert, so a direct call leaves the input attributes unchanged.
        if (doc == null) {
            return;
        }
        WorksheetPane worksheet = doc.getWorksheetPane();

        SimpleAttributeSet groupAttrSet = new SimpleAttributeSet();
        AttributeSet attrSet = doc.getFontStyle("Maple Input");
        if (attrSet != null) {
            groupAttrSet.addAttributes(attrSet);
        }
        groupAttrSet.addAttribute(StyleConstants.NameAttribute,
            WorksheetTag.TEXT_RUN);

        StyledEditorKit kit = (StyledEditorKit)worksheet.getEditorKit();
        // All current input attributes are replaced, so typing continues as a Maple Input text
        // run.
        AttributeSet as = kit.getInputAttributes();
        ((MutableAttributeSet)as).removeAttributes(as);
        ((MutableAttributeSet)as).addAttributes(groupAttrSet);
    }
}
