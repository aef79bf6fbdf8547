package com.tallezo.pen.recognition.model.character;

import java.awt.Rectangle;

/**
 * A character that was not written but read from a LaTeX string, so it has no ink. Each takes a
 * unit cell at the position of its token, so that hidden characters keep the order they were read
 * in.
 */
public class PenHiddenCharacter extends PenCharacterModel {

    /**
     * @param name the name of the character in the character database
     * @param token the position of the character in the string it was read from
     */
    public PenHiddenCharacter(String name, int token) {
        addCandidate(name, 1.0f);
        bounds = new Rectangle(token, 0, 1, 1);
    }
}
