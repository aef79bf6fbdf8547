/*
 * Rewrites task placeholders of the form __NAME__ in a worksheet's text, putting in each input
 * variable's default value from the task definition. applyToWorksheet stores the definition and
 * starts the inherited walk. That walk's dispatch calls visitText for text inside text fields and
 * task data groups, and visitGroup for placeholder groups. Names that are not input variables are
 * kept as matched, while math placeholders and optional groups are left unchanged.
 */
package com.tallezo.worksheet.help.task;

import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;

import java.util.regex.Matcher;

/**
 * A visitor that replaces all task input variables within a worksheet
 * with their values from the task definition.
 */
public class TaskPlaceholderReplacer extends TaskPlaceholderVisitor
{
    
    /**
     * Package-private; outside callers go through the static replacePlaceholders on
     * TaskPlaceholderVisitor.
     */
    TaskPlaceholderReplacer()
    {
        super();
    }


    public void applyToWorksheet(WmiWorksheetModel worksheet, TaskDefinition definition)
    {
        // The definition goes into a field before the walk because the visit callbacks receive
        // only the node.
        this.taskDefinition = definition;
        this.walkNode(worksheet);     
    }

    
    public void visitText(WmiTextModel node) 
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        String nodeText = node.getText();
        if(nodeText != null) {
            StringBuffer sb = new StringBuffer();
            // Each match is __NAME__ with NAME alphanumeric, and group 1 is NAME, for example
            // VARIABLE1 for __VARIABLE1__.
            Matcher matcher = this.placeholderPattern.matcher(nodeText);
            while(matcher.find()) {
                String name = matcher.group(1);
                String newName;
                try {
                    // With no definition, the bare name is put back, so __X__ becomes X;
                    // resolveNewName throws for names that are not input variables and returns
                    // null for an empty default.
                    newName = (this.taskDefinition != null ? this.taskDefinition.resolveNewName(name) : name);
                } catch(IllegalArgumentException e) {
                    // Not an input variable: the matched text is kept as it is.
                    matcher.appendReplacement(sb, Matcher.quoteReplacement(matcher.group()));
                    continue;
                }
                // Both branches drop the underscores: a resolved value replaces the whole match,
                // and a null result leaves only the bare name, so __VAR1__ with an empty default
                // becomes VAR1.
                if(newName != null) {
                    matcher.appendReplacement(sb, Matcher.quoteReplacement(newName));
                } else {
                    // The replacement string could not be found. Do not replace
                    // anything.
                    matcher.appendReplacement(sb, name);
                }
            }
            // appendTail adds the text after the last match; with no matches the buffer equals the
            // node text, and the node is not touched.
            matcher.appendTail(sb);
            String newContent = sb.toString();
            if(!newContent.equals(nodeText)) {
                // The whole old range, from 0 to the old length, is replaced in a single call.
                node.replaceText(newContent, 0, nodeText.length());
                // Text nodes that also carry math need their math node refreshed after the text
                // changes.
                if(node instanceof AnnotatedElement) {
                    WmiInsertGenericMathCommand.updateMathNode(node);
                }
            }
        }
    }


    /**
     * Only direct TEXT children and the direct WmiTextModel children of a TEXT_FIELD are rewritten
     * here. Deeper text is reached by the visitor's own walk of the group.
     */
    public void visitGroup(TagElement node)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        int numChildren = node.size2();
        
        for(int i = 0; i < numChildren; i++) {
            WmiModel child = node.getChild(i);
            ModelType type = child.getTag();
            
            // Text in a placeholder group is visited here and again by the inherited walk; after
            // this first pass the markers are gone, so the second pass finds no match unless a
            // substituted value itself contains one.
            if(type == WorksheetModelTypes.TEXT_FIELD) {
                WmiTextFieldModel tfm = (WmiTextFieldModel)child;
                int tfmChildren = tfm.size2();
                for(int j = 0; j < tfmChildren; j++) {
                    WmiModel embedded = tfm.getChild(j);
                    if(embedded instanceof WmiTextModel) {
                        this.visitText((WmiTextModel)embedded);
                    }
                }
            } else if (type == WorksheetModelTypes.TEXT) {
                WmiTextModel textNode = (WmiTextModel) child;
                this.visitText(textNode);
            }
        }
    }


    /**
     * Math placeholders are left unchanged.
     */
    public void visitMathPlaceholder(TaskPlaceholder placeholder) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
    }


    /**
     * Do Nothing.
     */
    public void visitOptionalGroup(TagElement node)
    {
    }
}
