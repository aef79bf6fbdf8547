package com.tallezo.maplets.syntax;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This <code>ClassLoader</code> defines classes from the data returned
 * by a list of <code>ClassDataLoader</code>s.
 */
class FileClassLoader extends ClassLoader {

    private Vector dataLoaders = new Vector();

    FileClassLoader() {
        super();
    }

    /**
     * This method asks each data loader in turn for the data of
     * <code>name</code> and returns the first <code>Class</code> defined
     * from it whose name matches. name is a fully qualified name of a
     * class.
     * <p>
     *
     * @param name a <code>String</code> containing the class name.
     * @return a <code>Class</code> object for the class name.
     * @exception ClassNotFoundException if the class cannot be loaded.
     */
    protected Class findClass(String name) throws ClassNotFoundException {
        // Loaders are tried in order, and a loader's ClassNotFoundException moves the search on to
        // the next one.
        Enumeration e = dataLoaders.elements();
        while (e.hasMoreElements()) {
            try {
                ClassDataLoader loader = (ClassDataLoader) e.nextElement();
                byte data[] = loader.loadClassBytes(name);
                if (data != null) {
                    // A null name lets defineClass take the name from the class bytes, so the
                    // result is checked against the requested name below.
                    Class loaded = defineClass(null, data, 0, data.length);
                    // A class whose name differs is discarded, and the next loader is asked.
                    if (!loaded.getName().equals(name)) {
                        loaded = null;
                    }
                    else {
                        return loaded;
                    }
                }
            }
            catch (ClassNotFoundException e2) {
                ;
            }
        }

        // Reached when no loader yields a class with the requested name.
        throw new ClassNotFoundException("unable to load class " + name);
    }

}
