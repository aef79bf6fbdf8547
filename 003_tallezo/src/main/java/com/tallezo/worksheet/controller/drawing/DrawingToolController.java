/*
 * Controller for drawing mode inside worksheet canvases, images and 2-D plots. createToolContext
 * creates one factory per shape kind and registers creation tools at fixed indices. It also maps
 * each model tag to a factory as a manipulator, so a shape is drawn and later edited with the same
 * highlighter type. getInsertionParent and getCanvasView redirect image and plot nodes to the
 * child model or descendant view that holds the graphics. Undo labels flow from the anonymous
 * factories through the static localize helper into this instance's resource package.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DLineTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DObjectCreationTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DObjectFactory;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxArrayFactory;
import com.tallezo.mathdoc.model.graphics2d.G2DCanvasModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDefaultRootModel;
import com.tallezo.mathdoc.model.graphics2d.G2DDrawingContainerModel;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DLineHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.controller.pentool.PenEraserTool;
import com.tallezo.pen.controller.pentool.PenPencilTool;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.view.PenStrokeHighlighter;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WmiWorksheetContextListener;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.drawing.WmiDrawingArrowheads;
import com.tallezo.worksheet.model.drawing.WmiDrawingContainerModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingDiamondModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingLineModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingOvalModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingRectangleModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingRoundRectangleModel;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.drawing.highlighter.WmiDrawingContainerHighlighter;

import java.awt.geom.Point2D;

/**
 * Also receives worksheet context changes through notifyContextChange.
 */
public class DrawingToolController extends PenInputTool implements WmiWorksheetContextListener {

    /**
     * Fixed list of three tags, set once in the static block: drawing canvas, image and plot.
     */
    private static final WmiModelTag[] drawingTools;

    /**
     * Looked up by bundle name once per controller instance; getLocalizedString reads the undo
     * labels from it.
     */
    private WmiResourcePackage drawingResources = WmiResourcePackage.getResourcePackage(
            "com.tallezo.worksheet.controller.drawing.resources.Drawing");


    static {
        // Runs once per class load, before any constructor or factory of this class can run.
        WmiDrawingArrowheads.loadArrowheads();

        drawingTools = new WmiModelTag[]{
                WmiWorksheetTag.DRAWING_CANVAS,
                WmiWorksheetTag.IMAGE,
                WmiWorksheetTag.PLOT
        };
    }

    public DrawingToolController(WmiMathDocumentView documentView) {
        super(documentView);
    }


    /**
     * Builds a WmiDrawingToolContext with nine tools at indices 0 to 8 and seven manipulators,
     * then selects tool 0. Each call makes fresh factory instances, and the same factory object
     * backs both the creation tool and the manipulator for its tag.
     */
    protected G2DToolContext createToolContext(WmiMathDocumentView documentView) {
        // Line factory: the line model starts with its own default geometry, and the attributes
        // copy is then applied over it.
        G2DObjectFactory lineHighlighterFactory = new G2DObjectFactory() {

            // initialPoint is not read here; the line model is built from the document model alone
            // before the attributes are applied.
            public G2DModel createObject(Point2D initialPoint, WmiMathDocumentModel model, WmiAttributeSet attributesCopy)
                    throws WmiNoReadAccessException, WmiNoWriteAccessException {
                WmiDrawingLineModel graphic = new WmiDrawingLineModel(model);
                graphic.setAttributes(attributesCopy);
                return graphic;
            }


            // Lines get a G2DLineHighlighter, unlike the box shapes, which inherit the
            // bounded-object highlighter from DrawingFactory.
            public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView parent) {
                return new G2DLineHighlighter(view, parent);
            }


            // localize is static, so the outer controller is passed explicitly to reach this
            // instance's resource package.
            public String getLocalizedUndoString() {
                return localize(DrawingToolController.this, "Line_create");
            }
        };

        // Rectangle, oval and diamond rely on DrawingFactory to start the shape as a zero-size box
        // at the press point; only the model class differs.
        G2DObjectFactory rectangleHighlighterFactory = new DrawingFactory(this) {

            // Only the model class is supplied here; the two-row start array and the attribute
            // step come from DrawingFactory.createObject.
            protected G2DModel createPositionable(WmiMathDocumentModel model, GfxArray view) {
                return new WmiDrawingRectangleModel(model, view);
            }


            public String getLocalizedUndoString() {
                return localize(DrawingToolController.this, "Rectangle_create");
            }
        };

        G2DObjectFactory roundRectHighlighterFactory = new DrawingFactory(this) {

            // Overrides the inherited createObject to add a third value, 20, to each row. Example:
            // a press at (5, 7) gives {{5, 0, 20}, {7, 0, 20}} instead of {{5, 0}, {7, 0}}.
            public G2DModel createObject(Point2D initialPoint, WmiMathDocumentModel model, WmiAttributeSet attributesCopy)
                    throws WmiNoReadAccessException, WmiNoWriteAccessException {
                G2DModel graphic = createPositionable(model, GfxArrayFactory.createSingleStructureArrayF(new float[][]{
                        {(float)initialPoint.getX(), 0.0f, 20.0f},
                        {(float)initialPoint.getY(), 0.0f, 20.0f}},
                        true));
                // As in DrawingFactory, attributes are applied after the model is built from the
                // array.
                graphic.setAttributes(attributesCopy);
                return graphic;
            }


            protected G2DModel createPositionable(WmiMathDocumentModel model, GfxArray view) {
                return new WmiDrawingRoundRectangleModel(model, view);
            }


            public String getLocalizedUndoString() {
                return localize(DrawingToolController.this, "Round_rectangle_create");
            }
        };

        G2DObjectFactory ovalHighlighterFactory = new DrawingFactory(this) {

            // The inherited two-row start array is used unchanged; only the model class differs
            // from the rectangle.
            protected G2DModel createPositionable(WmiMathDocumentModel model, GfxArray view) {
                return new WmiDrawingOvalModel(model, view);
            }


            public String getLocalizedUndoString() {
                return localize(DrawingToolController.this, "Oval_create");
            }
        };

        G2DObjectFactory diamondHighligterFactory = new DrawingFactory(this) {
            // Same pattern as the oval: the inherited start array with a diamond model.
            protected G2DModel createPositionable(WmiMathDocumentModel model, GfxArray view) {
                return new WmiDrawingDiamondModel(model, view);
            }

            public String getLocalizedUndoString() {
                return localize(DrawingToolController.this, "Diamond_create");
            }
        };

        // Text container factory: a drawing container holding one paragraph, which starts with a
        // single empty text child.
        G2DObjectFactory textContainerHighlighterFactory = new G2DObjectFactory() {

            public G2DModel createObject(Point2D initialPoint, WmiMathDocumentModel model, WmiAttributeSet attributesCopy)
                    throws WmiNoReadAccessException, WmiNoWriteAccessException {
                // The text child is appended to the paragraph before the paragraph is attached, so
                // the container already holds one paragraph and one text node when it is returned.
                WmiDrawingContainerModel graphic = new WmiDrawingContainerModel(model);
                WmiParagraphModel container = new WmiParagraphModel(model);
                container.appendChild(new WmiTextModel(model, ""));
                graphic.appendChild(container);
                // The caller's attributes go in first. The fixed-width and outline override below
                // reads them back, so it is applied last and wins over them.
                graphic.setAttributes(attributesCopy);
                float initialX = (float)initialPoint.getX();
                float initialY = (float)initialPoint.getY();
                // Same two-row layout as DrawingFactory. Example: a press at (30.5, 12) gives
                // {{30.5, 0}, {12, 0}}.
                graphic.setDataArray(GfxArrayFactory.createSingleStructureArrayF(new float[][]{
                            {initialX, 0.0f},{initialY, 0.0f}
                        },
                        true));

                // The fixed-width flag is set and the outline cleared on a copy of the attributes,
                // which is then written back. A write refusal is shown in a dialog rather than
                // thrown, so the graphic is still returned.
                WmiAttributeSet copy = graphic.getAttributes();
                // If the attribute set is any other type, the override is skipped and the caller's
                // attributes stand as set.
                if (copy instanceof G2DDrawingContainerModel.G2DDrawingContainerAttributeSet) {
                    G2DDrawingContainerModel.G2DDrawingContainerAttributeSet spatialValues = (G2DDrawingContainerModel.G2DDrawingContainerAttributeSet)copy;
                    spatialValues.setFixedWidth(true);
                    spatialValues.setOutline(null);
                    try {
                        graphic.setAttributes(spatialValues);
                    }
                    catch (WmiNoWriteAccessException e) {
                        ExceptionDialog.report(e);
                    }
                }
                return graphic;
            }


            // The same highlighter class serves both a container being drawn and an existing
            // container picked up through its manipulator tag.
            public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView parent) {
                return new WmiDrawingContainerHighlighter(view, parent);
            }


            public String getLocalizedUndoString() {
                return localize(DrawingToolController.this, "Text_container_create");
            }
        };

        // Registered below only as a manipulator for pen strokes, never with a creation tool. Its
        // createObject and getLocalizedUndoString throw UnsupportedOperationException.
        G2DObjectFactory strokeHighlighterFactory = new G2DObjectFactory() {

            public G2DModel createObject(Point2D initialPoint, WmiMathDocumentModel model, WmiAttributeSet attributesCopy)
                    throws WmiNoReadAccessException, WmiNoWriteAccessException {
                throw new UnsupportedOperationException();
            }


            public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView parent) {
                return new PenStrokeHighlighter(view, parent);
            }


            public String getLocalizedUndoString() {
                throw new UnsupportedOperationException();
            }
        };


        // The factories stay reachable only through the tools and manipulators registered on this
        // context, which is the method's result.
        G2DToolContext toolManager = new WmiDrawingToolContext(documentView);

        // The indices fix the tool slots: 0 selection, 1 pencil, 2 eraser, 3 text container, 4
        // line, 5 to 8 rectangle, round rectangle, oval and diamond. setCurrentTool below picks by
        // these numbers.
        toolManager.addTool(new G2DSelectionTool(this), 0);
        toolManager.addTool(new PenPencilTool(this), 1);
        toolManager.addTool(new PenEraserTool(this), 2);
        toolManager.addTool(new WmiDrawingContainerTool(this, textContainerHighlighterFactory), 3);
        toolManager.addTool(new G2DLineTool(this, lineHighlighterFactory), 4);
        toolManager.addTool(new G2DObjectCreationTool(this, rectangleHighlighterFactory), 5);
        toolManager.addTool(new G2DObjectCreationTool(this, roundRectHighlighterFactory), 6);
        toolManager.addTool(new G2DObjectCreationTool(this, ovalHighlighterFactory), 7);
        toolManager.addTool(new G2DObjectCreationTool(this, diamondHighligterFactory), 8);

        // Manipulators key existing models by tag, so a selected line, box shape or container gets
        // the highlighter type it was drawn with.
        toolManager.addManipulator(WmiWorksheetTag.DRAWING_LINE, lineHighlighterFactory);
        toolManager.addManipulator(WmiWorksheetTag.DRAWING_RECTANGLE, rectangleHighlighterFactory);
        toolManager.addManipulator(WmiWorksheetTag.DRAWING_ROUND_RECTANGLE, roundRectHighlighterFactory);
        toolManager.addManipulator(WmiWorksheetTag.DRAWING_OVAL, ovalHighlighterFactory);
        toolManager.addManipulator(WmiWorksheetTag.DRAWING_DIAMOND, diamondHighligterFactory);
        toolManager.addManipulator(WmiWorksheetTag.DRAWING_CONTAINER, textContainerHighlighterFactory);

        // Pen strokes get highlighting through the stroke factory even though no creation tool is
        // built on it.
        toolManager.addManipulator(PenModelTag.STROKE, strokeHighlighterFactory);

        // Called after every addTool call, so slot 0 already holds the G2DSelectionTool when it is
        // made current.
        toolManager.setCurrentTool(0);

        return toolManager;
    }


    /**
     * Acts only on the 2-D plot and 2-D animation contexts. The view's document view must be a
     * WmiWorksheetView, or the cast throws. Nothing is done when no window is found or the toolbar
     * is not a WmiCompositeToolBar.
     */
    public void notifyContextChange(WmiWorksheetContextManager.Context event, WmiView view) {
        if (event == WmiWorksheetContextManager.Context.PLOT_2D || event == WmiWorksheetContextManager.Context.ANIMATION_2D) {
            // The window is found through the application singleton's worksheet manager for the
            // view's document view.
            WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(
                    (WmiWorksheetView)view.getDocumentView()
            );
            if (window != null) {
                WmiCompositeToolBar bar = window.getToolBarManager().getCurrentContextToolbar();
                // The instanceof test also rejects a null toolbar.
                if (bar instanceof WmiCompositeToolBar) {
                    bar.getActiveToolBar();
                }
            }
        }
    }


    /**
     * Returns the composite that shapes go into. For a 2-D plot or its canvas, the last canvas
     * model child of the plot is reused. For an image, its first child is reused. If there is
     * none, a new root model is appended to that parent.
     */
    public WmiCompositeModel getInsertionParent(WmiModel node) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A node that is not a WmiCompositeModel throws ClassCastException here, before any tag is
        // checked.
        WmiCompositeModel shapeParent = (WmiCompositeModel)node;
        WmiCompositeModel result = null;
        WmiModelTag type = node.getTag();
        boolean createNewGraphic = false;
        if (type == PlotModelTag.PLOT_2D || type == PlotModelTag.PLOT_2D_CANVAS) {
            if (type == PlotModelTag.PLOT_2D_CANVAS) {
                // A canvas node is replaced by its parent, so the search and any insert happen at
                // the plot level.
                shapeParent = shapeParent.getParent();
            }
            createNewGraphic = true;
            // An empty parent skips the loop and leaves createNewGraphic true, so a root model is
            // added.
            for (int childIdx = shapeParent.getChildCount() - 1; childIdx >= 0; childIdx--) {
                // We want to find the top most shape
                WmiModel child = shapeParent.getChild(childIdx);
                // The first G2DCanvasModel met from the end wins. Example: with children [axes,
                // canvasA, canvasB], canvasB at index 2 is taken and the scan stops.
                if (child instanceof G2DCanvasModel) {
                    result = (WmiCompositeModel)child;
                    createNewGraphic = false;
                    break;
                }
            }
        }
        else if (type == WmiWorksheetTag.IMAGE) {
            // The first child is cast to WmiCompositeModel without a type check. An image with no
            // children gets a new root model.
            if (shapeParent.getChildCount() > 0) {
                result = (WmiCompositeModel)shapeParent.getChild(0);
            }
            else {
                createNewGraphic = true;
            }
        }
        // This branch runs only for a plot or plot canvas with no G2DCanvasModel child, or for an
        // image with no children.
        if (createNewGraphic) {
            // The new node belongs to the same document as the node passed in.
            result = new G2DDefaultRootModel(node.getDocument());
            // The new root becomes the last child of the plot (not of a canvas node passed in) or
            // of the image.
            shapeParent.appendChild(result);
        }
        else if (result == null) {
            // Reached only for tags other than plot, plot canvas and image, since those cases
            // always set either result or createNewGraphic.
            result = super.getInsertionParent(node);
        }
        return result;
    }

    /**
     * Holds the G2DCanvasView class once loaded; it is filled on first use in getCanvasView.
     */
    static Class classCache;

    
    public WmiPositionedView getCanvasView(WmiView node) {
        // Starts from the superclass's choice. A null view or any other view type is returned
        // unchanged.
        WmiPositionedView view = super.getCanvasView(node);

        if ((view instanceof WmiImageView) || (view instanceof Plot2DCanvasView) || view instanceof PlotMainView) {
            // Takes the last G2DCanvasView descendant. The class is resolved by name through
            // loadClass on the first call and stored in classCache, and later calls reuse it.
            WmiPositionedView graphicsView = (WmiPositionedView) WmiViewUtil.findLastDescendantOfClass(view, (classCache == null ? (classCache = loadClass("com.tallezo.mathdoc.view.graphics2d.G2DCanvasView")) : classCache));
            // When the image or plot view holds no G2DCanvasView, the superclass's view is
            // returned.
            if (graphicsView != null) {
                view = graphicsView;
            }
        }
        return view;
    }


    private String getLocalizedString(String key) {
        // Returns whatever the resource package yields for the key; nothing here checks for a
        // missing key.
        return drawingResources.getStringForKey(key);
    }


    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
     * the original as its cause, so getCanvasView needs no try block.
     */
    static Class loadClass(String s) {  
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {  
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);  
        }  
    } 
    /**
     * Static bridge that lets the anonymous factories reach the private getLocalizedString through
     * an explicit controller instance.
     */
    static String localize(DrawingToolController self, String key) {
        return self.getLocalizedString(key);
    } 
}
