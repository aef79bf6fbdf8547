/*
 * Swing file-chooser filter that accepts directories and any file whose name ends with a fixed
 * extension, and carries a description for the chooser's filter list.
 */
package com.tallezo.mathdoc.controller.plot;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class ExtensionFilter extends FileFilter {

    public ExtensionFilter(Plot2DExportCommand command, String s){
        this.command= command;
        this.extension = s;
    }

    public boolean accept(File f){
        boolean result = false;
        if (f != null){
            // Directories always pass so the user can still move between folders; the suffix test
            // is case-sensitive, and a null file is rejected.
            result = f.isDirectory() || f.getName().endsWith(this.extension);
        }
        return result;
    }

    public void setDescription(String s){
        this.description = s;
    }

    public String getDescription(){
        return this.description;
    }

    private String description;
    private String extension;
    private final Plot2DExportCommand command;

}
