/*
 * Exports the selected worksheet plot to a file, with each nested subclass choosing one format.
 * doCommand stores the active document in a static field, then opens a FileExporter save dialog
 * filtered to the subclass's extension. When a file is approved, processApprovedFile adds the
 * extension if it is missing, checks that the file can be written, calls the subclass's saveAs and
 * remembers the directory. ExportVectorPlot.saveAs, used by DXF and POV, reads the kernel's
 * plotdevice, plotoutput and plotoptions through blocking interface queries. It then sends one
 * kernel string that switches those settings, writes the current frame to the file and restores
 * them. The EPS, GIF, JPG, BMP and WMF subclasses override saveAs to call the plot manager
 * directly.
 */
package com.tallezo.worksheet.command.plot;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.Slashifier;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.file.MapleFileWriteChooser;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.filechooser.FileFilter;

public abstract class PlotExport extends PlotCommand {

    // File filters
    private static class ExportFileFilter extends FileFilter {
        
        private String extension;
        private String description;
        private final PlotExport plotExport;

        ExportFileFilter(final PlotExport plotExport, final String extension) {
            this.plotExport = plotExport;
            this.extension = extension;
        }

        public boolean accept(final File file) {
            // Directories are accepted so the user can still navigate folders. Other files match
            // on the owning command's getExtension(), read at call time. A null file is rejected.
            return (file != null && (file.isDirectory() || file.getName().endsWith(this.plotExport.getExtension())));
        }

        public void setDescription(final String description) {
            this.description = description;
        }

        public String getDescription() {
            return this.description;
        }
    }
    
    // Shared state of the current export
    private static String OldPlotDevice;
    /**
     * Held as a StringBuffer so Slashifier can rewrite it in place before it is embedded in the
     * restoring plotoutput string.
     */
    private static StringBuffer OldPlotOutput;
    private static StringBuffer OldPlotOptions;
    /**
     * Written by InterfaceCommand.update and shared by every export command. saveAs reads it right
     * after each query's process() call, before the next query overwrites it.
     */
    private static String SaveInterfaceValue;
    /**
     * Set by doCommand before the dialog opens. InterfaceCommand's constructor and
     * ExportVectorPlot.saveAs both take the kernel ID and listener from it, so they depend on
     * doCommand having run first.
     */
    private static WorksheetDocument sourceDocument;

    protected PlotExport(final String key, final String permissionKey) {
        // The key gets a "Plot." prefix. For example, PlotExportDXF registers as
        // "Plot.Export.Drawing Exchange Format (DXF)".
        super("Plot." + key, permissionKey);
    }

    /**
     * Includes the leading dot, as in ".gif". The file filter and both extension-appending checks
     * use it verbatim.
     */
    public abstract String getExtension();

    /**
     * Called from FileExporter.processApprovedFile with a path that already ends in
     * getExtension().
     */
    public abstract void saveAs(String fileName);

    /**
     * Used as the suffix of the "Export_As_" resource keys for the dialog title and filter text.
     * ExportVectorPlot also uses it as the kernel plotdevice value.
     */
    public abstract String getPlotType();

    public void doCommand(final ActionEvent e) {
        if (this.isEnabled()) {
            // Get reference to the active document so we can export it
            sourceDocument = WorksheetDocument.getActiveDocument();

            // Use the MapleFileWriteChooser for saving
            final FileExporter exporter = new FileExporter(this);

            // Set the file filter
            final ExportFileFilter filter = new ExportFileFilter(this, this.getExtension());
            // The description is looked up per format, for example "Export_As_dxf" for DXF.
            filter.setDescription(exporter.getResource("Export_As_" + this.getPlotType()));
            exporter.setFileFilter(filter);

            // Export!
            exporter.exportAs();
        }

    }

    public abstract String getActionName();

    // This uses a BlockingEvaluation to make sure to check the results of
    // the interface command.  
    private static class InterfaceCommand extends BlockingEvaluation {
        String command;
        String value;
        private final PlotExport plotExport;

        private InterfaceCommand(final PlotExport plotExport, final String cmd) {
            // The kernel comes from sourceDocument, so the query is evaluated against the document
            // that was active when the export started.
            super(sourceDocument.getKernelID(), sourceDocument.getKernelListener());

            this.plotExport = plotExport;
            // getCommand joins the prefix and the setting name, so "plotoptions" becomes
            // "interface(plotoptions);", a query of the current value.
            this.command = "interface(";
            this.value = cmd;
        }

        protected String getCommand() {
            StringBuffer buf = new StringBuffer(this.command);
            buf.append(this.value);
            buf.append(");");
            return buf.toString();
        }

        protected void update() {
            Object res = this.getResult();
            if (res instanceof Dag) {
                // The result is converted back to kernel input text with lPrint so it can be
                // pasted into the restoring command. A result that is not a Dag leaves the
                // previous value in place.
                SaveInterfaceValue = DagBuilder.lPrint((Dag) res);
            }
        }

    }

    /**
     * Kernel-driven export base. Its own action name, extension and plot type are empty strings,
     * so concrete subclasses override them.
     */
    public static class ExportVectorPlot extends PlotExport {
        public ExportVectorPlot(final String key, final String permissionKey) {
            super(key, permissionKey);
        }

        public void saveAs(final String fileName) {
            // Get the Dag for the plot
            final Dag plotDag = controller.getModel().toDagCurrentFrame();

            // Cache the current plotdevice
            (new InterfaceCommand(this, "plotdevice")).process();
            // Each query is processed before its value is copied out of SaveInterfaceValue.
            // Keeping the three queries in sequence keeps each cached value paired with its
            // setting.
            OldPlotDevice = SaveInterfaceValue;
            
            (new InterfaceCommand(this, "plotoutput")).process();
            OldPlotOutput = new StringBuffer(SaveInterfaceValue);
            Slashifier.slashify(OldPlotOutput);

            (new InterfaceCommand(this, "plotoptions")).process();
            // plotoptions is not slashified, because it is restored unquoted rather than inside a
            // string literal.
            OldPlotOptions = new StringBuffer(SaveInterfaceValue);

            // Evaluate the plotting command
            final int phi = (int)((PlotExport.getSelectedWksPlotModel().getPlotManager().getPhiAsFloat()));
            final int theta = (int)((PlotExport.getSelectedWksPlotModel().getPlotManager().getThetaAsFloat()));
            // For DXF with phi 45, theta 30 and file /tmp/a, the string starts
            // interface(plotdevice=dxf);interface(plotoptions=`phi=45,theta=30`);interface(plotoutput="/tmp/a.dxf");
            // and the plot's lPrint text follows.
            final StringBuffer buf = new StringBuffer("interface(plotdevice=" + this.getPlotType() + ");");
            buf.append("interface(plotoptions=`phi=" + phi + ",theta=" + theta + "`);");
            buf.append("interface(plotoutput=\"");
            String filename;

            // Add the proper extension if it is incorrect
            if (!fileName.endsWith(this.getExtension())) {
                filename = fileName + this.getExtension();
            } else {
                filename = fileName;
            }
            final StringBuffer filenameBuf = new StringBuffer(filename);
            // The filename is rewritten by Slashifier before it is placed inside the quoted
            // plotoutput value.
            Slashifier.slashify(filenameBuf);
            buf.append(filenameBuf);
            buf.append("\");");
            final String lPrintStr = DagBuilder.lPrint(plotDag);
            buf.append(lPrintStr);

            // Reset the plotdevice
            buf.append(';');
            // Restoring the cached device, options and output in the same string returns the
            // kernel to its earlier settings once the plot file is written.
            buf.append("interface(plotdevice=" + OldPlotDevice.toString() + ");");
            buf.append("interface(plotoptions=" + OldPlotOptions.toString() + ");");
            buf.append("interface(plotoutput=\"" + OldPlotOutput.toString() + "\");");

            // The whole switch-plot-restore sequence goes to the source document's kernel as a
            // single evaluation.
            KernelProxy.getInstance().evaluate(sourceDocument.getKernelID(), sourceDocument.getKernelListener(), buf.toString());
        }

        public String getActionName() {
            return "";
        }

        public String getExtension() {
            return "";
        }

        public String getPlotType() {
            return "";
        }

    }

    public static class PlotExportDXF extends ExportVectorPlot {
        public PlotExportDXF() {
            super("Export.Drawing Exchange Format (DXF)", null);
        }

        public String getActionName() {
            return "Plot3D Export DXF";
        }

        public String getExtension() {
            return ".dxf";
        }

        public String getPlotType() {
            return "dxf";
        }

        protected byte getEnabledFlags() {
            return 6;
        }
    }

    public static class PlotExportPOV extends ExportVectorPlot {
        public PlotExportPOV() {
            super("Export.Persistence of Vision (POV)", null);
        }

        public String getActionName() {
            return "Plot3D Export POV";
        }

        public String getExtension() {
            return ".pov";
        }

        public String getPlotType() {
            return "pov";
        }

        protected byte getEnabledFlags() {
            return 6;
        }
    }

    // Export class for Encapsulated Postscript
    public static class PlotExportEPS extends ExportVectorPlot {
        public PlotExportEPS() {
            super("Export.Encapsulated Postscript (EPS)", null);
        }

        public String getActionName() {
            return "Plot3D Export EPS";
        }

        public String getExtension() {
            return ".eps";
        }

        public String getPlotType() {
            // The type "ps" differs from the ".eps" extension. Because saveAs is overridden, it
            // only feeds the "Export_As_ps" resource lookups.
            return "ps";
        }

        /**
         * Bypasses the kernel path entirely: the plot manager writes the file itself, so no
         * interface settings are queried or changed.
         */
        public void saveAs(final String fileName) {
            getSelectedWksPlotModel().getPlotManager().exportToPostscript(fileName);

        }

        protected byte getEnabledFlags() {
            return 7;
        }
    }

    public static class PlotExportGIF extends ExportVectorPlot {
        public PlotExportGIF() {
            super("Export.Graphics Interchange Format (GIF)", null);
        }

        protected byte getEnabledFlags() {
            return 7;
        }

        public String getActionName() {
            return "Plot3D Export GIF";
        }

        public String getExtension() {
            return ".gif";
        }

        public String getPlotType() {
            return "gif";
        }

        public void saveAs(final String fileName) {
            getSelectedWksPlotModel().getPlotManager().exportToGif(fileName);
        }
    }

    public static class PlotExportJPG extends ExportVectorPlot {
        public PlotExportJPG() {
            super("Export.JPEG File Interchange Format (JPG)", null);
        }

        public String getActionName() {
            return "Plot3D Export JPG";
        }

        public String getExtension() {
            return ".jpg";
        }

        public String getPlotType() {
            return "jpeg";
        }

        public void saveAs(final String fileName) {
            getSelectedWksPlotModel().getPlotManager().exportToJpeg(fileName);
        }

        protected byte getEnabledFlags() {
            return 7;
        }
    }

    public static class PlotExportBMP extends ExportVectorPlot {
        public PlotExportBMP() {
            super("Export.Windows Bitmap (BMP)", null);
        }

        protected byte getEnabledFlags() {
            return 7;
        }

        /**
         * Adds a platform check on top of the base enablement, so this export is available only on
         * Windows.
         */
        public boolean isEnabled() {
            return super.isEnabled() && RuntimePlatform.isWindows();
        }

        public String getActionName() {
            return "Plot3D Export BMP";
        }

        public String getExtension() {
            return ".bmp";
        }

        public String getPlotType() {
            return "bmp";
        }

        public void saveAs(final String fileName) {
            getSelectedWksPlotModel().getPlotManager().exportToBmp(fileName);
        }
    }

    public static class PlotExportWMF extends ExportVectorPlot {
        public PlotExportWMF() {
            super("Export.Windows Metafile (WMF)", null);
        }

        protected byte getEnabledFlags() {
            return 7;
        }

        public boolean isEnabled() {
            return super.isEnabled() && RuntimePlatform.isWindows();
        }

        public String getActionName() {
            return "Plot3D Export WMF";
        }

        public String getExtension() {
            return ".wmf";
        }

        public String getPlotType() {
            return "wmf";
        }

        public void saveAs(final String fileName) {
            getSelectedWksPlotModel().getPlotManager().exportToWmf(fileName);
        }
    }

    // Wrapper class to enable MapleFileWriteChooser to be used
    static class FileExporter extends MapleFileWriteChooser {
        private final PlotExport plotExport;
        
        FileExporter(final PlotExport plotExport) {
            super("");
            this.plotExport = plotExport;
            // For example, the GIF dialog title is the "Export_As" resource, a space, then the
            // "Export_As_gif" resource.
            this.setDialogTitle(this.getResource("Export_As") + " " + this.getResource("Export_As_" + plotExport.getPlotType()));
        }

        /**
         * Make the dialog visible.
         */
        protected void exportAs() {
            WorksheetProperties props = MapleApp.getInstance().getProperties();
            props.setGroup("Files");

            // This is the directory saved after the last successful export. A null or empty value
            // leaves the chooser in its default directory.
            final String oldDirName = props.getProperty("Save As", true);
            if ((oldDirName != null) && (oldDirName.length() > 0)) {
                this.setCurrentDirectory(new File(oldDirName));
            }

            this.showSaveDialog(MapleApp.getFrameWindow());

        }

        /**
         * Gets the path of the resource bundle which contains the necessary warning messages.
         */
        public String getResourcePath() {
            return "com.tallezo.worksheet.command.file.resources.File";
        }

        protected boolean processApprovedFile(File selectedFile) {
            // For example, "/home/u/plot" with GIF becomes "/home/u/plot.gif". The File object is
            // rebuilt so the write check and the name-length arithmetic below see the final name.
            String fileName = selectedFile.getPath();

            // Check for the extension and add it if it is missing
            if (!fileName.endsWith(this.plotExport.getExtension())) {
                fileName += this.plotExport.getExtension();
                selectedFile = new File(fileName);
            }

            // Check that the file can be written
            if (MapleFileWriteChooser.canWrite(selectedFile, true, true)) {

                // Use the custom PlotExport.saveAs
                this.plotExport.saveAs(fileName);

                // Remember the directory for the next export
                WorksheetProperties props = MapleApp.getInstance().getProperties();
                props.setGroup("Files");
                // The directory is found by cutting the file name off the path. "/home/u/plot.gif"
                // minus "plot.gif" gives "/home/u/", with the trailing separator kept.
                props.setProperty("Save As", fileName.substring(0, fileName.length() - selectedFile.getName().length()));

                return true;
            } else {
                // Nothing is saved and the directory property is left unchanged when the write
                // check fails.
                return false;
            }

        }

    }

}
