package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.FilteredAttributes;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * A search visitor that finds the task placeholders within a model tree.
 * Subclasses decide what to do with each kind of placeholder.
 */
public abstract class TaskPlaceholderVisitor implements WmiSearchVisitor
{
    protected Pattern placeholderPattern;
    protected TaskDefinition taskDefinition; // Holds the definition so we know the state
    
    protected TaskPlaceholderVisitor()
    {
        // Matches letters and digits between double underscores. "__A1__" yields "A1", while
        // "__a_b__" does not match.
        this.placeholderPattern = Pattern.compile("__([a-zA-Z0-9]+)__");
    }


    /**
     * Collect all of the task variables that are in a worksheet model.
     * @param model the worksheet model to search for task variables within.
     */
    public static void collectTaskVariables(WmiWorksheetModel model, 
        TaskDefinition definition, ArrayList variables, ArrayList output,
        ArrayList groups)
    {
        new TaskVariableCollector().collectFromWorksheet(model, definition, variables, output, groups);
    }


    /**
     * Replace all (removing __ markers) task place holders in a worksheet model.
     * This will replace the worksheet contents in place.
     * @param model the worksheet to replace markers in.
     * @param definition the definition for the task being displayed
     */
    public static void replacePlaceholders(WmiWorksheetModel model, TaskDefinition definition)
    {
        new TaskPlaceholderReplacer().applyToWorksheet(model, definition);
    }


    /**
     * Remove optional and non-insert content according to the insertion
     * content setting of the definition, then remove empty composite tags.
     * @param node the model node to remove the content from
     * @param definition the definition for the task being inserted
     * @throws WmiModelIndexOutOfBoundsException 
     * @throws WmiNoWriteAccessException 
     * @throws WmiNoReadAccessException 
     */
    public static void insertTaskContent(WmiModel node, TaskDefinition definition) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        String insertionContent = definition.getInsertionContent();
        // "Task Default" defers to the "TaskInsertionContent" preference in the "Worksheets"
        // group, which may be null. Null removes both optional and non-insert content.
        if("Task Default".equals(insertionContent)) {
            insertionContent = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Worksheets", "TaskInsertionContent", false);
        }
        new TaskOptionalRemover(insertionContent).removeOptionalContent(node, definition);
    }


    protected void walkNode(WmiModel node)
    {
        // Read failures are reported and end the walk, and they are not passed on. Callers cannot
        // tell that a walk was cut short.
        try
        {
            MathTreeUtils.search(node, this);
        }
        catch (WmiNoReadAccessException e)
        {
            ExceptionDialog.report(e);
        }
    }


    /**
     * Dispatch each matched node to the matching visit method.
     */
    public int visitMatch(Object object)
    {
        // Always returns 0, whatever was found.
        int result = 0;
        WmiModel node = (WmiModel)object;
        ModelType type = node.getTag();

        try
        { 
            if (type == WorksheetModelTypes.TEXT_FIELD) {
                // Text fields are walked here so that placeholders inside them reach visitText.
                this.visitNodeTree(node);
            } else if ((type == WorksheetModelTypes.TASKDATA_INLINE) || (type == WorksheetModelTypes.TASKDATA_ROW))
            {   
                TagElement group = (TagElement)node;
                Object owner = group.getOwner();
    
                // find out if the group is a placeholder or holds optional content
                WmiAttributeSet attrs = node.getAttributes();
                String displayAttribute = (String)attrs.getAttribute("metadatacategory");                
    
                // Only the "Task Placeholder" and "Task Optional" categories get extra handling,
                // but every task group's subtree is still walked.
                if(displayAttribute != null && displayAttribute.equals("Task Placeholder")) {
                    this.visitGroup(group);
                } else if(displayAttribute != null && displayAttribute.equals("Task Optional")) {
                    this.visitOptionalGroup(group);
                }
                // Text inside the group is visited after visitGroup or visitOptionalGroup, so one
                // piece of text can be processed by both paths.
                this.visitNodeTree(group);
            }
            else if (type == ModelType.MACTION) {
                // Every MACTION node is cast to TaskPlaceholder. Only those with actiontype
                // "tallezo:task-placeholder" are passed on.
                TaskPlaceholder placeholder = (TaskPlaceholder)node;
                String actionType = ((FilteredAttributes)placeholder.getMathAttributes()).getAttribute("actiontype").toString();
                if(actionType.equals("tallezo:task-placeholder")) {
                    this.visitMathPlaceholder(placeholder);
                }
            }
        }
        catch (WmiModelException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }
    
    
    /**
     * Visit all of the nodes in a particular composite.
     * @param node the WmiCompositeModel to walk through the children of.
     * @throws WmiModelException if something goes wrong
     */
    private void visitNodeTree(WmiModel node) throws WmiModelException {
        // Depth-first, in child order. Only WmiTextModel leaves are reported.
        if(node instanceof WmiCompositeModel) {
            WmiCompositeModel doc = (WmiCompositeModel)node;
            int size = doc.size2();
            for(int i = 0; i < size; i++)
            {
                this.visitNodeTree(doc.getChild(i));
            }
        } else if(node instanceof WmiTextModel) {
            this.visitText((WmiTextModel)node);
        }
    }

    
    public abstract void visitText(WmiTextModel node) throws WmiModelException;
    
    public abstract void visitGroup(TagElement node) throws WmiModelException;

    public abstract void visitMathPlaceholder(TaskPlaceholder placeholder) throws WmiModelException;

    public abstract void visitOptionalGroup(TagElement node);
     
}
