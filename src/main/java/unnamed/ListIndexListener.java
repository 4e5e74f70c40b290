/*
 * Writes each reported start and end index into the owning list's changeStart and changeEnd, where
 * truncateMessages reads the start.
 */
package unnamed;

class ListIndexListener implements IndexChangeCallback {
    final ChatMessageList owner;

    ListIndexListener(ChatMessageList list) {
        this.owner = list;
    }

    @Override
    public void onIndexChanged(int start, int end) {
        owner.changeStart = start;
        owner.changeEnd = end;
    }
}
