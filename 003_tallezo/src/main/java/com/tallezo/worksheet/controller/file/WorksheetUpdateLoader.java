package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.worksheet.io.FormatVersionReader;
import com.tallezo.worksheet.io.WmiWorksheetParseValidator;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.Reader;

public class WorksheetUpdateLoader implements WmiWorksheetParseValidator {

    /** False once a version 1, 2 or 3 worksheet has been detected */
    boolean current = true;
    
    /** True for version 1, 2 and 3 worksheets */
    boolean upgradedFromLegacy = false;
    
    /**
     * Check the worksheet version. Shows a warning message if the
     * version number is greater than the current version.
     */
    public static boolean checkVersion (FormatVersionReader reader, Reader in) {
        int version = reader.readVersion(in);
        
        boolean canOpen = true;
        
        // Warn if it's a newer version of Maple
        if (version > 11) {
            WmiMessageDialog md =
                new WmiMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
            
            md.setMessage("NewerVersionMessage");
            md.setTitle("File_Load");
            md.setMessageType(103);
            md.setOptionType(2);
            int choice = md.showDialog();
            
            canOpen = choice == 2;
        }
        
        return canOpen;
    }
    
    
    /**
     * For a worksheet of version 1, 2 or 3, tell the user that it is being
     * updated and register this object with the importer to update sources.
     * Otherwise null is registered.
     */
    public void handleLegacyVersion(int version, WmiClassicWorksheetParser importer) {
        
        WorksheetUpdateLoader exporter = null;
        
        String localizedKey = null;
        if (version == 1) {
            localizedKey = "V1UpdateMessage";
            current = false;
            upgradedFromLegacy = true;
            exporter = this;
            
        } else if (version == 2) {
            localizedKey = "V2UpdateMessage";
            current = false;
            upgradedFromLegacy = true;
            exporter = this;
        } else if (version == 3) {
            localizedKey = "V3UpdateMessage";
            current = false;
            upgradedFromLegacy = true;
            exporter = this;
        } 
        
        // If !null, let the user know they've just upgraded!
        if (localizedKey != null) {
            WmiMessageDialog md =
                new WmiMessageDialog("com.tallezo.worksheet.controller.file.resources.File");
            md.setTitle("File_Load");
            md.setMessageType(105);
            md.setMessage(localizedKey);
            
            md.show();
        }
        
        // If exporter is not null, then it's an upgradable legacy version
        importer.setValidator(exporter);
    }


    /**
     * Returns false once a legacy version of the worksheet has been detected.
     */
    public boolean keepDotM() {
        return current;
    }


    /** 
     * If upgradedFromLegacy is true, run UpdateSource on the source and
     * return the result.
     * 
     * @param model - the WmiWorksheetModel whose kernel runs the update
     * @param oldSource - a String containing the source code to be updated
     */
    public String validateMapleInput(WmiWorksheetModel model, String oldSource) {
        String newSource = null;
        
        if (this.upgradedFromLegacy && oldSource != null && oldSource.length() > 0) {
            // Wait for the worksheet's window before running the update code
            WmiWorksheetFileLoader.waitForKernel(model.getKernelID());
            
            // Create the update task and execute
            UpdateSourceTask updateTask =
                new UpdateSourceTask(this, model, oldSource);
            updateTask.process();
            newSource = updateTask.getUpdatedSource();
        }
        
        return (newSource == null) ? oldSource : newSource;
    }
}
