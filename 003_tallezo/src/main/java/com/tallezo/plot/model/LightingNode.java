package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.util.Light;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.Spherical;

import java.awt.Color;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Vector;

/** An internal tree node marking location in the visualization hierarchy
 *  where lighting has been defined.
 */
public class LightingNode extends LeafNode 
{
    /**
     * One list per lighting model. getAttribute(LIGHTS) returns the list matching LIGHT_MODEL, and
     * only userLights is ever changed after construction.
     */
    private Vector userLights = new Vector();
    private Vector whiteLight = new Vector();
    private Vector threePointLights = new Vector();
    private Vector cornerLights = new Vector();
    private Vector sideLights = new Vector();
    private Vector softLights = new Vector();


    // **********************************************************************
    // Constructors
    // **********************************************************************
    /** Constructor used to create a LightingNode from a lighting spec command
     *	that appears in a plot structure.
	 *
	 *  @param data  The lighting Dag; it is not used
	 *  @param parent	The LightingNode's potential parent
     */
    public LightingNode(Dag data, PlotDataNode parent) 
    {
    	// set our parent
    	this.setParent(parent);

      // There are five pre-set lighting models besides the user lights.
      whiteLight.add(new Light(Color.white));
      // Every preset list except whiteLight starts with a light built from a color alone, followed
      // by lights that also carry a Spherical.
      threePointLights.add(new Light(new Color(0.5f, 0.5f, 0.5f) ) );
      threePointLights.add(new Light(new Color(0.9f, 0.0f, 0.0f), new Spherical(45.0f, 90.0f) ) );       
      threePointLights.add(new Light(new Color(0.0f, 0.9f, 0.0f), new Spherical(90.0f,  -45.0f) ) );   
      threePointLights.add(new Light(new Color( 0.0f, 0.0f, 0.9f), new Spherical(-45.0f, 45.0f) ) ); 

      cornerLights.add(new Light(new Color(0.5f, 0.5f, 0.5f) ) ); 
      cornerLights.add(new Light( new Color(0.9f, 0.0f, 0.0f), new Spherical(0.0f, 45.0f) ) );        
      cornerLights.add(new Light(new Color(0.0f, 0.9f, 0.0f), new Spherical( -45.0f, 45.0f) ) );    
      cornerLights.add( new Light( new Color(0.0f, 0.0f, 0.9f), new Spherical(-135.0f, 90.0f) ) );   

      sideLights.add(new Light(new Color( 0.5f, 0.5f, 0.5f) ) ); 
      sideLights.add( new Light( new Color(0.9f, 0.0f, 0.0f), new Spherical(45.0f, 0.0f) ) );   
      sideLights.add( new Light(new Color(0.0f, 0.9f, 0.0f), new Spherical( -45.0f, 45.0f) ) );    
      sideLights.add(new Light( new Color(0.0f, 0.0f, 0.9f), new Spherical(-45.0f, 45.0f) ));       

      // Finally, a soft lighting scheme
      softLights.add(new Light( new Color(0.6f, 0.6f, 0.6f) ) ); 
      softLights.add( new Light( new Color(0.8f, 0.8f, 0.8f), new Spherical(60.0f, 85.0f) ) );   
    }
    
    /**
     * This is the LightingNode on which it is called
     * 
     * @return A LightingNode object.
     */
    public LightingNode getLightingNode(){
    	return this;
    }
    
    /**
     * Adds a light to the plot's existing lights.
     * 
     * Warning: Will not check for duplicates in the Vector.  Make sure the calling
     * code knows what it's doing!
     */
    public void addLight(Light light) {
      // The light is always stored in userLights. The model only switches to USER when it was
      // WHITE; under any other preset, the light is kept but is not returned by LIGHTS until the
      // model becomes USER. LIGHT_MODEL must resolve to a non-null option.
      this.userLights.add(light);

      // if the lighting model is white, then adding this light will change
      // it to user.
      LightModelOption model = (LightModelOption)this.getAttribute(AttributeKeyEnum.LIGHT_MODEL);
      if (model.get() == LightModelEnum.WHITE) {
      		LightModelOption correctModel = new LightModelOption(LightModelEnum.USER);
            setAttribute(AttributeKeyEnum.LIGHT_MODEL, correctModel);
        }
    }
    
    /**
     * Returns an attribute's value; for the lights key, the lights of the
     * current lighting model are returned.
     */
    public Object getAttribute(AttributeKeyEnum key){
        // The stored Vector itself is returned, so changes a caller makes to it alter this node's
        // lights. A model value outside the six handled here throws PlotInternalError.
        if (key.equals(AttributeKeyEnum.LIGHTS))
        {
            LightModelOption lightmodelOption = (LightModelOption)this.getAttribute(AttributeKeyEnum.LIGHT_MODEL);
            if (lightmodelOption.get() == LightModelEnum.WHITE)
            {
                return this.whiteLight;
            }
            else if (lightmodelOption.get() == LightModelEnum.USER)
            {
                return this.userLights;
            }
            else if (lightmodelOption.get() == LightModelEnum.THREE_POINT)
            {
                return this.threePointLights;
            }
            else if (lightmodelOption.get() == LightModelEnum.CORNER)
            {
                return this.cornerLights;
            }
            else if (lightmodelOption.get() == LightModelEnum.SIDE)
            {
                return this.sideLights;
            }
            else if (lightmodelOption.get() == LightModelEnum.SOFT)
            {
                return this.softLights;
            }
            else{
                throw new PlotInternalError("invalid LIGHTMODEL: " + lightmodelOption.get());
            }
        }
        else{
            return super.getAttribute(key);
        }
    }
    
    /**
     * In this context, "empty plot" means a lack of data nodes as children.  
     * Options won't count towards emptiness
     * 
     * @return boolean 
     */
    protected boolean isEmptyPlot() 
    {
    	// Lighting node can't add data to the plot
    	return false;
    }
    
    // **********************************************************************
    //  Options Methods
    // **********************************************************************	
    /**
	 * Saves any local data in a dag form, to include in the root
	 * 	tree's dag.
	 */
    public Dag toDag(int gpd, int digits, int maxFiniteVal){
    	// Only user lights are written; the preset lists are rebuilt by the constructor rather
    	// than serialized. Lights whose toDag gives null are skipped, and the options follow the
    	// lights.
    	Vector content = new Vector();
        Dag localDag = null;
        
        // write user lights to dag and append to overall Dag
        for (Iterator i = this.userLights.iterator(); i.hasNext(); ) {
            Light nextLight = (Light)i.next();
            localDag = nextLight.toDag();
            if (localDag != null) {
                content.add(localDag);
            }
        }
        
        // write out remaining options
		content.addAll(this.optionsToDag(gpd, digits));

    	// Save the Content to a dag
        return Dag.createDag(29, ( (content.size() > 0) ? (Dag[])content.toArray(new Dag[1]) : null), null, false);
    }
    
    // **********************************************************************
    //  Data Methods
    // **********************************************************************	
    /**
     * This Node type does not save any local data, so this method
     * does nothing.
     */
    protected String toDagFunctionName(){
    	// We return null to indicate that there is no content.
    	return null;
    }
    
    // **********************************************************************
    //  Utility Methods
    // **********************************************************************
    /**Allows the visualization tree to produce a modelDump of the
     * 	tree's current state.
     */
    public String toString(String customPad){
        String modelDump = "";
        
        // create header
        modelDump += "LIGHTING NODE:";
        // "LIGHTING NODE:" is 14 characters, so an empty pad gives a bound of 55 and 54 stars.
        String header = "";
        	for (int i=1; i < (80 - modelDump.length() - customPad.length() - 11); i++) {
        		header = header + "*";
        	}
        
        // add header to dump
        modelDump += header;

        // Dumps the lights of the current model, not just userLights; an invalid model makes the
        // dump throw as well.
        Vector lights = (Vector)this.getAttribute(AttributeKeyEnum.LIGHTS);
        modelDump += "\n" + customPad + "-lights: " + lights.size();
        String lightPad = customPad + "    ";
        int lightNumber = 0;
        for (ListIterator i = lights.listIterator(); i.hasNext(); ) {
        	// Lights are numbered from 1 in the dump.
        	lightNumber++;
        	modelDump += "\n" + lightPad +"Light # " + lightNumber + " ";
            Light nextLight = (Light)i.next();
            modelDump += nextLight.toString(lightPad);
        }
        
        
        // Add the options
        modelDump += "\n" + this.optionsToString(customPad);
        
        // And the children
        modelDump += "\n" + this.childrenToString(customPad);
        
        return modelDump;
    }
}
