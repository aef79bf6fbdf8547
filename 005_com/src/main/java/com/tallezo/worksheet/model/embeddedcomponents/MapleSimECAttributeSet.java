/*
 * Declares the attribute set for an embedded component with a file name, an active subsystem, a
 * duration, a solver, a Modelica string, a subsystem, a component path and an expanded flag, on
 * top of the four common keys for ID, visibility and pixel size. Each nested key class reads or
 * writes one field of the set through its getter and setter, so code that holds only a
 * WmiAttributeSet and a key can get or set a value. getKeys hands out the shared KEYS array that
 * lists every key in a fixed order.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;

/**
 * This is the attribute set class for an embedded component whose specialization is being displayed as a MapleSimEC
 * The attribute set contains the common attributes of all embedded components as well as the extra
 * attributes needed to run the MapleSimComponent.
 */
public class MapleSimECAttributeSet extends WmiEmbeddedComponentAttributeSet {

    /**
     * Each key is created once and shared by every instance. The key objects hold no per-component
     * state; the values live in the instance fields below.
     */
    public static final WmiAttributeKey FILENAME_KEY = new FileNameKey();
    public static final WmiAttributeKey ACTIVE_SUBSYS_KEY = new ActiveSubsysKey();
    public static final WmiAttributeKey DURATION_KEY = new DurationKey();
    public static final WmiAttributeKey SOLVER_KEY = new SolverKey();
    public static final WmiAttributeKey MODELICA_KEY = new ModelicaStringKey();
    public static final WmiAttributeKey SUBSYS_KEY = new SubsytemKey();
    public static final WmiAttributeKey COMPONENT_KEY = new ComponentKey();
    public static final WmiAttributeKey EXPANDED_KEY = new ExpandedKey();
    
    /**
     * These property names are compile-time constants, so the key constructors above can use them
     * even though they are declared later in the class.
     */
    public static final String FILENAME_PROPERTY = "filename";   
    public static final String ACTIVE_SUBSYS_PROPERTY = "activesubsys";   
    public static final String DURATION_PROPERTY = "duration";
    public static final String SOLVER_PROPERTY = "solver";
    public static final String MODELICA_PROPERTY = "modelica";
    public static final String SUBSYS_PROPERTY = "subsystem";
    public static final String COMPONENT_PROPERTY = "component";
    public static final String EXPANDED_PROPERTY = "expanded";
    
	public static final String SEPARATOR = System.getProperty("file.separator");
    
    /**
     * KEYS must stay below the key constants. Static fields are initialized in textual order, so
     * placing this array above them would fill these slots with null.
     */
    @SuppressWarnings("hiding")
    private static WmiAttributeKey[] KEYS = new WmiAttributeKey[]{
		new WmiECIDKey(),
		new WmiECVisibleKey(),
		new WmiECPixelHeightKey(),
		new WmiECPixelWidthKey(),
		FILENAME_KEY,
		ACTIVE_SUBSYS_KEY,
		DURATION_KEY,
		SOLVER_KEY,
		MODELICA_KEY,
		SUBSYS_KEY,
		COMPONENT_KEY,
		EXPANDED_KEY
	};
    
    /**
     * The default attributes in WmiEmbeddedComponentAttributeSet may be
     * overridden by subclasses.
     */
    {
    	// The instance initializer runs after the superclass constructor, so these values replace
    	// any width and height that the superclass assigned. Every new set starts at 800 by 500
    	// pixels.
    	pixelWidth = 800;
		pixelHeight = 500;
    }
 
    /**
     * These string fields start as null, while their keys are built with "" as the second
     * constructor argument. A new set therefore reports null until a value is stored.
     */
    private String _fileName = null;
    private String _modelicaString = null;
    private String _componentPath = null;
    /**
     * The initial duration of 10, solver "rkf45" and expanded value true match the arguments
     * passed to DurationKey, SolverKey and ExpandedKey. Change both sides together.
     */
    private int _duration = 10;
    private String _solver = "rkf45";
    private boolean _expanded = true;
	/**
	 * Neither field has an initializer, so both start as null. _activeSubsystem has no accessor
	 * and is read and written only by ActiveSubsysKey.
	 */
	private String _subsystem;
	private String _activeSubsystem;
    /**
     * Returns the keys associated with this embedded component's
     * attribute set.
     * 
     * @return The array of attribute keys.
     */
    public WmiAttributeKey[] getKeys() {
    	// Returns the static array itself, not a copy, so a change made by a caller would affect
    	// every instance of this class.
    	return KEYS;
    }

	public boolean isExpanded() {
		return _expanded;
	}
	
	public void setExpanded(boolean state){
		_expanded = state;
	}

	public String getSolver() {
		return _solver;
	}
	
	public void setSolver(String solver){
		_solver = solver;
	}

	public String getComponentPath() {
		return _componentPath;
	}

	public void setComponentPath(String componentPath) {
		this._componentPath = componentPath;
	}

	public int getDuration() {
		return _duration;
	}

	public void setDuration(int duration) {
		this._duration = duration;
	}

	public String getFileName() {
    	return this._fileName;
    }

	public String getModelicaString() {
		return this._modelicaString;
	}

	public void setModelicaString(String string) {
		this._modelicaString = string;
	}

	public void setSubsystem(String subsystem) {
		this._subsystem = subsystem;
	}
	
	public String getSubsystem(){
		return this._subsystem;
	}
	
	public void setFileName(String filename) {
		this._fileName = filename;
	}
    
    /**
     * This boolean key casts its argument straight to MapleSimECAttributeSet for both reading and
     * writing, so callers must pass an instance of this class.
     */
    private static class ExpandedKey extends WmiBooleanAttributeKey {

		public ExpandedKey() {
			 super(EXPANDED_PROPERTY,true);
		}

		@Override
		public boolean getBooleanValue(WmiAttributeSet attributes) {
			return ((MapleSimECAttributeSet)attributes).isExpanded();
		}

		@Override
		public void setBooleanValue(WmiAttributeSet attributes,
				boolean state) {
			((MapleSimECAttributeSet)attributes).setExpanded(state);
		}
    	
    }
    
    /**
     * Like the other string and int keys here, this key checks the set's type first. Any other
     * attribute set reads as null and ignores writes.
     */
    private static class SolverKey extends WmiStringAttributeKey {

        /**
         * Creates a new <CODE>WmiAttributeKey</CODE> for the solver of an
         * embedded component.
         */
        public SolverKey () {
            super(SOLVER_PROPERTY,"rkf45");
        }

        public String getStringValue(WmiAttributeSet attributes) {
            if (attributes instanceof MapleSimECAttributeSet) {
                return ((MapleSimECAttributeSet)attributes).getSolver();
            }
            
            return null;
        }

        public void setStringValue(WmiAttributeSet attributes, String solver) {
			if (attributes instanceof MapleSimECAttributeSet) {
				((MapleSimECAttributeSet)attributes).setSolver(solver);
			}            
        }

    }
    
    private static class DurationKey extends WmiIntAttributeKey {

        /**
         * Creates a new <CODE>WmiAttributeKey</CODE> for the duration of an
         * embedded component.
         */
        public DurationKey () {
            super(DURATION_PROPERTY,10);
        }

        /**
         * A set of another type reads as 0 here. A caller cannot tell this apart from a stored
         * duration of 0.
         */
        public int getIntValue(WmiAttributeSet attributes) {
            if (attributes instanceof MapleSimECAttributeSet) {
                return ((MapleSimECAttributeSet)attributes).getDuration();
            }
            
            return 0;
        }

        /**
         * For other set types the value is dropped without any error, so a write cannot be
         * confirmed by its return.
         */
        public void setIntValue(WmiAttributeSet attributes, int value) {
			if (attributes instanceof MapleSimECAttributeSet) {
				((MapleSimECAttributeSet)attributes).setDuration(value);
			}            
        }

    }
    
    
    private static class ComponentKey extends WmiStringAttributeKey {

        /**
         * Creates a new <CODE>WmiAttributeKey</CODE> for the component path of an
         * embedded component.
         */
        public ComponentKey () {
            super(COMPONENT_PROPERTY,"");
        }

        public String getStringValue(WmiAttributeSet attributes) {
            if (attributes instanceof MapleSimECAttributeSet) {
                return ((MapleSimECAttributeSet)attributes).getComponentPath();
            }
            
            return null;
        }

        public void setStringValue(WmiAttributeSet attributes, String componentPath) {
			if (attributes instanceof MapleSimECAttributeSet) {
				((MapleSimECAttributeSet)attributes).setComponentPath(componentPath);
			}            
        }

    }

    /**
     * Maps the "subsystem" property onto _subsystem through getSubsystem and setSubsystem.
     */
    private static class SubsytemKey extends WmiStringAttributeKey {

        /**
         * Creates a new <CODE>WmiAttributeKey</CODE> for the subsystem of an
         * embedded component.
         */
        public SubsytemKey () {
            super(SUBSYS_PROPERTY,"");
        }

        public String getStringValue(WmiAttributeSet attributes) {
            if (attributes instanceof MapleSimECAttributeSet) {
                return ((MapleSimECAttributeSet)attributes).getSubsystem();
            }
            
            return null;
        }

        public void setStringValue(WmiAttributeSet attributes, String componentPath) {
			if (attributes instanceof MapleSimECAttributeSet) {
				((MapleSimECAttributeSet)attributes).setSubsystem(componentPath);
			}            
        }

    }
    
    /**
     * Stores the whole string in _modelicaString as given. Whatever is stored is read back
     * unchanged by getModelicaString.
     */
    private static class ModelicaStringKey extends WmiStringAttributeKey {

        /**
         * Creates a new <CODE>WmiAttributeKey</CODE> for the Modelica string of an
         * embedded component.
         */
        public ModelicaStringKey () {
            super(MODELICA_PROPERTY,"");
        }

        public String getStringValue(WmiAttributeSet attributes) {
            if (attributes instanceof MapleSimECAttributeSet) {
                return ((MapleSimECAttributeSet)attributes).getModelicaString();
            }
            
            return null;
        }

        public void setStringValue(WmiAttributeSet attributes, String filename) {
			if (attributes instanceof MapleSimECAttributeSet) {
				((MapleSimECAttributeSet)attributes).setModelicaString(filename);
			}            
        }

    }
    
    /**
     * Reads and writes the private _activeSubsystem field directly. A nested class may access its
     * enclosing class's private members, and there are no public accessors for this field.
     */
    private static class ActiveSubsysKey extends WmiStringAttributeKey {

        /**
         * Creates a new <CODE>WmiAttributeKey</CODE> for the active subsystem of an
         * embedded component.
         */
        public ActiveSubsysKey () {
            super(ACTIVE_SUBSYS_PROPERTY,"");
        }

        public String getStringValue(WmiAttributeSet attributes) {
            if (attributes instanceof MapleSimECAttributeSet) {
                return ((MapleSimECAttributeSet)attributes)._activeSubsystem;
            }
            
            return null;
        }

        public void setStringValue(WmiAttributeSet attributes, String filename) {
			if (attributes instanceof MapleSimECAttributeSet) {
				((MapleSimECAttributeSet)attributes)._activeSubsystem = filename;
			}            
        }

    }
    
    /**
     * Handles the "filename" property. It is the first of the component-specific keys listed in
     * KEYS.
     */
    private static class FileNameKey extends WmiStringAttributeKey {

        /**
         * Creates a new <CODE>WmiAttributeKey</CODE> for the file name of an
         * embedded component.
         */
        public FileNameKey () {
            super(FILENAME_PROPERTY,"");
        }

        public String getStringValue(WmiAttributeSet attributes) {
            if (attributes instanceof MapleSimECAttributeSet) {
                return ((MapleSimECAttributeSet)attributes).getFileName();
            }
            
            return null;
        }

        public void setStringValue(WmiAttributeSet attributes, String filename) {
			if (attributes instanceof MapleSimECAttributeSet) {
				((MapleSimECAttributeSet)attributes).setFileName(filename);
			}            
        }

    }
    
}
