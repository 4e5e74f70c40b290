/*
 * Runnable that applies a stored sliped flag to a GSideSlipLayout when run, so the change can be
 * posted for later.
 */
package unnamed;

import com.duowan.more.ui.base.GSideSlipLayout;

public class SetSlipedTask implements Runnable {
	
	final GSideSlipLayout ssl;
	final boolean sliped;
	
	public SetSlipedTask(GSideSlipLayout ssl, boolean sliped) {
		this.ssl = ssl;
		this.sliped = sliped;
	}
	
	public void run() {
		ssl.setSliped(sliped);
	}

}
