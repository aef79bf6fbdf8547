/*
 * Prepares each newly inserted training canvas by drawing the next index from the owner's random
 * training-set iterator, starting a new iterator once the old one runs out. It resolves that
 * entry's alias to a character and records it as the owner's current label. It then stores the
 * label and the entry's group as training-data and training-details attributes, the names
 * recordSample later reads.
 */
package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.controller.insert.PenInsertionPreprocessor;
import com.tallezo.util.WmiMathEntityNameMapper;

class TrainingInsertListener implements PenInsertionPreprocessor {
    private final MatrixSource owner;

    TrainingInsertListener(MatrixSource owner) {
        this.owner = owner;
    }

    public void preprocess(WmiModel child) throws WmiNoWriteAccessException {
        Integer index;

        if (!MatrixSource.getIterator(owner).hasNext()) {
            MatrixSource.setIterator(owner, MatrixSource.trainingSetOf(owner).randomIterator());
        }

        // The iterator yields Integer indices into the training set.
        index = (Integer)MatrixSource.getIterator(owner).next();

        MatrixSource.setCurrentData(owner, MatrixSource.trainingSetOf(owner).getAlias(index.intValue()));

        // An alias starting with & is an entity reference. Its first and last characters are
        // stripped, e.g. &alpha; becomes alpha, and the name is then mapped to its character.
        if (MatrixSource.getCurrentData(owner).startsWith("&")) {
            MatrixSource.setCurrentData(owner, MatrixSource.getCurrentData(owner).substring(1, MatrixSource.getCurrentData(owner).length() - 1));

            MatrixSource.setCurrentData(owner, Character.toString(WmiMathEntityNameMapper.getUnicodeCharacter(MatrixSource.getCurrentData(owner))));
        }

        child.addAttribute("training-data", MatrixSource.getCurrentData(owner));
        child.addAttribute("training-details", MatrixSource.trainingSetOf(owner).getGroup(index.intValue()));
    }
}
