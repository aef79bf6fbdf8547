package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.worksheet.help.WmiHelpUtil;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.List;
import java.util.regex.Matcher;

/**
 * Gathers task variables, placeholders and optional models into lists the caller owns, and never
 * edits the model: getModifiedText returns its input unchanged, so the embedded-component and code
 * branches of visitMatch never write.
 */
public class WmiTaskModelSearchVisitor extends WmiTaskModelVisitor{
	// generic placeholder name used to replace 2d math regions
	private static final String MATH_PLACEHOLDER_NAME = "2D math placeholder - position ";

	// list of TaskVariables collected from this visitor
	private List<WmiTaskVariable> m_variables;

	// list of TaskPlaceholders collected from this visitor
	private List<WmiTaskPlaceholder> m_placeholders;

	// list of optional models from this visitor
	private List<WmiMetatagWrapperModel> m_optional;

	// counter to number multiple placeholders from 2D math regions
	private int mathPlaceholderCounter;

	WmiTaskModelSearchVisitor(){
	}

	/**
	 * Runs this specific visitor on the given model.
	 * 
	 * @param inModel the model to search
	 * @param localTaskManager the task manager to use
	 * @param variableList the list of task variables to populate
	 * @param placeholderList the list of task placeholders to populate
	 * @param optionalList the list of optional models to populate
	 */
	public void collect(WmiWorksheetModel inModel, WmiTaskManager localTaskManager,
				 List<WmiTaskVariable> variableList, List<WmiTaskPlaceholder> placeholderList, List<WmiMetatagWrapperModel> optionalList){
		m_localTaskManager = localTaskManager;
		m_variables = variableList;
		m_placeholders = placeholderList;
		m_optional = optionalList;
		// The counter restarts at 1 on every collect, so 2D math placeholders are numbered in
		// depth-first visit order: "2D math placeholder - position 1", then "... position 2", and
		// so on.
		mathPlaceholderCounter = 1;
		m_localTaskManager.startVisitingElements();
		// search logs and swallows read-access failures, so finishVisitingElements is still
		// reached in that case, with the lists only partly filled.
		search(inModel);
		m_localTaskManager.finishVisitingElements();
	}

	/**
	 * {@inheritDoc}
	 */
	public void visitText(WmiTextModel textModel) throws WmiNoReadAccessException{
		String text = textModel.getText();
		if(text != null){
			// Group 1 is the name between the double underscores, so "__width__" gives "width";
			// one text run can hold several variables.
			Matcher m = m_variableDelimPattern.matcher(text);
			while(m.find()){
				String varName = m.group(1);
				WmiTaskVariable var = m_localTaskManager.visitTaskVariable(varName);
				// avoid unnecessary duplicates!
				if(!m_variables.contains(var)){
					m_variables.add(var);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public String getModifiedText(String input){
		// since this visitor doesn't modify anything, just return the input string
		return input;
	}

	/**
	 * {@inheritDoc}
	 */
	public void visitPlaceholder(WmiMetatagWrapperModel phModel) throws WmiNoReadAccessException{
		// collect all text content from the model
		int cnt = phModel.getChildCount();
		// Text and text-field children add their text and any other child adds " ... ". For
		// example, text "f(", a math child and text ")" give "f( ... )".
		StringBuffer buff = new StringBuffer();
		for(int i = 0; i < cnt; ++i){
			WmiModel child = phModel.getChild(i);
			WmiModelTag tag = child.getTag();
			if(tag == WmiWorksheetTag.TEXT){
				buff.append(((WmiTextModel)child).getText());
			} else if(tag == WmiWorksheetTag.TEXT_FIELD){
				StringBuffer textBuff = new StringBuffer();
				((WmiTextFieldModel)child).getAllText(textBuff);
				buff.append(textBuff.toString());
			} else{
				buff.append(" ... ");
			}
		}
		// remove possible delimiters from the extracted text
		String n = buff.toString();
		// The task manager is keyed by the bare name, without the underscore delimiters.
		n = WmiHelpUtil.removeTaskVariableDelims(n);

		// determine whether this is an optional placeholder
		if(phModel instanceof WmiTaskInlineWrapperModel){
			m_optional.add(phModel);
		}
		
		// create TaskPlaceholder and add it to the list
		WmiTaskPlaceholder ph = m_localTaskManager.visitTaskPlaceholder(n);
		if(!m_placeholders.contains(ph)){
			m_placeholders.add(ph);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void visitPlaceholder(WmiMathActionModel phModel) throws WmiNoReadAccessException{
		// since 2d math regions are not represented as Placeholder objects, a generic name is used
		String n = MATH_PLACEHOLDER_NAME + mathPlaceholderCounter;
		// The counter advances even when the placeholder is already listed, so every math region
		// gets its own number.
		mathPlaceholderCounter++;
		WmiTaskPlaceholder ph = m_localTaskManager.visitTaskPlaceholder(n);
		if(!m_placeholders.contains(ph)){
			m_placeholders.add(ph);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void visitOptional(WmiMetatagWrapperModel optionalModel){
		// Appended with no duplicate check. visitMatch calls this only for the "Task Optional"
		// category, never for a placeholder.
		m_optional.add(optionalModel);
	}

}
