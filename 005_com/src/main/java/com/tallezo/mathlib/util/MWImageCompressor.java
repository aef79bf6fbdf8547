package com.tallezo.mathlib.util;

import com.tallezo.mathdoc.io.WmiIOUtilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Utilities for compressing MW images.
 * 
 */
public class MWImageCompressor {

    private static boolean DEBUG = false;

    /**
     * Compresses and encodes a MW image, stored in a file, as a string
     * 
     * @param path path of the image file
     * @return the compressed and encoded image, or null if the file cannot be read
     */
    public static String encodeImage(String path) {
        // Returns null when the file cannot be opened or read.
        try {
            File f = new File(path);
            FileInputStream fis;
            try {
                fis = new FileInputStream(f);
            } catch (FileNotFoundException e) {
                System.err.println("Input file cannot be opened for reading.");
                return null;
            }

            // The whole file is read into memory; its length is cast to int.
            byte[] buffer = new byte[(int) f.length()];
            try {
                fis.read(buffer);
            } finally {
                fis.close();
            }

            // Convert to String
            StringBuffer encoded = new StringBuffer((int) f.length() * 3);
            // The encoded text is appended to encoded; three characters per byte is only its
            // initial capacity.
            WmiIOUtilities.compressAndEncodeData(buffer, encoded);

            return encoded.toString();

        } catch (IOException ex) {
            if (DEBUG)
                ex.printStackTrace();
            return null;
        }
    }
}
