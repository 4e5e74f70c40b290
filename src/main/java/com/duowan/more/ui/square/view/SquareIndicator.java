/*
 * Four-tab strip inflated from a layout; each tab is an OptionTab holding an index from 0 to 3,
 * its label and its underline. Tab 0 is selected at start, and each tab gets a select listener
 * built with this indicator. setViewPager adds a page-change listener to the pager and keeps it
 * for the static accessor. setItemSelected marks one tab by index.
 */
package com.duowan.more.ui.square.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.GViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.OptionTab;
import unnamed.SquareIndicatorPageListener;
import unnamed.SquareIndicatorSelectListener;

public class SquareIndicator extends LinearLayout {
    private List<OptionTab> items;

    private GViewPager mViewPager;

    public SquareIndicator(Context context) {
        super(context);
        // Every constructor creates the list before initItems, which adds to it.
        this.items = new ArrayList<OptionTab>();
        initItems();
    }

    public SquareIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.items = new ArrayList<OptionTab>();
        initItems();
    }

    @TargetApi(11)
    public SquareIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.items = new ArrayList<OptionTab>();
        initItems();
    }

    private void initItems() {
        LayoutInflater.from(getContext()).inflate(R.layout.square_indicator, this);
        // The indices 0 to 3 given here are the values setItemSelected compares against.
        items.add(new OptionTab(0, (TextView) findViewById(R.id.sit_star), findViewById(R.id.sit_star_line)));
        items.add(new OptionTab(1, (TextView) findViewById(R.id.sit_pop), findViewById(R.id.sit_pop_line)));
        items.add(new OptionTab(2, (TextView) findViewById(R.id.sit_alive), findViewById(R.id.sit_alive_line)));
        items.add(new OptionTab(3, (TextView) findViewById(R.id.sit_follow), findViewById(R.id.sit_follow_line)));
        // Tab 0 is selected before the listeners are attached.
        setItemSelected(0);
        initItemListener();
    }

    public void setViewPager(GViewPager viewPager) {
        this.mViewPager = viewPager;
        // This adds a listener rather than replacing one, so calling it twice registers two.
        this.mViewPager.addOnPageChangeListener(new SquareIndicatorPageListener(this));
    }

    public void initItemListener() {
        for (OptionTab tab : items) {
            // Each tab gets its own listener instance, and all of them are built with this
            // indicator.
            tab.setListener(new SquareIndicatorSelectListener(this));
        }
    }

    public void setItemSelected(int itemIndex) {
        for (OptionTab tab : items) {
            // Exactly the tabs whose index matches are selected and all others cleared; an index
            // outside 0 to 3 clears every tab.
            if (tab.getIndex() == itemIndex) {
                tab.setSelected(true);
                continue;
            }
            tab.setSelected(false);
        }
    }

    public static GViewPager getViewPager(SquareIndicator owner) {
        return owner.mViewPager;
    }
}
