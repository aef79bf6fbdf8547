/*
 * Builds, once, the table that maps worksheet model tags to the views that draw them and the
 * controllers that edit them, and gives that table to every WmiWorksheetViewFactory. Each public
 * instance is a WmiIndexedViewFactory built over one shared private factory, which is itself built
 * over a WmiDefaultViewFactory. The shared factory is created by the first constructor call and
 * registers all its view mappings, then all its controller mappings, inside its own constructor.
 * Most mappings name a class by string for reflective construction. The rest use small builder
 * classes that pick a view from the model's state, such as an execution group's expansion or a
 * math action's type attribute.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiControllerBuilder;
import com.tallezo.mathdoc.controller.WmiDefaultViewFactory;
import com.tallezo.mathdoc.controller.WmiIndexedViewFactory;
import com.tallezo.mathdoc.controller.WmiReflectingControllerBuilder;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;
import com.tallezo.mathdoc.model.math.WmiMathActionAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiReflectingViewBuilder;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.graphics2d.G2DLineView;
import com.tallezo.mathdoc.view.graphics2d.G2DPrimitiveView;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DDrawingPrimitive;
import com.tallezo.mathdoc.view.graphics2d.primitive.G2DPrimitiveFactory;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.pen.controller.PenViewFactory;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WksPlotView;
import com.tallezo.worksheet.view.WmiAnnotationInlineView;
import com.tallezo.worksheet.view.WmiLabelView;
import com.tallezo.worksheet.view.WmiMathPlaceholderView;
import com.tallezo.worksheet.view.WmiPresentationTextFieldView;
import com.tallezo.worksheet.view.WmiTextFieldView;
import com.tallezo.worksheet.view.drawing.WmiDrawingContainerView;

// A wrapper around the real worksheet view factory.
// The default view factory is defined in the private class below and is
// shared by all instances.
public class WmiWorksheetViewFactory extends WmiIndexedViewFactory {

    /**
     * Holds the one shared factory for the whole class. It stays null until the first
     * WmiWorksheetViewFactory is constructed, and every later instance reuses the same object.
     */
    private static SingletonWorksheetViewFactory singletonInstance = null;
    
    public WmiWorksheetViewFactory() {
        // The first construction creates the shared factory, which runs every registration in
        // initializeDefaultMappings exactly once. Later constructions find the field set and pass
        // the existing instance, so every wrapper is built over the same mapping table.
        super(singletonInstance == null ? (singletonInstance = new SingletonWorksheetViewFactory()) : singletonInstance);
    }

    /**
     * Holds the worksheet-specific tag mappings that all wrappers share. It is private, so it can
     * only be created through the lazy assignment in the outer constructor.
     */
    private static class SingletonWorksheetViewFactory extends WmiIndexedViewFactory {

        SingletonWorksheetViewFactory() {
            // The shared factory is itself built over a fresh WmiDefaultViewFactory. This gives
            // the chain wrapper, then shared worksheet factory, then default factory.
            super(new WmiDefaultViewFactory());
            // Registration must follow the super call, because the indexed factory has to be
            // constructed before mappings can be added to it.
            initializeDefaultMappings();
        }
        
        /**
         * Because the shared instance is returned, a caller that copies this factory and then adds
         * mappings to the result changes the table seen by every worksheet.
         */
        public WmiViewFactory copyFactory() {
            // Returns the shared instance instead of a copy.
            return WmiWorksheetViewFactory.singletonInstance;
        }
        
        /**
         * Registers view mappings first and controller mappings after the progress call. Class
         * names are built as strings from package prefixes, so the compiler does not check them. A
         * view or controller class that is renamed or moved in those packages must be renamed here
         * as well.
         */
        private void initializeDefaultMappings() {
            String worksheetViewPackage = "com.tallezo.worksheet.view.";
            String mathdocViewPackage = "com.tallezo.mathdoc.view.";

            addReflectingViewMapping(WmiWorksheetTag.SECTION, worksheetViewPackage + "WmiSectionView");
            addReflectingViewMapping(WmiWorksheetTag.CODE_SECTION, worksheetViewPackage + "WmiCodeSectionView");
            addReflectingViewMapping(WmiWorksheetTag.SECTION_TITLE, mathdocViewPackage + "WmiRowView");
            addReflectingViewMapping(WmiWorksheetTag.TASK_REGION, worksheetViewPackage + "WmiTaskRegionView");
            addReflectingViewMapping(WmiWorksheetTag.EXECUTION_GROUP, worksheetViewPackage + "WmiExecutionGroupView");
            addReflectingViewMapping(WmiWorksheetTag.OLE_OBJECT, worksheetViewPackage + "WmiOleObjectView");
            addReflectingViewMapping(WmiWorksheetTag.IMAGE, worksheetViewPackage + "WmiImageView");
            addReflectingViewMapping(WmiWorksheetTag.INPUT_REGION, worksheetViewPackage + "WmiInputView");
            addReflectingViewMapping(WmiWorksheetTag.OUTPUT_REGION, worksheetViewPackage + "WmiOutputView");
            addReflectingViewMapping(WmiWorksheetTag.SPREADSHEET, worksheetViewPackage + "WmiSpreadsheetView");
            addReflectingViewMapping(WmiWorksheetTag.SS_CELL,worksheetViewPackage + "WmiSpreadsheetCellView");
            // Text fields use a builder object rather than a reflecting mapping, because the view
            // class depends on whether the enclosing execution group is expanded.
            WorksheetTextFieldBuilder textFieldBuilder = new WorksheetTextFieldBuilder();
            addViewMapping(WmiWorksheetTag.TEXT_FIELD, textFieldBuilder);
            addReflectingViewMapping(WmiWorksheetTag.HYPERLINK_WRAPPER, worksheetViewPackage + "WmiHyperlinkWrapperView");
            addReflectingViewMapping(WmiWorksheetTag.HYPERLINK_LEAF, mathdocViewPackage + "WmiTextView");
            addReflectingViewMapping(WmiWorksheetTag.HYPERLINK_IMAGE, worksheetViewPackage + "WmiHyperlinkImageView");
            addReflectingViewMapping(WmiWorksheetTag.PAGEBREAK, worksheetViewPackage + "WmiPageBreakView");
            addReflectingViewMapping(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER, worksheetViewPackage + "WmiTasktagInlineWrapperView");
            addReflectingViewMapping(WmiWorksheetTag.TASKTAG_ROW_WRAPPER, worksheetViewPackage + "WmiTasktagRowWrapperView");
            addReflectingViewMapping(WmiWorksheetTag.ANNOTATION_ROW_WRAPPER,worksheetViewPackage + "WmiAnnotationRowView");
            addReflectingViewMapping(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER,worksheetViewPackage + "WmiAnnotationInlineView");
            addReflectingViewMapping(WmiWorksheetTag.PRESENTATION_BLOCK, worksheetViewPackage + "WmiPresentationBlockView");
            // The three pen tags take their builders from PenViewFactory's nested builder classes
            // rather than from class-name strings.
            addViewMapping(PenModelTag.STROKE_COLLECTION, new PenViewFactory.StrokeCollectionBuilder());
            addViewMapping(PenModelTag.STROKE, new PenViewFactory.StrokeBuilder());
            addViewMapping(PenModelTag.CANVAS_COMPOSITE_LAYER, new PenViewFactory.CanvasCompositeLayerBuilder());
            addViewMapping(WmiWorksheetTag.LABEL, new WorksheetLabelBuilder());

			// Embedded components
			String embeddedViewPackage= "com.tallezo.worksheet.view.embeddedcomponents.";
			// Each embedded component tag gets its own view class here and, further down, a
			// controller mapping. EC_CODE and EC_PLOT get dedicated controllers; the other
			// embedded component tags share one builder.
			addReflectingViewMapping( WmiWorksheetTag.EC_BUTTON, embeddedViewPackage + "WmiECButtonView");
			addReflectingViewMapping( WmiWorksheetTag.EC_TOGGLEBUTTON, embeddedViewPackage + "WmiECToggleButtonView");
			addReflectingViewMapping( WmiWorksheetTag.EC_COMBOBOX, embeddedViewPackage + "WmiECComboBoxView");
            addReflectingViewMapping( WmiWorksheetTag.EC_CODE, embeddedViewPackage + "WmiECCodeView");
			addReflectingViewMapping( WmiWorksheetTag.EC_RADIOBUTTON, embeddedViewPackage + "WmiECRadioButtonView");
			addReflectingViewMapping( WmiWorksheetTag.EC_CHECKBOX, embeddedViewPackage + "WmiECCheckBoxView");
			addReflectingViewMapping( WmiWorksheetTag.EC_TEXTFIELD, embeddedViewPackage + "WmiECTextFieldView");
            addReflectingViewMapping( WmiWorksheetTag.EC_TEXTAREA, embeddedViewPackage + "WmiECTextAreaView");
			addReflectingViewMapping( WmiWorksheetTag.EC_LABEL, embeddedViewPackage + "WmiECLabelView");
			addReflectingViewMapping( WmiWorksheetTag.EC_SHORTCUT, embeddedViewPackage + "WmiECShortcutView");
            addReflectingViewMapping( WmiWorksheetTag.EC_MICROPHONE, embeddedViewPackage + "WmiECMicrophoneView");
            addReflectingViewMapping( WmiWorksheetTag.EC_SPEAKER, embeddedViewPackage + "WmiECSpeakerView");
            addReflectingViewMapping( WmiWorksheetTag.EC_LIST, embeddedViewPackage + "WmiECListView");
			
			addReflectingViewMapping( WmiWorksheetTag.EC_SLIDER, embeddedViewPackage + "WmiECResizableSliderView");			
			addReflectingViewMapping( WmiWorksheetTag.EC_ROTARY_GAUGE, embeddedViewPackage + "WmiECRotaryGaugeView" );
			addReflectingViewMapping( WmiWorksheetTag.EC_VOLUME_GAUGE, embeddedViewPackage + "WmiECVolumeGaugeView" );			
			addReflectingViewMapping( WmiWorksheetTag.EC_METER, embeddedViewPackage + "WmiECMeterView");
			addReflectingViewMapping( WmiWorksheetTag.EC_DIAL, embeddedViewPackage + "WmiECDialView");
			addReflectingViewMapping( WmiWorksheetTag.EC_PLOT, embeddedViewPackage + "WmiECPlotView");
			addReflectingViewMapping( WmiWorksheetTag.EC_MATHCONTAINER, embeddedViewPackage + "WmiECMathContainerView");
            addReflectingViewMapping( WmiWorksheetTag.EC_VIDEO_PLAYER, embeddedViewPackage + "WmiECVideoPlayerView");			
			
			// Code editor execution groups reuse the same view class as ordinary execution groups.
			addReflectingViewMapping( WmiWorksheetTag.CODEEDITOR_EXECGROUP, worksheetViewPackage + "WmiExecutionGroupView"   );

			addReflectingViewMapping( WmiWorksheetTag.EC_RTABLE_BROWSER, embeddedViewPackage + "WmiECRTableBrowserView");			

            // Both the embedded plot tag and PLOT_2D produce a WksPlotView. Only the embedded plot
            // builder also refreshes the rollover highlighting setting first.
            addViewMapping( WmiWorksheetTag.EMBEDDED_PLOT_MODEL, new EmbeddedPlotBuilder() );
            addViewMapping( PlotModelTag.PLOT_2D, new WksPlotBuilder() );
            // MapleTA
            addReflectingViewMapping(WmiWorksheetTag.MAPLETA_VARIABLE, worksheetViewPackage + "WmiMapleTAVariableView");
            addReflectingViewMapping(WmiWorksheetTag.MAPLETA_TEXT, worksheetViewPackage + "WmiMapleTATextView");
            // Math actions go through MathActionBuilder, which chooses among placeholder,
            // annotation and plain inline views. Their controller comes from the shared math
            // controller builder registered further down.
            addViewMapping(WmiModelTag.MATH_ACTION, new MathActionBuilder());
            
            // Draw 2D
            String drawingViewPackage = "com.tallezo.worksheet.view.drawing.";
            addReflectingViewMapping( WmiWorksheetTag.DRAWING_COMPOSITE, drawingViewPackage + "WmiDrawingCompositeView");
            // Drawing roots use the default G2D root view.
            addReflectingViewMapping( WmiWorksheetTag.DRAWING_ROOT, "com.tallezo.mathdoc.view.graphics2d.G2DDefaultRootView");
            // The 2D plot background layer is mapped to an ordinary drawing root view.
            addReflectingViewMapping( PlotModelTag.PLOT_2D_BACKGROUND_LAYER, "com.tallezo.mathdoc.view.graphics2d.G2DDefaultRootView");
            // Diamond, oval, rectangle and rounded rectangle builders differ only in the primitive
            // type they ask the G2D factory for. Lines use their own builder because they need a
            // G2DLineView.
            addViewMapping( WmiWorksheetTag.DRAWING_DIAMOND, new DrawingDiamondBuilder());
            addViewMapping( WmiWorksheetTag.DRAWING_LINE, new DrawingLineBuilder());
            addViewMapping( WmiWorksheetTag.DRAWING_OVAL, new DrawingOvalBuilder());
            addViewMapping( WmiWorksheetTag.DRAWING_RECTANGLE, new DrawingRectangleBuilder());
            addViewMapping( WmiWorksheetTag.DRAWING_ROUND_RECTANGLE, new DrawingRoundRectangleBuilder());
            addViewMapping( WmiWorksheetTag.DRAWING_CONTAINER, new DrawingContainerBuilder());
            addReflectingViewMapping( WmiWorksheetTag.DRAWING_CANVAS, drawingViewPackage + "WmiDrawingCanvasView");
            
            // Reports progress once every view mapping has been added, before any controller
            // mapping is registered.
            WmiWorksheet.progress("WmiWorksheetView view mapping done");
            
            // controller mappings
            String controllerPackage = "com.tallezo.worksheet.controller.";
            String embeddedControllerPackage = "com.tallezo.worksheet.controller.embeddedcomponents.";
            // A single reflecting builder instance is shared by every embedded component tag that
            // does not need a dedicated controller class.
            WmiReflectingControllerBuilder embeddedComponentBuilder = new WmiReflectingControllerBuilder(embeddedControllerPackage + "WmiEmbeddedComponentController");
            WmiReflectingControllerBuilder embeddedCodeBuilder = new WmiReflectingControllerBuilder(embeddedControllerPackage + "WmiEmbeddedCodeController");

            addControllerMapping(WmiWorksheetTag.EC_BUTTON, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_TOGGLEBUTTON, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_COMBOBOX, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_CODE, embeddedCodeBuilder);
            addControllerMapping(WmiWorksheetTag.EC_RADIOBUTTON, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_CHECKBOX, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_TEXTFIELD, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_TEXTAREA, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_LABEL, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_SHORTCUT, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_MICROPHONE, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_SPEAKER, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_LIST, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_SLIDER, embeddedComponentBuilder);			
			
			addControllerMapping(WmiWorksheetTag.EC_ROTARY_GAUGE, embeddedComponentBuilder);			
			addControllerMapping(WmiWorksheetTag.EC_VOLUME_GAUGE, embeddedComponentBuilder);			
			addControllerMapping(WmiWorksheetTag.EC_METER, embeddedComponentBuilder);			
			addControllerMapping(WmiWorksheetTag.EC_DIAL, embeddedComponentBuilder);
			
			addControllerMapping(WmiWorksheetTag.EC_MATHCONTAINER, embeddedComponentBuilder);
			addControllerMapping(WmiWorksheetTag.EC_RTABLE_BROWSER, embeddedComponentBuilder);
            addControllerMapping(WmiWorksheetTag.EC_VIDEO_PLAYER, embeddedComponentBuilder);            
            // EC_PLOT is the one embedded component mapped to its own plot controller instead of
            // the shared embedded component builder.
            addReflectingControllerMapping(WmiWorksheetTag.EC_PLOT, embeddedControllerPackage + "WmiECPlotController");
            addReflectingControllerMapping(WmiWorksheetTag.SECTION, controllerPackage + "WmiSectionController");
            addReflectingControllerMapping(WmiWorksheetTag.CODE_SECTION, controllerPackage + "WmiCodeSectionController");
            // Plain text uses the worksheet text controller, while the text container tag further
            // down uses the paragraph controller from the mathdoc controller package.
            addReflectingControllerMapping(WmiModelTag.TEXT, controllerPackage + "WmiWorksheetTextController");
            addReflectingControllerMapping(WmiWorksheetTag.PAGEBREAK, controllerPackage + "WmiPagebreakController");
            addReflectingControllerMapping(WmiWorksheetTag.TABLE, controllerPackage + "WmiTableController");
            addReflectingControllerMapping(WmiWorksheetTag.EXECUTION_GROUP, controllerPackage + "WmiExecutionGroupController");            
            addReflectingControllerMapping(WmiWorksheetTag.LABEL, controllerPackage + "WmiLabelController");
            addReflectingControllerMapping(WmiWorksheetTag.SPREADSHEET, controllerPackage + "WmiSpreadsheetController");
            // One builder is shared by every math layout tag below and by MAPLETA_VARIABLE. This
            // keeps all of these tags on the same worksheet math controller class.
            WmiReflectingControllerBuilder mathController = new WmiReflectingControllerBuilder(controllerPackage + "WmiWorksheetMathController");
            addControllerMapping(WmiModelTag.MATH_ROW, mathController);
            addControllerMapping(WmiModelTag.MATH_FRAC, mathController);
            addControllerMapping(WmiModelTag.MATH_NROOT, mathController);
            addControllerMapping(WmiModelTag.MATH_SQUARE_ROOT, mathController);
            addControllerMapping(WmiModelTag.MATH_SUPERSCRIPT, mathController);
            addControllerMapping(WmiModelTag.MATH_SUBSCRIPT, mathController);
            addControllerMapping(WmiModelTag.MATH_UNDER_OVER, mathController);
            addControllerMapping(WmiModelTag.MATH_OVER, mathController);
            addControllerMapping(WmiModelTag.MATH_UNDER, mathController);
            addControllerMapping(WmiModelTag.MATH_SUB_SUP, mathController);
            addControllerMapping(WmiModelTag.MATH_OPERATOR, mathController);
            addControllerMapping(WmiModelTag.MATH_IDENTIFIER, mathController);
            addControllerMapping(WmiModelTag.MATH_SPACE, mathController);
            addControllerMapping(WmiModelTag.MATH_TEXT, mathController);
            addControllerMapping(WmiModelTag.MATH_TABLE, mathController);
            addControllerMapping(WmiModelTag.MATH_TABLE_ROW, mathController);
            addControllerMapping(WmiModelTag.MATH_TABLE_CELL, mathController);
            addControllerMapping(WmiModelTag.MATH_NUMERIC, mathController);
            addControllerMapping(WmiModelTag.MATH_ACTION, mathController);
            addControllerMapping(WmiModelTag.MATH_AMBIGUOUS, mathController);
            addControllerMapping(WmiModelTag.MATH_FENCED, mathController);
            addControllerMapping(WmiModelTag.MATH_STYLE, mathController);
            addControllerMapping(WmiModelTag.MATH_PHANTOM, mathController);
            addControllerMapping(WmiModelTag.MATH_PROXY_LABEL, mathController);
            addControllerMapping(WmiModelTag.MATH_ERROR, mathController);
            addControllerMapping(WmiModelTag.MATH_STRING, mathController);
            addControllerMapping(WmiModelTag.MATH_MULTISCRIPTS, mathController);
            addControllerMapping(WmiModelTag.MATH_PRESCRIPTS, mathController);
            addControllerMapping(WmiModelTag.MATH_NONE, mathController);
            addControllerMapping(WmiModelTag.MATH_COMPLETE, mathController);
            addReflectingControllerMapping(WmiWorksheetTag.TEXT_FIELD, controllerPackage + "WmiTextFieldController");
            addReflectingControllerMapping(WmiModelTag.TEXT_CONTAINER, "com.tallezo.mathdoc.controller." + "WmiParagraphController");
            // Plots, embedded plots, 2D plots, legend entry keys and OLE objects all map to the
            // same generic container controller class.
            addReflectingControllerMapping(WmiModelTag.PLOT, controllerPackage + "WmiWorksheetContainerController");
            addReflectingControllerMapping(WmiWorksheetTag.EMBEDDED_PLOT_MODEL, controllerPackage + "WmiWorksheetContainerController");
            addReflectingControllerMapping(PlotModelTag.PLOT_2D, controllerPackage + "WmiWorksheetContainerController");
            addReflectingControllerMapping(PlotModelTag.PLOT_LEGEND_ENTRY_KEY, controllerPackage + "WmiWorksheetContainerController");
            addReflectingControllerMapping(WmiWorksheetTag.OLE_OBJECT, controllerPackage + "WmiWorksheetContainerController");
            addReflectingControllerMapping(WmiWorksheetTag.HYPERLINK_LEAF, controllerPackage + "WmiHyperlinkController");
            addReflectingControllerMapping(WmiWorksheetTag.HYPERLINK_IMAGE, controllerPackage + "WmiHyperlinkImageController");

            // MapleTA
            addControllerMapping(WmiWorksheetTag.MAPLETA_VARIABLE, mathController);
            // MAPLETA_TEXT gets an inline builder because its controller combines two others: a
            // worksheet text controller, and a controller obtained from the shared math controller
            // builder.
            addControllerMapping(WmiWorksheetTag.MAPLETA_TEXT, new WmiControllerBuilder() {
                
                // Caches the combined controller. Every call after the first returns this same
                // object instead of building a new one.
                WmiController controller;
                
                public WmiController createController() {
                    // The first call fills the cache and later calls skip this block. For example,
                    // the second request for a MAPLETA_TEXT controller returns the object made by
                    // the first.
                    if (controller == null) {
                        controller = new WmiMapleTATextController(
                                new WmiWorksheetTextController(), 
                                ((WmiControllerBuilder)mathController).createController());
                    }
                    return controller;
                }});
            // Inline and row annotation wrappers share one controller class, although their view
            // classes differ.
            addReflectingControllerMapping(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER,controllerPackage + "WmiAnnotationController");
            addReflectingControllerMapping(WmiWorksheetTag.ANNOTATION_ROW_WRAPPER,controllerPackage + "WmiAnnotationController");

            // MapleSim
            WmiModelTag mapleSimECModelTag = WmiWorksheetTag.getMapleSimECModelTag();
            // The MapleSim tag can be null, and then neither its view nor its controller is
            // registered. When it is present, it gets a reflecting view builder and the shared
            // embedded component controller.
            if (mapleSimECModelTag != null)
            {
                addViewMapping(mapleSimECModelTag, new WmiReflectingViewBuilder("com.tallezo.visualmodeling.view.embeddedcomponents.MapleSimECView"));
                addControllerMapping(mapleSimECModelTag, embeddedComponentBuilder);
            }

            // HLMT
            WmiModelTag hlmtecModelTag = WmiWorksheetTag.getHLMTECModelTag();
            // The HLMT mappings are registered only when the HLMT tag is present. Its two
            // procedure-button tags reuse the standard embedded button view and the shared
            // embedded component controller.
            if (hlmtecModelTag != null)
            {
                addViewMapping(hlmtecModelTag, new WmiReflectingViewBuilder("com.tallezo.HLMT.view.pkb.HLMTPhysicalKnowledgeECView"));
                addControllerMapping(hlmtecModelTag, embeddedComponentBuilder);

                // The tag is looked up by name for the view mapping and again for the controller
                // mapping, so both calls must use the same string.
                addReflectingViewMapping( WmiWorksheetTag.getHLMTECModelTag("HLMT_ADD_PROCEDURE_BUTTON"), embeddedViewPackage + "WmiECButtonView");
                addControllerMapping( WmiWorksheetTag.getHLMTECModelTag("HLMT_ADD_PROCEDURE_BUTTON"), embeddedComponentBuilder);
                addReflectingViewMapping( WmiWorksheetTag.getHLMTECModelTag("HLMT_REMOVE_PROCEDURE_BUTTON"), embeddedViewPackage + "WmiECButtonView");
                addControllerMapping( WmiWorksheetTag.getHLMTECModelTag("HLMT_REMOVE_PROCEDURE_BUTTON"), embeddedComponentBuilder);
            }


            // This is the second controller mapping registered for PLOT_2D in this method. The
            // earlier one maps it to the generic container controller, and this one is added last.
            addReflectingControllerMapping( PlotModelTag.PLOT_2D, "com.tallezo.worksheet.controller.plot.WksPlot2DController");
            
        }


        // The root view of the default view factory cannot be changed.
        public void setRootView(WmiMathDocumentView rootView) {
            // Every call fails with this exception, so the shared instance never holds a root view
            // belonging to one document.
            throw new UnsupportedOperationException("Cannot set the root view of the default ViewFactory.");
        }

        /**
         * Builds the worksheet plot view for PLOT_2D models directly, without reading any
         * properties.
         */
        protected static class WksPlotBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView rootView) {
                return new WksPlotView(model, rootView);
            }
        }
        
        /**
         * Builds drawing container views with a constructor call, not by reflective lookup.
         */
        protected static class DrawingContainerBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView rootView) {
                return new WmiDrawingContainerView(model, rootView);
            }
        }
        
        /**
         * Supplies the diamond shape to the shared primitive-building logic in
         * DrawingPrimitiveViewBuilder.
         */
        protected static class DrawingDiamondBuilder extends DrawingPrimitiveViewBuilder {
            // Implements the abstract method
            protected G2DPrimitiveFactory.PrimitiveType getPrimitiveType() {
                return G2DPrimitiveFactory.PrimitiveType.DIAMOND;
            }
        }
        
        /**
         * Supplies the rounded rectangle shape to the shared primitive-building logic.
         */
        protected static class DrawingRoundRectangleBuilder extends DrawingPrimitiveViewBuilder {
            // Implements the abstract method
            protected G2DPrimitiveFactory.PrimitiveType getPrimitiveType() {
                return G2DPrimitiveFactory.PrimitiveType.ROUND_RECTANGLE;
            }
        }
        
        /**
         * Supplies the plain rectangle shape to the shared primitive-building logic.
         */
        protected static class DrawingRectangleBuilder extends DrawingPrimitiveViewBuilder {
            // Implements the abstract method
            protected G2DPrimitiveFactory.PrimitiveType getPrimitiveType() {
                return G2DPrimitiveFactory.PrimitiveType.RECTANGLE;
            }
        }
        
        /**
         * Supplies the oval shape to the shared primitive-building logic.
         */
        protected static class DrawingOvalBuilder extends DrawingPrimitiveViewBuilder {
            // Implements the abstract method
            protected G2DPrimitiveFactory.PrimitiveType getPrimitiveType() {
                return G2DPrimitiveFactory.PrimitiveType.OVAL;
            }
        }
        
        /**
         * Each subclass chooses only the primitive type. Building the primitive from the model's
         * data array and wrapping it in a G2DPrimitiveView is done once here.
         */
        protected static abstract class DrawingPrimitiveViewBuilder  implements WmiViewBuilder {
            // Implements WmiViewBuilder
            public WmiView createView(WmiModel model, WmiMathDocumentView rootView) {
                // Starts as null so that, if the data cannot be read, the view is still built, but
                // without a primitive.
                G2DDrawingPrimitive primitive = null;
                try {
                    // The model must be a G2DDataModel, or the cast throws ClassCastException. Its
                    // data array and the subclass's primitive type are passed to the shared G2D
                    // primitive factory.
                    primitive = G2DPrimitiveFactory.getInstance().createPrimitive(rootView, ((G2DDataModel) model).getDataArrayForRead(), getPrimitiveType());
                } catch ( WmiNoReadAccessException e ) {
                    // A read-access failure is logged rather than thrown, so view creation
                    // continues with the null primitive.
                    WmiErrorLog.log(e);
                }
                // The view is returned whether or not the primitive was created.
                return new G2DPrimitiveView(model, rootView, primitive);
            }
            protected abstract G2DPrimitiveFactory.PrimitiveType getPrimitiveType();
        }

        /**
         * Follows the same pattern as DrawingPrimitiveViewBuilder but always asks for a polyline
         * and returns a G2DLineView. This is why it cannot reuse the abstract builder, which
         * always returns a G2DPrimitiveView.
         */
        protected static class DrawingLineBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView rootView) {
                G2DDrawingPrimitive primitive = null;
                try{
                // The model must be a G2DDataModel, or this cast throws ClassCastException.
                primitive = G2DPrimitiveFactory.getInstance().createPrimitive(rootView, ((G2DDataModel)model).getDataArrayForRead(), G2DPrimitiveFactory.PrimitiveType.POLYLINE);
                }catch(WmiNoReadAccessException e){
                    // On a read failure the error is logged and a line view is still built, with a
                    // null primitive.
                    WmiErrorLog.log( e );
                }
                return new G2DLineView(model, rootView, primitive);
            }
        }

        /**
         * Chooses the view for a math action from its actiontype attribute. A task placeholder
         * gives a WmiMathPlaceholderView, an annotation placeholder gives a
         * WmiAnnotationInlineView, and anything else gives a plain WmiInlineView.
         */
        protected static class MathActionBuilder implements WmiViewBuilder {
            
            public WmiView createView(WmiModel model, WmiMathDocumentView rootView) {
                WmiInlineView result = null;
                
                // Models of other classes skip the attribute check and fall through to the plain
                // inline view at the end.
                if (model instanceof WmiMathActionModel) {
                    try {
                        WmiMathActionAttributeSet attributes = (WmiMathActionAttributeSet)((WmiMathActionModel)model).getAttributes();
                        // The attribute is compared as a string. For example, an action typed as a
                        // task placeholder takes this branch, and any other value moves on to the
                        // annotation test.
                        if (attributes.getAttribute("actiontype").toString().equals("tallezo:task-placeholder")) {
                            ((WmiWorksheetModel)model.getDocument()).getTaskManager();
                            result = new WmiMathPlaceholderView(model, rootView);
                        }
                        else if (attributes.getAttribute("actiontype").toString().equals("tallezo:annotation-placeholder")) {
                            result = new WmiAnnotationInlineView(model, rootView);
                        }
                        // This is true only when one of the two branches assigned a view, since
                        // instanceof is false for null. Math rules are therefore applied to the
                        // placeholder and annotation views but not to the fallback plain view.
                        if (result instanceof WmiInlineView) {
                            result.applyMathRules(true);
                        }
                    }
                    catch (WmiNoReadAccessException e) {
                        // If the attributes cannot be read, the error is logged and result stays
                        // null, so the fallback below supplies a plain inline view.
                        WmiErrorLog.log(e);
                    }
                }
                // Covers non-action models, unrecognised action types and read failures, so this
                // builder never returns null.
                if (result == null) {
                    result = new WmiInlineView(model, rootView);
                }
                return result;
            }
        }
        
        /**
         * Each time an embedded plot view is built, the worksheet property is read again and
         * pushed into a static setting on PlotMainView. A change to that property therefore
         * reaches every plot view through this static setting when the next embedded plot view is
         * built.
         */
        protected static class EmbeddedPlotBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView rootView) {
                WmiWorksheetProperties manager = WmiWorksheet.getInstance().getProperties();
                // If the worksheet has no properties object, the static setting keeps whatever
                // value it had before.
                if ( null != manager)
                    PlotMainView.setRolloverHighlighting(manager.getPropertyAsBoolean("Worksheets", "Enable Plot Rollover Highlights", false, false));
                return new WksPlotView(model, rootView);
            }
        }
        

        /**
         * Builds a text field view, given a model. A text field view is created
         * unless the model lies within an execution group that is not expanded,
         * in which case a presentation text field view is used.
         */ 
        protected static class WorksheetTextFieldBuilder implements WmiViewBuilder {
            /**
             * Unlike the other builders here, this one declares WmiNoReadAccessException and
             * passes read failures on to its caller instead of logging them.
             */
            public WmiView createView(WmiModel model, WmiMathDocumentView rootView) throws WmiNoReadAccessException {
                WmiTextFieldView view = null;
                // Defaults to true, so a text field with no execution group ancestor gets the
                // editable view.
                boolean expanded = true;
                // Searches upward for the first ancestor tagged as an execution group. The result
                // may be null, or an object that is not a WmiExecutionGroupModel.
                WmiCompositeModel group = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));                
                
                // Only a WmiExecutionGroupModel can report expansion. A null result or any other
                // composite leaves expanded at true.
                if (group instanceof WmiExecutionGroupModel) {
                    expanded = ((WmiExecutionGroupModel)group).isExpanded();
                    
                }
                
                // Example: a text field inside a collapsed group reads expanded as false and gets
                // the presentation view, while one inside an expanded group, or outside any group,
                // gets the editable view.
                if (expanded) {
                    view = new WmiTextFieldView(model, rootView);
                }
                else {
                    view = new WmiPresentationTextFieldView(model, rootView);
                }

                return view;
            }

        }

        /**
         * Builds label views directly. Their controller comes from the reflecting
         * WmiLabelController mapping.
         */
        protected static class WorksheetLabelBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView rootView) {
                return new WmiLabelView(model, rootView);
            }
        }       
    }
        
}
