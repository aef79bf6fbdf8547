/*
 * Builds and drives a file-chooser dialog for a Maplets element. createDialog reads the element's
 * attributes, configures a MapletsFileChooser (title, caption, directory, file, extension filter,
 * selection mode, approve and cancel actions), shows it, then sizes the resulting JDialog and
 * hooks its closing. The chooser is kept in a field that getParameter and setParameter later read
 * and change, and they reach the dialog through getDialog(null). The approve caption is also
 * written into the global UIManager key FileChooser.directoryOpenButtonText, and the original text
 * is put back only when the dialog closes.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.IllegalValueException;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletError;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.TypeMismatchException;
import com.tallezo.util.MapleFileChooser;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * This class represents an MFileDialog element inside a Maplets document.
 */
public class MFileDialog extends AbstractMDialog implements ParameterGettable, ParameterSettable {
	
    /**
     * Internal Data
     */
	MapletsFileChooser fileChooser = null;
	private MAction approveAction = null;
	private MAction cancelAction = null;

    protected JDialog createDialog(Component owner)
            throws ComponentAccessException {
    	
    	// Final so the anonymous closing listener below can capture it and dispose this dialog.
    	final JDialog dialog;
    	// The global default is saved before any change so the closing listener can restore it.
    	// Otherwise the custom caption would persist for every later file chooser in the
    	// application.
    	final String fileChooserButtonText = UIManager.get("FileChooser.directoryOpenButtonText").toString();
    	
    	// The UIManager value is changed before the fileChooser is created
    	String approveCaptionStr = resolveValue("approvecaption");
		// The global key stays overwritten until the window-closing listener restores it.
		if(ElementAttributes.isSet(approveCaptionStr)) {
			UIManager.put("FileChooser.directoryOpenButtonText",approveCaptionStr);
		}
    	
		// Stored in the field because getParameter and setParameter read and change this same
		// chooser after the dialog is built.
		fileChooser = new MapletsFileChooser(this);
		
        try {
        	String titleStr = resolveValue("title");
            if (ElementAttributes.isSet(titleStr))
            	fileChooser.setDialogTitle(titleStr);

            // The caption is resolved again and applied to the chooser itself. The saved original
            // text goes to setOpenButtonText, and the custom caption becomes the approve button
            // text.
            approveCaptionStr = resolveValue("approvecaption");
        	if (ElementAttributes.isSet(approveCaptionStr)) {
                fileChooser.setOpenButtonText(fileChooserButtonText);
            	fileChooser.setApproveButtonText(approveCaptionStr);
            }
            
            String closeOnApproveStr = resolveValue("closeonapprove");
            if (ElementAttributes.isSet(closeOnApproveStr))
            	fileChooser.setCloseOnApprove(new Boolean(closeOnApproveStr));
            
            String initialDirectory = resolveValue("directory");
            if (ElementAttributes.isSet(initialDirectory)) {
                fileChooser.setCurrentDirectory(new File(initialDirectory));
            }
            
            String initialFileName = resolveValue("filename");
            if (ElementAttributes.isSet(initialFileName)) {
                // If "value" is also set, it is applied later and replaces this selection.
                fileChooser.setSelectedFile(new File(initialFileName));
            }
            // get the filter pattern or string
            String filter = resolveValue("filefilter");
            if (ElementAttributes.isSet(filter)) {
            	// Copied into a final local so the anonymous FileFilter can capture the pattern;
            	// filter is then reused for the description.
            	final String filterPattern = filter;
                // get the (optional) filter description
            	String description = resolveValue("filterdescription");
                if (ElementAttributes.isSet(description)) {
                    filter = description;
                } else {
                    // With a pattern but no description, the chooser's filter list shows this
                    // fixed label.
                    filter = "Custom File Filter";
                }
                final String filterDescription = filter;
                // create a File Filter that accepts the names in the filter pattern.
                FileFilter fileFilter = new FileFilter() {
					// Directories and shortcut files are always accepted so the user can still
					// navigate. Any other file's lowercased extension is tested against each
					// comma-separated, trimmed pattern, and the loop stops at the first match.
					// Example: pattern "txt, *.csv" with data.CSV gives extension "csv"; "txt"
					// fails, "*.csv" matches.
					public boolean accept(File pathname) {
		            	if(pathname.isDirectory()) {
		            		return true;
		            	}
		            	if(MapleFileChooser.isShortcutFile(pathname)) {
		            		return true;
		            	}
		            	String extension = getFileExtension(pathname);
		            	boolean accept = false;
		        		StringTokenizer tokens = new StringTokenizer(filterPattern,",");
		        		while(!accept && tokens.hasMoreTokens()) {
		        			String pattern = tokens.nextToken().trim();
		        			accept |= matches(pattern,extension);
		        		}
		        		return accept;
					}
					private boolean matches(String pattern, String extension) {
						// A bare "*" accepts every file, including ones without an extension.
						if(pattern==null || pattern.equals("*")) {
							return true;
						}
						// "*.*" accepts only files whose name yields an extension, so "README" is
						// rejected.
						if(pattern.equals("*.*") && extension!=null) {	// match any file with an extension
							return true;
						}
						// A bare extension such as "txt" matches directly. Patterns are compared
						// as written against a lowercased extension.
						if(pattern.equals(extension)) {
							return true;
						}
						// For "*.pdf", substring(2) gives "pdf", which is compared with the
						// extension.
						if(pattern.startsWith("*.")) {						// pattern is *.xxx
							if (pattern.substring(2).equals(extension)) {
								return true;
							}
						}
						return false;
					}
					public String getDescription() {
						return filterDescription;
					}
                };                
                fileChooser.setFileFilter(fileFilter);
            }
            
            // Comparison is case-insensitive after trimming. A value other than the three names
            // leaves the chooser's mode unchanged.
            String fileSelectionModeStr = resolveValue("fileselectionmode");
            if (ElementAttributes.isSet(fileSelectionModeStr)) {
                String fileSelectionMode = fileSelectionModeStr.toLowerCase().trim();
                
                if(fileSelectionMode.equals("filesonly")) {
                	fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
                } else if(fileSelectionMode.equals("directoriesonly")) {
                	fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                } else if(fileSelectionMode.equals("filesanddirectories")) {
                	fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
                }
            }
            
            String onApproveStr = resolveValue("onapprove");
            if(ElementAttributes.isSet(onApproveStr)) {
                // The attribute holds the name of another element in the same context; it must
                // resolve to an MAction.
                MapletElement actionElement = this.getContext().getElement(onApproveStr);
                //Check to see that the action exists and is of the right type before creating the action.
                if(actionElement == null || !(actionElement instanceof MAction)) {
                	throw new TypeMismatchException(this, "onapprove", "Action element");
                }
                assert actionElement != null && actionElement instanceof MAction;
                this.approveAction = (MAction)actionElement;
            }
            
            String onCancelStr = resolveValue("oncancel");
            if(ElementAttributes.isSet(onCancelStr)) {
                // Same lookup and type check as onapprove, for the cancel action.
                MapletElement actionElement = this.getContext().getElement(onCancelStr);
                //Check to see that the action exists and is of the right type before creating the action.
                if(actionElement == null || !(actionElement instanceof MAction)) {
                	throw new TypeMismatchException(this, "oncancel", "Action element");
                }
                assert actionElement != null && actionElement instanceof MAction;
                this.cancelAction = (MAction)actionElement;
            }
            
            // value = initial file path and name (optional)
            String valueStr = resolveValue("value");
            if (ElementAttributes.isSet(valueStr)) {
                // Applied after "filename", so when both are given this path wins.
                fileChooser.setSelectedFile(new File(valueStr));
            }
            
            // The approve and cancel actions are set before the dialog is shown.
            fileChooser.setApproveAction(approveAction);
            fileChooser.setCancelAction(cancelAction);
            
	        fileChooser.showDialog(owner, null);
	        
	        // Size and resizability are applied to the dialog the chooser built during showDialog,
	        // so they come after that call.
	        dialog = fileChooser.getDialog();
	        
	        // do height and width
	        String str = resolveValue("height");
	        if (ElementAttributes.isSet(str)) {
	            int height;
	            try {
	                // For example "abc" raises TypeMismatchException, and "0" or "-5" raises
	                // IllegalValueException. Only the height changes; the current width is kept.
	                height = Integer.parseInt(str);
	            } catch (NumberFormatException e) {
	                throw new TypeMismatchException(this, "height", "INTEGER");
	            }
	            if (height <= 0) {
	                throw new IllegalValueException("The HEIGHT parameter must be > 0.");
	            } 
	            dialog.setSize(dialog.getWidth(), height);
	        }
	        // now width
	        str = resolveValue("width");
	        if (ElementAttributes.isSet(str)) {
	        	int width;
	            try {
	                // Same rules as height; only the width changes and the current height is kept.
	                width = Integer.parseInt(str);
	            } catch (NumberFormatException e) {
	                throw new TypeMismatchException(this, "width", "INTEGER");
	            }
	            if (width <= 0) {
	                throw new IllegalValueException("The WIDTH parameter must be > 0.");
	            } 
	            dialog.setSize(width, dialog.getHeight());
	        }

	        // and finally, resizable
	        str = resolveValue("resizable");
	        if (ElementAttributes.isSet(str)) {
	            // A value that cannot be read as a boolean makes the dialog resizable.
	            dialog.setResizable(ElementAttributes.parseBooleanOrDefault(str, true));
	        }

	        // The Maplet context is registered as a window listener, so it receives this dialog's
	        // window events alongside the local listener below.
	        dialog.addWindowListener(getContext());
	        
	        dialog.addWindowListener(new WindowAdapter() {
						// On close, the global caption key gets its saved text back, the element
						// is reset, and the dialog is disposed. setParameter("visible", "false")
						// relies on this by sending a WINDOW_CLOSING event.
						public void windowClosing(WindowEvent e) {
		        			UIManager.put("FileChooser.directoryOpenButtonText",fileChooserButtonText);
		        			reset();
		        			dialog.dispose();
		        		}
		        	});
        } catch (ExecutionException e) {
            // Attribute resolution failures are rethrown as ComponentAccessException, keeping only
            // the message.
            throw new ComponentAccessException(e.getLocalizedMessage());
        }
        return dialog;
    }
    
    /**
     * Returns the lowercased text after the last period, or null when there is none or the period
     * is first or last. Examples: "report.TXT" gives "txt"; ".bashrc" and "file." give null.
     */
    public static String getFileExtension(File pathname) {
    	String extension = null;
    	String fileName = pathname.getName();
    	int lastPeriod  = fileName.lastIndexOf('.');
		if((lastPeriod > 0) && (lastPeriod < fileName.length()-1))  {
			extension = fileName.substring(lastPeriod + 1).toLowerCase();
		}
		return extension;
    }

    /**
     * Returns a String representing the current state of the given parameter.
     * <p>
     * @param param The name of the parameter to inspect (e.g., TITLE)
     * @return a String representing the current state of the given parameter.
     * @throws ComponentAccessException If an error occurs accessing the GUI
     * @throws ParameterNotFoundException If <CODE>param</CODE> is not the name of a parameter in the 
     *                                    MapleMapletElement implementation
     * @throws ParameterAccessException If an error occurs accessing the parameter
     */
    public String getParameter(String param)
        throws ComponentAccessException, ParameterNotFoundException, ParameterAccessException {
        String retValue = null;
        assert param != null : "Cannot get an unspecified parameter in Maplets.";
        // Both parameter methods work on the dialog from getDialog(null) and on the fileChooser
        // field set by createDialog.
        JDialog dialog = getDialog(null);
        
        if (param.equalsIgnoreCase("enabled")) {
            retValue = String.valueOf(dialog.isEnabled());
        } else if (param.equalsIgnoreCase("visible")) {
            retValue = String.valueOf(dialog.isVisible());
        } else if (param.equalsIgnoreCase("directory")) {
            // The directory comes from the selected file, then the last selected file, then the
            // chooser's current directory. Example: a selected /home/u/a.txt gives "/home/u". If a
            // selected file has no parent, getParent returns null, which ends in
            // ParameterAccessException.
            File currentDir = fileChooser.getSelectedFile();
            if(currentDir==null) {
            	currentDir = fileChooser.getLastSelectedFile();
            }
            
            if(currentDir==null) {
            	currentDir = fileChooser.getCurrentDirectory();
            	if(currentDir==null) {
            		String message = "There was an error getting the current directory.\nPlease try again.";
            		// An error dialog is shown and an empty string is returned instead of
            		// throwing.
            		MapletError.showError(message, "Directory Error");
            		retValue = "";
            	} else {
            		retValue = currentDir.getAbsolutePath();
            	}
            } else {
            	retValue = currentDir.getParent();
            }
        } else if (param.equalsIgnoreCase("filename")) {
        	// Only the bare name is returned, without its directory, using the same
        	// selected-then-last-selected fallback.
        	File currentFile = fileChooser.getSelectedFile();
        	if(currentFile==null) {
        		currentFile = fileChooser.getLastSelectedFile();
        	}
        	
            if(currentFile==null) {
        		String message = "There was no file selected or the file was not accessible.\nPlease try again.";
        		MapletError.showError(message, "File Selection Error");
        		retValue = "";
        	} else {
        		retValue = currentFile.getName();
        	}
        } else if (param.equalsIgnoreCase("fileselectionmode")) {
            // The three JFileChooser mode constants map back to the lowercase names accepted by
            // the "fileselectionmode" attribute.
            switch(fileChooser.getFileSelectionMode()) {
	        	case JFileChooser.FILES_ONLY:
	        		retValue = "filesonly";
	        		break;
	        	case JFileChooser.FILES_AND_DIRECTORIES:
	        		retValue = "filesanddirectories";
	        		break;
	        	case JFileChooser.DIRECTORIES_ONLY:
	        		retValue = "directoriesonly";
	            break;
            }
        } else if (param.equalsIgnoreCase("value")) {
        	// The value is the absolute path of the selected file
        	File selectedFile = fileChooser.getSelectedFile();
        	// Same fallback as "filename", but the full absolute path is returned. With no file at
        	// all, the user sees an error and gets "".
        	if(selectedFile==null) {
        		selectedFile = fileChooser.getLastSelectedFile();
        		if(selectedFile==null) {
            		String message = "There was no file selected or the file was not accessible.\nPlease try again.";
            		MapletError.showError(message, "File Selection Error");
            		retValue = "";
        		} 
        	}
        	// An empty absolute path is reported to the user and gives "". The next check returns
        	// the path only when it is non-empty.
        	if((selectedFile!=null) && (selectedFile.getAbsolutePath()==null || selectedFile.getAbsolutePath().equals(""))) {
        		String message = "There was an error getting the absolute path of the selected file.\nPlease try again.";
        		MapletError.showError(message, "File Selection Error");
        		retValue = "";
        	}
        	if((selectedFile!=null) && (selectedFile.getAbsolutePath() != null) && !selectedFile.getAbsolutePath().equals(""))  {
        		retValue = selectedFile.getAbsolutePath();
        	}
        } else if (param.equalsIgnoreCase("height")) {
            retValue = String.valueOf(dialog.getHeight());
        } else if (param.equalsIgnoreCase("width")) {
            retValue = String.valueOf(dialog.getWidth());
        } else if (param.equalsIgnoreCase("resizable")) {
            retValue = String.valueOf(dialog.isResizable());
        } else if (param.equalsIgnoreCase("approvecaption")) {
            retValue = fileChooser.getApproveButtonText();
        } else if (param.equalsIgnoreCase("title")) {
            retValue = dialog.getTitle();
        } else if (param.equalsIgnoreCase("reference")) {
            // Read from the element's attributes rather than from the dialog.
            retValue = resolveValue("reference");
        } else if (param.equalsIgnoreCase("name")) {
            retValue = resolveValue("name");
            // With no name, the reference is used, and "unknown" if that is missing as well.
            if (retValue == null || retValue == "") {
                retValue = resolveValue("reference");
                if (retValue == null || retValue == "") {
                    retValue = "unknown";
                }
            }
        } else {
            throw new ParameterNotFoundException(this, "\"" + param + "\"");
        }
        assert retValue != null : "All potential nulls should have been handled by now.";
        if (retValue != null) {
            // Every returned value is XML-escaped. A null that gets this far, when assertions are
            // off, raises ParameterAccessException.
            retValue = MapletContext.escapeXml(retValue);
        } else {
            throw new ParameterAccessException(this, param);
        }
        return retValue;
    }
	
	/**
	 * Set a parameter of this element.
	 * @param parameter The name of the parameter to be set (e.g., TITLE)
	 * @param value The value to assign to the parameter
	 * @throws ComponentAccessException If an error occurred accessing the GUI
	 * @throws ParameterNotFoundException If <CODE>param</CODE> is not the name of a parameter in this
	 *          particular MElement implementation.
	 * @throws TypeMismatchException If the type of <CODE>value</CODE> is incorrect for this
	 *         type of parameter
	 * @throws IllegalValueException If <CODE>value</CODE> is outside of the legal range for
	 *         the parameter
	 */
	public void setParameter(String parameter, String value) throws ComponentAccessException,
			ParameterNotFoundException, TypeMismatchException, IllegalValueException {
		assert parameter != null : "Cannot set an unspecified parameter in Maplets.";
		assert value != null : "Cannot set a parameter to nothing.";
		
		JDialog dialog = getDialog(null);
		
		if (parameter.equalsIgnoreCase("title")) {
			dialog.setTitle(value);
		} else if (parameter.equalsIgnoreCase("approvecaption")) {
			// Only the chooser's button changes here; the global UIManager key set in createDialog
			// is not touched.
			fileChooser.setApproveButtonText(value);
		} else if (parameter.equalsIgnoreCase("enabled")) {
			dialog.setEnabled(ElementAttributes.parseBoolean(value));
		} else if (parameter.equalsIgnoreCase("visible")) {
			// Only hiding an open dialog has an effect. The WINDOW_CLOSING event runs the listener
			// from createDialog (caption restore, reset, dispose); showing through this parameter
			// is ignored.
			if (dialog.isVisible() && !ElementAttributes.parseBoolean(value)) {
				dialog.dispatchEvent(new WindowEvent(dialog,
						WindowEvent.WINDOW_CLOSING));
				dialog.setVisible(ElementAttributes.parseBoolean(value));
			}
		} else if (parameter.equalsIgnoreCase("directory")) {
			fileChooser.setCurrentDirectory(new File(value));
		} else if (parameter.equalsIgnoreCase("filename")) {
			// "filename" and "value" both set the chooser's selected file from the given path.
			fileChooser.setSelectedFile(new File(value));
		} else if (parameter.equalsIgnoreCase("height")) {
			int height;
			try {
				// Same validation as in createDialog: non-integers raise TypeMismatchException and
				// values of 0 or less raise IllegalValueException.
				height = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				throw new TypeMismatchException(this, "height", "INTEGER");
			}
			if (height <= 0) {
				throw new IllegalValueException(
						"The HEIGHT parameter must be > 0.");
			}
			dialog.setSize(dialog.getWidth(), height);
		} else if (parameter.equalsIgnoreCase("width")) {
			int width;
			try {
				width = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				throw new TypeMismatchException(this, "width", "INTEGER");
			}
			if (width <= 0) {
				throw new IllegalValueException(
						"The WIDTH parameter must be > 0.");
			}
			dialog.setSize(width, dialog.getHeight());
		} else if (parameter.equalsIgnoreCase("resizable")) {
			dialog.setResizable(ElementAttributes.parseBoolean(value));
		} else if (parameter.equalsIgnoreCase("value")) {
			fileChooser.setSelectedFile(new File(value));
		} else {
			// Unknown names, and getter-only names such as "reference" or "fileselectionmode", are
			// rejected.
			throw new ParameterNotFoundException(this, parameter);
		}
	}	
}
