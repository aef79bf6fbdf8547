/*
 * Menu bar for the document frame, built from seven command-group menus that are created once in
 * the constructor.
 */
package com.tallezo.pen.component;

import com.tallezo.pen.controller.edit.PenEditGroup;
import com.tallezo.pen.controller.file.PenFileMenuController;
import com.tallezo.pen.controller.format.FormatCommandGroup;
import com.tallezo.pen.controller.insert.InsertCommandGroup;
import com.tallezo.pen.controller.recognition.RecognitionController;
import com.tallezo.pen.controller.tool.PenToolCommandGroup;
import com.tallezo.pen.controller.training.PenTrainingCommandGroup;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

/*
 * Menu bar for the Maple Pen document frame.
 * 
 */
public class PenMenuBar extends JMenuBar {
    private JMenu fileMenu = null;
    private JMenu editMenu = null;
    private JMenu insertMenu = null;
    private JMenu formatMenu = null;                
    private JMenu recognitionMenu = null;        
    private JMenu toolMenu = null;                
    private JMenu trainingMenu = null;                
    
    /**
     * The order of the add calls sets the left-to-right order on the bar: File, Edit, Insert,
     * Format, Recognition, Tool, Training. Each assignment inside add also keeps the menu in its
     * field, so the field and the bar hold the same instance.
     */
    public PenMenuBar() {
        // Create the menus
        this.add(fileMenu = new PenFileMenuController());
        this.add(editMenu = new PenEditGroup());
        this.add(insertMenu = new InsertCommandGroup());
        this.add(formatMenu = new FormatCommandGroup());
        this.add(recognitionMenu = new RecognitionController());
        this.add(toolMenu = new PenToolCommandGroup());
        this.add(trainingMenu = new PenTrainingCommandGroup());
    }
}
