/*
 * Base for Insert commands. It keeps an ordered list of insert steps applied to a model before
 * insertion, finds the canvas that holds the position marker, and builds floating containers that
 * wrap content at a location. findTargetModel and createContainer are static so other insert
 * commands can call them without an instance. The sized createContainer sets the container's width
 * and height flags to TRUE and stores those sizes. The overload without sizes sets both flags to
 * FALSE and stores zero sizes.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics2d.DrawingContainerModel$4;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.pen.controller.PenCommand;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.FloatingContainer;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.view.PenDocumentView;

import java.util.ArrayList;

/**
 * Abstract base class for Insert commands.
 */
public abstract class PenInsertCommand extends PenCommand {
    /**
     * Steps run in the order they were added; the list is untyped, and each entry is cast back to
     * InsertStep when applied.
     */
    private ArrayList steps = new ArrayList();
    
    public PenInsertCommand(String name) {
        super(name);
    }

    protected String getLabel() {
        return "com.tallezo.pen.controller.insert.resources.Insert";
    }
    
    public void addStep(InsertStep step) {
        steps.add(step);
    }
    
    /**
     * Every step receives the same root, and an exception from one step stops the steps after it.
     */
    protected void applySteps(ModelNode root) throws NoWriteAccessException {
        for (int i = 0; i < steps.size(); i++) {
            InsertStep step = (InsertStep) steps.get(i);
            step.apply(root);
        }
    }
    
    /**
     * Find the canvas that is currently selected. Generally this will be the canvas
     * containing the position marker for the given view.
     */
    public static CanvasModel2 findTargetModel(PenDocumentView view) throws NoReadAccessException {
        // A null view, a missing marker or a marker without a view all yield null.
        WmiPositionMarker marker = view != null ? view.getPositionMarker() : null;
        ModelNode modelInQuestion = null;
        CanvasModel2 result = null;

        if (marker != null && marker.getView() != null) {
            modelInQuestion = marker.getView().getModel();
            // A marker sitting directly on a canvas returns that canvas. Otherwise
            // findFirstWithAttribute is called from the marker's model with ElementType.PAGE, and
            // the result is cast to CanvasModel2.
            if (modelInQuestion instanceof CanvasModel2) {
                // Already have canvas model
                result = (CanvasModel2) modelInQuestion;
            } else {
                // Caret is within a page somewhere. Find the owning canvas.
                result = (CanvasModel2) MathTreeUtils.findFirstWithAttribute(modelInQuestion, ElementType.PAGE);
            }
        }
        
        return result;
    }
    
    /**
     * Create a floating container holding the given node at the given location and size.
     */
    public static FloatingContainer createContainer(StyledModel model, ModelNode insertedNode, 
            int xLoc, int yLoc, int width, int height)  
    throws NoWriteAccessException
    {
        // Boxing the sizes as Integer lets buildContainer tell given sizes, which are Numbers,
        // from the "auto" strings.
        return buildContainer(model, insertedNode, xLoc, yLoc, new Integer(width), new Integer(height));
    }

    public static FloatingContainer createContainer(StyledModel model, ModelNode insertedNode, 
            int xLoc, int yLoc)  
    throws NoWriteAccessException
    {
        // The "auto" strings are not Numbers, so both size flags become FALSE and both sizes stay
        // zero.
        return buildContainer(model, insertedNode, xLoc, yLoc, "auto", "auto");
    }
    
    private static FloatingContainer buildContainer(StyledModel model, ModelNode insertedNode, int xLoc, int yLoc,
        Object width, Object height) throws NoWriteAccessException
    {
        FloatingContainer newFloat = new FloatingContainer(model);

        // Wrap the inserted content into a text container block
        TextContainer textBlock = new TextContainer(model);
        // A null node is replaced by an empty TextNode, so the text block always has a child.
        if (insertedNode != null) {
            textBlock.insertChild(insertedNode);
        } else {
            // Create an empty node
            textBlock.insertChild(new TextNode(model, ""));
        }
        newFloat.insertChild(textBlock);
        
        int xWidth = 0;
        int yWidth = 0;
        AttributeAccessor xWidthAccessor = DrawingContainerModel$4.widthAccessor;
        AttributeAccessor yWidthAccessor = DrawingContainerModel$4.heightAccessor;
        // A width of 300 gives xWidth 300 and flag TRUE; "auto" leaves xWidth at 0 with flag
        // FALSE.
        if (width instanceof Number) {
            xWidth = ((Number) width).intValue();
            newFloat.setAttribute(xWidthAccessor, Boolean.TRUE);
        } else {
            newFloat.setAttribute(xWidthAccessor, Boolean.FALSE);
        }
        if (height instanceof Number) {
            yWidth = ((Number) height).intValue();
            newFloat.setAttribute(yWidthAccessor, Boolean.TRUE);
        } else {
            newFloat.setAttribute(yWidthAccessor, Boolean.FALSE);
        }
                
        // The rows are x with width and y with height; the text defaults of 75, 50, 300, 150 give
        // {{75, 300}, {50, 150}}.
        newFloat.setSpatialState(GraphicsArrays.createView(
                new float[][] { 
                        { xLoc, xWidth }, 
                        { yLoc, yWidth }}, true));
        
        return newFloat;
    }

}
