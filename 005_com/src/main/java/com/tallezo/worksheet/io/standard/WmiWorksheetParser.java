/*
 * Builds a worksheet model tree from the standard XML worksheet format by mapping each element tag
 * to an import action class and by turning each element's text body into model content. `parse`
 * runs the inherited XML parse and keeps a static flag raised while any parse is in progress.
 * `hashActions` registers the tag-to-action table. `defineTextContent` is called with an element's
 * text and dispatches on the active model's tag. It uses helpers that Base64-decode, decompress,
 * octal-unescape or build dags from that text, then stores the result as attributes, children or
 * replacement content of the active model. Text under a paragraph ancestor is decoded according to
 * the document's text encoding and inserted as ordinary text or as hyperlink text.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiBadPropertyValueException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.io.xml.WmiXMLModelBuilder;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMapleCodeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.Plot2DContext;
import com.tallezo.mathdoc.model.plot.Plot3DContext;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.model.plot.builders.PlotContext;
import com.tallezo.mathdoc.model.plot.builders.PlotFactory;
import com.tallezo.pen.io.xml.PenStrokeImportAction;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.tallezo.worksheet.io.WmiWorksheetInputProcessor;
import com.tallezo.worksheet.model.WmiCodeSectionModel;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiHyperlinkTextModel;
import com.tallezo.worksheet.model.WmiHyperlinkWrapperModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiTaskRegionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.drawing.dagreader.WmiDrawingDagReader;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentPropertyManagers;
import com.tallezo.worksheet.model.ole.WmiOLEHandleWrapper;
import com.tallezo.worksheet.model.ole.WmiOLEModelHandle;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.binary.Base64InputStream;

public class WmiWorksheetParser extends WmiAbstractStandardParser implements WmiWorksheetInputProcessor {
    /**
     * Static, so it is shared by every parser instance; parse raises it for the duration of a
     * parse and restores the prior value afterwards, and isParsing() exposes it to other code.
     */
    private static boolean isParsing = false;
    /**
     * Passed into each math context built in defineMathAlreadyDecoded as its identifier name
     * lookup setting; false unless a caller turns it on.
     */
    private boolean convertEntityNamesToSymbols = false;
    /**
     * Passed into each math context built in defineMathAlreadyDecoded; true by default, so the
     * check runs unless a caller switches it off.
     */
    private boolean doModuleNameCheck = true;
    /**
     * While true, text arriving for a task region model is stored as the region's "State"
     * attribute instead of being dispatched like other content; set from outside through
     * setProcessingTaskRegionState.
     */
    private boolean processingTaskRegionState = false;


    /**
     * Parses the reader into root at the given child index, delegating the XML work to the
     * superclass. Returns the superclass result.
     */
    @Override
    public boolean parse(Reader reader, WmiCompositeModel root, int index) throws WmiParseException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        // The old flag value is saved rather than set back to false, so a parse started while
        // another is running leaves the outer parse still marked as active when it returns.
        boolean wasParsing = isParsing;
        isParsing = true;
        boolean result;
        try {
            result = super.parse(reader, root, index);
            // Only a model-builder content handler is told that parsing finished; any other
            // handler type is left as is.
            if (this.xmlContentHandler instanceof WmiXMLModelBuilder) {
                this.xmlContentHandler.setParsingFinished();
            }
        } finally {
            // Restored in finally so an exception from the superclass parse cannot leave the
            // static flag stuck at true.
            isParsing = wasParsing;
        }
        // This close runs only when the parse returned normally; if super.parse throws, the
        // exception leaves before this point. A failure while closing is logged and does not
        // change the returned result.
        try {
            reader.close();
        } catch (IOException ex) {
            WmiErrorLog.log(ex);
        }
        return result;
    }

    /**
     * Must be set to true before the task region's text content arrives, because defineTextContent
     * checks it at that moment.
     */
    public void setProcessingTaskRegionState(boolean taskRegionState) {
        this.processingTaskRegionState = taskRegionState;
    }


    /**
     * Returns the explorer node of the root model when the root is a math document model,
     * otherwise null.
     */
    public WmiExplorerNode getExplorerNode() {
        if (this.rootModel instanceof WmiMathDocumentModel) {
            return ((WmiMathDocumentModel) this.rootModel).getExplorerNode();
        } else {
            return null;
        }
    }


    /**
     * Add keys to the action map.
     */
    protected void hashActions() {

        // Each action is registered as a tag plus a package and a simple class name, so the
        // handler class is named by string here rather than referenced directly.
        String mathDocPackage = "com.tallezo.mathdoc.io";
        String mathDocIOPackageXML = "com.tallezo.mathdoc.io.xml";
        String standardPackage = "com.tallezo.worksheet.io.standard";
        String enbPackage = "com.tallezo.worksheet.io.enb";

        // Entries later in this method are registered after earlier ones; whether a repeated tag
        // replaces an earlier mapping depends on addAction.
        this.addAction(WmiModelTag.TEXT, standardPackage, "WmiTextImportAction");

        // The root worksheet element and the style table (below) both map to the generic ignore
        // action in the mathdoc package.
        this.addAction(WmiWorksheetTag.WORKSHEET, mathDocPackage, "WmiGenericIgnoreImportAction");

        this.addAction(WmiWorksheetTag.DRAWING_CANVAS, standardPackage, "WmiDrawingCanvasImportAction");
        this.addAction(WmiWorksheetTag.DRAWING_ROOT, standardPackage, "WmiDrawingRootImportAction");
        this.addAction(WmiWorksheetTag.EQUATION, standardPackage, "WmiMathImportAction");
        this.addAction(WmiWorksheetTag.EXECUTION_GROUP, standardPackage, "WmiGroupImportAction");
        this.addAction(WmiWorksheetTag.CODEEDITOR_EXECGROUP, standardPackage, "WmiCodeEditorGroupImportAction");
        this.addAction(WmiWorksheetTag.FONT, standardPackage, "WmiFontImportAction");
        this.addAction(WmiModelTag.DRAWING_STYLE, standardPackage, "WmiDrawingStyleImportAction");
        this.addAction(WmiWorksheetTag.HIDE, standardPackage, "WmiHideImportAction");
        this.addAction(WmiWorksheetTag.HYPERLINK_WRAPPER, standardPackage, "WmiHyperlinkImportAction");
        this.addAction(WmiWorksheetTag.HYPERLINK_IMAGE, standardPackage, "WmiHyperlinkImageImportAction");
        this.addAction(WmiWorksheetTag.IMAGE, standardPackage, "WmiImageImportAction");
        this.addAction(WmiWorksheetTag.IMAGELINK, standardPackage, "WmiImagelinkImportAction");
        this.addAction(WmiWorksheetTag.INPUT_REGION, standardPackage, "WmiInputImportAction");
        this.addAction(WmiWorksheetTag.LABEL, standardPackage, "WmiLabelImportAction");
        this.addAction(WmiWorksheetTag.LABEL_SCHEME, standardPackage, "WmiLabelSchemeImportAction");
        this.addAction(WmiWorksheetTag.LAYOUT, standardPackage, "WmiLayoutImportAction");
        this.addAction(WmiWorksheetTag.OLE_OBJECT, standardPackage, "WmiOLEImportAction");
        this.addAction(WmiWorksheetTag.OUTPUT_REGION, standardPackage, "WmiOutputImportAction");
        this.addAction(WmiWorksheetTag.PAGEBREAK, standardPackage, "WmiPagebreakImportAction");
        this.addAction(WmiWorksheetTag.PAGE_NUMBERS, standardPackage, "WmiPageNumbersImportAction");
        this.addAction(WmiWorksheetTag.STARTUP_CODE, standardPackage, "WmiStartupCodeImportAction");
        this.addAction(WmiWorksheetTag.HEADER, standardPackage, "WmiHeaderImportAction");
        this.addAction(WmiWorksheetTag.FOOTER, standardPackage, "WmiFooterImportAction");
        this.addAction(WmiModelTag.PLOT, standardPackage, "WmiPlotImportAction");
        this.addAction(WmiWorksheetTag.PRESENTATION_BLOCK, standardPackage, "WmiPresentationBlockImportAction");
        this.addAction(WmiWorksheetTag.RTABLE, standardPackage, "WmiRTableImportAction");
        this.addAction(WmiWorksheetTag.SECTION, standardPackage, "WmiSectionImportAction");
        this.addAction(WmiWorksheetTag.CODE_SECTION, standardPackage, "WmiCodeSectionImportAction");
        this.addAction(WmiWorksheetTag.SECTION_TITLE, standardPackage, "WmiSectionTitleImportAction");
        this.addAction(WmiWorksheetTag.TASK_REGION, standardPackage, "WmiTaskRegionImportAction");
        this.addAction(WmiWorksheetTag.TASK_REGION_STATE, standardPackage, "WmiTaskRegionStateImportAction");

        this.addAction(WmiWorksheetTag.SPREADSHEET, standardPackage, "WmiSpreadsheetImportAction");
        this.addAction(WmiWorksheetTag.SS_CELL, standardPackage, "WmiSpreadsheetCellImportAction");
        this.addAction(WmiWorksheetTag.SS_COLUMN, standardPackage, "WmiSpreadsheetColumnImportAction");
        this.addAction(WmiWorksheetTag.SS_ROW, standardPackage, "WmiSpreadsheetRowImportAction");

        this.addAction(WmiWorksheetTag.STYLE_TABLE, mathDocPackage, "WmiGenericIgnoreImportAction");
        // The paragraph tag and the text field tag share one action class, so both kinds of
        // element are imported the same way.
        this.addAction(WmiModelTag.PARAGRAPH, standardPackage, "WmiTextFieldImportAction");
        this.addAction(WmiWorksheetTag.TEXT_FIELD, standardPackage, "WmiTextFieldImportAction");
        this.addAction(WmiWorksheetTag.VERSION, standardPackage, "WmiVersionImportAction");
        this.addAction(WmiWorksheetTag.VIEW_PROPERTIES, standardPackage, "WmiViewPropertiesImportAction");
        this.addAction(WmiWorksheetTag.CAPTION_PROPERTIES, standardPackage, "WmiCaptionPropertiesImportAction");
        this.addAction(WmiWorksheetTag.ZOOM, standardPackage, "WmiZoomImportAction");

        // The "$" in these names selects a nested importer class inside the embedded component
        // import action, one per component kind.
        this.addAction(WmiWorksheetTag.EC_BUTTON, standardPackage, "WmiEmbeddedComponentImportAction$ECButtonImporter");
        this.addAction(WmiWorksheetTag.EC_TOGGLEBUTTON, standardPackage, "WmiEmbeddedComponentImportAction$ECToggleButtonImporter");
        this.addAction(WmiWorksheetTag.EC_CODE, standardPackage, "WmiEmbeddedComponentImportAction$ECCodeImporter");
        this.addAction(WmiWorksheetTag.EC_COMBOBOX, standardPackage, "WmiEmbeddedComponentImportAction$ECComboBoxImporter");
        this.addAction(WmiWorksheetTag.EC_RADIOBUTTON, standardPackage, "WmiEmbeddedComponentImportAction$ECRadioButtonImporter");
        this.addAction(WmiWorksheetTag.EC_CHECKBOX, standardPackage, "WmiEmbeddedComponentImportAction$ECCheckBoxImporter");
        this.addAction(WmiWorksheetTag.EC_LABEL, standardPackage, "WmiEmbeddedComponentImportAction$ECLabelImporter");
        this.addAction(WmiWorksheetTag.EC_SHORTCUT, standardPackage, "WmiEmbeddedComponentImportAction$ECShortcutImporter");
        this.addAction(WmiWorksheetTag.EC_MICROPHONE, standardPackage, "WmiEmbeddedComponentImportAction$ECMicrophoneImporter");
        this.addAction(WmiWorksheetTag.EC_SPEAKER, standardPackage, "WmiEmbeddedComponentImportAction$ECSpeakerImporter");
        this.addAction(WmiWorksheetTag.EC_LIST, standardPackage, "WmiEmbeddedComponentImportAction$ECListImporter");
        this.addAction(WmiWorksheetTag.EC_MATHCONTAINER, standardPackage, "WmiEmbeddedComponentImportAction$ECMathContainerImporter");
        // The code editor component reuses the same importer as the plain code component.
        this.addAction(WmiWorksheetTag.EC_CODEEDITOR, standardPackage, "WmiEmbeddedComponentImportAction$ECCodeImporter");
        this.addAction(WmiWorksheetTag.EC_VIDEO_PLAYER, standardPackage, "WmiEmbeddedComponentImportAction$ECVideoPlayerImporter");
        this.addAction(WmiWorksheetTag.EC_PLOT, standardPackage, "WmiEmbeddedComponentImportAction$ECPlotImporter");
        this.addAction(WmiWorksheetTag.EC_SLIDER, standardPackage, "WmiEmbeddedComponentImportAction$ECSliderImporter");
        this.addAction(WmiWorksheetTag.EC_ROTARY_GAUGE, standardPackage, "WmiEmbeddedComponentImportAction$ECRotaryGaugeImporter");
        this.addAction(WmiWorksheetTag.EC_VOLUME_GAUGE, standardPackage, "WmiEmbeddedComponentImportAction$ECVolumeGaugeImporter");
        this.addAction(WmiWorksheetTag.EC_METER, standardPackage, "WmiEmbeddedComponentImportAction$ECMeterImporter");
        this.addAction(WmiWorksheetTag.EC_DIAL, standardPackage, "WmiEmbeddedComponentImportAction$ECDialImporter");
        this.addAction(WmiWorksheetTag.EC_TEXTAREA, standardPackage, "WmiEmbeddedComponentImportAction$ECTextAreaImporter");
        this.addAction(WmiWorksheetTag.EC_RTABLE_BROWSER, standardPackage, "WmiEmbeddedComponentImportAction$ECRTableBrowserImporter");

        this.addAction(WmiWorksheetTag.TABLE_CELL_CODE, standardPackage, "WmiTableCellCodeImportAction");

        this.addAction(WmiWorksheetTag.MAPLE_CODE, mathDocPackage, "WmiMapleCodeImportAction");

        /* Process MapleSim EC if it's available */
        WmiModelTag mcECtag = WmiWorksheetTag.getMapleSimECModelTag();
        // The optional component tags are looked up at run time and return null when unavailable;
        // registration only happens for a non-null tag.
        if (mcECtag != null) {
            this.addAction(mcECtag, "com.tallezo.visualmodeling.io", "MapleSimECImporter");
        }

        /* Process HLMT EC if it's available */
        WmiModelTag hlmtECtag = WmiWorksheetTag.getHLMTECModelTag();
        // When the base tag of this group is present, two more tags are fetched by name and
        // registered; those two lookups are not themselves null-checked here.
        if (hlmtECtag != null) {
            this.addAction(hlmtECtag, "com.tallezo.HLMT.io", "HLMTPhysicalKnowledgeBaseECImporter");
            this.addAction(WmiWorksheetTag.getHLMTECModelTag("HLMT_ADD_PROCEDURE_BUTTON"), "com.tallezo.HLMT.io", "HLMTAddProcedureECButtonImporter");
            this.addAction(WmiWorksheetTag.getHLMTECModelTag("HLMT_REMOVE_PROCEDURE_BUTTON"), "com.tallezo.HLMT.io", "HLMTRemoveProcedureECButtonImporter");
        }

        /* Sketch modelling tools/actions */
        this.addAction(WmiWorksheetTag.SKETCH, standardPackage, "WmiSketchImportAction");
        // Both sketch tags are handled by the same sketch import action.
        this.addAction(WmiWorksheetTag.SKETCH_9, standardPackage, "WmiSketchImportAction");

        /* Ink/pen modelling tools/actions */
        String penIOPackage = "com.tallezo.pen.io.xml";
        // Pen tags mostly use actions from the pen XML package, but single strokes use an action
        // from this package; their text is later handed to PenStrokeImportAction.processStroke in
        // defineTextContent.
        this.addAction(PenModelTag.STROKE_COLLECTION, penIOPackage, "PenStrokeCollectionImportAction");
        this.addAction(PenModelTag.STROKE, standardPackage, "WmiStrokeImportAction");
        this.addAction(PenModelTag.CANVAS_COMPOSITE_LAYER, penIOPackage, "PenCompositeLayerImportAction");
        this.addAction(PenModelTag.PENCIL_STYLE, penIOPackage, "PenPencilStyleImportAction");
        this.addAction(PenModelTag.HIGHLIGHTER_STYLE, penIOPackage, "PenHighlighterStyleImportAction");

        //
        // Tables
        //
        this.addAction(WmiWorksheetTag.TABLE, standardPackage, "WmiTableImportAction");
        this.addAction(WmiWorksheetTag.TABLE_COLUMN, standardPackage, "WmiTableColumnImportAction");
        this.addAction(WmiWorksheetTag.TABLE_ROW, standardPackage, "WmiTableRowImportAction");
        this.addAction(WmiWorksheetTag.TABLE_CELL, standardPackage, "WmiTableCellImportAction");

        //
        // Task models
        //
        this.addAction(WmiWorksheetTag.TASK, standardPackage, "WmiTaskImportAction");
        this.addAction(WmiWorksheetTag.TASK_VARIABLE, standardPackage, "WmiTaskVariableImportAction");
        this.addAction(WmiWorksheetTag.TASK_PLACEHOLDER, standardPackage, "WmiTaskPlaceholderImportAction");

        // 
        // Metadata Table
        //
        this.addAction(WmiWorksheetTag.METADATA_TABLE, mathDocIOPackageXML, "WmiXMLMetadataTableImportAction");
        // The three attribute tags for metadata, task data and annotation data all share the same
        // XML metadata attribute action.
        this.addAction(WmiWorksheetTag.METATAG_WRAPPER, mathDocIOPackageXML, "WmiXMLMetatagReferenceImportAction");
        this.addAction(WmiWorksheetTag.METADATA_CATEGORY, mathDocIOPackageXML, "WmiXMLMetatagCategoryImportAction");
        this.addAction(WmiWorksheetTag.METADATA_TAG, mathDocIOPackageXML, "WmiXMLMetadataTagImportAction");
        this.addAction(WmiWorksheetTag.METADATA_ATTRIBUTE, mathDocIOPackageXML, "WmiXMLMetadataAttributeImportAction");

        // 
        // Task Table
        //
        this.addAction(WmiWorksheetTag.TASKDATA_TABLE, standardPackage, "WmiTaskMetadataTableImportAction");
        this.addAction(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER, standardPackage, "WmiTaskInlineImportAction");
        this.addAction(WmiWorksheetTag.TASKTAG_ROW_WRAPPER, standardPackage, "WmiTaskRowImportAction");
        this.addAction(WmiWorksheetTag.TASKDATA_CATEGORY, standardPackage, "WmiTaskMetatagCategoryImportAction");
        this.addAction(WmiWorksheetTag.TASKDATA_TAG, standardPackage, "WmiTaskMetadataTagImportAction");
        this.addAction(WmiWorksheetTag.TASKDATA_ATTRIBUTE, mathDocIOPackageXML, "WmiXMLMetadataAttributeImportAction");

        //
        // Comment/Annotation Table
        //
        this.addAction(WmiWorksheetTag.ANNOTATIONDATA_TABLE, standardPackage, "WmiAnnotationMetadataTableImportAction");
        this.addAction(WmiWorksheetTag.ANNOTATIONDATA_TAG, standardPackage, "WmiAnnotationMetadataTagImportAction");
        this.addAction(WmiWorksheetTag.ANNOTATIONDATA_ATTRIBUTE, mathDocIOPackageXML, "WmiXMLMetadataAttributeImportAction");
        this.addAction(WmiWorksheetTag.ANNOTATIONDATA_CATEGORY, standardPackage, "WmiAnnotationMetatagCategoryImportAction");
        this.addAction(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER, standardPackage, "WmiAnnotationInlineImportAction");
        this.addAction(WmiWorksheetTag.ANNOTATION_ROW_WRAPPER, standardPackage, "WmiAnnotationRowImportAction");


        this.addAction(WmiWorksheetTag.MAPLENET_PROPERTIES, standardPackage, "WmiMapleNetPropertiesImportAction");

        // Tags for the ENB format are mapped to actions in their own enb package.
        this.addAction(WmiWorksheetTag.ENB_ROOT, enbPackage, "WmiENBRootImportAction");
        this.addAction(WmiWorksheetTag.ENB_NX_LINKS_PALETTE, enbPackage, "WmiENBNXLinksPaletteImportAction");
        this.addAction(WmiWorksheetTag.ENB_TABLE, enbPackage, "WmiENBTableImportAction");
        this.addAction(WmiWorksheetTag.ENB_TABLE_COLUMN_SECTION, enbPackage, "WmiENBTableColumnSectionImportAction");
        this.addAction(WmiWorksheetTag.ENB_TABLE_COLUMN, enbPackage, "WmiENBTableColumnImportAction");
        this.addAction(WmiWorksheetTag.ENB_TABLE_ROW_SECTION, enbPackage, "WmiENBTableRowSectionImportAction");
        this.addAction(WmiWorksheetTag.ENB_TABLE_ROW, enbPackage, "WmiENBTableRowImportAction");
    }


    /**
     * This flag controls whether or not bare symbol names in expressions (alpha) are
     * converted to the appropriate symbol when math is read; an explicit entity ({@code &alpha;})
     * always is. A false value,
     * the default value, results in the conversion not taking place.
     *
     * @param selection A boolean flag denoting whether or not entity names
     *                  ought to be converted to symbols on import.
     */
    public void setConvertEntityNamesToSymbols(boolean selection) {
        this.convertEntityNamesToSymbols = selection;
    }


    /**
     * Commits the child model to the parser's active model.
     *
     * @param model - the model to be committed
     */
    protected void commitChild(WmiModel model) throws WmiNoWriteAccessException {
        super.commitChild(model);

        if ((model instanceof WmiSectionModel || model instanceof WmiTableModel) && getActiveModel() != rootModel) {
        }
    }


    /**
     * Check whether entity names are converted to symbols on import
     *
     * @return - true if entity names are converted to symbols
     */
    public boolean isConvertEntityNamesToSymbols() {
        return this.convertEntityNamesToSymbols;
    }

    /**
     * Toggle the module name check used when creating math from a file
     *
     * @param state - whether to perform the module name check
     */
    public void setDoModuleNameCheck(boolean state) {
        this.doModuleNameCheck = state;
    }


    /**
     * Check whether the module name check is performed
     *
     * @return - true if the module name check is performed
     */
    public boolean isDoModuleNameCheck() {
        return this.doModuleNameCheck;
    }


    /**
     * Decodes and decompresses data into a byte stream and stores that stream object, not a byte
     * array, as the "image" attribute. Data that is empty or a lone newline adds no attribute.
     */
    private void defineImage(String data, WmiModel model) throws WmiNoWriteAccessException {

        if (!data.isEmpty() && !data.equals("\n")) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The stream is filled by decodeAndDecompressData before it is attached, so the
            // attribute holds the full image bytes.
            WmiIOUtilities.decodeAndDecompressData(data, outputStream);
            model.addAttribute("image", outputStream);
        }

    }

    /**
     * Writes a video embedded in the element text to a new temporary file and records that file's
     * absolute path as the "file" attribute. It also marks the owning document with "embedded
     * videos". An IOException is logged and leaves both attributes unset.
     */
    private void defineVideo(String data, WmiModel model) throws WmiNoWriteAccessException {

        if (!data.isEmpty() && !data.equals("\n")) {
            try {
                // The file is created with a "video" prefix and a null suffix, so the default
                // temporary suffix is used.
                File tempFile = File.createTempFile("video", null);
                FileOutputStream dataOutputStream = new FileOutputStream(tempFile);
                boolean eof = false;
                int leftIndex = -1;
                while (!eof) {
                    // Data is a run of segments, each opened by "[" with a decimal length and a
                    // "]". Searching from leftIndex + 1 moves past the previous segment's bracket.
                    // The loop ends when no further "[" exists.
                    leftIndex = data.indexOf("[", leftIndex + 1);
                    if (leftIndex != -1) {
                        int rightIndex = data.indexOf("]", leftIndex);
                        // The number between the brackets must parse as an int; a non-numeric
                        // value throws NumberFormatException, which the IOException handler does
                        // not catch.
                        int segmentSize = Integer.parseInt(data.substring(leftIndex + 1, rightIndex));
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        // The encoded payload for this segment is the text after the "]" up to
                        // rightIndex + segmentSize - 1, measured from the closing bracket.
                        WmiIOUtilities.decodeAndDecompressData(data.substring(rightIndex + 1, rightIndex + segmentSize - 1), outputStream);
                        byte[] dataSegment = outputStream.toByteArray();
                        // All decoded bytes of the segment except its last one are written to the
                        // file.
                        for (int i = 0; i < dataSegment.length - 1; i++) {
                            dataOutputStream.write(dataSegment[i]);
                        }
                        outputStream.close();
                    } else {
                        eof = true;
                    }
                }
                dataOutputStream.close();
                // The temporary path is stored only after the output stream is closed, so the file
                // is complete when the attribute appears.
                model.addAttribute("file", tempFile.getAbsolutePath());
                model.getDocument().addAttribute("embedded videos", true);
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }
    }

    /**
     * Variant of defineImage for embedded components. It accepts null and trims first, so text
     * made only of whitespace around the encoded image is treated as empty and adds no attribute.
     */
    private void defineEmbeddedComponentImage(String data, WmiModel model) throws WmiNoWriteAccessException {

        if (data != null) {
            data = data.trim();
        }

        if (data != null && !data.isEmpty() && !data.equals("\n")) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            WmiIOUtilities.decodeAndDecompressData(data, outputStream);
            model.addAttribute("image", outputStream);
        }

    }

    /**
     * Base64-decodes textContent and stores the decoded string under attributeID. It is used for
     * plot and rtable data with the ids "plot" and "data".
     */
    private void defineGeneralDotM(String textContent, WmiModel model, Object attributeID) throws WmiNoWriteAccessException {
	StringBuffer decoded;
        try {
	    decoded = new StringBuffer();
	    // The decoded characters are appended into the buffer, which is then stored as a String.
	    Base64Encoder.decode(textContent, decoded);
	    model.addAttribute(attributeID, decoded.toString());
        } catch (WmiNoWriteAccessException e) {
            throw e;
        } catch (Exception e) {
            reportObjectError(model.toString(), textContent, model, e);
	}
    }

    /**
     * Decodes a Base64 dag for an embedded plot component and stores the dag as the "value"
     * attribute. Every exception, including a write-access failure, goes to reportObjectError
     * instead of propagating.
     */
    private void defineEmbeddedPlot(String data, WmiModel model) {
        try {
            InputStream inputStream = StringTools.convertToInputStream(data);
            Base64InputStream base64Stream = new Base64InputStream(inputStream);
            // DagBuilder is used through static calls, and it is reset both before and after
            // create, so this build starts and ends with the builder reset.
            DagBuilder.reset();
            Dag plotDag = DagBuilder.create(base64Stream);
            DagBuilder.reset();
            // The caller marks this branch as not inserting text, so the encoded plot data is kept
            // only in this attribute and never becomes paragraph text.
            model.addAttribute("value", plotDag);
        } catch (Exception e) {
            reportObjectError(model.toString(), data, model, e);
        }
    }

    /**
     * Splits the encoded text into a string array with decodeStringArray and stores it as the
     * "itemlist" attribute of a list or combo box component.
     */
    private void defineListData(String data, WmiModel model) throws WmiNoWriteAccessException {
        String[] parsedData = WmiIOUtilities.decodeStringArray(data);
        model.addAttribute("itemlist", parsedData);
    }

    /**
     * Base64-decodes the element text and passes the plain result to defineMathAlreadyDecoded,
     * which does the actual math building.
     */
    private void defineMath(String textContent, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	StringBuffer decoded = new StringBuffer();
	Base64Encoder.decode(textContent, decoded);
        defineMathAlreadyDecoded(decoded.toString(), model);
    }

    /**
     * Builds math children for a math wrapper model from already decoded text. Formatting settings
     * come from the nearest enclosing execution group, and the document's major version is passed
     * on. Any model that is not a math wrapper is left unchanged. Read and write access failures
     * are rethrown and other failures are reported.
     */
    public void defineMathAlreadyDecoded(String textContent, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        String formatMask = null;
        String displayUnit = null;
        boolean outputRegion = false;
        boolean inPrompt = false;
        boolean engineeringNotation = false;

        // The nearest execution group ancestor supplies formatting attributes. Without one, the
        // mask and unit stay null and engineering notation stays false.
        WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
        if (group != null) {
            WmiExecutionGroupAttributeSet groupAttributes = (WmiExecutionGroupAttributeSet)group.getAttributesForRead();

            // Check whether we have an output region ancestor; if so the group's output
            // formatting applies.
            WmiModel outputRegionModel = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiOutputRegionModel.class));
            // The output mask and display unit are taken only when the model sits inside an output
            // region. Math in input regions keeps both as null.
            if (outputRegionModel != null) {
                outputRegion = true;
                formatMask = (String)groupAttributes.getAttribute("outputmask");
                displayUnit = (String)groupAttributes.getAttribute("displayunit");
            }

            Object engineeringNotationValue = groupAttributes.getAttribute("engineeringnotation");
            // Comparing the string form ignoring case accepts both a Boolean value and a stored
            // "true" or "TRUE" string.
            if (engineeringNotationValue != null && engineeringNotationValue.toString().equalsIgnoreCase("true")) {
                engineeringNotation = true;
            }
        }

        // Only check the font style if we're not in an output region.
        if (!outputRegion) {
            // The font style is consulted only outside output regions, as a check for a style
            // named "2D Output".
            Object fontStyle = model.getAttributesForRead().getAttribute("font_style_name");
            if (fontStyle != null) {
                inPrompt = fontStyle.equals("2D Output");
            }
        }
        if (model instanceof WmiMathWrapperModel) {
            try {
                WmiMathWrapperModel wrapper = (WmiMathWrapperModel)model;
                WmiMathDocumentModel docModel = wrapper.getDocument();
                // Decide if we need to parse the DotM representation for import/export or not.
                if (docModel.getProcessMathforDotm() == true) {
                    WmiMathContext mathContext = new WmiMathContext((WmiFontAttributeSet)wrapper.getAttributes());
                    mathContext.setDisplayUnit(displayUnit);
                    mathContext.setFormatMask(formatMask);
                    mathContext.setApplyNumericFormattingOnBuild(true);
                    mathContext.setEngineeringNotation(engineeringNotation);

                    // Set identifier name lookup for the build, remembering the previous value
                    boolean previousModuleNameFlag = mathContext.doIdentifierNameLookup();
                    // The previous lookup flag is saved from the new context before this parser's
                    // setting replaces it, and it is restored once the children are built.
                    mathContext.setDoIdentifierNameLookup(this.convertEntityNamesToSymbols);
                    mathContext.setDoModuleNameCheck(this.doModuleNameCheck);

                    // Tell the context which Maple version wrote the worksheet
                    WmiAttributeSet attributes = docModel.getAttributesForRead();
                    // The version attribute is optional. When it is missing, the two version flags
                    // keep the context's defaults. A major version below 11 clears both flags, 11
                    // to 17 sets only the first, and 18 or above sets both; for example 15 gives
                    // true and false.
                    if (attributes != null) {
                        Integer majorVersion = (Integer)attributes.getAttribute("version_major");
                        if (majorVersion != null) {                            
                            if (majorVersion.intValue() < 11) {
                                mathContext.setMaple11OrLater(false);
                                mathContext.setMaple18OrLater(false);
                            } else if(majorVersion.intValue() < 18) {
                                mathContext.setMaple11OrLater(true);
                                mathContext.setMaple18OrLater(false);
                            } else {
                             mathContext.setMaple11OrLater(true);
                                mathContext.setMaple18OrLater(true);   
                            }
                        }
                    }
                    mathContext.setInlinePlot(true); // contexts read from file are for an inline plot
                    // The children are created here from the decoded text using the configured
                    // context. The lookup flag restored right after only affects the context, not
                    // the children already built.
                    wrapper.createMathChildren(textContent, mathContext);
                    // restore the identifier lookup flag to the previous value
                    mathContext.setDoIdentifierNameLookup(previousModuleNameFlag);

                    // A math table anywhere under the wrapper is the trigger for marking semantics
                    // stale. Without one, semantics are left untouched.
                    WmiModel mathTable = WmiModelSearcher.findFirstDescendantForward(wrapper, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_TABLE));
                    if (mathTable != null) { // if we have a math table
                        // mark the semantics of the math models stale
                        WmiMathSemantics semantics = wrapper.getSemantics();
                        if (semantics instanceof WmiAssignedSemantics) {
                            ((WmiAssignedSemantics)semantics).markStale();
                        } else {
                            wrapper.setSemantics(null);
                        }

                        // The search starts from the whole execution group when there is one, so
                        // math models outside this wrapper but in the same group are also marked
                        // stale.
                        List children;
                        if (group != null) {
                            children = WmiModelSearcher.collectDescendants(group, WmiModelSearcher.matchModelClass(WmiMathModel.class));
                        } else {
                            children = new ArrayList();
                        }
                        int nchildren = children.size();
                        // When the group holds no math models, or there is no group, the search
                        // falls back to descendants of the wrapper itself.
                        if (nchildren == 0) { // nothing found in the group
                            children = WmiModelSearcher.collectDescendants(wrapper, WmiModelSearcher.matchModelClass(WmiMathModel.class));
                            nchildren = children.size();
                        }

                        // Each assigned semantics object is marked stale. For a model whose
                        // semantics are of another kind, the wrapper's semantics are set to null.
                        for (int i = 0; i < nchildren; i++) {
                            semantics = ((WmiMathModel)children.get(i)).getSemantics(); 
                            if (semantics instanceof WmiAssignedSemantics) {
                                ((WmiAssignedSemantics)semantics).markStale();
                            } else {
                                wrapper.setSemantics(null);
                            }
                        }
                    }
                } else {
                    // Without DotM processing, the raw text is kept on the wrapper before the
                    // children are built from that same text.
                    wrapper.storeDotm(textContent);
                    wrapper.createMathChildren(textContent);
                }
            } catch (WmiNoReadAccessException e) {
                throw e;
            } catch (WmiNoWriteAccessException e) {
                throw e;
            } catch (Exception e) {
                reportObjectError(model.toString(), textContent, model, e);
            }
        }
    }

    /**
     * Splits the encoded OLE text at the first "___" into an image part and a native-data part.
     * Each non-empty part is decoded and decompressed into a byte array, and a handle built from
     * the two arrays, either of which may be null, is stored as the "object" attribute.
     */
    private void defineOLEObject(String imageConvert, WmiModel model) throws WmiNoWriteAccessException {

        int start = 0;

        // Divide the string that holds the binary data into 2 smaller segments.
        int index = imageConvert.indexOf("___");
        // Without the separator the whole string is treated as the image part. For example,
        // "AAA___BBB" gives index 3, image text "AAA" and native text "BBB", while "AAA" alone
        // gives index 3 and no native data.
        if (index == -1) { // If the token indicating that there are 2 blobs is not present

            // set the index to that of the end of the string.
            index = imageConvert.length();
        }

        byte[] imageArray = null;

        String leftOfWord = imageConvert.substring(start, index);

        // Decode the first half.
        if (leftOfWord.length() > 0) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            WmiIOUtilities.decodeAndDecompressData(leftOfWord, outputStream);
            imageArray = outputStream.toByteArray();
        }
        byte[] nativeArray = null;

        // Skips the three separator characters. With no separator, index is the string length, so
        // this start lies past the end and nativeArray stays null; an empty input leaves both
        // arrays null.
        int startNativeData = index + "___".length();
        if (startNativeData < imageConvert.length()) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            WmiIOUtilities.decodeAndDecompressData(imageConvert.substring(startNativeData, imageConvert.length()), outputStream);
            nativeArray = outputStream.toByteArray();
        }

        WmiOLEModelHandle handle = new WmiOLEModelHandle(imageArray, nativeArray);
        model.addAttribute("object", new WmiOLEHandleWrapper(handle));
    }


    /**
     * {@inheritDoc}
     *
     * @param textContent
     */
    public void defineTextContent(String textContent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Only the embedded plot branch clears this; it stops the final paragraph insertion while
        // still allowing the encoding and hyperlink handling below.
        boolean insert = true;

        // Dispatch depends on the model currently being built, which an import action made active
        // when the element opened. A null active model skips straight to the paragraph handling.
        WmiModel model = this.getActiveModel();

        if (model != null) {

            // The task region check comes first, so while task region state is being processed its
            // text is stored as "State" and no other branch sees it.
            WmiModelTag tag = model.getTag();

            // 
            // If we have a task region in the processing state, we keep the text
            // as the region's task state attribute
            //
            if (tag == WmiWorksheetTag.TASK_REGION && model instanceof WmiTaskRegionModel && this.processingTaskRegionState) {
                ((WmiTaskRegionModel)model).addAttribute("State", textContent);

                return;
            }

            // A text element replaces the model's entire text with this content and gives it a
            // copy of the active character attributes. The branch returns even when the model is
            // not a WmiTextModel.
            if (tag == WmiModelTag.TEXT) {
                try {
                    if (model instanceof WmiTextModel) {

                        WmiTextModel textModel = (WmiTextModel)model;
                        textModel.replaceText(textContent, 0, textModel.getLength());
                        textModel.setAttributes((WmiFontAttributeSet)this.getActiveCharAttributes().copyAttributes());

                    }
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiConsoleLog.error("Error parsing <Text> from XML");
                }
                return;
            } else if (tag == WmiWorksheetTag.MATH) {
                // Math text is Base64-encoded, so defineMath decodes it before building the math
                // children.
                defineMath(textContent, model);
                return;
            } else if (tag == WmiWorksheetTag.DRAWING_CANVAS || tag == WmiWorksheetTag.DRAWING_ROOT) {
                // Canvas and root drawing elements both read their Base64 dag text into the active
                // model itself.
                defineDrawing(textContent, model);
                return;
            } else if (tag == WmiWorksheetTag.IMAGE) {
                defineImage(textContent, model);
                return;
            } else if (tag == WmiWorksheetTag.HYPERLINK_IMAGE) {
                defineImage(textContent, model);
                return;
            } else if (tag == WmiWorksheetTag.IMAGELINK) {
                // Image link text may contain octal escapes. After unescaping, it is inserted by
                // the superclass as ordinary text content.
                textContent = decodeOctalEscapedContent(textContent);
                super.defineTextContent(textContent);
                return;
            } else if (tag == WmiWorksheetTag.OLE_OBJECT) {
                defineOLEObject(textContent, model);
                return;
            } else if (tag == WmiModelTag.PLOT) {
                // A plot element's text is stored decoded under the "plot" attribute, while a 2D
                // plot element is rebuilt into full plot children by define2DPlot.
                defineGeneralDotM(textContent, model, "plot");
                return;
            } else if (tag == PlotModelTag.PLOT_2D) {
                define2DPlot(textContent, model);
                return;
            } else if (tag == WmiWorksheetTag.RTABLE) {
                defineGeneralDotM(textContent, model, "data");
                return;
            } else if (tag == WmiWorksheetTag.SPREADSHEET || tag == WmiWorksheetTag.SS_CELL
                    || tag == WmiWorksheetTag.SS_ROW || tag == WmiWorksheetTag.SS_COLUMN) {
                // For spreadsheet objects we ignore the content between the begin-tag and end-tag.
                return;
            } else if (tag == PenModelTag.STROKE) {
                // Stroke text is handed entirely to the pen stroke importer, which applies it to
                // the active model.
                PenStrokeImportAction.processStroke(model, textContent);
                return;
            } else if (tag == WmiModelTag.MAPLE_CODE) {
                // Code text is unescaped before being set, and a model that is not a
                // WmiMapleCodeModel receives nothing.
                if (model instanceof WmiMapleCodeModel) {
                    ((WmiMapleCodeModel)model).setCode(decodeOctalEscapedContent(textContent));
                }
                return;
            } else if (tag == WmiWorksheetTag.EC_COMBOBOX || tag == WmiWorksheetTag.EC_LIST) {
                // The list items are stored first, so the selected item lookups below run against
                // the new item list.
                textContent = decodeOctalEscapedContent(textContent);
                defineListData(textContent, model);
                // Selection is restored from the saved item names only when no "selected_indices"
                // attribute was read. When indices exist they are left as they are.
                if (model.getAttributes().getAttribute("selected_indices") == null) {
                    Object selectMultiple = model.getAttributes().getAttribute("selectmultiple");
                    // parseBoolean ignores case, so "TRUE" or "true" selects the
                    // multiple-selection path; null or any other value uses the single-item path.
                    if (selectMultiple != null && Boolean.parseBoolean(selectMultiple.toString())) {
                        Object selectedItemList = model.getAttributes().getAttribute("selecteditemlist");
                        WmiEmbeddedComponentPropertyManagers.SelectedItemListPropertyManager selectedItemListPropertyManager = 
                            new WmiEmbeddedComponentPropertyManagers.SelectedItemListPropertyManager((WmiEmbeddedComponentModel)model);
                        try {
                            selectedItemListPropertyManager.setSelectedItemList((String[])selectedItemList);
                        } catch (WmiBadPropertyValueException ex) {
                            WmiConsoleLog.error("Could not set the selected items");
                        }
                    } else {
                        Object selectedItem = model.getAttributes().getAttribute("selecteditem");
                        WmiEmbeddedComponentPropertyManagers.SelectedItemPropertyManager selectedItemPropertyManager = 
                            new WmiEmbeddedComponentPropertyManagers.SelectedItemPropertyManager((WmiEmbeddedComponentModel)model);
                        try {
                            selectedItemPropertyManager.setSelectedItem((String)selectedItem);
                        } catch (WmiBadPropertyValueException ex) {
                            WmiConsoleLog.error("Could not set the selected item");
                        }
                    }
                }
                return;
            } else if (tag == WmiWorksheetTag.EC_BUTTON || tag == WmiWorksheetTag.EC_TOGGLEBUTTON
                    || tag == WmiWorksheetTag.EC_LABEL || tag == WmiWorksheetTag.EC_SHORTCUT
                    || tag == WmiWorksheetTag.EC_MICROPHONE || tag == WmiWorksheetTag.EC_SPEAKER ||
                    tag == WmiWorksheetTag.EC_RADIOBUTTON || tag == WmiWorksheetTag.EC_CHECKBOX) {

                // These component kinds carry only an optional image as their text, which is
                // trimmed and decoded.
                defineEmbeddedComponentImage(textContent, model);
                return;

            } else if (tag == WmiWorksheetTag.EC_PLOT) {

                // No return here, so the paragraph handling below still runs for this element, but
                // insert is false and plain text will not be added.
                defineEmbeddedPlot(textContent, model);
                insert = false;

            } else if (tag == WmiWorksheetTag.EC_VIDEO_PLAYER) {

                defineVideo(textContent, model);
                return;

            } else if (tag == WmiWorksheetTag.EC_CODE) {
                // A null body becomes an empty string before unescaping, and "contents" is stored
                // directly. This branch then falls through to the paragraph handling like the code
                // section branch.
                textContent = textContent == null ? "" : textContent;
                textContent = decodeOctalEscapedContent(textContent);

                // Add the contents attribute directly, so that we don't reparse it
                model.addAttribute("contents", textContent);
            } else if (tag == WmiWorksheetTag.CODE_SECTION) {
                // Null becomes an empty string, and the unescaped text is added to the code
                // section as legacy code. The cast assumes the active model for this tag is a
                // WmiCodeSectionModel.
                textContent = textContent == null ? "" : textContent;
                textContent = decodeOctalEscapedContent(textContent);
                ((WmiCodeSectionModel)model).insertLegacyCode(textContent);
            }
        }

        // Everything below runs only when an ancestor is one of the paragraph tags. Without one,
        // the text has already been consumed by a branch above or is dropped.
        if (hasAncestor(WmiTextFieldModel.PARAGRAPH_TAGS)) {
            // Only the three named encodings are handled; any other encoding, or a null encoding,
            // leaves the text unchanged.
            String encoding = getTextEncoding();
            if (encoding != null && textContent != null) {
                if (encoding.equals("UTF-8")) {
                    textContent = decodeOctalEscapedContent(textContent);
                } else if (encoding.equals("shift_JIS")) {
                    ShiftJISEncoder encoder = new ShiftJISEncoder();
                    // The pattern matches any text containing a backslash followed by exactly
                    // three digits from 0 to 7. Escapes are undone first only when such a sequence
                    // appears, and the conversion to Unicode always runs.
                    if (textContent.matches("(?s:.*\\\\[0-7]{3}.*)")) {
                        // Undo the octal escapes first.
                        textContent = AbstractStringEncoder.xmlDecode(textContent);
                    }
                    textContent = encoder.toUnicode(textContent);
                } else if (encoding.equals("ISO8859-1")) {
                    if (textContent.matches("(?s:.*\\\\[0-7]{3}.*)")) {
                        // Undo the octal escapes.
                        textContent = AbstractStringEncoder.xmlDecode(textContent);
                    }
                }
            }
            // Text inside a hyperlink, whether on the active model or one of its ancestors, is
            // committed as a new hyperlink text child with a copy of the active character
            // attributes.
            if (model instanceof WmiHyperlinkWrapperModel || WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiHyperlinkWrapperModel.class)) != null) {
                if (textContent != null) {
                    this.commitChild(new WmiHyperlinkTextModel(this.getDocument(), 
                            textContent,
                            (WmiFontAttributeSet)this.getActiveCharAttributes().copyAttributes()));
                }
            } else if(insert) {
                // Outside hyperlinks, ordinary text is inserted by the superclass unless an
                // earlier branch cleared insert.
                super.defineTextContent(textContent);
            }
        }
    }

    /**
     * Rebuilds a plot model's children and attributes from a Base64 plot dag. A trailing ROOT
     * drawing argument is read into the plot's drawing root. IO, plot and index exceptions are
     * reported against the model; access exceptions propagate.
     */
    private void define2DPlot(String textContent, WmiModel model) throws WmiNoWriteAccessException, WmiNoReadAccessException {
        InputStream inputStream = null;
        try {
            PlotMainModel mainModel = (PlotMainModel)model;
            inputStream = StringTools.convertToInputStream(textContent);
            Base64InputStream base64InputStream = new Base64InputStream(inputStream);
            // The static builder is reset on both sides of create, as in defineEmbeddedPlot.
            DagBuilder.reset();
            Dag plotDag = DagBuilder.create(base64InputStream);
            DagBuilder.reset();

            // A trailing ROOT argument holds the drawing information,
            // which is pulled off and handled separately.
            Dag drawing = null;
            Dag[] dags = null;
            Dag lastDag = null;
            String plotName = "";
            // A function dag gives its arguments and name. Any other dag gives its children and
            // keeps an empty name, which later decides how the dag is rebuilt.
            if (DagUtil.isFunction(plotDag)) {
                dags = DagUtil.getFunctionArguments(plotDag);
                plotName = DagUtil.getFunctionName(plotDag);
            } else {
                dags = plotDag.getChildrenAsArray();
            }
            if (dags.length > 0) {
                lastDag = dags[dags.length - 1];
            }
            // For example, a function with arguments A, B and ROOT(...) yields a drawing of
            // ROOT(...) and is rebuilt as the same function with arguments A and B; a non-function
            // dag is rebuilt as an expression sequence.
            if (lastDag != null && DagUtil.isFunctionNamed(lastDag, "ROOT")) {
                drawing = lastDag;
                Dag[] newDagArgs = new Dag[dags.length - 1];
                for (int i = 0; i < newDagArgs.length; i++) {
                    newDagArgs[i] = dags[i];
                }
                if (plotName.length() > 0) {
                    plotDag = DagUtil.createFunctionDag(plotName, newDagArgs);
                } else {
                    plotDag = DagUtil.createExpSeqDag(newDagArgs);
                }
            }
            
            // save the state of the unique keys in the old model 
            Object[] presaveUniqueKeyValues = new Object[WmiPlotImportAction.UNIQUE_KEYS.size()];
            // Unique key values are read from the existing model before any new attributes are
            // copied in, because addAttributes below would overwrite them.
            WmiAttributeSet plotModelAttrs = model.getAttributesForRead();
            for (int i = 0; i < presaveUniqueKeyValues.length; i++) {
                presaveUniqueKeyValues[i] = plotModelAttrs.getAttribute(WmiPlotImportAction.UNIQUE_KEYS.get(i));
            }

            PlotContext context = null;
            // Only the exact plot type value "three-dimensional" chooses a 3D context; any other
            // value builds a 2D context.
            if(PlotTopLevelAttributeSet.PLOT_TYPE_KEY.getStringValue(plotModelAttrs).equals("three-dimensional")) {
                context = new Plot3DContext();
            } else {
                context = new Plot2DContext();
            }
            Double viewScale = (Double)plotModelAttrs.getAttribute(PlotTopLevelAttributeSet.VIEW_SCALING_KEY);
            Double xTrans = (Double)plotModelAttrs.getAttribute(PlotTopLevelAttributeSet.VIEW_XTRANS_KEY);
            Double yTrans = (Double)plotModelAttrs.getAttribute(PlotTopLevelAttributeSet.VIEW_YTRANS_KEY);
            // Missing view settings default to a scale of 1.0 and translations of 0.0, so an unset
            // view is neither scaled nor moved.
            context.setViewScaling(viewScale != null ? viewScale.doubleValue():1.0);
            context.setViewXTrans(xTrans != null ? xTrans.doubleValue():0.0);
            context.setViewYTrans(yTrans != null ? yTrans.doubleValue():0.0);

            // build a whole new model 
            PlotMainModel newPlotModel = (PlotMainModel)PlotFactory.createPlotModel(model.getDocument(), plotDag, null, context);
            // A null result from the factory is logged as an invalid plot dag, and the existing
            // model is left with its current children.
            if (newPlotModel != null) {
                WmiModel[] childrenArray = new WmiModel[newPlotModel.getChildCount()];
                for (int i = 0; i < childrenArray.length; i++) {
                    childrenArray[i] = newPlotModel.getChild(i);
                }
                // The collected children replace every existing child of the target model, from
                // index 0 to its current count.
                newPlotModel.removeChildren(0, childrenArray.length); // remove from new model to avoid parent changes
                mainModel.replaceChildren(childrenArray, 0, mainModel.getChildCount());
                mainModel.updateAnimationInfo();
                mainModel.setMouseMode(newPlotModel.getMouseMode());

                // copy over all the attributes from the new model
                PlotAttributeSet newAttrs = (PlotAttributeSet)newPlotModel.getAttributesForRead();
                // After the new model's attributes are copied over, each unique key that also
                // appears among the new keys gets its saved old value back and propagated. Unique
                // keys the new model lacks are not restored.
                mainModel.addAttributes(newAttrs);
                // restore the old values of the unique keys that the new model has

                // list of attribute ids to check
                WmiAttributeKey[] newAttributeKeys = newAttrs.getKeys();
                for (int i = 0; i < presaveUniqueKeyValues.length; i++) {
                    String attributeID = WmiPlotImportAction.UNIQUE_KEYS.get(i);
                    for (int j = 0; j < newAttributeKeys.length; j++) {
                        if (newAttributeKeys[j].getAttributeName().equals(attributeID)) {
                            mainModel.addAttributeAndPropagate((InheritedAttributeKey)newAttributeKeys[j], presaveUniqueKeyValues[i]);
                            break;
                        }
                    }
                }

                // The drawing is read into the last DRAWING_ROOT descendant found searching
                // backward. If none exists, a new root is appended to the plot model first, which
                // assumes the model is composite.
                if (drawing != null) {
                    WmiDrawingDagReader dagReader = new WmiDrawingDagReader();
                    G2DDefaultRootModel rootModel = (G2DDefaultRootModel)WmiModelSearcher.findFirstDescendantBackward(model,
                               WmiModelSearcher.matchModelTag(WmiModelTag.DRAWING_ROOT));
                    if (rootModel == null) {
                        rootModel = new G2DDefaultRootModel(model.getDocument());
                        ((WmiCompositeModel)model).appendChild(rootModel);
                    }
                    dagReader.readIntoModel(drawing, rootModel);
                }
            } else {
                WmiErrorLog.log(new PlotException("Attempt to parse invalid plot dag."));
            }

        } catch (IOException e) {
            // Errors are reported with the model's tag name and no content string, so the encoded
            // plot text is not included in the report.
            reportObjectError(model.getTag().toString(), null, model, e);
        } catch (PlotException plotException) {
            reportObjectError(model.getTag().toString(), null, model, plotException);
        } catch (WmiModelIndexOutOfBoundsException wmiModelIndexOutOfBoundsException) {
            reportObjectError(model.getTag().toString(), null, model, wmiModelIndexOutOfBoundsException);
        } 
    }

    
    /**
     * Base64-decodes drawing text into a dag string and reads that dag into the given drawing root
     * model. Every exception is logged rather than rethrown, so a bad drawing leaves the model as
     * it was before the failing step.
     */
    private void defineDrawing(String graphicsData, WmiModel drawingRootModel) {
        String graphicsDataDecoded = Base64Encoder.decode(graphicsData);

        try {
            // Decoding runs outside the try block, so only dag building and reading are covered by
            // the handlers below.
            Dag dag = DagBuilder.createDag(graphicsDataDecoded);
            WmiDrawingDagReader dagReader = new WmiDrawingDagReader();
            dagReader.readIntoModel(dag, drawingRootModel);
        } catch (IOException e) {
            WmiErrorLog.log(e);
        } catch (Exception e) {
            e.printStackTrace();
            WmiErrorLog.log(e);
        }
    }

    /**
     * Returns text with octal escapes undone and the resulting UTF-8 bytes converted to Unicode.
     * Text with no backslash followed by three octal digits is returned unchanged; a null argument
     * is not handled, which is why callers replace null with an empty string first.
     */
    public static String decodeOctalEscapedContent(String data) {
        // The (?s) flag lets . match line breaks, so an escape anywhere in multi-line content is
        // found.
        if (data.matches("(?s:.*\\\\[0-7]{3}.*)")) {
            // Undo the octal escapes, then decode the UTF-8 bytes.
            data = new UTF8Encoder().toUnicode(AbstractStringEncoder.xmlDecode(data));
        } 
        return data;
    }

    /**
     * True while any parse in this class is in progress on the static flag, including nested
     * parses.
     */
    public static boolean isParsing() {
        return isParsing;
    }
    
}
