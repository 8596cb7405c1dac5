// Stand-in for the view pager tab strip's title provider, implemented by the pager adapters.
package com.astuetz.viewpagertabs;

public interface ViewPagerTabProvider {
    String getTitle(int position);
}
