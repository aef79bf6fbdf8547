package com.tallezo.plot;

/**
 * Lighting choices: user, none, or one of four numbered models. The constructor is private, so
 * these six are the only instances.
 */
public class LightModelEnum
{
	//-----------------------------------------------------
	private String value;


	//-----------------------------------------------------
	private LightModelEnum(String value)
	{
		this.value = value;
	}

	public static final LightModelEnum user = new LightModelEnum("USER");
	public static final LightModelEnum none = new LightModelEnum("NONE");
	public static final LightModelEnum light1 = new LightModelEnum("LIGHT_1");
	public static final LightModelEnum light2 = new LightModelEnum("LIGHT_2");
	public static final LightModelEnum light3 = new LightModelEnum("LIGHT_3");
	public static final LightModelEnum light4 = new LightModelEnum("LIGHT_4");
	// The same constants under the upper-case names the callers use.
	public static final LightModelEnum USER = user;
	public static final LightModelEnum NONE = none;
	public static final LightModelEnum LIGHT_1 = light1;
	public static final LightModelEnum LIGHT_2 = light2;
	public static final LightModelEnum LIGHT_3 = light3;
	public static final LightModelEnum LIGHT_4 = light4;
	// The models under the names LightingNode gives its light lists: one white light for none,
	// then the four preset schemes in order.
	public static final LightModelEnum WHITE = none;
	public static final LightModelEnum THREE_POINT = light1;
	public static final LightModelEnum CORNER = light2;
	public static final LightModelEnum SIDE = light3;
	public static final LightModelEnum SOFT = light4;


	//-----------------------------------------------------
	public static final LightModelEnum
	DEFAULT()
	{
		// No lighting model unless one is chosen.
		return none;
	}


	//-----------------------------------------------------
	public String
	toString()
	{
		return( value );
	}
}
