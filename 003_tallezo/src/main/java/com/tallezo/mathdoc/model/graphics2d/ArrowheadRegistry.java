package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.DocumentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Arrowhead registry for generating new arrowhead indicies.
 */
public class ArrowheadRegistry 
{
    private List arrowheads = new ArrayList();
    
    /**
     * Ids are list indices handed out in registration order, starting at 0. Registering the same
     * handler twice yields two different ids.
     */
    public ArrowheadRef register( ArrowheadHandler rh )
    {
        int id = arrowheads.size();
        arrowheads.add( rh );
        return new ArrowheadRef( id, rh.getStyle() );
    }

    /**
     * The ref's id must come from this registry. Any other value throws IndexOutOfBoundsException.
     */
    public PositionedObject render( ArrowheadRef id, DocumentModel model )
    {
        return ((ArrowheadHandler) arrowheads.get( id.getId() )).render( id, model );
    }
    
    private static ArrowheadRegistry instance;
    
    /**
     * Every caller shares the single registry that is created on the first call.
     */
    public static ArrowheadRegistry getInstance()
    {
        if( instance == null )
        {
            instance = new ArrowheadRegistry();
        }
        return instance;
    }
    
    private ArrowheadRegistry()
    {
        // Use getInstance()
    }
}
