package com.tallezo.mathdoc.dialog.graphics2d;

import com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker;
import com.tallezo.mathdoc.dialog.WmiDialog;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Dialog that holds one colour as a packed RGB int in dialogColorIndex. The ColorPickerSource
 * methods expose it to the embedded G2DColorPicker, and the preview box paints it.
 */
public class G2DColorPickerDialog extends WmiDialog
implements G2DColorPicker.ColorPickerSource
{

	private static final String TITLE_KEY = "COLOR_CHOOSER_TITLE";
	/**
	 * Only okAction sets this and nothing clears it, so once OK is pressed isAccepted stays true
	 * for this dialog.
	 */
	boolean colourAccepted = false;
	boolean showNoColorSwatch = false;
	int dialogColorIndex = -1;
	SelectedColourPreview colorBox = null;

	  protected static final String DIALOG_RESOURCES =
	        "com.tallezo.mathdoc.dialog.resources.Dialog";
	
    private static final long serialVersionUID = -1;
	
	@Override
	public String getResourcePath()
	{
		return DIALOG_RESOURCES;
	} // getResourcePath()



	public G2DColorPickerDialog(Frame owningFrame) {
		super(owningFrame);
		// Starts on black, without the no-colour swatch.
		intialize(Color.BLACK.getRGB() & 0xFFFFFF,false);
	} // G2DColorPickerDialog()
	
	public G2DColorPickerDialog(Frame owningFrame, int defaultColour, boolean showNoColorSwatch) {
		super(owningFrame);
		intialize(defaultColour,showNoColorSwatch);
	} // G2DColorPickerDialog()
	
	/**
	 * showNoColorSwatch is assigned first because addComponents reads it when it constructs the
	 * picker.
	 */
	private void intialize(int defaultColour, boolean showNoColorSwatch) {
		this.showNoColorSwatch = showNoColorSwatch;
		dialogColorIndex = defaultColour;
        setTitle(TITLE_KEY);
        layoutDialog();
	} // intialize()
	
	public Color getColor() {
		// The alpha byte of the packed int is ignored, so the returned colour is always opaque.
		return new Color(dialogColorIndex);
	} // getColor()
	
	public boolean isAccepted() {
		return colourAccepted;
	} // isAccepted()
    
    protected void okAction()
    {
        colourAccepted = true;
        super.okAction();
    } // okAction()
	
	
	@Override
	protected void addComponents() {
		
		// Get our base container, which should already have a border layout
		Container container = this.getContentPane();
		container.setLayout(new BorderLayout());
		
		// Add the color picker panel at the centre of the dialog.
		
		JPanel g2dPanel = new G2DColorPicker(this,true,showNoColorSwatch).populatePanel(null);
		// The picker takes the centre, so it receives any extra space when the dialog is resized.
		container.add(g2dPanel,BorderLayout.CENTER);
		
		// And finally create the selected colour preview box pinned to the 
		// south filling the width
		colorBox = new SelectedColourPreview();
		colorBox.setSize(1, 60);
		JPanel previewPanel = new JPanel();
		previewPanel.setLayout(new BoxLayout(previewPanel,BoxLayout.Y_AXIS));
		// The panel stacks vertically: a 5-pixel gap, then the preview, then the OK/Cancel row
		// added below.
		previewPanel.add(Box.createVerticalStrut(5));
		previewPanel.add(colorBox);
		container.add(previewPanel,BorderLayout.SOUTH);
		
		// and the buttons under the color picker
		JPanel buttonPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		createOKButton();
		buttonPanel.add(okButton);
        createCancelButton();
        buttonPanel.add(cancelButton);
        previewPanel.add(buttonPanel);

	} // addComponents()
	

	private class SelectedColourPreview extends Canvas {

		private static final long serialVersionUID = -1;
		private static final int PREFERRED_HEIGHT = 60;
		
		
		
		/**
		 * The preview panel usually just paints the color in the box.  If there
		 * is no selected color then we draw a checkboard to show no color is selected
		 * 
		 * @param g
		 */
		private void drawCheckerBoard(Graphics g) {
			int width = getWidth();
			int height = getHeight();
			g.setColor(Color.WHITE);
			g.fillRect(0,0,width,height); // white background
			// draw checkerboard
			int sq = 10; // square size
			g.setColor(new Color(230,230,230));
			// The bound uses <= so a partial square still covers the edge. For a width of 25,
			// columns start at 0, 10 and 20.
			for (int i=0; i<=(width/sq);i++) {
				for (int c=0; c<=(height/sq);c++) {
					// Cells where column plus row is even are filled, so grey alternates with the
					// white background.
					if ((c+i)%2==0) {
						g.fillRect(i*sq,c*sq,sq,sq);
					}
				}
			}
			
			// Draw a box around the checkerboard
			width = width-1;
			height = height-1;
			g.setColor(new Color(178,178,178));
			g.drawLine(0,height,width,height); // shadow bottom
			g.drawLine(width,0,width,height); // shadow right
			g.setColor(Color.WHITE);
			g.drawLine(0,0,width,0); // Top
			g.drawLine(0,0,0,height); // Left
		} // drawCheckerBoard()
		
		
	    /**
	     * Paint method for the preview panel; paints either the currently selected
	     * colour or a nice checkerboard to indicate 'transparent'.
	     */
	    public void paint(Graphics g)
	    {
	        Color origColor = g.getColor();
	        // Any negative index draws the checkerboard instead of a colour.
	        if (dialogColorIndex<0) {
	        	drawCheckerBoard(g);
	        } else {
	        	g.setColor(new Color(dialogColorIndex));
	        	g.fill3DRect(0, 0, getWidth(), getHeight(), true);
	        }
	        // Restores the caller's colour so later painting with the same Graphics is unaffected.
	        g.setColor(origColor);
	    } // paint()
		
	} //SelectedColourPreview

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker.ColorPickerSource#getColorIndex()
	 */
	public int getColorIndex() {
		return dialogColorIndex;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker.ColorPickerSource#setColorIndex(int)
	 */
	public void setColorIndex(int c) 
	{
		// colorBox is assigned only in addComponents, so this must not run before the dialog is
		// laid out.
		dialogColorIndex = c;
		colorBox.repaint();
	} // setColorIndex()

	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker.ColorPickerSource#getComponent()
	 */
	public Component getComponent() {
		// The dialog itself is the component handed back to the picker.
		return this;
	} // getComponent()


	
} //G2DColorPickerDialog
