/*
 * Menu command that exports the current plot to a file in one format, named at construction and
 * configured from the Plot resource bundle. configure reads whether export goes through the
 * kernel, the file extension, and the platform and plot-type masks, which isEnabledForPlot checks
 * later. performCommand remembers the plot view and worksheet model, then opens a save chooser
 * with a matching filter, and the chooser calls back into exportTo with the chosen path. exportTo
 * writes either through the document view's PlotExportFactory or by sending the kernel a script
 * that switches its plot device, prints the plot and restores the previous settings. The kernel
 * route shares static state across all instances: helper tasks store each reply in scriptResult,
 * which is then copied into the saved-settings fields.
 */
package com.tallezo.worksheet.controller.plot.export;

import com.tallezo.client.ClientManager;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.plot.PlotManager;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.Slashifier;
import com.tallezo.worksheet.controller.plot.WmiPlotCommand;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.plot.PlotViews;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.StringTokenizer;

public class WmiPlotExportCommand extends WmiPlotCommand
{
    // platform bits: 4 = mac, 2 = windows, 1 = unix
    protected static int currentPlatform() {
        int current = 0;

        // Mac is tested before Windows and every other system counts as unix, so exactly one bit
        // is returned for ANDing with the platforms mask.
        if (RuntimePlatform.isMac()) {
            current = 4;
        } else if (RuntimePlatform.isWindows()) {
            current = 2;
        } else {
            current = 1;
        }

        return current;
    }

    protected boolean useKernel = false;  // plot devices maintained within the kernel
    protected int plotTypes = 7;   // mask indicating which kinds of plot the device is capable of producing
    /**
     * Bit mask over the values from currentPlatform; 7 allows every platform, and loadPlatforms
     * narrows it.
     */
    protected int platforms = 7;
    /**
     * Export file suffix including the leading dot, set by loadExtension.
     */
    protected String extension;
    /**
     * Model of the last view given to performCommand; exportWithKernel sends its queries and
     * script to this model's kernel.
     */
    protected WorksheetModel model;
    /**
     * Set only while performCommand runs; exportWithKernel also fills it from the active view when
     * it is empty and leaves it set.
     */
    private WmiPlotView plotView = null;  // maintain explicit pointer to plotView in case it isn't active

    /**
     * Format name, e.g. 'BMP'; it prefixes every resource key this command reads and is the format
     * passed to the export factory.
     */
    protected String type;
    
    /**
     * The command name is the format name after 'Plot.Export.', e.g. 'Plot.Export.EPS'; configure
     * runs here because the fields it sets decide both enabling and the export route.
     */
    public WmiPlotExportCommand(String name) {
        super("Plot.Export." + name, null, 0);

        configure(name);
    }

    /**
     * Does nothing unless the event yields a view, and that view must be a WmiPlotView because of
     * the cast. Example: for EPS with extension '.eps', the filter label is '*.eps (' followed by
     * the EPS resource string and ')'.
     */
    public void performCommand(ActionEvent e) {
        WmiView view = getViewFromEvent(e);

        if (view != null) {
            plotView = (WmiPlotView) view;
            model = (WorksheetModel) (view.getDocumentView().getModel());

            WmiPlotExportCommand$2 chooser = new WmiPlotExportCommand$2(this, this.type);

            String extension = getExtension();
            WmiPlotExportCommand$4 filter = new WmiPlotExportCommand$4(this, extension);

            StringBuffer desc = new StringBuffer();

            desc.append('*');
            desc.append(getExtension());
            desc.append(" (");
            desc.append(getResourceString(type));
            desc.append(")");

            String description = desc.toString();
            if (description != null) {
                filter.setDescription(description);
            }

            chooser.setFileFilter(filter);
            chooser.openSaveDialog();
        }
        // Cleared whether or not a view was found, so exports not started here fall back to the
        // active plot view.
        plotView = null;
    }

    /**
     * Called by the save chooser with the accepted path; the usekernel resource fixes the route at
     * configuration time.
     */
    public void exportTo(String path) {
        if (useKernel) {
            exportWithKernel(path);
        } else {
            exportWithFactory(path);
        }
    }

    public String getExtension() {
        return extension;
    }

    protected void configure(String type) {
        this.type = type;

        // Boolean.valueOf is true only for 'true' in any case, so a missing or different value
        // leaves the command on the factory route.
        useKernel = Boolean.valueOf(getResourceString(this.type + ".usekernel")).booleanValue();
        loadExtension(this.type);
        loadPlatforms(this.type);
        loadPlotTypes(this.type);
    }

    /**
     * Both masks are tested only when the superclass allows the plot. Example: a '.type' of '2 A'
     * gives plotTypes 5, so a plot whose flags are 2 fails; a '.platform' of 'mac unix' gives 5,
     * which disables the command on Windows (2).
     */
    protected boolean isEnabledForPlot(WmiPlotView plotView) {
        boolean enabled = super.isEnabledForPlot(plotView);

        if (enabled){
            int plotTypes = PlotViews.getPlotFlags(plotView);
            int platform = currentPlatform();

            enabled &= this.plotTypes == 7 || (this.plotTypes & plotTypes) != 0;
            enabled &= this.platforms == 7 || (this.platforms & platform) != 0;
        }

        return enabled;
    }

    /**
     * Reads whitespace-separated tokens; the first replaces the initial -1 and later ones are ORed
     * in, e.g. 'unix windows' gives 1|2 = 3. An empty or missing resource keeps the default 7.
     */
    protected void loadPlatforms(String type) {
        String platforms = getResourceString(type + ".platform");

        if (platforms != null && platforms.length() > 0){
            StringTokenizer tokens = new StringTokenizer(platforms);
            int platform, mask = -1;

            while (tokens.hasMoreTokens()){
                platform = -1;
                String tok = tokens.nextToken();

                if ("mac".equals(tok)){
                    platform = 4;
                } else if ("unix".equals(tok)){
                    platform = 1;
                } else {
                    // any other token counts as windows
                    platform = 2;
                }

                if (mask == -1){
                    mask = platform;
                } else {
                    mask |= platform;
                }
            }

            this.platforms = mask;
        }
    }

    // plot type bits: 1 = 2D, 2 = 3D, 4 = animation
    protected void loadPlotTypes(String type) {
        // Unrecognised tokens are skipped, and the mask is stored only if at least one of '2', '3'
        // or 'A' appears; otherwise the default 7 stays.
        String plotTypes = getResourceString(type + ".type");

        if (plotTypes != null && plotTypes.length() > 0){
            int plotType, mask = -1;
            StringTokenizer tokens = new StringTokenizer(plotTypes);

            while (tokens.hasMoreTokens()){
                plotType = -1;
                String tok = tokens.nextToken();

                if ("2".equals(tok)){
                    plotType = 1;
                } else if ("3".equals(tok)){
                    plotType = 2;
                } else if ("A".equals(tok)){
                    plotType = 4;
                }

                if (plotType != -1){
                    if (mask == -1){
                        mask = plotType;
                    } else {
                        mask |= plotType;
                    }
                }

            }

            if (mask != -1){
                this.plotTypes = mask;
            }
        }

        // The inherited applicableMask always receives the final mask, including the default when
        // no resource is set.
        this.applicableMask = this.plotTypes;
    }

    /**
     * Examples: an '.ext' of 'ps' gives '.ps', '.eps' is kept as is, and with no resource the type
     * 'BMP' gives '.bmp'.
     */
    protected void loadExtension(String type) {
        String ext = getResourceString(type + ".ext");

        if (ext != null && ext.length() > 0){
            if (ext.charAt(0) != '.') {
                ext = '.' + ext;
            }

            extension = ext;
        } else {
            extension = "." + type.toLowerCase();
        }
    }

    protected String getBundleName() {
        return "com.tallezo.worksheet.controller.plot.resources.Plot";
    }

    /**
     * Uses the remembered view or else the active plot view, and writes nothing when there is
     * neither; IOException is reported in a dialog instead of being thrown.
     */
    private void exportWithFactory(String path) {
        WmiPlotView view = plotView != null ? plotView : PlotViews.getActivePlotView();
        if (view != null) {
            PlotExportFactory factory = view.getDocumentView().getPlotExportFactory();
            try {
                factory.exportPlot(view, type, path);
            } catch (IOException ex) {
                ExceptionDialog.report(ex);
            }
        }
    }

    /**
     * Returns without contacting the kernel when there is no plot view, no plot manager or no plot
     * DAG for the current frame.
     */
    private void exportWithKernel(String path) {
        if (plotView == null) {
            plotView = PlotViews.getActivePlotView();
        }

        if (plotView == null) {
            return;
        }

        PlotManager manager = plotView.getPlotManager();

        if (manager == null) {
            return;
        }

        Dag plot = manager.toDagCurrentFrame();

        if (plot == null) {
        	return;
        }

        // remember the kernel's current interface settings so they can be restored afterwards
        new WmiPlotExportCommand$1(this, model, "plotdevice").submit();

        // Each WmiPlotExportCommand$1 task sends 'interface(key);' and on completion stores the
        // printed reply through storeScriptResult; the value copied here is whatever scriptResult
        // holds when this line runs.
        defaultDevice = scriptResult;

        new WmiPlotExportCommand$1(this, model, "plotoutput").submit();

        outputPath = new StringBuffer(scriptResult);
        Slashifier.slashify(outputPath);

        new WmiPlotExportCommand$1(this, model, "plotoptions").submit();

        optionsText = new StringBuffer(scriptResult);

        // Viewing angles are truncated to whole numbers, e.g. 45.9 becomes 45, before they go into
        // the plotoptions setting.
        int phi = (int)manager.getPhiAsFloat();

        int theta = (int)manager.getThetaAsFloat();

        // Example for EPS: interface(plotdevice=eps); then
        // interface(plotoptions=`phi=45,theta=30`); then the quoted output path, the printed plot
        // and ';', then the restoring calls.
        StringBuffer command = new StringBuffer("interface(plotdevice=" + type.toLowerCase() + ");");

        command.append("interface(plotoptions=`phi=" + phi + ",theta=" + theta + "`);");

        command.append("interface(plotoutput=\"");

        // Appends the extension here just as acceptFile does, so callers of exportTo get the same
        // file name.
        if (!path.endsWith(getExtension())) {
            path += getExtension();
        }

        StringBuffer pathBuffer = new StringBuffer(path);

        Slashifier.slashify(pathBuffer);

        command.append(pathBuffer);
        command.append("\");");

        command.append(DagBuilder.printDag(plot));

        command.append(";");

        // The three settings saved earlier are put back after the plot is printed, within the same
        // command string.
        command.append("interface(plotdevice=" + defaultDevice.toString() + ");");

        command.append("interface(plotoptions=" + optionsText.toString() + ");");

        command.append("interface(plotoutput=" + outputPath.toString() + ");");


        // The whole script goes to the kernel as one command, after the three settings queries
        // were submitted.
        ClientManager.getInstance().submitCommand(model.getKernelId(), model.getKernelListener(),
                                                        command.toString());
    }



    public int getVariant()
    {
        return 0;
    }

	/**
	 * Static, so every export command shares these saved kernel settings and the reply slot.
	 */
	static private String defaultDevice;

	static private StringBuffer outputPath;

	static private StringBuffer optionsText;

	/**
	 * Called from WmiPlotExportCommand$1.onComplete with the printed DAG of a reply; returns its
	 * argument unchanged.
	 */
	static String storeScriptResult(String res) {
		scriptResult = res;
		return res;
	}

	static private String scriptResult;
}
