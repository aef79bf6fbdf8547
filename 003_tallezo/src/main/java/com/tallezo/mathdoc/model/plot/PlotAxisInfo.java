package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;

/**
 * Plot element holding axis information.
 */
public class PlotAxisInfo
 extends PlotElement
{

	/**
	 * Creates a new axis information element, owned by
	 * {@code model}.
	 *
	 * @param model
	 *            The document model in which this information is
	 *            stored.
	 */
	public PlotAxisInfo(DocumentModel model) {
		super(model);
	}

	/**
	 * Returns the component type for this plot element, which is always the {@link PlotComponentType#plot2dCurves}
	 * type
	 *
	 * @return this element's type
	 */
	public ModelType getType() {
		// Reports plot2dCurves, so any check of getType() against that constant also matches this
		// element.
		return PlotComponentType.plot2dCurves;
	}

	/**
	 * Returns the spatial dimension for this element, which is always one.
	 *
	 * @return the spatial dimension for this axis, which is always one.
	 */
	public int getDimensions() {
		// Fixed at one, whatever the dimension of the plot holding it.
		return 1;
	}

}
