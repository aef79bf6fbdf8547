package com.tallezo.pen.controller.pentool;

import com.tallezo.mathdoc.controller.KeyboardShortcutListener;
import com.tallezo.mathdoc.controller.graphics2d.CanvasSelectionController;
import com.tallezo.mathdoc.controller.graphics2d.G2DDrawingTool;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.pen.model.PenStroke;

import java.awt.event.KeyListener;

/**
 * Base for pen tools. It holds the stroke in progress and supplies the key listener and the
 * resource base.
 */
public abstract class PenTool extends G2DDrawingTool
{

    /**
     * A keyboard shortcut listener with no overrides, so only its inherited behaviour applies.
     */
    private KeyListener keyListener = new KeyboardShortcutListener() {};

    /**
     * Constructs a drawing tool. There will need to be a controller-model pair
     * to match, in order to display the content after it gets input. Thus the
     * constructor takes a controller reference for the controllerModel that
     * this drawing tool is associated with, since the controller will contain a
     * reference to the model associated with it.
     */
    protected PenTool( CanvasSelectionController controllerModel )
    {
        super( controllerModel );
    }
    
    /**
     * The current stroke that is being drawn
     */
    protected PenStroke currentStroke = null;
    
    /**
     * Return the key listener of this tool.
     * 
     * @return The key listener.
     */
    public KeyListener getKeyListener()
    {
        return this.keyListener;
    }
    
    /**
     * Does nothing here. Tools that keep state between events override it.
     */
    public void reset() throws NoWriteAccessException
    {

    }
    
    protected String getResourceBase()
    {
        // Resource base that this package's tools read their strings from.
        return "com/tallezo/pen/controller/pentool/resources/PenTool";
    }   
    

}
