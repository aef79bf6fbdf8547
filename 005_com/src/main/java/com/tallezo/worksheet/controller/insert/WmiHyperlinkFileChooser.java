package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.format.WmiHyperlinkPropertiesDialog;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * This class extends the WmiFileChooser class and filters user choice to the
 * supplied list of file types.
 * 
 */
public class WmiHyperlinkFileChooser extends WmiFileChooser
{

	private static final long serialVersionUID = 0L;

	/**
	 * Index into getChoosableFileFilters() that is selected when DEFAULT_FILTERS is passed. It
	 * depends on the order in which the constructor adds filters, so reordering those additions
	 * changes which format starts selected.
	 */
	private static final int DEFAULT_FILTER = 2;

	/**
	 * Entries come in extension/description pairs, so the array length must stay even.
	 */
	public static final String[] DEFAULT_FILTERS = new String[] { "mw", "Maple Worksheet", "mws", "Maple Classic Worksheet",
			"xml", "Maple Classic Worksheet As XML", "mwz", "Maple Compressed Worksheet", "maplet", "Maplet", "mpl",
			"Maple Input", "txt", "Text" };

	public static final String[] MAPLET_FILTERS = new String[] { "maplet", "Maplet" };

	public static final String[] ALL_FILTER = new String[] { "mws", "mw", "ms", "xml", "mwz", "maplet", "mpl", "txt" };

	private static final String TITLE = "Select";

	private static final String ALL_FORMATS = "All Formats";

	private static final String RESOURCES = "com.tallezo.worksheet.controller.insert.resources.Insert";

	/**
	 * This is the WmiHyperlinkFileChooser constructor. It accepts formats as an array of file extension/description
	 * pairs. These formats are used to filter the results from the FileChooser.
	 *  
	 */
	public WmiHyperlinkFileChooser(String[] fileFormats)
	{
		super(TITLE);
		WmiFileFilter defaultFilter = new WmiFileFilter(ALL_FILTER, ALL_FORMATS);
		if (RuntimePlatform.isMac())
		{
			// on the Mac, the file type popup is not updated and all filters are always displayed
			setFileFilter(defaultFilter);
		}
		else
		{
			// add filters to filechooser
			boolean isDefaultFilters = WmiHyperlinkFileChooser.DEFAULT_FILTERS == fileFormats;
			// This is a reference comparison. Only the DEFAULT_FILTERS array itself gets the extra
			// "All Formats" entry and the DEFAULT_FILTER index. An equal copy is treated as a
			// custom list.
			if (isDefaultFilters)
			{
				addChoosableFileFilter(defaultFilter);
			}
			// Steps by two over extension/description pairs. An odd-length array fails at i + 1,
			// and a null array fails here on non-Mac platforms.
			for (int i = 0; i < fileFormats.length; i += 2)
			{
				WmiFileFilter filter = new WmiFileFilter(fileFormats[i], fileFormats[i + 1]);
				addChoosableFileFilter(filter);
			}

			// get list of file filters
			FileFilter[] filters = getChoosableFileFilters();

			// set the default file filter
			if (isDefaultFilters)
			{
				setFileFilter(filters[DEFAULT_FILTER]);
			}
			else
			{
				// Assumes the filter list holds at least two entries at this point.
				setFileFilter(filters[1]);
			}
		}

	}

	/**
	 * This method is used to override WmiFileChooser.getResourcePath(). It returns
	 * the path to the Insert Menu resource bundle.
	 */
	@Override
	public String getResourcePath()
	{
		return RESOURCES;
	}

	/**
	 * This method is a helper method of file selection, as it ensures that
	 * the file returns exists.
	 */
	@Override
	public boolean processApprovedFile(File f)
	{
		if (!f.exists())
		{
			// no file
			WmiHyperlinkPropertiesDialog.showErrorDialog("File_Not_Found", "File_Not_Found_Message", f.getName());
			// Returning false reports the chosen file as not approved after the error dialog is
			// shown.
			return false;
		}
		return true;
	}

}
