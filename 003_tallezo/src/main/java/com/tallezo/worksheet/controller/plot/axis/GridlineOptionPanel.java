/*
 * Builds and reads the gridline settings panel of an axis dialog. buildPanel creates one
 * AxisOptionControl for each gridline setting and adds each to the inherited validators list. It
 * lays each one out as a row with default and custom radio buttons, then loads the stored
 * AXIS_GRIDLINES option, or a new AxisGridLinesOption(3), into the axis selector. Each control
 * writes into an AxisGridLinesOption through setFromControl when its custom radio is selected, and
 * through isDefaultOption otherwise. validateOption adds the visibility check box state to the
 * superclass result.
 */
package com.tallezo.worksheet.controller.plot.axis;

import com.tallezo.maplets.IllegalValueException;
import com.tallezo.mathdoc.dialog.ColorPicker;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.TickSimple;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GridlineOptionPanel extends AxisDialog
{
	/**
	 * Created in buildPanel and read by validateOption, so buildPanel has to run before any
	 * validation.
	 */
	private JCheckBox visibleCheckBox;
	
    public GridlineOptionPanel( JFrame frame, PlotManager plotManager )
    {
        super( frame, plotManager, "Gridline" );
    }
    

    /**
     * @return the validation panel.
     */
    protected JPanel buildPanel()
    {
        JPanel controlPanel = new JPanel();
        controlPanel.setLayout( new GridBagLayout() );
        
        // Shared by every layoutInPanel call, so each control's row comes from one running gridy.
        GridBagConstraints constraints = new GridBagConstraints();
        
        // set up our validator objects, we'll use them just after this to perform our validation.
        // note: most of these create their GUI components in an initializer by calling createControl.
        String axisResourceKey = plotManager.is2D()?"Axis":"Axis3d";
        // The resource key is "Axis" for 2D plots and "Axis3d" otherwise, so the combo items come
        // from "<key>.items" and the row title from "<key>.title".
        final AxisOptionControl axisValidator = new AxisOptionControl(axisResourceKey) {
            {
                // Runs after the AxisOptionControl constructor has set resourceKey, and leaves
                // control non-null so layoutInPanel does not create it again.
                control = createControl();
            }

            public boolean setFromControl(PlotOption opt)
            {
            	JComboBox axis = (JComboBox)control;
            	// The combo position goes through toAxisIndex before it is stored as the option's
            	// axis.
            	int index = toAxisIndex(axis.getSelectedIndex());
                return GridlineOptionPanel.this.applyOption(index,opt);
            }


            public boolean isDefaultOption( PlotOption opt )
            {
                // Choosing the default radio stores axis 3, the value that loadOption shows as the
                // last combo item.
                return GridlineOptionPanel.this.applyOption(3, opt);
            }


            protected JComponent createControl()
            {
                // Reuses the inherited axisSelector if it already exists; the panel itself listens
                // for its selection changes.
                if ( axisSelector == null )
                {
                    axisSelector = new JComboBox(getItems(resourceKey));
                    axisSelector.addActionListener(GridlineOptionPanel.this);
                }
                return axisSelector;
            }
            
            public void loadOption( PlotOption opt )
            {
                int curIndex = 0;
                // Axis 3 is assumed when opt is not a gridline option, so the last item is
                // selected.
                int axis = 3;
                if (opt instanceof AxisGridLinesOption )
                {    
                    axis =((AxisGridLinesOption)opt).getAxis();
                }
                // Axis 3 selects the last item. Any other axis selects the position i where
                // axisIndices[i] equals it, or stays at 0 if none matches.
                if (axis == 3)
                {
                	curIndex = axisSelector.getItemCount()-1;
                } else {
                	for (int i=0;i<axisIndices.length;i++)
                	{
                		if (axis == axisIndices[i]) curIndex = i;
                	}
                }
             
                axisSelector.setSelectedIndex(curIndex);
                // The base call selects the custom radio for a non-null opt and the default radio
                // for null; those radios exist only after layoutInPanel has run.
                super.loadOption(opt);
            }
        };    
        validators.add(axisValidator);
        
        validators.add(
                new AxisOptionControl( "Number" )
                {
                public boolean setFromControl( PlotOption opt ) 
                						throws IllegalValueException
                {
                    boolean changed = false;
                    JTextField field = (JTextField)control;
                    if (opt instanceof AxisGridLinesOption)
                    {    
                        int num=-1;
                        try {
                            // Text such as "abc" or "-2" fails here and is rethrown as an
                            // IllegalValueException carrying the localized "Number.error" message,
                            // while "10" stores new TickSimple(10).
                            num = Integer.parseInt(field.getText());
                            if ( num < 0 )
                            {
                                throw new NumberFormatException();
                            }
                            AxisTick tick = new TickSimple(num);
                            ((AxisGridLinesOption)opt).setTicks(tick);
                            changed = true;
                        } catch(NumberFormatException e){
                        	throw new IllegalValueException(localize(resourceKey+".error"));
                        }
                    }
                    // Returns false, leaving opt untouched, when opt is not an
                    // AxisGridLinesOption.
                    return changed;
                }
                
                public boolean isDefaultOption( PlotOption opt )
                {
                    boolean changed = false;
                    if (opt instanceof AxisGridLinesOption )
                    {    
                        // The default tick setting uses the no-argument TickSimple constructor.
                        AxisTick tick = new TickSimple();
                        ((AxisGridLinesOption)opt).setTicks(tick);
                        changed = true;
                    }
                    return changed;
                }
                
				protected JComponent createControl() {
					return (new JTextField(4));
				}
				
                public void loadOption( PlotOption opt )
                {
                    // 20 is shown when opt is not a gridline option or its ticks are not a
                    // TickSimple.
                    int numTicks = 20;
                    if (opt instanceof AxisGridLinesOption )
                    {    
                        AxisTick tick =  ((AxisGridLinesOption)opt).getTicks();
                        if (tick instanceof TickSimple)
                        {
                            numTicks = ((TickSimple)tick).getNoTicks();
                        }
                    }
                    JTextField text = (JTextField)control;
                    text.setText(numTicks+"");
                    
                    super.loadOption(opt);
                }
            } );
        
        
        validators.add(
                new AxisOptionControl( "Majorlines" )
                {
                {
                    control = createControl();
                }

                public boolean setFromControl( PlotOption opt ) 
                						throws IllegalValueException
                {
                    boolean changed = false;
                    JTextField field = (JTextField)control;
                    if (opt instanceof AxisGridLinesOption)
                    {    
                        int num=-1;
                        try {
                            // A parse failure or a negative count ends as an IllegalValueException
                            // carrying the localized "Majorlines.error" message.
                            num = Integer.parseInt(field.getText());
                            ((AxisGridLinesOption)opt).setMajorLines(num);
                            if ( num < 0 )
                            {
                                throw new NumberFormatException();
                            }
                            changed = true;
                        } catch(NumberFormatException e){
                        	throw new IllegalValueException(localize(resourceKey+".error"));
                        }
                    }
                    return changed;
                }
                
                public boolean isDefaultOption( PlotOption opt )
                {
                    boolean changed = false;
                    // The default major line count is 5, the same value loadOption shows when opt
                    // is not a gridline option.
                    if (opt instanceof AxisGridLinesOption )
                    {
                        ((AxisGridLinesOption)opt).setMajorLines(5);
                        changed = true;
                    }
                    return changed;
                }
                
				protected JComponent createControl() {
					return (new JTextField(4));
				}
				
                public void loadOption( PlotOption opt )
                {
                    int numLines = 5;
                    if (opt instanceof AxisGridLinesOption )
                    {
                        numLines = ((AxisGridLinesOption)opt).getMajorLines();
                    }
                    JTextField text = (JTextField)control;
                    text.setText(String.valueOf(numLines));
                    
                    super.loadOption(opt);
                }
            } ); 
        
        validators.add(
                new AxisOptionControl( "Line_Thickness" )
                {
                    {
                        control = createControl();
                    }

                    public boolean setFromControl( PlotOption opt ) 
                    {
                        boolean changed = false;
                        if (opt instanceof AxisGridLinesOption)
                        {    
                            // The combo position is stored unchanged as the thickness, so item 0
                            // is thickness 0, the default.
                            int i = ((JComboBox)control).getSelectedIndex();
                            ((AxisGridLinesOption)opt).setThickness(i);
                            changed = true;
                        }
                        return changed;
                    }

                    public boolean isDefaultOption( PlotOption opt )
                    {
                        boolean changed = false;
                        if (opt instanceof AxisGridLinesOption )
                        {    
                            ((AxisGridLinesOption)opt).setThickness(0);
                            changed = true;
                        }
                        return changed;
                    }

                    protected JComponent createControl() {
                        return(new JComboBox(getItems(resourceKey)));
                    }            

                    public void loadOption( PlotOption opt )
                    {
                        int index = 0;
                        if (opt instanceof AxisGridLinesOption )
                        {
                            // Clamps the thickness to the last item: with four items, thickness 7
                            // selects index 3.
                            index = Math.min(((AxisGridLinesOption)opt).getThickness(), ((JComboBox)control).getItemCount() - 1);
                        }
                        ((JComboBox)control).setSelectedIndex(index);
                        super.loadOption(opt);
                    }

                    private int styleToThicknessIndex(int lineStyle) {
                        int index = 0;
                        switch(lineStyle) {
                        case 0:
                        case 1:
                        	index = 0;
                        	break;
                        case 2:
                        case 3:
                        	index = 1;
                        	break;
                        case 4:
                        case 5:
                        	index = 2;
                        	break;
                        default:
                        	if (lineStyle>5) {
                                index = 3;
                        	}
                        }
                        return index;
                    }
                } );
        
        
        // Maps Line_Style combo positions to line style values: position 0 gives 1, 1 gives 3, 2
        // gives 2 and 3 gives 4. Both indexToStyle and styleToIndex read this table.
        final int[] styleValues = {1, 3, 2, 4};
        
        validators.add(
                new AxisOptionControl( "Line_Style" )
                {
                    {
                        control = createControl();
                    }

                    public boolean setFromControl( PlotOption opt ) 
                    {
                        boolean changed = false;
                        if (opt instanceof AxisGridLinesOption)
                        {    
                            // getSelectedIndex returns -1 when nothing is selected, and
                            // indexToStyle then falls back to style 1.
                            int i = ((JComboBox)control).getSelectedIndex();
                            ((AxisGridLinesOption)opt).setLineStyle(indexToStyle(i));
                            changed = true;
                        }
                        return changed;
                    }

                    public boolean isDefaultOption( PlotOption opt )
                    {
                        boolean changed = false;
                        // The default style 1 equals styleValues[0], so it reloads as the first
                        // combo item.
                        if (opt instanceof AxisGridLinesOption )
                        {    
                            ((AxisGridLinesOption)opt).setLineStyle(1);
                            changed = true;
                        }
                        return changed;
                    }

                    protected JComponent createControl() {
                        return(new JComboBox(getItems(resourceKey)));
                    }            

                    public void loadOption( PlotOption opt )
                    {
                        int index = 0;
                        if (opt instanceof AxisGridLinesOption )
                        {
                            int style = ((AxisGridLinesOption)opt).getLineStyle();
                            index = styleToIndex(style);
                        }
                        ((JComboBox)control).setSelectedIndex(index);
                        super.loadOption(opt);
                    }
                    
                    private int indexToStyle(int index) {
                        int style = styleValues[0];
                        // Positions outside 0 to 3, such as -1, fall back to styleValues[0].
                        if (index > -1 && index < styleValues.length)
                        {
                        	style = styleValues[index];
                        }
                        return style;
                    }
                    
                    // Reverse lookup: style 2 gives position 2, and a style missing from the table
                    // gives 0.
                    private int styleToIndex(int lineStyle) {
                        int index = 0;
                        for (int i=0;i<styleValues.length;i++)
                        {
                        	if (styleValues[i] == lineStyle){
                        		index = i;
                        		break;
                        	}
                        }
                        return index;
                    }
                } );
        
        validators.add(
                new AxisOptionControl( "Colour" )
                {
                    {
                        control = createControl();
                    }

                    public boolean setFromControl( PlotOption opt ) 
                    {
                        boolean changed = false;
                        if (opt instanceof AxisGridLinesOption)
                        {    
                            // The chosen colour lives only in the swatch's background, which
                            // ColourChooser sets.
                            Color color = ((ColourChooser)control).getSwatchColor();
                            ((AxisGridLinesOption)opt).setColor(color);
                            changed = true;
                        }
                        return changed;
                    }

                    public boolean isDefaultOption( PlotOption opt )
                    {
                        boolean changed = true;
                        if (opt instanceof AxisGridLinesOption )
                        {    
                            ((AxisGridLinesOption)opt).setColor(Color.black);
                            changed = true;
                        }
                        return changed;
                    }

                    protected JComponent createControl()
                    {
                        return(new ColourChooser());
                    }

                    public void loadOption( PlotOption opt )
                    {
                        Color color = Color.black;
                        // Black is shown when opt is not a gridline option.
                        if (opt instanceof AxisGridLinesOption )
                        {
                            color = ((AxisGridLinesOption)opt).getColor();
                        }
                        ((ColourChooser)control).setSwatchColor(color);
                        super.loadOption(opt);
                    }
                } );
        
        // lay out the panel
        for ( int i = 0; i < validators.size(); i++ )
        {
            // Each layoutInPanel call increments the shared gridy, so the controls land in rows 0,
            // 1, 2 and so on, because gridy starts at RELATIVE (-1). Each call also creates the
            // radio buttons that loadOption needs.
            AxisOptionControl control = (AxisOptionControl)validators.get( i );
            control.layoutInPanel( controlPanel, constraints );
        }
        
        // Loading has to follow the layout loop, because loadOption selects radio buttons that
        // layoutInPanel creates.
        PlotOption opt = (PlotOption)axesNode.getAttribute( AttributeKeyEnum.AXIS_GRIDLINES );
        if ( opt == null )
        {
            // With no stored option, a new option for axis 3 is loaded, so the selector shows its
            // last item.
            opt = new AxisGridLinesOption(3);
        }
        // buildPanel itself loads only the axis control.
        axisValidator.loadOption(opt);
        
        
        JPanel panel = new JPanel();
        panel.setLayout( new GridBagLayout() );
        
        GridBagConstraints panelConstraints = new GridBagConstraints();
        
        // The option rows span two columns in row 0 (gridy goes from RELATIVE, -1, to 0), with
        // 10-pixel insets on every side.
        panelConstraints.gridwidth = 2;
        panelConstraints.weightx = 1.0;
        panelConstraints.gridy++;
        panelConstraints.insets = new Insets( 10, 10, 10, 10 );
        panel.add( controlPanel, panelConstraints );
        
        applyButton = new JButton(mapResourceKey("Apply.label"));
        visibleCheckBox = new JCheckBox(mapResourceKey("ShowHide.label"));
        // The check box starts from the visibility of the option loaded above.
        visibleCheckBox.setSelected(((AxisGridLinesOption)opt).getVisible());
        // The panel handles both the apply button and the check box through its own
        // actionPerformed.
        applyButton.addActionListener(this);
        visibleCheckBox.addActionListener(this);
        panelConstraints.gridwidth = 1;
        // Row 1 holds the check box and the apply button side by side, each one column wide and
        // right-aligned.
        panelConstraints.gridy++;
        panelConstraints.fill = GridBagConstraints.NONE;
        panelConstraints.anchor = GridBagConstraints.EAST;
        panel.add( visibleCheckBox, panelConstraints );
        
        panelConstraints.anchor = GridBagConstraints.EAST;
        panel.add( applyButton, panelConstraints );
        return panel;
    }
        
    
    protected PlotOption validateOption()
    {
    	// Visibility comes only from the check box, because none of the AxisOptionControl rows
    	// writes it.
    	AxisGridLinesOption gridlineOpt = (AxisGridLinesOption)super.validateOption();
    	gridlineOpt.setVisible(visibleCheckBox.isSelected());
    	return gridlineOpt;
    }
    protected PlotOption buildOption() {  	
    	// Supplies a new gridline option built with the no-argument constructor.
    	return new AxisGridLinesOption();
    }
    
    /**
     * Stores index as the option's axis and reports a change. Anything other than an
     * AxisGridLinesOption is left alone and gives false.
     */
    protected boolean applyOption(int index, PlotOption opt) {
    	boolean changed = false;
    	if (opt instanceof AxisGridLinesOption) {
    		AxisGridLinesOption axesOption = (AxisGridLinesOption)opt;
    		axesOption.setAxis(index);
    		changed = true;
    	}
    	return changed;
    }
    
    /**
     * The same key that buildPanel reads to load the stored option.
     */
    protected AttributeKeyEnum getAttributeKey() {
    	return AttributeKeyEnum.AXIS_GRIDLINES;
    }
	

    
    /**
     * Both helpers resolve a key through mapResourceKey; ColourChooser uses them for its button
     * label and its colour dialog title.
     */
    static String resolveLabel( GridlineOptionPanel frame, String resourceKey )
    {
        return frame.mapResourceKey(resourceKey);
    }

    static String resolveTitle( GridlineOptionPanel frame, String resourceKey )
    {
        return frame.mapResourceKey(resourceKey);
    }    
    
    /**
     * A colour control whose swatch background is the only stored colour; its button opens a
     * colour dialog seeded with that colour.
     */
    private class ColourChooser extends JPanel 
										implements ActionListener  {
        private JButton colourButton;
        private JPanel swatch;
        /**
         * The enclosing panel, used as the parent of the colour dialog.
         */
        private final GridlineOptionPanel owner;
        
        public ColourChooser()
        {
            super();
            owner = GridlineOptionPanel.this;
            setLayout( new GridBagLayout() );
            swatch = new JPanel();
            // Black matches the default colour that isDefaultOption and loadOption use.
            swatch.setBackground( Color.black );
            colourButton = new JButton(GridlineOptionPanel.resolveLabel(GridlineOptionPanel.this, "Colour.label"));
            colourButton.addActionListener( this );
            
            GridBagConstraints constraints = new GridBagConstraints();

            constraints.weightx = 0.0;
            constraints.anchor = GridBagConstraints.EAST;
            constraints.fill = GridBagConstraints.BOTH;
            add( swatch, constraints );
            constraints.weightx = 1.0;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.fill = GridBagConstraints.HORIZONTAL;
            add( colourButton, constraints );

        }
        public void actionPerformed( ActionEvent evt )
        {
            // The dialog starts from the current swatch colour, and its result replaces the swatch
            // background.
            Color color = ColorPicker.showColorDialog(owner,GridlineOptionPanel.resolveTitle(owner, "Gridline.color_dialog.title"),swatch.getBackground());
            swatch.setBackground( color );
        }
        public Color getSwatchColor()
        {
            return swatch.getBackground();
        }
        /**
         * Swing's setEnabled on a panel does not reach its children, so the button is switched
         * explicitly when the radio buttons enable or disable this control.
         */
        public void setEnabled(boolean enabled)
        {
            super.setEnabled(enabled);
            colourButton.setEnabled(enabled);            
        }
        public void setSwatchColor(Color color)
        {
            swatch.setBackground(color);
        } 
    }

}
