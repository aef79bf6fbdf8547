package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.view.WmiCompositeView;

/**
 * A drawing view that holds other drawing views, such as a group or a canvas.
 */
public interface G2DCompositeView extends G2DView, WmiCompositeView
{
}
