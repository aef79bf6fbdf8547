/*
 * Builds the pen document's views and input controllers from model tags. The constructor registers
 * one anonymous view builder per tag, including the shared paragraph tag. It then creates one
 * canvas controller that every canvas-like tag resolves to. Floating containers, paragraphs, text
 * and all remaining math content each get a PenContainerContentsController that wraps the matching
 * standard controller and is built on first request. attachToTool connects the shared canvas
 * controller to an input tool's context so that it follows tool changes.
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
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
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

/**
 * Registry mapping pen element types to view builders and input controllers.
 */
public class PenViewController extends WmiIndexedViewFactory
{

    /**
     * Single instance created in the constructor and handed out for the canvas, border canvas,
     * training canvas, expression-input canvas and page tags, so all of them share its state.
     */
    private PenCanvasController canvasController = null;
    
    /**
     * Creates a new PenViewController
     * 
     * @param docModel The document model being managed
     */
    public PenViewController(WmiMathDocumentModel docModel)
    {
        super(new WmiDefaultViewFactory());
        this.addViewMapping(PenModelTag.STROKE_COLLECTION, new WmiViewBuilder(){
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                // Every stroke collection view gets the fixed arguments 600 and 600, whatever the
                // model holds.
                return new PenStrokeCollectionView(model, owner, 600, 600);
            }
            
        });
        this.addViewMapping(PenModelTag.STROKE, new WmiViewBuilder(){
           
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                return new PenStrokeView(model, owner);
            }
            
        });
        this.addViewMapping(PenModelTag.CANVAS, new WmiViewBuilder(){
            
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                return new PenCanvasView(model, owner);
            }
            
        });
        this.addViewMapping(PenModelTag.BORDER_CANVAS, new WmiViewBuilder(){
            
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                return new PenBorderCanvasView(model, owner);
            }
            
        });
        this.addViewMapping(PenModelTag.TRAINING_CANVAS, new WmiViewBuilder(){
            
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                return new PenTrainingCanvasView(model, owner);
            }
            
        }); 
        
        this.addViewMapping(PenModelTag.EXPRESSION_INPUT_CANVAS, new WmiViewBuilder(){
            
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                return new PenExpressionInputCanvasView(model, owner);
            }
            
        }); 
        
        this.addViewMapping(PenModelTag.PAGE, new WmiViewBuilder(){
            
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                return new PenPageView(model, owner);
            }
            
        }); 

        this.addViewMapping(PenModelTag.CANVAS_COMPOSITE_LAYER, new WmiViewBuilder(){
            
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                return new PenCompositeLayerView(model, owner);
            }
            
        }); 
        
        this.addViewMapping(PenModelTag.FLOATING_CONTAINER, new WmiViewBuilder(){
            
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                // Floating containers use the generic Graphics2D drawing container view rather
                // than a pen-specific one.
                return new G2DDrawingContainerView(model, owner);
            }
            
        });
        
        this.addViewMapping(PenModelTag.TEXT_CONTAINER, new WmiViewBuilder(){
            
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                // Text containers are laid out as plain row views.
                return new WmiRowView(model, owner);
            }
            
        });
        
        
        // PARAGRAPH is a general model tag rather than a pen tag, so every paragraph built by this
        // factory becomes a PenParagraphView.
        this.addViewMapping(WmiModelTag.PARAGRAPH, new WmiViewBuilder(){
            
            public WmiView createView(WmiModel model, WmiMathDocumentView owner)
            {
                return new PenParagraphView(model, owner);
            }
            
        }); 
        // Must exist before any canvas controller lookup, because the builder below returns this
        // field rather than creating a new controller.
        this.canvasController = new PenCanvasController(docModel);
        WmiControllerBuilder canvasControllerFactory = new WmiControllerBuilder() {
            public WmiController createController() {
                // Goes through the static accessor with the enclosing instance, so each call
                // returns the same shared canvas controller instead of a fresh one.
                return PenViewController.getCanvasController(PenViewController.this);
            }
        };
        
        // Register the various canvases for canvas controllers.
        this.addControllerMapping(PenModelTag.CANVAS, canvasControllerFactory);
        this.addControllerMapping(PenModelTag.BORDER_CANVAS, canvasControllerFactory);
        this.addControllerMapping(PenModelTag.TRAINING_CANVAS, canvasControllerFactory);
        this.addControllerMapping(PenModelTag.EXPRESSION_INPUT_CANVAS, canvasControllerFactory);
        this.addControllerMapping(PenModelTag.PAGE, canvasControllerFactory);

        // Floating containers get a pen-aware wrapper of the container controller
        this.addControllerMapping(PenModelTag.FLOATING_CONTAINER, new WmiControllerBuilder() {
            // Cached per builder: the first createController call builds the wrapper and later
            // calls return it. The paragraph, text and math builders each keep their own separate
            // instance.
            WmiController controller;
            public WmiController createController() {
                if(controller == null)
                    controller = new PenContainerContentsController(new WmiContainerController());
                return controller;
            }
        });
        
        // Paragraphs get a pen-aware wrapper of the paragraph controller
        this.addControllerMapping(WmiModelTag.PARAGRAPH, new WmiControllerBuilder() {
            // Each paragraph request gets this one cached wrapper around a single
            // WmiParagraphController.
            WmiController controller;
            public WmiController createController() {
                if(controller == null)
                    controller = new PenContainerContentsController(new WmiParagraphController());
                return controller;
            }
        });

        // Text gets a pen-aware wrapper of the text controller
        this.addControllerMapping(WmiModelTag.TEXT, new WmiControllerBuilder() {
            // Each text request gets this one cached wrapper around a single WmiTextController.
            WmiController controller;
            public WmiController createController() {
                if(controller == null)
                    controller = new PenContainerContentsController(new WmiTextController());
                return controller;
            }
        });

        // Everything else gets a pen-aware wrapper of the math controller
        this.setMathController(new WmiControllerBuilder() {
            // Cached wrapper around one WmiMathController, used for the math controller fallback.
            WmiController controller;
            public WmiController createController() {
                if(controller == null)
                    controller = new PenContainerContentsController(new WmiMathController());
                return controller;
            }
        });

    }

    public WmiView createView2(WmiModel model, WmiCompositeView parentView) throws WmiNoReadAccessException
    {
        // Delegates to the superclass createView, passing the parent view. The result is returned
        // as is, and a PenStrokeView gets no extra handling.
        WmiView view = super.createView(model, parentView);
        if(view instanceof PenStrokeView){
        }
        return view;
    }
    
    /**
     * Registers the shared canvas controller for tool changes on the tool's context. It
     * then attaches the current tool at once, so the controller matches the selection before any
     * change event.
     */
    public void attachToTool(PenInputTool tool){
        G2DToolContext highlighter = tool.getToolContext();
        // The listener is registered before the initial sync, so a tool change made later reaches
        // the canvas controller.
        highlighter.addToolUpdateListener(this.canvasController);
        // Pushes both the current tool and its index, matching the arguments that later change
        // notifications supply.
        this.canvasController.toolChanged(highlighter.getCurrentTool(), highlighter.getCurrentToolIndex());
    }

    /**
     * Package-level static accessor that the anonymous canvas builder uses to reach the enclosing
     * instance's shared controller.
     */
    static PenCanvasController getCanvasController(PenViewController viewController) {
        return viewController.canvasController;
    }

}
