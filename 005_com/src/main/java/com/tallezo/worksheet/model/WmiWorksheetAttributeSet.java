/*
 * Stores worksheet-wide document settings behind the WmiAttributeSet interface, and works out
 * which document models must be redrawn when view settings change. Every read and write is routed
 * by key through a private builder that keeps each setting in its own typed field. Attribute names
 * come from the fixed ATTRIBUTE_KEY_SET array rather than from what has been set.
 * collectAffectedModels compares two sets, turns the differing keys into a bit mask of change
 * kinds, and hands that mask to the recursive collectModelsForInvalidation, which walks the model
 * tree and fills the caller's set.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiNumberedElementAttributeSet;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingCanvasModel;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Each instance owns one builder. copyAttributes gives the copy a cloned builder, so later scalar
 * and string writes on either set do not reach the other.
 */
public class WmiWorksheetAttributeSet
    implements WmiAttributeSet
{

    // These bits represent the various viewing options
    private static final int EXECUTABLE_CHANGE = 1;
    /**
     * The CHANGE bits form the mask that collectAffectedModels builds and
     * collectModelsForInvalidation tests. Each is a distinct power of two, so several can be ORed
     * together and tested with a bitwise AND.
     */
    private static final int GRAPHICS_CHANGE = 2;
    private static final int GROUP_CHANGE = 4;
    private static final int OUTPUT_CHANGE = 8;
    private static final int SECTION_CHANGE = 16;
    private static final int SPREAD_CHANGE = 32;
    private static final int TABLE_CHANGE = 64;
    /**
     * 512 and 1024 skip 128 and 256. In the builder's view bits, those two positions belong to
     * PRESENTATION_MODE and ASSIGNMENT_MODE, and 512 and 1024 are the bits of VIEW_ANNOTATIONS and
     * VIEW_CAPTIONS.
     */
    private static final int ANNOTATION_CHANGE = 512;
    private static final int CAPTION_CHANGE = 1024;

    // Attribute keys
    public static final String STARTUP_CODE = "startupcode";
    public static final String PAGE_NUMBERS = "pagenumbers";
    public static final String HEADER = "header";
    public static final String FOOTER = "footer";
    public static final String CAPTIONS = "captions";
    public static final String PRESENTATION_MODE = "presentation";
    public static final String VERSION_MAJOR = "version_major";
    public static final String VERSION_MINOR = "version_minor";
    // View properties
    public static final String VIEW_EXECUTABLE = "Input";
    public static final String VIEW_GRAPHICS = "Graphics";
    public static final String VIEW_GROUP_RANGE = "Group Range";
    public static final String VIEW_OUTPUT = "Output";
    public static final String VIEW_ANNOTATIONS = "Annotations";
    public static final String VIEW_CAPTIONS = "View Captions";
    public static final String VIEW_SECTION_RANGE = "Section Range";
    public static final String VIEW_SPREADSHEETS = "Spreadsheets";
    public static final String VIEW_TABLE_BORDER = "Table Borders";
    public static final String ZOOM_PERCENTAGE = "Zoom";
    // These are flags to set or reset properties
    public static final String SET_PROPERTY = "true";
    public static final String RESET_PROPERTY = "false";

    // All viewing options
    public static final int VIEW_ALL = EXECUTABLE_CHANGE | GRAPHICS_CHANGE | GROUP_CHANGE | OUTPUT_CHANGE | SECTION_CHANGE |
                                       SPREAD_CHANGE | TABLE_CHANGE | ANNOTATION_CHANGE | CAPTION_CHANGE;

    // Default zoom
    public static final int DEFAULT_ZOOM = 100;

    // Create the versioning
    public static final int CURRENT_VERSION_MAJOR;
    public static final int CURRENT_VERSION_MINOR;
    static {
    	// The temporaries let each blank final field be assigned exactly once, in the finally
    	// block, whether or not the parse throws. The catch branch only restores the fallback
    	// value before that assignment.
    	int tempMajor = 12;
    	try {
    		tempMajor = Integer.parseInt("2017");
    	} catch (NumberFormatException nfe) {
    		tempMajor = 12;
    	} finally {
    		CURRENT_VERSION_MAJOR = tempMajor;
    	}
    	
    	int tempMinor = 0;
    	try {
    		tempMinor = Integer.parseInt("3");
    	} catch (NumberFormatException nfe) {
    		tempMinor = 0;
    	} finally {
    		CURRENT_VERSION_MINOR = tempMinor;
    	}
    }
    public static final int ENCODING_CHANGE_VERSION = 7;
    public static final int VERSION_UNKNOWN = -1;

    public static final String ASSIGNMENT_MODE = "assignment";

    //
    // Labelling schemes
    public static final String LABELS = "labelscheme";
    /**
     * addAttribute does no range check on label values, so any integer given for LABELS is stored
     * as is. The builder starts at SECTION_NUMERIC_LABELS.
     */
    public static final int NO_LABELS = 0;
    public static final int FLAT_NUMERIC_LABELS = 1;
    public static final int SECTION_NUMERIC_LABELS = 2;
    
    // Autoexpanding sections flag
    public static final String AUTOEXPANDING_SECTIONS = "autoexpanding_sections";
    
    // Embedded videos flag
    public static final String EMBEDDED_VIDEOS = "embedded videos";
    
    // Default unit system
    public static final String USER_PROFILE_NAME = "UserProfileName";
    public static final String UNIT_FORMAT_GROUP = "UnitFormat";
    /**
     * Grouped keys are built by prefix. UNIT_FORMAT is "UnitFormat-DefaultUnitFormat", and
     * OUTPUT_MASK is "NumericFormat-OutputMask".
     */
    public static final String UNIT_FORMAT = UNIT_FORMAT_GROUP + "-DefaultUnitFormat";
    
    // Default numeric format
    public static final String NUMERIC_FORMAT_GROUP = "NumericFormat";
    public static final String OUTPUT_MASK = NUMERIC_FORMAT_GROUP + "-OutputMask";
    public static final String APPLY_INTEGER = NUMERIC_FORMAT_GROUP + "-ApplyInteger";
    public static final String APPLY_RATIONAL = NUMERIC_FORMAT_GROUP + "-ApplyRational";
    public static final String APPLY_EXPONENT = NUMERIC_FORMAT_GROUP + "-ApplyExponent";

    // Hidden attributes
    public static final String[] HIDE_ATTRIBUTES = { VIEW_EXECUTABLE, VIEW_GRAPHICS, VIEW_GROUP_RANGE, VIEW_OUTPUT, VIEW_SECTION_RANGE, VIEW_SPREADSHEETS, VIEW_TABLE_BORDER, VIEW_ANNOTATIONS, VIEW_CAPTIONS};
    // Attribute set key listing
    private static final String[] ATTRIBUTE_KEY_SET = { VERSION_MAJOR, VERSION_MINOR, VIEW_EXECUTABLE, VIEW_GRAPHICS, VIEW_GROUP_RANGE, VIEW_OUTPUT, VIEW_ANNOTATIONS, VIEW_CAPTIONS, VIEW_SECTION_RANGE, VIEW_SPREADSHEETS, VIEW_TABLE_BORDER, ZOOM_PERCENTAGE, STARTUP_CODE, HEADER, FOOTER, CAPTIONS, PRESENTATION_MODE, ASSIGNMENT_MODE, LABELS, AUTOEXPANDING_SECTIONS, EMBEDDED_VIDEOS, USER_PROFILE_NAME, UNIT_FORMAT, OUTPUT_MASK, APPLY_INTEGER, APPLY_RATIONAL, APPLY_EXPONENT };

    /**
     * Returns true when the model itself or any visited descendant counts as changed. Leaf kinds
     * such as text, graphics, annotations, spreadsheets and output regions report a change without
     * adding themselves. Each composite ancestor whose child returned true is added instead. The
     * first matching instanceof branch decides, so the order of the branches matters for any class
     * that matches more than one. Paragraph children are walked only for input, graphics,
     * spreadsheet or annotation changes.
     */
    private static boolean collectModelsForInvalidation(WmiModel model, int viewingOptions, Set<WmiModel> invalidatedModels)
        throws WmiNoReadAccessException
    {
        // NOTE: This is currently set up to handle only the case in which a
        // single viewing option changes at one time.  If multiple view settings
        // are changed in one atomic operation, this method will need to:
        // 1. be cognizant of text instances, which can be shared by
        // groups of input and output, and/or all groups and output.
        // 2. attempt to minimize the number of instances that are collected
        // in the invalidatedModels set.
        boolean hasModelChanged = false;
        // Tables, and models of no listed type, keep this default. Any composite among them is
        // therefore always descended into.
        boolean visitChildren = true;

        // Text and math change only for an input-view change, and only inside an executable group.
        // They are never descended into, so shared text is not walked twice.
        if (model instanceof WmiTextModel || model instanceof WmiMathWrapperModel) {
            // Text or Math objects should only be updated if their parent
            // execution groups are changing
            if ((viewingOptions&WmiWorksheetAttributeSet.EXECUTABLE_CHANGE) > 0 &&
                WmiExecutionGroupModel.isExecutable(model))
            {
                hasModelChanged = true;
            }
            // Children need not be visited
            visitChildren = false;
        } else if (model instanceof WmiImageModel || model instanceof PlotMainModel || model instanceof WmiDrawingCanvasModel || model instanceof WmiSketchModel) {
            // Graphics objects are not added to the invalidated set themselves
            if ((viewingOptions&WmiWorksheetAttributeSet.GRAPHICS_CHANGE) > 0) {
                // Reporting true here, without adding the graphic, makes the enclosing paragraph
                // or output region get added by its child loop.
                hasModelChanged = true;
            }
            visitChildren = false;
        } else if (model instanceof WmiAnnotationInlineModel || model instanceof WmiAnnotationRowModel) {
            // Annotations are not added to the invalidated set themselves
            if ((viewingOptions&WmiWorksheetAttributeSet.ANNOTATION_CHANGE) > 0) {
                hasModelChanged = true;
            }
            visitChildren = false;
        } else if (model instanceof WmiTableModel) {
            // A table is added directly for a caption change and is still walked. It may then be
            // added again through its children, and the Set keeps a single entry.
            if ((viewingOptions&WmiWorksheetAttributeSet.CAPTION_CHANGE) > 0) {
                // If the caption visibility changed, the table should be invalidated
                hasModelChanged = true;
                invalidatedModels.add(model);
            }
            // Table models should always be visited so that nested models can be invalitated
        } else if (model instanceof WmiSpreadsheetModel) {
            if ((viewingOptions&WmiWorksheetAttributeSet.SPREAD_CHANGE) > 0) {
                hasModelChanged = true;
            }
            // Spreadsheet children are not visited
            visitChildren = false;
        } else if (model instanceof WmiOutputRegionModel) {
            // An output region reports an output change but does not add itself. Example: with
            // mask 8, the execution group visits its children because OUTPUT_CHANGE is in its
            // list. The region returns true, and the group is then added by the child loop.
            if ((viewingOptions&WmiWorksheetAttributeSet.OUTPUT_CHANGE) > 0) {
                hasModelChanged = true;
            }

            // Output region models should be visited if either the annotation, graph
            // or spreadsheet view has changed.
            visitChildren =
                ((viewingOptions&WmiWorksheetAttributeSet.GRAPHICS_CHANGE) > 0) ||
                ((viewingOptions&WmiWorksheetAttributeSet.SPREAD_CHANGE) > 0) ||
                ((viewingOptions&WmiWorksheetAttributeSet.ANNOTATION_CHANGE) > 0);
        } else if (model instanceof WmiExecutionGroupModel) {
            // With GROUP_CHANGE alone (mask 4), the group is added but its children are not
            // visited, because bit 4 is not in the list below.
            if ((viewingOptions&WmiWorksheetAttributeSet.GROUP_CHANGE) > 0) {
                invalidatedModels.add(model);
                hasModelChanged = true;
            }

            // Execution group models are visited when a nested model may be affected
            visitChildren =
                ((viewingOptions&WmiWorksheetAttributeSet.EXECUTABLE_CHANGE) > 0) ||
                ((viewingOptions&WmiWorksheetAttributeSet.GRAPHICS_CHANGE) > 0) ||
                ((viewingOptions&WmiWorksheetAttributeSet.SPREAD_CHANGE) > 0) ||
                ((viewingOptions&WmiWorksheetAttributeSet.OUTPUT_CHANGE) > 0) ||
                ((viewingOptions&WmiWorksheetAttributeSet.ANNOTATION_CHANGE) > 0);
        } else if (model instanceof WmiSectionModel) {
            // Sections are added for section-range or assignment-mode changes, and they are always
            // walked so that nested groups and tables are reached.
            if ((viewingOptions&WmiWorksheetAttributeSet.SECTION_CHANGE) > 0) {
                invalidatedModels.add(model);
                hasModelChanged = true;
            }

            // Sections models should always be visited to catch
            // nested models
            visitChildren = true;
        } else if (model instanceof WmiParagraphModel) {
            // Paragraphs are visited when the input, graphics, spreadsheet
            // or annotation view changes.
            visitChildren =
                ((viewingOptions&WmiWorksheetAttributeSet.EXECUTABLE_CHANGE) > 0) ||
                ((viewingOptions&WmiWorksheetAttributeSet.GRAPHICS_CHANGE) > 0) ||
                ((viewingOptions&WmiWorksheetAttributeSet.SPREAD_CHANGE) > 0) ||
                ((viewingOptions&WmiWorksheetAttributeSet.ANNOTATION_CHANGE) > 0);
        } else if (model instanceof WmiSectionTitleModel) {
            // Section titles are neither changed nor visited.
            hasModelChanged = false;
            // Section titles are excluded even when the section itself is invalidated.
            visitChildren = false;
        }
        // Every child is visited, with no early exit, so all affected descendants are collected.
        // Example: for mask 2, a paragraph holding an image gets true from the image and is added.
        // It then returns true, so each visited ancestor up to the root is added as well.
        if (visitChildren && model instanceof WmiCompositeModel) {
            boolean hasChildChanged = false;
            WmiCompositeModel composite = (WmiCompositeModel)model;
            // The child count is read once. The tree must not gain or lose children while it is
            // being walked.
            for(int i = 0, size = composite.getChildCount(); i < size; i++) {
                WmiModel child = composite.getChild(i);
                if (collectModelsForInvalidation(child, viewingOptions, invalidatedModels)) {
                    hasChildChanged = true;
                }
            }
            if (hasChildChanged) {
                invalidatedModels.add(model);
                hasModelChanged = true;
            }
        }

        return hasModelChanged;
    }

    /**
     * Does nothing when the root or the output set is null. Results are added to the caller's set,
     * and existing entries are kept.
     */
    public static void collectAffectedModels(WmiWorksheetModel rootModel, WmiWorksheetAttributeSet oldSet, WmiWorksheetAttributeSet newSet, Set<WmiModel> models)
        throws WmiNoReadAccessException
    {
        if (rootModel == null || models == null) {
            return;
        }

        // A null result from subtract is taken to mean that no attribute differs between the two
        // sets.
        WmiGenericAttributeSet changes = WmiAttributeComparator.subtract(newSet, oldSet);

        if (changes == null) {
            // No changes
            return;
        }

        // Extract view changes from attribute set
        // NOTE: this is set up to handle only the case in which a
        // single viewing option changes at one time.  If multiple view settings
        // are changed in one atomic operation, this block will need to:
        // 1. be cognizant of text instances, which can be shared by
        // groups of input and output, and/or all groups and output.
        // 2. attempt to minimize the number of instances that are collected
        // in the models set.
        int viewingOptions = 0;

        // Each differing key turns on the change bit it affects. Only the presence of a difference
        // matters, not its new value.
        if (changes.getAttribute(VIEW_EXECUTABLE) != null) {
            viewingOptions |= EXECUTABLE_CHANGE;
        }
        if (changes.getAttribute(VIEW_GRAPHICS) != null) {
            viewingOptions |= GRAPHICS_CHANGE;
        }
        if (changes.getAttribute(VIEW_GROUP_RANGE) != null) {
            viewingOptions |= GROUP_CHANGE;
        }
        if (changes.getAttribute(VIEW_OUTPUT) != null) {
            viewingOptions |= OUTPUT_CHANGE;
        }
        if (changes.getAttribute(VIEW_SECTION_RANGE) != null) {
            viewingOptions |= SECTION_CHANGE;
        }
        // A change of assignment mode reuses SECTION_CHANGE, so sections are added just as for a
        // section-range change.
        if (changes.getAttribute(ASSIGNMENT_MODE) != null) {
            viewingOptions |= SECTION_CHANGE;
        }
        if (changes.getAttribute(VIEW_SPREADSHEETS) != null) {
            viewingOptions |= SPREAD_CHANGE;
        }
        // A change of labelling scheme reuses OUTPUT_CHANGE, so output regions are flagged and
        // their execution groups are added.
        if (changes.getAttribute(LABELS) != null) {
        	viewingOptions |= OUTPUT_CHANGE;
        }
        if (changes.getAttribute(VIEW_ANNOTATIONS) != null) {
        	viewingOptions |= ANNOTATION_CHANGE;
        }
        if (changes.getAttribute(VIEW_CAPTIONS) != null) {
        	viewingOptions |= CAPTION_CHANGE;
        }

        // Differences only in keys such as zoom, table borders, presentation mode, startup code or
        // header leave the mask at 0, and the tree is not walked.
        if (viewingOptions > 0) {
            collectModelsForInvalidation(rootModel, viewingOptions, models);
        }
    }


    /**
     * Typed storage for every setting. addAttribute and getAttribute each dispatch on the key with
     * one branch per key. A new setting needs a field, a branch in both methods, a line in clone
     * and an entry in ATTRIBUTE_KEY_SET.
     */
    private static class WmiWorksheetAttributeBuilder
    {


        /**
         * The position of each key in this array fixes its bit as 1<<index. Reordering the keys
         * would change the stored bits and unpair them from VIEW_ALL and the CHANGE constants.
         */
        private static final String VIEW_PROPERTY_KEYS[] =
        {
            VIEW_EXECUTABLE,
            VIEW_GRAPHICS,
            VIEW_GROUP_RANGE,
            VIEW_OUTPUT,
            VIEW_SECTION_RANGE,
            VIEW_SPREADSHEETS,
            VIEW_TABLE_BORDER,
            PRESENTATION_MODE,
            ASSIGNMENT_MODE,
            VIEW_ANNOTATIONS,
            VIEW_CAPTIONS
        };

        private static HashMap<String, Integer> propertyAttributeMapper = new HashMap<String, Integer>();

        static {
            for(int i = 0; i < VIEW_PROPERTY_KEYS.length; i++) {
                // The resulting bits are: Input 1, Graphics 2, Group Range 4, Output 8, Section
                // Range 16, Spreadsheets 32, Table Borders 64, presentation 128, assignment 256,
                // Annotations 512, View Captions 1024.
                propertyAttributeMapper.put(VIEW_PROPERTY_KEYS[i], new Integer(1<<i));
            }
        }

        // Document properties
        // The variables here should reflect all the items listed by the
        // ATTRIBUTE_KEY_SET array.
        private String startupCode = null;
        private String startupCodeReference = null;
        private String startupText = null;
        private Hashtable<String, WmiAttributeSet> captions = null;
        private WmiHeaderFooterAttributeSet header = null;
        private WmiHeaderFooterAttributeSet footer = null;
        /**
         * VIEW_ALL is 1663, which sets every view bit except 128 and 256. A new set therefore
         * reports presentation and assignment as "false" and all other view keys as "true".
         */
        private int viewProperties = VIEW_ALL;
        private int zoomPercentage = DEFAULT_ZOOM;
        private int versionMajor = CURRENT_VERSION_MAJOR;
        private int versionMinor = CURRENT_VERSION_MINOR;
        private int labelNumbering = SECTION_NUMERIC_LABELS;
        private boolean autoexpandingSections = true;
        private boolean embeddedVideos = false;
        private String userProfileName;
        private String defaultUnitFormat;
        private String outputMask;
        private String applyInteger;
        private String applyRational;
        private String applyExponent;

        /**
         * Adds attribute. Unrecognized keys are ignored.
         */
        private void addAttribute(Object key, Object value)
            throws NumberFormatException
        {
            // View keys are found through the bit map first. Every other key falls through the
            // chain of equals checks, and a key matching none of them changes nothing.
            Object propAttr = propertyAttributeMapper.get(key);
            if (propAttr instanceof Integer) {
                // Only a value equal to the String "true" sets the bit. Any other value, including
                // Boolean.TRUE or "TRUE", clears it.
                setAttribute(((Integer)propAttr).intValue(), value.equals(SET_PROPERTY));
            }
            else if (key.equals(ZOOM_PERCENTAGE)) {
                int zoom = zoomPercentage;
                if (value instanceof Integer) {
                    zoom = ((Integer)value).intValue();
                }
                else {
                    // If parseInt throws, the exception leaves before any assignment, so
                    // zoomPercentage keeps its old value.
                    zoom = Integer.parseInt(value.toString());
                }
                // Negative zoom values are dropped silently, while 0 is accepted.
                if (zoom >= 0) {
                    zoomPercentage = zoom;
                }
            }
            else if (key.equals(VERSION_MAJOR)) {
            	if (value instanceof Integer) {
            		this.versionMajor = (Integer)value;
            	} else {
            		// A non-Integer value is parsed from its toString. A parse failure leaves the
            		// previous version in place.
            		this.versionMajor = Integer.parseInt(value.toString());
            	}
            }
            else if (key.equals(VERSION_MINOR)) {
            	if (value instanceof Integer) {
            		this.versionMinor = (Integer)value;
            	} else {
            		this.versionMinor = Integer.parseInt(value.toString());
            	}
            }
            else if (key.equals(LABELS)) {
                // A null label value is ignored. A String is parsed as a decimal integer and
                // throws NumberFormatException if it is not numeric.
                if (value != null) {
                	if (value instanceof String) {
                		labelNumbering = new Integer((String)value).intValue();
                	} else {
                		labelNumbering = ((Integer)value).intValue();
                	}
                }
            }
            else if (key.equals(STARTUP_CODE)) {
                // A non-String, non-null value leaves the startup code unchanged, while null
                // clears it.
                if (value instanceof String) {
                    startupCode = (String)value;
                }
                else if (value == null) {
                    startupCode = null;
                }
            }
            else if (key.equals(CAPTIONS)) {
                // The map is created before the value is checked. After any CAPTIONS write,
                // getAttribute returns a map even if that value was rejected.
                if (captions == null) {
                    captions = new Hashtable<String, WmiAttributeSet>();
                }
                if (value instanceof WmiAttributeSet) {
                    WmiAttributeSet caption = (WmiAttributeSet)value;
                    // Captions are keyed by their type. A later caption of the same type replaces
                    // the earlier one, and a caption with a null or empty type is dropped.
                    String captionType = WmiNumberedElementAttributeSet.getType(caption);
                    if (captionType != null && captionType.length() > 0) {
                        captions.put(captionType, caption);
                    }
                }
                else if (value instanceof Hashtable) {
                    // A whole Hashtable replaces the current map and is stored itself, not merged.
                    captions = (Hashtable<String, WmiAttributeSet>)value;
                }
            }
            else if (key.equals(HEADER)) {
                // A value of any other type is ignored, and the previous header stays.
                if (value instanceof WmiHeaderFooterAttributeSet) {
                    header = (WmiHeaderFooterAttributeSet)value;
                }
            }
            else if (key.equals(FOOTER)) {
                if (value instanceof WmiHeaderFooterAttributeSet) {
                    footer = (WmiHeaderFooterAttributeSet)value;
                }
            }
            else if (key.equals(AUTOEXPANDING_SECTIONS)) {
            	// Boolean.parseBoolean yields true only for "true", ignoring case. Values that are
            	// neither String nor Boolean are ignored.
            	if (value instanceof String) {
            		autoexpandingSections = Boolean.parseBoolean((String)value);
            	} else if (value instanceof Boolean) {
            		autoexpandingSections = (Boolean)value;
            	}
            }
            else if (key.equals(EMBEDDED_VIDEOS)) {
            	if (value instanceof String) {
            		embeddedVideos = Boolean.parseBoolean((String)value);
            	} else if (value instanceof Boolean) {
            		embeddedVideos = (Boolean)value;
            	}
            }
            else if(key.equals(USER_PROFILE_NAME)) {
            	// Unlike header and footer, an empty string or a non-String value here clears the
            	// field to null rather than being ignored. The same rule holds for the unit and
            	// numeric format keys below.
            	if(value instanceof String && !((String)value).isEmpty()) {
            		userProfileName = (String)value;
            	}
            	else {
            		userProfileName = null;
            	}
            }
            else if (key.equals(UNIT_FORMAT)) {
            	if (value instanceof String && !((String)value).isEmpty()) {
            		defaultUnitFormat = (String)value;
            	}
            	else {
            		defaultUnitFormat = null;
            	}
            }
            else if (key.equals(OUTPUT_MASK)) {
            	if (value instanceof String && !((String)value).isEmpty()) {
            		outputMask = (String)value;
            	}
            	else {
            		outputMask = null;
            	}
            }
            else if (key.equals(APPLY_INTEGER)) {
            	if (value instanceof String && !((String)value).isEmpty()) {
            		applyInteger = (String)value;
            	}
            	else {
            		applyInteger = null;
            	}
            }
            else if (key.equals(APPLY_RATIONAL)) {
            	if (value instanceof String && !((String)value).isEmpty()) {
            		applyRational = (String)value;
            	}
            	else {
            		applyRational = null;
            	}
            }
            else if (key.equals(APPLY_EXPONENT)) {
            	if (value instanceof String && !((String)value).isEmpty()) {
            		applyExponent = (String)value;
            	}
            	else {
            		applyExponent = null;
            	}
            }
        }

        /**
         * Returns null for an unknown key. View keys come back as the strings "true" or "false",
         * which addAttribute accepts, so a read-then-write round trip keeps each bit.
         */
        private Object getAttribute(Object key)
        {
            Object attrValue = null;
            Object propAttr = propertyAttributeMapper.get(key);
            if (propAttr instanceof Integer) {
                attrValue = isSet(((Integer)propAttr).intValue()) ? SET_PROPERTY : RESET_PROPERTY;
            }
            else if (key.equals(ZOOM_PERCENTAGE)) {
                // Numbers come back boxed as Integer, which addAttribute takes directly without
                // parsing.
                attrValue = new Integer(zoomPercentage);
            }
            else if (key.equals(VERSION_MAJOR)) {
            	attrValue = new Integer(versionMajor);
            }
            else if (key.equals(VERSION_MINOR)) {
            	attrValue = new Integer(versionMinor);
            }
            else if (key.equals(LABELS)) {
                attrValue = new Integer(labelNumbering);
            }
            else if (key.equals(STARTUP_CODE)) {
                attrValue = startupCode;
            }
            else if (key.equals(CAPTIONS)) {
                attrValue = captions;
            }
            else if (key.equals(HEADER)) {
                attrValue = header;
            }
            else if (key.equals(FOOTER)) {
                attrValue = footer;
            }
            else if (key.equals(AUTOEXPANDING_SECTIONS)) {
            	// Autoboxed to Boolean, which addAttribute also accepts directly.
            	attrValue = autoexpandingSections;
            }
            else if (key.equals(EMBEDDED_VIDEOS)) {
            	attrValue = embeddedVideos;
            }
            else if(key.equals(USER_PROFILE_NAME)) {
            	attrValue = userProfileName;
            }
            else if (key.equals(UNIT_FORMAT)) {
            	attrValue = defaultUnitFormat;
            }
            else if (key.equals(OUTPUT_MASK)) {
            	attrValue = outputMask;
            }
            else if (key.equals(APPLY_INTEGER)) {
            	attrValue = applyInteger;
            }
            else if (key.equals(APPLY_RATIONAL)) {
            	attrValue = applyRational;
            }
            else if (key.equals(APPLY_EXPONENT)) {
            	attrValue = applyExponent;
            }

            return attrValue;
        }

        private void setAttribute(int property, boolean isSet)
        {
            if(isSet) {
                // OR turns the given bit on, and AND with its complement turns it off, leaving the
                // other view bits unchanged.
                viewProperties |= property;
            } else {
                viewProperties &= ~property;
            }
        }

        private boolean isSet(int property)
        {
            return (viewProperties & property) != 0;
        }

        /**
         * Primitives and the format strings are assigned directly. The startup strings are copied
         * with new String. The captions map is new but holds the same caption sets. The header and
         * footer are copied through copyAttributes, and each copy is kept only if it is still a
         * WmiHeaderFooterAttributeSet, otherwise that field stays null.
         */
        protected Object clone()
        {
            WmiWorksheetAttributeBuilder clone = new WmiWorksheetAttributeBuilder();

            clone.versionMajor = versionMajor;
            clone.versionMinor = versionMinor;
            clone.zoomPercentage = zoomPercentage;
            clone.viewProperties = viewProperties;
            clone.labelNumbering = labelNumbering;
            clone.autoexpandingSections = autoexpandingSections;
            clone.embeddedVideos = embeddedVideos;
            clone.defaultUnitFormat = defaultUnitFormat;
            clone.userProfileName = userProfileName;
            clone.outputMask = outputMask;
            clone.applyInteger = applyInteger;
            clone.applyRational = applyRational;
            clone.applyExponent = applyExponent;

            if (startupCode != null) {
                clone.startupCode = new String(startupCode);
            }
            if (startupCodeReference != null) {
                clone.startupCodeReference = new String(startupCodeReference);
            }
            if (startupText != null) {
                clone.startupText = new String(startupText);
            }
            if (captions != null) {
                // The clone is freshly built, so its map is always null at this point and a new
                // one is made.
                if (clone.captions == null) {
                    clone.captions = new Hashtable<String, WmiAttributeSet>();
                }
                clone.captions.putAll(captions);
            }
            if (header != null) {
                WmiAttributeSet headerClone = header.copyAttributes();
                if (headerClone instanceof WmiHeaderFooterAttributeSet) {
                    clone.header = (WmiHeaderFooterAttributeSet)headerClone;
                }
            }
            if (footer != null) {
                WmiAttributeSet footerClone = footer.copyAttributes();
                if (footerClone instanceof WmiHeaderFooterAttributeSet) {
                    clone.footer = (WmiHeaderFooterAttributeSet)footerClone;
                }
            }

            return clone;
        }
    }


    private WmiWorksheetAttributeBuilder builder = new WmiWorksheetAttributeBuilder();

    public WmiWorksheetAttributeSet()
    {
    }

    /**
     * Adds attribute. Unrecognized keys are ignored.
     */
    public void addAttribute(Object key, Object value)
    {
        // A numeric value that fails to parse is dropped here, and the attribute keeps its
        // previous value.
        try {
            builder.addAttribute(key, value);
        }
        catch (NumberFormatException e) {
            // ignore
        }
    }

    public void addAttributes(WmiAttributeSet newAttrs)
    {
        if(newAttrs != null) {
            // Every name the source lists is copied, even when its value is null. Per-key rules
            // then apply, so a null clears the string fields but is ignored for header, footer and
            // booleans.
            Enumeration keys = newAttrs.getAttributeNames();
            while(keys.hasMoreElements()) {
                Object key = keys.nextElement();
                addAttribute(key, newAttrs.getAttribute(key));
            }
        }
    }

    public void addAttributes(Object[] keys, Object[] values)
    {
        // Both checks run before any write, so a null array or a length mismatch leaves the set
        // unchanged.
        if(keys == null || values == null) {
            throw new IllegalArgumentException();
        }
        if(keys.length == values.length) {
            for(int i = 0; i < keys.length; i++) {
                this.addAttribute(keys[i], values[i]);
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    public WmiAttributeSet copyAttributes()
    {
        WmiWorksheetAttributeSet clone = new WmiWorksheetAttributeSet();

        // The copy's default builder is replaced by a clone of this one.
        clone.builder = (WmiWorksheetAttributeBuilder)builder.clone();

        return clone;
    }

    public Object getAttribute(Object key)
    {
        return builder.getAttribute(key);
    }

    public int getAttributeCount()
    {
        // Always 27, the length of ATTRIBUTE_KEY_SET, no matter which attributes hold a value.
        return ATTRIBUTE_KEY_SET.length;
    }

    public Enumeration getAttributeNames()
    {
        // Each call returns a new enumeration with its own cursor at zero, so callers can iterate
        // independently.
        return new WmiWorksheetAttributeEnumeration();
    }

    public static class WmiWorksheetAttributeEnumeration
        implements Enumeration
    {
        private int index = 0;

        public boolean hasMoreElements()
        {
            return index < ATTRIBUTE_KEY_SET.length;
        }

        public Object nextElement()
            throws NoSuchElementException
        {
            // Calling nextElement after the last of the 27 names throws NoSuchElementException.
            if(!hasMoreElements()) {
                throw new NoSuchElementException();
            }

            // Returns the current name and then advances, giving the names in ATTRIBUTE_KEY_SET
            // order.
            return ATTRIBUTE_KEY_SET[index++];
        }
    }
}
