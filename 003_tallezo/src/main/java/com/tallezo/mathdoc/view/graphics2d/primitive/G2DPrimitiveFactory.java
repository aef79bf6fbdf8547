package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

/**
 * This class is used to construct new primitives when they
 * are needed.
 *
 */
public class G2DPrimitiveFactory
{
    /**
     * G2DPrimitiveFactory is a singleton
     */
    private static G2DPrimitiveFactory instance = null;
    
    /**
     * A set of primitive Builders that operate on the corresponding primitive type
     */
    private static final PrimitiveBuilder[] builders = new PrimitiveBuilder[]{
        new OvalBuilder(),
        new RectangleBuilder(),
        new RoundRectangleBuilder(),
        new DiamondBuilder(),
        new PolylineBuilder(),
        new SplineBuilder()
    };
    
    /**
     * Creates a primitive for use in a WmiMathDocumentView
     */
    public final G2DDrawingPrimitive createPrimitive(WmiMathDocumentView view, ArrayView coords,int type) {
        // Passing no primitive always builds a new one, with a null parent.
        return createPrimitive(null,view,coords,null,type);
    }
    
    public G2DDrawingPrimitive createPrimitive(G2DAbstractView parent, WmiMathDocumentView view, ArrayView coords, G2DDrawingPrimitive primitive, int type)
    {
        G2DDrawingPrimitive graphicsPrimitive = null;
        
        // A reusable primitive is updated in place when coordinates are given;
        // otherwise a new primitive of the given type is built.
                
        if (primitive instanceof G2DReusablePrimitive && coords != null){
            ((G2DReusablePrimitive)primitive).update(parent,coords);
            // The caller's own instance is returned after updating it in place.
            graphicsPrimitive = primitive;
        } else {
            // type indexes builders: 0 oval, 1 rectangle, 2 round rectangle, 3 diamond, 4
            // polyline, 5 spline. Any other value throws ArrayIndexOutOfBoundsException. A
            // reusable primitive passed with null coords is not reused; a new one is built
            // instead.
            graphicsPrimitive = builders[type].buildPrimitive(parent,coords);
            
            // A new primitive built without coords is returned without any update.
            if(graphicsPrimitive instanceof G2DReusablePrimitive && coords != null){
                ((G2DReusablePrimitive)graphicsPrimitive).update(parent,coords);
            }            
        }
        
        return graphicsPrimitive;
    }
    
    public G2DDrawingPrimitive updatePrimitive(G2DAbstractView parent, ArrayView coords, G2DDrawingPrimitive primitive){
        // coords are passed on even when null. Non-reusable primitives are returned unchanged.
        if(primitive instanceof G2DReusablePrimitive){
            ((G2DReusablePrimitive)primitive).update(parent,coords);
        }
        return primitive;
    }
    
    /**
     * Interface used to implement production of a specific Primitive.  Each PrimitiveBuilder should construct the primitive from
     * the given coordinate array, which is assumed to be of a specific format, depending on the implementation
     */
    private interface PrimitiveBuilder{
        /**
         * Builders ignore their arguments and return an empty primitive; its coordinates are
         * applied afterwards by update.
         */
        public G2DDrawingPrimitive buildPrimitive(G2DAbstractView parent, ArrayView coords);
    }
    
    private static class OvalBuilder implements PrimitiveBuilder{
        public G2DDrawingPrimitive buildPrimitive(G2DAbstractView parent, ArrayView coords){
            return new G2DOvalPrimitive();
        }
    }

    private static class RectangleBuilder implements PrimitiveBuilder{
        public G2DDrawingPrimitive buildPrimitive(G2DAbstractView parent,ArrayView coords){
            return new G2DRectanglePrimitive();
        }
    }

    private static class RoundRectangleBuilder implements PrimitiveBuilder{
        public G2DDrawingPrimitive buildPrimitive(G2DAbstractView parent,ArrayView coords){
            return new G2DRoundRectanglePrimitive();
        }
    }
    private static class DiamondBuilder implements PrimitiveBuilder{
        public G2DDrawingPrimitive buildPrimitive(G2DAbstractView parent,ArrayView coords){
            return new G2DDiamondPrimitive();
        }
    }

    private static class PolylineBuilder implements PrimitiveBuilder{
        public G2DDrawingPrimitive buildPrimitive(G2DAbstractView parent,ArrayView coords){
            return new G2DIntPolylinePrimitive();
        }
    }

    private static class SplineBuilder implements PrimitiveBuilder{
        public G2DDrawingPrimitive buildPrimitive(G2DAbstractView parent,ArrayView coords){
            return new G2DCubicSplinePrimitive();
        }
    }


    /**
     * Get the static instance for the factory.
     */
    public static G2DPrimitiveFactory getInstance()
    {
        // The instance is created on first call and kept for later calls.
        if (instance == null) {
            instance = new G2DPrimitiveFactory();
        }
        
        return instance;
    }

}
