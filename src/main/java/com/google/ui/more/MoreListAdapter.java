/*
 * Adapts a list of Item records into list rows. Each row shows the item's image, title and
 * description. A click on the row sends a custom event named "MoreClick-" plus the item's title,
 * then opens the item's click URL. The list, layout resource and context are fixed at construction
 * and shared by every getView call.
 */
package com.google.ui.more;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.sdk.common.utils.GooglePlayUtil;
import android.support.sdk.extent.image.WebImage;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.GsonFacade;
import com.prilevel.zombie.assault.R;

import java.util.List;

public class MoreListAdapter extends BaseAdapter {

	private Context mContext;
	private List<Item> mItems;
	private int mResource;
	private LayoutInflater inflater;

	public MoreListAdapter(List<Item> list, int resource, Context context) {
		this.mItems = list;
		this.mResource = resource;
		this.mContext = context;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {

		// Only a null view is inflated, with no parent; a recycled row is reused as it is, so its
		// listener, image and texts are all set again below.
		if (view == null) {
			view = inflater.inflate(mResource, null);
		}
		Item item = mItems.get(position);
		final String actionUrl = item.getmClickUrl();
		final String itemTitle = item.getTitle();
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GsonFacade.GetGlobalApp().sendCustomEvent("SDKActivity","MoreClick-"+itemTitle);
				GooglePlayUtil.OpenUrl(mContext, actionUrl);
			}
		});
		
		// The image is loaded again on every call, so a recycled row gets this item's picture.
		WebImage webImage = new WebImage(item.getImageUrl());
		
		Bitmap image = webImage.getBitmap(mContext);
		ImageView iconIM = (ImageView) view.findViewById(R.id.iconIM);
		iconIM.setImageBitmap(image);

		TextView titleTV = (TextView) view.findViewById(R.id.titleTV);
		titleTV.setText(item.getTitle());

		TextView messageTV = (TextView) view.findViewById(R.id.messageTV);
		messageTV.setText(item.getDescription());

		return view;
	}

}
