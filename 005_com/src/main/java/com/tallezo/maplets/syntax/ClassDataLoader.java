/*
 * Looks up class bytes by fully qualified name in a directory tree and in the jar and zip files
 * inside it, and records which roots supplied a class. The constructor recursively builds a child
 * loader for each readable subdirectory and archive. findClass tries this directory first, then
 * each child in order, and a loader marks itself used when the class file is found in its own
 * directory. getClassPath then walks the same tree and joins the used directories, so its result
 * depends on the lookups that ran before it.
 */
package com.tallezo.maplets.syntax;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipFile;

class ClassDataLoader
{
    private File baseDirectory;
    /**
     * Children in order: subdirectory loaders, then archive loaders, then any loaders added with
     * addChildLoader. An entry may be a ClassDataLoader or a plain ClassLoader.
     */
    private Vector childLoaders;
    /**
     * Becomes true once this directory supplied a class, or once getClassPath finds a used archive
     * child. It is never reset.
     */
    private boolean hasBeenUsed = false;

    ClassDataLoader()
    {
	childLoaders = new Vector();
    }


    ClassDataLoader(File dir)
    {
	this();

	FilenameFilter filter = new FilenameFilter() {
		public boolean accept(File dir, String name) {
		    File file = new File(dir, name);
		    // Keeps only subdirectories; plain files are handled by the second filter.
		    return (file.isDirectory());
		}
	    };


	this.baseDirectory = dir;

	// Deal with all the sub-directories of dir
	File[] dirs = baseDirectory.listFiles(filter);
	for (int i=0; i < dirs.length; i++) {
	    File d = dirs[i];
	    // Unreadable subdirectories are skipped without a message.
	    if (d.canRead())
		childLoaders.add(new ClassDataLoader(d));
	}

	
	FilenameFilter filter2 = new FilenameFilter() {
		public boolean accept(File dir, String name) {
		    // Only the extension is checked, and case matters, so a file named X.JAR is not picked
		    // up.
		    if (name.endsWith(".jar") || name.endsWith(".zip"))
			return (true);
		    else
			return (false);
		}
	    };

	// Deal with all the jars/zip's in the directory
	File[] jars = baseDirectory.listFiles(filter2);
	for (int i=0; i < jars.length; i++) {
	    if (jars[i].canRead()) {
		try {
		    childLoaders.add(new ZipClassDataLoader(new ZipFile(jars[i])));
		}
		catch (IOException ex) {
		    // An archive that fails to open is printed and skipped; the remaining archives are
		    // still added.
		    ex.printStackTrace();
		}
	    }
	}
    }


    protected void addChildLoader(ClassLoader loader) 
    {
	// ClassLoaders added here are queried through getResourceAsStream in findClass and are ignored
	// by getClassPath.
	childLoaders.add(loader);
    }


    protected String getClassPath() throws IOException
    {
	String path = "";

	Enumeration loaders = childLoaders.elements();
	while (loaders.hasMoreElements()) {
	    Object next = loaders.nextElement();
	    // Plain ClassLoader children add nothing to the path.
	    if (!(next instanceof ClassDataLoader))
		continue;
	    ClassDataLoader loader = (ClassDataLoader) next;
	    if (loader instanceof ZipClassDataLoader) {
		// If we have any elements in their then we are interested in
		// the jar but not in the individual archive ...  
		if (((ZipClassDataLoader) loader).hasBeenUsed())
		    hasBeenUsed = true;
	    }
	    else {
		// Subdirectory paths come first in the result, before this loader's own directory.
		String tmp = loader.getClassPath();
		if (tmp != null) {
		    if (path.length() == 0)
			path = tmp;
		    else
			path = path.concat(File.pathSeparator+tmp);
		}
	    }
	}

	// For example, if a child returned /r/sub and this loader was used, the result is /r/sub:/r on
	// Unix. If nothing was used anywhere in the tree, the result is null.
	if (hasBeenUsed) {
	    if (path.length() == 0)
		path = baseDirectory.getCanonicalPath();
	    else
		path = path.concat(File.pathSeparator+baseDirectory.getCanonicalPath());
	}

	// Returns null rather than an empty string, so callers can tell that no directory was used.
	return ((path.length() == 0) ? null : path);
    }


    protected byte[] findClass(String name) throws ClassNotFoundException
    {
	// Turns com.a.B into com/a/B.class on Unix, relative to this loader's directory.
	String path = name.replace('.', File.separatorChar) + ".class";
	byte[] data = null;

	try {
	    // A missing file throws FileNotFoundException, which is printed before the children are
	    // searched.
	    data = loadClassData(new File(baseDirectory, path));
	    if (data != null) {
		hasBeenUsed = true;
		return data;
	    }
	}
	catch (FileNotFoundException ex) {
	    ex.printStackTrace();
	}
	catch (IOException ex) {
	    ex.printStackTrace();
	}
	
	Enumeration children = childLoaders.elements();
	while (children.hasMoreElements()) {
	    Object child = children.nextElement();
	    if (child instanceof ClassLoader) {
		// Resource names always use '/' whatever the platform separator is.
		InputStream in = ((ClassLoader) child).getResourceAsStream(name.replace('.', '/') + ".class");
		if (in != null) {
		    try {
			try {
			    return in.readAllBytes();
			}
			finally {
			    in.close();
			}
		    }
		    catch (IOException ex) {
			ex.printStackTrace();
		    }
		}
		// A child ClassLoader that lacks the class, or fails while reading it, moves the search to
		// the next child.
		continue;
	    }
	    try {
		// Children that are not ClassLoaders are treated as ClassDataLoaders; the first one that
		// finds the class wins.
		return ((ClassDataLoader)child).findClass(name);
	    }
	    catch (ClassNotFoundException ex) {
		// Because we don't know which one might work so we just
		// go one to the next.
	    }
	}

	// Reached only when this directory and every child failed to supply the class.
	throw new ClassNotFoundException("unable to load class " + name);
    }


    private byte[] loadClassData(File file)
	throws IOException, FileNotFoundException
    {
	int len = (int) file.length();
	byte[] data = new byte[len];
	InputStream in = new FileInputStream(file);
	int off = 0;
	while (off < len) {
	    int k = in.read(data, off, len - off);
	    if (k < 0)
		break;
	    off += k;
	}
	in.close();
	return data;
    }
}
