package com.tallezo.worksheet.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiPlotAttributeSet;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.PlotManager;

/**
 * A helper class for plot views.  Collects common behaviour in a single place.
 *
 */
public class PlotViews {

    /**
     * Returns the given view if it is a plot view, otherwise the plot view at the
     * position marker of the view's document.
     *
     * @param view The view to search.
     * @return The plot view found, or null if no plot view is found.
     */
    public static WmiPlotView findPlotView(WmiView view) {
        WmiPlotView plotView = null;

        if (view != null) {
            // A plot view itself is returned without consulting the position marker.
            plotView = (view instanceof WmiPlotView ? (WmiPlotView) view : null);

            if (plotView == null) {
                // Fall back to the view at the document's position marker.
                WmiMathDocumentView documentView = view.getDocumentView();
                if (documentView != null) {
                    WmiPositionMarker marker = documentView.getPositionMarker();

                    if (marker != null) {
                        WmiPositionedView positionedView = marker.getView();
                        plotView = (positionedView instanceof WmiPlotView ? (WmiPlotView) positionedView : null);
                    }
                }
            }
        }

        return plotView;
    }

    /**
     * Retrieves the active plot view.
     *
     * @return The active plot view, or null if none is located.
     */
    public static WmiPlotView getActivePlotView() {
        WmiPlotView plotView = null;

        // With no active document, the result is null.
        WmiMathDocumentView documentView = WmiMathDocumentView.getActiveDocumentView();
        if (documentView != null) {
            plotView = findPlotView(documentView);
        }

        return plotView;
    }

    /**
     * Finds the Plot Model associated with the plot view found for the given
     * view.
     *
     * @param view The view to search.
     * @return The plot model of the plot view found, or null if no plot model is found.
     */
    public static WmiPlotModel findPlotModel(WmiView view) {
        WmiPlotModel plotModel = null;

        WmiPlotView plotView = findPlotView(view);
        if (plotView != null) {
            WmiModel model = plotView.getModel();
            plotModel = (model instanceof WmiPlotModel ? (WmiPlotModel) model : null);
        }

        return plotModel;
    }

    /**
     * Reads plot data from this plot view's model.
     *
     * @return The plot data as read from the plot view's model, or null if
     * no data exists.
     */
    public static WmiPlotAttributeSet getPlotData(WmiPlotView view) {
        WmiPlotAttributeSet data = null;

        if (view != null) {
            // The view's model must be a WmiPlotModel. Unlike findPlotModel, this casts without
            // checking.
            WmiPlotModel plotModel = (WmiPlotModel) view.getModel();
            if (plotModel != null) {
                data = getPlotDataFromModel(plotModel);
            }
        }

        return data;
    }

    /**
     * Reads plot data from the given plot model.
     *
     * @param plotModel The plot model to read the settings from.
     * @return The plot data as read from the given plot model.
     */
    public static WmiPlotAttributeSet getPlotDataFromModel(WmiPlotModel plotModel) {
        WmiPlotAttributeSet data = null;
        boolean readLocked = false;

        if (plotModel != null) {
            // If the read lock is not obtained, null is returned, the same as for a model without
            // data.
            readLocked = WmiModelLock.readLock(plotModel, true);
            if (readLocked) {
                try {
                    data = (WmiPlotAttributeSet) plotModel.getAttributes();
                } catch (WmiNoReadAccessException e) {
                    // should never happen
                } finally {
                    if (readLocked) {
                        WmiModelLock.readUnlock(plotModel);
                    }
                }
            }
        }

        return data;
    }

    /**
     * Tests whether the given plot view is two-dimensional or not.
     *
     * @param view The view to examine.
     * @return true if the given view contains a 2D plot; otherwise, false.
     */
    public static boolean isTwoDimensional(WmiPlotView view) {
        boolean isTwoD = false;

        WmiPlotAttributeSet data = getPlotData(view);
        if (data != null) {
            // Any type other than "three-dimensional", including a missing attribute, counts as
            // 2D. A view with no data is not 2D.
            isTwoD = !"three-dimensional".equals(data.getAttribute("type"));
        }

        return isTwoD;
    }

    /**
     * Tests whether the given plot view is animated or not.
     * 
     * @param view The view to examine.
     * @return true if the given plot view represents an animation; otherwise, false.
     */
    public static boolean isAnimated(WmiPlotView view) {
        boolean isAni = false;

        if (view != null) {
            PlotManager plotManager = view.getPlotManager();
            if (plotManager != null) {
                isAni = plotManager.isAnimation();
            }
        }

        return isAni;
    }

    /**
     * Retrieves option selection information for the given plot view.
     * 
     * @param view The plot view to examine.
     * @return Bit flags for the given plot view: 1 for 2D, 2 for 3D, 4 for an animation.
     */
    public static int getPlotFlags(WmiPlotView view) {
        int flags = 0;

        // A null view gives 0. A 2D still plot gives 1, and a 3D animation gives 2|4 = 6.
        if (isTwoDimensional(view)) {
            flags |= 1;
        } else if (view != null) {
            flags |= 2;
        }

        if (isAnimated(view)) {
            flags |= 4;
        }

        return flags;
    }

    private PlotViews() {
        // prevent instantiation of pure static helper class
    }

}
