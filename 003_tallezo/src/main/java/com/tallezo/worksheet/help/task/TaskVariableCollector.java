package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;
import com.tallezo.worksheet.help.HelpCommandBuilder;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * A visitor that collects all task input variables within a worksheet. The
 * visitor is also responsible for finding the results from a task, and for
 * building a list of groups that can later be removed
 * (the optional and non-insert groups in this context).
 */
public class TaskVariableCollector extends TaskPlaceholderVisitor
{
    private ArrayList variables;
    private ArrayList outputs;
    private ArrayList groups;
    private int placeholderCount;

    TaskVariableCollector()
    {
        super();
    }


    /**
     * Collect all of the task variables from a worksheet into the given lists.
     * @param worksheet the worksheet to collect variables from for this
     * document.
     * @param definition the task definition for this document 
     * @param variables the list to collect the input variables into
     * @param outputs the list to collect output variables into
     * @param groups the list to collect TagElements into
     */
    public void collectFromWorksheet(WmiWorksheetModel worksheet, 
        TaskDefinition definition, ArrayList variables, 
        ArrayList outputs, ArrayList groups)
    {
        this.taskDefinition = definition;
        this.variables = variables;
        this.outputs = outputs;
        this.groups = groups;
        // Math placeholders are numbered from 1 in the order they are visited.
        this.placeholderCount = 1;
        // Input and output variables not met during this walk are dropped from the definition when
        // endCollection swaps in the new maps. The given lists are appended to, not cleared.
        this.taskDefinition.beginCollection();
        this.walkNode(worksheet);
        this.taskDefinition.endCollection();
    }


    /**
     * Find text placeholders.
     * @param node the model to search for places holder
     */
    public void visitText(WmiTextModel node) throws WmiNoReadAccessException
    {
        String nodeText = node.getText();
        if(nodeText != null) {
            Matcher matcher = this.placeholderPattern.matcher(nodeText);
            while(matcher.find()) {
                String name = matcher.group(1);
                // Requires beginCollection to have run. A variable seen before keeps its default
                // value and included flag.
                TaskInputVariable variable = this.taskDefinition.getOrCreateInputVariable(name);
                // The same placeholder may appear many times, but it is listed only once.
                if(!variables.contains(variable)) {
                    variables.add(variable);
                }
            }
        }
    }

    
    /**
     * Find metadata groups containing place holders. Also adds those
     * groups to the internal collection set.
     * @param group the group to collect output variables from.
     */
    public void visitGroup(TagElement group) throws WmiNoReadAccessException
    {
        int numChildren = group.size2();
        
        StringBuffer variableName = new StringBuffer();
        for(int i = 0; i < numChildren; i++) {
            WmiModel child = group.getChild(i);
            ModelType type = child.getTag();
            if(type == WorksheetModelTypes.TEXT) {
                variableName.append(((WmiTextModel)child).getText());
            } else if(type == WorksheetModelTypes.TEXT_FIELD) {
                StringBuffer tfText = new StringBuffer();
                ((WmiTextFieldModel)child).appendText(tfText);
                variableName.append(tfText.toString());
            } else {
                // Non-text children still mark their position in the name. For example, text "x",
                // a math child, then text "y" give "x ... y" before the markers are stripped.
                variableName.append(" ... ");
            }
        }
        
        String varName = HelpCommandBuilder.stripMarkers(variableName.toString());
        // Only TaskMetadataGroup instances are collected, although every placeholder group yields
        // an output variable.
        if(group instanceof TaskMetadataGroup) {
            this.groups.add(group);
        }

        TaskOutputVariable output = this.taskDefinition.getOrCreateOutputVariable(varName);
        if(!this.outputs.contains(output)) {
            this.outputs.add(output);
        }
    }


    /**
     * Figure out some output information from a 2D math placeholder. The output
     * doesn't have a name so we just number them.
     * @param placeholder the 2D math placeholder to look for output
     * from.
     */
    public void visitMathPlaceholder(TaskPlaceholder placeholder)
        throws WmiNoReadAccessException
    {
        // The name depends on visit order. If placeholders are reordered, the outputs are matched
        // by their new positions.
        String varName = "2D math placeholder - position " + this.placeholderCount;
        this.placeholderCount++;
        TaskOutputVariable output = this.taskDefinition.getOrCreateOutputVariable(varName);
        if(!this.outputs.contains(output)) {
            this.outputs.add(output);
        }
        
    }


    /**
     * Collect the optional group.
     * @param node the @optional content TagElement
     */
    public void visitOptionalGroup(TagElement node)
    {
        // Every optional group is collected, whatever its class.
        this.groups.add(node);
    }
}
