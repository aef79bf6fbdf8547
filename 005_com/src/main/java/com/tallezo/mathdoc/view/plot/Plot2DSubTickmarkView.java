/*
 * A tickmark view whose tick size is half the size the parent tickmark view computes.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

public class Plot2DSubTickmarkView extends Plot2DTickmarkView {
  public Plot2DSubTickmarkView(WmiModel model, WmiMathDocumentView view ) {
    super(model, view);
  }

  public Plot2DSubTickmarkView(WmiModel model, WmiMathDocumentView view, WmiCompositeView parent ) {
    super(model, view, parent);
  }
  
  public void preLayoutCalculations() throws WmiNoReadAccessException {
    super.preLayoutCalculations();
    // This runs after the parent calculation so that the halving applies to its result; for
    // example, a size of 8 becomes 4.
    tickSize /=2;
  }
}
