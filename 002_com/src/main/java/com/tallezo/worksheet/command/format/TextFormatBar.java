/*
 * Text-formatting toolbar that creates its buttons and combo boxes from command names, mirrors the
 * caret's character and paragraph formatting into those controls, and turns the execute-worksheet
 * button off and on around kernel evaluation. buildTools fills the control fields by reading ITEMS
 * in order. fontUpdate gathers attributes through getCharacterAttributes and
 * getParagraphAttributes and passes each value to the matching command's update method. Commands
 * find their controls again through getButton. releaseResources disposes and clears every field,
 * after which isResetToolsRequired reports true.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.maplets.elements.util.ComponentDisposal;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.ScrollableToolBar;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Component;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

public class TextFormatBar extends ScrollableToolBar {

    /**
     * Command names read one by one, in this order, by buildTools. The "-" entries are also passed
     * to addButtonTool, and their results are discarded. Reordering, adding or removing an entry
     * here without changing buildTools to match shifts every later button into the wrong field.
     */
    private static final String[] ITEMS = {
        "Format.Toggle.Text and Math",
        "Format.Toggle.ExecutableText",
        "^Format.Character.Bold",
        "^Format.Character.Italic",
        "^Format.Character.Underline",
        
        "-",
        "Format.Character.Color",
        "Format.Character.Highlight",
        
        "-",
        "^Format.Paragraph.Left Justify",
        "^Format.Paragraph.Center Justify",
        "^Format.Paragraph.Right Justify",
        
        "-",
        "Edit.Execute.Worksheet",
        "Edit.Execute.Command",
    };
    /**
     * The combo boxes sit between the two toggle buttons and the bold button in the toolbar.
     * styleCombo stays null when FormatCurrentStyle.createComboBox returns null.
     */
    private JComboBox styleCombo = null;
    private JComboBox fontCombo = null;
    private JComboBox sizeCombo = null;
    /**
     * Button fields are set by buildTools and cleared by releaseResources. getButton returns them
     * by command name.
     */
    private AbstractButton toggleText = null;
    private AbstractButton toggleExpression = null;
    private AbstractButton boldBtn = null;
    private AbstractButton italicBtn = null;
    private AbstractButton underlineBtn = null;
    private AbstractButton colorBtn = null;
    private AbstractButton highlightBtn = null;
    private AbstractButton leftjustifyBtn = null;
    private AbstractButton centerjustifyBtn = null;
    private AbstractButton rightjustifyBtn = null;
    private AbstractButton executeWorksheetBtn = null;
    private AbstractButton executeCommand = null;
    /**
     * Holds the three justification buttons, so selecting one of them deselects the other two.
     */
    private ButtonGroup alignGroup = null;

    public TextFormatBar() {
    }

    /**
     * Disposes every control, nulls the fields, empties the alignment group and only then calls
     * the superclass. Because executeCommand ends up null, isResetToolsRequired returns true
     * afterwards.
     */
    public void releaseResources() {
        
        // alignGroup is not a Component, so it is left out of this array and cleared separately
        // below.
        ComponentDisposal.dispose(new Component[]{
                boldBtn,
                centerjustifyBtn,
                colorBtn,
                executeCommand,
                executeWorksheetBtn,
                fontCombo,
                highlightBtn,
                italicBtn,
                leftjustifyBtn,
                rightjustifyBtn,
                sizeCombo,
                styleCombo,
                toggleExpression,
                toggleText,
                underlineBtn});
        
        styleCombo = null;
        fontCombo = null;
        sizeCombo = null;
        toggleText = null;
        toggleExpression = null;
        boldBtn = null;
        italicBtn = null;
        underlineBtn = null;
        colorBtn = null;
        highlightBtn = null;
        leftjustifyBtn = null;
        centerjustifyBtn = null;
        rightjustifyBtn = null;
        executeWorksheetBtn = null;
        executeCommand = null;
        // Removing each button takes it out of the group before the group reference is dropped.
        if (alignGroup != null) {
            Enumeration e = alignGroup.getElements();
            while (e.hasMoreElements()) {
                AbstractButton b = (AbstractButton) e.nextElement();
                alignGroup.remove(b);
            }
            alignGroup = null;
        }
        
        // Runs last, so the superclass releases its own state after this class's fields are gone.
        super.releaseResources();
    }




    /**
     * Construct the toolbar.
     */
    protected void buildTools() {
        // Each call post-increments i, so the statement order must match ITEMS. Example: bold
        // reads ITEMS[2] after the two toggles have used indices 0 and 1, and i finishes at 15,
        // the length of ITEMS.
        int i = 0; // index into ITEMS
        toggleText = addButtonTool(ITEMS[i++]);
        toggleExpression = addButtonTool(ITEMS[i++]);

        // The style combo is optional, so it is added and given a tooltip only when one was
        // created.
        styleCombo = FormatCurrentStyle.createComboBox();
        if (styleCombo != null) {
            addComboBox(styleCombo);
            MapleCommand cmd = MapleCommand.getCommand("Format.CurrentStyle");
            // The tooltip text is the resource stored under the command's resource name plus
            // ".Tip".
            styleCombo.setToolTipText(cmd.getResource(cmd.getResourceName("Format.CurrentStyle") + ".Tip"));
        }

        // The font and size combos get their tooltips the same way as the style combo.
        fontCombo = addComboBox(FormatFont.createComboBox());
        MapleCommand cmd = MapleCommand.getCommand("Format.Font");
        fontCombo.setToolTipText(cmd.getResource(cmd.getResourceName("Format.Font") + ".Tip"));

        sizeCombo = addComboBox(FormatSize.createComboBox());
        cmd = MapleCommand.getCommand("Format.Size");
        sizeCombo.setToolTipText(cmd.getResource(cmd.getResourceName("Format.Size") + ".Tip"));
        
        // The group is created here and filled after all the buttons exist.
        alignGroup = new ButtonGroup();
        
        boldBtn = addButtonTool(ITEMS[i++]);
        italicBtn = addButtonTool(ITEMS[i++]);
        underlineBtn = addButtonTool(ITEMS[i++]);

        // Separator slot at index 5, so colorBtn reads index 6.
        addButtonTool(ITEMS[i++]);
        colorBtn = addButtonTool(ITEMS[i++]);
        highlightBtn = addButtonTool(ITEMS[i++]);

        // Separator slot at index 8.
        addButtonTool(ITEMS[i++]);
        leftjustifyBtn = addButtonTool(ITEMS[i++]);
        centerjustifyBtn = addButtonTool(ITEMS[i++]);
        rightjustifyBtn = addButtonTool(ITEMS[i++]);

        // Separator slot at index 12. The two execute buttons take indices 13 and 14.
        addButtonTool(ITEMS[i++]);
        executeWorksheetBtn = addButtonTool(ITEMS[i++]);
        executeCommand = addButtonTool(ITEMS[i++]);

        alignGroup.add(leftjustifyBtn);
        alignGroup.add(centerjustifyBtn);
        alignGroup.add(rightjustifyBtn);
    }

    /**
     * Get the name of this object.
     * @returns java.lang.String
     */
    public String getName() {
        return "Textformat Tools";
    }

    public void resizeToolBar() {
        super.resizeToolBar();
    }

    
    /**
     * executeCommand is the last field buildTools assigns, and releaseResources clears it. So this
     * returns true both before the tools are built and after they are released.
     */
    public boolean isResetToolsRequired() {
        return executeCommand == null;
    }

    /**
     * This module calculate the correct attribute set to describe the style of the specific
     * location in the document.
     */
    public static AttributeSet getCharacterAttributes(WorksheetPane pane, int offset) {
        // Builds the formatting to show at offset. First it merges the character element's
        // attributes with the editor kit's input attributes. For an untagged element or a text run
        // it returns that merge. Otherwise it looks at the element just left of the caret's
        // element. If that element is a text run, it returns that run's attributes and also resets
        // the kit's input attributes to them.
        SimpleAttributeSet attr = new SimpleAttributeSet();
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        Element e = doc.getCharacterElement(offset);
        WorksheetTag tag = WorksheetTag.getTag(e);

        // Two attribute sets.  The elementAttributes are the common execution
        // attributes for the element / region.  The inputAttributes are used by
        // the formatter to describe the attributes required for a new string.
        StyledEditorKit sek = (StyledEditorKit)pane.getEditorKit();
        MutableAttributeSet inputAttributes = sek.getInputAttributes();

        // First, collect the common attributes from the document
        attr.addAttributes(e.getAttributes());
        // Empty regions and empty equations take their attributes from the inputAttributes
        attr.addAttributes(inputAttributes);

        // At this point attr already holds the element attributes overlaid with the input
        // attributes.
        if( tag == null || tag.equals(WorksheetTag.TEXT_RUN)) {
            // Text and empty are always safe.
            return attr;
        }

        // Search for the element that contains what is to the left of this caret.
        Element testElement = null;
        boolean useThis = false;

        // At offset 0 there is nothing to the left, so the merged set is returned unchanged.
        if( offset > 0) {
            // Searching backward from the start of the caret's own element finds the element that
            // ends where it begins.
            testElement = doc.findElement(e.getStartOffset(), Position.Bias.Backward);
            // If the caret is not in the direct path of eqns, then we try to
            // copy the format from the left.
            if( WorksheetTag.getTag(testElement) == WorksheetTag.TEXT_RUN) {
                // Prefer text to the left, to other possibilities
                useThis = true;
                e = testElement;

            }
        }

        if( useThis) {
            // Replaces the merged set entirely, so the input attributes gathered earlier are
            // dropped from the result.
            attr = new SimpleAttributeSet( e.getAttributes());

            // Empty regions take their attributes from the inputAttributes
            inputAttributes.removeAttributes( inputAttributes);
            inputAttributes.addAttributes( e.getAttributes());
        }

        // Reached for tagged non-text elements, either with no text run on the left or with the
        // left-hand run's attributes substituted.
        return attr;
    }

    /**
     * Utility method to get the current paragraph attribute set.
     * @param pane
     * @param offset
     * @return the paragraph attribute set, if found.  Note that an empty set is returned, never null
     */
    public static AttributeSet getParagraphAttributes(WorksheetPane pane, int offset) {
        Element e = null;
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        // Looks for the text segment at offset, biased forward. Any other element has no paragraph
        // alignment to report.
        e = doc.findElement(WorksheetTag.TEXT_SEGMENT, offset, Position.Bias.Forward);
        if( e != null) {
            return e.getAttributes();
        }

        // Return an empty set so our caller never has to deal with a null return.
        return new SimpleAttributeSet();
    }

    /**
     * Update all the GUI from the current caret position.
     */
    public void fontUpdate(CaretEvent e) {
        // The event may be null. In that case the active worksheet's caret position is used in
        // place of the event's dot.
        WorksheetPane pane = null;

        // Prefer the pane that fired the event, otherwise fall back to the active worksheet
        if( e != null) {
            Object o = e.getSource();
            if( o instanceof WorksheetPane) {
                pane = (WorksheetPane)o;
            }
        }

        if( pane == null) {
            pane = WorksheetPane.getActiveWorksheet();
        }

        if( pane != null) {
            fontUpdate(pane, e == null ? pane.getCaretPosition() : e.getDot());
        }
    }

    /**
     * Update all the GUI from the current caret position.
     */
    public void fontUpdate(WorksheetPane pane) {
        if( pane != null) {
            fontUpdate(pane, pane.getCaretPosition());
        }
    }

    /**
     * Update all the GUI from the current caret position.
     */
    public void fontUpdate(WorksheetPane pane, int offset) {
        if( pane != null) {
            AttributeSet attr = getCharacterAttributes(pane, offset);
            // A "style" attribute wins over "layout". The combo is left unchanged when neither is
            // present.
            String layout = (String)attr.getAttribute("style");

            if(layout == null) {
                layout = (String)attr.getAttribute("layout");
            }
            if( layout != null && styleCombo != null) {
                FormatCurrentStyle fcs = (FormatCurrentStyle)MapleCommand.getCommand("Format.CurrentStyle");
                if (fcs != null) {
                    fcs.update(styleCombo, layout);
                }
            }

            // StyleConstants getters return defaults when an attribute is absent. For example,
            // size falls back to 12, so "12" is sent to the size combo.
            String fontFamily = StyleConstants.getFontFamily(attr);
            ((FormatFont)MapleCommand.getCommand("Format.Font")).update(fontCombo, fontFamily);

            int fontSize = StyleConstants.getFontSize(attr);
            ((FormatSize)MapleCommand.getCommand("Format.Size")).update(sizeCombo, Integer.toString(fontSize));
    
            boolean b = false;
            b = StyleConstants.isBold(attr);
            ((FormatBold)MapleCommand.getCommand("^Format.Character.Bold")).update(b);
    
            b = StyleConstants.isItalic(attr);
            ((FormatItalic)MapleCommand.getCommand("^Format.Character.Italic")).update(b);
    
            b = StyleConstants.isUnderline(attr);
            ((FormatUnderline)MapleCommand.getCommand("^Format.Character.Underline")).update(b);
    
            // Alignment comes from the paragraph's text segment, not from the character attributes
            // gathered above.
            alignmentUpdate(pane, offset);
    
            // Execution is dependent on both location as well as style.  Once again, include the
            // style and execution information from the Worksheet as a whole.
            ToggleExecutable tex = (ToggleExecutable)MapleCommand.getCommand("Format.Toggle.ExecutableText");
            // Both toggles compute isSelected from the active worksheet's caret, not from the pane
            // and offset passed to this method.
            tex.update( tex.isSelected());
    
            // The button is a text vs math toggle
            ToggleTextMath ttm = (ToggleTextMath)MapleCommand.getCommand("Format.Toggle.Text and Math");
            ttm.update( ttm.isSelected());
        }
    }

    public void alignmentUpdate(WorksheetPane pane, int offset) {
        if( pane != null) {
            AttributeSet attr = getParagraphAttributes(pane, offset);
    
    
            // An empty set gives ALIGN_LEFT. Any other alignment value, such as justified, updates
            // no command. Only the matching command is told true, and none is told false here.
            int alignment = StyleConstants.getAlignment(attr);
            if( alignment == StyleConstants.ALIGN_CENTER) {
                ((FormatCenter)MapleCommand.getCommand("^Format.Paragraph.Center Justify")).update( true);
            } else if( alignment == StyleConstants.ALIGN_LEFT) {
                ((FormatLeft)MapleCommand.getCommand("^Format.Paragraph.Left Justify")).update( true);
            } else if( alignment == StyleConstants.ALIGN_RIGHT) {
                ((FormatRight)MapleCommand.getCommand("^Format.Paragraph.Right Justify")).update( true);
            }
        }
    }

    /**
     * Kernel evaluation is starting.
     */
    public void kernelEvaluationStart() {
        // Disables the execute-worksheet button while the kernel is busy. kernelEvaluationDone
        // turns it back on.
        enableWorksheetExecution(false);
    }

    /**
     * Kernel evaluation complete.
     */
    public void kernelEvaluationDone() {
        enableWorksheetExecution(true);
    }

    public void enableWorksheetExecution(boolean b) {
        // The button is looked up by command name in the inherited commandMap. If the map or the
        // entry is missing, nothing happens.
        if( commandMap != null) {
            JButton executeWorksheetButton = (JButton)commandMap.get("Edit.Execute.Worksheet");

            if( executeWorksheetButton != null) {
                // Deferred with invokeLater, so the enabled state changes on the event dispatch
                // thread whatever thread makes this call.
                SwingUtilities.invokeLater(new EnableDisable(executeWorksheetButton, b));
            }
        }
    }

    /**
     * Carries one component and the flag to apply when the event thread runs it. A null component
     * is skipped.
     */
    private class EnableDisable implements Runnable {
        Component component;
        boolean enable;

        private EnableDisable(Component component, boolean enable) {
            this.component = component;
            this.enable = enable;
        }

        public void run() {
            if (component != null) {
                component.setEnabled(enable);
            }
        }
    }
    
    /**
     * Resyncs the controls to the pane's current caret position.
     */
    public void syncWithWorksheet(WorksheetPane pane) {
        fontUpdate(pane);
    }

    /**
     * Maps a command name to its button field. Unknown names, separators and the three combos give
     * null, and so does every name after releaseResources.
     */
    public AbstractButton getButton(String commandName) {
        if(commandName.equals("^Format.Character.Bold")) {
            return boldBtn;

        } else if(commandName.equals("^Format.Character.Italic")) {
            return italicBtn;

        } else if(commandName.equals("^Format.Character.Underline")) {
            return underlineBtn;

        } else if(commandName.equals("Format.Character.Color")) {
            return colorBtn;

        } else if(commandName.equals("Format.Character.Highlight")) {
            return highlightBtn;

        } else if(commandName.equals("^Format.Paragraph.Left Justify")) {
            return leftjustifyBtn;

        } else if(commandName.equals("^Format.Paragraph.Center Justify")) {
            return centerjustifyBtn;

        } else if(commandName.equals("^Format.Paragraph.Right Justify")) {
            return rightjustifyBtn;

        } else if(commandName.equals("Edit.Execute.Worksheet")) {
            return executeWorksheetBtn;

        } else if(commandName.equals("Edit.Execute.Command")) {
            return executeCommand;

        } else if(commandName.equals("Format.Toggle.ExecutableText")) {
            // The executable-text command maps to toggleExpression, the button built from
            // ITEMS[1].
            return toggleExpression;

        } else if(commandName.equals("Format.Toggle.Text and Math")) {
            return toggleText;
        }

        return null;
    }
}
