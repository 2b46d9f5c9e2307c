/*
 * Response model for the current user; id is a Long, so a missing id stays null.
 */
package com.udemy.android.dao.model;

public class User {
	Long id;

	public Long getId(){
		return id;
	}
}
