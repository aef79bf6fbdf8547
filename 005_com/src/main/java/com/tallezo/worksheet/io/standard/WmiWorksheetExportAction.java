/*
 * Serializes a worksheet model as XML. openModel writes an XML declaration, hands off to the base
 * block exporter, then emits version, label scheme, view, caption, kernel interface, style,
 * startup-code, header/footer, metadata and task elements in that order, with several of them
 * written only when the formatter writes styles. closeModel can walk the model depth first with
 * RtableSaveVisitor. For each rtable-bearing node, that visitor runs a command in the kernel
 * through a blocking evaluation, keeps the encoded text it gets back and writes it as an RTABLE
 * element. The formatter is the single output sink shared by every writer here.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.controller.metadata.WmiMetadataManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockExportAction;
import com.tallezo.mathdoc.io.xml.WmiXMLMetadataTableExporter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.format.WmiStyleSetFormatter;
import com.tallezo.worksheet.dialog.WmiDontBugMeDialog;
import com.tallezo.worksheet.help.task.WmiTaskManager;
import com.tallezo.worksheet.help.task.WmiTaskPlaceholder;
import com.tallezo.worksheet.help.task.WmiTaskVariable;
import com.tallezo.worksheet.model.WmiHeaderFooterAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * The class <code>WmiWorksheetExportAction</code> defines the save
 * actions specific for worksheet files.
 *
 */
public class WmiWorksheetExportAction extends WmiXMLBlockExportAction
{
    /**
     * Writes the startupcode attribute as a self-closing STARTUP_CODE element, but only for a
     * WmiWorksheetFormatter and only when the attribute is a String; otherwise nothing at all is
     * written.
     */
    protected void writeStartupCodeDefinition(WmiAttributeSet attributeSet, WmiExportFormatter formatter) throws IOException
    {
        if (formatter instanceof WmiWorksheetFormatter)
        {
            WmiWorksheetFormatter worksheetFormatter = (WmiWorksheetFormatter) formatter;
            Object startupCode = attributeSet.getAttribute("startupcode");
            if (startupCode instanceof String)
            {
                worksheetFormatter.writeBinary("\n");
                worksheetFormatter.writeBinary("<" + WmiWorksheetTag.STARTUP_CODE);
                if (startupCode instanceof String)
                {
                    // Newlines and tabs are replaced by the literal four-character sequences \012
                    // and \009 (the doubled backslashes are needed by replaceAll's replacement
                    // syntax), so "a\nb" is written as a\012b.
                    worksheetFormatter.writeAttributeWithNewlines("startupcode",
                            ((String) startupCode).replaceAll("\n", "\\\\012").replaceAll("\t", "\\\\009"));
                }
                worksheetFormatter.writeBinary("/>");
            }
        }
    }

    /**
     * Writes a header or footer element named by tag, copying every attribute of the
     * WmiHeaderFooterAttributeSet stored under attributeName; any other value, null included,
     * writes nothing.
     */
    protected void writeHeaderFooterDefinition(WmiAttributeSet attributeSet, WmiExportFormatter formatter, String attributeName, WmiWorksheetTag tag) throws IOException
    {
        Object value = attributeSet.getAttribute(attributeName);
        if (value instanceof WmiHeaderFooterAttributeSet)
        {
            formatter.writeBinary("\n");
            WmiHeaderFooterAttributeSet hfa = (WmiHeaderFooterAttributeSet) value;
            formatter.writeBinary("<" + tag);
            // Attributes are written in the order the set's enumeration yields them, with no
            // filtering.
            for (Enumeration names = hfa.getAttributeNames(); names.hasMoreElements();)
            {
                Object key = names.nextElement();
                formatter.writeAttribute(key, hfa.getAttribute(key));
            }
            formatter.writeBinary("/>");
        }
    }

    /**
     * Writes out the version number of the worksheet format.
     */
    protected void writeVersion(WmiExportFormatter formatter) throws IOException
    {
        formatter.writeBinary("<" + WmiWorksheetTag.VERSION);
        // The version comes from the constants of the running code, not from the model, so a saved
        // file always carries the current format version.
        formatter.writeAttribute("major", String.valueOf(WmiWorksheetAttributeSet.CURRENT_VERSION_MAJOR));
        formatter.writeAttribute("minor", String.valueOf(WmiWorksheetAttributeSet.CURRENT_VERSION_MINOR));
        formatter.writeBinary("/>");
    }

    /**
     * Writes out view-specific attributes like the presentation mode.
     */
    protected void writeViewProperties(WmiMathDocumentModel model, WmiAttributeSet attributeSet, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException
    {
        formatter.writeBinary("<" + WmiWorksheetTag.VIEW_PROPERTIES);

        formatter.writeAttribute("presentation", attributeSet.getAttribute("presentation"));

        // assignment is written only when it is present and its string form is not "false", so the
        // false value is left for the reader's default.
        Object assignment = attributeSet.getAttribute("assignment");
        if (assignment != null && !assignment.toString().equals("false"))
        {
            formatter.writeAttribute("assignment", attributeSet.getAttribute("assignment"));
        }

        // Each of the remaining optional attributes is written as its toString() value and only
        // when it is not null.
        Object autoOpenSections = attributeSet.getAttribute("autoexpanding_sections");
        if (autoOpenSections != null)
        {
            formatter.writeAttribute("autoexpanding_sections", autoOpenSections.toString());
        }
        Object userProfileName = attributeSet.getAttribute("UserProfileName");
        if (userProfileName != null)
        {
            formatter.writeAttribute("UserProfileName", userProfileName.toString());
        }
        Object duf = attributeSet.getAttribute("UnitFormat-DefaultUnitFormat");
        if (duf != null)
        {
            formatter.writeAttribute("UnitFormat-DefaultUnitFormat", duf.toString());
        }
        Object om = attributeSet.getAttribute("NumericFormat-OutputMask");
        if (om != null)
        {
            formatter.writeAttribute("NumericFormat-OutputMask", om.toString());
        }
        Object ai = attributeSet.getAttribute("NumericFormat-ApplyInteger");
        if (ai != null)
        {
            formatter.writeAttribute("NumericFormat-ApplyInteger", ai.toString());
        }
        Object ar = attributeSet.getAttribute("NumericFormat-ApplyRational");
        if (ar != null)
        {
            formatter.writeAttribute("NumericFormat-ApplyRational", ar.toString());
        }
        Object ae = attributeSet.getAttribute("NumericFormat-ApplyExponent");
        if (ae != null)
        {
            formatter.writeAttribute("NumericFormat-ApplyExponent", ae.toString());
        }
        // The start tag is closed here rather than self-closed because HIDE children may follow.
        formatter.writeBinary(">");
        formatter.writeBinary("\n");

        // we have to save what special nodes are to be hidden/shown as well
        for (int i = 0; i < WmiWorksheetAttributeSet.HIDE_ATTRIBUTES.length; i++)
        {
            // One self-closing HIDE element is written for each name in HIDE_ATTRIBUTES that the
            // model reports as hidden; if none are hidden, the element is left empty.
            String key = WmiWorksheetAttributeSet.HIDE_ATTRIBUTES[i];
            if (model.isHidden(key.toString()))
            {
                formatter.writeBinary("<" + WmiWorksheetTag.HIDE);
                formatter.writeAttribute("name", key);
                formatter.writeBinary("/>");
                formatter.writeBinary("\n");
            }
        }
        formatter.writeBinary("</" + WmiWorksheetTag.VIEW_PROPERTIES + ">");
        formatter.writeBinary("\n");

    }


    /**
     * Writes out the worksheet caption settings.
     */
    protected void writeCaptionSettings(WmiMathDocumentModel model, WmiAttributeSet attributeSet, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException
    {
        Object value = attributeSet.getAttribute("captions");
        // Only the "table" caption type is exported; other keys in the captions table are ignored.
        String[] keys = new String[]{ "table" };
        if (value != null)
        {
            // The captions value is assumed to be a Hashtable of caption type to WmiAttributeSet;
            // any other type would throw a ClassCastException here.
            Hashtable captions = (Hashtable) value;
            for (int i = 0; i < keys.length; i++)
            {
                WmiAttributeSet captionProperties = (WmiAttributeSet) captions.get(keys[i]);
                if (captionProperties != null)
                {
                    String[] captionAttributes = new String[]{ "captionposition", "captionalignment" };
                    // Both captionposition and captionalignment are always written, whether or not
                    // the set holds them.
                    formatter.writeBinary("<" + WmiWorksheetTag.CAPTION_PROPERTIES);
                    formatter.writeAttribute(WmiWorksheetTag.CAPTION_TYPE, keys[i]);
                    for (int j = 0; j < captionAttributes.length; j++)
                    {
                        formatter.writeAttribute(captionAttributes[j], captionProperties.getAttribute(captionAttributes[j]));
                    }
                    formatter.writeBinary(">");
                    // An explicit end tag is written straight after the start tag, giving an empty
                    // element rather than a self-closed one.
                    formatter.writeBinary("</" + WmiWorksheetTag.CAPTION_PROPERTIES + ">");
                    formatter.writeBinary("\n");
                }
            }
        }
    }

    /**
     * Writes out all customized styles for the worksheet.
     */
    protected void writeStyles(WmiMathDocumentModel model, WmiExportFormatter formatter) throws WmiNoReadAccessException, IOException
    {
        // Style output is delegated to a fresh WmiWorksheetStyleExportFormatter that writes into
        // the same formatter.
        WmiWorksheetStyleExportFormatter stylesFormatter = new WmiWorksheetStyleExportFormatter();
        stylesFormatter.writeStyles(model, formatter);
    }


    /**
     * Writes out the worksheet's task.
     */
    protected void writeTasks(WmiModel model, WmiExportFormatter formatter) throws IOException
    {
        // Non-worksheet models have no task manager, so no TASK element is written for them.
        if (!(model instanceof WmiWorksheetModel))
        {
            return;
        }

        WmiTaskManager taskManager = ((WmiWorksheetModel) model).getTaskManager();

        formatter.writeBinary("\n");
        formatter.writeBinary("<");
        formatter.writeBinary(WmiWorksheetTag.TASK.toString());
        formatter.writeAttribute("name", taskManager.getTaskName());
        formatter.writeAttribute("description", taskManager.getTaskDescription());

        // leaf nodes can't have an end tag
        if (taskManager.getTaskElements().hasNext())
        {
            // At least one element exists, so TASK is opened and one child is written per element.
            formatter.writeBinary(">");
            formatter.writeBinary("\n");

            /*
           Process each task data element.
        */
            for (Iterator i = taskManager.getTaskElements(); i.hasNext();)
            {
                Object element = i.next();

                // Elements that are not WmiTaskVariable are cast to WmiTaskPlaceholder, so the
                // task manager is expected to hold only these two kinds.
                if (element instanceof WmiTaskVariable)
                {
                    WmiTaskVariable taskVariable = (WmiTaskVariable) element;
                    formatter.writeBinary("<");
                    formatter.writeBinary(WmiWorksheetTag.TASK_VARIABLE.toString());
                    formatter.writeAttribute("name", taskVariable.getTaskElementName());
                    formatter.writeAttribute("description", taskVariable.getTaskElementDescription());
                    formatter.writeBinary("/>");
                    formatter.writeBinary("\n");
                }
                else
                {
                    WmiTaskPlaceholder taskPlaceholder = (WmiTaskPlaceholder) element;
                    formatter.writeBinary("<");
                    formatter.writeBinary(WmiWorksheetTag.TASK_PLACEHOLDER.toString());
                    formatter.writeAttribute("name", taskPlaceholder.getTaskElementName());
                    formatter.writeAttribute("description", taskPlaceholder.getTaskElementDescription());
                    formatter.writeBinary("/>");
                    formatter.writeBinary("\n");
                }
            }

            formatter.writeBinary("</");
            formatter.writeBinary(WmiWorksheetTag.TASK.toString());
            formatter.writeBinary(">");
        }
        else
        {
            // With no task elements, TASK is closed as a self-closing element holding just name
            // and description.
            formatter.writeBinary("/>");
        }
    }

    /**
     * Writes out the worksheet's label scheme
     */
    protected void writeLabelScheme(WmiAttributeSet attributeSet, WmiExportFormatter formatter, WmiWorksheetModel model) throws IOException
    {
        // The scheme value comes from the attribute set, while the prefix is read from the
        // worksheet model itself.
        formatter.writeBinary("<" + WmiWorksheetTag.LABEL_SCHEME);
        formatter.writeAttribute("value", attributeSet.getAttribute("labelscheme"));
        formatter.writeAttribute("prefix", model.getUserLabelPrefix());
        formatter.writeBinary("/>");
        formatter.writeBinary("\n");
    }

    protected void writeMetadata(WmiModel model, WmiExportFormatter formatter) throws IOException, WmiNoReadAccessException
    {
        // Metadata is left out of clipboard exports and written only for real saves.
        if (formatter.isClipboardAction())
        {
            return;
        }

        WmiMetadataManager metadataManager = model.getDocument().getMetadataManager();

        // The metadata table is purged and written only when the manager reports changes; an
        // unmodified table produces no output.
        if (metadataManager.metadataWasModified())
        {
            // remove unused metadata tags before writing
            metadataManager.purgeUnusedTags();

            WmiXMLMetadataTableExporter exporter = new WmiXMLMetadataTableExporter();
            exporter.writeMetadata(metadataManager, formatter);
        }

        // Task and annotation metadata exist only on worksheet models, and each table is written
        // only when the model says it holds that data.
        if (model instanceof WmiWorksheetModel)
        {
            WmiWorksheetModel worksheetModel = (WmiWorksheetModel)model;
            // create and save task metadata
            if (worksheetModel.containsTaskData())
            {
                WmiTaskManager taskManager = worksheetModel.getTaskManager();

                WmiTaskMetadataTableExporter exporter = new WmiTaskMetadataTableExporter();
                exporter.writeMetadata(taskManager, formatter);
            }

            // create and save annotation metadata
            if (worksheetModel.containsAnnotationData())
            {
                // The annotation manager is typed as a WmiTaskManager, so the annotation exporter
                // takes the same manager type as the task exporter.
                WmiTaskManager taskManager = worksheetModel.getAnnotationManager();

                WmiAnnotationMetadataTableExporter exporter = new WmiAnnotationMetadataTableExporter();
                exporter.writeMetadata(taskManager, formatter);
            }
        }
    }

    protected void writeMapleNet(WmiModel model, WmiExportFormatter formatter) throws IOException
    {
        // Without a worksheet model or a live kernel connection there are no interface properties,
        // and no element is written.
        if (!(model instanceof WmiWorksheetModel))
        {
            return;
        }

        WmiWorksheetModel worksheetModel = (WmiWorksheetModel) model;
        KernelConnection connection = worksheetModel.getConnection();
        if (connection == null)
            return;

        KernelInterfaceProperties interfaceProps = connection.getInterfaceProperties();

        formatter.writeBinary("<" + WmiWorksheetTag.MAPLENET_PROPERTIES);
        // skip directory, version and proxy properties
        for (Iterator i = interfaceProps.getIterator(); i.hasNext();)
        {
            String key = (String) i.next();
            // Every interface property is copied as an attribute except currentdir, version,
            // proxyserver and worksheetdir.
            if (!key.equals("currentdir") && !key.equals("version") && !key.equals("proxyserver") && !key.equals("worksheetdir"))
            {
                formatter.writeAttribute(key, interfaceProps.getValue(key));
            }
        }

        // Also store the worksheet property to show labels.
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        // ShowLabels is read from the global worksheet properties, not from the model, and is
        // added only when it is set.
        if (props != null)
        {
            String showLabels = props.getProperty("Worksheets", "ShowLabels", false);
            if (showLabels != null)
            {
                formatter.writeAttribute("ShowLabels", showLabels);
            }
        }


        formatter.writeBinary("/>");
        formatter.writeBinary("\n");
    }

    private void writeRTables(WmiModel model, WmiExportFormatter formatter, int saveRtableFlag) throws WmiNoReadAccessException
    {
        // A new visitor is made for each call, so its record of saved ids and any answer from the
        // save dialog last for one depth-first walk only.
        WmiModelSearcher.visitDepthFirst(model, new RtableSaveVisitor(formatter, saveRtableFlag));
    }

    /**
     * Does nothing; the attributes are written by the dedicated methods.
     * @param attributeSet
     * @param formatter
     */
    @Override
    protected void processAttributes(WmiAttributeSet attributeSet, WmiExportFormatter formatter)
    {
    }

    /**
     * Opens the XML for the document model.
     */
    @Override
    public void openModel(WmiExportFormatter writer, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // A null writer is rejected up front because every later step writes through it.
        if (writer == null)
        {
            throw new IllegalArgumentException();
        }

        // The XML declaration must come first, before the base class opens the root element.
        writer.writeBinary("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

        super.openModel(writer, model);
        writer.writeBinary("\n");
        WmiMathDocumentModel document = model.getDocument();
        WmiAttributeSet attr = model.getAttributesForRead();
        // The version element is written before any of the optional sections, whether or not
        // styles are written.
        writeVersion(writer);
        writer.writeBinary("\n");

        boolean stylesWrittenOut;
        if (writer instanceof WmiWorksheetFormatter)
        {
            // A WmiWorksheetFormatter decides for itself whether styles are written; any other
            // formatter writes them only if it is a WmiStyleSetFormatter.
            stylesWrittenOut = ((WmiWorksheetFormatter) writer).writeStyles();
        }
        else
        {
            // style set formatters always output styles
            stylesWrittenOut = writer instanceof WmiStyleSetFormatter;
        }

        if (attr != null && stylesWrittenOut)
        {
            // The document is cast to WmiWorksheetModel without a check, so this branch relies on
            // it being a worksheet model.
            WmiWorksheetModel wrModel = (WmiWorksheetModel) document;
            writeLabelScheme(attr, writer, wrModel);
            writeViewProperties(document, attr, writer);
            writeCaptionSettings(document, attr, writer);
        }

        // Kernel interface properties are written whatever the style setting is.
        writeMapleNet(model, writer);

        // Styles, startup code, header and footer are written only when styles are written; header
        // is written before footer.
        if (stylesWrittenOut)
        {
            writeStyles(document, writer);

            if (attr != null)
            {
                writeStartupCodeDefinition(attr, writer);
                writeHeaderFooterDefinition(attr, writer, "header", WmiWorksheetTag.HEADER);
                writeHeaderFooterDefinition(attr, writer, "footer", WmiWorksheetTag.FOOTER);
            }
        }

        // Metadata and tasks are always attempted last; each method decides for itself whether to
        // write anything.
        writeMetadata(document, writer);
        writeTasks(document, writer);
    }

    /**
     * Closes the XML for the document model.
     */
    @Override
    public void closeModel(WmiExportFormatter formatter,
            WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // Only process rtables if caller explicitly asks for it
        if (formatter instanceof WmiWorksheetFormatter)
        {
            // A zero flag skips rtable output; 2 makes the visitor ask the user before saving
            // browser tables, and any other nonzero value saves them without asking.
            int saveRtableFlag = ((WmiWorksheetFormatter) formatter).writeRtables();
            if(saveRtableFlag != 0)
                writeRTables(model.getDocument(), formatter, saveRtableFlag);
        }        

        // Rtables are written before the base class closes the model, so they come before whatever
        // closing markup it writes.
        super.closeModel(formatter, model);

    }

    /**
     * Depth-first visitor that writes one RTABLE element for each distinct rtable id found on
     * MATH_ACTION or EC_RTABLE_BROWSER nodes, writing into the formatter passed to its
     * constructor.
     */
    public static class RtableSaveVisitor implements WmiSearchVisitor
    {
        /**
         * Prefix joined to the kernel's %m output before base64 encoding in getCommand.
         */
        private final static String DOTM_HEADER = "M7R0\n";

        private WmiExportFormatter formatter;
        /**
         * Starts as the value from the formatter and may be changed to 0 or 1 after the first
         * dialog, so the dialog is shown at most once per walk.
         */
        private int saveFlag;

        private RtableSaveVisitor(WmiExportFormatter formatter, int saveType)
        {
            this.formatter = formatter;
            this.saveFlag = saveType;
        }

        /**
         * Ids already written during this walk; a second node with the same id is skipped so each
         * rtable appears once.
         */
        private Vector<String> savedRTables = new Vector<>();

        @Override
        public int visitMatch(Object match)
        {
            // Every match is cast to WmiModel, so the searcher is expected to pass only model
            // nodes.
            WmiModel model = (WmiModel) match;
            int status = 0;
            WmiModelTag tag = model.getTag();

            if (tag == WmiModelTag.MATH_ACTION || tag == WmiWorksheetTag.EC_RTABLE_BROWSER)
            {
                try
                {
                    WmiAttributeSet attr = model.getAttributesForRead();
                    Object actionAttrib = attr.getAttribute("actiontype");
                    // Only the exact actiontype "browsertable" counts as a browser table for the
                    // dialog check.
                    boolean actionTypeIsBrowserTable = actionAttrib != null && actionAttrib.equals("browsertable");

                    JFrame parentFrame = WmiWorksheet.getWindowFrame();

                    // flag 2 asks the user once whether browser tables are to be saved
                    if (saveFlag == 2 && actionTypeIsBrowserTable)
                    {
                        // The dialog is built on the worksheet window frame, with its title and
                        // message given as resource keys from the Standard bundle.
                        WmiDontBugMeDialog dialog = new WmiDontBugMeDialog("RTableSaveDialog","com/tallezo/worksheet/io/standard/resources/Standard", parentFrame);
                        dialog.setTitle("RTable_Save_Title");
                        dialog.setMessage("RTable_Save_Query");
                        dialog.setMessageType(105);
                        dialog.setOptionType(2);
                        int result = dialog.showDialog();
                        dialog.processReturnValue();
                        // A dialog result of 3 sets saveFlag to 0 and any other result sets it to
                        // 1, and since the flag is then no longer 2 the question is not asked
                        // again.
                        saveFlag = result == 3 ? 0 : 1;
                    }
                    //make sure rtables eligible for saving and have not been previously saved
                    if (actionAttrib == null || saveFlag != 0)
                    {
                        // Nodes with no actiontype are saved even when saveFlag is 0; a node with
                        // any actiontype is skipped once the flag is 0.
                        String rTableId = (String) attr.getAttribute("rtableid");
                        if (rTableId == null)
                        {
                            rTableId = (String) attr.getAttribute("handle");
                        }
                        // The id comes from rtableid, falling back to handle; a node with neither
                        // is skipped.
                        if (rTableId != null && !savedRTables.contains(rTableId))
                        {
                            saveRtable((WmiWorksheetModel) model.getDocument(), rTableId);
                            savedRTables.add(rTableId);
                        }
                    }
                }
                catch (WmiNoReadAccessException e)
                {
                    // Read and write failures are logged and the walk goes on with the next node
                    // instead of ending the export.
                    WmiErrorLog.log(e);
                }
                catch (IOException e)
                {
                    WmiErrorLog.log(e);
                }
            }
            // Always returns 0, whatever was written.
            return status;
        }

        private void saveRtable(WmiWorksheetModel worksheetModel, String rTableId) throws IOException
        {
            // only ids made of letters, digits and underscores, with an optional leading minus,
            // are sent to the kernel
            if (!rTableId.matches("-?[A-Za-z0-9_]+"))
            {
                // The id is spliced verbatim into the kernel command in getCommand, so ids outside
                // this pattern are skipped with nothing written.
                return;
            }
            // save the rtable
            WmiRTableSaver saver = new WmiRTableSaver(worksheetModel, rTableId);
            // Blocks until the kernel evaluation ends, during which the listener fills in the
            // saver's dotm text.
            saver.internalProcess();

            // An empty result, whether from a kernel error or an unassigned rtable, writes no
            // element.
            String dotm = saver.getEncodedDotm();
            if (dotm != null && dotm.length() > 0)
            {
                // The handle attribute holds the address from WmiRTableExportAction, not the raw
                // id; a null address writes nothing.
                String escapedId = WmiRTableExportAction.getExportAddress(rTableId);

                if (escapedId != null)
                {
                    // The RTABLE body is the encoded text exactly as returned, with no further
                    // escaping.
                    formatter.writeBinary("<" + WmiWorksheetTag.RTABLE);
                    formatter.writeAttribute("handle", escapedId);
                    formatter.writeBinary(">");
                    formatter.writeBinary(dotm);
                    formatter.writeBinary("</" + WmiWorksheetTag.RTABLE + ">");
                }
            }
        }

        /**
         * Blocking kernel evaluation that turns one rtable into base64 text held in dotm.
         */
        private static class WmiRTableSaver extends BlockingEvaluation
        {
            private String id;
            /**
             * Starts empty and is reset to empty on a kernel error, so callers read "" when there
             * is no result.
             */
            String dotm = "";

            private WmiRTableSaver(WmiWorksheetModel worksheetModel, String id)
            {
                // Runs on the worksheet's kernel and listener, using the text-to-dotm evaluation
                // mode.
                super(worksheetModel.getKernelID(), worksheetModel.getKernelListener(), MapleNumbers.MRF_MapleEvaluateTextToDotm);
                this.id = id;
            }

            @Override
            protected String getCommand()
            {
                // For id 12 the command begins if assigned(_rtable[12]) then `RTABLE_SAVE/12` :=
                // _rtable[12]: then prints the base64 of DOTM_HEADER joined to sprintf("%m") of
                // that temporary name, unassigns it, and raises an error if _rtable[12] is
                // unassigned.
                StringBuffer command = new StringBuffer();
                command.append("if assigned(_rtable[");
                command.append(this.id);
                command.append("]) then `RTABLE_SAVE/");
                command.append(this.id);
                command.append("` := _rtable[");
                command.append(this.id);
                command.append("]:");
                command.append("lprint(StringTools[Encode](cat(\""+RtableSaveVisitor.DOTM_HEADER+"\",");
                command.append("sprintf(\"%m\", '`RTABLE_SAVE/");
                command.append(id);
                command.append("`')),'encoding'='base64'));");
                command.append("unassign('`RTABLE_SAVE/");
                command.append(id);
                command.append("`'):");
                command.append(" else error; end if;");
                return command.toString();
            }

            @Override
            protected void update()
            {
            }

            private String getEncodedDotm()
            {
                // Returns the text captured by the listener, or "" if nothing arrived or an error
                // reset it.
                return dotm.toString();
            }

            @Override
            protected BlockingListener getBlockingListener()
            {
                // A new listener is made for each evaluation and writes its results straight into
                // this saver's dotm field.
                return new WmiRTableSaveListener(this);
            }

            protected class WmiRTableSaveListener extends BlockingListener
            {
                protected WmiRTableSaveListener(BlockingEvaluation blockingEvaluation)
                {
                    super(blockingEvaluation);
                }
    
                @Override
                public boolean processError(KernelEvent event)
                {
                    // An error clears any captured text, so saveRtable writes nothing for this id.
                    dotm = "";
                    return true;
                }
    
                @Override
                public boolean processText(KernelEvent event)
                {
                    // The printed result arrives as dotm text, and the encoded payload is cut out
                    // of it by position.
                    String text = event.getDotm();
                    int index = 0;
                    // A leading '6' is skipped together with the short integer after it before the
                    // main skip.
                    if (text.charAt(index) == '6')
                    {
                        index++;
                        index = DagBuilder.skipShortInteger(text, index);
                    }
                    // Skips one more character and the short integer after it, which leaves index
                    // at the start of the payload.
                    index++;
                    index = DagBuilder.skipShortInteger(text, index);
                    // drop the trailing three characters
                    int endIndex = text.length() - 3;
                    if (text != null && text.length() > 0)
                    {
                        // The payload runs from index up to three characters before the end of the
                        // text.
                        dotm = text.substring(index, endIndex);
                    }
                    return true;
                }
    
                @Override
                public boolean processRealMath(KernelEvent event)
                {
                    // Real-math output is taken as handled and ignored; only text output fills
                    // dotm.
                    return true;
                }
            }
        }

    }
}
