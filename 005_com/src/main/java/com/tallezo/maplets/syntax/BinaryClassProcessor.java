/*
 * Defines a class from the raw bytes of a .class file or a zip entry in its own loader, so the
 * class's name and interfaces can be inspected. Each constructor reads the bytes, defines the
 * class and checks that the class name matches the path the bytes came from. Any failure reaches
 * the caller as a ClassLoadException that names the source. After construction, getClassName and
 * isElement read the defined class.
 */
package com.tallezo.maplets.syntax;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

class BinaryClassProcessor extends ClassLoader
{
    /**
     * The source path in dotted form without ".class". It is compared by suffix because a file
     * path also carries the leading folders above the package root.
     */
    private String expectedName;
    private Class cls; 

    BinaryClassProcessor(File file) throws ClassLoadException
    {
	try {
	    byte[] data = loadClassData(file);
	    if (data == null) {
		String msg = "file \"" + file.getPath() +
		    "\" does not contain a valid class definition";
		throw new ClassLoadException(msg);
	    }
	    // generate expected class name
	    expectedName = file.getCanonicalPath();
	    expectedName = expectedName.replace(File.separatorChar, '.');
	    // Removes the six characters of ".class". For example, /w/com/a/B.class becomes
	    // .w.com.a.B, which ends with the defined name com.a.B.
	    expectedName = expectedName.substring(0, expectedName.length()-6);
	    // Passing a null name to defineClass lets the class bytes declare their own name.
	    cls = defineClass(data);
	    if (! expectedName.endsWith(cls.getName()))
		throw new ClassLoadException("name of the class defined does "+
					     " not match its exected name");
	}
	catch (Throwable ex) {
	    // Catching Throwable also wraps the ClassLoadException raised above, so callers always get
	    // the source in the message with the real failure inside.
	    throw new ClassLoadException(file.toString(), ex); 
	}
    }


    BinaryClassProcessor(ZipFile file, ZipEntry entry)
	throws ClassLoadException
    {
	try {
	    byte[] data = loadClassData(file, entry);
	    if (data == null) {
		String msg = "entry \"" + entry.getName() +
		    "\" does not contain a valid class definition";
		throw new ClassLoadException(msg);
	    }
	    // generate expected class name
	    expectedName = entry.getName().replace('/', '.');
	    expectedName = expectedName.substring(0, expectedName.length()-6);
	    cls = defineClass(data);
	    if (! expectedName.endsWith(cls.getName()))
		throw new ClassLoadException("name of the class defined does "+
					     " not match its exected name");
	}
	catch (Throwable ex) {
	    throw new ClassLoadException(file.toString(), ex); 
	}
    }


    protected String getClassName()
    {
	if (cls != null)
	    return cls.getName();
	else
	    return null;
    }


    /**
     * True when the defined class can be assigned to SyntaxExportable. A linkage error while
     * resolving the class's supertypes is printed and counts as not an element.
     */
    protected boolean isElement()
    {
	try {
	    return doesImplement(cls,"com.tallezo.maplets.syntax.SyntaxExportable");
	}
	catch (LinkageError ex) {
	    ex.printStackTrace();
	    return (false);
	}
	catch (Exception ex) {
	    ex.printStackTrace();
	    return (false);
	}
    }

    
    private Class defineClass(byte[] data) throws Throwable
    {
	return defineClass(null, data, 0, data.length);
    }


    private byte[] loadClassData(File file)
	throws IOException, FileNotFoundException
    {
	int len = (int) file.length();
	byte[] data = new byte[len];
	InputStream in = new FileInputStream(file);
	int off = 0;
	// Loops because read may return fewer bytes than asked for, and stops early at the end of the
	// stream.
	while (off < len) {
	    int k = in.read(data, off, len - off);
	    if (k < 0)
		break;
	    off += k;
	}
	in.close();
	return data;
    }


    private byte[] loadClassData(ZipFile file, ZipEntry entry)
	throws ZipException, IOException, IllegalStateException
    {
	int len  = (int) entry.getSize();
	// getSize gives -1 when the size is unknown. Zero or a negative size returns null, which the
	// constructor reports as no valid class.
	if (len <= 0)
	    return null;

	byte[] data  = new byte[len];
	BufferedInputStream in = new BufferedInputStream(file.getInputStream(entry));
	in.read(data, 0, len);
	in.close();
	return data;
    }


    private boolean doesImplement(Class cls, String iface) 
    {
	try {
	    Class cls2 = Class.forName(iface);
	    // An unloadable interface name falls into the catch and gives false.
	    return cls2.isAssignableFrom(cls);
	}
	catch (Exception ex) {
	    // iface can't be loaded, so cls can't implement it
	    return false;
	}
    }
}
