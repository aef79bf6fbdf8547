/*
 * Supplies the worksheet's drawing tools and decides where new drawing objects go.
 * createToolContext builds one factory per shape, text box and pen stroke, and registers each both
 * as the creator used by its tool and as the manipulator that makes highlighters for models with
 * the matching tag. getInsertionParent chooses or creates the composite model that receives new
 * objects inside plots and images, and getCanvasView routes mouse events from those container
 * views to their inner G2DCanvasView. The inner factory classes share the outer instance's
 * resource package, which mapResource uses to look up their localized undo strings.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DLineTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DObjectCreationTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DObjectFactory;
import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionTool;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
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
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DBoundedObjectHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DCompositeViewHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DLineHighlighter;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;
import com.tallezo.mathdoc.view.plot.Plot2DCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.pen.controller.PenDrawingContext;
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

public class WmiDrawingContext extends PenDrawingContext implements WmiWorksheetContextListener {

	/**
	 * The DRAW_* strings are keys into the Drawing resource package, looked up through mapResource
	 * to give each factory's undo text.
	 */
	public static final String DRAW_LINE = "Line_create";

	public static final String DRAW_OVAL = "Oval_create";

	public static final String DRAW_RECTANGLE = "Rectangle_create";

	public static final String DRAW_TEXT = "Text_container_create";

	/**
	 * The *_TOOL numbers are the ids passed to addTool and setCurrentTool in createToolContext, so
	 * each id must stay unique among them.
	 */
	public static final int SELECTION_TOOL = 0;

	public static final int PENCIL_TOOL = 1;

	public static final int ERASER_TOOL = 2;

	public static final int TEXT_TOOL = 3;

	public static final int LINE_TOOL = 4;

	public static final int RECTANGLE_TOOL = 5;

	public static final int ROUND_RECTANGLE_TOOL = 6;

	public static final int OVAL_TOOL = 7;

	public static final int DIAMOND_TOOL = 8;

	/**
	 * Set once in the constructor and read by every factory's getLocalizedUndoString through
	 * mapResource.
	 */
	private WmiResourcePackage resources;

	static {
		// Runs once when the class is initialized, so the arrowheads are loaded before any drawing
		// context is built.
		WmiDrawingArrowheads.loadArrowheads();
	}

	/**
	 * A static array of the WmiModelTags that can be insertion parents.
	 */
	private static final WmiModelTag INSERT_TAGS[] = new WmiModelTag[] {
			WmiWorksheetTag.DRAWING_CANVAS, WmiWorksheetTag.IMAGE,
			WmiWorksheetTag.PLOT };

	/**
	 * Creates a new instance of WmiDrawingContext.
	 * 
	 * @param documentView
	 *            the WmiMathDocumentView owning this context
	 */
	public WmiDrawingContext(WmiMathDocumentView documentView) {
		super(documentView);
		// The resource package read here is the source of every undo string the factories return.
		this.resources = WmiResourcePackage
				.getResourcePackage("com.tallezo.worksheet.controller.drawing.resources.Drawing");
	}

	/**
	 * Creates the tool context holding the drawing tools.
	 * 
	 * @param documentView
	 *            the view to which this context belongs.
	 */
	protected G2DToolContext createToolContext(WmiMathDocumentView documentView) {

		// Each factory instance is used twice, as the creator for its tool and as the manipulator
		// for its model tag, so creating and highlighting a shape share one object.
		LineFactory lineFactory = new LineFactory();
		RectangleFactory rectFactory = new RectangleFactory();
		RoundRectangleFactory roundRectFactory = new RoundRectangleFactory();
		OvalFactory ovalFactory = new OvalFactory();
		DiamondFactory diamondFactory = new DiamondFactory();
		TextFactory textFactory = new TextFactory();
		StrokeFactory strokeFactory = new StrokeFactory();
		G2DToolContext toolContext = new WmiDrawingToolContext(documentView);
		toolContext.addTool(new G2DSelectionTool(this), SELECTION_TOOL);
		toolContext.addTool(new PenPencilTool(this), PENCIL_TOOL);
		toolContext.addTool(new PenEraserTool(this), ERASER_TOOL);
		toolContext.addTool(new WmiDrawingContainerTool(this, textFactory),
				TEXT_TOOL);
		toolContext.addTool(new G2DLineTool(this, lineFactory), LINE_TOOL);
		toolContext.addTool(new G2DObjectCreationTool(this, rectFactory),
				RECTANGLE_TOOL);
		toolContext.addTool(new G2DObjectCreationTool(this, roundRectFactory),
				ROUND_RECTANGLE_TOOL);
		toolContext.addTool(new G2DObjectCreationTool(this, ovalFactory),
				OVAL_TOOL);
		toolContext.addTool(new G2DObjectCreationTool(this, diamondFactory),
				DIAMOND_TOOL);

		// register the factories as manipulators so that highlighters
		// can be created for the drawing models
		// ---
		toolContext.addManipulator(WmiWorksheetTag.DRAWING_LINE, lineFactory);
		// Each tag is mapped to the factory that creates that model, so a highlighter for an
		// existing model comes from the same factory's createHighlighter.
		toolContext.addManipulator(WmiWorksheetTag.DRAWING_RECTANGLE,
				rectFactory);
		toolContext.addManipulator(WmiWorksheetTag.DRAWING_ROUND_RECTANGLE,
				roundRectFactory);
		toolContext.addManipulator(WmiWorksheetTag.DRAWING_OVAL, ovalFactory);
		toolContext.addManipulator(WmiWorksheetTag.DRAWING_DIAMOND,
				diamondFactory);
		toolContext.addManipulator(WmiWorksheetTag.DRAWING_CONTAINER,
				textFactory);
		// The stroke factory is registered only as a manipulator and is given to no tool here,
		// which is why its createObject and getLocalizedUndoString can throw.
		toolContext.addManipulator(PenModelTag.STROKE, strokeFactory);
		// New contexts start in selection mode rather than with a creation tool active.
		toolContext.setCurrentTool(SELECTION_TOOL);
		return toolContext;
	}

	/**
	 * Returns the shared static array itself, so callers that change its elements change it for
	 * every context.
	 */
	protected WmiModelTag[] getInsertionParentTags() {
		return INSERT_TAGS;
	}

	public void notifyContextChange(WmiWorksheetContextManager.Context from, WmiView toView) {
		// Reacts only when the context being left is a 2-D plot or a 2-D animation; any other
		// context change is ignored.
		if (from == WmiWorksheetContextManager.Context.PLOT_2D
				|| from == WmiWorksheetContextManager.Context.ANIMATION_2D) {
			WmiWorksheetView worksheetView = (WmiWorksheetView) toView
					.getDocumentView();
			WmiWorksheetWindow worksheetWindow = WmiWorksheet.getInstance()
					.getWorksheetManager().getWindowForView(worksheetView);
			if (worksheetWindow != null) {
				WmiCompositeToolBar toolbar = worksheetWindow
						.getToolBarManager().getCurrentContextToolbar();
				if (toolbar instanceof WmiCompositeToolBar) {
					toolbar.getActiveToolBar();
				}
			}
		}
	}

	public WmiCompositeModel getInsertionParent(WmiModel targetModel)
			throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The target is cast before its tag is read, so every target passed in must be a
		// WmiCompositeModel or this cast throws ClassCastException.
		WmiCompositeModel parent = (WmiCompositeModel) targetModel;
		WmiCompositeModel result = null;
		WmiModelTag modelTag = targetModel.getTag();
		boolean createNewRoot = false;
		// For a plot canvas the search starts at its parent, so the canvas and its sibling
		// G2DCanvasModels are searched at the same level as for the plot itself.
		if (modelTag == PlotModelTag.PLOT_2D
				|| modelTag == PlotModelTag.PLOT_2D_CANVAS) {
			if (modelTag == PlotModelTag.PLOT_2D_CANVAS) {
				// the target is the plot canvas, so search its own
				// parent for a possible insertion root
				// ---
				parent = parent.getParent();
			}
			// Starts by assuming a new root is needed and clears that if the scan finds one. The
			// scan runs from the last child to the first, so the frontmost canvas wins: with
			// children [axes, canvasA, canvasB] it returns canvasB, and with no G2DCanvasModel
			// child a new root is appended.
			createNewRoot = true;
			// back to front search for a G2DCanvasModel
			for (int j = parent.getChildCount() - 1; j >= 0; --j) {
				WmiModel child = parent.getChild(j);
				if (child instanceof G2DCanvasModel) {
					createNewRoot = false;
					result = (WmiCompositeModel) child;
					break;
				}
			}
		} else if (modelTag == WmiWorksheetTag.IMAGE) {
			// For an image the first child is cast to WmiCompositeModel as it stands, so that
			// child must be composite. An image with no children gets a fresh root.
			if (parent.getChildCount() > 0) {
				// the first child is used as the insertion root
				// ---
				result = (WmiCompositeModel) parent.getChild(0);
			} else {
				createNewRoot = true;
			}
		}
		// A new G2DDefaultRootModel is built in the target's document and appended as the last
		// child, which is the child the plot scan would find first on a later call.
		if (createNewRoot) {
			result = new G2DDefaultRootModel(targetModel.getDocument());
			parent.appendChild(result);
		} else if (result == null) {
			// Any other tag, such as a drawing canvas, leaves result null with no new root, so the
			// decision falls to the superclass.
			result = super.getInsertionParent(targetModel);
		}
		return result;
	}

	/**
	 * Find the topmost view capable of correctly processing the drawing
	 * tool-configured events, such as mouse clicks, mouse drags, etc. Here, this
	 * may be a WmiImageView or a plot view, which we would consider to be just a
	 * container, so we pick out the child G2DCanvasView, if there is one.
	 * 
	 * @param targetView
	 *            the view at which a mouse event occurred
	 * @return the view to which such events should be directed
	 */
	public WmiPositionedView getCanvasView(WmiView targetView) {
		// Starts from the view the superclass picks and replaces it only for image and plot views.
		// If one of those has no G2DCanvasView descendant, the container view itself is returned.
		WmiPositionedView targetCanvas = super.getCanvasView(targetView);
		if (targetCanvas instanceof WmiImageView
				|| targetCanvas instanceof Plot2DCanvasView
				|| targetCanvas instanceof PlotMainView) {
			// Takes the first matching descendant in forward order, so with several canvases under
			// one view the earliest one receives the events.
			WmiPositionedView childCanvas = (WmiPositionedView) WmiViewSearcher
					.findFirstDescendantForward(targetCanvas,
							WmiViewSearcher
									.matchViewClass(G2DCanvasView.class));
			if (childCanvas != null) {
				targetCanvas = childCanvas;
			}
		}
		return targetCanvas;
	}

	/**
	 * Missing keys are handled however the resource package handles them; no fallback is applied
	 * here.
	 */
	private String mapResource(String name) {
		return this.resources.getStringForKey(name);
	}

	/**
	 * Base for shapes that start at a single anchor point. Subclasses supply only the concrete
	 * model through createModel and all share the bounded-object highlighter.
	 */
	protected abstract class ObjectCreationFactory implements
			G2DObjectFactory {
		public G2DModel createObject(Point2D defaultAnchor,
				WmiMathDocumentModel document, WmiAttributeSet attributes)
				throws WmiNoReadAccessException, WmiNoWriteAccessException {
			float x = (float) defaultAnchor.getX();
			float y = (float) defaultAnchor.getY();
			// The data array has one row for x and one for y, each holding the anchor coordinate
			// followed by 0. An anchor of (10.5, 4) gives {{10.5, 0}, {4, 0}}, with the doubles
			// narrowed to float.
			G2DModel newObject = createModel(document, GfxArrayFactory
					.createSingleStructureArrayF(new float[][] { { x, 0 },
							{ y, 0 } }, true));
			// Attributes are applied after the model is built from its data array.
			newObject.setAttributes(attributes);
			return newObject;
		}

		public G2DViewHighlighter createHighlighter(
				G2DMutableView newMutableView, G2DCanvasView canvas) {
			return new G2DBoundedObjectHighlighter(newMutableView, canvas);
		}

		protected abstract G2DModel createModel(WmiMathDocumentModel document,
				GfxArray dataArray);
	}

	protected class CompositeFactory implements G2DObjectFactory {

		public G2DViewHighlighter createHighlighter(
				G2DMutableView newMutableView, G2DCanvasView canvas) {
			return new G2DCompositeViewHighlighter(newMutableView, canvas);
		}

		public G2DModel createObject(Point2D defaultAnchor,
				WmiMathDocumentModel document, WmiAttributeSet attributes)
				throws WmiNoReadAccessException, WmiNoWriteAccessException {
			throw new java.lang.UnsupportedOperationException();
		}

		public String getLocalizedUndoString() {
			throw new java.lang.UnsupportedOperationException();
		}
	}

	protected class RectangleFactory extends ObjectCreationFactory {

		public RectangleFactory() {
			super();
		}

		protected G2DModel createModel(WmiMathDocumentModel document,
				GfxArray dataArray) {
			return new WmiDrawingRectangleModel(document, dataArray);
		}

		public String getLocalizedUndoString() {
			return mapResource(DRAW_RECTANGLE);
		}

	}

	protected class RoundRectangleFactory extends ObjectCreationFactory {

		public RoundRectangleFactory() {
			super();
		}

		/**
		 * Overrides the base creation only to add a third value of 20 to each row, so an anchor of
		 * (10, 4) gives {{10, 0, 20}, {4, 0, 20}}.
		 */
		public G2DModel createObject(Point2D defaultAnchor,
				WmiMathDocumentModel document, WmiAttributeSet attributes)
				throws WmiNoReadAccessException, WmiNoWriteAccessException {
			float x = (float) defaultAnchor.getX();
			float y = (float) defaultAnchor.getY();
			G2DModel newObject = createModel(document, GfxArrayFactory
					.createSingleStructureArrayF(new float[][] { { x, 0, 20 },
							{ y, 0, 20 } }, true));
			newObject.setAttributes(attributes);
			return newObject;
		}

		protected G2DModel createModel(WmiMathDocumentModel document,
				GfxArray dataArray) {
			return new WmiDrawingRoundRectangleModel(document, dataArray);
		}

		public String getLocalizedUndoString() {
			return mapResource("Round_rectangle_create");
		}

	}

	protected class OvalFactory extends ObjectCreationFactory {

		public OvalFactory() {
			super();
		}

		protected G2DModel createModel(WmiMathDocumentModel document,
				GfxArray dataArray) {
			return new WmiDrawingOvalModel(document, dataArray);
		}

		public String getLocalizedUndoString() {
			return mapResource(DRAW_OVAL);
		}

	}

	protected class DiamondFactory extends ObjectCreationFactory {

		public DiamondFactory() {
			super();
		}

		protected G2DModel createModel(WmiMathDocumentModel document,
				GfxArray dataArray) {
			return new WmiDrawingDiamondModel(document, dataArray);
		}

		public String getLocalizedUndoString() {
			return mapResource("Diamond_create");
		}

	}

	protected class TextFactory implements G2DObjectFactory {

		public G2DViewHighlighter createHighlighter(
				G2DMutableView newMutableView, G2DCanvasView canvas) {
			return new WmiDrawingContainerHighlighter(newMutableView, canvas);
		}

		public G2DModel createObject(Point2D defaultAnchor,
				WmiMathDocumentModel document, WmiAttributeSet attributes)
				throws WmiNoReadAccessException, WmiNoWriteAccessException {
			// Builds a container holding one paragraph with one empty text run, then applies the
			// caller's attributes and the anchor data array in that order.
			WmiDrawingContainerModel container = new WmiDrawingContainerModel(
					document);
			WmiParagraphModel paragraph = new WmiParagraphModel(document);
			paragraph.appendChild(new WmiTextModel(document, "",
					createTextAttributes()));
			container.appendChild(paragraph);
			container.setAttributes(attributes);

			float x = (float) defaultAnchor.getX();
			float y = (float) defaultAnchor.getY();
			container.setDataArray(GfxArrayFactory
					.createSingleStructureArrayF(new float[][] { { x, 0 },
							{ y, 0 } }, true));

			// The attributes are read back after the caller's set has been applied and then
			// changed, so fixed width and no outline hold whatever the caller passed.
			WmiAttributeSet geom_attribs = container.getAttributes();
			if (geom_attribs instanceof G2DDrawingContainerModel.G2DDrawingContainerAttributeSet) {
				G2DDrawingContainerModel.G2DDrawingContainerAttributeSet drawingContainerAttributes = (G2DDrawingContainerModel.G2DDrawingContainerAttributeSet) geom_attribs;
				drawingContainerAttributes.setFixedWidth(true);
				drawingContainerAttributes.setOutline(null);
				// A write failure at this second setAttributes is logged and the container is
				// still returned, whereas one at the first setAttributes call propagates to the
				// caller.
				try {
					container.setAttributes(drawingContainerAttributes);
				} catch (WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				}
			}
			return container;
		}

		public String getLocalizedUndoString() {
			return mapResource(DRAW_TEXT);
		}

		/**
		 * Creates the WmiAttributeSet that should be used for the initial
		 * WmiTextModel.
		 * 
		 * @return WmiFontAttributeSet
		 */
		protected WmiFontAttributeSet createTextAttributes() {
			WmiFontAttributeSet attributes = new WmiFontAttributeSet();
			return attributes;
		}
	}

	protected class LineFactory implements G2DObjectFactory {

		public G2DModel createObject(Point2D defaultAnchor,
				WmiMathDocumentModel document, WmiAttributeSet attributes)
				throws WmiNoReadAccessException, WmiNoWriteAccessException {
			// Unlike the shape factories, no data array is built from the anchor here; the line
			// model is created with only the document and the attributes.
			WmiDrawingLineModel line = new WmiDrawingLineModel(document);
			line.setAttributes(attributes);
			return line;
		}

		public G2DViewHighlighter createHighlighter(
				G2DMutableView newMutableView, G2DCanvasView canvas) {
			return new G2DLineHighlighter(newMutableView, canvas);
		}

		public String getLocalizedUndoString() {
			return mapResource(DRAW_LINE);
		}
	}

	/**
	 * Serves only to supply highlighters for pen strokes under PenModelTag.STROKE; asking it to
	 * create an object or give undo text throws UnsupportedOperationException.
	 */
	private class StrokeFactory implements G2DObjectFactory {

		public G2DModel createObject(Point2D defaultAnchor,
				WmiMathDocumentModel document, WmiAttributeSet attributes)
				throws WmiNoReadAccessException, WmiNoWriteAccessException {
			throw new java.lang.UnsupportedOperationException();
		}

		public G2DViewHighlighter createHighlighter(
				G2DMutableView newMutableView, G2DCanvasView canvas) {
			return new PenStrokeHighlighter(newMutableView, canvas);
		}

		public String getLocalizedUndoString() {
			throw new java.lang.UnsupportedOperationException();
		}

	}

}
