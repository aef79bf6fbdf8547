package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotTopLevelAttributeSet;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.worksheet.view.WmiWorksheetView;

/**
 * The <code>PlotDocumentView</code> class provides a way to manage the layout of
 * the plot document window. This includes sizing the resizable container views
 * and the plots to fit the window.
 * 
 */
public class PlotDocumentView extends WmiWorksheetView {

	private static final long serialVersionUID = 0;

	/**
	 * Simple constructor that takes the context manager, without a model.
	 * 
	 * @param manager
	 *            The application controller for the view.
	 */
	public PlotDocumentView(WmiWorksheetContextManager manager) {
		super(manager, false);
	}

	/**
	 * Constructor that takes the document model and creates a default view.
	 * 
	 * @param model
	 *            The document model for which the view hierarchy is being created.
	 */
	public PlotDocumentView(WmiMathDocumentModel model) {
		this(model, null);
	}

	/**
	 * Constructor that takes a model and a view factory, in order to create the view.
	 * 
	 * @param model
	 *            The document model for which the view hierarchy is being created.
	 * @param factory
	 *            The view factory to use for construction of the view hierarchy.
	 */
	public PlotDocumentView(WmiMathDocumentModel model, WmiViewFactory factory) {
		this(model, factory, null);
	}

	/**
	 * Constructor that takes a model and a view factory, in order to create the view.
	 *
	 * @param model
	 *            The document model for which the view hierarchy is being created.
	 * @param factory
	 *            The view factory to use for construction of the view hierarchy.
	 * @param manager
	 *            The application controller for the view.
	 */
	public PlotDocumentView(WmiMathDocumentModel model, WmiViewFactory factory, WmiWorksheetContextManager manager) {
		super(model, factory, manager, false);
	}

	/**
	 * Plot document windows are never autosaved.
	 */
	public boolean isAutosaveable() {
		return false;
	}

	/**
	 * Get the root view of the view hierarchy for this document view.
	 * 
	 * @return The view at the top of the hierarchy.
	 */
	public WmiView getRootView() {
		return rootView;
	}

	/**
	 * Calculates the constraint for soft-wrapping. In this case, the constraint is
	 * never larger than the view width. If the width is -1, the constraint is
	 * -1 as well.
	 * 
	 * @return The width available for soft-wrapping the flow view.
	 */
	public int getWidthConstraint(boolean constrainToParent) {
		int width = getWidth();
		// The -1 sentinel is passed through unchanged rather than reduced to -11.
		if (width == -1) {
			return width;
		}
		// Reduce the width by a border fix-up (a 5 pixel border on the left and right).
		return width - (2 * 5);
	}

	/**
	 * Calculates the constraint for height of the flow view. In this case, it is the
	 * view height less a small margin.
	 * 
	 * @return The height of the flow view.
	 */
	public int getHeightConstraint() {
		int height = getHeight();
		// As with the width, -1 is returned as is. Otherwise 4 pixels are removed, so a height of
		// 500 gives 496.
		if (height == -1) {
			return height;
		}
		return height - 4;
	}

	/**
	 * Does the standard layout of the view, but then forces a re-layout of the children
	 * so that they are updated according to the current size (e.g. if the
	 * window has been resized).
	 */
	public void doLayout() {

		super.doLayout();

		this.layoutViews();
	}

	/**
	 * Does the standard validation of the view, then forces a re-layout of the
	 * children so that they are sized according to the current size.
	 */
	public void validate() {

		super.validate();

		this.layoutViews();
	}

	/**
	 * Forces a re-layout of the children views of this component, and sets the
	 * height of every plot so that all table rows fit in the view.
	 */
	protected void layoutViews() {

		// force a full-relayout of the resizable container views
		for (WmiView view : WmiViewSearcher.searchDepthFirstForward(this,
				WmiViewSearcher.matchViewClass(WmiResizableContainerView.class))) {
			// Resizable containers are invalidated first so they are laid out again against the
			// current window size.
			view.invalidate(1);
		}

		// split the available height between the rows of the first table
		WmiModel model = this.getModel();
		// Plot attributes are changed and the model is updated under this write lock. The finally
		// block releases it only on this path, where it was taken.
		if (model != null && WmiModelLock.writeLock(model, true)) {
			try {
				int rowCount = 1;
				// Only the first table found sets the row count. Without one, all plots split the
				// height as a single row.
				WmiView view = WmiViewSearcher.findFirstDescendantForward(this,
						WmiViewSearcher.matchViewClass(WmiTableView.class));
				if (view != null && view.getModel() != null) {
					rowCount = ((WmiTableModel) view.getModel()).computeRowCount();
				}

				// Each row gets an equal share of the height, less 10 for its border. For example,
				// a constraint of 600 over 3 rows gives 600 / 3 - 10 = 190 per plot.
				int heightConstraint = ((this.getHeightConstraint() / rowCount) - 10); // 10 for the border
				// set the height for each plot

				for (WmiModel plotModel : WmiModelSearcher.searchDepthFirstForward(model,
						WmiModelSearcher.matchModelClass(PlotMainModel.class))) {
					((PlotMainModel) plotModel).addAttributeExplicitly(PlotTopLevelAttributeSet.HEIGHT_KEY, heightConstraint,
							false);
				}

				try {
					// Pushes the new plot heights to the views. If the update is refused, the
					// error is logged and layout still runs.
					model.update(null);
				} catch (WmiNoUpdateAccessException ex) {
					WmiErrorLog.log(ex);
				}
			} catch (WmiNoReadAccessException exception) {
				WmiErrorLog.log(exception);
			} catch (WmiNoWriteAccessException exception) {
				WmiErrorLog.log(exception);
			} finally {
				WmiModelLock.writeUnlock(model);
			}
		}

		// Runs after the model update so the layout uses the new plot heights.
		this.layoutView();

		this.invalidate();

	}
}
