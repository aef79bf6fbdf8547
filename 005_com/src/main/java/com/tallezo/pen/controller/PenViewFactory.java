/*
 * Registers, for each pen model tag and for the paragraph tag, a builder that makes a new view of
 * the matching class on every call. On the controller side, the canvas, border, training,
 * expression input and page tags share one PenCanvasController. Floating containers, paragraphs,
 * text and math each get a single PenContainerContentsController, made on first request.
 * setDrawingContext links the shared ink controller to a drawing context's tool updates and
 * current tool.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiContainerController;
import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.WmiControllerBuilder;
import com.tallezo.mathdoc.controller.WmiDefaultViewFactory;
import com.tallezo.mathdoc.controller.WmiIndexedViewFactory;
import com.tallezo.mathdoc.controller.WmiMathController;
import com.tallezo.mathdoc.controller.WmiParagraphController;
import com.tallezo.mathdoc.controller.WmiTextController;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolContext;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.view.PenBorderCanvasView;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenCompositeLayerView;
import com.tallezo.pen.view.PenExpressionInputCanvasView;
import com.tallezo.pen.view.PenPageView;
import com.tallezo.pen.view.PenParagraphView;
import com.tallezo.pen.view.PenStrokeCollectionView;
import com.tallezo.pen.view.PenStrokeView;
import com.tallezo.pen.view.PenTrainingCanvasView;

public class PenViewFactory extends WmiIndexedViewFactory {
	
	/**
	 * The view builders hold no state, and each createView call returns a fresh view for the given
	 * model.
	 */
	public static class RowViewBuilder implements WmiViewBuilder {

		public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
			return new WmiRowView(model, documentView);
		}
	}	
	
	public static class FloatingContainerBuilder implements WmiViewBuilder {

		public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
			return new G2DDrawingContainerView(model, documentView);
		}
	}	

	public static class ParagraphBuilder implements WmiViewBuilder {

		public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
			return new PenParagraphView(model, documentView);
		}
	}	

	public static class CanvasCompositeLayerBuilder implements WmiViewBuilder {

		public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
			return new PenCompositeLayerView(model, documentView);
		}
	}
	
	public static class PageBuilder implements WmiViewBuilder {

		public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
			return new PenPageView(model, documentView);
		}
	}
	
	public static class ExpressionInputCanvasBuilder implements WmiViewBuilder {

		public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
			return new PenExpressionInputCanvasView(model, documentView);
		}
	}	

	public static class TrainingCanvasBuilder implements WmiViewBuilder {

		public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
			return new PenTrainingCanvasView(model, documentView);
		}
	}	
	
	public static class BorderCanvasBuilder implements WmiViewBuilder {

		public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
			return new PenBorderCanvasView(model, documentView);
		}
	}	
	
	public static class CanvasBuilder implements WmiViewBuilder {

		public WmiView createView(WmiModel model, WmiMathDocumentView documentView) {
			return new PenCanvasView(model, documentView);
		}
	}	
	
	public static class StrokeBuilder implements WmiViewBuilder {
	
		public WmiView createView(WmiModel model, WmiMathDocumentView view) {
			return new PenStrokeView(model, view);
		}
	}
	
	public static class StrokeCollectionBuilder implements WmiViewBuilder {
		
		public WmiView createView(WmiModel model, WmiMathDocumentView view) {
			// Every stroke collection view is built with the fixed values 600 and 600, whatever
			// the model holds.
			return new PenStrokeCollectionView(model, view, 600, 600);
		}
	}

	/**
	 * Created once in the constructor from the document model and handed out for every canvas and
	 * page tag. The shared builder reads this field each time it is asked for a controller.
	 */
	private PenCanvasController inkController = null;

	public PenViewFactory(WmiMathDocumentModel model) {
		super(new WmiDefaultViewFactory());
	    addViewMapping(PenModelTag.STROKE_COLLECTION, new StrokeCollectionBuilder());
	    addViewMapping(PenModelTag.STROKE, new StrokeBuilder());
	    addViewMapping(PenModelTag.CANVAS, new CanvasBuilder());
	    addViewMapping(PenModelTag.BORDER_CANVAS, new BorderCanvasBuilder());
	    addViewMapping(PenModelTag.TRAINING_CANVAS, new TrainingCanvasBuilder());
	    addViewMapping(PenModelTag.EXPRESSION_INPUT_CANVAS, new ExpressionInputCanvasBuilder());
	    addViewMapping(PenModelTag.PAGE, new PageBuilder());
	    addViewMapping(PenModelTag.CANVAS_COMPOSITE_LAYER, new CanvasCompositeLayerBuilder());
	    addViewMapping(PenModelTag.FLOATING_CONTAINER, new FloatingContainerBuilder());
	    // Text containers use the plain row view, not a pen view.
	    addViewMapping(PenModelTag.TEXT_CONTAINER, new RowViewBuilder());
	    // The paragraph tag comes from the base model tags but is still given a pen paragraph
	    // view.
	    addViewMapping(WmiModelTag.PARAGRAPH, new ParagraphBuilder());
	    
	    this.inkController = new PenCanvasController(model);
	    
	    // all canvas and page views share the single ink controller
	    WmiControllerBuilder inkControllerBuilder = new WmiControllerBuilder() {

			public WmiController createController() {
				return inkController;
			}
	    };
	    
	    // These five tags map to one builder, so the same controller instance serves every canvas,
	    // border, training, expression input and page view.
	    addControllerMapping(PenModelTag.CANVAS, inkControllerBuilder);
	    addControllerMapping(PenModelTag.BORDER_CANVAS, inkControllerBuilder);
	    addControllerMapping(PenModelTag.TRAINING_CANVAS, inkControllerBuilder);
	    addControllerMapping(PenModelTag.EXPRESSION_INPUT_CANVAS, inkControllerBuilder);
	    addControllerMapping(PenModelTag.PAGE, inkControllerBuilder);
	    
	    // Each lazy builder creates its wrapped controller on the first createController call and
	    // returns that same instance after that, so all floating containers share one controller.
	    // The four lazy builders are separate objects, so containers, paragraphs, text and math
	    // end up with four different controllers.
	    addControllerMapping(PenModelTag.FLOATING_CONTAINER, new WmiControllerBuilder() {

	    	private WmiController controller;
	    	
			public WmiController createController() {
				if (this.controller == null){
					// Wrapped in a PenContainerContentsController, as the paragraph, text and math
					// controllers are.
					this.controller = new PenContainerContentsController(new WmiContainerController());
				}
				
				return this.controller;
			}});
	    
	    addControllerMapping(WmiModelTag.PARAGRAPH, new WmiControllerBuilder() {

	    	private WmiController controller;
	    	
			public WmiController createController() {
				if (this.controller == null){
					this.controller = new PenContainerContentsController(new WmiParagraphController());
				}
				
				return this.controller;
			}});
	    
	    addControllerMapping(WmiModelTag.TEXT, new WmiControllerBuilder() {

	    	private WmiController controller;
	    	
			public WmiController createController() {
				if (this.controller == null){
					this.controller = new PenContainerContentsController(new WmiTextController());
				}
				
				return this.controller;
			}});
	    
	    // Math content has no tag mapping here. Its builder goes through setMathController instead
	    // and follows the same create-once rule.
	    this.setMathController(new WmiControllerBuilder() {

	    	private WmiController controller;
	    	
			public WmiController createController() {
				if (this.controller == null){
					this.controller = new PenContainerContentsController(new WmiMathController());
				}
				
				return this.controller;
			}});
	}

	/**
	 * Registers the ink controller for later tool updates, then calls toolChanged once with the
	 * tool that is already current. This puts the controller in step with the context even if no
	 * tool change follows. A null context throws NullPointerException at getToolContext.
	 */
	public void setDrawingContext(PenDrawingContext context) {
		G2DToolContext toolContext = context.getToolContext();
		toolContext.addToolUpdateListener(this.inkController);
		this.inkController.toolChanged(toolContext.getCurrentTool(), toolContext.getCurrentToolIndex());
	}
	
}
