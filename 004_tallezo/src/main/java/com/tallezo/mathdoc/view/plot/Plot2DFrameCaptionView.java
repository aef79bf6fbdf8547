/*
 * Gives frame captions a view class of their own that behaves like a frame title view: it adds no
 * members, and both constructors only pass their arguments to the matching superclass constructor.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

public class Plot2DFrameCaptionView extends Plot2DFrameTitleView {

   /**
    * @see Plot2DFrameTitleView(WmiModel, WmiMathDocumentView, WmiCompositeView)
    */
   public Plot2DFrameCaptionView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {
      super(model, docView, parent);
   }

   /**
    * @see Plot2DFrameTitleView(WmiModel, WmiMathDocumentView)
    */
   public Plot2DFrameCaptionView(WmiModel model, WmiMathDocumentView docView) {
      super(model, docView);
   }

}
