/*
 * Holds the training set as a map from each character string to a list of CharacterEntry
 * instances, and reads and writes it with Java object serialization. Loading tries a resource
 * first and falls back to the file named by a system property. Any failure leaves an empty map
 * rather than null. Readers return null or zero while the map is unset, and put creates the map on
 * demand, so the no-argument constructor gives a store that stays empty until filled.
 */
package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.util.Logger;
import com.tallezo.util.ResourceLoader;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * For each character (String) we have a list of instances of that
 * character (CharacterEntry).
 */
public class CharacterData {

    /**
     * Stays null until loaded, passed in or first put, and every accessor checks for that.
     */
    private HashMap _data;

    public CharacterData(String filename) {
		load(filename);
    }

    public CharacterData() {
		_data = null;
    }

    /**
     * @param characterData Mapping from characters (Strings) to lists of
     * character entries (ArrayList<CharacterEntry>).
     */
    public CharacterData(HashMap characterData) {
		_data = characterData;
    }

    private void load(String filename) {
		_data = null;
		try {
		    // The resource lookup comes first, and the "structural.file" system property is opened
		    // as a plain file path only when the lookup yields null.
		    InputStream is = ResourceLoader.getResourceAsStream(filename);
		    if (is == null)
			is = new FileInputStream(System.getProperty("structural.file"));
		    ObjectInputStream oistrm = new ObjectInputStream(is);
		    _data = (HashMap)oistrm.readObject();
		} catch(Exception e) {
		    e.printStackTrace();
		    // Any read or cast failure replaces the map with an empty one, so size is 0 afterwards
		    // instead of the accessors returning null.
		    _data = new HashMap();
		    // :TODO: show dialog
		}
    }

    public void save(String filename) {
		// A store that was never loaded or filled writes nothing, so no file is created.
		if (_data == null)
		    return;

		try {
		    FileOutputStream ostrm = new FileOutputStream(filename);
		    ObjectOutputStream oistrm = new ObjectOutputStream(ostrm);
		    oistrm.writeObject(_data);
		    oistrm.close();
		} catch(Exception e) {
		    e.printStackTrace();
		    // :TODO: show dialog
		}
    }

    /**
     * @param c Character
     * @return List of CharacterEntrys
     */
    public ArrayList get(String c) {
		if (_data == null)
		    return null;
		// Returns null both when the store is unset and when the character has no list.
		return (ArrayList)_data.get(c);
    }

    public void put(String c, ArrayList l) {
		if (_data == null)
		    _data = new HashMap();
		_data.put(c, l);
    }

    public Set keySet() {
		if (_data == null)
		    return null;
		return _data.keySet();
    }

    public Collection values() {
		if (_data == null)
		    return null;
		return _data.values();
    }

    public int size() {
		if (_data == null)
		    return 0;
		return _data.size();
    }
    
        
    public void dump() {
		// Call this only once the map exists, because keySet returns null while it is unset.
		for (Iterator i = keySet().iterator(); i.hasNext(); ) {
		    String u = (String)i.next();
		    ArrayList occs = get(u);
		    Iterator oi = occs.iterator();
		    while (oi.hasNext()) {
			CharacterEntry entry = (CharacterEntry)oi.next();
			InkStrokes strokes = entry.getStrokes();
			// For each instance it logs the character, then each stroke's packets in brackets,
			// with commas between strokes and between packets.
			Logger.error(u + ": [");
			for (int x=0; x<strokes.size(); x++) {
			    if (x > 0) Logger.error(", ");
			    Logger.error("[");
			    for (int y=0; y<strokes.elementAt(x).numPackets(); y++) {
				if (y > 0) Logger.error(", ");
				Logger.error(strokes.elementAt(x).getPacketAtIndex(y));
			    }
			}
			Logger.error("");
		    }
		}
    }
}
