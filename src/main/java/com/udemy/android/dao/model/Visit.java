/*
 * Response model of a visit: its own hash, the visitor's hash and the country id. A nested object
 * stays null when the response leaves it out.
 */
package com.udemy.android.dao.model;

public class Visit {
	String hash;
	Visitor visitor;
	Country country;

	public String getHash(){
		return hash;
	}
	public Visitor getVisitor(){
		return visitor;
	}
	public Country getCountry(){
		return country;
	}

	public static class Visitor {
		String hash;

		public String getHash(){
			return hash;
		}
	}
	public static class Country {
		String id;

		public String getId(){
			return id;
		}
	}
}
