package com.tallezo.worksheet.components;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.math.WmiMathViewUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.border.Border;

/**
 * A class for rendering popup menu items in a context sensitive popup
 * menu.
 * 
 */
public class WmiSmartPopup extends JPopupMenu
{
    protected static final int DROP_SHADOW = 5;
    protected static final int BUTTON_INSET = 2;
    protected static final int SMALL_PREVIEW_IMAGE_SIZE = 42;
    protected static final int BIG_PREVIEW_MATH_SIZE = 275;
    protected static final int SMALL_PREVIEW_MATH_SIZE = 200;
    protected static final int FONT_SIZE = 10;
    
    /**
     * These four constants must agree. SLICES × SLICE_WIDTH = 8 × 5 = 40 = FADED_EDGE, so the last
     * slice ends exactly at maxMathSize. A wider total would read past the cropped image. Alpha
     * runs 0.9, 0.8, … 0.2 over the 8 slices. More than nine slices would push alpha below 0,
     * which AlphaComposite.getInstance rejects.
     */
    protected static final int FADED_EDGE = 40;
//    is the length of the fading edge in pixels for preview math that is wider than the maximum math size.
    protected static final int SLICES = 8;
//    is the number of vertical slices of which the edge is comprised.
    protected static final int SLICE_WIDTH = 5;
//    is the width, in pixels, of each slice.
    protected static final float ALPHA_STEP = .1f;
//    is the amount by which the alpha is reduced from one slice to the next. The first slice has an alpha of 0.9,
//    then each following slice is more transparent by the step value.
    
    public static final String MTEXT = "mtext";

    /**
     * View that a chosen replacement command is inserted into.
     */
    WmiMathDocumentView docView;

    /**
     * Constructor for a new SmartPopup menu, based on an input array of
     * the Dag for the replacement commands.
     * 
     * @param items
     *            - a list of the replacement commands
     * 
     * @param docView
     *            The docView the chosen command is inserted into.
     */
    public WmiSmartPopup(Dag[] items, WmiMathDocumentView docView,
        WmiModel source, String selected)
    {
        this.docView = docView;
        createContents(items, source, selected);
    }


    /**
     * Method responsible for creating the contents of the popup menu.
     * 
     * @param items
     *            The items we'll used as the basis for the buttons
     *            that get created.
     */
    protected void createContents(Dag[] items, WmiModel source, String selected)
    {

        // Every item is followed by a separator, so the popup also ends with one.
        for (Dag dag : items)
        {
            Image previewImage = getPreviewImage(dag);
            // its possible one of the dag items is not a replacement
            // command, but some other command. If it is lacking an
            // image, then its button gets no icon.
            ImageIcon icon = null;
            if (null != previewImage)
            {
                icon = new ImageIcon(previewImage);
            }
            // A null icon is allowed and gives a button with no image.
            JMenuItem button = new JMenuItem(icon);
            configureButton(button, dag, source, selected);
            add(button);
            add(new JSeparator());
        }

        // empty margin on the bottom and right, outside a gray line border
        Border emptyBorder = BorderFactory.createEmptyBorder(0, 0, 5, 5);

        Border lineBorder = BorderFactory.createLineBorder(Color.gray, 1);
        setBorder(BorderFactory.createCompoundBorder(emptyBorder, lineBorder));

        // Sizes the popup from its contents before it is shown.
        setSize(getPreferredSize());
    }


    /**
     * Method responsible for adding the appropriate prooperties to a
     * button, using the input dag as a hint.
     * 
     * @param button
     *            The button we'll be configuring.
     * @param dag
     *            The dag we'll be using to configure.
     */
    protected void configureButton(AbstractButton button, Dag dag,
        WmiModel source, String selected)
    {

        // set a standard inset for buttons
        button.setMargin(new Insets(BUTTON_INSET, BUTTON_INSET, BUTTON_INSET,
            BUTTON_INSET));

        button.setContentAreaFilled(false);

        // only a dag with a sublist past index 2 gets a tooltip and
        // an action
        int sublistSize = dag.getLength() - 3;
        // insertCommand reads children 0, 2 and 3, so the action is attached only when the dag has
        // at least four children.
        if (sublistSize > 0)
        {
            // the item at index 3 holds the text label
            Dag labelDag = dag.getChild(3);
            // The label data may be null. getToolTip then returns null, which leaves the button
            // without a tooltip.
            String label = labelDag.getData();
            // if there is some suitable dag data, gather it into the
            // button's tooltip
            String tooltip = this.getToolTip(label);
            button.setToolTipText(tooltip);

            // insert the replacement command when the item is chosen
            button.addActionListener(e ->
            {
                insertCommand(dag, source, selected);
            });
        }
    }


    /**
     * Extracts the tooltip text from the label annotation.
     * 
     * @param annotation
     *            the label annotation, may be null
     * @return the text following the mtext tag, or null if there is none
     */
    protected String getToolTip(String annotation)
    {
        String toolTip = null;
        if (annotation != null)
        {
            // pull the label text that follows the mtext tag
            int mtextIndex = annotation.indexOf(MTEXT);
            // Skips "mtext" plus two more characters and drops the last three. For "mtext" at
            // index 4 in a 20-character string, begin = 11 and end = 17, giving characters 11 to
            // 16. When mtext is absent, mtextIndex is -1; the check below rejects that, as well as
            // any empty or reversed range.
            int beginIndex = mtextIndex + MTEXT.length() + 2;
            int endIndex = annotation.length() - 3;
            if (mtextIndex > -1 && endIndex > beginIndex)
            {
                toolTip = annotation.substring(beginIndex, endIndex);
            }
        }
        return toolTip;
    }


    /**
     * Inserts the manipulate command described by the dag.
     */
    protected void insertCommand(Dag dag, WmiModel source, String selected)
    {
        // Requires at least four children, which configureButton guarantees before adding the
        // listener that calls this.
        WmiSubexpressionManipulate.insertManipulateCommand(
            dag.getChild(0).getData(), dag.getChild(2).getData(),
            dag.getChild(3).getData(), docView, source);
    }


    /**
     * Renders the preview math of a replacement command.
     * 
     * @param dag
     *            Dag containing the preview data.
     * @return the preview image, or null if the dag has no preview math
     */
    protected Image getPreviewImage(Dag dag)
    {
        Image previewImage = null;
        // the preview math is the second item of the list, so the
        // list has to be longer than one.
        if (dag.getLength() > 1)
        {
            // Gather up the info required for the small preview
            // display.
            Dag child = dag.getChild(1);
            previewImage = getMathImage(child);
        }
        return previewImage;
    }


    /**
     * Renders the input dag as an image no wider than the maximum
     * math size of this popup.
     * 
     * @param dag
     *            Dag to be matched by the Image we return.
     * @return Image representing the input dag.
     */
    public Image getMathImage(Dag dag)
    {
        return getMathImage(dag, getMaxMathSize());
    }


    /**
     * Renders the input dag as an image; wider images are cropped to
     * maxMathSize and given a fading edge.
     * 
     * @param dag
     *            Dag to be matched by the Image we return.
     * @param maxMathSize
     *            the maximum width of the image in pixels
     * @return Image representing the input dag.
     */
    public static Image getMathImage(Dag dag, int maxMathSize)
    {
        Image image = null;

        // A fresh throwaway view is used for each render so that no open document is touched.
        final WmiMathDocumentView dummyDocView = new WmiMathDocumentView();

        if (dummyDocView != null
            && dummyDocView.getModel() instanceof WmiMathDocumentModel)
        {
            final WmiMathDocumentModel dummyDocModel = (WmiMathDocumentModel)dummyDocView
                .getModel();

            // If the write lock cannot be taken, nothing is rendered and null is returned.
            if (WmiModelLock.writeLock(dummyDocModel, true))
            {
                try
                {
                    // normalize the dag before rendering
                    final Dag normalizedRenderDag = DagBuilder.normalize(dag);

                    final WmiFontAttributeSet fontAttrSet = new WmiFontAttributeSet();
                    final int adjustedFontSize = adjustedFontSize(dummyDocView);

                    fontAttrSet.setSize(adjustedFontSize);

                    image = WmiMathViewUtil.renderTypeMK(
                        normalizedRenderDag,
                        dummyDocView, 0, false, fontAttrSet);

                    // does this render wider than we want to display?
                    if (image.getWidth(null) > maxMathSize)
                    {
                        image = getFadedSubImage(image, maxMathSize);
                    }

                    // Released while the lock is still held. The finally block unlocks afterwards.
                    dummyDocView.release();
                    dummyDocModel.release();
                }
                catch (WmiNoReadAccessException | WmiNoWriteAccessException ex)
                {
                    // nop
                }
                finally
                {
                    WmiModelLock.writeUnlock(dummyDocModel);
                }
            }
        }

        return image;
    }


    /**
     * Produce a new Image based on the input image, cropping the
     * image, and giving it a fading edge.
     * 
     * @param image
     *            The image to base the return Image on
     * @return A new Image that's a narrowed, faded version of the
     *         input image
     */
    protected static Image getFadedSubImage(Image image, int maxMathSize)
    {
        // Only a BufferedImage can be cropped. Any other image, or one that is narrow enough, is
        // returned unchanged.
        if (image.getWidth(null) > maxMathSize
            && image instanceof BufferedImage)
        {
            float alpha = .9f;
            // Example with maxMathSize 200 and a 260-wide render: the result is 200 wide, columns
            // 0–159 are drawn solid, and 8 slices start at 160, 165, … 195.
            BufferedImage subImage = ((BufferedImage)image).getSubimage(0, 0,
                maxMathSize,
                image.getHeight(null));
            BufferedImage solidImage = subImage.getSubimage(0, 0, maxMathSize
                - FADED_EDGE, subImage.getHeight());
            BufferedImage fadedImage = new BufferedImage(subImage.getWidth(),
                subImage.getHeight(),
                BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = fadedImage.createGraphics();
            g.drawImage(solidImage, 0, 0, null);
            int x = maxMathSize - FADED_EDGE;
            BufferedImage b;
            // The array supplies only the iteration count; its elements are null and unused.
            for (BufferedImage edgeImage : new BufferedImage[SLICES])
            {
                b = subImage.getSubimage(x, 0, SLICE_WIDTH,
                    subImage.getHeight());
                // DST_OVER draws beneath what is already there. The slice areas are still
                // transparent, so each slice appears at the current alpha.
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.DST_OVER,
                    alpha));
                g.drawImage(b, x, 0, null);
                x += SLICE_WIDTH;
                alpha -= ALPHA_STEP;
            }
            image = fadedImage;
            g.dispose();
        }
        return image;
    }


    /**
     * Given a document view, we'll calculate the point size we should
     * use for the point size of any given smart popup button preview.
     * 
     * @param docView
     *            The document view used to gather the font size.
     * @return The point size we should use for a smart popup.
     */
    protected static int adjustedFontSize(WmiMathDocumentView docView)
    {
        int font = FONT_SIZE;
        // Without worksheet properties the plain FONT_SIZE of 10 is used.
        WmiWorksheetProperties props = WmiWorksheet.getInstance()
            .getProperties();
        if (props != null)
        {
            // Falls back to 100 when the option is not set.
            int defaultZoom = props.getPropertyAsInt(
                "Options",
                "Default Zoom", false, 100);
            // Grows with the default zoom and shrinks with the view's zoom factor. For example,
            // scale factor 1, default zoom 150 and zoom factor 100 give round(10 × 1 × 150 / 100)
            // = 15.
            font = Math.round(FONT_SIZE * WmiFontResolver.DPI_SCALE_FACTOR
                * defaultZoom
                / docView.getZoomFactor());
        }
        return font;
    }


    /**
     * @return the SMALL_PREVIEW_IMAGE_SIZE
     */
    protected int getImageSize()
    {
        return SMALL_PREVIEW_IMAGE_SIZE;
    }


    /**
     * @return the SMALL_PREVIEW_MATH_SIZE
     */
    protected int getMaxMathSize()
    {
        return SMALL_PREVIEW_MATH_SIZE;
    }
}
