/*
 * Exports the plot under the cursor to an image file, one command per format. registerCommands
 * creates five subclasses, for BMP, JPEG, WMF, GIF and EPS. Each writes by passing its format name
 * to the document view's PlotExportFactory. Each command reads its file extension and an
 * allowed-platform mask from resources at construction, and isEnabled hides commands whose mask
 * excludes the running platform. doCommand stores the target view, shows a lazily built save
 * dialog whose approval handler writes the file, then clears the view again.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.dialog.ValidatingFileChooser;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.util.PlotExportFactory;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;
import com.tallezo.util.RuntimePlatform;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.StringTokenizer;

public abstract class Plot2DExportCommand extends PlotCommand {
    /**
     * Guards registerCommands so the five commands are created only once.
     */
    private static boolean registered = false;
    protected PlotMainView view = null;
    private ValidatingFileChooser fileChooser = null;
    protected String extension = null;
    // bit mask of platforms: 1 = unix, 2 = windows, 4 = mac
    protected int platformMask = 7;
    
    
    /**
     * Each instance is only constructed here; this class keeps no reference to any of them.
     */
    public static void registerCommands(){
        if (!registered){
            new Plot2DExportCommand("BMP"){
                private String format = null;
                {
                    this.format = "BMP";
                }
        
                // Each format's writer does nothing when the view, its document view or the export
                // factory is missing. An IOException from the export is reported in a dialog
                // rather than thrown.
                public void writeTo(OutputStream outputStream, PlotMainView view){
                    if (view != null){
                        WmiMathDocumentView docView = view.getDocumentView();
                        if (docView != null){
                            PlotExportFactory factory = docView.getPlotExportFactory();
                            if (factory != null){
                                try{
                                    factory.export(view,this.format,outputStream);
                                }catch(IOException ioe){
                                    ExceptionDialog.report(ioe);
                                }
                            }
                        }
                    }
                }
            };
            
            new Plot2DExportCommand("JPEG"){
                private String format = null;
                {
                    this.format = "JPEG";
                }
        
                public void writeTo(OutputStream outputStream, PlotMainView view){
                    if (view != null){
                        WmiMathDocumentView docView = view.getDocumentView();
                        if (docView != null){
                            PlotExportFactory factory = docView.getPlotExportFactory();
                            if (factory != null){
                                try{
                                    factory.export(view,this.format,outputStream);
                                }catch(IOException ioe){
                                    ExceptionDialog.report(ioe);
                                }
                            }
                        }
                    }
                }
            };
    
            new Plot2DExportCommand("WMF"){
                private String format = null;
                {
                    this.format = "WMF";
                }
        
                public void writeTo(OutputStream outputStream, PlotMainView view){
                    if (view != null){
                        WmiMathDocumentView docView = view.getDocumentView();
                        if (docView != null){
                            PlotExportFactory factory = docView.getPlotExportFactory();
                            if (factory != null){
                                try{
                                    factory.export(view,this.format,outputStream);
                                }catch(IOException ioe){
                                    ExceptionDialog.report(ioe);
                                }
                            }
                        }
                    }
                }
            };
        
            new Plot2DExportCommand("GIF"){
                private String format = null;
                {
                    this.format = "GIF";
                }
        
                public void writeTo(OutputStream outputStream, PlotMainView view){
                    if (view != null){
                        WmiMathDocumentView docView = view.getDocumentView();
                        if (docView != null){
                            PlotExportFactory factory = docView.getPlotExportFactory();
                            if (factory != null){
                                try{
                                    factory.export(view,this.format,outputStream);
                                }catch(IOException ioe){
                                    ExceptionDialog.report(ioe);
                                }
                            }
                        }
                    }
                }
            };
        
            new Plot2DExportCommand("EPS"){
                private String format = null;
                {
                    this.format = "EPS";
                }
        
                public void writeTo(OutputStream outputStream, PlotMainView view){
                    if (view != null){
                        WmiMathDocumentView docView = view.getDocumentView();
                        if (docView != null){
                            PlotExportFactory factory = docView.getPlotExportFactory();
                            if (factory != null){
                                try{
                                    factory.export(view,this.format,outputStream);
                                }catch(IOException ioe){
                                    ExceptionDialog.report(ioe);
                                }
                            }
                        }
                    }
                }
            };
            registered = true;
        }
    }

    /**
     * Returns this platform's single bit in the platformMask encoding: 4 on Mac, 2 on Windows, and
     * 1 on anything else.
     */
    protected static int getPlatformFlags(){
        int result = 1;
        if (RuntimePlatform.isMac()){
            result = 4;
        }else if (RuntimePlatform.isWindows()){
            result = 2;
        }
        return result;
    }

    /**
     * The command name is "Plot2D.Export." plus the format, for example "Plot2D.Export.GIF"; the
     * extension and platform mask are then read from resources keyed by that name.
     */
    protected Plot2DExportCommand(String format){
        super("Plot2D.Export."+format, true, false);
        initExtension(format);
        loadPlatformMask();
    }

    /**
     * Builds the mask from the "<name>.platform" resource, a whitespace-separated list of platform
     * words. A missing or empty value leaves the default 7, meaning all platforms.
     */
    private void loadPlatformMask(){
        String mask = getResource(getName()+".platform");
        this.platformMask = 7;

        if (mask != null && mask.length() > 0){
            StringTokenizer st = new StringTokenizer(mask);
            int result = -1;
            while(st.hasMoreTokens()){
                String s = st.nextToken();
                // "mac" gives 4 and "unix" gives 1, and any other token counts as Windows (2). For
                // example, "unix mac" gives 1|4 = 5.
                int flag = 2;
                if ("mac".equals(s)){
                    flag = 4;
                }else if ("unix".equals(s)){
                    flag = 1;
                }
                
                // The first token sets the mask and later tokens OR into it, so a non-empty value
                // always replaces the default 7.
                if (result == -1){
                    result = flag;
                }else{
                    result |= flag;
                }
            }
            this.platformMask = result;
        }
    }
    
    

    
    public void doCommand(ActionEvent evt) {
        PlotView pView = getPlotView(evt);
        // The view is held in a field because processApprovedFile reads it while the dialog is
        // open.
        view = (pView != null)?pView.findPlotView():null;
        if (view != null){
            // The chooser, its title, its approval handler and its filter are built on first use
            // and reused by later exports through this command.
            if (this.fileChooser == null){
                this.fileChooser = new ValidatingFileChooser(""){
                    {
                        // Title for Plot export file chooser
                        setDialogTitle(localize("Export_As")+Plot2DExportCommand.this.getResource(0));
                    }

                    protected void showDialog(){
                        this.showSaveDialog(WmiMathDocumentView.getActiveDocumentView());
                    }

                    public String getBundleName(){
                        return "com.tallezo.mathdoc.controller.plot.resources.Plot";
                    }

                    /**
                     * Appends the export extension to the chosen file if it is missing and
                     * exports the plot to it when the file may be written.
                     *
                     * @param file The currently selected File.
                     * @return True only if the plot was exported.
                     **/
                    protected boolean processApprovedFile(File file){
                        boolean result = false;
                        if (file != null){
                            String path = file.getAbsolutePath();
                            // Adds the extension when the path does not already end with it; the
                            // check is case-sensitive. For example, "/tmp/plot" becomes
                            // "/tmp/plot.gif", and "/tmp/plot.GIF" becomes "/tmp/plot.GIF.gif".
                            if (!path.endsWith(Plot2DExportCommand.this.getExtension())){
                                path = path+Plot2DExportCommand.this.getExtension();
                                file = new File(path);
                            }
                        }

                        // The export runs only when checkWritable passes and a target view is
                        // still stored.
                        if (checkWritable(file,true,true) && Plot2DExportCommand.this.view != null){
                            Plot2DExportCommand.this.exportToFile(file,Plot2DExportCommand.this.view);
                            result = true;
                        }
                        return result;
                    }
                };
                // The filter lists matching files, with a description such as "*.gif (<format
                // resource>)".
                ExtensionFilter filter = new ExtensionFilter(this, getExtension());
                String desc = "*"+getExtension()+" ("+getResource(0)+")";
                if (desc != null){
                    filter.setDescription(desc);
                }
                this.fileChooser.setFileFilter(filter);
            }
    
            // The target view must stay set until this call returns, because the approval handler
            // reads it.
            this.fileChooser.showSaveDialog(WmiMathDocumentView.getActiveDocumentView());
        }
        // The view is cleared on every path so a stale plot is never exported by a later approval.
        this.view = null;
    }


  public boolean isEnabled(WmiView view){
      boolean result = super.isEnabled(view);

      if (result){
          int platformFlags = getPlatformFlags();
          // The command is enabled only when this platform's bit is in the mask. For example, on
          // Windows (2) with mask 5, 2 & 5 = 0, so the command is disabled.
          result = ((platformFlags & platformMask) == platformFlags);
      }
      
      return result;
  }

    protected String getResourcePath(){
        return "com.tallezo.mathdoc.controller.plot.resources.Plot";
    }

    
    /**
     * Opens the file, lets the format subclass write the plot, and closes the stream. A missing
     * file or a write failure is reported in a dialog, not propagated.
     */
    public final void exportToFile(File f, PlotMainView v){
        try {
            FileOutputStream fos = new FileOutputStream(f);
            writeTo(fos,v);
            fos.close();
        } catch (FileNotFoundException e) {
            ExceptionDialog.report(e);
        } catch (IOException e) {
            ExceptionDialog.report(e);
        }
    }

    /**
     * Implemented per format; it receives an already open stream and must not need to close it,
     * since exportToFile does that.
     */
    public abstract void writeTo(OutputStream outputStream, PlotMainView view);
    

    protected String getExtension(){
        return this.extension;
    }

    
    /**
     * Reads the extension from the "<format>.ext" resource and makes sure it begins with a dot.
     */
    protected void initExtension(String f){
        String ext = getResource(f+".ext");
        if (ext != null && ext.length() > 0){
            // 0x2e is the '.' character, so a value such as "jpg" becomes ".jpg".
            if (ext.charAt(0) != 0x2e){
                ext = '.'+ext;
            }
            this.extension = ext;
        }else{
            // With no resource value the lower-cased format is used, for example "JPEG" becomes
            // ".jpeg".
            this.extension = "."+f.toLowerCase();
        }
    }
}
