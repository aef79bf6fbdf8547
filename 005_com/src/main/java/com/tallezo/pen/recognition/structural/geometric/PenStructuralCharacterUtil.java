/*
 * Classifies a box in the structural ink tree by the text of the best recognition candidate for
 * that box. Both lookups reach that text the same way: the box must be a structural box tagged
 * CHARACTER_BOX whose first child is a candidate list. isResultCharacter compares the text against
 * the given strings. getCharacterClassification looks the text up in the recognizer's character
 * database and returns its structural type number, which the deprecated predicates compare against
 * fixed codes. A box that fails the shape checks gives false from isResultCharacter and 0 from
 * getCharacterClassification.
 */
package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.character.PenCharacterDatabase;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.util.PenBoundingBoxUtil;
import com.tallezo.util.WmiMathEntityNameMapper;

/**
 * A utility class that contains several methods about identifying information concerning the
 * structural layout of the ink on the screen.  For example, is this character the root character?
 */
public class PenStructuralCharacterUtil
{
    /**
     * Returns true when the best candidate's contents exactly equal any entry in the array, using
     * equals; an empty array always gives false.
     */
    public static boolean isResultCharacter(PenBoundingBoxModel box, String[] resultStringName) throws WmiNoReadAccessException
    {
        boolean isResultCharacter = false;
        if (box instanceof PenStructuralBoxModel){
            if (box.getTag() == PenModelTag.CHARACTER_BOX){
                PenStructuralBoxModel struct = (PenStructuralBoxModel)box;

                if (struct.getChild(0) instanceof PenTextCandidateBoxModel){
                    PenTextCandidateBoxModel run = (PenTextCandidateBoxModel)struct.getChild(0);
                    // A null best candidate leaves the result false, without comparing anything.
                    PenTextBoxModel text = (PenTextBoxModel)run.getBestCandidate();
                    if (text != null){
                        for(int i = 0; i < resultStringName.length; i++){
                            if (resultStringName[i].equals(text.getContents())){
                                isResultCharacter = true;
                                // Stops at the first match, since one equal entry is enough.
                                break;
                            }
                        }
                    }
                }else{
                    // A character box whose first child is not a candidate list is printed to
                    // standard output and treated as not matching.
                    System.out.println("Corrupt character box?");
                    System.out.println(box);
                }
            }
        }
        return isResultCharacter;

    }

    /**
     * Wraps the single name in a one-element array, so matching follows the array overload
     * exactly.
     */
    public static boolean isResultCharacter(PenBoundingBoxModel box, String resultStringName) throws WmiNoReadAccessException
    {
        String[] names = new String[1];
        names[0] = resultStringName;
        return isResultCharacter(box, names);
    }

    /**
     * Always returns false.
     * @param box
     * @return false
     */
    @Deprecated
    public static boolean doesntTakeIndices(PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        return false;
    }

    /**
     * This method simply checks if the box is classified as a
     * large operator (ie, an integral or sigma).
     */
    @Deprecated
    public static boolean isLargeOperator(PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        return (getCharacterClassification(box) == 2);
    }

    /**
     * Returns whether the box is a horizontal line or its character
     * classification is 0.
     * @param box
     * @return is horizontal or has classification 0
     */
    @Deprecated
    public static boolean isCenteredRight(PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        // The horizontal-line test comes first, so a line box is reported true without any
        // database lookup.
        boolean val = PenBoundingBoxUtil.isHorizontalLine(box);
        if (!val){
            val = (getCharacterClassification(box) == 0);
        }
        return val;
    }

    /**
     * Uses the same test as isCenteredRight, so both methods give the same answer for every box.
     */
    @Deprecated
    public static boolean isCenteredLeft(PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        boolean val = PenBoundingBoxUtil.isHorizontalLine(box);
        if (!val){
            val = (getCharacterClassification(box) == 0);
        }
        return val;
    }

    /**
     * Returns whether or not the box represents the radical
     * sign.
     * @param box
     */
    @Deprecated
    public static boolean isRoot(PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
       return (getCharacterClassification(box) == 5);

    }

    /**
     * Returns 0 when the box is not a character box, has no best candidate, or its text is not in
     * the database; otherwise returns the database's structural type for that text.
     */
    @Deprecated
    public static int getCharacterClassification(PenBoundingBoxModel box) throws WmiNoReadAccessException
    {
        int val = 0;
        if (box instanceof PenStructuralBoxModel){
            if (box.getTag() == PenModelTag.CHARACTER_BOX){
                PenStructuralBoxModel struct = (PenStructuralBoxModel)box;

                if (struct.getChild(0) instanceof PenTextCandidateBoxModel){
                    PenTextCandidateBoxModel run = (PenTextCandidateBoxModel)struct.getChild(0);
                    PenTextBoxModel text = (PenTextBoxModel)run.getBestCandidate();
                    if (text != null){
                        PenCharacterDatabase database = PenRecognizerFactory.getCharacterDatabase();
                        
                        String str = text.getContents();
                        // Only the first character is mapped to an entity name. When one exists,
                        // the whole string is replaced by its entity form, so a character with
                        // entity name N is looked up as "&N;".
                        String entityName = WmiMathEntityNameMapper.getEntityName(str.charAt(0));
                        if (entityName != null){
                            str = '&' + entityName + ';';
                        }
                        int id = database.getCharacterID(str);
                        // A negative ID means the database does not know the string, so the
                        // classification stays 0.
                        if (id > -1){
                            val = database.getCharacterStructuralType(id);
                        }
                    }
                }
            }
        }
        return val;
    }
    
    /**
     * The private constructor keeps the class usable only through its static methods.
     */
    private PenStructuralCharacterUtil()
    {
        
    }
}
