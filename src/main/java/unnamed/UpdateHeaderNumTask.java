/*
 * Runnable that binds the header's binder to the audio data under the key "updateNum", calls
 * Tracer.acquire on the header and requests the topic list with no callback.
 */
package unnamed;

import com.duowan.more.ui.soundlist.MainSoundListHotHeader;

public class UpdateHeaderNumTask implements Runnable {

	final MainSoundListHotHeader header;
	
	public UpdateHeaderNumTask(MainSoundListHotHeader header) {
		this.header = header;
	}
	
	@Override
	public void run() {
		MainSoundListHotHeader.getBinder(header).bind("updateNum", DataModules.audioData.get());
		Tracer.acquire(header);
		ModuleScopes.audioScope.get(GroupOperations.class).requestTopicList(null);
	}
}
