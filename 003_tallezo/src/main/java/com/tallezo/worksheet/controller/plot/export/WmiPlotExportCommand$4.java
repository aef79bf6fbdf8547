/*
 * File filter that shows every directory and each file whose name ends with the given extension,
 * and rejects null. Its label is whatever setDescription last stored, null until then.
 */
package com.tallezo.worksheet.controller.plot.export;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class WmiPlotExportCommand$4 extends FileFilter {
    private String extension;
    private String description;

    public WmiPlotExportCommand$4(WmiPlotExportCommand command, String extension){
        this.command = command;
        this.extension = extension;
    }
    
    private final WmiPlotExportCommand command;
    
    public boolean accept(File f){
        boolean accept = f != null;

        if (accept){
            // The suffix test is case-sensitive, e.g. '.eps' matches 'a.eps' but not 'a.EPS'.
            accept = f.isDirectory() || f.getName().endsWith(this.extension);
        }

        return accept;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getDescription(){
        return this.description;
    }
}
