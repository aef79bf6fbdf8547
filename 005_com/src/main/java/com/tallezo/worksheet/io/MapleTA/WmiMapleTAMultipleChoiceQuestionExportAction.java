/*
 * Exports a multiple-choice question. After the parent's openModel it writes the mode key, then
 * one choice key for each choice cell in the first table of the Answer subsection, then the answer
 * key taken from a stored zero-based index. Feedback strings become numbered comment keys, except
 * those that are blank or still hold the placeholder text.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableCellModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.worksheet.model.WmiSectionAttributeSet;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WmiMapleTAMultipleChoiceQuestionExportAction extends WmiMapleTAQuestionExportAction {
	private static final String DEFAULT_FEEDBACK_REGEX = "Replace this text with feedback for answer \\([abcde]\\).";

	public WmiMapleTAMultipleChoiceQuestionExportAction() {
		super();
	}

	public void openModel(WmiExportFormatter formatter, WmiModel model)
	throws WmiNoReadAccessException, IOException {
		super.openModel(formatter, model);

		boolean randomizeChoices = false;
		WmiSectionAttributeSet sectionAttr = (WmiSectionAttributeSet)model.getAttributes();
		Object attrValue = sectionAttr.getAttribute("MultipleChoiceRandomizeChoices");
	
		if (attrValue != null) {
			// Only the exact string true turns on permuting; a missing attribute or any other
			// value gives the non-permuting mode.
			randomizeChoices = attrValue.toString().equals("true");
		}
		
		if (!randomizeChoices) {
			this.write("mode=Non Permuting Multiple Choice");
		} else {
			this.write("mode=Multiple Choice");
		}
		
		this.writeMultipleChoiceChoices();
		this.writeMultipleChoiceAnswer();
	}
	
	
	
	protected void writeComment() throws WmiNoReadAccessException, IOException{
		String [] commentStrings = null;
		commentStrings = this.collectTableCellContentsAsHTML("Feedback", 0,1);
		
		// Add the comment section only if it has not been left blank.
		for(int i = 0; i < commentStrings.length; i++) {
			boolean useComment = true;

			// Check if the string is composed solely of whitespace or contains default text.
			Pattern defaultFeedback = Pattern.compile(DEFAULT_FEEDBACK_REGEX);
			// find matches the placeholder anywhere in the string, so feedback that still contains
			// it next to other text is dropped too.
			Matcher matcher = defaultFeedback.matcher(commentStrings[i]);
			
			if (matcher.find() || 
				this.isEmptyHTML(commentStrings[i])) {
				useComment = false;
			} 
			
			if (useComment) {
				// The number follows the position i, not how many comments were written, so if
				// only the second feedback is kept it is written as comment.2.
				this.write("comment." + (i+1) + "=" + commentStrings[i].trim());
			}
		}
	}

	
	
	private void writeMultipleChoiceChoices() throws WmiNoReadAccessException, IOException {
		try {
			WmiSectionModel mathAnswerSectionModel = section.getMapleTASubsection("Answer");
	
			if (mathAnswerSectionModel != null) {
				int choiceNum = 1;
				WmiTableModel table = (WmiTableModel) WmiModelSearcher.findFirstDescendantForward(mathAnswerSectionModel, 
						WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
				WmiTableModel.WmiTableCellIterator iterator = new WmiTableModel.WmiTableCellIterator(table);
				
				int count = 0;
				// count goes up for every cell while choiceNum goes up only for exported ones:
				// with six cells, cells 1, 3 and 5 become choice.1, choice.2 and choice.3.
				while (iterator.hasNext()) {
					StringWriter writer = new StringWriter();
					WmiTableModel.WmiTableCellIteratorNode node = iterator.next();
					// Export every second cell, which holds the choice text.
					if ((count % 2) == 1) {
						WmiTableCellModel cell = node.getCell();
						for (int i = 0; i < (cell.getChildCount()); i++) {
							WmiModel model = cell.getChild(i);
							// Every child of the cell is formatted into the same writer, so the
							// choice is their HTML joined in child order.
							this.htmlFormatter.format(writer, model);
						}
						
						this.write("choice." + choiceNum + "=" + stripAlgorithmicVariableSyntax(writer.toString()));
						choiceNum ++;
					} 
	
					count ++;
				}
			}
		} catch (WmiFormatException e) {
			// The catch is outside the loop, so a format failure stops the remaining choices, and
			// those already written stay in the output.
			WmiErrorLog.log(e);
		}
	}

	private void writeMultipleChoiceAnswer() throws WmiNoReadAccessException, IOException {
		String answer = "1"; // Choice numbers start at 1.

		WmiSectionAttributeSet sectionAttr = (WmiSectionAttributeSet)section.getAttributes();
		Object attrValue = sectionAttr.getAttribute("MultipleChoiceAnswerIndex");
		if (attrValue != null) {
			try {
				// The attribute counts from zero, so a stored 2 writes answer=3, and a non-numeric
				// value keeps the default 1.
				int offsetAnswer = Integer.parseInt(attrValue.toString()) + 1;
				answer = String.valueOf(offsetAnswer);
			} catch (NumberFormatException e) {
				// Int formatting failed do nothing.
			}
		}
		
		this.write("answer=" + answer);
	}
}
