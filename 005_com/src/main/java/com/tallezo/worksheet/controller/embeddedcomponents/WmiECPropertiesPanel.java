/*
 * Builds the Swing properties panel for one embedded component and writes each edit back into the
 * document. The constructor stores the model and views, createWorkingData reads the component id
 * and attribute set into working fields, and createEditorPanel then makes one editor per attribute
 * key, stacked in a vertical box; the calls must come in that order. Each editor writes into the
 * shared working attribute set and calls okAction. okAction takes the document write lock, copies
 * all attributes into the model via commitWorkingData, renames the component if its id changed and
 * updates the document. Static registries let other code hide keys or supply its own editor
 * classes.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.WmiJTextUndoListener;
import com.tallezo.mathdoc.controller.graphics2d.G2DColorPicker;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelLockException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.controller.WmiContextPanelFieldFocusListener;
import com.tallezo.worksheet.controller.WmiContextPanelUpdater;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCheckBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECLabelModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECListModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel.WmiECMathContainerAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel.WmiECMathContainerAttributeSet.WmiECAutoFitKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel.WmiECMathContainerAttributeSet.WmiECExpressionReferenceKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMicrophoneModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMicrophoneModel.WmiECMicrophoneAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMicrophoneModel.WmiECMicrophoneDeviceKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRadioButtonModel.WmiECRadioButtonAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECShortcutModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECShortcutModel.WmiECShortcutAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel.WmiECSliderAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel.WmiECAudioVolumeKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel.WmiECSpeakerAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel.WmiECSpeakerDeviceKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel.WmiECTextAreaAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel.WmiECTextAreaAttributeSet.WmiECPasswordKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel.WmiECVideoPlayerAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECBackgroundColorKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECCharacterWidthKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECCodeLanguageKey;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet.WmiECColumnNamesKey;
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
import com.tallezo.worksheet.view.embeddedcomponents.WmiECResizableGaugeView;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookURI;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriDialog;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriVideo;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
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
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A class that builds a properties panel for the embedded components.
 */
public class WmiECPropertiesPanel extends JPanel
{
    private static final long serialVersionUID = 0L; 
    private static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";
    /**
     * Shared by all editors of every panel. Labels, button texts and messages are looked up here
     * by their EC_ keys, and the panel title by the component's default label plus ".tooltip".
     */
    private static final WmiResourcePackage RESOURCES = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
    /**
     * Upper limit for a value parsed as an integer in FloatAttributeEditor; larger integers go
     * down the double path instead. For example "2100000000" parses as an int, exceeds this limit,
     * and is then stored through setDoubleValue as 2.1E9.
     */
    private static final int MAXIMUM_VALUE = 2000000000;
    /**
     * Preferred width, in pixels, forced onto the text fields; the height of each field's own
     * preferred size is kept.
     */
    protected static final int DEFAULT_FIELD_WIDTH = 20;
    /**
     * Status codes returned by checkNameValidity. ComponentNameEditor switches on them to pick its
     * error text, and only NAME_OK lets a new id be applied.
     */
    public static final int NAME_OK = 0;
    private static final int NAME_IN_USE = 1;
    private static final int NAME_INVALID = 2;
    private static final int NAME_RESERVED = 3;
    /**
     * A name equal to this string is refused by checkNameValidity with NAME_RESERVED, unless it is
     * already the component's original id.
     */
    public static final String SELF_IDENTIFIER = "%this";
    /**
     * Static, so one registration applies to every panel built afterwards. The class needs a
     * public constructor taking exactly (WmiAttributeSet, WmiAttributeKey), because
     * getCustomEditor looks it up with getConstructor.
     */
    private static final HashMap<WmiAttributeKey, Class<? extends AbstractAttributeEditor>> customEditors = new HashMap<>();
    /**
     * Keys in this static set get no editor at all. createEditorPanel tests it before looking for
     * a custom editor, so a restricted key hides even a registered custom editor.
     */
    private static HashSet<WmiAttributeKey> restrictedKeys = new HashSet<>();
    public static final String[] VIDEO_FILE_FILTERS = {"flv", "", "mp3", "", "mp4", ""};
    /**
     * Last directory chosen in the video browse dialog. It is static, so it is shared by every
     * VideoFileLocationEditor and carries over from one panel to the next.
     */
    private static String _videoFileLocationDirectory = null;
    
    /**
     * Application of custom attribute editor must be mutually exclusive
     * with that of restricted attribute keys.
     * For any key already added to the restricted keys, adding a custom editor
     * for it would have no effect.
     * @param restrictedKey
     */
    
    public static void addRestrictedKey(WmiAttributeKey restrictedKey) {
        // Adding the same key twice has no further effect. The set is read only while
        // createEditorPanel runs, so panels that are already built do not change.
        restrictedKeys.add(restrictedKey);
    }
    
    /**
     * Adds a custom editor for the given {@code WmiAttributeKey} to be used in the {@code WmiECPropertiesPanel}.
     * 
     * @param key - the {@code WmiAttributeKey} for which the {@code editorClass} will be used
     * @param editorClass - the custom {@code AttributeEditor} to apply for the {@code key}
     */
    public static void addCustomEditor(WmiAttributeKey key, Class<? extends AbstractAttributeEditor> editorClass) {
        // A later call for the same key replaces the earlier class. Like restrictedKeys, the map
        // is read only when a panel is built.
        customEditors.put(key, editorClass);
    }
    
    /**
     * Returns a custom {@code AttributeEditor} for the given {@code key} as defined in {@link #addCustomEditor(WmiAttributeKey, Class)}.
     * 
     * @param key - the key for which a custom {@code AttributeEditor} should be returned
     * @param attributes - the attributes which belong to the EmbeddedComponent
     * @return an {@code AttributeEditor} object, or {@code null}
     */
    private static AbstractAttributeEditor getCustomEditor(WmiAttributeKey key, WmiAttributeSet attributes) {
        AbstractAttributeEditor editor = null;
        
        // With no registration the result stays null, and createEditorPanel falls back to its own
        // choice of editor for the key.
        Class<? extends AbstractAttributeEditor> clazz = customEditors.get(key);
        
        if (clazz != null) {
            // getConstructor matches these parameter types exactly and finds public constructors
            // only, so a constructor declared with subtypes or with non-public access is not
            // found.
            Class<?>[] argClasses = {WmiAttributeSet.class, WmiAttributeKey.class};
            try {
                Constructor<? extends AbstractAttributeEditor> ctor = clazz.getConstructor(argClasses);
                if (ctor != null) {
                    Object[] args = {attributes, key};
                    // Any exception thrown by the editor's own constructor arrives wrapped in
                    // InvocationTargetException and is handled below like the other failures.
                    editor = (AbstractAttributeEditor)ctor.newInstance(args);
                }
            }
            catch (SecurityException e) {
                // Each reflection failure is logged and swallowed, leaving editor null. A broken
                // registration therefore falls back to the built-in editor instead of stopping the
                // panel from being built.
                WmiErrorLog.log(e);
            }
            catch (NoSuchMethodException e) {
                WmiErrorLog.log(e);
            }
            catch (IllegalArgumentException e) {
                WmiErrorLog.log(e);
            }
            catch (InstantiationException e) {
                WmiErrorLog.log(e);
            }
            catch (IllegalAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (InvocationTargetException e) {
                WmiErrorLog.log(e);
            }
            
        }
        
        return editor;
    }


    /**
     * Only ComponentCodeEditor uses this view. For a resizable gauge it builds a resize decorator
     * on the view before it runs the code command.
     */
    private WmiPositionedView editView = null;
    /**
     * The component being edited. okAction locks its document, and commitWorkingData copies the
     * attributes into it.
     */
    private WmiEmbeddedComponentModel editModel = null;
    /**
     * Working attribute set that every editor writes into. It stays null when the model's
     * attribute set is not a WmiEmbeddedComponentAttributeSet, and createEditorPanel then builds
     * only the title and the name editor.
     */
    private WmiEmbeddedComponentAttributeSet editAttrs = null;
    /**
     * Taken from the model's document and may be null. With a null manager, names are not checked
     * for use and commitWorkingData does not rename.
     */
    private WmiAddressableContentManager manager = null;
    /**
     * editId holds the last name the name editor accepted, and originalId the name last applied to
     * the model. commitWorkingData renames when the two differ and then makes them equal.
     */
    private String editId = null;
    private String originalId = null;
    /**
     * Per-key slider flags shared with FloatAttributeEditor. Each IsFloat flag records whether the
     * key's last accepted entry counted as a float, and each Changed flag whether the key was
     * edited at all. commitWorkingData reads them to switch the slider between integer and float
     * bounds.
     */
    private boolean lowerBoundIsFloat = false;
    private boolean upperBoundIsFloat = false;
    private boolean controlPositionIsFloat = false;
    private boolean majorTickSpacingIsFloat = false;
    private boolean minorTickSpacingIsFloat = false;
    /**
     * The Changed flags are only ever set to true in this class, so once a key is edited it counts
     * as changed for the rest of the panel's life.
     */
    private boolean lowerBoundChanged = false;
    private boolean upperBoundChanged = false;
    private boolean controlPositionChanged = false;
    private boolean majorTickSpacingChanged = false;
    private boolean minorTickSpacingChanged = false;
    /**
     * Check-box editors are kept apart so that createEditorPanel can lay them out after the images
     * and the use-specified-size editor.
     */
    private ArrayList<BooleanAttributeEditor> booleanEditors = new ArrayList<>();
    /**
     * Insertion order is display order. clearOldErrorMessages also scans this list to find the
     * sibling bound editor.
     */
    private ArrayList<AttributeEditor> otherEditors = new ArrayList<>();
    private VideoFileLocationEditor videoLocationEditor;
    /**
     * Collects the name editor and each editor that owns an error label, in the order they are
     * laid out.
     */
    private List<BoundAttributeEditor> boundAttributeEditors = new ArrayList<>();
    /**
     * Owner frame for the item list dialog and the row and column name dialogs.
     */
    private JFrame parentFrame = null;
    /**
     * The references below are filled by addEditor so that handleAutomaticTextWrapping,
     * handlePassword and handleAutoFit can link editors. Wrapping depends on the visible row count
     * and on auto-fit, password on the visible row count, and the width and height fields on
     * auto-fit.
     */
    private BooleanAttributeEditor wrappingEditor = null;
    private WmiECWrappingKey wrappingKey = null;
    private BooleanAttributeEditor passwordEditor = null;
    private IntegerAttributeEditor widthEditor = null;
    private IntegerAttributeEditor heightEditor = null;
    private WmiECTextAreaAttributeSet.WmiECPasswordKey passwordKey = null;
    private WmiECAutoFitKey autoFitKey = null;
    private WmiECVisibleRowsKey visibleRowsKey = null;
    /**
     * For button, toggle button, check box, list, label and shortcut models the pixel width and
     * height keys get no editor of their own. addEditor stores them here, and
     * ComponentUseSpecifiedImageEditor writes them.
     */
    private WmiAttributeKey widthKey = null;
    private WmiAttributeKey heightKey = null;
    /**
     * Non-null only when the attribute set has a use-specified-size key; notifyImageChanged does
     * nothing without it.
     */
    private ComponentUseSpecifiedImageEditor useSpecifiedImageEditor = null;
    private ComponentNameEditor nameEditor = null;
    private JLabel nameLabel = null;
    /**
     * normalColor is replaced in createEditorPanel by the name label's own foreground. Clearing an
     * error therefore restores the look-and-feel color rather than black.
     */
    private Color errorColor = Color.RED;
    private Color normalColor = Color.BLACK;
    /**
     * Holds only SelectedItemEditor instances; notifyItemListChanged casts each entry back to that
     * type.
     */
    private ArrayList<AttributeEditor> selectedItemEditors = null;
    private WmiMathDocumentView docView = null;
    
    /**
     * Constructs a new properties panel for the given embedded component view.  The panel is not actually
     * built until {@link #createEditorPanel} is called.
     * 
     * @param model The {@link WmiEmbeddedComponentModel} for the component we're editing.
     */
    public WmiECPropertiesPanel(JFrame frame, WmiEmbeddedComponentModel model, WmiMathDocumentView docView, WmiPositionedView view) {
        // Map the event handler attributes to the commands that edit their code.
        EVENTS_TO_COMMAND_NAMES.put("click-event-handler", "Edit.ComponentCode.Click");
        // EVENTS_TO_COMMAND_NAMES is static, so every new panel puts the same pairs again. The
        // puts overwrite identical values, and the map stays the same after the first panel.
        EVENTS_TO_COMMAND_NAMES.put("content-event-handler", "Edit.ComponentCode.Content");
        EVENTS_TO_COMMAND_NAMES.put("drag-end-event-handler", "Edit.ComponentCode.DragEnd");
        EVENTS_TO_COMMAND_NAMES.put("drag-event-handler", "Edit.ComponentCode.Dragged");
        EVENTS_TO_COMMAND_NAMES.put("hover-handler", "Edit.ComponentCode.Hover");
        EVENTS_TO_COMMAND_NAMES.put("on_data_handler", "Edit.ComponentCode.OnData");
        EVENTS_TO_COMMAND_NAMES.put("on_start_handler", "Edit.ComponentCode.OnStart");
        EVENTS_TO_COMMAND_NAMES.put("on_stop_handler", "Edit.ComponentCode.OnStop");
        EVENTS_TO_COMMAND_NAMES.put("position-event-handler", "Edit.ComponentCode.Position");
        EVENTS_TO_COMMAND_NAMES.put("selection-event-handler", "Edit.ComponentCode.Select");
        this.docView = docView;
        this.parentFrame = frame;
        this.selectedItemEditors = new ArrayList<AttributeEditor>();
        this.editModel = model;
        this.editView = view;
        // The manager comes from the model's document, so the model must already belong to a
        // document when the panel is constructed.
        this.manager = this.editModel.getDocument().getAddressableContentManager();
    }
    
    /**
     * Hook for adding contents to the panel.  Does nothing by default.
     */
    protected void addComponents() {
        
    }
    
    /**
     * Sets up the working data.  In this case, it gets the model id and the model attribute field.
     * 
     * @throws WmiNoReadAccessException
     */
    public void createWorkingData() throws WmiNoReadAccessException {
        this.editId = this.editModel.getComponentID();
        // Both ids start equal, so commitWorkingData does not rename until the name editor accepts
        // a different id.
        this.originalId = this.editId;
        WmiAttributeSet as = this.editModel.getAttributes();
        // Any other kind of attribute set leaves editAttrs null, and createEditorPanel checks for
        // null before reading keys.
        this.editAttrs = (as instanceof WmiEmbeddedComponentAttributeSet) ? (WmiEmbeddedComponentAttributeSet)as : null;
    }
    
    /**
     * Applies all changes made to the working data.
     * 
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private void commitWorkingData() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The enumeration is taken before the slider fix-ups. The copy loop below reads each value
        // only afterwards, so the corrected bounds and tick spacings are the values that reach the
        // model.
        Enumeration<WmiAttributeKey> attributes = this.editAttrs.getAttributeNames();
        if (this.editAttrs instanceof WmiECSliderAttributeSet) {
            // apply the float bounds setting
            // Switch back to integer bounds only when all of the slider values have been
            // changed to integers.  Switch to float bounds as soon as any changed value
            // is a float.
            WmiECSliderAttributeSet attrs = (WmiECSliderAttributeSet)this.editAttrs;
            // Worked case: the slider is in float mode and the user types integers into only the
            // lower and upper bounds. The other three Changed flags are still false, so float mode
            // stays. The else-if needs just one changed value that counted as a float, for example
            // a lower bound of 0.5, to enter float mode.
            if (attrs.getHasFloatBound() && this.lowerBoundChanged && this.upperBoundChanged && this.controlPositionChanged && this.majorTickSpacingChanged && this.minorTickSpacingChanged &&
                !this.lowerBoundIsFloat && !this.upperBoundIsFloat && !this.controlPositionIsFloat && !this.majorTickSpacingIsFloat && !this.minorTickSpacingIsFloat) {
                attrs.setHasFloatBound(false);
            } else if (!attrs.getHasFloatBound() && (this.lowerBoundChanged || this.upperBoundChanged || this.controlPositionChanged || this.majorTickSpacingChanged || this.minorTickSpacingChanged) &&
                       (this.lowerBoundIsFloat || this.upperBoundIsFloat || this.controlPositionIsFloat || this.majorTickSpacingIsFloat || this.minorTickSpacingIsFloat)) {
                attrs.setHasFloatBound(true);
            }
            
            if (attrs.getHasFloatBound()) {
                // Now make sure that the upper bound is not less than the
                // lower bound.
                if (attrs.getFloatUpperBound() < attrs.getFloatLowerBound()) {
                    // For example, a lower bound of 5.5 and an upper bound of 2.0 leave both at
                    // 5.5, so the range used for the tick counts below is zero rather than
                    // negative.
                    attrs.setFloatUpperBound(attrs.getFloatLowerBound());
                }
            } else {
                if (attrs.getUpperBound() < attrs.getLowerBound()) {
                    attrs.setUpperBound(attrs.getLowerBound());
                }
            }
            
            // Limit the slider to at most 100 major and 400 minor tick marks
            // so there are not too many tick marks to draw.
            double range = 0.0;
            if (attrs.getHasFloatBound()) {
                // Worked case: bounds 0 to 1000 with major spacing 1 and minor spacing 0.5 give
                // 1000 and 2000 marks. Both exceed their caps, so the spacings become 1000/100 =
                // 10 and 1000/400 = 2.5.
                range = attrs.getFloatUpperBound() - attrs.getFloatLowerBound();
                double majorTickMarks = range / attrs.getFloatMajorTickSpacing();
                double minorTickMarks = range / attrs.getFloatMinorTickSpacing();
                // Round the range through a locale specific format to trim
                // small floating point errors from it.
                Locale loc = RuntimeLocale.getDisplayLocale();                // Get the current locale
                NumberFormat nf = NumberFormat.getNumberInstance(loc);        // Gets a NumberInstance for that locale
                DecimalFormat myFormatter = (DecimalFormat)nf;                // Cast that to a Decimal Format
                // The pattern keeps one integer digit and up to ten significant digits in
                // scientific form. A range of 999.99999999999 therefore formats as 1.0E3 and
                // parses back as 1000.
                myFormatter.applyPattern("0.0########E0");                    // Use a suitable format
                if (majorTickMarks > 100) {
                    try {
                        // The rounded range is written back to range, so the minor spacing below
                        // uses it too, and rounds it a second time if needed.
                        range = Double.parseDouble(myFormatter.format(range));      // Apply the formatting
                    } catch (NumberFormatException e) {                       // The locale formatted value may not parse;
                                                                              // in that case use the value un-formatted
                    }
                    // Spacing that puts exactly 100 major marks across the rounded range.
                    attrs.setFloatMajorTickSpacing(range/100);
                }
                if (minorTickMarks > 400) {
                    try {
                        range = Double.parseDouble(myFormatter.format(range));     // Apply the formatting
                    } catch (NumberFormatException e) {                      // The locale formatted value may not parse;
                                                                             // in that case use the value un-formatted
                    }
                    attrs.setFloatMinorTickSpacing(range/400);
                }
            } else {
                // Integer bounds: range is a double, so the mark counts below are exact quotients
                // and only the new spacings are truncated by the int casts.
                range = attrs.getUpperBound() - attrs.getLowerBound();
                double majorTickMarks = range / attrs.getMajorTickSpacing();
                double minorTickMarks = range / attrs.getMinorTickSpacing();
                
                if (majorTickMarks > 100) {
                    // For example, a range of 1000 with major spacing 1 gives 1000 marks, and the
                    // spacing becomes (int)(1000/100) = 10.
                    attrs.setMajorTickSpacing((int)(range / 100));
                    // The major tick marks are now capped; compare the minor
                    // tick marks against the new count below.
                    majorTickMarks = 100;
                }
                if (minorTickMarks > 400) {
                    // A range of 1000 with minor spacing 1 becomes (int)(1000/400) = 2, that is
                    // 500 marks after truncation.
                    attrs.setMinorTickSpacing((int)(range / 400));
                }
                
                // There must not be fewer minor tick marks than major tick marks.
                if (minorTickMarks < majorTickMarks ) {
                    // minorTickMarks still holds the count from before any cap. Worked case: range
                    // 100, major spacing 10 (10 marks), minor spacing 20 (5 marks). Since 5 < 10,
                    // the minor spacing becomes (int)(100/10) = 10 and the counts match.
                    attrs.setMinorTickSpacing( (int)(range / majorTickMarks) );
                }
                
            }

    }
        
        // Every key in the working set is copied into the model, including keys that have no
        // editor. Values written by populate methods or by the enable handlers are therefore
        // committed too.
        while (attributes.hasMoreElements()) {
            WmiAttributeKey attrKey = attributes.nextElement();
            if (attrKey != null) {  
                // Only image data that differs from the model's current value is attached. For
                // byte[] values equals compares identity, so any new array set by the image editor
                // counts as a change.
                if ("image".equals(attrKey.toString()) && 
                        (this.editAttrs.getAttribute(attrKey) != null) &&
                        !this.editAttrs.getAttribute(attrKey).equals(this.editModel.getAttributesForRead().getAttribute(attrKey))) {
	                Object reference = this.editAttrs.getAttribute("image_reference");
	                Object name = this.editAttrs.getAttribute("image_name");
	                Object data = this.editAttrs.getAttribute(attrKey);
	                if (data instanceof byte[]) {
		                // The returned reference replaces the stored image reference. A null
		                // result clears the reference, and a non-null one also reloads the tree
		                // from WmiWorkbookExplorerCommand.getTree().
		                String newImageReference = WmiWorkbookUtil.attachImageIfRequired(
		                    this.editModel.getDocument(), (byte[]) data,
		                    reference == null ? null : reference.toString(),
	                            (String) name);
	                    
		                if (this.editAttrs instanceof WmiEmbeddedComponentAttributeSet) {
		                    if (newImageReference == null) {
		                        this.editAttrs.setImageReference((String) null);
	                        } else {
	                            this.editAttrs.setImageReference(newImageReference.toString());
	                            WmiWorkbookExplorerCommand.getTree().reload();
	                        }
	                    }
	                }
                }
                
                // Same steps as for the image, using the selected image's own reference and name
                // attributes.
                if ("selectedimage".equals(attrKey.toString()) && 
                        (this.editAttrs.getAttribute(attrKey) != null) &&
                        !this.editAttrs.getAttribute(attrKey).equals(this.editModel.getAttributesForRead().getAttribute(attrKey))) {
                    Object reference = this.editAttrs.getAttribute("selected_image_reference");
                    Object name = this.editAttrs.getAttribute("selected_image_name");
                    Object data = this.editAttrs.getAttribute(attrKey);
                    if (data instanceof byte[]) {
                        String newImageReference = WmiWorkbookUtil.attachImageIfRequired(
                            this.editModel.getDocument(), (byte[]) data,
                            reference == null ? null : reference.toString(),
                                (String) name);
                        
                        if (this.editAttrs instanceof WmiEmbeddedComponentAttributeSet) {
                            if (newImageReference == null) {
                                this.editAttrs.setSelectedImageReference((String) null);
                            } else {
                                this.editAttrs.setSelectedImageReference(newImageReference.toString());
                                WmiWorkbookExplorerCommand.getTree().reload();
                            }
                        }
                    }
                }
                
                // Content is a bit different for WmiECTextAreaModel objects,
                // because it is really the model content (as opposed to an
                // attribute).
                if ((this.editModel instanceof WmiECTextAreaModel)    &&                         
                    ("contents".equals(attrKey.toString()))) 
                {
                    // The working contents are overwritten with the model's current contents, so
                    // the copy below writes the model's own text back rather than a value held in
                    // the working set. A null model value leaves the working value as it is.
                    Object c = this.editModel.getAttributesForRead().getAttribute("contents");
                    if (c != null) {
                        this.editAttrs.setContents(c.toString());
                    }
                }
            
                // addAttribute is called for every key even when its value is unchanged; only the
                // two image keys are compared with the model's values.
                this.editModel.addAttribute(attrKey, this.editAttrs.getAttribute(attrKey));
            }
        }
        // The rename happens only after all attributes are copied and only when there is a
        // manager. Resetting originalId makes later commits skip the rename and gives
        // ComponentNameEditor the new name as its baseline.
        if (!this.editId.equals(this.originalId) && this.manager != null) {
            this.manager.renameComponent(this.editModel, this.editId);
            this.originalId = this.editId;
        }
    }
    
    /**
     * Generates the panel that shows the attributes for editing.
     * 
     * @return A JPanel containing the editors, labels, etc. for this panel.
     */
    public JPanel createEditorPanel() {
        boolean hasImage = false;
        boolean useSpecifiedImage = false;
        boolean useSpecifiedWidth = false;
        boolean autofit = false;
        boolean minConstraints = false;
        boolean hasSelectedImage = false;
        WmiECRowNamesKey rowNamesKey = null;
        WmiECColumnNamesKey columnNamesKey = null;
        ArrayList<WmiAttributeKey> listKeys = new ArrayList<>();
        ArrayList<WmiAttributeKey> selectedItemKeys = new ArrayList<>();
        WmiAttributeKey textWidthKey = null;
        // The name editor is built first from editId, so createWorkingData must already have run.
        // It is listed as a bound editor whether or not the attribute set is usable.
        this.nameEditor = new ComponentNameEditor(this.editId);
        this.boundAttributeEditors.add(this.nameEditor);
        
        if (this.editAttrs != null) {
            WmiAttributeKey[] keys = this.editAttrs.getKeys();
            if (keys != null) {
                for (int i = 0; i < keys.length; i++) {
                    // Restricted keys are skipped before anything else, so neither a custom editor
                    // nor a built-in one is made for them.
                    if( !restrictedKeys.contains(keys[i]) ) {
                        
                        // A registered custom editor takes priority over every built-in branch
                        // below, including the id key.
                        AbstractAttributeEditor customEditor = getCustomEditor(keys[i], this.editAttrs);
                        if (customEditor != null) {
                            // A custom editor exists for this key.  Just use it.
                            this.otherEditors.add(customEditor);
                        } else if (keys[i] instanceof WmiECIDKey) {
                            continue;
                        } else if (keys[i] instanceof WmiECCharacterWidthKey) { 
                            // Label and shortcut components get no character-width editor; every
                            // other model sends the key through the type switch in addEditor.
                            if (!(this.editModel instanceof WmiECLabelModel) && !(this.editModel instanceof WmiECShortcutModel)) {
                                addEditor(keys[i]);
                            }
                        } else if (keys[i] instanceof WmiECImageKey) {
                            // These branches only record flags and keys. The matching composite
                            // editors are built after the loop, once all keys are known.
                            hasImage = true;
                        } else if (keys[i] instanceof WmiECAutoFitKey) {
                            autofit = true;
                            this.autoFitKey = (WmiECAutoFitKey)keys[i];
                        } else if (keys[i] instanceof WmiECMinimumPixelWidthKey ||
                            keys[i] instanceof WmiECMinimumPixelHeightKey) {
                            minConstraints = true;
                        } else if (keys[i] instanceof WmiECSelectedImageKey) {
                            hasSelectedImage = true;
                        } else if (keys[i] instanceof WmiECUseSpecifiedSizeKey) {
                            useSpecifiedImage = true;
                        } else if (keys[i] instanceof WmiECUseSpecifiedWidthKey) {
                            useSpecifiedWidth = true;
                        } else if (keys[i] instanceof WmiECItemListKey) {
                            // Item lists and selected-index keys are collected separately and
                            // paired by position after the loop.
                            listKeys.add(keys[i]);
                        } else if (keys[i] instanceof WmiECColumnNamesKey) {
                            columnNamesKey = (WmiECColumnNamesKey)keys[i];
                        } else if (keys[i] instanceof WmiECRowNamesKey) {
                            rowNamesKey = (WmiECRowNamesKey)keys[i];
                        } else if (keys[i] instanceof WmiECSelectedItemKey 
                            || keys[i] instanceof WmiECSelectedItemListKey) {
                            // do nothing.
                        } else if (keys[i] instanceof WmiECSelectedItemIndicesKey) {
                            selectedItemKeys.add(keys[i]);
                            // each SelectedItemKey goes with an ItemListKey
                            // once we find all of both, we know the item list
                            // and the selected item.  Then combine them
                            // into one editor!
                        } else if (keys[i] instanceof WmiECExpressionReferenceKey
                            || (keys[i] instanceof WmiECSelectedKey 
                            && this.editAttrs instanceof WmiECRadioButtonAttributeSet)) {
                            // Do nothing.  this is a key we store, but don't want to expose
                            // to the user.
                        } else if (keys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoDefaultDimensionsKey) {
                            // The video editors are added to otherEditors in the order their keys
                            // appear. Later, createEditorPanel leaves out the separate label row
                            // for the dimensions, loop and time-index editors, which draw their
                            // own labels.
                            VideoDimensionsEditor ed = new VideoDimensionsEditor(this.editAttrs, keys[i]);
                            this.otherEditors.add(ed);
                        } else if (keys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoFileKey) {
                             this.videoLocationEditor = new VideoFileLocationEditor(this.editAttrs, keys[i]);
                             this.otherEditors.add(videoLocationEditor);
                        } else if (keys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoLoopKey) {
                            VideoLoopEditor ed = new VideoLoopEditor(this.editAttrs, keys[i]);
                            this.otherEditors.add(ed);
                        } else if (keys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoStartIndexKey) {
                            VideoTimeIndexEditor ed = new VideoTimeIndexEditor(this.editAttrs, keys[i]);
                            this.otherEditors.add(ed);
                        } else if (keys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoHideControlsKey) {
                            VideoHideControlsEditor ed = new VideoHideControlsEditor(this.editAttrs, keys[i]);
                            this.otherEditors.add(ed);
                        } else if (keys[i] instanceof WmiECLinkTargetKey) {
                            this.otherEditors.add(new LinkTargetAttributeEditor(this.editAttrs, keys[i]));
                        } else if (keys[i] instanceof WmiECMicrophoneDeviceKey) {
                            this.otherEditors.add(new MicrophoneDeviceAttributeEditor(this.editAttrs, keys[i]));
                        } else if (keys[i] instanceof WmiECSpeakerDeviceKey) {
                            this.otherEditors.add(new SpeakerDeviceAttributeEditor(this.editAttrs, keys[i]));
                        } else if (keys[i] instanceof WmiECAudioVolumeKey) {
                            this.otherEditors.add(new AudioVolumeAttributeEditor(this.editAttrs, keys[i]));
                        } else if (keys[i] instanceof WmiECCodeLanguageKey) {
                            SelectedCodeLanguageEditor ed = new SelectedCodeLanguageEditor(this.editAttrs, (WmiECCodeLanguageKey)keys[i]);
                            this.otherEditors.add(ed);
                        } else if (keys[i] instanceof WmiECBackgroundColorKey || keys[i] instanceof WmiECFontColorKey) {
                            this.otherEditors.add(new ColorAttributeEditor(this.editAttrs, keys[i]));
                        } else if (keys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoPixelWidthKey ||
                                   keys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoPixelHeightKey ||
                                   keys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoShowControlsKey ||
                                   keys[i] instanceof WmiECVideoPlayerAttributeSet.WmiVideoStopIndexKey) {
                            // Do nothing. These keys are not editable
                        }else {
                            // Keys not matched above are routed by attribute type in addEditor.
                            // The four video keys just above get no editor of their own; the stop
                            // index and show-controls values are written by VideoTimeIndexEditor
                            // and VideoHideControlsEditor.
                            addEditor(keys[i]);
                        }
                    }
                }
            }
        }
        
        // All of these ItemListKeys and SelectedItemKeys should match up
        // so we have the same # of each
        int numListKeys = listKeys.size();
        int numSelectedItemKeys = selectedItemKeys.size();
        // Pairing happens only when the counts are equal and non-zero. With two item lists but one
        // selected-index key, neither kind gets an editor.
        if (numListKeys != 0 && numListKeys == numSelectedItemKeys) {
            // The i-th list goes with the i-th selected-index key in getKeys order, and each pair
            // adds a list button followed by its selection combo.
            for (int i = 0; i < listKeys.size(); i++) {
                WmiECItemListKey itemKey = (WmiECItemListKey)listKeys.get(i);
                this.otherEditors.add(new ItemListEditor(itemKey));
                // Also kept in selectedItemEditors, so that editing the list repopulates this
                // combo.
                SelectedItemEditor ed = new SelectedItemEditor(this.editAttrs, 
                        (WmiECSelectedItemIndicesKey)selectedItemKeys.get(i),
                        itemKey);
                this.otherEditors.add(ed);
                this.selectedItemEditors.add(ed);
            }
        }
        
        // Row names come before column names in the layout, both after the list editors.
        if (rowNamesKey != null) {
            this.otherEditors.add(new RowNamesEditor(rowNamesKey));
        }
        if (columnNamesKey != null) {
            this.otherEditors.add(new ColumnNamesEditor(columnNamesKey));
        }
        
        // One button per action name. The button label comes from CODE_LABELS and the command from
        // EVENTS_TO_COMMAND_NAMES.
        String[] actions = this.editModel.getActions(); 
        if (actions != null && actions.length > 0) {
            for (String action : actions) {
                this.otherEditors.add(new ComponentCodeEditor(action));
            }
        }
        
        // Everything is stacked in this vertical box: the title, the name row, then the editor
        // rows in the order they were added.
        JPanel stringPanel = new JPanel();
        stringPanel.setLayout(new BoxLayout(stringPanel, BoxLayout.Y_AXIS));
        String title = RESOURCES.getStringForKey(this.editModel.getDefaultComponentLabel() + ".tooltip");

        JPanel titlePanel = new JPanel();
        titlePanel.setLayout(new BoxLayout(titlePanel, BoxLayout.X_AXIS));
        titlePanel.add(new JLabel(title));
        stringPanel.add(titlePanel);
        // The name label's default foreground becomes normalColor, the color every editor restores
        // when its error clears.
        this.nameLabel = this.nameEditor.getLabelComponent();
        this.normalColor = this.nameLabel.getForeground();
        JPanel xBoxPanel = this.nameEditor.getLabelHolder();
        stringPanel.add(xBoxPanel);
        JComponent nec = this.nameEditor.getEditorComponent();
        stringPanel.add(nec);
        // The smaller error font is reused for all error labels and for the spacer labels, so rows
        // keep the same spacing with or without an error.
        Font ef = this.nameEditor.getErrorLabel().getFont();
        ef = WmiFontResolver.getSmallerFont(ef);
        this.nameEditor.getErrorLabel().setFont(ef);
        this.nameEditor.getErrorLabel().setForeground(this.errorColor);
        stringPanel.add((JComponent)this.nameEditor.getErrorLabel());       
        
        if (this.otherEditors.size() > 0) {
            for (int i =0; i < this.otherEditors.size(); i++) {
                AttributeEditor ed = this.otherEditors.get(i);
                // Use-specified-width editors are laid out further down, each with its own error
                // label.
                if (!(ed instanceof ComponentUseSpecifiedWidthEditor)) {
                    JPanel panel = ed.getLabelHolder();
                    // The video dimensions, loop and time-index editors draw their own labels, so
                    // their label row is left out. Editors whose getLabelHolder returns null get
                    // no label row either.
                    if (panel != null && !(ed instanceof VideoDimensionsEditor)
                                      && !(ed instanceof VideoLoopEditor)
                                      && !(ed instanceof VideoTimeIndexEditor)
                                      ) {
                        stringPanel.add(panel);
                    }
                    JComponent cp = ed.getEditorComponent();
                    stringPanel.add(cp);
                    // Bound editors' error labels are added straight into this panel. The editors
                    // later call getParent() on them to revalidate, which relies on this
                    // placement.
                    if (ed instanceof BoundAttributeEditor) {
                        this.boundAttributeEditors.add((BoundAttributeEditor)ed);
                        JLabel edErrorLabel = ((BoundAttributeEditor)ed).getErrorLabel();
                        edErrorLabel.setFont(ef);
                        edErrorLabel.setForeground(this.errorColor);
                        stringPanel.add(edErrorLabel);
                    } else {
                        // Non-bound editors get a blank label in the error font, which takes up
                        // the same height as an error line.
                        JLabel spacerLabel = new JLabel(" ");
                        spacerLabel.setFont(ef);
                        stringPanel.add(spacerLabel);
                    }
                }
            }
        }
        
        if (hasImage) {
            // The image editor calls notifyImageChanged after a change. That callback resets the
            // size fields and commits only when a use-specified-size editor exists.
            WmiECImageEditorPanel imageEditor = new WmiECImageEditorPanel(RESOURCES.getStringForKey("EC_IMAGE_LABEL")
                                                                          + ":", editAttrs, () -> notifyImageChanged(), RESOURCES.getStringForKey("EC_PROPERTY_SET")
                                                                          , RESOURCES.getStringForKey("EC_PROPERTY_CLEAR")
                                                                          , RESOURCES.getStringForKey("EC_IMAGE_BUTTON"));
            JLabel lb = new JLabel(imageEditor.getLabel());
            JComponent cp = imageEditor.getEditorComponent();
            
            JPanel subPanel = new JPanel();
            subPanel.setLayout(new BorderLayout());
            subPanel.add(lb, BorderLayout.WEST);
            subPanel.add(cp, BorderLayout.EAST);
            
            stringPanel.add(subPanel);
        }
        
        if (hasSelectedImage) {
            // Adapter that points the image editor at the selected-image attributes, so the same
            // panel class edits the second image.
            WmiECImageEditor.WmiImageAttributeSet selectedImageAttributes = 
                    new WmiECImageEditor.WmiImageAttributeSet() {
                @Override                            
                        public Object getImage() {
                            return editAttrs.getSelectedImage();
                        }
                                
                @Override
                        public void setImage(Object image) {
                            editAttrs.setSelectedImage(image);
                        }
                        
                @Override                        
                        public Object getDefaultImage() {
                            return editAttrs.getDefaultSelectedImage();
                        }
                                
                @Override
                        public void setImageReference(String reference) {
                            editAttrs.setSelectedImageReference(reference);
                        }
                                
                @Override
                        public void setImageName(String name) {
                            editAttrs.setSelectedImageName(name);
                        }
                                
                @Override
                        public Object getImageReference() {
                            return editAttrs.getSelectedImageReference();
                        }
            };
            
            WmiECImageEditorPanel imageEditor = new WmiECImageEditorPanel(RESOURCES.getStringForKey("EC_SELECTEDIMAGE_LABEL")
                                                                          + ":", selectedImageAttributes , () -> notifyImageChanged(), RESOURCES.getStringForKey("EC_PROPERTY_SET")
                                                                          , RESOURCES.getStringForKey("EC_PROPERTY_CLEAR")
                                                                          , RESOURCES.getStringForKey("EC_IMAGE_BUTTON"));
            JLabel lb = new JLabel(imageEditor.getLabel());
            JComponent cp = imageEditor.getEditorComponent();
            
            JPanel subPanel = new JPanel();
            subPanel.setLayout(new BorderLayout());
            subPanel.add(lb, BorderLayout.WEST);
            subPanel.add(cp, BorderLayout.EAST);
            
            stringPanel.add(subPanel);
        }
                
        // Built with width and height fields, and kept in useSpecifiedImageEditor so that image
        // changes can refresh its fields.
        if (useSpecifiedImage) {
            ComponentUseSpecifiedImageEditor useSpecifiedEditor = new ComponentUseSpecifiedImageEditor(true);
            this.boundAttributeEditors.add(useSpecifiedEditor);
            this.useSpecifiedImageEditor = useSpecifiedEditor;
            JComponent cp = useSpecifiedEditor.getEditorComponent();
            stringPanel.add(cp);
            JLabel edErrorLabel = useSpecifiedEditor.getErrorLabel();
            edErrorLabel.setFont(ef);
            edErrorLabel.setForeground(this.errorColor);
            stringPanel.add(edErrorLabel);
        }
        
        // For check boxes the label holder already contains the check box itself, so the editor
        // component is not added a second time.
        if (this.booleanEditors.size() > 0) {
            for (int i =0; i < this.booleanEditors.size(); i++) {
                AttributeEditor ed = this.booleanEditors.get(i);
                JComponent cp = ed.getLabelHolder();
                stringPanel.add(cp);
            }
        }
        
        // The key argument is null. The editor reads and writes auto-fit and the minimum sizes
        // through editAttrs directly, and shows the size fields only when minimum-size keys exist.
        if (autofit) {
            BoundAttributeEditor ed = new ComponentAutofitEditor(this.editAttrs, null, minConstraints);
            this.boundAttributeEditors.add(ed);
            JComponent cp = ed.getEditorComponent();
            stringPanel.add(cp);
            JLabel edErrorLabel = ed.getErrorLabel();
            edErrorLabel.setFont(ef);
            edErrorLabel.setForeground(this.errorColor);
            stringPanel.add(edErrorLabel);
        }
        // The key passed here is null, so the inherited label is the fallback text. The editor
        // writes through setVisibleCharacterWidth instead of a key.
        if (useSpecifiedWidth) {
            BoundAttributeEditor ed = new ComponentUseSpecifiedWidthEditor(this.editAttrs, textWidthKey);
            this.boundAttributeEditors.add(ed);
            JComponent cp = ed.getEditorComponent();
            stringPanel.add(cp);
            JLabel edErrorLabel = ed.getErrorLabel();
            edErrorLabel.setFont(ef);
            edErrorLabel.setForeground(this.errorColor);
            stringPanel.add(edErrorLabel);
        }
        
        // Run last, because each handler reads editor references that addEditor set while the keys
        // were processed. Together they give the dependent check boxes and fields their initial
        // enabled states.
        handleAutomaticTextWrapping();
        handlePassword();
        handleAutoFit();
        
        return stringPanel;
    }
    
    /**
     * Enables/disables the wrapping editor checkbox depending on the value of the visible row count
     * and the auto-fit setting.
     */
    private void handleAutomaticTextWrapping() {
        if (this.wrappingEditor != null) {
            JComponent editor = this.wrappingEditor.getEditorComponent();
            if (editor instanceof JCheckBox) {
                // A single visible row takes precedence over auto-fit. Worked case: one row with
                // auto-fit on gives an unchecked, disabled box, and the wrapping attribute itself
                // is not written in this branch.
                if (this.visibleRowsKey != null && this.visibleRowsKey.getIntValue(this.editAttrs) == 1) {
                    ((JCheckBox)editor).setSelected(false);
                    editor.setEnabled(false);
                } else if (this.autoFitKey != null && this.autoFitKey.getBooleanValue(this.editAttrs)) {
                    // Under auto-fit the box is forced on and the attribute is written through
                    // updateKeyValue(false); false stops that call from running this method again.
                    editor.setEnabled(false);
                    ((JCheckBox)editor).setSelected(true);
                    this.wrappingEditor.updateKeyValue(false);
                } else {
                    // Otherwise the box is enabled and mirrors the stored wrapping value.
                    // wrappingKey is set together with wrappingEditor in addEditor, so it is
                    // non-null here.
                    editor.setEnabled(true);
                    ((JCheckBox)editor).setSelected(this.wrappingKey.getBooleanValue(this.editAttrs));
                }
            }      
        }
    }
    
    private void handlePassword() {
        // Does nothing unless the model has both a password key and a visible-rows key, each with
        // an editor.
        if (this.passwordEditor != null && this.visibleRowsKey != null) {
            JComponent editor = this.passwordEditor.getEditorComponent();
            if (editor instanceof JCheckBox) {
                // Password entry is offered only for a one-row field. For any other row count the
                // box is unchecked and disabled, but the stored password value is not changed
                // here.
                if (this.visibleRowsKey.getIntValue(this.editAttrs) == 1) {
                    editor.setEnabled(true);
                    ((JCheckBox)editor).setSelected(this.passwordKey.getBooleanValue(this.editAttrs));
                } else {
                    ((JCheckBox)editor).setSelected(false);
                    editor.setEnabled(false);
                }
            }      
        }
    }
    
    private void handleAutoFit() { 
        // Applies only when the set has an auto-fit key and both pixel width and height got
        // integer editors. While auto-fit is on, both fields are neither enabled nor editable.
        if (this.widthEditor != null && this.heightEditor != null && this.autoFitKey != null) {
        	if (this.autoFitKey.getBooleanValue(this.editAttrs)) {
        		this.widthEditor.editField.setEnabled(false);
        		this.widthEditor.editField.setEditable(false);
        		this.heightEditor.editField.setEnabled(false);
        		this.heightEditor.editField.setEditable(false);
        	} else {
        		this.widthEditor.editField.setEnabled(true);
        		this.widthEditor.editField.setEditable(true);
        		this.heightEditor.editField.setEnabled(true);
        		this.heightEditor.editField.setEditable(true);
        	}
        }
    }
    
    /**
     * Adds an attribute editor for the proper attribute given the attribute set and key.
     * 
     * @param key The {@link WmiAttributeKey} for the attribute we want to edit.
     */
    protected void addEditor(WmiAttributeKey key) {
        AttributeEditor editor = null;
        // Type codes 0 to 4 are handled; a key of any other type gets no editor.
        switch(key.getAttributeType()) {
            case 0: // boolean
                editor = new BooleanAttributeEditor(this.editAttrs, key);
                this.booleanEditors.add((BooleanAttributeEditor)editor);
                if (key instanceof WmiECWrappingKey) {
                    this.wrappingEditor = (BooleanAttributeEditor)editor;
                    this.wrappingKey = (WmiECWrappingKey)key;
                }
                if (key instanceof WmiECPasswordKey) {
                    this.passwordEditor = (BooleanAttributeEditor)editor;
                    this.passwordKey = (WmiECPasswordKey)key;
                }
                break;
            case 1: // integer
                // For button, toggle button, check box and list models every integer key is
                // skipped, and for label and shortcut models the pixel width and height are
                // skipped. Only those two keys are remembered, for
                // ComponentUseSpecifiedImageEditor.
                if (this.editModel instanceof WmiECButtonModel ||
                    this.editModel instanceof WmiECToggleButtonModel ||
                    this.editModel instanceof WmiECCheckBoxModel||
                    this.editModel instanceof WmiECListModel ||
                    ((this.editModel instanceof WmiECLabelModel || this.editModel instanceof WmiECShortcutModel) &&
                        (key instanceof WmiECPixelWidthKey || key instanceof WmiECPixelHeightKey))) {
                        if (key instanceof WmiECPixelWidthKey) {
                            this.widthKey = key;
                        } else if (key instanceof WmiECPixelHeightKey) {
                            this.heightKey = key;
                        }
                } else {
                    // The visible-rows key and the pixel width and height editors are remembered
                    // for handleAutomaticTextWrapping, handlePassword and handleAutoFit.
                    editor = new IntegerAttributeEditor(this.editAttrs, key);                    
                    if (key instanceof WmiECVisibleRowsKey) {
                        this.visibleRowsKey = (WmiECVisibleRowsKey)key;
                    }       
                    this.otherEditors.add(editor);
                    if (key instanceof WmiECPixelWidthKey) {
                        this.widthEditor = (IntegerAttributeEditor)editor;
                    }
                    if (key instanceof WmiECPixelHeightKey) {
                        this.heightEditor = (IntegerAttributeEditor)editor;
                    }
                }
                break;
            case 2: // floating point
            case 3:
                // The click-drag key is left out; every other floating point key gets a
                // FloatAttributeEditor.
                if (!(key instanceof WmiECPlotAttributeSet.WmiClickDragPropertyKey)) {
                    editor = new FloatAttributeEditor(this.editAttrs, key);
                    this.otherEditors.add(editor);
                }
                break;
            case 4: // string
                // Image reference and name strings get no text field; commitWorkingData and the
                // image editor panels set them.
                if (!(key instanceof WmiECImageReferenceKey) && 
                        !(key instanceof WmiECSelectedImageReferenceKey) &&
                        !(key instanceof WmiECImageNameKey) &&
                        !(key instanceof WmiECSelectedImageNameKey)
                    ) 
                {
                    editor = new StringAttributeEditor(this.editAttrs, key);
                    this.otherEditors.add(editor);
                }
                break;
        }
    }
    
    /**
     * Checks that the given id is a valid one.  Valid is defined as all of the following being true:<UL>
     * <LI>The new id isn't in use</LI>
     * <LI>The new id isn't empty"</LI>
     * <LI>The new id isn't {@link #SELF_IDENTIFIER reserved} for internal use</LI>
     * </UL>
     * 
     * @param name The new id.
     * @param originalId original id
     * @param manager The {@link WmiAddressableContentManager}. This may be {@code null} while checking validity.
     * @return The status of the new id. If {@code NAME_OK} is returned, then the id is valid, otherwise it is
     * either reserved, already in use, or empty.
     */
    public static int checkNameValidity(String name, String originalId, WmiAddressableContentManager manager) {
    	// The checks run in order: null, unchanged, empty, reserved, in use. Worked cases: the
    	// original id is OK even if it equals SELF_IDENTIFIER; "" gives NAME_INVALID; a name found
    	// by manager.findComponent gives NAME_IN_USE; with a null manager any other non-empty name
    	// gives NAME_OK.
    	int valid = NAME_OK;
        if (name != null ) {
            // originalId must be non-null whenever name is non-null, since equals is called on it.
            if ( originalId.equals(name)) {
                valid = NAME_OK;
            } else if (name.length() == 0) {
                valid = NAME_INVALID;
            } else if (name.equals(SELF_IDENTIFIER)) {
                valid = NAME_RESERVED;
            } else if (manager != null)  {
                if (manager.findComponent(name) == null) {
                    valid = NAME_OK;
                } else {
                    valid = NAME_IN_USE;
                }
            }
        } else {
        	valid = NAME_INVALID;
        }
        return valid;
    }
    
    /**
     * 
     * A function to keep track of all list editors.
     * This is important when some of the items in one
     * list are deleted or changed so that the selected
     * item can be amended properly in response to the list
     * changes.
     */
    private void notifyItemListChanged() {
        // Each editor rebuilds its combo from the current item list. repopulateEditor suppresses
        // the combo's action events, so this does not write or commit the selection.
        Iterator<AttributeEditor> i = this.selectedItemEditors.iterator();
        while (i.hasNext()) {
            SelectedItemEditor ed = (SelectedItemEditor)i.next();
            if (ed != null) {
                ed.repopulateEditor();
            }
        }
    }
    
    private void notifyImageChanged() {
        // Without a use-specified-size editor, an image change is not committed from here.
        if (this.useSpecifiedImageEditor != null) {
            this.useSpecifiedImageEditor.setDefaultImageSize();
            this.okAction();
        }
    }
    
    /**
     * Commits the working data to the model, redraws the view and refreshes the context menu.
     */
    private void okAction() {
        // try-with-resources releases the write lock even if the commit throws.
        try (WmiModelLock.CloseableLock c = WmiModelLock.writeLock(this.editModel.getDocument())) {
            commitWorkingData();
            // Keep the position at this component after the update.
            WmiModelPosition modelPos = new WmiModelPosition(this.editModel, -1);
            this.docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(this.docView, modelPos));
            // The pending position handler is installed before update is called, and both happen
            // while the write lock is held.
            this.editModel.getDocument().update("properties");
        } catch (WmiModelLockException e) {
            // A lock failure is only logged. Nothing is committed, but the context menu below is
            // still refreshed.
            WmiErrorLog.log(e);
        }
        // Called after the lock has been released.
        WmiActions.updateContextMenu(this.editModel);
    }
    
    /***************************************************
     * The interfaces and classes that follow define the behaviour of the
     * attribute editors so they are all grouped together here for organizational reasons.
     ***************************************************/
    
    public static interface AttributeEditor 
    {
        /**
         * getLabelHolder may return null, and createEditorPanel then adds no label row for the
         * editor.
         */
        String getLabel();
        JComponent getEditorComponent();
        JLabel getLabelComponent();
        JPanel getLabelHolder();
    }
    
    
    /**
     * This class provides the basic functionality of an AttributeEditor.  Some editors, such as
     * {@link ComponentCodeEditor}, provide a similar interface outside this inheritance hierarchy.
     */
    public static abstract class AbstractAttributeEditor implements AttributeEditor
    {
        protected WmiAttributeSet mySet = null;
        protected WmiAttributeKey myKey = null;
        protected String myLabel = null;
        /**
         * Package-private and null until the subclass constructor assigns it; getEditorComponent
         * returns it as it is.
         */
        JComponent myComponent = null;
        protected JLabel myLabelComponent = null;
        
        /**
         * Subclass constructor.
         * @param set
         * @param key
         */
        public AbstractAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            this.mySet = set;
            this.myKey = key;
            if (key != null) {
                // The display label is looked up from the attribute name; a null key gives the
                // fixed fallback text.
                this.myLabel = WmiECPropertyNameMap.getEditLabel(key.getAttributeName());
            } else {
                this.myLabel = "No Label";
            }
            // getLabel can be overridden and is called from this constructor, so overrides run
            // before subclass fields are initialized. The overrides in this file read only myLabel
            // or fixed text.
            this.myLabelComponent = new JLabel(getLabel());
        }
        
        /**
         * Returns the label for this editor.
         * @return The label for this editor.
         */
        public String getLabel()
        {
            return this.myLabel + ":";
        }
        
        /**
         * Returns the component which is the "Editor".
         * @return The editor component.
         */
        public JComponent getEditorComponent()
        {
            return this.myComponent;
        }
        
        public JLabel getLabelComponent() 
        {
            return this.myLabelComponent;
        }
        
        /** (non-Javadoc)
         * @see com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesPanel.AttributeEditor#getLabelHolder()
         */
        public JPanel getLabelHolder() {
            // A new panel is built on each call, wrapping the same label component.
            return getLeftJustifiedPanel(this.myLabelComponent);
        }
        
        /**
         * The trailing glue takes up the spare width, so the component sits at the left of the
         * row.
         */
        public JPanel getLeftJustifiedPanel(JComponent component) {
            JPanel xBoxPanel = new JPanel();
            xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
            xBoxPanel.add(component);
            xBoxPanel.add(Box.createGlue());
            return xBoxPanel;
        }
    }
    
    public static interface BoundAttributeEditor extends AttributeEditor
    {
        /**
         * Editors with this interface get their error label added below them by createEditorPanel,
         * and they report whether their last input was rejected.
         */
        public JLabel getErrorLabel();
        public boolean isInError();
    }
    
    /**
     * This is the editor for displaying and editing a string attribute.
     */
    public class StringAttributeEditor extends AbstractAttributeEditor implements WmiContextPanelUpdater
    {
        protected JTextField editField = null;
        
        public StringAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            // Starts from the key's string form of the stored value.
            this.editField = new JTextField(this.myKey.getStringValue(this.mySet));
            Dimension d = this.editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            this.editField.setPreferredSize(d);
            this.myComponent = this.editField;
            WmiJTextUndoListener.attachUndoRedoListener(this.editField);
            // Enter commits through update; the focus listener is given this editor as its
            // WmiContextPanelUpdater.
            this.editField.addActionListener(e -> update());
            this.editField.addFocusListener(new WmiContextPanelFieldFocusListener(this));
        }
        
        protected boolean updateKeyValue() {
            boolean isUpdate = false;
            // The trimmed text is compared with the stored attribute object, and only a difference
            // writes the key, so Enter on unchanged text does not commit.
            String text = this.editField.getText().trim();
            if (!text.equals(this.mySet.getAttribute(this.myKey))) {
                isUpdate = true;
                this.myKey.setStringValue(this.mySet, text);
            }
            return isUpdate;
        }
        
        /**
         * Responds to the editField text changing.
         */
        public void update()
        {
            if (updateKeyValue()) {
                okAction();
            }
        }
    }
    
    /**
     * Editor for the audio volume, shown as a slider.
     */
    public class AudioVolumeAttributeEditor extends AbstractAttributeEditor implements ChangeListener
    {
        /**
         * Slider range is 0 to 10, with one tick per step and snapping, so only whole steps can be
         * chosen.
         */
        private JSlider _slider = new JSlider(0, 10);
        
        public AudioVolumeAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            // The cast requires a speaker attribute set. The value is set before the listener is
            // added, so the initial value does not commit.
            int volume = ((WmiECSpeakerAttributeSet)this.mySet).getVolume();
            this._slider.setValue(volume);
            this._slider.setSnapToTicks(true);
            this._slider.setMajorTickSpacing(1);
            this._slider.setPaintLabels(true);
            this._slider.setPaintTicks(true);
            this.myComponent = this._slider;
            this._slider.addChangeListener(this);
        }
        
        /**
         * Fires for each change, including intermediate values while the thumb is dragged, and
         * each one writes the key and commits.
         */
        public void stateChanged(ChangeEvent e) {
            this.myKey.setIntValue(this.mySet, this._slider.getValue());
            okAction();
        }
    }
    
    /**
     * Editor for choosing the microphone device.
     */
    public class MicrophoneDeviceAttributeEditor extends AbstractAttributeEditor implements ItemListener
    {
        protected JComboBox<String> _devices = null;
        
        public MicrophoneDeviceAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            JPanel panel = new JPanel();
            BoxLayout box = new BoxLayout(panel, BoxLayout.Y_AXIS);
            panel.setLayout(box);
            this._devices = new JComboBox<>();
            // BoxLayout ignores the BorderLayout constraint, so the combo is simply the panel's
            // only child.
            panel.add(this._devices, BorderLayout.NORTH);
            // populate runs before the item listener is added, so filling the combo writes the
            // working attribute but does not trigger itemStateChanged.
            populate(this.myKey.getStringValue(this.mySet));
            this.myComponent = panel;
            this._devices.addItemListener(this);
        }
        
        private void populate(String value) {
            int rate = ((WmiECMicrophoneAttributeSet)this.mySet).getRate();
            boolean stereo = ((WmiECMicrophoneAttributeSet)this.mySet).getStereo();
            // The device list depends on the set's rate and stereo settings.
            List<String> mikes = WmiECMicrophoneModel.getMicrophones(rate, stereo);
            String dev = ((WmiECMicrophoneAttributeSet)this.mySet).getMicrophoneDevice();
            for (String d : mikes) {
                this._devices.addItem(d);
            }
            // When devices are found, the stored device is selected if the list contains it.
            // Otherwise the combo keeps the first item it selected when that item was added, and
            // that item becomes the stored value. Worked case: stored "X" with list [A, B] gives
            // A. With no devices the value becomes the empty string.
            if (mikes.size() > 0) {
                if (dev != null && dev.length() != 0) {
                    this._devices.setSelectedItem(dev);
                } else {
                    this._devices.setSelectedIndex(0);
                }
                this.myKey.setStringValue(this.mySet, (String)this._devices.getSelectedItem());
            } else {
                this.myKey.setStringValue(this.mySet, "");
            }
        }
        
        public void itemStateChanged(ItemEvent e) {
            // A selection change fires a deselect event and a select event, and only the select
            // event writes the device. Nothing commits here, so the choice reaches the model on
            // the next okAction from any editor.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                this.myKey.setStringValue(this.mySet, (String)this._devices.getSelectedItem());
            }
        }
    }
    
    /**
     * Editor for choosing the speaker device.
     */
    public class SpeakerDeviceAttributeEditor extends AbstractAttributeEditor implements ItemListener
    {
        protected JComboBox<String> _devices = null;
        
        public SpeakerDeviceAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            this._devices = new JComboBox<>();
            populate(this.myKey.getStringValue(this.mySet));
            Dimension prefDim = this._devices.getPreferredSize();
            // The preferred width is fixed at 250 pixels whatever the device names' lengths; the
            // combo's own preferred height is kept.
            Dimension maxDim = new Dimension(250, (int)prefDim.getHeight());
            this._devices.setPreferredSize(maxDim);
            this.myComponent = this._devices;
            this._devices.addItemListener(this);
        }
        
        private void populate(String value) {
            int rate = ((WmiECSpeakerAttributeSet)this.mySet).getRate();
            boolean stereo = ((WmiECSpeakerAttributeSet)this.mySet).getStereo();
            List<String> speakers = WmiECSpeakerModel.getSpeakers(rate, stereo);
            String dev = ((WmiECSpeakerAttributeSet)this.mySet).getSpeakerDevice();
            for (String d : speakers) {
                this._devices.addItem(d);
            }
            if (speakers.size() > 0) {
                if (dev != null && dev.length() != 0) {
                    this._devices.setSelectedItem(dev);
                } else {
                    this._devices.setSelectedIndex(0);
                }
                this.myKey.setStringValue(this.mySet, (String)this._devices.getSelectedItem());
            } else {
                this.myKey.setStringValue(this.mySet, "");
            }
        }
        
        public void itemStateChanged(ItemEvent e) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                this.myKey.setStringValue(this.mySet, (String)this._devices.getSelectedItem());
            }
        }
    }
    
    /**
     * Editor for a link target: a link type chosen from a combo box and the target text.
     */
    public class LinkTargetAttributeEditor extends AbstractAttributeEditor implements WmiContextPanelUpdater, ItemListener
    {
        protected JTextField editField = null;
        protected JComboBox<String> typeField = null;
        /**
         * Resource keys for the combo entries; createComboBox replaces them in place with the
         * localized text. Index i here matches prefix i in LINKTYPES.
         */
        private final String[] LINKTYPENAMES = {"EC_LINKTYPE_WORKSHEET_LABEL", "EC_LINKTYPE_HELP_LABEL",
                "EC_LINKTYPE_TASK_LABEL", "EC_LINKTYPE_CLOUD_LABEL", "EC_LINKTYPE_URL_LABEL",
                "EC_LINKTYPE_NEW_DOCUMENT_LABEL", "EC_LINKTYPE_NEW_WORKSHEET_LABEL", "EC_LINKTYPE_MAPLE_CODE_LABEL",
                "EC_LINKTYPE_WORKBOOK_LABEL"};
        // Link prefixes, in the same order as LINKTYPENAMES
        private final String[] LINKTYPES = {"Wks:", "Help:", "Task:", "Cloud:", "", "Newdoc:", "Newwks:", "Mpl:", ""};
        
        /**
         * Changes the array it is given. Each editor has its own LINKTYPENAMES instance, so the
         * replacement stays within this editor.
         */
        private JComboBox<String> createComboBox(String[] items) {
            for (int i = 0; i < items.length; i++) {
                items[i] = WmiECPropertiesPanel.RESOURCES.getStringForKey(items[i]);
            }
            return new JComboBox<>(items);
        }
        
        public LinkTargetAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            JPanel panel = new JPanel();
            BoxLayout box = new BoxLayout(panel, BoxLayout.Y_AXIS);
            panel.setLayout(box);
            this.editField = new JTextField();
            Dimension d = this.editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            this.editField.setPreferredSize(d);
            this.typeField = createComboBox(LINKTYPENAMES);
            panel.add(this.typeField, BorderLayout.NORTH);
            panel.add(this.editField);
            // populate runs before the item listener is added, so selecting the initial type does
            // not write or commit.
            populate(this.myKey.getStringValue(this.mySet));
            this.myComponent = panel;
            WmiJTextUndoListener.attachUndoRedoListener(this.editField);
            this.editField.addActionListener(e -> update());
            this.editField.addFocusListener(new WmiContextPanelFieldFocusListener(this));
            this.typeField.addItemListener(this);
        }
        
        /**
         * Returns the id following the "?appId=" parameter, or the value unchanged if there is none.
         */
        private String extractCloudID(String value) {
            // Worked case: "x?appId=0042" gives "42", because the id is round-tripped through
            // Long; "x?appId=abc" gives "abc"; a value without the parameter comes back unchanged.
            String val = value;
            int ii = value.indexOf("?appId=");
            if (ii >= 0) {
                val = value.substring(ii + "?appId=".length());
                try {
                    long cloudid = Long.valueOf(val);
                    val = "" + cloudid;
                } catch (NumberFormatException e) {
                }
            }
            return val;
        }
        
        private void populate(String value) {
            // A null value leaves the combo on its first entry and the field empty.
            if (value == null) {
                return;
            }
            // Anything other than a cloud app link that carries the appId parameter is matched
            // against the prefixes.
            if (!value.contains("cloud-apps.example") || !value.contains("?appId=")) {
                int sel = -1;
                for (int i = 0; i < LINKTYPES.length - 1; i++) {
                    // The scheme test is made on the first pass, so such a value selects the last
                    // entry at once and keeps its full text. The loop otherwise stops before that
                    // last entry.
                    if (value.startsWith("maple://") || value.startsWith("this://")) {
                        sel = 8;
                        break;
                    }
                    // An entry with no prefix becomes the fallback while the loop continues, and a
                    // matching prefix wins, is stripped and ends the loop. Worked cases:
                    // "Help:topic" selects the help entry with text "topic"; "abc" matches no
                    // prefix and falls back to the URL entry, the first one without a prefix.
                    if (LINKTYPES[i].length() == 0) {
                        sel = i;
                    } else if (value.startsWith(LINKTYPES[i]) && !LINKTYPES[i].isEmpty()) {
                        sel = i;
                        value = value.substring(LINKTYPES[i].length());
                        break;
                    }
                }
                if (sel != -1) {
                    this.editField.setText(value);
                    this.typeField.setSelectedIndex(sel);
                }
                return;
            }
            // Cloud app links select the cloud entry and show only the extracted id.
            this.typeField.setSelectedIndex(3);
            String val = extractCloudID(value);
            this.editField.setText(val);
        }
        
        public void update() {
            if (updateKeyValue(false)) {
                okAction();
            }
        }
        
        protected boolean updateKeyValue(boolean isForceUpdate) {
            boolean isUpdate = false;
            String value = this.editField.getText().trim();
            // Forced updates from the type combo write even when the text is unchanged. The text
            // is compared with the stored value, which carries its prefix, so for a prefixed type
            // the two normally differ and Enter rewrites and commits.
            if (isForceUpdate || !value.equals(this.mySet.getAttribute(this.myKey))) {
                isUpdate = true;
                int sel = this.typeField.getSelectedIndex();
                // With the cloud type chosen, a pasted full cloud app link is reduced to its id
                // before the prefix is added.
                if (LINKTYPES[sel].equals("Cloud:") && value.contains("cloud-apps.example")
                        && value.contains("?appId=")) {
                    value = extractCloudID(value);
                }
                // Stores the prefix followed by the text; for example, the help entry with text
                // "topic" stores "Help:topic".
                value = LINKTYPES[sel] + value;
                this.myKey.setStringValue(this.mySet, value);
            }
            return isUpdate;
        }
        
        public void itemStateChanged(ItemEvent e) {
            // Runs for both the deselect event and the select event of a change; each one forces
            // the current type and text into the attribute and commits.
            updateKeyValue(true);
            okAction();
        }
    }
    
    /**
     * This is the editor for displaying and editing a boolean attribute.
     */
    public class BooleanAttributeEditor extends AbstractAttributeEditor implements java.awt.event.ActionListener
    {
        private JCheckBox checkBox = null;
        
        public BooleanAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            // The check box shows the label without a colon, because getLabel is overridden below.
            this.checkBox = new JCheckBox(this.myLabel);
            this.checkBox.setSelected(this.myKey.getBooleanValue(this.mySet));
            this.checkBox.addActionListener(this);
            this.myComponent = this.checkBox;
        }
        
        public String getLabel()
        {
            return this.myLabel;
        }
        
        /**
         * Responds to the check box being checked.
         * 
         * @param e The {@code ActionEvent} generated by the {@link #checkBox}
         */
        public void actionPerformed(ActionEvent e)
        {
            // Writes the box state, re-evaluates the dependent editors, then commits.
            updateKeyValue(true);
            okAction();
        }
        
        /**
         * With update false only the attribute is written; handleAutomaticTextWrapping uses that
         * form so it does not re-enter itself. Auto-fit is handled before wrapping because the
         * wrapping state depends on auto-fit.
         */
        protected void updateKeyValue(boolean update) {
            this.myKey.setBooleanValue(this.mySet, this.checkBox.isSelected());
            if (update) {
                handleAutoFit();
                handleAutomaticTextWrapping();
            }
        }
        
        /** (non-Javadoc)
         * @see com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesPanel.AttributeEditor#getLabelHolder()
         */
        public JPanel getLabelHolder() {
            // The row holds the check box itself, and createEditorPanel adds only this row for
            // boolean editors.
            JPanel xBoxPanel = new JPanel();
            xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
            xBoxPanel.add(this.checkBox);
            xBoxPanel.add(Box.createGlue());
            return xBoxPanel;
        }
    }
    
    /**
     * This is the editor for displaying and editing an integer attribute.
     */
    public class IntegerAttributeEditor extends AbstractAttributeEditor implements WmiECPropertiesPanel.BoundAttributeEditor, WmiContextPanelUpdater
    {
        protected JTextField editField = null;
        /**
         * The non-empty initial text keeps room for the label's height before any error appears.
         */
        protected JLabel errorLabel = new JLabel("  ");
        protected boolean inError = false;
        
        
        public IntegerAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            this.editField = new JTextField(this.myKey.getStringValue(this.mySet));
            Dimension d = this.editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            this.editField.setPreferredSize(d);
            this.myComponent = this.editField;
            WmiJTextUndoListener.attachUndoRedoListener(this.editField);
            this.editField.addActionListener(e -> update());
            this.editField.addFocusListener(new WmiContextPanelFieldFocusListener(this));
        }
        
        /**
         * Responds to the editField text changing.
         */
        public void update()
        {
            if (updateKeyValue()) {
                okAction();
            }
        }
        
        protected boolean updateKeyValue() {
            boolean updated = false;
            // An error forces the text to be parsed again even when it equals the stored value, so
            // entering the old text again clears the error.
            String integerText = this.editField.getText().trim();
            if (!integerText.equals(this.myKey.getStringValue(this.mySet)) ||
                this.inError) {
                updated = true;
                try {
                    // Conversion and range check are hooks: subclasses change how text becomes an
                    // int and which ints pass, and both kinds of failure take the
                    // NumberFormatException path. Worked case: "12a", or "3000000000" which is
                    // beyond int range, shows the error and leaves the attribute unchanged.
                    int tempInitialValue = convertUserInputToInt(integerText);
                    if (!verifyIntegerValue(tempInitialValue))
                        throw new NumberFormatException();
                    this.myKey.setIntValue(this.mySet, tempInitialValue);
                    updated = true;
                    getLabelComponent().setForeground(normalColor);
                    this.inError = false;
                    getErrorLabel().setText(" ");
                    // The key may be the visible-rows key, so wrapping and password availability
                    // are re-evaluated after every accepted value. For example, entering 1 enables
                    // the password box and disables wrapping.
                    handleAutomaticTextWrapping();
                    handlePassword();
                } catch (NumberFormatException e) {
                    updated = false;
                    getLabelComponent().setForeground(errorColor);
                    this.inError = true;
                    getErrorLabel().setText("Invalid Integer Input");
                }
                this.errorLabel.revalidate();
                this.errorLabel.repaint();
                // The label may have no parent, as for the width and height editors inside
                // VideoDimensionsEditor, whose error labels are never added to a container.
                if (this.errorLabel.getParent() != null) {
                this.errorLabel.getParent().revalidate();
                this.errorLabel.getParent().repaint();
                }
            }
            return updated;
        }
        
        protected int convertUserInputToInt(String editText) {
            // Reads the field again instead of using the argument; when called from updateKeyValue
            // both hold the same trimmed text.
            return Integer.parseInt(this.editField.getText().trim());
        }
        
        protected boolean verifyIntegerValue(int value) {
            // Accepts every int; ColorAttributeEditor and PositiveIntegerAttributeEditor narrow
            // this check.
            return true;
        }
        
        public JLabel getErrorLabel() {
            return this.errorLabel;
        }
        
        public boolean isInError() {
            return this.inError;
        }
    }
    
    /**
     * This editor is for attributes that can hold floating point numbers.
     */
    public class FloatAttributeEditor extends AbstractAttributeEditor implements WmiECPropertiesPanel.BoundAttributeEditor, WmiContextPanelUpdater
    {
        protected final static String LOWER_LESS_THAN_HIGHER = "EC_LOWER_LESS_THAN_HIGHER";
        protected final static String HIGHER_GREATER_THAN_LOWER = "EC_HIGH_GREATER_THAN_LOWER";
        protected String lowerLessThanHigher;
        protected String higherGreaterThanLower;
        protected JTextField editField = null;
        private JLabel errorLabel = new JLabel("  ");
        private boolean inError = false;

        public FloatAttributeEditor(WmiAttributeSet set, WmiAttributeKey key)
        {
            super(set, key);
            this.lowerLessThanHigher = WmiECPropertiesPanel.RESOURCES.getStringForKey(LOWER_LESS_THAN_HIGHER);
            this.higherGreaterThanLower = WmiECPropertiesPanel.RESOURCES.getStringForKey(HIGHER_GREATER_THAN_LOWER);
            // Slider sets show the float form only when they are already in float mode; every
            // other case shows the integer form of the stored value.
            if (set instanceof WmiECSliderAttributeSet) {
                if (((WmiECSliderAttributeSet)set).getHasFloatBound()) {
                    this.editField = new JTextField(this.myKey.getStringValue(this.mySet));
                } else {
                    this.editField = new JTextField("" + this.myKey.getIntValue(this.mySet));
                }
            } else {
                this.editField = new JTextField("" + this.myKey.getIntValue(this.mySet));
            }
            Dimension d = this.editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            this.editField.setPreferredSize(d);
            this.myComponent = this.editField;
            WmiJTextUndoListener.attachUndoRedoListener(this.editField);
            this.editField.addActionListener(e -> update());

            this.editField.addFocusListener(new WmiContextPanelFieldFocusListener(this));
        }
        
        /**
         * Responds to the editField text changing.
         */
        public void update()
        {
            if (updateKeyValue()) {
                okAction();
            }
        }
        
        protected boolean updateKeyValue() {
            boolean updated = false;
            boolean keyIntAsFloat = false;
            clearErrorMessage();
            String floatText = this.editField.getText().trim();
            if ( !floatText.equals(this.myKey.getStringValue(this.mySet)) ||
                this.inError) {                   
                updated = true;
                try {
                    // Integers are tried first, so "5" is stored as an int and "5.0" as a double.
                    int tempInitialValue = Integer.parseInt(floatText);
                    // Larger integers are pushed to the double path below.
                    if (tempInitialValue > MAXIMUM_VALUE) {
                        throw new NumberFormatException();
                    }
                    // In float mode an integer control position is also sent to the double path,
                    // so it is stored as a double; keyIntAsFloat stops the handler from marking it
                    // as float. Worked case: on a float slider, position "3" stores 3.0 with
                    // controlPositionIsFloat false.
                    if (this.myKey instanceof WmiECControlPositionKey &&
                        this.mySet instanceof WmiECSliderAttributeSet &&
                        ((WmiECSliderAttributeSet)this.mySet).getHasFloatBound()) {
                        // With float bounds, store an integer position as a float value
                        // through the handler below.
                        WmiECPropertiesPanel.this.controlPositionIsFloat = false;
                        WmiECPropertiesPanel.this.controlPositionChanged = true;
                        keyIntAsFloat = true;
                        throw new NumberFormatException();
                    }
                    // For slider sets this checks the value against the sibling bound and sets the
                    // error text when the check fails.
                    validateField(tempInitialValue);
                    this.myKey.setIntValue(this.mySet, tempInitialValue);
                    if (this.myKey instanceof WmiECLowerBoundKey) {
                        WmiECPropertiesPanel.this.lowerBoundIsFloat = false;
                        WmiECPropertiesPanel.this.lowerBoundChanged = true;
                    } else if (this.myKey instanceof WmiECUpperBoundKey) {
                        WmiECPropertiesPanel.this.upperBoundIsFloat = false;
                        WmiECPropertiesPanel.this.upperBoundChanged = true;
                    } else if (this.myKey instanceof WmiECControlPositionKey) {
                        WmiECPropertiesPanel.this.controlPositionIsFloat = false;
                        WmiECPropertiesPanel.this.controlPositionChanged = true;
                    } else if (this.myKey instanceof WmiECMajorTickSpacingKey) {
                        WmiECPropertiesPanel.this.majorTickSpacingIsFloat = false;
                        WmiECPropertiesPanel.this.majorTickSpacingChanged = true;
                    } else if (this.myKey instanceof WmiECMinorTickSpacingKey) {
                        WmiECPropertiesPanel.this.minorTickSpacingIsFloat = false;
                        WmiECPropertiesPanel.this.minorTickSpacingChanged = true;
                    } 
                } catch (NumberFormatException e) {
                    try {
                        double tempInitialDoubleValue = Double.parseDouble(floatText);
                        // Only infinities exceed Double.MAX_VALUE, so an entry such as "1e400",
                        // which parses to infinity, is rejected.
                        if (Math.abs(tempInitialDoubleValue) > Double.MAX_VALUE)
                            throw new NumberFormatException();
                        validateField(tempInitialDoubleValue);
                        this.myKey.setDoubleValue(this.mySet, tempInitialDoubleValue);
                        if (this.myKey instanceof WmiECLowerBoundKey) {
                            WmiECPropertiesPanel.this.lowerBoundIsFloat = true;
                            WmiECPropertiesPanel.this.lowerBoundChanged = true;
                        } else if (this.myKey instanceof WmiECUpperBoundKey) {
                            WmiECPropertiesPanel.this.upperBoundIsFloat = true;
                            WmiECPropertiesPanel.this.upperBoundChanged = true;
                        } else if (this.myKey instanceof WmiECControlPositionKey && !keyIntAsFloat) {
                            WmiECPropertiesPanel.this.controlPositionIsFloat = true;
                            WmiECPropertiesPanel.this.controlPositionChanged = true;
                        } else if (this.myKey instanceof WmiECMajorTickSpacingKey) {
                            WmiECPropertiesPanel.this.majorTickSpacingIsFloat = true;
                            WmiECPropertiesPanel.this.majorTickSpacingChanged = true;
                        } else if (this.myKey instanceof WmiECMinorTickSpacingKey) {
                            WmiECPropertiesPanel.this.minorTickSpacingIsFloat = true;
                            WmiECPropertiesPanel.this.minorTickSpacingChanged = true;
                        }
                    } catch (NumberFormatException f) {
                        updated = false;
                        // Text that is neither an int nor a double marks the editor in error and
                        // returns false, so no commit follows.
                        setErrorMessage("Invalid Floating Point Input");
                    }
                }    
            }
            
            return updated;
         }
        
        /**
         * Validates that the lower bound is smaller than the upper bound.
         * @param fieldValue
         */
        public boolean validateField(double fieldValue) {
             boolean valid = true;
             if (this.mySet instanceof WmiECSliderAttributeSet) {
                 valid = checkRange(fieldValue);
                 clearOldErrorMessages(valid);
            }
             return valid;
         }
             
        
        /**
         * Checks the range of the field value that is entered against the sibling. Ensure that
         * the lowerbound cannot be greater than that of the upper bound and vice versa.
         * @param fieldValue
         * @return whether the value is within range
         */
        public boolean checkRange(double fieldValue) {
             boolean valid = true;
             // Compares with the sibling bound, read by attribute name. Worked case: with the
             // upper bound stored as Integer 10, a lower entry of 10 fails because 10 <= 10, while
             // 9.5 passes. Stored values that are neither Integer nor Double are not compared.
             if (this.myKey instanceof WmiECLowerBoundKey) {
                 Object upper = this.mySet.getAttribute("upper-bound");
                 if (upper instanceof Integer && (((Integer)upper).intValue() <= fieldValue)) {
                     valid = false;
                     setErrorMessage(this.lowerLessThanHigher);
                        
                 }
                 else if (upper instanceof Double && ((((Double)upper).doubleValue()) <= fieldValue)) {
                     valid = false;
                     setErrorMessage(this.lowerLessThanHigher);
                 }
                    
             }
             else if (this.myKey instanceof WmiECUpperBoundKey) {
                 // The upper bound must be strictly greater than the stored lower bound; for
                 // example, a lower bound of 2.5 rejects an upper entry of 2.
                 Object lower = this.mySet.getAttribute("lower-bound");
                 if (lower instanceof Integer && (((Integer)lower).intValue() >= fieldValue)) {
                     valid = false;
                     setErrorMessage(this.higherGreaterThanLower);
                 }
                 else if (lower instanceof Double && ((((Double)lower).doubleValue()) >= fieldValue)) {
                     valid = false;
                     setErrorMessage(this.higherGreaterThanLower);
                 }
             }
             
             return valid;
        }
         
         /**
          * A method to clear any previously set error(s)
          * due to an invalid lowerbound/upperbound entry.
          * Since these fields depend on one another, any 
          * correction entered on one field must be propagated to the other
          * particularly since they both store their own error.
          * @param valid
          */
         
        public void clearOldErrorMessages(boolean valid) {
             // A valid entry on one bound clears the error shown on the other, since that error
             // may have come from this bound's old value. Worked case: upper 3 is refused while
             // lower is 5; entering lower 1 then clears the upper bound's message.
             if (valid) {
                 // Iterates over a copy of otherEditors.
                 Object[] array = WmiECPropertiesPanel.this.otherEditors.toArray();
                 for (Object o : array) {
                     if (o instanceof FloatAttributeEditor) {
                         if (o != this) {                   
                             FloatAttributeEditor otherEditor = (FloatAttributeEditor)o;
                             if (this.myKey instanceof WmiECLowerBoundKey && otherEditor.myKey instanceof WmiECUpperBoundKey) {
                                 otherEditor.clearErrorMessage();
                             }
                             else if (this.myKey instanceof WmiECUpperBoundKey && otherEditor.myKey instanceof WmiECLowerBoundKey) {
                                 otherEditor.clearErrorMessage();
                             }
                         }
                     }
                 }
             }
             
         }

        
        /**
         * Sets the error message on the bound attribute editor
         */

        protected void setErrorMessage(String errorMessage) {
            // Colors the label, records the error state and shows the text. The parent calls
            // assume the error label was placed by createEditorPanel.
            getLabelComponent().setForeground(errorColor);
            this.inError = true;
            getErrorLabel().setText(errorMessage);
            this.errorLabel.revalidate();
            this.errorLabel.repaint();
            this.errorLabel.getParent().revalidate();
            this.errorLabel.getParent().repaint();
        }
        
        /**
         * Resets in error factor for clean message tracking 
         * on the boundAttributeEditor.
         */
        protected void clearErrorMessage() {
            // Does not revalidate; updateKeyValue calls this first and may set a new message
            // straight after.
            getLabelComponent().setForeground(normalColor);
            this.inError = false;
            getErrorLabel().setText(" ");
        }
        
        public JLabel getErrorLabel() {
            return this.errorLabel;
        }
        
        public boolean isInError() {
            return this.inError;
        }
    }
    
    /*
     *  Editor to display and edit the selected item in a list box.  The
     *  choices are read from the item list attribute, and the editor is
     *  repopulated when that list changes.
     */
    public class SelectedItemEditor implements AttributeEditor, ActionListener
    {
        private JComboBox<String> myEditor = null;
        private String myLabel = null;
        private JLabel myLabelComponent = null;
        private WmiAttributeSet mySet = null;
        private WmiECSelectedItemIndicesKey myKey = null;
        private WmiECItemListKey myItems = null;
        /**
         * Set while repopulateEditor runs: removeAllItems, addItem and setSelectedIndex fire
         * action events, and this flag stops those events from being written back and committed.
         */
        private boolean ignoreChangeEvents = false;
        
        /**
         * @param set The attribute set which stores the data the we are trying to modify.
         * @param key The special key that stores the selected item.
         * @param itemsKey The key that stores the item list.
         */
        public SelectedItemEditor(WmiAttributeSet set, WmiECSelectedItemIndicesKey key, WmiECItemListKey itemsKey) {
            this.mySet = set;
            this.myKey = key;
            this.myItems = itemsKey;
            this.myEditor = new JComboBox<>();
            this.myLabel = WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_SELECTED_ITEM_LABEL");
            repopulateEditor();
            this.myLabelComponent = new JLabel(getLabel());
            this.myEditor.addActionListener(this);
        }
        
        public void repopulateEditor() {
            this.ignoreChangeEvents = true;
            // The stored value must be an Integer[] or null; anything else fails this cast.
            Integer[] selectedIndices = (Integer[])this.myKey.getValue(this.mySet);
            this.myEditor.removeAllItems();
            Object oList = this.myItems.getValue(this.mySet);
            // A list value that is not a String[] leaves the combo empty.
            if (oList instanceof String[]) {
                String[] items = (String[])oList;
                for (int i = 0; i < items.length; i++) {
                    this.myEditor.addItem(items[i]);
                }
            }
            int totalItems = this.myEditor.getItemCount();
            if (totalItems > 0) {
                // Only the first selected index is shown. Worked case: items [a, b] with indices
                // [5] select index 0, and the stored indices are not rewritten here.
                if (selectedIndices != null && selectedIndices.length > 0 && selectedIndices[0].intValue() < totalItems) {
                    this.myEditor.setSelectedIndex(selectedIndices[0].intValue());
                } else {
                    this.myEditor.setSelectedIndex(0);
                }
            }      
            // Sizes the combo for twenty characters whatever the items hold.
            this.myEditor.setPrototypeDisplayValue("12345678901234567890");
            this.ignoreChangeEvents = false;
        }

        public JComponent getEditorComponent() {
            // Builds a new panel on each call, with the label above the combo; getLabelHolder
            // returns null, so the label is not added twice.
            JPanel xBoxPanel = new JPanel();
            xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
            xBoxPanel.add(this.myLabelComponent);
            xBoxPanel.add(Box.createHorizontalGlue());
            JPanel yBoxPanel = new JPanel();
            yBoxPanel.setLayout(new BoxLayout(yBoxPanel, BoxLayout.Y_AXIS));
            yBoxPanel.add(xBoxPanel);
            yBoxPanel.add(this.myEditor);
            return yBoxPanel;
        }

        public String getLabel() {
            return this.myLabel + ":";
        }

        public JLabel getLabelComponent() {
            return this.myLabelComponent;
        }
        
        /**
         * Responds to the combo box item changing by telling the model.
         */
        public void actionPerformed(ActionEvent e) {
            if (!this.ignoreChangeEvents) {
                int oSel = this.myEditor.getSelectedIndex();
                // An empty combo reports -1, and that is ignored.
                if (oSel >= 0) {
                    // A single-element array replaces whatever indices were stored.
                    this.myKey.setValue(this.mySet, new Integer[] {oSel});
                    okAction();
                }
            }
        }
        
        public JPanel getLabelHolder() {
            // No separate label row; the label is part of the editor component.
            return null;
        }
    }
    
    /**
     * Maps event-handler attribute names to command names. The constructor fills it, and
     * ComponentCodeEditor looks up its action here; an action without an entry gets a button that
     * runs nothing.
     */
    private static Map<String, String> EVENTS_TO_COMMAND_NAMES = new HashMap<>();
    
    /**
     *  An editor to launch the code editing dialogs for the ActionEvent handlers
     *  of the various embedded components.
     */
    public class ComponentCodeEditor implements AttributeEditor, ActionListener
    {
        private String myKey = null;
        private JButton editButton = null;
        private String myLabel = null;
        private JLabel myLabelComponent = null;
        
        public ComponentCodeEditor(String actionKey)
        {
            this.myKey = actionKey;
            // The button text comes from CODE_LABELS, keyed by the action name.
            this.myLabel = WmiWorksheetEditComponentProperties.CODE_LABELS.get(this.myKey);
            this.editButton = new JButton(this.myLabel);
            this.myLabelComponent = new JLabel(getLabel());
            this.editButton.addActionListener(this);
        }
        
        public JComponent getEditorComponent()
        {
            JPanel xBoxPanel = new JPanel();
            xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
            xBoxPanel.add(this.editButton);
            xBoxPanel.add(Box.createGlue());
            return xBoxPanel;
        }
        
        public String getLabel()
        {
            return this.myLabel;
        }
        
        public JLabel getLabelComponent() 
        {
            return this.myLabelComponent;
        }
        
        /**
         * Forces creation of a resize decorator for resizable components before invoking
         * the command that edits the event code.
         */
        public void actionPerformed(ActionEvent e) {
            
            // For a resizable gauge view, a resize decorator is created and made the document
            // view's position marker before the command runs.
            if (WmiECPropertiesPanel.this.editView instanceof WmiECResizableGaugeView) {
                WmiResizeDecorator positionMarker = 
                    WmiECResizableGaugeView.getResizeDecorator(WmiECPropertiesPanel.this.docView, WmiECPropertiesPanel.this.editModel, true);
                WmiECPropertiesPanel.this.docView.setPositionMarker(positionMarker);
                positionMarker.updateView(WmiECPropertiesPanel.this.editView);
            }
            String commandName = EVENTS_TO_COMMAND_NAMES.get(this.myKey);
            if (commandName != null) {
                WmiCommand editComponentCode = WmiCommand.getCommandProxy(commandName);
                // The command runs only if its proxy exists and is enabled; it receives an event
                // named after itself, with this editor as the source.
                if (editComponentCode != null && editComponentCode.isEnabled()) {
                    editComponentCode.actionPerformed(new ActionEvent(this, 0, editComponentCode.getName()));
                }
            }
        }

        /** (non-Javadoc)
         * @see com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesPanel.AttributeEditor#getLabelHolder()
         */
        public JPanel getLabelHolder() {
            // No label row; the button carries the label text.
            return null;
        }
    }
    
    /**
     * This editor is a bit more complex.  It is used to set the use specified size attribute
     * and several additional attributes if that attribute is true.
     */
    public class ComponentUseSpecifiedImageEditor implements AttributeEditor, BoundAttributeEditor, ActionListener, WmiContextPanelUpdater {
        protected JPanel editor = null;
        protected JCheckBox checkBox = null;
        protected JLabel widthLabel = null;
        protected JLabel heightLabel = null;
        protected JTextField widthField = null;
        protected JTextField heightField = null;
        protected JLabel errorLabel = new JLabel("  ");
        protected boolean inError = false;
        
        public ComponentUseSpecifiedImageEditor(boolean setWidthAndHeight) {
            this.editor = new JPanel();
            this.editor.setLayout(new BorderLayout());
            // Two-column fields. createLocalizedItems must run next, since the check box and
            // labels it creates are used straight after.
            this.widthField = new JTextField(2);
            this.heightField = new JTextField(2);
            // These overridable steps run from this constructor, and subclass field initializers
            // run only after it returns, so overrides must not depend on them.
            // ComponentAutofitEditor's errorMessage has no initializer, so the value its override
            // assigns is kept.
            createLocalizedItems();
            this.editor.add(this.checkBox, BorderLayout.NORTH);
            
            // in some cases we just want to toggle the checkbox for use image size only
            if (setWidthAndHeight) {
                // With setWidthAndHeight false the size fields are not shown, but they are still
                // created, filled and listened to.
                JPanel labelPanel = new JPanel();
                labelPanel.setLayout(new GridLayout(0, 1, 5, 5));
                labelPanel.add(this.widthLabel);
                labelPanel.add(this.heightLabel);
                JPanel fieldPanel = new JPanel();
                fieldPanel.setLayout(new GridLayout(0, 1, 5, 5));
                fieldPanel.add(this.widthField);
                fieldPanel.add(this.heightField);
                this.editor.add(labelPanel, BorderLayout.WEST);
                this.editor.add(fieldPanel, BorderLayout.CENTER);
            }
            // The initial state is set before the listeners are attached, so it does not commit.
            setupInitialValues();
            updateTextField();
            WmiJTextUndoListener.attachUndoRedoListener(this.widthField);
            WmiJTextUndoListener.attachUndoRedoListener(this.heightField);
            this.checkBox.addActionListener(this);
            this.widthField.addActionListener(e -> update());
            this.widthField.addFocusListener(new WmiContextPanelFieldFocusListener(this));

            this.heightField.addActionListener(e -> update());
            this.heightField.addFocusListener(new WmiContextPanelFieldFocusListener(this));

        }
        
        protected void createLocalizedItems() {
            this.checkBox = new JCheckBox(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_USE_SPECIFIED_SIZE_LABEL"));
            this.widthLabel = new JLabel(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_IMAGE_WIDTH"));
            this.heightLabel = new JLabel(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_IMAGE_HEIGHT"));
        }
        
        protected void setupInitialValues() {
            // The check box mirrors the stored flag, and the size fields are enabled only while it
            // is on.
            boolean isUseSpecifiedSize = editAttrs.getUseSpecifiedSize();
            this.checkBox.setSelected(isUseSpecifiedSize);
            setFieldsEnabled(isUseSpecifiedSize);
        }
        
        protected void setFieldsEnabled(boolean isEnabled) {
            this.widthField.setEnabled(isEnabled);
            this.heightField.setEnabled(isEnabled);
            this.widthLabel.setEnabled(isEnabled);
            this.heightLabel.setEnabled(isEnabled);
        }
        
        public void setDefaultImageSize() {
            // Only the text fields change here; widthKey and heightKey are written when
            // updateKeyValue next runs.
            try {
                boolean isSpecifiedSize = editAttrs.getUseSpecifiedSize();
                setFieldsEnabled(isSpecifiedSize);
                if (editAttrs.getImage() != null) {
                    // A shortcut set that already uses a specified size keeps the typed sizes. In
                    // every other case with an image, the fields take the image's pixel size; for
                    // example, a 64 by 32 image gives "64" and "32".
                    if (!isSpecifiedSize || 
                        !(editAttrs instanceof WmiECShortcutAttributeSet)) {
                        RenderedImage rImage = null;
                        // The image attribute must hold a byte[]; JAI's stream operation decodes
                        // it so its size can be read.
                        ByteArraySeekableStream bss = new ByteArraySeekableStream((byte [])editAttrs.getImage());
                        rImage = JAI.create ("stream", bss);
                        this.widthField.setText("" + rImage.getWidth());
                        this.heightField.setText("" + rImage.getHeight());
                    }                
                }
            } catch (IOException ioe) {
                // A decode failure is printed, and the fields keep their previous text.
                System.out.println(ioe.toString());
            }
        }
        
        protected void updateTextField() {
            // Fills the fields from the stored pixel width and height; ComponentAutofitEditor
            // overrides this with an empty method.
            this.widthField.setText("" + editAttrs.getPixelWidth());
            this.heightField.setText("" + editAttrs.getPixelHeight());
        }
        
        protected boolean updateKeyValue() {
            boolean updated = true;
            try {
                // Both sizes must be at least 1. widthKey and heightKey are set by addEditor only
                // for button, toggle button, check box, list, label and shortcut models.
                int tempInitialValueWidth = Integer.parseInt(this.widthField.getText());
                if (tempInitialValueWidth < 1) {
                    throw new NumberFormatException();
                }
                widthKey.setIntValue(editAttrs, tempInitialValueWidth);
                this.widthLabel.setForeground(normalColor);
                this.inError = false;
                getErrorLabel().setText(" ");
                   
            } catch (NumberFormatException e) {
                updated = false;
                this.widthLabel.setForeground(errorColor);
                this.inError = true;
                getErrorLabel().setText("Invalid Integer or Integer out of Range");
                
            }
            try {
                int tempInitialValueHeight = Integer.parseInt(this.heightField.getText());
                if (tempInitialValueHeight < 1) {
                    throw new NumberFormatException();
                }
                heightKey.setIntValue(editAttrs, tempInitialValueHeight);
                this.heightLabel.setForeground(normalColor);
                // A successful height clears the error only if the width also passed. Worked case:
                // width "0" with height "40" writes the height, keeps the width error and returns
                // false, so nothing commits.
                if (updated) {
                    this.inError = false;
                    getErrorLabel().setText(" ");
                }
                 
            } catch (NumberFormatException e) {
                updated = false;
                this.heightLabel.setForeground(errorColor);
                this.inError = true;
                getErrorLabel().setText("Invalid Integer or Integer out of Range");
            }
            
            this.errorLabel.revalidate();
            this.errorLabel.repaint();
            this.errorLabel.getParent().revalidate();
            this.errorLabel.getParent().repaint();
            return updated;
        }
        
        public void update() {
            if (updateKeyValue()) {
                okAction();
            }
        }
        
        public void actionPerformed(ActionEvent e) {
            // A check-box click flips the stored flag and the fields' enabled state. The sizes are
            // then validated, and the commit runs only if both are valid, so a toggle made while a
            // size is invalid stays in the working set.
            if (e.getSource() instanceof JCheckBox) {
                if (this.checkBox.isSelected()) {
                    editAttrs.setUseSpecifiedSize(true);
                    setFieldsEnabled(true);
                } else {
                    editAttrs.setUseSpecifiedSize(false);
                    setFieldsEnabled(false);
                }
            }
            if (updateKeyValue()) {
                okAction();
            }
        }

        public JComponent getEditorComponent() {
            return this.editor;
        }

        public String getLabel() {
            return "";
        }

        public JLabel getLabelComponent() {
            // A new empty label is returned on each call; createEditorPanel does not lay it out.
            return new JLabel("");
        }
        
        public JLabel getErrorLabel() {
            return this.errorLabel;
        }
        
        public boolean isInError() {
            return this.inError;
        }
        
        public JPanel getLabelHolder() {
            return null;
        }
    }
    
    /**
     * An editor to show and edit the component name in embedded component. <br>
     * @see com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesPanel.AttributeEditor
     * @see com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesPanel.BoundAttributeEditor
     */
    
    public class ComponentNameEditor implements AttributeEditor, BoundAttributeEditor, WmiContextPanelUpdater {
        
        protected String myLabel = null;
        protected JLabel myLabelComponent = null;
        protected JTextField editField = null;
        private JLabel errorLabel = new JLabel(" ");
        private boolean inError = false;
        
        public ComponentNameEditor(String startingId) {
            this.myLabel = WmiECPropertyNameMap.getEditLabel("id");
            this.editField = new JTextField(startingId);
            Dimension d = this.editField.getPreferredSize();
            d.width = DEFAULT_FIELD_WIDTH;
            this.editField.setPreferredSize(d);
            this.myLabelComponent = new JLabel(getLabel());
            this.editField.addActionListener(e -> update());
            this.editField.addFocusListener(new WmiContextPanelFieldFocusListener(this));
            WmiJTextUndoListener.attachUndoRedoListener(this.editField);
        }
        
        protected boolean updateKeyValue() {
            boolean update = false;
            String newName = this.editField.getText().trim();
            // The text is compared with originalId, the name last applied to the component. Text
            // equal to originalId does nothing unless an error is showing.
            if ( !newName.equals(originalId) ||
                this.inError) {
                // Worked cases: "%this" is reserved, an empty or all-space entry is invalid after
                // trimming, and a name the manager finds is in use. Each of these leaves editId
                // unchanged.
                switch (checkNameValidity(newName, originalId, manager)) {
                    case WmiECPropertiesPanel.NAME_IN_USE:
                        nameLabel.setForeground(errorColor);
                        this.inError = true;
                        this.errorLabel.setText("This name is already in use.");
                        this.errorLabel.setVisible(true);
                        break;
                    case WmiECPropertiesPanel.NAME_INVALID:
                        nameLabel.setForeground(errorColor);
                        this.inError = true;
                        this.errorLabel.setText("This name is invalid.");
                        this.errorLabel.setVisible(true);
                        break;
                    case WmiECPropertiesPanel.NAME_RESERVED:
                        nameLabel.setForeground(errorColor);
                        this.inError = true;
                        this.errorLabel.setText("This name is reserved.");
                        this.errorLabel.setVisible(true);
                        break;
                    case WmiECPropertiesPanel.NAME_OK:
                    default:
                        update = true;
                        // An accepted name only becomes editId; the rename happens in
                        // commitWorkingData during the okAction that update runs next. Returning
                        // to originalId while an error shows also lands here and commits without a
                        // rename.
                        editId = newName;
                        nameLabel.setForeground(normalColor);
                        this.inError = false;
                        this.errorLabel.setText(" ");
                        this.errorLabel.setVisible(true);
                        break;
                }
                // The parent calls assume the error label was added to the panel by
                // createEditorPanel.
                this.errorLabel.revalidate();
                this.errorLabel.repaint();
                this.errorLabel.getParent().revalidate();
                this.errorLabel.getParent().repaint();
            }
            return update;
        }
        
        public void update() {
            if (updateKeyValue()) {
                okAction();
            }
        }
        
        public JComponent getEditorComponent() {
            return this.editField;
        }

        public String getLabel() {
            return this.myLabel + ":";
        }
        
        public JLabel getLabelComponent() {
            return this.myLabelComponent;
        }

        public JLabel getErrorLabel() {
            return this.errorLabel;
        }
        
        public boolean isInError() {
            return this.inError;
        }
        
        /**
         * createEditorPanel adds this row above the name field; nameLabel refers to the same
         * label, which updateKeyValue colors.
         */
        public JPanel getLabelHolder() {
            JPanel xBoxPanel = new JPanel();
            xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
            xBoxPanel.add(this.myLabelComponent);
            xBoxPanel.add(Box.createGlue());
            return xBoxPanel;
        }
        
    }
    
    
    /**
     * This editor launches a dialog to edit an item list.
     */
    public class ItemListEditor implements AttributeEditor, ActionListener
    {
        private WmiECItemListKey myKey = null;
        private JButton editButton = null;
        
        /** Constructor for a itemlist editor editor.
         * @param listKey The key for the item list
         * 
         */
        public ItemListEditor(WmiECItemListKey listKey)
        {
            this.myKey = listKey;
            this.editButton = new JButton(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_ITEM_LIST_BUTTON"));
            this.editButton.addActionListener(this);
        }
        
        public JComponent getEditorComponent()
        {
            JPanel xBoxPanel = new JPanel();
            xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
            xBoxPanel.add(this.editButton);
            xBoxPanel.add(Box.createGlue());
            return xBoxPanel;
        }
        
        public String getLabel()
        {
            return "";  // this is just a button, no label
        }
        
        public JLabel getLabelComponent() 
        {
            // createEditorPanel uses only getLabelHolder and getEditorComponent, so this null
            // label is never added.
            return null;    // this is just a button, no label
        }

        /**
         * Launches the list editor and saves the output to the model.
         */
        public void actionPerformed(ActionEvent e) {
            // The stored list must be a String[] or null.
            String[] list = (String[])this.myKey.getValue(editAttrs);
            WmiECListEditorDialog dlg = new WmiECListEditorDialog(parentFrame, list);
            dlg.setTitle("EC_ITEM_LIST_TITLE");
            list = dlg.editList();
            // A null result leaves the list as it was. Otherwise the selection combos are
            // refreshed before the commit, so they show the new items.
            if (list != null) {
                this.myKey.setValue(editAttrs, list);
                notifyItemListChanged();
                okAction();
            }
        }

        /** (non-Javadoc)
         * @see com.tallezo.worksheet.controller.embeddedcomponents.WmiECPropertiesPanel.AttributeEditor#getLabelHolder()
         */
        public JPanel getLabelHolder() {
            return null;
        }
    }
    
    /**
     * An editor for launching a dialog for the column names.
     */
    public class ColumnNamesEditor implements AttributeEditor, ActionListener
    {
        private WmiECColumnNamesKey myKey = null;
        private JButton editButton = null;
        private JLabel myLabelComponent;

        /** Constructor for this object.
         * @param listKey ColumnNamesKey of the NamesList
         */
        public ColumnNamesEditor(WmiECColumnNamesKey listKey) 
        {
            this.myKey = listKey;
            this.editButton = new JButton(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_COLUMN_NAME_LIST_BUTTON"));
            this.myLabelComponent = new JLabel(getLabel());
            this.editButton.addActionListener(this);
        }
        
        public JComponent getEditorComponent()
        {
            // Each call builds a new row but adds the same label and button again; Swing moves a
            // component to its newest parent.
            JPanel xBoxPanel = new JPanel();
            xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
            xBoxPanel.add(this.myLabelComponent);
            xBoxPanel.add(Box.createGlue());
            xBoxPanel.add(this.editButton);
            return xBoxPanel;
        }

        public String getLabel() {
            return WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_COLUMN_NAME_LIST_LABEL") + ":";
        }
        
        public JLabel getLabelComponent() {
            return this.myLabelComponent;
        }
        public void actionPerformed(ActionEvent e) {
            // Same flow as ItemListEditor, without refreshing selections: a null dialog result
            // changes nothing, and any other result is stored and committed.
            String[] list = (String[])this.myKey.getValue(editAttrs);
            WmiECRowColNameEditor dlg = new WmiECRowColNameEditor(parentFrame, list);
            dlg.setTitle("EC_COLUMN_NAME_LIST_TITLE");
            list = dlg.editList();
            if (list != null) {
                this.myKey.setValue(editAttrs, list);
                okAction();
            }
        }
        public JPanel getLabelHolder() {
            return null;
        }
    }
    
    
    /**
     * An editor for launching a dialog for the row names.
     */
    public class RowNamesEditor implements AttributeEditor, ActionListener
    {
        private WmiECRowNamesKey myKey = null;
        private JButton editButton = null;
        private JLabel myLabelComponent;

        /** Constructor for this object.
         * @param listKey RowNamesKey of the names list
         * 
         */
        public RowNamesEditor(WmiECRowNamesKey listKey) 
        {
            this.myKey = listKey;
            this.editButton = new JButton(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_ROW_NAME_LIST_BUTTON"));
            this.myLabelComponent = new JLabel(getLabel());
            this.editButton.addActionListener(this);
        }
        
        public JComponent getEditorComponent()
        {
            JPanel xBoxPanel = new JPanel();
            xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
            xBoxPanel.add(this.myLabelComponent);
            xBoxPanel.add(Box.createGlue());
            xBoxPanel.add(this.editButton);
            return xBoxPanel;
        }

        public String getLabel() {
            return WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_ROW_NAME_LIST_LABEL") + ":";
        }
        
        public JLabel getLabelComponent() {
            return this.myLabelComponent;
        }
        public void actionPerformed(ActionEvent e) {
            // Row names follow the same steps as column names, with their own key and dialog
            // title.
            String[] list = (String[])this.myKey.getValue(editAttrs);
            WmiECRowColNameEditor dlg = new WmiECRowColNameEditor(parentFrame, list);
            dlg.setTitle("EC_ROW_NAME_LIST_TITLE");
            list = dlg.editList();
            if (list != null) {
                this.myKey.setValue(editAttrs, list);
                okAction();
            }
        }
        public JPanel getLabelHolder() {
            return null;
        }

    }
    
    /**
     * This editor contains a checkbox with a label and two integer editors
     */
    public class ComponentAutofitEditor extends ComponentUseSpecifiedImageEditor {
        private String errorMessage;
        private boolean minConstraints;
        
        public ComponentAutofitEditor(WmiAttributeSet set, WmiAttributeKey key, boolean minConstraints) {
            // minConstraints decides whether the minimum width and height fields are shown.
            super(minConstraints);
            this.minConstraints = minConstraints;
        }
        
        protected void createLocalizedItems() {
            // Runs from the base constructor, before this class's own constructor body assigns
            // minConstraints.
            this.errorMessage = WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_MIN_WIDTH_OR_HEIGHT_ERROR");
            this.checkBox = new JCheckBox(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_AUTO_FIT_CONTAINER_LABEL"));
            this.widthLabel = new JLabel(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_MINIMUM_PIXEL_WIDTH_LABEL"));
            this.heightLabel = new JLabel(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_MINIMUM_PIXEL_HEIGHT_LABEL"));
        }
        
        protected void setupInitialValues() {
            // The check box shows auto-fit, and the fields, enabled only under auto-fit, start
            // from the minimum pixel sizes. The cast requires a math container attribute set.
            this.checkBox.setSelected(((WmiECMathContainerAttributeSet)WmiECPropertiesPanel.this.editAttrs).isAutoFit());
            this.widthField.setEnabled(((WmiECMathContainerAttributeSet)WmiECPropertiesPanel.this.editAttrs).isAutoFit());
            this.widthField.setText(Integer.toString(WmiECPropertiesPanel.this.editAttrs.getMinimumPixelWidth()));
            this.heightField.setEnabled(((WmiECMathContainerAttributeSet)WmiECPropertiesPanel.this.editAttrs).isAutoFit());
            this.heightField.setText(Integer.toString(WmiECPropertiesPanel.this.editAttrs.getMinimumPixelHeight()));
        }

        /**
         * Empty, so the base constructor does not overwrite the minimum sizes with the pixel width
         * and height.
         */
        protected void updateTextField() {}
        
        public String getLabel() {
            return "";
        }
        
        public JComponent getEditorComponent() {
            return this.editor;
        }
        
        public JLabel getErrorLabel() {
            return this.errorLabel;
        }
        
        public boolean isInError() {
            return this.inError;
        }
        
        public void actionPerformed(ActionEvent aE) {
            // The check box writes auto-fit and commits whatever the fields hold; other sources
            // validate the minimum sizes first.
            if (aE.getSource() instanceof JCheckBox) {
                ((WmiECMathContainerAttributeSet)WmiECPropertiesPanel.this.editAttrs).setAutoFit(this.checkBox.isSelected());
                if (this.minConstraints) {
                    this.widthField.setEnabled(this.checkBox.isSelected());
                    this.heightField.setEnabled(this.checkBox.isSelected());
                }
                okAction();
            } else {
                update();
            }
            // Wrapping and the width and height fields depend on auto-fit, so both are
            // re-evaluated after any change.
            handleAutomaticTextWrapping();
            handleAutoFit();
        }

        protected boolean updateKeyValue() {
            boolean updated = false;
            String newWidth = this.widthField.getText().trim();
            String newHeight = this.heightField.getText().trim();
            // The block runs while the box is checked or an error is showing; with auto-fit off
            // and no error, nothing is parsed.
            if ( (this.checkBox.isSelected() && (!newWidth.equals(WmiECPropertiesPanel.this.editAttrs.getMinimumPixelWidth()) ||
                !newHeight.equals(WmiECPropertiesPanel.this.editAttrs.getMinimumPixelHeight()))) ||
                this.inError) {
                try {
                    // Height is parsed first, and width only if height raised no error. Zero is
                    // allowed, unlike the base editor's minimum of 1. Worked case: height "-1"
                    // shows the error and leaves both sizes unchanged.
                    int tempMinHeight = Integer.parseInt(newHeight);
                    if (tempMinHeight < 0) {
                        throw new NumberFormatException();
                    }
                    if (WmiECPropertiesPanel.this.editAttrs.getMinimumPixelHeight() != tempMinHeight ||
                        this.inError) {
                        WmiECPropertiesPanel.this.editAttrs.setMinimumPixelHeight(tempMinHeight);
                        this.checkBox.setForeground(normalColor);
                        this.inError = false;
                        getErrorLabel().setText(" ");
                        updated = true;
                    }
                } catch (NumberFormatException e) {
                    this.checkBox.setForeground(errorColor);
                    this.inError = true;
                    getErrorLabel().setText(this.errorMessage);
                    updated = false;
                }
                if (!this.inError) {
                    try {
                        int tempMinWidth = Integer.parseInt(newWidth);
                        if (tempMinWidth < 0) {
                            throw new NumberFormatException();
                        }
                        // A value equal to the stored one is not rewritten, so updated is true
                        // only when something changed.
                        if (WmiECPropertiesPanel.this.editAttrs.getMinimumPixelWidth() != tempMinWidth ||
                            this.inError) {
                            WmiECPropertiesPanel.this.editAttrs.setMinimumPixelWidth(tempMinWidth);
                            this.checkBox.setForeground(normalColor);
                            this.inError = false;
                            getErrorLabel().setText(" ");
                            updated = true;
                        }
                    } catch (NumberFormatException e) {
                        this.checkBox.setForeground(errorColor);
                        this.inError = true;
                        getErrorLabel().setText(this.errorMessage);
                        updated = false;
                    }
                }
            }
            return updated;
        }
    }

    /**
     * This editor contains a checkbox with a label and one integer editor
     */
    public class ComponentUseSpecifiedWidthEditor extends AbstractAttributeEditor implements AttributeEditor, BoundAttributeEditor, ActionListener, WmiContextPanelUpdater {
        private JPanel myEditor;
        private JCheckBox myCheckBox;
        private JTextField myTextField;
        private JLabel errorLabel = new JLabel("  ");
        private boolean inError = false;

        
        public ComponentUseSpecifiedWidthEditor(WmiAttributeSet set, WmiAttributeKey key) {
            // The key passed in is null, so the inherited label is the fallback text; values go
            // through editAttrs setters instead.
            super(set, key);
            this.myEditor = new JPanel();
            this.myCheckBox = new JCheckBox(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_USE_SPECIFIED_WIDTH_LABEL") + ":");
            myTextField = new JTextField(3);
            this.myEditor.setBorder(BorderFactory.createEmptyBorder());
            BoxLayout layout = new BoxLayout(this.myEditor, BoxLayout.X_AXIS);
            this.myEditor.setLayout(layout);
            this.myEditor.add(this.myCheckBox);
            this.myEditor.add(this.myTextField);
            // The field is enabled only while the use-specified-width flag is on, and it shows the
            // visible character width.
            this.myCheckBox.setSelected(WmiECPropertiesPanel.this.editAttrs.getUseSpecifiedWidth());
            this.myTextField.setEnabled(WmiECPropertiesPanel.this.editAttrs.getUseSpecifiedWidth());
            this.myTextField.setText("" + WmiECPropertiesPanel.this.editAttrs.getVisibleCharacterWidth());            
            WmiJTextUndoListener.attachUndoRedoListener(this.myTextField);
            this.myCheckBox.addActionListener(this);
            this.myTextField.addActionListener(e -> update());
            this.myTextField.addFocusListener(new WmiContextPanelFieldFocusListener(this));
        }
        
        public String getLabel() {
            return "";
        }
        
        public JComponent getEditorComponent() {
            return this.myEditor;
        }
        
        public JLabel getErrorLabel() {
            return this.errorLabel;
        }
        
        public boolean isInError() {
            return this.inError;
        }
        
        public void actionPerformed(ActionEvent aE) {
            // Only the check box is handled here. It commits without validating the field, whose
            // Enter key goes through update.
            if (aE.getSource() instanceof JCheckBox) {
                WmiECPropertiesPanel.this.editAttrs.setUseSpecifiedWidth(this.myCheckBox.isSelected());
                this.myTextField.setEnabled(this.myCheckBox.isSelected());
                okAction();
            }
        }

        public void update()
        {
            if (updateKeyValue()) {
                okAction();
            }
        }
        
        protected boolean updateKeyValue() {
            boolean updated = false;
            String text = this.myTextField.getText().trim();
            if (!text.equals(this.mySet.getAttribute(this.myKey)) ||
                this.inError) {
                updated = true;
                try {
                    // The width must be at least 1; for example, "0" or "x" turns the check box
                    // red and leaves the width unchanged.
                    int tempInitialValueWidth = Integer.parseInt(text);
                    if (tempInitialValueWidth < 1) {
                        throw new NumberFormatException();
                    }
                    WmiECPropertiesPanel.this.editAttrs.setVisibleCharacterWidth(tempInitialValueWidth);
                    this.myCheckBox.setForeground(normalColor);
                    this.inError = false;
                    getErrorLabel().setText(" ");
                       
                } catch (NumberFormatException e) {
                    updated = false;
                    this.myCheckBox.setForeground(errorColor);
                    this.inError = true;
                    getErrorLabel().setText("Invalid Integer or Integer out of Range");
                    
                }
                this.errorLabel.revalidate();
                this.errorLabel.repaint();
                this.errorLabel.getParent().revalidate();
                this.errorLabel.getParent().repaint();
            }
            return updated;
        }
    }
    
    
    /**
     * Editor for color attributes.
     */
    public class ColorAttributeEditor extends IntegerAttributeEditor {
        
        public ColorAttributeEditor(WmiAttributeSet set, WmiAttributeKey key) {
            // The base constructor still creates the text field with its listeners, but it is not
            // shown; this button panel replaces myComponent.
            super(set, key);
            JButton colorButton = new JButton(this.myLabel);
            JPanel colorPanel = new JPanel();
            colorPanel.setLayout(new BoxLayout(colorPanel, BoxLayout.X_AXIS));
            colorPanel.add(colorButton);
            colorPanel.add(Box.createHorizontalGlue());
            this.myComponent = colorPanel;
            colorButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    showColorPopup(colorButton);
                }
            });
        }
        
        public JPanel getLabelHolder() {
            // The button carries the label, so no separate label row is added.
            return null;
        }

        protected int convertUserInputToInt(String editText) {
            // The text is converted through WmiColorAttributeKey rather than Integer.parseInt.
            return WmiColorAttributeKey.getIntFromString(editText);
        }

        protected boolean verifyIntegerValue(int value) {
            // A result of -1 from the conversion counts as invalid input.
            return (value != -1);
        }
        
        private void showColorPopup(Component source) {
            // The picker reads and writes the color index through this source, and its popup is
            // placed against the button.
            G2DColorPicker picker = new G2DColorPicker(new G2DColorPicker.ColorPickerSource() {
                public int getColorIndex() {
                    return myKey.getIntValue(mySet);
                }

                public void setColorIndex(int colorIndex) {
                    myKey.setIntValue(mySet, colorIndex);
                    // The hidden text field is kept in step with the stored value, so a later
                    // updateKeyValue sees no change and does not commit again.
                    editField.setText(myKey.getStringValue(mySet));
                    okAction();
                }

                public Component getComponent() {
                    return source;
                }
            }, false, true);
            picker.displayPopup(source);
            picker = null;
        }
        
    }
    
    /**
     * Video Dimensions allows the user to choose between using the video's default dimensions
     * or manually entering the dimensions in pixels.
     */
    public class VideoDimensionsEditor extends AbstractAttributeEditor {

        public VideoDimensionsEditor(WmiAttributeSet set, WmiAttributeKey key) {
            super(set, key);
            JPanel panel = new JPanel();
            BoxLayout box = new BoxLayout(panel, BoxLayout.Y_AXIS);
            panel.setLayout(box);
            // The check box holds this key's boolean; while it is checked, the width and height
            // editors are disabled.
            final JCheckBox defaultDimensions = new JCheckBox(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_VIDEO_DIMENSIONS_CHECKBOX_LABEL"));
            defaultDimensions.setSelected(this.myKey.getBooleanValue(this.mySet));
            panel.add(getLeftJustifiedPanel(defaultDimensions));
            // These sub-editors are not in otherEditors. Their fields are placed here, and their
            // error labels are never added to a container.
            PositiveIntegerAttributeEditor widthEd = new PositiveIntegerAttributeEditor(set, WmiECVideoPlayerAttributeSet.VIDEO_WIDTH_KEY);
            PositiveIntegerAttributeEditor heightEd = new PositiveIntegerAttributeEditor(set, WmiECVideoPlayerAttributeSet.VIDEO_HEIGHT_KEY);
            JPanel labelPanel = new JPanel();
            labelPanel.setLayout(new GridLayout(0, 1, 5, 5));
            JPanel fieldPanel = new JPanel();
            fieldPanel.setLayout(new GridLayout(0, 1, 5, 5));
            JPanel dimPanel = new JPanel();
            dimPanel.setLayout(new BorderLayout());
            // Label components are used directly instead of label holders, so labels and fields
            // line up in two grid columns.
            labelPanel.add(widthEd.getLabelComponent());
            labelPanel.add(heightEd.getLabelComponent());
            fieldPanel.add(widthEd.getEditorComponent());
            fieldPanel.add(heightEd.getEditorComponent());
            dimPanel.add(labelPanel, BorderLayout.WEST);
            dimPanel.add(fieldPanel, BorderLayout.CENTER);
            // The sub-editors' labels and fields start disabled while the default-dimensions box
            // is checked.
            boolean enabled = !defaultDimensions.isSelected();
            widthEd.getLabelComponent().setEnabled(enabled);
            widthEd.getEditorComponent().setEnabled(enabled);
            heightEd.getLabelComponent().setEnabled(enabled);
            heightEd.getEditorComponent().setEnabled(enabled);
            panel.add(dimPanel);
            this.myComponent = panel;
            defaultDimensions.addActionListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent e) {
                    // Writes the box state, updates the enabled states and commits; the stored
                    // width and height are not touched here.
                    myKey.setBooleanValue(mySet, defaultDimensions.isSelected());
                    boolean enabled = !defaultDimensions.isSelected();
                    widthEd.getLabelComponent().setEnabled(enabled);
                    widthEd.getEditorComponent().setEnabled(enabled);
                    heightEd.getLabelComponent().setEnabled(enabled);
                    heightEd.getEditorComponent().setEnabled(enabled);
                    okAction();
                }
            });
            
        }
        
        private class PositiveIntegerAttributeEditor extends IntegerAttributeEditor {

            public PositiveIntegerAttributeEditor(WmiAttributeSet set, WmiAttributeKey key) {
                super(set, key);
            }
            
            protected boolean verifyIntegerValue(int value) {
                // Rejects zero and negatives: "0" colors the field's label as an error and keeps
                // the stored size.
                if (value > 0) return true;
                return false;
            }
            
        }
        
    }
    
    /**
     * Editor to set the Video file attribute.
     */
    public class VideoFileLocationEditor extends AbstractAttributeEditor implements BoundAttributeEditor, WmiContextPanelUpdater {
        private final JTextField fileNameField;
        private JLabel errorLabel = new JLabel("  ");
        private boolean inError = false;

         public VideoFileLocationEditor(WmiAttributeSet set, WmiAttributeKey key) {
            super(set, key);
            JPanel panel = new JPanel();
            BoxLayout box = new BoxLayout(panel, BoxLayout.Y_AXIS);
            panel.setLayout(box);
            JPanel fileNamePanel = new JPanel();
            fileNamePanel.setLayout(new BoxLayout(fileNamePanel, BoxLayout.Y_AXIS));
            // Eight-column field, seeded with the stored location.
            fileNameField = new JTextField(8); 
            this.fileNameField.setText(this.myKey.getStringValue(this.mySet));
            fileNamePanel.add(this.fileNameField);
            
            JButton browseButton = new JButton(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_VIDEO_BROWSE_BUTTON_LABEL"));
            fileNamePanel.add(getLeftJustifiedPanel(browseButton));
            
            // Each key release writes the field text into the working set without committing;
            // Enter commits through the action listener below.
            this.fileNameField.addKeyListener(new KeyListener() {
                public void keyTyped(KeyEvent e) { }
                public void keyPressed(KeyEvent e) { }
                public void keyReleased(KeyEvent e) {
                   updateKeyValue();
                }
            });

            // Enter only commits, since the key listener has already written the text.
            this.fileNameField.addActionListener(e -> okAction());
            this.fileNameField.addFocusListener(new WmiContextPanelFieldFocusListener(this));
            
            browseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The dialog starts from the current text; its initial directory is read from
                    // and saved to the shared static field.
                    WmiWorkbookUriDialog dialog = new WmiWorkbookUriDialog(new WmiWorkbookUriVideo(fileNameField.getText()), true, 
                        new WmiWorkbookUriDialog.InitialDirectory() {                        
                                public String getInitialDirectory() {
                                    return _videoFileLocationDirectory;
                                }
                                
                                public void setInitialDirectory(String directory) {
                                    _videoFileLocationDirectory = directory;
                                }
                    });

                    WmiWorkbookURI uri = dialog.showDialog();
                    // A non-empty result clears the error, replaces the text and writes it, and a
                    // null or empty result leaves them as they are. The commit below runs either
                    // way.
                    if ((uri != null) && !uri.toString().isEmpty()) {
                        inError = false;
                        getErrorLabel().setText(" ");
                        fileNameField.setText(uri.toString());
                        updateKeyValue();
                    }
                    errorLabel.revalidate();
                    errorLabel.repaint();
                    errorLabel.getParent().revalidate();
                    errorLabel.getParent().repaint();
                    okAction();
                }
            });
            
            panel.add(fileNamePanel);
            this.myComponent = panel;
         }

       
        /**
         * Writes the current text and commits.
         */
        public void update() {
            updateKeyValue();
            okAction();
        }
        
        protected void updateKeyValue() {
            // Every backslash becomes a forward slash before storing, so a path typed with
            // backslashes is saved with forward slashes.
            this.myKey.setStringValue(this.mySet, this.fileNameField.getText().replaceAll("\\\\","/"));
        }
        
        public JLabel getErrorLabel() {
            return this.errorLabel;
        }
        
        public boolean isInError() {
            return this.inError;
        }
        
        public void setInError(boolean flag) {
            this.inError = flag;
        }
    }

    /**
     * Editor to set the time start index and stop index
     */    
    public class VideoTimeIndexEditor extends AbstractAttributeEditor implements BoundAttributeEditor {
        private FieldKeyListener fieldKeyListener = new FieldKeyListener();
        private JTextField startMinutesField;
        private JTextField startSecondsField;
        private JTextField stopMinutesField;
        private JTextField stopSecondsField;
        
        private JLabel errorLabel = new JLabel("  ");
        private boolean inError = false;

        public VideoTimeIndexEditor(WmiAttributeSet set, WmiAttributeKey key) {
            super(set, key);
            JPanel panel = new JPanel();
            panel.setLayout(new BorderLayout());
            JPanel timePanel = new JPanel();
            BoxLayout box = new BoxLayout(timePanel, BoxLayout.Y_AXIS);
            timePanel.setLayout(box);
            JLabel startTimeLabel = new JLabel(WmiECPropertyNameMap.getEditLabel(
                    WmiECVideoPlayerAttributeSet.VIDEO_START_INDEX_KEY.getAttributeName()) + ":");
            // Stored indices are whole seconds, split here into minutes and seconds; for example,
            // 125 gives minutes "2" and seconds "05".
            int startValue = WmiECVideoPlayerAttributeSet.VIDEO_START_INDEX_KEY.getIntValue(mySet);
            int startMin = startValue / 60;
            int startSec = startValue - (startMin * 60);
            String startMinString = startMin == 0 ? "0" : String.valueOf(startMin);
            String startSecString = startSec == 0 ? "0" : String.valueOf(startSec); 
            // Seconds below 10 get a leading zero.
            if (startSec < 10) startSecString = "0" + startSecString;
            JPanel startTimePanel = new JPanel();
            this.startMinutesField = new JTextField(startMinString, 2);
            JLabel startColonLabel = new JLabel(":");
            this.startSecondsField = new JTextField(startSecString, 2);
            startTimePanel.add(startTimeLabel);
            startTimePanel.add(Box.createHorizontalStrut(5));
            startTimePanel.add(this.startMinutesField);
            startTimePanel.add(startColonLabel);
            startTimePanel.add(this.startSecondsField);
            
            JLabel stopTimeLabel = new JLabel(WmiECPropertyNameMap.getEditLabel(
                    WmiECVideoPlayerAttributeSet.VIDEO_STOP_INDEX_KEY.getAttributeName()) + ":");
            int stopValue = WmiECVideoPlayerAttributeSet.VIDEO_STOP_INDEX_KEY.getIntValue(mySet);
            int stopMin = stopValue / 60;
            int stopSec = stopValue - (stopMin * 60);
            String stopMinString = stopMin == 0 ? "0" : String.valueOf(stopMin);
            String stopSecString = stopSec == 0 ? "0" : String.valueOf(stopSec);
            if (stopSec < 10) stopSecString = "0" + stopSecString;
            JPanel stopTimePanel = new JPanel();
            this.stopMinutesField = new JTextField(stopMinString, 2);
            JLabel stopColonLabel = new JLabel(":");
            this.stopSecondsField = new JTextField(stopSecString, 2);
            stopTimePanel.add(stopTimeLabel);
            stopTimePanel.add(Box.createHorizontalStrut(5));
            stopTimePanel.add(this.stopMinutesField);
            stopTimePanel.add(stopColonLabel);
            stopTimePanel.add(this.stopSecondsField);
            
            timePanel.add(startTimePanel);
            timePanel.add(stopTimePanel);      
            panel.add(timePanel, BorderLayout.WEST);
            this.myComponent = panel;
            this.startMinutesField.addKeyListener(fieldKeyListener);
            this.startSecondsField.addKeyListener(fieldKeyListener);
            this.stopMinutesField.addKeyListener(fieldKeyListener);
            this.stopSecondsField.addKeyListener(fieldKeyListener);
        }
        
        protected void updateKeyValue() {
            try {
                int startMinutesValue = Integer.parseInt(this.startMinutesField.getText());
                int startSecondsValue = Integer.parseInt(this.startSecondsField.getText());
                int stopMinutesValue = Integer.parseInt(this.stopMinutesField.getText());
                int stopSecondsValue = Integer.parseInt(this.stopSecondsField.getText());

                // Each of the four fields must lie in 0 to 60 inclusive, so 60 seconds is
                // accepted; any parse failure also lands in the catch.
                if ((startMinutesValue < 0)     || (startMinutesValue > 60) || (startSecondsValue < 0)      || (startSecondsValue > 60) || 
                        (stopMinutesValue < 0)  || (stopMinutesValue > 60)  || (stopSecondsValue < 0)       || (stopSecondsValue > 60)) 
                    throw new NumberFormatException();
                
                // For example, 1:30 gives 90 seconds.
                int startValue = (startMinutesValue * 60) + startSecondsValue;
                int stopValue = (stopMinutesValue * 60) + stopSecondsValue;
                
                // A start at or after the stop is refused, except that a stop of 0 skips this
                // check. Worked case: start 90 with stop 60 is an error, while start 90 with stop
                // 0 is stored.
                if ((startValue >= stopValue) && (stopValue != 0)) {
                    this.inError = true;
                    getErrorLabel().setText("Invalid time index");
                } else {
                    WmiECVideoPlayerAttributeSet.VIDEO_START_INDEX_KEY.setIntValue(mySet, startValue);
                    WmiECVideoPlayerAttributeSet.VIDEO_STOP_INDEX_KEY.setIntValue(mySet, stopValue);
                    this.inError = false;
                    okAction();
                    getErrorLabel().setText(" ");
                }
            } catch (NumberFormatException e) {
                // On any error, the stored indices stay as they were.
                this.inError = true;
                getErrorLabel().setText("Invalid time index");
            }
            this.errorLabel.revalidate();
            this.errorLabel.repaint();
            this.errorLabel.getParent().revalidate();
            this.errorLabel.getParent().repaint();
        }
        
        /**
         * Handles key events
         */
        private class FieldKeyListener implements KeyListener {
        
            public void keyTyped(KeyEvent e) { }
            public void keyPressed(KeyEvent e) { }
            public void keyReleased(KeyEvent e) {
                // Each key release in any of the four fields parses all of them again and commits.
                updateKeyValue();
                okAction();
            }
        }
        
        public JLabel getErrorLabel() {
            return this.errorLabel;
        }
        
        public boolean isInError() {
            return this.inError;
        }

    }
    
    /**
     * Editor for the Video loop attribute.
     */
    
    public class VideoLoopEditor extends AbstractAttributeEditor {

        JCheckBox loopCheckbox;
        
        public VideoLoopEditor(WmiAttributeSet set, WmiAttributeKey key) {
            super(set, key);
            JPanel panel = new JPanel(new BorderLayout());
            this.loopCheckbox = new JCheckBox(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_VIDEO_LOOP_LABEL"));
            // The check box mirrors the loop flag, and each click writes it and commits.
            this.loopCheckbox.setSelected(this.myKey.getBooleanValue(this.mySet));
            panel.add(this.loopCheckbox, BorderLayout.WEST);
            this.myComponent = panel;
            this.loopCheckbox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateKeyValue();
                    okAction();
                    
                }
            });
        }
        
        public JLabel getLabelComponent() {
            // A new empty label; createEditorPanel leaves out this editor's label row anyway.
            return new JLabel("");
        }
        
        protected void updateKeyValue() {
            this.myKey.setBooleanValue(this.mySet, this.loopCheckbox.isSelected());
        }

    }
    
    /**
     * Listener/Editor for child checkboxes, Hide/Show Video Controls.
     */
    
    public class VideoHideControlsEditor extends AbstractAttributeEditor {
        private final JCheckBox hideCheckBox;
        private final JCheckBox showCheckBox;

        public VideoHideControlsEditor(WmiAttributeSet set, WmiAttributeKey key) {
            super(set, key);
            
            // Two flags are edited together: this key and VIDEO_SHOW_CONTROLS_KEY.
            boolean hide = this.myKey.getBooleanValue(this.mySet);
            boolean show = WmiECVideoPlayerAttributeSet.VIDEO_SHOW_CONTROLS_KEY.getBooleanValue(this.mySet);
            
            JPanel topPanel = new JPanel(new BorderLayout());
            JPanel panel = new JPanel();
            BoxLayout box = new BoxLayout(panel, BoxLayout.Y_AXIS);
            panel.setLayout(box);
            
            JPanel firstPanel = new JPanel(new BorderLayout());
            this.hideCheckBox = new JCheckBox(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_HIDE_CONTROLS_LABEL"));
            this.hideCheckBox.setSelected(hide);
            
            this.showCheckBox = new JCheckBox(WmiECPropertiesPanel.RESOURCES.getStringForKey("EC_SHOW_CONTROLS_LABEL"));
            // The second box can be used only while the first is checked.
            this.showCheckBox.setEnabled(hide);
            this.showCheckBox.setSelected(show);
            
            firstPanel.add(hideCheckBox, BorderLayout.WEST);
            
            JPanel secondPanel= new JPanel();
            BoxLayout box2= new BoxLayout(secondPanel, BoxLayout.X_AXIS);
            secondPanel.setLayout(box2);
            secondPanel.add(Box.createHorizontalStrut(20));
            secondPanel.add(this.showCheckBox, BorderLayout.WEST);
            
            panel.add(firstPanel);
            panel.add(Box.createVerticalStrut(5));
            panel.add(secondPanel);
            topPanel.add(panel, BorderLayout.WEST);
            this.myComponent = topPanel;
            
            this.hideCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Unchecking the first box also clears the second, so both flags become false
                    // together before the commit.
                    showCheckBox.setEnabled(hideCheckBox.isSelected());
                    if (!hideCheckBox.isSelected()) {
                        showCheckBox.setSelected(false);
                    }
                    updateKeyValue();
                    okAction();
                    
                }
            });
            
            this.showCheckBox.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent e) {
                   updateKeyValue();
                   okAction();
                   
               }
           });
                                            
        }

        protected void updateKeyValue() {
            // Both flags are written on every change, whichever box was clicked.
            this.myKey.setBooleanValue(this.mySet, this.hideCheckBox.isSelected());
            WmiECVideoPlayerAttributeSet.VIDEO_SHOW_CONTROLS_KEY.setBooleanValue(this.mySet, this.showCheckBox.isSelected());
        }
        
        public JLabel getLabelComponent() {
            // Only callers of this method get the empty label. The inherited getLabelHolder wraps
            // the myLabelComponent field, so createEditorPanel still shows the key's label row.
            return new JLabel("");
        }
    }
    
    /**
     * Editor for setting a code language for a piece of embedded code
     */

    public class SelectedCodeLanguageEditor implements AttributeEditor, ActionListener {

    	private WmiAttributeSet _set;
        private WmiECCodeLanguageKey _key;
    	private String _labelString = null;
        private JLabel _label = null;
        private JComboBox<String> _editor = null;
        /**
         * Maps display name to syntax identifier. It is a HashMap, so the combo's item order
         * follows its iteration order rather than insertion order.
         */
        private Map<String, String> _supportedLanguages = new HashMap<>();

        public SelectedCodeLanguageEditor(WmiAttributeSet set, WmiECCodeLanguageKey key)
        {
            this._supportedLanguages.put("Maple", "text/maple");
            // The second language is offered only when this availability check passes.
            if (WmiWorksheetTag.isMapleSimAvailable()) {
                this._supportedLanguages.put("Modelica", "text/modelica");
            }

            this._set = set;
        	this._key = key;
        	
            this._labelString = WmiECPropertyNameMap.getEditLabel("code-language");
            this._label = new JLabel(getLabel());
    
            this._editor = new JComboBox<String>();
            populateEditor();
            this._editor.addActionListener(this);            
        }
        
        /**
         * Return the language combo box
         */
        
        public JComponent getEditorComponent() {
            return this._editor;
        }
        
        /**
         * Return the standard label
         */
        
        public String getLabel() {
            return this._labelString + ":";
        }
                
        public JLabel getLabelComponent() {
            return this._label;
        }
        
        private void populateEditor() {
            String selectedLanguageSyntax = this._key.getStringValue(this._set);
            // An unset or unlisted stored syntax selects index 0, whichever entry the map yields
            // first.
            int selectedIdx = 0;
            this._editor.removeAllItems();
            int i = 0; 
            
            for (Map.Entry<String, String> language : this._supportedLanguages.entrySet()) {
                if ((selectedLanguageSyntax != null) && selectedLanguageSyntax.equals(language.getValue())) {
                    selectedIdx = i;
                }
                this._editor.addItem(language.getKey());
                i++;
            }

            // Selecting here fires an action event, but the listener is added only after
            // populateEditor returns, so nothing commits.
            this._editor.setSelectedIndex(selectedIdx);
        }
        
        public void actionPerformed(ActionEvent e) {
            Object oSel = this._editor.getSelectedItem();
            if (oSel != null) {
                // Maps the chosen display name back to its syntax identifier before storing it and
                // committing.
                String languageSyntax = this._supportedLanguages.get(oSel.toString());
                this._key.setStringValue(this._set, languageSyntax);
                okAction();
            }
        }

        public JPanel getLabelHolder() {
            // A left-aligned row holding the language label, shown above the combo.
            JPanel xBoxPanel = new JPanel();
            xBoxPanel.setLayout(new BoxLayout(xBoxPanel, BoxLayout.X_AXIS));
            xBoxPanel.add(getLabelComponent());
            xBoxPanel.add(Box.createGlue());
            return xBoxPanel;
        }
    }
}
