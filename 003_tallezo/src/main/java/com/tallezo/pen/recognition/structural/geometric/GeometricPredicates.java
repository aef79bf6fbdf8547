/*
 * Reads the recognized text inside a character box and turns it into yes/no answers for the
 * structural recognizers. Each method looks only at a PenStructuralBox of type CHARACTER whose
 * first child is a GeometricGroupBox holding a TextBox. Any other element gives false or zero. The
 * text is either compared exactly against allowed strings, or looked up in the character table
 * from the recognizer settings to get an integer type code. The tests for marked, blank and empty
 * are built on that code.
 */
package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.recognition.character.CharacterTable;
import com.tallezo.pen.recognition.model.structural.geometric.GeometricGroupBox;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBox;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;
import com.tallezo.pen.recognition.Recognizers;
import com.tallezo.pen.util.RectangleUtil;
import com.tallezo.util.WmiMathEntityNameMapper;

/**
 * A collection of methods to determine the meaning of recognized elements.
 */
public class GeometricPredicates
{
    /**
     * Tests each allowed string with equals against the box text and stops at the first match, so
     * an empty array always gives false.
     */
    public static boolean matchesAnyCharacter(Bounded b, String[] allowedCharacters)
        throws NoReadAccessException
    {
        boolean matches = false;
        if(b instanceof PenStructuralBox) {
            if(b.getType() == ElementType.CHARACTER) {
                PenStructuralBox pb = (PenStructuralBox)b;
                if(pb.getChild(0) instanceof GeometricGroupBox) {
                    GeometricGroupBox group = (GeometricGroupBox)pb.getChild(0);
                    TextBox text = (TextBox)group.getBox();
                    if(text != null) {
                        for(int i = 0; i < allowedCharacters.length; i++) {
                            if(allowedCharacters[i].equals(text.getText())) {
                                matches = true;
                                break;
                            }
                        }
                    }
                } else {
                    // Reached when a CHARACTER box's first child is not a GeometricGroupBox; the
                    // result stays false.
                    System.out.println("Corrupt character box?");
                    System.out.println(b);
                }
            }
        }
        return matches;
    }

    public static boolean matchesCharacter(Bounded b, String ch)
        throws NoReadAccessException
    {
        return matchesAnyCharacter(b, new String[] { ch });
    }

    public static boolean isMarked(Bounded b)
        throws NoReadAccessException
    {
        // Unknown or non-character elements get code 0, so only a table entry with type code 2
        // makes this true.
        int characterValue = characterValue(b);
        return characterValue == 2;
    }

    public static boolean isBlank(Bounded b)
        throws NoReadAccessException
    {
        // Tiny or missing bounds count as blank without a table lookup; otherwise any element
        // whose code is 0, including text not in the table, is blank too.
        boolean blank = RectangleUtil.isTinyOrMissing(b);
        if(!blank) {
            blank = (characterValue(b) == 0);
        }
        return blank;
    }

    public static boolean isEmpty(Bounded b)
        throws NoReadAccessException
    {
        // Uses the same two tests as isBlank, so both always give the same result.
        boolean blank = RectangleUtil.isTinyOrMissing(b);
        if(!blank) {
            blank = (characterValue(b) == 0);
        }
        return blank;
    }

    public static int characterValue(Bounded b)
        throws NoReadAccessException
    {
        // Stays 0 unless every nesting test passes and the table finds the text; indexOf returns
        // -1 on a miss, which skips getTypeCode.
        int value = 0;
        if(b instanceof PenStructuralBox) {
            if(b.getType() == ElementType.CHARACTER) {
                PenStructuralBox pb = (PenStructuralBox)b;
                if(pb.getChild(0) instanceof GeometricGroupBox) {
                    GeometricGroupBox group = (GeometricGroupBox)pb.getChild(0);
                    TextBox text = (TextBox)group.getBox();
                    if(text != null) {
                        CharacterTable table = Recognizers.getSettings();
                        String s = text.getText();
                        // Only the first character is checked; if it has an entity name, the whole
                        // text is replaced by the "&name;" form, e.g. "alpha" gives "&alpha;".
                        String entity = WmiMathEntityNameMapper.entityNameForChar(s.charAt(0));
                        if(entity != null) {
                            s = "&" + entity + ";";
                        }
                        int index = table.indexOf(s);
                        if(index > -1) {
                            value = table.getTypeCode(index);
                        }
                    }
                }
            }
        }
        return value;
    }

    /**
     * Private, so the class is only used through its static methods.
     */
    private GeometricPredicates() {}
}
