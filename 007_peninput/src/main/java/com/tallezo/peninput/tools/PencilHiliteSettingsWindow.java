package com.tallezo.peninput.tools;

import com.tallezo.peninput.ColorUtils;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Window for changing the settings of pen tools. This class is used for the
 * Pencil tool and the Hiliter tool. 
 * 
 */
public class PencilHiliteSettingsWindow extends JDialog implements ActionListener, ChangeListener, ItemListener, ListSelectionListener {
	
	private static final String RESOURCES = "com.tallezo.peninput.tools.resources.Tools";

	private JTabbedPane penHiliteTabbedPane;
	private JPanel penSettingsTab;
	private JPanel hiliteSettingsTab;
	private JButton cancelButton;
	private JButton okButton;

	private JPanel innerPanel;          // this panel is shared between the two tabs
	private JScrollPane presetScrollPane;
	private JList presetList;
	private JLabel listLabel;
	private JComboBox thicknessComboBox;
	private JLabel thicknessLabel;
	private ColorUtils.ColorChooserButton colorButton;
	private JLabel colorLabel;
	
	private static final Dimension presetScrollSize;

	/**
	 * Entries for pencil widths. First entry is most recently used. 
	 */
	private int[] pencilWidths;
	private Color[] pencilColors;
	
	/**
	 * Entries for hiliter widths. First entry is most recently used. 
	 */
	private int[] hiliteWidths;
	private Color[] hiliteColors;
	
	private PenToolSettable settable;
	private ActionListener listener;
	
	/**
	 * current label for the list of pencils
	 */
	private String currentPencilsLabel;
	/**
	 * current label for the list of hilite pens
	 */
	private String currentHilitersLabel;
	
	/**
	 * Constructs an instance of the PencilHiliteSettingsWindow. 
	 * 
	 * @param frame the owner of the dialog
	 * @param settable the source (and destination) for pen settings
	 * @param initiator the pen tool whose tab is shown first
	 * @param listener notified when the settings are copied back
	 */
	public PencilHiliteSettingsWindow(Frame frame, PenToolSettable settable, PenTool initiator, ActionListener listener) {
		
		super(frame);
		
		penHiliteTabbedPane   = new JTabbedPane();
		penSettingsTab        = new JPanel();
		hiliteSettingsTab     = new JPanel();
		cancelButton          = new JButton();
		okButton              = new JButton();
		innerPanel            = new JPanel();
		presetScrollPane      = null;
		thicknessLabel        = new JLabel();
		presetList            = new JList();
		listLabel             = new JLabel();
		colorLabel            = new JLabel();
		colorButton           = new ColorUtils.ColorChooserButton(null);
		thicknessComboBox     = new JComboBox();

		ResourceBundle bundle = StringTools.getResourceBundle(RESOURCES);
		String title           = StringTools.mapString("Pen_Tool_Settings_Title", bundle);
		String penTabText      = StringTools.mapString("Pen_Tab_Label", bundle);
		String hiliteTabText   = StringTools.mapString("Hiliter_Tab_Label", bundle);
		String cancelText      = StringTools.mapString("Cancel_Label", bundle);
		String okText          = StringTools.mapString("OK_Label", bundle);
		String colorText       = StringTools.mapString("Color_Label", bundle);
		String thicknessText   = StringTools.mapString("Thickness_Label", bundle);

		currentPencilsLabel     = StringTools.mapString("Current_Pencils_Label", bundle);
		currentHilitersLabel    = StringTools.mapString("Current_Hiliters_Label", bundle);
		
		this.setTitle(title);
		
		// Tabs are added in this order, so a selected index of 0 means pencils and 1 means
		// hiliters in every switch below.
		penHiliteTabbedPane.add(penTabText, penSettingsTab);
		penHiliteTabbedPane.add(hiliteTabText, hiliteSettingsTab);
		// This listener is registered before the first tab is chosen, so selecting the hiliter tab
		// later in the constructor already runs stateChanged.
		penHiliteTabbedPane.addChangeListener(this);
		// A component has only one parent, so innerPanel starts on the pencil tab and stateChanged
		// moves it onto whichever tab is shown.
		penSettingsTab.add(innerPanel);

		cancelButton.setText(cancelText);
		okButton.setText(okText);

		// Create and configure the controls that will go on the dialog
		GridBagConstraints c = new GridBagConstraints();
		GridBagLayout layout = new GridBagLayout();
		innerPanel.setLayout(layout);

		// c is reused for every control below, and any field not reset carries over. On non-Mac,
		// for example, the thickness row keeps the color row's insets.
		c.ipadx = c.ipady = 0;

		listLabel.setText(currentPencilsLabel);
		if (RuntimePlatform.isMac()) {
			c.insets = new Insets(0, 0, 4, 0);
		}
		else {
			c.insets = new Insets(0, 0, 0, 0);
		}

		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.WEST;
		innerPanel.add(listLabel, c);

		presetList.addListSelectionListener( this );
		// The renderer ignores the list's values and draws each row from this window's width and
		// color arrays by row index.
		presetList.setCellRenderer(new PenToolPreviewCellRenderer(this));
		presetList.setSelectionModel(new SingleSelectionModel(this));
		
		c.gridx     = 0;
		c.gridy     = 1;
		c.gridwidth = 2;
		c.fill      = GridBagConstraints.BOTH;
		presetScrollPane = new JScrollPane(presetList, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// Minimum, maximum and preferred are all 300x200, so the GridBag layout neither shrinks
		// nor grows the list.
		presetScrollPane.setMaximumSize(presetScrollSize);
		presetScrollPane.setMinimumSize(presetScrollSize);
		presetScrollPane.setPreferredSize(presetScrollSize);

		innerPanel.add(presetScrollPane, c);

		colorLabel.setText(colorText);
		c.gridx     = 0;
		c.gridy     = 2;
		c.gridwidth = 1;
		c.fill      = GridBagConstraints.NONE;
		c.anchor    = GridBagConstraints.EAST;
		if (RuntimePlatform.isMac()) {
			c.insets    = new Insets(10, 0, 4, 4);
		}
		else {
			c.insets    = new Insets(2, 0, 4, 0);
		}
		innerPanel.add(colorLabel, c);

		// Color chooser
		colorButton.setPreferredSize(new Dimension(40,20));
		colorButton.addColorChoiceListener(this);
      
		c.gridx  = 1;
		c.gridy  = 2;
		c.anchor = GridBagConstraints.WEST;
		innerPanel.add(colorButton, c);
      
		thicknessLabel.setText(thicknessText);
		c.gridx     = 0;
		c.gridy     = 3;
		c.anchor    = GridBagConstraints.EAST;
		if (RuntimePlatform.isMac()) {
			c.insets    = new Insets(4, 0, 4, 4);
		}
		innerPanel.add(thicknessLabel, c);

		thicknessComboBox.addItemListener(this);
		c.gridx  = 1;
		c.gridy  = 3;
		c.anchor = GridBagConstraints.WEST;
		innerPanel.add(thicknessComboBox, c);

		// Position the components on the dialog
		this.getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints d = new GridBagConstraints();

		// The tabbed pane will be at the top of the dialog
		d.gridx = 0;
		d.gridy = 0;

		// This is where all of the important parts lie
		this.getContentPane().add(penHiliteTabbedPane, d);

		// Create a panel for the buttons at the bottom of the dialog
		JPanel buttons = new JPanel();
		buttons.setLayout(new GridBagLayout());
		GridBagConstraints e = new GridBagConstraints();

		cancelButton.addActionListener(this);
		e.gridx = 0;
		e.gridy = 0;
		e.fill  = GridBagConstraints.NONE;
		// On Mac the order is Cancel then OK; elsewhere it is OK then Cancel.
		if(RuntimePlatform.isMac()){
			//mac os x style, cancel on the left
			buttons.add(cancelButton, e);
		}
		else{
			//windows style, cancel on the right
			buttons.add(okButton, e);
		}
		
		okButton.addActionListener(this);
		e.gridx = 1;
		if(RuntimePlatform.isMac()){
			//ok button on the right
			e.insets = new Insets(0, 12, 0, 0);
			buttons.add(okButton, e);
		}
		else{
			//windows order, cancel on the right
			e.insets = new Insets(0, 2, 0, 0);
			buttons.add(cancelButton, e);
		}

		if (RuntimePlatform.isMac()) {
			d.anchor = GridBagConstraints.EAST;
			d.insets = new Insets(10, 0, 0, 0);
		}
		else {
			d.anchor = GridBagConstraints.CENTER;
			d.insets = new Insets(2, 0, 0, 0);
		}
		d.gridx = 0;
		d.gridy = 1;
		this.getContentPane().add(buttons, d);
        
		if (RuntimePlatform.isMac()) {
			getRootPane().setBorder(BorderFactory.createEmptyBorder(14, 20, 20, 20));
		}

		// Set which button will be clicked by default
		getRootPane().setDefaultButton(okButton);
        
		this.pack();
		// Center the window on the screen
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dialog = this.getSize();
		// Halving the leftover space centers the dialog. With a screen width of 1920 and a dialog
		// width of 400, x = 760. This must follow pack() so getSize returns the laid-out size.
		this.setLocation((screen.width - dialog.width) >> 1, (screen.height - dialog.height) >> 1);

		// Don't allow user to resize the window horizontally or vertically
		this.setResizable(false);
		
		
		// Load the settings from the settable
		setPenToolSettable(settable, listener);
		
		if( initiator == PenTool.PENCIL ) {
			penHiliteTabbedPane.setSelectedComponent(penSettingsTab);
		} else if( initiator == PenTool.HILITE ) {
			penHiliteTabbedPane.setSelectedComponent(hiliteSettingsTab);
		}
		
		// These read the arrays filled by setPenToolSettable, so they must come after it.
		// initiator must be PENCIL or HILITE, since only those two tools have arrays here.
		populatePresetList(initiator);
		populateThicknessChoices(initiator);
		
		setModal(true);
		
		// Setting list data clears the selection, so this must follow populatePresetList.
		// Selecting row 0, the most recently used preset, runs valueChanged, which loads that
		// preset into the combo box and color button. On an empty list nothing is selected.
		presetList.setSelectedIndex(0);
	}
	
	/**
	 * This will populate the scrolling list of the widths and colors of each pen. 
	 * 
	 * The first one in the list is the most recently used, so it will be at the top. 
	 * There will be a fixed number of options, equivalent to those memorized by the
	 * pen tool. 
	 * 
	 * @param initiator The pen tool whose presets will be listed.
	 */
	private void populatePresetList(PenTool initiator){
		int[] usedWidths = null;
		
		if( initiator == PenTool.PENCIL ) {
			usedWidths  = pencilWidths;
		} else if( initiator == PenTool.HILITE ) {
			usedWidths  = hiliteWidths;
		}
		
		// The strings only set the row count and the renderer draws from the arrays, so this
		// length must match them.
		String[] descriptions = new String[usedWidths.length];
		
		for(int i=0; i< usedWidths.length; i++){
			descriptions[i] = initiator.getDescription(usedWidths[i]); 
		}
		
		presetList.setListData(descriptions);
		presetList.revalidate();
		presetScrollPane.doLayout();  // paintComponent on its children right away?
		presetList.repaint();         // will repaint() on itself be ignored?
		presetScrollPane.repaint();  // probably not necessary
	}
	
	/**
	 * This should be called whenever switching between tabs to update the
	 * pop-up menu which allows the user to select the pen's thickness. 
	 * 
	 * @param initiator The pen tool whose thicknesses will be listed.
	 */
	private void populateThicknessChoices(PenTool initiator){
		// Items are added in getPossiblePenSizes order, so a combo index is also an index into
		// that array in itemStateChanged and valueChanged.
		thicknessComboBox.removeAllItems();
		int[] penSizes = initiator.getPossiblePenSizes();
		for(int i=0; i<penSizes.length; i++){
			thicknessComboBox.addItem(initiator.getDescription(penSizes[i]));
		}
	}
	
	
	/**
	 * Writes both tools' presets to the settable, undoing the reversal made in setPenToolSettable,
	 * then notifies the listener once.
	 */
	private void copyBackPresets(){
		for(int i=0; i<pencilWidths.length; i++){
			// Local index i maps to settable index length - i - 1. With 3 presets, local 0 goes to
			// settable index 2.
			settable.setToolPresetPenSize(PenTool.PENCIL, pencilWidths.length - i - 1, pencilWidths[i]); 
			settable.setToolPresetPenColor(PenTool.PENCIL, pencilWidths.length - i - 1, pencilColors[i]); 
		}
		
		for(int i=0; i<hiliteWidths.length; i++){
			settable.setToolPresetPenSize(PenTool.HILITE, hiliteWidths.length - i - 1, hiliteWidths[i]); 
			settable.setToolPresetPenColor(PenTool.HILITE, hiliteWidths.length - i - 1, hiliteColors[i]); 			
		}
		
		// The listener is optional. It hears only about OK, never about cancel.
		if (listener != null){
			listener.actionPerformed(new ActionEvent(this, 0, "update"));
		}
	}
	
	/**
	 * Copies presets in reverse order, so index 0 holds the settable's last preset, the most
	 * recently used. With 3 presets, settable index 2 lands at local index 0. Each tool's length
	 * comes from its own getNumPresets, so the two lengths may differ.
	 */
	private void setPenToolSettable(PenToolSettable settable, ActionListener listener){
		this.settable = settable;
		int presets = this.settable.getNumPresets(PenTool.PENCIL);
		pencilWidths  = new int[presets];
		pencilColors  = new Color[presets];
		for(int i = 0; i<presets; i++){
			this.pencilWidths[presets - i - 1] = this.settable.getToolPresetPenSize(PenTool.PENCIL, i); 
			pencilColors[presets - i - 1]      = this.settable.getToolPresetPenColor(PenTool.PENCIL, i); 
		}
		presets = this.settable.getNumPresets(PenTool.HILITE);
		this.hiliteWidths = new int[presets];
		hiliteColors      = new Color[presets];
		for(int i=0; i<presets; i++){
			hiliteWidths[presets - i - 1] = this.settable.getToolPresetPenSize(PenTool.HILITE, i);
			hiliteColors[presets - i - 1] = this.settable.getToolPresetPenColor(PenTool.HILITE, i);
		}
		this.listener    = listener;
	}
	
	/**
	 * Called when one of the action buttons is pushed or a color is chosen.
	 * Detects cancel, ok and color choice events. Any other event is ignored. 
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton ){ 
			copyBackPresets();
			this.setVisible(false);
		} else if (e.getSource() == cancelButton){
			// Cancel only hides the dialog. Edits stay in this window's arrays and reach the
			// settable only through copyBackPresets on OK.
			this.setVisible(false);
		} else if (e.getSource() == colorButton){
			int index = presetList.getSelectedIndex();
			// With no preset selected there is no entry to recolor.
			if(index == -1){
				return; // bail out
			}
			switch( penHiliteTabbedPane.getSelectedIndex() ) {
			case 0:  // pencils
		         pencilColors[index] = colorButton.getColor();
		         // Rebuilding the list redraws the row with its new color.
		         populatePresetList(PenTool.PENCIL);
		         presetList.setSelectedIndex(index);
		         break;
			case 1:
				hiliteColors[index] = colorButton.getColor();
		         populatePresetList(PenTool.HILITE);
		         presetList.setSelectedIndex(index);
		         break;
			}
		}
	}
	
	public void stateChanged(ChangeEvent e){
		// Moves the shared innerPanel onto the newly shown tab, then refills the list and the
		// thickness choices for that tool.
		switch( penHiliteTabbedPane.getSelectedIndex() ) {
			case 0:  // pencils
				penSettingsTab.removeAll();  // are these getting blown away? is the render pump not working?
				penSettingsTab.add(innerPanel);
				listLabel.setText(currentPencilsLabel);
				populatePresetList(PenTool.PENCIL);
				populateThicknessChoices(PenTool.PENCIL);
				break;
			case 1:
				hiliteSettingsTab.removeAll();
				hiliteSettingsTab.add(innerPanel);
				listLabel.setText(currentHilitersLabel);
				populatePresetList(PenTool.HILITE);
				populateThicknessChoices(PenTool.HILITE);
				break;
		}
	}

	/**
	 * This detects changes to the thickness combo box. 
	 * 
	 * Memorize pen thickness when this is changed. 
	 */
	public void itemStateChanged(ItemEvent e) {
		int index = presetList.getSelectedIndex();
		// With no preset selected there is no entry to store the thickness in. Only the SELECTED
		// half of a change is handled: reselecting the preset during DESELECTED would loop.
		if(index == -1 || e.getStateChange() != ItemEvent.SELECTED){
			return; // bail out
		}
		switch( penHiliteTabbedPane.getSelectedIndex() ) {
			case 0:  // pencils
				// This relies on the combo items being in getPossiblePenSizes order.
				pencilWidths[index] = PenTool.PENCIL.getPossiblePenSizes()[thicknessComboBox.getSelectedIndex()];
		        populatePresetList(PenTool.PENCIL);
		        presetList.setSelectedIndex(index);
				break;
			case 1:
				hiliteWidths[index] = PenTool.HILITE.getPossiblePenSizes()[thicknessComboBox.getSelectedIndex()];
				populatePresetList(PenTool.HILITE);
				presetList.setSelectedIndex(index);
				break;
		}
	}
	
	
	public void valueChanged(ListSelectionEvent e) {
		// This will be called when the user selects a new item in the list.
		if(e.getSource() != presetList){
			return;
		}
		int index = presetList.getSelectedIndex();
		if(index < 0 ){
			return; // This indicates that nothing is selected. 
		}
		
		int[] sizes = null;
		int[] usedSizes = null;
		Color[] usedColors = null;
		
		switch( penHiliteTabbedPane.getSelectedIndex() ) {
			case 0:
				sizes = PenTool.PENCIL.getPossiblePenSizes();
				usedSizes = pencilWidths;
				usedColors = pencilColors;
				break;
			case 1:
				sizes = PenTool.HILITE.getPossiblePenSizes();
				usedSizes = hiliteWidths;
				usedColors = hiliteColors;
				break;
		}
		
		
		// If the preset's width is not an allowed size, the combo box keeps its previous choice.
		// Changing the choice runs itemStateChanged, which writes this same width back.
		for( int s = 0; s< sizes.length; s++ ) {
			if( usedSizes[index] == sizes[s] ) {
				// width in preset matches a legal size
				// now select that index in the combo box
				thicknessComboBox.setSelectedIndex(s);
				break;
			}
		}
		
		// now do colors
		colorButton.setColor(usedColors[index]);
	}
	
	
	
	/**
	 * This is used by the JList to limit the user to only one selection
	 * at a time. 
	 *
	 */
	static class SingleSelectionModel extends DefaultListSelectionModel {
		private final PencilHiliteSettingsWindow owner;
		
		SingleSelectionModel(PencilHiliteSettingsWindow owner){
			this.owner = owner;
			this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		
		/**
		 * Compares the lowest selected index before and after the change. If the first call leaves
		 * nothing selected, it is applied once more. The hook runs only when that index actually
		 * changes.
		 */
		public void setSelectionInterval(int index0, int index1) {
			int selectedIndex = getMinSelectionIndex();
			super.setSelectionInterval(index0, index1);
			int newSelectionIndex = getMinSelectionIndex();

			if( newSelectionIndex == -1 ) {
				super.setSelectionInterval(index0, index1);
			}

			if( selectedIndex != newSelectionIndex ) {
				updateSingleSelection(selectedIndex, newSelectionIndex);
			}
		}

		/**
		 * Receives the old and new selected index. It is empty here, so a subclass must override
		 * it to react.
		 */
		public void updateSingleSelection(int oldIndex, int newIndex) {
		}
	}

	static class PenToolPreviewCellRenderer extends JLabel implements ListCellRenderer {

		private final PencilHiliteSettingsWindow owner;

		PenToolPreviewCellRenderer(PencilHiliteSettingsWindow owner) {
			this.owner = owner;
		}

		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			// Arrays are chosen by the current tab, so the list must have been rebuilt for that
			// tab for the row index to match.
			switch( this.owner.penHiliteTabbedPane.getSelectedIndex() ) {
			case 0: // pencils
				setText(PenTool.PENCIL.getDescription(owner.pencilWidths[index]));
				setIcon(PenTool.PENCIL.getSampleIcon(100, 16, owner.pencilWidths[index], owner.pencilColors[index]));
				break;
			
			case 1:
				setText(PenTool.HILITE.getDescription(owner.hiliteWidths[index]));
				setIcon(PenTool.HILITE.getSampleIcon(100, 16, owner.hiliteWidths[index], owner.hiliteColors[index]));
				break;
			}
			 

			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
			}
			else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
			}

			setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
			setIconTextGap(16);
			setEnabled(list.isEnabled());
			setFont(list.getFont());
			setOpaque(true);
			return this;
		}

	}
	
	static{
		presetScrollSize = new Dimension(300, 200);	
	}
}
