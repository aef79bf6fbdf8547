/*
 * Builds and exposes a file-selection dialog element whose look and behaviour come from attributes
 * on the element. createJDialog reads those attributes into the shared chooser, resolves the
 * approve and cancel action elements through the maplet context, then sizes the chooser's dialog
 * and attaches window listeners. getParameter and setParameter later read or change the same
 * chooser and dialog by case-insensitive parameter name. For selection values, they prefer the
 * current selection and fall back to the one remembered from an earlier session. The static
 * methods describe the element's attribute table and the procedure names tied to it.
 */
package com.tallezo.maplets.elements;

import com.tallezo.debug.Debug;
import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.util.Logger;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.filechooser.FileFilter;

public class MFileDialog extends AbstractMDialog 
implements ParameterGettable, ParameterSettable {
	/**
	 * Log category passed to every Logger call in this class.
	 */
	private static final String category = "maplets.elements.MFileDialog";

	/**
	 * Single chooser shared by dialog creation and both parameter methods, so selections made in
	 * the dialog are what getParameter later reports.
	 */
	WMIJFileChooser theFileChooser = new WMIJFileChooser(this);

	// default description for file filter if none is specified
	private final static String DEFAULT_FILE_FILTER_DESCRIPTION = 
	"Custom File Filter";

	/**
	 * Filled only when the matching attribute names an MAction element; a null value is passed to
	 * the chooser unchanged when no action is configured.
	 */
	private MAction onApproveAction = null;
	private MAction onCancelAction = null;


	/**
	 * Applies attributes in a fixed order, so later settings win. "value" is applied after
	 * "filename", so when both are given the selected file ends up being "value". Any
	 * ExecutionException raised during setup is rethrown as a ComponentAccessException carrying
	 * its localized message.
	 */
	protected JDialog createJDialog( Component theParent ) 
	throws ComponentAccessException {
		
		// place dialog relative to its parent
		theFileChooser.showDialog(theParent, null);
		
		try {
			Logger.info( category, "Called createJDialog.");

			String attr = null;

			// title
			attr = getAttribute("title");
			if (ElementAttributes.isAttributeNonEmpty(attr)) 
				theFileChooser.setDialogTitle(attr);

			// approve caption
			attr = getAttribute("approvecaption");
			if (ElementAttributes.isAttributeNonEmpty(attr)) 
				theFileChooser.setApproveButtonText(attr);

			// closeonapprove
			attr = getAttribute("closeonapprove"); // def: true
			if (ElementAttributes.isAttributeNonEmpty(attr)) 
				theFileChooser.setCloseOnApprove(new Boolean(attr));

			// directory
			attr = getAttribute("directory"); 
			if (ElementAttributes.isAttributeNonEmpty(attr)) 
				theFileChooser.setCurrentDirectory(new File(attr));

			// filename: includes both filename and directory
			attr = getAttribute("filename"); 
			if (ElementAttributes.isAttributeNonEmpty(attr)) 
				theFileChooser.setSelectedFile(new File(attr));
			
			// filefilter
			attr = getAttribute("filefilter"); // def: null
			// The filter matches only on the extension returned by getExtension, which is
			// lower-cased and has no dot. For example, a filter of "txt" accepts "Notes.TXT", but
			// a filter of "TXT" or ".txt" accepts nothing.
			if (ElementAttributes.isAttributeNonEmpty(attr)) {
				// build descript filter for file extension
				final String THEFILTER_STRING = attr;
				String DESC_STRING = getAttribute("filterdescription");
				// Falls back to DEFAULT_FILE_FILTER_DESCRIPTION when no filterdescription
				// attribute is given.
				if (ElementAttributes.isAttributeNonEmpty(DESC_STRING))
					DESC_STRING = DESC_STRING;
				else DESC_STRING = DEFAULT_FILE_FILTER_DESCRIPTION;
				final String DESCRIPTION_STRING = DESC_STRING;

				FileFilter theFilter = new FileFilter() {
					// Files with no usable extension (no dot, a leading dot only, or a trailing
					// dot) are rejected, since getExtension returns null for them.
					public boolean accept( File f ) {
						String extension = getExtension( f );
						if ( extension != null )
							if ( extension.equals( THEFILTER_STRING ) )
								return true;
							else return false;
						return false;
					}

					public String getDescription() {
						return DESCRIPTION_STRING;
					}
				};
				
				theFileChooser.setFileFilter(theFilter);
			}

			// onapprove
			attr = getAttribute("onapprove"); // def: null
			if (ElementAttributes.isAttributeNonEmpty(attr)) {
				// The attribute holds an element reference, looked up in the maplet context; a
				// missing element or a non-action element stops setup with a
				// TypeMismatchException.
				MapletElement actionElement = getMapletContext().getElement(attr);
				if ((actionElement == null) || !(actionElement instanceof MAction)) 
					throw new TypeMismatchException( this, "onapprove", "Action element");
				
				Debug.assertion((actionElement != null) && (actionElement instanceof MAction));
				onApproveAction = (MAction)actionElement;
			}

			// oncancel
			attr = getAttribute("oncancel"); // def: null
			if (ElementAttributes.isAttributeNonEmpty(attr)) {
				// Same lookup rule as onapprove, applied to the cancel action.
				MapletElement actionElement = getMapletContext().getElement(attr);
				if ((actionElement == null) || !(actionElement instanceof MAction)) 
					throw new TypeMismatchException( this, "oncancel", "Action element");
				
				Debug.assertion((actionElement != null) && (actionElement instanceof MAction));
				onCancelAction = (MAction)actionElement;
			}

			// value
			attr = getAttribute("value"); 
			if (ElementAttributes.isAttributeNonEmpty(attr)) 
				theFileChooser.setSelectedFile(new File(attr));


			// Actions are handed to the chooser only after both attributes are parsed, so a null
			// here means that attribute was absent.
			theFileChooser.setApproveAction(onApproveAction);
			theFileChooser.setCancelAction(onCancelAction);

			// The dialog is taken from the chooser after its contents are configured; size and
			// resizability below are set on this dialog, not the chooser.
			final JDialog theDialog = theFileChooser.getDialog();


			// height: overrides default dialog setting
			attr = getAttribute("height"); 
			// Height is validated before use. For a 500x400 dialog, "300" gives 500x300, "0"
			// throws IllegalValueException, and "abc" throws TypeMismatchException. The width is
			// kept as it was.
			if (ElementAttributes.isAttributeNonEmpty(attr)) {
				int i = 0;
				try {
					i = Integer.parseInt(attr);
				}
				catch (java.lang.NumberFormatException e) {
					throw new TypeMismatchException( this,
							"height", "INTEGER" );
				}

				// Validate value in attribute
				if ( i <= 0 )
					throw new IllegalValueException( "The HEIGHT parameter must be > 0." );

				theDialog.setSize(theDialog.getWidth(), i);
			}

			// width: overrides default dialog setting
			attr = getAttribute("width"); 
			// Applied after height and keeps the current height. Continuing the example, width
			// "600" turns 500x300 into 600x300.
			if (ElementAttributes.isAttributeNonEmpty(attr)) {
				int i = 0;
				try {
					i = Integer.parseInt(attr);
				}
				catch (java.lang.NumberFormatException e) {
					throw new TypeMismatchException( this,
							"width", "INTEGER" );
				}

				// Validate value in attribute
				if ( i <= 0 )
					throw new IllegalValueException( "The WIDTH parameter must be > 0." );

				theDialog.setSize(i, theDialog.getHeight());
			}

			// resizable: overrides default dialog setting
			attr = getAttribute("resizable");
			if (ElementAttributes.isAttributeNonEmpty(attr)) 
				theDialog.setResizable(ElementAttributes.stringToBoolean(attr, true));


			// Registers the maplet context itself as a window listener, so it receives this
			// dialog's window events.
			theDialog.addWindowListener(getMapletContext());

			// Centering waits for windowOpened because the dialog's final size is known only once
			// it is shown.
			theDialog.addWindowListener(new WindowAdapter() {
				public void windowOpened(WindowEvent e) {
					// center the file dialog over its owner once it is shown
					theDialog.setLocationRelativeTo(theDialog.getOwner());
				}
			});

			return theDialog;
		}
		catch (ExecutionException e) {
			throw new ComponentAccessException( e.getLocalizedMessage() );
		}
	}


	/**
	 * Returns the lower-cased text after the last dot, or null. For example, "archive.tar.GZ"
	 * gives "gz". ".profile" gives null because the dot is at index 0, and "file." gives null
	 * because the dot is the last character.
	 */
	public static String getExtension( File f ) {
		String extension = null;
		String S = f.getName();
		int p = S.lastIndexOf('.');

		if ( (p > 0) && (p < S.length() - 1) )
			extension = S.substring(p + 1).toLowerCase();

		return extension;
	}


	/**
	 * Returns the value as an XML-cleaned string. Unknown names throw ParameterNotFoundException,
	 * and a value left null throws ParameterAccessException. Several attributes, such as
	 * closeonapprove and filefilter, cannot be read back here.
	 */
	public String getParameter( String parameter ) 
	throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
		String value = null;
		Logger.info( category, "Called getParameter on parameter \"" + parameter + "\"." );

		Debug.precondition( parameter != null );
		Debug.precondition( !parameter.equals( "" ) );

		// Fetches the dialog through the inherited accessor; every dialog-based branch below reads
		// from it.
		JDialog theDialog = getJDialog(null);

		if ( parameter.equalsIgnoreCase( "title" ) ) {
			// The title is passed through toShiftJIS here and through fromShiftJIS in
			// setParameter, so the two stay paired.
			value = toShiftJIS(theDialog.getTitle());
		}
		else if ( parameter.equalsIgnoreCase( "approvecaption" ) ) {
			value = theFileChooser.getApproveButtonText();
		}
		else if ( parameter.equalsIgnoreCase( "enabled" ) ) {
			value = String.valueOf( theDialog.isEnabled() );
		}
		else if ( parameter.equalsIgnoreCase( "height" ) ) {
			value = String.valueOf( theDialog.getHeight() );
		}
		else if ( parameter.equalsIgnoreCase( "resizable" ) ) {
			value = String.valueOf( theDialog.isResizable() );
		}
		else if ( parameter.equalsIgnoreCase( "visible" ) ) {
			value = String.valueOf( theDialog.isVisible() );
		}
		else if ( parameter.equalsIgnoreCase( "directory" ) ) {
			// Resolves the directory in this order: the parent of the current selection, then the
			// parent of the remembered selection, then the chooser's current directory. If all are
			// missing, an error dialog is shown and "" is returned.
			File theFile = theFileChooser.getSelectedFile();

			// if the user has made a selection in this session, use that
			if (theFile == null)  // otherwise take what user made last in other session
				theFile = theFileChooser.getTheSelectedFile();

			// if there was no selected file, use the current directory
			if (theFile == null) {
				File cd = theFileChooser.getCurrentDirectory();
				if (cd == null) {
					Logger.error( category, 
							"There was an error getting the current directory.\nPlease try again.");
					MapletError.showError("There was an error getting the current directory.\nPlease try again.",
							"Directory Error");
					value = "";
				}
				else {
					value = cd.getAbsolutePath();
				}
			}
			else {  // selected a file: use its parent directory
				// File.getParent returns null for a bare name with no directory part, which ends
				// in ParameterAccessException below.
				value = theFile.getParent();
			}
		}
		else if ( parameter.equalsIgnoreCase( "filename" ) ) {
			// Uses the same fallback chain as directory but returns only the last path component.
			// For example, "/tmp/a.txt" gives "a.txt".
			File theFile = theFileChooser.getSelectedFile();
			// if the user has made a selection in this session, use that
			if (theFile == null)  // otherwise take what user made last in other session
				theFile = theFileChooser.getTheSelectedFile();

			if (theFile == null) {
				Logger.error( category, 
				"There was no file selected or the file was not accessible.\nPlease try again.");
				MapletError.showError("There was no file selected or the file was not accessible.\nPlease try again.",
				"File Selection Error");
				value = "";
			}
			else
				value = theFile.getName();
		}
		else if ( parameter.equalsIgnoreCase("value") ) {
			// Returns the absolute path. When neither the current nor the remembered selection
			// exists, the user sees an error and gets "".
			File theFile = theFileChooser.getSelectedFile();

			// if the user has made a selection in this session, use that
			if (theFile == null) {  // otherwise take what user made last in other session
				theFile = theFileChooser.getTheSelectedFile();

				if (theFile == null) {
					Logger.error( category, 
					"There was no file selected or the file was not accessible.\nPlease try again.");
					MapletError.showError("There was no file selected or the file was not accessible.\nPlease try again.",
					"File Selection Error");
					value = "";
				}
			}

			// Covers a selection whose absolute path comes back empty: the user sees an error and
			// the result stays "".
			if (theFile != null && (theFile.getAbsolutePath() == null || 
					theFile.getAbsolutePath().equals("")) ) {
				Logger.error( category, 
				"There was an error getting the absolute path of the selected file.\nPlease try again.");
				MapletError.showError("There was an error getting the absolute path of the selected file.\nPlease try again.",
				"File Selection Error");
				value = "";
			}

			if (theFile != null && theFile.getAbsolutePath() != null && 
					!theFile.getAbsolutePath().equals("") ) {
				value = theFile.getAbsolutePath();
			}
		}
		else if ( parameter.equalsIgnoreCase( "width" ) ) {
			value = String.valueOf( theDialog.getWidth() );
		}
		else if ( parameter.equalsIgnoreCase( "reference" ) ) {
			value = getAttribute( "reference" );
		}
		else if ( parameter.equalsIgnoreCase( "name" ) ) {
			// Falls back from name to reference and then to the literal "unknown".
			value = getAttribute( "name" );

			// If still no name assigned, use the object's reference instead.
			if ( (value == null) || (value == "") ) {
				value = getAttribute( "reference" );
				if ( (value == null) || (value == "") )
					value = "unknown";
			}
		}
		else
			throw new ParameterNotFoundException( this, "\"" + parameter + "\"" );

		Debug.postcondition( value != null );
		if ( value == null )
			throw new ParameterAccessException( this, parameter );

		Logger.info( category, "getParameter returned \"" + value + "\"." );

		// Escapes the value before returning it, since results are placed into XML.
		return MapletContext.makeStringXMLClean( value );
	}


	/**
	 * Updates the live dialog or chooser in place. Numeric sizes follow the same checks as in
	 * createJDialog, and unknown names throw ParameterNotFoundException.
	 */
	public void setParameter( String inParam, String inVal ) 
	throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException, 
	TypeMismatchException, IllegalValueException {

		Logger.info( category, "Called setParameter(\"" + inParam + 
				"\", \"" + inVal + "\")." );

		Debug.precondition( inParam != null );
		Debug.precondition( !inParam.equals( "" ) );
		Debug.precondition( inVal != null );

		JDialog theDialog = getJDialog(null);

		if ( inParam.equalsIgnoreCase( "title" ) ) {
			theDialog.setTitle(fromShiftJIS(inVal));
		}
		else if ( inParam.equalsIgnoreCase( "approvecaption" ) ) {
			theFileChooser.setApproveButtonText(inVal);
		}
		else if ( inParam.equalsIgnoreCase( "enabled" ) ) {
			theDialog.setEnabled( ElementAttributes.stringToBoolean( inVal ) );
		}
		else if ( inParam.equalsIgnoreCase( "height" ) ) {
			int i = 0;
			try {
				i = Integer.parseInt( inVal );
			}
			catch ( java.lang.NumberFormatException e ) {
				throw new TypeMismatchException( this,
						"height", "INTEGER" );
			}

			// Validate value in attribute
			if ( i <= 0 )
				throw new IllegalValueException( "The HEIGHT parameter must be > 0." );

			theDialog.setSize( theDialog.getWidth(), i );
		}
		else if ( inParam.equalsIgnoreCase( "resizable" ) ) {
			theDialog.setResizable( ElementAttributes.stringToBoolean( inVal ) );
		}
		else if ( inParam.equalsIgnoreCase( "directory" ) ) {
			theFileChooser.setCurrentDirectory(new File(inVal));
		}
		else if ( inParam.equalsIgnoreCase( "filename" ) ) {
			// "filename" and "value" both replace the selected file; neither is checked for
			// existence.
			theFileChooser.setSelectedFile(new File(inVal));
		}
		else if ( inParam.equalsIgnoreCase( "value" ) ) {
			theFileChooser.setSelectedFile(new File(inVal));
		}
		else if ( inParam.equalsIgnoreCase( "visible" ) ) {
			// Only hiding a visible dialog has any effect; setting visible to true, or changing an
			// already hidden dialog, does nothing. WINDOW_CLOSING is sent first so registered
			// listeners, including the maplet context, see the close before the dialog is hidden.
			if ( theDialog.isVisible() ) {
				if ( !ElementAttributes.stringToBoolean( inVal ) ) {
					theDialog.dispatchEvent(
							new WindowEvent(
									theDialog, WindowEvent.WINDOW_CLOSING
							)
					);
					theDialog.setVisible( ElementAttributes.stringToBoolean( inVal ) );
				}
			}
		}
		else if ( inParam.equalsIgnoreCase( "width" ) ) {
			int i = 0;
			try {
				i = Integer.parseInt( inVal );
			}
			catch ( java.lang.NumberFormatException e ) {
				throw new TypeMismatchException( this,
						"width", "INTEGER" );
			}

			// Validate value in attribute
			if ( i <= 0 )
				throw new IllegalValueException( "The WIDTH parameter must be > 0." );

			theDialog.setSize( i, theDialog.getHeight() );
		}
		else
			throw new ParameterNotFoundException( this, inParam );
	}


	public static String getAbbreviatedName() {
		return "FileDialog";
	}


	/**
	 * Declares the seventeen attributes this element accepts, with defaults where given. onapprove
	 * and oncancel are marked IDREF and reference is marked ID, matching the element lookup done
	 * in createJDialog.
	 */
	public static Attribute[] getAttributes() {
		return new Attribute[] {
				new Attribute("approvecaption", null, null, 
						1, "Maplets:-Tools:-Attributes:-string", "Open" ),
				new Attribute("closeonapprove", "truefalse", null, 
						1, null, "true"),
				new Attribute("directory", null, null, 
						1, null, null),
				new Attribute("enabled", "truefalse", null, 
						1, null , "true"),
				new Attribute( "filefilter", null, null, 
						1, null, null ),
				new Attribute("filename", null, null, 
						1, "Maplets:-Tools:-Attributes:-string", null),
				new Attribute( "filterdescription", null, null, 
						1, null, "All Files" ),
				new Attribute("height", "posint", null, 
						1, null , null), 
				new Attribute( "name", null, null, 
						1, null, null ),
				new Attribute( "onapprove", null, "IDREF", 
						1, "Maplets:-Tools:-Attributes:-action", null ),
				new Attribute( "oncancel", null, "IDREF", 
						1, "Maplets:-Tools:-Attributes:-action", null ),
				new Attribute("reference", null, "ID", 
						1, null , null),
				new Attribute("resizable", "truefalse", null, 
						1, null , "false"),
				new Attribute("title", null, null, 
						1, "Maplets:-Tools:-Attributes:-string", "Select File"),
				new Attribute("value", null, null, 
						1, "Maplets:-Tools:-Attributes:-string", null),
				new Attribute("visible", "truefalse", null, 
						1, null , "true"),
				new Attribute("width", "posint", null, 
						1, null, null)
		};
	}

	/**
	 * Procedure name associated with this element type.
	 */
	public static String getMapleProcedure() {
		return "Maplets:-Tools:-Elements:-FileDialog";
	}


	/**
	 * Clean-up procedure name associated with this element type.
	 */
	public static String getMapleCleanUpProcedure() {
		return "Maplets:-Tools:-CleanUp:-FileDialog";
	}

}
