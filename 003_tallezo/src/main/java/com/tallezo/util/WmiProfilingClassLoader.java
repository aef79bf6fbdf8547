/*
 * A URLClassLoader that times each loadClass call in milliseconds. It adds every duration to a
 * total, counts the calls, and separately sums the calls longer than 50 ms; findClass only
 * delegates to the superclass.
 */
package com.tallezo.util;

import java.net.URL;
import java.net.URLClassLoader;

public class WmiProfilingClassLoader extends URLClassLoader {

    private long totalLoadTime;
    private long slowLoadTime;
    private int loadCount;

    public WmiProfilingClassLoader(URL[] urls) {
        super(urls);
    }

    @SuppressWarnings("unchecked")
    protected Class findClass(String str) throws ClassNotFoundException {
        return super.findClass(str);

    }

    @SuppressWarnings("unchecked")
    protected synchronized Class loadClass(String name, boolean resolve) throws ClassNotFoundException {
        long start = System.currentTimeMillis();
        try {
            return super.loadClass(name, resolve);
        } finally {
            long duration = System.currentTimeMillis() - start;
            totalLoadTime += duration;
            loadCount++;

            if (duration > 50) {
                slowLoadTime += duration;
            }
        }
    }
}
