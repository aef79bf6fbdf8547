package com.tallezo.worksheet.command.file;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.plot.controller.PlotDataCtrListener;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.ScrollableToolBar;
import com.tallezo.worksheet.command.format.TextFormatBar;
import com.tallezo.worksheet.command.plot.PlotCommand;
import com.tallezo.worksheet.command.plot.animate.AnimateCommand;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetTask;
import com.tallezo.worksheet.document.view.PlotView;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.HashMap;

import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyledEditorKit;

import org.w3c.dom.Document;

/**
 * Command that opens a blank worksheet from Template.mw on a background thread. Its static helpers
 * also build plot worksheets and cache parsed templates.
 */
public class NewWorksheet extends FileCommand implements Runnable {

    public static final String DEFAULT_STYLE_FILE = "Styles.mw";
    public static final String DEFAULT_STYLE_FILE_MAPLE8 = "StylesBuiltIn.xml";
    public static final String DEFAULT_STRUCTURE_TEMPLATE = "Template.mw";
    public static final String DEFAULT_STYLE_FILE_J = "Stylesj.mw";
    /**
     * Maps a template file name to its parsed DOM and is shared by all callers. Only successful
     * loads are stored, so a missing template is looked up again on every request.
     */
    private static HashMap templates = new HashMap();


    /**
     * Gets the default style file.
     * 
     * @param useDefaultStyles  When <code>true</code> use DEFAULT_STYLE_FILE (or
     *                          DEFAULT_STYLE_FILE_J on Japanese systems),
     *                          otherwise, use DEFAULT_STYLE_FILE_MAPLE8
     * @return  The name of the default style file.
     */
    public static String getDefaultStyleFile(boolean useDefaultStyles){
    String defaultFile = null;
        // The locale only matters when useDefaultStyles is true; otherwise both branches give
        // DEFAULT_STYLE_FILE_MAPLE8.
        if(RuntimeLocale.isJapanese()) {
            if (useDefaultStyles) {
                defaultFile =  DEFAULT_STYLE_FILE_J;
            } else {
                defaultFile =  DEFAULT_STYLE_FILE_MAPLE8;
            }        
        } else {
            if (useDefaultStyles) {
                defaultFile =  DEFAULT_STYLE_FILE;
            } else {
                defaultFile =  DEFAULT_STYLE_FILE_MAPLE8;
            }
        }

        return defaultFile;
    }

    public NewWorksheet() {
        super("File.New", "new"); 
    }

    public void doCommand(ActionEvent e) {
        // Building the worksheet happens on a new thread so this call returns at once. run()
        // clears the busy flag itself.
        Thread thread = new Thread(this);
        thread.start();
    }
    
    public void run() {
        MapleApp app = MapleApp.getInstance();
        app.releaseReplaceableWorksheet();
        NewWorksheet.createNewWorksheet();
        this.setDoCommandBusy(false);
    }
    
    /**
     * Override autoResetBusy() to make sure it doesn't
     * occur.
     */
    public boolean autoResetBusy() {
        // This must stay false because doCommand returns before the worker thread has finished;
        // run() resets busy when the work is done.
        return false;
    }

    /**
     * Get the template structure info from the given file, loaded as a resource
     * or from the file system, and cache it.
     */
    public static Document getTemplate(String filename){
        Document templateDoc = (Document) templates.get(filename);
        if (templateDoc == null) {
            // Try the template as a resource of the registered File.New command first, then as a
            // file-system path. The cast assumes File.New is registered as a NewWorksheet. Parse
            // failures are swallowed and leave templateDoc null.
            NewWorksheet cmd = (NewWorksheet) MapleCommand.getCommand("File.New");
            templateDoc = cmd.getResourceAsDOM(filename);
            if (templateDoc == null) {
                try{
                    File f = new File(filename);
                    if (f.exists()){
                        templateDoc = WorksheetReader.parseXMLToDOM(f);
                    }
                } catch (Exception e){
                }
            }
            if (templateDoc != null){
                templates.put(filename, templateDoc);
            }
        }
        return templateDoc;
    }

    public static WorksheetWindow createNewWorksheet(){
        return createNewWorksheet(DEFAULT_STRUCTURE_TEMPLATE);
    }

    /**
     * Creates a new plot worksheet from the PlotWindow.mw template.
     */
    public static WorksheetWindow createNewPlotWorksheet(PlotView.WorksheetPlot plot) {
        return createNewWorksheet("PlotWindow.mw", plot);
    }

    public static WorksheetWindow createNewWorksheet(String templateStructureFile){
        return createNewWorksheet(templateStructureFile, null);
    }

    /**
     * Creates the worksheet and if the plot window is not null then
     * the worksheet will be a plot worksheet otherwise it's just
     * a normal new worksheet.
     * 
     * @param templateStructureFile The template to load, or null for none.
     * @param plot The plot window if this is a new plot worksheet, null otherwise.
     * @return The new worksheet window, or null if none was created.
     */
    private static WorksheetWindow createNewWorksheet(String templateStructureFile, final PlotView.WorksheetPlot plot){
        // The busy indicator starts before the window is created and ends on every path, including
        // when createWorksheet returns null.
        WorksheetTask busyWS = new WorksheetTask();
        busyWS.startTask("New_Worksheet_Task");
        
        // Create worksheet instance.
        final WorksheetWindow wnd = MapleApp.getInstance().createWorksheet();

        // If we created a worksheet window, then load the template into it
        if (wnd != null) {
            WorksheetPane ws = wnd.getWorksheet();
            if (ws != null) {
                WorksheetDocument newdoc = (WorksheetDocument) ws.getDocument();
                WorksheetReader wbr = new WorksheetReader(newdoc);
            if (templateStructureFile != null) {
                Document dom = getTemplate(templateStructureFile);
                    if (dom != null){
                        // If the template cannot be found or parsed, the worksheet is left empty
                        // instead of failing.
                        wbr.loadXML(dom);
                    }
                }
                // Clear all of the undoable edits generated while
                // creating the worksheet, so that undo has no effect
                // on the newly generated worksheet.
                ws.getUndoManager().discardAllEdits();
                ws.markSaved();
                
                // plot specific code if this is a new plot worksheet
                if (plot != null) {
                    // The plot menu is set here and set again in the deferred block below.
                    wnd.getMenu().setPlotMenu();
                    
                    // enter the context.
                    ScrollableToolBar tb = (ScrollableToolBar) ws.getContextBar();
                    tb.enterContext();
                    
                    // update caret position from the template.
                    ws.updateCaretPosition(0);
                    
                    // Deferred to the event thread, so it may run after this method has shown the
                    // window and returned. The context bar choice is checked in order: animation
                    // first, then 2D, otherwise 3D.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // update the plot window tab.
                            if (AnimateCommand.isAnimation(plot.getPlotModel())) {
                                wnd.setContextBar("Animate Tools");
                            } else if (plot.is2D()) {
                                wnd.setContextBar("Plot2d Tools");
                            } else {
                                wnd.setContextBar("Plot3d Tools");
                            }
                            
                            // update the menu.
                            wnd.getMenu().setPlotMenu();
                            
                            // associate the worksheet with the plot.
                            plot.setPane(ws);
                            
                            // Force focus into this Plot
                            plot.requestFocusInWorksheet();
                            
                            // Ensure proper plot toolbar actions are set if the item is selected
                            PlotCommand.updateSelectedPlot();
                            
                            // update the toolbar.
                            if (wnd.getContextBar() instanceof PlotDataCtrListener) {
                                PlotDataCtrListener toolbar = (PlotDataCtrListener) wnd.getContextBar();
                                PlotCommand.setActiveToolBar(toolbar);                                                    
                            }                            
                        }
                    });                    
                } else {
                    wnd.setContextBar("Textformat Tools");
                    
                    // This cast relies on setContextBar above having installed a TextFormatBar.
                    TextFormatBar tb = (TextFormatBar) ws.getContextBar();
                    tb.resetTools();
                    
                    ws.updateCaretPosition(0);
                    
                    // synchronize the context bar with the active input style.
                    Element e = newdoc.findElement(0, null);
                    if (e != null) {
                        MutableAttributeSet attr;
                        attr = ((StyledEditorKit) ws.getEditorKit()).getInputAttributes();
                        // Clear the input attributes, then copy those of the first element, so
                        // typing at position 0 takes the template's style.
                        attr.removeAttributes(attr);
                        attr.addAttributes(e.getAttributes());
                    }
                    
                    // update the toolbar
                    JToolBar activeBar = ws.getWindow().getContextBar();
                    if (activeBar instanceof TextFormatBar) {
                        ((TextFormatBar) activeBar).syncWithWorksheet(ws);
                    } else if (activeBar instanceof EquationToolBar) {
                        ((EquationToolBar) activeBar).syncWithWorksheet(ws);
                    }
                }
            }
        }
        
        // The window is shown even if it has no worksheet pane. A worksheet that is not ready yet
        // throws the NullPointerException caught below.
        if(wnd != null){
            wnd.getComponent().setVisible(true);
            try {
                wnd.getWorksheet().requestFocus();
            } catch (NullPointerException npe) {
                // do nothing if the worksheet is not available yet
            }
        }
        
        // Signal Worksheet busy indicator
        busyWS.endTask();
        
        // Null when createWorksheet returned no window.
        return wnd;
    }

    public boolean isEnabled() {
    return true;
    }
    
}
