/*
 * Loads classes by asking a list of child loaders in order. The list starts with directory and
 * zip/jar class-data loaders built from the constructor's paths, followed by any ClassLoader added
 * later. A class-data child returns raw bytes, which findClass turns into a Class and keeps only
 * if its name matches the one requested, while a ClassLoader child answers directly. getClassPath
 * joins the paths that the class-data children report.
 */
package com.tallezo.maplets.syntax;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipFile;

class FileClassLoader extends ClassLoader {
	
	/**
	 * Holds ClassDataLoader and ClassLoader objects mixed together; findClass and getClassPath
	 * tell them apart with instanceof and search them in insertion order.
	 */
	private Vector childLoaders = new Vector();
	
	private static final int UNKNOWN_TYPE = -1;
	private static final int DIRECTORY = 0;
	private static final int CLASS_FILE = 1;
	private static final int ZIP_FILE = 2;
	private static final int JAR_FILE = 3;
	
	FileClassLoader(File[] paths) {
		super();
		for(int i = 0; i < paths.length; i++) {
			File currentFile = paths[i];
			// Unreadable paths, single .class files and unknown file types are skipped without
			// error.
			if(currentFile.canRead()) {
				ClassDataLoader child;
				int fileType = getFileType(currentFile);
				switch(fileType) {
					case DIRECTORY:
						child = new ClassDataLoader(currentFile);
						childLoaders.add(child);
						break;
						
					case ZIP_FILE:
					case JAR_FILE:
						try {
							// A zip or jar that fails to open is reported and left out, and the
							// remaining paths still load.
							ZipFile zip = new ZipFile(currentFile);
						    child = new ZipClassDataLoader(zip);
						    childLoaders.add(child);
						} catch(IOException e) {
							e.printStackTrace();
						}
						break;
						
					default:
						break;
				}
			}
		}
	}
	
	public void addChildLoader(ClassLoader loader) {
		childLoaders.add(loader);
	}
	
	public String getClassPath() throws IOException {
		String result = "";
	    Enumeration enumeration = childLoaders.elements();
	    while(enumeration.hasMoreElements()) {
	    	Object child = enumeration.nextElement();
	    	if(!(child instanceof ClassDataLoader)) {
	    		continue;
	    	}
	    	String path = 	((ClassDataLoader)child).getClassPath();
	    	if(path != null) {
	    		// Entries are joined with the platform separator, e.g. "a.jar" and "b.zip" give
	    		// "a.jar:b.zip" on Unix; null paths are skipped, and if every path is null the
	    		// method returns null.
	    		if(result.length() == 0) {
	    			result = path;
	    		} else {
                    result = result.concat(File.pathSeparator + path);
	    		}
	    	}
	    }
	    if(result.length() == 0) {
	    	return null;
	    }
	    return result;
	}
	
	protected Class findClass(String name) throws ClassNotFoundException {
		Class result = null;
		byte[] data = null;
		Enumeration enumeration = childLoaders.elements();
		while(enumeration.hasMoreElements()) {
			try {
				Object child = enumeration.nextElement();
				// A ClassLoader child ends the search with its own result; if it throws
				// ClassNotFoundException, the catch moves on to the next child.
				if(child instanceof ClassLoader) {
					return ((ClassLoader)child).loadClass(name);
				}
				ClassDataLoader loader = (ClassDataLoader)child;
				data = loader.findClass(name);
				if(data == null) {
				    continue;
				}
				// Passing null makes the class name come from the bytes, so a name that differs
				// from the one requested discards the result and the next child is tried.
				result = defineClass(null, data, 0, data.length);
				if(result.getName().equals(name) == false) {
					result = null;
					continue;
				}
				return result;
			} catch (ClassNotFoundException e) {
				continue;
			}
		}
		throw new ClassNotFoundException("unable to load class " + name);
	}
	
	private int getFileType(File f) {
		if(f.isDirectory()) {
			return DIRECTORY;
		}
		String fileName = f.getName();
		if(fileName.endsWith(".class")) {
			return CLASS_FILE;
		}
		if(fileName.endsWith(".zip")) {
			return ZIP_FILE;
		}
		if(fileName.endsWith(".jar")) {
			return JAR_FILE;
		}
		return UNKNOWN_TYPE;
	}

}
