/*
 * Builds the default table that maps model tags to view builders and controller builders for
 * document text, tables, math and 2D and 3D plots. A private static instance of the nested indexed
 * factory fills its mappings once, in its constructor. Each WmiDefaultViewFactory then passes that
 * same instance to its superclass constructor. Each nested builder has no fields and turns a model
 * plus its parent document view into one new view object of a fixed class. Controllers come from
 * class-name strings through reflecting builders, and one builder is shared by all math tags.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiReflectingViewBuilder;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableColumnView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiFractionView;
import com.tallezo.mathdoc.view.math.WmiMathAlignGroupView;
import com.tallezo.mathdoc.view.math.WmiMathAlignMarkView;
import com.tallezo.mathdoc.view.math.WmiMathAmbiguousView;
import com.tallezo.mathdoc.view.math.WmiMathCompleteView;
import com.tallezo.mathdoc.view.math.WmiMathEncloseView;
import com.tallezo.mathdoc.view.math.WmiMathGlyphView;
import com.tallezo.mathdoc.view.math.WmiMathIdentifierView;
import com.tallezo.mathdoc.view.math.WmiMathInlineView;
import com.tallezo.mathdoc.view.math.WmiMathOperatorView;
import com.tallezo.mathdoc.view.math.WmiMathPaddedView;
import com.tallezo.mathdoc.view.math.WmiMathPhantomView;
import com.tallezo.mathdoc.view.math.WmiMathSpaceView;
import com.tallezo.mathdoc.view.math.WmiMathTableCellView;
import com.tallezo.mathdoc.view.math.WmiMathTableLabeledRowView;
import com.tallezo.mathdoc.view.math.WmiMathTableRowView;
import com.tallezo.mathdoc.view.math.WmiMathTableView;
import com.tallezo.mathdoc.view.math.WmiMathTextView;
import com.tallezo.mathdoc.view.math.WmiMultiscriptView;
import com.tallezo.mathdoc.view.math.WmiOverView;
import com.tallezo.mathdoc.view.math.WmiRootView;
import com.tallezo.mathdoc.view.math.WmiSubSupView;
import com.tallezo.mathdoc.view.math.WmiSubscriptView;
import com.tallezo.mathdoc.view.math.WmiSuperscriptView;
import com.tallezo.mathdoc.view.math.WmiUnderOverView;
import com.tallezo.mathdoc.view.math.WmiUnderView;
import com.tallezo.mathdoc.view.plot.Plot2DAxisView;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.Plot2DCurvesView;
import com.tallezo.mathdoc.view.plot.Plot2DGridView;
import com.tallezo.mathdoc.view.plot.Plot2DGridlineView;
import com.tallezo.mathdoc.view.plot.Plot2DMeshView;
import com.tallezo.mathdoc.view.plot.Plot2DPointsView;
import com.tallezo.mathdoc.view.plot.Plot2DPolarCircumpolarAxisView;
import com.tallezo.mathdoc.view.plot.Plot2DPolarRadialAxisView;
import com.tallezo.mathdoc.view.plot.Plot2DPolarRadialGridlineView;
import com.tallezo.mathdoc.view.plot.Plot2DPolarViewView;
import com.tallezo.mathdoc.view.plot.Plot2DPolygonsView;
import com.tallezo.mathdoc.view.plot.Plot2DSecondaryViewView;
import com.tallezo.mathdoc.view.plot.Plot2DStackedCanvasView;
import com.tallezo.mathdoc.view.plot.Plot2DStaticFrameView;
import com.tallezo.mathdoc.view.plot.Plot2DSubTickmarkView;
import com.tallezo.mathdoc.view.plot.Plot2DTextView;
import com.tallezo.mathdoc.view.plot.Plot2DTickmarkContainerView;
import com.tallezo.mathdoc.view.plot.Plot2DTickmarkView;
import com.tallezo.mathdoc.view.plot.Plot2DViewView;
import com.tallezo.mathdoc.view.plot.Plot3DAxisView;
import com.tallezo.mathdoc.view.plot.Plot3DCanvasView;
import com.tallezo.mathdoc.view.plot.Plot3DCurvesView;
import com.tallezo.mathdoc.view.plot.Plot3DGridView;
import com.tallezo.mathdoc.view.plot.Plot3DPointsView;
import com.tallezo.mathdoc.view.plot.Plot3DPolygonsView;
import com.tallezo.mathdoc.view.plot.Plot3DTextView;
import com.tallezo.mathdoc.view.plot.Plot3DTickmarkView;
import com.tallezo.mathdoc.view.plot.Plot3DViewView;
import com.tallezo.mathdoc.view.plot.PlotCaptionContainerView;
import com.tallezo.mathdoc.view.plot.PlotDrawingContainerView;
import com.tallezo.mathdoc.view.plot.PlotFrameCaptionView;
import com.tallezo.mathdoc.view.plot.PlotFrameTitleView;
import com.tallezo.mathdoc.view.plot.PlotLegendEntryKeyView;
import com.tallezo.mathdoc.view.plot.PlotLegendEntryView;
import com.tallezo.mathdoc.view.plot.PlotLegendView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotTitleContainerView;

/**
 * The class is final and defines no mappings itself; all default mappings live in the shared
 * nested instance that the constructor hands to the superclass.
 */
public final class WmiDefaultViewFactory extends WmiIndexedViewFactory {

    // Shared factory holding the default mappings, created on first use
    private static SingletonDefaultViewFactory singletonInstance = null;

    /**
     * The first construction creates the shared instance and later ones reuse it. Building every
     * mapping is therefore paid once per loaded class, and later factories only wrap the same
     * object.
     */
    public WmiDefaultViewFactory() {
        // The assignment inside the conditional both stores the new instance in the static field
        // and yields it as the superclass argument, so the field is set before the superclass
        // constructor runs.
        super(singletonInstance == null ? (singletonInstance = new SingletonDefaultViewFactory()) : singletonInstance);
    }

    /**
     * Returns a fresh wrapper rather than a deep copy; because the constructor reuses the static
     * instance, the copy and the original share every default mapping object.
     */
    public WmiViewFactory copyFactory(){
        return new WmiDefaultViewFactory();
    }

    /**
     * Private nested factory that holds the real default tag-to-builder tables; the outer
     * constructor creates it when the static field is still null.
     */
    private static class SingletonDefaultViewFactory extends WmiIndexedViewFactory {

        /**
         * Mappings are filled inside the constructor, so the instance already holds every
         * registration when the outer constructor passes it on.
         */
        SingletonDefaultViewFactory(){
            initializeDefaultMappings();
        }

        /**
         * Always throws UnsupportedOperationException, so the shared default instance can never be
         * bound to a root view.
         */
        public void setRootView(WmiMathDocumentView rootView){
            throw new UnsupportedOperationException("Cannot set the root view of the default ViewFactory.");
        }

        /**
         * Returns the shared instance itself rather than a new object, so copying the default
         * factory never yields a second set of mappings.
         */
        public WmiViewFactory copyFactory(){
            return singletonInstance;
        }

        /**
         * Registers view builders first, then controller builders. Several tags share one builder
         * class, and the two frame tags share one builder object. This works because no builder
         * has fields that one tag could change for another. Where a tag is registered twice,
         * addViewMapping's own rule decides which entry stays.
         */
        private void initializeDefaultMappings(){
            // Document-level structure: paragraphs, text runs, composed arrays and metatag
            // wrappers each get their own view class.
            this.addViewMapping(WmiModelTag.PARAGRAPH, new ParagraphBuilder());
            this.addViewMapping(WmiModelTag.TEXT, new TextBuilder());
            this.addViewMapping(WmiModelTag.COMPOSED, new ComposedBuilder());
            this.addViewMapping(WmiModelTag.METATAG_WRAPPER, new MetatagBuilder());
            // PLOT_2D gets the top-level PlotMainView rather than a canvas; the canvas, stacked
            // canvas and drawing container tags each get their own view class below.
            this.addViewMapping(PlotModelTag.PLOT_2D, new Plot2DBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_CANVAS, new Plot2DCanvasBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_STACKED_CANVAS, new Plot2DStackedCanvasBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_DRAWING_CONTAINER,new PlotDrawingContainerBuilder());
            // One builder object serves both the static frame tag and the animation frame tag, so
            // both tags produce a Plot2DStaticFrameView.
            WmiViewBuilder builder = new Plot2DStaticFrameBuilder();
            this.addViewMapping(PlotModelTag.PLOT_2D_STATIC_FRAME,builder);
            this.addViewMapping(PlotModelTag.PLOT_2D_ANIMATION_FRAME,builder);
            // Titles and captions each have one view for the item and a separate view for the
            // container that holds it.
            this.addViewMapping(PlotModelTag.PLOT_TITLE,new Plot2DTitleBuilder());
            this.addViewMapping(PlotModelTag.PLOT_TITLE_CONTAINER,new Plot2DTitleContainerBuilder());
            this.addViewMapping(PlotModelTag.PLOT_CAPTION,new Plot2DCaptionBuilder());
            this.addViewMapping(PlotModelTag.PLOT_CAPTION_CONTAINER,new Plot2DCaptionContainerBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_TICKMARK_CONTAINER,new Plot2DTickmarkContainerBuilder());
            // Plot content primitives: curves, polygons, points and text each map to a matching 2D
            // view class.
            this.addViewMapping(PlotModelTag.PLOT_2D_CURVES,new Plot2DCurvesBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_POLYGONS,new Plot2DPolygonsBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_POINTS,new Plot2DPointsBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_TEXT,new Plot2DTextBuilder());
            // Cartesian, polar and shared-x 2D views map to three distinct view classes; the
            // shared-x tag builds Plot2DSecondaryViewView.
            this.addViewMapping(PlotModelTag.PLOT_2D_VIEW,new Plot2DViewBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_POLAR_VIEW,new Plot2DPolarViewBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_SHAREDX_VIEW,new Plot2DSecondaryViewBuilder());
            // Cartesian axes, circumpolar polar axes and radial polar axes each get their own view
            // class.
            this.addViewMapping(PlotModelTag.PLOT_2D_AXIS,new Plot2DAxesBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_POLAR_CIRCUMPOLAR_AXIS,new Plot2DPolarCircumpolarAxisBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_POLAR_RADIAL_AXIS,new Plot2DPolarRadialAxisBuilder());
            // Cartesian gridlines and circumpolar gridlines both use Plot2DGridlinesBuilder and so
            // both build Plot2DGridlineView; only radial polar gridlines get a separate view
            // class.
            this.addViewMapping(PlotModelTag.PLOT_2D_GRIDLINES,new Plot2DGridlinesBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_POLAR_RADIAL_GRIDLINES,new Plot2DPolarRadialGridlinesBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_POLAR_CIRCUMPOLAR_GRIDLINES,new Plot2DGridlinesBuilder());
            // PLOT_LEGEND_ENTRY_KEY is served by a builder named for a graphic, but that builder
            // creates PlotLegendEntryKeyView.
            this.addViewMapping(PlotModelTag.PLOT_LEGEND,new Plot2DLegendBuilder());
            this.addViewMapping(PlotModelTag.PLOT_LEGEND_ENTRY,new Plot2DLegendEntryBuilder());
            this.addViewMapping(PlotModelTag.PLOT_LEGEND_ENTRY_KEY,new Plot2DLegendEntryGraphicBuilder());
            // The 2D grid and 2D mesh tags get distinct view classes, unlike their 3D counterparts
            // below.
            this.addViewMapping(PlotModelTag.PLOT_2D_GRID,new Plot2DGridBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_MESH,new Plot2DMeshBuilder());
            // Major and minor 2D tickmarks map to separate view classes; the builder for major
            // ones has no 2D in its name but builds Plot2DTickmarkView.
            this.addViewMapping(PlotModelTag.PLOT_2D_TICKMARK,new PlotTickmarkBuilder());
            this.addViewMapping(PlotModelTag.PLOT_2D_SUB_TICKMARK,new PlotSubTickmarkBuilder());
            // 3D plot tags. PLOT_3D_MESH uses the grid builder class, so a 3D mesh also becomes a
            // Plot3DGridView.
            this.addViewMapping(PlotModelTag.PLOT_3D_CANVAS, new Plot3DCanvasBuilder());
            this.addViewMapping(PlotModelTag.PLOT_3D_VIEW, new Plot3DViewBuilder());
            this.addViewMapping(PlotModelTag.PLOT_3D_GRID, new Plot3DGridBuilder());
            this.addViewMapping(PlotModelTag.PLOT_3D_MESH, new Plot3DGridBuilder());
            this.addViewMapping(PlotModelTag.PLOT_3D_TEXT, new Plot3DTextBuilder());
            this.addViewMapping(PlotModelTag.PLOT_3D_POLYGONS, new Plot3DPolygonsBuilder());
            this.addViewMapping(PlotModelTag.PLOT_3D_CURVES, new Plot3DCurvesBuilder());
            this.addViewMapping(PlotModelTag.PLOT_3D_POINTS, new Plot3DPointsBuilder());
            this.addViewMapping(PlotModelTag.PLOT_3D_AXIS, new Plot3DAxisBuilder());
            this.addViewMapping(PlotModelTag.PLOT_3D_TICKMARK, new Plot3DTickmarkBuilder());

            // Document tables map rows, columns and cells to separate view classes; math tables
            // use their own set further down.
            this.addViewMapping(WmiModelTag.TABLE,new TableBuilder());
            this.addViewMapping(WmiModelTag.TABLE_ROW,new TableRowBuilder());
            this.addViewMapping(WmiModelTag.TABLE_COLUMN,new TableColumnBuilder());
            this.addViewMapping(WmiModelTag.TABLE_CELL,new TableCellBuilder());

            //Add Math Views
            this.addViewMapping(WmiModelTag.MATH, new InlineBuilder());
            // MathInlineBuilder backs this tag and also the style, error and action tags below, so
            // all four produce WmiMathInlineView; the plain MATH tag gets the general
            // WmiInlineView instead.
            this.addViewMapping(WmiModelTag.MATH_ROW, new MathInlineBuilder());
            this.addViewMapping(WmiModelTag.MATH_ENCLOSE, new MathEncloseBuilder());
            this.addViewMapping(WmiModelTag.MATH_FENCED, new MathFencedBuilder());
            this.addViewMapping(WmiModelTag.MATH_FRAC, new FractionBuilder());
            this.addViewMapping(WmiModelTag.MATH_AMBIGUOUS, new AmbiguousBuilder());
            // Both nth roots and square roots build WmiRootView, each tag through its own
            // RootBuilder object.
            this.addViewMapping(WmiModelTag.MATH_NROOT, new RootBuilder());
            this.addViewMapping(WmiModelTag.MATH_SQUARE_ROOT, new RootBuilder());
            this.addViewMapping(WmiModelTag.MATH_SUPERSCRIPT, new SuperscriptBuilder());
            this.addViewMapping(WmiModelTag.MATH_SUBSCRIPT, new SubscriptBuilder());
            this.addViewMapping(WmiModelTag.MATH_UNDER_OVER, new UnderOverBuilder());
            this.addViewMapping(WmiModelTag.MATH_OVER, new OverBuilder());
            this.addViewMapping(WmiModelTag.MATH_UNDER, new UnderBuilder());
            this.addViewMapping(WmiModelTag.MATH_SUB_SUP, new SubSupBuilder());
            this.addViewMapping(WmiModelTag.MATH_OPERATOR, new OperatorBuilder());
            this.addViewMapping(WmiModelTag.MATH_IDENTIFIER, new IdentifierBuilder());
            this.addViewMapping(WmiModelTag.MATH_PADDED, new PaddedBuilder());
            this.addViewMapping(WmiModelTag.MATH_PHANTOM, new PhantomBuilder());
            // Proxy labels reuse the plain document TextBuilder, giving a WmiTextView rather than
            // a math text view.
            this.addViewMapping(WmiModelTag.MATH_PROXY_LABEL, new TextBuilder());
            this.addViewMapping(WmiModelTag.MATH_SPACE, new SpaceBuilder());
            this.addViewMapping(WmiModelTag.MATH_STYLE, new MathInlineBuilder());
            // MathTextBuilder also serves the string and numeric tags, so text, strings and
            // numbers all build WmiMathTextView.
            this.addViewMapping(WmiModelTag.MATH_TEXT, new MathTextBuilder());
            this.addViewMapping(WmiModelTag.MATH_ERROR, new MathInlineBuilder());
            this.addViewMapping(WmiModelTag.MATH_STRING, new MathTextBuilder());       // Strings will be treated like text elements in most respects

            //table math views
            this.addViewMapping(WmiModelTag.MATH_TABLE, new MathTableBuilder());
            // Labeled rows get their own view class, separate from ordinary math table rows.
            this.addViewMapping(WmiModelTag.MATH_TABLE_ROW, new MathTableRowBuilder());
            this.addViewMapping(WmiModelTag.MATH_TABLE_LABELED_ROW, new MathTableLabeledRowBuilder());
            this.addViewMapping(WmiModelTag.MATH_TABLE_CELL, new MathTableCellBuilder());

            //align math views
            this.addViewMapping(WmiModelTag.MATH_ALIGN_GROUP, new MathAlignGroupBuilder());
            // Align groups and align marks each get their own view class.
            this.addViewMapping(WmiModelTag.MATH_ALIGN_MARK, new MathAlignMarkBuilder());

            // MATH_TABLE_CELL is registered a second time here with a new builder of the same
            // class, so whichever entry the table keeps, the tag still yields
            // WmiMathTableCellView.
            this.addViewMapping(WmiModelTag.MATH_TABLE_CELL, new MathTableCellBuilder());
            this.addViewMapping(WmiModelTag.MATH_NUMERIC, new MathTextBuilder());
            this.addViewMapping(WmiModelTag.MATH_ACTION, new MathInlineBuilder());
            // Multiscripts use three tags. The main tag builds WmiMultiscriptView. The prescript
            // and none marker tags build nested view classes declared inside WmiMultiscriptView.
            this.addViewMapping(WmiModelTag.MATH_MULTISCRIPTS, new MathMultiscriptBuilder());
            this.addViewMapping(WmiModelTag.MATH_PRESCRIPTS, new MathPrescriptBuilder());
            this.addViewMapping(WmiModelTag.MATH_NONE, new MathNoneBuilder());
            this.addViewMapping(WmiModelTag.MATH_GLYPH, new GlyphBuilder());
            this.addViewMapping(WmiModelTag.MATH_COMPLETE, new MathCompleteBuilder());

            // Container paragraph views are created by reflection
            this.addViewMapping(WmiModelTag.TEXT_CONTAINER,
                    new WmiReflectingViewBuilder(
                            "com.tallezo.mathdoc.view.WmiContainerParagraphView"));

            // Add the controller mappings
            String controllerPrefix = "com.tallezo.mathdoc.controller.";
            // Controller classes are named by these prefixes plus a simple name and loaded
            // reflectively, like the container paragraph view above. No import ties these strings
            // to the classes, so renaming or moving any such class means editing the matching
            // string here.
            String metaControllerPrefix = "com.tallezo.mathdoc.controller.metadata.";

            // Text Controller
            WmiReflectingControllerBuilder textControllerBuilder = new WmiReflectingControllerBuilder(controllerPrefix+"WmiTextController");
            // Only TEXT gets this controller builder; the proxy label tag, which shares
            // TextBuilder for views, has no controller mapping here.
            this.addControllerMapping(WmiModelTag.TEXT, textControllerBuilder);

            // Paragraph controller
            this.addControllerMapping(WmiModelTag.PARAGRAPH, new WmiReflectingControllerBuilder(controllerPrefix+"WmiParagraphController"));

            // Container controller
            this.addControllerMapping(WmiModelTag.PLOT, new WmiReflectingControllerBuilder(controllerPrefix+"WmiContainerController"));

            // Controller for the Metatags
            this.addControllerMapping(WmiModelTag.METATAG_WRAPPER, new WmiReflectingControllerBuilder(metaControllerPrefix+"WmiMetatagController"));

            // Add the controller for all the Math stuff
            WmiReflectingControllerBuilder mathControllerBuilder = new WmiReflectingControllerBuilder(controllerPrefix+"WmiMathController");
            // Math tags get no per-tag controller mappings; one builder is installed through
            // setMathController instead.
            this.setMathController(mathControllerBuilder);

            // Add the controllers for the Plot tags
            WmiReflectingControllerBuilder plotControllerBuilder = new WmiReflectingControllerBuilder(controllerPrefix + "plot." + "Plot2DCanvasController");
            // One reflecting builder, for Plot2DCanvasController in the plot subpackage, serves
            // the 2D canvas, stacked canvas and 3D canvas tags, so 3D canvases get that same
            // controller class.
            this.addControllerMapping(PlotModelTag.PLOT_2D_CANVAS, plotControllerBuilder);
            this.addControllerMapping(PlotModelTag.PLOT_2D_STACKED_CANVAS, plotControllerBuilder);
            this.addControllerMapping(PlotModelTag.PLOT_3D_CANVAS, plotControllerBuilder);
        }

        /**
         * Registered for PARAGRAPH; like every builder below, it returns a newly constructed view
         * on each call and keeps nothing between calls.
         */
        protected static class ParagraphBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiParagraphView(model, parentView);
            }
        }

        /**
         * Serves TEXT and MATH_PROXY_LABEL, through two separate instances.
         */
        protected static class TextBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiTextView(model, parentView);
            }
        }

        /**
         * Registered only for PLOT_2D; it builds PlotMainView.
         */
        protected static class Plot2DBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new PlotMainView(model, parentView);
            }
        }

        /**
         * Registered only for PLOT_2D_CANVAS, whose controller comes from the shared canvas
         * controller builder.
         */
        protected static class Plot2DCanvasBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DCanvasView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_STACKED_CANVAS, which shares the plain canvas's controller
         * builder.
         */
        protected static class Plot2DStackedCanvasBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DStackedCanvasView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_3D_CANVAS, which also shares the Plot2DCanvasController builder.
         */
        protected static class Plot3DCanvasBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new Plot3DCanvasView(model, parentView);
            }
        }

        /**
         * Registered only for PLOT_3D_VIEW.
         */
        protected static class Plot3DViewBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new Plot3DViewView(model, parentView);
            }
        }

        /**
         * Registered as two separate objects, for PLOT_3D_GRID and PLOT_3D_MESH, so both tags
         * produce Plot3DGridView.
         */
        protected static class Plot3DGridBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new Plot3DGridView(model, parentView);            }
        }

        /**
         * Registered for PLOT_3D_TEXT.
         */
        protected static class Plot3DTextBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot3DTextView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_3D_POLYGONS.
         */
        protected static class Plot3DPolygonsBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot3DPolygonsView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_3D_CURVES.
         */
        protected static class Plot3DCurvesBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot3DCurvesView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_3D_POINTS.
         */
        protected static class Plot3DPointsBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot3DPointsView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_3D_AXIS.
         */
        protected static class Plot3DAxisBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot3DAxisView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_3D_TICKMARK.
         */
        protected static class Plot3DTickmarkBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot3DTickmarkView(model, parentView);
            }
        }

        /**
         * A single instance of this builder is mapped to both the static frame tag and the
         * animation frame tag.
         */
        protected static class Plot2DStaticFrameBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DStaticFrameView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_CURVES.
         */
        protected static class Plot2DCurvesBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DCurvesView(model, parentView);
            }
        }


        /**
         * Registered for PLOT_2D_POLYGONS.
         */
        protected static class Plot2DPolygonsBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DPolygonsView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_TITLE; it builds PlotFrameTitleView.
         */
        protected static class Plot2DTitleBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new PlotFrameTitleView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_TITLE_CONTAINER.
         */
        protected static class Plot2DTitleContainerBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new PlotTitleContainerView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_CAPTION; it builds PlotFrameCaptionView.
         */
        protected static class Plot2DCaptionBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new PlotFrameCaptionView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_CAPTION_CONTAINER.
         */
        protected static class Plot2DCaptionContainerBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new PlotCaptionContainerView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_TICKMARK_CONTAINER.
         */
        protected static class Plot2DTickmarkContainerBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DTickmarkContainerView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_POINTS.
         */
        protected static class Plot2DPointsBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DPointsView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_TEXT.
         */
        protected static class Plot2DTextBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DTextView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_VIEW, the Cartesian view tag.
         */
        protected static class Plot2DViewBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DViewView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_POLAR_VIEW.
         */
        protected static class Plot2DPolarViewBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DPolarViewView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_SHAREDX_VIEW; it builds Plot2DSecondaryViewView.
         */
        protected static class Plot2DSecondaryViewBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DSecondaryViewView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_AXIS; it builds Plot2DAxisView.
         */
        protected static class Plot2DAxesBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DAxisView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_POLAR_CIRCUMPOLAR_AXIS.
         */
        protected static class Plot2DPolarCircumpolarAxisBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DPolarCircumpolarAxisView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_POLAR_RADIAL_AXIS.
         */
        protected static class Plot2DPolarRadialAxisBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DPolarRadialAxisView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_DRAWING_CONTAINER.
         */
        protected static class PlotDrawingContainerBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new PlotDrawingContainerView(model, parentView);
            }
        }

        /**
         * Registered as two separate objects, for PLOT_2D_GRIDLINES and
         * PLOT_2D_POLAR_CIRCUMPOLAR_GRIDLINES.
         */
        protected static class Plot2DGridlinesBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DGridlineView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_POLAR_RADIAL_GRIDLINES.
         */
        protected static class Plot2DPolarRadialGridlinesBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new Plot2DPolarRadialGridlineView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_LEGEND.
         */
        protected static class Plot2DLegendBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new PlotLegendView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_LEGEND_ENTRY.
         */
        protected static class Plot2DLegendEntryBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new PlotLegendEntryView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_LEGEND_ENTRY_KEY; it builds PlotLegendEntryKeyView.
         */
        protected static class Plot2DLegendEntryGraphicBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new PlotLegendEntryKeyView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_GRID.
         */
        protected static class Plot2DGridBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new Plot2DGridView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_MESH.
         */
        protected static class Plot2DMeshBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new Plot2DMeshView(model,parentView);
            }
        }

        /**
         * Registered for PLOT_2D_TICKMARK.
         */
        protected static class PlotTickmarkBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new Plot2DTickmarkView(model, parentView);
            }
        }

        /**
         * Registered for PLOT_2D_SUB_TICKMARK.
         */
        protected static class PlotSubTickmarkBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView){
                return new Plot2DSubTickmarkView(model, parentView);
            }
        }

        /**
         * Registered for the document TABLE tag, not MATH_TABLE.
         */
        protected static class TableBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiTableView(model, parentView);
            }
        }

        /**
         * Registered for TABLE_ROW.
         */
        protected static class TableRowBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiTableRowView(model, parentView);
            }
        }

        /**
         * Registered for TABLE_COLUMN.
         */
        protected static class TableColumnBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiTableColumnView(model, parentView);
            }
        }

        /**
         * Registered for TABLE_CELL.
         */
        protected static class TableCellBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiTableCellView(model, parentView);
            }

        }

        /**
         * Registered for COMPOSED; it builds WmiArrayCompositeView.
         */
        protected static class ComposedBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiArrayCompositeView(model, parentView);
            }
        }

        /**
         * Registered for METATAG_WRAPPER, which also has the metatag controller builder.
         */
        protected static class MetatagBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMetatagWrapperView(model, parentView);
            }
        }

        /**
         * Registered for MATH_SPACE.
         */
        protected static class SpaceBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathSpaceView(model, parentView);
            }
        }

        /**
         * Registered only for MATH; it builds WmiInlineView from the general view package, not the
         * math one.
         */
        protected static class InlineBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiInlineView(model, parentView);
            }
        }

        /**
         * Registered for MATH_ENCLOSE.
         */
        protected static class MathEncloseBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathEncloseView(model, parentView);
            }
        }

        /**
         * Backs MATH_ROW, MATH_STYLE, MATH_ERROR and MATH_ACTION, each through its own instance.
         */
        protected static class MathInlineBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathInlineView(model, parentView);
            }
        }

        /**
         * Registered for MATH_COMPLETE.
         */
        protected static class MathCompleteBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathCompleteView(model, parentView);
            }
        }

        /**
         * Registered for MATH_AMBIGUOUS.
         */
        protected static class AmbiguousBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathAmbiguousView(model, parentView);
            }
        }

        /**
         * Registered for MATH_FRAC.
         */
        protected static class FractionBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiFractionView(model, parentView);
            }
        }

        /**
         * Backs MATH_NROOT and MATH_SQUARE_ROOT, each through its own instance.
         */
        protected static class RootBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiRootView(model, parentView);
            }
        }

        /**
         * Registered for MATH_SUPERSCRIPT.
         */
        protected static class SuperscriptBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiSuperscriptView(model, parentView);
            }
        }

        /**
         * Registered for MATH_UNDER_OVER.
         */
        protected static class UnderOverBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiUnderOverView(model, parentView);
            }
        }

        /**
         * Registered for MATH_UNDER.
         */
        protected static class UnderBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiUnderView(model, parentView);
            }
        }

        /**
         * Registered for MATH_OVER.
         */
        protected static class OverBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiOverView(model, parentView);
            }
        }

        /**
         * Registered for MATH_SUB_SUP.
         */
        protected static class SubSupBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiSubSupView(model, parentView);
            }
        }

        /**
         * Registered for MATH_SUBSCRIPT.
         */
        protected static class SubscriptBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiSubscriptView(model, parentView);
            }
        }

        /**
         * Registered for MATH_PADDED.
         */
        protected static class PaddedBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathPaddedView(model, parentView);
            }
        }

        /**
         * Registered for MATH_PHANTOM.
         */
        protected static class PhantomBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathPhantomView(model, parentView);
            }
        }

        /**
         * Registered for MATH_OPERATOR.
         */
        protected static class OperatorBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathOperatorView(model, parentView);
            }
        }

        /**
         * Registered for MATH_TABLE.
         */
        protected static class MathTableBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathTableView(model, parentView);
            }
        }

        /**
         * Registered for MATH_TABLE_ROW.
         */
        protected static class MathTableRowBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathTableRowView(model, parentView);
            }
        }

        /**
         * Registered for MATH_TABLE_LABELED_ROW.
         */
        protected static class MathTableLabeledRowBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathTableLabeledRowView(model, parentView);
            }
        }

        /**
         * Registered twice for MATH_TABLE_CELL, through two instances.
         */
        protected static class MathTableCellBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathTableCellView(model, parentView);
            }
        }

        /**
         * Registered for MATH_ALIGN_GROUP.
         */
        protected static class MathAlignGroupBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathAlignGroupView(model, parentView);
            }
        }

        /**
         * Registered for MATH_ALIGN_MARK.
         */
        protected static class MathAlignMarkBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathAlignMarkView(model, parentView);
            }
        }

        /**
         * Registered for MATH_MULTISCRIPTS.
         */
        protected static class MathMultiscriptBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMultiscriptView(model, parentView);
            }
        }

        /**
         * Registered for MATH_PRESCRIPTS; it builds the prescript marker class nested in
         * WmiMultiscriptView.
         */
        protected static class MathPrescriptBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMultiscriptView.WmiPrescriptMarkerView(model, parentView);
            }
        }


        /**
         * Registered for MATH_NONE; it builds the none marker class nested in WmiMultiscriptView.
         */
        protected static class MathNoneBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMultiscriptView.WmiNoneMarkerView(model, parentView);
            }
        }

        /**
         * Backs MATH_TEXT, MATH_STRING and MATH_NUMERIC, each through its own instance.
         */
        protected static class MathTextBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathTextView(model, parentView);
            }
        }

        /**
         * Registered for MATH_IDENTIFIER.
         */
        protected static class IdentifierBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathIdentifierView(model, parentView);
            }
        }

        /**
         * Registered for MATH_GLYPH.
         */
        protected static class GlyphBuilder implements WmiViewBuilder {
            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiMathGlyphView(model, parentView);
            }
        }

        /**
         * Registered for MATH_FENCED.
         */
        protected static class MathFencedBuilder implements WmiViewBuilder {

            public WmiView createView(WmiModel model, WmiMathDocumentView parentView) {
                return new WmiFencedView(model, parentView);
            }
        }
    }
}
