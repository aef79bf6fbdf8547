// Makes the pen recognition data from a few stroke samples of the digits, + - = ( ) x and y,
// with the program's own trainers. Run from the project root, after the build, on an X display
// (the structural trainer is a window), with the part's resources first on the class path, where
// the batch trainer reads the samples:
//
//   java -cp "005_com/src/main/resources:app/target/classes:$(cat app/target/classpath.txt)" \
//     tools/pen-training/PenTrainingData.java
//
// 1. writes the samples as a pen document of training canvases, where the batch trainer looks for
//    them (005_com/.../pen/trainingdata/character/penmath/samples.mpn, listed in files.properties);
// 2. trains them, canvas by canvas, with the character training controller (as Training > Train
//    All does) and writes its database as CharacterRecognitionData.compositedata, the pen math
//    recognizer's;
// 3. draws the same samples with the mouse into the structural Trainer of 007_peninput, types
//    each label, presses Learn and Clear, and at the end Save, which writes default.cd;
// 4. runs the batch trainer (PenApplication -train) on the samples, which writes the handwriting
//    palette's RecognitionData.compositedata; it leaves the digits out of the palette.
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.application.PenApplication;
import com.tallezo.pen.controller.file.PenFileOpen;
import com.tallezo.pen.controller.file.PenFileWriteCommand;
import com.tallezo.pen.controller.training.PenTrainingCommand;
import com.tallezo.pen.io.xml.PenXMLExportFormatter;
import com.tallezo.pen.io.xml.PenXMLImportParser;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.model.PenTrainingCanvasModel;
import com.tallezo.pen.recognition.character.training.PenCharacterTrainingController;
import com.tallezo.pen.recognition.database.PenRecognitionDataStore;
import com.tallezo.peninput.PenComponent;
import com.tallezo.peninput.recognizer.structural.Trainer;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

public class PenTrainingData {

    /** Each character: its label, then its strokes as lines through x,y points in a box 60 wide and 100 high (y down). */
    static final String[][] SHAPES = {
        {"0", "30,0 10,10 2,40 5,75 20,98 40,98 55,75 58,40 50,10 30,0"},
        {"1", "30,0 30,100"},
        {"2", "3,25 12,6 30,0 48,6 57,25 50,45 30,65 2,100 60,100"},
        {"3", "5,10 25,0 48,5 55,22 45,40 25,48 45,55 58,72 50,92 28,100 5,92"},
        {"4", "42,0 2,65 60,65", "45,30 45,100"},
        {"5", "55,0 10,0 6,42 30,36 52,48 58,70 48,92 25,100 3,90"},
        {"6", "52,5 32,0 12,15 3,45 5,80 22,100 45,97 57,78 50,58 30,50 10,58 4,75"},
        {"7", "0,0 60,0 25,100"},
        {"8", "55,15 30,0 6,12 8,35 30,48 52,62 57,85 32,100 8,88 6,65 30,48 50,35 55,15"},
        {"9", "55,25 40,4 20,2 5,18 8,38 28,46 52,35 55,25 55,100"},
        {"+", "5,50 55,50", "30,25 30,75"},
        {"-", "5,50 55,50"},
        {"=", "5,40 55,40", "5,60 55,60"},
        {"(", "45,0 20,20 10,50 20,80 45,100"},
        {")", "15,0 40,20 50,50 40,80 15,100"},
        {"x", "5,50 55,100", "55,50 5,100"},
        {"y", "5,50 30,75", "55,50 15,125"},
    };

    /** Each variant: a scale and a slant. */
    static final float[][] VARIANTS = {{1f, 0f}, {0.8f, 0.15f}, {1.2f, -0.1f}};

    static final String SAMPLES = "005_com/src/main/resources/com/tallezo/pen/trainingdata/character/penmath/";
    static final String MATH_DATABASE = "005_com/src/main/resources/com/tallezo/pen/recognition/character/resources/CharacterRecognitionData.compositedata";
    static final String PALETTE_DATABASE = "005_com/src/main/resources/com/tallezo/worksheet/controller/view/palettes/recognition/resources/RecognitionData.compositedata";
    static final String STRUCTURAL_DATA = "007_peninput/src/main/resources/default.cd";

    /** The points of one stroke, at the left and top given, about 4 pixels apart as a mouse gives them. */
    static List<int[]> points(String stroke, float[] variant, int left, int top) {
        List<int[]> points = new ArrayList<int[]>();
        float[] previous = null;
        for (String point : stroke.split(" ")) {
            String[] xy = point.split(",");
            float y = Float.parseFloat(xy[1]) * variant[0];
            float x = Float.parseFloat(xy[0]) * variant[0] + variant[1] * (100 * variant[0] - y);
            float[] next = {left + x, top + y};
            int steps = (previous == null) ? 0 : Math.max(1, (int) (Math.hypot(next[0] - previous[0], next[1] - previous[1]) / 4));
            for (int i = (previous == null) ? 0 : 1; i <= steps; i++) {
                float[] from = (previous == null) ? next : previous;
                points.add(new int[] {Math.round(from[0] + (next[0] - from[0]) * i / Math.max(steps, 1)),
                                      Math.round(from[1] + (next[1] - from[1]) * i / Math.max(steps, 1))});
            }
            previous = next;
        }
        return points;
    }

    public static void main(String[] args) throws Exception {
        // 1. the samples, on training canvases whose guide lines run at 150 (top), 200 and 250 (base)
        new File(SAMPLES).mkdirs();
        File samples = new File(SAMPLES, "samples.mpn");
        PenDocumentModel doc = new PenDocumentModel();
        WmiModelLock.writeLock(doc, true);
        try {
            for (float[] variant : VARIANTS) {
                for (String[] shape : SHAPES) {
                    PenTrainingCanvasModel canvas = new PenTrainingCanvasModel(doc);
                    canvas.createCompositeLayers();
                    canvas.addAttribute("training-data", shape[0]);
                    doc.appendChild(canvas);
                    PenStrokeCollectionModel strokes = (PenStrokeCollectionModel) canvas.getCompositeLayer(PenCanvasModel.STROKE_LAYER).getChild(0);
                    for (int s = 1; s < shape.length; s++) {
                        PenStrokeModel stroke = new PenStrokeModel(doc);
                        for (int[] p : points(shape[s], variant, 40, 150)) {
                            stroke.addPacket(p[0], p[1]);
                        }
                        strokes.appendChild(stroke);
                    }
                }
            }
            doc.update(null);
            if (!PenFileWriteCommand.writeToFile(samples, doc, new PenXMLExportFormatter())) {
                throw new IllegalStateException("samples not written");
            }
        } finally {
            WmiModelLock.writeUnlock(doc);
        }
        try (FileWriter files = new FileWriter(new File(SAMPLES, "files.properties"))) {
            files.write("character.training.files=samples\n");
        }

        // 2. the character databases, trained from the samples as read back
        PenCharacterTrainingController controller = new PenCharacterTrainingController();
        controller.setVerboseRecognition(false);
        PenDocumentModel read = new PenDocumentModel();
        PenFileOpen.readFromFile(samples, read, new PenXMLImportParser());
        List<WmiModel> canvases = new ArrayList<WmiModel>();
        WmiModelLock.readLock(read, true);
        try {
            for (int i = 0; i < read.getChildCount(); i++) {
                canvases.add(read.getChild(i));
            }
        } finally {
            WmiModelLock.readUnlock(read);
        }
        for (WmiModel canvas : canvases) {
            PenTrainingCommand.trainModel(canvas, controller);
        }
        if (!PenRecognitionDataStore.writeToSerializedFile(MATH_DATABASE, controller.getRecognitionData())) {
            throw new IllegalStateException("database not written");
        }

        // 3. the structural character data, drawn into the structural trainer
        Trainer trainer = new Trainer(STRUCTURAL_DATA, false);
        PenComponent pen = trainer.getPenComponent();
        List<Component> parts = new ArrayList<Component>();
        collect(trainer.getContentPane(), parts);
        JTextField label = null;
        for (Component part : parts) {
            if (part instanceof JTextField && label == null) {
                label = (JTextField) part;
            }
        }
        for (float[] variant : VARIANTS) {
            for (String[] shape : SHAPES) {
                for (int s = 1; s < shape.length; s++) {
                    List<int[]> points = points(shape[s], variant, 100, 50);
                    for (int i = 0; i < points.size(); i++) {
                        int id = (i == 0) ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED;
                        mouse(pen, id, points.get(i));
                    }
                    try {
                        mouse(pen, MouseEvent.MOUSE_RELEASED, points.get(points.size() - 1));
                    } catch (RuntimeException nothingLearnedYet) {
                        // the trainer recognizes each stroke, which fails while it knows no character
                    }
                }
                label.setText(shape[0]);
                press(parts, "Learn");
                press(parts, "Clear");
            }
        }
        press(parts, "Save");

        // 4. the palette's database; the batch trainer ends the program
        PenApplication.main(new String[] {"-train", "-o", PALETTE_DATABASE});
    }

    static void mouse(PenComponent pen, int id, int[] p) {
        pen.dispatchEvent(new MouseEvent(pen, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, p[0], p[1], 1, false, MouseEvent.BUTTON1));
    }

    static void collect(Container container, List<Component> parts) {
        for (Component part : container.getComponents()) {
            parts.add(part);
            if (part instanceof Container) {
                collect((Container) part, parts);
            }
        }
    }

    static void press(List<Component> parts, String name) {
        for (Component part : parts) {
            if (part instanceof AbstractButton && name.equals(((AbstractButton) part).getText())) {
                ((AbstractButton) part).doClick();
            }
        }
    }
}
