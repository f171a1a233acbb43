/*
 * Lists the advertised apps. The JSON array from AdsUtil.LoadAllAds becomes one Item per object,
 * holding icon, title, content and storePath. MoreListAdapter then shows these Items in the
 * gamelist view.
 */
package com.google.ui;

import android.os.Bundle;
import android.support.sdk.common.utils.AdsUtil;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.ui.more.Item;
import com.google.ui.more.MoreListAdapter;
import com.prilevel.zombie.assault.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreActivity extends AppCompatActivity {
	List<Item> items = new ArrayList<Item>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.morelist);

		// The adapter is set only after every entry parses; one entry missing a key throws, so
		// even entries already parsed are never shown.
		try {

			ListView lv = (ListView) findViewById(R.id.gamelist);
			String jsonstr = AdsUtil.LoadAllAds();

			JSONArray jsonarr = new JSONArray(jsonstr);
			for (int i = 0; i < jsonarr.length(); i++) {
				JSONObject jsonobj = jsonarr.getJSONObject(i);
				String urlImage = jsonobj.getString("icon");
				String name = jsonobj.getString("title");
				String description = jsonobj.getString("content");
				String storePath = jsonobj.getString("storePath");

				items.add(new Item(urlImage, name, description, storePath));
			}

			MoreListAdapter adapter = new MoreListAdapter(items,
					R.layout.morelist_item, this);

			lv.setAdapter(adapter);
		} catch (Exception ex) {
			// on failure the list simply stays empty
		}
	}
}
