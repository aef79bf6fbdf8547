/*
 * Finds the raw bytes of a class by name across a tree of locations: a base directory, a child
 * loader for each readable subdirectory and each .jar or .zip file in it, and any ClassLoader
 * added later. findClass checks the base directory first, then asks each child in insertion order,
 * and returns the first bytes found. A loader that supplies bytes from its own directory sets
 * hasBeenUsed, and getClassPath walks the same tree to join the used locations, so it only reports
 * what earlier findClass calls touched.
 */
package com.tallezo.maplets.syntax;

import com.tallezo.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipFile;

class ClassDataLoader {

    /**
     * Holds nested ClassDataLoaders, ZipClassDataLoader wrappers and ClassLoaders from
     * addChildLoader, searched in insertion order.
     */
    private Vector childLoaders;
    private File baseDirectory;
    /**
     * Set when this loader returns bytes from its own directory, or when getClassPath finds a used
     * archive child; never reset.
     */
    private boolean hasBeenUsed = false;

    private static final String category = "maplets.syntax.ClassDataLoader";

    /**
     * Default Constructor
     */
    ClassDataLoader() {
        super();
        childLoaders = new Vector();
    }

    /**
     * Constructor
     */
    ClassDataLoader(File dir) {
        this();

        FilenameFilter f1 = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                File entry = new File(dir,name);
                if (entry.isDirectory()) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        baseDirectory = dir;

        // Directories
        File[] list = baseDirectory.listFiles(f1);
        // Each readable subdirectory gets its own loader, which scans its own subdirectories in
        // turn, so the whole tree below dir is covered recursively.
        for (int i = 0; i < list.length; i++) {
            File d = list[i];
            if (d.canRead()) {
                childLoaders.add(new ClassDataLoader(d));
            } else {
                logD("cannot access directory " + d.getPath());
            }
        }

        // Archives...
        FilenameFilter f2 = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                if (name.endsWith(".jar") || name.endsWith(".zip")) {
                    return true;
                } else {
                    return false;
                }
            }
        };

        // Archive children are added after all directory children, so a subdirectory is searched
        // before an archive at the same level; an archive that ZipFile cannot open is logged and
        // skipped.
        list = baseDirectory.listFiles(f2);
        for (int i = 0; i < list.length; i++) {
            if (list[i].canRead()) {
                try {
                    logD("adding a class data loader for " + list[i].getPath());
                    childLoaders.add(new ZipClassDataLoader(new ZipFile(list[i])));
                } catch (IOException e) {
                    logD(e);
                }
            } else {
                logD("cannot access file " + list[i].getPath());
            }
        }
    }

    /**
     * Add a new loader to be consulted...
     */
    protected void addChildLoader(ClassLoader cl) {
        childLoaders.add(cl);
    }

    /**
     * Build the class path of the locations that have been used to load classes.
     */
    protected String getClassPath() throws IOException {
        // Child paths come first, in child order, then this loader's canonical path if it was
        // used. For example, a used base /lib with a used child /lib/x gives "/lib/x:/lib" where
        // File.pathSeparator is ':'. A used archive child marks this loader as used, so the
        // directory holding the archive is listed rather than the archive.
        String classPath = "";
        Enumeration enumeration = childLoaders.elements();
        while (enumeration.hasMoreElements()) {
            Object obj = enumeration.nextElement();
            if (obj instanceof ZipClassDataLoader) {
                if (((ZipClassDataLoader)obj).hasBeenUsed()) {
                    hasBeenUsed = true;
                }

            } else if (obj instanceof ClassDataLoader) {
                String tmp = ((ClassDataLoader) obj).getClassPath();
                if (tmp != null) {
                    if (classPath.length() == 0) {
                        classPath = tmp;
                    } else {
                        classPath = classPath.concat(File.pathSeparator + tmp);
                    }
                }
            }
        }

        if (hasBeenUsed) {
            if (classPath.length() == 0) {
                classPath = baseDirectory.getCanonicalPath();
            } else {
                classPath = classPath.concat(File.pathSeparator + baseDirectory.getCanonicalPath());
            }
        }

        // Returns null rather than an empty string, which lets the parent skip an unused subtree
        // without adding a stray separator.
        if (classPath.length() == 0) {
            return null;
        } else {
            return classPath;
        }
    }

    /**
     * Load a class and return its (unprocessed) data.
     * @param className - of the class to be loaded.
     * @return the raw class data.
     * @throws ClassNotFoundException
     */
    protected byte[] findClass(String className) throws ClassNotFoundException {

        logD("trying to load class " + className + " form " + baseDirectory.getPath());
        // load the class data...
        String path = className.replace('.', File.separatorChar) + ".class";
        byte[] buff = null;
        try {
            // A missing file throws FileNotFoundException from the stream constructor; it is only
            // logged, so the search falls through to the children.
            buff = loadClassData(new File(baseDirectory, path));
            if (buff != null) {
                hasBeenUsed = true;
                return buff;
            }
        } catch (FileNotFoundException e) {
            logD(e);
        } catch (IOException e) {
            logD(e);
        }

        Enumeration enumeration = childLoaders.elements();
        while (enumeration.hasMoreElements()) {
            Object child = enumeration.nextElement();
            // ClassLoader children are asked for the resource; any other child is treated as a
            // ClassDataLoader, and its ClassNotFoundException moves the search on.
            if (child instanceof ClassLoader) {
                byte[] data = loadClassData((ClassLoader) child, className);
                if (data != null) {
                    return data;
                }
                continue;
            }
            try {
                return ((ClassDataLoader) child).findClass(className);
            } catch (ClassNotFoundException e) {
                continue;
            }
        }

        throw new ClassNotFoundException("unable to load class " + className);
    }

    private byte[] loadClassData(File f) throws IOException, FileNotFoundException {
        // Sizes the buffer from File.length() and reads until it is full; if the stream ends
        // early, the remaining bytes stay zero.
        int size = (int) f.length();
        byte[] buff = new byte[size];
        FileInputStream fis = new FileInputStream(f);
        int pos = 0;
        while (pos < size) {
            int n = fis.read(buff, pos, size - pos);
            if (n < 0)
                break;
            pos += n;
        }
        fis.close();
        return buff;
    }

    private byte[] loadClassData(ClassLoader cl, String className) {
        // Resource names always use '/', unlike the file path built in findClass.
        InputStream in = cl.getResourceAsStream(className.replace('.', '/') + ".class");
        if (in == null) {
            return null;
        }
        try {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                // Copies 4096-byte chunks until end of stream, so no size is needed in advance;
                // the inner finally closes the stream even if a read fails, and an IOException
                // yields null so the caller tries the next child.
                while ((n = in.read(chunk)) != -1) {
                    out.write(chunk, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            logD(e);
            return null;
        }
    }

    // ------ Logging

    private void logD(Throwable e) {
        Logger.debug(category, "failed, caught " + e.toString());
    }

    private void logD(String msg) {
        Logger.debug(category, msg);
    }

    private void logI(String msg) {
        Logger.info(category, msg);
    }


}
