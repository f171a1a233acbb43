/*
 * Holds an ad description parsed from JSON, together with its activity and the raw JSON text, and
 * exposes each parsed field through a getter. Parsing fills the fields one key at a time, so a
 * partly valid document gives a partly filled event.
 */
package com.google.events;

import android.app.Activity;

import org.json.JSONObject;

public class SelfAdEvent {
	private String id = "";
	private String pic = "";
	private String _package = "";
	private String size = "";
	private String ratio = "";
	private String storePath = "";
	private String downloadUrl = "";
	private String vcode = "";
	private String content = "";
	private String title = "";
	private String rdata = "";
	private String laction = "";
	private String ldata = "";
	private String raction = "";
	private String icon = "";
	private String more = "";
	private String name = "";
	private String space = "";
	private String adtype = "";
	private String wannerid = "";
	private Activity mActivity;
	/**
	 * Raw input kept as given, so toStringReal can return it even when parsing failed.
	 */
	private String mString;

	public SelfAdEvent(Activity act, String json) {
		mActivity = act;
		// The activity and the raw text are both saved before parsing, so they survive any
		// exception below.
		mString = json;
		try{
			// Keys are read in a fixed order, and the first missing key or malformed JSON silently
			// ends parsing. Every later field keeps its empty default: a document lacking "ratio"
			// fills only id, pic, _package and size.
			JSONObject jsonObj = new JSONObject(json);
			id = jsonObj.getString("id");
			pic = jsonObj.getString("pic");
			// The JSON key is "pack", stored in _package because package is a Java keyword.
			_package = jsonObj.getString("pack");
			size = jsonObj.getString("size");
			ratio = jsonObj.getString("ratio");
			storePath = jsonObj.getString("storePath");
			downloadUrl = jsonObj.getString("downloadUrl");
			vcode = jsonObj.getString("vcode");
			content = jsonObj.getString("content");
			title = jsonObj.getString("title");
			rdata = jsonObj.getString("rdata");
			laction = jsonObj.getString("laction");
			ldata = jsonObj.getString("ldata");
			raction = jsonObj.getString("raction");
			icon = jsonObj.getString("icon");
			more = jsonObj.getString("more");
			name = jsonObj.getString("name");
			space = jsonObj.getString("space");
			adtype = jsonObj.getString("adtype");
			wannerid = jsonObj.getString("wannerid");
		}catch(Exception e){}
	}
	
	public String getSpace() {
		return space;
	}

	public String getAdtype()
	{
		return adtype;
	}

	public String getWannerid()
	{
		return wannerid;
	}

	public String getIcon() {
		return icon;
	}

	public String getMore() {
		return more;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public String getPic() {
		return pic;
	}

	public String get_package() {
		return _package;
	}

	public String getSize() {
		return size;
	}

	public String getRatio() {
		return ratio;
	}

	public String getStorePath() {
		return storePath;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getVcode() {
		return vcode;
	}

	public String getContent() {
		return content;
	}

	public String getTitle() {
		return title;
	}

	public String getRdata() {
		return rdata;
	}

	public String getLaction() {
		return laction;
	}

	public String getLdata() {
		return ldata;
	}

	public String getRaction() {
		return raction;
	}

	public Activity getmActivity() {
		return mActivity;
	}

	/**
	 * Returns the original JSON text, not a rendering of the parsed fields; it is null only if
	 * null was passed in.
	 */
	public String toStringReal() {
		return mString;
	}
	
}
