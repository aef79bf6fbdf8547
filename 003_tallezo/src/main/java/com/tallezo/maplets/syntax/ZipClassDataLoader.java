package com.tallezo.maplets.syntax;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * This version of the class data loader loads class data from a Jar or Zip
 * file.
 */
class ZipClassDataLoader  extends ClassDataLoader {


    private ZipFile zipFile;
    private boolean loadedFromZip;

    /**
     * This method reads an entry in a Jar file.
     *
     * @param zipEntry a Jar file entry to be read.
     * @exception <code>IOException</code> if the entry cannot be read.
     * @exception <code>IllegalStateException</code> if the ZIP file
     *                                      has been closed
     * @return an array of <code>bytes</code> containing the read
     *                                     entry, or null if the entry
     *                                     size is not positive.
     */
    private byte[] readEntryBytes(ZipEntry zipEntry)
                                  throws ZipException, IOException, IllegalStateException {
        byte data[];
        // ZipEntry.getSize returns -1 when the size is unknown, so an unknown size and a size of 0
        // both give null.
        int size = (int) zipEntry.getSize();

        if (size <= 0) {
            return null;
        }
        data = new byte[ size ];
        BufferedInputStream bis = new BufferedInputStream(zipFile.getInputStream(zipEntry));
        bis.read(data, 0, size);
        bis.close();
        return data;
    }

    /**
     * This method returns the data for <code>className</code> read from
     * the zip file. <code>className</code> is a fully qualified name of
     * a class. The method throws a ClassNotFoundException if it cannot
     * return data for the class.
     * <p>
     *
     * @param className the <code>String</code> containing the class name.
     * @return an array of <code>bytes</code> containing the class
     *             data suitable for a call to ClassLoader.defineClass
     * @exception ClassNotFoundException could not read the class
     *                                   <code>className</code> from
     *                                   the zip file
     */

    protected byte[] loadClassBytes(String className) throws ClassNotFoundException {
            // Zip entry names always use '/', whatever the platform, so "a.b.C" becomes
            // "a/b/C.class". Unlike the base class, parent loaders are never consulted here.
            String path = (className.replace('.', '/')) + ".class";
            try {
                ZipEntry entry = zipFile.getEntry(path);
                byte data[] = (entry == null) ? null : readEntryBytes(entry);
                if (data != null) {
                    loadedFromZip = true;
                    return data;
                }
                else {
                    // Null data counts as not found, so callers can move on to another loader.
                    throw new ClassNotFoundException();
                }
            }
            catch (IOException e) {
                // The read failure is kept as the cause of the ClassNotFoundException.
                throw new ClassNotFoundException("unable to load class " + className, e);
            }
    }

}
