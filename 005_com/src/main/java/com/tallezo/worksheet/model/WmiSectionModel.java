package com.tallezo.worksheet.model;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLPresentationFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiSectionModelInterface;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTableRowModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCheckBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECComboBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECLabelModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

/**
 * A section model consists of an optional title followed by a body of children.
 * Sections can be collapsed and expanded, and they also serve as the containers
 * of Maple TA questions.
 */
public class WmiSectionModel extends WmiLockableRegionModel implements WmiSectionModelInterface {
    // Used to fill in the undo phrase on the ExpandSection and CollapseSection commands.
    protected static String undoExpandText;
    /**
     * Both undo strings are loaded in the static initializer. If the bundle or a key is missing,
     * the exception is only logged and the string stays null, so setExpanded(boolean) then hands
     * null to document.update as the undo text.
     */
    protected static String undoCollapseText;

    /**
     * The resource bundle used by this model.
     */
    public static final String RESOURCES = "com.tallezo.worksheet.model.resources.Model";

    /**
     * These are resource keys, not display text: processMapleTAVariable passes them, together with
     * RESOURCES, to the message dialog it shows when an algorithmic variable evaluates to no
     * value.
     */
    public static final String MAPLE_TA_INVALID_VARIABLE_TITLE = "MapleTA_Invalid_Variable_Title";
    public static final String MAPLE_TA_INVALID_VARIABLE_MESSAGE = "MapleTA_Invalid_Variable_Message";
    
    /**
     * getGradeButton and getPlotButton compare a button's "caption" attribute with these strings
     * using equals. A caption that differs only in case or surrounding spaces is therefore not
     * found, and the search moves on to the next button.
     */
    public static final String GRADE_BUTTON_LABEL = "Grade";
    public static final String PLOT_BUTTON_LABEL = "Plot";

    private static final String EMPTY_HINT_REGEX = "<math>[<mtext> *</mtext>]*</math>";    
    /**
     * createHintCode matches this against trimmed text inside a metatag wrapper, so untouched
     * placeholder text such as "Replace this text with hint 2." does not count as a real hint.
     * Only the digits 1, 2 and 3 are covered by the class, so "hint 4" counts as real text.
     */
    private static final String DEFAULT_HINT_REGEX = " *Replace this text with hint [123]. *";
    /**
     * Placeholder feedback as convertToMathML produces it. createFeedback swaps each space for
     * &MediumSpace; before matching.
     */
    private static final String DEFAULT_FEEDBACK_REGEX = "<mtext></mtext><mtext> </mtext><mtext></mtext><mtext>Replace this text with feedback.</mtext><mtext></mtext>";
    /**
     * This has the same shape as DEFAULT_FEEDBACK_REGEX but targets the per-choice placeholder.
     * The escaped parentheses match literal "(a)" and so on, and only letters a to e are in the
     * class, so an untouched placeholder for a sixth choice is kept as real feedback.
     * createFeedback replaces its spaces with &MediumSpace; before matching.
     */
    private static final String DEFAULT_MULTIPLE_CHOICE_FEEDBACK_REGEX = "<mtext></mtext><mtext> </mtext><mtext></mtext><mtext>Replace this text with feedback for answer \\([abcde]\\).</mtext><mtext></mtext>";
    /**
     * The text is already entity-escaped, so it can be placed inside MathML text within generated
     * string literals without further escaping. The grade and hint code uses it as the response
     * when no component holds a value.
     */
    private static final String NO_RESPONSE = "&lt;NO RESPONSE&gt;";
    
    /**
     * These fragments are concatenated into double-quoted string literals of the generated code,
     * which is why their attributes use single quotes. A double quote here would end the literal
     * early.
     */
    private static final String CORRECT_MATHML = "<mtext mathvariant='bold'>Correct!&NewLine;</mtext>";
    private static final String WRONG_MATHML = "<mtext mathvariant='bold'>Your answer is incorrect.&nbsp;</mtext>";
    private static final String YOUR_ANSWER_MATHML = "<mtext mathvariant='bold'>Your Answer:&nbsp;</mtext>";
    private static final String CORRECT_ANSWER_MATHML = "<mtext mathvariant='bold'>Correct Answer:&nbsp;</mtext>";
    /**
     * Appended after each converted text field and between parts of the feedback, so every field
     * and every heading starts on its own line in the viewer.
     */
    private static final String NEWLINE = "<mtext>&NewLine;</mtext>";
    
    /**
     * The window titles are placed between double quotes by the create*MapletCode builders, so
     * they must not contain a double quote themselves.
     */
    private static final String HINT_WINDOW_TITLE = "Maple TA Hint";
    private static final String PLOT_WINDOW_TITLE = "Maple TA Plot";
    private static final String FEEDBACK_WINDOW_TITLE = "Maple TA Feedback";

    private static final int IMMUTABLE_MAPLE_TA_INDEX = 1;

    /**
     * isMutable treats sections whose QuestionSection is one of these types as immutable. The set
     * is filled once in the static initializer and only read afterwards.
     */
    private static Set<String> MAPLE_TA_QUESTION_CONTAINERS;
    
    /**
     * convertToMathML copies characters up to this value unchanged and writes anything above it as
     * a numeric character reference.
     */
    private static final int MAX_ASCII = 255;

	/**
	 * Separator between blank answers in the FillInTheBlanksAnswers attribute. Every answer is
	 * followed by it, the last one included, so "x//y//" holds two answers.
	 */
	public static final String BLANKS_ANSWER_DELIMITER = "//";
	/**
	 * Separator between the author's extra choices in FillInTheBlanksChoices, so "red,blue" gives
	 * two choices. Spaces next to a comma are not trimmed and stay part of the choice.
	 */
	public static final String BLANKS_CHOICE_DELIMITER = ",";
	
    /**
     * This flag is static, so it is shared by every section in every document. When it is false,
     * isMutable reports every section as mutable. It is changed through limitDelete(boolean).
     */
    private static boolean limitDelete = true;
    
    /**
     * Holds the lines of the Maple Graded Answer subsection with `$name` syntax stripped.
     * updateMapleGradedComponentsForAssignment sets it, and substituteAnswer reads it while
     * building hints later in the same assignment pass. It stays null on any instance where that
     * routine has not run.
     */
    private String[] answerCommands;
    
    static {
        MAPLE_TA_QUESTION_CONTAINERS = new HashSet<String>(); // for now include all containers
        MAPLE_TA_QUESTION_CONTAINERS.add("Multiple Choice");
        MAPLE_TA_QUESTION_CONTAINERS.add("True False");
        MAPLE_TA_QUESTION_CONTAINERS.add("Maple Graded");
        MAPLE_TA_QUESTION_CONTAINERS.add("Fill in the Blanks");
        MAPLE_TA_QUESTION_CONTAINERS.add("Essay");
        // A missing bundle or key is only logged, so class loading still succeeds. The undo
        // strings that were not read stay null.
        try {
            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(WmiSectionModel.RESOURCES);
            undoExpandText = resources.getStringForKey("ExpandSection.undo");
            undoCollapseText = resources.getStringForKey("CollapseSection.undo");
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Constructor:  there are no children to be added to this section
     */

    public WmiSectionModel(WmiMathDocumentModel document) {
        // No title is created here. update inserts an empty title at index 0 whenever the first
        // child is not a WmiSectionTitleModel, so the title-first layout is restored on the next
        // update.
        super(document);

        this.answerCommands = null;
        // Replaces the attribute set installed by the superclass, so attribute reads on this
        // section go through a WmiSectionAttributeSet, the same type createCompatibleAttributeSet
        // returns.
        attributes = new WmiSectionAttributeSet();
    }

    /**
     * Constructs a section with the given children
     *
     * @param document the owning document
     * @param children the children of the section, normally starting with the title
     * @throws WmiInvalidModelInitializationException thrown from parent
     */
    public WmiSectionModel(WmiMathDocumentModel document, WmiModel[] children) throws WmiInvalidModelInitializationException {
        // The children are kept exactly as given. If the title is missing or not first, the layout
        // is only repaired by update.
        super(document, children);
    }

    /**
     * Constructs a section model with an initialized title and no body
     * @param document
     * @return section model 
     */
    public static WmiSectionModel createEmptySection(WmiMathDocumentModel document) {
        WmiSectionModel section = null;

        try {
            WmiSectionTitleModel title = WmiSectionTitleModel.createEmptyTitle(document);
            section = new WmiSectionModel(document, new WmiModel[]{title});
        } catch (WmiInvalidModelInitializationException e) {
            // ignored; null is returned
        }
        // Stays null when the superclass rejects the children, so callers must check the result
        // before using it.
        return section;
    }

    /**
     * Function to set all ancestors of a specific model to be
     * expanded.  This is typically used if we need to navigate
     * to a specified location.
     * @param model
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public static void expandAncestors(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The first search accepts both SECTION and CODE_SECTION ancestors, but only
        // WmiSectionModel instances are expanded.
        WmiCompositeModel sectionAncestor = WmiModelSearcher.findFirstAncestor(model,
                WmiModelSearcher.matchAnyModelTag(
                        new WmiModelTag[]{WmiWorksheetTag.SECTION,
                                WmiWorksheetTag.CODE_SECTION}
                ));

        // Each step restarts the search from the ancestor just found, so every enclosing section
        // up to the root is expanded, innermost first. Each setExpanded call performs its own
        // document update with its own undo text. Later steps look only for SECTION ancestors.
        while (sectionAncestor != null) {
            if (sectionAncestor instanceof WmiSectionModel) {
                WmiSectionModel section = (WmiSectionModel)sectionAncestor;
                section.setExpanded(true);
            }
            sectionAncestor = WmiModelSearcher.findFirstAncestor(sectionAncestor,
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION));

        }
    }

    // Sets the expanded state of all sections below the given model.
    // The search does not descend into text fields.
    public static void setExpandedAll(WmiModel start, boolean expanded) throws  WmiNoReadAccessException, WmiNoWriteAccessException {  
        // Only the write-lock check happens here. Each matched section's setExpanded(boolean) then
        // updates the document itself, so one call can produce several updates.
        if (!WmiModelLock.ownsWriteLock(start)) {
            throw new WmiNoWriteAccessException(start);
        }
        WmiSectionModel.ExpandVisitor visitor = new WmiSectionModel.ExpandVisitor(expanded);
        // The visitor returns 2 on its first failure, which ends the walk. Sections after a
        // failing one therefore keep their previous state.
        WmiModelSearcher.visitDepthFirst(start, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD), visitor);

    }
    
    // Expands the sections below the given model whose title matches one of the given strings.
    // The search does not descend into text fields.
    public static void expandSections(WmiModel root, String[] title) throws WmiNoReadAccessException, WmiNoWriteAccessException {  
        if (!WmiModelLock.ownsWriteLock(root)) {
            throw new WmiNoWriteAccessException(root);
        }
        // A null title array makes the visitor expand nothing. A title matches only when its whole
        // text, including math in 1D form, equals one of the strings exactly.
        WmiExpandNamedSectionsVisitor visitor = new WmiExpandNamedSectionsVisitor(true, title);
        WmiModelSearcher.visitDepthFirst(root, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION), WmiModelSearcher.matchModelTag(WmiWorksheetTag.TEXT_FIELD), visitor);
    }

    /**
     * Walks up through the parents, starting with model itself, and returns the first section
     * whose QuestionSection value is a question type. It returns null when no such section exists,
     * when the read lock cannot be taken, or when reading fails. The lock is taken on the starting
     * model, and the finally block releases it on every path out of the try, including the early
     * return.
     */
    public static WmiSectionModel findMapleTAAncestor(WmiModel model) {
        WmiModel current = model;
        boolean readLockAcquired = WmiModelLock.readLock(model, false);

        if (readLockAcquired) {
            try {
                while (current != null) {
                    if (current instanceof WmiSectionModel) {
                        WmiSectionModel sectionModel = (WmiSectionModel)current;
                        if (sectionModel.isTopLevelQuestion()) {
                            return sectionModel;
                        }
                    }
                    current = current.getParent();
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }
        return null;
    }
    
    /**
     * Turns each `$name` into name, so "x := `$a` + `$b1`" becomes "x := a + b1". Names may
     * contain only letters, digits and underscores, so text like "`$a-b`" is left as written.
     */
    public static String stripAlgorithmicVariableSyntax(String text) {
        StringBuffer strippedBuffer = new StringBuffer( text );
        
        Pattern pattern = Pattern.compile( "`\\$[a-zA-Z0-9_]+`" );
        Matcher matcher = pattern.matcher( strippedBuffer.toString() );
        
        while ( matcher.find() )
        {
            // For "`$ab`" the match runs from 0 to 5. Deleting characters 0 to 2 leaves "ab`", and
            // the closing backtick, once at end-1, now sits at end-3, which is exactly the single
            // character the second delete removes.
            int startPosition = matcher.start();
            int endPosition = matcher.end();
            //strip backtick and $ from the beginning
            strippedBuffer.delete( startPosition, startPosition + 2 );
            
            // strip backtick from the end
            strippedBuffer.delete( endPosition - 3, endPosition - 2 );
            
            // A new matcher is built because the deletions changed the text and shifted every
            // later position. The search starts again from the beginning, which is harmless
            // because already stripped names no longer match the pattern.
            matcher = pattern.matcher( strippedBuffer.toString() );
        }
        
        return strippedBuffer.toString();
        
    }
    
    /**
     * Collects the section's input text through WmiExecutionUtils.collectInput, splits it at line
     * feeds, and drops lines that are empty or contain only whitespace. Kept lines are not
     * trimmed. A null section yields an empty array, because splitting "" gives a single empty
     * line, which is then dropped.
     */
    public static String[] getMapleCommands( WmiSectionModel sectionModel ) {
        StringBuffer mapleCommandsBuffer = new StringBuffer();
        if ( sectionModel != null ) {
            WmiExecutionUtils.collectInput( sectionModel, mapleCommandsBuffer );
        }
        String[] mapleCommands = mapleCommandsBuffer.toString().split( "\n" );
        ArrayList<String> collectedCommands = new ArrayList<String>();
        for ( int i = 0; i < mapleCommands.length; i++ ) {
            if ( !( mapleCommands[i].trim().equals( "" ) ) ) {
                collectedCommands.add( mapleCommands[i] );
            }
        }
        return collectedCommands.toArray( new String[0] );
    }
    
    /**
     * The work is done in two phases. The depth-first walk only records replacements, although it
     * updates existing algorithmic text and variable models in place. performVariableSubstitution
     * then swaps the recorded children, so the tree is not restructured while it is being walked.
     * If the walk throws on a read, the error is logged and none of the recorded replacements are
     * applied.
     */
    public static void substituteVariables( WmiWorksheetModel wmiWorksheetModel ) {
        try {
            SubstituteVariableVisitor visitor = new SubstituteVariableVisitor( wmiWorksheetModel );
            WmiModelSearcher.visitDepthFirst( wmiWorksheetModel, visitor );
            visitor.performVariableSubstitution();
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
    }
    
    /**
     * The setting is static, so it changes the mutability check for every section in every open
     * document, not only for one worksheet.
     */
    public static void limitDelete( boolean enabled ) {
        WmiSectionModel.limitDelete = enabled;
    }

    /**
     * Visits every SECTION_TITLE below this section and restyles it for its depth in the document.
     * Because the same tag is passed as the stop matcher, the search does not look inside a title
     * once it reaches it.
     */
    public void adjustTitlesForDepth() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        verifyWriteLock();
        WmiSectionModel.DepthVisitor visitor = new WmiSectionModel.DepthVisitor();
        WmiModelSearcher.visitDepthFirst(this, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE), WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE), visitor);
    }

    /**
     * Gets all the text in this section's title if there is one.
     * Both text and math (converted to 1D) are included.
     *
     * @param sb A buffer to which the text will be appended
     */
    public void getTitleTextContents(StringBuffer sb) throws WmiNoReadAccessException {
        getTitleTextContents(sb, false);
    }

    /**
     * Obtains and stores the contents of the title model into the provided string buffer
     *
     * @param sb        The string buffer to place the results.
     * @param textOnly  If true, math content is not extracted only 1D text inside.
     * @throw WmiNoReadAccessException
     */
    public void getTitleTextContents(StringBuffer sb, boolean textOnly) throws WmiNoReadAccessException {
        // Only the section's first child is read, and only when it is a WmiSectionTitleModel.
        // Within it, only that title's first child is read, and only when it is composite. Text
        // children are appended as they are, and math wrappers are appended in 1D form unless
        // textOnly is set. Any other children, and anything nested deeper, are skipped. A null
        // buffer or a section without a title appends nothing.
        if (sb != null) {
            WmiCompositeModel title;
            WmiMathWrapperModel mathModel;
            String mathText;

            if (getChildCount() > 0) {
                WmiModel child = getChild(0);
                if (child instanceof WmiSectionTitleModel) {
                    WmiSectionTitleModel sectionTitle = (WmiSectionTitleModel) child;
                    if ((sectionTitle.getChildCount() > 0) && (sectionTitle.getChild(0) instanceof WmiCompositeModel)) {
                        title = (WmiCompositeModel) sectionTitle.getChild(0);
                        for (int count = 0, lim = title.getChildCount(); count < lim; count++) {
                            child = title.getChild(count);
                            if (child instanceof WmiTextModel) {
                                sb.append(((WmiTextModel) child).getText());
                            } else if ((child instanceof WmiMathWrapperModel) && !textOnly) {
                                mathModel = (WmiMathWrapperModel) child;
                                // convertTo1D may return null, and such math then contributes
                                // nothing to the buffer.
                                mathText = Wmi2DTo1DConverter.convertTo1D(mathModel);
                                if (mathText != null) {
                                    sb.append(mathText);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Expanded is the default. Only a "collapsed" attribute whose string form equals "true",
     * ignoring case, collapses the section, so both Boolean.TRUE and the string "TRUE" count. A
     * missing attribute or a null attribute set reads as expanded.
     */
    public boolean isExpanded() throws WmiNoReadAccessException {
        WmiAttributeSet attr = getAttributesForRead();
        Object collapsed;
        if (attr != null) {
            collapsed = attr.getAttribute("collapsed");
        } else {
            collapsed = Boolean.FALSE;
        }
        boolean rv = true;
        if (collapsed != null) {
            rv = !Boolean.toString(true).equalsIgnoreCase(collapsed.toString());
        }
        return rv;
    }

    /**
     * Retrieves the value of the given attribute; defaults to True if the
     * attribute is not an instance of Boolean.
     *
     * @param att
     * @return the attribute's value if it is a Boolean, true otherwise.
     */
    public Boolean getBooleanAttribute(String att) {
        // The result defaults to TRUE, so a missing attribute or a value that is not a Boolean,
        // such as the string "false", reads as true. This method takes its own read lock. If the
        // lock cannot be taken, the default is returned without reading anything.
        Boolean rv = Boolean.TRUE;

        if(WmiModelLock.readLock(this,true)) {
            try {
                WmiAttributeSet attr = getAttributesForRead();
                Object collapsible;
                if(attr != null) {
                    collapsible = attr.getAttribute(att);
                } else{
                    collapsible = Boolean.TRUE;
                }

                if (collapsible instanceof Boolean) {
                    rv = (Boolean)collapsible;
                }
            }  catch(WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(this);
            }
        }

        return rv;
    }

    public void setExpanded(boolean expanded) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Chooses the undo text from the direction of the change and always asks for a document
        // update.
        setExpanded(expanded, expanded ? undoExpandText : undoCollapseText, true);
    }

    /**
     * Only a real change on a collapsible section touches the model. With update, the document is
     * updated under the given undo text; without, the caller updates it once for several sections.
     */
    public void setExpanded(boolean expanded, String undoText, boolean update) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Nothing happens when the section is already in the requested state, so no document
        // update is made. A section whose isCollapsible attribute is Boolean.FALSE ignores the
        // request in both directions.
        if(expanded != isExpanded() && getBooleanAttribute("isCollapsible")) {
            // The value is stored as a Boolean object under "collapsed", and isExpanded reads it
            // back through its string form.
            this.addAttribute("collapsed", new Boolean(!expanded));
            
            if (update) {
                WmiMathDocumentModel document = getDocument();
                try {
                   // A failed update is only logged, and the attribute change made above stays in
                   // place.
                   document.update(undoText);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
    }

    /**
     * Decides whether or not to show the section range
     *
     * @return true if the range should be shown, false otherwise
     */
    public boolean showRange() throws WmiNoReadAccessException {

        // Asks the document whether the element named "Section Range" is hidden. The string must
        // match the name used by the document's hide settings exactly.
        return !this.document.isHidden("Section Range");
    }

    /**
     * Returns a WmiSectionAttributeSet, the same type the first constructor installs, so attribute
     * sets created for this model have a consistent type.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiSectionAttributeSet();
    }

    /**
     * @see com.tallezo.mathdoc.model.WmiModel#getTag()
     */
    public WmiModelTag getTag() {
        return WmiWorksheetTag.SECTION;
    }

    /**
     * Determines whether this model should always be displayed on the screen.
     */
    public boolean isVisible() throws WmiNoReadAccessException {
        return true;
    }

    /**
     * Restores the title-first layout before the superclass update runs. A section with no
     * children, or whose first child is not a title, gets an empty title inserted at index 0, and
     * that title is styled for its depth. A read, write or index exception is logged, and in that
     * case the superclass update is skipped.
     */
    public void update(String editID) throws WmiNoUpdateAccessException {
        verifyUpdateLock();

        try {
            boolean updateRequired = false;

            if (getChildCount() == 0) {
                updateRequired = true;
            } else if (!(getChild(0) instanceof WmiSectionTitleModel)) {
                updateRequired = true;
            }

            if (updateRequired) {
                WmiSectionTitleModel title = WmiSectionTitleModel.createEmptyTitle(getDocument());
                addChild(title, 0);
                title.adjustStyleForDepth();
            }

            super.update(editID);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
    }

    public void updateForMapleTAAssignment(boolean createNew) {
        // The && short-circuits, so no lock is taken for sections that are not questions. The
        // finally block therefore releases only a lock that was actually acquired. createNew is
        // passed to every step, and in those steps it clears earlier selections and contents and
        // makes the student-facing components visible.
        boolean locked = this.isTopLevelQuestion() && WmiModelLock.writeLock(this, true);

        if (locked) {
            try {
                // The order of steps matters. The type routine stores the answer attributes, and
                // for Maple Graded the answerCommands field, and updateHintButtonsForAssignment
                // later reads both through substituteAnswer. A type that matches none of the
                // listed names still runs the hint, plot and embedded-plot steps.
                final String sectionType = getSectionType();
                if (!sectionType.equals("")) {
                    if (sectionType.equals("Multiple Choice")) {
                        updateMultipleChoiceComponentsForAssignment(createNew);
                    } else if (sectionType.equals("True False")) {
                        updateTrueFalseComponentsForAssignment(createNew);
                    } else if (sectionType.equals("Maple Graded")) {
                        updateMapleGradedComponentsForAssignment(createNew);
                    } else if (sectionType.equals("Fill in the Blanks")) {
                        updateFillInTheBlanksComponentsForAssignment(createNew);
                    } else if (sectionType.equals("Essay")) {
                        updateEssayComponentsForAssignment(createNew);
                    } 
                    updateHintButtonsForAssignment(createNew);
                    updatePlotButtonForAssignment(createNew);
                    updateEmbeddedPlotComponents(createNew);
                }
                
            } finally {
                WmiModelLock.writeUnlock(this);
            }
        }
    }
    
    public void updateForMapleTAAuthoring() {
        // This mirrors the assignment path without createNew. It restores the authoring view from
        // the attributes the assignment routines stored and hides the hint and plot buttons.
        // Embedded plot components are not touched on this path.
        boolean locked = this.isTopLevelQuestion() && WmiModelLock.writeLock(this, true);

        if (locked) {
            try {
                final String sectionType = getSectionType();
                if (!sectionType.equals("")) {
                    if (sectionType.equals("Multiple Choice")) {
                        updateMultipleChoiceComponentsForAuthoring();
                    } else if (sectionType.equals("True False")) {
                        updateTrueFalseComponentsForAuthoring();
                    } else if (sectionType.equals("Maple Graded")) {
                        updateMapleGradedComponentsForAuthoring();
                    } else if (sectionType.equals("Fill in the Blanks")) {
                        updateFillInTheBlanksComponentsForAuthoring();
                    } else if (sectionType.equals("Essay")) {
                        updateEssayComponentsForAuthoring();
                    } 
                    updateHintButtonsForAuthoring();
                    updatePlotButtonForAuthoring();
                }
                
            } finally {
                WmiModelLock.writeUnlock(this);
            }
        }
    }
    
    /**
     * Returns true for any section that is not a top-level question. Multiple Choice and True
     * False need at least one selected checkbox in the Answer subsection. Maple Graded needs
     * non-blank input in both the answer and the response subsection. Fill in the Blanks needs
     * every text area in Question to hold non-blank content. Essay always passes. If a read fails,
     * the error is logged and the value decided so far is returned.
     */
    public boolean verifyAnswer() {
        boolean answerVerified = true;
        try {
            if ( isTopLevelQuestion() ) {
                final String sectionType = getSectionType();
                if ( !sectionType.equals("") ) {
                    
                    if ( sectionType.equals( "Multiple Choice" ) || sectionType.equals( "True False" ) ) {
                        answerVerified = false;
                        WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
                        WmiECCheckBoxModel checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ) );
                        while ( checkBoxModel != null ) {
                            if ( ((WmiEmbeddedComponentAttributeSet)checkBoxModel.getAttributes()).getSelected() ) {
                                answerVerified = true;
                            }
                            checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ) );
                        }
                    } else if ( sectionType.equals( "Maple Graded" ) ) {
                        WmiSectionModel mapleGradedAnswerSection = getMapleTASubsection( "Maple Graded Answer" );
                        StringBuffer answerCommands = new StringBuffer();
                        WmiExecutionUtils.collectInput( mapleGradedAnswerSection, answerCommands );
                        if ( answerCommands.toString().trim().equals( "" ) ) {
                            answerVerified = false;
                        }
                        mapleGradedAnswerSection = getMapleTASubsection( "Maple Graded Response" );
                        StringBuffer responseCommands = new StringBuffer();
                        WmiExecutionUtils.collectInput( mapleGradedAnswerSection, responseCommands );
                        if ( responseCommands.toString().trim().equals( "" ) ) {
                            answerVerified = false;
                        }
                    } else if ( sectionType.equals( "Fill in the Blanks" ) ) {
                        WmiSectionModel fillInTheBlanksSection = getMapleTASubsection( "Question" );
                        WmiECTextAreaModel blankTextAreaModel = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(fillInTheBlanksSection, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ) );
                        while ( blankTextAreaModel != null ) {
                            WmiEmbeddedComponentAttributeSet blankAttributes = (WmiEmbeddedComponentAttributeSet)blankTextAreaModel.getAttributes();
                            if ( blankAttributes.getContents().trim().equals( "" ) ) {
                                answerVerified = false;
                            }
                            blankTextAreaModel = (WmiECTextAreaModel)WmiModelSearcher.findNextDescendantForwards(fillInTheBlanksSection, blankTextAreaModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
                        }
                    }
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log( e );
        }
        
        return answerVerified;
    }
    
    /**
     * Depth 0 is passed, so this section counts as immutable both when it is one of the listed
     * question types and when it carries any other QuestionSection value, because isMutable
     * requires a depth above 1 for those.
     */
    public boolean containsImmutableContent() throws WmiNoReadAccessException {
        return !isMutable(0);
    }
    
    /**
     * A section is always mutable while the worksheet parser is running or when limitDelete is
     * off. Otherwise a section without QuestionSection is mutable, a listed question type is not,
     * and any other value, such as a subsection name like "Answer", is mutable only when depth >
     * 1. For example, depth 0 gives false and depth 2 gives true.
     */
    protected boolean isMutable(int depth) throws WmiNoReadAccessException {
        boolean mutable = true;
        
        if (!WmiWorksheetParser.isParsing() && limitDelete) {
            Object questionSection = getAttributesForRead().getAttribute("QuestionSection");
            if (questionSection != null) {
                if (MAPLE_TA_QUESTION_CONTAINERS.contains(questionSection)) {
                    mutable = false;
                } else {
                    mutable = depth > 1;
                }
            }
        }
        
        return mutable;
    }
    
    /**
     * Pairs the n-th row of the first table in the Hints subsection with the n-th button found
     * anywhere in that subsection. The row's hint code becomes that button's click handler. With
     * createNew, a button is made visible only when it received code. Rows and buttons advance
     * together, so the subsection needs at least one button per hint row.
     */
    protected void updateHintButtonsForAssignment(boolean createNew) {
        WmiSectionModel hintSectionModel = getMapleTASubsection("Hints");
        try {
            if (hintSectionModel != null) {
                WmiTableModel hintTableModel = (WmiTableModel)WmiModelSearcher.findFirstDescendantForward(hintSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE ));
                if (hintTableModel != null) {
                    WmiTableRowModel hintTableRowModel = (WmiTableRowModel)WmiModelSearcher.findFirstDescendantForward(hintTableModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE_ROW ));
                    WmiECButtonModel hintButtonModel = (WmiECButtonModel)WmiModelSearcher.findFirstDescendantForward(hintSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON ));
                    String code;
                    while (hintTableRowModel != null) {
                        code = createHintCode(hintTableRowModel);
                        // An empty string is written as well, which replaces any handler code left
                        // from an earlier run.
                        hintButtonModel.setCode("click-event-handler", code);
                        if (createNew && !code.equals("")) {
                            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)hintButtonModel.getAttributesForRead();
                            attr.setVisible(true);
                        }
                        hintButtonModel.update(null);
                        hintButtonModel = (WmiECButtonModel)WmiModelSearcher.findNextDescendantForwards(hintSectionModel, hintButtonModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON ));
                        hintTableRowModel = (WmiTableRowModel)WmiModelSearcher.findNextDescendantForwards(hintTableModel, hintTableRowModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE_ROW ));
                    }
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Hides every hint button that has non-empty handler code. Buttons without code keep their
     * current visibility, and the handler code itself is left in place.
     */
    protected void updateHintButtonsForAuthoring() {
        WmiSectionModel hintSectionModel = getMapleTASubsection("Hints");
        try {
            WmiECButtonModel hintButtonModel = (WmiECButtonModel)WmiModelSearcher.findFirstDescendantForward(hintSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON));
            while (hintButtonModel != null) {            
                if (hintButtonModel.getCode("click-event-handler") != null && !hintButtonModel.getCode("click-event-handler").equals("")) {
                    WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)hintButtonModel.getAttributesForRead();
                    attr.setVisible(false);
                }
                hintButtonModel = (WmiECButtonModel)WmiModelSearcher.findNextDescendantForwards(hintSectionModel, hintButtonModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON ));
            }        
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Builds the MathML of the correct answer for the question type and puts it in place of every
     * `$ANSWER`. The answer is wrapped in a closing and reopening mtext because the placeholder
     * sits inside text that convertToMathML has already wrapped in mtext.
     */
    private String substituteAnswer(String input) {
        String output = "";
        String answerString = "";
        try {
            String sectionType = getSectionType();
            if ( sectionType.equals("Multiple Choice") ) {
                // The index was stored by the multiple choice assignment routine and counts
                // checkboxes from 0 in document order. getChoiceText uses the same order to find
                // the matching answer text field.
                int answerIndex = Integer.parseInt(getAttributesForRead().getAttribute("MultipleChoiceAnswerIndex").toString());
                answerString = getChoiceText(answerIndex);
            } else if ( sectionType.equals("True False") ) {
                int answerIndex = Integer.parseInt(getAttributesForRead().getAttribute("TrueFalseAnswerIndex").toString());
                // Index 0 is the first checkbox, which the generated grade and hint code treats as
                // True. Any other index is treated as False.
                if (answerIndex == 0) {
                    answerString = "<mtext>True</mtext>";
                } else {
                    answerString = "<mtext>False</mtext>";
                }
            } else if ( sectionType.equals("Maple Graded") ) {
                // Get Answer expressions and encode them in the hint code
                String[]  answerCommands = getAnswerCommands();
                // Every non-blank command is sent in order, so assignments made by earlier lines
                // exist in the kernel when the last line runs. Only the value from the last
                // evaluator is kept. For ["a := 2;", "a^2;"] the answer is the value of a^2.
                AlgorithmicVariableEvaluator expressionEvaluator = null;
                for (int index = 0; index < answerCommands.length; index ++) {
                    if (!answerCommands[index].trim().equals("")) {
                        expressionEvaluator = new AlgorithmicVariableEvaluator((WmiWorksheetModel)document,  answerCommands[index]);
                        expressionEvaluator.process();
                    }
                }
                Dag val = null;
                if (expressionEvaluator != null) {
                    val = expressionEvaluator.getValue();
                }

                // The document's write lock is needed to build the math model. If the lock cannot
                // be taken, or the evaluation gave no value, the answer stays "".
                if ( val != null && WmiModelLock.writeLock(document, true) ) {
                    try {
                        WmiMathModel mathModel = WmiMathFactory.createMathModel(document, val, new WmiMathContext(new WmiMathAttributeSet()));
                        answerString = convertToMathML(mathModel);
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                    } finally {
                        WmiModelLock.writeUnlock(document);
                    }
                }
            } else if ( sectionType.equals("Fill in the Blanks") ) {
                // The stored form is "x//y//". Every // becomes ", ", which has the same length,
                // so cutting the last two characters drops only the trailing separator. For
                // example, "x//y//" gives "x, y".
                Object o = getAttributesForRead().getAttribute("FillInTheBlanksAnswers");
                if (o != null && !o.toString().equals("")) {                
                    String intermediateString = o.toString().replaceAll(BLANKS_ANSWER_DELIMITER, ", ");
                    intermediateString = intermediateString.substring(0, o.toString().length() - 2);
                    answerString = "<mtext>" + intermediateString + "</mtext>";
                }
            } else if ( sectionType.equals("Essay") ) {
                
            }
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }

        // answerString is quoted before it is used as a replaceAll replacement, so backslashes
        // and dollar signs in it are kept as they are.
        output = input.replaceAll( "`\\$ANSWER`", Matcher.quoteReplacement( "</mtext>" + answerString + "<mtext>" ) );
        
        return output;
    }
    
    /**
     * Converts the direct children of a composite into MathML fragments without an outer math
     * element. Metatag wrappers are converted recursively. An algorithmic text model is swapped
     * for its assignment model. Text becomes an mtext, with characters above 255 written as
     * references and spaces replaced. Inline or wrapped math is formatted and has its math tags
     * removed. Any other child adds nothing.
     */
    private String convertToMathML( WmiCompositeModel compositeModel ) {
        StringBuffer stringBuffer = new StringBuffer();
        WmiMathMLPresentationFormatter mathMLFormatter = new WmiMathMLPresentationFormatter( null );
        // The entry is put into a table that is static on the formatter class, so it stays
        // registered after this call. From then on a variable model is written as its value
        // through WmiMapleTAVariableExportAction.
        WmiMathMLPresentationFormatter.mathmlActionTable.put( WmiWorksheetTag.MAPLETA_VARIABLE, new WmiMapleTAVariableExportAction() );
        
        try {
            for ( int index = 0; index < compositeModel.getChildCount(); index++ ) {
                WmiModel child = compositeModel.getChild( index );
                
                if ( child instanceof WmiMetatagWrapperModel ) {
                	stringBuffer.append( convertToMathML( (WmiMetatagWrapperModel)child ) );
                }
                
                if ( child instanceof WmiMapleTATextModel ) {
                    // Swapping in the assignment model makes the output show the evaluated value
                    // instead of the `$name` text. If that model is inline or wrapped math, it
                    // goes through the math branch below.
                    child = ((WmiMapleTATextModel)child).getAssignmentModel();
                }

                if ( child instanceof WmiTextModel ) {
                    String textModelString = ((WmiTextModel)child).getText();
                    StringBuffer textModelStringBuffer = new StringBuffer();
                    for ( int textModelIndex = 0; textModelIndex < textModelString.length(); textModelIndex++) {
                    	char charAt = textModelString.charAt( textModelIndex );
                    	if ( charAt > MAX_ASCII ) {
                    		// characters above 255 are written as escaped decimal character references
                    		// for the MathML viewer
                    		String updateTextStr = "&\\#"+(int)charAt+";";        		
                    		// For example, é (233) is copied unchanged, while α (945) becomes
                    		// &\#945;, with the backslash already in place for use inside a
                    		// generated string.
                    		textModelStringBuffer.append(updateTextStr);  
                    	} else
                    		textModelStringBuffer.append(charAt);
                    }
                    textModelString = textModelStringBuffer.toString();
                    // Every space becomes &MediumSpace;, e.g. "a b" becomes "a&MediumSpace;b".
                    // createFeedback relies on this when it matches its placeholder patterns. The
                    // replacement contains no space, so the loop ends once the last space is gone.
                    int index_ = textModelString.indexOf(' ');
                    while (index_ >= 0) {
                    	String textModelString1 = index_ > 0 ? textModelString.substring(0, index_): "";
                    	String textModelString2 = index_ < textModelString.length() ? textModelString.substring(index_+1) : "";
                    	textModelString = textModelString1+ "&MediumSpace;"+ textModelString2;
                    	index_ = textModelString.indexOf(' ');
                    }
                    stringBuffer.append( "<mtext>" + textModelString + "</mtext>" );
                } else if ( ( child instanceof WmiInlineMathModel ) || ( child instanceof WmiMathWrapperModel ) ) {
                    StringWriter stringWriter = new StringWriter();
                    mathMLFormatter.format( stringWriter, child );
                    // escape &# for use inside a Maple string
                    String mathMLString = stringWriter.toString().replaceAll( "\\&\\#", "&\\\\#");
                    // Keeps only what lies between the end of the first tag and </math>, so "<math
                    // display='x'><mi>a</mi></math>" gives "<mi>a</mi>". If either marker is
                    // missing, the whole formatter output is kept.
                    int mathIndex = mathMLString.indexOf( ">" );
                    int mathEndIndex = mathMLString.indexOf( "</math>" );
                    if ( mathIndex != -1 && mathEndIndex != -1 ) {
                        mathMLString = mathMLString.substring( mathIndex + 1, mathEndIndex );
                    }
                    stringBuffer.append( mathMLString );
                }
            }
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        } catch ( WmiFormatException e ) {
            WmiErrorLog.log( e );
        }
        // Puts a backslash before every double quote that does not already have one, so a"b
        // becomes a\"b and the fragment can sit inside a generated string literal. A quote at the
        // very start of the text has no preceding character and is left unescaped.
        return stringBuffer.toString().replaceAll( "([^\\\\])\"", "$1\\\\\"" );
    }
    
    /**
     * Formats a whole math model and keeps the outer <math> element. &# becomes &\# for use inside
     * a Maple string.
     */
    private String convertToMathML(WmiMathModel mathModel) {
        WmiMathMLPresentationFormatter mathMLFormatter;
        StringWriter stringWriter;
        String mathMLString = "";
        
        try {
            mathMLFormatter = new WmiMathMLPresentationFormatter(null);
            stringWriter = new StringWriter();
            // Unlike the composite overload, this one does not escape double quotes and does not
            // remove the math element.
            mathMLFormatter.format(stringWriter, mathModel);
            mathMLString = stringWriter.toString();
            mathMLString = mathMLString.replaceAll( "\\&\\#", "&\\\\#");
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log( e );
        } catch (WmiFormatException e) {
            WmiErrorLog.log( e );
        }
        return mathMLString;
    }
    
    /**
     * value is inserted unquoted, so it must be a variable name in the generated code. Every
     * caller in this class passes "feedback". The generated code shows the window only when
     * feedback is not the empty string.
     */
    protected String createFeedbackMapletCode(String windowTitle, String value) {
        StringBuffer code = new StringBuffer();
        code.append(" with(Maplets[Elements]): ");
        code.append("maplet := Maplet(Window('title' = \"" + windowTitle + "\", ");
        code.append("[[MathMLViewer('value' = "+ value + ", ");
        code.append("'fontsize'='12', 'width'='600', 'height'='200', 'breakwidth'='600')], [Button(\"OK\", Shutdown())]])): ");
        code.append("if feedback <> \"\" then Maplets[Display](maplet); fi; ");

        return code.toString();
    }
    
    /**
     * Builds the same window as the feedback builder but displays it unconditionally. Callers pass
     * "hint", the variable that the preceding generated code assigns.
     */
    protected String createHintMapletCode(String windowTitle, String value) {
        StringBuffer code = new StringBuffer();
        code.append("with(Maplets[Elements]): ");
        code.append("maplet := Maplet(Window('title' = \"" + windowTitle + "\", ");
        code.append("[[MathMLViewer('value' = "+ value + ", ");
        code.append("'fontsize'='12', 'width'='600', 'height'='200', 'breakwidth'='600')], [Button(\"OK\", Shutdown())]])): Maplets[Display](maplet); ");

        return code.toString();
    }
    
    /**
     * value is placed inside Plotter(...) as an expression. updatePlotButtonForAssignment passes
     * the last plot command with its trailing semicolon already removed.
     */
    protected String createPlotMapletCode(String windowTitle, String value) {
        StringBuffer code = new StringBuffer();
        code.append("with(Maplets[Elements]): ");
        code.append("plot_1 := Maplet(Window('title' = \"" + windowTitle + "\", ");
        code.append("[[\"\"], Plotter['PL1'](" + value + "), ");
        code.append("[Button(\"OK\", Shutdown())]])): Maplets[Display](plot_1); ");
        
        return code.toString();
    }
    
    /**
     * The row's text fields are read in two passes. The first pass only decides whether a real
     * hint exists: non-blank text, algorithmic text or a variable anywhere inside, or metatag text
     * that is not the placeholder. With none of these it returns "", and the button gets no code.
     * The second pass converts every field to MathML, fills `$ANSWER` now, and wraps the result in
     * math. The student's response is filled in later by the generated code, in a way that depends
     * on the question type.
     */
    private String createHintCode(WmiTableRowModel hintTableRowModel) throws WmiNoReadAccessException {
        boolean foundHint = false;
        WmiTextFieldModel hintTextFieldModel = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(hintTableRowModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
        while (hintTextFieldModel != null) {
            for (int index = 0; index < hintTextFieldModel.getChildCount(); index ++) {
                WmiModel hintChild = hintTextFieldModel.getChild(index);
                if (hintChild instanceof WmiTextModel) {
                    if (!((WmiTextModel)hintChild).getText().trim().equals("")) {
                        foundHint = true;
                    }
                } else if (hintChild instanceof WmiMapleTATextModel) {
                    foundHint = true;
                } else if (WmiModelSearcher.findFirstDescendantForward(hintChild, WmiModelSearcher.matchModelTag( WmiWorksheetTag.MAPLETA_TEXT )) != null) {
                    foundHint = true;
                } else if (WmiModelSearcher.findFirstDescendantForward(hintChild, WmiModelSearcher.matchModelTag( WmiWorksheetTag.MAPLETA_VARIABLE )) != null) {
                    foundHint = true;
                } else if (hintChild instanceof WmiMetatagWrapperModel) {
                    WmiMetatagWrapperModel metatagWrapperModel = (WmiMetatagWrapperModel)hintChild;

                    for (int metatagIndex = 0; metatagIndex < metatagWrapperModel.getChildCount(); metatagIndex++) {
                        WmiModel metatagChild = metatagWrapperModel.getChild(metatagIndex);

                        if (metatagChild instanceof WmiTextModel) {
                            String text = ((WmiTextModel)metatagChild).getText().trim();
                            if (!text.equals("") && !text.matches(DEFAULT_HINT_REGEX)) {
                                foundHint = true;
                            }
                        }
                    }
                }
            }
            hintTextFieldModel = (WmiTextFieldModel)WmiModelSearcher.findNextDescendantForwards(hintTableRowModel, hintTextFieldModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
        }
        
        if (!foundHint) {
            return "";
        }
        
        StringBuffer output = new StringBuffer("<mrow>");
        String answerString;

        hintTextFieldModel = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward( hintTableRowModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
        while (hintTextFieldModel != null) {
            output.append(convertToMathML(hintTextFieldModel) + NEWLINE);
            hintTextFieldModel = (WmiTextFieldModel)WmiModelSearcher.findNextDescendantForwards(hintTableRowModel, hintTextFieldModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
        }
        output.append("</mrow>");
        
        answerString = substituteAnswer(output.toString()); 

        String hint = "<math>" + answerString + "</math>";
        StringBuffer code = new StringBuffer();
        
        try {
            if (Pattern.compile(EMPTY_HINT_REGEX).matcher(hint).matches()) {
                code = new StringBuffer();
            } else {
                String sectionType = getSectionType();
                // Builds an if/elif chain over the checkboxes in the answer table. The first test
                // uses the first checkbox's real ID, and later ones are named CheckBox plus offset
                // plus position, so IDs are expected to be consecutive. For example, offset 3
                // gives CheckBox4 and CheckBox5 for choices 1 and 2. The selected choice's MathML
                // becomes response, which then replaces `$RESPONSE` in the hint.
                if ( sectionType.equals("Multiple Choice") ) {
                    WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
                    WmiTableModel answerTableModel = (WmiTableModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE ));
                    if (answerTableModel != null) {
                        WmiECCheckBoxModel checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerTableModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                        int componentOffset = calculateComponentOffset(answerTableModel, WmiWorksheetTag.EC_CHECKBOX);
                        String checkBoxID = getFirstComponentID(answerTableModel, WmiWorksheetTag.EC_CHECKBOX); 
                        int choices = 0;
                        while (checkBoxModel != null) {
                            choices++;
                            checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerTableModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                        }
                        code.append("with(StringTools): with(DocumentTools): ");
                        code.append("if GetProperty(`" + checkBoxID + "`,`value`) = \"true\" then ");
                        code.append("response:=\"</mtext>" + getChoiceText(0)+"<mtext>\"; ");
                        for (int choiceIndex = 1; choiceIndex < choices; choiceIndex ++) {
                            String id = "CheckBox" + (componentOffset + choiceIndex);
                            code.append("elif GetProperty(`"+id+"`,`value`) = \"true\" then ");
                            code.append("response:=\"</mtext>" + getChoiceText(choiceIndex)+"<mtext>\"; ");
                        }
                        code.append("else response:=\"</mtext><mtext>&lt;NO RESPONSE&gt;</mtext><mtext>\"; "); 
                        code.append("fi; ");
                        code.append("hint := SubstituteAll(\"" + hint + "\", \"`\\$RESPONSE`\", response); ");
                    }                   
                } else if ( sectionType.equals("True False") ) {
                    WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
                    if (answerSectionModel != null) {
                        // Only two boxes are tested: the first checkbox stands for True, and
                        // CheckBox with number offset+1 stands for False.
                        int componentOffset = calculateComponentOffset(answerSectionModel, WmiWorksheetTag.EC_CHECKBOX);
                        String checkBoxID = getFirstComponentID(answerSectionModel, WmiWorksheetTag.EC_CHECKBOX); 
                        code.append("with(StringTools): with(DocumentTools): ");
                        code.append("if GetProperty(`" + checkBoxID + "`,`value`) = \"true\" then ");
                        code.append("response:=\"</mtext><mtext>True</mtext><mtext>\"; ");
                        String id = "CheckBox" + (componentOffset + 1);
                        code.append("elif GetProperty(`"+id+"`,`value`) = \"true\" then ");
                        code.append("response:=\"</mtext><mtext>False</mtext><mtext>\"; ");
                        code.append("else response:=\"</mtext><mtext>&lt;NO RESPONSE&gt;</mtext><mtext>\"; "); 
                        code.append("fi; ");
                        
                        code.append("hint := SubstituteAll(\"" + hint + "\", \"`$RESPONSE`\", response); ");
                    }
                } else if ( sectionType.equals("Fill in the Blanks") ) {
                    // When FillInTheBlanksChoices is non-blank, the blanks are read from combo
                    // boxes; otherwise they are read from text areas. Either way the values are
                    // joined with ", " into response.
                    String prefix = "TextArea";
                    // test if we are using combo boxes
                    if (getAttributesForRead().getAttribute("FillInTheBlanksChoices") != null && !getAttributes().getAttribute("FillInTheBlanksChoices").toString().trim().equals("")) {
                        prefix = "ComboBox";
                    }
                    
                    WmiSectionModel questionSectionModel = getMapleTASubsection("Question");
                    WmiExecutionGroupModel executionGroupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ));
                    if (executionGroupModel != null) {
                        int componentCount = 0;
                        WmiECComboBoxModel comboBox = (WmiECComboBoxModel)WmiModelSearcher.findFirstDescendantForward(executionGroupModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_COMBOBOX ));
                        int comboBoxOffset = calculateComponentOffset(executionGroupModel, WmiWorksheetTag.EC_COMBOBOX);
                        int textAreaOffset = calculateComponentOffset(executionGroupModel, WmiWorksheetTag.EC_TEXTAREA);
                        while (comboBox != null) {
                            componentCount++;
                            comboBox = (WmiECComboBoxModel)WmiModelSearcher.findNextDescendantForwards(executionGroupModel, comboBox, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_COMBOBOX ) );
                        }
                        
                        int componentOffset = comboBoxOffset;
                        if (prefix.equals("TextArea")) {
                            componentOffset = textAreaOffset;
                        }
                        
                        code.append("with(StringTools): with(DocumentTools): ");
                        // For three components with prefix TextArea and offset 2, this yields
                        // cat(GetProperty(`TextArea2`, `value`), ", ", GetProperty(`TextArea3`,
                        // `value`), ", ", GetProperty(`TextArea4`, `value`)).
                        code.append("response := cat(GetProperty(`" + prefix + componentOffset + "`, `value`)");
                        for (int index = 1; index < componentCount; index ++) {
                            code.append(", \", \", ");
                            code.append("GetProperty(`"+prefix+ (componentOffset + index)+ "`, `value`)");
                        }
                        code.append("); ");                            
                        code.append("hint := SubstituteAll(\"" + hint + "\", \"`\\$RESPONSE`\", response); ");
                    }
                } else if ( sectionType.equals("Maple Graded") ) {
                    WmiSectionModel questionSectionModel = getMapleTASubsection("Question");
                    // The first text area in Question is taken as the student's answer box. When
                    // it is missing, the ID stays "" and is still written into the generated
                    // GetProperty call.
                    WmiECTextAreaModel textAreaModel = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
                    String textAreaID = "";
                    if (textAreaModel != null) {
                        WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)textAreaModel.getAttributesForRead();
                        textAreaID = attr.getID();
                    }
                    code.append("with(StringTools): with(DocumentTools): ");
                    code.append("response := GetProperty(`"+textAreaID+"`, `value`); ");
                    
                    // if the textarea contains no response, set the hint to indicate no response
                    code.append("if response = `` then response := \"</mtext><mtext>&lt;NO RESPONSE&gt;</mtext><mtext>\"; fi; ");
                    
                    code.append("hint := SubstituteAll(\"" + hint + "\", \"`\\$RESPONSE`\", response); ");
                } else if ( sectionType.equals("Essay") ) {
                    // No response is read for this type, and the hint is shown exactly as written.
                    code.append("hint := \"" + hint + "\"; ");
                }

                // The window code is appended for every non-empty hint, whatever branch ran above.
                code.append(createHintMapletCode(HINT_WINDOW_TITLE, "hint"));
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        
        return code.toString();
    }

    /**
     * Returns the first run of digits in the ID of the first matching component below the given
     * model, so "CheckBox12" gives 12. It returns -1 when there is no such component, the ID is
     * null, or the ID has no digit. Callers add a position to this number to name later
     * components.
     */
    private int calculateComponentOffset(WmiModel component, WmiWorksheetTag componentType) {
        int offset = -1;
        
        try {
            WmiModel checkBoxModel = WmiModelSearcher.findFirstDescendantForward(component, WmiModelSearcher.matchModelTag( componentType ) );
            if (checkBoxModel instanceof WmiEmbeddedComponentModel) {
                WmiEmbeddedComponentModel checkBoxModelEC = (WmiEmbeddedComponentModel)checkBoxModel;
                WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)checkBoxModelEC.getAttributesForRead();
                String id = attributes.getID();
                if (id != null) {
                    Pattern pattern = Pattern.compile("[0-9]+");
                    Matcher matcher = pattern.matcher(id);
                    if (matcher.find()) {
                        offset = Integer.parseInt(id.substring(matcher.start(), matcher.end()));
                    }
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    
        return offset;
    }
    
    /**
     * Returns "" when no matching embedded component is found. Otherwise it returns whatever getID
     * gives, which the offset helper treats as possibly null.
     */
    private String getFirstComponentID(WmiModel container, WmiWorksheetTag componentType) {
        String output = "";
        try {
            WmiModel checkBoxModel = WmiModelSearcher.findFirstDescendantForward(container, WmiModelSearcher.matchModelTag( componentType ) );
            if (checkBoxModel instanceof WmiEmbeddedComponentModel) {
                WmiEmbeddedComponentModel checkBoxModelEC = (WmiEmbeddedComponentModel)checkBoxModel;
                WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)checkBoxModelEC.getAttributesForRead();
                output = attributes.getID();
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        return output;
    }
    
    /**
     * Converts one feedback text field. Placeholder feedback the author left untouched gives "",
     * so it adds nothing. The placeholder patterns get &MediumSpace; for each space because
     * convertToMathML does the same to text. Any other feedback has `$ANSWER` replaced.
     */
    private String createFeedback(WmiTextFieldModel feedbackTextFieldModel) {
        String feedback = convertToMathML(feedbackTextFieldModel);
        
        if (feedback.matches(DEFAULT_FEEDBACK_REGEX.replaceAll(" ", "&MediumSpace;")) || feedback.matches(DEFAULT_MULTIPLE_CHOICE_FEEDBACK_REGEX.replaceAll(" ", "&MediumSpace;"))) {
            feedback = "";
        } else {
            feedback = substituteAnswer(feedback);
        }
        
        return feedback;
    }
    
    /**
     * Runs only when a Maple Graded Plot subsection exists. Every plot command except the last
     * becomes a statement run before the plot, and the last command, minus its trailing semicolon
     * and spaces, is the plotted expression. In each command RESPONSE becomes
     * eval(parse(StudentResponse)), where StudentResponse is read from the first text area in
     * Question.
     */
    protected void updatePlotButtonForAssignment(boolean createNew) {
        WmiSectionModel plotSectionModel = getMapleTASubsection("Maple Graded Plot");
        if ( plotSectionModel != null ) {
            try {
                String[] plotCommands = getMapleCommands(plotSectionModel);
                String response = "";
                if (plotCommands.length > 0) {
                    response = plotCommands[plotCommands.length - 1];
                } 
                // For example, "plot(RESPONSE, x=0..1); " becomes
                // "plot(eval(parse(StudentResponse)), x=0..1)". The replacement is a plain
                // substring match, so the letters RESPONSE inside a longer name change too.
                response = response.replaceAll("; *$", "");
                response = response.replaceAll( "RESPONSE", "eval(parse(StudentResponse))" );
                
                WmiSectionModel questionSectionModel = getMapleTASubsection("Question");
                WmiECTextAreaModel textAreaModel = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
                String textAreaID = "";
                if (textAreaModel != null) {
                    WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)textAreaModel.getAttributesForRead();
                    textAreaID = attr.getID();
                }
                String preAssignment = "StudentResponse := GetProperty(`"+textAreaID+"`, `value`); ";
                StringBuffer assignments = new StringBuffer(preAssignment + " ");
                // The commands are concatenated without separators, so each must end with its own
                // terminator for the generated code to parse.
                for ( int index = 0; index < plotCommands.length - 1; index++ ) {
                    assignments.append( plotCommands[index].replaceAll( "RESPONSE", "eval(parse(StudentResponse))" ) );
                }
                assignments.append( createPlotMapletCode( PLOT_WINDOW_TITLE, response ) );
                
                WmiECButtonModel plotButtonModel = (WmiECButtonModel)WmiModelSearcher.findFirstDescendantForward(plotSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON ));
                plotButtonModel.setCode( "click-event-handler", assignments.toString() );
                plotButtonModel.update(null);
                
                if (createNew) {
                    WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)plotButtonModel.getAttributesForRead();
                    attr.setVisible(true);
                }
            } catch ( WmiNoReadAccessException e ) {
                WmiErrorLog.log( e );
            } catch ( WmiNoWriteAccessException e ) {
                WmiErrorLog.log( e );
            } catch ( WmiNoUpdateAccessException e ) {
                WmiErrorLog.log( e );
            }
        }
    }
    
    /**
     * Hides the first button in the Maple Graded Plot subsection. Its handler code is left as it
     * was.
     */
    protected void updatePlotButtonForAuthoring() {
        WmiSectionModel plotSectionModel = getMapleTASubsection("Maple Graded Plot");
        if ( plotSectionModel != null ) {
            try {
                WmiECButtonModel plotButtonModel = (WmiECButtonModel)WmiModelSearcher.findFirstDescendantForward(plotSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON ));
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)plotButtonModel.getAttributesForRead();
                attr.setVisible(false);
            } catch ( WmiNoReadAccessException e ) {
                WmiErrorLog.log( e );
            }
        }
    }
    
    /**
     * Only runs with createNew. For each plot in Question the plot expression is set to its
     * current value and the attribute set is added back to the model, so the expression is applied
     * again.
     */
    protected void updateEmbeddedPlotComponents(boolean createNew) {
        WmiSectionModel questionSectionModel = getMapleTASubsection("Question");
        if ( createNew && questionSectionModel != null ) {
            try {
                WmiECPlotModel plotModel = (WmiECPlotModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_PLOT ));
                while ( plotModel != null ) {
                    WmiECPlotAttributeSet attrs = (WmiECPlotAttributeSet)plotModel.getAttributes();
                    attrs.setPlotExpression( attrs.getPlotExpression() );
                    plotModel.addAttributes(attrs);
                    plotModel = (WmiECPlotModel)WmiModelSearcher.findNextDescendantForwards(questionSectionModel, plotModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_PLOT ));
                }
            } catch ( WmiNoReadAccessException e ) {
                WmiErrorLog.log( e );
            } catch ( WmiNoWriteAccessException e ) {
                WmiErrorLog.log( e );
            }
        }
    }
    
    /**
     * Returns the MathML of the text field at position choiceIndex, counted from 0, inside the
     * first table of the Answer subsection. For example, index 2 steps past two fields. This is
     * the same document order in which the checkboxes are counted. It returns "" when there is no
     * Answer subsection.
     */
    private String getChoiceText(int choiceIndex) {
        String choice = "";
        try {
            WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
            if (answerSectionModel != null) {
                WmiTableModel answerTableModel = (WmiTableModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE ));
                int index = 0;
                WmiTextFieldModel textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(answerTableModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                while (index < choiceIndex) {
                    index++;
                    textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findNextDescendantForwards(answerTableModel, textFieldModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                }
                choice = convertToMathML(textFieldModel);
            }
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
        return choice;
    }
    
    /**
     * Works on the first table of the Answer subsection in four stages. It finds the checkbox the
     * author selected and stores its 0-based position as MultipleChoiceAnswerIndex. It gives every
     * checkbox a handler that clears the others. If a correct answer is known, it builds the grade
     * button's code from the Feedback table. Finally it shuffles the rows when
     * MultipleChoiceRandomizeChoices is "true" and updates the table.
     */
    protected void updateMultipleChoiceComponentsForAssignment(boolean createNew) {
        WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
        try {
            boolean validAnswer = false;
            if (answerSectionModel != null) {
                WmiTableModel answerTableModel = (WmiTableModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE ));
                int answerIndex = -1;
                int choiceCount = 0;
                if (answerTableModel != null) {
                    WmiECCheckBoxModel checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerTableModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                    int componentOffset = calculateComponentOffset(answerTableModel, WmiWorksheetTag.EC_CHECKBOX);
                    String checkBoxID = getFirstComponentID(answerTableModel, WmiWorksheetTag.EC_CHECKBOX);
                    
                    while (checkBoxModel != null) {
                        WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)checkBoxModel.getAttributesForRead();
                        Object checked = attr.getAttribute("selected");
                        // When several boxes are selected, the last one wins, because each
                        // selected box overwrites the stored index.
                        if (checked != null) {
                            if (checked.toString().equals("true")) {
                                answerIndex = choiceCount;
                                this.addAttribute("MultipleChoiceAnswerIndex", new Integer(answerIndex));
                                validAnswer = true;
                            }
                        }
                        // With createNew the author's selection is cleared so students start with
                        // no box selected. The answer survives in the section attribute.
                        if (createNew) {
                            attr.setSelected(false);
                        }
                        choiceCount++;
                        checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerTableModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                    }
                    
                    // When no box is selected, the index stored by an earlier run is used, which
                    // lets the assignment view be rebuilt after createNew has cleared the boxes.
                    // With nothing stored, the index becomes 0, no grade code is written, and 0 is
                    // stored below.
                    if (answerIndex == -1) {
                        Object ai = getAttributesForRead().getAttribute("MultipleChoiceAnswerIndex");
                        if (ai != null) {
                            answerIndex = Integer.parseInt(ai.toString());
                            validAnswer = true;
                        } else {
                            answerIndex = 0;
                        }
                    }
                    
                    // now generate Maple code to make sure only one choice is checked; put it in the table
                    checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                    while (checkBoxModel != null) {
                        String output;
                        String checkBoxModelID = ((WmiEmbeddedComponentAttributeSet)checkBoxModel.getAttributesForRead()).getID();
                        // The position of the digit run is found in the first checkbox's ID and
                        // read at the same position from this box's ID. For example, "CheckBox3"
                        // and "CheckBox4" give 4. The loop below then clears every CheckBox number
                        // from offset to offset+count-1 except that one.
                        int index = 0;
                        if (checkBoxModelID != null) {
                            Pattern pattern = Pattern.compile("[0-9]+");
                            Matcher matcher = pattern.matcher(checkBoxID);
                            if (matcher.find()) {
                                index = Integer.parseInt(checkBoxModelID.substring(matcher.start(), matcher.end()));
                            } 
                        }
                        // now construct the code
                        StringBuffer code = new StringBuffer();
                        // For IDs CheckBox3 to CheckBox5, the handler written for CheckBox4 is: if
                        // GetProperty(`CheckBox4`,`value`) = "true" then
                        // SetProperty(`CheckBox3`,`value`, false);
                        // SetProperty(`CheckBox5`,`value`, false); fi;
                        code.append("if GetProperty(" + "`" + checkBoxModelID + "`,`value`) = \"true\" then ");
                        for (int i = componentOffset; i < componentOffset + choiceCount; i ++) {
                            if (i != index) {
                                code.append("SetProperty(`CheckBox"+ i + "`,`value`, false); ");
                            }
                        }
                        code.append("fi; ");
                        output = code.toString();
                        checkBoxModel.setCode( "click-event-handler", output);
                        checkBoxModel.update(null);
                        
                        checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                    }
                    
                    
                    if (validAnswer) { // now consolidate responses and feedback for the grade button
                        // first consolidate all feedback
                        WmiSectionModel feedbackSectionModel = getMapleTASubsection("Feedback");
                        // Builds one feedback entry per table row, with the row's fields joined by
                        // NEWLINE inside an mrow. Row n is later paired with choice n, so the
                        // Feedback table needs at least as many rows as there are checkboxes.
                        WmiTableModel feedbackTableModel = (WmiTableModel)WmiModelSearcher.findFirstDescendantForward(feedbackSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE ));
                        ArrayList<String> answerFeedback = new ArrayList<String>();
                        WmiTableRowModel tableRowModel = (WmiTableRowModel)WmiModelSearcher.findFirstDescendantForward(feedbackTableModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE_ROW ));
                        String feedback;
                        while (tableRowModel != null) { // this loop moves down the rows in the table
                            WmiTextFieldModel textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(tableRowModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                            StringBuffer feedbackString = new StringBuffer();
                            while (textFieldModel != null) { // this loop goes across the columns in the table
                                feedbackString.append(createFeedback(textFieldModel) + NEWLINE);
                                textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findNextDescendantForwards(tableRowModel, textFieldModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                            }
                            feedback = "<mrow>" + feedbackString.toString() + "</mrow>";
                            answerFeedback.add(feedback);
                            tableRowModel = (WmiTableRowModel)WmiModelSearcher.findNextDescendantForwards(feedbackTableModel, tableRowModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE_ROW ));
                        }
                        
                        // Get the grade button
                        WmiECButtonModel gradeButtonModel = getGradeButton();
                        
                        // Create the Maple code for the grade button
                        StringBuffer code = new StringBuffer();
                        // The generated code sets checked to the 0-based index of the selected
                        // box, or -1 for none, and sets response to that choice's MathML. It
                        // compares checked with answerIndex to choose the correct or wrong
                        // heading. It then appends the correct choice and the matching row's
                        // feedback, with `$RESPONSE` replaced by the response.
                        String correctChoice = getChoiceText(answerIndex);
                        code.append("with(StringTools): with(DocumentTools): ");
                        code.append("feedback:=\"\"; ");
                        code.append("if GetProperty(`" + checkBoxID + "`,`value`) = \"true\" then ");
                        code.append("checked:=0; ");
                        code.append("response:=\"" + getChoiceText(0) + "\"; ");
                        for (int choiceIndex = 1; choiceIndex < choiceCount; choiceIndex ++) {
                            String id = "CheckBox" + (componentOffset + choiceIndex);
                            code.append("elif GetProperty(`"+id+"`,`value`) = \"true\" then ");
                            code.append("checked:=" + choiceIndex + "; ");
                            code.append("response:=\"" + getChoiceText(choiceIndex)+ " \"; ");
                        }
                        code.append("else checked := -1; response:=\"<mtext>" + NO_RESPONSE + "</mtext>\" ");
                        code.append("fi; ");
                        code.append("if checked = " + answerIndex + " then ");
                        code.append("feedback:=cat(\"<math><mrow>" + CORRECT_MATHML + NEWLINE + YOUR_ANSWER_MATHML + "\", response); ");
                        code.append("else ");
                        code.append("feedback:=cat(\"<math><mrow>" + WRONG_MATHML + NEWLINE + YOUR_ANSWER_MATHML + "\", response); ");
                        code.append("fi; ");
                        code.append("feedback:=cat(feedback, \"" + NEWLINE + CORRECT_ANSWER_MATHML + "\"); ");
                        code.append("feedback:=cat(feedback, \"" + correctChoice + "\"); ");
                        code.append("feedback:=cat(feedback, \"" + NEWLINE + "</mrow>\"); ");
                        // "checked" holds the zero-based index of the selected choice
                        code.append("if checked = 0 then ");
                        // Reading entry 0 requires the Feedback table to have at least one row.
                        String answerString = answerFeedback.get(0);
                        code.append("feedback:=cat(feedback, SubstituteAll(\""+ answerString + "</math>\", \"`$RESPONSE`\", cat(\"</mtext>\", response, \"<mtext>\"))); ");
                        for (int index = 1; index < choiceCount; index ++) {
                            code.append("elif checked = " + index + " then ");
                            answerString = answerFeedback.get(index);
                            
                            code.append("feedback:=cat(feedback, SubstituteAll(\""+ answerString + "</math>\", \"`$RESPONSE`\", cat(\"</mtext>\", response, \"<mtext>\"))); ");
                        }
                        code.append("else ");
                        code.append("feedback:=cat(feedback, \"</math>\"); ");
                        code.append("fi; ");
                        
                        code.append(createFeedbackMapletCode(FEEDBACK_WINDOW_TITLE, "feedback"));
                        
                        gradeButtonModel.setCode("click-event-handler", code.toString());
                        gradeButtonModel.update(null);
                    } else {
                        // Storing 0 when no answer is known means later reads of the attribute, in
                        // substituteAnswer and the authoring routine, always find a number.
                        this.addAttribute("MultipleChoiceAnswerIndex", new Integer(0));
                    }
                    WmiSectionAttributeSet sectionAttrs = (WmiSectionAttributeSet) getAttributesForRead();

                    // The attribute is compared through its string form, so either Boolean.TRUE or
                    // the text "true" turns shuffling on.
                    if (sectionAttrs != null && sectionAttrs.getAttribute("MultipleChoiceRandomizeChoices").toString().equals( "true" ) ) {
                        answerTableModel.randomizeRowOrder( true );
                    }

                    answerTableModel.update(null);
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Restores the authoring view. It stops row shuffling, selects the checkbox at the stored
     * MultipleChoiceAnswerIndex and clears the rest, and then rewrites the same one-selected
     * handlers, this time prefixed by with(DocumentTools).
     */
    protected void updateMultipleChoiceComponentsForAuthoring() {
        WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
        try {
            WmiTableModel answerTableModel = (WmiTableModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TABLE ));
            if (answerTableModel != null) {
                answerTableModel.randomizeRowOrder( false );
                answerTableModel.update(null);

                WmiECCheckBoxModel checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                int choiceCount = 0;
                int i = Integer.parseInt(getAttributesForRead().getAttribute("MultipleChoiceAnswerIndex").toString());

                while (checkBoxModel != null && i > -1) {
                    WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)checkBoxModel.getAttributesForRead();
                    if (choiceCount == i) {
                        attr.setSelected(true);
                    } else {
                        attr.setSelected(false);
                    }
                    choiceCount++;
                    checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerTableModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                }

                // now generate Maple code to make sure only one choice is checked; put it in the table
                checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                int componentOffset = calculateComponentOffset(answerSectionModel, WmiWorksheetTag.EC_CHECKBOX);
                String checkBoxID = getFirstComponentID(answerSectionModel, WmiWorksheetTag.EC_CHECKBOX);
                while (checkBoxModel != null) {
                    try {
                        String output;
                        String checkBoxModelID = ((WmiEmbeddedComponentAttributeSet)checkBoxModel.getAttributesForRead()).getID();
                        int index = 0;
                        if (checkBoxModelID != null) {
                            Pattern pattern = Pattern.compile("[0-9]+");
                            Matcher matcher = pattern.matcher(checkBoxID);
                            if (matcher.find()) {
                                index = Integer.parseInt(checkBoxModelID.substring(matcher.start(), matcher.end()));
                            } 
                        }
                        // now construct the code
                        StringBuffer code = new StringBuffer();
                        code.append("with(DocumentTools): ");
                        code.append("if GetProperty(" + "`" + checkBoxModelID + "`,`value`) = \"true\" then ");
                        for (int j = componentOffset; j < componentOffset + choiceCount; j ++) {
                            if (j != index) {
                                code.append("SetProperty(`CheckBox"+ j + "`,`value`, false); ");
                            }
                        }
                        code.append("fi; ");
                        output = code.toString();
                        checkBoxModel.setCode( "click-event-handler", output);
                        checkBoxModel.update(null);
                    } catch (WmiNoWriteAccessException e) {
                        WmiErrorLog.log(e);
                    }

                    checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Follows the same stages as the multiple choice routine, but over every checkbox in the
     * Answer subsection instead of a table, with TrueFalseAnswerIndex as the stored index. The
     * first box stands for True, and any later box stands for False.
     */
    protected void updateTrueFalseComponentsForAssignment(boolean createNew) {
        WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
        try {
            boolean validAnswer = false;
            int answerIndex = -1;
            int choiceCount = 0;
            if (answerSectionModel != null) {
                WmiECCheckBoxModel checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                int componentOffset = calculateComponentOffset(answerSectionModel, WmiWorksheetTag.EC_CHECKBOX);
                String checkBoxID = getFirstComponentID(answerSectionModel, WmiWorksheetTag.EC_CHECKBOX);
                while (checkBoxModel != null) {
                    WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)checkBoxModel.getAttributesForRead();
                    Object checked = attr.getAttribute("selected");
                    if (checked != null) {
                        if (checked.toString().equals("true")) {
                            answerIndex = choiceCount;
                            this.addAttribute("TrueFalseAnswerIndex", new Integer(answerIndex));
                            validAnswer = true;
                        }
                    }
                    if (createNew) {
                        attr.setSelected(false);
                    }
                    choiceCount++;
                    checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                }

                if (answerIndex == -1) {
                    Object ai = getAttributesForRead().getAttribute("TrueFalseAnswerIndex");
                    if (ai != null) {
                        answerIndex = Integer.parseInt(ai.toString());
                        validAnswer = true;
                    } else {
                        answerIndex = 0;
                    }
                }

                // now generate Maple code to make sure only one choice is checked; put it in the table
                checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                while (checkBoxModel != null) {
                    String output;
                    String checkBoxModelID = ((WmiEmbeddedComponentAttributeSet)checkBoxModel.getAttributesForRead()).getID();
                    int index = 0;
                    if (checkBoxModelID != null) {
                        Pattern pattern = Pattern.compile("[0-9]+");
                        Matcher matcher = pattern.matcher(checkBoxID);
                        if (matcher.find()) {
                            index = Integer.parseInt(checkBoxModelID.substring(matcher.start(), matcher.end()));
                        } 
                    }
                    // now construct the code
                    StringBuffer code = new StringBuffer();
                    code.append("if GetProperty(" + "`" + checkBoxModelID + "`,`value`) = \"true\" then ");
                    for (int i = componentOffset; i < componentOffset + choiceCount; i ++) {
                        if (i != index) {
                            code.append("SetProperty(`CheckBox"+ i + "`,`value`, false); ");
                        }
                    }
                    code.append("fi; ");
                    output = code.toString();
                    checkBoxModel.setCode( "click-event-handler", output);
                    checkBoxModel.update(null);

                    checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
                }


                if (validAnswer) { // now consolidate responses and feedback for the grade button
                    // First, consolidate all feedback into an array.
                    // In this question type we expect only one feedback section
                    WmiSectionModel feedbackSectionModel = getMapleTASubsection("Feedback");
                    // Only the first execution group of the Feedback subsection is read. All its
                    // text fields become one feedback block, which the generated code shows only
                    // on a wrong answer.
                    WmiExecutionGroupModel feedbackExecutionGroupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantForward(feedbackSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ));
                    String feedback;
                    StringBuffer feedbackString = new StringBuffer("<mrow>");
                    if(feedbackExecutionGroupModel != null) {
                        WmiTextFieldModel textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(feedbackExecutionGroupModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                        while (textFieldModel != null) {
                            feedbackString.append(createFeedback(textFieldModel) + NEWLINE);
                            textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findNextDescendantForwards(feedbackExecutionGroupModel, textFieldModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                        }
                    }
                    feedback = feedbackString.toString() + "</mrow>";

                    // Get the grade button
                    WmiECButtonModel gradeButtonModel = getGradeButton();

                    // Create the Maple code for the grade button
                    StringBuffer code = new StringBuffer();
                    String correctChoice = "";
                    if (answerIndex == 0) {
                        correctChoice = "<mtext>True</mtext>";
                    } else {
                        correctChoice = "<mtext>False</mtext>";
                    }
                    code.append("with(StringTools): with(DocumentTools): ");
                    code.append("feedback:=\"\"; ");
                    code.append("if GetProperty(`" + checkBoxID + "`,`value`) = \"true\" then ");
                    code.append("checked:=0; ");
                    code.append("response:=\"True\"; ");
                    code.append("responseMathML:=\"<mtext>True</mtext>\"; ");
                    for (int choiceIndex = 1; choiceIndex < choiceCount; choiceIndex ++) {
                        String id = "CheckBox" + (componentOffset + choiceIndex);
                        code.append("elif GetProperty(`"+id+"`,`value`) = \"true\" then ");
                        code.append("checked:=" + choiceIndex + "; ");
                        code.append("response:=\"False\"; ");
                        code.append("responseMathML:=\"<mtext>False</mtext>\"; ");
                    }
                    code.append("else checked := -1; response:=\"" + NO_RESPONSE + "\"; ");
                    code.append("responseMathML:=\"<mtext>" + NO_RESPONSE + "</mtext>\"; ");
                    // On a correct answer the math is closed right after the student's answer.
                    // Only the wrong branch adds the correct choice, the author's feedback with
                    // `$RESPONSE` as plain True or False text, and `$ANSWER` as the correct
                    // choice's MathML.
                    code.append("fi; if checked = " + answerIndex + " then ");
                    code.append("feedback:=cat(\"<math><mrow>" + CORRECT_MATHML + NEWLINE + YOUR_ANSWER_MATHML + "\", responseMathML); ");
                    code.append("feedback:=cat(feedback, \"</mrow></math>\"); else feedback:=cat(\"<math><mrow>" + WRONG_MATHML + NEWLINE + YOUR_ANSWER_MATHML + "\", responseMathML); ");
                    code.append("feedback:=cat(feedback, \"" + NEWLINE + CORRECT_ANSWER_MATHML + "\"); ");
                    code.append("feedback:=cat(feedback, \"" + correctChoice + "\"); ");
                    code.append("feedback:=cat(feedback, \"" + NEWLINE + "\"); ");
                    code.append("feedback:=cat(feedback, SubstituteAll(\"" + feedback + "\", \"`$RESPONSE`\", response)); " +
                            "feedback:=SubstituteAll(feedback, \"`$ANSWER`\", \"" + correctChoice + "\"); " +
                            "feedback:=cat(feedback, \"</mrow></math>\"); fi; ");

                    code.append(createFeedbackMapletCode(FEEDBACK_WINDOW_TITLE, "feedback"));

                    gradeButtonModel.setCode("click-event-handler", code.toString());
                    gradeButtonModel.update(null);
                } else {
                    this.addAttribute("TrueFalseAnswerIndex", new Integer(0));
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Works like the multiple choice authoring routine, but over the whole Answer subsection and
     * without a table whose shuffling must be turned off.
     */
    protected void updateTrueFalseComponentsForAuthoring() {
        WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
        try {
            WmiECCheckBoxModel checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
            int choiceCount = 0;
            int i = Integer.parseInt(getAttributesForRead().getAttribute("TrueFalseAnswerIndex").toString());
            while ( checkBoxModel != null && i > -1 ) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)checkBoxModel.getAttributesForRead();
                if (choiceCount == i) {
                    attr.setSelected(true);
                } else {
                    attr.setSelected(false);
                }
                choiceCount++;
                checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
            }
            
            // now generate Maple code to make sure only one choice is checked; put it in the table
            checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
            int componentOffset = calculateComponentOffset(answerSectionModel, WmiWorksheetTag.EC_CHECKBOX);
            String checkBoxID = getFirstComponentID(answerSectionModel, WmiWorksheetTag.EC_CHECKBOX);
            while (checkBoxModel != null) {
                try {
                    String output;
                    String checkBoxModelID = ((WmiEmbeddedComponentAttributeSet)checkBoxModel.getAttributesForRead()).getID();
                    int index = 0;
                    if (checkBoxModelID != null) {
                        Pattern pattern = Pattern.compile("[0-9]+");
                        Matcher matcher = pattern.matcher(checkBoxID);
                        if (matcher.find()) {
                            index = Integer.parseInt(checkBoxModelID.substring(matcher.start(), matcher.end()));
                        } 
                    }
                    // now construct the code
                    StringBuffer code = new StringBuffer();
                    code.append("with(DocumentTools): ");
                    code.append("if GetProperty(" + "`" + checkBoxModelID + "`,`value`) = \"true\" then ");
                    for (int j = componentOffset; j < componentOffset + choiceCount; j ++) {
                        if (j != index) {
                            code.append("SetProperty(`CheckBox"+ j + "`,`value`, false); ");
                        }
                    }
                    code.append("fi; ");
                    output = code.toString();
                    checkBoxModel.setCode( "click-event-handler", output);
                    checkBoxModel.update(null);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                }

                checkBoxModel = (WmiECCheckBoxModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, checkBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_CHECKBOX ));
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Builds the grade button code from three subsections. Maple Graded Answer supplies lines
     * whose last line is the correct answer. Maple Graded Response supplies lines whose last line
     * is a test using RESPONSE. Question holds the text area the student types into. The correct
     * answer is also evaluated now and rendered as MathML for the feedback.
     */
    protected void updateMapleGradedComponentsForAssignment(boolean createNew) {
        try {
            WmiSectionModel answerSectionModel = getMapleTASubsection("Maple Graded Answer");
            WmiSectionModel responseSectionModel = getMapleTASubsection("Maple Graded Response");
            WmiSectionModel questionSectionModel = getMapleTASubsection("Question");
            WmiECTextAreaModel textAreaModel = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            WmiECLabelModel labelModel = (WmiECLabelModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_LABEL ));
            WmiEmbeddedComponentAttributeSet attr;
            // With createNew the answer box and its label are shown, and the box is emptied so
            // each new assignment starts blank.
            if (createNew) {
                attr = (WmiEmbeddedComponentAttributeSet)textAreaModel.getAttributesForRead();
                attr.setVisible(true);
                attr.setContents("");
                attr = (WmiEmbeddedComponentAttributeSet)labelModel.getAttributesForRead();
                attr.setVisible(true);
            }
            
            // Stripping turns `$a` into a, so the lines run as plain names both in the evaluation
            // below and in the generated code.
            String[] answerCommands = getMapleCommands(answerSectionModel);
            for (int index = 0; index < answerCommands.length; index ++) {
                answerCommands[index] = stripAlgorithmicVariableSyntax(answerCommands[index]);
            }
            setAnswerCommands(answerCommands); // store this for use later on
            String expressionToCheck = "";
            if (answerCommands.length > 0) {
                expressionToCheck = answerCommands[answerCommands.length - 1];
            } 
            
            String[] responseCommands = getMapleCommands(responseSectionModel);
            for (int index = 0; index < responseCommands.length; index ++) {
                // For example, "evalb(RESPONSE = ANSWER);" becomes
                // "evalb(eval(parse(StudentResponse)) = ANSWER);". The last such line becomes the
                // if condition.
                responseCommands[index] = responseCommands[index].replaceAll( "RESPONSE", "eval(parse(StudentResponse))" );
                responseCommands[index] = stripAlgorithmicVariableSyntax(responseCommands[index]);
            }
            String checkExpression = "";
            if (responseCommands.length > 0) {
                checkExpression = responseCommands[responseCommands.length - 1];
            }
            // Only a semicolon at the very end is removed. Unlike the plot path, trailing spaces
            // after it are not removed.
            checkExpression = checkExpression.replaceAll(";$", "");
            WmiECTextAreaModel textAreaModelA = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(getMapleTASubsection("Question"), WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            String textAreaID = "";
            if (textAreaModelA != null) {
                WmiEmbeddedComponentAttributeSet attr2 = (WmiEmbeddedComponentAttributeSet)textAreaModelA.getAttributesForRead();
                textAreaID = attr2.getID();
            }
            String preAssignment = "StudentResponse := GetProperty(`"+textAreaID+"`, `value`); ";
            
            
            WmiSectionModel feedbackSectionModel = getMapleTASubsection("Feedback");
            WmiExecutionGroupModel feedbackExecutionGroupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantForward(feedbackSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ));
            
            StringBuffer feedbackString = new StringBuffer("<mrow>");
            if(feedbackExecutionGroupModel != null) {
                WmiTextFieldModel textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(feedbackExecutionGroupModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                while (textFieldModel != null) {
                    feedbackString.append(createFeedback(textFieldModel) + NEWLINE);
                    textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findNextDescendantForwards(feedbackExecutionGroupModel, textFieldModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                }
            }
            feedbackString.append("</mrow>");
            
            Dag val = null;
            // The last answer line is evaluated in the kernel now so the feedback can show the
            // expected result. A blank line leaves "<math></math>" as the correct answer.
            if (!expressionToCheck.trim().equals("")) {
                AlgorithmicVariableEvaluator expressionEvaluator = new AlgorithmicVariableEvaluator((WmiWorksheetModel)document,  expressionToCheck);
                expressionEvaluator.process();
                val = expressionEvaluator.getValue();
            }
            String correctAnswer = "<math></math>";
            if ( val != null ) {
                // The value is rendered through a new wrapper model, and &# gets a backslash as in
                // convertToMathML so it can sit inside the generated string.
                WmiMathWrapperModel mathWrapperModel = new WmiMathWrapperModel( document );
                mathWrapperModel.createMathChildren(val, new WmiFontAttributeSet());
                WmiMathMLPresentationFormatter mathMLFormatter = new WmiMathMLPresentationFormatter( null );
                StringWriter stringWriter = new StringWriter();
                try {
                    mathMLFormatter.format(stringWriter, mathWrapperModel);
                    correctAnswer = stringWriter.toString();
                    correctAnswer = correctAnswer.replaceAll( "\\&\\#", "&\\\\#");
                } catch (WmiFormatException e) {
                    WmiErrorLog.log(e);
                }
            }
            
            WmiECButtonModel gradeButtonModel = getGradeButton();
            StringBuffer code = new StringBuffer();
            code.append("with(StringTools): with(DocumentTools): ");
            code.append("feedback:=\"\"; ");
            code.append(preAssignment+" ");
            // The generated statements run in this order: read StudentResponse, run every answer
            // line but the last, assign ANSWER from the last answer line, run every response line
            // but the last, then test the last response line. The response lines can therefore
            // refer to ANSWER.
            for ( int index = 0; index < answerCommands.length - 1; index++ ) {
                code.append( answerCommands[index]);
            }
            if (!expressionToCheck.trim().equals("")) {
                code.append(" ANSWER := "+expressionToCheck);
                // Both "a+b" and "a+b;" end up as " ANSWER := a+b; ", so the statement is
                // terminated exactly once.
                if (!expressionToCheck.endsWith(";")) {
                    code.append( "; ");
                } else {
                    code.append( " ");
                }
            } else {
                code.append(" ANSWER := ``; ");
            }
            for ( int index = 0; index < responseCommands.length - 1; index++ ) {
                code.append( responseCommands[index]);
            }

            // On a correct test the feedback shows only the heading and the student's text.
            // Otherwise an empty response becomes NO_RESPONSE, the precomputed correct answer is
            // shown, and the author's feedback is added with `$RESPONSE` and `$ANSWER` filled in.
            code.append( " if "+checkExpression+" then " + 
                "   feedback:=cat(\"<math><mrow>" + CORRECT_MATHML + NEWLINE + YOUR_ANSWER_MATHML + "<mtext>" +
                "\", StudentResponse, \"</mtext></mrow></math>\"); " +
                " else " + 
                "   if StudentResponse = \"\" then StudentResponse:=\"" + NO_RESPONSE + "\"; fi; " +
                "   feedback:=cat(\"<math><mrow>" + WRONG_MATHML + NEWLINE + YOUR_ANSWER_MATHML + "<mtext>" +
                "\", StudentResponse, \"</mtext>" + NEWLINE + "\"); " +
                "   feedback:=cat(feedback, \"" + CORRECT_ANSWER_MATHML + correctAnswer + NEWLINE + "\"); " +
                "   feedback:=cat(feedback, SubstituteAll(\"" + feedbackString + "\", \"`$RESPONSE`\", StudentResponse)); " +
                "   feedback:=SubstituteAll(feedback, \"`$ANSWER`\", \"" + correctAnswer + "\"); " +
                "   feedback:=cat(feedback, \"</mrow></math>\"); " +
                " fi; ");
                
            code.append(createFeedbackMapletCode(FEEDBACK_WINDOW_TITLE, "feedback"));
            
            gradeButtonModel.setCode("click-event-handler", code.toString());
            gradeButtonModel.update(null);
            addAttribute("ignore", "ignore");
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log( e );
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log( e );
        }
    }

    /**
     * Hides the student's answer box and its label in Question. The grade button code is left in
     * place.
     */
    protected void updateMapleGradedComponentsForAuthoring() {
        try {
            WmiSectionModel questionSectionModel = getMapleTASubsection("Question");
            WmiECTextAreaModel textAreaModel = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            WmiECLabelModel labelModel = (WmiECLabelModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_LABEL ));
            WmiEmbeddedComponentAttributeSet attr;
            attr = (WmiEmbeddedComponentAttributeSet)textAreaModel.getAttributesForRead();
            attr.setVisible(false);
            attr = (WmiEmbeddedComponentAttributeSet)labelModel.getAttributesForRead();
            attr.setVisible(false);
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
    }
    
    private void setAnswerCommands(String[] answerCommands) {
        this.answerCommands = answerCommands;
    }
    
    private String[] getAnswerCommands() {
        return this.answerCommands;
    }
    
    /**
     * Reads the blanks' answers from the text areas in the Question input region and stores them
     * in FillInTheBlanksAnswers. It gathers extra choices from the FillInTheBlanksChoices
     * subsection into the attribute of the same name. It fills each combo box with a shuffled list
     * of all choices and all answers, sets which component type is visible, and writes grade code
     * that compares each component with its answer.
     */
    protected void updateFillInTheBlanksComponentsForAssignment(boolean createNew) {
        WmiSectionModel questionSectionModel = getMapleTASubsection("Question");
        WmiSectionModel choicesSectionModel = getMapleTASubsection("FillInTheBlanksChoices");
        try {
            WmiInputRegionModel inputRegionModel = (WmiInputRegionModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.INPUT_REGION ));
            // collect answers from TextAreas in the input region
            WmiECTextAreaModel textAreaModel = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(inputRegionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            StringBuffer answerString = new StringBuffer();
            StringBuffer inputString = new StringBuffer();
            ArrayList answersList = new ArrayList();
            
            Object value = this.getAttributes().getAttribute("FillInTheBlanksAnswers");
            String[] answers = null;
            if (value != null) {
                // split takes a regex, so "(//)" matches the literal delimiter. Trailing empty
                // parts are dropped, so "x//y//" gives [x, y].
                answers = value.toString().split("(" + BLANKS_ANSWER_DELIMITER + ")");
            }

            String input = "";
            int answerNumber = 0;
            while (textAreaModel != null) {
            	// An empty area takes the stored answer at the same position, which lets the
            	// answers be rebuilt after createNew has emptied the areas. A non-empty area
            	// overrides the stored value.
            	if (((WmiEmbeddedComponentAttributeSet)textAreaModel.getAttributesForRead()).getContents().equals("") ) {
                	if (answers != null) {
                        input = answers[answerNumber];
                    }
                } else {
                	input = ((WmiEmbeddedComponentAttributeSet)textAreaModel.getAttributesForRead()).getContents();
                }
                // answerString and answersList carry the evaluated form, with `$name` replaced by
                // its value. The stored attribute keeps the author's text, which the authoring
                // routine puts back unchanged.
                String inputVariableSubstituted = substituteVariablesInBlanks(input);
                answerString.append(inputVariableSubstituted + BLANKS_ANSWER_DELIMITER);
                inputString.append(input + BLANKS_ANSWER_DELIMITER);
                answersList.add(substituteVariablesInBlanks(input));
                
                textAreaModel = (WmiECTextAreaModel)WmiModelSearcher.findNextDescendantForwards(inputRegionModel, textAreaModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
                answerNumber++;
            }
            this.addAttribute("FillInTheBlanksAnswers", inputString.toString());
            
            StringBuffer choicesString = new StringBuffer();
            WmiModelTag[] matchTagList = {WmiWorksheetTag.TEXT, WmiWorksheetTag.MAPLETA_TEXT}; 
            // collect choices from question part 2
            WmiExecutionGroupModel executionGroupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantForward(choicesSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ));
            if (executionGroupModel != null) {
                WmiTextFieldModel textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(executionGroupModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                
                // Only the first text field of the first execution group is read. Plain text is
                // copied as it is, and each algorithmic text model contributes the printed value
                // of its first non-empty child.
                WmiModel childModel = WmiModelSearcher.findFirstDescendantForward(textFieldModel, WmiModelSearcher.matchAnyModelTag( matchTagList ));
                while (childModel != null) {
                    if (childModel.getTag().equals(WmiWorksheetTag.TEXT)) {
                        choicesString.append(((WmiTextModel)childModel).getText());
                    } else if (childModel.getTag().equals(WmiWorksheetTag.MAPLETA_TEXT)) {
                        WmiMathModel mathModel = ((WmiMapleTATextModel)childModel).getAssignmentModel();
                        String choice = "";
            
                        int placeholderIndex = 0;
                        // Skips leading empty identifiers inside the inline math, so children
                        // [empty, empty, 3] give index 2.
                        while (WmiModelUtil.isEmptyIdentifierModel(((WmiInlineMathModel)mathModel).getChild(placeholderIndex))) {
                            placeholderIndex++;
                        }
                        Dag choiceDag = ((WmiMathModel)((WmiInlineMathModel)mathModel).getChild(placeholderIndex)).toDag();
                        if (choiceDag != null) {
                            choice = DagBuilder.lPrint(choiceDag);
                        }
                        if (choice != null) {
                            choicesString.append(choice);
                        }
                    }
                    
                    childModel = WmiModelSearcher.findNextDescendantForwards(textFieldModel, childModel, WmiModelSearcher.matchAnyModelTag( matchTagList ));
                }
            }
            
            String choices = choicesString.toString();
            this.addAttribute("FillInTheBlanksChoices", choices);

            WmiExecutionGroupModel inputExecutionGroupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ));
            
            // Without an execution group in Question, the attributes are still stored, but no
            // components or grade code are touched.
            if (inputExecutionGroupModel == null) {
                return;
            }
            
            // properly split up the choices and convert into something readable
            if (!choices.equals("")) {
                // Splits at each comma without trimming, so "a,b, c" gives "a", "b" and " c".
                ArrayList choiceList = new ArrayList();
                int choiceStartIndex = 0;
                int choiceIndex = choices.indexOf(BLANKS_CHOICE_DELIMITER);
                String choice;
                while (choiceIndex != -1) {
                    choice = choices.substring(choiceStartIndex, choiceIndex);
                    choiceList.add(choice);
                    choiceStartIndex = choiceIndex + (BLANKS_CHOICE_DELIMITER.length());
                    choiceIndex = choices.indexOf(BLANKS_CHOICE_DELIMITER, choiceStartIndex);
                }
                choice = choices.substring(choiceStartIndex);
                choiceList.add(choice);
                
                if (inputExecutionGroupModel != null) {
                    
                    // create sets of randomized choices with the correct answer in each set
                    WmiECComboBoxModel comboBoxModel = (WmiECComboBoxModel)WmiModelSearcher.findFirstDescendantForward(inputExecutionGroupModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_COMBOBOX ));
                    int comboBoxIndex = 0;
                    while (comboBoxModel != null) {
                        // create an array that contains all possible choices (including the answer)
                        ArrayList fullChoiceList = new ArrayList(choiceList.size() + answersList.size());
                        for (int index = 0; index < choiceList.size(); index ++) {
                            fullChoiceList.add(choiceList.get(index));
                        }
                        
                        for (int index = 0; index < answersList.size(); index ++) {
                            fullChoiceList.add(answersList.get(index));
                        }
                        Collections.shuffle(fullChoiceList);
                        String[] list = new String[fullChoiceList.size()];
                        for (int index = 0; index < list.length; index ++) {
                            list[index] = ((String)fullChoiceList.get(index)).toString();
                        }
                        
                        WmiEmbeddedComponentAttributeSet attrs = (WmiEmbeddedComponentAttributeSet)comboBoxModel.getAttributesForRead();
                        attrs.setItemList(list);
                        attrs.setSelectedItem(list[0]);

                        comboBoxModel = (WmiECComboBoxModel)WmiModelSearcher.findNextDescendantForwards(inputExecutionGroupModel, comboBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_COMBOBOX ));
                        comboBoxIndex ++;
                    }
                }
                
            }
            
            // When choices are present, combo boxes are shown and text areas hidden; otherwise the
            // reverse. These flags are applied only in the createNew loop below.
            boolean usingChoices = false;
            boolean showTextAreas = true;
            if (this.getAttributesForRead().getAttribute("FillInTheBlanksChoices") != null && !this.getAttributes().getAttribute("FillInTheBlanksChoices").toString().trim().equals("")) {
                usingChoices = true;
                showTextAreas = false;
            } 
            
            if (createNew) { // remove previous student responses if appropriate
                WmiEmbeddedComponentAttributeSet attr;
                WmiECComboBoxModel comboBoxModel = (WmiECComboBoxModel)WmiModelSearcher.findFirstDescendantForward(inputExecutionGroupModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_COMBOBOX ));
                WmiECTextAreaModel textAreaModelB = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(inputExecutionGroupModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
                // Combo boxes and text areas are walked in pairs, and the loop stops as soon as
                // either kind runs out.
                while (comboBoxModel != null && textAreaModelB != null) {
                    attr = (WmiEmbeddedComponentAttributeSet)comboBoxModel.getAttributesForRead();
                    attr.setVisible(usingChoices);
                    attr = (WmiEmbeddedComponentAttributeSet)textAreaModelB.getAttributesForRead();
                    attr.setVisible(showTextAreas);
                    attr.setContents("");
                    comboBoxModel = (WmiECComboBoxModel)WmiModelSearcher.findNextDescendantForwards(inputExecutionGroupModel, comboBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_COMBOBOX ));
                    textAreaModelB = (WmiECTextAreaModel)WmiModelSearcher.findNextDescendantForwards(inputExecutionGroupModel, textAreaModelB, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
                }
            }
            
            int choicesOffset = calculateComponentOffset(inputExecutionGroupModel, WmiWorksheetTag.EC_COMBOBOX);
            int answersOffset = calculateComponentOffset(inputExecutionGroupModel, WmiWorksheetTag.EC_TEXTAREA);
            
            WmiExecutionGroupModel feedbackExecutionGroupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstDescendantForward(getMapleTASubsection("Feedback"), WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ));
            
            StringBuffer feedbackString = new StringBuffer("<mrow>");
            if(feedbackExecutionGroupModel != null) {
                WmiTextFieldModel textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findFirstDescendantForward(feedbackExecutionGroupModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                while (textFieldModel != null) {
                    feedbackString.append(createFeedback(textFieldModel) + NEWLINE);
                    textFieldModel = (WmiTextFieldModel)WmiModelSearcher.findNextDescendantForwards(feedbackExecutionGroupModel, textFieldModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ));
                }
            }
            feedbackString.append("</mrow>");
            
            StringBuffer o = new StringBuffer();
            String objectName = "ComboBox";
            String commands;
            // The grade code reads combo boxes when choices exist and text areas otherwise, naming
            // them prefix plus offset plus position. For example, offset 5 gives TextArea5 and
            // TextArea6.
            int objectOffset = choicesOffset;
            if (choices.equals("")) {
                objectName = "TextArea";
                objectOffset = answersOffset;
            }

            // Splits the evaluated answers at //. Because every answer is followed by the
            // delimiter, this loop finds all of them, the last one included.
            int answerStringIndex = answerString.indexOf(BLANKS_ANSWER_DELIMITER);
            ArrayList answerList = new ArrayList();
            int answerStringStartIndex = 0;
            String answer;
            while (answerStringIndex != -1) {
                answer = answerString.substring(answerStringStartIndex, answerStringIndex);
                answerList.add(answer);

                answerStringStartIndex = answerStringIndex + (BLANKS_ANSWER_DELIMITER.length());
                answerStringIndex = answerString.indexOf(BLANKS_ANSWER_DELIMITER, answerStringStartIndex);
                
            }
            
            o.append("with(StringTools): with(DocumentTools): ");
            o.append("feedback:=\"\"; ");
            o.append("response := cat(GetProperty(`" + objectName + objectOffset + "`, `value`)");
            for (int index = 1; index < answerList.size(); index ++) {
                o.append(", \", \", ");
                o.append("GetProperty(`" + objectName + (objectOffset + index) + "`, `value`)");
            }
            o.append("); ");
            
            o.append("feedback := \"\"; ");
            o.append("grade := 0; ");
            // Each blank is compared as a string with its answer, and every match raises grade by
            // one. For example, answers [2, 5] with values "2" and "4" give grade 1, with the
            // lines "Answer #1: correct" and "Answer #2: incorrect. Correct answer: 5".
            for (int index = 0; index < answerList.size(); index ++) {
                o.append("if GetProperty(`" + objectName + (objectOffset + index) + "`, `value`) = \"" + answerList.get(index) + "\" " +
                        "then grade := grade + 1; " +
                        "feedback := cat(feedback, \"<mtext>Answer #"+(index+1) + ": correct</mtext>" + NEWLINE + "\"); " + 
                        "else feedback := cat(feedback, \"<mtext>Answer #" + (index+1) + ": incorrect. Correct answer: "+answerList.get(index) + "</mtext>" + NEWLINE + "\"); " + 
                        "end if; ");
            }
            // The score line comes first. The author's feedback is added only when not every blank
            // is right, and `$RESPONSE` is then replaced by the comma-joined values.
            o.append("gradeFeedback := cat(" +
                    "\"<math><mrow><mtext>You answered \", convert(grade, string)); " +
                    "gradeFeedback := cat(gradeFeedback, \" out of\"); " +
                    "gradeFeedback := cat(gradeFeedback, \" " + answerList.size() + " \"); " +
                    "gradeFeedback := cat(gradeFeedback, \"correctly.</mtext>" + NEWLINE + "\"); " +
                    "feedback := cat(gradeFeedback, feedback); " +
                    "if (grade <> " + answerList.size() + ") then " +
                    "feedback := cat(feedback, \"" + feedbackString.toString() + "\"); " +
                    "end if; " +
                    "feedback := cat(feedback, \"</mrow></math>\")" +
                    "; feedback:=SubstituteAll(feedback, \"`$RESPONSE`\", response); ");
            
            o.append(createFeedbackMapletCode(FEEDBACK_WINDOW_TITLE, "feedback"));
            
            commands = o.toString();

            WmiECButtonModel gradeButtonModel = getGradeButton();
            gradeButtonModel.setCode("click-event-handler", commands);
            gradeButtonModel.update(null);

        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log( e );
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log( e );
        } catch ( WmiNoUpdateAccessException e ) {
            WmiErrorLog.log( e );
        }
    }
    
    /**
     * Replaces each `$name` with the kernel's printed value, so "`$a`+1", with a evaluating to 3,
     * becomes "3+1". The names myvariable, answer and response, in any case, are left as written.
     * A name with no value is replaced by "". Searching resumes after the inserted text, so a
     * value that itself contains `$...` is not expanded again.
     */
    private String substituteVariablesInBlanks(String answer) {
        StringBuffer answerStringBuffer = new StringBuffer( answer );
       
        Pattern pattern = Pattern.compile( "`\\$[a-zA-Z0-9_]+`" );
        Matcher matcher = pattern.matcher( answerStringBuffer );
        int searchPosition = 0;
        
        while ( matcher.find( searchPosition ) ) {
            int startPosition = matcher.start();
            int endPosition = matcher.end();
            String variableName = answerStringBuffer.substring( startPosition+2, endPosition-1 );
            if ( variableName.toLowerCase().equals("myvariable") || variableName.toLowerCase().equals("answer") || variableName.toLowerCase().equals("response") ) {
                searchPosition = endPosition;
                continue;
            }
         
            AlgorithmicVariableEvaluator variableEvalauator = new AlgorithmicVariableEvaluator( (WmiWorksheetModel)document, variableName + ";" );
            variableEvalauator.process();
            Dag val = variableEvalauator.getValue();
            String printedVal = "";
            if (val != null) {
                printedVal = DagBuilder.lPrint( DagUtil.getSemanticDataFromPrintslash( val ) );
            }
            answerStringBuffer.replace( startPosition, endPosition, printedVal );
            searchPosition = startPosition + printedVal.length();
        }
        
        return answerStringBuffer.toString();
    }

    /**
     * Puts the stored author answers back into the Question text areas in order and shows those
     * areas, then hides every combo box. When nothing is stored, the text areas are left
     * untouched. The stored list must hold at least as many answers as there are text areas.
     */
    protected void updateFillInTheBlanksComponentsForAuthoring() {
        WmiSectionModel questionSectionModel = getMapleTASubsection("Question");

        try {
            String answerString = "";
            ArrayList answerList = new ArrayList();
            
            if (this.getAttributesForRead().getAttribute("FillInTheBlanksAnswers") != null) {
                answerString = this.getAttributesForRead().getAttribute("FillInTheBlanksAnswers").toString();
                int answerStartIndex = 0;
                int answerEndIndex;
                int answerStringIndex = answerString.indexOf(BLANKS_ANSWER_DELIMITER);
                while (answerStringIndex != -1) {
                    answerEndIndex = answerStringIndex;
                    answerList.add(answerString.substring(answerStartIndex, answerEndIndex));
                    answerStartIndex = answerStringIndex + (BLANKS_ANSWER_DELIMITER.length());
                    answerStringIndex = answerString.indexOf(BLANKS_ANSWER_DELIMITER, answerStartIndex);
                }
            }
            int index = 0;
            if (!answerString.equals("")) {
                WmiECTextAreaModel textAreaModelA = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
                while (textAreaModelA != null) {
                    WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)textAreaModelA.getAttributesForRead();
                    attr.setContents(((String)answerList.get(index)).toString());
                    attr.setVisible(true);
                    textAreaModelA = (WmiECTextAreaModel)WmiModelSearcher.findNextDescendantForwards(questionSectionModel, textAreaModelA, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
                    index++;
                }
            }
            
            WmiECComboBoxModel comboBoxModel = (WmiECComboBoxModel)WmiModelSearcher.findFirstDescendantForward(questionSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_COMBOBOX ));
            WmiEmbeddedComponentAttributeSet attr;
            while (comboBoxModel != null) {
                attr = (WmiEmbeddedComponentAttributeSet)comboBoxModel.getAttributesForRead(); 
                attr.setVisible(false);
                comboBoxModel = (WmiECComboBoxModel)WmiModelSearcher.findNextDescendantForwards(questionSectionModel, comboBoxModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_COMBOBOX ));
            }
            
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
    }

    /**
     * The Answer subsection is expected to hold two label and text area pairs, where the author
     * types the row and column counts, plus a third text area for the student. The counts are
     * parsed from the first two areas and stored as EssayAnswerRows and EssayAnswerColumns. With
     * createNew, the author's fields are hidden and the third area is sized and shown.
     */
    protected void updateEssayComponentsForAssignment( boolean createNew ) {
        WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
        try {
            WmiECLabelModel labelModelA = (WmiECLabelModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_LABEL ));
            WmiEmbeddedComponentAttributeSet labelAAttr = (WmiEmbeddedComponentAttributeSet)labelModelA.getAttributesForRead();
            WmiECTextAreaModel textAreaModelA = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            WmiEmbeddedComponentAttributeSet textAreaAAttr = (WmiEmbeddedComponentAttributeSet)textAreaModelA.getAttributesForRead(); 
            WmiECLabelModel labelModelB = (WmiECLabelModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, labelModelA, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_LABEL ));
            WmiEmbeddedComponentAttributeSet labelBAttr = (WmiEmbeddedComponentAttributeSet)labelModelB.getAttributesForRead();
            WmiECTextAreaModel textAreaModelB = (WmiECTextAreaModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, textAreaModelA, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            WmiEmbeddedComponentAttributeSet textAreaBAttr = (WmiEmbeddedComponentAttributeSet)textAreaModelB.getAttributesForRead();
            
            if (createNew) {
                labelAAttr.setVisible(false);
                textAreaAAttr.setVisible(false);
                labelBAttr.setVisible(false);
                textAreaBAttr.setVisible(false);
            }
            
            // read the row count from the first text area and store it
            WmiECTextAreaModel rowArea = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            String rowContent = ((WmiEmbeddedComponentAttributeSet)rowArea.getAttributesForRead()).getContents();
            int rowCount = 5; // default row count
            // For example, "8" gives 8, while "" or " 8" fall back to 5, because parseInt does not
            // trim.
            try {
                rowCount = Integer.parseInt(rowContent); // set row count to user input if available
            } catch (Exception e) {
                
            }
            this.addAttribute("EssayAnswerRows", new Integer(rowCount));
            
            // read the column count from the second text area and store it
            WmiECTextAreaModel columnArea = (WmiECTextAreaModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, rowArea, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            String columnContent = ((WmiEmbeddedComponentAttributeSet)columnArea.getAttributesForRead()).getContents();
            int columnCount = 60; // default column count
            try {
                columnCount = Integer.parseInt(columnContent); // set column count to user input if available
            } catch (Exception  e) {
                
            }
            this.addAttribute("EssayAnswerColumns", new Integer(columnCount));
            if (createNew) {
                textAreaModelB = (WmiECTextAreaModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, columnArea, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
                textAreaBAttr = (WmiEmbeddedComponentAttributeSet)textAreaModelB.getAttributesForRead();
                // set rows in the empty textarea
                textAreaBAttr.setVisibleRows((Integer)this.getAttributesForRead().getAttribute("EssayAnswerRows"));
                // set the columns in the empty textarea
                textAreaBAttr.setVisibleCharacterWidth((Integer)this.getAttributesForRead().getAttribute("EssayAnswerColumns"));
                // set it to be visible
                textAreaBAttr.setVisible(true);
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Shows the author's two label and text area pairs and hides the student's area. A stored
     * count equal to its default of 5 or 60 is not written back, so an area the author left blank
     * stays blank. A stored row count of 8, for instance, puts "8" into the first area.
     */
    protected void updateEssayComponentsForAuthoring() {
        WmiSectionModel answerSectionModel = getMapleTASubsection("Answer");
        try {
            // show first label
            WmiECLabelModel labelModelA = (WmiECLabelModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_LABEL ));
            WmiEmbeddedComponentAttributeSet labelAAttr = (WmiEmbeddedComponentAttributeSet)labelModelA.getAttributesForRead();
            labelAAttr.setVisible(true);

            // show first text area - populate with previous values in the stored row count
            WmiECTextAreaModel textAreaModelA = (WmiECTextAreaModel)WmiModelSearcher.findFirstDescendantForward(answerSectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            WmiEmbeddedComponentAttributeSet textAreaAAttr = (WmiEmbeddedComponentAttributeSet)textAreaModelA.getAttributesForRead(); 
            String valueOfA = this.getAttributesForRead().getAttribute("EssayAnswerRows").toString();
            int newValueOfA;
            try { 
                newValueOfA = Integer.parseInt(valueOfA);
            } catch (NumberFormatException e) { // unexpected, but we can handle the case
                newValueOfA = 5;
            }
            if (newValueOfA != 5) { // no need to push new content into the textAreaModelA except when data present
                textAreaAAttr.setContents(String.valueOf(newValueOfA));
            }
            textAreaAAttr.setVisible(true);
            
            // show second label
            WmiECLabelModel labelModelB = (WmiECLabelModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, labelModelA, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_LABEL ));
            WmiEmbeddedComponentAttributeSet labelBAttr = (WmiEmbeddedComponentAttributeSet)labelModelB.getAttributesForRead();
            labelBAttr.setVisible(true);
            
            // show second text area - populate with previous values in the stored column count
            WmiECTextAreaModel textAreaModelB = (WmiECTextAreaModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, textAreaModelA, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            WmiEmbeddedComponentAttributeSet textAreaBAttr = (WmiEmbeddedComponentAttributeSet)textAreaModelB.getAttributesForRead();
            String valueOfB = this.getAttributesForRead().getAttribute("EssayAnswerColumns").toString(); 
            int newValueOfB;
            try { 
                newValueOfB = Integer.parseInt(valueOfB);
            } catch (NumberFormatException e) { // unexpected, but we can handle the case
                newValueOfB = 60;
            }
            if (newValueOfB != 60) { // no need to push new content into the textAreaModelB except when data present 
                textAreaBAttr.setContents(String.valueOf(newValueOfB));
            }
            textAreaBAttr.setVisible(true);
            
            // hide third text area -- nothing entered here at design time
            WmiECTextAreaModel textAreaModelC = (WmiECTextAreaModel)WmiModelSearcher.findNextDescendantForwards(answerSectionModel, textAreaModelB, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_TEXTAREA ));
            WmiEmbeddedComponentAttributeSet textAreaCAttr = (WmiEmbeddedComponentAttributeSet)textAreaModelC.getAttributesForRead();
            textAreaCAttr.setVisible(false);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } 
    }
    
    /**
     * @return true if the object is a top level maple ta section
     */
    public boolean isTopLevelQuestion() {
        // The question section field is checked to determine if this is a
        // MapleTA question section
        if ((attributes.getAttribute("QuestionSection") != null)
                && WmiSectionAttributeSet.questionTypesList.contains(attributes.getAttribute("QuestionSection"))) {
            return true;
        }
        return false;
    }
    
    public boolean isAlgorithmicVariablesSection() {
        if ( (attributes.getAttribute("QuestionSection") != null) && attributes.getAttribute("QuestionSection").equals( "Algorithmic Variables" ) ) {
            return true;
        }
        return false;
    }
    
    /**
     * Returns "" for a section without a QuestionSection attribute, and callers test for "" to
     * skip question handling.
     */
    public String getSectionType() {
        String returnValue = "";
        if ( attributes.getAttribute("QuestionSection") != null ) {
            returnValue = attributes.getAttribute("QuestionSection").toString();
        }
        return returnValue;
    }
    
    /**
     * Searches all SECTION descendants depth-first for the first one whose own QuestionSection
     * equals subsectionName, so nested subsections are found too and the first in document order
     * wins. It returns null when no section matches or when this section is not a top-level
     * question.
     */
    public WmiSectionModel getMapleTASubsection( String subsectionName ) {
        WmiSectionModel subsectionModel = null;
        try {
            if ( isTopLevelQuestion() ) {
                subsectionModel = (WmiSectionModel)WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelTag( WmiWorksheetTag.SECTION ));
                while ( subsectionModel != null && !subsectionModel.getSectionType().equals( subsectionName ) ) {
                    subsectionModel = (WmiSectionModel)WmiModelSearcher.findNextDescendantForwards(this, subsectionModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.SECTION ));
                }
            }
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
        return subsectionModel;
    }
    
    /**
     * Scans every button below this question, nested subsections included, and returns the first
     * whose caption is exactly GRADE_BUTTON_LABEL, or null when there is none.
     */
    public WmiECButtonModel getGradeButton() {
        WmiECButtonModel buttonModel = null;
        try {
            if ( isTopLevelQuestion() ) {
                buttonModel = (WmiECButtonModel)WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON ));
                while ( buttonModel != null && ( buttonModel.getAttributesForRead().getAttribute( "caption" ) == null || !buttonModel.getAttributesForRead().getAttribute( "caption" ).toString().equals( GRADE_BUTTON_LABEL ) ) ) {
                    buttonModel = (WmiECButtonModel)WmiModelSearcher.findNextDescendantForwards(this, buttonModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON ));
                }
            }
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
        return buttonModel;
    }
    
    /**
     * Works the same way with PLOT_BUTTON_LABEL. updatePlotButtonForAssignment does not use it; it
     * takes the first button in the plot subsection instead.
     */
    public WmiECButtonModel getPlotButton() {
        WmiECButtonModel buttonModel = null;
        try {
            if ( isTopLevelQuestion() ) {
                buttonModel = (WmiECButtonModel)WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON ));
                while ( buttonModel != null && ( buttonModel.getAttributesForRead().getAttribute( "caption" ) == null || !buttonModel.getAttributesForRead().getAttribute( "caption" ).toString().equals( PLOT_BUTTON_LABEL ) ) ) {
                    buttonModel = (WmiECButtonModel)WmiModelSearcher.findNextDescendantForwards(this, buttonModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EC_BUTTON ));
                }
            }
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
        return buttonModel;
    }
    
    /**
     * Sections are always deletion boundaries.
     */
    public boolean isDeletionBoundary() {
        return true;
    }

    /**
     * A section that is a direct child of a question section cannot be subselected, and every
     * other section keeps the superclass answer.
     */
    public boolean isSubselectable() {
        boolean returnValue = super.isSubselectable();
        try {
            if ( getParent() instanceof WmiSectionModel ) {
                if ( ((WmiSectionModel)getParent()).isTopLevelQuestion() ) {
                returnValue = false;
                } else {
                    returnValue = super.isSubselectable();
                }
            }
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
        
        return returnValue;
    }
    
    /**
     * Follows the same rule as isSubselectable: direct children of a question section are
     * excluded, and other sections defer to the superclass.
     */
    public boolean isCrossBoundarySubselectable() {
        boolean returnValue = super.isCrossBoundarySubselectable();
        try {
             if ( getParent() instanceof WmiSectionModel ) {
                if ( ((WmiSectionModel)getParent()).isTopLevelQuestion() ) {
                    returnValue = false;
                } else {
                    returnValue = super.isCrossBoundarySubselectable();
                }
            }
        } catch ( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
        
        return returnValue;
    }
    
    /**
     * Applies the parent's expand step only to sections whose full title text equals one of the
     * search strings. Other sections return 0, so the walk continues.
     */
    private static class WmiExpandNamedSectionsVisitor extends WmiSectionModel.ExpandVisitor {
        String[] searchStrings;

        private WmiExpandNamedSectionsVisitor(boolean setExpanded, String[] searchStrings) {
            super(setExpanded);
            this.searchStrings = searchStrings;
        }

        public int visitMatch(Object match) {
            if (searchStrings == null) {
                return 0;
            }

            if (match instanceof WmiSectionModel) {
                WmiSectionModel section = (WmiSectionModel) match;
                try {
                    StringBuffer sb = new StringBuffer();
                    section.getTitleTextContents(sb);
                    if (sb != null) {
                        String titleText = sb.toString();
                        for(int i=0; i < searchStrings.length; i++) {
                            if (titleText.equals(searchStrings[i])) {
                                return super.visitMatch(match);
                            }
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            return 0;

        }
    }

    /**
     * Carries the target state for setExpandedAll and for the named-section variant. Each matched
     * section updates the document itself through setExpanded(boolean).
     */
    private static class ExpandVisitor implements WmiSearchVisitor {
        private boolean setExpanded;

        private ExpandVisitor(boolean setExpanded) {
            this.setExpanded = setExpanded;
        }

        public int visitMatch(Object match) {
            // When an exception occurs, report the error and tell the
            // searcher to stop searching
            int rv = 2;
            try {
                WmiSectionModel model = (WmiSectionModel) match;
                model.setExpanded(setExpanded);
                rv = 0;
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (ClassCastException e) {
                WmiErrorLog.log(e);
            }
            return rv;
        }
    }

    private static class DepthVisitor implements WmiSearchVisitor {
        // adjust style to WmiSectionTitleModel for
        // its new depth in document model.
        // When an exception occurs, report the error and tell the
        // searcher to stop searching
        public int visitMatch(Object match) {

            int rv = 2;
            try {
                WmiSectionTitleModel model = (WmiSectionTitleModel) match;
                model.adjustStyleForDepth();
                rv = 0;
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (ClassCastException e) {
                WmiErrorLog.log(e);
            }

            return rv;
        }
    }
    
    /**
     * convertToMathML registers this for MAPLETA_VARIABLE. Opening a model writes the variable's
     * value model, and processChildModels returns false, so the children are not written as well.
     */
    public class WmiMapleTAVariableExportAction implements WmiExportAction {
        public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException {
            // do nothing
        }

        public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
            ((WmiMathMLPresentationFormatter)formatter).writeMathModel(((WmiMapleTAVariableModel)model).getVariableValue());
        }

        public boolean processChildModels() {
            return false;
        }
    }
    
    /**
     * Runs one command on the document's kernel through BlockingEvaluation and keeps its result.
     * The text has `$name` syntax stripped and a semicolon appended, so "`$a`" sends "a;". After
     * process(), getValue returns the normalized Dag, or null when the result was not a Dag.
     */
    protected static class AlgorithmicVariableEvaluator extends BlockingEvaluation {
        private String variable;
        private Dag dag = null;

        protected AlgorithmicVariableEvaluator(WmiWorksheetModel document, String text) {
            super(document.getKernelID(), document.getKernelListener());
            this.variable = WmiSectionModel.stripAlgorithmicVariableSyntax(text);
        }
        
        protected String getCommand() {
            return this.variable + ";";
        }

        protected void update() {
            Object result = getResult();
            if (result instanceof Dag) {
                this.dag = DagBuilder.normalize((Dag)result);
            }
        }

        public Dag getValue() {
            return this.dag;
        }
        
    }
    
    /**
     * Records replacements while visiting. Identifiers and text containing `$name` are mapped to
     * replacement arrays, keyed by the model to be replaced, and the parent is kept in a second
     * map under the same key. Existing algorithmic text and variable models are updated in place
     * right away. performVariableSubstitution then applies the recorded replacements.
     */
    public static class SubstituteVariableVisitor implements WmiSearchVisitor {
        
        /**
         * Identifiers and text compare this name ignoring case, while algorithmic text and
         * variable models compare it exactly.
         */
        public static final String IGNORE_VARIABLE_NAME = "myvariable";
        
        private WmiMathDocumentModel document;
        private HashMap<WmiModel, WmiModel[]> substitutionModelMap;
        private HashMap<WmiModel, WmiCompositeModel> substitutionParentMap;
      
        private SubstituteVariableVisitor( WmiMathDocumentModel document ) {
            this.document = null;
            this.substitutionModelMap = new HashMap<WmiModel, WmiModel[]>();
            this.substitutionParentMap = new HashMap<WmiModel, WmiCompositeModel>();
            this.document = document;
        }
        
        /**
         * Each key is looked up in its parent when it is applied, so its index reflects earlier
         * replacements in the same parent. An exception stops all replacements that have not been
         * applied yet.
         */
        public void performVariableSubstitution() {
            try {
                for ( WmiModel key : substitutionModelMap.keySet() ) {
                    WmiCompositeModel compositeModel = substitutionParentMap.get( key );
                    compositeModel.replaceChildren( substitutionModelMap.get( key ), compositeModel.indexOf( key ), 1 );
                }
            } catch ( WmiNoReadAccessException e ) {
                WmiErrorLog.log( e );
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log( e );
            } catch ( WmiModelIndexOutOfBoundsException e ) {
                WmiErrorLog.log( e );
            }
        }

        @Override
        public int visitMatch( Object model ) {
            // Any lock or index failure leaves 2, which ends the walk.
            int returnValue = 2;
            try {
                if ( model instanceof WmiIdentifierModel ) {
                    processIdentifier( (WmiIdentifierModel)model );
                } else if ( model instanceof WmiTextModel ) {
                    processText( (WmiTextModel)model );
                } else if ( model instanceof WmiMapleTATextModel ) {
                    processMapleTAText( (WmiMapleTATextModel)model );
                } else if ( model instanceof WmiMapleTAVariableModel ) {
                    processMapleTAVariable( (WmiMapleTAVariableModel)model );
                }
                returnValue = 0;
            } catch ( WmiNoReadAccessException e ) {
                WmiErrorLog.log( e );
            } catch ( WmiNoWriteAccessException e ) {
                WmiErrorLog.log( e );
            } catch ( WmiModelIndexOutOfBoundsException e ) {
                WmiErrorLog.log( e );
            }
            
            return returnValue;
        }
        
        /**
         * Wraps an identifier containing a `$name` that has a value into a new
         * WmiMapleTAVariableModel, which keeps the identifier and the value model. Identifiers
         * already inside such a model are skipped. Each later match overwrites the map entry, so
         * the last valued name in the identifier decides the replacement.
         */
        public void processIdentifier(WmiIdentifierModel identifier) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
            String parsableString = identifier.getText();
            Pattern pattern = Pattern.compile( "`\\$[a-zA-Z0-9_]+`" );
            Matcher matcher = pattern.matcher( parsableString );
            
            while ( matcher.find() ) {
                int startPosition = matcher.start();
                int endPosition = matcher.end();

                WmiCompositeModel potentialMapleTAVariable = identifier.getParent(); 
                
                String variableName = parsableString.substring( startPosition+2, endPosition-1  );
                if ( variableName.toLowerCase().equals(IGNORE_VARIABLE_NAME) || variableName.toLowerCase().equals("answer") || variableName.toLowerCase().equals("response") || variableName.equals( "" ) ) {
                    continue;
                }
                    
                AlgorithmicVariableEvaluator variableEvalauator = new AlgorithmicVariableEvaluator( (WmiWorksheetModel)document, variableName );
                variableEvalauator.process();
                Dag value = variableEvalauator.getValue();
                
                if ( value != null ) {
                    if ( potentialMapleTAVariable instanceof WmiMapleTAVariableModel ) {
                        continue;
                    } else {
                        if ( WmiModelLock.writeLock( document, true ) ) {
                            try {
                                WmiMathModel valueModel = WmiMathFactory.createMathModel( document, value, new WmiMathContext( new WmiMathAttributeSet() ) );
                                WmiMapleTAVariableModel mapleTAVariable = new WmiMapleTAVariableModel( document, identifier, valueModel );
                                WmiModel[] mapleTAVariableArray = { mapleTAVariable };
                                substitutionParentMap.put( identifier, potentialMapleTAVariable );
                                substitutionModelMap.put( identifier, mapleTAVariableArray );
                            } finally {
                                WmiModelLock.writeUnlock( document );
                            }
                        }
                    }
                }
            }
        }
        
        /**
         * Splits a text model at each valued `$name` into three models: the text before it, an
         * algorithmic text model holding the `$name` text plus the value, and the text after it.
         * All three keep the original attributes. Matching then continues in the text after. Text
         * inside an auto-executing execution group, or already inside algorithmic text, is left
         * alone.
         */
        private void processText( WmiTextModel textModel) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
                
                WmiExecutionGroupModel isValidExecutionGroupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(textModel, WmiModelSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ));
                if ( ( isValidExecutionGroupModel != null && isValidExecutionGroupModel.isAutoexecute() ) ) {
                    return;
                }
                
                if (textModel.getParent() instanceof WmiMapleTATextModel) {
                    return;
                }
                
                String parsableString = textModel.getText();
                WmiTextModel originalTextModel = textModel;
                Pattern pattern = Pattern.compile( "`\\$[a-zA-Z0-9_]+`" );
                Matcher matcher = pattern.matcher( parsableString );
                                
                while ( matcher.find() ) {
                    int startPosition = matcher.start();
                    int endPosition = matcher.end();
                    
                    String variableName = parsableString.substring( startPosition+2, endPosition-1  );
                    if ( variableName.toLowerCase().equals(IGNORE_VARIABLE_NAME) || variableName.toLowerCase().equals("answer") || variableName.toLowerCase().equals("response") || variableName.equals( "" ) ) {
                        continue;
                    }
                                        
                    AlgorithmicVariableEvaluator variableEvalauator = new AlgorithmicVariableEvaluator( (WmiWorksheetModel)document, variableName );
                    variableEvalauator.process();
                    Dag value = variableEvalauator.getValue();
                    
                    if ( value != null ) {
                        if ( WmiModelLock.writeLock( document, true ) ) {
                            try {
                                WmiMathModel valueModel = WmiMathFactory.createMathModel( document, value, new WmiMathContext( new WmiMathAttributeSet() ) );
                                String textModelA = textModel.getText().substring( 0, startPosition );
                                WmiTextModel textModelAModel = new WmiTextModel( document, textModelA );
                                textModelAModel.addAttributes(textModel.getAttributes());
                                WmiTextModel otherTextModel = new WmiTextModel( document, "`$" + variableName + "`" );
                                otherTextModel.addAttributes(textModel.getAttributes());
                                WmiMapleTATextModel mapleTATextModel = new WmiMapleTATextModel( document, otherTextModel, valueModel );
                                String textModelB = textModel.getText().substring( endPosition );
                                WmiTextModel textModelBModel = new WmiTextModel( document, textModelB );
                                textModelBModel.addAttributes(textModel.getAttributes());
                                
                                WmiCompositeModel textModelParent = originalTextModel.getParent();
                                int modelIndex = textModelParent.indexOf( originalTextModel );
                                
                                WmiModel[] newModelA = { textModelAModel, mapleTATextModel, textModelBModel };
                                // On a second match, the recorded array ends with the previous
                                // text-after model. That last model is dropped and the three new
                                // models are appended, so "`$a` and `$b`" ends as ["", a, " and ",
                                // b, ""]. The key stays the original model, because the tree has
                                // not yet changed.
                                WmiModel[] previousModels = substitutionModelMap.get( textModelParent.getChild( modelIndex ) );
                                if ( previousModels != null ) {
                                    WmiModel[] combinedModels = new WmiModel[previousModels.length + 2];
                                    System.arraycopy( previousModels, 0, combinedModels, 0, previousModels.length - 1 );
                                    System.arraycopy( newModelA, 0, combinedModels, previousModels.length - 1, newModelA.length );
                                    newModelA = combinedModels;
                                }
                                substitutionParentMap.put( textModelParent.getChild( modelIndex ), textModelParent );
                                substitutionModelMap.put( textModelParent.getChild( modelIndex ), newModelA );
                                
                                textModel = textModelBModel;
                                parsableString = textModelB;
                                matcher = pattern.matcher( textModelB );
                            } finally {
                                WmiModelLock.writeUnlock( document );
                            }
                        }
                    }
                }
        }

        /**
         * Evaluates an existing algorithmic text model again from its authoring text, which has
         * the form `$name`, so "`$a`" gives the name a. Its assignment model is replaced with the
         * new value. A name without a value keeps the old assignment model.
         */
        private void processMapleTAText( WmiMapleTATextModel mapleTATextModel ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            String parsableString = mapleTATextModel.getAuthoringModel().getText();

            String variableName = parsableString.substring( 2, parsableString.length() - 1  );
            if ( !variableName.equals(IGNORE_VARIABLE_NAME) && !variableName.equals( "" ) ) {
                AlgorithmicVariableEvaluator variableEvalauator = new AlgorithmicVariableEvaluator( (WmiWorksheetModel)document, variableName );
                variableEvalauator.process();
                Dag value = variableEvalauator.getValue();
                
                if ( value != null ) {
                    if ( WmiModelLock.writeLock( document, true ) ) {
                        try {
                            mapleTATextModel.setAssignmentModel( WmiMathFactory.createMathModel( document, value, new WmiMathContext( new WmiMathAttributeSet() ) ) );
                        } finally {
                            WmiModelLock.writeUnlock( document );
                        }
                    }
                }
            }
        }
        
        /**
         * Evaluates a variable model again by its stored name and replaces the child at index 1
         * with the new value. A name without a value leaves the model unchanged and shows a
         * message instead.
         */
        private void processMapleTAVariable( WmiMapleTAVariableModel model ) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
            String parsableString = (model.getVariableName()).getText();
            
            if (parsableString.equals(IGNORE_VARIABLE_NAME) || parsableString.equals("")) {
                return;
            }
            
            AlgorithmicVariableEvaluator variableEvalauator = new AlgorithmicVariableEvaluator( (WmiWorksheetModel)document, parsableString );
            variableEvalauator.process();
            Dag value = variableEvalauator.getValue();

            if ( value == null ) {
                // Built and shown on the event thread: View > Assignment runs this holding the
                // document's write lock, and the event thread, painting, waits for that lock.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog(WmiSectionModel.RESOURCES);
                        dialog.setTitle(WmiSectionModel.MAPLE_TA_INVALID_VARIABLE_TITLE);
                        dialog.setMessage(WmiSectionModel.MAPLE_TA_INVALID_VARIABLE_MESSAGE, parsableString);
                        dialog.show();
                    }
                });
            } else {
                if ( WmiModelLock.writeLock( document, true ) ) {
                    try {
                        WmiMathModel mathModel = WmiMathFactory.createMathModel( document, value, new WmiMathContext( new WmiMathAttributeSet() ) );
                        model.replaceChildren( new WmiModel[]{mathModel}, 1, 1 );
                    } finally {
                        WmiModelLock.writeUnlock( document );
                    }
                }
            }
        }
    }
}
