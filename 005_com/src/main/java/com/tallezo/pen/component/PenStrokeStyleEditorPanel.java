package com.tallezo.pen.component;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener;
import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.controller.PenToolContext;
import com.tallezo.pen.dialog.PenStrokeStyleEditorDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class PenStrokeStyleEditorPanel extends JPanel implements G2DToolUpdateListener {

	private static final long serialVersionUID = 0;
	
	private static final Integer PENCIL_MIN_SIZE = new Integer(1);
	private static final Integer PENCIL_MAX_SIZE = new Integer(10);
	private static final Integer PENCIL_STEP_SIZE = new Integer(1);
	
	private static final Integer HIGHLIGHTER_MIN_SIZE = new Integer(0x8);
	private static final Integer HIGHLIGHTER_MAX_SIZE = new Integer(0xC8);
	private static final Integer HIGHLIGHTER_STEP_SIZE = new Integer(0x4);
	
	private static final Object SEPARATOR_MENU_ITEM = new Object();
	/**
	 * This is a marker entry, matched by reference in the preset listener, never by value.
	 */
	private static final Object STYLES_MENU_ITEM = new Object();
	
	private static final Dimension COLOR_BUTTON_SIZE = new Dimension( 30, 30 );
	
	
	private WmiMathDocumentModel doc = null;
	private PenDrawingContext settings = null;
	/**
	 * Keeps us informed about tool style changes in other panels. 
	 */
	private PenToolContext tc;
	private JComboBox presetList = null;
	/**
	 * The spinner used to set the current pencil size.
	 */
	private JSpinner sizeSpinner = null;
	/**
	 * The spinner model for {@link #sizeSpinner}.
	 */
	private SpinnerNumberModel spinnerModel = null;
	/**
	 * The color button used to set the current pencil color.
	 */
	private WmiDialogColorSelectButton colorButton = null;
	
	/**
	 * The current tool's attribute set.
	 */
	private WmiAttributeSet toolAttribs = null;
	/**
	 * Flag used to specify whether or not the stylesheet should be
	 * allowed to change the stylesheet attributes.
	 */
	private boolean updateToolAttribs = true;
	
	
	/**
	 * setDrawingContext must run first because the last line reads tc. addComponents must run
	 * before toolChanged, which calls update() and setEnabled on the controls.
	 */
	public PenStrokeStyleEditorPanel( PenDrawingContext settings ){
		super( new GridBagLayout() );
		
		this.setDrawingContext(settings);
		
		this.addComponents();
		
		this.toolChanged(tc.getCurrentTool(), tc.getCurrentToolIndex());
	}
	

	/**
	 * Sets the drawing context that this panel should use to store it's
	 * settings.
	 * 
	 * @param settings
	 *        The drawing context to be used.
	 */
	public void setDrawingContext( PenDrawingContext settings ){
		if ( settings != this.settings ){
			// Detach from the old tool context before switching, so only the current one notifies
			// this panel.
			if ( this.tc != null ){
				this.tc.removeToolUpdateListener( this );
			}
						
			this.settings = settings;
			this.tc = (PenToolContext)settings.getToolContext();
			this.tc.addToolUpdateListener( this );
		}
	}
	
	
	public void update(){
		// If the read lock is not granted, the controls keep their values. The unlock in finally
		// runs only after a granted lock.
		if ( !WmiModelLock.readLock( this.doc, true ) ){
			return;
		}
		
		try{
			//selected style sets
			this.updatePresetList();
			//settings from the current tool
			this.readFromToolSettings();
			
		}catch( WmiNoReadAccessException e ){
			WmiErrorLog.log( e );
			
		}finally{
			WmiModelLock.readUnlock( this.doc );
			
		}
	}

	
	private void updatePresetList() throws WmiNoReadAccessException {
	}
	
	
	private void readFromToolSettings(){
		// While updateToolAttribs is false, neither reads nor size writes touch toolAttribs. The
		// colour write checks only toolAttribs.
		if ( this.toolAttribs != null  && this.updateToolAttribs ){
			// Grab the size
			this.sizeSpinner.setValue(this.toolAttribs.getAttribute("pen-width"));
			
			// Grab the color
			this.colorButton.updateValue(this.toolAttribs.getAttribute("pen-color"));
		}
	}
	
	
	private void writeSizeToToolSettings( int size ){
		if ( this.toolAttribs != null  && this.updateToolAttribs ){
			// Width and height are always stored with the same value.
			Integer original = new Integer(size);
			this.toolAttribs.addAttribute("pen-width", original);
			this.toolAttribs.addAttribute("pen-height", original);
		}
	}

	
	private void writeColorToToolSettings( Color color ){
		if ( this.toolAttribs != null ){
			this.toolAttribs.addAttribute("pen-color", color);
		}
	}

	
	/**
	 * This needs the child controls, so it must not be called after release().
	 */
	public void setEnabled(boolean enabled){
		super.setEnabled(enabled);
		this.presetList.setEnabled(enabled);
		this.sizeSpinner.setEnabled(enabled);
		this.colorButton.setEnabled(enabled);
	}
	
	/**
	 * Closes the panel and releases any resources held by the object.
	 */
	public void release(){
		// Unregister first so no tool callback can reach the fields nulled below. After this,
		// update() or setEnabled would fail.
		this.tc.removeToolUpdateListener( this );
		this.doc = null;
		this.settings = null;
		this.presetList = null;
		this.sizeSpinner = null;
		this.spinnerModel = null;
		this.colorButton = null;
		this.toolAttribs = null;
	}
	

	private void addComponents(){
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets( 0, 0, 0, 2 );
		c.gridx = 0;
		c.gridy = 0;

		// Create the name drop down list
		this.presetList = new JComboBox();
        
		this.presetList.setRenderer( new PresetDropDownListRenderer() );
		this.presetList.setMaximumRowCount(10);
		this.presetList.addPopupMenuListener( new PresetDropDownListener() );
        this.presetList.setToolTipText( "Choose a preset style" );
		this.add( this.presetList, c );
		
		c.gridx++;
		
		// Add a separator to put some space between the preset and the size fields
		final JSeparator pencilPanelSeparator3 = PenComponentConstants.createHorizontalToolbarSeparator();
		this.add( pencilPanelSeparator3, c );
		
		c.gridx++;
		
		// Size runs from 1 to 72 pt in steps of 1, starting at 1 until the tool's width is read.
		this.spinnerModel = new SpinnerNumberModel(1, 1, 72, 1);
		this.sizeSpinner = new JSpinner(spinnerModel);
		this.sizeSpinner.addChangeListener(new ChangeListener(){
			public void stateChanged( ChangeEvent evt ) {
				PenStrokeStyleEditorPanel.this.writeSizeToToolSettings(PenStrokeStyleEditorPanel.this.spinnerModel.getNumber().intValue());
				
	            // Other listeners on the tool context are told the current tool's style changed.
	            PenStrokeStyleEditorPanel.this.tc.dispatchToolStyleUpdate( PenStrokeStyleEditorPanel.this.tc.getCurrentTool() );
			}
		});
		// Make the spinner unfocusable
		{
			// Clicking the spinner does not move keyboard focus away from the component that has
			// it.
			this.sizeSpinner.setFocusable(false);
			this.sizeSpinner.setRequestFocusEnabled(false);
		}
		this.add( this.sizeSpinner, c );
	
		c.gridx++;
		// Add point unit label
		this.add( new JLabel("pt"), c );
		c.gridx++;
		
		// Add another separator to put some space betwen the size and color buttons
		final JSeparator pencilPanelSeparator4 = PenComponentConstants.createHorizontalToolbarSeparator();
		this.add( pencilPanelSeparator4, c );
		
		c.gridx++;
		
		this.colorButton = new WmiDialogColorSelectButton( "" );
        this.colorButton.setToolTipText( "Select the sketch color" );
		// White is shown only until update() reads the tool's pen colour.
		this.colorButton.updateValue( Color.white );
		this.colorButton.setMaximumSize( PenStrokeStyleEditorPanel.COLOR_BUTTON_SIZE );
		this.colorButton.setMinimumSize( PenStrokeStyleEditorPanel.COLOR_BUTTON_SIZE );
		this.colorButton.setPreferredSize( PenStrokeStyleEditorPanel.COLOR_BUTTON_SIZE );
		this.colorButton.addDialogUpdateListener( new WmiDialogUpdateListener(){
			public void update(){
				PenStrokeStyleEditorPanel.this.writeColorToToolSettings(PenStrokeStyleEditorPanel.this.colorButton.getColour());
				
	            PenStrokeStyleEditorPanel.this.tc.dispatchToolStyleUpdate( PenStrokeStyleEditorPanel.this.tc.getCurrentTool() );
			}
		} );
		this.add( this.colorButton, c );
	}


	/**
	 * @see com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener#toolChanged(com.tallezo.mathdoc.controller.WmiController, int)
	 */
	public void toolChanged( WmiController controller, int toolID ) {
		boolean enable = true;

		if ( enable ){
			this.update();
		}
		
		this.setEnabled(enable);
	}
	
	
	/**
	 * @see com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener#toolStyleChanged(com.tallezo.mathdoc.controller.WmiController, int)
	 */
	public void toolStyleChanged( WmiController controller, int toolID ) {
		// We don't care about this update
	}
	
	
	/**
	 * @see com.tallezo.mathdoc.controller.graphics2d.G2DToolUpdateListener#stylesUpdated()
	 */
	public void stylesUpdated() {
		this.update();
	}

	/**
	 * Listens for changes to the contents of the drop down list
	 * and toggles the values of the controls to match the values
	 * held by that style set.
	 */
	private class PresetDropDownListener implements PopupMenuListener, Runnable{

		public void popupMenuWillBecomeInvisible( PopupMenuEvent e ) {
			// The selection is acted on only when the list closes, not on each highlighted row.
			if ( PenStrokeStyleEditorPanel.this.updateToolAttribs ){
				Object presetObject = PenStrokeStyleEditorPanel.this.presetList.getSelectedItem();
				
				if ( presetObject instanceof WmiAttributeSet ){
					WmiAttributeSet selectedAttribs = (WmiAttributeSet)presetObject;

					// The preset's attributes are merged into the tool's. Other listeners are
					// notified, and then this panel's controls are refreshed from the merged
					// values.
					PenStrokeStyleEditorPanel.this.toolAttribs.addAttributes(selectedAttribs);
					PenStrokeStyleEditorPanel.this.tc.dispatchToolStyleUpdate(PenStrokeStyleEditorPanel.this.tc.getCurrentTool());
										
					PenStrokeStyleEditorPanel.this.readFromToolSettings();
				}
				else if ( presetObject == PenStrokeStyleEditorPanel.STYLES_MENU_ITEM ){
					// This listener is also the Runnable, so run() opens the dialog on a later
					// event.
					SwingUtilities.invokeLater(this);
				}
			}
		}

		
		/**
		 * Opens the stroke style editor dialog. Run later so that the
		 * dialog is shown after the preset list has closed.
		 */
		public void run(){
			// rootFrame is null when the panel is not inside a JFrame.
			JFrame rootFrame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, PenStrokeStyleEditorPanel.this);
			try{
				WmiModelLock.readLock(PenStrokeStyleEditorPanel.this.doc, true);
				new PenStrokeStyleEditorDialog(rootFrame, PenStrokeStyleEditorPanel.this.doc).setVisible(true);
			}catch( WmiNoReadAccessException e ){
				WmiErrorLog.log( e );
			}finally{
				WmiModelLock.readUnlock(PenStrokeStyleEditorPanel.this.doc);
			}
		}
		
		
		// Unused functions
		public void popupMenuCanceled( PopupMenuEvent e ) {}
		public void popupMenuWillBecomeVisible( PopupMenuEvent e ) {}
	}
	
	
	/**
	 * Sets up the drop down list such that the entries say 'Presets...' at the
	 * top, contain the stroke preset names as regular entries and when the 
	 * users clicks the advanced options menu, it's highlighted and enabled.
	 */
	private static class PresetDropDownListRenderer extends PenStrokeStyleListCellRenderer{
		
		private static final long serialVersionUID = 0;
		private static JLabel topLabel = new JLabel( "Presets..." );
		private static JSeparator separator = new JSeparator();
		private static JMenuItem stylesMenuItem = new JMenuItem( "Styles..." );
		
		public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus ){
			// Index -1 is the closed combo's display area, so it always shows "Presets..."
			// whatever is selected.
			if ( index == -1 ){
				return topLabel;
			}else if ( index == list.getModel().getSize()-2 ){
				return separator;
			}else if ( index == list.getModel().getSize()-1 ){
				// Arming the menu item makes the row under the mouse look highlighted. The label,
				// separator and item are static and shared by every renderer.
				PresetDropDownListRenderer.stylesMenuItem.setArmed(isSelected);
				return PresetDropDownListRenderer.stylesMenuItem;			
			}else{
				return super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
			}
		}
	}
}
