/*
 * Registers one export command per plot file format and, when one runs, asks the user for a
 * destination file and writes the current plot there. loadSubCommands builds seven 2D commands
 * named after image formats and five 3D commands from Plot3DFormat, and each constructor resolves
 * its file extension and its supported platforms from resources. doCommand stores the target main
 * plot view in actionView and shows a save dialog that is built on first use. The dialog's
 * processApprovedFile fixes the extension and calls doExport, which opens a FileOutputStream and
 * hands it to the format-specific abstract doExport. actionView is shared between the command and
 * its dialog and is non-null only while doCommand is running the dialog.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.dialog.WmiFileWriteChooser;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.RuntimePlatform;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

public abstract class PlotExportCommand extends PlotCommand {

    private static final long serialVersionUID = -712745935413561684L;
    
    /** resource key for the extension */
    protected final static String EXT_KEY = ".ext";
    
    /** resource key for the platform(s) the format export is supported on (space separated) */
    protected final static String PLATFORM_KEY = ".platform";
    
    /** platform flag unique to unix */
    public final static int PLAT_UNIX = 0x1;
    
    /** platform flag unique to windows */
    public final static int PLAT_WIN = 0x2;
    
    /** platform flag unique to mac */
    public final static int PLAT_MAC = 0x4;
    
    /** platform flag that includes all supported platforms */
    public final static int PLAT_ALL = PLAT_UNIX | PLAT_WIN | PLAT_MAC;
    
    /** platform string for Windows */
    public final static String STR_VAL_WIN  = "win";
    
    /** platform string for Mac */
    public final static String STR_VAL_MAC  = "mac";
    
    /** platform string for Unix */
    public final static String STR_VAL_UNIX = "unix";
    
    // have the export sub-commands been created
    private static boolean commandsInitialized = false;
    
    /**
     * Main plot view being exported; doCommand sets it just before the save dialog opens and
     * clears it right after, so processApprovedFile exports only while a command is running.
     */
    protected PlotMainView actionView = null;
    /**
     * Save dialog created on the first run and reused by later runs of this command, keeping the
     * filter it was given then.
     */
    private FileExporter saveDialog = null;
    
    /**
     * Extension including the leading dot, such as ".png", resolved once in the constructor by
     * setExtension.
     */
    protected String extension = null;
    
    /**
     * Bit set of PLAT_* flags on which this command may be enabled; PLAT_ALL unless the platform
     * resource lists something narrower.
     */
    protected int supportedPlatformMask = PLAT_ALL;
    
    // creates the export sub-commands only once
    static void loadSubCommands() {
        // The static flag makes repeated calls build the seven 2D and five 3D commands only once;
        // the created objects are not stored here.
        if (!commandsInitialized) {
            // 2D command names are "Plot2D.Export." plus the format, and the format string also
            // serves as the default extension, e.g. "JPEG" gives ".jpeg" unless resources override
            // it.
            new Plot2DFormatExportCommand("BMP");
            new Plot2DFormatExportCommand("JPEG");
            new Plot2DFormatExportCommand("WMF");
            new Plot2DFormatExportCommand("GIF");
            new Plot2DFormatExportCommand("EPS");
            new Plot2DFormatExportCommand("PNG");
            new Plot2DFormatExportCommand("PDF");
            // 3D commands take their name and default extension from the enum, e.g. COLLADA
            // becomes "Plot3D.Export.COLLADA" with default ".dae".
            new Plot3DFormatExportCommand(Plot3DFormat.X3D);
            new Plot3DFormatExportCommand(Plot3DFormat.X3DG);
            new Plot3DFormatExportCommand(Plot3DFormat.COLLADA);
            new Plot3DFormatExportCommand(Plot3DFormat.POV);
            new Plot3DFormatExportCommand(Plot3DFormat.DXF);

            commandsInitialized = true;            
        }
    }
    
    /**
     * utility method to indicate what platform(s)
     * this code is running on
     * 
     * @return the flag(s) for the platform this code is running on
     */
    protected static int getRuntimePlatformMask(){
        // Exactly one flag is returned: Mac is checked first, then Windows, and every other system
        // counts as Unix.
        int platMask = 0;
        
        // determine platform we're running on
        if (RuntimePlatform.isMac()){
            platMask = PLAT_MAC;
        }else if (RuntimePlatform.isWindows()){
            platMask = PLAT_WIN;
        }else // assume unix if it's not those
        {
            platMask = PLAT_UNIX;
        }
        
        return platMask;
    }
    
    protected PlotExportCommand(String commandName, String ext,
            boolean hasModels, boolean hasViews) {
        // The name must be set by the superclass first, because both setExtension and
        // setPlatformMask look up resources keyed by getName().
        super(commandName, hasModels, hasViews);
        setExtension(ext);
        setPlatformMask();
    }
    
    private void setPlatformMask(){
        // determine what platforms this command is supported on
        String platforms = getResource(getName() + PLATFORM_KEY);
        
        // Reset to PLAT_ALL so that a missing or empty resource leaves the command enabled on
        // every platform.
        supportedPlatformMask = PLAT_ALL;
        
        if (platforms != null && platforms.length() > 0){
            StringTokenizer stok = new StringTokenizer(platforms);
            
            // -1 marks that no token has been read yet; a value made only of whitespace yields no
            // tokens and leaves -1, whose bits include every platform flag.
            int newPlatMask = -1;
            
            // grab the values and store their mask values
            while(stok.hasMoreTokens()){
                String currPlatStr = stok.nextToken();
                int currPlat = 0;
                
                // Only "mac" and "unix" are matched exactly; any other token, including "win",
                // maps to PLAT_WIN.
                if (STR_VAL_MAC.equals(currPlatStr)){
                    currPlat = PLAT_MAC;
                }else if (STR_VAL_UNIX.equals(currPlatStr)){
                    currPlat = PLAT_UNIX;
                }else{
                    currPlat = PLAT_WIN;
                }
                
                if (newPlatMask == -1){
                    newPlatMask = currPlat;
                }else{
                    // Tokens accumulate by OR, e.g. "mac unix" gives 0x4 | 0x1 = 0x5.
                    newPlatMask = newPlatMask | currPlat;
                }
            }
            supportedPlatformMask = newPlatMask;
        }
    }

    /**
     * This method is called when the user invoked this command (typically,
     * this is called by the action framework).
     * 
     * @param event - the event that triggered this action
     */
    public void doCommand(ActionEvent event) {
        // perform the action
        PlotView view = getPlotView(event);
        // Any view inside a plot is resolved to its main plot view; with no plot view the command
        // only clears actionView.
        actionView = (view != null) ? view.findPlotView() : null;
        
        if (actionView != null) {
            // The dialog and its filter are built on the first run only, using the extension
            // already fixed by the constructor.
            if (saveDialog == null){
                saveDialog = new FileExporter();
                
                // add the filter
                ExportFileFilter filter = new ExportFileFilter(getExtension());
                // The description is the extension pattern followed by a resource string in
                // parentheses, e.g. "*.png (...)".
                String desc = "*" + getExtension() + " (" + getResource(0) + ")";
                if (desc != null){
                    filter.setDescription(desc);
                }
                saveDialog.setFileFilter(filter);
            }
            // The export itself happens inside the dialog's processApprovedFile, which reads
            // actionView, so it has to run before actionView is cleared below.
            saveDialog.exportAs();
        }
        actionView = null;
    }
    
    public boolean isEnabled(WmiView view) {
        boolean enabled = super.isEnabled(view);
        
        if (enabled){
            // if it's already disabled, no sense doing more checks
            
            // check platform
            int currPlatformMask = getRuntimePlatformMask();
            
            // The runtime mask has a single bit, so the command is disabled unless that bit is in
            // supportedPlatformMask; e.g. on Windows (0x2) with supported 0x5, 0x2 & 0x5 is 0, not
            // 0x2.
            if ((currPlatformMask & supportedPlatformMask)!= currPlatformMask){
                // if bits are set for the current platform, but they are not
                // set for one of the supported platforms, it probably shouldn't
                // be enabled in this situation
                
                enabled = false;
            }
        }
        
        return enabled;
    }

    protected String getResourcePath() {
        return "com.tallezo.mathdoc.controller.plot.resources.Plot";
    }
    
    public final void doExport(String fileName, PlotMainView view) {
        try {
            // Creating the stream creates or truncates the file before any format code runs.
            FileOutputStream out = new FileOutputStream(fileName);
            doExport(out, view, fileName);
            // The stream is closed here for every format; 3D commands also close it themselves,
            // and closing an already closed stream has no effect.
            try {
                out.close();
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        } catch (FileNotFoundException e) {
            WmiErrorLog.log(e);            
        }
    }
    
    public final void doExport(File file, PlotMainView view) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The absolute path is passed as the file name for formats that use it, such as POV.
            doExport(out, view, file.getAbsolutePath());
            out.close();
        } catch (FileNotFoundException e) {
            WmiErrorLog.log(e);
        } catch (IOException e) {
            WmiErrorLog.log(e);
        }
    }
    
    /**
     * Subclasses write the plot in their format to out; fileName is the path of the destination
     * file.
     */
    public abstract void doExport(OutputStream out, PlotMainView view, String fileName);
    
    protected String getExtension(){
        return extension;
    }
    
    protected void setExtension(String defaultExt){
        // A resource extension wins over the constructor default and gets a leading dot if it
        // lacks one, e.g. "jpg" becomes ".jpg".
        String extFromResources = getResource(getName() + EXT_KEY);
        if (extFromResources != null && extFromResources.length() > 0) {
            if (extFromResources.charAt(0) != '.') {
                extFromResources = '.' + extFromResources;
            }
            extension = extFromResources;
        } else {
            // Without a resource the default is lowercased and dotted, e.g. "JPEG" becomes
            // ".jpeg", so defaultExt must not be null in that case.
            extension = '.' + defaultExt.toLowerCase();
        }
    }
    
    /**
     * Save chooser tied to its enclosing command, whose extension and actionView it reads when a
     * file is approved.
     */
    private class FileExporter extends WmiFileWriteChooser{

        private static final long serialVersionUID = 1L;

        public FileExporter(){
            super("");
            setDialogTitle(mapResourceKey("Export_As") + PlotExportCommand.this.getResource(0));
        }
        
        protected void exportAs(){
            // The dialog is shown on the event dispatch thread; from any other thread
            // invokeAndWait blocks the caller until showSaveDialog returns, and an interruption or
            // a failure inside run is only logged.
            if (EventQueue.isDispatchThread()) {
                this.showSaveDialog(WmiMathDocumentView.getActiveDocumentView());
            } else {
                try {
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            FileExporter.this.showSaveDialog(WmiMathDocumentView.getActiveDocumentView());
                        }
                    });
                } catch (InterruptedException e) {
                    WmiErrorLog.log(e);
                } catch (InvocationTargetException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
        
        public String getResourcePath(){
            return "com.tallezo.mathdoc.controller.plot.resources.Plot";
        }

        /**
         * Returns true only when the file passed canWrite and the export was started.
         */
        protected boolean processApprovedFile(File file) {
            boolean result = false;
            final String originalPath = file.getPath();
            if (file != null) {
                String path = file.getAbsolutePath();
                // The extension is appended unless the path already ends with it, and the JPEG
                // command accepts both .jpeg and .jpg; e.g. "plot" for PNG becomes "plot.png",
                // while "plot.jpg" for JPEG stays as it is.
                if (!path.endsWith(PlotExportCommand.this.getExtension()) && !(isJPEG() && hasJPEGExt(path))) {
                  path = (path + PlotExportCommand.this.getExtension());
                  file = new File(path);
                }                
            }

            // The corrected file is built from the absolute path, so a relative chosen path also
            // differs from originalPath even when no extension was added.
            final String correctedPath = file.getPath();
            boolean needsWarning = true;
            // On Mac, when the chosen path is kept unchanged, needsWarning is passed to canWrite
            // as false.
            if(RuntimePlatform.isMac() && originalPath.equals(correctedPath))
            {
                needsWarning = false;
            }

            // actionView is checked here because the export can only run while doCommand has it
            // set.
            if (super.canWrite(file, true, needsWarning) && actionView != null) {
                doExport(file, actionView);
                result = true;
            }
            return result;
        }

        private boolean isJPEG() {
            // Tells whether this is the JPEG command by checking that this command's extension
            // ends with the JPEG command's resource extension.
            return PlotExportCommand.this.getExtension().endsWith(PlotExportCommand.this.getResource("Plot2D.Export.JPEG.ext"));
        }

        private boolean hasJPEGExt(String path) {
            String lowerCase = path.toLowerCase();
            // The check is case-insensitive, so "PLOT.JPG" also counts.
            return lowerCase.endsWith(".jpeg") || lowerCase.endsWith(".jpg");
        }
    }
    
    /**
     * toString feeds the 3D command names and ext is the default extension; X3D and X3DG share
     * "x3d" and are told apart by the format passed to the X3D exporter.
     */
    enum Plot3DFormat {
        X3D("X3D", "x3d"), 
        X3DG("X3DG","x3d"), 
        COLLADA("COLLADA", "dae"), 
        POV("POV", "pov"),
        DXF("DXF", "dxf"); 
        
        private String name;
        private String ext;
        Plot3DFormat(String name, String ext) {
            this.name = name;
            this.ext = ext;
        }
        public String toString() { return name; };
        public String getExt() { return ext; }
    }
    
    private class ExportFileFilter extends FileFilter{
        
        private String filterExtension;
        private String description;
        
        public ExportFileFilter(String extension){
            filterExtension = extension;
        }
        
        /**
         * Directories pass so the user can navigate; files pass only if the name ends with the
         * extension, a case-sensitive check, so "A.PNG" is hidden under ".png".
         */
        public boolean accept(File f) {
            if(f != null){
                if (f.isDirectory()){
                    return true;
                }    
                String currFileName = f.getName();
                if (currFileName.endsWith(filterExtension)){
                    return true;
                }
            }
            return false;
        }
        
        public void setDescription(final String desc){
            this.description = desc;
        }
        
        public String getDescription(){
            return description;
        }
    }
    
    /**
     * Export command for a 3D format that dispatches on the enum to a format-specific exporter.
     */
    private static class Plot3DFormatExportCommand extends PlotExportCommand {

        private static final long serialVersionUID = 1L;

        protected final static String EXPORT_COMMAND_PREFIX = "Plot3D.Export.";
        
        private final Plot3DFormat format;
        
        public Plot3DFormatExportCommand(Plot3DFormat format)
        {
            super(EXPORT_COMMAND_PREFIX + format.toString(),
                  format.getExt(),
                  false,
                  true);
            
            this.format = format;
        }
        
        public void doExport(OutputStream out, PlotMainView view, String fileName)
        {
            switch (format) {
                case X3D:
                case X3DG:
                    new PlotX3DExporter().export(out, view, this.format);
                    break;
                case COLLADA:
                    new PlotColladaExporter().export(out, view);
                    break;
                // Only the POV exporter receives the destination file name.
                case POV:
                    new PlotPovExporter().export(out, view, fileName);
                    break;
                case DXF:
                    new PlotDxfExporter().export(out, view);
                    break;
                default:
                    throw new IllegalArgumentException("Encountered unrecognizable format: " + this.format);
            }
             
            try {
                out.close();
            } catch (IOException e) {
                WmiErrorLog.log(e);
            }
        }
    }
    
    /**
     * Export command for a 2D format; the format string, such as "PNG", is handed to the
     * document's PlotExportFactory.
     */
    private static class Plot2DFormatExportCommand extends PlotExportCommand {

        private static final long serialVersionUID = 1L;
        
        protected final static String EXPORT_COMMAND_PREFIX = "Plot2D.Export.";

        private String format = null;
        
        public Plot2DFormatExportCommand(String format)
        {
            super(EXPORT_COMMAND_PREFIX + format,
                  format,
                  true,
                  true);
            
            this.format = format;
        }
        
        public void doExport(OutputStream out, PlotMainView view,
                String fileName) {
            // A missing view, document or factory leaves the stream, which the caller has already
            // opened, without any data; an IOException from the factory is logged, not rethrown.
            if (view != null) {
                WmiMathDocumentView document = view.getDocumentView();
                if (document != null) {
                    PlotExportFactory plotExporter = document.getPlotExportFactory();
                    if (plotExporter != null) {
                        try {
                            plotExporter.export(view, this.format, out);
                        } catch (IOException e) {
                            WmiErrorLog.log(e);
                        }
                    }
                }
            }
        }
    }
}
