/*
 * Pairs a user id with a nickname and compares users by both values.
 */
package com.tallezo.mathdoc.collaboration.cloud.api;

public class User
{
	/**
	 * Nickname for the user
	 */
	public String _nickname;
	/**
	 * A unique user id
	 */
	public String _userid;
	
	public  User(String userid, String nickname)
	{
		_nickname = nickname;
		_userid = userid;
	}
	
	public String getNickname()
	{
		return _nickname;
	}
	
    public String getUserid()
	{
		return _userid;
	}
	
	/**
	 * Both fields must be non-null and equal in both objects; a null in either field makes the
	 * result false.
	 */
	public boolean equals(Object o)
	{
		boolean result = false;
		if (o instanceof User)
		{
			User u = (User)o;
			if ((_nickname!=null)&&
				(_nickname.equals(u._nickname)==true)&&
				(_userid!=null)&&
				(_userid.equals(u._userid)==true))
				result = true;
		}
		
		return result;
	}
}
