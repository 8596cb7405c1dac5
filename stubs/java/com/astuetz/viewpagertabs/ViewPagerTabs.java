// Stand-in for the view pager tab strip: one label per page, titled by the adapter's getTitle; a
// tap on a label shows that page, and the current page's label stands apart.
package com.astuetz.viewpagertabs;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewPagerTabs extends LinearLayout {
    private ViewPager pager;

    public ViewPagerTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        ViewPagerTabProvider provider = (ViewPagerTabProvider) pager.getAdapter();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int page = i;
            TextView label = new TextView(getContext());
            label.setText(provider.getTitle(i));
            label.setGravity(Gravity.CENTER);
            label.setPadding(8, 12, 8, 12);
            label.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(page);
                }
            });
            addView(label);
        }
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markCurrent();
            }
        });
        markCurrent();
    }

    private void markCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean current = i == pager.getCurrentItem();
            TextView label = (TextView) getChildAt(i);
            label.setBackgroundColor(current ? Color.parseColor("#1A3C6E") : Color.parseColor("#E0E0E0"));
            label.setTextColor(current ? Color.WHITE : Color.BLACK);
        }
    }
}
