package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.plot.PlotExportCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.util.Slashifier;

import java.io.File;
import java.io.IOException;

/**
 * This handles the formatting of Maple plot regions
 * in a LATEX document. In this export action a LATEX \mapleplot{}
 * command is issued that refers to the eps picture created
 * during the export process.
 *
 */
public class WmiLATEXPlotExportAction
    implements WmiExportAction
{
    /**
     * Counter used to number the exported plot images
     * (filename + plot2d or plot3d + counter + .eps).
     */
    private int plotCounter;
            
    /**
     * Notifies the exporter that the plot model has occured.
     * \mapleplot{image#} command is written to the file 
     * and the corresponding eps file is created in the 
     * same exported directory that will contain the plot images.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // Incremented before the name is built, so the first plot is numbered 1. 2D and 3D plots
        // exported by this instance share one sequence.
        plotCounter++;
        
        String filename = ((WmiLATEXFormatter)formatter).getFilename();
        File file = new File(filename);
        String exportname = file.getName();
        // Extract the directory path.
        String path = filename.substring(0, filename.length() - exportname.length());
        // Search for extension
        int index = exportname.indexOf(".");
        String baseName;
        // The base name stops at the first dot, so "paper.v2.tex" gives "paper".
        if(index > -1) {
        	baseName = exportname.substring(0, index);
        }
        else { // No extension
        	baseName = exportname;
        }
        
        StringBuffer eps_file_path = new StringBuffer(path);
        Slashifier.slashify(eps_file_path);
        // Construct the plot 2d or plot3d image name
        StringBuffer plotImageName = new StringBuffer(baseName);
        String plotStyle;
        // Any type other than "three-dimensional", including a missing one, is treated as 2D.
        if ("three-dimensional".equals(model.getAttributes().getAttribute("type"))) {
        	plotStyle = "plot3d";
        }
        else {
        	plotStyle = "plot2d";
        }
        plotImageName.append(plotStyle);
        // For an export to "paper.tex" whose second plot is 3D, this gives "paperplot3d2.eps".
        plotImageName.append(plotCounter);
        plotImageName.append(".eps");
        eps_file_path.append(plotImageName);
        // The EPS file is written only when the model maps to a PlotMainView. The \mapleplot
        // reference below is written either way.
        WmiView view = WmiViewUtil.modelToView(((WmiLATEXFormatter)formatter).getDocumentView(), model, 0);
        if (view instanceof PlotMainView) {
            PlotMainView plotView = (PlotMainView)view;
            try {
                // Call the command exporter for the eps.
                PlotExportCommand cmd = (PlotExportCommand) WmiCommand.getCommandInstance("Plot2D.Export.EPS");
                if(cmd != null) {
                    cmd.doExport(eps_file_path.toString(), plotView);
                }
            } catch(Exception e) {
                // Export failures are logged and swallowed, so the LaTeX still names the file even
                // when it was not created.
                WmiErrorLog.log(e);
            }
        }
        // Write the \mapleplot{image#} to the latex file
        formatter.writeBinary("\\mapleplot{");
        // Only the file name is written, without the directory. The EPS goes next to the exported
        // file.
        formatter.writeText(plotImageName.toString());
        formatter.writeBinary("}\n");
    }

    /**
     * Closes the model. Does nothing
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) 
    {
    }

    /**
     * Specifies that child models should not be processed.
     *
     * @return  <code>false</code>.
     */
    public boolean processChildModels()
    {
        return false;
    }
}
