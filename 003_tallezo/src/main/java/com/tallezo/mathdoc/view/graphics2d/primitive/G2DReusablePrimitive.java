package com.tallezo.mathdoc.view.graphics2d.primitive;

import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractView;

/**
 * The G2DReusablePrimitive interface represents a primitive
 * which can be updated with new coordinates and reused.
 *
 */
interface G2DReusablePrimitive extends G2DDrawingPrimitive{
   /**
    * Implementations replace their geometry from coords and discard cached shapes or bounds. The
    * factory reuses an instance this way instead of building a new one.
    */
   public void update(G2DAbstractView parent, GfxArray coords);
}
