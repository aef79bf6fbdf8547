/*
 * Identifies a document by its window title and, for file-backed documents, its absolute path.
 * equals compares both fields and treats two nulls as equal, while hashCode uses the title alone.
 */
package com.tallezo.pen.application;

import java.io.File;

/**
 * class to hold information about a document for the purpose of PenDocumentManager
 */
public class PenDocumentInfo {

	private String file = null;
	private String directory = null;
	
	public PenDocumentInfo(File aFile) {
		file = aFile.getName();
		directory = aFile.getAbsolutePath();
	}
	
	public PenDocumentInfo(String aFileName) {
		file = aFileName;
	}
	
	/**
	 * Returns the absolute path from the File constructor, which already ends in the file name;
	 * for a document made from a name alone it is null.
	 */
	public String getFileName() {
		return directory;
	}
	
	public String getWindowTitle() {
		return file;
	}
	
	public int hashCode() {
		return file.hashCode();
	}
	
	private boolean equalOrBothNull(String _s1, String _s2) {
		if (_s1!=null && _s2!=null) 
			return _s1.equals(_s2);
		else
			if (_s1==null && _s2==null) 
				return true;
			else
				return false;
	}
	
	public boolean equals(Object _obj) {
		boolean isEqual = false;
		if ((_obj instanceof PenDocumentInfo)) {
			String _file = ((PenDocumentInfo) _obj).file;
			String _directory = ((PenDocumentInfo) _obj).directory;
			isEqual = equalOrBothNull(file, _file) && equalOrBothNull(directory,_directory); 
		}
		return isEqual;
	}
	
}
