/*
 * Gives captions a view class of their own that behaves like a title container: it adds no fields
 * or methods, and each constructor only passes its arguments to the matching superclass
 * constructor.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

public class Plot2DCaptionContainerView extends Plot2DTitleContainerView {
   /**
    * @see Plot2DTitleContainerView(WmiModel, WmiMathDocumentView, WmiCompositeView)
    */
   public Plot2DCaptionContainerView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent) {
      super(model, docView, parent);
   }

   /**
    * @see Plot2DTitleContainerView(WmiModel, WmiMathDocumentView)
    */
   public Plot2DCaptionContainerView(WmiModel model, WmiMathDocumentView docView) {
      super(model, docView);
   }

}
