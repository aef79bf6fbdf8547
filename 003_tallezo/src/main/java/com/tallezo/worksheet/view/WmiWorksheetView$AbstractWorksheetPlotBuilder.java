/*
 * Builds views for plot models and decides whether hardware rendering may be used, based on the
 * worksheet preferences. The two-argument createView reads the preference store and pushes the
 * legend and rollover-highlight settings into shared static state on PlotManager and Plot2DView.
 * It then calls the abstract three-argument createView with one flag, which is true only for a
 * three-dimensional plot that may use hardware rendering.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.PlotModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewBuilder;
import com.tallezo.mathdoc.view.plot.Plot2DView;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.view.OVPlotView;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;

    public abstract class WmiWorksheetView$AbstractWorksheetPlotBuilder implements WmiViewBuilder {

        protected WmiWorksheetView$AbstractWorksheetPlotBuilder() {
        }

        public abstract WmiView createView(ModelNode model, WmiMathDocumentView docView, boolean hardwareSupported);

        public WmiView createView(ModelNode model, WmiMathDocumentView docView) {
            WmiView view = null;
            boolean hardwareSupported = false;
            boolean is3D = false;
            try {
                // Print views get a copy of a plot model instead of the live node, and the view is
                // built on that copy; screen views and other tags keep the original node.
                if(docView.isPrintView() && model.getTag() == ModelType.PLOT){
                    model = ((PlotModel)model).copy();
                }
                
                PreferenceStore store = WorksheetApplication.getInstance().getPreferenceStore();

                // With no preference store every flag stays false, so the software path is chosen.
                if (store != null) {
                    // Check if we're using hardware or software rendering.
                    String value = store.getProperty("Worksheets", "PlotRenderer", false);
                    String type = (String) model.getAttributes().getValue("type");

                    // Check for the always show legends preference.
                    PlotManager.setAlwaysShowLegends(Boolean.valueOf(store.getProperty("Worksheets", "Display 2-D Legends", false)));

                    // is rollover highlighting enabled?
                    boolean rolloverHighlighting = store.getBooleanProperty("Worksheets", "Enable Plot Rollover Highlights", false, false);
                    PlotManager.setRolloverHighlightingEnabled(rolloverHighlighting);
                    Plot2DView.setRolloverHighlighting(rolloverHighlighting);

                    // Determine if we should use hardware rendering or not.
                    hardwareSupported = OVPlotView.hardwareRendererSupported();
                    // Hardware needs both renderer support and a PlotRenderer preference equal to
                    // "hardware" in any letter case; a missing preference counts as software.
                    hardwareSupported = hardwareSupported && (value != null) && value.equalsIgnoreCase("hardware");
                    // Hardware rendering is never used in print views.
                    hardwareSupported = hardwareSupported && !docView.isPrintView();

                    // is it 3D or 2D?
                    is3D = type != null && type.equalsIgnoreCase("three-dimensional");
                }             
                
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }
            // Reached even after a reported NoReadAccessException, using whatever flags were set
            // before it. Example: renderer supported, preference "HARDWARE", a screen view and
            // type "three-dimensional" pass true; the same settings with another type pass false.
            view = this.createView(model, docView, is3D && hardwareSupported);

            return view;
        }

    }
