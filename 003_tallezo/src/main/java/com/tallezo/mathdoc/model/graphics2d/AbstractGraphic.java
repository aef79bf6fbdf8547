/*
 * Serves as the base for positionable graphic nodes: createAttributes gives each node a
 * GraphicBase, getSpatialState2 reads the transform from the node's own attributes, and
 * setSpatialState writes a new transform into the master node's attributes.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;

/**
 * Base class for <i>any</i> graphical node.
 */
public abstract class AbstractGraphic extends ElementContainer implements PositionableGraphic
{
    public AbstractGraphic( DocumentModel doc )
    {
        super( doc );
    }
    
    public Transform2D getSpatialState2() throws NoReadAccessException 
    {
        // Throws ClassCastException if a subclass supplies attributes that are not a GraphicStyle.
        GraphicStyle attrs = (GraphicStyle) getAttributes();
        return attrs.getSpatialState(); 
    }    
    
    public void  setSpatialState( Transform2D state ) throws NoWriteAccessException
    {
        // Checked first, so nothing changes if it throws; with no master, or a master without
        // attributes, no transform is written.
        this.ensureWritable();
        AbstractGraphic master = (AbstractGraphic) this.master;
        if( master != null && master.attributes != null )
        {            
            GraphicStyle attrs = (GraphicStyle) master.attributes;
            attrs.setSpatialState( state );
        }
    }
    
    protected AttributeSet3 createAttributes()
    {
        GraphicBase value = new GraphicBase();
        return value;
    }
    
    public boolean isPositionable() throws NoReadAccessException
    {
        return true;
    }       
}
