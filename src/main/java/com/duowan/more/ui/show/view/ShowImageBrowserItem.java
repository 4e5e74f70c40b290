/*
 * Base for the pages of the image browser: an abstract RelativeLayout whose subclasses show a
 * message through update and free resources through destroyItem, plus a static factory that picks
 * the subclass from the message.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.image.view.ScaledImageView;

import unnamed.ChatMessage;

public abstract class ShowImageBrowserItem extends RelativeLayout {

    public ShowImageBrowserItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ShowImageBrowserItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowImageBrowserItem(Context context) {
        super(context);
    }

    /**
     * Returns null here; the subclasses that own a ScaledImageView override it.
     */
    public ScaledImageView getImageContent() {
        return null;
    }

    public abstract void update(ChatMessage message);

    public abstract void destroyItem();

    /**
     * Picks the item by message type. Type 3 gives a video item; any type other than 1, or type 1
     * without an image, gives a plain image item. For type 1 with an image, the first entry of
     * img.types decides: 0 gives an image item, 1 a gif item, and any other value leaves item
     * null, so callers must handle a null return.
     */
    public static ShowImageBrowserItem create(Context context, ChatMessage message) {
        ShowImageBrowserItem item = null;
        final MessageDef.LocalMessage msg = message.parsedMessage.getMessage();
        if (msg.type == 3) {
            item = new ShowImageBrowserVideoItem(context);
        } else if (msg.type != 1) {
            item = new ShowImageBrowserImageItem(context);
        } else if (msg.img == null) {
            item = new ShowImageBrowserImageItem(context);
        } else {
            switch (message.parsedMessage.getMessage().img.types[0]) {
            case 0:
                item = new ShowImageBrowserImageItem(context);
                break;
            case 1:
                item = new ShowImageBrowserGifItem(context);
                break;
            }
        }
        return item;
    }
}
