/*
 * Turns grid callbacks on an emoji page into actions on the page's board. onLastItemClieked
 * removes an emoji, and any other selection sends its emoji, except that a null emoji is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.im.emoji.EmojiBoard;

public class EmojiSelectListener implements ImageGridAdapter.ImageSelectorListener {
    final EmojiBoard.EmojiPageFragment boardHolder;
    public EmojiSelectListener(EmojiBoard.EmojiPageFragment boardHolder){
        this.boardHolder = boardHolder;
    }
    @Override
    public void onLastItemClieked(View v) {
        EmojiBoard.EmojiPageFragment.getBoard(boardHolder).removeEmoji();
    }
    @Override
    public void onImageSelected(int index, String emoji) {
        if (emoji != null) {
            EmojiBoard.EmojiPageFragment.getBoard(boardHolder).sendEmoji(emoji);
        }
    }
}
