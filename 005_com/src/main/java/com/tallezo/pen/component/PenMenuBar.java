/*
 * Builds the application's menu bar by creating seven menus and adding them in the order File,
 * Edit, Insert, Format, Recognition, Tool, Training.
 */
package com.tallezo.pen.component;

import com.tallezo.pen.controller.edit.PenEditMenu;
import com.tallezo.pen.controller.file.PenFileMenu;
import com.tallezo.pen.controller.format.PenFormatMenu;
import com.tallezo.pen.controller.insert.PenInsertMenu;
import com.tallezo.pen.controller.recognition.PenRecognitionMenu;
import com.tallezo.pen.controller.tool.PenToolMenu;
import com.tallezo.pen.controller.training.PenTrainingMenu;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * Menu bar class for the application.
 *
 */
public class PenMenuBar extends JMenuBar {
    
    private static final long serialVersionUID = 0;
    
    /**
     * Each field is set once in the constructor and holds the same menu object that was added to
     * the bar.
     */
    private JMenu fileMenu = null;
    private JMenu editMenu = null;
    private JMenu insertMenu = null;
    private JMenu formatMenu = null;
    private JMenu recognitionMenu = null;
    private JMenu toolMenu = null;
    private JMenu trainingMenu = null;
    
    
    /**
     * Constructor.
     */
    public PenMenuBar(){
        // Each assignment stores the new menu in its field and passes that same object to add, so
        // the order of these calls sets the left-to-right order of the menus.
        this.add( this.fileMenu = new PenFileMenu() );
        this.add( this.editMenu = new PenEditMenu() );
        this.add( this.insertMenu = new PenInsertMenu() );
        this.add( this.formatMenu = new PenFormatMenu() );
        this.add( this.recognitionMenu = new PenRecognitionMenu() );
        this.add( this.toolMenu = new PenToolMenu() );
        this.add( this.trainingMenu = new PenTrainingMenu() );
    }
    
}
