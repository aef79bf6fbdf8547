/*
 * Base for formatting commands that run through the active worksheet pane. By default doCommand
 * finds the Swing action named by getActionName in the pane's action map and runs it inside a
 * startEdit/endEdit pair labelled with the edit name, so the change undoes as one step. The static
 * helpers apply character or paragraph attributes to the pane's selection, merging rather than
 * replacing existing attributes; the character helper also restyles embedded equations and the
 * typing attributes. Resource and image paths get a format suffix.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.StyledEditorKit;

/*
 * Represents a command that is hooked into the UI (and has an action), 
 * but is not an action.  It delegates to the action of the active
 * worksheet pane's action map that is named by getActionName().
 * 
 */
public abstract class FormatCommand extends MapleCommand{
    
    /**
     * Static, so a bundle stored through setStaticResourceBundle is seen by every format command.
     */
    private static ResourceBundle formatResources = null;

    /**
     * Undo label used when the two-argument constructor is called.
     */
    private String editName = "Style Change";

    protected FormatCommand(String name, String shortName) {
        super(name, shortName);
    }
    
    protected FormatCommand( String name,
                             String shortName, String undoName ) {
        super(name, shortName);
        this.editName = undoName;
    }

    public String getActionName(){
        return null;
    }

    protected String getEditName(){
        return this.editName;
    }

    public void doCommand( ActionEvent event ){
        
        String actionName = getActionName();
        WorksheetPane worksheetPane = WorksheetPane.getActiveWorksheet();
        
        if( worksheetPane != null ) {
            worksheetPane.startEdit(getEditName());
            ActionMap map = worksheetPane.getActionMap();
            Action action = map.get(actionName);
            // A missing action only beeps; the edit is still opened and closed.
            if( action != null ) {
                action.actionPerformed(event);
            } else {
                Toolkit.getDefaultToolkit().beep();
            }
            worksheetPane.endEdit(getEditName());
        }
    }
    
    public boolean isEnabled() {
        return WorksheetPane.getActiveWorksheet() != null;
    }
    
    public static void setCurrentFontAttributes( AttributeSet newAttribs, 
                                                 WorksheetDocument doc ) {
        FormatCommand.setCurrentFontAttributes(newAttribs, doc, false);
    }

    /**
     * Applies newAttribs to the pane's selection, to equations inside it and to the input
     * attributes, then focuses the pane; nothing happens if doc or its pane is null.
     */
    public static void setCurrentFontAttributes( AttributeSet newAttribs, 
                                                 WorksheetDocument doc,
                                                 boolean includeFields ) {
        if ( doc != null ) {
            WorksheetPane worksheetPane = doc.getWorksheetPane();
            if(worksheetPane != null) {
                int start = worksheetPane.getSelectionStart();
                int end = worksheetPane.getSelectionEnd();
                int length = end - start;

                // When an end of the selection lies in a text field, the range grows to that
                // field's bounds; length is only recomputed when the new end is past the new
                // start.
                if( includeFields ) {
                    // check to see if the selection is contained within a text field
                    Element textField = doc.findElement( WorksheetTag.TEXT_FIELD, 
                                                         start, Position.Bias.Forward );
                    if( textField != null ) start = textField.getStartOffset();
                    textField = doc.findElement( WorksheetTag.TEXT_FIELD, 
                                                 end, Position.Bias.Backward );
                    if( textField != null ) {
                        end = textField.getEndOffset();
                        if( end > start ) {
                            length = end - start;
                        }
                    }
                }

                // scan the selection for equations
                for( int i=start; i<start+length+1; i++ ) {
                    // Every offset from start through start+length inclusive is probed, so an
                    // equation at either end is caught; each one found gets newAttribs as its 2D
                    // Math font style and is reactivated.
                    Element eq = doc.findElement( WorksheetTag.EQUATION, 
                                                  i, Position.Bias.Forward );
                    if( eq != null ) {
                        EquationView.WorksheetEquation theEquation =
                            (EquationView.WorksheetEquation)eq.getAttributes()
                            .getAttribute("equation");

                        if( theEquation != null ) {
                            theEquation.setFontStyle("2D Math", newAttribs);
                            theEquation.reactivate();
                        }
                    }
                }

                // Extend the length by one if the selection is followed by a newline.
                try {
                    // If the selection does not end with a newline but the next character is one,
                    // that newline is included: selecting "abc" at 10..13 before a newline styles
                    // 4 characters, and an empty selection before a newline styles just the
                    // newline. Reading past the document end throws BadLocationException, which
                    // leaves length unchanged.
                    String text = new StringBuffer(doc.getText(start, length)).toString();
                    if(!text.endsWith("\n")) {
                        text = new StringBuffer(doc.getText(start+length, 1)).toString();
                        if(text.equals("\n")) length++;
                    }
                } catch (BadLocationException e) {
                }

                // With zero length no text changes, but the input attributes below still take
                // newAttribs.
                if(length > 0){
                    // passing false will not replace the old styles, and therefore
                    // preserve whatever common styles exist between the selected text
                    doc.setCharacterAttributes(start, length, newAttribs, false);
                }

                StyledEditorKit kit = (StyledEditorKit)worksheetPane.getEditorKit();
                // Adding to the kit's input attributes makes text typed next at the caret carry
                // the new formatting.
                kit.getInputAttributes().addAttributes( newAttribs );

                worksheetPane.requestFocus();
            }
        }
    }

    public static void setCurrentLayoutAttributes(AttributeSet newAttribs, WorksheetDocument doc){
        if(doc != null){
            WorksheetPane worksheetPane = doc.getWorksheetPane();
            if(worksheetPane != null) {
                int start = worksheetPane.getSelectionStart();
                int end = worksheetPane.getSelectionEnd();
                int length = end - start;

                // Merged into the paragraphs the selection touches, keeping settings that
                // newAttribs does not name.
                doc.setParagraphAttributes( start, length, newAttribs, false);
                worksheetPane.requestFocus();
            }
        }
    }
    
    public String getResourcePath()
    {
        // Both paths extend the parent's value, placing format bundles and icons under
        // format/resources.
        return super.getResourcePath() + ".format.resources.Format";
    }

    public String getImagePath(){
        return super.getImagePath() + "/format/resources/";
    }    

    protected ResourceBundle getStaticResourceBundle() {
        return formatResources;
    }

    protected void setStaticResourceBundle(ResourceBundle b) {
        formatResources = b;
    }
}
