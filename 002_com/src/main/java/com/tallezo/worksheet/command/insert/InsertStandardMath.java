package com.tallezo.worksheet.command.insert;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.preprocessor.ImplicitMultiplierTool;
import com.tallezo.util.FormatConverter;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.EquationView;

import javax.swing.text.AbstractDocument;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 *
 *
 * <p>Title: InsertStandardMath</p>
 * This class extends the command class to handle insertion of math fields.
 */
public class InsertStandardMath extends ChangeInputMode
{
    public static final String COMMAND_NAME = "Insert.Standard Math";
    /**
     * Placeholder used both as the default dag's name and as the input-equation text when there is
     * no equation.
     */
    public static final String PLACEHOLDER_NAME = "%?";

    private static final String INSERT_OPERATION = "Insert Standard Math";
    private static final String PROXY = "StandardMath";
    /**
     * Static, so it is shared by all instances. insertEquation(String, ...) sets it and clears it
     * to "" afterwards; other inserts see "" and get the placeholder.
     */
    private static String equation = "";
    /**
     * One shared instance; isDefaultDag checks for this exact object first.
     */
    private static final Dag DEFAULT_DAG = Dag.createDag(
        8, null, PLACEHOLDER_NAME, false);

	public InsertStandardMath()
    {
        super(COMMAND_NAME, null);
    }

    /**
     * @internal
     * @param name
     * @param type
     */
    public InsertStandardMath(String name, String type)
    {
        super(name, type);
    }

    /**
     * @internal
     *
     * Overrides Commands base handling of this method.  Only allows the command to be enabled
     *   when the given worksheet document is active.
     */
    public boolean isEnabled()
    {
        boolean superEnabled = super.isEnabled();

        // if we are in an equation context, we can't insert 2D Math elements via this command
        if (superEnabled && pane != null && pane.getWindow().getContextBar() instanceof EquationToolBar) {
            superEnabled = false;
        }

        return superEnabled;
    }


    /**
     * The prefix and getGroupSuffix must open and close the same tags.
     */
    protected String getGroupPrefix() {
        return "<Group><Input>";
    }


    protected String getGroupSuffix() {
        return "</Input></Group>";
    }


    protected String getInsertText(Element insertionPoint)
    {
        Element group;
        String insertText;
        group = ElementUtil.selectParent(insertionPoint, WorksheetTag.GROUP);
        // With the base styles this gives <Text-field style="Text" ><Equation
        // objectproxy="StandardMath" input-equation="%?" style="2D Math" /> </Text-field>.
        insertText = "<Text-field " + getTextFieldOptions(insertionPoint) +
            ">" + getEquationText() + " </Text-field>";

        // Wrapped only when the point is outside any group and the subclass requires an execution
        // group; the base class never wraps.
        if (group == null && requiresExecutionGroup()) {
            insertText = getGroupPrefix() + insertText + getGroupSuffix();
        }

        return insertText;
    }


    protected String getEquationText()
    {
        String strippedEquation = PLACEHOLDER_NAME;

        try {
            // A null or empty equation, or a failed conversion, leaves "%?" as the input-equation.
            if (equation != null && equation.length() > 0) {
                strippedEquation = (String)FormatConverter.convert("xmlsafe:", equation, "String");
            }
        } catch (Exception e) {
            ; // Do Nothing
        }

        // objectproxy must match the name registered in addWorksheetReference, or the reader
        // cannot find the equation.
        return "<Equation objectproxy=\"" + PROXY + "\" " +
            "input-equation=\"" + strippedEquation + "\" " +
            getEquationOptions() + "/>";
    }


    protected String getTextFieldOptions(Element insertionPoint)
    {
        return "style=\"" + getAfterStyleName() + "\" ";
    }


    protected String getEquationOptions()
    {
        return "style=\"" + getStyleName() + "\" ";
    }


    protected boolean requiresExecutionGroup() {
        return false;
    }


    /**
     * @internal
     *
     * @return The style name for the text-field, where the equation
     * is to be inserted.
     */
    public String getAfterStyleName()
    {
        return "Text";
    }


    /**
     * @internal
     *
     * @return The style name for the equation element.
     */
    public String getStyleName()
    {
        return "2D Math";
    }


    /**
     * @internal
     *
     * @return the regular input mode
     *
     * @see ChangeInputMode#getMode()
     */
    protected int getMode()
    {
        return 1;
    }


    /**
     * @internal
     *
     * @return The operation name associated with inserting standard math.
     */
    protected String getInsertOperation()
    {
        return INSERT_OPERATION;
    }


    /**
     * Determines whether the given dag represents the default dag, which is
     * an empty equation.
     * @param dag
     *            the dag to examine
     * @return true is the dag is the default dag, false otherwise
     */
    public static boolean isDefaultDag(Dag dag)
    {
        // A separate dag named "%?" also counts as default, not only the shared instance.
        return (dag == DEFAULT_DAG) || DagUtil.isNameNamed(dag, PLACEHOLDER_NAME);
    }


    /**
     * @internal
     *
     * @return The dag used to construct a default worksheet equation
     */
    public static Dag getDefaultDag()
    {
        return DEFAULT_DAG;
    }


    /**
     * @internal
     *
     * Create a new equation for the selected input.
     *
     * @param dag The Dag to assign to the equation
     *
     * @return a new equation
     */
    protected EquationView.WorksheetEquation createEquation(Dag dag)
    {
        // Each call builds a new equation object for the current pane.
        return new EquationView.WorksheetEquation(pane, dag, getStyleName(), true);
    }


    /**
     * @internal
     *
     * This method add's the object reference that will be substituted for
     * the WorksheetEquation when executing the text inserts
     *
     * @see ChangeInputMode#preChangeMode()
     */
    private void addWorksheetReference(Dag dag)
    {
        // Registered under PROXY as the pair "equation" and the equation object; changeEquation
        // later reads the same "equation" attribute.
        Object[] attributes = new Object[2];
        Object[] equation = new Object[2];
        equation[0] = "equation";
        equation[1] = createEquation(dag);
        WorksheetReader.addObjectReference(PROXY, equation);
    }


    /**
     * @internal
     *
     * Overrides the changeMode method to add the worksheet object reference before the
     * text insertions.
     */
    protected void preChangeMode()
    {
        // Without a dag argument the reference holds the empty default equation.
        preChangeMode(getDefaultDag());
    }


    /**
     * @internal
     *
     * Overriding the behaviour that adds the worksheet reference.  This version is used for
     * the case where we may be inserting an equation that isn't simply the default Dag.
     */
    protected void preChangeMode(Dag dag) {
        addWorksheetReference(dag);
    }


    /**
     * @internal
     *
     * This method removes the object reference inserted by addWorksheetReference.
     *
     * @see ChangeInputMode#postChangeMode()
     */
    protected void postChangeMode()
    {
        // Must follow every preChangeMode so the reference does not outlive the insert.
        WorksheetReader.releaseObjectReference(PROXY);
    }


    /**
     * @internal
     *
     * Overrides ChangeInputMode.setStyle()
     * Inserts an empty equation at the caret position.
     */
    protected void setStyle()
    {
        // Inserts the empty default equation at the caret and moves the caret afterwards.
        insertEquation(getDefaultDag(), pane.getCaretPosition(), true);
    }


    /**
     * @internal
     *
     * This method will insert an equation specified by the parameter 'equation' at the current
     * caret position in 'worksheetPane'.  It is functionally equivalent to insertEquation(equation, worksheetPane, worksheetPane.getCaretPosition());
     *
     * @param equation The String representation on the Equation being inserted.
     * @param worksheetPane The WorksheetPane where the equation is being inserted.
     */
    public void insertEquation( String equation, WorksheetPane worksheetPane) {
        insertEquation(equation, worksheetPane, worksheetPane.getCaretPosition());
    }


    /**
     * @internal
     *
     * This method will insert an equation specified by the parameter 'equation' at the specified offset in
     * 'worksheetPane'.
     *
     * @param equation The String representation on the Equation being inserted.
     * @param worksheetPane The WorksheetPane where the equation is being inserted.
     * @param offset the location to insert the equation
     */
    public void insertEquation(String equation, WorksheetPane worksheetPane, int offset)
    {
        // Null text or a null pane is a no-op that leaves the shared state untouched.
        if (equation == null || worksheetPane == null) {
            return;
        }

        // Stored statically because getEquationText, called during the insert, reads it for the
        // input-equation attribute.
        InsertStandardMath.equation = equation;
        pane = worksheetPane;
        Dag dag = null;

        // Text of only whitespace trims to "", skips evaluation and falls through to the default
        // dag.
        InsertStandardMath.equation = InsertStandardMath.equation.trim();

        if (InsertStandardMath.equation.length() > 0) {
            // evaluate the user-typed equation
            EvaluateEquation eval = new EvaluateEquation(InsertStandardMath.equation, (WorksheetDocument)pane.getDocument());
            eval.process();
            dag = eval.getDag();
            // The stored text becomes the command with implicit multiplication added, so the
            // attribute holds that form, not the raw input.
            InsertStandardMath.equation = eval.getCommand();
        }

        // if we could not interpret the string, use an empty Dag
        if (dag == null) {
            dag = DEFAULT_DAG;
        }

        // insert the equation just like any other
        insertEquation(dag, offset, false);

        // Both statics are cleared so later inserts fall back to the placeholder and the
        // caller-given pane is not kept.
        InsertStandardMath.equation = "";
        pane = null;
    }


    /**
     * @internal
     *
     * This method will insert an equation specified by the parameter 'dag' at the specified offset in
     * the current WorksheetPane.
     *
     * @param dag Dag of the equation that will be inserted
     * @param offset The location to insert the equation
     * @param updateCaret boolean determines whether the caret position of the worksheetPane should be
     * updated after insertion of the equation
     */
    protected void insertEquation(Dag dag, int offset, boolean updateCaret)
    {
        createEquation(dag);
        WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
        AbstractDocument.BranchElement textSegment;
        Element textRun;
        Element textField = null;

        // Nothing is inserted unless the offset lies in a text segment.
        textSegment = (AbstractDocument.BranchElement)doc.findElement(WorksheetTag.TEXT_SEGMENT, offset, null);
        if (textSegment != null) {

            // Locate the text run at the insertion point
            textRun = doc.findElement(WorksheetTag.TEXT_RUN, offset, Position.Bias.Backward);

            // A run found with backward bias can end exactly at the offset in an earlier segment;
            // in that case look again with the default bias.
            if ((textRun == null) || (textRun.getStartOffset() < textSegment.getStartOffset())) {
                textRun = doc.findElement(WorksheetTag.TEXT_RUN, offset, null);
            }
            if (textRun == null) {
                return;
            }

            // Determine the level at which we want to insert the equation
            Element parentElement = textRun.getParentElement();

            // Signal the beginning of the edit
            pane.startEdit(getInsertOperation());

            // When the run sits directly in the segment there is no field to insert after, so a
            // one-space placeholder run is inserted at the offset as the target.
            if (WorksheetTag.getTag(parentElement) == WorksheetTag.TEXT_SEGMENT) {
                // Need to insert a text-run
                MutableAttributeSet attrs = new SimpleAttributeSet();
                attrs.addAttribute("placeholder", "true");
                attrs.addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
                try {
                    doc.insertString(offset, " ", attrs);
                    textField = doc.findElement(WorksheetTag.TEXT_RUN, offset, Position.Bias.Forward);
                } catch (Exception ex) {
                    // ignored
                }
            } else {
                textField = parentElement;
            }

            // Add the equation-specific worksheet reference
            preChangeMode(dag);

            // Insert the math field
            InsertBlock.insertBlock(textField, 1, getEquationText(), getInsertOperation(), false);

            // Release the equation-specific worksheet reference
            postChangeMode();

            // Remove the placeholder text run that was previously inserted
            if (textField.isLeaf()) {
                try {
                    doc.safeRemove(offset, 1, false);
                } catch (Exception ex) {
                    // Squelched the exception -- safe to ignore
                }
            }

            // End the edit
            pane.endEdit(getInsertOperation());

            // Force the pane to flush and update the caret
            if (updateCaret) {
                pane.updateCaretPosition(offset);
            }
        }

    }


    /**
     * @internal
     *
     * This method is used to change the Dag and input equation of the MathObject.
     * It is used to change the Dag of the object after parsing the input-equation.
     *
     * It assumes equation is an text-run.
     *
     * @param equation The underlying element of the equation for which the Dag and input equation
     * will be changed
     * @param Dag Dag that will be set as the Dag of the equation
     * @param inputEqn The input equation that will be set for the equation
     */
    public static void changeEquation(Element equation, Dag Dag, String inputEqn)
    {
        WorksheetDocument doc = ((WorksheetDocument)equation.getDocument());
        // "equation" is the attribute key set by addWorksheetReference.
        EquationView.WorksheetEquation document = (EquationView.WorksheetEquation)(equation.getAttributes()).getAttribute("equation");

        // An element without a worksheet equation is left unchanged.
        if (document != null) {
            // Replace the dag of the worksheet equation
            document.replaceDag(Dag);

            // add the input equation attribute to the underlying element
            doc.addAttribute(equation, "input-equation", inputEqn);
        }

    }


    /**
     * Inner class that processes an equation specified by the user.  This
     * class cleans up the incoming command by inserting implicit
     * multiplication.  If the user's input is not a proper
     * expression, the resultant Dag remains null.
     */
    private static class EvaluateEquation extends BlockingEvaluation
    {
        private Dag dag;
        private String value;


        /**
         * Initializes the equation for evaluation.  This will ensure that
         * there are mult symbols inserted where needed.
         *
         * @param equation
         * @param doc
         */
        private EvaluateEquation(String equation, WorksheetDocument doc) {
            super(doc.getKernelID(), doc.getKernelListener(), 42);
            this.dag = null;
            // The rewrite happens once, here; getCommand returns this rewritten text.
            this.value = ImplicitMultiplierTool.modifyForImplicitMultiplication(equation);
        }


        /**
         * @return the Dag parsed from the user's command, or null
         */
        public Dag getDag() {
            return dag;
        }


        /**
         * The command that we actually evaluate is the same, only with mult
         * symbols inserted where we expect them to go.
         *
         * @return the command to evaluate
         */
        protected String getCommand() {
            return value;
        }


        /**
         * Stores the evaluation result if it is a Dag.
         */
        protected void update()
        {
            Object results = getResult();
            // Any result that is not a Dag leaves dag null, and insertEquation then uses the
            // default dag.
            if (results instanceof Dag)
            {
                dag = (Dag)results;
            }

        }
    }

}
