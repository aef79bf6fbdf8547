package com.tallezo.worksheet.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WriterException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.io.mathml.export.WmiMathMLExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.WmiSectionModelInterface;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.TableRowModel;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathSource;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.worksheet.connection.MathTextConverter;
import com.tallezo.worksheet.controller.Controller;
import com.tallezo.worksheet.io.standard.StandardImportState;
import com.tallezo.worksheet.model.embeddedcomponents.CheckBoxComponent;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComboBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponentModel;
import com.tallezo.worksheet.model.embeddedcomponents.LabelComponent;
import com.tallezo.worksheet.model.embeddedcomponents.PlotComponent;
import com.tallezo.worksheet.model.embeddedcomponents.PlotModel;
import com.tallezo.worksheet.model.embeddedcomponents.TextAreaComponent;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A section whose attributes are a QuestionAttributes set; the structural overrides below ignore
 * edits that canInsertAt refuses instead of throwing.
 */
public class AssessmentSection extends ElementContainer implements WmiSectionModelInterface
{
	/**
	 * Type names that fully lock a section's structure in canInsertAt; the set is filled once by
	 * the static initializer and shared by every instance.
	 */
	private static Set questionTypes = new HashSet();
	/**
	 * Undo labels passed to applyEdit by setCollapsed; they stay null if the resource bundle
	 * lookup fails.
	 */
	protected static String expandUndoLabel;
	protected static String collapseUndoLabel;
	/**
	 * Global switch read by canInsertAt; when false, no section restricts its children. It is
	 * shared by all instances and changed only through setEnabled.
	 */
	private static boolean enabled = true;
	/**
	 * Non-blank answer-key lines stored by updateMapleGraded and read back by substituteAnswer
	 * when a hint or feedback text contains `$ANSWER`; it is null until the first Maple Graded
	 * update.
	 */
	private String[] scripts = null;

	static {
		// A missing bundle or key is reported and loading continues, so the question type names
		// below are still registered.
		try {
			LocalizedStrings strings = LocalizedStrings.create("com.tallezo.worksheet.model.resources.Model");
			expandUndoLabel = strings.getString("ExpandSection.undo");
			collapseUndoLabel = strings.getString("CollapseSection.undo");
		} catch (MissingResourceException e) {
			// Note the error, but continue.
			ExceptionDialog.report(e);
		}
		// These strings must match the QuestionSection attribute values exactly, because
		// canInsertAt compares them with contains.
		questionTypes.add("Multiple Choice");
		questionTypes.add("True False");
		questionTypes.add("Maple Graded");
		questionTypes.add("Fill in the Blanks");
		questionTypes.add("Essay");
	}

	/**
	 * The attribute set is created here because the question checks call attributes.getValue
	 * directly and would fail on a null set.
	 */
	public AssessmentSection(WmiMathDocumentModel owner) {
		super(owner);
		this.attributes = new QuestionAttributes();
	}

	/**
	 * Children are passed straight to the superclass; any failure to accept them surfaces as
	 * WmiInvalidModelInitializationException.
	 */
	public AssessmentSection(WmiMathDocumentModel owner, WmiModel[] initChildren)
		throws WmiInvalidModelInitializationException
	{
		super(owner, initChildren);
	}

	/**
	 * Builds a section whose only child is a new heading, so appendAnswerText and applyEdit find a
	 * HeadingModel at index 0. Returns null when initialization fails, so callers must check the
	 * result.
	 */
	public static AssessmentSection create(WmiMathDocumentModel model) {
		AssessmentSection section = null;
		try {
			WmiModel[] contents = new WmiModel[1];
			contents[0] = HeadingModel.create(model); 
			section = new AssessmentSection(model, contents);
		} catch (WmiInvalidModelInitializationException e) {
			// the section could not be created; null is returned
		}
		return section;
	}

	/**
	 * Walk from the given node up the tree to the 
	 * root collapsing all sections that are encountered
	 * @param startingFrom
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	public static void collapseAll(WmiModel startingFrom) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Each enclosing section returned by findAncestorWithTag is collapsed if it is an
		// AssessmentSection. The search restarts from the section just found, so the loop climbs
		// one section level per pass until none is left.
		WmiCompositeModel section = MathTreeUtils.findAncestorWithTag(startingFrom, ModelType.SECTION);
		while (section != null) {
			// Sections of other classes that carry the SECTION tag are skipped but still climbed
			// through.
			if (section instanceof AssessmentSection) {
				((AssessmentSection)section).setCollapsed(true);
			}
			section = MathTreeUtils.findAncestorWithTag(section, ModelType.SECTION);
		}
	}

	/**
	 * collapse / expand all sections inside the given start node.
	 */
	public static void setAllCollapsed(WmiModel node, boolean collapsed) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Fails fast instead of letting the visitor modify the tree without the write lock; the
		// caller must acquire it first.
		if (!WmiModelLock.ownsWriteLock(node)) {
			throw new WmiNoWriteAccessException(node);
		}

		// CollapseVisitor receives the requested state and is driven by searchByTagPair over the
		// SECTION and TEXT_FIELD tags.
		MathTreeUtils.searchByTagPair(node, new CollapseVisitor(collapsed), ModelType.SECTION, ModelType.TEXT_FIELD);			
	}

	public static void applyScripts(WmiModel node, String[] scripts) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Same locking precondition as setAllCollapsed; no script is applied unless the caller
		// already owns the write lock.
		if (!WmiModelLock.ownsWriteLock(node)) {
			throw new WmiNoWriteAccessException(node);
		}

		// The scripts array is handed unchanged to the ScriptApplier, together with the flag value
		// true.
		MathTreeUtils.searchByTagPair(node, new ScriptApplier(true, scripts), ModelType.SECTION, ModelType.TEXT_FIELD);
	}

	public static AssessmentSection findQuestionSection(WmiModel startingNode) {
		WmiModel node = startingNode;
		// The walk only runs if the read lock is granted; otherwise the method returns null
		// without searching.
		if (WmiModelLock.readLock(startingNode, false)) {
			try {
				while (node != null) {
					// Climbs through getGroup from the start node itself, so a question section
					// passed in is returned directly; sections that are not questions are climbed
					// past.
					if (node instanceof AssessmentSection && ((AssessmentSection)node).isQuestion()) {
						return (AssessmentSection)node;
					}
					node = node.getGroup();
				}
			} catch (WmiNoReadAccessException e) {
				ExceptionDialog.report(e);
			} finally {
				// Unlocks the start node, the same node that was locked, even when an early return
				// leaves the loop.
				WmiModelLock.readUnlock(startingNode);
			}
		}
		return null;
	}

	// strips the backtick and dollar sign wrapping from `$name` placeholders
	public static String unwrapPlaceholders(String current) {
		// Example: "x := `$a` + 1" becomes "x := $a + 1"... no: it becomes "x := a + 1", since
		// both backticks and the dollar sign are removed while the name is kept.
		StringBuffer buffer = new StringBuffer(current);
		Pattern tickPattern = Pattern.compile("`\\$[a-zA-Z0-9_]+`");
		Matcher tickMatcher = tickPattern.matcher(buffer.toString());
		while (tickMatcher.find()) {
			int start = tickMatcher.start();
			int end = tickMatcher.end();
			// The match spans `$name`; deleting two characters at its start removes the opening
			// backtick and the dollar sign, which shifts the closing backtick from end-1 to end-3.
			buffer.delete(start, start + 2);
			buffer.delete(end-3, end-2);
			// The buffer has changed length, so the matcher is rebuilt over the new text and
			// searches again from the start.
			tickMatcher = tickPattern.matcher(buffer.toString());
		}
		return buffer.toString();
	}

	public static String[] getNonBlankLines(AssessmentSection options) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// A null section yields an empty buffer, whose split gives one empty line that the filter
		// drops, so the result is an empty array.
		StringBuffer buffer = new StringBuffer();
		if (options != null) {
			Controller.appendText(options, buffer);
		}
		// Lines are split on "\n" only; a "\r" left at a line end is removed by trim for the blank
		// test but kept in the returned line.
		String[] actual = buffer.toString().split("\n");
		ArrayList nonEmpty = new ArrayList();
		for (int index = 0; index < actual.length; index++) {
			String current = actual[index].trim();
			// The blank test uses the trimmed line but the original line is kept. Example: "a\n
			// \n b" gives ["a", " b"].
			if (!current.equals("")) {
				nonEmpty.add(actual[index]);
			}
		}						
		String[] trimmed = (String[])nonEmpty.toArray(new String[0]);
		return trimmed;
	}

	/**
	 * Runs the section processing visitor over the given worksheet.
	 * 
	 * @param model
	 */
	public static void processSection(WmiWorksheetModel model) {
		try {
			// The visitor is built from the same worksheet it walks; a read-access failure is
			// reported and ends the walk.
			MathTreeUtils.search(model, new ProcessSectionVisitor(model));
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	/**
	 * A flag that enables the structure restrictions on question sections.
	 * @param enabled
	 */
	public static void setEnabled(boolean enabled) {
		// Static, so it switches the structure restrictions for every section at once, not just
		// one.
		AssessmentSection.enabled  = enabled;
	}

	public void refresh() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Throws before any visitor runs if the caller cannot write this section.
		this.checkWritable();

		// Passes TITLE as both tags of the pair to the RefreshVisitor, starting from this section.
		MathTreeUtils.searchByTagPair(this, new RefreshVisitor(), ModelType.TITLE, ModelType.TITLE);
	}
	
	/**
	 * Appends the text value of this section's heading to the supplied StringBuffer,
	 * does nothing if there is no heading. 
	 */
	public void appendAnswerText(StringBuffer buffer)
		throws WmiNoReadAccessException {
		// Only the first child is examined, and only when it is a HeadingModel; a null buffer or
		// an empty section appends nothing.
		if (buffer != null && size2() > 0) {
			WmiModel headingModel = getChild(0);
			if (headingModel instanceof HeadingModel) {
				HeadingModel heading = (HeadingModel)headingModel;				
				if (heading.size2() > 0) {
					// The heading's first child is cast to a composite without a type check, and
					// its direct children are the ones read.
					WmiCompositeModel body = (WmiCompositeModel)heading.getChild(0);
					int size = body.size2();
					for (int index = 0; index < size; index++) {
						WmiModel current = (WmiModel)body.getChild(index);
						if (current instanceof TextNode) {
							String text = ((TextNode)current).getText();
							buffer.append(text);
						}
						else if (current instanceof MathExpression) {
							// Math children are converted to text by MathTextConverter; a null
							// conversion adds nothing, and children that are neither text nor math
							// are skipped.
							String node = MathTextConverter.convertMath((MathExpression)current);
							if (node != null) {
								buffer.append(node);
							}
						}
					}
				}
			}
		}
	}


	/**
	 * Returns whether or not this section is collapsed or not.
	 * @return
	 */
	public boolean isCollapsed() throws WmiNoReadAccessException {
		// A section with no attribute set or no "collapsed" value reports collapsed.
		boolean collapsed = true; 
		WmiAttributeSet as = this.getAttributes();
		// With no attribute set, Boolean.FALSE is used, and its text "false" leads to collapsed =
		// true below.
		Object value = as != null? as.getValue("collapsed"): Boolean.FALSE;
		if (value != null) {
			final String booleanAsString = Boolean.toString(true);
			// The attribute holds the opposite of the collapsed state: the section is collapsed
			// unless the value reads "true" in any case. Example: value "TRUE" gives false, value
			// "false" gives true.
			collapsed = booleanAsString.equalsIgnoreCase(value.toString()) == false;
		}
		return collapsed;
	}

	/**
	 * Sets whether or not this section is collapsed or not.
	 * @param collapsed
	 */
	public void setCollapsed(boolean collapsed) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		
		// Nothing is written or recorded for undo when the state is unchanged.
		if (collapsed != this.isCollapsed()) {
			// Stores the inverse, matching the reading in isCollapsed.
			this.setAttribute("collapsed", new Boolean(!collapsed));
			WmiMathDocumentModel model = this.getOwner();
			try {
				// Collapsing records expandUndoLabel and expanding records collapseUndoLabel; an
				// update-access failure is reported and the attribute change stays in place.
				model.applyEdit(collapsed ? expandUndoLabel : collapseUndoLabel);
			} catch (WmiNoUpdateAccessException ex) {
				ExceptionDialog.report(ex);
			}
		}
	}
	
	public boolean isNotSectionRange() throws WmiNoReadAccessException {
		// Reads a named flag on the owning document, not on this section.
		return this.owner.isNamedFlag("Section Range") == false;
	}
	
	/**
	 * Makes any attribute set the superclass creates a QuestionAttributes set, matching the first
	 * constructor.
	 */
	protected WmiAttributeSet createAttributes() {
		return new QuestionAttributes();
	}
	
	public ModelTag getSectionType() {
		return ModelType.SECTION;
	}
	
	public boolean isEditable() throws WmiNoReadAccessException {
		return true;
	}
	
	// if the section has no heading yet, one is added first
	public void applyEdit(String text) throws  WmiNoUpdateAccessException {		
		// The heading check and insertion run before super.applyEdit so the edit is applied to a
		// section whose first child is a heading.
		this.checkEditable();
		try {
			boolean addHeading = false;
			if (this.size2() == 0) {
				addHeading = true;
			}
			else {
				WmiModel child = this.getChild(0);				
				if (child instanceof HeadingModel == false) {
					addHeading = true;
				}
			}
			if (addHeading) {
				HeadingModel headingModel = HeadingModel.create(this.getOwner());
				// The insertion goes through the overridden insertAt, so it is subject to
				// canInsertAt(0) like any other structural edit.
				this.insertAt(headingModel, 0);
				headingModel.applyHeadingStyle();
			}				
			super.applyEdit(text);
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiModelIndexOutOfBoundsException e) {			
			ExceptionDialog.report(e);
		}
	}
	
	/**
	 * Rebuilds the scripts and component states of a question section according to its type.
	 */
	public void updateQuestion(boolean update) {
		// Only question sections are updated, and only if writeLock grants the lock; otherwise the
		// call does nothing.
		if (isQuestion() && WmiModelLock.writeLock(this, true)) {
			try {
				String questionType = getQuestionType();
				// An empty type skips all work; any other value, even an unlisted one, still runs
				// the hint, plot and widget steps below.
				if (!questionType.equals("")) {
					if (questionType.equals("Multiple Choice")) {
						updateMultipleChoice(update);
					} else if (questionType.equals("True False")) {
						updateTrueFalse(update);
					} else if (questionType.equals("Maple Graded")) {
						updateMapleGraded(update);
					} else if (questionType.equals("Fill in the Blanks")) {
						updateFillInTheBlanks(update);
					} else if (questionType.equals("Essay")) {
						updateEssay(update);
					}
					// These run after the type-specific step because buildHintScript reads the
					// answer index attributes and the scripts field that step stores.
					updateHints(update);
					updateGradedPlot(update);
					refreshQuestionWidgets(update);
				}
			} finally {
				// The lock taken above is released even if a step throws an unchecked exception.
				WmiModelLock.writeUnlock(this);
			}
		}
	}
	
	/**
	 * Restores the component states of a question section according to its type.
	 */
	public void resetQuestion() {
		// Same gating and lock handling as updateQuestion; the shared hint and plot steps run for
		// any non-empty type.
		if (isQuestion() && WmiModelLock.writeLock(this, true)) {
			try {
				String questionType = getQuestionType();
				if (!questionType.equals("")) {
					if (questionType.equals("Multiple Choice")) {
						resetMultipleChoice();
					} else if (questionType.equals("True False")) {
						resetTrueFalse();
					} else if (questionType.equals("Maple Graded")) {
						resetMapleGraded();
					} else if (questionType.equals("Fill in the Blanks")) {
						resetFillInTheBlanks();
					} else if (questionType.equals("Essay")) {
						resetEssay();
					}
					resetHints();
					clearGradedPlot();
				}
			} finally {
				WmiModelLock.writeUnlock(this);
			}
		}
	}
	
	/**
	 * Returns whether the answer key of this question has been filled in.
	 */
	public boolean hasAnswerKey() {
		// Starts as complete, so a section that is not a question, has no type, or is an Essay
		// reports true.
		boolean complete = true;
		try {
			if (isQuestion()) {
				String questionType = getQuestionType();
				if (!questionType.equals("")) {
					// Multiple Choice and True False share the else branch, which checks for a
					// selected check box.
					if (!questionType.equals("Multiple Choice") && !questionType.equals("True False")) {
						if (questionType.equals("Maple Graded")) {
							AssessmentSection answer = this.findSectionByTitle("Maple Graded Answer");
							StringBuffer answerText = new StringBuffer();
							Controller.appendText(answer, answerText);
							// Both the answer and response sections must hold non-blank text;
							// either one blank makes the key incomplete.
							if (answerText.toString().trim().equals("")) {
								complete = false;
							}
							AssessmentSection response = this.findSectionByTitle("Maple Graded Response");
							StringBuffer responseText = new StringBuffer();
							Controller.appendText(response, responseText);
							if (responseText.toString().trim().equals("")) {
								complete = false;
							}
						} else if (questionType.equals("Fill in the Blanks")) {
							AssessmentSection question = this.findSectionByTitle("Question");
							// Every text area in the Question section is checked; one blank
							// placeholder, which is where the expected answer is typed, is enough
							// to report false.
							for (TextAreaComponent textArea = (TextAreaComponent)MathTreeUtils.findNextWithTag(question, ModelType.EC_TEXT_AREA); textArea != null; textArea = (TextAreaComponent)MathTreeUtils.findNextWithTagWithin(question, textArea, ModelType.EC_TEXT_AREA)) {
								if (((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea.getAttributesCopy()).getPlaceholder().trim().equals("")) {
									complete = false;
								}
							}
						}
					} else {
						// Starts as incomplete and becomes complete once any check box in the
						// Answer section is selected.
						complete = false;
						AssessmentSection answer = this.findSectionByTitle("Answer");
						for (CheckBoxComponent checkBox = (CheckBoxComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_CHECK_BOX); checkBox != null; checkBox = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(answer, checkBox, ModelType.EC_CHECK_BOX)) {
							if (((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)checkBox.getAttributesCopy()).isSelected()) {
								complete = true;
							}
						}
					}
				}
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
		return complete;
	}
	
	public boolean isStructureLocked() throws WmiNoReadAccessException {
		// Index 0 is refused for every named section while restrictions are active, so this
		// reports true for any section with a QuestionSection value.
		return !canInsertAt(0);
	}
	
	/**
	 * Question sections keep a fixed structure; other named sections only permit
	 * changes after their first two children.
	 */
	protected boolean canInsertAt(int index) throws WmiNoReadAccessException {
		boolean allowed = true;
		// During a standard import or with restrictions disabled, every index is allowed so
		// documents can be rebuilt child by child.
		if (!StandardImportState.isImporting() && enabled) {
			Object sectionName = getAttributes().getValue("QuestionSection");
			if (sectionName != null) {
				// Sections whose name is a question type refuse all indices. Other named sections,
				// such as sub-sections, allow only indices 2 and up, which protects their first
				// two children; unnamed sections allow everything.
				if (questionTypes.contains(sectionName)) {
					allowed = false;
				} else {
					allowed = index > 1;
				}
			}
		}
		return allowed;
	}
	
	public void appendChild(WmiModel child) throws WmiNoWriteAccessException {
		try {
			// Appending is checked at the current size, so a protected sub-section with fewer than
			// two children refuses appends, while one with two or more accepts them.
			if (canInsertAt(size2())) {
				super.appendChild(child);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	public void insertAt(WmiModel child, int index) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
		try {
			// A refused insertion is ignored silently; callers get no exception and the child is
			// not added.
			if (canInsertAt(index)) {
				super.insertAt(child, index);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	public void insertChildrenAt(WmiModel[] children, int index) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
		try {
			if (canInsertAt(index)) {
				super.insertChildrenAt(children, index);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	public void removeChildrenFrom(int index) throws WmiNoWriteAccessException, WmiNoReadAccessException {
		// Removing from an index is gated like an insertion there, so removal from index 0 or 1 of
		// a named sub-section is ignored.
		if (canInsertAt(index)) {
			super.removeChildrenFrom(index);
		}
	}
	
	public void removeChild(WmiModel child) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
		try {
			// The gate uses the child's current index, so removing one of the first two children
			// of a named sub-section is ignored.
			if (canInsertAt(indexOf(child))) {
				super.removeChild(child);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	public void removeChildAt(int index) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
		try {
			// Same gate as removeChildrenFrom; a read-access failure is reported and nothing is
			// removed.
			if (canInsertAt(index)) {
				super.removeChildAt(index);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	public void removeChildren(int start, int end) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
		try {
			// Only the start index is checked; the end of the range is not tested against the
			// protected positions.
			if (canInsertAt(start)) {
				super.removeChildren(start, end);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	public void replaceChildAt(WmiModel child, int index) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
		try {
			// Replacement is allowed wherever insertion would be.
			if (canInsertAt(index)) {
				super.replaceChildAt(child, index);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	public void replaceChildren(WmiModel[] children, int start, int end) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
		try {
			// As with removeChildren, only the start of the replaced range is gated.
			if (canInsertAt(start)) {
				super.replaceChildren(children, start, end);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	/**
	 * Assigns the hint scripts to the buttons of the Hints section.
	 */
	protected void updateHints(boolean update) {
		// A question without a Hints section or without a table in it is left unchanged.
		AssessmentSection hints = this.findSectionByTitle("Hints");
		try {
			if (hints != null) {
				// Each table row describes one hint; rows and buttons are walked in parallel, so
				// the first row drives the first button, the second row the second button, and so
				// on.
				WmiTableModel table = (WmiTableModel)MathTreeUtils.findNextWithTag(hints, ModelType.TABLE);
				if (table != null) {
					TableRowModel row = (TableRowModel)MathTreeUtils.findNextWithTag(table, ModelType.TABLE_ROW);
					// Buttons are searched in the whole Hints section, not just in the table, and
					// the loop expects at least as many buttons as rows.
					EmbeddedButtonModel button = (EmbeddedButtonModel)MathTreeUtils.findNextWithTag(hints, ModelType.EC_BUTTON);
					while (row != null) {
						String script = this.buildHintScript(row);
						// An empty hint still gets its handler set, to the empty string, which
						// replaces any earlier script.
						button.setAction("click-event-handler", script);
						// A button is only enabled during an update and only when its hint
						// produced a script; other buttons keep their current enabled state.
						if (update && !script.equals("")) {
							((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)button.getAttributes()).setEnabled(true);
						}
						button.applyEdit(null);
						button = (EmbeddedButtonModel)MathTreeUtils.findNextWithTagWithin(hints, button, ModelType.EC_BUTTON);
						row = (TableRowModel)MathTreeUtils.findNextWithTagWithin(table, row, ModelType.TABLE_ROW);
					}
				}
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoUpdateAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	/**
	 * Disables the hint buttons that have a script assigned.
	 */
	protected void resetHints() {
		// Disables every hint button that carries a non-empty click handler; buttons without a
		// handler are left as they are.
		AssessmentSection hints = this.findSectionByTitle("Hints");
		try {
			EmbeddedButtonModel button = (EmbeddedButtonModel)MathTreeUtils.findNextWithTag(hints, ModelType.EC_BUTTON);
			while (button != null) {
				// A null handler and an empty one both count as no script.
				if (button.getAction("click-event-handler") != null && !button.getAction("click-event-handler").equals("")) {
					((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)button.getAttributes()).setEnabled(false);
				}
				button = (EmbeddedButtonModel)MathTreeUtils.findNextWithTagWithin(hints, button, ModelType.EC_BUTTON);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	private String substituteAnswer(String original) {
		String answer = "";
		String parsedText = "";
		String result = "";
		try {
			String questionType = this.getQuestionType();
			// The stored index picks the matching answer row's MathML via getAnswerHtmlAt; the
			// attribute must be present and numeric.
			if (questionType.equals("Multiple Choice")) {
				answer = getAnswerHtmlAt(Integer.parseInt(getAttributes().getValue("MultipleChoiceAnswerIndex").toString()));
			}
			else if (questionType.equals("True False")) {
				// Index 0 stands for True and any other index for False, which follows the order
				// of the two check boxes.
				int value = Integer.parseInt(this.getAttributes().getValue("TrueFalseAnswerIndex").toString());
				if (value == 0) {
					answer = "<mtext>True</mtext>";
				}
				else {
					answer = "<mtext>False</mtext>";
				}
			} 
			else if (questionType.equals("Maple Graded")) {
				// Every non-blank line is evaluated in order, but only the last NameSearch is
				// kept, so the answer is the value of the final line after the earlier lines have
				// run.
				String[] scripts = getScripts();
				NameSearch visitor = null;
				for (int index = 0; index < scripts.length; index++) {
					String script = scripts[index];
					if (!script.trim().equals("")) {
						visitor = new NameSearch((WmiWorksheetModel)this.owner, script);
						visitor.evaluate();
					}
				}
				Dag answerDag = null;
			    if (visitor != null) {
			        answerDag = visitor.getDag();
			    }

				// Rendering needs the owner's write lock; if it is not granted, the answer stays
				// empty.
				if (answerDag != null && WmiModelLock.writeLock(this.owner, true)) {
					try {
						answer = toMathML(DagMathBuilder.render(this.owner, answerDag, new MathContext(new AttributedMathNode())));
					} catch (WmiNoWriteAccessException e) {
						ExceptionDialog.report(e);
					} finally {
						WmiModelLock.writeUnlock(this.owner);
					}
				}
			} else if (questionType.equals("Fill in the Blanks")) {
				// Stored answers end with the separator, as in "a//b//".
				Object answerObj = this.getAttributes().getValue("FillInTheBlanksAnswers");
				if (answerObj != null && !answerObj.toString().equals("")) {
					String newVal = answerObj.toString().replaceAll("(//)", ", ");
					// "//" and ", " have the same length, so the original length minus two drops
					// only the final separator. Example: "a//b//c//" becomes "a, b, c, " and is
					// cut to "a, b, c".
					answer = "<mtext>" + newVal.substring(0, answerObj.toString().length() - "//".length()) + "</mtext>";
				}
			} else if (questionType.equals("Essay")) {}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
		// `$ANSWER` sits inside an mtext run, so the answer is wrapped as </mtext>answer<mtext> to
		// close and reopen the text around it. Example: <mtext>Is `$ANSWER`?</mtext> with True
		// gives <mtext>Is </mtext><mtext>True</mtext><mtext>?</mtext>. The answer is inserted
		// literally.
		result = original.replace("`$ANSWER`", "</mtext>" + answer + "<mtext>");		
		return result;
	}
	

	private String toHtmlText(WmiCompositeModel model) {
		StringBuffer buffer = new StringBuffer();
		// Registers, in the formatter's static exporter map, a handler that writes a
		// MAPLETA_VARIABLE node as the MathML of its output node; each call replaces the handler
		// for every formatter that uses the map.
		WmiMathMLExportFormatter.exporterMap.put(ModelType.MAPLETA_VARIABLE, new ModelImportHandler() {
			public void endModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException {
			}
			public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
				WmiMathMLExportFormatter formatter = (WmiMathMLExportFormatter)writer;
				formatter.format(((MathOutput)node).getOutputNode());
			}
			public boolean isRecursive() {
				return false;
			}				
		});
		
		// One formatter is shared by all math children of this model.
		WmiMathMLExportFormatter formatter = new WmiMathMLExportFormatter(null);			
		try {
			for (int index = 0; index < model.size2(); index++) {
				WmiModel current = (WmiModel)model.getChild(index);				
				// Tag elements are converted recursively and their output appended before the
				// checks below run on the same child.
				if (current instanceof TagElement) {
					buffer.append(this.toHtmlText((TagElement)current));
				}
				
				// A styled group is replaced by its body so the text and math checks below see its
				// content.
				if (current instanceof StyledGroup) {
					StyledGroup group = (StyledGroup)current;
					current = group.getBody();
				}
											
				if (current instanceof TextNode) {
					String text = ((TextNode)current).getText();
					
					StringBuffer customBuffer = new StringBuffer();
					for (int customIndex = 0; customIndex < text.length(); customIndex++) {
						char c = text.charAt(customIndex);
						// encode characters beyond Latin-1.
						if (c > 255) {
							customBuffer.append("&\\#" + (int)c + ";");
						} else {
							customBuffer.append(c);
						}
					}
					text = customBuffer.toString();
					
					// replace every space with &MediumSpace;
					int spaceIndex = text.indexOf(' ');
					// Each pass replaces the first remaining space, so the loop ends once no plain
					// space is left.
					while (spaceIndex >= 0) {
						String pre = "";
						String post = "";
						if (spaceIndex > 0) {
							pre = text.substring(0, spaceIndex);
						}
						// spaceIndex is always less than the length here, so post is the text
						// after the space, possibly empty.
						if (spaceIndex < text.length()) {
							post = text.substring(spaceIndex + 1);
						}
						// Example: "a b c" becomes "a&MediumSpace;b&MediumSpace;c".
						text = pre + "&MediumSpace;" + post;
						spaceIndex = text.indexOf(' ');
					}
					buffer.append("<mtext>" + text + "</mtext>");
				} else if (current instanceof ExpressionGroup || current instanceof MathExpression) {
					// Math is written as a full MathML element and then cut down so it can sit
					// inside the surrounding hint or feedback element.
					StringWriter writer = new StringWriter();
					formatter.write2(writer, current);

					// MapleTA formatting stuff
					String output = writer.toString();
					// Turns every "&#" into "&\#", matching the character encoding used for text
					// above.
					output = output.replaceAll("\\&\\#","&\\\\#");
					// Keeps only what lies between the end of the first tag and "</math>"; if
					// either marker is missing, the whole output is kept.
					int mathStartIndex = output.indexOf(">");
					int mathEndIndex = output.indexOf("</math>");
					if (mathStartIndex != -1 && mathEndIndex != -1) {
						output = output.substring(mathStartIndex + 1, mathEndIndex);
					}
					buffer.append(output);
				}
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WriterException e) {
			ExceptionDialog.report(e);
		}

		String toReturn = buffer.toString();
		// escapes every double quote that is not already preceded by a backslash.
		String regex = "([^\\\\])\"";
		String replacement = "$1\\\\\"";
		toReturn = toReturn.replaceAll(regex, replacement);
		return toReturn;
	}
	
	private String toMathML(MathSource source) {
		String mathML = "";
		try {
			// Unlike toHtmlText, the outer math element is kept, so callers receive a complete
			// MathML element.
			WmiMathMLExportFormatter formatter = new WmiMathMLExportFormatter(null);
			StringWriter writer = new StringWriter();
			formatter.write2(writer, source);
			mathML = writer.toString();
			// &# becomes &\#, the same form toHtmlText produces.
			mathML = mathML.replaceAll("\\&\\#","&\\\\#");
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WriterException e) {
			ExceptionDialog.report(e);
		}
		
		return mathML;
	}
	
	// generate a maple TA like viewer shown only when the feedback is not empty.
	// expects the name of a variable holding mathML.
	protected String buildViewerMaplet(String title, String valueVar) {
		// The generated Maple script builds a window holding a MathMLViewer over the variable
		// named valueVar and an OK button; the title is inserted into a double-quoted string
		// without escaping.
		StringBuffer script = new StringBuffer();
		script.append(" with(Maplets[Elements]): ");
		script.append("maplet := Maplet(Window('title' = \"" + title + "\", ");
		script.append("[[MathMLViewer('value' = " + valueVar + ", ");
		script.append("'fontsize'='12', 'width'='600', 'height'='200', 'breakwidth'='600')], [Button(\"OK\", Shutdown())]])): ");
		// The display condition always tests the script variable named feedback, whatever valueVar
		// is, so nothing is shown when it is empty.
		script.append("if feedback <> \"\" then Maplets[Display](maplet); fi; ");
		return script.toString();
	}
	
	// generate a maple TA like viewer for MapleTA questions.
	// expects the name of a variable holding mathML.
	protected String buildDisplayMaplet(String title, String valueVar) {
		// Same window as buildViewerMaplet, but it is displayed unconditionally; hint scripts use
		// it.
		StringBuffer script = new StringBuffer();
		script.append("with(Maplets[Elements]): ");
		script.append("maplet := Maplet(Window('title' = \"" + title + "\", ");
		script.append("[[MathMLViewer('value' = " + valueVar + ", ");
		script.append("'fontsize'='12', 'width'='600', 'height'='200', 'breakwidth'='600')], [Button(\"OK\", Shutdown())]])): Maplets[Display](maplet); ");
		return script.toString();
	}
	
	/**
	 * plotScript is placed as the argument of Plotter, so it must be a single Maple plot
	 * expression with no trailing semicolon.
	 */
	protected String buildPlotMaplet(String title, String plotScript) {
		StringBuffer script = new StringBuffer();
		script.append("with(Maplets[Elements]): ");
		script.append("plot_1 := Maplet(Window('title' = \"" + title + "\", ");
		script.append("[[\"\"], Plotter['PL1'](" + plotScript + "), ");
		script.append("[Button(\"OK\", Shutdown())]])): Maplets[Display](plot_1); ");
		return script.toString();
	}
	
	private String buildHintScript(TableRowModel node) throws WmiNoReadAccessException {
		// First pass: options becomes 1 as soon as any text field in the row has content that is
		// not the default hint text; the loop does not stop early.
		int options = 0;
		TextFieldModel feedback = (TextFieldModel)MathTreeUtils.findNextWithTag(node, ModelType.TEXT_FIELD);
		while (feedback != null) {
			// Check for all possible cases/modelTypes in the hint and adjust the count variable accordingly. 
			for (int index = 0; index < feedback.size2(); index++) {
				WmiModel current = (WmiModel)feedback.getChild(index);
				
				if (current instanceof TextNode) {
					String value = ((TextNode)current).getText();
					// Whitespace-only text nodes do not count as content.
					if (!value.trim().equals("")) {
						options = 1;
					}
				} else if (current instanceof StyledGroup) {
					options = 1;
				} 
				else {
					// Other children count if they contain a MAPLETA_TEXT or a MAPLETA_VARIABLE;
					// otherwise a tag element's direct text nodes are examined.
					WmiModel foundMathExpr = MathTreeUtils.findNextWithTag(current, ModelType.MAPLETA_TEXT);
					if (foundMathExpr != null) {
						options = 1;
					} else {
						foundMathExpr = MathTreeUtils.findNextWithTag(current, ModelType.MAPLETA_VARIABLE);
						if (foundMathExpr != null) {
							options = 1;
						}
						else if (current instanceof TagElement) {
							TagElement tag = (TagElement)current;
							for (int tagIndex = 0; tagIndex < tag.size2(); tagIndex++) {
								WmiModel tagChild = (WmiModel)tag.getChild(tagIndex);
								if (tagChild instanceof TextNode) {
									String compareValue = ((TextNode)tagChild).getText().trim();
									if (!compareValue.equals("")) {
										// Example: "Replace this text with hint 2." is the default
										// text and does not count, while "Try factoring." does.
										if (!compareValue.matches(" *Replace this text with hint [123]. *")) {
											options = 1;
										}
									}
								} 
							}
						}
					}
				}
			}
			// Iterate through the rest of the hint.
			feedback = (TextFieldModel)MathTreeUtils.findNextWithTagWithin(node, feedback, ModelType.TEXT_FIELD);
		}
		
		// An empty hint produces no script.
		if (options == 0) {
			return "";
		}
		
		// Second pass: each text field's MathML is followed by a line break, and the whole hint is
		// wrapped in one mrow.
		StringBuffer hintBuffer = new StringBuffer("<mrow>");
		feedback = (TextFieldModel)MathTreeUtils.findNextWithTag(node, ModelType.TEXT_FIELD);
		while (feedback != null) {
			String feedbackBuild = this.toHtmlText(feedback);
			hintBuffer.append(feedbackBuild + "<mtext>&NewLine;</mtext>");
			feedback = (TextFieldModel)MathTreeUtils.findNextWithTagWithin(node, feedback, ModelType.TEXT_FIELD);
		}
		hintBuffer.append("</mrow>");
		// `$ANSWER` is replaced now, while the hint is being built; `$RESPONSE` can only be
		// replaced when the button is clicked, so it is left for the Maple script.
		String unSubHint = this.substituteAnswer(hintBuffer.toString());
		String hintMsg = "<math>" + unSubHint + "</math>";
		StringBuffer script = new StringBuffer();
		
		try {
			// The square brackets form a character class, so this matches only when everything
			// between the math tags consists of the characters < m t e x > / and spaces.
			Pattern p = Pattern.compile("<math>[<mtext> *</mtext>]*</math>");
			Matcher m = p.matcher(hintMsg);
			if (!m.matches()) {
				String questionType = this.getQuestionType();
				if (questionType.equals("Multiple Choice")) {
					// The response shown in the hint is the MathML of the answer row whose check
					// box is ticked when the button is clicked.
					WmiTableModel answer = (WmiTableModel)MathTreeUtils.findNextWithTag(findSectionByTitle("Answer"), ModelType.TABLE);
					int size = 0;
					if (answer != null) {
						CheckBoxComponent firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_CHECK_BOX);
						// Check boxes are assumed to be named CheckBoxN with consecutive numbers
						// starting at the first box's number. Example: start 3 with four boxes
						// tests CheckBox3 through CheckBox6.
						int startIndex = extractIndex(answer, ModelType.EC_CHECK_BOX);
						String compareValue = extractName(answer, ModelType.EC_CHECK_BOX);
						while (firstToCheck != null) {
							size++;
							firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(answer, firstToCheck, ModelType.EC_CHECK_BOX);
						}
	
						script.append("with(StringTools): with(DocumentTools): ");
						// The first box is tested by its real name; the later boxes are tested by
						// names rebuilt from the start index.
						script.append("if GetProperty(`" + compareValue + "`,`value`) = \"true\" then ");
						script.append("response:=\"</mtext>" + this.getAnswerHtmlAt(0) + "<mtext>\"; ");
						// Each response is wrapped in </mtext>…<mtext> so it can be substituted
						// inside an mtext run of the hint.
						for (int listIndex = 1; listIndex < size; listIndex++) {
							String value = "CheckBox" + (startIndex + listIndex);
							script.append("elif GetProperty(`" + value + "`,`value`) = \"true\" then ");
							script.append("response:=\"</mtext>" + this.getAnswerHtmlAt(listIndex) + "<mtext>\"; ");
						}
	
						// No ticked box gives a visible NO RESPONSE marker instead of an empty
						// substitution.
						script.append("else response:=\"</mtext><mtext>&lt;NO RESPONSE&gt;</mtext><mtext>\"; ");
						script.append("fi; ");
						// The hint MathML is embedded as a Maple string literal, which is why
						// toHtmlText escapes double quotes.
						script.append("hint := SubstituteAll(\"" + hintMsg + "\", \"`\\$RESPONSE`\", response); ");
					}
				} else if (questionType.equals("True False")) {
					AssessmentSection answer = this.findSectionByTitle("Answer");
					if (answer != null) {
						// The first box means True and the box numbered one higher means False.
						int startIndex = extractIndex(answer, ModelType.EC_CHECK_BOX);
						String compareValue = extractName(answer, ModelType.EC_CHECK_BOX);
	
						script.append("with(StringTools): with(DocumentTools): ");
						script.append("if GetProperty(`" + compareValue + "`,`value`) = \"true\" then ");
						script.append("response:=\"</mtext><mtext>True</mtext><mtext>\"; ");
						// Example: start index 7 tests CheckBox7 for True and CheckBox8 for False.
						String value = "CheckBox" + (startIndex + 1);
						script.append("elif GetProperty(`" + value + "`,`value`) = \"true\" then ");
						script.append("response:=\"</mtext><mtext>False</mtext><mtext>\"; ");
						script.append("else response:=\"</mtext><mtext>&lt;NO RESPONSE&gt;</mtext><mtext>\"; ");
						script.append("fi; ");
						script.append("hint := SubstituteAll(\"" + hintMsg + "\", \"`$RESPONSE`\", response); ");
					}
				} else if (questionType.equals("Fill in the Blanks")) {
					// Combo boxes are used when the stored choices list is non-blank; otherwise
					// the blanks are text areas.
					String componentType = "TextArea";
					// Determine if this is using a textArea or combo box component.
					if (getAttributes().getValue("FillInTheBlanksChoices") != null && !this.getAttributesCopy().getValue("FillInTheBlanksChoices").toString().trim().equals("")) {
						componentType = "ComboBox";
					}
					
					// Without a group in the Question section no script is built, yet the display
					// maplet below is still appended.
					GroupModel group = (GroupModel)MathTreeUtils.findNextWithTag(this.findSectionByTitle("Question"), ModelType.GROUP);
					if (group != null) {
						// find the number of response components
						int count = 0;
						int comboBoxStartIndex = -1;
						int textAreaStartIndex = -1;
						EmbeddedComboBoxModel comboBox = (EmbeddedComboBoxModel)MathTreeUtils.findNextWithTag(group, ModelType.EC_COMBO_BOX);
						comboBoxStartIndex = this.extractIndex(group, ModelType.EC_COMBO_BOX);
						textAreaStartIndex = this.extractIndex(group, ModelType.EC_TEXT_AREA);
						// The number of blanks is taken from the count of combo boxes, whichever
						// component type is in use.
						while (comboBox != null) {
							comboBox = (EmbeddedComboBoxModel)MathTreeUtils.findNextWithTagWithin(group, comboBox, ModelType.EC_COMBO_BOX);
							count++;
						}
						
						int startingIndex = comboBoxStartIndex;
						if (componentType.equals("TextArea")) {
							startingIndex = textAreaStartIndex;
						}
						
						script.append("with(StringTools): with(DocumentTools): ");
						// Example: TextArea, start 2, three blanks gives
						// cat(GetProperty(`TextArea2`,...), ", ", GetProperty(`TextArea3`,...), ",
						// ", GetProperty(`TextArea4`,...)).
						script.append("response := cat(GetProperty(`" + componentType + startingIndex + "`, `value`)");
						for (int index = 1; index < count; index++) {
							script.append(", \", \", ");
							script.append("GetProperty(`" + componentType + (startingIndex + index) + "`, `value`)");
						}
						script.append("); ");
						script.append("hint := SubstituteAll(\"" + hintMsg + "\", \"`\\$RESPONSE`\", response); ");
					}
				} else if (questionType.equals("Maple Graded")) {
					// The response is read from the first text area in the Question section; an
					// empty name is used if none exists.
					TextAreaComponent textArea = (TextAreaComponent)MathTreeUtils.findNextWithTag(findSectionByTitle("Question"), ModelType.EC_TEXT_AREA);
					String name = "";
					if (textArea != null) {
						com.tallezo.worksheet.model.embeddedcomponents.ComponentModel cModel = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea.getAttributes();
						name = cModel.getName();
					}
					script.append("with(StringTools): with(DocumentTools): ");
					script.append("response := GetProperty(`" + name + "`, `value`); ");
					// An empty response is replaced by the NO RESPONSE marker before substitution.
					script.append("if response = `` then response := \"</mtext><mtext>&lt;NO RESPONSE&gt;</mtext><mtext>\"; fi; ");
					script.append("hint := SubstituteAll(\"" + hintMsg + "\", \"`\\$RESPONSE`\", response); ");
				} else if (questionType.equals("Essay")) {
					// Essay hints contain no response, so the hint is assigned as is.
					script.append("hint := \"" + hintMsg + "\"; ");
				}
				String hintTitle = "Maple TA Hint";
				// Every branch shares this display step, which shows the variable hint in a viewer
				// window.
				script.append(this.buildDisplayMaplet(hintTitle, "hint"));
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
		return script.toString();
		
	}
	
	/**
	 * Helper method for getting the number in the name of the first component of the given type.
	 * @param node
	 *  node to search from.
	 * @return
	 *  index of the component, or -1.
	 */
	private int extractIndex(WmiModel node, ModelType type) {
		// Returns -1 when no component of the type is found, when the found node is not an
		// embedded component, or when its name has no digits.
		int componentIndex = -1;
		try {
			WmiModel temp = MathTreeUtils.findNextWithTag(node, type);
			if (temp instanceof EmbeddedComponentModel) {
				String str = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)(((EmbeddedComponentModel)temp).getAttributes())).getName();
				if (str != null) {
					String regex = "[0-9]+";
					Pattern pattern = Pattern.compile(regex);
					Matcher matcher = pattern.matcher(str);
					
					// Only grab to the first number we encounter.
					if (matcher.find()) {
						str = str.substring(matcher.start(), matcher.end());
						componentIndex = Integer.parseInt(str);
					}
				}
			}
		} catch (WmiNoReadAccessException ex) {
			ExceptionDialog.report(ex);
		}
		return componentIndex;
	}
	
	/**
	 * Helper method for getting the name of the first component of the given type.
	 * @param node
	 *  node to search from.
	 * @return
	 *  name of the component.
	 */
	private String extractName(WmiModel node, ModelType type) {
		String componentName = "";
		try {
			// Returns "" when no component is found, but the component's own name, possibly null,
			// when one is.
			WmiModel temp = MathTreeUtils.findNextWithTag(node, type);
			if (temp instanceof EmbeddedComponentModel) {
				componentName = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)(((EmbeddedComponentModel)temp).getAttributes())).getName();
			}
		} catch (WmiNoReadAccessException ex) {
			ExceptionDialog.report(ex);
		}
		return componentName;
	}
	
	private String buildFeedbackText(TextFieldModel feedback) {
		// The text is converted to MathML first, so the placeholder patterns below are written in
		// that converted form.
		String feedbackBuild = toHtmlText(feedback);
		// The placeholder feedback text produces no output.
		if (feedbackBuild.matches(("<mtext></mtext><mtext> </mtext><mtext></mtext><mtext>Replace this text with feedback.</mtext><mtext></mtext>").replaceAll(" ", "&MediumSpace;")) || feedbackBuild.matches(("<mtext></mtext><mtext> </mtext><mtext></mtext><mtext>Replace this text with feedback for answer \\([abcde]\\).</mtext><mtext></mtext>").replaceAll(" ", "&MediumSpace;"))) {
			feedbackBuild = "";
		} else {
			// Only real feedback gets its `$ANSWER` placeholders replaced; `$RESPONSE` is left for
			// the grading script.
			feedbackBuild = substituteAnswer(feedbackBuild);
		}
		return feedbackBuild;
	}
	
	/**
	 * Display the plots on a worksheet that contains possible plots the student is trying to match.
	 * @param update
	 *  Flag to indicate whether the plot button should be enabled.
	 */
	protected void updateGradedPlot(boolean update) {
		AssessmentSection gradedPlotSection = this.findSectionByTitle("Maple Graded Plot");
		if (gradedPlotSection != null) {
			try {
				// All lines but the last are setup code; the last non-blank line is the plot
				// expression.
				String[] plotScripts = getNonBlankLines(gradedPlotSection);
				String rawScript = "";
				if (plotScripts.length > 0) {
					rawScript = plotScripts[plotScripts.length - 1];
				}
				// The trailing semicolon, with any spaces after it, is removed because the
				// expression becomes a Plotter argument.
				rawScript = rawScript.replaceAll("; *$", "");
				// Example: "plot(RESPONSE, x=0..1);" becomes "plot(eval(parse(StudentResponse)),
				// x=0..1)", and StudentResponse is defined by the script's first statement.
				rawScript = rawScript.replaceAll("RESPONSE", "eval(parse(StudentResponse))");
				TextAreaComponent textArea = (TextAreaComponent)MathTreeUtils.findNextWithTag(findSectionByTitle("Question"), ModelType.EC_TEXT_AREA);
				String name = "";
				if (textArea != null) {
					com.tallezo.worksheet.model.embeddedcomponents.ComponentModel cModel = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea.getAttributes();
					name = cModel.getName();
				}
				String defineResponse = "StudentResponse := GetProperty(`" + name + "`, `value`); ";
				StringBuffer script = new StringBuffer(defineResponse + " ");
				// The setup lines are joined with no separator, so each must end with its own
				// statement terminator.
				for (int index = 0; index < (plotScripts.length - 1); index++) {
					script.append(plotScripts[index].replaceAll("RESPONSE", "eval(parse(StudentResponse))"));
				}
				String plotTitle = "Maple TA Plot";
				script.append(buildPlotMaplet(plotTitle, rawScript));
				// The script goes to the first button in the plot section, which must exist.
				EmbeddedButtonModel button = (EmbeddedButtonModel)MathTreeUtils.findNextWithTag(gradedPlotSection, ModelType.EC_BUTTON);
				button.setAction("click-event-handler", script.toString());
				button.applyEdit(null);
				// The button is enabled only during an update; clearGradedPlot disables it again
				// on reset.
				if (update) {
					((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)button.getAttributes()).setEnabled(true);
				}
			} catch (WmiNoReadAccessException e) {
				ExceptionDialog.report(e);
			} catch (WmiNoWriteAccessException e) {
				ExceptionDialog.report(e);
			} catch (WmiNoUpdateAccessException e) {
				ExceptionDialog.report(e);
			}
		}
	}
	
	/**
	 * Disables the button of the Maple Graded Plot section.
	 */
	protected void clearGradedPlot() {
		AssessmentSection gradedPlotSection = this.findSectionByTitle("Maple Graded Plot");
		if (gradedPlotSection != null) {
			try {
				// Only the first button in the plot section is disabled, the same one that
				// updateGradedPlot scripts.
				EmbeddedButtonModel button = (EmbeddedButtonModel)MathTreeUtils.findNextWithTag(gradedPlotSection, ModelType.EC_BUTTON);
				((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)button.getAttributes()).setEnabled(false);
			} catch (WmiNoReadAccessException e) {
				ExceptionDialog.report(e);
			} 
		}
	}
	
	/**
	 * Resets the plot components of the question section to their default values.
	 */
	protected void refreshQuestionWidgets(boolean update) {
		AssessmentSection question = findSectionByTitle("Question");
		// Only runs during an update; reset leaves plots as they are.
		if (update && question != null) {
			try {
				PlotComponent plot = (PlotComponent)MathTreeUtils.findNextWithTag(question, ModelType.EC_PLOT);
				while (plot != null) {
					// The value is changed on a copy of the plot's attributes and then installed
					// with setModel, so each plot starts from its default value.
					PlotModel plotAttribs = (PlotModel)plot.getAttributesCopy();
					plotAttribs.setValue(plotAttribs.getDefaultValue());
					plot.setModel(plotAttribs);
					plot = (PlotComponent)MathTreeUtils.findNextWithTagWithin(question, plot, ModelType.EC_PLOT);
				}
			} catch (WmiNoReadAccessException e) {
				ExceptionDialog.report(e);
			}catch (WmiNoWriteAccessException e) {
				ExceptionDialog.report(e);
			} 
		}
	}
	
	private String getAnswerHtmlAt(int index) {
		String qValue = "";
		try {
			AssessmentSection answer = this.findSectionByTitle("Answer");
			if (answer != null) {
				WmiTableModel table = (WmiTableModel) MathTreeUtils.findNextWithTag(answer, ModelType.TABLE);
				// Walks index steps past the first text field of the Answer table. Example: index
				// 2 returns the third field's MathML.
				int count = 0;
				TextFieldModel field = (TextFieldModel)MathTreeUtils.findNextWithTag(table, ModelType.TEXT_FIELD);
				while (count < index) {
					count++;
					field = (TextFieldModel)MathTreeUtils.findNextWithTagWithin(table, field, ModelType.TEXT_FIELD);
				}
				qValue = toHtmlText(field);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
		return qValue;
	}

	/**
	 * Reads the answer key from the Answer table's check boxes, installs exclusive-selection
	 * handlers on them, and, when a key exists, writes the grading script to the Grade button.
	 */
	protected void updateMultipleChoice(boolean update) {
		AssessmentSection answer = this.findSectionByTitle("Answer");
		try {
			boolean addFeedbackHandler = false;
			if (answer != null) {
				WmiTableModel table = (WmiTableModel)MathTreeUtils.findNextWithTag(answer, ModelType.TABLE);
				int checkedIndex = -1;
				int size = 0;
				if (table != null) {
					CheckBoxComponent firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTag(table, ModelType.EC_CHECK_BOX);
					int startIndex = this.extractIndex(table, ModelType.EC_CHECK_BOX);
					String compareValue = this.extractName(table, ModelType.EC_CHECK_BOX);
					// If several boxes are ticked, the last one wins; its position is stored in
					// MultipleChoiceAnswerIndex.
					while (firstToCheck != null) {
						com.tallezo.worksheet.model.embeddedcomponents.ComponentModel checkbox = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)firstToCheck.getAttributes();
						if (checkbox.getValue("selected") != null && checkbox.getValue("selected").toString().equals("true")) {
							checkedIndex = size;
							this.setAttribute("MultipleChoiceAnswerIndex", new Integer(checkedIndex));
							addFeedbackHandler = true;
						}
						// During an update every box is cleared after it is read, so the answer
						// key is hidden from the person answering.
						if (update) {
							checkbox.setSelected(false);
						}
						size++;
						firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(table, firstToCheck, ModelType.EC_CHECK_BOX);
					}									
					
					// With no box ticked, for example on a second update after the boxes were
					// cleared, the index stored earlier is used; with none stored, 0 is used and
					// no grading script is built.
					if (checkedIndex == -1) {
						Object answerObj = this.getAttributes().getValue("MultipleChoiceAnswerIndex");
						if (answerObj != null) {
							checkedIndex = Integer.parseInt(answerObj.toString());
							addFeedbackHandler = true;
						} else {
							checkedIndex = 0;
						}
					}
					
					// Each box's handler unticks the other boxes in the numbered range, which
					// makes the group behave like a set of radio buttons.
					CheckBoxComponent temp = (CheckBoxComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_CHECK_BOX);
					while (temp != null) {
						String value = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)temp.getAttributes()).getName();
						int index = 0;
						if (value != null) {
							String regex = "[0-9]+";
							Pattern pattern = Pattern.compile(regex);
							Matcher matcher = pattern.matcher(value);
							// Only grab to the first number we encounter.
							if (matcher.find()) {
								index = Integer.parseInt(value.substring(matcher.start(), matcher.end()));
							}
						}
						
						StringBuffer script = new StringBuffer();
						script.append("if GetProperty(`" + value + "`,`value`) = \"true\" then ");
						
						// Set any other checkbox in this table that is set to true to false.
						for (int i = startIndex; i < startIndex + size; i++) {
							if (i != index) {
								script.append("SetProperty(`CheckBox" + i + "`,`value`, false); ");
							}
						}
						
						script.append("fi; ");
						// The handler is installed through setAction and then applyEdit commits
						// it.
						temp.setAction("click-event-handler", script.toString());
						temp.applyEdit(null);
						temp = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(answer, temp, ModelType.EC_CHECK_BOX);
					}
					
					// Builds one feedback mrow per Feedback table row, so row i holds the feedback
					// for answer i.
					if (addFeedbackHandler) {
						WmiTableModel feedbackSection = (WmiTableModel)MathTreeUtils.findNextWithTag(this.findSectionByTitle("Feedback"), ModelType.TABLE);
						
						ArrayList hintStringList = new ArrayList();
						// The Feedback section and a table inside it are expected here; the list
						// is later indexed once per answer, so it needs a row for every answer.
						TableRowModel feedback = (TableRowModel)MathTreeUtils.findNextWithTag(feedbackSection, ModelType.TABLE_ROW);
						while (feedback != null) {
							TextFieldModel feedbacktextField = (TextFieldModel)MathTreeUtils.findNextWithTag(feedback, ModelType.TEXT_FIELD);
							StringBuffer hintBuffer = new StringBuffer();
							while (feedbacktextField != null) {
								String feedbackBuild = this.buildFeedbackText(feedbacktextField);
								hintBuffer.append(feedbackBuild + "<mtext>&NewLine;</mtext>");
								feedbacktextField = (TextFieldModel)MathTreeUtils.findNextWithTagWithin(feedback, feedbacktextField, ModelType.TEXT_FIELD);
							}
							hintStringList.add("<mrow>" + hintBuffer.toString() + "</mrow>");
							feedback = (TableRowModel)MathTreeUtils.findNextWithTagWithin(feedbackSection, feedback, ModelType.TABLE_ROW);
						}
						// Grade buttons.
						EmbeddedButtonModel button = this.findGradeButton();
						StringBuffer script = new StringBuffer();
						String correctAnswer = "";
						correctAnswer = getAnswerHtmlAt(checkedIndex);
						script.append("with(StringTools): with(DocumentTools): ");
						script.append("feedback:=\"\"; ");
						// At click time, checked holds the position of the first ticked box, or -1
						// when none is ticked, and response holds that answer's MathML.
						script.append("if GetProperty(`" + compareValue + "`,`value`) = \"true\" then ");
						script.append("checked:=0; ");
						script.append("response:=\"" + getAnswerHtmlAt(0)  + "\"; ");
						for (int listIndex = 1; listIndex < size; listIndex++) {
							String value = "CheckBox" + (startIndex + listIndex);
							script.append("elif GetProperty(`" + value + "`,`value`) = \"true\" then ");
							script.append("checked:=" + listIndex + "; ");
							script.append("response:=\"" + getAnswerHtmlAt(listIndex) + " \"; ");
						}
						script.append("else checked := -1; response:=\"<mtext>&lt;NO RESPONSE&gt;</mtext>\" ");
						script.append("fi; ");
						// The index chosen above is compiled into the script as a constant, so
						// changing the key needs another update.
						script.append("if checked = " + checkedIndex + " then ");
						script.append("feedback:=cat(\"<math><mrow><mtext mathvariant='bold'>Correct!&NewLine;</mtext><mtext>&NewLine;</mtext><mtext mathvariant='bold'>Your Answer:&nbsp;</mtext>\", response); ");
						script.append("else ");
						script.append("feedback:=cat(\"<math><mrow><mtext mathvariant='bold'>Your answer is incorrect.&nbsp;</mtext><mtext>&NewLine;</mtext><mtext mathvariant='bold'>Your Answer:&nbsp;</mtext>\", response); ");
						script.append("fi; ");
	
						// The correct answer is added in both the correct and the incorrect case,
						// and the mrow opened with the verdict is closed.
						script.append("feedback:=cat(feedback, \"<mtext>&NewLine;</mtext><mtext mathvariant='bold'>Correct Answer:&nbsp;</mtext>\"); ");
						script.append("feedback:=cat(feedback, \"" + correctAnswer + "\"); ");
						script.append("feedback:=cat(feedback, \"<mtext>&NewLine;</mtext></mrow>\"); ");
	
						// append the feedback of the chosen answer.
						script.append("if checked = 0 then ");
						script.append("feedback:=cat(feedback, SubstituteAll(\"" + hintStringList.get(0) + "</math>\", \"`$RESPONSE`\", cat(\"</mtext>\", response, \"<mtext>\"))); ");
						for (int popup = 1; popup < size; popup++)  {
							script.append("elif checked = " + popup + " then ");
							script.append("feedback:=cat(feedback, SubstituteAll(\"" + hintStringList.get(popup) + "</math>\", \"`$RESPONSE`\", cat(\"</mtext>\", response, \"<mtext>\"))); ");
						}
						script.append("else ");
						script.append("feedback:=cat(feedback, \"</math>\"); ");
						script.append("fi; ");
						String feedbackTitle = "Maple TA Feedback";
						script.append(this.buildViewerMaplet(feedbackTitle, "feedback"));
						button.setAction("click-event-handler", script.toString());
						button.applyEdit(null);
					} else {
						// Without a key, index 0 is stored, so later reads of
						// MultipleChoiceAnswerIndex find a number.
						this.setAttribute("MultipleChoiceAnswerIndex", new Integer(0));
					}
					QuestionAttributes questionAttributes = (QuestionAttributes)this.getAttributes();
					// The randomize attribute must be present; the table is shuffled only when it
					// reads "true".
					if (questionAttributes != null && questionAttributes.getValue("MultipleChoiceRandomizeChoices").toString().equals("true")) {
						table.setShuffled(true);
					}
					table.applyEdit(null);
				}
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoUpdateAccessException e) {
			ExceptionDialog.report(e);
		} 
	}
	
	protected void resetMultipleChoice()
	{
		AssessmentSection answer = this.findSectionByTitle("Answer");
		try {		
			WmiTableModel table = (WmiTableModel) MathTreeUtils.findNextWithTag(answer, ModelType.TABLE);
			if (table != null) {
				// Reset always unshuffles the table so the choices appear in their authored order.
				table.setShuffled(false);
				table.applyEdit(null);
				
				CheckBoxComponent firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_CHECK_BOX);
				int size = 0;
				// The stored index picks the box to tick again and all other boxes are cleared;
				// the attribute must be present and numeric.
				int indexToSelect = Integer.parseInt(this.getAttributes().getValue("MultipleChoiceAnswerIndex").toString());
				while (firstToCheck != null && indexToSelect > -1) {
					com.tallezo.worksheet.model.embeddedcomponents.ComponentModel checkbox = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)firstToCheck.getAttributes();
					if (size == indexToSelect) {
						checkbox.setSelected(true);
					} else {
						checkbox.setSelected(false);
					}
					size++;
					firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(table, firstToCheck, ModelType.EC_CHECK_BOX);
				}
				
				// size now holds the number of boxes visited by the loop above, and it sets the
				// numbered range the new handlers clear.
				CheckBoxComponent temp = (CheckBoxComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_CHECK_BOX);
				int startIndex = this.extractIndex(answer, ModelType.EC_CHECK_BOX);
				while (temp != null) {
					try {
						String value = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)temp.getAttributes()).getName();
						int index = 0;
						if (value != null) {
							String regex = "[0-9]+";
							Pattern pattern = Pattern.compile(regex);
							Matcher matcher = pattern.matcher(value);
							// Only grab to the first number we encounter.
							if (matcher.find()) {
								index = Integer.parseInt(value.substring(matcher.start(), matcher.end()));
							}
						}
						
						StringBuffer script = new StringBuffer();
						script.append("with(DocumentTools): ");
						script.append("if GetProperty(`" + value + "`,`value`) = \"true\" then ");
						
						// Set any other checkbox in this table that is set to true to false.
						for (int i = startIndex; i < startIndex + size; i++) {
							if (i != index) {
								script.append("SetProperty(`CheckBox" + i + "`,`value`, false); ");
							}
						}
						
						script.append("fi; ");
						temp.setAction("click-event-handler", script.toString());
						temp.applyEdit(null);
					} catch (WmiNoWriteAccessException e) {
						ExceptionDialog.report(e);					
					}
					temp = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(answer, temp, ModelType.EC_CHECK_BOX);
				}
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoUpdateAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	protected void updateTrueFalse(boolean update) {
		AssessmentSection answer = this.findSectionByTitle("Answer");
		try {
			boolean addFeedbackHandler = false;
			int checkedListIndex = -1;
			// listIndex ends as the number of check boxes in the Answer section.
			int listIndex = 0;
			if (answer != null) {
				CheckBoxComponent firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_CHECK_BOX);
				int startingIndex = this.extractIndex(answer, ModelType.EC_CHECK_BOX);
				String compareValue = this.extractName(answer, ModelType.EC_CHECK_BOX);
				while (firstToCheck != null) {
					com.tallezo.worksheet.model.embeddedcomponents.ComponentModel checkbox = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)firstToCheck.getAttributes();
					// As in Multiple Choice, the last ticked box decides and its position is
					// stored in TrueFalseAnswerIndex.
					if (checkbox.getValue("selected") != null && checkbox.getValue("selected").toString().equals("true")) {
						// This is the check box that is set to true;
						checkedListIndex = listIndex;
						this.setAttribute("TrueFalseAnswerIndex", new Integer(checkedListIndex));
						addFeedbackHandler = true;
					}
					if (update) {
						checkbox.setSelected(false);
					}
					listIndex++;
					firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(answer, firstToCheck, ModelType.EC_CHECK_BOX);
				}
				
				// Falls back to the stored index when nothing is ticked; with none stored, no
				// grading script is built.
				if (checkedListIndex == -1) {
					Object answerObj = this.getAttributes().getValue("TrueFalseAnswerIndex");
					if (answerObj != null) {
						checkedListIndex = Integer.parseInt(answerObj.toString());
						addFeedbackHandler = true;
					} else {
						checkedListIndex = 0;
					}
				}
				
				firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_CHECK_BOX);
				while (firstToCheck != null) {
					String value = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)firstToCheck.getAttributes()).getName();
					int index = 0;
					if (value != null) {
						String regex = "[0-9]+";
						Pattern pattern = Pattern.compile(regex);
						Matcher matcher = pattern.matcher(value);
						// Only grab to the first number we encounter.
						if (matcher.find()) {
							index = Integer.parseInt(value.substring(matcher.start(), matcher.end()));
						}
					}
					
					StringBuffer script = new StringBuffer();
					script.append("if GetProperty(`" + value + "`,`value`) = \"true\" then ");
					// Each box unticks the other numbered boxes. Example: start 7 with two boxes
					// gives CheckBox7 a handler that clears CheckBox8, and CheckBox8 one that
					// clears CheckBox7.
					for (int i = startingIndex; i < startingIndex + listIndex; i++) {
						if (i != index) {
							script.append("SetProperty(`CheckBox" + i + "`,`value`, false); ");
						}
					}
					script.append("fi; ");
					firstToCheck.setAction("click-event-handler", script.toString());
					firstToCheck.applyEdit(null);
					firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(answer, firstToCheck, ModelType.EC_CHECK_BOX);
				}
				
				if (addFeedbackHandler) {
					GroupModel group = (GroupModel)MathTreeUtils.findNextWithTag(this.findSectionByTitle("Feedback"), ModelType.GROUP);
					// All feedback text fields of the Feedback group are combined into a single
					// mrow, because True False has one feedback text rather than one per answer.
					StringBuffer hintBuffer = new StringBuffer("<mrow>");
					if (group != null) {
						TextFieldModel feedback = (TextFieldModel)MathTreeUtils.findNextWithTag(group, ModelType.TEXT_FIELD);
						while (feedback != null) {
							String feedbackBuild = this.buildFeedbackText(feedback);
							hintBuffer.append(feedbackBuild + "<mtext>&NewLine;</mtext>");
							feedback = (TextFieldModel)MathTreeUtils.findNextWithTagWithin(group, feedback, ModelType.TEXT_FIELD);
						}
					}
					hintBuffer.append("</mrow>");
					// Grade buttons.
					EmbeddedButtonModel button = this.findGradeButton();
					StringBuffer script = new StringBuffer();
					String correctAnswer = "";
					// Position 0 is True and any other position is False, the same order used when
					// grading.
					if (checkedListIndex == 0) {
						correctAnswer = "<mtext>True</mtext>";
					} else {
						correctAnswer = "<mtext>False</mtext>";
					}
					script.append("with(StringTools): with(DocumentTools): ");
					script.append("feedback:=\"\"; ");
					// response holds plain text for `$RESPONSE`, while responseMathML is what the
					// "Your Answer" line displays.
					script.append("if GetProperty(`" + compareValue + "`,`value`) = \"true\" then ");
					script.append("checked:=0; ");
					script.append("response:=\"True\"; ");
					script.append("responseMathML:=\"<mtext>True</mtext>\"; ");
					
					for (int i = 1; i < listIndex; i++) {
						String value = "CheckBox" + (startingIndex + i);
						script.append("elif GetProperty(`" + value + "`,`value`) = \"true\" then ");
						script.append("checked:=" + i + "; ");
						script.append("response:=\"False\"; ");
						script.append("responseMathML:=\"<mtext>False</mtext>\"; ");
					}
					script.append("else checked := -1; response:=\"&lt;NO RESPONSE&gt;\"; ");
					script.append("responseMathML:=\"<mtext>&lt;NO RESPONSE&gt;</mtext>\"; ");
					
					// A correct answer shows only the verdict and the response; an incorrect
					// answer also shows the correct answer and the feedback with `$RESPONSE` and
					// `$ANSWER` replaced.
					script.append("fi; " +
							"if checked = " + checkedListIndex + " then " +
							"feedback:=cat(\"<math><mrow>" +
								"<mtext mathvariant='bold'>Correct!&NewLine;</mtext>" +
								"<mtext>&NewLine;</mtext>" +
								"<mtext mathvariant='bold'>Your Answer:&nbsp;</mtext>" +
								"\", responseMathML); " +
							"feedback:=cat(feedback, \"</mrow></math>\"); " +
							"else " +
							"feedback:=cat(\"<math><mrow>" +
								"<mtext mathvariant='bold'>Your answer is incorrect.&nbsp;</mtext>" +
								"<mtext>&NewLine;</mtext>" +
								"<mtext mathvariant='bold'>Your Answer:&nbsp;</mtext>" +
								"\", responseMathML); " +
							"feedback:=cat(feedback, \"" +
								"<mtext>&NewLine;</mtext>" +
								"<mtext mathvariant='bold'>Correct Answer:&nbsp;</mtext>" +
								"\"); " +
							"feedback:=cat(feedback, \"" + correctAnswer + "\"); " +
							"feedback:=cat(feedback, \"" +
								"<mtext>&NewLine;</mtext>" +
								"\"); " +
							"feedback:=cat(feedback, SubstituteAll(" +
								"\"" + hintBuffer + "\"," +
								" \"`$RESPONSE`\"," +
								" response)); " +
							"feedback:=SubstituteAll(feedback, \"`$ANSWER`\", \"" + correctAnswer + "\"); " +
							"feedback:=cat(feedback, \"</mrow></math>\"); " +
							"fi; ");
	
					script.append(this.buildViewerMaplet("Maple TA Feedback", "feedback"));
					button.setAction("click-event-handler", script.toString());
					button.applyEdit(null);
				} else {
					// Without a key, index 0 (True) is stored so reset has a number to read.
					this.setAttribute("TrueFalseAnswerIndex", new Integer(0));
				}
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoUpdateAccessException e) {
			ExceptionDialog.report(e);
		}
	}

	protected void resetTrueFalse() {
		AssessmentSection answer = this.findSectionByTitle("Answer");
		try {
			CheckBoxComponent firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_CHECK_BOX);
			int size = 0;
			// The stored index must be present and numeric; that box is ticked and all others
			// cleared.
			int indexToSelect = Integer.parseInt(this.getAttributes().getValue("TrueFalseAnswerIndex").toString());
			while (firstToCheck != null && indexToSelect > -1) {
				com.tallezo.worksheet.model.embeddedcomponents.ComponentModel checkbox = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)firstToCheck.getAttributes();
				if (size == indexToSelect) {
					checkbox.setSelected(true);
				} else {
					checkbox.setSelected(false);
				}
				size++;
				firstToCheck = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(answer, firstToCheck, ModelType.EC_CHECK_BOX);
			}
			
			CheckBoxComponent temp = (CheckBoxComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_CHECK_BOX);
			int startIndex = this.extractIndex(answer, ModelType.EC_CHECK_BOX);
			while (temp != null) {
				try {
					String value = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)temp.getAttributes()).getName();
					int index = 0;
					if (value != null) {
						String regex = "[0-9]+";
						Pattern pattern = Pattern.compile(regex);
						Matcher matcher = pattern.matcher(value);
						// Only grab to the first number we encounter.
						if (matcher.find()) {
							index = Integer.parseInt(value.substring(matcher.start(), matcher.end()));
						}
					}
					
					StringBuffer script = new StringBuffer();
					script.append("with(DocumentTools): ");
					script.append("if GetProperty(`" + value + "`,`value`) = \"true\" then ");
					
					// Set any other checkbox in this table that is set to true to false.
					for (int i = startIndex; i < startIndex + size; i++) {
						if (i != index) {
							script.append("SetProperty(`CheckBox" + i + "`,`value`, false); ");
						}
					}
					
					script.append("fi; ");
					temp.setAction("click-event-handler", script.toString());
					temp.applyEdit(null);
				} catch (WmiNoWriteAccessException e) {
					ExceptionDialog.report(e);					
				}
				temp = (CheckBoxComponent)MathTreeUtils.findNextWithTagWithin(answer, temp, ModelType.EC_CHECK_BOX);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoUpdateAccessException e) {
			ExceptionDialog.report(e);
		}
	}

	protected void updateMapleGraded(boolean update) {
		try {
			AssessmentSection answer = this.findSectionByTitle("Maple Graded Answer");
			AssessmentSection response = this.findSectionByTitle("Maple Graded Response");
			AssessmentSection question = this.findSectionByTitle("Question");
			TextAreaComponent textArea = (TextAreaComponent) MathTreeUtils.findNextWithTag(question, ModelType.EC_TEXT_AREA);
			LabelComponent label = (LabelComponent) MathTreeUtils.findNextWithTag(question, ModelType.EC_LABEL);
			
			// During an update the answer text area is cleared and enabled and its label enabled;
			// both are expected to exist in the Question section.
			if (update) {
				com.tallezo.worksheet.model.embeddedcomponents.ComponentModel ta = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea.getAttributes();
				ta.setEnabled(true);
				ta.setValue("");
				
				((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)label.getAttributes()).setEnabled(true);
			}
			
			// Placeholders such as `$a` become plain names, because the lines are pasted into
			// Maple code.
			String[] correctLines = getNonBlankLines(answer);
			for (int index = 0; index < correctLines.length; index++) {
				correctLines[index] = unwrapPlaceholders(correctLines[index]);
			}
			// Stored for substituteAnswer, which is called later by updateHints during the same
			// update.
			this.setScripts(correctLines);
			
			// The last answer line is the expected answer; the lines before it are setup code.
			String finalAnswer = "";
			if (correctLines.length > 0) {
				finalAnswer = correctLines[correctLines.length - 1];
			}
			
			String[] responseLines = getNonBlankLines(response);
			for (int index = 0; index < responseLines.length; index++) {
				// RESPONSE is replaced before the placeholders are unwrapped. Example:
				// "evalb(RESPONSE = ANSWER);" becomes "evalb(eval(parse(StudentResponse)) =
				// ANSWER);".
				responseLines[index] = unwrapPlaceholders(responseLines[index].replaceAll("RESPONSE", "eval(parse(StudentResponse))"));
			}
	
			String finalResult = "";
			if (responseLines.length > 0) {
				finalResult = responseLines[responseLines.length - 1];
			}
			// A trailing semicolon, and any spaces after it, is removed.
			finalResult = finalResult.replaceAll("; *$","");
			TextAreaComponent textArea1 = (TextAreaComponent)MathTreeUtils.findNextWithTag(this.findSectionByTitle("Question"), ModelType.EC_TEXT_AREA);
			String name = "";
			if (textArea1 != null) {
				com.tallezo.worksheet.model.embeddedcomponents.ComponentModel cModel = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea1.getAttributes();
				name = cModel.getName();
			}
			String defineResponseVar = "StudentResponse := GetProperty(`" + name + "`, `value`); ";
			
			GroupModel group2 = (GroupModel)MathTreeUtils.findNextWithTag(this.findSectionByTitle("Feedback"), ModelType.GROUP);
			StringBuffer hintBuffer2 = new StringBuffer("<mrow>");
			if (group2 != null) {
				TextFieldModel feedback2 = (TextFieldModel)MathTreeUtils.findNextWithTag(group2, ModelType.TEXT_FIELD);
				while (feedback2 != null) {
					String feedbackBuild = this.buildFeedbackText(feedback2);
					hintBuffer2.append(feedbackBuild + "<mtext>&NewLine;</mtext>");
					feedback2 = (TextFieldModel)MathTreeUtils.findNextWithTagWithin(group2, feedback2, ModelType.TEXT_FIELD);
				}
			}
			hintBuffer2.append("</mrow>");
			
			// The expected answer is evaluated now, while the update runs, and shown as MathML; if
			// the answer is blank, the empty math element below is used.
			Dag evalAnswerKeyDag = null;
			if (!finalAnswer.trim().equals("")) {
				NameSearch visitor = new NameSearch((WmiWorksheetModel)this.owner, finalAnswer);
				visitor.evaluate();
				evalAnswerKeyDag = visitor.getDag();
			}
			// Used as the fallback MathML when no answer could be evaluated.
			String destination = "<math></math>";
			
			// render the evaluated answer key as MathML
			if (evalAnswerKeyDag != null) {
				MathExpression expression = new MathExpression(this.owner);
				expression.renderDag(evalAnswerKeyDag, new TextStyle());
				
				WmiMathMLExportFormatter formatter = new WmiMathMLExportFormatter(null);
				StringWriter writer = new StringWriter();
				try {
					formatter.write2(writer, expression);										
					destination = writer.toString();
					destination = destination.replaceAll("\\&\\#","&\\\\#");
				} catch (WriterException e) {
					ExceptionDialog.report(e);
				}
			}		
		
			EmbeddedButtonModel button = this.findGradeButton();
			StringBuffer script = new StringBuffer();									
			script.append("with(StringTools): with(DocumentTools): ");
			script.append("feedback:=\"\"; ");
			script.append(defineResponseVar + " ");
			// Setup lines are joined without separators, as in updateGradedPlot.
			for (int scriptIndex = 0; scriptIndex < correctLines.length - 1; scriptIndex++) {
				script.append(correctLines[scriptIndex]);
			}
			if (!finalAnswer.trim().equals("")) {
				// Example: "a^2" gives " ANSWER := a^2; ", while "a^2;" gives " ANSWER := a^2; "
				// with no second semicolon.
				script.append(" ANSWER := " + finalAnswer);
				if (!finalAnswer.endsWith(";")) {
					script.append("; ");
				}
				else {
					script.append(" ");
				}
			} else {
				script.append(" ANSWER := ``; ");
			}
			for (int scriptIndex = 0; scriptIndex < responseLines.length - 1; scriptIndex++) {
				script.append(responseLines[scriptIndex]);
			}
			
			// The condition decides the verdict. Only the incorrect branch turns an empty response
			// into a NO RESPONSE marker, and only that branch adds the correct answer and the
			// feedback.
			script.append(" if " + finalResult + " then " +
					"   feedback:=cat(\"<math><mrow>" +
					"<mtext mathvariant='bold'>Correct!&NewLine;</mtext>" +
					"<mtext>&NewLine;</mtext>" +
					"<mtext mathvariant='bold'>Your Answer:&nbsp;</mtext>" +
					"<mtext>\", StudentResponse, \"</mtext>" +
					"</mrow></math>\"); " +
					" else " +
					"   if StudentResponse = \"\" then StudentResponse:=\"&lt;NO RESPONSE&gt;\"; fi; " +
					"   feedback:=cat(\"<math><mrow>" +
					"<mtext mathvariant='bold'>Your answer is incorrect.&nbsp;</mtext>" +
					"<mtext>&NewLine;</mtext>" +
					"<mtext mathvariant='bold'>Your Answer:&nbsp;</mtext>" +
					"<mtext>\", StudentResponse, \"</mtext>" + 
					"<mtext>&NewLine;</mtext>" +
					"\"); "+				
					"   feedback:=cat(feedback, \"" +
					"<mtext mathvariant='bold'>Correct Answer:&nbsp;</mtext>" +
					destination + 
					"<mtext>&NewLine;</mtext>" +					
					"\"); " +					
					"   feedback:=cat(feedback, SubstituteAll(" +
					"\"" + hintBuffer2 + "\"," +
					" \"`$RESPONSE`\"," + 
					" StudentResponse)); " + 
					"   feedback:=SubstituteAll(feedback, \"`$ANSWER`\", \"" + destination + "\"); " +
					"   feedback:=cat(feedback, \"</mrow></math>\"); " +					
					" fi; ");
				
			script.append(this.buildViewerMaplet("Maple TA Feedback", "feedback"));
			button.setAction("click-event-handler", script.toString());
			button.applyEdit(null);
			// Sets the "ignore" attribute on this section after each Maple Graded update.
			this.setAttribute("ignore", "ignore");
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoUpdateAccessException e) {
			ExceptionDialog.report(e);
		} 
	}

	protected void resetMapleGraded() {
		try {
			AssessmentSection question = this.findSectionByTitle("Question");
			TextAreaComponent textArea = (TextAreaComponent) MathTreeUtils.findNextWithTag(question, ModelType.EC_TEXT_AREA);
			LabelComponent label = (LabelComponent) MathTreeUtils.findNextWithTag(question, ModelType.EC_LABEL);
			
			// The first text area and label of the Question section are disabled again; both must
			// exist.
			com.tallezo.worksheet.model.embeddedcomponents.ComponentModel ta = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea.getAttributes();
			ta.setEnabled(false);
			((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)label.getAttributes()).setEnabled(false);
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}

	}
	
	/**
	 * The array is kept by reference; later changes by the caller would be visible here.
	 */
	private void setScripts(String[] scripts) {
		this.scripts = scripts;
	}
	
	private String[] getScripts() {
		return this.scripts;
	}

	protected void updateFillInTheBlanks(boolean update) {
		AssessmentSection question = this.findSectionByTitle("Question");
		
		// The separator to use while populating/reading from the attributes "FillInTheBlanksAnswers".
		String separator = "//";
		
		AssessmentSection choices = findSectionByTitle("FillInTheBlanksChoices");
		
		try {
			// Blanks are text areas inside the first INPUT content group of the Question section.
			ContentGroup content = (ContentGroup)MathTreeUtils.findNextWithTag(question, ModelType.INPUT);			
			TextAreaComponent textArea = (TextAreaComponent)MathTreeUtils.findNextWithTag(content, ModelType.EC_TEXT_AREA);
			StringBuffer questionBuffer = new StringBuffer();
			StringBuffer trueAnswerBuffer = new StringBuffer();
			ArrayList placeholders = new ArrayList();
			
			// Existing answers come from the attribute in "a//b//" form; splitting it yields one
			// entry per blank.
			Object attribute = this.getAttributesCopy().getValue("FillInTheBlanksAnswers");
			String[] valuesArray = null;
			if (attribute != null) {
				valuesArray = attribute.toString().split("(" + separator + ")");
			}
			String val = "";
			int valuesIndex = 0;
			while (textArea != null) {
				// Without a placeholder, use the stored answer.
				if (((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea.getAttributes()).getPlaceholder().equals("")) {
					if (valuesArray != null) {
						val = valuesIndex < valuesArray.length ? valuesArray[valuesIndex] : "";
					}
				} else {
					val = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea.getAttributes()).getPlaceholder();
				}
				// The raw answer is stored in the attribute, while grading and the combo options
				// use the version with variables substituted. Example: "`$a`" with a evaluating to
				// 3 is stored as "`$a`" and graded as "3".
				questionBuffer.append(substituteVariables(val) + separator);
				trueAnswerBuffer.append(val + separator);
				placeholders.add(substituteVariables(val));
				textArea = (TextAreaComponent)MathTreeUtils.findNextWithTagWithin(content, textArea, ModelType.EC_TEXT_AREA);
				valuesIndex++;
			}
			
			// Every answer, including the last, ends with the separator, which substituteAnswer
			// and resetFillInTheBlanks rely on.
			this.setAttribute("FillInTheBlanksAnswers", trueAnswerBuffer.toString());
			
			StringBuffer buffer = new StringBuffer();
			ModelTag[] filters = {ModelType.TEXT, ModelType.MAPLETA_TEXT};
			// Choices are read from the first text field of the FillInTheBlanksChoices section;
			// text is taken as is and math is printed in one-line Maple form.
			GroupModel group = (GroupModel)MathTreeUtils.findNextWithTag(choices, ModelType.GROUP);
			if (group != null) {
				TextFieldModel textField = (TextFieldModel)MathTreeUtils.findNextWithTag(group, ModelType.TEXT_FIELD);
				WmiModel child = MathTreeUtils.findNextWithAnyTag(textField, filters);
				while (child != null) {
					if (child.getType().equals(ModelType.TEXT)) {
						TextNode flat = (TextNode)child;
						buffer.append(flat.getText());
					} else if (child.getType().equals(ModelType.MAPLETA_TEXT)) {
						StyledGroup styledGroup = (StyledGroup)child;
						MathSource mathGroup = styledGroup.getBody();
						String value = "";
						int index = 0;
						// Leading empty placeholders in the math group are skipped; the first
						// non-empty child is the one printed.
						while (MathTreeUtils.isEmptyPlaceholder(((ExpressionGroup)mathGroup).getChild(index))) {
							index++;
						}
						WmiModel mathExpression = ((ExpressionGroup)mathGroup).getChild(index);
						Dag dag = ((MathSource)mathExpression).toDag();
						if (dag != null) {
							// A math child that yields no Dag contributes nothing to the choices.
							value = DagBuilder.lPrint(dag);
						}
						if (value != null) {
							buffer.append(value);
						}
					}
					child = MathTreeUtils.findNextWithAnyTagWithin(textField, child, filters);
				}
			}
			String choicesString = buffer.toString();
			this.setAttribute("FillInTheBlanksChoices", choicesString);	
			
			group = (GroupModel)MathTreeUtils.findNextWithTag(question, ModelType.GROUP);
			// Both attributes are already stored, so a Question section without a group only skips
			// the component and script setup.
			if (group == null) {
				return;
			}
			
			// Fill the combo boxes with the choices and the answers in random order.
			if (!choicesString.equals("")) {
				ArrayList comboList = new ArrayList();
				int lastMatch = 0;
				int endMatch = choicesString.indexOf(",");
				while (endMatch != -1) {
					comboList.add(choicesString.substring(lastMatch, endMatch));
					lastMatch = endMatch + ",".length();
					endMatch = choicesString.indexOf(",", lastMatch);
				}
				comboList.add(choicesString.substring(lastMatch));
				
				if (group != null) {
					EmbeddedComboBoxModel combo = (EmbeddedComboBoxModel)MathTreeUtils.findNextWithTag(group, ModelType.EC_COMBO_BOX);
					int iterator = 0;
					while (combo != null) {
						
						// Randomize the answers!
						ArrayList cList = new ArrayList(comboList.size() + placeholders.size());
						for (int comboIndex = 0; comboIndex < comboList.size(); comboIndex++) {
							cList.add(comboList.get(comboIndex));
						}
						for (int comboIndex = 0; comboIndex < placeholders.size(); comboIndex++) {
							cList.add(placeholders.get(comboIndex));
						}
						// Uses the default random source, so the order differs from one update to
						// the next.
						Collections.shuffle(cList);
						String[] shuffledValues = new String[cList.size()];
						for (int index = 0; index < shuffledValues.length; index++) {
							shuffledValues[index] = cList.get(index).toString();
						}
						((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)combo.getAttributes()).setOptions(shuffledValues);
						((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)combo.getAttributes()).setDefaultValue(shuffledValues[0]);
						combo = (EmbeddedComboBoxModel)MathTreeUtils.findNextWithTagWithin(group, combo, ModelType.EC_COMBO_BOX);
						iterator++;
					}
				}
			}
			
			// Determine if this is a combo box or a text area and enable/disable it as needed.
			boolean comboBox = false;
			// Combo boxes are enabled only when choices exist; otherwise the text areas are
			// enabled.
			boolean textAreaComponent = true;
			if (this.getAttributes().getValue("FillInTheBlanksChoices") != null && !this.getAttributesCopy().getValue("FillInTheBlanksChoices").toString().trim().equals("")) {
				comboBox = true;
				textAreaComponent = false;
			}
			if (update) {
				EmbeddedComboBoxModel combo = (EmbeddedComboBoxModel)MathTreeUtils.findNextWithTag(group, ModelType.EC_COMBO_BOX);
				TextAreaComponent textArea2 = (TextAreaComponent)MathTreeUtils.findNextWithTag(group, ModelType.EC_TEXT_AREA);
				
				// Combo boxes and text areas are paired in order, so the loop stops at the shorter
				// list. Text area values are cleared so the answers do not show.
				while (combo != null && textArea2 != null) {
					((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)combo.getAttributes()).setEnabled(comboBox);
					com.tallezo.worksheet.model.embeddedcomponents.ComponentModel ta = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea2.getAttributes());
					ta.setEnabled(textAreaComponent);
					ta.setValue("");
					combo = (EmbeddedComboBoxModel)MathTreeUtils.findNextWithTagWithin(group, combo, ModelType.EC_COMBO_BOX);
					textArea2 = (TextAreaComponent)MathTreeUtils.findNextWithTagWithin(group, textArea2, ModelType.EC_TEXT_AREA);
				}
			}
			
			// The numbers in the first component names give the start of the CheckBox-style naming
			// used by the grading script.
			int comboBoxStartIndex = this.extractIndex(group, ModelType.EC_COMBO_BOX);
			int textAreaStartIndex = this.extractIndex(group, ModelType.EC_TEXT_AREA);
			
			// Build the feedback section for the Grade button.
			GroupModel group2 = (GroupModel)MathTreeUtils.findNextWithTag(this.findSectionByTitle("Feedback"), ModelType.GROUP);
			StringBuffer hintBuffer = new StringBuffer("<mrow>");
			if (group2 != null) {
				TextFieldModel feedback = (TextFieldModel)MathTreeUtils.findNextWithTag(group2, ModelType.TEXT_FIELD);
				while (feedback != null) {
					String feedbackBuild = this.buildFeedbackText(feedback);
					hintBuffer.append(feedbackBuild + "<mtext>&NewLine;</mtext>");
					feedback = (TextFieldModel)MathTreeUtils.findNextWithTagWithin(group2, feedback, ModelType.TEXT_FIELD);
				}
			}
			hintBuffer.append("</mrow>");									
			
			StringBuffer script = new StringBuffer();
			
			// The script reads combo boxes when choices exist and text areas otherwise, numbered
			// from the first component's number.
			String componentType = "ComboBox";
			int startingIndex = comboBoxStartIndex;
			if (choicesString.equals("")) {
				// Display text areas.
				componentType = "TextArea";
				startingIndex = textAreaStartIndex;
			}

			// Each item ends with the separator, so the list has one entry per blank. Example:
			// "x+1//3//" gives ["x+1", "3"].
			ArrayList answers = new ArrayList();
			int lastMatch = 0;
			int endMatch = questionBuffer.indexOf(separator);
			while (endMatch != -1) {
				answers.add(questionBuffer.substring(lastMatch, endMatch));
				lastMatch = endMatch + separator.length();
				endMatch = questionBuffer.indexOf(separator, lastMatch);
			}
			
			script.append("with(StringTools): with(DocumentTools): ");
			script.append("feedback:=\"\"; ");
			script.append("response := cat(GetProperty(`" + componentType + startingIndex + "`, `value`)");
			for (int index = 1; index < answers.size(); index++) {
				script.append(", \", \", ");
				script.append("GetProperty(`" + componentType + (startingIndex + index) + "`, `value`)");
			}
			script.append("); ");
			
			// Loop through the answers and display to the student if wrong or right, 
			// also track how many he/she got right.
			script.append("feedback := \"\"; ");
			script.append("grade := 0; ");
			// Each blank is compared as an exact string with its expected answer, so differences
			// in spacing count as wrong.
			for (int i = 0; i < answers.size(); i++) {
				script.append("if GetProperty(`" + componentType + (startingIndex + i) + "`, `value`) = \"" + answers.get(i) + "\" then ");
				script.append("grade := grade + 1; ");
				script.append("feedback := cat(feedback, \"<mtext>Answer #" + (i + 1) + ": correct</mtext><mtext>&NewLine;</mtext>\"); ");
				script.append("else ");
				script.append("feedback := cat(feedback, \"<mtext>Answer #" + (i + 1) + ": incorrect. Correct answer: " + answers.get(i) + "</mtext><mtext>&NewLine;</mtext>\"); ");
				script.append("end if; ");
			}
			
			// Display to the student how many he/she got right.
			script.append("gradeFeedback := cat(\"<math><mrow><mtext>You answered \", convert(grade, string)); ");
			script.append("gradeFeedback := cat(gradeFeedback, \" out of\"); ");
			script.append("gradeFeedback := cat(gradeFeedback, \" " + answers.size() + " \"); ");
			script.append("gradeFeedback := cat(gradeFeedback, \"correctly.</mtext><mtext>&NewLine;</mtext>\"); ");
			script.append("feedback := cat(gradeFeedback, feedback); ");
			
			// The extra feedback text is added only when at least one blank is wrong.
			script.append("if (grade <> " + answers.size() + ") then ");
			script.append("feedback := cat(feedback, \"" + hintBuffer.toString() + "\"); ");
			script.append("end if; ");
			
			script.append("feedback := cat(feedback, \"</mrow></math>\"); ");
			// `$RESPONSE` is replaced by all responses joined with ", ", after the math element is
			// closed.
			script.append("feedback:=SubstituteAll(feedback, \"`$RESPONSE`\", response); ");
			
			script.append(this.buildViewerMaplet("Maple TA Feedback", "feedback"));
			
			EmbeddedButtonModel button = this.findGradeButton();
			button.setAction("click-event-handler", script.toString());
			button.applyEdit(null);
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoWriteAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoUpdateAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	private String substituteVariables(String value) {
		StringBuffer buffer = new StringBuffer(value);
		Pattern tickPattern = Pattern.compile("`\\$[a-zA-Z0-9_]+`");
		Matcher tickMatcher = tickPattern.matcher(buffer);
		int from = 0;
		// Searching resumes after the previous replacement, so text inserted for one placeholder
		// is never scanned again.
		while (tickMatcher.find(from)) {
			int start = tickMatcher.start();
			int end = tickMatcher.end();
			from = end;
			
			// The name lies between the "`$" prefix and the closing backtick. Example: "`$a1`"
			// gives "a1".
			String name = buffer.substring(start + 2, end - 1);
			// myvariable, answer and response are left untouched in any letter case, and the
			// search continues after them.
			if (!name.toLowerCase().equals("myvariable") && !name.toLowerCase().equals("answer") && !name.toLowerCase().equals("response")) {
				NameSearch visitor = new NameSearch((WmiWorksheetModel)this.owner, name + ";");
				visitor.evaluate();
				Dag dag = visitor.getDag();
				
				String text = "";
				if (dag != null) {
					text = DagBuilder.printDag(DagUtil.normalize(dag));
				}
				
				// The placeholder is replaced by the printed, normalized value, or removed when
				// evaluation gives no Dag.
				buffer.replace(start, end, text);
				from = start + text.length();
			}
		}
		return buffer.toString();
	}
	
	
	protected void resetFillInTheBlanks() {
		AssessmentSection question = this.findSectionByTitle("Question");
		
		// The separator to use while populating/reading from the attributes "FillInTheBlanksAnswers".
		String separator = "//";
		
		try {	
			String valuesString = "";
			ArrayList valuesList = new ArrayList();
			// Answers are split on the separator; because each ends with one, no empty trailing
			// entry is produced.
			if (this.getAttributes().getValue("FillInTheBlanksAnswers") != null) {
				valuesString = this.getAttributes().getValue("FillInTheBlanksAnswers").toString();

				int lastMatch = 0;
				int endMatch = valuesString.indexOf(separator);
				while (endMatch != -1) {
					valuesList.add(valuesString.substring(lastMatch, endMatch));
					lastMatch = endMatch + separator.length();
					endMatch = valuesString.indexOf(separator, lastMatch);
				}
			}
			
			int index = 0;
			// With no stored answers the text areas are not touched.
			if (!valuesString.equals("")) {
				TextAreaComponent textArea = (TextAreaComponent)MathTreeUtils.findNextWithTag(question, ModelType.EC_TEXT_AREA);
				while (textArea != null) {
					com.tallezo.worksheet.model.embeddedcomponents.ComponentModel textAreaModel = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textArea.getAttributes();
					// Each text area receives the stored answer at its position and is enabled;
					// there must be a stored answer for every text area.
					textAreaModel.setValue(valuesList.get(index).toString());
					textAreaModel.setEnabled(true);
					textArea = (TextAreaComponent)MathTreeUtils.findNextWithTagWithin(question, textArea, ModelType.EC_TEXT_AREA);
					index++;
				}
			}
			// Disable all combo boxes.
			EmbeddedComboBoxModel combo = (EmbeddedComboBoxModel)MathTreeUtils.findNextWithTag(question, ModelType.EC_COMBO_BOX);
			while (combo != null) {
				com.tallezo.worksheet.model.embeddedcomponents.ComponentModel cModel = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)combo.getAttributes();
				cModel.setEnabled(false);
				combo = (EmbeddedComboBoxModel)MathTreeUtils.findNextWithTagWithin(question, combo, ModelType.EC_COMBO_BOX);
			}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
	
	protected void updateEssay(boolean update) {
		AssessmentSection answer = this.findSectionByTitle("Answer");
		try {
			// The Answer section is expected to hold two labels and at least three text areas; the
			// first two text areas hold the row and column counts in their placeholders.
			LabelComponent tempLabel1 = (LabelComponent) MathTreeUtils.findNextWithTag(answer, ModelType.EC_LABEL);
	        com.tallezo.worksheet.model.embeddedcomponents.ComponentModel labelComponent1 = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)tempLabel1.getAttributes();
	        TextAreaComponent tempTextArea1 = (TextAreaComponent) MathTreeUtils.findNextWithTag(answer, ModelType.EC_TEXT_AREA);
	        com.tallezo.worksheet.model.embeddedcomponents.ComponentModel textAreaComponent1 = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)tempTextArea1.getAttributes();
	        LabelComponent tempLabel2 = (LabelComponent) MathTreeUtils.findNextWithTagWithin(answer, tempLabel1, ModelType.EC_LABEL);
	        com.tallezo.worksheet.model.embeddedcomponents.ComponentModel labelComponent2 = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)tempLabel2.getAttributes();
	        TextAreaComponent tempTextArea2 = (TextAreaComponent) MathTreeUtils.findNextWithTagWithin(answer, tempTextArea1, ModelType.EC_TEXT_AREA);
	        com.tallezo.worksheet.model.embeddedcomponents.ComponentModel textAreaComponent2 = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)tempTextArea2.getAttributes();
	        
	        // During an update the two setting fields and their labels are disabled.
	        if (update) {
		        labelComponent1.setEnabled(false);
		        textAreaComponent1.setEnabled(false);
		        labelComponent2.setEnabled(false);
		        textAreaComponent2.setEnabled(false);
	        }
	        
	        TextAreaComponent textAreaEc = (TextAreaComponent)MathTreeUtils.findNextWithTag(answer, ModelType.EC_TEXT_AREA);
	        String value = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textAreaEc.getAttributes()).getPlaceholder();
	        // A placeholder that is not a number falls back to 5 rows. Example: "8" gives 8, and
	        // "abc" gives 5.
	        int row = 5;
	        try {
	        	row = Integer.parseInt(value);
			} catch (Exception e) {}
	        // Save the new default to the assessment section's attributes.
	        this.setAttribute("EssayAnswerRows", new Integer(row));
	        
	        // The second text area supplies the column count, defaulting to 60.
	        textAreaEc = (TextAreaComponent)MathTreeUtils.findNextWithTagWithin(answer, textAreaEc, ModelType.EC_TEXT_AREA);
	        value = ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)textAreaEc.getAttributes()).getPlaceholder();
	        int column = 60;
			try {
				column = Integer.parseInt(value);
			} catch (Exception e) {}
	        // Save the new default to the assessment section's attributes.
	        this.setAttribute("EssayAnswerColumns", new Integer(column));
	        
	        if (update) {
		        // Update the text area so that the rows/columns can be updated correctly.
		        TextAreaComponent essayArea = (TextAreaComponent)MathTreeUtils.findNextWithTagWithin(answer, textAreaEc, ModelType.EC_TEXT_AREA);
		        com.tallezo.worksheet.model.embeddedcomponents.ComponentModel model = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)essayArea.getAttributes();
		        model.setRows(((Integer)this.getAttributes().getValue("EssayAnswerRows")).intValue());
		        model.setColumns(((Integer)this.getAttributes().getValue("EssayAnswerColumns")).intValue());
				model.setEnabled(true);
	        }
			
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		} catch (WmiNoWriteAccessException e) {
			ExceptionDialog.report(e);
		}
	}

	protected void resetEssay() {	
		AssessmentSection answer = this.findSectionByTitle("Answer");
		try {
	        LabelComponent tempLabel1 = (LabelComponent) MathTreeUtils.findNextWithTag(answer, ModelType.EC_LABEL);
	        ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)tempLabel1.getAttributes()).setEnabled(true);
	        TextAreaComponent tempTextArea1 = (TextAreaComponent) MathTreeUtils.findNextWithTag(answer, ModelType.EC_TEXT_AREA);
	        com.tallezo.worksheet.model.embeddedcomponents.ComponentModel textAreaComponent1 = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)tempTextArea1.getAttributes();
			// The stored row count must be present; any value other than 5 is written back into
			// the first setting field. Example: 8 makes the field show "8", while 5 leaves it
			// unchanged.
			String value = this.getAttributes().getValue("EssayAnswerRows").toString();
			int row = 5;
			try {
				row = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				row = 5;
			}
			// The default is not written, so the field keeps whatever it shows.
			if (row != 5) {
				textAreaComponent1.setValue(String.valueOf(row));
			}
			textAreaComponent1.setEnabled(true);
	        
	        LabelComponent tempLabel2 = (LabelComponent) MathTreeUtils.findNextWithTagWithin(answer, tempLabel1, ModelType.EC_LABEL);
	        ((com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)tempLabel2.getAttributes()).setEnabled(true);
	        TextAreaComponent tempTextArea2 = (TextAreaComponent) MathTreeUtils.findNextWithTagWithin(answer, tempTextArea1, ModelType.EC_TEXT_AREA);
	        com.tallezo.worksheet.model.embeddedcomponents.ComponentModel textAreaComponent2 = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)tempTextArea2.getAttributes();
			value = this.getAttributes().getValue("EssayAnswerColumns").toString();
			int column = 60;
			try {
				column = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				column = 60;
			}
			if (column != 60) {
				textAreaComponent2.setValue(String.valueOf(column));
			}
			textAreaComponent2.setEnabled(true);
	        
	        // The essay box, the third text area, is disabled while the setting fields are
	        // editable.
	        TextAreaComponent deadTextArea = (TextAreaComponent)MathTreeUtils.findNextWithTagWithin(answer, tempTextArea2, ModelType.EC_TEXT_AREA);
	        com.tallezo.worksheet.model.embeddedcomponents.ComponentModel textAreaComponent3 = (com.tallezo.worksheet.model.embeddedcomponents.ComponentModel)deadTextArea.getAttributes();
	        textAreaComponent3.setEnabled(false);
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
	}
		
    /**
     * A section is a question only when its QuestionSection value is one of
     * QuestionAttributes.choiceTypes; sub-sections with role names such as "Answer" do not count.
     */
    public boolean isQuestion() {
		if (attributes.getValue("QuestionSection") != null &&
				QuestionAttributes.choiceTypes.contains(attributes.getValue("QuestionSection"))) {
			return true;	
		}
		return false;
	}
	
    /**
     * Matches the exact value "Algorithmic Variables" of the QuestionSection attribute.
     */
    public boolean isAlgorithmicVariables(){
		if (attributes.getValue("QuestionSection") != null &&
				attributes.getValue("QuestionSection").equals("Algorithmic Variables")) {
			return true;	
		}
    	
    	return false;
    }
    
    /**
     * Returns "" when unset; the same attribute also names sub-section roles, which
     * findSectionByTitle relies on.
     */
    public String getQuestionType() {
    	String type = "";
		if (attributes.getValue("QuestionSection") != null) {
			type = attributes.getValue("QuestionSection").toString();
		}
		return type;
    }

    /**
     * find desired Section
     * @param title
     *  Desired section type.
     * @return
     *  Section desired section node.
     */
	public AssessmentSection findSectionByTitle(String title) {
		AssessmentSection node = null;
	    try {
	    	if (isQuestion()) {
	  		 	// Descendant sections are tested in the order the tree search returns them, and
	  		 	// the first whose QuestionSection value equals the title is returned.
	  		 	node = (AssessmentSection)MathTreeUtils.findNextWithTag(this, ModelType.SECTION);
	            while (node != null && !node.getQuestionType().equals(title)) {
	                node = (AssessmentSection) MathTreeUtils.findNextWithTagWithin(this, node, ModelType.SECTION);
	            }
	        }
	    } catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
	    }
		return node;
	}

	/**
	 * Find the grade button.
	 * @return
	 *  The grade button if found else null.
	 */
	public EmbeddedButtonModel findGradeButton() {
		EmbeddedButtonModel node = null;
	    try {
	    	if (isQuestion()) {
		 	    node = (EmbeddedButtonModel) MathTreeUtils.findNextWithTag(this, ModelType.EC_BUTTON);
	            // Buttons without a caption, or with any other caption, are skipped.
	            while (node != null && (node.getAttributes().getValue("caption") == null || !node.getAttributes().getValue("caption").toString().equals("Grade"))) {
	                node = (EmbeddedButtonModel) MathTreeUtils.findNextWithTagWithin(this, node, ModelType.EC_BUTTON);
	            }
	        }
	    } catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
	    }
	    return node;
	}
	
    /**
     * Always true, whatever the contents or question type.
     */
    public boolean isMergeable()
    {
        return true;
    }
    
    /**
     * A direct child of a question section reports false; any other section keeps the superclass
     * answer.
     */
    public boolean isComposite()
    {
        boolean composite = super.isComposite();
        try {
        	if (this.getGroup() instanceof AssessmentSection) {
        		AssessmentSection parent = (AssessmentSection)this.getGroup();
        		// A child of a question is never a composite.
        		if (parent.isQuestion()) {
        			composite = false;
        		} else
        			composite = super.isComposite();
        	}
		} catch (WmiNoReadAccessException e) {
			ExceptionDialog.report(e);
		}
        return composite;
    }
    
    /**
     * Likewise, a direct child of a question section reports false here, and other sections defer
     * to the superclass.
     */
    public boolean isLeaf() {
    	boolean leaf = super.isLeaf();
    	try {
        	if (this.getGroup() instanceof AssessmentSection) {
        		AssessmentSection parent = (AssessmentSection)this.getGroup();
        		// A child of a question is never a leaf.
        		if (parent.isQuestion()) {
        			leaf = false;
        		} else
        			leaf = super.isLeaf();
        	}
    	} catch (WmiNoReadAccessException e) {
    		ExceptionDialog.report(e);
    	}
		return leaf;
    }
}
