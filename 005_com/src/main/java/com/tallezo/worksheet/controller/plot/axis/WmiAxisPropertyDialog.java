/*
 * Provides the shared behaviour of modal dialogs that edit one plot option for a chosen axis of a
 * plot. Subclasses supply the options panel, the option key and the option to fill, and
 * createOptionFromData runs each panel in optionPanels over that option in order, stopping at the
 * first failure. The apply button sends a finished option straight to the PlotManager, while ok
 * keeps it as the value showDialog returns. Choosing an axis in the shared combo box reloads every
 * other panel from a clone of that axis's stored option. The success and quit flags decide when
 * showDialog stops showing the dialog again.
 */
package com.tallezo.worksheet.controller.plot.axis;

import com.tallezo.maplets.IllegalValueException;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.model.option.PlotOption;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public abstract class WmiAxisPropertyDialog extends WmiDialog implements ActionListener {

	/**
	 * Maps combo box positions to axis numbers; mapIndexToAxis and AxisOptionPanel.initializePanel
	 * both use it, and the combo's last item stands for axis 3 whatever the item count.
	 */
	protected static final int[] AXIS = new int[]{ 0, 1, 2, 3 };

    protected static String RESOURCE_PATH = "com.tallezo.worksheet.controller.plot.axis.resources.Axis"; //$NON-NLS-1$

    protected static final String TITLE = ".title"; //$NON-NLS-1$
    protected static final String LABEL = ".label"; //$NON-NLS-1$
    protected final static String ERROR_MESSAGE = ".error"; //$NON-NLS-1$

    /**
     * Set by initialize so that showDialog builds the dialog only on its first call.
     */
    protected boolean isInitialized = false;
    /**
     * success is rewritten by every run of createOptionFromData and quit only by cancelAction;
     * showDialog keeps showing the dialog until one of them is true.
     */
    protected boolean success = false;
    protected boolean quit = false;
    /**
     * Holds OptionUpdatePanel objects; their order is the order in which they write into the
     * option and are reloaded after an axis change.
     */
    protected Vector optionPanels = new Vector();

    protected JButton applyButton;
    protected JComboBox axisCombo;
    protected AxesNode axesNode = null; 
    protected PlotManager plotManager = null;

    /**
     * Value handed back by showDialog; okAction sets it, and the apply path clears it after use.
     */
    private PlotOption optionToReturn = null;

    private WmiMessageDialog messageDialog = null;


    public WmiAxisPropertyDialog( JFrame parentWindow, PlotManager pManager, String titleKey ) {
        super( parentWindow );
        plotManager = pManager;
        // The title is a key made from titleKey plus TITLE, so "X" gives "X.title".
        setTitle( titleKey + TITLE );
        axesNode = plotManager.getPlotDataModel().getAxesNode();
    }

    /**
     * Stacks the subclass's options panel above the default buttons panel vertically, then packs
     * the dialog to their preferred sizes.
     */
    protected void addComponents() {
        JPanel optionsPanel = createOptionsPanel();
        JPanel defaultButtonsPanel = createDefaultButtonsPanel();

        this.getContentPane().setLayout( new BoxLayout( this.getContentPane(), BoxLayout.Y_AXIS ) );
        this.getContentPane().add( optionsPanel );
        this.getContentPane().add( defaultButtonsPanel );
        this.pack();
    }
    

    protected void initialize() {
        initializeDialog();
        layoutDialog();
        isInitialized = true;
    }

    /**
     * Each show() that returns without ok succeeding or cancel being pressed shows the dialog
     * again; the result is the option built by okAction, or null after cancel.
     */
    public PlotOption showDialog() {
        if( !isInitialized ) initialize();

        while( !success && !quit ) {
            show();
        }
        
        PlotOption result = null;
        if( success ) {
            result = optionToReturn;
        }
        return result;
    }

    
    protected abstract JPanel createOptionsPanel();
    protected abstract boolean setAxis(int axis, PlotOption option );
    protected abstract AttributeKeyEnum getOptionKey();

    /**
     * With no panels the loop is skipped, success keeps its earlier value and the update option is
     * returned untouched.
     */
    protected PlotOption createOptionFromData() {
        PlotOption result = getUpdateOption();

        for( Enumeration e = optionPanels.elements(); e.hasMoreElements(); ) {
            OptionUpdatePanel updatePanel = (OptionUpdatePanel) e.nextElement();
            boolean isSuccess = false;

            try {
                // regardless of what the exception of the panel, success will be false
                isSuccess = updatePanel.update( result );
            }
            catch( IllegalValueException ex ) {
                // The panel's message appears in a modal error dialog before the loop stops.
                showErrorDialog( ex.getLocalizedMessage() );
            }
            success = isSuccess;
            if( !success ) {
                result = null;
                break;
            }
        }

        return result;
    }

    protected abstract PlotOption getUpdateOption();

	public void actionPerformed( ActionEvent evt ) {
		Object src = evt.getSource();
	
		// Apply builds the option and sends it to the plot manager without closing the dialog; any
		// exception is logged, not shown to the user.
		if( src == applyButton ) {
	            try {
	                optionToReturn = createOptionFromData();
	                if( optionToReturn != null ) {
	                    plotManager.changePlotOption( optionToReturn );
	                }
	            }
	            catch( Exception exception ) {
	                WmiErrorLog.log( exception );
	            }
	            // The applied option is not kept as the dialog's value; only okAction sets that
	            // for showDialog.
	            optionToReturn = null;
	        }
	        else if( src == axisCombo ) {
	            // Changing the axis reloads the other panels from the option currently stored for
	            // that axis.
	            int axisComboIndex = axisCombo.getSelectedIndex();
	            int axis = mapIndexToAxis( axisComboIndex );
	
	
	            AxesNode axesNode = plotManager.getPlotDataModel().getAxesNode();
	            PlotDataNode axisNode = null;
	            
	            PlotOption axisOption = null;
	
	            AttributeKeyEnum key = getOptionKey();
	            
	            // Axis 3 reads the option from the axes node itself instead of from one axis
	            // child; a missing axis or attribute leaves axisOption null, and the panels are
	            // initialised with null.
	            if( axis != 3 ) {
	                axisNode = axesNode.getAxis( axis );
	                if( axisNode != null ) {
	                    axisOption = (PlotOption)axisNode.getAttribute( key );
	                    if( axisOption != null ) {
	                        // The panels receive a clone, not the instance held by the model.
	                        axisOption = (PlotOption)axisOption.clone();
	                    }
	                }
	            }
	            else {
	                axisOption = (PlotOption)axesNode.getAttribute( key );
	                if( axisOption != null ) {
	                    axisOption = (PlotOption)axisOption.clone();
	                }
	            }
	
	            
	            for( int nextPanelIndex = 0; nextPanelIndex < optionPanels.size(); nextPanelIndex++ ) {
	                OptionUpdatePanel nextPanel = (OptionUpdatePanel)optionPanels.get( nextPanelIndex );
	                // The axis panel is skipped because its initializePanel sets the selection of
	                // axisCombo, the very source of this event.
	                if( !(nextPanel instanceof AxisOptionPanel) ) {
	                    nextPanel.initializePanel( axisOption );
	                    nextPanel.updateState();
	                }
	            }
	        }
	}

    /**
     * With four items, index 3 (the last) gives 3 and index 1 gives AXIS[1] = 1.
     */
    private int mapIndexToAxis( int index ) {
        int axis = 0;

        if( index == axisCombo.getItemCount() - 1 ) {
            axis = 3;
        }
        else {
            axis = AXIS[ index ];
        }

        return axis;
    }

    protected boolean makeModal() {
        return true;    
    }

    protected boolean makeResizable() {
        return false;
    }

    protected String getResourcePath() {
        return RESOURCE_PATH;
    }

    /**
     * The dialog closes only when every panel accepted its value; otherwise it stays open for
     * correction.
     */
    public void okAction() {
        optionToReturn = createOptionFromData();
        if( success ) super.okAction();
    }

    public void cancelAction() {
        // Setting quit lets showDialog's loop end and return null.
        quit = true; 
        super.cancelAction();
    }


    private void initMessageDialog() {
        if( messageDialog == null ) {
            messageDialog = new WmiMessageDialog( getResourcePath() ); 
            messageDialog.setMessageType( 102 );
            messageDialog.setOptionType( 0 );
            messageDialog.setTitle( "Error.title" ); //$NON-NLS-1$
            messageDialog.setModal( true );
        }
    }

    private void showErrorDialog( String errorMessage ) {
        initMessageDialog();
        messageDialog.setMessage( errorMessage );
        messageDialog.showDialog();
        // The dialog is dropped after each use, so initMessageDialog builds a new one for the next
        // error.
        messageDialog = null;
    }   


    /**
     * Panel whose value component is the shared axisCombo; it turns the selected axis into the
     * option through the subclass's setAxis.
     */
    protected class AxisOptionPanel extends OptionUpdatePanel {

        public AxisOptionPanel( String optionName ) {
            super( optionName );
            valueComponent = createValueSetter();
        }

        public boolean updateOption( PlotOption updateOption ) {
            JComboBox cb = (JComboBox) valueComponent;
            int axisComboIndex = cb.getSelectedIndex();
            int axis = mapIndexToAxis( axisComboIndex );
            return setAxis( axis, updateOption ); 
        }

        public boolean setDefaultOptionValue( PlotOption defaultOption ) {
            // Defaults go to axis 3, the combo's last item.
            int axis = 3; 
            return setAxis( axis, defaultOption );
        }

        protected JComponent createValueSetter() {
            // The combo is built once and shared; the dialog listens to it, which drives the axis
            // branch of actionPerformed.
            if( axisCombo == null ) {
	            axisCombo = new JComboBox( getItems( name ) ); 
    	        axisCombo.addActionListener( WmiAxisPropertyDialog.this );
			}

            return axisCombo;
        }

        /**
         * Only an AxisGridLinesOption carries an axis; any other option, or null, selects axis 3
         * and so the last item. Axis 2 selects index 2, and an axis found nowhere in AXIS leaves
         * index 0.
         */
        public void initializePanel( PlotOption option ) {
            int comboBoxIndex = 0;
            int axis = 3;

            if( option instanceof AxisGridLinesOption ) {
                axis = ((AxisGridLinesOption)option).getAxis();
            }

            // select the axis combo box index appropriately
            if( axis == 3 ) {
                comboBoxIndex = axisCombo.getItemCount() - 1;
            }
            else {
                for( int nextAxisIndex = 0; nextAxisIndex < AXIS.length; nextAxisIndex++ ) {
                    if( axis == AXIS[ nextAxisIndex ] ) {
                        comboBoxIndex = nextAxisIndex;
                    }
                }
            }
            
            axisCombo.setSelectedIndex( comboBoxIndex );

            // call the super behaviour
            super.initializePanel( option );
        }
    }
    
}
