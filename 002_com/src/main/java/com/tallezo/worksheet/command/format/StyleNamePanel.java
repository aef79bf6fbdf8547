/*
 * Style chooser panel: a single-selection list of the dialog's styles beside a column of create,
 * modify and delete buttons. Selecting a style enables Modify when the style has an attribute set,
 * and Delete when the dialog also allows removing it. The create buttons open a character or
 * paragraph style dialog with no attribute set and then refresh the list; Modify opens the
 * matching dialog on the selected style's attributes; Delete removes the style and reloads the
 * list from the dialog.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.DialogGroupPanel;
import com.tallezo.worksheet.dialog.DialogListBoxPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AttributeSet;

/**
 * The panel of the style chooser listing the styles, with buttons
 * to create character and paragraph styles and to modify and
 * delete the selected style.
 */
public class StyleNamePanel extends JPanel {
	
	
    private static String RESOURCES = "com.tallezo.worksheet.command.format.resources.Format";  //$NON-NLS-1$
    
    /**
     * List of StyleListItem entries; its selection drives the button state and supplies the name
     * and type used by modify and delete.
     */
    private DialogListBoxPanel styleNamePanel;
    private FormatStyles.StyleChooserDialog dlg;
    /**
     * The buttons are assigned inside the constructor's component arrays, which also serve as the
     * button column's contents.
     */
    JButton createFontButton;
    JButton createLayoutButton;
    JButton modifyButton;
    JButton deleteButton;
    
    ResourceBundle bundle;
	public StyleNamePanel(FormatStyles.StyleChooserDialog dlg) {
		
		this.dlg = dlg;
		this.bundle = StringTools.getResourceBundle(RESOURCES);
		
        // Components of the button column, top to bottom; on Mac a vertical glue at the end takes
        // up spare height below the buttons.
        Component[] fannyPack = null;
        if (RuntimePlatform.isMac())
        {
            fannyPack = new Component[]{ 	this.createFontButton = StringTools.createButton("Create_Character_Style", bundle),    //$NON-NLS-1$
                    						this.createLayoutButton = StringTools.createButton("Create_Paragraph_Style", bundle), //$NON-NLS-1$
                    						this.modifyButton = StringTools.createButton("Modify", bundle), //$NON-NLS-1$
                    						this.deleteButton = StringTools.createButton("Delete", bundle), //$NON-NLS-1$
                    						Box.createVerticalGlue() };
        }
        else
        {
            fannyPack = new Component[]{ 	this.createFontButton = StringTools.createButton("Create_Character_Style", bundle),    //$NON-NLS-1$
                    				  		this.createLayoutButton = StringTools.createButton("Create_Paragraph_Style", bundle), //$NON-NLS-1$
                    				  		this.modifyButton = StringTools.createButton("Modify", bundle), //$NON-NLS-1$
              								this.deleteButton = StringTools.createButton("Delete", bundle) }; //$NON-NLS-1$
        }
        
  
        
		// Runs after the arrays above so every button exists when its listener is wired and its
		// initial enabled state is set.
		this.addActionListeners();

		this.setLayout( new GridBagLayout() );
		GridBagConstraints constraints = new GridBagConstraints();

		this.setBorder(
			BorderFactory.createTitledBorder(
				StringTools.mapString("Styles_Border", this.bundle))); //$NON-NLS-1$

		int listBoxRows = 5;
		if (RuntimePlatform.isMac())
		{
			listBoxRows = 12;
		}
        this.styleNamePanel = new DialogListBoxPanel( null, listBoxRows, this.dlg.getStyles() );
		this.styleNamePanel.setListRenderer(StyleListItem.getListRenderer());
        this.styleNamePanel.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        // Only a non-null selection updates the buttons; a cleared selection leaves them as they
        // were until setValue is called with null elsewhere.
        this.styleNamePanel.setListSelectionListener( new ListSelectionListener() {
			public void valueChanged( ListSelectionEvent evt ) {
				Object styleItem = StyleNamePanel.this.styleNamePanel.getSelection();
				if(styleItem != null)
				{
					StyleNamePanel.this.setValue( (StyleListItem)styleItem );
				}
			}
        } );

        constraints.anchor = GridBagConstraints.NORTH;
        constraints.gridx = 0;
        constraints.gridy = 0;
        if(RuntimePlatform.isMac())
        {
        	constraints.insets = new Insets(6,12,12,10);
    		JList styleList = this.styleNamePanel.getList();
    		Dimension listPreferredSize = styleList.getPreferredSize();
    		// On Mac the list is widened by 18 pixels beyond its own preferred width.
    		listPreferredSize.width += 18;
    		styleList.setPreferredSize(listPreferredSize);
        }
        this.add( this.styleNamePanel, constraints );

        constraints.gridx = 1;
        if(RuntimePlatform.isMac())
        {
        	constraints.insets = new Insets(6,0,12,12);
        }
        // The button column sits in the grid column to the right of the list, in the same row.
        this.add( new DialogGroupPanel( null, fannyPack, false ), constraints );
	}


	/**
	 * The name is read before the selection is hidden, since getStyleName depends on the current
	 * selection; the list is then rebuilt from the dialog's remaining styles. Does nothing without
	 * a selection.
	 */
	public void deleteStyle() {

		if (this.styleNamePanel.hasSelection()) {
			String styleName = this.getStyleName();

			// Clear the listBox selection
			this.styleNamePanel.hideSelection();

			this.dlg.removeStyle(styleName);

			// Update the list box
			StyleListItem[] items = this.dlg.getStyles();
			this.styleNamePanel.updateList(items);
		}
	}

	/**
	 * Enables buttons for the given item: null disables Modify and Delete; an item whose style has
	 * an attribute set enables Modify and leaves Delete to canDeleteStyle; an item without one
	 * disables both. The null checks cover buttons that were never created.
	 */
	public void setValue( StyleListItem object ) 
	{
		String styleName;
		if( object == null && this.deleteButton != null )
		{
			this.deleteButton.setEnabled(false);
		}
		if( object == null && this.modifyButton != null )
		{
			this.modifyButton.setEnabled(false);
		}
		if ( object != null )
		{
            styleName = object.getName();
            AttributeSet sas = this.dlg.getStyle(styleName);
            if (sas != null) {
                if (this.deleteButton != null) {
                	// remember a style can still be undeletable even if it has an attribute set
                    this.deleteButton.setEnabled(this.dlg.canDeleteStyle(styleName));
                }
                if (this.modifyButton != null) {
                    this.modifyButton.setEnabled(true);
                }
            }
            else {
            	if(this.deleteButton != null)
            	{
            		this.deleteButton.setEnabled(false);
            	}
            	if (this.modifyButton != null) {
                    this.modifyButton.setEnabled(false);
            	}
            }
        }
	}
	
	protected String getStyleName() {
		String styleName = null;
		Object selection = this.styleNamePanel.getSelection();
		if (selection != null)
		{
			styleName = ((StyleListItem)selection).getName();
		}
		return styleName;
	}
	
	/**
	 * Defaults to 2, the paragraph type, when nothing is selected, so launchDialog then opens a
	 * paragraph dialog.
	 */
	protected int getStyleType() {
		int styleType = 2;
		Object selection = this.styleNamePanel.getSelection();
		if (selection != null)
		{
			styleType = ((StyleListItem)selection).getPrimaryType();
		}
		return styleType;
	}
	
	/**
	 * Reloads the items and recomputes the button state from whatever the list now selects,
	 * disabling Modify and Delete if that is nothing.
	 */
	protected void updateList()
	{
		StyleListItem[] items = this.dlg.getStyles();
		this.styleNamePanel.updateList(items);
		this.setValue((StyleListItem)this.styleNamePanel.getSelection());
	}
	
	/**
	 * Modify and Delete start disabled until a style is selected; the two create buttons start
	 * enabled.
	 */
	private void addActionListeners() {
		if(this.modifyButton != null)
		{
			this.modifyButton.addActionListener( new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					StyleNamePanel.this.launchModificationDialog( StyleNamePanel.this.getStyleName());
				}
			} );
			this.modifyButton.setEnabled( false );
		}
		if(this.deleteButton != null)
		{
			this.deleteButton.addActionListener( new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					StyleNamePanel.this.deleteStyle();
					// Recomputes the button state from whatever the list selects after the delete;
					// for example, null disables Modify and Delete.
					StyleNamePanel.this.setValue((StyleListItem)StyleNamePanel.this.styleNamePanel.getSelection());
				}
			} );
			this.deleteButton.setEnabled( false );
		}
		if (this.createFontButton != null)
		{
			this.createFontButton.addActionListener( new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					StyleNamePanel.this.launchCreationDialog(1);
				}
			} );
			this.createFontButton.setEnabled( true );
			
		}
		if (this.createLayoutButton != null)
		{
			this.createLayoutButton.addActionListener( new ActionListener() {
				public void actionPerformed( ActionEvent e ) {
					StyleNamePanel.this.launchCreationDialog(2);
				}
			} );
			this.createLayoutButton.setEnabled( true );
		}
	}
	
	/**
	 * Type 1 opens a CharacterStyleDialog and type 2 a ParagraphStyleDialog, both on the panel's
	 * document with the given attributes; any other type opens nothing. The list refresh, when
	 * asked for, runs after show() returns.
	 */
	private void launchDialog( int type, AttributeSet styleright, boolean update )
	{
		switch(type)
		{
		    case 1:
		        (new CharacterStyleDialog( this.dlg.doc, styleright, true)).show();
		        break;
		        
		    case 2:
		        (new ParagraphStyleDialog( this.dlg.doc, styleright, true)).show();
		        break;
		}
		if(update)
		{
			this.updateList();
		}
	}

	private void launchCreationDialog( int type ) 
	{
		// Creation passes no attribute set and asks for a list refresh afterwards.
		this.launchDialog(type, null, true);
	}

	private void launchModificationDialog( String style ) 
	{
		// Modification uses the selected item's type and the dialog's attribute set for that name,
		// and skips the list refresh.
		this.launchDialog(this.getStyleType(), this.dlg.getStyle(style), false);
	}
}
