/*
 * Builds the Swing panel where a user picks how units are converted: none, a unit system, a unit
 * from a list of rendered unit images, or a typed unit. createComponents must run first to create
 * the radio buttons, combo boxes, text field and error label. getPanel then arranges them, adding
 * the list row and the typed-unit row only when isChooseUnit is true. addUnitListIcon appends
 * rendered unit images to the list combo, and the getters hand components to callers so they can
 * attach listeners. Strings come from a resource package that is loaded on first lookup.
 */
package com.tallezo.worksheet.view;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.insert.WmiActionsCommand;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionPopup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicComboBoxUI;

public class WmiUnitsFormatPanelViewImpl implements WmiUnitsFormatPanelView {

    /**
     * Width argument passed to WmiSubexpressionPopup.getMathImage for every unit icon, so all list
     * entries are rendered to the same width limit.
     */
    private static final int COMBO_IMAGE_WIDTH = 100;

    private static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.format.resources.Format"; //$NON-NLS-1$
    /**
     * Stays null until initResourceBundle loads it on the first string lookup.
     */
    private WmiResourcePackage resources = null;

    private JRadioButton unitNoneButton;
    private JRadioButton unitSystemButton;
    private JRadioButton unitListButton;
    private JRadioButton unitEnterButton;
    private JLabel errorLabel;
    private JComboBox<String> unitSystemComboBox;
    private JComboBox<ImageIcon> unitListComboBox;
    
    /**
     * Kept as the concrete type so setUnitEnterText can call setText, which the WmiTextField
     * interface does not expose.
     */
    private WmiJTextField unitEnterField;
    
    /**
     * Needs no method bodies, because JTextField already supplies addActionListener,
     * addFocusListener and getText with the signatures WmiTextField asks for.
     */
    public static class WmiJTextField extends JTextField implements WmiUnitsFormatPanelView.WmiTextField{
		private static final long serialVersionUID = 1L;

		/**
		 * The argument is the column count handed to JTextField.
		 */
		public WmiJTextField(int i){
    		super(i);
    	}
    	
    }
    /**
     * Both getStringForKey variants call this, so lookups work even before createComponents runs;
     * later calls reuse the loaded package.
     */
    private void initResourceBundle() {
        if (this.resources == null) {
            this.resources = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
        }
    }

    private String getStringForKey(String key) {
        this.initResourceBundle();

        return this.resources.getStringForKey(key);
    }
    
    /**
     * The arg value is passed with the key to the resource package, which places it into the
     * looked-up string.
     */
    public String getStringForKey(String key, String arg) {
        this.initResourceBundle();

        return this.resources.getStringForKey(key, arg);
    }

    /**
     * Must run before getPanel, addUnitListIcon, setUnitEnterText or any getter, since all of them
     * use these fields. Calling it again replaces every component with a new one.
     */
    public void createComponents() {

        this.unitListButton = new JRadioButton(this.getStringForKey("Choose_Unit")); //$NON-NLS-1$
        // The no-argument constructor gives a DefaultComboBoxModel, which the cast in
        // addUnitListIcon depends on.
        this.unitListComboBox = new JComboBox<>();

        // On Mac only, the list combo gets a custom UI and renderer to draw the unit images; other
        // platforms keep the look-and-feel defaults.
        if( RuntimePlatform.isMac() ) {
            unitListComboBox.setUI( new MacUnitComboBoxUI() );
            unitListComboBox.setRenderer( new MacUnitComboBoxRenderer() );
        }
        this.unitNoneButton = new JRadioButton(this.getStringForKey("Convert_None")); //$NON-NLS-1$
        this.unitEnterButton = new JRadioButton(this.getStringForKey("Enter_Unit")); //$NON-NLS-1$
        this.unitSystemButton = new JRadioButton(this.getStringForKey("Choose_System")); //$NON-NLS-1$
        this.errorLabel = new JLabel();
        
        this.errorLabel.setForeground(Color.RED);
        this.errorLabel.setFont(WmiFontResolver.getSmallerFont(this.errorLabel.getFont()));

        this.unitSystemComboBox = new JComboBox<>();
        // Eight columns wide.
        this.unitEnterField = new WmiJTextField(8);
    }


    /** 
     * Creates the panel and adds all the desired components.
     */
    public JPanel getPanel(boolean isChooseUnit) {
    	
        // Stacks three rows vertically: the title, the grid of choices, and the error line.
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        JPanel titlePanel = new JPanel();
        titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));

        JLabel titleLabel = new WmiDialogLabel(this.getStringForKey("Convert_Units_Title")); //$NON-NLS-1$
        titleLabel.setFont(WmiActionsCommand.MenuItemUI.FONT);
        titleLabel.setBorder(BorderFactory.createEmptyBorder(5, 4, 5, 0));
        titlePanel.add(titleLabel);
        titlePanel.add(Box.createHorizontalGlue());
        
        panel.add(titlePanel);
        
        JPanel gridRadios = new JPanel();
        // Zero rows with one column means each added component becomes a new row, so the radio
        // column and the control column below get matching rows.
        gridRadios.setLayout(new GridLayout(0, 1, 5,5));
        gridRadios.add(this.unitNoneButton);
        gridRadios.add(unitSystemButton);
        if(isChooseUnit)
        	gridRadios.add(unitEnterButton);
        
        JPanel gridCombos = new JPanel();
        gridCombos.setLayout(new GridLayout(0, 1, 5,5));
        // An empty placeholder keeps the two columns aligned: row 0 is no conversion with a blank
        // cell, row 1 is the unit system with its combo, and row 2 is typed entry with its field.
        gridCombos.add(new JLabel());
        gridCombos.add(unitSystemComboBox);
        if(isChooseUnit)
        	gridCombos.add(unitEnterField);
        
        JPanel gridPanel = new JPanel();
        gridPanel.setLayout(new BorderLayout(5,5));
        gridPanel.add(gridRadios, BorderLayout.WEST);
        gridPanel.add(gridCombos, BorderLayout.CENTER);
        // The unit list row is assigned and added only when isChooseUnit is true.
        JPanel unitListPanel;
        if(isChooseUnit){
        	unitListPanel = new JPanel();
        	unitListPanel.setLayout(new BorderLayout(5,5));
        	
        	JPanel unitListRadioPanel = new JPanel();
        	unitListRadioPanel.setLayout(new BorderLayout(5,5));
        	unitListRadioPanel.add(unitListButton,BorderLayout.NORTH);
        	unitListPanel.add(unitListRadioPanel, BorderLayout.WEST);
        	unitListPanel.add(unitListComboBox, BorderLayout.CENTER);
        	
        	// Gives the list radio's column the same width as the radio column above, so the list
        	// combo starts where the other controls do. For example, if gridRadios prefers 180x90
        	// and the radio panel prefers 120x25, the radio panel is set to 180x25.
        	Dimension gridRadioDim = gridRadios.getPreferredSize(), unitListRadioDim = unitListRadioPanel.getPreferredSize();
        	Dimension dim = new Dimension((int)gridRadioDim.getWidth(), (int)unitListRadioDim.getHeight());
        	unitListRadioPanel.setPreferredSize(dim);
        	
        	
        	gridPanel.add(unitListPanel, BorderLayout.SOUTH);
        }
        panel.add(gridPanel);
                
        JPanel xBoxPanel = new JPanel();
        xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
        
        // The label starts empty, and the glue after it keeps it pinned to the left edge.
        xBoxPanel.add(errorLabel);
        xBoxPanel.add(Box.createHorizontalGlue());
        
        panel.add(xBoxPanel);
        
        
        

        // Each call builds new containers around the same components, and Swing moves a component
        // out of its old parent when it is added to a new one.
        return panel;
    }


    /**
     * Renders the unit expression with the combo's own font family and size. The icon is appended
     * to the end of the model, so list indices follow the order of calls. The cast fails if a
     * model other than DefaultComboBoxModel was set on the combo.
     */
    public void addUnitListIcon(Dag  unitDag) {
        // Create the MathImage, which will be used for the ImageIcon
        WmiFontAttributeSet fontAttrSet = new WmiFontAttributeSet();
        Font font = this.unitListComboBox.getFont();
        fontAttrSet.setFont(font.getFamily(), font.getSize());

        Image previewImage = WmiSubexpressionPopup.getMathImage(unitDag, COMBO_IMAGE_WIDTH, fontAttrSet, true);
        ImageIcon icon = new ImageIcon(previewImage);

        DefaultComboBoxModel<ImageIcon> defaultComboModel = (DefaultComboBoxModel<ImageIcon>)this.unitListComboBox.getModel();
        defaultComboModel.addElement(icon);
    }
    
    /**
     * unitEnterField exists only after createComponents.
     */
    public void setUnitEnterText(String text){
    	unitEnterField.setText(text);
    }

    public JRadioButton getNoConversionButton() {
        return this.unitNoneButton;
    }

    public JRadioButton getUnitListButton() {
        return this.unitListButton;
    }
    
    public JRadioButton getUnitSystemButton() {
        return this.unitSystemButton;
    }
    
    public JRadioButton getUnitEnterButton() {
        return this.unitEnterButton;
    }
    
    public WmiTextField getUnitEnterField() {
        return this.unitEnterField;
    }

    public JComboBox<ImageIcon> getUnitListComboBox() {
        return this.unitListComboBox;
    }

    public JComboBox<String> getUnitSystemComboBox() {
        return this.unitSystemComboBox;
    }

    public JLabel getErrorLabel() {
        return this.errorLabel;
    }
    
    /**
     *
     * This class is used for painting the unit icons in the combo box when
     * running on OSX.
     *
     */
    private static class MacUnitComboBoxRenderer extends JLabel implements ListCellRenderer<ImageIcon> {

        private static final long serialVersionUID = 7009274553945177834L;
        /**
         * One pixel of padding above and below and four at the sides. It is reapplied on every
         * render because paintCurrentValue swaps in a gray line border.
         */
        private final Border PADDING = BorderFactory.createEmptyBorder( 1, 4, 1, 4 );

        public MacUnitComboBoxRenderer() {
            // A JLabel is not opaque by default, and without this the selection background would
            // not be painted.
            this.setOpaque( true );
        }

        /* (non-Javadoc)
         * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
         */
        public Component getListCellRendererComponent( JList<? extends ImageIcon> list, ImageIcon value, int index,
                boolean isSelected, boolean cellHasFocus ) {

            if( isSelected ) {
                this.setBackground( list.getSelectionBackground() );
                this.setForeground( list.getSelectionForeground() );
            } else {
                this.setBackground( list.getBackground() );
                this.setForeground( list.getForeground() );
            }

            // Shows only the rendered unit image; no text is set.
            setIcon( value );
            this.setBorder(PADDING);

            return this;
        }
    }

    /**
     * This class will be used as the UI for the combo boxes when running on OSX.
     * It paints a smaller arrow and draws the current value on a white,
     * bordered background.
     *
     */
    static class MacUnitComboBoxUI extends BasicComboBoxUI {

        protected JButton createArrowButton() {
            // A smaller arrow drawn inside the default arrow button.
            return new BasicArrowButton( BasicArrowButton.SOUTH ) {

                private static final long serialVersionUID = 1L;

                @Override
                public void paintTriangle( Graphics g, int x, int y, int triangleSize, int direction,
                        boolean isEnabled ) {
                    // Shrinks the triangle to 55% and moves it right and down by a quarter of its
                    // size, rounded up. For example, triangleSize 8 draws a triangle of (int)4.4 =
                    // 4, offset by (8+3)/4 = 2 on each axis.
                    super.paintTriangle( g, x + ( triangleSize + 3 ) / 4, y + ( triangleSize + 3 ) / 4,
                            (int)( (double)triangleSize * 0.55 ), direction, isEnabled );
                }
            };
        }

        /* (non-Javadoc)
         * @see javax.swing.plaf.basic.BasicComboBoxUI#paintCurrentValue(java.awt.Graphics, java.awt.Rectangle, boolean)
         */
        public void paintCurrentValue( Graphics g, Rectangle bounds, boolean hasFocus ) {
            // The raw type lets the selected item be passed whatever the element type.
            ListCellRenderer renderer = this.comboBox.getRenderer();
            Component c;

            // The current value is drawn as selected only while the box has focus and its popup is
            // closed.
            if( hasFocus && !this.isPopupVisible( this.comboBox ) ) {
                c = renderer.getListCellRendererComponent( this.listBox, this.comboBox.getSelectedItem(), -1, true, false );
            } else {
                c = renderer.getListCellRendererComponent( this.listBox, this.comboBox.getSelectedItem(), -1, false, false );
                c.setBackground( UIManager.getColor( "ComboBox.background" ) ); //$NON-NLS-1$
            }

            c.setFont( this.comboBox.getFont() );

            if( hasFocus && !this.isPopupVisible( this.comboBox ) ) {
                c.setForeground( this.listBox.getSelectionForeground() );
                c.setBackground( this.listBox.getSelectionBackground() );
            } else {
                if( this.comboBox.isEnabled() ) {
                    c.setForeground( this.comboBox.getForeground() );
                    c.setBackground( this.comboBox.getBackground() );
                }
            }
            // Whatever the branches above set, the displayed value ends up on a white background.
            c.setBackground( Color.WHITE );
                
            // Draws a gray frame around the displayed value. This replaces PADDING, which the
            // renderer puts back the next time it renders a list cell.
            if( c instanceof MacUnitComboBoxRenderer) {
                ((MacUnitComboBoxRenderer)c).setBorder( BorderFactory.createLineBorder(Color.GRAY.brighter(), 1));
            }

            // Only a panel renderer has children that need laying out, so validation is requested
            // just for JPanel components.
            boolean shouldValidate = false;

            if( c instanceof JPanel ) {
                shouldValidate = true;
            }

            // Paints the renderer component into the value area through the shared
            // CellRendererPane.
            this.currentValuePane.paintComponent( g, c, this.comboBox, bounds.x, bounds.y, bounds.width, bounds.height,
                    shouldValidate );
        }
    }

    
}
