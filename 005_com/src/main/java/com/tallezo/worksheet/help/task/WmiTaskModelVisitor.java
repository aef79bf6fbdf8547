package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathActionAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.util.List;
import java.util.regex.Pattern;

/**
 * A search visitor that visits all the model elements in a worksheet looking for
 * task-specific metatags. Using those metatags, it places each required element
 * in the appropriate TaskManager list.
 *
 */
public abstract class WmiTaskModelVisitor implements WmiSearchVisitor{

	// the pattern used to identify task variables
	protected Pattern m_variableDelimPattern = Pattern.compile("__([a-zA-Z0-9]+)__");

	// the TaskManager that any found elements will be added to
	protected WmiTaskManager m_localTaskManager;

	/**
	 * Instances are created by the collectElements, replaceVariables
	 * and filterAndReplace static methods.
	 */
	protected WmiTaskModelVisitor(){
	}

	/**
	 * Populates the given lists with the TaskElements found in the specified
	 * WmiWorksheetModel.
	 * 
	 * @param inModel the model to search
	 * @param localTaskManager the task manager to use
	 * @param variableList the list to be populated with TaskVariables
	 * @param placeholderList the list to be populated with TaskPlaceholders
	 * @param optionalList the list to be populated with optional models
	 */
	public static void collectElements(WmiWorksheetModel inModel, WmiTaskManager localTaskManager,
			                           List<WmiTaskVariable> variableList, List<WmiTaskPlaceholder> placeholderList,
			                           List<WmiMetatagWrapperModel> optionalList){
		// Each call gets a fresh visitor, so lists and the math counter are never shared between
		// runs.
		WmiTaskModelSearchVisitor visitor = new WmiTaskModelSearchVisitor();
		visitor.collect(inModel, localTaskManager, variableList, placeholderList, optionalList);
	}


	/**
	 * Replaces any TaskVariables in the input model with their current values.
	 * 
	 * @param inModel the model containing the content to be filtered
	 * @param localTaskManager the task manager associated with the document
	 */
	public static void replaceVariables(WmiWorksheetModel inModel, WmiTaskManager localTaskManager){
		WmiTaskModelReplaceVisitor visitor = new WmiTaskModelReplaceVisitor();
		visitor.replace(inModel, localTaskManager);
	}

	/**
	 * Filters the specified range of the input model such that only allowed
	 * elements remain, per the user preferences. Also replaces any TaskVariables
	 * in the input model with their current values.
	 * 
	 * @param inModel the model containing the content to be filtered 
	 * @param lcl_manager the task manager associated with the document
	 * @throws WmiNoReadAccessException if the model is not accessible
	 * @throws WmiNoWriteAccessException if the model is not writable
	 * @throws WmiModelIndexOutOfBoundsException if the model index is invalid
	 */
	public static void filterAndReplace(WmiModel inModel, WmiTaskManager lcl_manager) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException{
		String mode = lcl_manager.getCopyMode();
		// A null mode or "Task Default" falls back to the worksheet property
		// "TaskInsertionContent".
		if("Task Default".equals(mode)||mode==null){
			// the mode wasn't set properly, so use the default (from properties manager)
			mode = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Worksheets", "TaskInsertionContent", false);
		}
		WmiTaskModelFilterVisitor visitor = new WmiTaskModelFilterVisitor(mode);
		visitor.filter(inModel, lcl_manager);
	}

	/**
	 * Runs the sub-class visitor on the given model.
	 * 
	 * @param inModel the model to search
	 */
	protected void search(WmiModel inModel){
		try{
			WmiModelSearcher.visitDepthFirst(inModel, this);
		} catch(WmiNoReadAccessException e){
			// A read-access failure ends the walk early. It is only logged, so callers get
			// whatever was gathered before it.
			WmiErrorLog.log(e);
		}
	}

	/**
	 * Callback that looks for text elements that match the text-field variable pattern.
	 * 
	 * @param obj the model being visited (WmiModel)
	 * @return zero
	 */
	public int visitMatch(Object obj){
		// Called once per node of the depth-first walk. Every path returns 0.
		WmiModel model = (WmiModel)obj;
		WmiModelTag currentTag = model.getTag();
		try{
			// Text fields only have their text descendants scanned. No placeholder or optional
			// handling applies to them.
			if(currentTag == WmiWorksheetTag.TEXT_FIELD){
				// process the text models
				processChildTextModels(model);
				return 0;
			} else if(currentTag == WmiWorksheetTag.TASKTAG_INLINE_WRAPPER||currentTag == WmiWorksheetTag.TASKTAG_ROW_WRAPPER){
				WmiMetatagWrapperModel metaModel = (WmiMetatagWrapperModel)model;
				// A null or unknown category calls neither visitPlaceholder nor visitOptional, but
				// the wrapper's text is still scanned below.
				String type = (String)model.getAttributesForRead().getAttribute("metadatacategory");
				if(type != null && type.equals("Task Placeholder")){
					visitPlaceholder(metaModel);
				} else if(type != null && type.equals("Task Optional")){
					visitOptional(metaModel);
				}
				// This runs after visitPlaceholder, so variables inside a placeholder are
				// collected as well as the placeholder itself.
				processChildTextModels(metaModel);
			} else if(currentTag == WmiModelTag.MATH_ACTION){
				WmiMathActionModel actionModel = (WmiMathActionModel)model;
				// Only math actions whose actiontype is "tallezo:task-placeholder" count as
				// placeholders. Other math actions are skipped.
				if((((WmiMathActionAttributeSet)actionModel.getAttributes()).getAttribute("actiontype")).toString().equals("tallezo:task-placeholder")){
					visitPlaceholder(actionModel);
				}
			} else if(currentTag == WmiWorksheetTag.EC_TEXTAREA || currentTag == WmiWorksheetTag.EC_CODE){
				WmiEmbeddedComponentModel ec = (WmiEmbeddedComponentModel)model;
				WmiEmbeddedComponentAttributeSet oldAttr = (WmiEmbeddedComponentAttributeSet)ec.getAttributes();
				String contents = oldAttr.getContents();
				String replacedContents = getModifiedText(contents);
				// Null contents are skipped. Attributes are written back only when the text
				// actually changed, so visitors that do not modify never write.
				if(contents != null && !contents.equals(replacedContents)){
					oldAttr.setContents(replacedContents);
					ec.setAttributes(oldAttr);
				}
			} else if(currentTag == WmiWorksheetTag.MAPLE_CODE){
				WmiMapleCodeModel code = (WmiMapleCodeModel)model;
				String contents = code.getCode();
				String replacedContents = getModifiedText(contents);
				// As above, setCode runs only for non-null code whose text changed.
				if(contents != null && !contents.equals(replacedContents)){
					code.setCode(replacedContents);
				}
			}
		} catch(WmiModelException e){
			// A model exception stops only the current node. It is logged, and the walk continues
			// with the next node.
			WmiErrorLog.log(e);
		}
		return 0;
	}

	/**
	 * Searches through the model and all of its descendants until a model is reached that 
	 * isn't a WmiCompositeModel. Calls visitText(WmiTextModel) for each
	 * text model along the way.
	 * 
	 * @param model the model to search
	 * @throws WmiModelException if an unexpected modification occurs
	 */
	private void processChildTextModels(WmiModel model) throws WmiModelException{
		// Recurses through composites down to leaves. Leaves that are not text models are ignored.
		if(model instanceof WmiCompositeModel){
			int cnt = ((WmiCompositeModel)model).getChildCount();
			for(int i = 0; i < cnt; ++i){
				processChildTextModels(((WmiCompositeModel)model).getChild(i));
			}
		} else if(model instanceof WmiTextModel){
			visitText((WmiTextModel)model);
		}
	}


	/**
	 * Handles placeholder text model visiting.
	 * 
	 * @param textModel the text model
	 * @throws WmiModelException if an unexpected modification occurs
	 */
	public abstract void visitText(WmiTextModel textModel) throws WmiModelException;

	/**
	 * Returns input text with any TaskVariables replaced with their current values.
	 * 
	 * @param inputText the text containing TaskVariable pattern matches
	 */
	public abstract String getModifiedText(String inputText);

	/**
	 * Handles placeholder visiting behavior for an inline wrapper model.
	 * 
	 * @param phModel the placeholder model
	 * @throws WmiModelException if an unexpected modification occurs
	 */
	public abstract void visitPlaceholder(WmiMetatagWrapperModel phModel) throws WmiModelException;

	/**
	 * Handles placeholder visiting behavior for a 2D math region.
	 * 
	 * @param phModel the placeholder model
	 * @throws WmiModelException if an unexpected modification occurs
	 */
	public abstract void visitPlaceholder(WmiMathActionModel phModel) throws WmiModelException;

	/**
	 * Keeps track of optional inline wrapper models.
	 * 
	 * @param optionalModel the optional inline wrapper model
	 */
	public abstract void visitOptional(WmiMetatagWrapperModel optionalModel);

}
