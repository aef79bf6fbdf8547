package com.tallezo.pen.recognition.model.character;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelNoSuchChildException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;
import com.tallezo.pen.recognition.settings.PenGlobalData;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.Rectangle;

/**
 * A character written on the page: the candidates that the character recognizer gave for one
 * character box, with the box's place and text lines.
 */
public class PenMapleCharacter extends PenCharacterModel {

    private PenStructuralBoxModel characterBox = null;

    /**
     * Takes one candidate per text box of the character box's first child, when that child is a
     * text candidate box. Read errors are logged and leave the character partly built.
     */
    public PenMapleCharacter(PenStructuralBoxModel characterBox) {
        this.characterBox = characterBox;
        try {
            Rectangle boxBounds = characterBox.getBounds();
            if (boxBounds != null) {
                bounds = new Rectangle(boxBounds);
            }
            if (characterBox.getChildCount() > 0 && characterBox.getChild(0) instanceof PenTextCandidateBoxModel) {
                PenTextCandidateBoxModel candidates = (PenTextCandidateBoxModel)characterBox.getChild(0);
                for (int i = 0; i < candidates.getChildCount(); i++) {
                    WmiModel child = candidates.getChild(i);
                    if (child instanceof PenTextBoxModel) {
                        PenTextBoxModel text = (PenTextBoxModel)child;
                        addCandidate(toDatabaseName(text.getContents()), candidates.getConfidence(text));
                    }
                }
            }
            int baseline = characterBox.getBaseline();
            if (baseline >= 0) {
                writingLine = baseline;
            }
            int lowerCaseHeight = characterBox.getLowerCaseHeightLine();
            if (lowerCaseHeight >= 0) {
                lowerCaseLine = lowerCaseHeight;
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelNoSuchChildException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Returns the character box the character was read from.
     */
    public PenStructuralBoxModel getCharacterBox() {
        return characterBox;
    }

    /**
     * The database knows characters with an entity name by that name ("&alpha;"), and other
     * characters by themselves.
     */
    private static String toDatabaseName(String text) {
        String name = text;
        if (text != null && text.length() > 0) {
            String entityName = WmiMathEntityNameMapper.getEntityName(text.charAt(0));
            if (entityName != null) {
                name = '&' + entityName + ';';
            }
            int id = PenGlobalData.characterDatabase.getCharacterID(name);
            if (id >= 0) {
                name = PenGlobalData.characterDatabase.getCharacterName(id);
            }
        }
        return name;
    }
}
