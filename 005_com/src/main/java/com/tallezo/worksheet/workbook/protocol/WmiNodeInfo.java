/*
 * Decides whether one workbook or worksheet node type may hold another as a direct child, using
 * two separate rule tables. The String overload of canHaveChild fills a static map once, on first
 * use, from populateMap. That map takes each parent tag name, lowercased and stripped of a
 * trailing "Int" or "Float", to the set of child names it accepts. Queried names go through the
 * same stripping and lowercasing, so numeric variants of one component share a rule. The ModelType
 * overload never reads the map: it hard-codes its rules in nested switches and keeps Int and Float
 * constants apart. In both tables, unknown parents, leaf parents and unlisted children all answer
 * false.
 */
package com.tallezo.worksheet.workbook.protocol;

import java.util.HashMap;
import java.util.Map;

import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModel.ModelType;

/**
 * Every member is static, so there is one rule table per loaded class and callers use the class
 * directly rather than an instance.
 */
public final class WmiNodeInfo
{
    /**
     * Keys are normalised parent names such as "worksheet" or "ecslider". Each inner map works as
     * a set: every value stored is true, and lookups only test whether the key is present. A known
     * leaf type has an empty inner map, while a name with no entry at all is unknown. canHaveChild
     * answers false in both cases.
     */
    private static final Map<String, Map<String, Boolean>> map = new HashMap<String, Map<String, Boolean>>();
    /**
     * Becomes true only as the last statement of populateMap, after every parent entry has been
     * stored. Until then, each call to populateMap runs the full build.
     */
    private static boolean mapPopulated = false;

    /**
     * Each brace block creates one parent's child set and stores it under the parent's normalised
     * name. Leaf types get a fresh empty map, so the table knows them but they accept nothing.
     * Every literal goes through removeSuffix for "Int", then for "Float", then toLowerCase.
     * canHaveChild strips the same two suffixes from its arguments, so a stored "ECSliderFloat"
     * and a queried "ECSliderInt" both meet at the key "ecslider".
     */
    private static void populateMap()
    {
        // canHaveChild calls populateMap on every query, so once the build has finished this check
        // is the whole per-query cost of loading the table lazily.
        if (mapPopulated)
        {
            // Returning here leaves the finished table untouched; entries are added only during
            // the first full pass.
            return;
        }

        // Root
        {
            // For a name with neither suffix, only the case changes: removeSuffix("DotM","Int")
            // and then removeSuffix(...,"Float") both leave "DotM", and toLowerCase gives "dotm".
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("DotM", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Folder", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TableOfContentsFolder", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TableOfContentsEntry", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Workbook", "Int"), "Float").toLowerCase(), true);
            // Stored under the key "root". Its five children are the same five that the MPLWB_ROOT
            // case of the enum overload lists.
            map.put(removeSuffix(removeSuffix("Root", "Int"), "Float").toLowerCase(), node);
        }
        // Folder
        {
            // A folder accepts folders, workbooks, worksheets and the four attachment kinds, but
            // neither table-of-contents kind.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Attachment", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Folder", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ImageAttachment", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("MapleAttachment", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("VideoAttachment", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Workbook", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Worksheet", "Int"), "Float").toLowerCase(), true);
            // "folder" is in its own child set, so folders can nest inside folders; nothing in the
            // table limits the depth.
            map.put(removeSuffix(removeSuffix("Folder", "Int"), "Float").toLowerCase(), node);
        }
        // Workbook
        {
            // A workbook accepts the same kinds as a folder, except another workbook, and adds
            // both table-of-contents kinds.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Attachment", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Folder", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TableOfContentsFolder", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TableOfContentsEntry", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ImageAttachment", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("MapleAttachment", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("VideoAttachment", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Worksheet", "Int"), "Float").toLowerCase(), true);
            // "workbook" is missing from this set, so canHaveChild("Workbook","Workbook") is
            // false. A workbook can still reach another workbook through a Folder, because Folder
            // accepts Workbook.
            map.put(removeSuffix(removeSuffix("Workbook", "Int"), "Float").toLowerCase(), node);
        }
        // ImageAttachment
        {
            // This is the first leaf entry. canHaveChild finds this empty map, gets null for any
            // child and returns false, which is the same answer it gives for an unknown tag. The
            // entry still matters, because it marks the name as known to the table.
            map.put(removeSuffix(removeSuffix("ImageAttachment", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // VideoAttachment
        {
            // VideoAttachment, ImageAttachment, MapleAttachment and Attachment are all leaves,
            // accepted only by Folder and Workbook.
            map.put(removeSuffix(removeSuffix("VideoAttachment", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // MapleAttachment
        {
            // Another attachment leaf. Because it is stored as an empty map, a lookup for its
            // children returns false rather than falling through to an unknown name.
            map.put(removeSuffix(removeSuffix("MapleAttachment", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Attachment
        {
            // The plain Attachment key is separate from the three specialised attachment keys,
            // since none of those names ends in "Int" or "Float".
            map.put(removeSuffix(removeSuffix("Attachment", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // DotM
        {
            // DotM appears as a child only in the root set, and it holds nothing itself.
            map.put(removeSuffix(removeSuffix("DotM", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Worksheet
        {
            // This is the widest top-level list. It covers body content (sections, groups, inputs,
            // text fields, titles), page furniture (header, footer, page numbers, page breaks),
            // the three table kinds, and sheet-wide settings such as styles, view properties,
            // version, label scheme and startup code. Output is not in this list: only Group and
            // CodeEditorExecGroup accept it.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("AnnotationTable", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("CodeEditorExecGroup", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Footer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Group", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Header", "Int"), "Float").toLowerCase(), true);
            // Input is accepted here and also by Group, Section, CodeEditorExecGroup, TaskdataRow,
            // TaskRegion, Metadata and TableCell.
            node.put(removeSuffix(removeSuffix("Input", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("LabelScheme", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("MapleNetProperties", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("MetadataTable", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Pagebreak", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("PageNumbers", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("PresentationBlock", "Int"), "Float").toLowerCase(), true);
            // RTable is a leaf. It is accepted by this worksheet set, by Section and by
            // TaskRegion, but not by TableCell.
            node.put(removeSuffix(removeSuffix("RTable", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Section", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("StartupCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Styles", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Task", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskRegion", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskTable", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataRow", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Title", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Version", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ViewProperties", "Int"), "Float").toLowerCase(), true);
            // None of these 27 child names carries an "Int" or "Float" suffix, so no two puts in
            // this block collide on the same key.
            map.put(removeSuffix(removeSuffix("Worksheet", "Int"), "Float").toLowerCase(), node);
        }
        // Version
        {
            // Version is accepted only by Worksheet, and it takes no children.
            map.put(removeSuffix(removeSuffix("Version", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // LabelScheme
        {
            // LabelScheme is a leaf accepted only by Worksheet.
            map.put(removeSuffix(removeSuffix("LabelScheme", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // ViewProperties
        {
            // ViewProperties accepts just Hide and Zoom, which are both stored further down as
            // empty maps.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Hide", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Zoom", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ViewProperties", "Int"), "Float").toLowerCase(), node);
        }
        // Hide
        {
            // Hide is a leaf that appears only as a child of ViewProperties.
            map.put(removeSuffix(removeSuffix("Hide", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // MapleNetProperties
        {
            // MapleNetProperties is a leaf that appears only in the worksheet set.
            map.put(removeSuffix(removeSuffix("MapleNetProperties", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Styles
        {
            // These four style kinds are all leaves. "stylefont" is a separate key from "font", so
            // the large Font rule set never applies to StyleFont.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("HighlighterStyle", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Layout", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("PencilStyle", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("StyleFont", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Styles", "Int"), "Float").toLowerCase(), node);
        }
        // StyleFont
        {
            // StyleFont is a leaf. It is accepted only under Styles, and its key stays distinct
            // from Font.
            map.put(removeSuffix(removeSuffix("StyleFont", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Layout
        {
            map.put(removeSuffix(removeSuffix("Layout", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // PencilStyle
        {
            map.put(removeSuffix(removeSuffix("PencilStyle", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // HighlighterStyle
        {
            map.put(removeSuffix(removeSuffix("HighlighterStyle", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // MetadataTable
        {
            // This is a two-level table. MetadataCategory and MetadataTag each accept only
            // MetadataAttribute, which is a leaf.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MetadataCategory", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("MetadataTag", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("MetadataTable", "Int"), "Float").toLowerCase(), node);
        }
        // MetadataCategory
        {
            // A MetadataCategory accepts attributes. TaskCategory and AnnotationCategory, further
            // down, are stored as empty maps and accept nothing.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MetadataAttribute", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("MetadataCategory", "Int"), "Float").toLowerCase(), node);
        }
        // MetadataTag
        {
            // MetadataTag has the same single child as MetadataCategory. The two use separate
            // inner maps, so changing one does not change the other.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MetadataAttribute", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("MetadataTag", "Int"), "Float").toLowerCase(), node);
        }
        // MetadataAttribute
        {
            // MetadataAttribute is the last level under both MetadataCategory and MetadataTag.
            map.put(removeSuffix(removeSuffix("MetadataAttribute", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // TaskTable
        {
            // This has the same shape as MetadataTable, but only TaskTag accepts attributes
            // (TaskAttribute); TaskCategory is a leaf.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("TaskCategory", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskTag", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TaskTable", "Int"), "Float").toLowerCase(), node);
        }
        // TaskCategory
        {
            // TaskCategory holds nothing, unlike MetadataCategory.
            map.put(removeSuffix(removeSuffix("TaskCategory", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // AnnotationTable
        {
            // AnnotationTag accepts AnnotationAttribute and Text, while AnnotationCategory is a
            // leaf.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("AnnotationCategory", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("AnnotationTag", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("AnnotationTable", "Int"), "Float").toLowerCase(), node);
        }
        // AnnotationCategory
        {
            // AnnotationCategory is a leaf, matching TaskCategory rather than MetadataCategory.
            map.put(removeSuffix(removeSuffix("AnnotationCategory", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Task
        {
            // A task holds only placeholders and variables, and both are leaves. "task" appears as
            // a child only in the worksheet set; the keys "taskregion", "tasktable" and similar
            // names are different keys.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("TaskPlaceholder", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskVariable", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Task", "Int"), "Float").toLowerCase(), node);
        }
        // Group
        {
            // A group takes block content and Output. It does not take Section, PresentationBlock
            // or another Group, so canHaveChild("Group","Section") is false.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Input", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            // This is one of the two places that accept Output; the other is CodeEditorExecGroup.
            node.put(removeSuffix(removeSuffix("Output", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataRow", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Group", "Int"), "Float").toLowerCase(), node);
        }
        // Image
        {
            // Image accepts only DrawingRoot, which is a leaf. HyperlinkImage accepts DrawingRoot
            // and Font.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("DrawingRoot", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Image", "Int"), "Float").toLowerCase(), node);
        }
        // DrawingRoot
        {
            // DrawingRoot holds nothing, and only Image and HyperlinkImage accept it.
            map.put(removeSuffix(removeSuffix("DrawingRoot", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // PresentationBlock
        {
            // PresentationBlock does not accept Input, TextField or Bookmark directly. It reaches
            // them only through the containers it lists, such as Group, TaskRegion, TaskdataRow or
            // CodeEditorExecGroup.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("CodeEditorExecGroup", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Group", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            // A presentation block may hold another presentation block, so they can nest.
            node.put(removeSuffix(removeSuffix("PresentationBlock", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskRegion", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataRow", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("PresentationBlock", "Int"), "Float").toLowerCase(), node);
        }
        // Input
        {
            // An input region holds the embedded components (the EC names), text fields,
            // bookmarks, page breaks, task data rows and sections. Section in turn accepts Input,
            // so the two can alternate to any depth.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            // ECDialFloat and ECDialInt both normalise to "ecdial". The first put adds the key and
            // the second overwrites it with the same true value, so the node ends with one entry.
            // Five such pairs (Dial, Meter, RotaryGauge, Slider, VolumeGauge) collapse in this
            // block, so the set holds five fewer entries than there are put calls.
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            // "ECSliderInt" loses "Int", and "ECSliderFloat" on the next line loses "Float". Both
            // become "ecslider", so a query using either variant, or the bare "ECSlider", finds
            // this entry.
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            // A page break can sit inside an input region as well as directly under Worksheet and
            // Section.
            node.put(removeSuffix(removeSuffix("Pagebreak", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataRow", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            // Because of this entry, canHaveChild("Input","Section") is true, and Section's own
            // set contains "input".
            node.put(removeSuffix(removeSuffix("Section", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Input", "Int"), "Float").toLowerCase(), node);
        }
        // Font
        {
            // Font accepts the same child names as TextField, Bookmark and Annotation: the
            // embedded components, the inline objects, Metadata, Table and Text. Font itself is
            // among them.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Annotation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("DrawingCanvas", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), true);
            // Font inside Font is allowed, so nested runs of formatting pass the check at any
            // depth.
            node.put(removeSuffix(removeSuffix("Font", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Hyperlink", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("HyperlinkImage", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Image", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Label", "Int"), "Float").toLowerCase(), true);
            // Through Metadata, an inline Font run can reach Group and Input, since Metadata
            // accepts both.
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Plot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Spreadsheet", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataInline", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Font", "Int"), "Float").toLowerCase(), node);
        }
        // Output
        {
            // Output holds only bookmarks and text fields, and only Group and CodeEditorExecGroup
            // accept Output.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Output", "Int"), "Float").toLowerCase(), node);
        }
        // Equation
        {
            // Equation is accepted by Section, TableCell and the inline containers, but it holds
            // nothing itself.
            map.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Hyperlink
        {
            // A hyperlink holds only inline content and cannot contain another Hyperlink directly.
            // It can reach one through TaskdataInline, whose set includes Hyperlink.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Annotation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Font", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("HyperlinkImage", "Int"), "Float").toLowerCase(), true);
            // TaskdataInline here, together with Hyperlink in TaskdataInline's own set, lets the
            // two alternate.
            node.put(removeSuffix(removeSuffix("TaskdataInline", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Hyperlink", "Int"), "Float").toLowerCase(), node);
        }
        // Section
        {
            // Section is the broadest block container. It accepts the worksheet's body kinds, adds
            // the embedded components and Equation directly, and can hold itself. It accepts none
            // of the worksheet's three table kinds, style or view settings, or page furniture
            // apart from Pagebreak.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("CodeEditorExecGroup", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Group", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Input", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Pagebreak", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("PresentationBlock", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("RTable", "Int"), "Float").toLowerCase(), true);
            // A section may contain a section, so sections nest without a limit on depth.
            node.put(removeSuffix(removeSuffix("Section", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskRegion", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataRow", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            // Title is accepted only here and in the worksheet set.
            node.put(removeSuffix(removeSuffix("Title", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Section", "Int"), "Float").toLowerCase(), node);
        }
        // Title
        {
            // A title holds bookmarks, groups, presentation blocks and text fields, but not Text
            // directly.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Group", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("PresentationBlock", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Title", "Int"), "Float").toLowerCase(), node);
        }
        // Label
        {
            // Label is a leaf, reached through the inline containers.
            map.put(removeSuffix(removeSuffix("Label", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Plot
        {
            // Plot is a leaf here, although ECPlot and TableCell both accept Plot as a child.
            map.put(removeSuffix(removeSuffix("Plot", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Startup Code
        {
            // StartupCode is accepted only by Worksheet, and it holds nothing.
            map.put(removeSuffix(removeSuffix("StartupCode", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // TaskTag
        {
            // TaskTag accepts only TaskAttribute, which is a leaf.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("TaskAttribute", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TaskTag", "Int"), "Float").toLowerCase(), node);
        }
        // TaskAttribute
        {
            map.put(removeSuffix(removeSuffix("TaskAttribute", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // CodeEditorExecGroup
        {
            // Accepts the embedded components, Input, Output, TextField and Bookmark. It does not
            // accept Group, Section or another CodeEditorExecGroup.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Input", "Int"), "Float").toLowerCase(), true);
            // Output here matches Group, which is the only other parent that accepts it.
            node.put(removeSuffix(removeSuffix("Output", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("CodeEditorExecGroup", "Int"), "Float").toLowerCase(), node);
        }
        // TaskdataRow
        {
            // A task data row holds block content, including Section. Unlike Section, it does not
            // accept the embedded components directly.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Group", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Input", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("PresentationBlock", "Int"), "Float").toLowerCase(), true);
            // Section inside TaskdataRow, and TaskdataRow inside Section, let the two nest within
            // each other.
            node.put(removeSuffix(removeSuffix("Section", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TaskdataRow", "Int"), "Float").toLowerCase(), node);
        }
        // DrawingCanvas
        {
            // DrawingCanvas is a leaf accepted by the inline containers. It is a different key
            // from DrawingRoot, which sits under Image and HyperlinkImage.
            map.put(removeSuffix(removeSuffix("DrawingCanvas", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // RTable
        {
            // RTable holds nothing.
            map.put(removeSuffix(removeSuffix("RTable", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // TaskRegion
        {
            // A task region takes the same kinds as Section, except Equation, Pagebreak, Title and
            // TaskRegion itself, and adds TaskRegionState. Task regions therefore cannot nest
            // directly.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("CodeEditorExecGroup", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Group", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Input", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("PresentationBlock", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("RTable", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Section", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataRow", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            // This is the only set that contains TaskRegionState.
            node.put(removeSuffix(removeSuffix("TaskRegionState", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TaskRegion", "Int"), "Float").toLowerCase(), node);
        }
        // TaskRegionState
        {
            // TaskRegionState holds only Text.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TaskRegionState", "Int"), "Float").toLowerCase(), node);
        }
        // TaskPlaceholder
        {
            // TaskPlaceholder is a leaf under Task.
            map.put(removeSuffix(removeSuffix("TaskPlaceholder", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // TaskdataInline
        {
            // TaskdataInline holds Equation, Font and Hyperlink. Because Hyperlink holds
            // TaskdataInline, the two can alternate.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Font", "Int"), "Float").toLowerCase(), true);
            // Hyperlink here is the only path from one hyperlink to another, since Hyperlink's own
            // set leaves it out.
            node.put(removeSuffix(removeSuffix("Hyperlink", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TaskdataInline", "Int"), "Float").toLowerCase(), node);
        }
        // Header
        {
            // Header, Footer and PageNumbers are leaves accepted only by Worksheet.
            map.put(removeSuffix(removeSuffix("Header", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Footer
        {
            map.put(removeSuffix(removeSuffix("Footer", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // PageNumbers
        {
            // PageNumbers holds nothing.
            map.put(removeSuffix(removeSuffix("PageNumbers", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Metadata
        {
            // Metadata accepts everything in TextField's set, plus Bookmark, Group, Input and
            // TextField, so it bridges inline and block content.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Group", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Input", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Annotation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("DrawingCanvas", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Font", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Hyperlink", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("HyperlinkImage", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Image", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Label", "Int"), "Float").toLowerCase(), true);
            // Metadata may hold Metadata.
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Plot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Spreadsheet", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataInline", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), node);
        }
        // Zoom
        {
            // Zoom is a leaf under ViewProperties.
            map.put(removeSuffix(removeSuffix("Zoom", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // HyperlinkImage
        {
            // A linked image can hold a DrawingRoot, like Image, and also Font.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("DrawingRoot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Font", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("HyperlinkImage", "Int"), "Float").toLowerCase(), node);
        }
        // AnnotationTag
        {
            // An annotation tag holds its attributes and plain Text.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("AnnotationAttribute", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("AnnotationTag", "Int"), "Float").toLowerCase(), node);
        }
        // AnnotationAttribute
        {
            // AnnotationAttribute holds nothing.
            map.put(removeSuffix(removeSuffix("AnnotationAttribute", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Annotation
        {
            // Annotation takes the same child names as TextField, Bookmark and Font.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            // Annotation inside Annotation is allowed.
            node.put(removeSuffix(removeSuffix("Annotation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("DrawingCanvas", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Font", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Hyperlink", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("HyperlinkImage", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Image", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Label", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Plot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Spreadsheet", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataInline", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Annotation", "Int"), "Float").toLowerCase(), node);
        }
        // Task Variable
        {
            // TaskVariable is a leaf under Task.
            map.put(removeSuffix(removeSuffix("TaskVariable", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Pagebreak
        {
            // Pagebreak holds nothing. It is accepted by Worksheet, Input and Section.
            map.put(removeSuffix(removeSuffix("Pagebreak", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Spreadsheet
        {
            // Spreadsheet children are Cell, Column and Row. Column and Row are leaves, so only
            // Cell holds content. This grid is separate from Table, whose parts are TableColumn,
            // TableRow and TableCell.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Cell", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Column", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Row", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Spreadsheet", "Int"), "Float").toLowerCase(), node);
        }
        // Cell
        {
            // A spreadsheet cell holds only bookmarks, text fields and Text, which is far less
            // than a TableCell accepts.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Cell", "Int"), "Float").toLowerCase(), node);
        }
        // Column
        {
            // Column holds nothing.
            map.put(removeSuffix(removeSuffix("Column", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Row
        {
            map.put(removeSuffix(removeSuffix("Row", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Table
        {
            // Columns are leaves and rows hold cells. canHaveChild("Table","TableCell") is false,
            // because a cell must sit inside a TableRow.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("TableColumn", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TableRow", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), node);
        }
        // TableColumn
        {
            // TableColumn holds nothing.
            map.put(removeSuffix(removeSuffix("TableColumn", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // TableRow
        {
            // TableRow holds only TableCell.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("TableCell", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TableRow", "Int"), "Float").toLowerCase(), node);
        }
        // TableCell
        {
            // A table cell accepts the same block and component content as Section, except
            // Pagebreak, RTable, TaskdataRow and Title, and adds Plot. It does not accept Text
            // directly.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("CodeEditorExecGroup", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Group", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Input", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Plot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("PresentationBlock", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Section", "Int"), "Float").toLowerCase(), true);
            // Tables can nest through Table, then TableRow, then TableCell, then Table again.
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskRegion", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TableCell", "Int"), "Float").toLowerCase(), node);
        }
        // TextField
        {
            // This is the main inline container. It accepts the embedded components, inline
            // objects, Metadata and Table, but not Bookmark or another TextField.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Annotation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("DrawingCanvas", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Font", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Hyperlink", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("HyperlinkImage", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Image", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Label", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Plot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Spreadsheet", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataInline", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            // Text inside TextField is the most direct path to plain text in a worksheet body.
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TextField", "Int"), "Float").toLowerCase(), node);
        }
        // Bookmark
        {
            // Bookmark accepts the same child names as TextField.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Annotation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("DrawingCanvas", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Equation", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Font", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Hyperlink", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("HyperlinkImage", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Image", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Label", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Metadata", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Plot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Spreadsheet", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TaskdataInline", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("Bookmark", "Int"), "Float").toLowerCase(), node);
        }
        // ECButton
        {
            // Most embedded components accept only MapleCode. The exceptions are ECCodeEditor,
            // which takes Text; ECPlot, which takes MapleCode, Plot and Table; and the leaves
            // ECCode, ECLabel, ECMathContainer, ECShortcut and ECSpeaker.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECButton", "Int"), "Float").toLowerCase(), node);
        }
        // ECCheckBox
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECCheckBox", "Int"), "Float").toLowerCase(), node);
        }
        // ECCode
        {
            // ECCode holds nothing, unlike most components, which accept MapleCode.
            map.put(removeSuffix(removeSuffix("ECCode", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // ECCodeEditor
        {
            // ECCodeEditor accepts Text directly rather than MapleCode.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECCodeEditor", "Int"), "Float").toLowerCase(), node);
        }
        // ECComboBox
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECComboBox", "Int"), "Float").toLowerCase(), node);
        }
        // ECDialFloat
        {
            // Stored under "ecdial". The ECDialInt block that follows stores a new map under the
            // same key and replaces this one. The two lists are equal, so no rule is lost, but a
            // change made only here would have no effect.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECDialFloat", "Int"), "Float").toLowerCase(), node);
        }
        // ECDialInt
        {
            // This is the map that remains for "ecdial". The Int block also comes after the Float
            // block for Meter, RotaryGauge, Slider and VolumeGauge, so the Int map is the one kept
            // for each of those keys.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECDialInt", "Int"), "Float").toLowerCase(), node);
        }
        // ECLabel
        {
            // ECLabel is a leaf.
            map.put(removeSuffix(removeSuffix("ECLabel", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // ECList
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECList", "Int"), "Float").toLowerCase(), node);
        }
        // ECMathContainer
        {
            map.put(removeSuffix(removeSuffix("ECMathContainer", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // ECMeterFloat
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECMeterFloat", "Int"), "Float").toLowerCase(), node);
        }
        // ECMeterInt
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECMeterInt", "Int"), "Float").toLowerCase(), node);
        }
        // ECMicrophone
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECMicrophone", "Int"), "Float").toLowerCase(), node);
        }
        // ECPlot
        {
            // Besides MapleCode, ECPlot accepts Plot and Table.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Plot", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("Table", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECPlot", "Int"), "Float").toLowerCase(), node);
        }
        // ECRadioButton
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECRadioButton", "Int"), "Float").toLowerCase(), node);
        }
        // ECRotaryGaugeFloat
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECRotaryGaugeFloat", "Int"), "Float").toLowerCase(), node);
        }
        // ECRotaryGaugeInt
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECRotaryGaugeInt", "Int"), "Float").toLowerCase(), node);
        }
        // ECRTableBrowser
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECRTableBrowser", "Int"), "Float").toLowerCase(), node);
        }
        // ECShortcut
        {
            // ECShortcut holds nothing.
            map.put(removeSuffix(removeSuffix("ECShortcut", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // ECSliderFloat
        {
            // Stored under "ecslider" and then replaced by the ECSliderInt block below, which has
            // the same single child.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECSliderFloat", "Int"), "Float").toLowerCase(), node);
        }
        // ECSliderInt
        {
            // This is the surviving "ecslider" entry.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECSliderInt", "Int"), "Float").toLowerCase(), node);
        }
        // ECSpeaker
        {
            map.put(removeSuffix(removeSuffix("ECSpeaker", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // ECTextArea
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECTextArea", "Int"), "Float").toLowerCase(), node);
        }
        // ECToggleButton
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECToggleButton", "Int"), "Float").toLowerCase(), node);
        }
        // ECVideoPlayer
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECVideoPlayer", "Int"), "Float").toLowerCase(), node);
        }
        // ECVolumeGaugeFloat
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECVolumeGaugeFloat", "Int"), "Float").toLowerCase(), node);
        }
        // ECVolumeGaugeInt
        {
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("ECVolumeGaugeInt", "Int"), "Float").toLowerCase(), node);
        }
        // MapleCode
        {
            // MapleCode holds only Text, so a component's code is reached through the component,
            // then MapleCode, then Text.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("MapleCode", "Int"), "Float").toLowerCase(), node);
        }
        // Text
        {
            // Text holds nothing. It is the last level under MapleCode, AnnotationTag,
            // TaskRegionState, Cell, ECCodeEditor and the inline containers.
            map.put(removeSuffix(removeSuffix("Text", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Table Of Contents Entry
        {
            // A table-of-contents entry holds nothing.
            map.put(removeSuffix(removeSuffix("TableOfContentsEntry", "Int"), "Float").toLowerCase(), new HashMap<String, Boolean>());
        }
        // Table Of Contents Folder
        {
            // Accepts itself and entries, so contents folders nest. Root and Workbook both accept
            // these folders.
            Map<String, Boolean> node = new HashMap<String, Boolean>();
            node.put(removeSuffix(removeSuffix("TableOfContentsFolder", "Int"), "Float").toLowerCase(), true);
            node.put(removeSuffix(removeSuffix("TableOfContentsEntry", "Int"), "Float").toLowerCase(), true);
            map.put(removeSuffix(removeSuffix("TableOfContentsFolder", "Int"), "Float").toLowerCase(), node);
        }
        // Set only after every block above has stored its entry, so it marks a complete table.
        mapPopulated = true;
    }

    /**
     * Removes one trailing occurrence of suffix, matching case exactly. For example,
     * "ECSliderFloat" with "Float" gives "ECSlider", "ECSLIDERFLOAT" with "Float" is returned
     * unchanged, and "Int" with "Int" gives "". A null tagName throws from endsWith.
     */
    private static String removeSuffix(String tagName, String suffix)
    {
        // endsWith compares exact characters, so the suffix's case must match.
        if (tagName.endsWith(suffix))
        {
            // Because endsWith succeeded, the length minus the suffix length is at least zero, so
            // substring always gets a valid end index.
            tagName = tagName.substring(0, tagName.length() - suffix.length());
        }
        // Only one occurrence is removed: "XIntInt" with "Int" becomes "XInt".
        return tagName;
    }

    /**
     * Answers from the string table after normalising both names the way the keys were built. For
     * example, canHaveChild("Input","ECSliderFloat") becomes "input" and "ecslider", finds the
     * Input set and returns true. Unknown parents, leaf parents and children missing from the
     * parent's set return false. A null argument throws from removeSuffix.
     */
    public static boolean canHaveChild(String parentTagName, String childTagName)
    {
        // Must run before the lookup. On the first call it fills the table; on later calls it
        // returns at once.
        populateMap();

        // Float is stripped before Int, which is the reverse of the key-building order. No name in
        // the table ends in both suffixes, so either order gives the same key for them.
        parentTagName = removeSuffix(removeSuffix(parentTagName, "Float"), "Int");
        // The child gets the same treatment, so "ECDialInt", "ECDialFloat" and "ECDial" all look
        // up "ecdial".
        childTagName = removeSuffix(removeSuffix(childTagName, "Float"), "Int");

        // Lowercasing comes after suffix removal, so a suffix is stripped only when written as
        // "Int" or "Float". For example, "ECDialINT" becomes "ecdialint", which has no entry, so
        // the answer is false.
        parentTagName = parentTagName.toLowerCase();
        childTagName = childTagName.toLowerCase();

		// A null node means the parent name is not in the table at all.
		Map<String, Boolean> node = WmiNodeInfo.map.get(parentTagName);
        // Every stored value is true, so a non-null get means the child is in the set. An empty
        // child name normalises to "", which is in no set.
        return node != null && node.get(childTagName) != null;
    }

    /**
     * Answers from hard-coded switch cases instead of the map, so it needs no population step, and
     * changes to populateMap do not affect it. Int and Float constants are separate cases here. A
     * null parent throws NullPointerException at the switch. A null child throws only when the
     * parent's case switches on it; parents that return false at once ignore the child.
     */
    public static boolean canHaveChild(ModelType parent, ModelType child)
    {
        // Case order has no effect on the result. Any ModelType not named in a case reaches the
        // final default and returns false.
        switch(parent) {
           
            // Leaf parents like this one return false before the child is examined.
            case MPLWB_DOTM: 
            {
                return false;
            }
            // Lists the same seven children as the "folder" entry in the map.
            case MPLWB_FOLDER: 
            {
                switch(child) {
                    case MPLWB_FOLDER:
                    case MPLWB_WORKBOOK:
                    case MPLWB_ATTACHMENT:
                    case MPLWB_IMAGEATTACHMENT:
                    case MPLWB_MAPLEATTACHMENT:
                    case MPLWB_VIDEOATTACHMENT:
                    case MPLWB_WORKSHEET:
                        return true;
                    default:
                        return false;
                }
            }
            // Contents folders accept contents folders and entries.
            case MPLWB_TABLEOFCONTENTSFOLDER: 
            {
                switch(child) {
                    case MPLWB_TABLEOFCONTENTSFOLDER:
                    case MPLWB_TABLEOFCONTENTSENTRY:
                        return true;
                    default:
                        return false;
                }
            }
            // A contents entry holds nothing.
            case MPLWB_TABLEOFCONTENTSENTRY: 
            {
                return false;
            }
            // Workbook accepts Folder and both contents kinds, but not another Workbook.
            case MPLWB_WORKBOOK: 
            {
                switch(child) {
                    case MPLWB_FOLDER:
                    case MPLWB_TABLEOFCONTENTSFOLDER:
                    case MPLWB_TABLEOFCONTENTSENTRY:
                    case MPLWB_ATTACHMENT:
                    case MPLWB_IMAGEATTACHMENT:
                    case MPLWB_MAPLEATTACHMENT:
                    case MPLWB_VIDEOATTACHMENT:
                    case MPLWB_WORKSHEET:
                        return true;
                    default:
                        return false;
                }
            }
            // All four attachment kinds are leaves.
            case MPLWB_ATTACHMENT: 
            {
                return false;
            }
            case MPLWB_IMAGEATTACHMENT: 
            {
                return false;
            }
            case MPLWB_MAPLEATTACHMENT: 
            {
                return false;
            }
            case MPLWB_VIDEOATTACHMENT: 
            {
                return false;
            }
            // Lists the same 27 kinds as the map's worksheet set.
            case MPLWB_WORKSHEET: 
            {
                switch(child) {
                    case MPLWB_ANNOTATIONTABLE:
                    case MPLWB_BOOKMARK:
                    case MPLWB_CODEEDITOREXECGROUP:
                    case MPLWB_FOOTER:
                    case MPLWB_GROUP:
                    case MPLWB_HEADER:
                    case MPLWB_INPUT:
                    case MPLWB_LABELSCHEME:
                    case MPLWB_MAPLENETPROPERTIES:
                    case MPLWB_METADATA:
                    case MPLWB_METADATATABLE:
                    case MPLWB_PAGEBREAK:
                    case MPLWB_PAGENUMBERS:
                    case MPLWB_PRESENTATIONBLOCK:
                    case MPLWB_RTABLE:
                    case MPLWB_SECTION:
                    case MPLWB_STARTUPCODE:
                    case MPLWB_STYLES:
                    case MPLWB_TABLE:
                    case MPLWB_TASK:
                    case MPLWB_TASKREGION:
                    case MPLWB_TASKTABLE:
                    case MPLWB_TASKDATAROW:
                    case MPLWB_TEXTFIELD:
                    case MPLWB_TITLE:
                    case MPLWB_VERSION:
                    case MPLWB_VIEWPROPERTIES:
                        return true;
                    default:
                        return false;
                }
            }
            // AnnotationTable holds only its category and tag nodes.
            case MPLWB_ANNOTATIONTABLE: 
            {
                switch(child) {
                    case MPLWB_ANNOTATIONCATEGORY:
                    case MPLWB_ANNOTATIONTAG:
                        return true;
                    default:
                        return false;
                }
            }
            // Bookmark, TextField, Annotation and Font share this same 41-case list, just as they
            // share one set in the map.
            case MPLWB_BOOKMARK: 
            {
                switch(child) {
                    case MPLWB_METADATA:
                    case MPLWB_TABLE:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                    case MPLWB_ANNOTATION:
                    case MPLWB_DRAWINGCANVAS:
                    case MPLWB_EQUATION:
                    case MPLWB_FONT:
                    case MPLWB_HYPERLINK:
                    case MPLWB_HYPERLINKIMAGE:
                    case MPLWB_IMAGE:
                    case MPLWB_LABEL:
                    case MPLWB_PLOT:
                    case MPLWB_SPREADSHEET:
                    case MPLWB_TASKDATAINLINE:
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            // Each of the five numeric component pairs appears twice here, once for the Int
            // constant and once for the Float constant. The string table needs only one key per
            // pair.
            case MPLWB_CODEEDITOREXECGROUP: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_INPUT:
                    case MPLWB_TEXTFIELD:
                    case MPLWB_OUTPUT:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                        return true;
                    default:
                        return false;
                }
            }
            // Footer holds nothing.
            case MPLWB_FOOTER: 
            {
                return false;
            }
            // Output is accepted here and under CodeEditorExecGroup, and nowhere else.
            case MPLWB_GROUP: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_INPUT:
                    case MPLWB_METADATA:
                    case MPLWB_TABLE:
                    case MPLWB_TASKDATAROW:
                    case MPLWB_TEXTFIELD:
                    case MPLWB_OUTPUT:
                        return true;
                    default:
                        return false;
                }
            }
            // Header holds nothing.
            case MPLWB_HEADER: 
            {
                return false;
            }
            // Section is accepted here, and Section accepts Input, so the two can alternate.
            case MPLWB_INPUT: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_PAGEBREAK:
                    case MPLWB_SECTION:
                    case MPLWB_TASKDATAROW:
                    case MPLWB_TEXTFIELD:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                        return true;
                    default:
                        return false;
                }
            }
            // LabelScheme holds nothing.
            case MPLWB_LABELSCHEME: 
            {
                return false;
            }
            case MPLWB_MAPLENETPROPERTIES: 
            {
                return false;
            }
            // Lists TextField's cases plus BOOKMARK, GROUP, INPUT and TEXTFIELD.
            case MPLWB_METADATA: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_GROUP:
                    case MPLWB_INPUT:
                    case MPLWB_METADATA:
                    case MPLWB_TABLE:
                    case MPLWB_TEXTFIELD:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                    case MPLWB_ANNOTATION:
                    case MPLWB_DRAWINGCANVAS:
                    case MPLWB_EQUATION:
                    case MPLWB_FONT:
                    case MPLWB_HYPERLINK:
                    case MPLWB_HYPERLINKIMAGE:
                    case MPLWB_IMAGE:
                    case MPLWB_LABEL:
                    case MPLWB_PLOT:
                    case MPLWB_SPREADSHEET:
                    case MPLWB_TASKDATAINLINE:
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            // Metadata categories and tags are the only children of a metadata table.
            case MPLWB_METADATATABLE: 
            {
                switch(child) {
                    case MPLWB_METADATACATEGORY:
                    case MPLWB_METADATATAG:
                        return true;
                    default:
                        return false;
                }
            }
            // A page break holds nothing.
            case MPLWB_PAGEBREAK: 
            {
                return false;
            }
            case MPLWB_PAGENUMBERS: 
            {
                return false;
            }
            // PRESENTATIONBLOCK lists itself, so presentation blocks nest.
            case MPLWB_PRESENTATIONBLOCK: 
            {
                switch(child) {
                    case MPLWB_CODEEDITOREXECGROUP:
                    case MPLWB_GROUP:
                    case MPLWB_METADATA:
                    case MPLWB_PRESENTATIONBLOCK:
                    case MPLWB_TASKREGION:
                    case MPLWB_TASKDATAROW:
                        return true;
                    default:
                        return false;
                }
            }
            // RTable holds nothing.
            case MPLWB_RTABLE: 
            {
                return false;
            }
            // Lists EQUATION but not PLOT, while TABLECELL lists both.
            case MPLWB_SECTION: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_CODEEDITOREXECGROUP:
                    case MPLWB_GROUP:
                    case MPLWB_INPUT:
                    case MPLWB_METADATA:
                    case MPLWB_PAGEBREAK:
                    case MPLWB_PRESENTATIONBLOCK:
                    case MPLWB_RTABLE:
                    case MPLWB_SECTION:
                    case MPLWB_TABLE:
                    case MPLWB_TASKREGION:
                    case MPLWB_TASKDATAROW:
                    case MPLWB_TEXTFIELD:
                    case MPLWB_TITLE:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                    case MPLWB_EQUATION:
                        return true;
                    default:
                        return false;
                }
            }
            // StartupCode holds nothing.
            case MPLWB_STARTUPCODE: 
            {
                return false;
            }
            // Only the four style leaves are accepted.
            case MPLWB_STYLES: 
            {
                switch(child) {
                    case MPLWB_HIGHLIGHTERSTYLE:
                    case MPLWB_LAYOUT:
                    case MPLWB_PENCILSTYLE:
                    case MPLWB_STYLEFONT:
                        return true;
                    default:
                        return false;
                }
            }
            // Rows and columns only, so TABLECELL is refused here.
            case MPLWB_TABLE: 
            {
                switch(child) {
                    case MPLWB_TABLECOLUMN:
                    case MPLWB_TABLEROW:
                        return true;
                    default:
                        return false;
                }
            }
            // A task holds only placeholders and variables.
            case MPLWB_TASK: 
            {
                switch(child) {
                    case MPLWB_TASKPLACEHOLDER:
                    case MPLWB_TASKVARIABLE:
                        return true;
                    default:
                        return false;
                }
            }
            // TASKREGIONSTATE is accepted only here. TASKREGION is not listed, so task regions do
            // not nest directly.
            case MPLWB_TASKREGION: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_CODEEDITOREXECGROUP:
                    case MPLWB_GROUP:
                    case MPLWB_INPUT:
                    case MPLWB_METADATA:
                    case MPLWB_PRESENTATIONBLOCK:
                    case MPLWB_RTABLE:
                    case MPLWB_SECTION:
                    case MPLWB_TABLE:
                    case MPLWB_TASKDATAROW:
                    case MPLWB_TEXTFIELD:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                    case MPLWB_TASKREGIONSTATE:
                        return true;
                    default:
                        return false;
                }
            }
            // Task tables hold categories and tags.
            case MPLWB_TASKTABLE: 
            {
                switch(child) {
                    case MPLWB_TASKCATEGORY:
                    case MPLWB_TASKTAG:
                        return true;
                    default:
                        return false;
                }
            }
            // This case has no embedded-component entries.
            case MPLWB_TASKDATAROW: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_GROUP:
                    case MPLWB_INPUT:
                    case MPLWB_PRESENTATIONBLOCK:
                    case MPLWB_SECTION:
                    case MPLWB_TABLE:
                    case MPLWB_TEXTFIELD:
                        return true;
                    default:
                        return false;
                }
            }
            // BOOKMARK and TEXTFIELD are not listed, so text fields cannot contain bookmarks or
            // other text fields.
            case MPLWB_TEXTFIELD: 
            {
                switch(child) {
                    case MPLWB_METADATA:
                    case MPLWB_TABLE:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                    case MPLWB_ANNOTATION:
                    case MPLWB_DRAWINGCANVAS:
                    case MPLWB_EQUATION:
                    case MPLWB_FONT:
                    case MPLWB_HYPERLINK:
                    case MPLWB_HYPERLINKIMAGE:
                    case MPLWB_IMAGE:
                    case MPLWB_LABEL:
                    case MPLWB_PLOT:
                    case MPLWB_SPREADSHEET:
                    case MPLWB_TASKDATAINLINE:
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            // Title does not accept TEXT directly.
            case MPLWB_TITLE: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_GROUP:
                    case MPLWB_PRESENTATIONBLOCK:
                    case MPLWB_TEXTFIELD:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_VERSION: 
            {
                return false;
            }
            // Only HIDE and ZOOM are accepted.
            case MPLWB_VIEWPROPERTIES: 
            {
                switch(child) {
                    case MPLWB_HIDE:
                    case MPLWB_ZOOM:
                        return true;
                    default:
                        return false;
                }
            }
            // Hide and Zoom are leaves.
            case MPLWB_HIDE: 
            {
                return false;
            }
            case MPLWB_ZOOM: 
            {
                return false;
            }
            case MPLWB_HIGHLIGHTERSTYLE: 
            {
                return false;
            }
            case MPLWB_LAYOUT: 
            {
                return false;
            }
            case MPLWB_PENCILSTYLE: 
            {
                return false;
            }
            case MPLWB_STYLEFONT: 
            {
                return false;
            }
            // Only MetadataCategory and MetadataTag accept METADATAATTRIBUTE.
            case MPLWB_METADATACATEGORY: 
            {
                switch(child) {
                    case MPLWB_METADATAATTRIBUTE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_METADATATAG: 
            {
                switch(child) {
                    case MPLWB_METADATAATTRIBUTE:
                        return true;
                    default:
                        return false;
                }
            }
            // Attributes hold nothing.
            case MPLWB_METADATAATTRIBUTE: 
            {
                return false;
            }
            // TaskCategory is a leaf, unlike MetadataCategory.
            case MPLWB_TASKCATEGORY: 
            {
                return false;
            }
            // TaskTag accepts only TASKATTRIBUTE.
            case MPLWB_TASKTAG: 
            {
                switch(child) {
                    case MPLWB_TASKATTRIBUTE:
                        return true;
                    default:
                        return false;
                }
            }
            // AnnotationCategory is a leaf.
            case MPLWB_ANNOTATIONCATEGORY: 
            {
                return false;
            }
            // An annotation tag accepts Text and attributes.
            case MPLWB_ANNOTATIONTAG: 
            {
                switch(child) {
                    case MPLWB_TEXT:
                    case MPLWB_ANNOTATIONATTRIBUTE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_TASKPLACEHOLDER: 
            {
                return false;
            }
            case MPLWB_TASKVARIABLE: 
            {
                return false;
            }
            // Output holds bookmarks and text fields.
            case MPLWB_OUTPUT: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_TEXTFIELD:
                        return true;
                    default:
                        return false;
                }
            }
            // DrawingRoot holds nothing.
            case MPLWB_DRAWINGROOT: 
            {
                return false;
            }
            // This is the common component rule: MAPLECODE is the only child accepted.
            case MPLWB_ECBUTTON: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECCHECKBOX: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            // ECCode is one of the leaf components.
            case MPLWB_ECCODE: 
            {
                return false;
            }
            // ECCodeEditor takes TEXT, not MAPLECODE.
            case MPLWB_ECCODEEDITOR: 
            {
                switch(child) {
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECCOMBOBOX: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECDIALFLOAT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            // The Int constant needs its own case here, whereas the map folds it into "ecdial".
            case MPLWB_ECDIALINT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            // ECLabel holds nothing.
            case MPLWB_ECLABEL: 
            {
                return false;
            }
            case MPLWB_ECLIST: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECMATHCONTAINER: 
            {
                return false;
            }
            case MPLWB_ECMETERFLOAT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECMETERINT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECMICROPHONE: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            // Besides MAPLECODE, ECPlot accepts TABLE and PLOT.
            case MPLWB_ECPLOT: 
            {
                switch(child) {
                    case MPLWB_TABLE:
                    case MPLWB_PLOT:
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECRADIOBUTTON: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECROTARYGAUGEFLOAT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECROTARYGAUGEINT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECRTABLEBROWSER: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            // ECShortcut holds nothing.
            case MPLWB_ECSHORTCUT: 
            {
                return false;
            }
            case MPLWB_ECSLIDERINT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECSLIDERFLOAT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECSPEAKER: 
            {
                return false;
            }
            case MPLWB_ECTEXTAREA: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECTOGGLEBUTTON: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECVIDEOPLAYER: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECVOLUMEGAUGEFLOAT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ECVOLUMEGAUGEINT: 
            {
                switch(child) {
                    case MPLWB_MAPLECODE:
                        return true;
                    default:
                        return false;
                }
            }
            // Annotation lists ANNOTATION among its own children, so annotations nest.
            case MPLWB_ANNOTATION: 
            {
                switch(child) {
                    case MPLWB_METADATA:
                    case MPLWB_TABLE:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                    case MPLWB_ANNOTATION:
                    case MPLWB_DRAWINGCANVAS:
                    case MPLWB_EQUATION:
                    case MPLWB_FONT:
                    case MPLWB_HYPERLINK:
                    case MPLWB_HYPERLINKIMAGE:
                    case MPLWB_IMAGE:
                    case MPLWB_LABEL:
                    case MPLWB_PLOT:
                    case MPLWB_SPREADSHEET:
                    case MPLWB_TASKDATAINLINE:
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            // DrawingCanvas holds nothing.
            case MPLWB_DRAWINGCANVAS: 
            {
                return false;
            }
            case MPLWB_EQUATION: 
            {
                return false;
            }
            // Font lists FONT, so nested runs of formatting are accepted.
            case MPLWB_FONT: 
            {
                switch(child) {
                    case MPLWB_METADATA:
                    case MPLWB_TABLE:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                    case MPLWB_ANNOTATION:
                    case MPLWB_DRAWINGCANVAS:
                    case MPLWB_EQUATION:
                    case MPLWB_FONT:
                    case MPLWB_HYPERLINK:
                    case MPLWB_HYPERLINKIMAGE:
                    case MPLWB_IMAGE:
                    case MPLWB_LABEL:
                    case MPLWB_PLOT:
                    case MPLWB_SPREADSHEET:
                    case MPLWB_TASKDATAINLINE:
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            // HYPERLINK is absent, so hyperlinks cannot contain hyperlinks directly.
            case MPLWB_HYPERLINK: 
            {
                switch(child) {
                    case MPLWB_ANNOTATION:
                    case MPLWB_EQUATION:
                    case MPLWB_FONT:
                    case MPLWB_HYPERLINKIMAGE:
                    case MPLWB_TASKDATAINLINE:
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            // HyperlinkImage accepts DRAWINGROOT and FONT.
            case MPLWB_HYPERLINKIMAGE: 
            {
                switch(child) {
                    case MPLWB_DRAWINGROOT:
                    case MPLWB_FONT:
                        return true;
                    default:
                        return false;
                }
            }
            // Image accepts only DRAWINGROOT.
            case MPLWB_IMAGE: 
            {
                switch(child) {
                    case MPLWB_DRAWINGROOT:
                        return true;
                    default:
                        return false;
                }
            }
            // Label holds nothing.
            case MPLWB_LABEL: 
            {
                return false;
            }
            case MPLWB_PLOT: 
            {
                return false;
            }
            // Spreadsheet accepts cells, columns and rows.
            case MPLWB_SPREADSHEET: 
            {
                switch(child) {
                    case MPLWB_CELL:
                    case MPLWB_COLUMN:
                    case MPLWB_ROW:
                        return true;
                    default:
                        return false;
                }
            }
            // TaskdataInline accepts HYPERLINK, and Hyperlink accepts TASKDATAINLINE.
            case MPLWB_TASKDATAINLINE: 
            {
                switch(child) {
                    case MPLWB_EQUATION:
                    case MPLWB_FONT:
                    case MPLWB_HYPERLINK:
                        return true;
                    default:
                        return false;
                }
            }
            // Text holds nothing.
            case MPLWB_TEXT: 
            {
                return false;
            }
            case MPLWB_TASKATTRIBUTE: 
            {
                return false;
            }
            // TaskRegionState holds only TEXT.
            case MPLWB_TASKREGIONSTATE: 
            {
                switch(child) {
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            case MPLWB_ANNOTATIONATTRIBUTE: 
            {
                return false;
            }
            // A spreadsheet cell accepts bookmarks, text fields and Text.
            case MPLWB_CELL: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_TEXTFIELD:
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            // Spreadsheet columns and rows are leaves.
            case MPLWB_COLUMN: 
            {
                return false;
            }
            case MPLWB_ROW: 
            {
                return false;
            }
            case MPLWB_TABLECOLUMN: 
            {
                return false;
            }
            // A table row accepts only TABLECELL.
            case MPLWB_TABLEROW: 
            {
                switch(child) {
                    case MPLWB_TABLECELL:
                        return true;
                    default:
                        return false;
                }
            }
            // A table cell accepts PLOT and EQUATION but not TEXT.
            case MPLWB_TABLECELL: 
            {
                switch(child) {
                    case MPLWB_BOOKMARK:
                    case MPLWB_CODEEDITOREXECGROUP:
                    case MPLWB_GROUP:
                    case MPLWB_INPUT:
                    case MPLWB_METADATA:
                    case MPLWB_PRESENTATIONBLOCK:
                    case MPLWB_SECTION:
                    case MPLWB_TABLE:
                    case MPLWB_TASKREGION:
                    case MPLWB_TEXTFIELD:
                    case MPLWB_ECBUTTON:
                    case MPLWB_ECCHECKBOX:
                    case MPLWB_ECCODE:
                    case MPLWB_ECCODEEDITOR:
                    case MPLWB_ECCOMBOBOX:
                    case MPLWB_ECDIALFLOAT:
                    case MPLWB_ECDIALINT:
                    case MPLWB_ECLABEL:
                    case MPLWB_ECLIST:
                    case MPLWB_ECMATHCONTAINER:
                    case MPLWB_ECMETERFLOAT:
                    case MPLWB_ECMETERINT:
                    case MPLWB_ECMICROPHONE:
                    case MPLWB_ECPLOT:
                    case MPLWB_ECRADIOBUTTON:
                    case MPLWB_ECROTARYGAUGEFLOAT:
                    case MPLWB_ECROTARYGAUGEINT:
                    case MPLWB_ECRTABLEBROWSER:
                    case MPLWB_ECSHORTCUT:
                    case MPLWB_ECSLIDERINT:
                    case MPLWB_ECSLIDERFLOAT:
                    case MPLWB_ECSPEAKER:
                    case MPLWB_ECTEXTAREA:
                    case MPLWB_ECTOGGLEBUTTON:
                    case MPLWB_ECVIDEOPLAYER:
                    case MPLWB_ECVOLUMEGAUGEFLOAT:
                    case MPLWB_ECVOLUMEGAUGEINT:
                    case MPLWB_EQUATION:
                    case MPLWB_PLOT:
                        return true;
                    default:
                        return false;
                }
            }
            // MapleCode holds only TEXT.
            case MPLWB_MAPLECODE: 
            {
                switch(child) {
                    case MPLWB_TEXT:
                        return true;
                    default:
                        return false;
                }
            }
            // Root lists the same five children as the root entry in the map.
            case MPLWB_ROOT: 
            {
                switch(child) {
                    case MPLWB_DOTM:
                    case MPLWB_FOLDER:
                    case MPLWB_TABLEOFCONTENTSFOLDER:
                    case MPLWB_TABLEOFCONTENTSENTRY:
                    case MPLWB_WORKBOOK:
                        return true;
                    default:
                        return false;
                }
            }
            // Any parent without its own case returns false without examining the child.
            default: return false;
        }
    }
    
}
