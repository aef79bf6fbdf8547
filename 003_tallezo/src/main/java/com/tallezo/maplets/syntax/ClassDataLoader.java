package com.tallezo.maplets.syntax;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Loads class data from a directory tree, falling back to a list of
 * parent loaders when the class is not found there.
 */
class ClassDataLoader {

    private File classDirectory;
    private Vector parentLoaders;
    private boolean foundInDirectory = false;

    ClassDataLoader() {
        super();
        parentLoaders = new Vector();
    }

    /**
     * This method searches the directory's file tree and returns
     * the data for <code>name</code>. <code>name</code> is a
     * fully qualified name of a class. If name does not represent a class
     * file in the directory tree, the parent loaders are queried in turn.
     * The method throws a ClassNotFoundException if none of them can
     * return data for the class.
     * <p>
     *
     * @param name the <code>String</code> containing the class name.
     * @return an array of <code>bytes</code> containing the class
     *             data suitable for a call to ClassLoader.defineClass
     * @exception ClassNotFoundException could not find the class name
     *                                   <code>name</code> in the
     *                                   directory structure or its
     *                                   parents
     */
    protected byte[] loadClassBytes(String name) throws ClassNotFoundException {
        // Dots become the platform separator, relative to classDirectory, so "a.b.C" becomes
        // "a/b/C.class" on Unix and "a\b\C.class" on Windows.
        String path = (name.replace('.', File.separatorChar)) + ".class";
        try {
            byte data[] = readFileBytes(new File(classDirectory, path));
            if (data != null) {
                // Remember that we found this class in our own classpath.
                foundInDirectory = true;
                return data;
            }
        }
        catch (FileNotFoundException e) {
            // A missing or unreadable file is not fatal; the trace is printed and the parent
            // loaders are tried next.
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        // Parents are asked in the order they were added, and the first one that returns data ends
        // the search.
        Enumeration e = parentLoaders.elements();
        while (e.hasMoreElements()) {
            try {
                ClassDataLoader loader = (ClassDataLoader) e.nextElement();
                return loader.loadClassBytes(name);
            }
            catch (ClassNotFoundException ex) {
                // This parent had no data for the class, so the next parent is tried.
                ;
            }
        }

        // Reached when the directory read fails and every parent throws, including when the list
        // is empty.
        throw new ClassNotFoundException("unable to load class " + name);
    }

    /**
     * Read the bytes in a class file.
     */
    private byte[] readFileBytes(File f) throws IOException, FileNotFoundException {
        int        size = (int) f.length();
        byte       buff[] = new byte[size];
        InputStream fin = new FileInputStream(f);
        int        pos = 0;
        // One read may return fewer bytes than asked for, so the loop repeats until size bytes are
        // read or the stream ends.
        while (pos < size) {
            int n = fin.read(buff, pos, size - pos);
            if (n < 0) {
                break;
            }
            pos += n;
        }
        fin.close();
        return buff;
    }
}
