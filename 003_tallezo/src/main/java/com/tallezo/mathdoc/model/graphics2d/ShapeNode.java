/*
 * Models a shape node whose attributes are a GraphicsState rather than a GraphicBase and whose
 * bounds come from a BoundsSource set from outside; it reads its transform from its own state and
 * writes a new one into the master's state, as its superclass does.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

import java.awt.geom.Rectangle2D;

/**
 * Class implementing shape graphic
 */
public class ShapeNode extends AbstractGraphic implements Graphic
{   
    private transient BoundsSource bounds;
    
    public ShapeNode( DocumentModel docModel )
    {
        super( docModel );
    }        
    
    public void setBoundsSource( BoundsSource bounds )
    {
        this.bounds = bounds;
    }
    
    public Rectangle2D getBounds() throws NoReadAccessException
    {
        // Null while no BoundsSource has been set.
        return bounds != null ? bounds.getBounds2D() : null;
    }
    
    public ModelType getType()
    {
        return ModelType.DRAWING_ROOT;
    }
    
    protected AttributeSet3 createAttributes()
    {
        GraphicsState value = new GraphicsState();
        return value;
    }
    
    public Transform2D getSpatialState2() throws NoReadAccessException
    {
        // Throws ClassCastException if the attributes are not the GraphicsState built by
        // createAttributes.
        GraphicsState state = (GraphicsState) getAttributes();
        return state.getSpatialState();
    }
    
    public void  setSpatialState( Transform2D state ) throws NoWriteAccessException
    {
        // Checked first, so nothing changes if it throws; without a master or master attributes,
        // nothing is written.
        this.ensureWritable();
        ShapeNode master = (ShapeNode) this.master;
        if( master != null && master.attributes != null )
        {
            GraphicsState master_state = (GraphicsState) master.attributes;
            master_state.setSpatialState( state );
        }
    }
}
