/*
 * Reads labelled handwriting samples line by line from a fixed text file and turns each line into
 * a label plus nested point vectors; main reports how often each label occurs with each stroke
 * count. The constructor opens the file once and every extractNextCharacter call advances through
 * it, so samples come strictly in file order and only once per instance.
 */
package com.tallezo.peninput.recognizer.hmm;

import com.tallezo.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

public class TrainingData
{

    /**
     * Resolved against the working directory.
     */
    private static final String FILENAME = "Handwriting_data.txt";

    private static final int UNKNOWN_OPTION = 0;
    private static final int THRESHOLD_OPTION = 1;

    /**
     * Stays null if opening fails; extractNextCharacter then catches the resulting error and
     * returns null, so callers see no samples.
     */
    private BufferedReader r;

    public TrainingData() {
        File file;
        file = new File(FILENAME);

        try {
            r = new BufferedReader(new FileReader(file));
        } catch (Throwable t) {
            Logger.error("Error openning training data");
            t.printStackTrace();
        }
    }


    /**
     * Reads the next line, whose label comes before the first ':' and whose strokes follow as
     * bracketed lists of (x,y) pairs, and fills the caller's vector with one Vector of int[2] per
     * stroke. Example: a:[[(1,2)(3,4)][(5,6)]] gives label a and two strokes, the first holding
     * (1,2) and (3,4). The vector is cleared first, so callers must use its contents before the
     * next call. Returns null at end of file or when the line has no ':'.
     */
    public String extractNextCharacter(Vector stroke) {
        String character;
        String line;
        int idx;
        Vector strokes;
        Vector points;
        strokes = null;
        points = null;
        character = null;

        stroke.clear();

        try {
            line = r.readLine();
            idx = line.indexOf(':');
            if (idx >= 0) {
                character = line.substring(0, idx);
            }
            for (int i = idx + 1; i < line.length(); i++) {
                switch (line.charAt(i)) {
                    // The first '[' opens the outer list, which is the caller's vector; each later
                    // '[' starts a new stroke that the following points go into.
                    case '[': {
                        if (strokes == null) {
                            strokes = stroke;
                        } else {
                            points = new Vector();
                            strokes.add(points);
                        }
                        break;
                    }
                    // Parses the number between '(' and ',' and the one between ',' and ')', then
                    // moves i onto the ')' so the scan resumes after the pair. A point before any
                    // stroke bracket, or a non-numeric value, throws and stops parsing the line.
                    case '(': {
                        int[] point = new int[2];
                        int j = i;
                        while (line.charAt(j) != ',') {
                            j++;
                        }
                        point[0] = Integer.parseInt(line.substring(i+1, j));
                        int startIndex = j+1;
                        while (line.charAt(j) != ')') {
                            j++;
                        }
                        point[1] = Integer.parseInt(line.substring(startIndex, j));
                        points.add(point);
                        i = j;
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            // end of data or malformed line: return whatever character was read
        }
        return character;
    }

    /**
     * Counts samples per label and stroke count, keyed like a_2, and logs each key whose count
     * reaches the -t threshold, given joined or as the next argument. The default threshold of 0
     * reports every key, in HashMap iteration order.
     */
    public static void main(String[] args) {
        // The report goes through the logger, onto standard output.
        Logger.activate(null);
        int option = UNKNOWN_OPTION;
        int threshold = 0;
        for (int i = 0; i < args.length; i++) {
            if (args[i].startsWith("-t")) {
                if (args[i].length() > 2) {
                    threshold = Integer.parseInt(args[i].substring(2));
                } else {
                    option = THRESHOLD_OPTION;
                }
            } else if (option != UNKNOWN_OPTION) {
                switch (option) {
                    case THRESHOLD_OPTION: {
                        threshold = Integer.parseInt(args[i]);
                        break;
                    }
                }
            }
        }
        
        String chars;
        
        TrainingData data = new TrainingData();
        Vector stroke = new Vector();
        HashMap report = new HashMap();

        while ((chars = data.extractNextCharacter(stroke)) != null) {
            String key = chars + "_" + stroke.size();
            Object frequency = report.get(key);
            if (frequency != null) {
                int freq = ((Integer)frequency).intValue();
                report.put(key, new Integer(++freq));
            } else {
                report.put(key, new Integer(1));
            }
        }
        Iterator i = report.keySet().iterator();
        while (i.hasNext()) {
            Object o = i.next();
            Object value = report.get(o);
            if (value != null && ((Integer)value).intValue() >= threshold) {
                Logger.error(o + ": " + value);
            }
        }
    }

}
