package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.insert.InsertBlock;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * The object used to split a section into two separate sections.  Splitting
 * requires identifying the current location of the section to be split, and
 * the caretPosition in which the section will be split.  This is done in 
 * conjunction with the caret position which determines the split location.
 */
public class SplitSection extends EditCommand {

	// possible child items
	private static final WorksheetTag[] SEARCH_TAGS= {
		WorksheetTag.GROUP,
		WorksheetTag.SECTION_TITLE,
		WorksheetTag.TEXT_FIELD
	};

	// xml structure of an empty title element
	private static final String SECTION_TITLE = "<Title><Text-field/></Title>";

	// the action name associated with this undoable edit
	private static final String ACTION_NAME = "Split Section";

    
    private Element section;
    private Element referenceElement;
    private int splitPosition;

    
	/**
	 * Constructor method used to set this menu command name
	 *
	 */
    public SplitSection() {
        super("Edit.Split or Join.Split Section", null);
    }
    
    
    /**
     * Finds the section to split at the caret position.
     * @return the section to split, or null if it cannot be split there
     */
    protected Element getSection() {
		// Recomputes section, splitPosition and referenceElement on every call. Both isEnabled and
		// doCommand depend on these side effects.
		section = null;
    	WorksheetPane pane = WorksheetPane.getActiveWorksheet();
    	// sets up the group
		if (pane != null)
		{
			WorksheetDocument document = (WorksheetDocument) pane.getDocument();
			section = document.findElement(WorksheetTag.SECTION, null);
			// now the title check
			if (section != null)
			{
				// save this in case the element is null
				int sectionEnd = section.getEndOffset();
				// now search for text field, group or section title	
				Element elem = document.findElement(SEARCH_TAGS, null);
				if (elem != null)
				{
					// A caret inside a section title means no split.
					if (WorksheetTag.getTag(elem) == WorksheetTag.SECTION_TITLE) 
					{
						// can't split a section in the middle of a title
						section = null;
					} 
					else 
					{
						// split from the end of these tags based on the standard worksheet document grammar
						splitPosition = elem.getEndOffset();
					}
					// When the split point already equals the section end, there is nothing to
					// split.
					if (sectionEnd == splitPosition)  
					{
						// no work to be done since the split condition is already available
						section = null;
					}
				} 
				else 
				{
					section = null;
				}					
			}
			// finds the location of the 'nearest' element 'ahead' of the section 
			// element to prevent splitting where illegal
			if (section != null) 
			{
				// The first group, title or text field at or after the split point. The new title
				// block is inserted relative to this element.
				referenceElement = document.findElement(SEARCH_TAGS, splitPosition, Position.Bias.Forward);
			}
		}
		return section;
    }
    
    /**
     * Accesses the undoable edit name
     * @return this undoable edit name
     */
    public static String getActionName() {
    	return ACTION_NAME;
    }

	/**
	 * Checks if the current command is enabled
	 * @return boolean value equal to true if this command is currently actionable
	 */
    public boolean isEnabled() {
    	
        boolean enabled = false;
        
        if (getSection() != null) {
        	enabled = true;
        } 
        
        return enabled;
    	
	}
    
	/**
	 * Splits the section at the caret position by inserting a new section title,
	 * or beeps if the section cannot be split there.
	 * @param e An Action Event that was triggered
	 */
	public void doCommand(ActionEvent e) {
		// Rerun so that section and referenceElement reflect the caret at invocation time, not at
		// the last isEnabled check.
		getSection();
		if (this.section != null)
		{
			// insert an empty section title at the reference element
			InsertBlock.insertBlock(this.referenceElement, 2, SplitSection.SECTION_TITLE, SplitSection.getActionName());
		}
		else
		{
			Toolkit.getDefaultToolkit().beep();
		}
	}
	
    /**
	 * Splits the given section by inserting a new section title at its child
	 * with the given index.
     */
	public static void splitSection(Element sectionElement, int position){
		// insert an empty section title at the child element
		InsertBlock.insertBlock(sectionElement.getElement(position), 2, SplitSection.SECTION_TITLE, SplitSection.getActionName());
	}
	
}
