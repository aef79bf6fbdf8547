/*
 * Inserts image files, or in-memory rendered images, into a worksheet at the position marker. The
 * action handler gets file streams from an ImageFileChooser and loads each one in turn. Each
 * file's raw bytes are decoded only to read the width and height, then stored unchanged. The
 * rendered-image path first encodes the image to PNG through JAI. Both paths build a Section that
 * holds the bytes and the size, nest it in a centred text field inside a new execution group, and
 * insert that group at the marker.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.ShapeNode;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.ImageAttributes;
import com.tallezo.worksheet.model.Section;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;
import com.tallezo.worksheet.view.WmiImageView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.media.jai.JAI;

public class WmiWorksheetInsertImage extends WmiWorksheetInsertCommand {

    protected static final ModelType[] supportedTypes = {
        WorksheetModelType.GROUP,
        WorksheetModelType.TITLE,
        WorksheetModelType.TEXT_FIELD,
        WorksheetModelType.PARAGRAPH,
        WorksheetModelType.PRESENTATION_BLOCK,
        WorksheetModelType.SECTION
    };
    
    protected static LocalizedStrings imageHelper = null;
    
    /**
     * Create an instance of this command.
     */
    public WmiWorksheetInsertImage() {
        super("Insert.Image");
    }

    /**
     * The title and message come from keys in the Insert resource bundle. Both IO failures and
     * runtime failures while loading use this same dialog.
     */
    public static void showImageError(){
        MessageDialog dlg = new MessageDialog("com.tallezo.worksheet.controller.insert.resources.Insert");
        dlg.setTitle("Insert_Image_Error");
        dlg.setMessageKey("Insert_Image_Error_Msg");
        dlg.setMessageType(102);
        dlg.show();
    }
    /**
     * method to load in an image
     *
     * @param workSheetView the worksheet view to insert into
     * @param fs the image file stream; it is closed afterwards
     */
    protected void loadImage(WmiWorksheetView workSheetView, FileInputStream fs) throws NoReadAccessException, NoWriteAccessException {
        // Null arguments are rejected before anything is read, so the finally block never has a
        // null stream to close.
        if (workSheetView == null || fs == null){
            throw new IllegalArgumentException();
        }
        byte[] bytes;
        try{
            // The buffer is sized by what the stream reports as available.
            bytes = new byte[fs.available()];
            fs.read(bytes);
            RenderedImage image = WmiImageView.createRenderedImage(bytes);
            // dpiY holds the image's pixel height and dpiX its pixel width. The decoded image is
            // used for nothing else.
            Integer dpiY = new Integer(image.getHeight());
            Integer dpiX = new Integer(image.getWidth());

            Section section = null;

            insertImageBytes(workSheetView, bytes, dpiX, dpiY);
        }catch (java.io.IOException ioe){
            showImageError();
        }catch (RuntimeException re){
            showImageError();
        }catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        } catch (NoUpdateAccessException e) {
            ExceptionDialog.report(e);
        }finally{
            // The stream is closed on every path, and a failure to close is ignored.
            try{
                fs.close();
            }catch (IOException e){}
        }
    }


    public void insertRenderedImage(WmiWorksheetView view, RenderedImage image, Integer dpiX, Integer dpiY) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, NoUpdateAccessException {
        WorksheetModel model = (WorksheetModel)view.getModel();
        insertImageElement(view, model, this.encodeImage(model, dpiX, dpiY, image));
    }

    public void insertImageBytes(WmiWorksheetView view, byte[] bytes, Integer dpiX, Integer dpiY) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, NoUpdateAccessException {
        WorksheetModel model = (WorksheetModel)view.getModel();
        insertImageElement(view, model, this.createImageElement(model, dpiX, dpiY, bytes));
    }

    /**
     * Builds group, then text field, then image section. The edit is applied, placements
     * normalized and the view scrolled only if the marker insert succeeds. Otherwise nothing is
     * applied and no beep sounds.
     */
    private void insertImageElement(WmiWorksheetView view, WorksheetModel model, Section image) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException, NoUpdateAccessException {
        ExecutionGroup group = new ExecutionGroup(model);
        TextFieldModel field = new TextFieldModel(model);
        field.setAttribute("alignment", "centred");
        group.insertChild(field);
        field.insertChild(image);
        if (this.insertModelAtMarker(view, group, 1, supportedTypes)){
            this.normalizeEntityPlacement(group);
            model.applyEdit(createUndoName(5));
            this.scrollToModel(view, group);
        }
    }


    /**
     * The size and the image bytes go into one attribute set that is copied onto the section,
     * which also gets an empty ShapeNode child.
     */
    private Section createImageElement(WorksheetModel model, Integer dpiX, Integer dpiY, byte[] imageBytes) throws NoWriteAccessException {
        Section imageElement = new Section(model);
        ImageAttributes atts = new ImageAttributes();
        atts.setValue("height", dpiY);
        atts.setValue("width", dpiX);
        atts.setValue("image", imageBytes);

        imageElement.copyFrom(atts);

        ShapeNode shapes = new ShapeNode(model);
        imageElement.insertChild(shapes);

        return imageElement;
    }


    /**
     * The image is encoded to PNG in memory. An IOException is reported and null is returned in
     * place of a section.
     */
    private Section encodeImage(WorksheetModel model, Integer dpiX, Integer dpiY, RenderedImage image) throws NoWriteAccessException {
        Section section = null;
        try {
            ByteArrayOutputStream bytesOS = new ByteArrayOutputStream();
            JAI.create("encode", image, bytesOS, "PNG", null);
            // Finish off the writing to bytesOS.
            bytesOS.flush();
            section = this.createImageElement(model, dpiX, dpiY, bytesOS.toByteArray());
        } catch (IOException x) {
            ExceptionDialog.report(x);
        }

        return section;
    }


    /**
     * The method that gets called when you press the corresponding toolbar
     * or menu button.
     *
     * @param e the event causing the action.
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = this.getTargetView(e);

        // Only a worksheet view can take images. Each chosen file is loaded and applied as its own
        // edit, in the chooser's order.
        if (view instanceof WmiWorksheetView) {
            ArrayList files = new ImageFileChooser().getStreams();
            for (int i =0; i < files.size(); i++) {
                this.loadImage((WmiWorksheetView)view, (FileInputStream)files.get(i));
            }
        } else {
            // buzzzzzzzzzzzzzzzzz
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
}
