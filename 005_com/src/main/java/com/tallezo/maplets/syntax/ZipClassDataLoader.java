/*
 * Reads class bytes from one open zip or jar by mapping a class name to its entry path, and
 * reports the archive as a class-path entry only after it has supplied a class.
 */
package com.tallezo.maplets.syntax;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

class ZipClassDataLoader extends ClassDataLoader {

	private ZipFile baseZipFile;
	private boolean hasBeenUsed = false;
	
	ZipClassDataLoader(ZipFile z) {
		baseZipFile = z;
	}
	
	protected boolean hasBeenUsed() {
		return hasBeenUsed;
	}
	
	protected String getClassPath() {
		String result = null;
		// Stays null until findClass succeeds once, so FileClassLoader.getClassPath leaves out
		// archives that served no class.
		if(hasBeenUsed) {
			result = baseZipFile.getName();
		}
		return result;
	}
	
	private byte[] loadClassData(ZipEntry z) throws ZipException, IOException, IllegalStateException {
		byte[] result = null;
		int classSize = (int)z.getSize();

		//  entries whose size is unknown or zero are not loaded
		if(classSize <= 0) {
			return null;
		}
				
		result = new byte[classSize];
		BufferedInputStream inputStream = new BufferedInputStream(baseZipFile.getInputStream(z));
		inputStream.read(result, 0, classSize);
		inputStream.close();

		return result;
	}
	
	protected byte[] findClass(String name) throws ClassNotFoundException {
		byte[] result = null;
		// For example, "a.b.C" becomes the entry "a/b/C.class".
		String entryName = name.replace('.', '/') + ".class";
		try {
		    ZipEntry entry = baseZipFile.getEntry(entryName);
		    result = entry != null ? loadClassData(entry) : null;
		    if(result == null) {
		    	// A missing entry and an entry of unknown or zero size both end as
		    	// ClassNotFoundException.
		    	throw new ClassNotFoundException();
		    }
		    hasBeenUsed = true;
		} catch(IOException e) {
			throw new ClassNotFoundException("unable to load class " + name, e);
		}
		return result;
	}

}
