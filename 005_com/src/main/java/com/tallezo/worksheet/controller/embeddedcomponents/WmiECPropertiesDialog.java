/*
 * Builds a dialog for editing the attributes of one embedded component in a document, and writes
 * the accepted edits back to that component. editProperties drives the order of calls:
 * createWorkingData takes the component's id and attribute set, initialize lays out the panel
 * through createEditorPanel, the dialog is shown, and commitWorkingData copies the results into
 * the model only if OK was pressed. createEditorPanel picks an editor for each attribute key by
 * its class or value type, and the editors write into the shared editAttrs set as the user types
 * or clicks. Editors that can hold invalid input implement BoundAttributeEditor and are kept in
 * boundAttributeEditors; refreshOkButton disables OK while any of them reports an error. Static
 * registries let other code hide keys or supply a custom editor class for a key.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.edit.WmiJTextUndoListener;
import com.tallezo.mathdoc.dialog.graphics2d.G2DColorPickerDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECImageEditor.WmiImageAttributeSet;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCheckBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel.WmiECCodeAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECLabelModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECListModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel.WmiECMathContainerAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel.WmiECMathContainerAttributeSet.WmiECAutoFitKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel.WmiECMathContainerAttributeSet.WmiECExpressionReferenceKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMicrophoneModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMicrophoneModel.WmiECMicrophoneDeviceKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotAttributeSet.WmiClickDragPropertyKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRadioButtonModel.WmiECRadioButtonAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECShortcutModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECShortcutModel.WmiECShortcutAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel.WmiECSliderAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel.WmiECAudioVolumeKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel.WmiECSpeakerDeviceKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel.WmiECTextAreaAttributeSet.WmiECPasswordKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECBackgroundColorKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECCharacterWidthKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECCodeLanguageKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECColumnNamesKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECContentsKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECControlPositionKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECFontColorKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECIDKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECImageKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECImageNameKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECImageReferenceKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECItemListKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECLinkTargetKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECLowerBoundKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECMajorTickSpacingKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECMinimumPixelHeightKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECMinimumPixelWidthKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECMinorTickSpacingKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECRowNamesKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedImageKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedImageNameKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedImageReferenceKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedItemIndicesKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedItemKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedItemListKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECSelectedKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECUpperBoundKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedSizeKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECUseSpecifiedWidthKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECVisibleRowsKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECWrappingKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookURI;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriDialog;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriVideo;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.RenderedImage;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.media.jai.JAI;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class WmiECPropertiesDialog extends WmiECEditorDialog
{
    private static final long serialVersionUID = 0L;

    // result codes for checkNameValidity
    public static final int NAME_OK = 0;
    /**
     * Only NAME_OK is public; ComponentNameEditor switches on the other three codes to choose the
     * message shown under the name field.
     */
    private static final int NAME_IN_USE = 1;
    private static final int NAME_INVALID = 2;
    private static final int NAME_RESERVED = 3;

    /**
     * checkNameValidity reports exactly this string as NAME_RESERVED, so the name editor never
     * accepts it as a new component name.
     */
    public static final String SELF_IDENTIFIER = "%this";

    /**
     * Static, so it is shared by every dialog: createEditorPanel asks getCustomEditor for an
     * instance of the class registered for each key, and that instance replaces the built-in
     * editor choice for the key. A second registration for the same key replaces the first class.
     */
    private static final HashMap<WmiAttributeKey, Class<? extends AbstractAttributeEditor>> customEditors = new HashMap<WmiAttributeKey, Class<? extends AbstractAttributeEditor>>();
    /**
     * Keys in this set get no editor. The check runs before the custom editor lookup, so a key
     * that is both restricted and mapped to a custom editor stays hidden. Restricted values are
     * still copied back to the model by commitWorkingData, which writes every key.
     */
    private static HashSet<WmiAttributeKey> restrictedKeys = new HashSet<WmiAttributeKey>();

    public final static String[] VIDEO_FILE_FILTERS = new String[]{"flv", "", "mp3", "", "mp4", "" };
    /**
     * Static, so the folder last chosen in a video file browser is offered as the starting folder
     * the next time any dialog opens one. It starts null and is read and written only through the
     * InitialDirectory callback in VideoFileLocationEditor.
     */
    private static String _videoFileLocationDirectory = null;

    /**
     * Affects only panels built after the call, because the set is read in createEditorPanel. The
     * set is never cleared here, and adding a key twice keeps one entry.
     */
    public static void addRestrictedKey(WmiAttributeKey restrictedKey)
    {
        restrictedKeys.add(restrictedKey);
    }

    /**
     * The class must declare a public constructor taking a WmiAttributeSet and then a
     * WmiAttributeKey; nothing checks this here, and a missing constructor shows up only when
     * getCustomEditor logs a NoSuchMethodException and returns null.
     */
    public static void addCustomEditor(WmiAttributeKey attributeKey, Class<? extends AbstractAttributeEditor> customEditorClass)
    {
        customEditors.put(attributeKey, customEditorClass);
    }

    /**
     * Returns null when no class is registered for the key or when any reflective step fails,
     * after logging the failure; in both cases createEditorPanel falls through to its built-in
     * editors, so a broken registration gives the default row instead of an exception.
     */
    private static AbstractAttributeEditor getCustomEditor(WmiAttributeKey attributeKey,
                                                           WmiAttributeSet attributeSet)
    {
        AbstractAttributeEditor customEditor = null;

        Class<? extends AbstractAttributeEditor> customEditorClass = customEditors.get(attributeKey);

        if (customEditorClass != null)
        {
            // getConstructor matches these exact parameter types, so a constructor declared with
            // subclasses of WmiAttributeSet or WmiAttributeKey would not be found.
            Class<?>[] constructorArgumentClasses = {WmiAttributeSet.class, WmiAttributeKey.class};
            try
            {
                Constructor<? extends AbstractAttributeEditor> constructor = (Constructor<? extends AbstractAttributeEditor>) customEditorClass.getConstructor(constructorArgumentClasses);
                if (constructor != null)
                {
                    // custom editors require public constructors that take a WmiAttributeSet and a WmiAttributeKey as parameters
                    customEditor = constructor.newInstance(new Object[]{attributeSet, attributeKey});
                }
            }
            catch (SecurityException se)
            {
                WmiErrorLog.log(se);
            }
            catch (NoSuchMethodException e)
            {
                // log error. this class was added to the map without a public constructor matching the signature
                WmiErrorLog.log(e);
            }
            catch (IllegalArgumentException e)
            {
                WmiErrorLog.log(e);
            }
            catch (InstantiationException e)
            {
                WmiErrorLog.log(e);
            }
            catch (IllegalAccessException e)
            {
                WmiErrorLog.log(e);
            }
            catch (InvocationTargetException e)
            {
                WmiErrorLog.log(e);
            }
        }
        return customEditor;
    }

    /**
     * The component being edited; set once in the constructor and written to only in
     * commitWorkingData, through addAttribute and the content manager's rename.
     */
    private WmiEmbeddedComponentModel editModel = null;
    /**
     * The set every editor reads and writes. It is null when the model's attribute set is not an
     * embedded-component set, and createEditorPanel then builds only the name row.
     */
    private WmiEmbeddedComponentAttributeSet editAttrs = null;
    /**
     * Content manager of the component's document, used both to check that a new name is free and
     * to apply the rename. With a null manager, checkNameValidity accepts any non-empty name other
     * than the reserved one and no rename happens.
     */
    private WmiAddressableContentManager manager = null;
    /**
     * Name currently accepted by the name editor; it only changes when the typed text passes
     * checkNameValidity, so it never holds an empty, reserved or taken name.
     */
    private String editId = null;
    /**
     * Name when the dialog opened. commitWorkingData renames only when editId differs from it, and
     * checkNameValidity accepts typing it back even though the manager already knows that name.
     */
    private String originalId = null;
    /**
     * True only when the dialog was closed with OK; editProperties reads it after each showing to
     * decide whether to re-show for errors and whether to commit.
     */
    private boolean propertiesChanged = false;

    // These booleans track, for the slider control, which range fields the user has changed and whether the
    // value entered in each of them was a floating point number. They decide in commitWorkingData whether the
    // slider range is stored as integer or as floating point values.
    private boolean lowerBoundIsFloat = false;
    private boolean upperBoundIsFloat = false;
    private boolean controlPositionIsFloat = false;
    private boolean majorTickSpacingIsFloat = false;
    private boolean minorTickSpacingIsFloat = false;
    /**
     * The Changed flags are set on each successful parse by FloatAttributeEditor and never reset
     * during a dialog, so they mean the field was edited at least once, not that its final value
     * differs from the stored one.
     */
    private boolean lowerBoundChanged = false;
    private boolean upperBoundChanged = false;
    private boolean controlPositionChanged = false;
    private boolean majorTickSpacingChanged = false;
    private boolean minorTickSpacingChanged = false;

    /**
     * Check boxes made by addEditor for boolean keys. createEditorPanel lays them out together
     * under a single options label, one per row in the editor column, instead of each beside its
     * own label.
     */
    private ArrayList<BooleanAttributeEditor> booleanEditors = new ArrayList<BooleanAttributeEditor>();
    /**
     * Editors that get one label-and-field row each in createEditorPanel, in the order added.
     * FloatAttributeEditor also scans this list to find the editor of the opposite slider bound.
     */
    private ArrayList<AttributeEditor> otherEditors = new ArrayList<AttributeEditor>();
    private VideoFileLocationEditor videoLocationEditor; // Hold this in a separate instance variable, so we can enable/disable status when the file does not exist, otherwise this functionality is embedded inside otherEditors list
    /**
     * Every editor whose isInError refreshOkButton checks. The name editor is added first; editors
     * from otherEditors join only when their row is laid out; the size, auto-fit and width editors
     * join when created.
     */
    private List<BoundAttributeEditor> boundAttributeEditors = new ArrayList<BoundAttributeEditor>();

    /**
     * Owner passed to the secondary dialogs opened by the text, row name, column name, item list
     * and image editors.
     */
    private JFrame parentFrame = null;

    // wrapping editor and key
    private BooleanAttributeEditor wrappingEditor = null;
    /**
     * Both stay null unless addEditor meets a WmiECWrappingKey among the boolean keys;
     * handleAutomaticTextWrapping does nothing until this editor and visibleRowsKey are both set.
     */
    private WmiECWrappingKey wrappingKey = null;

    // password editor and key
    private BooleanAttributeEditor passwordEditor = null;
    /**
     * Filled by addEditor like the wrapping pair and read only by handlePassword, which applies
     * the opposite rule on the visible-row count.
     */
    private WmiECPasswordKey passwordKey = null;

    // visible rows
    private WmiECVisibleRowsKey visibleRowsKey = null;



    // pixel height and width keys, written by the 'use specified image size' editor
    private WmiAttributeKey heightKey = null;
    /**
     * addEditor records these only for the component types whose pixel width and height get no row
     * of their own; ComponentUseSpecifiedImageEditor then writes its width and height fields
     * through them.
     */
    private WmiAttributeKey widthKey = null;

    /**
     * Kept so notifyImageChanged can refresh the size fields after the main image editor changes
     * the image; null when the component has no use-specified-size key.
     */
    private ComponentUseSpecifiedImageEditor useSpecifiedImageEditor = null;

    // this editor handles the component name
    private ComponentNameEditor nameEditor = null;
    /**
     * Row label of the name field. ComponentNameEditor recolours this label rather than its own
     * label component, which createEditorPanel never adds to the panel.
     */
    private JLabel nameLabel = null;
    private Color errorColor = Color.RED;
    /**
     * Black only until createEditorPanel replaces it with the name label's default foreground;
     * every editor restores its label to this colour when an error clears.
     */
    private Color normalColor = Color.BLACK;

    /**
     * Holds only SelectedItemEditor instances; notifyItemListChanged refills each of them after
     * any item list is edited.
     */
    private ArrayList<AttributeEditor> selectedItemEditors = null;

    // largest integer value accepted by the float attribute editor
    private static final int MAXIMUM_VALUE = 2000000000;

    /**
     * Resource bundle used for the error dialogs in editProperties and for the range messages of
     * FloatAttributeEditor; DIALOG_TITLE and DIALOG_TEXT are keys looked up in it, not display
     * text.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";
    private static final String DIALOG_TITLE = "EC_VALUE_RANGE_ERROR_TITLE";
    private static final String DIALOG_TEXT = "EC_VALUE_RANGE_ERROR_TEXT";


    /**
     * Records the component and its document's content manager only; no attribute is read and no
     * panel is built until editProperties runs. The title is the component's default label
     * followed by a fixed English suffix.
     */
    public WmiECPropertiesDialog(JFrame parentFrame, WmiEmbeddedComponentModel component)
    {
        super(parentFrame);
        this.parentFrame = parentFrame;
        selectedItemEditors = new ArrayList<AttributeEditor>();
        setTitle(component.getDefaultComponentLabel() + " Properties");

        editModel = component;
        manager = editModel.getDocument().getAddressableContentManager();
    }




    /**
     * <p>
     * Overrides the super class' method so that nothing is added here. The editor panel and the
     * OK and Cancel buttons are added in initialize().
     * </p>
     */
    protected void addComponents() {
        // prevent the parent class from adding anything
    }

    /**
     * <p>
     * This method assumes that it has control of the model when it is called. The attribute set of the model
     * is used to maintain the work-in-progress values, which are written back to the component when the user
     * clicks the OK button.
     * </p>
     * @throws WmiNoReadAccessException
     */
    private void createWorkingData()
        throws WmiNoReadAccessException
    {
        // Both ids start equal, so commitWorkingData issues no rename unless the name editor later
        // accepted a different name.
        editId = editModel.getComponentID();
        originalId = editId;

        // fails on no read access
        WmiAttributeSet tempSet = editModel.getAttributes();
        // Any other set type leaves editAttrs null; createEditorPanel then skips the whole key
        // loop and the panel holds only the name row.
        editAttrs = tempSet instanceof WmiEmbeddedComponentAttributeSet ? (WmiEmbeddedComponentAttributeSet)tempSet : null;
    }

    /**
     * Writes the dialog's result to the model in three stages: for a slider it settles whether the
     * range is integer or float, keeps the upper bound from falling below the lower one and caps
     * the tick counts; then it copies every attribute into the model, first attaching new image
     * bytes to the document; last it renames the component. editProperties calls it only after OK.
     */
    private void commitWorkingData()
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiEmbeddedComponentAttributeSet editAttrs = this.editAttrs;
        Enumeration keysNames = editAttrs.getAttributeNames();

        // This code determines whether to change the slider range type from integer to float or vice versa. Depending on
        // what has been changed, it will trigger a conversion to float and the entire range will be converted to float
        // (for instance: the upper bound value was entered as 200.5, then all the other range parameters will be converted
        // to floating values). If the user enters Integer values for all of the fields, then conversion to float is
        // reversed and the range values will be integers.

        if (editAttrs instanceof WmiECSliderAttributeSet)
        {
            WmiECSliderAttributeSet editSet = (WmiECSliderAttributeSet)editAttrs;

            // Switching back to integers needs all five range fields edited in this dialog with
            // every last parse an integer. Example: a float slider whose lower, upper, position,
            // major and minor fields are retyped as 0, 10, 5, 2 and 1 becomes integer; if the
            // position field is never touched the range stays float.
            if (editSet.getHasFloatBound() && lowerBoundChanged && upperBoundChanged &&
                    controlPositionChanged && majorTickSpacingChanged && minorTickSpacingChanged &&
                    !lowerBoundIsFloat && !upperBoundIsFloat && !controlPositionIsFloat &&
                    !majorTickSpacingIsFloat && !minorTickSpacingIsFloat)
            {
                editSet.setHasFloatBound(false);
            }
            else if (!editSet.getHasFloatBound() &&
                    (lowerBoundChanged || upperBoundChanged || controlPositionChanged || majorTickSpacingChanged || minorTickSpacingChanged) &&
                    (lowerBoundIsFloat || upperBoundIsFloat || controlPositionIsFloat || majorTickSpacingIsFloat || minorTickSpacingIsFloat))
            {
                // Reached when the range was integer, at least one range field was edited, and at
                // least one field's last parse was a float; typing 200.5 into the upper bound
                // alone is enough to make the whole range float.
                editSet.setHasFloatBound(true);
            }

            // Whichever representation is now active, an upper bound below the lower one is raised
            // to equal it, so the range is never negative; e.g. lower 10 and upper 4 become 10 and
            // 10.
            if (editSet.getHasFloatBound())
            {
                if (editSet.getFloatUpperBound() < editSet.getFloatLowerBound())
                {
                    editSet.setFloatUpperBound(editSet.getFloatLowerBound());
                }
            }
            else
            {
                if (editSet.getUpperBound() < editSet.getLowerBound())
                {
                    editSet.setUpperBound(editSet.getLowerBound());
                }
            }

            // Compute the number of ticks between both ends of the slider range

            double minorTickSpacing, majorTickSpacing, valueRange = 0;
            // Range and spacings are read from the representation chosen above and after the
            // clamp, so valueRange is zero or positive here.
            if (editSet.getHasFloatBound())
            {
                valueRange = editSet.getFloatUpperBound() - editSet.getFloatLowerBound();
                majorTickSpacing = editSet.getFloatMajorTickSpacing();
                minorTickSpacing = editSet.getFloatMinorTickSpacing();
            }
            else
            {
                valueRange = editSet.getUpperBound() - editSet.getLowerBound();
                majorTickSpacing = editSet.getMajorTickSpacing();
                minorTickSpacing = editSet.getMinorTickSpacing();
            }


            // Below is code that limits the number of ticks on which the slider snaps to 100 major and 400 minor.

            double majorNumberOfTicksCheck = valueRange / majorTickSpacing;
            // These are interval counts; e.g. range 1000 with major spacing 5 gives 200, over the
            // limit of 100. A zero spacing with a positive range gives infinity, which also
            // exceeds the limits, while a zero range with zero spacing gives NaN, which fails both
            // comparisons and changes nothing.
            double minorNumberOfTicksCheck = valueRange / minorTickSpacing;

            if (editSet.getHasFloatBound())
            {
                // The pattern keeps at most ten significant digits in scientific form, so
                // re-parsing the formatted text rounds valueRange before the spacing is derived.
                // The formatter follows the display locale; when its output is not something
                // Double.parseDouble reads, such as a comma decimal separator, the catch keeps the
                // unrounded range.
                DecimalFormat dFormat = (DecimalFormat) NumberFormat.getNumberInstance(RuntimeLocale.getDisplayLocale());
                dFormat.applyPattern("0.0########E0");
                if (majorNumberOfTicksCheck > 100)
                {
                    try
                    {
                        valueRange = Double.parseDouble(dFormat.format(valueRange));
                    }
                    catch (NumberFormatException nfe)
                    {
                        //Do not format the value as there must be an error.
                    }
                    // The new float spacing divides the range into exactly 100 intervals; e.g.
                    // range 1000 with spacing 5 becomes spacing 10.
                    editSet.setFloatMajorTickSpacing((valueRange / 100));
                }

                if (minorNumberOfTicksCheck > 400)
                {
                    try
                    {
                        valueRange = Double.parseDouble(dFormat.format(valueRange));
                    }
                    catch (NumberFormatException nfe)
                    {
                        //Do not format the value as there must be an error.
                    }
                    // Likewise the minor spacing becomes one 400th of the range; e.g. range 1000
                    // with minor spacing 1 becomes 2.5.
                    editSet.setFloatMinorTickSpacing((valueRange / 400));
                }
            }
            else
            {
                if (majorNumberOfTicksCheck > 100)
                {
                    // Integer division truncates, so the count can land slightly above 100: range
                    // 1050 with spacing 5 gives spacing 10, which is 105 intervals.
                    editSet.setMajorTickSpacing((int) (valueRange / 100));
                    // The major count used in the comparison below is capped at 100 even when the
                    // truncated spacing yields a few more intervals.
                    majorNumberOfTicksCheck = 100;
                }
                // Same cap for minor ticks: range 2000 with minor spacing 1 becomes spacing 5,
                // which is 400 intervals.
                if (minorNumberOfTicksCheck > 400)
                    editSet.setMinorTickSpacing((int) (valueRange / 400));
                // When there are fewer minor than major intervals, the minor spacing is reset to
                // range divided by the major count. Example: range 100, major 10 and minor 20 give
                // counts 10 and 5, so the minor spacing becomes 100 / 10 = 10. The minor count
                // compared here is the one computed before any cap.
                if (minorNumberOfTicksCheck < majorNumberOfTicksCheck)
                {
                    editSet.setMinorTickSpacing((int) (valueRange / majorNumberOfTicksCheck));
                }
            }
        }
        // Copies every attribute of the working set into the model, including keys the dialog had
        // no editor for; the image branches below first attach changed image bytes to the document
        // so a reference can be stored with them.
        while (keysNames.hasMoreElements())
        {
            WmiAttributeKey currentKey = (WmiAttributeKey) keysNames.nextElement();
            // Null entries from the enumeration are skipped outright and are never written to the
            // model.
            if (currentKey != null)
            {
                // if we're applying a new image to an existing component, we need to give the
                // image a reference URL
                if ("image".equals(currentKey.toString()) && editAttrs.getAttribute(currentKey) != null &&
                        !editAttrs.getAttribute(currentKey).equals(editModel.getAttributesForRead().getAttribute(currentKey))) {
                    Object imageReference = editAttrs.getAttribute("image_reference");
                    Object imageName = editAttrs.getAttribute("image_name");
                    Object imageData = editAttrs.getAttribute(currentKey);
                    // Only raw bytes are attached; any other value type is copied as it is by the
                    // addAttribute call below.
                    if (imageData instanceof byte[]) {
                        // The existing reference and name go to the helper with the bytes; the URL
                        // it returns replaces the image reference, and a null result clears it.
                        String internalURL = WmiWorkbookUtil.attachImageIfRequired(this.editModel.getDocument(), (byte[]) imageData,
                                (imageReference == null) ? null : imageReference.toString(), (String) imageName);

                        if (editAttrs instanceof WmiEmbeddedComponentAttributeSet) {
                            //Allow for unsetting the image reference.
                            if (internalURL == null) {
                                editAttrs.setImageReference(null);
                            } else {
                                editAttrs.setImageReference(internalURL.toString());
                                WmiWorkbookExplorerCommand.getTree().reload();
                            }
                        }
                    }
                }

                // Do the same for the selected image
                if ("selectedimage".equals(currentKey.toString()) && editAttrs.getAttribute(currentKey) != null &&
                        !editAttrs.getAttribute(currentKey).equals(editModel.getAttributesForRead().getAttribute(currentKey))) {
                    Object imageReference = editAttrs.getAttribute("selected_image_reference");
                    Object imageName = editAttrs.getAttribute("selected_image_name");
                    Object imageData = editAttrs.getAttribute(currentKey);
                    if (imageData instanceof byte[]) {
                        String internalURL = WmiWorkbookUtil.attachImageIfRequired(this.editModel.getDocument(), (byte[]) imageData,
                                (imageReference == null) ? null : imageReference.toString(), (String) imageName);

                        if (editAttrs instanceof WmiEmbeddedComponentAttributeSet) {
                            //Allow for unsetting the image reference.
                            if (internalURL == null) {
                                editAttrs.setSelectedImageReference(null);
                            } else {
                                editAttrs.setSelectedImageReference(internalURL.toString());
                                WmiWorkbookExplorerCommand.getTree().reload();
                            }
                        }
                    }
                }

                // Every non-null key is written, restricted keys and keys without editors
                // included, so the model ends with the working set's value for each of them.
                this.editModel.addAttribute(currentKey, editAttrs.getAttribute(currentKey));
            }
        }

        // The rename comes last, after all attributes are written, and is skipped without a
        // manager; editId only ever holds names that passed checkNameValidity.
        if (!editId.equals(originalId) && manager != null)
        {
            manager.renameComponent(editModel, editId);
        }
    }

    /**
     * this method instantiates and populates the GUI components for the editor
     */
    private void initialize()
    {
        // The editor panel is built first and wrapped in a scroll pane; the content pane is then a
        // vertical box holding the scroll pane, a 15-pixel gap and a right-aligned button row.
        JPanel editorPanel = createEditorPanel();

        JScrollPane scrollPane = new JScrollPane(editorPanel);
        // don't put a border on the scroll pane
        scrollPane.setBorder(BorderFactory.createEmptyBorder());

        // set the layout
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));

        // add the scroll pane
        getContentPane().add(scrollPane);

        // add some space between the scroll pane and the buttons
        getContentPane().add(Box.createVerticalStrut(15));

        // add the OK and Cancel buttons
        JPanel buttonPanel = createDefaultButtonsPanel();
        // Enter presses OK while it is enabled; refreshOkButton disables it whenever a registered
        // bound editor is in error.
        getRootPane().setDefaultButton(okButton);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        decorateButtonPanel(buttonPanel);
        getContentPane().add(buttonPanel);

        layoutDialog();
    }

    /**
     * Runs the whole edit and returns whether OK was chosen: loads the working data, builds the
     * panel, shows the dialog, re-shows it while a slider range or a video location is rejected,
     * and commits only if the final close was OK. The declared exceptions come from reading the
     * model when loading and writing it when committing.
     */
    public boolean editProperties()
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // make a work attribute set
        createWorkingData();

        initialize();

        // Cleared before showing; only okAction sets it to true, so any other way of closing
        // reports no change and nothing is committed.
        propertiesChanged = false;
        // show the dialog
        setVisible(true);

        // Time to check whether float bound is enough to handle large values
        if(editAttrs instanceof WmiECSliderAttributeSet){
            WmiECSliderAttributeSet editSliderAttrs = (WmiECSliderAttributeSet)editAttrs;
            // While the accepted slider's value range exceeds Integer.MAX_VALUE, an error message
            // appears and the dialog is shown again; the loop ends once OK is pressed with a
            // narrower range, or on cancel, which clears propertiesChanged.
            while(editSliderAttrs.getValueRange() > Integer.MAX_VALUE && propertiesChanged)
            {
                WmiWorksheetMessageDialog errorDialog = new WmiWorksheetMessageDialog(RESOURCES);
                errorDialog.setMessage(DIALOG_TEXT);
                errorDialog.setTitle(DIALOG_TITLE);
                errorDialog.show();
                setVisible(true);
            }
        } else if (editAttrs instanceof WmiECVideoPlayerAttributeSet){
            // An empty location is accepted without a file check; otherwise the loop below keeps
            // re-showing the dialog until the local form of the location names an existing file or
            // the user cancels.
            String actualLocationValue = WmiECVideoPlayerModel.getLocalFormOfURL(((
                WmiECVideoPlayerAttributeSet)editAttrs).getFileLocation());
            if(!actualLocationValue.equals(""))
            {
                while (!((WmiECVideoPlayerModel)editModel).fileExists(actualLocationValue) && propertiesChanged){
                    WmiWorksheetMessageDialog errorDialog = new WmiWorksheetMessageDialog(RESOURCES);
                    errorDialog.setMessage("EC_VIDEO_LOCATION_ERROR_MSG");
                    errorDialog.setTitle("EC_VIDEO_LOCATION_ERROR_TITLE");
                    errorDialog.show();
                    // Marks the location editor as in error, which refreshOkButton counts the next
                    // time any editor calls it; picking a non-empty location with the browse
                    // button clears the flag again.
                    videoLocationEditor.setInError(true);
                    videoLocationEditor.getErrorLabel().setText("Invalid file location.");
                    setVisible(true);
                    // Re-read after each showing, because the location editor writes the typed
                    // path into editAttrs on every key release.
                    actualLocationValue = WmiECVideoPlayerModel.getLocalFormOfURL(((
                        WmiECVideoPlayerAttributeSet)editAttrs).getFileLocation());
                }
                // Cleared after the loop whether it ended on an existing file or on cancel, so the
                // flag does not carry over.
                videoLocationEditor.setInError(false);
            }
        }

        // if OK was pressed
        if (propertiesChanged)
        {
            // write the edits back to the model
            commitWorkingData();
        }

        return propertiesChanged;
    }

    /**
     * Marks the edit as accepted before the inherited OK handling runs, so editProperties sees the
     * flag once the dialog returns.
     */
    protected void okAction()
    {
        // set the propertiesChanged flag
        propertiesChanged = true;

        // do the standard OK stuff
        super.okAction();
    }

    /**
     * Clears the flag before the inherited Cancel handling, so editProperties neither loops nor
     * commits.
     */
    protected void cancelAction()
    {
        // clear the propertiesChanged flag
        propertiesChanged = false;

        // do the standard Cancel stuff
        super.cancelAction();
    }

    /**
     * Creates a <code>JPanel</code> containing the editors and labels
     * for the key/value pairs in this <code>WmiECPropertiesDialog</code>.
     * @return the editor panel
     */
    protected JPanel createEditorPanel()
    {
        // identifies whether or not the image button should be added
        boolean isImaged = false;

        // identifies whether or not the "Use specified size" checkbox should be added
        boolean addSizeCheckBox = false;

        // Set by a use-specified-width key; the combined check box and character-width field is
        // then added after the options block instead of through addEditor.
        boolean addWidthCheckBox = false;

        // Set by an auto-fit key; the auto-fit editor also covers the minimum pixel width and
        // height keys, which get no rows of their own.
        boolean addAutofitCheckBox = false;

        // Set by a selected-image key; a second image editor is then built over an adapter that
        // routes its image calls to the selected-image attributes.
        boolean hasSelectedImage = false;

        // Only the last row-name and column-name keys seen are kept; item-list and
        // selected-indices keys are collected in order so the loop after this one can pair them by
        // position.
        WmiECRowNamesKey rowNamesKey = null;
        WmiECColumnNamesKey colNamesKey = null;
        ArrayList<WmiECItemListKey> itemListKeys = new ArrayList<WmiECItemListKey>();
        ArrayList<WmiECSelectedItemIndicesKey> selectedItemKeys = new ArrayList<WmiECSelectedItemIndicesKey>();

        // create the name editor
        nameEditor = new ComponentNameEditor(editId);
        // Registered first, so refreshOkButton always counts the name editor, and its row is
        // always the first in the panel.
        boundAttributeEditors.add(nameEditor);

        // Stays null in this method, so the width editor is built without a key and writes the
        // flag and character width through editAttrs setters instead.
        WmiAttributeKey widthComponentAttributeKey = null;

        // for each key/value pair in our attributes
        if (editAttrs != null)
        {
            // Each key ends in one outcome: skipped, given a custom editor, given a dedicated
            // editor, deferred to a combined editor built after the loop, or passed to addEditor,
            // which chooses by value type.
            WmiAttributeKey[] attributeKeys = editAttrs.getKeys();
            if (attributeKeys != null)
            {
                for (int i = 0; i < attributeKeys.length; i++)
                {
                    // Restricted keys are those properties that can't be manipulated by the user;
                    // no editor is added for them.

                    if (restrictedKeys.contains(attributeKeys[i]))
                    {
                        continue;
                    }

                    // check for a custom editor and skip adding of a generic editor, if a custom editor is found
                    AbstractAttributeEditor customEditor = getCustomEditor(attributeKeys[i], editAttrs);
                    // A custom editor wins over every branch below, dedicated editors included; it
                    // lands in otherEditors and so gets a label-and-field row, plus an error row
                    // if it implements BoundAttributeEditor.
                    if (customEditor != null) {
                        otherEditors.add(customEditor);
                        continue;
                    }

                    if (attributeKeys[i] instanceof WmiECIDKey)
                    {
                        // we have a custom editor for id
                        continue;
                    }
                    else if (attributeKeys[i] instanceof WmiECCharacterWidthKey)
                    {
                        // Check to see if Character Width Should be added
                        if (!(this.editModel instanceof WmiECLabelModel) && !(this.editModel instanceof WmiECShortcutModel))
                        {
                            // Labels and shortcuts get no row for character width; every other
                            // model passes the key to addEditor, which picks an editor by its
                            // value type.
                            addEditor(attributeKeys[i]);
                        }
                    }
                    else if(attributeKeys[i] instanceof WmiECImageKey)
                    {
                        // put the image button at the top of the panel
                        // (skip adding the normal editor)
                        isImaged = true;
                    }
                    else if (attributeKeys[i] instanceof WmiECAutoFitKey)
                    {
                        addAutofitCheckBox = true;
                    }
                    else if (attributeKeys[i] instanceof WmiECMinimumPixelWidthKey){
                        // handled by the autofit editor
                        // (just skip)
                    }
                    else if (attributeKeys[i] instanceof WmiECMinimumPixelHeightKey){
                        // handled by the autofit editor
                        // (just skip)
                    }
                    else if (attributeKeys[i] instanceof WmiECSelectedImageKey)
                    {
                        hasSelectedImage = true;
                    }
                    else if (attributeKeys[i] instanceof WmiECUseSpecifiedSizeKey)
                    {
                        // The size editor is built after the loop, by which time addEditor has
                        // recorded the pixel width and height keys it writes through.
                        addSizeCheckBox = true;
                    }
                    else if (attributeKeys[i] instanceof WmiECUseSpecifiedWidthKey)
                    {
                        // added as a separate width editor below
                        addWidthCheckBox = true;
                    }
                    else if (attributeKeys[i] instanceof WmiECItemListKey)
                    {
                        // The i-th item list collected here is paired after the loop with the i-th
                        // selected-indices key.
                        itemListKeys.add((WmiECItemListKey)attributeKeys[i]);
                    }
                    else if (attributeKeys[i] instanceof WmiECColumnNamesKey)
                    {
                        colNamesKey = (WmiECColumnNamesKey)attributeKeys[i];
                    }
                    else if (attributeKeys[i] instanceof WmiECRowNamesKey)
                    {
                        rowNamesKey = (WmiECRowNamesKey)attributeKeys[i];
                    }
                    else if (attributeKeys[i] instanceof WmiECSelectedItemKey ||
                             attributeKeys[i] instanceof WmiECSelectedItemListKey)
                    {
                        // the selected item is handled by the selected item editor
                    }
                    else if (attributeKeys[i] instanceof WmiECSelectedItemIndicesKey)
                    {
                        // selected indices are also handled by selected item editor
                        selectedItemKeys.add((WmiECSelectedItemIndicesKey)attributeKeys[i]);
                    }
                    else if (attributeKeys[i] instanceof WmiECContentsKey)
                    {
                        // Code components get no contents button; every other contents key is
                        // edited through a separate text dialog opened by the button.
                        if(!(editAttrs instanceof WmiECCodeAttributeSet)) {
                            ComponentTextEditor textEditor = new ComponentTextEditor(editAttrs, attributeKeys[i]);
                            otherEditors.add(textEditor);
                        }
                    }
                    else if (attributeKeys[i] instanceof WmiECExpressionReferenceKey)
                    {
                        // (don't display anything - handled by image)
                    }
                    else if (attributeKeys[i] instanceof WmiECSelectedKey && editAttrs instanceof WmiECRadioButtonAttributeSet)
                    {
                        // Radio buttons get no editor for their selected state.
                        continue;
                    }
                    else if(attributeKeys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoDefaultDimensionsKey)
                    {
                        VideoDimensionsEditor attributeEditor = new VideoDimensionsEditor(editAttrs, attributeKeys[i]);
                        otherEditors.add(attributeEditor);
                    }
                    else if(attributeKeys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoFileKey)
                    {
                        videoLocationEditor = new VideoFileLocationEditor(editAttrs, attributeKeys[i]);
                        otherEditors.add(videoLocationEditor);
                    }
                     else if(attributeKeys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoLoopKey)
                    {
                        VideoLoopEditor attributeEditor = new VideoLoopEditor(editAttrs, attributeKeys[i]);
                        otherEditors.add(attributeEditor);
                    }
                    else if(attributeKeys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoStartIndexKey)
                    {
                        VideoTimeIndexEditor attributeEditor = new VideoTimeIndexEditor(editAttrs, attributeKeys[i]);
                        otherEditors.add(attributeEditor);
                    }
                    else if(attributeKeys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoHideControlsKey)
                    {
                        VideoHideControlsEditor attributeEditor = new VideoHideControlsEditor(editAttrs, attributeKeys[i]);
                        otherEditors.add(attributeEditor);
                    }
                    else if (attributeKeys[i] instanceof WmiECLinkTargetKey)
                    {
                        // Link targets, microphone and speaker devices, and volume get dedicated
                        // editors: a prefixed string, a device name chosen from a list, and a
                        // slider position respectively.
                        otherEditors.add(new LinkTargetAttributeEditor(editAttrs, attributeKeys[i]));
                    }
                    else if (attributeKeys[i] instanceof WmiECMicrophoneDeviceKey)
                    {
                        otherEditors.add(new MicrophoneDeviceAttributeEditor(editAttrs, attributeKeys[i]));
                    }
                    else if (attributeKeys[i] instanceof WmiECSpeakerDeviceKey)
                    {
                        otherEditors.add(new SpeakerDeviceAttributeEditor(editAttrs, attributeKeys[i]));
                    }
                    else if (attributeKeys[i] instanceof WmiECAudioVolumeKey)
                    {
                        otherEditors.add(new AudioVolumeAttributeEditor(editAttrs, attributeKeys[i]));
                    }
                    else if (attributeKeys[i] instanceof WmiECCodeLanguageKey) {
                        SelectedCodeLanguageEditor attributeEditor = new SelectedCodeLanguageEditor(editAttrs, (WmiECCodeLanguageKey)attributeKeys[i]);
                        otherEditors.add(attributeEditor);
                    }
                    else if (!(attributeKeys[i] instanceof WmiECBackgroundColorKey) && !(attributeKeys[i] instanceof WmiECFontColorKey))
                    {
                        // These video keys get no row of their own; the dimensions, hide-controls
                        // and time-index editors write the video width, height, show-controls and
                        // stop-index values through static keys of the video attribute set.
                        if (attributeKeys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoPixelWidthKey ||
                            attributeKeys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoPixelHeightKey ||
                            attributeKeys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoShowControlsKey ||
                            attributeKeys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoStopIndexKey)
                        {
                            continue;
                        }

                        // the key isn't restricted, so add an editor for it
                        addEditor(attributeKeys[i]);
                    }
                    else if (attributeKeys[i] instanceof WmiECBackgroundColorKey || attributeKeys[i] instanceof WmiECFontColorKey)
                    {
                        // Background and font colour keys get a text field with a picker button
                        // rather than the generic numeric field.
                        ColorAttributeEditor colorAttributeEditor = new ColorAttributeEditor(editAttrs, attributeKeys[i]);
                        otherEditors.add(colorAttributeEditor);
                    }
                }
            }
        }

        // Item lists and their selected-item editors are added only when both key counts match and
        // are non-zero; with two item lists and one selected-indices key, neither kind gets a row.
        int nItemLists = itemListKeys.size();
        int nSelectedIndices = selectedItemKeys.size();
        if (nItemLists != 0 && nItemLists == nSelectedIndices)
        {
            // ok, go ahead and add the editors for this key
            for (int i = 0; i < itemListKeys.size(); i++)
            {
                WmiECItemListKey itemListKey = itemListKeys.get(i);
                otherEditors.add(new ItemListEditor(itemListKey));
                // Each selected-item editor is also recorded so notifyItemListChanged can refill
                // it; ItemListEditor notifies all of them, not only its partner.
                SelectedItemEditor selItemEditor = new SelectedItemEditor(editAttrs, selectedItemKeys.get(i), itemListKey);
                otherEditors.add(selItemEditor);
                selectedItemEditors.add(selItemEditor);
            }
        }


        if (rowNamesKey != null)
        {
            otherEditors.add(new RowNamesEditor(rowNamesKey));
        }
        if (colNamesKey != null)
        {
            otherEditors.add(new ColumnNamesEditor(colNamesKey));
        }

        // The panel is a two-column grid: labels in column 0, editors in column 1, error labels
        // and some video editors on rows of their own. One GridBagConstraints object is mutated
        // for every cell; setConstraints stores a copy, so each block must set the fields it
        // relies on before calling it.
        JPanel outerPanel = new JPanel();
        GridBagLayout gridBag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        outerPanel.setLayout(gridBag);

        // set default constraint stuff
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.ipadx = 0;
        c.ipady = 0;


        // Padding in pixels; the inputInsets and labelInsets below are built from these values.
        int padTop = 6;
        int padBottom = 6;
        int padLeft = 4;
        int padRight = 4;
        c.insets = new Insets(2, padLeft, 1, padRight);

        int row = 0;
        c.gridy = row;

        // The name row label is built from getLabel rather than the editor's own label component
        // and is kept in nameLabel so ComponentNameEditor can recolour it.
        nameLabel = new JLabel(nameEditor.getLabel(), JLabel.RIGHT);
        // The normal colour is taken from this fresh label, so clearing an error anywhere restores
        // the look-and-feel's default label colour rather than plain black.
        normalColor = nameLabel.getForeground();
        c.gridx = 0;
        gridBag.setConstraints(nameLabel, c);
        outerPanel.add(nameLabel);

        JComponent editor =  nameEditor.getEditorComponent();
        c.gridx = 1;
        gridBag.setConstraints(editor, c);
        outerPanel.add(editor);
        ++row;


        // gridx is still 1 from the name field, so the name's error text sits on its own row
        // directly under the field.
        c.gridy = row;
        c.insets = new Insets(0, padLeft, 0, padRight);
        // One smaller font derived from the name editor's error label is reused for every error
        // label added later.
        Font errorLabelFont = WmiFontResolver.getSmallerFont(nameEditor.getErrorLabel().getFont());
        nameEditor.getErrorLabel().setFont(errorLabelFont);
        gridBag.setConstraints(nameEditor.getErrorLabel(), c);
        nameEditor.getErrorLabel().setForeground(errorColor);
        outerPanel.add(nameEditor.getErrorLabel());
        c.gridy = ++row;

        // inputInsets add padTop above a row; labelInsets have no top padding and are used only
        // for the first editor row.
        Insets inputInsets = new Insets(padTop, padLeft, padBottom, padRight);
        Insets labelInsets = new Insets(0, padLeft, padBottom, padRight);
        c.insets = labelInsets;


        // add the keys that don't fall into any particular category.
        if(otherEditors.size() > 0)
        {
            AttributeEditor editors;

            // for each of the other editors
            for (int i = 0; i < otherEditors.size(); i++)
            {
                // Each editor gets a label in column 0 and its component in column 1, except the
                // video editors, which span both columns; a bound editor also gets an error row
                // beneath. Insets left by one iteration shape the next row, so the order of
                // otherEditors matters for spacing.
                editors = otherEditors.get(i);
                // the width editor is added separately below
                if (editors instanceof ComponentUseSpecifiedWidthEditor)
                {
                    continue;
                }
                // check to see if the editor is a BoundAttributeEditor
                else
                {
                    if (editors instanceof BoundAttributeEditor)
                    {
                        // pad the bottom inset so the error text field is close
                        c.insets = new Insets(c.insets.top, c.insets.left, 1, c.insets.right);
                    }

                    if (editors instanceof  VideoFileLocationEditor)
                    {
                        c.anchor = GridBagConstraints.NORTH;
                    }
                    else
                    {
                        c.anchor = GridBagConstraints.CENTER;
                    }

                    // create a label and put it on the left
                    JLabel label = editors.getLabelComponent();

                    c.gridx = 0;

                    // For the dimensions and loop editors the gridwidth and anchor left from the
                    // previous row are kept; their label is not added below, so this only matters
                    // for the other editors.
                    if (!((editors instanceof VideoDimensionsEditor) || (editors instanceof VideoLoopEditor)))
                    {
                        c.gridwidth = 1;
                        c.anchor = GridBagConstraints.CENTER;
                    }

                    gridBag.setConstraints(label, c);
                    // The dimensions, loop and time-index editors carry their own captions, so
                    // their label components are not added to the panel.
                    if(!((editors instanceof VideoDimensionsEditor) || (editors instanceof VideoLoopEditor) || (editors instanceof VideoTimeIndexEditor)))
                        outerPanel.add(label);

                    // create an editor and put it on the right
                    editor = editors.getEditorComponent();

                    // Video editors with built-in captions start at column 0, span both columns
                    // and are left-aligned; every other editor goes into column 1.
                    if ((editors instanceof VideoDimensionsEditor) || (editors instanceof VideoLoopEditor) || (editors instanceof VideoHideControlsEditor) || (editors instanceof VideoTimeIndexEditor))
                    {
                        c.gridx = 0;
                        c.gridwidth = 2;
                        c.anchor = GridBagConstraints.WEST;
                    }
                    else
                    {
                        c.gridx = 1;
                        c.gridwidth = 1;
                        c.anchor = GridBagConstraints.CENTER;
                    }

                    gridBag.setConstraints(editor, c);
                    outerPanel.add(editor);

                    // The row moves past the editor; a bound editor is then registered in
                    // boundAttributeEditors, which is what lets any BoundAttributeEditor from
                    // otherEditors, custom ones included, disable OK, and its error label takes
                    // the next row.
                    c.gridy = ++row;

                    // if the editor is a bound editor
                    if ( editors instanceof BoundAttributeEditor)
                    {
                        // add the editor to the list
                        boundAttributeEditors.add( (BoundAttributeEditor) editors);

                        c.insets = new Insets(0, padLeft, 0, padRight);
                        // add the error label
                        JLabel errorLabel = ((BoundAttributeEditor) editors).getErrorLabel();
                        errorLabel.setFont(errorLabelFont);
                        gridBag.setConstraints(errorLabel, c);
                        errorLabel.setForeground(errorColor);
                        outerPanel.add(errorLabel);
                        c.gridy = ++row;

                        // put additional space on the bottom of the error field
                        c.insets = new Insets(0, inputInsets.left, inputInsets.bottom, inputInsets.right);
                    }
                    else
                    {
                        // use the input insets for everything else
                        c.insets = inputInsets;
                    }

                }
            }
        }



        // The image editor edits editAttrs directly and is given notifyImageChanged as its
        // callback, which refreshes the use-specified-size fields from the new image; its row
        // follows all the otherEditors rows.
        if (isImaged)
        {

            // create an image editor
            WmiECImageEditor imageEditor = new WmiECImageEditor(mapResourceKey("EC_IMAGE_LABEL") + ":", parentFrame, editAttrs, () -> notifyImageChanged(),
                    mapResourceKey("EC_PROPERTY_SET"), mapResourceKey("EC_PROPERTY_CLEAR"), mapResourceKey("EC_IMAGE_BUTTON"), this);


            // set the insets with a bit of padding
            c.insets = new Insets(4, padLeft, 4, padRight);

            // use a right-aligned label so it lines up with the other label/field pairs
            JLabel label = new JLabel(imageEditor.getLabel(), JLabel.RIGHT);
            c.gridx = 0;
            gridBag.setConstraints(label, c);
            outerPanel.add(label);

            // add the component
            editor = imageEditor.getEditorComponent();
            c.gridx = 1;
            gridBag.setConstraints(editor, c);
            outerPanel.add(editor);
            c.gridy = ++row;


            // use the default key padding
            c.insets = inputInsets;
        }

        // The anonymous adapter routes the image editor's get and set calls to the selected-image
        // attributes, so one editor class serves both images; its callback is empty, so a new
        // selected image does not touch the size fields.
        if (hasSelectedImage)
        {
            // create a selected image editor
            WmiImageAttributeSet selectedImageSet = new WmiImageAttributeSet()
            {
                public Object getImage()
                {
                    return WmiECPropertiesDialog.this.editAttrs.getSelectedImage();
                }

                public void setImage(Object param)
                {
                    WmiECPropertiesDialog.this.editAttrs.setSelectedImage(param);
                }


                public Object getDefaultImage()
                {
                    return editAttrs.getDefaultSelectedImage();
                }


                public void setImageReference(String url)
                {
                    editAttrs.setSelectedImageReference(url);
                }


                public void setImageName(String name)
                {
                    editAttrs.setSelectedImageName(name);

                }


                public Object getImageReference()
                {
                    return editAttrs.getSelectedImageReference();
                }


            };


            WmiECImageEditor imageEditor = new WmiECImageEditor(mapResourceKey("EC_SELECTEDIMAGE_LABEL") + ":", parentFrame, selectedImageSet, () -> {},
                    mapResourceKey("EC_PROPERTY_SET"), mapResourceKey("EC_PROPERTY_CLEAR"), mapResourceKey("EC_IMAGE_BUTTON"), this);

            // set the insets with a bit of padding
            c.insets = new Insets(4, padLeft, 4, padRight);

            // use a right-aligned label so it lines up with the other label/field pairs
            JLabel label = new JLabel(imageEditor.getLabel(), JLabel.RIGHT);
            c.gridx = 0;
            gridBag.setConstraints(label, c);
            outerPanel.add(label);

            // add the component
            editor = imageEditor.getEditorComponent();
            c.gridx = 1;
            gridBag.setConstraints(editor, c);
            outerPanel.add(editor);
            c.gridy = ++row;


            // use the default key padding
            c.insets = inputInsets;
        }

        // add the size component (if necessary)
        if (addSizeCheckBox)
        {
            ComponentUseSpecifiedImageEditor imageSizeEditor = new ComponentUseSpecifiedImageEditor();
            boundAttributeEditors.add(imageSizeEditor);
            this.useSpecifiedImageEditor = imageSizeEditor;

            // key padding
            c.insets = new Insets(4, padLeft, 0, padRight);


            // The label component is a new empty label, so column 0 of this row stays blank while
            // the panel with the check box and size fields fills column 1.
            JLabel label = imageSizeEditor.getLabelComponent();
            c.gridx = 0;
            gridBag.setConstraints(label, c);
            outerPanel.add(label);


            // add the check box
            editor = imageSizeEditor.getEditorComponent();
            c.gridx = 1;
            c.insets = new Insets(0, padLeft, 0, padRight);
            gridBag.setConstraints(editor, c);
            outerPanel.add(editor);

            // error label
            c.gridy = ++row;
            c.insets = new Insets(0, padLeft, 0, padRight);
            JLabel errorLabel = imageSizeEditor.getErrorLabel();
            errorLabel.setFont(errorLabelFont);
            gridBag.setConstraints(errorLabel, c);
            errorLabel.setForeground(errorColor);
            outerPanel.add(errorLabel);
            c.gridy = ++row;

            // use the default key padding
            c.insets = new Insets(0, inputInsets.left, inputInsets.bottom, inputInsets.right);
        }

        // if we have some create boolean editors, add the label first

        if (this.booleanEditors.size() > 0)
        {


            // add the label first
            String label = this.mapResourceKey("EC_OPTIONS");
            // One options label heads the block, then each boolean check box takes its own row in
            // column 1; every check box shows its key's label as its own text.
            JLabel bLabel = new JLabel(label, JLabel.RIGHT);
            c.gridx = 0;
            gridBag.setConstraints(bLabel, c);
            outerPanel.add(bLabel);

            // add the editor
            c.gridx = 1;
            for (int i = 0; i < booleanEditors.size(); i++)
            {
                editor = booleanEditors.get(i).getEditorComponent();

                gridBag.setConstraints(editor, c);
                outerPanel.add(editor);
                c.gridy = ++row;
            }
        }

        // add the auto fit display field if necessary
        if(addAutofitCheckBox) {
            // Built without a key; it reads and writes the auto-fit flag and minimum sizes through
            // editAttrs, which its constructor casts to the math container set. The column is not
            // set here, so it is whatever the previous block left in c.
            BoundAttributeEditor autofitEditor = new ComponentAutofitEditor(editAttrs, null);
            boundAttributeEditors.add(autofitEditor);

            c.insets = new Insets(0, inputInsets.left, 0, inputInsets.right);
            editor = autofitEditor.getEditorComponent();
            gridBag.setConstraints(editor, c);
            outerPanel.add(editor);
            c.gridy = ++row;

            // add the error label
            c.insets = new Insets(0,padLeft, 0, padRight);
            JLabel errorLabel = autofitEditor.getErrorLabel();
            errorLabel.setFont(errorLabelFont);
            gridBag.setConstraints(errorLabel, c);
            errorLabel.setForeground(errorColor);
            outerPanel.add(errorLabel);
            c.gridy = ++row;

            c.insets = new Insets(0, inputInsets.left, 0, inputInsets.right);
        }
        // add the width component (if necessary)
        if (addWidthCheckBox)
        {
            // Like the auto-fit editor it reuses the column left in c, and its error label goes on
            // the row directly below it.
            BoundAttributeEditor widthEditor = new ComponentUseSpecifiedWidthEditor(editAttrs, widthComponentAttributeKey);
            boundAttributeEditors.add(widthEditor);

            // key padding
            c.insets = new Insets(inputInsets.top, inputInsets.left, 0, inputInsets.right);

            // add the check box
            editor = widthEditor.getEditorComponent();
            gridBag.setConstraints(editor, c);
            outerPanel.add(editor);
            c.gridy = ++row;

            // error label
            c.insets = new Insets(0,padLeft, 0, padRight);
            JLabel errorLabel = widthEditor.getErrorLabel();
            errorLabel.setFont(errorLabelFont);
            gridBag.setConstraints(errorLabel, c);
            errorLabel.setForeground(errorColor);
            outerPanel.add(errorLabel);
            c.gridy = ++row;

            // use the default key padding
            c.insets = new Insets(0, inputInsets.left, inputInsets.bottom, inputInsets.right);
        }


        // Check for word wrapping and set the editor:
        handleAutomaticTextWrapping();

        // check for password:
        handlePassword();

        return outerPanel;
    }


    /**
     * Keeps the wrapping box consistent with the visible-row count: with exactly one visible row
     * the box is cleared and disabled, otherwise it is enabled and reset to the stored value.
     * setSelected does not fire the box's action listener, so clearing it here does not write
     * false to the attribute.
     */
    private void handleAutomaticTextWrapping()
    {
        // need to account for the case where there is only one row too
        if (wrappingEditor != null && visibleRowsKey != null)
        {
            JComponent comp = wrappingEditor.getEditorComponent();

            // I should have a check box
            if (comp instanceof JCheckBox)
            {
                // Reads the current working value, so once the user types 1 into the visible-rows
                // field, the next valid parse disables wrapping at once.
                if (visibleRowsKey.getIntValue(editAttrs) == 1)
                {
                    ((JCheckBox)comp).setSelected(false);
                    comp.setEnabled(false);
                }
                else
                {
                    comp.setEnabled(true);
                    ((JCheckBox)comp).setSelected(wrappingKey.getBooleanValue(editAttrs));
                }
            }
        }

    }
    /**
     * Mirror of the wrapping rule: the password box is usable only with exactly one visible row;
     * with more rows it is cleared and disabled, again without writing the attribute.
     */
    private void handlePassword()
    {
        // need to account for the case where there is only one row too
        if (passwordEditor != null && visibleRowsKey != null)
        {
            JComponent comp = passwordEditor.getEditorComponent();

            // I should have a check box
            if (comp instanceof JCheckBox)
            {
                if (visibleRowsKey.getIntValue(editAttrs) == 1)
                {
                    comp.setEnabled(true);
                    ((JCheckBox)comp).setSelected(passwordKey.getBooleanValue(editAttrs));
                }
                else
                {
                    ((JCheckBox)comp).setSelected(false);
                    comp.setEnabled(false);
                }
            }
        }

    }

    /**
     * Chooses a generic editor from the key's attribute type code: 0 gives a check box, 1 an
     * integer field, 2 and 3 a numeric field that also takes floats, 4 a text field; any other
     * code gets no editor. Some keys in each case are skipped or only recorded for other editors.
     */
    protected void addEditor(WmiAttributeKey key)
    {
        AttributeEditor editor = null;
        switch (key.getAttributeType())
        {
            case 0:
                editor = new BooleanAttributeEditor(editAttrs, key);
                // boolean editors get put on a different panel
                booleanEditors.add((BooleanAttributeEditor)editor);

                if (key instanceof WmiECWrappingKey)
                {
                    // Remembered so handleAutomaticTextWrapping and handlePassword can adjust
                    // these boxes after the panel is built and after each valid integer edit.
                    wrappingEditor = (BooleanAttributeEditor)editor;
                    wrappingKey = (WmiECWrappingKey)key;
                }

                if (key instanceof WmiECPasswordKey){
                    passwordEditor = (BooleanAttributeEditor)editor;
                    passwordKey = (WmiECPasswordKey)key;
                }

                break;



            // In the condition below && binds tighter than ||, so buttons, toggle buttons, check
            // boxes and lists skip every integer key, while labels and shortcuts skip only pixel
            // width and height. On the skip path, a pixel width or height key is still recorded
            // for the image size editor.
            case 1:


                // ignore Width and Height for certain EC types

                if (this.editModel instanceof WmiECButtonModel ||
                    this.editModel instanceof WmiECToggleButtonModel  ||
                    this.editModel instanceof WmiECCheckBoxModel ||
                    this.editModel instanceof WmiECListModel ||
                    (this.editModel instanceof WmiECLabelModel || this.editModel instanceof WmiECShortcutModel) &&
                    (key instanceof WmiECPixelWidthKey || key instanceof WmiECPixelHeightKey))
                {
                    // remember the width and height keys for the image size editor
                    if (key instanceof WmiECPixelWidthKey)
                    {
                        this.widthKey = key;
                    }
                    else if (key instanceof WmiECPixelHeightKey)
                    {
                        this.heightKey = key;
                    }
                    // no editor for these types
                    break;
                }
                else if(key instanceof  WmiECVisibleRowsKey){
                    // Recorded before the integer editor is created so the wrapping and password
                    // rules can read the row count; the key still gets its normal integer editor.
                    visibleRowsKey = (WmiECVisibleRowsKey)key;
                }
                editor = new IntegerAttributeEditor(editAttrs, key);
                otherEditors.add(editor);

                break;


            case 2:
            case 3:
            	if(key instanceof WmiClickDragPropertyKey){
            		// no editor
            		break;
            	}
                // Types 2 and 3 share FloatAttributeEditor, which stores an int when the text
                // parses as one and a double otherwise.
                editor = new FloatAttributeEditor(editAttrs, key);
                otherEditors.add(editor);
                break;

            case 4:
                // Image references and names are written by the image editors and by
                // commitWorkingData, so they get no text field.
                if (key instanceof WmiECImageReferenceKey || key instanceof WmiECSelectedImageReferenceKey || key instanceof WmiECImageNameKey || key instanceof WmiECSelectedImageNameKey)
                {
                    // no editor
                    break;
                }
                else
                {
                    editor = new StringAttributeEditor(editAttrs, key);
                    otherEditors.add(editor);
                    break;
                }

        }


    }



    /**
     *  Checks whether newId can be used as the component name. Returns one of the NAME_ result codes.
     */
    public static int checkNameValidity(String newId, String oldId, WmiAddressableContentManager manager)
    {
        // Checks run in this order: null, unchanged, empty, reserved, then taken. The unchanged
        // check comes first, so the component's own name is valid even though the manager knows
        // it. Example: old id a with new id b already known to the manager gives NAME_IN_USE; an
        // empty new id gives NAME_INVALID.
        int result = NAME_OK;

        if (newId != null)
        {
            // check to see if the name has changed
            if (oldId.equals(newId))
            {
                result = NAME_OK;
            }
                // if the name has length 0, it is invalid
            else if (newId.length() == 0)
            {
                result = NAME_INVALID;
            }
                // if name is reserved, it is invalid
            else if (newId.equals(SELF_IDENTIFIER))
            {
                result = NAME_RESERVED;
            }
                // check for an existing name
            else if (manager != null)
            {
                if (manager.findComponent(newId) == null)
                {
                    result = NAME_OK;
                }
                else
                {
                    result = NAME_IN_USE;
                }
            }
        }
        else
        {
            // name is invalid if it is null
            result = NAME_INVALID;
        }

        return result;
    }

    /**
     * Refills every selected-item combo box from its item list after a list is edited;
     * repopulateEditor falls back to index 0 when the stored index no longer fits the new list.
     */
    private void notifyItemListChanged()
    {
        // The double cast views the list as SelectedItemEditor; only SelectedItemEditor instances
        // are ever added to selectedItemEditors.
        for (SelectedItemEditor editor : (List<SelectedItemEditor>) (List<?>) selectedItemEditors)
        {
            if (editor != null)
            {
                editor.repopulateEditor();
            }
        }
    }

    /**
     * Called back by the main image editor; with no size editor there is nothing to refresh.
     */
    private void notifyImageChanged()
    {
        if ((this.useSpecifiedImageEditor != null))
        {
            this.useSpecifiedImageEditor.setDefaultImageSize();
        }


    }

    /**
     * Recomputes the OK state from scratch over every registered bound editor, so clearing one
     * editor's error re-enables OK only if no other registered editor is in error. Editors call it
     * right after changing their own error flag.
     */
    private void refreshOkButton()
    {
        boolean isInError = false;

        for (BoundAttributeEditor editor : boundAttributeEditors)
        {
            isInError = isInError || editor.isInError();
        }

        this.okButton.setEnabled(!isInError);
        
    }

    /**
     * WmiAttributeEditor Implementations used to edit the various Type Key/Value Pairs
     *
     */

    public static interface AttributeEditor
    {
        /**
         * Returns the label that should be placed beside this
         * attribute editor
         */
        public String getLabel();


        /**
         * Returns the editor component that should be added to the
         * dialog
         */
        public JComponent getEditorComponent();


        /**
         * Returns the label component that should be added to the
         * dialog
         */
        public JLabel getLabelComponent();



    }

    /**
     * An editor whose input can be invalid: createEditorPanel puts getErrorLabel on a row below
     * the editor, and refreshOkButton disables OK while isInError is true for any registered one.
     */
    public static interface BoundAttributeEditor extends AttributeEditor
    {
        public JLabel getErrorLabel();

        public boolean isInError();

    }


    /**
     * Base of the key-bound editors: stores the set and key, derives the display label from the
     * key's name through WmiECPropertyNameMap and creates a right-aligned label component.
     * Subclasses assign myComponent in their own constructor, since getEditorComponent returns it
     * as it is.
     */
    public static abstract class AbstractAttributeEditor implements AttributeEditor
    {
        protected WmiAttributeSet mySet = null;
        protected WmiAttributeKey myKey = null;
        protected String myLabel = null;
        protected JComponent myComponent = null;
        protected JLabel myLabelComponent = null;

        public AbstractAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            mySet = set;
            myKey = key;
            if (myKey != null)
            {
                myLabel = WmiECPropertyNameMap.getEditLabel(myKey.getAttributeName());
            }
            else
            {
                // A null key gives placeholder label text; the auto-fit and width editors are
                // built with null keys and override getLabel to return an empty string.
                myLabel = "No Label";
            }
            // getLabel runs inside this constructor, so a subclass override runs before the
            // subclass's own fields are set; the overrides here return constants or myLabel, which
            // is already assigned.
            myLabelComponent = new JLabel(getLabel(), JLabel.RIGHT);
        }

        /**
         * Returns the label that should be placed beside this
         * attribute editor
         */
        public String getLabel()
        {
            return myLabel + ":"; //$NON-NLS-1$
        }


        /**
         * Returns the editor component that should be added to the
         * dialog
         */
        public JComponent getEditorComponent()
        {
            return myComponent;
        }


        /**
         * Returns the label component that should be added to the
         * dialog
         */
        public JLabel getLabelComponent()
        {
            return myLabelComponent;
        }

    }


    /**
     * Check box bound to a boolean key; every click writes the new state to the set at once.
     * getLabel drops the colon, and the check box shows myLabel as its text.
     */
    public class BooleanAttributeEditor extends AbstractAttributeEditor implements ActionListener
    {
        private JCheckBox checkBox = null;

        public BooleanAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            checkBox = new JCheckBox(myLabel);
            // The box starts from the stored value; its action listener fires on user clicks but
            // not on setSelected calls from handleAutomaticTextWrapping or handlePassword.
            checkBox.setSelected(myKey.getBooleanValue(mySet));
            checkBox.addActionListener(this);
            myComponent = checkBox;
        }

        public String getLabel()
        {
            return myLabel;
        }


        public void actionPerformed(ActionEvent e)
        {
            updateKeyValue();
        }


        /**
         * Sets the value in the key
         */
        protected void updateKeyValue()
        {
            myKey.setBooleanValue(mySet, checkBox.isSelected());
        }
    }

    /**
     * Text field bound to an integer key and re-validated on every key release; a valid value is
     * written at once, an invalid one leaves the set unchanged and marks the editor in error.
     * Subclasses change parsing and acceptance through convertUserInputToInt and
     * verifyIntegerValue.
     */
    public class IntegerAttributeEditor extends AbstractAttributeEditor implements BoundAttributeEditor, KeyListener
    {
        protected static final int DEFAULT_FIELD_WIDTH = 200;

        protected JTextField editField = null;
        /**
         * Non-empty text keeps the error row's height reserved while there is no message.
         */
        protected JLabel errorLabel = new JLabel("  ");//$NON-NLS-1$
        protected boolean inError = false;


        public IntegerAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            editField = new JTextField(myKey.getStringValue(mySet));
            WmiJTextUndoListener.attachUndoRedoListener(editField);
            editField.addKeyListener(this);
            Dimension d = editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            editField.setPreferredSize(d);
            myComponent = editField;
        }


        public void keyPressed(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        /**
         * Validation runs on key release, when the field already contains the typed character.
         */
        public void keyReleased(KeyEvent e)
        {
            updateKeyValue();
        }


        public void keyTyped(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        /**
         * Checks whether the field contains a valid integer and, if so, stores it in the key
         *
         * @return true if the field contained a valid integer
         */
        protected boolean updateKeyValue()
        {
            boolean validState = false;

            try
            {
                int value = convertUserInputToInt(editField.getText().trim());
                if (verifyIntegerValue(value))
                {
                    myKey.setIntValue(mySet, value);
                }
                else
                {
                    // A value that parses but fails verifyIntegerValue is sent to the same error
                    // handling by throwing NumberFormatException.
                    throw new NumberFormatException();
                }

                // clear the error state
                validState = true;
                // On success the row label and error text are reset, then the wrapping and
                // password boxes are re-evaluated, since this field may be the visible-rows count.
                getLabelComponent().setForeground(normalColor);
                inError = false;

                refreshOkButton();
                getErrorLabel().setText(" ");//$NON-NLS-1$


                // may be some additional editors to update
                handleAutomaticTextWrapping();
                handlePassword();


            }
            catch (NumberFormatException nfe)
            {
                validState = false;

                // an integer was not entered
                getLabelComponent().setForeground(errorColor);
                inError = true;
                refreshOkButton();
                getErrorLabel().setText("Invalid Integer Input");   //$NON-NLS-1$
            }

            return validState;
        }

        /**
         * Integer.parseInt throws NumberFormatException for non-integer text and for values
         * outside the int range, e.g. 12a or 3000000000; a leading plus or minus sign is accepted.
         */
        protected int convertUserInputToInt(String input)
        {
            return Integer.parseInt(editField.getText().trim());
        }

        protected boolean verifyIntegerValue(int value)
        {
            // Accepts every parsed value; ColorAttributeEditor and PositiveIntegerAttributeEditor
            // narrow it.
            return true;
        }

        public JLabel getErrorLabel()
        {
            return errorLabel;
        }


        public boolean isInError()
        {
            return inError;
        }

    }

    /**
     * Numeric field for keys of types 2 and 3: text that parses as an int is stored as an int,
     * other numeric text as a double. For slider sets it also checks that the lower bound stays
     * below the upper, and records per range field whether it was edited and whether its last
     * value was a float, which commitWorkingData uses to choose the range representation.
     */
    public class FloatAttributeEditor extends AbstractAttributeEditor implements BoundAttributeEditor, KeyListener
    {
        protected static final int DEFAULT_FIELD_WIDTH = 200;

        protected static final String LOWER_LESS_THAN_HIGHER = "EC_LOWER_LESS_THAN_HIGHER";
        protected static final String HIGHER_GREATER_THAN_LOWER = "EC_HIGH_GREATER_THAN_LOWER";

        protected String lowerLessThanHigher;
        protected String higherGreaterThanLower;

        protected JTextField editField = null;
        private JLabel errorLabel = new JLabel("  ");//$NON-NLS-1$
        private boolean inError = false;

        public FloatAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCES);

            lowerLessThanHigher = resources.getStringForKey(LOWER_LESS_THAN_HIGHER);
            higherGreaterThanLower = resources.getStringForKey(HIGHER_GREATER_THAN_LOWER);

            // A slider already in float mode shows the key's string form; integer sliders and
            // every other set show the int value.
            if(set instanceof WmiECSliderAttributeSet)
            {
                WmiECSliderAttributeSet esAttrSet = (WmiECSliderAttributeSet)set;

                if(esAttrSet.getHasFloatBound())
                {
                    editField = new JTextField(myKey.getStringValue(mySet));
                }
                else
                {
                    editField = new JTextField(""+myKey.getIntValue(mySet));
                }
            }
            else
            {
                editField = new JTextField(""+myKey.getIntValue(mySet));
            }

            WmiJTextUndoListener.attachUndoRedoListener(editField);
            editField.addKeyListener(this);
            Dimension d = editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            editField.setPreferredSize(d);
            myComponent = editField;
        }


        public void keyPressed(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        public void keyReleased(KeyEvent e)
        {
            updateKeyValue();
        }


        public void keyTyped(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        /**
         * Stores the field value in the key, as an integer if possible, otherwise as a floating point number
         *
         * @return true if the field contained a valid number
         */
        protected boolean updateKeyValue()
        {
            // The int parse is tried first and every failure falls through to the double parse;
            // only text that is neither gives the invalid-input error. Example: 5 stores int 5,
            // while 5.5 and 1e3 store doubles and abc is an error.
            boolean validState = true;
            boolean cpos = false;

            // The previous message is cleared first, so the editor shows only the outcome of this
            // parse.
            clearErrorMessage();

            try
            {

                int value = Integer.parseInt(editField.getText().trim());

                // Ints above 2000000000 are not stored as ints; they fall through and are stored
                // as doubles, so 2100000000 becomes a double.
                if(value > MAXIMUM_VALUE)
                {
                    throw new NumberFormatException();
                }

                // On a slider already in float mode the control position is always stored as a
                // double: the flags are recorded as for an integer entry, cpos is set, and the
                // exception sends the value to the double path, where cpos keeps the float flag
                // from being set.
                if(myKey instanceof WmiECControlPositionKey && mySet instanceof WmiECSliderAttributeSet && ((WmiECSliderAttributeSet)mySet).getHasFloatBound())
                {
                    // a float slider stores the control position as a floating point value
                    controlPositionIsFloat = false;
                    controlPositionChanged = true;
                    cpos = true;
                    throw new NumberFormatException();
                }

                // The range check reports a conflicting bound through setErrorMessage; the value
                // is stored either way, and OK stays disabled while the error stands.
                validateField(value);
                myKey.setIntValue(mySet, value);

                // Sets the float boolean to false.
                if(myKey instanceof WmiECLowerBoundKey)
                {
                    lowerBoundIsFloat = false;
                    lowerBoundChanged = true;
                }
                else if(myKey instanceof WmiECUpperBoundKey)
                {
                    upperBoundIsFloat = false;
                    upperBoundChanged = true;
                }
                else if(myKey instanceof WmiECControlPositionKey)
                {
                    controlPositionIsFloat = false;
                    controlPositionChanged = true;
                }
                else if(myKey instanceof WmiECMajorTickSpacingKey)
                {
                    majorTickSpacingIsFloat = false;
                    majorTickSpacingChanged = true;
                }
                else if(myKey instanceof WmiECMinorTickSpacingKey)
                {
                    minorTickSpacingIsFloat = false;
                    minorTickSpacingChanged = true;
                }

            }
            catch (NumberFormatException nfe)
            {
                try
                {
                    double value = Double.parseDouble(editField.getText().trim());

                    // Math.abs exceeds Double.MAX_VALUE only for infinities, so text such as
                    // Infinity or 1e400 is rejected.
                    if(Math.abs(value) > Double.MAX_VALUE)
                    {
                        throw new NumberFormatException();
                    }

                    validateField(value);
                    myKey.setDoubleValue(mySet, value);

                    // Sets the float boolean to true.
                    if(myKey instanceof WmiECLowerBoundKey)
                    {
                        lowerBoundIsFloat = true;
                        lowerBoundChanged = true;
                    }
                    else if(myKey instanceof WmiECUpperBoundKey)
                    {
                        upperBoundIsFloat = true;
                        upperBoundChanged = true;
                    }
                    else if(myKey instanceof WmiECControlPositionKey && cpos == false)
                    {
                        controlPositionIsFloat = true;
                        controlPositionChanged = true;
                    }
                    else if(myKey instanceof WmiECMajorTickSpacingKey)
                    {
                        majorTickSpacingIsFloat = true;
                        majorTickSpacingChanged = true;
                    }
                    else if(myKey instanceof WmiECMinorTickSpacingKey)
                    {
                        minorTickSpacingIsFloat = true;
                        minorTickSpacingChanged = true;
                    }
                }
                catch (NumberFormatException f)
                {
                    validState = false;
                    setErrorMessage("Invalid Floating Point Input");
                }
            }

            return validState;
        }

        /**
         * Only slider sets are range-checked. A valid result also clears the opposite bound's
         * error: with lower 10 and upper 5 the upper field shows an error, and retyping lower as 3
         * clears it.
         */
        public boolean validateField(double value)
        {
            boolean isValid = true;
            // Check the range of the low to high values only if it is an slider element
            if(mySet instanceof WmiECSliderAttributeSet){
                isValid = checkRange(value);
                clearOldErrorMessages(isValid);
            }
            return isValid;
        }

        /**
         * Compares against the other bound as currently stored, which may be an Integer or a
         * Double; equal values count as a conflict. Example: with upper-bound 10, a lower bound of
         * 10 or 10.5 is rejected and 9.99 passes. Keys other than the two bounds always pass.
         */
        public boolean checkRange(double value)
        {
            Object otherValue;
            boolean isValid = true;

            if(myKey instanceof WmiECLowerBoundKey)
            {
                // Check to see if lower >= high?
                otherValue = mySet.getAttribute("upper-bound");
                if (otherValue instanceof Integer && (Integer)otherValue <= value)
                {
                    isValid = false;
                    setErrorMessage(lowerLessThanHigher);
                }
                else if (otherValue instanceof Double && (Double)otherValue <= value)
                {
                    isValid = false;
                    setErrorMessage(lowerLessThanHigher);
                }
            }
            else if(myKey instanceof WmiECUpperBoundKey)
            {
                // Check to see if higher <= low?
                otherValue = mySet.getAttribute("lower-bound");
                if (otherValue instanceof Integer && (Integer) otherValue >= value)
                {
                    isValid = false;
                    setErrorMessage(higherGreaterThanLower);
                }
                else if (otherValue instanceof Double && (Double) otherValue >= value)
                {
                    isValid = false;
                    setErrorMessage(higherGreaterThanLower);
                }
            }

            return isValid;
        }

        /**
         * Scans otherEditors for the opposite bound's editor and clears its error only when
         * checkAll is true; this editor's own message was already cleared at the start of
         * updateKeyValue.
         */
        public void clearOldErrorMessages(boolean checkAll)
        {
            Object[] tmp;
            FloatAttributeEditor check;

            if(checkAll)
            {
                tmp = otherEditors.toArray();

                for(Object editor : tmp)
                {
                    if(editor instanceof FloatAttributeEditor)
                    {
                        if(editor != this)
                        {
                            check = (FloatAttributeEditor) editor;

                            if((myKey instanceof WmiECLowerBoundKey)  && (check.myKey instanceof WmiECUpperBoundKey))
                            {
                                check.clearErrorMessage();
                            }
                            else if((myKey instanceof WmiECUpperBoundKey)  && (check.myKey instanceof WmiECLowerBoundKey))
                            {
                                check.clearErrorMessage();
                            }
                        }
                    }
                }
            }
        }

        /**
         * The flag is set before refreshing OK so the refresh sees it; clearErrorMessage keeps the
         * same order.
         */
        protected void setErrorMessage(String message)
        {
            getLabelComponent().setForeground(errorColor);
            inError = true;
            refreshOkButton();
            getErrorLabel().setText(message);
        }

        protected void clearErrorMessage()
        {
            getLabelComponent().setForeground(normalColor);
            inError = false;
            refreshOkButton();
            getErrorLabel().setText(" ");
        }

        public JLabel getErrorLabel()
        {
            return errorLabel;
        }


        public boolean isInError()
        {
            return inError;
        }

    }


    /**
     * Text field for string keys; the untrimmed text is written to the key after every key
     * release, and there is no error state.
     */
    public class StringAttributeEditor extends AbstractAttributeEditor implements KeyListener
    {
        protected static final int DEFAULT_FIELD_WIDTH = 200;

        protected JTextField editField = null;


        public StringAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            editField = new JTextField(myKey.getStringValue(mySet));
            WmiJTextUndoListener.attachUndoRedoListener(editField);
            editField.addKeyListener(this);
            Dimension d = editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            editField.setPreferredSize(d);
            myComponent = editField;
        }


        public void keyPressed(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        public void keyReleased(KeyEvent e)
        {
            updateKeyValue();
        }


        public void keyTyped(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        /**
         * Updates the value in the key
         */
        protected void updateKeyValue()
        {
            myKey.setStringValue(mySet, editField.getText());
        }

    }

    /**
     * Color Attribute Editor.
     * A text field for the color value, converted by WmiColorAttributeKey, and a color picker button.
     */
    public class ColorAttributeEditor extends IntegerAttributeEditor {

        /**
         * The inherited text field is moved into a panel with a picker button, and that panel
         * replaces myComponent; the field keeps the integer editor's key handling, which now
         * parses through WmiColorAttributeKey.
         */
        public ColorAttributeEditor(WmiAttributeSet set, WmiAttributeKey key) {

            super(set, key);

            JPanel colorPanel = new JPanel();
            colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.Y_AXIS));

            JPanel colorInspectorPanel = new JPanel();
            BorderLayout borderLayout = new BorderLayout();
            borderLayout.setHgap(10);
            colorInspectorPanel.setLayout(borderLayout);

            colorInspectorPanel.add(editField, BorderLayout.CENTER);

            JButton colorPicker = new JButton(mapResourceKey("EC_BACKGROUND_COLOR_PICKER"));
            colorPicker.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // The picker starts from the stored colour value; an accepted choice is
                    // written to the key and then echoed into the field in the key's string form.
                    G2DColorPickerDialog colorPickerDialog = new G2DColorPickerDialog(null, myKey.getIntValue(mySet), true);
                    colorPickerDialog.setVisible(true);

                    if (colorPickerDialog.isAccepted()) {
                        myKey.setIntValue(mySet, colorPickerDialog.getColorIndex());
                        // reflect the change in the text-field as well
                        editField.setText(myKey.getStringValue(mySet));
                    }
                }
            });

            colorInspectorPanel.add(colorPicker, BorderLayout.EAST);

            colorPanel.add(colorInspectorPanel);

            myComponent = colorPanel;
        }

        /**
         * Unlike the base method, this one converts the trimmed argument it is given.
         */
        @Override
        protected int convertUserInputToInt(String input)
        {
            return WmiColorAttributeKey.getIntFromString(input);
        }

        @Override
        protected boolean verifyIntegerValue(int value)
        {
            // A conversion result of -1 is treated as invalid input, so -1 can never be stored
            // through this field.
            return value != -1;
        }
    }

    /**
     * Edits the component name rather than an attribute: an accepted name goes into the dialog's
     * editId and is applied by commitWorkingData as a rename. Each key release re-checks the whole
     * text with checkNameValidity against the name the dialog opened with.
     */
    public class ComponentNameEditor implements AttributeEditor, BoundAttributeEditor, KeyListener
    {
        private static final int DEFAULT_FIELD_WIDTH = 200;

        protected String myLabel = null;
        protected JLabel myLabelComponent = null;
        protected JTextField editField = null;
        private JLabel errorLabel = new JLabel(" ");//$NON-NLS-1$
        private boolean inError = false;

        public ComponentNameEditor(String id)
        {
            myLabel = WmiECPropertyNameMap.getEditLabel("id");
            editField = new JTextField(id);
            editField.addKeyListener(this);
            WmiJTextUndoListener.attachUndoRedoListener(editField);
            Dimension d = editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            editField.setPreferredSize(d);
            myLabelComponent = new JLabel(getLabel(), JLabel.RIGHT);
        }


        /**
         * Updates the value in the key
         */
        protected void updateKeyValue()
        {
            // The text is not trimmed, so surrounding spaces are part of the name that is checked
            // and stored.
            String newId = editField.getText();
            int nameStatus = checkNameValidity(newId,originalId,manager);
            switch (nameStatus)
            {
                case NAME_IN_USE:
                    {
                    nameLabel.setForeground(errorColor);
                    inError = true;
                    refreshOkButton();
                    errorLabel.setText("This name is already in use.");
                }
                    break;
                case NAME_INVALID:
                    {
                    nameLabel.setForeground(errorColor);
                    inError = true;
                    refreshOkButton();
                    errorLabel.setText("This name is invalid.");
                }
                    break;
                case NAME_RESERVED:
                    {
                    nameLabel.setForeground(errorColor);
                    inError = true;
                    refreshOkButton();
                    errorLabel.setText("This name is reserved.");
                }
                    break;
                case NAME_OK:
                // Any other code is handled as accepted; checkNameValidity only returns the four
                // codes named here.
                default:
                    {
                    editId = newId;
                    nameLabel.setForeground(normalColor);
                    inError = false;
                    refreshOkButton();
                    errorLabel.setText(" ");//$NON-NLS-1$
                }
                    break;
            }
        }




        /**
         * Returns the label that should be placed beside this
         * attribute editor
         */
        public String getLabel()
        {
            return myLabel + ":"; //$NON-NLS-1$
        }


        /**
         * Returns the editor component that should be added to the
         * dialog
         */
        public JComponent getEditorComponent()
        {
            return editField;
        }


        /**
         * Returns the label component that should be added to the
         * dialog
         */
        public JLabel getLabelComponent()
        {
            return myLabelComponent;
        }

        public JLabel getErrorLabel()
        {
            return errorLabel;
        }

        public boolean isInError()
        {
            return inError;
        }

        public void keyPressed(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        public void keyReleased(KeyEvent e)
        {
            updateKeyValue();
        }


        public void keyTyped(KeyEvent e)
        {
            // ignore, wait for release ...
        }

    }


    /**
     * Check box plus width and height fields for the image display size. The fields are enabled
     * only while the box is on and an image exists; each key release or box click validates both
     * fields and writes them through the pixel width and height keys recorded by addEditor.
     */
    public class ComponentUseSpecifiedImageEditor implements AttributeEditor, BoundAttributeEditor, ActionListener, KeyListener
    {
        private JPanel myEditor = null;
        private JCheckBox myCheckBox = null;
        private JLabel widthLabel = null;
        private JLabel heightLabel = null;
        private JTextField widthField = null;
        private JTextField heightField = null;
        private JLabel errorLabel = new JLabel("  ");//$NON-NLS-1$
        private boolean inError = false;

        public ComponentUseSpecifiedImageEditor()
        {
            myEditor = new JPanel();

            myCheckBox = new JCheckBox(mapResourceKey("EC_USE_SPECIFIED_SIZE_LABEL"));
            widthField = new JTextField(2);
            heightField = new JTextField(2);

            widthLabel =  new JLabel(mapResourceKey("EC_IMAGE_WIDTH"), JLabel.CENTER);
            heightLabel = new JLabel(mapResourceKey("EC_IMAGE_HEIGHT"), JLabel.CENTER);

            myEditor.setBorder(BorderFactory.createEmptyBorder());
            GridBagLayout gridBag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            myEditor.setLayout(gridBag);
            WmiJTextUndoListener.attachUndoRedoListener(widthField);
            WmiJTextUndoListener.attachUndoRedoListener(heightField);

            c.gridx = 0;
            c.gridwidth = 2;
            c.gridy = 0;
            c.anchor = GridBagConstraints.WEST;
            gridBag.setConstraints(myCheckBox, c);
            myEditor.add(myCheckBox);

            c.ipadx = 10;

            c.gridy = 1;
            c.gridx = 1;
            c.gridwidth = 1;
            c.anchor = GridBagConstraints.EAST;
            gridBag.setConstraints(widthLabel, c);
            myEditor.add(widthLabel);

            c.gridy = 1;
            c.gridx = 2;
            gridBag.setConstraints(widthField, c);
            myEditor.add(widthField);

            c.gridy = 1;
            c.gridx = 3;
            gridBag.setConstraints(heightLabel, c);
            myEditor.add(heightLabel);

            c.gridy = 1;
            c.gridx = 4;
            gridBag.setConstraints(heightField, c);
            myEditor.add(heightField);


            myCheckBox.addActionListener(this);

            widthField.addKeyListener(this);
            heightField.addKeyListener(this);

            // The box starts selected and is cleared when the stored flag is off; with no image
            // everything is disabled whatever the flag says.
            myCheckBox.setSelected(true);
            if(!editAttrs.getUseSpecifiedSize())
            {
                widthField.setEnabled(false);
                heightField.setEnabled(false);
                myCheckBox.setSelected(false);
                widthLabel.setEnabled(false);
                heightLabel.setEnabled(false);
            }

            if (editAttrs.getImage() == null)
            {
                // disable all the elements
                myCheckBox.setEnabled(false);
                widthField.setEnabled(false);
                heightField.setEnabled(false);
                widthLabel.setEnabled(false);
                heightLabel.setEnabled(false);
            }

            // The fields start from the stored pixel size, not from the image's own size.
            updateTextField();
        }

        /**
         * Used to set the default image size in the width and height text fields. A WmiECShortcutAttributeSet
         * that uses a specified size keeps its fields.
         */
        public void setDefaultImageSize(){

            // Called after the image changes. With an image it re-enables the box, and unless this
            // is a shortcut already using a specified size, it replaces the fields with the new
            // image's pixel size, then validates and stores them. With no image it disables the
            // controls and leaves the stored size alone.
            try{
                if (editAttrs.getImage() != null)
                {
                    myCheckBox.setEnabled(true);
                    if(editAttrs.getUseSpecifiedSize())
                    {
                        widthField.setEnabled(true);
                        heightField.setEnabled(true);
                        widthLabel.setEnabled(true);
                        heightLabel.setEnabled(true);
                    }

                    if(!(editAttrs.getUseSpecifiedSize() && editAttrs instanceof WmiECShortcutAttributeSet))
                    {
                        // The cast requires the image attribute to hold the raw image bytes; JAI
                        // decodes them from a seekable stream to read the width and height.
                        RenderedImage testImage = JAI.create("stream", new ByteArraySeekableStream((byte[]) editAttrs.getImage()));

                        widthField.setText((testImage.getWidth() + ""));
                        heightField.setText((testImage.getHeight() + ""));
                    }

                    updateKeyValue();
                }
                else {
                    // disable all the elements
                    myCheckBox.setEnabled(false);
                    widthField.setEnabled(false);
                    widthLabel.setEnabled(false);
                    heightField.setEnabled(false);
                    heightLabel.setEnabled(false);
                }
            }
            catch(IOException e){
                System.out.println(e.toString());
            }
        }

        private void updateTextField() {
            widthField.setText((editAttrs.getPixelWidth() + ""));
            heightField.setText((editAttrs.getPixelHeight() + ""));
        }

       /**
         * Updates the value in the key
         */
        protected boolean updateKeyValue()
        {
            // Validates width, then height; each must be an integer of at least 1. The height
            // branch clears the shared error only if the width passed, so width 0 with height 50
            // stores the height but leaves the editor in error with the width label red.
            boolean validState = true;
            try
            {
                int value = Integer.parseInt(widthField.getText());
                if (value < 1) {
                    throw new NumberFormatException();
                }
                widthKey.setIntValue(editAttrs, value);

                widthLabel.setForeground(normalColor);
                inError = false;
                refreshOkButton();
                getErrorLabel().setText(" ");//$NON-NLS-1$
            }
            catch (NumberFormatException e)
            {
                validState = false;

                // an integer was not entered
                widthLabel.setForeground(errorColor);
                inError = true;
                refreshOkButton();
                getErrorLabel().setText("Invalid Integer or Integer out of Range");//$NON-NLS-1$
            }


            try
            {

                int value = Integer.parseInt(heightField.getText());
                if (value < 1) {
                    throw new NumberFormatException();
                }

                heightKey.setIntValue(editAttrs, value);

                heightLabel.setForeground(normalColor);
                // keep the error from the width field
                if (validState)
                {
                    inError = false;
                    refreshOkButton();
                    getErrorLabel().setText(" ");//$NON-NLS-1$
                }

            }
            catch (NumberFormatException nfe)
            {
                validState = false;

                // an integer was not entered
                heightLabel.setForeground(errorColor);
                inError = true;
                refreshOkButton();
                getErrorLabel().setText("Invalid Integer or Integer out of Range");//$NON-NLS-1$
            }
            return validState;
        }


        public void keyPressed(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        public void keyReleased(KeyEvent e)
        {
            updateKeyValue();

        }


        public void keyTyped(KeyEvent e)
        {
            // ignore, wait for release ...
        }

        public void actionPerformed(ActionEvent e)
        {
            if (e.getSource() instanceof JCheckBox)
            {
                // Toggling writes the use-specified flag at once; updateKeyValue then re-validates
                // and stores both fields whichever way the box went.
                if (myCheckBox.isSelected())
                {
                    // enable the text
                    editAttrs.setUseSpecifiedSize(true);
                    widthField.setEnabled(true);
                    heightField.setEnabled(true);
                    widthLabel.setEnabled(true);
                    heightLabel.setEnabled(true);
                }
                else
                {
                    // disable the text
                    editAttrs.setUseSpecifiedSize(false);
                    widthField.setEnabled(false);
                    heightField.setEnabled(false);
                    widthLabel.setEnabled(false);
                    heightLabel.setEnabled(false);
                }
            }
            updateKeyValue();
        }

        public JComponent getEditorComponent()
        {
            return myEditor;
        }


        public String getLabel()
        {
            return "";
        }


        /**
         * A new empty label is returned on each call; createEditorPanel lays out the one it
         * receives, and the check box carries the visible text.
         */
        public JLabel getLabelComponent()
        {
            // this editor does its own labelling
            return new JLabel("");
        }


        public JLabel getErrorLabel()
        {
            return errorLabel;
        }


        public boolean isInError()
        {
            return inError;
        }

    }

    /**
     * This class handles the 'use specified width' check box and the character width field
     */
    public class ComponentUseSpecifiedWidthEditor extends AbstractAttributeEditor implements AttributeEditor, BoundAttributeEditor, ActionListener, KeyListener
    {
        private JPanel myEditor;
        private JCheckBox myCheckBox;
        private JTextField myTextField;
        private JLabel errorLabel = new JLabel("  ");//$NON-NLS-1$
        private boolean inError = false;

        /**
         * Check box and character-width field side by side; the field is enabled only while the
         * box is on. The key only reaches the base class; the values go through editAttrs' width
         * setters.
         */
        public ComponentUseSpecifiedWidthEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            myEditor = new JPanel();
            myCheckBox = new JCheckBox(mapResourceKey("EC_USE_SPECIFIED_WIDTH_LABEL") + ":");
            myTextField = new JTextField(3);
            WmiJTextUndoListener.attachUndoRedoListener(myTextField);

            myEditor.setBorder(BorderFactory.createEmptyBorder());
            BoxLayout boxLayout = new BoxLayout(myEditor, BoxLayout.X_AXIS);
            myEditor.setLayout(boxLayout);
            myEditor.add(myCheckBox);
            myEditor.add(myTextField);

            myCheckBox.addActionListener(this);
            myTextField.addKeyListener(this);

            myCheckBox.setSelected(editAttrs.getUseSpecifiedWidth());
            myTextField.setEnabled(editAttrs.getUseSpecifiedWidth());
            myTextField.setText("" + editAttrs.getVisibleCharacterWidth());
        }

        public String getLabel()
        {
            return "";
        }

        public JComponent getEditorComponent()
        {
            return myEditor;
        }

        public JLabel getErrorLabel()
        {
            return errorLabel;
        }


        public boolean isInError()
        {
            return inError;
        }

        /**
         * Toggling writes the flag and enables or disables the field only; the field's value and
         * error state change only on key release.
         */
        public void actionPerformed(ActionEvent e)
        {
            if (e.getSource() instanceof JCheckBox)
            {
                editAttrs.setUseSpecifiedWidth(myCheckBox.isSelected());
                myTextField.setEnabled(myCheckBox.isSelected());
            }
        }


        public void keyPressed(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        public void keyReleased(KeyEvent e)
        {
            updateKeyValue();
        }


        public void keyTyped(KeyEvent e)
        {
            // ignore, wait for release ...
        }

        /**
         * Updates the visible character width
         */
        protected boolean updateKeyValue()
        {
            // The width must be an integer of at least 1; 0, -3 or abc turn the check box red and
            // keep the previous stored width.
            boolean validState = true;
            try
            {
                int value = Integer.parseInt(myTextField.getText());
                if (value < 1) {
                    throw new NumberFormatException();
                }
                editAttrs.setVisibleCharacterWidth(value);

                myCheckBox.setForeground(normalColor);
                inError = false;
                refreshOkButton();
                getErrorLabel().setText(" ");//$NON-NLS-1$
            }
            catch (NumberFormatException e)
            {
                validState = false;

                // an integer was not entered
                myCheckBox.setForeground(errorColor);
                inError = true;
                refreshOkButton();
                getErrorLabel().setText("Invalid Integer or Integer out of Range");//$NON-NLS-1$
            }
            return validState;
        }
    }

    /**
     * This class is used to handle the generic check-box autofit editing
     *
     */
    public class ComponentAutofitEditor extends AbstractAttributeEditor implements AttributeEditor, BoundAttributeEditor, ActionListener, KeyListener
    {
        /**
         * Resolved once per editor from the resource key; the same message covers both
         * minimum-size fields.
         */
        private final String errorMessage = mapResourceKey("EC_MIN_WIDTH_OR_HEIGHT_ERROR");
        private JPanel editor;
        private JCheckBox autofit;
        private JLabel  minWidthLabel;
        private JTextField minWidth;
        private JLabel  minHeightLabel;
        private JTextField minHeight;
        private JLabel errorLabel = new JLabel("  ");//$NON-NLS-1$
        private boolean inError = false;

        /**
         * The auto-fit box sits on row 0 and the two minimum-size fields, indented 40 pixels, on
         * rows 1 and 2; all three values come from editAttrs, which this editor casts to the math
         * container set.
         */
        public ComponentAutofitEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            editor = new JPanel();
            GridBagLayout gridBag = new GridBagLayout();
            GridBagConstraints c = new GridBagConstraints();
            editor.setLayout(gridBag);

            autofit = new JCheckBox(mapResourceKey("EC_AUTO_FIT_CONTAINER_LABEL"));
            c.gridwidth = 1;
            c.fill = GridBagConstraints.HORIZONTAL;
            c.gridx = 0;
            c.gridy = 0;
            editor.add(autofit, c);

            minWidthLabel = new JLabel(mapResourceKey("EC_MINIMUM_PIXEL_WIDTH_LABEL"));
            minWidth = new JTextField(7);
            WmiJTextUndoListener.attachUndoRedoListener(minWidth);
            c.gridy = 1;
            c.gridx = 0;
            c.insets = new Insets(0, 40, 0, 0);
            editor.add(minWidthLabel, c);

            c.gridx = 1;
            editor.add(minWidth, c);

            minHeightLabel = new JLabel(mapResourceKey("EC_MINIMUM_PIXEL_HEIGHT_LABEL"));
            minHeight = new JTextField(7);
            WmiJTextUndoListener.attachUndoRedoListener(minHeight);
            c.gridy = 2;
            c.gridx = 0;
            editor.add(minHeightLabel, c);

            c.gridx = 1;
            editor.add(minHeight, c);

            autofit.addActionListener(this);

            minWidth.addKeyListener(this);
            minHeight.addKeyListener(this);

            // The minimum-size fields start enabled only when auto-fit is on, the same rule
            // actionPerformed applies later.
            autofit.setSelected(((WmiECMathContainerAttributeSet)editAttrs).isAutoFit());
            minWidth.setEnabled(((WmiECMathContainerAttributeSet)editAttrs).isAutoFit());
            minWidth.setText(java.lang.Integer.toString(editAttrs.getMinimumPixelWidth()));
            minHeight.setEnabled(((WmiECMathContainerAttributeSet)editAttrs).isAutoFit());
            minHeight.setText(java.lang.Integer.toString(editAttrs.getMinimumPixelHeight()));
        }

        /**
         * Returns the label that should be placed beside this
         * attribute editor.  Since ContainerAutoFitEditor does the labeling there isn't label displayed
         */
        public String getLabel()
        {
            return "";
        }

        /**
         * Returns the editor component that should be added to the
         * dialog
         */
        public JComponent getEditorComponent()
        {
            return editor;
        }

        public JLabel getErrorLabel()
        {
            return errorLabel;
        }


        public boolean isInError()
        {
            return inError;
        }

        /**
         * Toggling writes the auto-fit flag and enables or disables the size fields, without
         * re-validating them.
         */
        public void actionPerformed(ActionEvent e)
        {
            if (e.getSource() instanceof JCheckBox)
            {
                ((WmiECMathContainerAttributeSet)editAttrs).setAutoFit(autofit.isSelected());
                minWidth.setEnabled(autofit.isSelected());
                minHeight.setEnabled(autofit.isSelected());
            }
        }


        public void keyPressed(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        public void keyReleased(KeyEvent e)
        {
            updateKeyValue();
        }


        public void keyTyped(KeyEvent e)
        {
            // ignore, wait for release ...
        }

        /**
         * Updates the value in the key
         */
        protected boolean updateKeyValue()
        {
            // Does nothing while auto-fit is off. Height is checked first and width only if height
            // passed; each must be an integer of at least 0. Example: height x with width 50
            // leaves the width unsaved and shows the message.
            boolean validState = true;
            if (autofit.isSelected())
            {
                try
                {
                    int value = Integer.parseInt(minHeight.getText());
                    if (value < 0) {
                        throw new NumberFormatException();
                    }
                    editAttrs.setMinimumPixelHeight(value);

                    autofit.setForeground(normalColor);
                    inError = false;
                    refreshOkButton();
                    getErrorLabel().setText(" ");//$NON-NLS-1$
                }
                catch (NumberFormatException e)
                {
                    validState = false;

                    // an integer was not entered
                    autofit.setForeground(errorColor);
                    inError = true;
                    refreshOkButton();
                    getErrorLabel().setText(errorMessage);
                }
                if (!inError)
                {

                    try
                    {
                        int value = Integer.parseInt(minWidth.getText());
                        if (value < 0) {
                            throw new NumberFormatException();
                        }
                        editAttrs.setMinimumPixelWidth(value);

                        autofit.setForeground(normalColor);
                        inError = false;
                        refreshOkButton();
                        getErrorLabel().setText(" ");//$NON-NLS-1$
                    }
                    catch (NumberFormatException e)
                    {
                        validState = false;

                        // an integer was not entered
                        autofit.setForeground(errorColor);
                        inError = true;
                        refreshOkButton();
                        getErrorLabel().setText(errorMessage);
                    }
                }
            }
            return validState;
        }

    }

    // editor for EC text contents
    public class ComponentTextEditor extends AbstractAttributeEditor implements ActionListener
    {
        private JButton editButton = null;

        public ComponentTextEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            editButton = new JButton(mapResourceKey("EC_TEXT_EDIT_BUTTON"));
            editButton.addActionListener(this);
            myComponent = editButton;
        }


        /**
         * We make use of the ActionListener interface so we can
         * pop up our input dialog
         */
        public void actionPerformed(ActionEvent e)
        {
            // The text dialog opens with the current value and this key's label; a null result
            // leaves the stored value unchanged.
            String currentValue = myKey.getStringValue(mySet);

            // pop up the dialog
            WmiECTextEditorDialog editor = new WmiECTextEditorDialog(parentFrame, currentValue, myLabel);
            String newValue = editor.editText();

            if (newValue != null)
            {
                myKey.setStringValue(mySet, newValue);
            }
        }
    }

    // editor for row names
    public class RowNamesEditor implements AttributeEditor, ActionListener
    {
        private WmiECRowNamesKey myKey = null;
        private JButton editButton = null;
        private JLabel myLabelComponent;

        public RowNamesEditor(WmiECRowNamesKey key)
        {
            myKey = key;
            editButton = new JButton(mapResourceKey("EC_ROW_NAME_LIST_BUTTON"));
            editButton.addActionListener(this);
            myLabelComponent = new JLabel(getLabel(), JLabel.RIGHT);
        }


        public JComponent getEditorComponent()
        {
            return editButton;
        }


        public String getLabel()
        {
            return mapResourceKey("EC_ROW_NAME_LIST_LABEL") + ":";
        }


        public JLabel getLabelComponent()
        {
            return myLabelComponent;
        }


        /**
         * We make use of the ActionListener interface so we can
         * pop up our row and column name dialog
         */
        public void actionPerformed(ActionEvent e)
        {
            // The cast requires the key's value to be a string array; the list dialog edits it,
            // and a null return leaves the key unchanged.
            String[] value = (String[]) myKey.getValue(editAttrs);
            WmiECRowColNameEditor editor = new WmiECRowColNameEditor(parentFrame, value);
            editor.setTitle("EC_ROW_NAME_LIST_TITLE");
            String[] newValue = editor.editList();

            // if cancel was not pressed
            if (newValue != null)
            {
                // apply the value
                myKey.setValue(editAttrs, newValue);
            }
        }
    }

    // editor for column names
    public class ColumnNamesEditor implements AttributeEditor, ActionListener
    {
        private WmiECColumnNamesKey myKey = null;
        private JButton editButton = null;
        private JLabel myLabelComponent;

        public ColumnNamesEditor(WmiECColumnNamesKey key)
        {
            myKey = key;
            editButton = new JButton(mapResourceKey("EC_COLUMN_NAME_LIST_BUTTON"));
            editButton.addActionListener(this);
            myLabelComponent = new JLabel(getLabel(), JLabel.RIGHT);
        }


        public JComponent getEditorComponent()
        {
            return editButton;
        }


        public String getLabel()
        {
            return mapResourceKey("EC_COLUMN_NAME_LIST_LABEL") + ":";
        }


        public JLabel getLabelComponent()
        {
            return myLabelComponent;
        }


        /**
         * We make use of the ActionListener interface so we can
         * pop up our row and column name dialog
         */
        public void actionPerformed(ActionEvent e)
        {
            // Same flow as the row name editor, applied to the column names key.
            String[] value = (String[]) myKey.getValue(editAttrs);
            WmiECRowColNameEditor editor = new WmiECRowColNameEditor(parentFrame, value);
            editor.setTitle("EC_COLUMN_NAME_LIST_TITLE");
            String[] newValue = editor.editList();

            // if cancel was not pressed
            if (newValue != null)
            {
                // apply the value
                myKey.setValue(editAttrs, newValue);
            }
        }
    }

    // editor for item lists
    public class ItemListEditor implements AttributeEditor, ActionListener
    {
        private WmiECItemListKey myKey = null;
        private JButton editButton = null;
        private JLabel myLabelComponent;

        public ItemListEditor(WmiECItemListKey key)
        {
            myKey = key;
            editButton = new JButton(mapResourceKey("EC_ITEM_LIST_BUTTON"));
            editButton.addActionListener(this);
            myLabelComponent = new JLabel(getLabel(), JLabel.RIGHT);
        }


        public JComponent getEditorComponent()
        {
            return editButton;
        }


        public String getLabel()
        {
            return mapResourceKey("EC_ITEM_LIST_LABEL") + ":";
        }


        public JLabel getLabelComponent()
        {
            return myLabelComponent;
        }


        public void actionPerformed(ActionEvent e)
        {
            // After a new list is stored, notifyItemListChanged refills every selected-item combo
            // box, since a stored selection index may now lie past the end of the list.
            String[] value = (String[]) myKey.getValue(editAttrs);
            WmiECListEditorDialog editor = new WmiECListEditorDialog(parentFrame, value);
            editor.setTitle("EC_ITEM_LIST_TITLE");
            String[] newValue = editor.editList();

            // if cancel was not pressed
            if (newValue != null)
            {
                // apply the value
                myKey.setValue(editAttrs, newValue);

                notifyItemListChanged();

            }
        }
    }

    /**
     * Combo box listing one item list's entries and storing the chosen position as a one-element
     * array in the selected-indices key; only the first stored index is shown, so several stored
     * indices collapse to one as soon as the user picks an item.
     */
    public class SelectedItemEditor implements AttributeEditor, ActionListener
    {
        private JComboBox<String> myEditor = null;
        private String myLabel = null;
        private JLabel myLabelComponent = null;

        private WmiAttributeSet mySet;
        private WmiECSelectedItemIndicesKey myKey;
        private WmiECItemListKey myItems;

        // okay, we hit this editor when we change index which causes another comobox to
        // be repopulated. When this occurs the old selected item may be cleared which
        // forces a selection change. We have to ignore this as it would trash the old selection index.
        private boolean ignoreChangeEvents = false;

        // need references to key and set ...
        public SelectedItemEditor(WmiAttributeSet set, WmiECSelectedItemIndicesKey key, WmiECItemListKey itemsKey)
        {
            mySet = set;
            myKey = key;
            myItems = itemsKey;
            myEditor = new JComboBox<String>();
            myEditor.addActionListener(this);

            myLabel = mapResourceKey("EC_SELECTED_ITEM_LABEL");
            repopulateEditor();
            myLabelComponent = new JLabel(getLabel(), JLabel.RIGHT);
        }


        /**
         * Rebuilds the list with change events ignored: removeAllItems, the first addItem and
         * setSelectedIndex all fire action events that would otherwise write the key. The first
         * stored index is shown when it fits, else index 0, and that fallback changes only the
         * display; an empty or non-array item value leaves the box empty.
         */
        public void repopulateEditor()
        {
            ignoreChangeEvents = true;

            Integer[] indexes = (Integer[]) myKey.getValue(mySet);

            myEditor.removeAllItems();
            Object items = myItems.getValue(mySet);
            if (items instanceof String[])
            {
                String[] ar = (String[])items;
                for (int i = 0; i < ar.length; i++)
                {
                    myEditor.addItem(ar[i]);
                }
            }
            // may be empty list,  would be nice to disable the component ...
            if (myEditor.getItemCount() > 0)
            {
                // if we have a first pick, use it ...
                if (indexes != null && indexes.length > 0 && indexes[0].intValue() < myEditor.getItemCount())
                {
                    myEditor.setSelectedIndex(indexes[0].intValue());
                }
                else
                {
                    // else assume the first selection ...
                    myEditor.setSelectedIndex(0);
                }
            }

            ignoreChangeEvents = false;

        }


        public JComponent getEditorComponent()
        {
            return myEditor;
        }


        public String getLabel()
        {
            return myLabel + ":";
        }


        public JLabel getLabelComponent()
        {
            return myLabelComponent;
        }


        /**
         * A user pick stores a new one-element array; index -1, meaning no selection, stores
         * nothing.
         */
        public void actionPerformed(ActionEvent e)
        {
            if (!ignoreChangeEvents)
            {
                // update the key
                int index = myEditor.getSelectedIndex();
                if (index >= 0)
                {
                    Integer[] indexes = new Integer[1];
                    indexes[0] = Integer.valueOf(index);
                    myKey.setValue(mySet, indexes);
                }
            }
        }
    }

    /**
     * Edits a link target as a type chosen in a combo box plus the rest of the target in a text
     * field; the stored string is the chosen type's prefix followed by the field text.
     * LINKTYPENAMES and LINKTYPES are parallel arrays indexed by the combo box position, so they
     * must keep the same length and order.
     */
    public class LinkTargetAttributeEditor extends AbstractAttributeEditor implements KeyListener, ItemListener
    {
        protected static final int DEFAULT_FIELD_WIDTH = 200;

        protected JTextField editField = null;
        protected JComboBox<String> typeField = null;

        // These are the type names that the label combobox will display
        private final String LINKTYPENAMES[] =
        {
            "EC_LINKTYPE_WORKSHEET_LABEL",
            "EC_LINKTYPE_HELP_LABEL",
            "EC_LINKTYPE_TASK_LABEL",
            "EC_LINKTYPE_CLOUD_LABEL",
            "EC_LINKTYPE_URL_LABEL",
            "EC_LINKTYPE_NEW_DOCUMENT_LABEL",
            "EC_LINKTYPE_NEW_WORKSHEET_LABEL",
            "EC_LINKTYPE_MAPLE_CODE_LABEL",
            "EC_LINKTYPE_WORKBOOK_LABEL"
        };

        // These are the actual prefixes.
        private final String LINKTYPES[] =
        {
            "Wks:",
            "Help:",
            "Task:",
            "Cloud:",
            "",
            "Newdoc:",
            "Newwks:",
            "Mpl:",
            ""
        };

        /**
         * Translates the resource keys in place, so after this call the LINKTYPENAMES array holds
         * display text rather than keys.
         */
        private JComboBox<String> createComboBox(String[] rawLabels)
        {
            for(int i = 0; i < rawLabels.length; i++)
                rawLabels[i] = mapResourceKey(rawLabels[i]);

            return new JComboBox<String>(rawLabels);
        }

        /**
         * populate sets the field text before the type index; when the index changes,
         * itemStateChanged writes the key back from both, so the stored string can be normalised
         * on opening, e.g. a server URL with an appId query becomes the cloud prefix followed by
         * the ID.
         */
        public LinkTargetAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            JPanel linkPanel = new JPanel();
            linkPanel.setLayout(new BoxLayout(linkPanel, BoxLayout.Y_AXIS));

            // Create the edit field
            editField = new JTextField();
            WmiJTextUndoListener.attachUndoRedoListener(editField);
            editField.addKeyListener(this);
            Dimension d = editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            editField.setPreferredSize(d);

            // create the type selector and register to handle item events.
            typeField = createComboBox(LINKTYPENAMES);
            typeField.addItemListener(this);
            linkPanel.add(typeField, BorderLayout.NORTH);

            linkPanel.add(editField);

            populate(myKey.getStringValue(mySet));

            myComponent = linkPanel;
        }

        /**
         * Returns the text after the first ?appId=, with leading zeros removed when that text is a
         * whole number: appId=00042 gives 42, appId=abc gives abc. Without the marker the input is
         * returned unchanged.
         */
        private String extractCloudID(String inputString)
        {
            String cloudString = inputString;
            int pos = inputString.indexOf("?appId=");
            if( pos >= 0)
            {
                cloudString = inputString.substring(pos + "?appId=".length());
                try {
                    // If necessary, strip leading zeroes out of Cloud ID.
                    long cloudNumericID = Long.valueOf(cloudString);
                    cloudString = "" + cloudNumericID;
                }
                catch( NumberFormatException e) {
                    // do nothing, just return the string as read.
                }
            }
            return cloudString;
        }

        // Initialize the link type field based on the link target.

        private void populate(String linkTarget)
        {
            // A null target leaves the field empty and the type at its first entry.
            if( linkTarget == null)
                return;

            int selectedIndex = -1;
            String linkTargetValue = linkTarget;

            // For authored Cloud resources, the link target may be the application server's URL.
            // We need to extract the application's ID from such a URL.

            if( linkTarget.contains("cloud-apps.example") && linkTarget.contains("?appId="))
            {
                // A server URL with an appId query is shown as the cloud type with only its ID;
                // index 3 is the position of Cloud: in LINKTYPES.
                selectedIndex = 3;
                String cloudString = extractCloudID(linkTarget);
                editField.setText(cloudString);
                typeField.setSelectedIndex(selectedIndex);
                return;
            }

            // Walks all prefixes but the last: a target starting with either scheme prefix tested
            // first selects index 8 and keeps the whole text; the empty prefix at index 4 selects
            // that index provisionally and the loop continues; the first matching non-empty prefix
            // selects its type and strips it. Example: Help:intro gives index 1 and text intro,
            // while notes.mw matches nothing and stays at index 4 with its full text.
            for( int i = 0; i < LINKTYPES.length - 1; i++)
            {
                if
                (
                    linkTarget.startsWith("maple://") || linkTarget.startsWith("this://")
                )
                {
                    selectedIndex = 8;
                    break;
                }

                // empty string link target prefix matches "Worksheet" type.
                if( LINKTYPES[i].length() == 0)
                    selectedIndex = i;
                else if( !linkTarget.startsWith( LINKTYPES[i])) {
                    continue;
                }
                else
                {
                    // strip prefix, leaving target absent the $type prefix
                    if( !LINKTYPES[i].isEmpty())
                    {
                        selectedIndex =  i;
                        linkTargetValue = linkTarget.substring( LINKTYPES[i].length());
                        break;
                    }
                }
            }
            if( selectedIndex != -1)
            {
                // something got initialized
                editField.setText( linkTargetValue);
                typeField.setSelectedIndex(selectedIndex);
            }

        }

        public void keyPressed(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        public void keyReleased(KeyEvent e)
        {
            updateKeyValue();
        }


        public void keyTyped(KeyEvent e)
        {
            // ignore, wait for release ...
        }


        /**
         * Updates the value in the key
         */
        protected void updateKeyValue()
        {
            // Joins the selected type's prefix to the field text; for the cloud type a pasted
            // server URL is first reduced to its ID. Example: index 1 with text intro stores
            // Help:intro; the entries at index 4 and 8 have empty prefixes, so their text is
            // stored as typed.
            String value = editField.getText();
            int index = typeField.getSelectedIndex();


            if( LINKTYPES[index].equals( "Cloud:"))
            {
                // a pasted server URL is reduced to the application ID
                if( value.contains("cloud-apps.example") && value.contains("?appId="))
                {
                    value = extractCloudID(value);
                }
            }
            value = LINKTYPES[index] + value;  // inserts appropriate prefix associated with current label

            myKey.setStringValue(mySet, value);
        }


        /**
         * A combo box choice has occurred. Potentially changed
         * the key.
         */
        public void itemStateChanged(ItemEvent e)
        {
            // Called for both the deselected and the newly selected item of a change; by then the
            // combo box already reports the new index, so the key is written twice with the same
            // value.
            updateKeyValue();
        }
    }

    /**
     * Combo box of the microphones matching the set's rate and stereo setting. Opening the editor
     * already writes a device to the key: the stored one, the first listed when none is stored or
     * it is not in the list, or an empty string when no device is found.
     */
    public class MicrophoneDeviceAttributeEditor extends AbstractAttributeEditor implements ItemListener
    {
        protected static final int DEFAULT_FIELD_WIDTH = 200;

        protected JComboBox<String> _devices = null;

        public MicrophoneDeviceAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

            _devices = new JComboBox<String>();
            _devices.addItemListener(this);
            panel.add(_devices, BorderLayout.NORTH);

            populate(myKey.getStringValue(mySet));

            myComponent = panel;
        }

        /**
         * The cast requires a microphone attribute set. Adding the first item auto-selects it, and
         * setSelectedItem ignores a name missing from the list, so a stored device that is no
         * longer present is replaced by the first listed device.
         */
        private void populate(String device)
        {
            WmiECMicrophoneModel.WmiECMicrophoneAttributeSet attrs = (WmiECMicrophoneModel.WmiECMicrophoneAttributeSet) mySet;
            List devices = WmiECMicrophoneModel.getMicrophones(attrs.getRate(), attrs.getStereo());
            String selected = attrs.getMicrophoneDevice();
            for(String item : (List<String>) devices)
                _devices.addItem(item);

            if(devices.size() > 0)
            {
                if(selected != null && selected.length() != 0)
                    _devices.setSelectedItem(selected);
                else
                    _devices.setSelectedIndex(0);

                myKey.setStringValue(mySet, (String) _devices.getSelectedItem());
            }
            else
                myKey.setStringValue(mySet, "");
        }

        /**
         * A combo box choice has occurred. Potentially changed
         * the key.
         */
        public void itemStateChanged(ItemEvent e)
        {
            // Only SELECTED events write, so each change stores the new device once.
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                myKey.setStringValue(mySet, (String) _devices.getSelectedItem());
            }
        }
    }

    /**
     * Same flow as the microphone editor for speaker devices; the set must be a speaker attribute
     * set.
     */
    public class SpeakerDeviceAttributeEditor extends AbstractAttributeEditor implements ItemListener
    {
        protected static final int DEFAULT_FIELD_WIDTH = 200;

        protected JComboBox<String> _devices = null;

        public SpeakerDeviceAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

            _devices = new JComboBox<String>();
            _devices.addItemListener(this);
            panel.add(_devices, BorderLayout.NORTH);

            populate(myKey.getStringValue(mySet));

            myComponent = panel;
        }

        private void populate(String device)
        {
            // Same selection rules as the microphone populate: stored device if listed, else the
            // first device, else an empty string.
            List devices = WmiECSpeakerModel.getSpeakers(((WmiECSpeakerModel.WmiECSpeakerAttributeSet) mySet).getRate(), ((WmiECSpeakerModel.WmiECSpeakerAttributeSet) mySet).getStereo());
            String selected = ((WmiECSpeakerModel.WmiECSpeakerAttributeSet) mySet).getSpeakerDevice();
            for(String item : (List<String>) devices)
                _devices.addItem(item);

            if(devices.size() > 0)
            {
                if(selected != null && selected.length() != 0)
                    _devices.setSelectedItem(selected);
                else
                    _devices.setSelectedIndex(0);

                myKey.setStringValue(mySet, (String) _devices.getSelectedItem());
            }
            else
                myKey.setStringValue(mySet, "");
        }

        /**
         * A combo box choice has occurred. Potentially changed
         * the key.
         */
        public void itemStateChanged(ItemEvent e)
        {
            if(e.getStateChange() == ItemEvent.SELECTED)
            {
                myKey.setStringValue(mySet, (String) _devices.getSelectedItem());
            }
        }
    }

    /**
     * Slider from 0 to 10 with snapping to whole ticks; every change event writes the slider's int
     * value to the key. The set must be a speaker attribute set.
     */
    public class AudioVolumeAttributeEditor extends AbstractAttributeEditor implements ChangeListener
    {
        private JSlider _slider;
        public AudioVolumeAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            JPanel panel = new JPanel();
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

            _slider = new JSlider(0, 10);
            _slider.addChangeListener(this);
            panel.add(_slider, BorderLayout.NORTH);

            // The listener is attached before setValue, so opening the editor writes the stored
            // volume back clamped to 0 to 10; a stored 15 becomes 10. A stored 5 matches the
            // slider's initial value and fires nothing.
            int vol = ((WmiECSpeakerModel.WmiECSpeakerAttributeSet) mySet).getVolume();
            _slider.setValue(vol);
            _slider.setSnapToTicks(true);
            _slider.setMajorTickSpacing(1);
            _slider.setPaintLabels(true);
            _slider.setPaintTicks(true);
            myComponent = panel;
        }

        public void stateChanged(ChangeEvent e)
        {
            myKey.setIntValue(mySet, _slider.getValue());
        }
    }

    /**
     * Text field and browse button for the video file. Typed text is stored on every key release
     * with backslashes turned into forward slashes; the error flag is set only from outside, by
     * editProperties when the file is missing, and cleared when a non-empty location is picked in
     * the browser.
     */
    public class VideoFileLocationEditor extends AbstractAttributeEditor implements BoundAttributeEditor
    {
        private final JTextField fileNameField;
        // Since this editor has an error label, I added it, even though the abstract editor implements the labeling stuff
        private JLabel errorLabel = new JLabel("  ");//$NON-NLS-1$
        private boolean inError = false;

        public VideoFileLocationEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            JPanel locationEditor = new JPanel();
            locationEditor.setLayout(new BoxLayout(locationEditor, BoxLayout.Y_AXIS));

            JPanel fileBrowserPanel = new JPanel();
            BorderLayout fileBrowseBorderLayout = new BorderLayout();
            fileBrowseBorderLayout.setHgap(10);
            fileBrowserPanel.setLayout(fileBrowseBorderLayout);

            fileNameField = new JTextField(25);
            fileNameField.setText(myKey.getStringValue(mySet));
            fileBrowserPanel.add(fileNameField, BorderLayout.CENTER);

            JButton fileBrowser = new JButton(mapResourceKey("EC_VIDEO_BROWSE_BUTTON_LABEL"));
            fileBrowserPanel.add(fileBrowser, BorderLayout.EAST);

            locationEditor.add(fileBrowserPanel);

            fileNameField.addKeyListener(new KeyListener()
            {
                public void keyTyped(KeyEvent e)
                {
                    // ignore, wait for release ...
                }

                public void keyPressed(KeyEvent e)
                {
                    // ignore, wait for release ...
                }

                public void keyReleased(KeyEvent e)
                {
                    updateKeyValue();
                }
            });
            fileBrowser.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Initialize the dialog to current location
                    WmiWorkbookURI wbURI;
                    WmiWorkbookUriDialog uriDialog;
                    // The browser starts from the current field text and from the directory
                    // remembered in the static _videoFileLocationDirectory, which it updates
                    // through the callback.
                    wbURI = new WmiWorkbookUriVideo(fileNameField.getText());
                    uriDialog = new WmiWorkbookUriDialog(wbURI, true, new WmiWorkbookUriDialog.InitialDirectory()
                    {
                        public String getInitialDirectory()
                        {
                            return _videoFileLocationDirectory;
                        }

                        public void setInitialDirectory(String directory)
                        {
                            _videoFileLocationDirectory = directory;
                        }
                    });
                    wbURI = uriDialog.showDialog();
                    // A cancelled or empty choice leaves the field, key and error flag as they
                    // were; OK is refreshed either way.
                    if(wbURI != null && !wbURI.toString().isEmpty())
                    {
                        inError = false;
                        getErrorLabel().setText(" ");//$NON-NLS-1$
                        String fileURI = wbURI.toString();
                        fileNameField.setText(fileURI);
                        updateKeyValue();
                    }

                    refreshOkButton();
                }
            });

            myComponent = locationEditor;
        }

        protected void updateKeyValue()
        {
            String fileName = fileNameField.getText();

            // replaceAll takes a regular expression, so the four-backslash literal matches one
            // backslash: C:\v\a.mp4 is stored as C:/v/a.mp4.
            myKey.setStringValue(mySet, fileName.replaceAll("\\\\", "/"));
        }

        public JLabel getErrorLabel()
        {
            return errorLabel;
        }

        public boolean isInError()
        {
            return inError;
        }

        public void setInError(boolean isInError)
        {
            inError = isInError;
        }
    }

    /**
     * Single check box for the loop flag, written on each click; its label component is a new
     * empty label, which createEditorPanel does not add since the check box carries the text.
     */
    public class VideoLoopEditor extends AbstractAttributeEditor
    {
        public VideoLoopEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            JPanel loopEditor = new JPanel(new BorderLayout());
            loopCheckbox = new JCheckBox(mapResourceKey("EC_VIDEO_LOOP_LABEL"));
            loopCheckbox.setSelected(myKey.getBooleanValue(mySet));
            loopCheckbox.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    updateKeyValue();
                }
            });

            loopEditor.add(loopCheckbox, BorderLayout.WEST);
            myComponent = loopEditor;
        }

        @Override
        public JLabel getLabelComponent()
        {
            return new JLabel("");
        }
        JCheckBox loopCheckbox;
        protected void updateKeyValue()
        {
            myKey.setBooleanValue(mySet, loopCheckbox.isSelected());
        }
    }

    /**
     * Two linked check boxes: the first edits this key, the second the show-controls flag through
     * the set's static key, and the second is enabled only while the first is on; turning the
     * first off also clears the second. Every click on either box writes both values.
     */
    public class VideoHideControlsEditor extends AbstractAttributeEditor
    {
        public VideoHideControlsEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            boolean cbState1 = myKey.getBooleanValue(mySet);
            boolean cbState2 = WmiECVideoPlayerAttributeSet.VIDEO_SHOW_CONTROLS_KEY.getBooleanValue(mySet);

            JPanel hideControlsEditor = new JPanel(new BorderLayout());
            JPanel checkBoxes = new JPanel();
            checkBoxes.setLayout(new BoxLayout(checkBoxes, BoxLayout.Y_AXIS));

            JPanel hideControlsPanel = new JPanel(new BorderLayout());
            hideControlsCheckbox = new JCheckBox(mapResourceKey("EC_HIDE_CONTROLS_LABEL"));
            hideControlsCheckbox.setSelected(cbState1);

            showControlsCheckbox = new JCheckBox(mapResourceKey("EC_SHOW_CONTROLS_LABEL"));
            showControlsCheckbox.setEnabled(cbState1);
            showControlsCheckbox.setSelected(cbState2);

            hideControlsCheckbox.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    showControlsCheckbox.setEnabled(hideControlsCheckbox.isSelected());
                    if(!hideControlsCheckbox.isSelected())
                        showControlsCheckbox.setSelected(false);

                    updateKeyValue();
                }
            });
            showControlsCheckbox.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    updateKeyValue();
                }
            });

            hideControlsPanel.add(hideControlsCheckbox, BorderLayout.WEST);
            JPanel tempPanel = new JPanel();
            tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
            tempPanel.add(Box.createHorizontalStrut(20));
            tempPanel.add(showControlsCheckbox, BorderLayout.WEST);

            checkBoxes.add(hideControlsPanel);
            checkBoxes.add(Box.createVerticalStrut(5));
            checkBoxes.add(tempPanel);
            hideControlsEditor.add(checkBoxes, BorderLayout.WEST);
            myComponent = hideControlsEditor;
        }

        private final JCheckBox hideControlsCheckbox;
        private final JCheckBox showControlsCheckbox;

        protected void updateKeyValue()
        {
            myKey.setBooleanValue(mySet, hideControlsCheckbox.isSelected());
            WmiECVideoPlayerAttributeSet.VIDEO_SHOW_CONTROLS_KEY.setBooleanValue(mySet, showControlsCheckbox.isSelected());
        }

        @Override
        public JLabel getLabelComponent()
        {
            return new JLabel("");
        }
    }

    /**
     * Edits start and stop times together as minute and second fields; both are stored in whole
     * seconds through the set's static start and stop keys rather than through this editor's own
     * key.
     */
    public class VideoTimeIndexEditor extends AbstractAttributeEditor implements BoundAttributeEditor
    {
        public VideoTimeIndexEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            FieldKeyListener myKeyListener = new FieldKeyListener();
            JPanel timeIndexEditor = new JPanel();
            timeIndexEditor.setLayout(new BorderLayout());
            JPanel timeIndexBox = new JPanel();
            timeIndexBox.setLayout(new BoxLayout(timeIndexBox, BoxLayout.Y_AXIS));

           JLabel labelForStartTime = new JLabel(WmiECPropertyNameMap.getEditLabel(WmiECVideoPlayerAttributeSet.VIDEO_START_INDEX_KEY.getAttributeName())+":"); //$NON-NLS-1$
            // Seconds are split into minutes and a remainder; 125 gives 2 and 5, shown as 2 and 05
            // because seconds under 10 get a leading zero.
            int startTime = WmiECVideoPlayerAttributeSet.VIDEO_START_INDEX_KEY.getIntValue(mySet);
            int startTimeMinutes = startTime/60;
            int startTimeSeconds = startTime-startTimeMinutes*60;

            String minuteString, secondString;
            minuteString = (startTimeMinutes == 0) ? "0" : String.valueOf(startTimeMinutes);
            secondString = (startTimeSeconds == 0) ? "0" : String.valueOf(startTimeSeconds);
            JPanel startTimePart = new JPanel();
            minutesForStart = new JTextField(minuteString, 2);
            JLabel labelForMainColon = new JLabel(":");
            secondsForStart = new JTextField((startTimeSeconds<10 ? "0"+secondString : secondString), 2);
            minutesForStart.addKeyListener(myKeyListener);
            secondsForStart.addKeyListener(myKeyListener);

            startTimePart.add(labelForStartTime);
            startTimePart.add(Box.createHorizontalStrut(5));
            startTimePart.add(minutesForStart);
            startTimePart.add(labelForMainColon);
            startTimePart.add(secondsForStart);

            JLabel labelForStopTime = new JLabel(WmiECPropertyNameMap.getEditLabel(WmiECVideoPlayerAttributeSet.VIDEO_STOP_INDEX_KEY.getAttributeName())+":"); //$NON-NLS-1$
            int stopTime = WmiECVideoPlayerAttributeSet.VIDEO_STOP_INDEX_KEY.getIntValue(mySet);
            int stopTimeMinutes = stopTime/60;
            int stopTimeSeconds = stopTime-stopTimeMinutes*60;
            minuteString = (stopTimeMinutes == 0) ? "0" : String.valueOf(stopTimeMinutes);
            secondString = (stopTimeSeconds == 0) ? "0" : String.valueOf(stopTimeSeconds);
            JPanel stopTimePart = new JPanel();
            minutesForStop = new JTextField(minuteString, 2);
            JLabel labelForMainColon2 = new JLabel(":");
            secondsForStop = new JTextField((stopTimeSeconds<10?"0"+secondString:secondString), 2);
            minutesForStop.addKeyListener(myKeyListener);
            secondsForStop.addKeyListener(myKeyListener);

            stopTimePart.add(labelForStopTime);
            stopTimePart.add(Box.createHorizontalStrut(5));
            stopTimePart.add(minutesForStop);
            stopTimePart.add(labelForMainColon2);
            stopTimePart.add(secondsForStop);

            timeIndexBox.add(startTimePart);
            timeIndexBox.add(stopTimePart);

            timeIndexEditor.add(timeIndexBox, BorderLayout.WEST);
            myComponent = timeIndexEditor;
        }

        private class FieldKeyListener implements KeyListener
        {
            public void keyTyped(KeyEvent e)
            {
                // ignore, wait for release ...
            }

            public void keyPressed(KeyEvent e)
            {
                // ignore, wait for release ...
            }

            public void keyReleased(KeyEvent e)
            {
                updateKeyValue();
            }
        }

        private JTextField minutesForStart;
        private JTextField secondsForStart;
        private JTextField minutesForStop;
        private JTextField secondsForStop;

        // Since this editor has an error label, I added it, even though the abstract editor implements the labeling stuff
        private JLabel errorLabel = new JLabel("  ");//$NON-NLS-1$
        private boolean inError = false;

        protected void updateKeyValue()
        {
            // All four fields must parse and lie in 0 to 60, and the start must come before the
            // stop unless the stop is 0; only then are both times stored. Example: 1:30 to 2:00
            // stores 90 and 120, 2:00 to 1:30 is rejected, and 2:00 to 0:00 stores 120 and 0.
            try {
                int minutes, seconds;
                minutes = Integer.parseInt(minutesForStart.getText());
                seconds = Integer.parseInt(secondsForStart.getText());
                if (minutes < 0 || minutes > 60 || seconds < 0 || seconds > 60) throw new NumberFormatException();
                int time = minutes * 60 + seconds;
                int minutes2, seconds2;
                minutes2 = Integer.parseInt(minutesForStop.getText());
                seconds2 = Integer.parseInt(secondsForStop.getText());
                if (minutes2 < 0 || minutes2 > 60 || seconds2 < 0 || seconds2 > 60) throw new NumberFormatException();
                int time2 = minutes2 * 60 + seconds2;
                // The start time must be before the stop time, unless the stop time is zero
                if(time < time2 || time2 == 0)
                {
                    WmiECVideoPlayerAttributeSet.VIDEO_START_INDEX_KEY.setIntValue(mySet, time);
                    WmiECVideoPlayerAttributeSet.VIDEO_STOP_INDEX_KEY.setIntValue(mySet, time2);
                    inError = false;
                    refreshOkButton();
                    getErrorLabel().setText(" ");//$NON-NLS-1$
                }
                else
                {
                    inError=true;
                    getErrorLabel().setText("Invalid time index");//$NON-NLS-1$
                    refreshOkButton();
                }
            }
            catch(NumberFormatException nfe) {
                inError = true;
                getErrorLabel().setText("Invalid time index");//$NON-NLS-1$
                refreshOkButton();
            }
        }

        @Override
        public JLabel getErrorLabel()
        {
            return errorLabel;
        }

        @Override
        public boolean isInError()
        {
            return inError;
        }
    }

    /**
     * A default-dimensions check box for this key above width and height fields for the video
     * width and height keys; the fields are enabled only while the box is off. The inner editors
     * are built here and store a typed value only when it is above 0.
     */
    public class VideoDimensionsEditor extends AbstractAttributeEditor
    {
        public VideoDimensionsEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);

            JPanel dimensionsEditor = new JPanel();
            dimensionsEditor.setLayout(new BorderLayout());

            JPanel dimensions = new JPanel();
            dimensions.setLayout(new BoxLayout(dimensions, BoxLayout.Y_AXIS));

            final JCheckBox defaultVideoDimensions = new JCheckBox(mapResourceKey("EC_VIDEO_DIMENSIONS_CHECKBOX_LABEL"));
            defaultVideoDimensions.setSelected(myKey.getBooleanValue(mySet));
            dimensions.add(defaultVideoDimensions);


            final PositiveIntegerAttributeEditor widthEdit = new PositiveIntegerAttributeEditor(set, WmiECVideoPlayerAttributeSet.VIDEO_WIDTH_KEY);
            JPanel widthPanel = new JPanel();
            widthPanel.add(widthEdit.getLabelComponent());
            widthPanel.add(widthEdit.getEditorComponent());

            final PositiveIntegerAttributeEditor heightEdit = new PositiveIntegerAttributeEditor(set, WmiECVideoPlayerAttributeSet.VIDEO_HEIGHT_KEY);
            JPanel heightPanel = new JPanel();
            heightPanel.add(heightEdit.getLabelComponent());
            heightPanel.add(heightEdit.getEditorComponent());

            defaultVideoDimensions.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    myKey.setBooleanValue(mySet, defaultVideoDimensions.isSelected());
                    boolean temp = !defaultVideoDimensions.isSelected();
                    widthEdit.getLabelComponent().setEnabled(temp);
                    widthEdit.getEditorComponent().setEnabled(temp);
                    heightEdit.getLabelComponent().setEnabled(temp);
                    heightEdit.getEditorComponent().setEnabled(temp);
                }
            });

            // The enabled state is set once from the stored flag when the editor opens, with the
            // same rule the listener applies on each click.
            boolean temp = !defaultVideoDimensions.isSelected();
            widthEdit.getLabelComponent().setEnabled(temp);
            widthEdit.getEditorComponent().setEnabled(temp);
            heightEdit.getLabelComponent().setEnabled(temp);
            heightEdit.getEditorComponent().setEnabled(temp);

            dimensions.add(widthPanel);
            dimensions.add(heightPanel);
            dimensionsEditor.add(dimensions, BorderLayout.WEST);

            myComponent = dimensionsEditor;
        }

        /**
         * Integer editor that rejects zero and negatives; 0 or -5 mark the field in error and
         * store nothing.
         */
        private class PositiveIntegerAttributeEditor extends IntegerAttributeEditor
        {
            public PositiveIntegerAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
            {
                super(set, key);
            }

            protected boolean verifyIntegerValue(int value) {
                if(value > 0)
                    return true;
                else return false;
            }
        }
    }

    /**
     * Combo box of code languages, each stored as its MIME type string. The name-to-MIME map
     * always has one entry and gets a second only when the availability check in the constructor
     * passes; the stored MIME string selects the matching display name.
     */
    public class SelectedCodeLanguageEditor implements AttributeEditor, ActionListener
    {
        private WmiAttributeSet _set;
        private WmiECCodeLanguageKey _key;
        private String _labelString = null;
        private JLabel _label = null;
        private JComboBox<String> _editor = null;

        private Map<String, String> _supportedLanguages = new HashMap<String, String>();

        public SelectedCodeLanguageEditor(WmiAttributeSet set, WmiECCodeLanguageKey key)
        {
            // Maple is always offered, Modelica only when MapleSim is available
            _supportedLanguages.put("Maple", "text/maple");
            if (WmiWorksheetTag.isMapleSimAvailable()) {
                _supportedLanguages.put("Modelica", "text/modelica"); //$NON-NLS-1$
            }

            _set = set;
            _key = key;
            _labelString = mapResourceKey("EC_CODE_LANGUAGE");
            _label = new JLabel(getLabel(), JLabel.RIGHT);
            _editor = new JComboBox<String>();
            _editor.addActionListener(this);

            this.populateEditor();
        }

        public JComponent getEditorComponent()
        {
            return _editor;
        }

        public String getLabel()
        {
            return _labelString + ":";
        }

        public JLabel getLabelComponent()
        {
            return _label;
        }

        /**
         * HashMap iteration order fixes the list order, and the selected index is counted in that
         * same pass, so the two agree. The action listener is already attached, so the selection
         * made here is written back on opening: a stored MIME type with no match, or none at all,
         * is replaced by the first entry's MIME type.
         */
        private void populateEditor()
        {
            String selectedLang = _key.getStringValue(_set);
            int selectedIndex = 0;

            _editor.removeAllItems();
            int index = 0;
            for (Map.Entry<String, String> entry : _supportedLanguages.entrySet()) {
                if (selectedLang != null && selectedLang.equals(entry.getValue()))
                    selectedIndex = index;

                _editor.addItem(entry.getKey());

                index++;
            }

            _editor.setSelectedIndex(selectedIndex);
        }

        /**
         * Maps the shown name back to its MIME type; a null selection writes nothing.
         */
        public void actionPerformed(ActionEvent e)
        {
            Object displayName = _editor.getSelectedItem();

            if (displayName != null) {
                String mime = _supportedLanguages.get(displayName.toString());

                _key.setStringValue(_set, mime);
            }
        }
    }
}
