package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.mathdoc.dialog.WmiDialogColorSelectButton;
import com.tallezo.mathdoc.dialog.WmiDialogUpdateListener;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.Plot2DPolarViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotViewModel;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * This panel is used in the PlotAxisPropertiesDialogMainPanel and PlotGridlineDialogMainPanel.
 * 
 * This panel provides the controls for including/excluding gridlines, specifying
 * a color and gridline style.
 */
public final class PlotGridlinePropertiesPanel extends AbstractPlotAxisPropertiesPanel
{
    static final long serialVersionUID = 0L;

    /**
     * Static, so each constructor overwrites it with its dialog's resource name. The static
     * linestyleStrings are rebuilt whenever that value changes.
     */
    static private String NAME = null;
    
    /**
     * This is an instance field, so it is still null in every constructor and is rebuilt each
     * time.
     */
    private String LABEL_COLOR_BUTTON; 
    
    // The panel size differs between Windows and Linux/Mac,
    // since the Linux and Mac combo boxes are wider than on Windows.
    final private static Dimension windowsSize = new Dimension(220,295);   
    final private static Dimension LinuxMacSize = new Dimension(260,295);
    
    private GfxDimension axis;
    
    private boolean isSecondaryAxis;
    
    /**
     * This is the gridline visibility bit for the axis of this panel
     */
    int gridVisibilityBit = 0;
    
    private boolean colorChanged;
    private boolean visibilityChanged;
    private boolean linestyleChanged;
    
    private int initialColor;
    private int initialVisibility;
    private int currentVisibility;
    private int initialLinestyleIndex;
    private int currentLinestyleIndex;
         

    private WmiDialogColorSelectButton colourButton;
    
    private PlotGridlinesTickmarkPropertiesPanel tickSettingPanel;
    
    private boolean ignoreColorUpdates = false;
    
	private JLabel errorLabel; 
    private JCheckBox visibleCheckBox;
    private JLabel linestyleLabel;
    private JComboBox linestyleCombo;
    
    private boolean isPolarAndDegrees = false;
 
    // linestyle attribute values, in the order of the entries of the linestyle combo box
    private static int[] linestyleAttributeValues = new int[]{0, 1, 3, 2, 4, 5, 6, 7};
 
    private static String[] linestyleStrings = null;

    /**
     * Creates a new gridlines panel for a given axis / dimension.
     * 
     * @param axis GfxDimension constant of the axis for which this panel will be holding
     *          values of the gridlines ticksettings
     * @param owner the owner (container) parent of this panel which is
     *       needed to get the properyset for the updatebuttons, dialogs, commands, etc
     */
    public PlotGridlinePropertiesPanel(GfxDimension axis, AbstractPlotAxisPropertiesDialogMainPanel owner, boolean isSecondaryAxis)
    {
        super(owner);
        NAME = getParentDialog().getResourceName();
        if (LABEL_COLOR_BUTTON == null)
        {
    		LABEL_COLOR_BUTTON = NAME + ".label-colorbutton";
        }
        if (linestyleStrings == null || !linestyleStrings[0].equals(NAME + ".linestyle-default"))
        {
            linestyleStrings = new String[]{ NAME + ".linestyle-default", 
    		                                 NAME + ".linestyle-solid", 
    		                                 NAME + ".linestyle-dash", 
    		                                 NAME + ".linestyle-dot", 
    		                                 NAME + ".linestyle-dashdot", 
    		                                 NAME + ".linestyle-longdash", 
    		                                 NAME + ".linestyle-spacedash", 
    		                                 NAME + ".linestyle-spacedot" };
        }
        
        this.axis = axis;
        this.isSecondaryAxis = isSecondaryAxis;
        
        if (axis == GfxDimension.X_DIMENSION) {
            // X uses bit value 2 and Y uses bit value 4. Any other dimension leaves the bit at 0,
            // so the set and clear operations below change nothing.
            gridVisibilityBit = 2;
        } else if (axis == GfxDimension.Y_DIMENSION) {
            gridVisibilityBit = 4;
        }
        
        this.createPanel();
        
        // Only the stored size depends on the platform; the controls are already built by this
        // point.
        if (RuntimePlatform.isMac() || RuntimePlatform.isLinux()) {
            this.panelSize = LinuxMacSize;
        }
        else { // Win32
            this.panelSize = windowsSize;
        }

        // change the layoutingmanager to be the customised layoutmanageradapter
        // inherited in the AbstractPlotAxisPropertiesPanel
        setLayout(new LayoutManagerAdapter());
    }
 
    /**
     * Layout out the components on this Gridlines properties panel
     * 
     * @param container the container holding the components to layout to  
     * 
     */
    protected int layoutComponents(Container container)
    {
        // Requires the panel to already have a parent, because the width is taken from it.
        int preferredWidth = getParent().getWidth();
		
        // Top row x, y offsets that form the origin (0,0) of this panel
        final int xOffset = 1;
        final int yOffset = 1;
		
  		int x = xOffset, y = yOffset;
        errorLabel.setBounds( x, y, preferredWidth, 18 );
        y += 21;
         
        // use the preferred size, not the max size
        Dimension optSize = visibleCheckBox.getPreferredSize();
        visibleCheckBox.setBounds( x, y, optSize.width, optSize.height );
        y += optSize.height + 3;
        
		// layout the internal tickmark panel, then place it below the checkbox
        tickSettingPanel.setBounds(0, 0, preferredWidth, 1000);
        // The tick panel is first given a provisional height of 1000 so it can lay out freely and
        // report the height it needs. It is then resized to that height.
        final int od = tickSettingPanel.layoutComponents(tickSettingPanel);
        tickSettingPanel.setBounds(1, y, preferredWidth, od);
        // increment by the height of the internal tickmark panel + 6
        x = 5;
        y += tickSettingPanel.getHeight() + 6;
        
		        // add the color button (it has its own value panel)
        optSize = colourButton.getPreferredSize();
        int w = optSize.width;
        colourButton.setBounds( x, y, w, optSize.height );
        y += optSize.height + 6;

        int boxleft = 7;

        // use the preferred sizes of the linestyle label and combobox
        Dimension labelSize = linestyleLabel.getPreferredSize();
        optSize = linestyleCombo.getPreferredSize();
        // Half the height difference, for example combo 24 and label 16 give a 4 px drop, which
        // centres the label on the combo.
        final int od2 = (optSize.height - labelSize.height)/2;
        // setup the label so that it is aligned with the middle of the linestyle combo
        int ln = y + od2;
        linestyleLabel.setBounds(boxleft, ln, labelSize.width, labelSize.height);
        // now the combo box to occur with a gap of '2' to the right of the label, and make sure
        // it is at the same vertical alignment as before
        boxleft = boxleft + labelSize.width + 2;
        // Undoes the offset so the combo's top sits at y again.
        ln -= od2;
        linestyleCombo.setBounds(boxleft, ln, optSize.width, optSize.height);
        // The bottom of the combo plus a 3 px gap is returned as the height used by the panel.
        return ln + optSize.height + 3;
    }

    /**
     * Create the panel layout according to the inherited 
     * class's createControls() methods  
     */
    private void createPanel()
    {
        // Must run before the add calls, because it creates the components they add.
        createControls();
        
        add(errorLabel);
        // layout the remaining descendants directly
        add(visibleCheckBox);
        add(tickSettingPanel.createPanel());
        add(colourButton);
        add(linestyleLabel);
        add(linestyleCombo); 
    }   
    
    /**
     * Construct the controls on this panel
     */
    protected void createControls()
    {
        AbstractPlotAxisApplyRevertDialog dlg = getParentDialog();
        
        errorLabel = new JLabel(); 
        Font f = WmiFontResolver.getSmallerFont(errorLabel.getFont());
        errorLabel.setFont(f);
		errorLabel.setForeground(Color.red);
        errorLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        errorLabel.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
        
        visibleCheckBox = getParentDialog().createCheckbox(NAME + ".gridlines-label", false );
		visibleCheckBox.addActionListener(this);

        tickSettingPanel = new PlotGridlinesTickmarkPropertiesPanel(dlg, PlotAxisAttributeSet.GRIDLINESMAJOR_KEY);
		tickSettingPanel.createControls(errorLabel);
		
		// create the color button with the resource key, don't translate it ourselves
        colourButton = dlg.createColorButton(LABEL_COLOR_BUTTON); 
				
		// make the color button listen and respond to changes of the color button
        colourButton.updateValue(Color.white);
        // The white placeholder is set before this listener is attached, so it never marks the
        // color as changed.
        colourButton.addDialogUpdateListener(new WmiDialogUpdateListener(){
				public void update() 
				{
                    // do nothing if we're ignoring color changes
                    if (ignoreColorUpdates) 
                    { 
                        return;
                    }
                    else 
                    {
                        colorChanged = true;
                        updateDialogButtons();
                    }
				}
			}
			);

        linestyleLabel = dlg.createLabel(NAME + ".linestyle");
        linestyleCombo = dlg.createComboBox(linestyleStrings);
        linestyleCombo.addActionListener(this);

    }    
    
    /**
     * Sets the controls on this panel to the initial values.
     */
    protected void initializeUI()
    {
        // For a secondary axis the checkbox is hidden and disabled, and updateValue skips
        // visibility for it as well.
        if (!isSecondaryAxis)
        {
            visibleCheckBox.setSelected((initialVisibility&this.gridVisibilityBit) != 0);
        }
        else
        {		
            visibleCheckBox.setVisible(false);
            visibleCheckBox.setEnabled(false);
        }
        
		// Set up the GUI for the current dimension
		tickSettingPanel.initializeUI();

        // Keeps the listener from treating this programmatic value as a user edit.
        ignoreColorUpdates = true;
	    colourButton.updateValue(new Color(initialColor));
		ignoreColorUpdates = false;
        
        // We need to remove the ActionListener while we're setting the value to the
        // one that is read from the structure.  If we don't do that, we get
        // notified when the setSelectedIndex returns.  The simplest solution is to
        // remove all the listeners on the combo and then add them again after
        // the selection is made.
        ActionListener[] listeners = linestyleCombo.getActionListeners();
        for (ActionListener listener: listeners) {
            linestyleCombo.removeActionListener(listener);
        }
		linestyleCombo.setSelectedIndex(initialLinestyleIndex);
        for (ActionListener listener: listeners) {
            linestyleCombo.addActionListener(listener);
        }

        // reset this panel's edited flags to false
        colorChanged = false;
        visibilityChanged = false;
        linestyleChanged = false;        
    }
    
    /**
     * Retrieve the values from the current plot view and set this objects values
     * before setting the initialUI()'s. 
     * 
     * @param view plot view that will be read and its values initialised to match 
     */    
    protected void setInitialValues(PlotViewModel view)
        throws WmiNoReadAccessException
    {
        // Get the axis for this dimension and a gridline for this axis
        PlotAxisModel axis = view.getAxisModel(this.axis);
        
        PlotAxisAttributeSet attrs = (PlotAxisAttributeSet)view.getAttributes();
        
        // Only a polar view's angular axis with the angular unit "DEGREES" is treated as degrees
        // by the tick panel.
        if ((view instanceof Plot2DPolarViewModel) &&
        		this.axis == GfxDimension.ANGULAR_DIMENSION &&
        		"DEGREES".equals(attrs.getAngularUnit())) {
        	isPolarAndDegrees = true;
        }
        
        // With no axis or no gridline child, the initial values keep whatever they held before.
        if (axis != null)
        {
            Plot2DGridlineModel gridline = (Plot2DGridlineModel)WmiModelSearcher.findFirstDescendantForward(axis, WmiModelSearcher.matchModelClass(Plot2DGridlineModel.class));
            if (gridline != null)
            {
                
                // get the visibility attribute of the gridline
                PlotAxisAttributeSet gridlineAttributes = gridline.getAttributes();

                initialVisibility = gridlineAttributes.getGridvisibility();
                
                // get the tick settings for this axis
				tickSettingPanel.setInitialValues(gridlineAttributes,isPolarAndDegrees);
				
                initialColor = gridlineAttributes.getColor();
                
                // A linestyle missing from linestyleAttributeValues falls back to entry 0, the
                // default entry.
                initialLinestyleIndex = 0;
                for (int i = 0; i < linestyleAttributeValues.length; i++) {
                    if (linestyleAttributeValues[i] == gridlineAttributes.getLinestyle()) {
                        initialLinestyleIndex = i;
                        break;
                    }
                }
            }
        }
    }
    
    protected void resetCurrentValues()
    {
        currentVisibility = initialVisibility;

        colourButton.setColorIndex(initialColor);

        currentLinestyleIndex = initialLinestyleIndex;
    }    
    
	public void applyChanges(PlotViewModel view)
        throws WmiNoWriteAccessException
    {  
        try
        {
            PlotMainModel mainModel = view.findPlotModel();
            
        	// retrieve the gridline structure that corresponds to the axis of this panel
        	PlotModel gridlineModel = (PlotModel)WmiModelSearcher.findFirstDescendantForward(view.getAxisModel(this.axis), WmiModelSearcher.matchModelClass(Plot2DGridlineModel.class));
        	
            // Visibility is written in two places: to the main model's global bitfield with
            // propagation, and directly on the axis's gridline.
            if (visibilityChanged)
            {
                PlotAttributeSet globalAttrs = (PlotAttributeSet)mainModel.getAttributesForRead();
                int oldVisibility = globalAttrs.getGridvisibility();
                
                // merge in my bits with the old global bitfield
                int newVisibility;
                // Only this panel's bit is changed. For example, with old 6 and the X box cleared,
                // 6 & ~2 gives 4. The lowest bit is then always cleared, so 5 | 2 = 7 becomes 6.
                if ((currentVisibility & gridVisibilityBit) != 0)
                {
                    newVisibility = oldVisibility | gridVisibilityBit;
                }
                else
                {
                    newVisibility = oldVisibility & ~gridVisibilityBit;
                }
                
                // mask off the lowest bit as well
                newVisibility &= 0xfffffffe;
                
                // create an Integer object of the newly merged bit set
                Integer value = new Integer(newVisibility);
                
                // add this visibility bitfield attribute to the plot model
                mainModel.addAttributeAndPropagate(PlotAxisAttributeSet.GRIDLINE_VISIBILITY_KEY, value);
                
            	// Set the attribute directly on the (child of axis) gridline
				if (gridlineModel != null)
				{
					// The gridline's own bitfield is merged the same way, but its lowest bit is
					// not masked off.
					PlotAttributeSet gridlineAttrsX = (PlotAttributeSet)gridlineModel.getAttributes();
                
					int oldVisibilityX = gridlineAttrsX.getGridvisibility();
                
					// merge in my bits with the old gridline bitfield
					int newVisibilityX;
					if ((currentVisibility & gridVisibilityBit) != 0)
					{
						newVisibilityX = oldVisibilityX | gridVisibilityBit;
					}
					else
					{
						newVisibilityX = oldVisibilityX & ~gridVisibilityBit;
					}
                
					// create an Integer object of the newly merged bit set
					value = new Integer(newVisibilityX);
                
					// add this visibility bitfield attribute to the gridline model
                    gridlineModel.addAttributeExplicitly(PlotAxisAttributeSet.GRIDLINE_VISIBILITY_KEY, value, false);
				}
                visibilityChanged = false;
            }
            
            // apply the ticksetting panel values
            if (gridlineModel != null)
            {
                tickSettingPanel.applyChanges(gridlineModel,false,isPolarAndDegrees);
            }
            
            if (colorChanged && gridlineModel != null)
            {
                Integer colorIndex = new Integer(colourButton.getColorIndex());
                gridlineModel.addAttributeAndPropagate(GfxAttributeKeys.COLOR_KEY, colorIndex);
                colorChanged = false;
            }
            
            if (linestyleChanged && gridlineModel != null)
            {
                // Combo index maps to the attribute value through the table, for example index 2
                // (dash) stores 3 and index 3 (dot) stores 2.
                int linestyleIndex = linestyleAttributeValues[this.currentLinestyleIndex];
                Integer value = new Integer(linestyleIndex);
				gridlineModel.addAttributeAndPropagate(GfxAttributeKeys.LINESTYLE_KEY, value);
                linestyleChanged = false;
            }
        }
        catch (WmiNoReadAccessException e)
        {
            // If reading fails, the flags not yet cleared stay set, so hasChanges still reports
            // them.
            WmiErrorLog.log(e);
        }
    }
    

    public boolean revertChanges(PlotViewModel view)
    {
        // Always returns false; initializeUI also clears the edit flags.
        boolean redisplayRequired = false;
		
        resetCurrentValues();
        initializeUI();
        
        return redisplayRequired;
    }
    
    public boolean hasChanges()
    {
        return visibilityChanged || linestyleChanged || colorChanged || 
            tickSettingPanel.hasChanges();
    }
    
	/**
	 * The checkbox and the linestyle combo both send their actions here.
	 */
	public void actionPerformed(ActionEvent e)
	{
		updateValue((JComponent)e.getSource());
	}

	private void updateValue(JComponent component) 
	{
		// Any action, including a linestyle change, re-reads the checkbox and marks visibility as
		// changed.
		if (!isSecondaryAxis)
		{
			if (this.visibleCheckBox.isSelected())
			{
				this.currentVisibility |= gridVisibilityBit;
			}
			else
			{
				this.currentVisibility &= ~gridVisibilityBit;
			}
			visibilityChanged = true;
		}
		
		if (component == linestyleCombo)
		{
			currentLinestyleIndex = this.linestyleCombo.getSelectedIndex();
			linestyleChanged = true;
		}

        updateDialogButtons();
	}

    public boolean verifyAll()
    {
    	// retrieve the error messages from the tick settings panel
    	ArrayList msgs = new ArrayList();
		// Only the first message is shown. Its key is appended directly to the dialog's resource
		// name.
		boolean verify = tickSettingPanel.verify(msgs);
		if (!verify)
		{
			if (msgs.size() > 0)
			{
			    // show the first message, prefixed with the dialog's resource name
				AbstractPlotAxisApplyRevertDialog dlg = getParentDialog();
                String message = dlg.mapResourceKey(dlg.getResourceName() + (String)msgs.get(0));
				errorLabel.setText(message);
			}
		}
		
    	return verify;
    }
}
