/*
 * Builds a worksheet model tree from a stored document by extending a generic tree reader with the
 * worksheet's element types. initialize pairs each element type with the package and class name of
 * the action that imports it, and readDocument runs the inherited parse while a static flag marks
 * an import as under way. As character data arrives, loadDocument looks at the type of the model
 * being filled and sends the text to a helper that decodes base64, compresses, splits or parses it
 * into a dag before storing it on that model. Text-field content is then re-encoded by its
 * declared encoding and either handed to the base reader or wrapped as a new text model. The
 * static flag and four lazily cached Class objects are shared by every instance.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.EncodingUtil;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextModel;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.graphics.AttributeHolder;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.mathdoc.model.math.ConditionalDag;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.R;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.model.plot.TwoDimensionalBuilder;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;
import com.tallezo.pen.io.xml.PenStrokeImportAction;
import com.tallezo.pen.model.ElementType;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.encoder.AbstractStringEncoder;
import com.tallezo.util.encoder.ShiftJISEncoder;
import com.tallezo.util.encoder.UTF8Encoder;
import com.tallezo.worksheet.io.FormatVersionReader;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.OutputAttributes;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModelType;
import com.tallezo.worksheet.model.WorksheetTextModel;
import com.tallezo.worksheet.model.aT;
import com.tallezo.worksheet.model.ax;
import com.tallezo.worksheet.model.drawing.dagreader.DrawingDagReader;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedPlotAttributes;
import com.tallezo.worksheet.model.ole.OleDataWrapper;
import com.tallezo.worksheet.model.ole.SimpleOleData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Gets its parsing loop, current-model tracking and error reporting from AbstractStandardReader;
 * the methods here only add worksheet-specific tag handling and content decoding.
 */
public class StandardWorksheetImporter extends AbstractStandardReader implements FormatVersionReader
{
    /**
     * Static, so it is shared by every importer instance and by any code that calls isImporting;
     * it is true only while some readDocument call is running.
     */
    private static boolean importing = false;

    /**
     * Reads in a document, marking the importer as active while reading.
     *
     * @param in         Reader that is reading the document
     * @param model      the model that receives the document
     * @param openFlags  flags passed on to the reader
     * @throws com.tallezo.mathdoc.exception.ReaderException
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoReadAccessException
     *
     * @throws com.tallezo.mathdoc.exception.WmiNoWriteAccessException
     */
    public boolean readDocument(Reader in, WmiCompositeModel model, int openFlags)
            throws ReaderException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        // Set before delegating so that code run during the parse, such as model constructors or
        // listeners, sees isImporting() return true.
        importing = true;
        boolean result;
        try {
            result = super.readDocument(in, model, openFlags);
        } finally {
            // Cleared in finally so that a reader, access or index exception thrown mid-parse
            // cannot leave the flag stuck at true.
            importing = false;
        }
        return result;
    }

    /**
     * The base64 text is not decoded here: the string is compressed as it stands, and the stream
     * object itself, not its byte array, is stored as the "image" attribute.
     */
    private void setImageData(String base64Image, WmiModel parent) throws WmiNoWriteAccessException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        EncodingUtil.compressString(base64Image, baos);
        parent.addAttribute("image", baos);
    }

    /**
     * Follows the same steps as setImageData; loadDocument uses it for button, toggle button,
     * label and check box components.
     */
    private void setImageDataCopy(String base64Image, WmiModel parent) throws WmiNoWriteAccessException
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        EncodingUtil.compressString(base64Image, baos);
        parent.addAttribute("image", baos);
    }

    /**
     * Decodes base64 into a string and stores it under the given attribute name; a write-access
     * failure propagates, and any other failure is reported through fireError with the raw data,
     * leaving the attribute unset.
     */
    private void setBase64Property(String base64Data, WmiModel parent, Object propertyName)
            throws WmiNoWriteAccessException
    {
        try {
            StringBuffer buf = new StringBuffer();
            Base64Encoder.decode(base64Data, buf);
            parent.addAttribute(propertyName, buf.toString());
        } catch (WmiNoWriteAccessException e) {
            throw e;
        } catch (Exception e) {
            fireError(parent.toString(), base64Data, parent, e);
        }
    }
    
    /**
     * The parent's attributes must be EmbeddedPlotAttributes; a bad cast, bad base64 or unparsable
     * dag is caught and reported through fireError, so no exception leaves this method.
     */
    private void setEmbeddedComponentDag(String base64Data, WmiModel parent) {
        try {
            StringBuffer buf = new StringBuffer();
            Base64Encoder.decode(base64Data, buf);
            EmbeddedPlotAttributes ec = (EmbeddedPlotAttributes)parent.getAttributes();
            ec.setDag(DagBuilder.createDag(buf.toString()));
        } catch (Exception e) {
            fireError(parent.toString(), base64Data, parent, e);
        }
    }

    /**
     * loadDocument has already octal-decoded the text before it arrives here; splitEscaped turns
     * it into the list of items stored as "itemlist".
     */
    private void setItemList(String base64Data, WmiModel parent) throws WmiNoWriteAccessException
    {
        parent.addAttribute("itemlist", EncodingUtil.splitEscaped(base64Data));
    }

    /**
     * Works in two phases: first it derives an output mask, a compact flag and an
     * engineering-notation flag from the model's ancestors and style, then, only for a
     * MathExpression parent, decodes the content and loads it with those settings.
     */
    private void importMathContent(String base64Data, WmiModel parent) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {

        String outputMask = null;
        boolean compact = false;
        boolean engineeringNotation = false;

        // The Class for ax is looked up once and cached in a static field; a null result means no
        // output ancestor, and all three settings keep their defaults unless the style check below
        // applies.
        ax outputParent = (ax)MathTreeUtils
                .findAncestorOfClass(parent, (axClass == null ? (axClass = classForName("com.tallezo.worksheet.model.ax")) : axClass));
        if (outputParent != null) {
            OutputAttributes attr = (OutputAttributes)outputParent.getAttributes();
            // Compact layout and the output mask are taken only when the node also lies under a ba
            // ancestor; under ax alone, only engineering notation is read.
            if (MathTreeUtils.findAncestorOfClass(parent, baClass==null ? (baClass=classForName("com.tallezo.worksheet.model.ba")) : baClass) != null) {
                compact = true;
                outputMask = (String)attr.getValue("outputmask");
            }
            Object engineeringFlag = attr.getValue("engineeringnotation");
            // Compared through toString and case-insensitively, so a Boolean TRUE and the strings
            // "true" or "TRUE" all enable it.
            if (engineeringFlag != null && engineeringFlag.toString().equalsIgnoreCase("true")) {
                engineeringNotation = true;
            }
        }

        // Fallback for nodes not already marked compact: a font style named exactly "2D Output"
        // also switches compact layout on.
        if (!compact) { // check the attribute set for a '2D Output' marker
            AttributeSet3 attributes = parent.getAttributes();
            Object fontStyle = attributes.getValue("font_style_name");
            if (fontStyle != null && fontStyle.equals("2D Output")) {
                compact = true;
            }
        }

        // Any other parent type is left untouched, and the settings worked out above are simply
        // dropped.
        if (parent instanceof MathExpression) {
            try {
                StringBuffer buf = new StringBuffer();
                Base64Encoder.decode(base64Data, buf);
                MathExpression mathParent = (MathExpression) parent;
                WmiMathDocumentModel model = mathParent.getDocument();

                // When the document cannot parse math, the decoded text becomes both source and
                // display text with no math context.
                if (model.supportsMathParsing()) {
                    MathContext mathContext = new MathContext((TextStyle) mathParent.getStyle());
                    mathContext.setOutputMask(outputMask);
                    mathContext.setImportMode(true);
                    mathContext.setEngineeringNotation(engineeringNotation);

                    // the flag depends on whether the document's major version is 11 or later
                    AttributeSet3 attrs = model.getAttributes();
                    // If the document has no attributes or no version_major, the flag keeps
                    // whatever default MathContext has; otherwise 10 gives false and 11 or 12
                    // gives true.
                    if(attrs != null) {
                        // A version_major value that is not an Integer throws ClassCastException
                        // here, which the generic catch below reports through fireError.
                        Integer attribute = (Integer)attrs.getValue("version_major");
                        if (attribute != null) {
                            int majorVersionNumber = attribute.intValue();
                            if (majorVersionNumber < 11) {
                                mathContext.setVersion11Format(false);
                            } else {
                                mathContext.setVersion11Format(true);
                            }
                        }
                    }

                    // After loading, any model tagged MTABLE found from mathParent causes the
                    // cached semantics of the expression and its outputs to be discarded.
                    mathParent.loadContent(buf.toString(), mathContext);
                    WmiModel mtable = MathTreeUtils.findNextWithTag(mathParent, ModelType.MTABLE);
                    if (mtable != null) {
                        // A ConditionalDag is cleared in place so the same provider object stays
                        // attached; any other provider is dropped by setting it to null.
                        WmiMathSemantics d = mathParent.getDagProvider();
                        if (d instanceof ConditionalDag) {
                            ConditionalDag cd = (ConditionalDag) d;
                            cd.clear();
                        } else {
                            mathParent.setDagProvider((WmiMathSemantics) null);
                        }

                        int numChildren;
                        ArrayList rList = new ArrayList();
                        // R models are looked for first under the output ancestor; only if that
                        // finds none is mathParent's own subtree searched, reusing the same list.
                        MathTreeUtils.collectOfClass(outputParent,
                                (rClass == null
                                        ? (rClass = classForName("com.tallezo.mathdoc.model.math.R"))
                                        : rClass), rList);
                        numChildren = rList.size();
                        if (numChildren == 0) {
                            MathTreeUtils.collectOfClass(mathParent,
                                    (rClass == null
                                            ? (rClass = classForName("com.tallezo.mathdoc.model.math.R"))
                                            : rClass), rList);
                            numChildren = rList.size();
                        }
                        for (int i = 0; i < numChildren; i++) {
                            R output = (R) rList.get(i);

                            // Each collected R output gets the same treatment as the expression: a
                            // ConditionalDag is cleared, otherwise the else branch runs.
                            WmiMathSemantics dp = output.getDagProvider();
                            if (dp instanceof ConditionalDag) {
                                ConditionalDag argv = (ConditionalDag) dp;
                                argv.clear();
                            } else {
                                mathParent.setDagProvider((WmiMathSemantics) null);
                            }
                        }
                    }
                } else {
                    mathParent.setSourceText(buf.toString());
                    mathParent.setDisplayText(buf.toString());
                }
            } catch (WmiNoReadAccessException e) {
                throw e;
            } catch (WmiNoWriteAccessException e) {
                throw e;
            } catch (Exception e) {
                fireError(parent.toString(), base64Data, parent, e);
            }
        }
    }

    /**
     * The payload is an image part and a data part joined by "___". For "AAA___BBB", sepIndex is
     * 3, the image is "AAA" and the data starts at index 6 as "BBB"; with no separator the whole
     * string is the image and the data is null.
     */
    private void setOleObject(String base64Data, WmiModel parent) throws WmiNoWriteAccessException
    {
        String sep = "___";
        int sepIndex = base64Data.indexOf(sep);
        if (sepIndex == -1) {
            sepIndex = base64Data.length();
        }

        ByteArrayOutputStream baos;
        byte[] compressedImage = null;
        String image = base64Data.substring(0, sepIndex);
        // An empty image part, as in "___BBB", leaves compressedImage null rather than compressing
        // an empty string.
        if (image.length() > 0) {
            baos = new ByteArrayOutputStream();
            EncodingUtil.compressString(image, baos);
            compressedImage = baos.toByteArray();
        }

        byte[] compressedData = null;
        // Without a separator sepIndex equals the length, so startIndex lands three past the end
        // and the data part is skipped.
        int startIndex = sepIndex + sep.length();
        if (startIndex < base64Data.length()) {
            String data = base64Data.substring(startIndex, base64Data.length());
            baos = new ByteArrayOutputStream();
            EncodingUtil.compressString(data, baos);
            compressedData = baos.toByteArray();
        }
        // Either byte array may be null, depending on which parts were present.
        SimpleOleData oleData = new SimpleOleData(compressedImage, compressedData);
        parent.addAttribute("object", new OleDataWrapper(oleData));
    }

    /**
     * Called by the base reader for each new child and directly by loadDocument for text wrapped
     * under an aT model; all of the work is done by the base class.
     */
    protected void dispatchModel(WmiModel childNode) throws WmiNoWriteAccessException
    {
        super.dispatchModel(childNode);
        if (!(childNode instanceof AssessmentSection) && !(childNode instanceof WmiTableModel) || getCurrentModel() == rootModel) {
        }
    }

    /**
     * Each call pairs an element type with a package and a simple class name; nested importer
     * classes are written with '$', the binary-name form of a nested class.
     */
    protected void initialize()
    {
        final String base = "com.tallezo.mathdoc.io";
        final String sBase = "com.tallezo.worksheet.io.standard";

        // IGNORED_TAG and SKIPPED_TAG both use the same generic ignore action from the shared
        // mathdoc package.
        registerAction(WorksheetModelType.IGNORED_TAG, base, "WmiGenericIgnoreImportAction");
        registerAction(WorksheetModelType.DRAWING_CANVAS, sBase, "WmiDrawingCanvasImportAction");
        registerAction(WorksheetModelType.DRAWING_ROOT, sBase, "WmiDrawingRootImportAction");
        registerAction(WorksheetModelType.MATH, sBase, "WmiMathImportAction");
        registerAction(WorksheetModelType.GROUP, sBase, "WmiGroupImportAction");
        registerAction(WorksheetModelType.FONT, sBase, "WmiFontImportAction");
        registerAction(ModelType.DRAWING_STYLE, sBase, "WmiDrawingStyleImportAction");
        registerAction(WorksheetModelType.HIDE, sBase, "WmiHideImportAction");
        registerAction(WorksheetModelType.HYPERLINK, sBase, "WmiHyperlinkImportAction");
        registerAction(WorksheetModelType.HYPERLINK_IMAGE, sBase, "WmiHyperlinkImageImportAction");
        registerAction(WorksheetModelType.IMAGE, sBase, "WmiImageImportAction");
        registerAction(WorksheetModelType.IMAGELINK, sBase, "WmiImagelinkImportAction");
        registerAction(WorksheetModelType.INPUT, sBase, "WmiInputImportAction");
        registerAction(WorksheetModelType.LABEL, sBase, "WmiLabelImportAction");
        registerAction(WorksheetModelType.LABEL_SCHEME, sBase, "WmiLabelSchemeImportAction");
        registerAction(WorksheetModelType.LAYOUT, sBase, "WmiLayoutImportAction");
        registerAction(WorksheetModelType.OLE, sBase, "WmiOLEImportAction");
        registerAction(WorksheetModelType.OUTPUT, sBase, "WmiOutputImportAction");
        registerAction(WorksheetModelType.PAGEBREAK, sBase, "WmiPagebreakImportAction");
        registerAction(WorksheetModelType.PAGE_NUMBERS, sBase, "WmiPageNumbersImportAction");
        registerAction(ModelType.PLOT, sBase, "WmiPlotImportAction");
        registerAction(WorksheetModelType.PRESENTATION_BLOCK, sBase, "WmiPresentationBlockImportAction");
        registerAction(WorksheetModelType.RTABLE, sBase, "WmiRTableImportAction");
        registerAction(WorksheetModelType.SECTION, sBase, "WmiSectionImportAction");
        registerAction(WorksheetModelType.SECTION_TITLE, sBase, "WmiSectionTitleImportAction");
        registerAction(WorksheetModelType.SPREADSHEET, sBase, "WmiSpreadsheetImportAction");
        registerAction(WorksheetModelType.SPREADSHEET_CELL, sBase, "WmiSpreadsheetCellImportAction");
        registerAction(WorksheetModelType.SPREADSHEET_COLUMN, sBase, "WmiSpreadsheetColumnImportAction");
        registerAction(WorksheetModelType.SPREADSHEET_ROW, sBase, "WmiSpreadsheetRowImportAction");
        registerAction(WorksheetModelType.SKIPPED_TAG, base, "WmiGenericIgnoreImportAction");
        registerAction(WorksheetModelType.TEXT_FIELD, sBase, "WmiTextFieldImportAction");
        registerAction(WorksheetModelType.VERSION, sBase, "WmiVersionImportAction");
        registerAction(WorksheetModelType.VIEW_PROPERTIES, sBase, "WmiViewPropertiesImportAction");
        registerAction(WorksheetModelType.ZOOM, sBase, "WmiZoomImportAction");

        registerAction(WorksheetModelType.EC_BUTTON, sBase, "WmiEmbeddedComponentImportAction$ECButtonImporter");
        registerAction(WorksheetModelType.EC_TOGGLE_BUTTON, sBase, "WmiEmbeddedComponentImportAction$ECToggleButtonImporter");
        registerAction(WorksheetModelType.EC_COMBO_BOX, sBase, "WmiEmbeddedComponentImportAction$ECComboBoxImporter");
        registerAction(WorksheetModelType.EC_CHECK_BOX, sBase, "WmiEmbeddedComponentImportAction$ECCheckBoxImporter");
        registerAction(WorksheetModelType.EC_LABEL, sBase, "WmiEmbeddedComponentImportAction$ECLabelImporter");
        registerAction(WorksheetModelType.EC_LIST, sBase, "WmiEmbeddedComponentImportAction$ECListImporter");
        registerAction(WorksheetModelType.EC_MATH_CONTAINER, sBase, "WmiEmbeddedComponentImportAction$ECMathContainerImporter");
        registerAction(WorksheetModelType.EC_PLOT, sBase, "WmiEmbeddedComponentImportAction$ECPlotImporter");
        registerAction(WorksheetModelType.EC_SLIDER, sBase, "WmiEmbeddedComponentImportAction$ECSliderImporter");
        registerAction(WorksheetModelType.EC_TEXT_AREA, sBase, "WmiEmbeddedComponentImportAction$ECTextAreaImporter");

        registerAction(WorksheetModelType.MAPLE_CODE, base, "WmiMapleCodeImportAction");

        // SKETCH and SKETCH_ALT share one action, so both element types import the same way.
        registerAction(WorksheetModelType.SKETCH, sBase, "WmiSketchImportAction");
        registerAction(WorksheetModelType.SKETCH_ALT, sBase, "WmiSketchImportAction");
        final String penBase = "com.tallezo.pen.io.xml";
        // Pen-related types mostly use actions from the pen package, but STROKE is mapped to the
        // worksheet's own stroke action.
        registerAction(ElementType.STROKE_COLLECTION, penBase, "PenStrokeCollectionImportAction");
        registerAction(ElementType.STROKE, sBase, "WmiStrokeImportAction");
        registerAction(ElementType.COMPOSITE_LAYER, penBase, "PenCompositeLayerImportAction");
        registerAction(ElementType.PENCIL_STYLE, penBase, "PenPencilStyleImportAction");
        registerAction(ElementType.HIGHLIGHTER_STYLE, penBase, "PenHighlighterStyleImportAction");

        registerAction(WorksheetModelType.TABLE, sBase, "WmiTableImportAction");
        registerAction(WorksheetModelType.TABLE_COLUMN, sBase, "WmiTableColumnImportAction");
        registerAction(WorksheetModelType.TABLE_ROW, sBase, "WmiTableRowImportAction");
        registerAction(WorksheetModelType.TABLE_CELL, sBase, "WmiTableCellImportAction");

        registerAction(WorksheetModelType.TASK, sBase, "WmiTaskImportAction");
        registerAction(WorksheetModelType.TASK_VARIABLE, sBase, "WmiTaskVariableImportAction");
        registerAction(WorksheetModelType.TASK_PLACEHOLDER, sBase, "WmiTaskPlaceholderImportAction");
        final String xmlBase = "com.tallezo.mathdoc.io.xml";
        // metadata
        registerAction(WorksheetModelType.METADATA_TABLE, xmlBase, "WmiXMLMetadataTableImportAction");
        registerAction(WorksheetModelType.METATAG_REFERENCE, xmlBase, "WmiXMLMetatagReferenceImportAction");
        registerAction(WorksheetModelType.METATAG_CATEGORY, xmlBase, "WmiXMLMetatagCategoryImportAction");
        registerAction(WorksheetModelType.METADATA_TAG, xmlBase, "WmiXMLMetadataTagImportAction");
        registerAction(WorksheetModelType.METADATA_ATTRIBUTE, xmlBase, "WmiXMLMetadataAttributeImportAction");

        // task metadata
        registerAction(WorksheetModelType.TASK_METADATA_TABLE, sBase, "WmiTaskMetadataTableImportAction");
        registerAction(WorksheetModelType.TASK_INLINE, sBase, "WmiTaskInlineImportAction");
        registerAction(WorksheetModelType.TASK_ROW, sBase, "WmiTaskRowImportAction");
        registerAction(WorksheetModelType.TASK_METATAG_CATEGORY, sBase, "WmiTaskMetatagCategoryImportAction");
        registerAction(WorksheetModelType.TASK_METADATA_TAG, sBase, "WmiTaskMetadataTagImportAction");
        // Task and annotation metadata attributes reuse the generic XML attribute action, while
        // their tables, tags, categories, inlines and rows use worksheet-specific actions.
        registerAction(WorksheetModelType.TASK_METADATA_ATTRIBUTE, xmlBase, "WmiXMLMetadataAttributeImportAction");

        // annotation metadata
        registerAction(WorksheetModelType.ANNOTATION_METADATA_TABLE, sBase, "WmiAnnotationMetadataTableImportAction");
        registerAction(WorksheetModelType.ANNOTATION_METADATA_TAG, sBase, "WmiAnnotationMetadataTagImportAction");
        registerAction(WorksheetModelType.ANNOTATION_METADATA_ATTRIBUTE, xmlBase, "WmiXMLMetadataAttributeImportAction");
        registerAction(WorksheetModelType.ANNOTATION_METATAG_CATEGORY, sBase, "WmiAnnotationMetatagCategoryImportAction");
        registerAction(WorksheetModelType.ANNOTATION_INLINE, sBase, "WmiAnnotationInlineImportAction");
        registerAction(WorksheetModelType.ANNOTATION_ROW, sBase, "WmiAnnotationRowImportAction");

        registerAction(WorksheetModelType.MAPLENET_PROPERTIES, sBase, "WmiMapleNetPropertiesImportAction");

    }

    /**
     * The parent must be an AnimatedPlot2DModel; only IOException, PlotDataException and
     * WmiModelIndexOutOfBoundsException are caught and reported through fireError.
     */
    private void importPlotDag(String base64Data, WmiModel parent) throws WmiNoWriteAccessException, WmiNoReadAccessException
    {
        Dag root = null;
        try {
            // The cast comes first, so a parent that is not an AnimatedPlot2DModel throws
            // ClassCastException, which none of the catch blocks below handle.
            AnimatedPlot2DModel model = (AnimatedPlot2DModel) parent;

            StringBuffer buf = new StringBuffer();
            Base64Encoder.decode(base64Data, buf);
            Dag dag = DagBuilder.createDag(buf.toString());
            // A top-level dag of type 18 is a wrapper here; its child at index 1 is used as the
            // plot dag from this point on.
            if (dag.getType() == 18) {
                dag = dag.getChild(1);
            }

            // A trailing "ROOT" drawing dag is split off and read into its own
            // shape model; the plot dag is rebuilt without it.
            Dag shapeDag = null;
            Dag lastChild = null;
            // Guards getChild against an empty dag; with no children there is no trailing drawing
            // to split off.
            if (dag.getLength() > 0) {
                lastChild = dag.getChild(dag.getLength() - 1);
            }
            // The last child counts as a drawing only if it is of type 18 and its first child's
            // data is exactly "ROOT".
            if (lastChild != null && lastChild.getType() == 18) {
                Dag first = lastChild.getChild(0);
                if ("ROOT".equals(first.getData())) {
                    shapeDag = lastChild;

                    // Copies every child except the last: for a dag of 5 children ending in a ROOT
                    // drawing, the rebuilt type-29 dag holds children 0 to 3.
                    Dag[] newChildren = new Dag[dag.getLength() - 1];
                    for (int i = 0; i < dag.getLength() - 1; i++) {
                        newChildren[i] = dag.getChild(i);
                    }
                    dag = Dag.create(29, newChildren, null, false);
                }
            }

            // Captures the parent's current values for every name in
            // WmiPlotImportAction.attributeNames before the rebuild, because setPlotAttributes
            // below replaces the attribute set these values come from.
            Object[] data = new Object[WmiPlotImportAction.attributeNames.length];
            AttributeSet3 att = parent.getAttributes();
            for (int i = 0; i < data.length; i++) {
                data[i] = att.getValue(WmiPlotImportAction.attributeNames[i]);

            }
            AnimatedPlot2DModel newModel = (AnimatedPlot2DModel) PlotBuilders.build(parent.getDocument(),
                    dag,
                    null, new TwoDimensionalBuilder());
            if (newModel != null) {
                // The built model's children are copied out and removed from it first, then
                // replace all of the existing model's children, so the existing model object stays
                // in the tree while its content is renewed.
                WmiModel[] children = new WmiModel[newModel.size2()];
                for (int i = 0; i < children.length; i++) {
                    children[i] = newModel.getChild(i);
                }
                newModel.removeRange(0, children.length);
                model.replaceRange(children, 0, model.size2());
                // The frame count is recomputed after the children change, so it reflects the
                // imported frames.
                model.updateFrameCount();

                PlotAttributes plotAtts = (PlotAttributes) newModel.getAttributes();
                model.setPlotAttributes(plotAtts);

                // set correct properties that were set within the attribute set.
                AttributeAccessor[] properties = plotAtts.getProperties();
                // Names are compared with ==, so a saved value is reapplied only when
                // getAttributeName returns the same String instance as the array entry; the first
                // matching property wins.
                for (int i = 0; i < data.length; i++) {
                    String name = WmiPlotImportAction.attributeNames[i];
                    for (int j = 0; j < properties.length; j++) {
                        if (properties[j].getAttributeName() == name) {
                            model.setProperty((AttributeHolder) properties[j], data[i]);
                            break;
                        }
                    }
                }

                if (shapeDag != null) {
                    DrawingDagReader reader = new DrawingDagReader();
                    // The shape dag goes into the nearest preceding DRAWING_ROOT node; when there
                    // is none, a new ShapeNode is inserted, which requires the parent to be a
                    // WmiCompositeModel.
                    ShapeNode latestShape = (ShapeNode)MathTreeUtils.findPreviousWithTag(parent, ModelType.DRAWING_ROOT);
                    if (latestShape == null) {
                        latestShape = new ShapeNode(parent.getDocument());
                        WmiCompositeModel parentModel = (WmiCompositeModel)parent;
                        parentModel.insertChild(latestShape);
                    }
                    reader.read(shapeDag, latestShape);
                }
            } else {
                // A null build result leaves the model unchanged and is shown to the user rather
                // than sent through fireError.
                ExceptionDialog.report(new PlotDataException("Attempt to parse invalid plot dag."));
            }
        } catch (IOException e) {
            fireError(parent.getType().toString(), null, parent, e);
        } catch (PlotDataException e) {
            fireError(parent.getType().toString(), null, parent, e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            fireError(parent.getType().toString(), null, parent, e);
        }
    }

    private void importDrawingDag(String base64Data, WmiModel parent) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Decoding happens outside the try block, so a decoding failure propagates to the caller,
        // while any dag parse or read failure is caught and shown in a dialog.
        String xmlstr = Base64Encoder.decodeToString(base64Data);
        try {
            Dag dag = DagBuilder.createDag(xmlstr);
            DrawingDagReader reader = new DrawingDagReader();
            reader.read(dag, parent);
        } catch (IOException e) {
            ExceptionDialog.report(e);
        } catch (Exception e) {
            // Only the generic case also prints a stack trace before the dialog; IOException is
            // reported through the dialog alone.
            e.printStackTrace();
            ExceptionDialog.report(e);
        }
    }

    /**
     * Loads the character data of the current element into the model.
     *
     * @param data The data to load
     * @throws WmiNoReadAccessException  
     * @throws WmiNoWriteAccessException 
     */
    public void loadDocument(String data) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        
        // Each matched type returns at once, so the text-field step at the end runs only when
        // there is no current model, when the type matches none of the branches, or for EC_PLOT.
        WmiModel modelNode = getCurrentModel();
        if (modelNode != null) {
            ModelType docType = modelNode.getType();
            if (docType == WorksheetModelType.MATH_CONTENT) {
                importMathContent(data, modelNode);
                return;
            } else if (docType == WorksheetModelType.DRAWING_CANVAS || docType == WorksheetModelType.DRAWING_ROOT) {
                importDrawingDag(data, modelNode);
                return;
            } else if (docType == WorksheetModelType.IMAGE) {
                setImageData(data, modelNode);
                return;
            } else if (docType == WorksheetModelType.HYPERLINK_IMAGE) {
                setImageData(data, modelNode);
                return;
            } else if (docType == WorksheetModelType.IMAGELINK) {
                // Image links go through the base reader after octal escapes are turned into UTF-8
                // text.
                super.loadDocument(decodeOctalUtf8(data));
                return;
            } else if (docType == WorksheetModelType.OLE) { // OLE Object
                setOleObject(data, modelNode);
                return;
            } else if (docType == ModelType.PLOT) {
                // A general plot stores its decoded text as the "plot" attribute, whereas a 2-D
                // plot component goes through the full dag import.
                setBase64Property(data, modelNode, "plot");
                return;
            } else if (docType == PlotComponentType.plot2d) {
                importPlotDag(data, modelNode);
                return;
            } else if (docType == WorksheetModelType.RTABLE) {
                setBase64Property(data, modelNode, "data");
                return;
            } else if (docType == WorksheetModelType.SPREADSHEET || docType == WorksheetModelType.SPREADSHEET_CELL
                    || docType == WorksheetModelType.SPREADSHEET_ROW || docType == WorksheetModelType.SPREADSHEET_COLUMN) {
                // Spreadsheet character data is discarded at this point.
                return;
            } else if (docType == ElementType.STROKE) {
                PenStrokeImportAction.importStrokes(modelNode, data);
                return;
            } else if (docType == ModelType.MAPLE_CODE) {
                // Code content is stored only on a TextModel; on any other model the text is
                // dropped.
                if (modelNode instanceof TextModel) {
                    TextModel maplecode = (TextModel)modelNode;
                    maplecode.setText(decodeOctalUtf8(data));
                }
                return;
            } else if (docType == WorksheetModelType.EC_COMBO_BOX || docType == WorksheetModelType.EC_LIST) {
                setItemList(decodeOctalUtf8(data), modelNode);
                return;
            } else if (docType == WorksheetModelType.EC_BUTTON || docType == WorksheetModelType.EC_TOGGLE_BUTTON
                    || docType == WorksheetModelType.EC_LABEL || docType == WorksheetModelType.EC_CHECK_BOX) {
                setImageDataCopy(data, modelNode);
                return;
            } else if (docType == WorksheetModelType.EC_PLOT) {
                // No return here, so EC_PLOT data also goes on to the text-field check below.
                setEmbeddedComponentDag(data, modelNode);
            }
        }
        
        // The value returned by peekName is treated as an encoding name; only "UTF-8", "shift_JIS"
        // and "ISO8859-1" change the data, and any other name leaves it as it is.
        if (matchesAnyType(TextFieldModel.ALLOWED_TYPES)) {
            String encoding = peekName();
            if (encoding != null && data != null ) {
                if (encoding.equals("UTF-8")) {
                    data = decodeOctalUtf8(data);
                } else if (encoding.equals("shift_JIS")) {
                    ShiftJISEncoder enc = new ShiftJISEncoder();
                    // The pattern matches a backslash followed by three octal digits anywhere in
                    // the text, across line breaks; for example "caf\303\251" matches and is
                    // unescaped.
                    if (data.matches("(?s:.*\\\\[0-7]{3}.*)")) {
                        data = AbstractStringEncoder.unescape(data);
                    }
                    // Shift_JIS text is passed through the encoder whether or not it contained
                    // escapes.
                    data = enc.encode(data);
                } else if (encoding.equals("ISO8859-1")) {
                    // For ISO8859-1 the escapes are only unescaped; no further encoding step is
                    // applied.
                    if (data.matches("(?s:.*\\\\[0-7]{3}.*)")) {
                        data = AbstractStringEncoder.unescape(data);
                    }
                }
            }
            // Outside any aT model the base reader loads the text as usual; inside one, non-null
            // text becomes a new WorksheetTextModel styled with the root's default style and is
            // dispatched as a child.
            if (!(modelNode instanceof aT) && MathTreeUtils.findAncestorOfClass(modelNode, aTClass == null ? (aTClass = classForName("com.tallezo.worksheet.model.aT")): aTClass) == null) {
                super.loadDocument(data);
            } else if (data != null) {
                WmiModel newNode = new WorksheetTextModel(getModelTree(), data, (TextStyle) getRootModel().getDefaultStyle());
                dispatchModel(newNode);
            }
        }
    }

    /**
     * Text without a backslash-and-three-octal-digits escape is returned unchanged; otherwise it
     * is unescaped and then passed through the UTF-8 encoder. The data must not be null, since
     * matches is called on it.
     */
    public static String decodeOctalUtf8(String data) {
        if (data.matches("(?s:.*\\\\[0-7]{3}.*)")) {
            UTF8Encoder enc = new UTF8Encoder();
            data = enc.encode(AbstractStringEncoder.unescape(data));
        }
        return data;
    }
    
    /**
     * Reflects the static flag, so it reports whether any importer is inside readDocument, not a
     * particular instance.
     */
    public static boolean isImporting() {
        return importing;
    }

	/**
	 * Filled lazily on first use through classForName, then reused by later calls.
	 */
	static Class axClass;
	static Class baClass;
	static Class rClass;
	static Class aTClass;

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
	 * exception as its cause, so the lookup can be used inside conditional expressions with no try
	 * block.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
