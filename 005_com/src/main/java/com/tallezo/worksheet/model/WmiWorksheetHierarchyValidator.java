/*
 * Extends the inherited math-document containment rules with worksheet element types, where each
 * addLink(parent, child) call records that the child tag may sit under the parent tag. addLinks
 * first runs the inherited rules and then layers the worksheet rules on top. Two helpers give one
 * shared child set to several parents: addWorksheetLinks for block-level containers and
 * addEmbeddedComponentLinks for paragraphs and text fields. addPostDeleteMergePermissions follows
 * the same call-super-then-add pattern for post-delete permissions, and getDefaultTableSize
 * overrides the inherited value with 500.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotModelTag;

/**
 * A class that contains the rules for the type of elements that can contain other
 * types of elements in the model.
 */
public class WmiWorksheetHierarchyValidator
    extends WmiMathDocumentHierarchyValidator
{

    /**
     * Value returned by getDefaultTableSize in place of the inherited default.
     */
    private final static int DEFAULT_TABLE_SIZE = 500;

    protected int getDefaultTableSize()
    {
        return DEFAULT_TABLE_SIZE;
    }

    protected void addLinks()
    {
        // Runs first so the inherited math-document links stay registered; without it only the
        // worksheet links added below would exist.
        super.addLinks();

        addWorksheetLinks(WmiWorksheetTag.WORKSHEET);
        addWorksheetLinks(WmiWorksheetTag.SECTION);
        addWorksheetLinks(WmiWorksheetTag.CODE_SECTION);
        addWorksheetLinks(WmiWorksheetTag.TASK_REGION);
        
        // Table cells receive the same block-level children as the worksheet, so a cell can hold
        // sections, paragraphs, execution groups, tables and the other tags that addWorksheetLinks
        // adds.
        addWorksheetLinks(WmiModelTag.TABLE_CELL);
        // To add a legal child, call addLink(parent, child).

        addLink(WmiWorksheetTag.SECTION, WmiWorksheetTag.SECTION_TITLE);
        // Code sections take a title child in the same way as ordinary sections.
        addLink(WmiWorksheetTag.CODE_SECTION, WmiWorksheetTag.SECTION_TITLE);
        
        addLink(WmiWorksheetTag.SECTION_TITLE, WmiWorksheetTag.PARAGRAPH);
        addLink(WmiWorksheetTag.SECTION_TITLE, WmiWorksheetTag.TEXT_FIELD);
        addLink(WmiWorksheetTag.SECTION_TITLE, WmiModelTag.TEXT_CONTAINER);

        addLink(WmiWorksheetTag.PARAGRAPH, WmiWorksheetTag.SPREADSHEET);
        addLink(WmiWorksheetTag.PARAGRAPH, WmiWorksheetTag.HYPERLINK_WRAPPER);

        // Execution groups are split into input and output regions here, while the groups
        // themselves are placed by addWorksheetLinks and under presentation blocks.
        addLink(WmiWorksheetTag.EXECUTION_GROUP, WmiWorksheetTag.INPUT_REGION);
        addLink(WmiWorksheetTag.EXECUTION_GROUP, WmiWorksheetTag.OUTPUT_REGION);

        addLink(WmiWorksheetTag.INPUT_REGION, WmiWorksheetTag.PARAGRAPH);
        addLink(WmiWorksheetTag.INPUT_REGION, WmiWorksheetTag.TEXT_FIELD);
        addLink(WmiWorksheetTag.INPUT_REGION, WmiModelTag.TEXT_CONTAINER);
        // Of the two regions, only the input region is given PAGEBREAK as a child.
        addLink(WmiWorksheetTag.INPUT_REGION, WmiWorksheetTag.PAGEBREAK);

        addLink(WmiWorksheetTag.OUTPUT_REGION, WmiWorksheetTag.PARAGRAPH);
        addLink(WmiWorksheetTag.OUTPUT_REGION, WmiWorksheetTag.TEXT_FIELD);
        addLink(WmiWorksheetTag.OUTPUT_REGION, WmiModelTag.TEXT_CONTAINER);

        addLink(WmiWorksheetTag.HYPERLINK_WRAPPER, WmiWorksheetTag.HYPERLINK_LEAF);
        
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.TEXT);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.MATH);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.PLOT);
        addLink(WmiWorksheetTag.TEXT_FIELD, PlotModelTag.PLOT_2D);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.IMAGE);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.SKETCH);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.SPREADSHEET);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.HYPERLINK_WRAPPER);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.METATAG_WRAPPER);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.LABEL);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.OLE_OBJECT);
        addLink(WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.DRAWING_CANVAS);
        
        // This list matches the text field list above except that it has no SKETCH, OLE_OBJECT or
        // DRAWING_CANVAS, so those three can appear under a text field but not under a text
        // container.
        addLink(WmiModelTag.TEXT_CONTAINER, WmiWorksheetTag.TEXT);
        addLink(WmiModelTag.TEXT_CONTAINER, WmiWorksheetTag.MATH);
        addLink(WmiModelTag.TEXT_CONTAINER, WmiWorksheetTag.PLOT);
        addLink(WmiModelTag.TEXT_CONTAINER, PlotModelTag.PLOT_2D);
        addLink(WmiModelTag.TEXT_CONTAINER, WmiWorksheetTag.IMAGE);
        addLink(WmiModelTag.TEXT_CONTAINER, WmiWorksheetTag.SPREADSHEET);
        addLink(WmiModelTag.TEXT_CONTAINER, WmiWorksheetTag.HYPERLINK_WRAPPER);
        addLink(WmiModelTag.TEXT_CONTAINER, WmiWorksheetTag.METATAG_WRAPPER);
        addLink(WmiModelTag.TEXT_CONTAINER, WmiWorksheetTag.LABEL);

        addLink(WmiWorksheetTag.PRESENTATION_BLOCK, WmiWorksheetTag.EXECUTION_GROUP);
        addLink(WmiWorksheetTag.PRESENTATION_BLOCK, WmiWorksheetTag.PARAGRAPH);
        addLink(WmiWorksheetTag.PRESENTATION_BLOCK, WmiWorksheetTag.TEXT_FIELD);
        
        // allow math in taskmode inline wrappers
        addLink(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER, WmiWorksheetTag.MATH);
        
        // embedded components are allowed inside paragraphs and text fields
        addEmbeddedComponentLinks(WmiWorksheetTag.PARAGRAPH);
        addEmbeddedComponentLinks(WmiWorksheetTag.TEXT_FIELD);
        addLink(WmiWorksheetTag.EC_MATHCONTAINER, WmiModelTag.MATH);
        
        // Both task-tag wrappers are also registered as wrapper types, on top of the MATH link
        // given to the inline wrapper above.
        addWrapperType(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER);
        addWrapperType(WmiWorksheetTag.TASKTAG_ROW_WRAPPER);
        
        addLink(WmiWorksheetTag.DRAWING_CONTAINER, WmiModelTag.PARAGRAPH);
        
        // The code editor execution group is linked here under presentation blocks, the worksheet
        // and table cells, and it holds an EC_CODE component.
        addLink(WmiWorksheetTag.PRESENTATION_BLOCK, WmiWorksheetTag.CODEEDITOR_EXECGROUP);
        addLink(WmiWorksheetTag.CODEEDITOR_EXECGROUP, WmiWorksheetTag.EC_CODE);
        addLink(WmiWorksheetTag.WORKSHEET, WmiWorksheetTag.CODEEDITOR_EXECGROUP);
        addLink(WmiWorksheetTag.TABLE_CELL, WmiWorksheetTag.CODEEDITOR_EXECGROUP);
    }

    protected void addPostDeleteMergePermissions()
    {
        // Keeps the inherited post-delete permissions before adding the four worksheet tags below.
        super.addPostDeleteMergePermissions();

        // Worksheet types
        addPostDeletePermission(WmiWorksheetTag.TEXT_FIELD);
        addPostDeletePermission(WmiWorksheetTag.INPUT_REGION);
        addPostDeletePermission(WmiWorksheetTag.PRESENTATION_BLOCK);
        addPostDeletePermission(WmiWorksheetTag.EXECUTION_GROUP);
        
    }
    
    /**
     * Called for WORKSHEET, SECTION, CODE_SECTION, TASK_REGION and TABLE_CELL in addLinks. Because
     * SECTION, CODE_SECTION and TASK_REGION are also in this child list, each of those tags may
     * nest inside itself and inside the others.
     */
    protected void addWorksheetLinks(WmiModelTag parentTag)
    {
        addLink(parentTag, WmiWorksheetTag.SECTION);
        addLink(parentTag, WmiWorksheetTag.CODE_SECTION);
        addLink(parentTag, WmiWorksheetTag.PARAGRAPH);
        addLink(parentTag, WmiWorksheetTag.TEXT_FIELD);
        addLink(parentTag, WmiWorksheetTag.EXECUTION_GROUP);
        addLink(parentTag, WmiWorksheetTag.PAGEBREAK);
        addLink(parentTag, WmiWorksheetTag.RTABLE);
        addLink(parentTag, WmiModelTag.TABLE);
        addLink(parentTag, WmiWorksheetTag.PRESENTATION_BLOCK);
        addLink(parentTag, WmiWorksheetTag.TASK_REGION);
    }

    
    /**
     * Called for PARAGRAPH and TEXT_FIELD in addLinks, so both accept the full set of embedded
     * component tags listed here.
     */
    protected void addEmbeddedComponentLinks(WmiModelTag parentTag)
    {
        addLink(parentTag, WmiWorksheetTag.EC_BUTTON);
        addLink(parentTag, WmiWorksheetTag.EC_RADIOBUTTON);
        addLink(parentTag, WmiWorksheetTag.EC_TOGGLEBUTTON);
        addLink(parentTag, WmiWorksheetTag.EC_CODE);
        addLink(parentTag, WmiWorksheetTag.EC_COMBOBOX);
        addLink(parentTag, WmiWorksheetTag.EC_CHECKBOX);
        addLink(parentTag, WmiWorksheetTag.EC_TEXTFIELD);
        addLink(parentTag, WmiWorksheetTag.EC_TEXTAREA);
        addLink(parentTag, WmiWorksheetTag.EC_LABEL);
        addLink(parentTag, WmiWorksheetTag.EC_SHORTCUT);
        addLink(parentTag, WmiWorksheetTag.EC_MICROPHONE);
        addLink(parentTag, WmiWorksheetTag.EC_SPEAKER);
        addLink(parentTag, WmiWorksheetTag.EC_LIST);
        addLink(parentTag, WmiWorksheetTag.EC_SLIDER);
        addLink(parentTag, WmiWorksheetTag.EC_ROTARY_GAUGE);
        addLink(parentTag, WmiWorksheetTag.EC_VOLUME_GAUGE);
        addLink(parentTag, WmiWorksheetTag.EC_METER);
        addLink(parentTag, WmiWorksheetTag.EC_DIAL);
        addLink(parentTag, WmiWorksheetTag.EC_PLOT);
        addLink(parentTag, WmiWorksheetTag.EC_MATHCONTAINER);
        addLink(parentTag, WmiWorksheetTag.EC_RTABLE_BROWSER);
        addLink(parentTag, WmiWorksheetTag.EC_VIDEO_PLAYER);
        
        // EC tags that are not always available need a null check
        WmiModelTag maplesimECTag = WmiWorksheetTag.getMapleSimECModelTag();
        // When the getter returns null, this component type is left out of the parent's allowed
        // children rather than registered as a null tag; the second optional tag below is handled
        // the same way.
        if (maplesimECTag != null)
        {
            addLink(parentTag, maplesimECTag);
        }
        
        WmiModelTag hlmtecTag = WmiWorksheetTag.getHLMTECModelTag();
        if (hlmtecTag != null)
        {
            addLink(parentTag, hlmtecTag);
        }
    }

}
