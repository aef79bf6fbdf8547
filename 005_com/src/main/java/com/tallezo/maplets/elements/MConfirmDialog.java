package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Maplet element backed by a JOptionPane with Yes, No and Cancel buttons. Parameters are matched
 * by name, ignoring case, and only the names listed in getParameter and setParameter are accepted.
 */
public class MConfirmDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable
{
	static private final String  category = "maplets.elements.MConfirmDialog";

    /**
     * Each action stays null when its attribute is missing or empty.
     */
    MAction onApproveAction = null;
    MAction onDeclineAction = null;
    MAction onCancelAction = null;

    /**
     * Assigned only in createJDialog. The close listener and the "caption" getter both read it.
     */
    JOptionPane  pane;


	/**
	 * createJDialog returns an item of MConfirmDialog's dialog.
	 *
	 * @param parent The dialog's parent.
	 * @return The swing (JDialog) version of the dialog this element represents.
	 * @throws ComponentAccessException
	 */
	protected JDialog createJDialog(Component parent) throws ComponentAccessException
	{
		int type = 0;
		String title = null;
		String caption = "";
		JDialog dialog = null;
		int height = 0, width = 0;

		Logger.info(MConfirmDialog.category,"Called createJDialog.");

		try
		{
			String titleValue = this.getAttribute("title");
			if (titleValue != null)
			{
				title = titleValue;
			}

			// get optional ONAPPROVE action
			String onapprove = this.getAttribute("onapprove");
			if (ElementAttributes.isAttributeNonEmpty(onapprove) == true)
			{
				MapletElement e;

			    // check validity of the ONAPPROVE action ID
				e = this.getMapletContext().getElement(onapprove);
				// An ID that resolves to nothing, or to an element that is not an MAction, stops
				// creation of the whole dialog.
				if (e == null || !(e instanceof MAction))
				{
					throw new TypeMismatchException(this, "onapprove", "Action element");
				}
				Debug.assertion(e != null && e instanceof MAction);
				this.onApproveAction = (MAction)e;
			}

			// get optional ONDECLINE action
			String ondecline = this.getAttribute("ondecline");
			if (ElementAttributes.isAttributeNonEmpty(ondecline) == true)
			{
				MapletElement e;

			    // check validity of the ONDECLINE action ID
				e = this.getMapletContext().getElement(ondecline);
				if (e == null || !(e instanceof MAction))
				{
					throw new TypeMismatchException(this, "ondecline", "Action element");
				}
				Debug.assertion(e != null && e instanceof MAction);
				this.onDeclineAction = (MAction)e;
			}

			// get optional ONCANCEL action
			String oncancel = this.getAttribute("oncancel");
			if (ElementAttributes.isAttributeNonEmpty(oncancel) == true)
			{
				MapletElement e;

			    // check validity of the ONCANCEL action ID
				e = this.getMapletContext().getElement(oncancel);
				if (e == null || !(e instanceof MAction))
				{
					throw new TypeMismatchException(this, "oncancel", "Action element");
				}
				Debug.assertion(e != null && e instanceof MAction);
				this.onCancelAction = (MAction)e;
			}

			// get the dialog type attribute
			String typeValue = this.getAttribute("type");
			if (ElementAttributes.isAttributeNonEmpty(typeValue) == true)
			{
				if (typeValue.equalsIgnoreCase("PLAIN"))
				{
					type = JOptionPane.PLAIN_MESSAGE;
				}
				else if (typeValue.equalsIgnoreCase("WARNING"))
				{
					type = JOptionPane.WARNING_MESSAGE;
				}
				else if (typeValue.equalsIgnoreCase("QUESTION"))
				{
					type = JOptionPane.QUESTION_MESSAGE;
				}
				else if (typeValue.equalsIgnoreCase("ERROR") || typeValue.equalsIgnoreCase("`ERROR`"))
				{
					type = JOptionPane.ERROR_MESSAGE;
				}
				else
				{
					throw new IllegalValueException("TYPE attribute has a bad value \"" + typeValue + "\".");
				}
			}
			else
			{
				// A missing or empty type falls back to PLAIN_MESSAGE, the declared default
				// "plain".
				type = JOptionPane.PLAIN_MESSAGE;
			}

			// get the dialog's caption attribute
			String captionValue = this.getAttribute("caption");
			if (captionValue != null)
			{
				// The "__newline__" token becomes a real line break, and JOptionPane draws each
				// line separately. For example, "Save?__newline__Now" shows on two lines.
				caption = ElementAttributes.replace(captionValue, "__newline__", "\n");
			}

			// create the dialog
		    pane = new JOptionPane(caption, type, JOptionPane.YES_NO_CANCEL_OPTION);

			// The title is null when the attribute is absent.
			dialog = pane.createDialog(parent, title);

			// Closing the window sets the pane value to CLOSED_OPTION (-1), which keeps it apart
			// from the Yes, No and Cancel values.
			dialog.addWindowListener(
					    new WindowAdapter() {
					        public void windowClosing(WindowEvent e) {
					            /*
					             * Instead of directly closing the window,
					             * we're going to change the JOptionPane's
					             * value property, which forces the dialog to
					             * close anyway.
					             */
					            pane.setValue(new Integer(
					                JOptionPane.CLOSED_OPTION));
					        }
					    });

			// if there's a height attribute, set the height
			String h = this.getAttribute("height");
			if (ElementAttributes.isAttributeNonEmpty(h) == true)
			{
				int value;
				try
				{
					value = Integer.parseInt(h);
				}
				catch (NumberFormatException exception)
				{
					throw new TypeMismatchException(this, "height", "INTEGER");
				}
				// Parsing happens before the range check. "abc" gives a TypeMismatchException,
				// while "0" or "-3" gives an IllegalValueException.
				if (value <= 0)
				{
					throw new IllegalValueException("The HEIGHT parameter must be > 0.");
				}
				height = value;
				// Only height changes here, and width keeps the size the dialog was created with.
				// Width is applied next and reads this height back, so when both are given, both
				// take effect.
				dialog.setSize(dialog.getWidth(), height);
			}

			// get the width attribute
			String w = this.getAttribute("width");
			if (ElementAttributes.isAttributeNonEmpty(w) == true)
			{
				int value;
				try
				{
					value = Integer.parseInt(w);
				}
				catch (NumberFormatException exception)
				{
					throw new TypeMismatchException(this, "width", "INTEGER");
				}
				if (value <= 0)
				{
					throw new IllegalValueException("The WIDTH parameter must be > 0.");
				}
				width = value;
				dialog.setSize(width, dialog.getHeight());
			}

			// get the resizing attribute
			String resizable = this.getAttribute("resizable");
			if (ElementAttributes.isAttributeNonEmpty(resizable) == true)
			{
				dialog.setResizable(ElementAttributes.stringToBoolean(resizable, true));
			}

			// Add Maplet's window listener so it can close if needs be...
			dialog.addWindowListener(this.getMapletContext());
		}
		catch (ExecutionException e)
		{
			// Every ExecutionException raised above is logged and rethrown as a
			// ComponentAccessException that keeps only its localized message.
			Logger.info(MConfirmDialog.category, e.toString());
			throw new ComponentAccessException(e.getLocalizedMessage());
		}

		// return the dialog
		return dialog;
	}


	////////////////////////////////////////////////////////////////////////////
	//////////////////////////// ParameterGettable /////////////////////////////
	////////////////////////////////////////////////////////////////////////////



	/**
	 *
	 * The getParameter() method returns the value of this element's
	 * parameter that has the specified name.
	 *
	 * @param parameterName The parameter's name
	 * @return The parameter's value
	 *
	 * @throws ComponentAccessException Indicates that an underlying nonmaplet
	 *  component does not have a parameter that corresponds to the given
	 *  parameter
	 * @throws ParameterNotFoundException Indicates that the parameterName does
	 *  not name a parameter or an underlying nonmaplet component does not
	 *  have a parameter that corresponds to the given parameter
	 * @throws ParameterAccessException Indicates that the given parameter
	 *  exists, but the return value cannot be represented as a string value
	 */
	public String getParameter(String parameterName) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException
	{
	    String param = null;

		Logger.info(MConfirmDialog.category,"Called getParameter on parameter \"" + parameterName + "\".");

		Debug.precondition(parameterName!=null);
		Debug.precondition(!parameterName.equals(""));

       	JDialog dialog = this.getJDialog(null);
		// The caption comes from the pane, so line breaks read back as real newlines, not as
		// "__newline__".
		if (parameterName.equalsIgnoreCase("caption"))
        {
            param  = toShiftJIS(((String)this.pane.getMessage()));
        }
        else if (parameterName.equalsIgnoreCase("title"))
        {
            param = toShiftJIS(dialog.getTitle());
        }
        else if (parameterName.equalsIgnoreCase("enabled"))
        {
            param = String.valueOf(dialog.isEnabled());
        }
        else if (parameterName.equalsIgnoreCase("height"))
        {
            param = String.valueOf(dialog.getHeight());
        }
        else if (parameterName.equalsIgnoreCase("resizable"))
        {
            param = String.valueOf(dialog.isResizable());
        }
	    else if (parameterName.equalsIgnoreCase("visible"))
        {
            param = String.valueOf(dialog.isVisible());
        }
        else if (parameterName.equalsIgnoreCase("width"))
        {
            param = String.valueOf(dialog.getWidth());
        }
        else if (parameterName.equalsIgnoreCase("reference"))
        {
            param = this.getAttribute("reference");
        }
        else if (parameterName.equalsIgnoreCase("name"))
        {
            // "name" never returns null. It falls back to "reference" and then to the literal
            // "unknown".
            param = this.getAttribute("name");
            if ((param == null) || param.equals(""))
            {
                param = this.getAttribute("reference");
                if ((param == null) || param.equals(""))
            	{
            	    param = "unknown";
            	}
            }
        }
        else
        {
            throw new ParameterNotFoundException(this, "\""+parameterName+"\"");
        }

		// The "reference" branch gives null when that attribute is unset. That case throws
		// ParameterAccessException instead of returning null.
		Debug.postcondition(param != null);
		if (param == null)
		{
		    throw new ParameterAccessException(this, parameterName);
		}
		Logger.info(MConfirmDialog.category,"getParameter returned \"" + param + "\".");
		// The log above shows the raw value. Only the returned value is passed through
		// makeStringXMLClean.
		return(MapletContext.makeStringXMLClean(param));
	}

	/**
	 * @param parameterName see getParameter
	 * @param newValue The value to assign
	 */
	public void setParameter(String parameterName, String newValue) throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException, TypeMismatchException, IllegalValueException
	{
		Logger.info(MConfirmDialog.category,"Called setParameter(\"" + parameterName + "\", \"" + newValue + "\").");

		// parameterName should not be null
		Debug.precondition(parameterName!=null);
		Debug.precondition(!parameterName.equals(""));
		Debug.precondition(newValue!=null);

		// get the JDialog
    	JDialog dialog = this.getJDialog(null);

	    // "caption", "name" and "reference" can be read but not set, so here they throw
	    // ParameterNotFoundException.
	    if (parameterName.equalsIgnoreCase("title"))
        {
			dialog.setTitle(fromShiftJIS(newValue));
        }
        else if (parameterName.equalsIgnoreCase("enabled"))
        {
            dialog.setEnabled(ElementAttributes.stringToBoolean(newValue));
        }
        else if (parameterName.equalsIgnoreCase("height"))
        {
        	int height = 0;
            try
            {
            	height = Integer.parseInt(newValue);
            }
            catch (NumberFormatException exception)
            {
            	throw new TypeMismatchException(this, "height", "INTEGER");
            }
            if (height <= 0)
        	{
            	throw new IllegalValueException("The HEIGHT parameter must be > 0.");
            }
            // The current width is kept. The same parse and range rules apply as in createJDialog.
            dialog.setSize(dialog.getWidth(), height);
        }
        else if (parameterName.equalsIgnoreCase("resizable"))
        {
            dialog.setResizable(ElementAttributes.stringToBoolean(newValue));
        }
        else if (parameterName.equalsIgnoreCase("visible"))
        {
        	// Only a change from visible to hidden acts here. Any other value leaves the dialog as
        	// it is.
        	if (dialog.isVisible() == true && ElementAttributes.stringToBoolean(newValue) == false)
        	{
        		/* 
        		 * Closing is routed through a WINDOW_CLOSING event so the
        		 * dialog's window listeners run (which call pane.setValue())
        		 * before the dialog is hidden.
        		 */
            	dialog.dispatchEvent(new WindowEvent(dialog,WindowEvent.WINDOW_CLOSING));
            	// Inside this branch the parsed value is always false, so this call hides the
            	// dialog.
            	dialog.setVisible(ElementAttributes.stringToBoolean(newValue));
        	}
        }
        else if (parameterName.equalsIgnoreCase("width"))
        {
        	int width = 0;

        	try
        	{
        		width = Integer.parseInt(newValue);
        	}
        	catch (NumberFormatException exception)
        	{
        		throw new TypeMismatchException(this, "width", "INTEGER");
        	}
            if (width <= 0)
        	{
            	throw new IllegalValueException("The WIDTH parameter must be > 0.");
            }
            dialog.setSize(width, dialog.getHeight());
        }
        else
        {
        	throw new ParameterNotFoundException(this, parameterName);
        }
	}

    public static String getAbbreviatedName()
    {
        return "ConfirmDialog";
    }

    public static Attribute[] getAttributes()
    {
      // Entries keep the declared order: name, type, ref kind, count, Maple type, default. The
      // three action attributes are IDREFs that point at a "reference" ID.
      return (new Attribute[]
      {
        new Attribute("enabled", "truefalse", null, 1, null, "true"),
        new Attribute("caption", null, null, 1, "Maplets:-Tools:-Attributes:-string", null),
        new Attribute("height", "posint", null, 1, null, null),
        new Attribute("name", null, null, 1, null, null),
        new Attribute("onapprove", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
        new Attribute("ondecline", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
        new Attribute("oncancel", null, "IDREF", 1, "Maplets:-Tools:-Attributes:-action", null),
        new Attribute("reference", null, "ID", 1, null, null),
        new Attribute("resizable", "truefalse", null, 1, null, "false"),
        new Attribute("type", "{identical(plain), identical(question), identical(warning), identical(`error`)}", null, 1, null, "plain"),
        new Attribute("title", null, null, 1, "Maplets:-Tools:-Attributes:-string", "Confirmation"),
        new Attribute("visible", "truefalse", null, 1, null,"true"),
        new Attribute("width", "posint", null, 1, null, null),
      });
    }

    public static String getMapleProcedure()
    {
        return "Maplets:-Tools:-Elements:-ConfirmDialog";
    }

    public static String getMapleCleanUpProcedure()
    {
        return "Maplets:-Tools:-CleanUp:-ConfirmDialog";
    }

}
