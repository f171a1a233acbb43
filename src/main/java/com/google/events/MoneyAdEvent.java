/*
 * Carries ad settings parsed from JSON plus the activity they belong to. Only type can be changed
 * after construction, through setType.
 */
package com.google.events;

import android.app.Activity;

import org.json.JSONObject;

public class MoneyAdEvent {

	private String bid = "";
	private String fid = "";
	private String bsig = "";
	private String fsig = "";
	private String pos = "";
	private String wm = "";
	private String type = "";

	private Activity mActivity;


	public MoneyAdEvent(Activity act, String json) {
		// The activity is stored before parsing, so it is kept even when the JSON is invalid.
		mActivity = act;
		try{
			// Keys are read in the order bid, fid, fsig, bsig, pos, wm, type. The first missing
			// key or bad JSON silently ends the reading. For example, a document without "pos"
			// leaves pos, wm and type as empty strings.
			JSONObject jsonObj = new JSONObject(json);
			bid = jsonObj.getString("bid");
			fid = jsonObj.getString("fid");
			fsig = jsonObj.getString("fsig");
			bsig = jsonObj.getString("bsig");
			pos = jsonObj.getString("pos");
			wm = jsonObj.getString("wm");
			type = jsonObj.getString("type");
		}catch(Exception e){}
	}
	
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getBid() {
		return bid;
	}

	public String getFid() {
		return fid;
	}

	public String getBsig() {
		return bsig;
	}

	public String getFsig() {
		return fsig;
	}

	public String getPos() {
		return pos;
	}

	public String getWm() {
		return wm;
	}

	public Activity getmActivity() {
		return mActivity;
	}
}
