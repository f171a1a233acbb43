/*
 * One row of the more-games list: an image address, title, description and click address, set once
 * in the constructor and read through getters. The class has no setters, and nothing checks the
 * values for null.
 */
package com.google.ui.more;

/**
 * One row of the more-games list.
 */
public class Item {
	private String mImageUrl;
	private String mTitle;
	private String mDescription;
	private String mClickUrl;

	public Item(String imageUrl, String title, String description, String clickUrl) {
		mImageUrl = imageUrl;
		mTitle = title;
		mDescription = description;
		mClickUrl = clickUrl;
	}

	public String getImageUrl() {
		return mImageUrl;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getmClickUrl() {
		return mClickUrl;
	}
}
