package com.tallezo.worksheet.util;

import java.io.File;

/**
 * Determines the maple.bin.path. If that property is not set,
 * the directory containing maplewks.jar on the java class path
 * is used instead.
 */
public class MaplePathLocator
{
    
    public static String getBinPath()
    {
        String binPath = null;
        String jarName = "maplewks.jar";
        String mapleBinPath = System.getProperty("maple.bin.path");
        // A set maple.bin.path is returned unchanged. Null is returned when the property is unset
        // and the jar name is not on the class path.
        if (mapleBinPath == null) {
            String classPath1 = System.getProperty("java.class.path");
        
            // find the class path entry that ends with the jar name
            int index = classPath1.indexOf(jarName);	
            // Takes the class path entry that ends in the jar name, starting just after the
            // previous path separator. For example, "a.jar;C:\m\bin\maplewks.jar" yields
            // "C:\m\bin\maplewks.jar". The platform's path separator is used.
            if (index > 0) {
                binPath = classPath1.substring(classPath1.substring(0, index)
                                                         .lastIndexOf(File.pathSeparatorChar) + 1, index + jarName.length());
            } else {
                if (index == 0) {
                    binPath = classPath1.substring(0, jarName.length());
                }
            } 
        
            if (binPath != null) {
                File binPathFile = new File(binPath);
                binPath = binPathFile.getAbsolutePath();
                // Removes the jar name and keeps the trailing separator, e.g. "C:\m\bin\".
                binPath = binPath.substring(0, binPath.length() - jarName.length());
            }        
        } else {
            binPath = mapleBinPath;
        }
        return binPath;
    }    

}
