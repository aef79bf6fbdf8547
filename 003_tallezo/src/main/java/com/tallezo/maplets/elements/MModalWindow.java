package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.elements.util.ComponentDisposal;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuBar;

/**
 * A maplet element that displays its layout in a JDialog.
 *
 */
public class MModalWindow extends AbstractMElement implements JDialogGettable, ParameterGettable, ParameterSettable {
	
	protected JDialog dialog = null;
	
	/**
	 * Gets the JDialog for this element, creating it on the first call.
	 *
	 * @return the JDialog for this Dialog
	 */
	public JDialog getDialog() throws ComponentAccessException {
		
		// The dialog is built and configured only on the first call. Later calls return the same
		// instance, so attribute values are read once; runtime changes go through setParameter.
		if (this.dialog == null) {
			String value = null;
			MapletElement element = null;
			int height = 300;
			int width = 400;
			int x, y;
			
			try {
				Component parentWindow = this.getContext().getOwnerWindow();
				// The dialog gets the owner window as its parent only when that owner is a Frame
				// or a Dialog. Any other owner, including null, yields an ownerless dialog.
				if(parentWindow instanceof java.awt.Frame){
					this.dialog = new JDialog((java.awt.Frame)parentWindow);
				}
				
				else if(parentWindow instanceof java.awt.Dialog){
					this.dialog = new JDialog((java.awt.Dialog)parentWindow);
				}
				else{
					this.dialog = new JDialog();
				}
				
				if (ElementAttributes.isSet(value = resolveValue("enabled"))) {
				    this.dialog.setEnabled(ElementAttributes.parseBoolean(value));
				}
				
				if (ElementAttributes.isSet(value = resolveValue("layout"))) {
					// Resolve the layout
				    element = this.getContext().findElement(value);
					if (element instanceof AbstractMLayout) {
						JComponent layout = ((AbstractMLayout) element).getComponent();
						this.dialog.getContentPane().add("Center", layout);
					} else {
						throw new TypeMismatchException("Layout option for Window must specify a layout element.");
					}
				} else {
					// A layout is required. Without one, the dialog has no content.
					throw new AttributeRequiredException(this, "layout");
				}
				
				// Set the default button, if there is one.
				if (ElementAttributes.isSet(value = resolveValue("defaultbutton"))) {
					element = this.getContext().findElement(value);
					if (element instanceof MButton) {
						JButton button = (JButton) ((MButton) element).getComponent();
						this.dialog.getRootPane().setDefaultButton(button);
					} else {
						throw new TypeMismatchException("Default Button option for Window must specify a Button element.");
					}
				
				// If there's no defaultbutton specified, use the default
				// button provided by the context, if any.
				} else {
					MButton button;
					// After either branch the context's default button is cleared, so it is
					// applied to at most this dialog.
					if ((button = this.getContext().getDefaultButton()) != null) {
						JButton realButton = (JButton)button.getComponent();
						this.dialog.getRootPane().setDefaultButton(realButton);
					}
				}
				
				// Clear the context's default button
				this.getContext().clearDefaultButton();
				
				// Attach the menubar, if any.
				if (ElementAttributes.isSet(value = resolveValue("menubar"))) {
					element = this.getContext().findElement(value);
					if (element instanceof MMenuBar) {
						this.dialog.setJMenuBar((JMenuBar) ((MMenuBar) element).getComponent());
					} else {
						throw new TypeMismatchException(this, "menubar", "MenuBar");
					}
				}
				
				if (ElementAttributes.isSet(value = resolveValue("resizable"))) {
				    this.dialog.setResizable(ElementAttributes.parseBoolean(value));
				}
				
				if (ElementAttributes.isSet(resolveValue("visible"))) {
				}
				
				// Unlike the other attributes, the title is applied whenever it resolves to
				// non-null, not only when isSet accepts it.
				if ((value = resolveValue("title")) != null) {
				    this.dialog.setTitle(value);
				}
				
                // Attach the toolbar, if any.
                if (ElementAttributes.isSet(value = resolveValue("toolbar"))) {
                    element = this.getContext().findElement(value);
                    if (element instanceof MToolBar) {
                    	MToolBar toolBar = (MToolBar) element;
                    	// The toolbar goes in the North region, beside the layout already placed
                    	// in Center.
                    	this.dialog.getContentPane().add("North", toolBar.getComponent());
                        
                    } else {
                        throw new TypeMismatchException(this, "toolbar", "ToolBar");
                    }
                }
				
				
				// Packing first gives the dialog its preferred size. That size is kept unless
				// height or width is given. If only one is given, the other falls back to 300 or
				// 400, not to the packed size. For example, width = 600 alone gives 600 x 300.
				this.dialog.pack();
				// attempt to resize to HEIGHT and WIDTH
				String heightValue = resolveValue("height");
				String widthValue = resolveValue("width");
				if (ElementAttributes.isSet(heightValue) || ElementAttributes.isSet(widthValue)) {
					if (ElementAttributes.isSet(heightValue)) {
						// A non-numeric value makes Integer.valueOf throw NumberFormatException.
						// The ExecutionException catch below does not handle it. In setParameter
						// the same case becomes a TypeMismatchException.
						height = Integer.valueOf(heightValue).intValue();
						if (height <= 0) {
							throw new IllegalValueException("HEIGHT attribute must be > 0, but has value: " + heightValue);
						}
					}
					if (ElementAttributes.isSet(widthValue)) {
						width = Integer.valueOf(widthValue).intValue();
						if (width <= 0) {
							throw new IllegalValueException("WIDTH attribute must be > 0, but has value: " + widthValue);
						}
					}
					
					this.dialog.setSize(new Dimension(width, height));
				}

				// attempt to position the dialog at XCOORD, YCOORD
				Dimension screenSize = this.dialog.getToolkit().getScreenSize();
				// set top left coord as default
				x = 0;
				y = 0;
				// The dialog is centred only on an axis where it fits the screen; otherwise that
				// coordinate stays 0. For example, a 1920-wide screen and a 400-wide dialog give x
				// = (1920 - 400) / 2 = 760.
				if ((int) screenSize.getWidth() >= this.dialog.getWidth()) {
					// centre-align horizontally
					x = ((int) screenSize.getWidth() - this.dialog.getWidth()) / 2;
				
				}
				
				if ((int) screenSize.getHeight() >= this.dialog.getHeight()) {
					// centre-align vertically
					y = ((int) screenSize.getHeight() - this.dialog.getHeight()) / 2;
				
				}

				// attempt to position the dialog at XCOORD
					if (ElementAttributes.isSet(value = resolveValue("xcoord"))) {	
						x = Integer.valueOf(value).intValue();
						// keep at least 50 pixels of the dialog on screen
						if ((x + 50 <= (int) screenSize.getWidth()) || (this.dialog.getWidth() <= (int) screenSize.getWidth() - x)) {
							if( x < 0) {
								MapletError.showWarning("The X coordinate can not be negative and will be adjusted to the default value!", "Invalid X coordinate");
								// center align the dialog horizontally as this is the default position.
								if ((int) screenSize.getWidth() >= this.dialog.getWidth()) {
									// centre-align horizontally
									x = ((int) screenSize.getWidth() - this.dialog.getWidth()) / 2;
								
								}
							}
						} else {
							MapletError.showWarning("The X coordinate will be adjusted to the default value!", "Invalid X coordinate");
							// center align the dialog horizontally as this is the default position.
							if ((int) screenSize.getWidth() >= this.dialog.getWidth()) {
								// centre-align horizontally
								x = ((int) screenSize.getWidth() - this.dialog.getWidth()) / 2;
							
							}
						}
					}
				
				// attempt to position the dialog at YCOORD
				if (ElementAttributes.isSet(value = resolveValue("ycoord"))) { 
					y = Integer.valueOf(value).intValue();
					// keep at least 50 pixels of the dialog on screen
					if ((y + 50 <= (int) screenSize.getHeight()) || (this.dialog.getHeight() <= (int) screenSize.getHeight() - y)) {
						if( y < 0) {
							MapletError.showWarning("The Y coordinate can not be negative and will be adjusted to the default value!", "Invalid Y coordinate");
							// center align the dialog vertically as this is the default position.
							if ((int) screenSize.getHeight() >= this.dialog.getHeight()) {
								// centre-align vertically
								y = ((int) screenSize.getHeight() - this.dialog.getHeight()) / 2;
							
							}
						}
					} else {
						MapletError.showWarning("The Y coordinate will be adjusted to the default value!", "Invalid Y coordinate");
						// center align the dialog vertically as this is the default position.
						if ((int) screenSize.getHeight() >= this.dialog.getHeight()) {
							// centre-align vertically
							y = ((int) screenSize.getHeight() - this.dialog.getHeight()) / 2;
						
						}
					}
				}
				
				// The location is set after the final size, because the centring uses the dialog's
				// width and height.
				this.dialog.setLocation(x, y);
				
				// Dispose of the dialog and notify the context when the
				// window is closed.
				this.dialog.addWindowListener(
                        new WindowAdapter() {
                            // The listener is added only when the dialog is created, so it is
                            // registered once per dialog instance.
                            public void windowClosing(WindowEvent e) {
                                dialog.dispose();
                                getContext().windowClosed();
                                getContext().removeWindow(dialog);
                            }
                        });
				
			} catch (RuntimeException ex) {
				// Drop the partly built dialog so a later call builds it again.
				if (this.dialog != null) {
					this.dialog.dispose();
				}
				this.dialog = null;
				throw ex;
			} catch (ExecutionException ex) {
				ex.printStackTrace();
				// Drop the partly built dialog so a later call builds it again.
				if (this.dialog != null) {
					this.dialog.dispose();
				}
				this.dialog = null;
				// Only the message is passed on to the caller. The stack trace is printed here.
				throw new ComponentAccessException(ex.getLocalizedMessage());
			}
		}
		
		return this.dialog;
	}
	
	/**
	 * Returns the value of a parameter on the dialog; this method allows
	 * the dialog to be queried about its contents.
	 * @param att name of the parameter to be read
	 */
	public String getParameter(String att) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
		String value = null;
		assert (att != null);
		
		// Reading any parameter builds the dialog if it does not exist yet, so building errors
		// surface as ComponentAccessException.
		JDialog dialog = this.getDialog();
		
		if (att.equalsIgnoreCase("enabled")) {
			value = String.valueOf(dialog.isEnabled());
		
		} else if (att.equalsIgnoreCase("height")) {
			value = String.valueOf(dialog.getHeight());
		
		} else if (att.equalsIgnoreCase("layout")) {
			// The layout cannot be returned as a string.
			throw new ParameterAccessException(this, "layout");
		
		} else if (att.equalsIgnoreCase("resizable")) {
			value = String.valueOf(dialog.isResizable());
		
		} else if (att.equalsIgnoreCase("title")) {
			value = dialog.getTitle();
		
		} else if (att.equalsIgnoreCase("visible")) {
			value = String.valueOf(dialog.isVisible());
		
		} else if (att.equalsIgnoreCase("width")) {
			value = String.valueOf(dialog.getWidth());
			
		} else if (att.equalsIgnoreCase("xcoord")) {
			value = String.valueOf(dialog.getX());
		
		} else if (att.equalsIgnoreCase("ycoord")) {
			value = String.valueOf(dialog.getY());
		
		} else if (att.equalsIgnoreCase("reference")) {
			// The reference and name come from the element's attributes, not from the dialog.
			value = resolveValue("reference");
		
	    // Use the component name if one was defined.
		} else if (att.equalsIgnoreCase("name")) {
			value = resolveValue("name");
			// An empty name counts as missing. The fallback order is name, then reference, then
			// "unknown".
			if(value == null || value.length() == 0)
			{
				// If there was no name defined, then use the reference instead.
				value = resolveValue("reference");
				// As a final fall-back if we don't have a name or a reference
				if(value == null || value.length() == 0)
				{
					value = "unknown";
				}
			}

		} else {
			throw new ParameterNotFoundException(this, att);
		}
		
		assert (value != null);
		// This check still runs when assertions are disabled. It turns a null value, such as an
		// unset reference, into ParameterAccessException.
		if (value == null) throw new ParameterAccessException(this, att);
		return value;
	}
	
	/**
	 * Sets the value of a parameter of the dialog
	 * @param att name of the parameter to be modified
	 * @param value value of the parameter
	 */
	public void setParameter(String att, String value)
	    throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException, TypeMismatchException, IllegalValueException {
		assert (att != null);
		assert (value != null);

		JDialog dialog = this.getDialog();
		
		if (att.equalsIgnoreCase("enabled")) {
			dialog.setEnabled(ElementAttributes.parseBoolean(value));
		
		} else if (att.equalsIgnoreCase("height")) {
			int height = 0;
		    try {
		        // Unlike getDialog, a non-numeric value is reported as TypeMismatchException.
		        height = Integer.parseInt(value);
		    } catch (NumberFormatException nfe) {
				throw new TypeMismatchException(this, "height", "INTEGER");
		    }
			if (height <= 0) {
				throw new IllegalValueException("The HEIGHT parameter must be > 0.");
			}
			// Only the height changes; the current width is kept.
			dialog.setSize(dialog.getWidth(), height);
		
		} else if (att.equalsIgnoreCase("layout")) {
			// Setting a new layout is not supported.
			throw new ParameterAccessException(this, "layout");
		
		} else if (att.equalsIgnoreCase("resizable")) {
			dialog.setResizable(ElementAttributes.parseBoolean(value));
		
		} else if (att.equalsIgnoreCase("title")) {
			dialog.setTitle(value);
		
		} else if (att.equalsIgnoreCase("width")) {
			int width = 0;
		    try {
		        width = Integer.parseInt(value);
		    } catch (NumberFormatException nfe) {
				throw new TypeMismatchException(this, "width", "INTEGER");
		    }
			if (width <= 0) {
				throw new IllegalValueException("The WIDTH parameter must be > 0.");
			}
			dialog.setSize(width, dialog.getHeight());
			
		} else if (att.equalsIgnoreCase("xcoord")) {
			int xcoord = 0;
			Dimension screenSize = dialog.getToolkit().getScreenSize();
		    try {
		        xcoord = Integer.parseInt(value);
		    } catch (NumberFormatException nfe) {
				throw new TypeMismatchException(this, "xcoord", "INTEGER");
		    }
			// keep at least 50 pixels of the dialog on screen
			if ((xcoord + 50 <= (int) screenSize.getWidth()) || (this.dialog.getWidth() <= (int) screenSize.getWidth() - xcoord)) {
				if( xcoord < 0) {
					MapletError.showWarning("The X coordinate can not be negative and will be adjusted to the default value!", "Invalid X coordinate");
					// center align the dialog horizontally as this is the default position.
					xcoord = ((int) screenSize.getWidth() - this.dialog.getWidth()) / 2;
				}
			} else {
				MapletError.showWarning("The X coordinate will be adjusted to the default value!", "Invalid X coordinate");
				// center align the dialog horizontally as this is the default position.
				xcoord = ((int) screenSize.getWidth() - this.dialog.getWidth()) / 2;
			}
			// Only x changes; the current y is kept.
			dialog.setLocation(xcoord, dialog.getY());
		
		} else if (att.equalsIgnoreCase("ycoord")) {
			int ycoord = 0;
			Dimension screenSize = dialog.getToolkit().getScreenSize();
		    try {
		        ycoord = Integer.parseInt(value);
		    } catch (NumberFormatException nfe) {
				throw new TypeMismatchException(this, "ycoord", "INTEGER");
		    }
			// keep at least 50 pixels of the dialog on screen
			if ((ycoord + 50 <= (int) screenSize.getHeight()) || (this.dialog.getHeight() <= (int) screenSize.getHeight() - ycoord)) {
				if( ycoord < 0) {
					MapletError.showWarning("The Y coordinate can not be negative and will be adjusted to the default value!", "Invalid Y coordinate");
					// center align the dialog vertically as this is the default position.
					ycoord = ((int) screenSize.getHeight() - this.dialog.getHeight()) / 2;
				}
			} else {
				MapletError.showWarning("The Y coordinate will be adjusted to the default value!", "Invalid Y coordinate");
				// center align the dialog vertically as this is the default position.
				ycoord = ((int) screenSize.getHeight() - this.dialog.getHeight()) / 2;
			}
			dialog.setLocation(dialog.getX(), ycoord);
		
		} else {
			throw new ParameterNotFoundException(this, att);
		}
		
		// This runs after every successful change so the dialog lays out again.
		dialog.invalidate();
	}
	
	/**
	 * Disposes of the dialog when the element is no longer needed.
	 */
	public void dispose() {
		ComponentDisposal.dispose(this.dialog);
		// Clearing the field makes a later getDialog build and configure a new dialog.
		this.dialog = null;
		super.dispose();
	}
}
