/*
 * Text label for a group tag that stays in step with a JGroupTag through key-value observation.
 * update binds the tag, after which changes to its title and color fields reach the two annotated
 * handlers; passing null clears all bindings. The color value picks one of nine background levels
 * and the matching text color from a static table.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JGroupTag;

import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class GroupTagView extends TextView {
    /**
     * Shared by all instances. Its keys 0 to 8 match the background levels chosen in setTagColor.
     */
    private static SparseIntArray tagTextColorMap = new SparseIntArray();
    private KvoBinder mBinder;

    public GroupTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinder();
    }

    public GroupTagView(Context context) {
        super(context);
        initBinder();
    }

    private void initBinder() {
        mBinder = new KvoBinder(this);
        setGravity(Gravity.CENTER);
    }

    public void update(JGroupTag tag) {
        if (tag != null) {
            mBinder.bind("tag", tag);
        } else {
            mBinder.clearAll();
        }
    }

    @KvoAnnotation(name = "title", targetClass=JGroupTag.class, flag=1)
    public void setTagName(KvoEvent evt) {
        String title = evt.getValue(String.class, "");
        setText(title);
    }

    @KvoAnnotation(name = "color", targetClass=JGroupTag.class, flag=1)
    public void setTagColor(KvoEvent evt) {
        int color = evt.getValue(Integer.class, 0);
        // color % 9 maps a non-negative value onto 0 to 8; for example, 11 gives level 2. The view
        // must have a background, since getBackground is called without a null check. A negative
        // color gives a negative key the table lacks, so get returns 0.
        getBackground().setLevel(color % 9);
        setTextColor(tagTextColorMap.get(color%9));
    }


    static {
        tagTextColorMap.put(0,-478913);
        tagTextColorMap.put(1,-296113);
        tagTextColorMap.put(2,-8866562);
        tagTextColorMap.put(3,-158528);
        tagTextColorMap.put(4,-7612032);
        tagTextColorMap.put(5,-9843209);
        tagTextColorMap.put(6,-5794050);
        tagTextColorMap.put(7,-37523);
        tagTextColorMap.put(8,-12458567);
    }

}
