/*
 * Runnable that clears every binding of the header's binder and then calls Tracer.release on the
 * header, pairing with UpdateHeaderNumTask.
 */
package unnamed;

import com.duowan.more.ui.soundlist.MainSoundListHotHeader;

public class RefreshHeaderDataTask implements Runnable {

	final MainSoundListHotHeader header;
	
	public RefreshHeaderDataTask(MainSoundListHotHeader header) {
		this.header = header;
	}
	@Override
	public void run() {
		MainSoundListHotHeader.getBinder(header).clearAll();
		Tracer.release(header);
	}
}
