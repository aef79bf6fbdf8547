package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.Timer;

/**
 * An {@code AutosaveThread} implements the autosave functionality for a 
 * worksheet. It triggers the autosave command at the interval set
 * on its {@code AutosaveManager}.
 */
public class AutosaveThread extends Thread
{
    /** a reference to the worksheet that invoked the thread */
    private WmiWorksheetView view;
    
    /** an id used to differentiate amongst the different running threads */
    private int id;
    
    /** the timer responsible for running off the autosave scheduling */
    private Timer timer = null;
    private final AutosaveManager owner;
    
    /**
     * Create a timer thread which will run for a particular worksheet
     * view. 
     * @param owner the manager that supplies the time between autosaves
     * @param view the worksheet view that is being updated
     * @param id an id for differentiation of the automatically generated 
     * autosave files
     */
    protected AutosaveThread(AutosaveManager owner, WmiWorksheetView view, int id){
        super("Autosavefile" + id);
        this.owner = owner;
        this.view = view;
        this.id = id;
    }
    
    private void saveDocument(){
        WmiMathDocumentModel model = ((WmiMathDocumentModel)view.getModel());
        
        // Saves only when both flags are set; otherwise the tick passes with no save.
        if(model.documentHasChangedSinceAutosave() && model.documentHasChangedSinceSave()){
            WmiCommand cmd = WmiCommand.getCommandProxy("File.Autosave");

            if(cmd != null){
                // the worksheet view is passed as the source so that the
                // autosave is done on the proper view.
                cmd.actionPerformed(new ActionEvent(view, this.id, cmd.getName()));
            }
        }
    }
    
    /**
     * Update the Autosave timer to reflect a new autosave interval.
     */
    protected void scheduleAutosave(){
        // A cancelled Timer cannot be reused, so a new one is created on every reschedule.
        if(timer != null){
            timer.cancel();
        }
        
        // convert minutes to milliseconds
        int delay = (AutosaveManager.getAutosaveInterval(owner))*60*1000;
        
        timer = new Timer();
        // The first save comes one full interval after scheduling; fixed rate means missed ticks
        // run in quick succession.
        timer.scheduleAtFixedRate(new AutosaveTask(this), delay, delay);
    }
    
    /**
     * A cleanup method, which cancels and clears the timer. This will stop
     * the scheduling of autosave (and hence prevent autosaves, but not interrupt).
     */
    public void destroy(){
        // A save already running on the timer thread is not stopped.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }
    
    /**
     * Run the autosave timer.
     */
    public void run(){
        // Returns right after scheduling; the Timer thread performs the saves from then on.
        scheduleAutosave();
    }

    static int getId(AutosaveThread thread)
    {
        return thread.id;
    }

    static void triggerSave(AutosaveThread thread)
    {
        thread.saveDocument();
    }
}
