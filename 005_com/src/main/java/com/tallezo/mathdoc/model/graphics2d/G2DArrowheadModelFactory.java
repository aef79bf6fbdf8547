package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Arrowhead registry for generating new arrowhead indicies.
 */
public class G2DArrowheadModelFactory 
{
    /**
     * Tagging/builder interface for rendering arrowhead, taking an arrowhead parameter.
     */
    public interface ArrowheadModelBuilder 
    {
        /**
         * G2DArrowheadModelFactory.render calls this with the arrowhead it issued for this builder.
         */
        public G2DDataModel createArrowheadModel( G2DArrowhead arrowhead, WmiMathDocumentModel document );
        public G2DArrowheadAttributes createAttributes();
    }

    private List arrowheads = new ArrayList();
    
    /**
     * Handles are list indices handed out in registration order, starting at 0. Registering the
     * same builder twice yields two different handles.
     */
    public G2DArrowhead addArrowheadBuilder( ArrowheadModelBuilder builder )
    {
        int id = arrowheads.size();
        arrowheads.add( builder );
        return new G2DArrowhead( id, builder.createAttributes() );
    }

    /**
     * The arrowhead's handle must come from this factory. Any other value throws
     * IndexOutOfBoundsException.
     */
    public G2DDataModel render( G2DArrowhead arrowhead, WmiMathDocumentModel document )
    {
        return ((ArrowheadModelBuilder) arrowheads.get( arrowhead.getHandle() )).createArrowheadModel( arrowhead, document );
    }
    
    private static G2DArrowheadModelFactory instance;
    
    /**
     * Every caller shares the single factory that is created on the first call.
     */
    public static G2DArrowheadModelFactory getInstance()
    {
        if( instance == null )
        {
            instance = new G2DArrowheadModelFactory();
        }
        return instance;
    }
    
    private G2DArrowheadModelFactory()
    {
        // Use getInstance()
    }
}
