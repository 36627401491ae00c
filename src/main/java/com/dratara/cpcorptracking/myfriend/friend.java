/*
 * Holds one friend's username, status and display name.
 */
package com.dratara.cpcorptracking.myfriend;

public class friend {
	public String Username;
	public int Status;
	public String Name;
}
