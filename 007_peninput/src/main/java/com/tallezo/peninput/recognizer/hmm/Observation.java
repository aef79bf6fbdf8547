/*
 * Turns handwriting points into fixed-width integer feature rows for a hidden Markov model
 * recognizer, one row per step between successive points. Both getObservationSequence overloads
 * first fix a bounding box over the whole character and seed a previous-point state from the first
 * point. They then call getObservation for each later point in turn. getObservation reads and
 * overwrites that shared state, so each row depends on the calls before it. The Vector overload
 * takes strokes parsed by TrainingData, the Stroke overload samples live ink, and main runs the
 * Vector path over the training file, writing rows as tab-separated text.
 */
package com.tallezo.peninput.recognizer.hmm;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.Stroke;
import com.tallezo.util.Logger;

import java.awt.Rectangle;
import java.io.FileWriter;
import java.util.Vector;

/**
 * This class computes an observation sequence from a stroke.
 *
 */
public class Observation
{

    /**
     * Number of values in each observation row; the previous-point state array is allocated with
     * this size but only its first four slots are used.
     */
    private static final int OBSERVATION_SIZE = 6;
    
    /**
     * Modes for main's argument parsing: a bare -c, -f or -s switches to the matching mode so that
     * the following argument supplies the value.
     */
    private static final int UNKNOWN_OPTION = 0;
    private static final int CHAR_OPTION = 1;
    private static final int FILE_OPTION = 2;
    private static final int STROKE_OPTION = 3;

    private static final int ZERO_THRESHOLD = 5;    

    /**
     * Packet stride for the Stroke overload: only packets at multiples of this become observation
     * points.
     */
    private static final int SAMPLING_THRESHHOLD = 5;

    /**
     * Returns {left, up, right, down}, the smallest and largest x and y over every point of every
     * stroke in the vector, whose elements are strokes that each hold int[2] points. With no
     * points at all every bound stays 0.
     */
    public int[] getBounds(Vector stroke) {
        // We wish to find the left, up, right, and down positions
        int left, up, right, down;
        boolean first = true;
        left = up = right = down = 0;

        for (int i = 0; i < stroke.size(); i++) {
            Vector points = (Vector)stroke.get(i);
            for (int j = 0; j < points.size(); j++) {
                int[] point = (int[])points.get(j);
                
                // The first point sets both extremes on each axis, so afterwards a point can lower
                // the minimum or raise the maximum but not both, which is why else-if suffices.
                if (first) {
                    first = false;
                    left = right = point[0];
                    up = down = point[1];
                } else {
                    // left and right
                    if (point[0] < left) {
                        left = point[0];
                    } else if (point[0] > right) {
                        right = point[0];
                    }
                    // up and down
                    if (point[1] < up) {
                        up = point[1];
                    } else if (point[1] > down) {
                        down = point[1];
                    }
                }
            }
        }
        int[] bounds = new int[4];
        bounds[0] = left;
        bounds[1] = up;
        bounds[2] = right;
        bounds[3] = down;        
        return bounds;
    }

    /**
     * Builds the rows for the stroke at index within a character held as a vector of strokes; the
     * box spans the whole character, so grid positions are relative to all its strokes. Returns
     * null when index is past the last stroke; a stroke of n points gives n-1 rows, and it needs
     * at least one point or the array size goes negative.
     */
    public int[][] getObservationSequence(Vector stroke, int index) {
        int[][] observations = null;
        int[] point;
        Vector points;
        int[] lastVector = new int[OBSERVATION_SIZE];
        int[] bounds;
        Rectangle box;

        bounds = getBounds(stroke);
        box = new Rectangle(bounds[0], bounds[1], bounds[2] - bounds[0], bounds[3] - bounds[1]);

        if (index < stroke.size()) {
            points = (Vector)stroke.get(index);

            observations = new int[points.size() - 1][];
            point = (int[])points.get(0);
            
            // Seeding the state with the first point and a zero step makes the first row's change
            // values equal its own step.
            lastVector[0] = point[0];
            lastVector[1] = point[1];
            lastVector[2] = lastVector[3] = 0;
            
            for (int i = 1; i < points.size(); i++) {
                point = (int[])points.get(i);
                observations[i-1] = getObservation(point, lastVector, box);                
            }
        }
        return observations;
    }
    
    /**
     * Same rows for a live stroke, but positions are relative to the bounds of the whole ink, and
     * each sampled packet is compared with the previous sampled one. For 23 packets, 23/5 = 4, so
     * packets 5, 10 and 15 give three rows after packet 0 seeds the state; fewer than 5 packets
     * give -1, which Math.max turns into an empty array.
     */
    public int[][] getObservationSequence(Stroke stroke, InkStrokes inkstrokes) {
        int[][] observations;
        int[] point;
        int[] lastVector = new int[OBSERVATION_SIZE];
        Rectangle box;

        observations = new int[Math.max(0, stroke.numPackets() / SAMPLING_THRESHHOLD - 1)][];
        // One point buffer is reused for every sample; getObservation stores its coordinates into
        // lastVector, so each row still measures from the previous sample.
        point = new int[2];

        box = inkstrokes.getBounds();

        point[0] = stroke.getXAtIndex(0);
        point[1] = stroke.getYAtIndex(0);
        
        lastVector[0] = point[0];
        lastVector[1] = point[1];
        lastVector[2] = lastVector[3] = 0;
            
        for (int i = 1; i < stroke.numPackets() / SAMPLING_THRESHHOLD; i++) {
            point[0] = stroke.getXAtIndex(i*SAMPLING_THRESHHOLD);
            point[1] = stroke.getYAtIndex(i*SAMPLING_THRESHHOLD);
            
            observations[i-1] = getObservation(point, lastVector, box);
        }
        return observations;
    }

    /**
     * Computes one six-value row: the point's column and row in a 3x3 grid over the box, its step
     * from the previous point, and how that step differs from the previous step. It then
     * overwrites lastVector with this point and step so the next call measures from here. Example:
     * box x 0 width 90, point (40, 26), state {10, 20, 3, 4}: 40/90 = 0.44 gives column 1, step
     * (30, 6), change (27, 2).
     */
    private int[] getObservation(int[] point, int[] lastVector, Rectangle box) {
        int[] observation = new int[OBSERVATION_SIZE];
        float boxX, boxY;
        int x, y, rawX, rawY;

        // compute box relative position and vector direction
        boxX = (float)(point[0] - box.getX()) / (float)box.getWidth();
        // A box of zero width or height makes these float divisions give infinity or NaN rather
        // than throw; NaN fails both comparisons below and lands in band 1.
        boxY = (float)(point[1] - box.getY()) / (float)box.getHeight();
        rawX = point[0] - lastVector[0];
        rawY = point[1] - lastVector[1];

        // set the observation vector
        x = boxX < 0.333F ? 0 : (boxX > 0.667F) ? 2 : 1;
        y = boxY < 0.333F ? 0 : (boxY > 0.667F) ? 2 : 1;

        observation[0] = x;
        observation[1] = y;
        observation[2] = rawX;
        observation[3] = rawY;
        observation[4] = rawX - lastVector[2];
        observation[5] = rawY - lastVector[3];
            
        // remember the current point and vector
        lastVector[0] = point[0];
        lastVector[1] = point[1];
        lastVector[2] = rawX;
        lastVector[3] = rawY;
        return observation;
    }

    /**
     * Command-line tool: -c keeps one character label, -f names the output file and -s the stroke
     * index, each given joined (-cA) or as the next argument. Without -c every character is kept,
     * without -f rows go to out.dat, and the stroke index defaults to 0, while -1 writes every
     * stroke. Any failure, such as a bad number or an unwritable file, ends the run with one
     * logged message.
     */
    public static void main(String[] args) {
        String character = null;

        try {      
            int optionMode = UNKNOWN_OPTION;
            int strokeNumber = 0;
            FileWriter fout = null;

            for (int i = 0; i < args.length; i++) {
                if (args[i].startsWith("-c")) {
                    if (args[i].length() > 2) {
                        character = args[i].substring(2);
                    } else {
                        optionMode = CHAR_OPTION;
                    }
                } else if (args[i].startsWith("-f")) {
                    if (args[i].length() > 2) {
                        String filename = args[i].substring(2);
                        fout = new FileWriter(filename);
                    } else {
                        optionMode = FILE_OPTION;
                    }
                } else if (args[i].startsWith("-s")) {
                    if (args[i].length() > 2) {
                        strokeNumber = Integer.parseInt(args[i].substring(2));
                    } else {
                        optionMode = STROKE_OPTION;
                    }
                } else if (optionMode != UNKNOWN_OPTION) {
                    switch (optionMode) {
                        case CHAR_OPTION: {
                            character = args[i];
                            break;
                        }
                        case FILE_OPTION: {
                            fout = new FileWriter(args[i]);
                            break;
                        }
                        case STROKE_OPTION: {
                            strokeNumber = Integer.parseInt(args[i]);
                            break;
                        }
                    }
                }

            }
            if (fout == null) {
                fout = new FileWriter("out.dat");
            }
            TrainingData data = new TrainingData();
            Observation observation = new Observation();
            int[][] observations;            

            String chars;
            Vector stroke = new Vector();
            
            // extractNextCharacter refills the same stroke vector on each call and returns null
            // once no label can be read, which ends the loop.
            while ((chars = data.extractNextCharacter(stroke)) != null) {
                if (character == null || chars.equals(character)) {
                    int strokeStartIndex = 0;
                    int strokeEndIndex = 0;
                    if (strokeNumber == -1) {
                        strokeStartIndex = 0;
                        strokeEndIndex = stroke.size()-1;
                    } else {
                        strokeStartIndex = strokeNumber;
                        strokeEndIndex = strokeNumber;
                    }
                    
                    // With a fixed stroke number past the character's last stroke,
                    // getObservationSequence returns null and nothing is written for that
                    // character.
                    for (int ii = strokeStartIndex; ii <= strokeEndIndex; ii++) {
                        observations = observation.getObservationSequence(stroke, ii);
                        if (observations != null) {
                            for (int i = 0; i < observations.length; i++) {
                                // One line per row: grid column, grid row, step x, step y, change
                                // x, change y.
                                fout.write(observations[i][0] + "\t" +
                                           observations[i][1] + "\t" +
                                           observations[i][2] + "\t" +
                                           observations[i][3] + "\t" +
                                           observations[i][4] + "\t" +
                                           observations[i][5] + "\n");
                            }
                        }
                    }
                }
            }
            fout.flush();
        } catch (Throwable t) {
            Logger.error("error processing file");
        }
    }
    
}
