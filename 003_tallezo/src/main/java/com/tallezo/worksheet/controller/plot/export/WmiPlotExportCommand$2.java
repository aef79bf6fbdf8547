/*
 * Save-file chooser that completes one plot export. It opens in the directory last used for
 * exports and forces the export extension onto the chosen name. Once the target passes
 * checkWritable, it asks the command to write the file and stores the file's parent directory as
 * the new default. The title joins two bundle strings: one for the fixed key and one keyed by the
 * format name.
 */
package com.tallezo.worksheet.controller.plot.export;

import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.controller.file.WmiFileChooser;

import java.io.File;

class WmiPlotExportCommand$2 extends WmiFileChooser
{
   
    public WmiPlotExportCommand$2(WmiPlotExportCommand command, String s){
        super(s);
        this.command = command;
        this.setDialogTitle(getString("Export_As") + getString(s));
    }
    private final WmiPlotExportCommand command;
    
    /**
     * Starts in the remembered export directory when the 'Files'/'Export As' property is
     * non-empty; otherwise the chooser keeps its own default directory.
     */
    protected void openSaveDialog() {
        String path = WorksheetApplication.getInstance().getProperties().getProperty("Files",
                                                                                                  "Export As", true);
        if (path != null && path.length() > 0) {
            this.setCurrentDirectory(new File(path));
        }
        this.showSaveDialog(WorksheetApplication.getActiveFrame());
    }
    
    public String getBundleName() {
        return "com.tallezo.worksheet.controller.plot.resources.Plot";
    }
    
    protected boolean acceptFile(File f) {
        boolean success = false;
        
        if (f != null) {
            String name = f.getAbsolutePath();
    
            // Example: with extension '.eps', a chosen 'out/plot' becomes 'out/plot.eps', while
            // 'plot.eps' is left unchanged.
            if (!name.endsWith(this.command.getExtension())) {
                // ensure that the saved file has the export extension
                name += this.command.getExtension();
    
                f = new File(name);
            }
        }
    
        // Returns true only after exportTo has been called and the directory saved; a target that
        // fails checkWritable is neither exported nor remembered.
        if (checkWritable(f, true, true)) {
            this.command.exportTo(f.getAbsolutePath());
    
            WorksheetApplication.getInstance().getProperties().setProperty("Files",
                                                                                     "Export As",
                                                                                     f.getParent(), true);
            success = true;
        }
        
        return success;
    }
}
