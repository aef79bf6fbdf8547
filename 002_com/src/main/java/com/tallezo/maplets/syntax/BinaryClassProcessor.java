package com.tallezo.maplets.syntax;

import com.tallezo.util.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Loads one class from a .class file or a zip entry in its own loader, and rejects it unless its
 * declared name matches the location it was read from.
 */
class BinaryClassProcessor extends ClassLoader {

    private String expectedName;
    private Class cls;

    private static final String category = "maplets.syntax.BinaryClassProcessor ";

    /**
     * Class constructor, for binary files
     * @throws ClassLoadException - could not load or define the class.
     */
    BinaryClassProcessor(File f) throws ClassLoadException {
        super();

        try {

            logD("loading class data from " + f.getName());

            // read the classfile data
            byte[] b = loadClassData(f);
            if (b == null) {
                String msg = "file \"" + f.getPath() + "\" does not contain a valid class definition";
                throw new ClassLoadException(msg);
            }
            expectedName = f.getCanonicalPath();
            expectedName = expectedName.replace(File.separatorChar, '.');
            // Drops the ".class" suffix, e.g. "/x/com/tallezo/Foo.class" becomes
            // "/x/com/tallezo/Foo" and then ".x.com.tallezo.Foo".
            expectedName = expectedName.substring(0, expectedName.length() - 6);
            logD("loaded raw data; trying to define a class");
            cls = defineClass(b);

            // The path still carries the directories above the package root, so only a suffix
            // match is required: ".x.com.tallezo.Foo" accepts "com.tallezo.Foo".
            if (expectedName.endsWith(cls.getName()) == false) {
                throw new ClassLoadException("name of the class defined does  not match its exected name");
            }
			logD("found class " + cls.getName());
        } catch (Throwable e) {
            throw new ClassLoadException(f.toString(), e);
        }
    }

    /**
     * Class constructor, for zip archive entries
     * @throws ClassLoadException - could not load or define the class.
     */
    BinaryClassProcessor(ZipFile zipfile, ZipEntry zipentry) throws ClassLoadException {
        super();

        try {

            logD("loading class data from " + zipentry.getName());

            // read the classfile data
            byte[] b = loadClassData(zipfile, zipentry);
            if (b == null) {
                String msg = "entry \"" + zipentry.getName() + "\" does not contain a valid class definition";
                throw new ClassLoadException(msg);
            }
            // Zip entry names always use '/', whatever the platform separator is.
            expectedName = zipentry.getName().replace('/', '.');
            expectedName = expectedName.substring(0, expectedName.length() - 6);
            logD("loaded raw data; trying to define a class");
            cls = defineClass(b);

            if (expectedName.endsWith(cls.getName()) == false) {
                throw new ClassLoadException("name of the class defined does  not match its exected name");
            }
			logD("found class " + cls.getName());
        } catch (Throwable e) {
            throw new ClassLoadException(zipfile.toString(), e);
        }
    }

    protected String getClassName() {
        if (cls != null)
            return cls.getName();
        else
            return null;
    }

    /**
     * Callers rely on a successful constructor, which always sets cls. A linkage or other failure
     * is logged and counts as "not an element".
     */
    protected boolean isElement() {
		logD("processing class " + cls.getName());
        try {
            if (doesImplement(cls, "com.tallezo.maplets.syntax.SyntaxExportable")) {
                logD("found a SyntaxExportable element");
                return true;
            } else {
				logD("not a valid element.");
				return false;
			}
        } catch (LinkageError e) {
			logD(e);
        } catch (Exception e) {
			logD(e);
		}

		return false;
    }

    /**
    * Define a class with the given data.
    * @throws an instance of ClassFormatError
    */
    private Class defineClass(byte b[]) throws Throwable {
        // A null name lets the class take its name from the bytes. The constructors check that
        // name afterwards.
        return defineClass(null, b, 0, b.length);
    }

    /**
    * Loads the raw data of the given file.
    * @return the raw class data
    */
    private byte[] loadClassData(File f) throws IOException, FileNotFoundException {
        int size = (int) f.length();
        byte[] buff = new byte[size];
        FileInputStream fis = new FileInputStream(f);
        int pos = 0;
        // read may return fewer bytes than asked for, so keep reading until size bytes are in or
        // the stream ends.
        while (pos < size) {
            int n = fis.read(buff, pos, size - pos);
            if (n < 0)
                break;
            pos += n;
        }
        fis.close();
        return buff;
    }

    /**
    * Loads the raw data of the given zip entry
    * @return the raw class data
    */
    private byte[] loadClassData(ZipFile zipfile, ZipEntry zipentry) throws ZipException, IOException, IllegalStateException {
        // getSize is -1 when the size is unknown. Both that and an empty entry give null, which
        // the constructor reports as no valid class definition.
        int size = (int) zipentry.getSize();
        if (size <= 0)
            return null;

        byte[] buff = new byte[size];
        BufferedInputStream bis;
        bis = new BufferedInputStream(zipfile.getInputStream(zipentry));
        bis.read(buff, 0, size);
        bis.close();

        return buff;
    }

    /**
	* Test if the given class type implements (directly or indirectly)
    * the given interface
     * @param type class type to be tested.
	 * @param interfaceName to be found.
	 * @return true or false.
	 */
	private boolean doesImplement(Class type, String interfaceName) {
		try {
			// Any failure to resolve the interface counts as "does not implement".
			Class c = Class.forName(interfaceName);
			return c.isAssignableFrom(type);
		} catch (Exception e) {
			return false;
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
