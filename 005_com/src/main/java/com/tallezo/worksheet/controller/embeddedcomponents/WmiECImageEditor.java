/*
 * Builds a property-editor row for an embedded component's image: a panel holding a status label
 * and an edit button, backed by a WmiImageAttributeSet that stores the image bytes, a reference
 * and a display name. Pressing the button opens a modal WmiECImageSelectionDialog seeded with the
 * current and default images. When that dialog reports committed edits, the new bytes and location
 * are written back to the attribute set, the label text is refreshed and the ImageUpdater is
 * notified. The attribute set's image and default image are cast to byte arrays here, so they are
 * expected in that form.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelByURI;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class WmiECImageEditor implements WmiECPropertiesDialog.AttributeEditor, ActionListener {
    /**
     * Abstracts where the image lives; this editor treats a null getImage result as no image set.
     */
    public interface WmiImageAttributeSet {
        Object getImage();

        void setImage(Object obj);

        Object getDefaultImage();

        void setImageReference(String str);

        Object getImageReference();

        void setImageName(String str);
    }

    /**
     * Called after a committed image change has been written to the attribute set.
     */
    public interface ImageUpdater {
        void notifyImageChanged();
    }

    private final ImageUpdater imageUpdater;
    private final WmiImageAttributeSet editAttrs;
    private final JFrame parentFrame;
    /**
     * May be null; when present it is repacked after each label change so the dialog fits the new
     * text.
     */
    private final WmiDialog dialog;
    private final String label;
    protected JPanel myEditor = null;
    private JButton editButton = null;
    protected JLabel editLabel = null;
    protected String imageSetString = null;
    protected String noImageSetString = null;
    /**
     * Passed on to the selection dialog, where false hides the delete button and counts an OK only
     * after a new image was selected.
     */
    private final boolean allowDelete;

    public WmiECImageEditor(String label, JFrame parentFrame, WmiImageAttributeSet editAttrs, ImageUpdater imageUpdater, String imageSetString, String noImageSetString, String editButtonString, WmiDialog dialog) {
        // Delegates with allowDelete set to true.
        this(label, parentFrame, editAttrs, imageUpdater, imageSetString, noImageSetString, editButtonString, true, dialog);
    }

    public WmiECImageEditor(String label, JFrame parentFrame, WmiImageAttributeSet editAttrs, ImageUpdater imageUpdater, String imageSetString, String noImageSetString, String editButtonString, boolean allowDelete, WmiDialog dialog) {
        this.allowDelete = allowDelete;
        this.label = label;
        this.editAttrs = editAttrs;
        this.parentFrame = parentFrame;
        this.dialog = dialog;
        this.imageUpdater = imageUpdater;
        this.imageSetString = imageSetString;
        this.noImageSetString = noImageSetString;
        this.myEditor = new JPanel();
        this.editButton = new JButton(editButtonString);
        this.editButton.addActionListener(this);
        this.editLabel = new JLabel();
        // Needs editLabel and editAttrs assigned above; it reads the attribute set and sets the
        // label before the panel is laid out.
        updateImageLabel();
        this.myEditor.setBorder(BorderFactory.createEmptyBorder());
        // Runs before the label and button are added, so an overriding layout governs how they are
        // placed.
        createLayout();
        this.myEditor.add(this.editLabel);
        this.myEditor.add(this.editButton);
    }

    /**
     * Lays out the label and the button side by side. Subclasses may lay them out otherwise.
     */
    protected void createLayout() {
        this.myEditor.setLayout(new GridLayout(1, 2));
    }

    protected JFrame getParentFrame() {
        return this.parentFrame;
    }

    protected void updateImageLabel() {
        if (this.editAttrs.getImage() != null) {
            this.editLabel.setText(this.imageSetString);
        } else {
            this.editLabel.setText(this.noImageSetString);
        }
        if (this.dialog != null) {
            this.dialog.pack();
        }
    }

    public void actionPerformed(ActionEvent evt) {
        // Raw bytes of the current image, or null when none is set, which the dialog shows as its
        // starting state.
        byte[] editedImage = (byte[]) this.editAttrs.getImage();
        this.editAttrs.getImageReference();
        WmiECImageSelectionDialog dlg = new WmiECImageSelectionDialog(this.parentFrame, editedImage, getDefaultImage(), null, this.allowDelete);
        // Blocks until the modal dialog closes; the first element is the chosen location (a
        // workbook URI string, a File, or null) and the second the image bytes.
        WmiTuple<Object, byte[]> modedImageAndRef = dlg.editImage();
        // False after Cancel, and also after OK when deleting is disallowed and nothing was
        // selected, so the attributes stay unchanged in those cases.
        if (dlg.getCommitEdits()) {
            byte[] selectedImage = modedImageAndRef.getSecond();
            // Written even when the location is null, as after delete or restore; the reference
            // and name are then left as they were.
            this.editAttrs.setImage(selectedImage);
            Object reference = modedImageAndRef.getFirst();
            // A String location is a workbook URI: it becomes the reference, and its display name
            // is looked up in the active document's workbook, using a null workbook name when
            // there is no document view or explorer node.
            if (reference instanceof String) {
                this.editAttrs.setImageReference((String) reference);
                if (reference != null) {
                    WmiMathDocumentView documentView = WmiMathDocumentView.getActiveDocumentView();
                    String workbookName = null;
                    if (!(documentView == null || documentView.getExplorerNode() == null)) {
                        workbookName = documentView.getExplorerNode().getWorkbookName();
                    }
                    this.editAttrs.setImageName(new WmiGetWorkbookModelByURI(workbookName, (String) reference).execute().getDisplayName());
                }
            } else if (reference instanceof File) {
                this.editAttrs.setImageReference(null);
                this.editAttrs.setImageName(((File) reference).getName());
            }
            updateImageLabel();
            if (dlg.getCommitEdits()) {
                this.imageUpdater.notifyImageChanged();
            }
        }
    }

    public byte[] getDefaultImage() {
        return (byte[]) this.editAttrs.getDefaultImage();
    }

    public JComponent getEditorComponent() {
        return this.myEditor;
    }

    public String getLabel() {
        return this.label;
    }

    public JLabel getLabelComponent() {
        return this.editLabel;
    }
}
