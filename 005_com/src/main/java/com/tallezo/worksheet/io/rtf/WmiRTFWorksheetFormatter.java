/*
 * Exports a worksheet view as RTF by registering an export action for each worksheet model tag and
 * walking the model tree through them. hashActions fills the tag-to-action table and sets the
 * maximum math width from the export preference. processModel routes presentation blocks through a
 * private walk that sends paragraph models straight to their registered action and everything else
 * back to processModel. Math wrappers get paragraph views capped at that width, children of
 * collapsed sections other than the title are treated as hidden, and embedded components are drawn
 * into WMF pictures through their views.
 */
package com.tallezo.worksheet.io.rtf;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiGenericGraphicExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.rtf.WmiRTFFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMathExportParagraphView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.pietjonas.wmfwriter2d.WMF;
import com.pietjonas.wmfwriter2d.WMFGraphics2D;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.IOException;

/**
 * A class for formatting documents as rtf
 */
public class WmiRTFWorksheetFormatter extends WmiRTFFormatter {

    /**
     * Writes a page-break group for a page-break model. Its processChildModels returns false,
     * unlike the text-field exporter.
     */
    protected static class WmiRTFPageBreakExporter implements WmiExportAction {

        public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
            if (formatter != null) {
                formatter.writeBinary("\n{\\page \\par}\n");
            }
        }


        public void closeModel(WmiExportFormatter formatter, WmiModel model) {
            // no op
        }


        public boolean processChildModels() {
            return false;
        }

    }


    public WmiRTFWorksheetFormatter(WmiWorksheetView worksheetView) {
        super(worksheetView);
    }

    /**
     * Exports each visible child of the block in order and returns true in every case.
     * processModel therefore never passes a presentation block on to the superclass.
     */
    private boolean processPresentationBlock(WmiPresentationBlockModel model) throws WmiNoReadAccessException, IOException {
        int childCount = model.getChildCount();
        for (int i = 0; i < childCount; i++) {
            WmiModel child = model.getChild(i);
            if (child.isVisible()) {
                processPresentationModel(child);
            }
        }

        return true;
    }

    /**
     * A paragraph model is opened and closed with the action registered for its tag, and its
     * visible children pass through this method in between. A paragraph whose tag has no action is
     * skipped together with all of its children. Any other model falls back to processModel.
     */
    private void processPresentationModel(WmiModel model) throws WmiNoReadAccessException, IOException {
        if (model instanceof WmiParagraphModel) {
            WmiExportAction formatActions = getFormatAction(model.getTag());

            if (formatActions != null) {
                // open the model
                formatActions.openModel(this, model);

                // Process the children
                if (model instanceof WmiCompositeModel) {
                    WmiCompositeModel composite = (WmiCompositeModel) model;
                    int childCount = composite.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        WmiModel child = composite.getChild(i);
                        if (child.isVisible()) {
                            // Each child is fully exported before the parent's closeModel runs, so
                            // a text field's closing tags follow everything nested inside it.
                            processPresentationModel(child);
                        }
                    }
                }

                // close the model
                formatActions.closeModel(this, model);
            }
        } else {
            processModel(model);
        }
    }

    /**
     * Adds this formatter's actions to those of the superclass. Many tags share one instance each:
     * one container action, one graphic action, one embedded-component action and one text action.
     * All TEXT_FIELD models share a single text-field exporter, so its open-paragraph flag spans
     * the whole export.
     */
    protected void hashActions() {
        super.hashActions();

        WmiRTFTextFieldExporter tfExporter = new WmiRTFTextFieldExporter(this, m_textAttributes);

        //Define the screen formats
        WmiContainerExportAction composite = new WmiContainerExportAction();
        WmiGenericGraphicExportAction graphic = new WmiGenericGraphicExportAction();
        WmiRTFECExportAction ec = new WmiRTFECExportAction();
        WmiGenericTextExportAction text = new WmiGenericTextExportAction();

        addAction(WmiWorksheetTag.WORKSHEET, new WmiRTFWorksheetExportAction(this, m_textAttributes));
        addAction(WmiWorksheetTag.EXECUTION_GROUP, composite);
        addAction(WmiWorksheetTag.HYPERLINK_WRAPPER, composite);
        addAction(WmiWorksheetTag.HYPERLINK_LEAF, text);
        addAction(WmiWorksheetTag.HYPERLINK_IMAGE, graphic);
        addAction(WmiWorksheetTag.IMAGE, graphic);
        addAction(WmiWorksheetTag.SKETCH, graphic);
        addAction(WmiWorksheetTag.DRAWING_CANVAS, graphic);
        addAction(WmiWorksheetTag.INPUT_REGION, composite);
        addAction(WmiWorksheetTag.OLE_OBJECT, graphic);
        addAction(WmiWorksheetTag.OUTPUT_REGION, composite);
        addAction(WmiWorksheetTag.PAGEBREAK, new WmiRTFPageBreakExporter());
        addAction(WmiWorksheetTag.SECTION, composite);
        addAction(WmiWorksheetTag.CODE_SECTION, composite);
        addAction(WmiWorksheetTag.SECTION_TITLE, composite);
        addAction(WmiWorksheetTag.TASK_REGION, composite);
        addAction(WmiWorksheetTag.TEXT_FIELD, tfExporter);
        addAction(WmiWorksheetTag.PRESENTATION_BLOCK, composite); // Handled in process model

        // Embedded component formats
        addAction(WmiWorksheetTag.EC_COMPONENT, ec);
        addAction(WmiWorksheetTag.EC_BUTTON, ec);
        addAction(WmiWorksheetTag.EC_CHECKBOX, ec);
        addAction(WmiWorksheetTag.EC_CODE, ec);
        addAction(WmiWorksheetTag.CODEEDITOR_EXECGROUP, composite);
        addAction(WmiWorksheetTag.EC_RADIOBUTTON, ec);
        addAction(WmiWorksheetTag.EC_SLIDER, ec);
        addAction(WmiWorksheetTag.EC_ROTARY_GAUGE, ec);
        addAction(WmiWorksheetTag.EC_VOLUME_GAUGE, ec);
        addAction(WmiWorksheetTag.EC_METER, ec);
        addAction(WmiWorksheetTag.EC_DIAL, ec);
        addAction(WmiWorksheetTag.EC_PLOT, ec);
        addAction(WmiWorksheetTag.EC_COMBOBOX, ec);
        addAction(WmiWorksheetTag.EC_TOGGLEBUTTON, ec);
        addAction(WmiWorksheetTag.EC_TEXTFIELD, ec);
        addAction(WmiWorksheetTag.EC_TEXTAREA, ec);
        addAction(WmiWorksheetTag.EC_LABEL, ec);
        addAction(WmiWorksheetTag.EC_SHORTCUT, ec);
        addAction(WmiWorksheetTag.EC_MICROPHONE, ec);
        addAction(WmiWorksheetTag.EC_SPEAKER, ec);
        addAction(WmiWorksheetTag.EC_MATHCONTAINER, ec);
        addAction(WmiWorksheetTag.EC_RTABLE_BROWSER, ec);
        addAction(WmiWorksheetTag.EC_LIST, ec);

        // plots
        addAction(WmiModelTag.PLOT, graphic);

        // export the table
        addAction(WmiWorksheetTag.TABLE, new WmiRTFTableExportAction());
        addAction(WmiWorksheetTag.TABLE_CELL, new WmiRTFTableCellExportAction());
        addAction(WmiWorksheetTag.TABLE_ROW, new WmiRTFTableRowExportAction());

        // export the spreadsheet
        addAction(WmiWorksheetTag.SPREADSHEET, new WmiRTFSpreadsheetExportAction());
        addAction(WmiWorksheetTag.SS_CELL, composite);

        addAction(WmiWorksheetTag.TASKTAG_ROW_WRAPPER, composite);
        addAction(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER, composite);

        // and set maximum width
        String width = "default";
        // The preference is read as inches. Anything that does not parse as a number, including
        // the "default" kept when no properties exist, leaves 6.
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (properties != null) {
            width = properties.getProperty("Exports", "Mathematics Width", false);
        }
        double maxWidth = 6;
        try {
            maxWidth = Double.parseDouble(width);
        } catch (NumberFormatException nfe) {
            // Do nothing. maxWidth stays set to 6.
        }
        // The width is scaled by 72 per inch. The default of 6 gives 432, and a preference of 8.5
        // gives 612.
        mathFormattingWidth = (int) (maxWidth * 72.0);
        // createParagraphView reads this value back through getMaxWidth.
        setMaxWidth(mathFormattingWidth);
    }

    protected static int getMaxWidth() {
        // Returns the MaxWidth defined in the WmiRTFFormatter.
        return WmiRTFFormatter.getMaxWidth();
    }

    protected static void setMaxWidth(int newWidth) {
        // Sets the protected variable "maxWidth" defined in WmiRTFFormatter,
        // initialized from a preference in the worksheet properties.
        WmiRTFFormatter.setMaxWidth(newWidth);
    }

    /**
     * A math wrapper gets an export paragraph view. The width limit is passed only when the
     * document view is wider than the maximum width; otherwise the view is built without one.
     * Other composites use the superclass view.
     */
    protected WmiParagraphView createParagraphView(WmiCompositeModel pm, WmiMathDocumentView docView) {
        WmiParagraphView pv = null;
        if (pm instanceof WmiMathWrapperModel) {
            if (docView.getWidth() > getMaxWidth()) {
                pv = new WmiMathExportParagraphView(pm, docView, getMaxWidth());
            } else {
                pv = new WmiMathExportParagraphView(pm, docView);
            }

        } else {
            pv = super.createParagraphView(pm, docView);
        }
        return pv;
    }

    /**
     * A model that is otherwise visible is hidden when its parent is a collapsed section, unless
     * it is a section title. A collapsed section therefore exports only its title.
     */
    protected boolean isModelVisible(WmiModel model) throws WmiNoReadAccessException {
        boolean visible = super.isModelVisible(model);

        if (visible) {
            WmiCompositeModel parent = model.getParent();
            if (parent instanceof WmiSectionModel) {
                WmiSectionModel section = (WmiSectionModel) parent;
                if (!section.isExpanded() && !(model instanceof WmiSectionTitleModel)) {
                    visible = false;
                }
            }
        }
        
        return visible;
    }

    /**
     * Presentation blocks are intercepted here before the superclass sees them.
     */
    public void processModel(WmiModel model) throws WmiNoReadAccessException, IOException {
        if (model instanceof WmiPresentationBlockModel) {
            if (processPresentationBlock((WmiPresentationBlockModel) model)) {
                return;
            }
        }
        super.processModel(model);
    }

    protected BufferedImage formatPositionedView(WmiPositionedView view) {
        return super.formatPositionedView(view, new WmiRenderContext(getDocumentView()));
    }

    protected String embeddedImage(RenderedImage img) {
        return embeddedImage(img, false);
    }
    
    /**
     * Writes nothing when componentToWMF returns null, which happens when there is no document
     * view or attribute set.
     */
    public void writeEmbeddedComponent(WmiEmbeddedComponentModel eModel) throws WmiNoReadAccessException {
        WMFImageInfo wmfImageInfo = componentToWMF(eModel);
        if(wmfImageInfo != null) {
            writeWMFImage(wmfImageInfo);
        }
    }
    
    /**
     * Construct and draw a WMF graphic given an embedded component model.
     * @param eModel the embedded component model
     * @return the WMF image drawn
     * @throws WmiNoReadAccessException if the given model is not readable
     */
    protected WmiRTFFormatter.WMFImageInfo componentToWMF(WmiEmbeddedComponentModel eModel) throws WmiNoReadAccessException {
        // Reading the attributes first means a model without read access throws
        // WmiNoReadAccessException before anything is drawn.
        WmiAttributeSet atts = eModel.getAttributesForRead();
        WMFImageInfo wmfImageInfo = null;
        WmiMathDocumentView docView = getDocumentView();
        if (docView != null && atts != null) {

            // The view's width, height and baseline size the picture and its recorded metrics.
            WmiPositionedView pv = (WmiPositionedView) WmiViewUtil.modelToView(docView, eModel, 0);
            if (pv != null) {
            	
    	        final WMF wmf = new WMF();
                Graphics2D graphics = new WMFGraphics2D(wmf, pv.getWidth(), pv.getHeight());
                Rectangle dispObj = new Rectangle(pv.getWidth(), pv.getHeight());
                
                // The clip is a rectangle at the origin with the view's size, matching the bounds
                // given to WMFGraphics2D.
                graphics.setClip(dispObj);
                WmiRenderContext rc = new WmiRenderContext(pv.getDocumentView());
                // These settings apply only to a new render context built for this picture,
                // leaving the document's own rendering unchanged.
                rc.drawStringsWithGlyphVectors(false);
                rc.setScreenDraw(false);
                pv.draw(graphics, rc, dispObj);
                wmfImageInfo = new WMFImageInfo(wmf, pv.getWidth(), pv.getHeight(), pv.getBaseline());
            } else {
                // A readable component with no view ends its export with an unchecked exception,
                // which writeEmbeddedComponent does not catch.
                throw new IllegalArgumentException("Could not find logical view for math wrapper model.");
            }
        }
        
        return wmfImageInfo;
    }
}
