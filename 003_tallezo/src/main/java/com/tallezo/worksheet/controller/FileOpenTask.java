package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;

import java.io.File;
import java.util.List;

/**
 * Class used to launch an 'open file' operation. It is a convenience class used to open a list of files.
 */
class FileOpenTask implements Runnable
{

	/**
	 * The list of files to open.
	 */
	private List files = null;

	/**
	 * Creates an instance of <CODE>FileOpenTask</CODE>. It is responsible for
	 * opening the list of files passed in as a parameter.
	 * 
	 * @param fileList
	 *            the list of files to open.
	 */
	private FileOpenTask(List fileList)
	{
		this.files = fileList;
	}

	/**
	 * Opens each <CODE>File</CODE> in the list, reporting any failure.
	 * 
	 *  
	 */
	public void run()
	{
		// A null list opens nothing.
		if (this.files == null) {
			return;
		}

		// Each failure, including an element that is not a File, is reported and the loop goes on,
		// so one bad entry does not stop the rest.
		for (int i = 0; i < this.files.size(); i++) {
			try {
				WmiWorksheetFileOpen.loadFile((File)this.files.get(i));
			} catch (Exception ex) {
				WmiErrorLog.log(ex);
			}
		}
	}
}
