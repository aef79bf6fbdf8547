package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.WmiToolBarButton;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * <p>Title: G2DAlignmentSelector</p>
 *
 * <p>Description: A command whose button shows a popup menu of the 2D Graphics alignment commands</p>
 *
 */
public class G2DAlignmentSelector extends WmiCommand{

	private static final long serialVersionUID = -7702664518932162209L;
	public static final String RESOURCES = "com.tallezo.mathdoc.controller.graphics2d.resources.G2D"; //$NON-NLS-1$
	/**
	 * Sizes scale with the label font: at a font size of 12 the button is 48 wide and rint(21.6) =
	 * 22 high.
	 */
	protected static final int BUTTON_WIDTH = 4 * WmiFontResolver.LABEL_FONT_SIZE;
    protected static final int BUTTON_HEIGHT = (int)Math.rint((1.8 * WmiFontResolver.LABEL_FONT_SIZE));
	protected static final Dimension BUTTON_SIZE = new Dimension(BUTTON_WIDTH, BUTTON_HEIGHT);
    /**
     * Used when iconType is not 1; double the regular size in both directions.
     */
    protected static final Dimension LARGE_BUTTON_SIZE = new Dimension(2 * BUTTON_WIDTH, 2 * BUTTON_HEIGHT);

    private static final String ARROW_ICON_FILE = "com/tallezo/mathdoc/components/resources/dropdownarrow_large.gif"; //$NON-NLS-1$
    private static final Icon ARROW_ICON = WmiComponentUtil.getImageIcon(ARROW_ICON_FILE);

    //alignment command strings:
    protected String[] _verticalCommandStrings = new String[] {
        "Drawing.AlignVertical.AlignTop", //$NON-NLS-1$
        "Drawing.AlignVertical.AlignVerticalCenter", //$NON-NLS-1$
        "Drawing.AlignVertical.AlignBottom", //$NON-NLS-1$
    };
    protected String[] _horizontalCommandStrings = new String[] {
        "Drawing.AlignHorizontal.AlignLeft", //$NON-NLS-1$
        "Drawing.AlignHorizontal.AlignHorizontalCenter", //$NON-NLS-1$
        "Drawing.AlignHorizontal.AlignRight", //$NON-NLS-1$
    };

    //current button style
    protected int iconType = 1;
    
    /**
     * Construct this selector for the command named by <code>s</code>.
     * Protected, for use by just the subclasses.
     * @param s a String containing the command name
     */
    protected G2DAlignmentSelector(String s){
    	super(s);
    }
    
    /**
     * Construct the main alignment selector command.
     */
    public G2DAlignmentSelector(){
    	super("Graphics2D.Alignment"); //$NON-NLS-1$
    }
    
    
	/**
	 * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
	 */
	public void doCommand(ActionEvent e) throws WmiNoReadAccessException,
			WmiNoWriteAccessException {
		
		//no default action for this command
	
	}

	/**
	 * @see com.tallezo.mathdoc.controller.WmiCommand#getResourcePath()
	 */
	protected String getResourcePath() {
		return RESOURCES;
	}

	/**
	 * Simply enables if a target view exists
	 * 
	 * @param view the WmiView target for this command
	 * 
	 * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
	 */
	public boolean isEnabled(WmiView view) {
		// Enabled whenever a target view exists; the popup items check their own enabled state.
		return (view != null);
	}
	
	/**
	 * Create a toolbar button for the G2D alignment selector.  This differs from the base implementation
	 * by replacing the command's action listener with one that opens the alignment popup menu,
	 * and by installing a custom button UI.
	 *
	 * 
	 * @param btn_ID the icon type of the button, also remembered as the current button style
	 * @param style passed on to the base implementation
	 */
	public AbstractButton createButton(int btn_ID, int style){
		// The most recently created button sets iconType, which every AlignmentButtonUI reads for
		// its swatch and preferred size.
		AbstractButton result = super.createButton(btn_ID, style);
        iconType = btn_ID;

        // Removing this command as listener keeps a press from reaching doCommand; the press opens
        // the popup instead.
        result.removeActionListener(this);
        result.addActionListener(createPopupTrigger(result));
        setUI(result, btn_ID);
        // Must follow setUI, since the preferred size comes from
        // AlignmentButtonUI.getPreferredSize.
        result.setSize(result.getPreferredSize());
        result.setRolloverEnabled(true);

        return result;
    }

	/**
	 * Set the UI for the button.  toolbar buttons can add their UI specifically using a custom method.  
	 * 
	 * @param b the button to set the UI for
	 * @param iconType int one of the icon (button) types
	 */
	protected void setUI(AbstractButton b, int iconType){
		AlignmentButtonUI ui = new AlignmentButtonUI(iconType);
        if (b instanceof WmiToolBarButton) {
            ((WmiToolBarButton) b).installCustomUI(ui);
        } else {
            b.setUI(ui);
        }
	}

	/**
	 * Create the action listener that will trigger the popup when the button is pressed
	 * 
	 * @param b the button that is triggering the popup
	 * @return the listener that shows the popup
	 */
	protected AlignmentTrigger createPopupTrigger(AbstractButton b) {
		return new AlignmentTrigger(b);
	}

	/**
	 * Non-static wrapper around the WmiCommand#getCommandProxy call
	 * 
	 * @param commandName command string to get proxy for
	 * @return WmiCommand set up for command our named
	 */
	protected WmiCommand getNonStaticCommandProxy(String commandName)  {
		return WmiCommand.getCommandProxy(commandName);
	}
	
	/** 
	 * ActionListener responsible for triggering the popup menu when the toolbar button is pushed.
	 * 
	 * 
	 */
	protected class AlignmentTrigger implements ActionListener {
		
		protected AbstractButton _button;
		
		protected AlignmentTrigger(AbstractButton button) {
			_button = button;
		}
		
		public void actionPerformed(ActionEvent e) {
			// A fresh popup on each press, so the items and their enabled states reflect the state
			// at that moment.
			new AlignmentPopupMenu().displayPopup(_button);
		}
	}

	/**
	 * This selector's rendering of a component UI
	 * 
	 * 
	 */
	protected class AlignmentButtonUI extends G2DSelectorButtonUI {

		public AlignmentButtonUI(int style) { 
			super(style);
		}

        /**
         * @see G2DSelectorButtonUI#drawSwatch(java.awt.Graphics, java.awt.Component)
         * @param g
         * @param c
         */
		protected void drawSwatch(Graphics g, Component c) {
			WmiCommand cmd = getNonStaticCommandProxy("Drawing.AlignVertical.AlignVerticalCenter"); //$NON-NLS-1$
    		if (cmd != null) {
        		// Resource index 2 names the SVG file, loaded relative to the command's resource
        		// directory.
        		String svgFile = cmd.getResource(2);
        		// icon type 1 uses the regular size, any other the large size
        		int size = iconType == 1 ? 
        				BUTTON_HEIGHT : 2 * BUTTON_HEIGHT;
        		Icon icon = WmiComponentUtil.getImageIconFromSVG(cmd.getResourceDirectory() + '/' + svgFile,
        				size);
        		icon.paintIcon(c, g, 0, 0);
        	}
		}

        /**
         * @see G2DSelectorButtonUI#drawArrow(java.awt.Graphics, java.awt.Component)
         * @param g
         * @param c
         */
		protected void drawArrow(Graphics g, Component c) {
			Rectangle r = c.getBounds();
        	// Leaves one arrow width of margin on the right, with the arrow centred vertically.
        	ARROW_ICON.paintIcon(c, g, r.width - 2 * ARROW_ICON.getIconWidth(), 
        			(r.height-ARROW_ICON.getIconHeight()) / 2);
		}

		/**
		 * Override to do nothing
		 */
        protected void updateStyle() { }

		/**
		 * @param c The component for which this UI delegate is being requested
		 * @return the fixed size of the button (different for different styles)
		 */
		public Dimension getPreferredSize(JComponent c){
			return (iconType == 1 ? BUTTON_SIZE : LARGE_BUTTON_SIZE);
		}

	}
	
	/**
	 * The popup menu that the button triggers by clicking
	 * 
	 */
	protected class AlignmentPopupMenu extends JPopupMenu {
		
		private static final long serialVersionUID = 0L;
		
		public AlignmentPopupMenu() {
			super();
		}
		
		public void displayPopup(Component comp) {
			for (int i=0;i < _verticalCommandStrings.length;i++){
				addMenuItem(_verticalCommandStrings[i]);
			}
			// A separator between the vertical and horizontal groups.
			addSeparator();
			for (int i=0;i < _horizontalCommandStrings.length;i++){
				addMenuItem(_horizontalCommandStrings[i]);
			}

			// show the popup just below the component
			show(comp, 0 , (int)comp.getBounds().getMaxY());
		}
		
		protected void addMenuItem(String commandName) {
			WmiCommand cmd = getNonStaticCommandProxy(commandName);
			// No null check here, unlike drawSwatch, so every command string must resolve to a
			// command proxy.
			JMenuItem item = cmd.createMenuItem();
			add(item);
			item.setEnabled(cmd.isEnabled());
		}
	}
	
}
