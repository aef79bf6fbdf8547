/*
 * Command that switches the equation at the caret between two math styles. doCommand reads a mode
 * from ConvertCommand.getMode and hands it to performToggle. Mode 1 selects the "Standard Math
 * Input" converter and mode 2 the "Standard Math" converter. The second performToggle then applies
 * that converter's style to the equation element and to the text run found from the equation's
 * start. A beep signals that nothing changed.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.EquationView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JToolBar;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;

public class ToggleExecutableMath extends ToggleExecutable {
    public static final String COMMAND_NAME = "Format.Toggle.ExecutableMath";


    public ToggleExecutableMath() {
        super(COMMAND_NAME);
    }

    
    /**
     * Returns true only when a document, an equation element at offset and a ConvertToMath command
     * for mode 1 or 2 are all found. Any other mode gives false.
     */
    public static boolean performToggle(WorksheetPane wp, int offset, int mode) {
        boolean performedOperation = false;

        WorksheetDocument doc = (WorksheetDocument)wp.getDocument();
        ConvertToMath convertCommand = null;
        if (doc != null) {

            Element eqnElement = doc.findElement(WorksheetTag.EQUATION, offset, null);
            if (eqnElement != null) {
                switch (mode) {
                    case 1:
                        // convert to executable math
                        convertCommand = (ConvertToMath)MapleCommand.getCommand("Format.Convert to.Standard Math Input");
                        break;
                        
                    
                    case 2:
                        // convert to standard math
                        convertCommand = (ConvertToMath)MapleCommand.getCommand("Format.Convert to.Standard Math");
                        break;
                }

                if (convertCommand != null) {
                    performedOperation = true;
                    performToggle(doc, offset, eqnElement, convertCommand);
                }
            }
        }

        return performedOperation;

    }


    /**
     * Sets the equation's "style" and resets its equation object only when the document defines
     * the converter's style. "executable" is written either way.
     */
    public static void performToggle(WorksheetDocument doc, int offset, Element eqnElement, ConvertToMath convertCommand) {
        String newStyle = convertCommand.getStyleName();
        AttributeSet eqnAtts = eqnElement.getAttributes();

        AttributeSet newAtts = doc.getFontStyle(newStyle);
        boolean isExecutable = false;
        if (newAtts != null) {
            // Only the exact value "true" counts. A missing style, or a style without that value,
            // stores "false" below.
            isExecutable = newAtts.containsAttribute("executable", "true");
            doc.addAttribute(eqnElement, "style", newStyle);
            // The equation object is kept as the element's "equation" attribute. It is given the
            // new style and reactivated so it picks up the change.
            EquationView.WorksheetEquation eq = (EquationView.WorksheetEquation)eqnAtts.getAttribute("equation");
            if (eq != null) {
                eq.setFontStyle(newStyle);
                eq.reactivate();
            }
        }
        doc.addAttribute(eqnElement, "executable", String.valueOf(isExecutable));

        int startOffset = eqnElement.getStartOffset();

        WorksheetDocument wd = doc;
        // Takes the first text run found forward from the equation's start.
        Element text = wd.findElement(WorksheetTag.TEXT_RUN, startOffset, Position.Bias.Forward);
        if (text != null) {
            String newTextStyle = convertCommand.getTextStyleName();
            AttributeSet textStyle = wd.getFontStyle(newTextStyle);
            if (textStyle != null) {
                // The style set is copied, so adding "style" and "executable" does not change the
                // document's stored style.
                SimpleAttributeSet attr = new SimpleAttributeSet(textStyle);

                attr.addAttribute("style", newTextStyle);
                attr.addAttribute("executable", String.valueOf(textStyle.containsAttribute("executable", "true")));

                // With replace set to false, the attributes are merged over the whole run. For
                // example, a run from 10 to 15 is updated over a length of 5.
                doc.setCharacterAttributes(text.getStartOffset(), text.getEndOffset() - text.getStartOffset(), attr, false);
            }
        }
    }

    public void doCommand(ActionEvent ev) {
        // Does nothing unless the command is enabled. Otherwise it beeps when there is no active
        // worksheet or no conversion ran.
        if (isEnabled()) {

            boolean performedOperation = false;

            WorksheetPane wp = getWorksheetPane();
            if (wp != null) {
                int offset = wp.getCaretPosition();
                int mode = ConvertCommand.getMode(wp, offset);
                performedOperation = performToggle(wp, offset, mode);

                if (getButton() != null) {
                    // Resyncs the button with the caret's new mode after the conversion.
                    getButton().setSelected(isSelected());
                }
            }

            if (!performedOperation) {
                Toolkit.getDefaultToolkit().beep();
            }
        } 
    }

    /**
     * Uses the equation toolbar's button when that toolbar is the context bar, and the inherited
     * lookup otherwise. Returns null without an active worksheet.
     */
    public AbstractButton getButton() {
        WorksheetPane wp = getWorksheetPane();
        if (wp != null) {
            JToolBar toolBar = wp.getContextBar();

            // We've got a context bar - find out what kind
            if ((toolBar instanceof EquationToolBar) && toolBar != null) {
                return ((EquationToolBar)toolBar).getButton(COMMAND_NAME);
            } else {
                return super.getButton();
            }
        } else {
            return null;
        }
    }
}
