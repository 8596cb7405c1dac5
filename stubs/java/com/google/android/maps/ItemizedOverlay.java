// Stand-in for the Google Maps v1 add-on's ItemizedOverlay: a layer of pins drawn with one marker,
// whose items are read from createItem when populate is called.
package com.google.android.maps;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final List<Item> items = new ArrayList<Item>();

    /**
     * The marker is ignored and nothing is drawn, unlike the add-on.
     */
    public ItemizedOverlay(Drawable marker) {
    }

    protected abstract Item createItem(int i);

    public abstract int size();

    protected final void populate() {
        items.clear();
        for (int i = 0; i < size(); i++) {
            items.add(createItem(i));
        }
    }

    public final Item getItem(int position) {
        return items.get(position);
    }

    public void setDrawFocusedItem(boolean drawFocusedItem) {
    }
}
