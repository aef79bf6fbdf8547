package com.tallezo.pen.recognition.model.character;

import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.settings.PenGlobalData;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * The candidates for one handwritten character, in order of confidence, with the place the
 * character takes on the page. The baseline structural tree holds one for each of its symbols.
 * The names are those of the character database.
 */
public abstract class PenCharacterModel {

    /**
     * Candidate names, the best first; their confidences at the same indices.
     */
    private List<String> names = new ArrayList<String>();
    private List<Float> confidences = new ArrayList<Float>();

    /**
     * The box of the glyph; the writing line and lower case line are y-coordinates, -1 when not
     * known.
     */
    protected Rectangle bounds = new Rectangle();
    protected double writingLine = -1;
    protected double lowerCaseLine = -1;

    /**
     * Adds a candidate; candidates stay sorted by falling confidence, and a candidate with the same
     * confidence as earlier ones goes after them.
     */
    protected void addCandidate(String name, float confidence) {
        int i = 0;
        while (i < confidences.size() && confidences.get(i).floatValue() >= confidence) {
            i++;
        }
        names.add(i, name);
        confidences.add(i, Float.valueOf(confidence));
    }

    /**
     * Moves the best candidate that has one of the semantic types of the mask (bits
     * 1 << PenCharacterDatabase.TYPE_*) to the front; the order stays when none has.
     */
    public void selectSemanticType(int mask) {
        for (int i = 0; i < names.size(); i++) {
            int id = PenGlobalData.characterDatabase.getCharacterID(names.get(i));
            if (id >= 0 && (PenGlobalData.characterDatabase.getCharacterSemanticType(id) & mask) != 0) {
                if (i > 0) {
                    names.add(0, names.remove(i));
                    confidences.add(0, confidences.remove(i));
                }
                break;
            }
        }
    }

    public int getNumCandidates() {
        return names.size();
    }

    public String getCandidateName(int index) {
        return names.get(index);
    }

    public float getCandidateConfidence(int index) {
        return confidences.get(index).floatValue();
    }

    /**
     * Returns the name of the best candidate, or "" when there is none.
     */
    public String getName() {
        return names.isEmpty() ? "" : names.get(0);
    }

    /**
     * Returns the LaTeX form of the best candidate, or its name when the database does not know it.
     */
    public String getLatexName() {
        String name = getName();
        int id = PenGlobalData.characterDatabase.getCharacterID(name);
        return id >= 0 ? PenGlobalData.characterDatabase.getCharacterLatexName(id) : name;
    }

    /**
     * Returns the MathML form of the best candidate, or its name when the database does not know
     * it.
     */
    public String getXMLName() {
        String name = getName();
        int id = PenGlobalData.characterDatabase.getCharacterID(name);
        return id >= 0 ? PenGlobalData.characterDatabase.getCharacterXMLName(id) : name;
    }

    /**
     * Returns the structural type of the best candidate (PenCharacterDatabase.TYPE_STRUCTURAL_*),
     * TYPE_STRUCTURAL_UNKNOWN when the database does not know it.
     */
    public int getStructuralType() {
        int id = PenGlobalData.characterDatabase.getCharacterID(getName());
        return id >= 0 ? PenGlobalData.characterDatabase.getCharacterStructuralType(id)
                       : PenCharacterDatabase.TYPE_STRUCTURAL_UNKNOWN;
    }

    /**
     * Returns the semantic type bits of the best candidate (1 << PenCharacterDatabase.TYPE_*), 0
     * when the database does not know it.
     */
    public int getSemanticType() {
        int id = PenGlobalData.characterDatabase.getCharacterID(getName());
        return id >= 0 ? PenGlobalData.characterDatabase.getCharacterSemanticType(id) : 0;
    }

    /**
     * Returns the box of the glyph.
     */
    public Rectangle getBounds() {
        return bounds;
    }

    /**
     * Returns the y-coordinate of the line the character is written on; the bottom of the box
     * when it is not known.
     */
    public double getWritingLine() {
        return writingLine >= 0 ? writingLine : bounds.getMaxY();
    }

    /**
     * Returns the y-coordinate of the top of the lower case letters; the middle of the box when it
     * is not known.
     */
    public double getLowerCaseLine() {
        return lowerCaseLine >= 0 ? lowerCaseLine : bounds.getCenterY();
    }
}
