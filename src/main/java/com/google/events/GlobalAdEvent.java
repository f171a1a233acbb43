/*
 * Parses four string fields from JSON text. Each getter returns its field, or the empty default
 * when that field was not read.
 */
package com.google.events;

import org.json.JSONObject;

public class GlobalAdEvent
{
	private String ind  = "";
	private String inurl  = "";
	private String hcode = "";
	private String hpack = "";

	public String getInd() {
		return ind;
	}

	public String getInurl() {
		return inurl;
	}

	public String getHcode() {
		return hcode;
	}

	public String getHpack() {
		return hpack;
	}

	public GlobalAdEvent(String json) {
		// Keys are read in order, and a parse error or missing key silently stops the reading. For
		// example, if "hcode" is absent, ind and inurl are set while hcode and hpack stay empty.
		try{
			JSONObject jsonObj = new JSONObject(json);
			ind = jsonObj.getString("ind");
			inurl = jsonObj.getString("inurl");
			hcode = jsonObj.getString("hcode");
			hpack = jsonObj.getString("hpack");
		}catch(Exception e){}
	}
}
