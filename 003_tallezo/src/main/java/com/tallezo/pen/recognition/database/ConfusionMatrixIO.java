/*
 * Saves and loads PersistableMatrix objects with Java object serialization. readMatrix returns the
 * object it reads, or null after printing a trace when reading fails. writeMatrix reports success
 * as a boolean. saveToFile first makes the path end in the matrix's extension, then writes through
 * writeMatrix.
 */
package com.tallezo.pen.recognition.database;

import com.tallezo.pen.exception.PenGeneralException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Delegate to perform the saving and reading of ConfusionMatrix objects.
 *
 * The matrices are stored using default Java serialization.
 *
 */
public class ConfusionMatrixIO {

    /**
     * A stream whose object is not a PersistableMatrix raises ClassCastException, which is not
     * caught here.
     */
    public static PersistableMatrix readMatrix(InputStream input) throws PenGeneralException {
        PersistableMatrix matrix = null;
        ObjectInput ois = null;
        try {
            InputStream buffer = new BufferedInputStream(input);
            ois = new ObjectInputStream(buffer);
            matrix = (PersistableMatrix) ois.readObject();
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        finally {
            // ois stays null when the ObjectInputStream constructor fails, and then nothing is
            // closed here.
            if (ois != null) {
                try {
                    // Closing the object stream also closes the buffer and the caller's input
                    // stream.
                    ois.close();
                }
                catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        return matrix;
    }

    public static boolean saveToFile(String path, PersistableMatrix matrix) {
        boolean success = false;
        // With extension "confusionmatrix", path "run1" becomes "run1.confusionmatrix", and a path
        // already ending that way is kept.
        String expectedExtension = "." + matrix.getExtension();
        if (!path.endsWith(expectedExtension)) {
            path = path + expectedExtension;
        }
        try {
            // Creates or truncates the file; writeMatrix closes it when it closes the object
            // stream.
            FileOutputStream fos = new FileOutputStream(path);
            success = writeMatrix(fos, matrix);
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return success;
    }

    public static boolean writeMatrix(OutputStream output, PersistableMatrix matrix) {
        boolean success = false;

        ObjectOutput oos = null;
        try {
            OutputStream buffer = new BufferedOutputStream(output);
            oos = new ObjectOutputStream(buffer);
            oos.writeObject(matrix);
            // Set only after writeObject returns, so a failed write reports false.
            success = true;
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (oos != null) {
                try {

                    // Closing flushes the buffered bytes to the output and closes the caller's
                    // stream as well.
                    oos.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return success;
    }
}
