/*
 * Backs an ItemizedOverlay with a plain list. addOverlay only stores a pin. performpopulate must
 * run after the last add, so that the overlay reads size and createItem and can draw the pins.
 */
package com.taltaria.istanbulasim;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * A layer of stop pins on Harita's map, all drawn with one marker.
 */
public class HaritaDurak extends ItemizedOverlay<OverlayItem> {
	ArrayList<OverlayItem> items = new ArrayList<OverlayItem>();
	Context mContext;

	public HaritaDurak(Drawable marker, Context context) {
		super(marker);
		mContext = context;
	}

	public void addOverlay(OverlayItem item) {
		items.add(item);
	}

	/** Populates the layer once, after the items are added. */
	public void performpopulate() {
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return items.get(i);
	}

	@Override
	public int size() {
		return items.size();
	}
}
