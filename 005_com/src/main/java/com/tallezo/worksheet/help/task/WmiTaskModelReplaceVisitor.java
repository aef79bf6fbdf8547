package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.regex.Matcher;

/**
 * An implementation of a document visitor that locates and replaces all
 * task variables with new user chosen names.
 * 
 *
 */
public class WmiTaskModelReplaceVisitor extends WmiTaskModelVisitor
{
    
    
    /**
     * Constructor for a WmiTaskModelReplaceVisitor. The visitor should be used once
     * per task visitation; don't reuse the visitor by visiting multiple places
     * within a document.
     */
    WmiTaskModelReplaceVisitor()
    {
        super();
    }

    /**
     * Rewrite the subtree of models starting at <code>model</code>, using
     * the entries in <code>taskManager</code> to drive how text elements should
     * be rewritten.
     * 
     * @param model
     * @param taskManager
     */
    public void replace(WmiWorksheetModel model, WmiTaskManager taskManager)
    {
        m_localTaskManager = taskManager;
        search(model);
    }


    /**
     * Rewrite references to a task variable found in this Textual model.
     * Model information is only updated if some replacement was made.
     * 
     * @param model The textual model to be rewritten for task variables
     */
    public void visitText(WmiTextModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        String modelText = model.getText();
        
        if (modelText != null) {
            String newModelText = getModifiedText(modelText);
            
            // The model is written only when the text changed, so unchanged text causes no write
            // and no semantics refresh.
            if (!newModelText.equals(modelText)) {
                // replace the text
                model.replaceText(newModelText, 0, modelText.length());
                
                // If the model is a math token model, then refresh the semantics
                if (model instanceof WmiAbstractMathTokenModel) {
                    // A math token's semantics are rebuilt from its text, so they must follow the
                    // replacement.
                    WmiInsertGenericMathCommand.refreshSemantics(model);
                }
            }
        }
    }
    
    
    /**
     * Each match of m_variableDelimPattern, including its delimiters, is replaced by the new name
     * of the variable captured in group 1. For example, a delimited x whose new name is y becomes
     * y, and an empty new name leaves plain x. A name unknown to the task manager is left as it
     * is, delimiters included. appendReplacement treats $ and \ in the replacement as group
     * references and escapes.
     */
    public String getModifiedText(String text)
    {
        String newText = text;
        
        if (newText != null) {
            StringBuffer textBuffer = new StringBuffer();

            Matcher m = m_variableDelimPattern.matcher(text);

            while (m.find()) {
                // Get the variable name
                String variableName = m.group(1);
                String varNewName = null;
                if (m_localTaskManager != null) {
                    try {
                        varNewName = m_localTaskManager.getVaribleNewName(variableName);
                    } catch (IllegalArgumentException e) {
                        // not a task variable: keep the matched text
                        varNewName = m.group();
                    }
                } else {
                    varNewName = variableName;
                }

                if (varNewName != null) {
                    m.appendReplacement(textBuffer, varNewName);
                } else {
                    m.appendReplacement(textBuffer, variableName);
                }

            }
            m.appendTail(textBuffer);
            newText = textBuffer.toString();
        }
        
        return newText;
    }


    /**
     * Visit the text and text field children of a placeholder and rewrite
     * the task variables found in their text.
     * 
     * @param placeholderModel The placholder model to visit.
     * 
     */
    public void visitPlaceholder(WmiMetatagWrapperModel placeholderModel) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {         
        // Only direct TEXT children, and the text children of direct TEXT_FIELD children, are
        // rewritten; deeper or differently tagged content is left alone. A TEXT-tagged child must
        // be a WmiTextModel.
        int numChildren = placeholderModel.getChildCount();
        WmiModel curModel = null;
        WmiModelTag tag;
        
        for (int i = 0; i < numChildren; i++) {
            curModel = placeholderModel.getChild(i);
            
            tag = curModel.getTag();
            
            if (tag == WmiWorksheetTag.TEXT_FIELD) {
                
                WmiTextFieldModel textFieldModel = (WmiTextFieldModel) curModel;
                int numTextFieldChildren = textFieldModel.getChildCount();
                WmiModel textFieldChild;

                for (int j = 0; j < numTextFieldChildren; j++) {

                    textFieldChild = textFieldModel.getChild(j);

                    if (textFieldChild instanceof WmiTextModel) {
                        visitText((WmiTextModel) textFieldChild);
                    }

                }
            } else if (tag == WmiWorksheetTag.TEXT) {
                visitText((WmiTextModel) curModel);
            }
   
        }
        
    }


    /**
     * {@inheritDoc}
     * <p>
     * <b>Implementation Details:</b> the default behaviour of this class is to
     * do nothing because no replacement rules are necessary.
     * </p>
     * 
     * @see #visitPlaceholder(WmiMetatagWrapperModel)
     */
    public void visitPlaceholder(WmiMathActionModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // Math action placeholders are never rewritten by this visitor.
        return;
    }


    /**
     * {@inheritDoc}
     * <p>
     * <b>Implementation Details:</b> the default behaviour of this class is to
     * do nothing because no replacement rules are necessary.
     * </p>
     * 
     * @see #visitPlaceholder(WmiMetatagWrapperModel)
     */
    public void visitOptional(WmiMetatagWrapperModel model)
    {
        // Replacement alone keeps all optional content; WmiTaskModelFilterVisitor overrides this
        // to drop it by content level.
        return;
    }


}
