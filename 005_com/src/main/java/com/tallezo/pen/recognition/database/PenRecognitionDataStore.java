package com.tallezo.pen.recognition.database;

import com.tallezo.pen.exception.PenRecognizerInitializationException;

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
 * This class serializes and deserialized recognition data using a common
 * methodology.
 * 
 */
public class PenRecognitionDataStore {

	  /**
     * Writes the specified recognition data to a resource stream.
     * @param output the resource stream to write the data to. The stream
     * is closed when this method returns.
     * @param data the data to serialize
     * @return <code>true</code> if the data is successfully serialized,
     *          <code>false</code> otherwise.
     */
    public static boolean writeToSerializedResource(OutputStream output, PenRecognitionData data) {
  		boolean complete = false;
  		ObjectOutput objectOutput = null;
        try {
        	// Closing objectOutput in finally flushes the buffer and also closes the caller's
        	// stream.
        	BufferedOutputStream buffer = new BufferedOutputStream(output);
        	// This constructor already writes the stream header, so it can fail before
        	// writeObject.
        	objectOutput = new ObjectOutputStream(buffer);
    		objectOutput.writeObject(data);
      		complete = true;
      	} catch (FileNotFoundException e) {
      		e.printStackTrace();
      	} catch (IOException e) {
      		e.printStackTrace();
      	} finally {
      		if (objectOutput != null) {
      			try {
      				objectOutput.close();
      			} catch (IOException e) {
      				e.printStackTrace();
      			}
      		}
      	}
        return complete;
    }

    /**
     * Loads recognition data from a serialized input resource.
     * @param input the resource stream to load the data from. The stream
     * is closed once the data has been read.
     * @return a <code>PenRecognitionData</code> instance for the derialized data, or 
     * <code>null</code> if the data could not be loaded.
     */
    public static PenRecognitionData loadFromSerializedResource(InputStream input) throws PenRecognizerInitializationException {
    	PenRecognitionData data = null;
        ObjectInput objectInput = null;
        try {
        	BufferedInputStream buffer = new BufferedInputStream(input);
        	// This constructor reads the stream header, so an empty or non-serialized stream fails
        	// here and null is returned.
        	objectInput = new ObjectInputStream(buffer);
        	// A stored object that is not PenRecognitionData throws ClassCastException, which is
        	// not caught here.
        	data = (PenRecognitionData)objectInput.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
        	if (objectInput != null) {
                try {
                    objectInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }
    
    
    /**
     * Writes the specified recognition data to a file with the specified
     * path.
     * @param path the path to write to. The file extension of the data
     * will be added to the path if missing. (See <code>getSerializedFileExtension()</code>.) 
     * @param data the data to write to file.
     * @return <code>true</code> if the data is successfully serialized,
     *          <code>false</code> otherwise.
     */
    public static boolean writeToSerializedFile(String path, PenRecognitionData data) {
    	boolean complete = false;
    	// With "weights" and a Kohonen map this writes "weights.kohonenmap". The suffix check is
    	// case-sensitive.
    	String extension = "." + data.getSerializedFileExtension(); //$NON-NLS-1$
		if (!path.endsWith(extension)) {
    		path = path + extension;
    	}
    	
    	try {
			// The stream opened here is closed by writeToSerializedResource. A path that cannot be
			// opened returns false.
			complete = writeToSerializedResource(new FileOutputStream(path), data);
    	} catch (final FileNotFoundException e) {
    		e.printStackTrace();
    	}
    	
   		return complete;
    }
}
