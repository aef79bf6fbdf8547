package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DHighlighterFactory;
import com.tallezo.mathdoc.controller.graphics2d.G2DLineTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DObjectCreationTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolManager;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics2d.Graphic;
import com.tallezo.mathdoc.model.graphics2d.GraphicBase;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.mathdoc.model.graphics2d.SpatialAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DLineHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.controller.pentool.PenEraserTool;
import com.tallezo.pen.controller.pentool.PenPencilTool;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.view.PenStrokeHighlighter;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.ContextMenuListener;
import com.tallezo.worksheet.components.ContextToolBar;
import com.tallezo.worksheet.components.WmiCompositeToolBar;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.drawing.ArrowGraphic;
import com.tallezo.worksheet.model.drawing.ArrowHeads;
import com.tallezo.worksheet.model.drawing.BasicGraphic;
import com.tallezo.worksheet.model.drawing.CircleArrowGraphic;
import com.tallezo.worksheet.model.drawing.DiamondArrowGraphic;
import com.tallezo.worksheet.model.drawing.HollowArrowGraphic;
import com.tallezo.worksheet.model.drawing.SquareArrowGraphic;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.view.drawing.highlighter.WmiDrawingContainerHighlighter;

import java.awt.geom.Point2D;

/**
 * Pen-input controller for drawing canvases, images and 2-D plots. It builds the drawing tool set
 * and maps each drawing element type to the highlighter factory that serves it.
 */
public class DrawingToolController extends PenInputTool implements ContextMenuListener {

    /**
     * The model types this controller handles, filled once in the static initializer.
     */
    private static final ModelTag[] drawingTools;

    private LocalizedStrings drawingResources = LocalizedStrings.create(
            "com.tallezo.worksheet.controller.drawing.resources.Drawing");


    static {
        // Runs once per class load, before any instance exists, so arrow heads are set up before
        // any tool is built.
        ArrowHeads.initialize();

        drawingTools = new ModelTag[]{
                ModelType.DRAWING_CANVAS,
                ModelType.IMAGE,
                ModelType.DRAWING_HOST
        };
    }

    public DrawingToolController(WmiMathDocumentView documentView) {
        super(documentView);
    }


    /**
     * The index given to addTool is the tool's slot. Slot 0, the selection tool, is made current
     * before the manager is returned.
     */
    protected G2DToolManager createToolManager(WmiMathDocumentView documentView) {
        // Line factory: the ArrowGraphic starts with its own default geometry, and the attributes
        // copy is then applied over it.
        G2DHighlighterFactory lineHighlighterFactory = new G2DHighlighterFactory() {

            public Positionable createGraphic(Point2D initialPoint, DocumentModel model, AttributeSet3 attributesCopy)
                    throws NoReadAccessException, NoWriteAccessException {
                ArrowGraphic graphic = new ArrowGraphic(model);
                graphic.copyFrom(attributesCopy);
                return graphic;
            }


            public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView parent) {
                return new G2DLineHighlighter(view, parent);
            }


            public String getName() {
                return localize(DrawingToolController.this, "Line_create");
            }
        };

        // Rectangle, oval and diamond rely on DrawingFactory to start the shape as a zero-size box
        // at the press point; only the Positionable class differs.
        G2DHighlighterFactory rectangleHighlighterFactory = new DrawingFactory(this) {

            protected Positionable createPositionable(DocumentModel model, ArrayView view) {
                return new SquareArrowGraphic(model, view);
            }


            public String getName() {
                return localize(DrawingToolController.this, "Rectangle_create");
            }
        };

        // Overrides createGraphic to give each axis a third value of 20 after the point and the
        // zero extent. A press at (5, 7) yields rows {5, 0, 20} and {7, 0, 20}.
        G2DHighlighterFactory roundRectHighlighterFactory = new DrawingFactory(this) {

            public Positionable createGraphic(Point2D initialPoint, DocumentModel model, AttributeSet3 attributesCopy)
                    throws NoReadAccessException, NoWriteAccessException {
                Positionable graphic = createPositionable(model, GraphicsArrays.createView(new float[][]{
                        {(float)initialPoint.getX(), 0.0f, 20.0f},
                        {(float)initialPoint.getY(), 0.0f, 20.0f}},
                        true));
                graphic.copyFrom(attributesCopy);
                return graphic;
            }


            protected Positionable createPositionable(DocumentModel model, ArrayView view) {
                return new HollowArrowGraphic(model, view);
            }


            public String getName() {
                return localize(DrawingToolController.this, "Round_rectangle_create");
            }
        };

        G2DHighlighterFactory ovalHighlighterFactory = new DrawingFactory(this) {

            protected Positionable createPositionable(DocumentModel model, ArrayView view) {
                return new CircleArrowGraphic(model, view);
            }


            public String getName() {
                return localize(DrawingToolController.this, "Oval_create");
            }
        };

        G2DHighlighterFactory diamondHighligterFactory = new DrawingFactory(this) {
            protected Positionable createPositionable(DocumentModel model, ArrayView view) {
                return new DiamondArrowGraphic(model, view);
            }

            public String getName() {
                return localize(DrawingToolController.this, "Diamond_create");
            }
        };

        // Text container factory: a BasicGraphic holding one TextContainer, which starts with a
        // single empty TextNode child.
        G2DHighlighterFactory textContainerHighlighterFactory = new G2DHighlighterFactory() {

            public Positionable createGraphic(Point2D initialPoint, DocumentModel model, AttributeSet3 attributesCopy)
                    throws NoReadAccessException, NoWriteAccessException {
                BasicGraphic graphic = new BasicGraphic(model);
                TextContainer container = new TextContainer(model);
                container.insertChild(new TextNode(model, ""));
                graphic.insertChild(container);
                graphic.copyFrom(attributesCopy);
                // The container starts with zero extent at the press point, as the shapes do.
                float initialX = (float)initialPoint.getX();
                float initialY = (float)initialPoint.getY();
                graphic.setGraphic(GraphicsArrays.createView(new float[][]{
                            {initialX, 0.0f},{initialY, 0.0f}
                        },
                        true));

                // The spatial flag is set and the outline cleared on a copy of the attributes,
                // which is then written back. A write refusal is shown in a dialog rather than
                // thrown, so the graphic is still returned.
                AttributeSet3 copy = graphic.getAttributesCopy();
                if (copy instanceof SpatialAttributeSet) {
                    GraphicBase spatialValues = (SpatialAttributeSet)copy;
                    spatialValues.setFlag(true);
                    spatialValues.setOutline(null);
                    try {
                        graphic.setSpatialState(spatialValues);
                    }
                    catch (NoWriteAccessException e) {
                        ExceptionDialog.report(e);
                    }
                }
                return graphic;
            }


            public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView parent) {
                return new WmiDrawingContainerHighlighter(view, parent);
            }


            public String getName() {
                return localize(DrawingToolController.this, "Text_container_create");
            }
        };

        // Strokes are only highlighted through this factory. Creating a stroke or asking for its
        // name throws UnsupportedOperationException.
        G2DHighlighterFactory strokeHighlighterFactory = new G2DHighlighterFactory() {

            public Positionable createGraphic(Point2D initialPoint, DocumentModel model, AttributeSet3 attributesCopy)
                    throws NoReadAccessException, NoWriteAccessException {
                throw new UnsupportedOperationException();
            }


            public G2DViewHighlighter createHighlighter(G2DMutableView view, G2DCanvasView parent) {
                return new PenStrokeHighlighter(view, parent);
            }


            public String getName() {
                throw new UnsupportedOperationException();
            }
        };


        G2DToolManager toolManager = new DrawingToolManager(documentView);

        toolManager.addTool(new G2DSelectionTool(this), 0);
        toolManager.addTool(new PenPencilTool(this), 1);
        toolManager.addTool(new PenEraserTool(this), 2);
        toolManager.addTool(new WmiDrawingContainerTool(this, textContainerHighlighterFactory), 3);
        toolManager.addTool(new G2DLineTool(this, lineHighlighterFactory), 4);
        toolManager.addTool(new G2DObjectCreationTool(this, rectangleHighlighterFactory), 5);
        toolManager.addTool(new G2DObjectCreationTool(this, roundRectHighlighterFactory), 6);
        toolManager.addTool(new G2DObjectCreationTool(this, ovalHighlighterFactory), 7);
        toolManager.addTool(new G2DObjectCreationTool(this, diamondHighligterFactory), 8);

        // Each drawing type maps to the same factory its creation tool uses. The stroke type gets
        // the highlight-only factory.
        toolManager.registerFactory(ModelType.DRAWING_LINE, lineHighlighterFactory);
        toolManager.registerFactory(ModelType.DRAWING_RECT, rectangleHighlighterFactory);
        toolManager.registerFactory(ModelType.DRAWING_ROUND_RECT, roundRectHighlighterFactory);
        toolManager.registerFactory(ModelType.DRAWING_OVAL, ovalHighlighterFactory);
        toolManager.registerFactory(ModelType.DRAWING_DIAMOND, diamondHighligterFactory);
        toolManager.registerFactory(ModelType.DRAWING_CONTAINER, textContainerHighlighterFactory);

        toolManager.registerFactory(ElementType.STROKE, strokeHighlighterFactory);

        toolManager.setCurrentTool(0);

        return toolManager;
    }


    /**
     * Acts only on event codes 9 and 10. The view's document view must be a WmiWorksheetView, or
     * the cast throws. Nothing is refreshed when no window is found or the toolbar is not a
     * WmiCompositeToolBar.
     */
    public void onViewChanged(int event, WmiView view) {
        if (event == 9 || event == 10) {
            WorksheetWindow window = WorksheetApplication.getInstance().getWindowManager().findWindow(
                    (WmiWorksheetView)view.getDocumentView()
            );
            if (window != null) {
                ContextToolBar bar = window.getPalettes().getContextToolBar();
                if (bar instanceof WmiCompositeToolBar) {
                    ((WmiCompositeToolBar)bar).refresh();
                }
            }
        }
    }


    /**
     * Returns the composite that shapes go into. For a 2-D plot or its canvas, the last Graphic
     * child of the plot is reused. For an image, its first child is reused. If there is none, a
     * new ShapeNode is appended to that parent.
     */
    public CompositeModel castModel(ModelNode node) throws NoReadAccessException, NoWriteAccessException {
        CompositeModel shapeParent = (CompositeModel)node;
        CompositeModel result = null;
        ModelTag type = node.getType();
        boolean createNewGraphic = false;
        if (type == PlotComponentType.plot2d || type == PlotComponentType.plot2dCanvas) {
            if (type == PlotComponentType.plot2dCanvas) {
                // A canvas node is replaced by its group, so the search and any insert happen at
                // the plot level.
                shapeParent = shapeParent.getGroup();
            }
            createNewGraphic = true;
            // An empty group skips the loop and leaves createNewGraphic true, so a ShapeNode is
            // added.
            for (int childIdx = shapeParent.size2() - 1; childIdx >= 0; childIdx--) {
                // We want to find the top most shape
                ModelNode child = shapeParent.getChild(childIdx);
                if (child instanceof Graphic) {
                    result = (CompositeModel)child;
                    createNewGraphic = false;
                    break;
                }
            }
        }
        else if (type == ModelType.IMAGE) {
            // The first child is cast to CompositeModel without a type check. An image with no
            // children gets a new ShapeNode.
            if (shapeParent.size2() > 0) {
                result = (CompositeModel)shapeParent.getChild(0);
            }
            else {
                createNewGraphic = true;
            }
        }
        if (createNewGraphic) {
            // The new node belongs to the same owner document as the node passed in.
            result = new ShapeNode(node.getOwner());
            shapeParent.insertChild(result);
        }
        else if (result == null) {
            // Reached only for node types other than plot, plot canvas and image.
            result = super.castModel(node);
        }
        return result;
    }

    /**
     * Holds the G2DCanvasView class once loaded; it is filled on first use in findCanvasView.
     */
    static Class classCache;

    
    /**
     * For image and 2-D plot views, narrows the result to their last G2DCanvasView descendant when
     * one exists. Otherwise the superclass result is kept.
     */
    public WmiPositionedView findCanvasView(WmiView node) {
        WmiPositionedView view = super.findCanvasView(node);

        if ((view instanceof WmiImageView) || (view instanceof Plot2DCanvasView) || view instanceof Plot2DView) {
            WmiPositionedView graphicsView = (WmiPositionedView) WmiViewUtil.findLastDescendantOfClass(view, (classCache == null ? (classCache = loadClass("com.tallezo.mathdoc.view.graphics2d.G2DCanvasView")) : classCache));
            if (graphicsView != null) {
                view = graphicsView;
            }
        }
        return view;
    }


    /**
     * Looks up a key in the Drawing resource bundle held by this instance.
     */
    private String getLocalizedString(String key) {
        return drawingResources.getString(key);
    }


    /**
     * A ClassNotFoundException is rethrown as NoClassDefFoundError with the original as its cause,
     * so callers need no checked handler.
     */
    static Class loadClass(String s) {  
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {  
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);  
        }  
    } 
    /**
     * Static route to the private lookup, used by the anonymous factories through
     * DrawingToolController.this.
     */
    static String localize(DrawingToolController self, String key) {
        return self.getLocalizedString(key);
    } 
}
