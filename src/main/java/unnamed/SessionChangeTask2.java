/*
 * Runs on JDb after the delay and raises E_SessionChange, with no arguments, from the dispatcher
 * behind the listener.
 */
package unnamed;

class SessionChangeTask2 implements Runnable {
	final SessionChangeListener owner;

	SessionChangeTask2(SessionChangeListener sessionchangelistener) {
		owner = sessionchangelistener;
	}

	@Override
	public void run() {
		owner.owner.sendEvent("E_SessionChange", new Object[0]);
	}
}
