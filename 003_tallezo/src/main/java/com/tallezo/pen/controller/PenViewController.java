package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.ControllerFactory;
import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.ViewControllerRegistry;
import com.tallezo.mathdoc.controller.WmiContainerController;
import com.tallezo.mathdoc.controller.WmiMathController;
import com.tallezo.mathdoc.controller.WmiParagraphController;
import com.tallezo.mathdoc.controller.WmiTextController;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolManager;
import com.tallezo.mathdoc.controller.graphics2d.IndexChangeListener;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentListener2;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.pen.model.ElementType;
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
 * Registry mapping pen element types to view builders and input controllers. It also listens to
 * the document model.
 */
public class PenViewController extends ViewControllerRegistry implements DocumentListener2 
{

    /**
     * Created once in the constructor and shared by every canvas-like element type.
     */
    private PenCanvasController canvasController = null;
    
    /**
     * Creates a new PenViewController
     * 
     * @param docModel The document model being managed
     */
    public PenViewController(DocumentModel docModel)
    {
        super();
        this.registerViewBuilder(ElementType.STROKE_COLLECTION, new WmiViewBuilder(){
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new PenStrokeCollectionView(model, owner, 600, 600);
            }
            
        });
        this.registerViewBuilder(ElementType.STROKE, new WmiViewBuilder(){
           
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new PenStrokeView(model, owner);
            }
            
        });
        this.registerViewBuilder(ElementType.CANVAS, new WmiViewBuilder(){
            
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new PenCanvasView(model, owner);
            }
            
        });
        this.registerViewBuilder(ElementType.BORDER_CANVAS, new WmiViewBuilder(){
            
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new PenBorderCanvasView(model, owner);
            }
            
        });
        this.registerViewBuilder(ElementType.TRAINING_CANVAS, new WmiViewBuilder(){
            
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new PenTrainingCanvasView(model, owner);
            }
            
        }); 
        
        this.registerViewBuilder(ElementType.EXPRESSION_CANVAS, new WmiViewBuilder(){
            
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new PenExpressionInputCanvasView(model, owner);
            }
            
        }); 
        
        this.registerViewBuilder(ElementType.PAGE, new WmiViewBuilder(){
            
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new PenPageView(model, owner);
            }
            
        }); 

        this.registerViewBuilder(ElementType.COMPOSITE_LAYER, new WmiViewBuilder(){
            
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new PenCompositeLayerView(model, owner);
            }
            
        }); 
        
        this.registerViewBuilder(ElementType.FLOATING_CONTAINER, new WmiViewBuilder(){
            
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new G2DDrawingContainerView(model, owner);
            }
            
        });
        
        this.registerViewBuilder(ElementType.TEXT_CONTAINER2, new WmiViewBuilder(){
            
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new WmiRowView(model, owner);
            }
            
        });
        
        
        this.registerViewBuilder(ModelType.PARAGRAPH, new WmiViewBuilder(){
            
            public WmiView createView(ModelNode model, WmiMathDocumentView owner)
            {
                return new PenParagraphView(model, owner);
            }
            
        }); 
        // Only one canvas controller exists per registry, so every canvas, border, training,
        // expression and page element shares its state, including the attached tool.
        this.canvasController = new PenCanvasController(docModel);
        ControllerFactory canvasControllerFactory = new ControllerFactory() {
            public InputListenerProvider createController() {
                // Reads the field when the controller is requested, not when the factory is built.
                return PenViewController.getCanvasController(PenViewController.this);
            }
        };
        
        // Register the various canvases for canvas controllers.
        this.registerController(ElementType.CANVAS, canvasControllerFactory);
        this.registerController(ElementType.BORDER_CANVAS, canvasControllerFactory);
        this.registerController(ElementType.TRAINING_CANVAS, canvasControllerFactory);
        this.registerController(ElementType.EXPRESSION_CANVAS, canvasControllerFactory);
        this.registerController(ElementType.PAGE, canvasControllerFactory);

        // Floating containers get a pen-aware wrapper of the container controller
        this.registerController(ElementType.FLOATING_CONTAINER, new ControllerFactory() {
            // Built on the first request and reused afterwards, so all floating containers share
            // one wrapper instance. The paragraph, text and fallback factories below follow the
            // same rule.
            InputListenerProvider controller;
            public InputListenerProvider createController() {
                if(controller == null)
                    controller = new PenContainerContentsController(new WmiContainerController());
                return controller;
            }
        });
        
        // Paragraphs get a pen-aware wrapper of the paragraph controller
        this.registerController(ModelType.PARAGRAPH, new ControllerFactory() {
            InputListenerProvider controller;
            public InputListenerProvider createController() {
                if(controller == null)
                    controller = new PenContainerContentsController(new WmiParagraphController());
                return controller;
            }
        });

        // Text gets a pen-aware wrapper of the text controller
        this.registerController(ModelType.TEXT, new ControllerFactory() {
            InputListenerProvider controller;
            public InputListenerProvider createController() {
                if(controller == null)
                    controller = new PenContainerContentsController(new WmiTextController());
                return controller;
            }
        });

        // Everything else gets a pen-aware wrapper of the math controller
        this.registerAllControllers(new ControllerFactory() {
            InputListenerProvider controller;
            public InputListenerProvider createController() {
                if(controller == null)
                    controller = new PenContainerContentsController(new WmiMathController());
                return controller;
            }
        });

    }

    public WmiView createView2(ModelNode model, WmiCompositeView parentView) throws NoReadAccessException
    {
        WmiView view = super.createView2(model, parentView);
        if(view instanceof PenStrokeView){
        }
        return view;
    }
    
    /**
     * Registers the shared canvas controller for tool index changes on the tool's highlighter. It
     * then attaches the current tool at once, so the controller matches the selection before any
     * change event. The controller must implement IndexChangeListener, otherwise the cast throws.
     */
    public void attachToTool(PenInputTool tool){
        G2DToolManager highlighter = tool.getHighlighter();
        highlighter.addListener((IndexChangeListener) this.canvasController);
        this.canvasController.attachTool(highlighter.getCurrentTool(), highlighter.getCurrentToolIndex());
    }

    /**
     * Static accessor used by the anonymous factory to reach the instance field.
     */
    static PenCanvasController getCanvasController(PenViewController viewController) {
        return viewController.canvasController;
    }

}
